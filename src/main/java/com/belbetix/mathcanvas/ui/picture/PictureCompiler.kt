/*
 * Compiles TikZ-style picture source into an SVG string plus measurements of what was drawn.
 * compile picks the wrapper: a bare commutative diagram, a tikzpicture or eulerfigure environment,
 * or loose statements. parseStatements then sends each backslash command to a parser that reads
 * from the shared cursor; withCursor and buildPath swap that cursor for nested text and restore it
 * afterwards. Parsers pass local coordinates through the stack of transforms, append elements to
 * elems in drawing order and grow bounds and the counters, while fail collects messages instead of
 * throwing. emit renders the elements, sizes the viewBox from bounds and packages everything;
 * fields are never cleared, so one instance serves one compile call.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Compilador de figuras no estilo TikZ para SVG.
 */
internal class PictureCompiler {
    /**
     * Named coordinates from \node and \coordinate, stored already transformed. interpretLocal
     * maps them back through the inverse of the current transform, and emit exports them in
     * insertion order.
     */
    private val named = LinkedHashMap<String, Pt>()
    /**
     * Center x, center y and radius of each circle added with record = true, exported by emit.
     */
    private val circles = ArrayList<Triple<Double, Double, Double>>()
    /**
     * Untransformed (x, y) samples from sampleFunction, sampleInto and the first curve of
     * parseFillBetween, in the order they were evaluated.
     */
    private val plotSamples = ArrayList<Pair<Double, Double>>()
    /**
     * At most six distinct messages, as kept by fail; they become the picture's error list.
     */
    private val errors = ArrayList<String>()
    /**
     * Drawing elements in paint order, so later entries render on top. Each ClipPush/ClipPop pair
     * brackets everything added between them into one clipped group.
     */
    private val elems = ArrayList<Elem>()
    /**
     * Transform stack: the environment options are pushed first and each scope pushes one more.
     * currentXform combines the whole stack for every coordinate read.
     */
    private val xforms = ArrayDeque<Xform>()

    /**
     * Extents in transformed coordinates, grown by every element helper; emit pads them into the
     * viewBox.
     */
    private val bounds = Bounds()
    /**
     * Incremented by recordLine and by each line step in sampleFunction.
     */
    private var lineCount = 0
    private var moveCount = 0
    /**
     * Counts closed subpaths: cycle, rectangles, fill-between areas and rectangular nodes.
     */
    private var closedCount = 0
    /**
     * Set only while emit renders elements, so it reflects dashes of elements that were actually
     * turned into tags.
     */
    private var hasDashed = false
    private var hasClip = false
    private var hasCubic = false
    /**
     * Endpoints of the first segment passed to recordLine, after any shortening.
     */
    private var firstLine: Pair<Pt, Pt>? = null

    /**
     * Number of clip groups currently open; a scope saves it on entry and popClips restores it on
     * exit.
     */
    private var clipBalance = 0
    /**
     * Source of clip ids: the first clip is c0, the next c1 and so on, so ids never repeat within
     * one picture.
     */
    private var clipSerial = 0
    /**
     * Base for relative coordinates: readCoord adds "+" and "++" offsets to it, and other
     * coordinates replace it.
     */
    private var origin = Pt(0.0, 0.0)
    /**
     * Reader over the text being parsed. withCursor, buildPath and parseCoordinateList each
     * replace it and restore the previous reader afterwards.
     */
    private var cursor = Src("")

    fun compile(source: String): CompiledPicture {
        // Comments are removed and the text is trimmed so the startsWith tests below see the first
        // command.
        val body = stripComments(source).trim()
        // The bare-diagram branch is taken only when the body starts with \begin{cd} and
        // topLevelEnv also reports cd.
        if (body.startsWith("\\begin{cd}") && topLevelEnv(body) == "cd") {
            // Diagrama de comutação sem wrapper.
            compileCd(envBody(body, "cd"), Options())
        } else if (body.startsWith("\\begin{tikzpicture}") ||
            body.startsWith("\\begin{eulerfigure}")
        ) {
            val env = if (body.startsWith("\\begin{tikzpicture}")) "tikzpicture"
            else "eulerfigure"
            // Options come from the bracket right after \begin{...}, and their transform wraps
            // everything inside the environment.
            val opts = Options.parse(optionsAfterBegin(body, env))
            // Pushed before the body and popped after it, so every coordinate in the body passes
            // through the environment transform.
            xforms.addLast(opts.xform())
            withCursor(envBody(body, env)) { parseStatements() }
            xforms.removeLast()
        } else {
            // Miolo solto: \draw ...;
            withCursor(body) { parseStatements() }
        }
        // Closes any clip group still open at the end, so each group opened by a ClipPush gets its
        // closing tag.
        popClips(0)
        return emit()
    }

    /**
     * Reads commands from the current cursor until it runs out and routes each to its parser.
     * Nested text parsed through withCursor calls this again with its own guard.
     */
    private fun parseStatements() {
        // Caps one call at 800 iterations, which also ends the loop if a parser consumes no input.
        var guard = 0
        while (!cursor.end() && guard++ < 800) {
            val mark = cursor.i
            val name = cursor.readCommand()
            when {
                // With no command here, the reader moves one character past where this iteration
                // started, so stray text is stepped over instead of looping.
                name == null -> {
                    if (cursor.end()) return
                    // {grupos} soltos, números e outros lixos não bloqueiam
                    // o resto da figura: seguimos adiante em silêncio.
                    cursor.i = minOf(mark + 1, cursor.s.length)
                }

                name == "draw" -> parseDraw("draw")
                name == "fill" -> parseDraw("fill")
                // shade draws like fill and shadedraw like filldraw; no gradient is produced.
                name == "filldraw" || name == "shade" ->
                    parseDraw(if (name == "shade") "fill" else "filldraw")

                name == "shadedraw" -> parseDraw("filldraw")
                name == "path" -> parseDraw("path")
                name == "clip" -> parseDraw("clip")
                name == "node" -> parseNode()
                name == "coordinate" -> parseCoordinate()
                name == "plot" -> parsePlotCommand()
                name == "begin" -> parseBegin()
                // An \end that its \begin did not consume stops this level of parsing, and the
                // rest of the current text is dropped.
                name == "end" -> {
                    fail("Unexpected \\end.")
                    return
                }
                name == "foreach" -> parseForeach()
                name == "axes" -> parseAxes()
                name == "slopefield" -> parseSlopeField()
                name == "vectorfield" -> parseVectorField()
                name == "chain" -> parseChain()
                name == "fillbetween" -> parseFillBetween()
                name == "contour" -> parseContour()
                name == "numberline" -> parseNumberLine()
                name == "interval" -> parseInterval()
                name == "cuboid" -> parseCuboid()
                // Setup commands are skipped up to the next semicolon; axes3d is grouped here but
                // parsed.
                name == "usetikzlibrary" || name == "pgfplotsset" ||
                    name == "tikzset" || name == "tikzstyle" ||
                    name == "axes3d" -> {
                    if (name == "axes3d") parseAxes3d() else skipStatement()
                }

                else -> {
                    fail("Unknown command \\" + name + ".")
                    skipStatement()
                }
            }
        }
    }

    /**
     * Handles the environment after \begin: scope and cd are compiled, and any other is reported
     * and its body discarded.
     */
    private fun parseBegin() {
        val env = cursor.readBrace() ?: run {
            fail("Missing environment name.")
            return
        }
        when (env) {
            "scope" -> {
                // The scope's options are read before readUntilEnd cuts out its body.
                val opts = Options.parse(cursor.readOptionalBracket())
                val inner = cursor.readUntilEnd("scope") ?: run {
                    fail("Missing \\end{scope}.")
                    return
                }
                // Clip count on entry. popClips(clips) later closes exactly the clips opened
                // inside, so a \clip in a scope limits only that scope.
                val clips = clipBalance
                // The scope transform stays on the stack only while its inner text is parsed.
                xforms.addLast(opts.xform())
                withCursor(inner) { parseStatements() }
                xforms.removeLast()
                popClips(clips) // clip não vaza do scope
            }
            "cd" -> {
                // A nested diagram uses default options, but its cells still pass through the
                // current transform inside compileCd.
                val inner = cursor.readUntilEnd("cd")
                if (inner == null) fail("Missing \\end{cd}.") else compileCd(inner, Options())
            }
            else -> {
                // Only a message is produced; readUntilEnd consumes the body so it is not parsed
                // as statements.
                fail("Environment " + env + " is not drawn.")
                // O command já saiu do fonte: procura o próprio end.
                if (cursor.readUntilEnd(env) == null) return
            }
        }
    }

    /**
     * Handles \foreach \a/\b in {list} {body}. Each list item is split at top-level slashes, the
     * values are substituted as text into the body, and the result is parsed as new statements.
     */
    private fun parseForeach() {
        val macros = ArrayList<String>()
        if (!cursor.eat("\\")) {
            fail("\\foreach needs a variable.")
            return
        }
        do {
            // A missing variable name becomes an empty string, which the substitution loop skips.
            macros.add(cursor.readWord() ?: "")
        } while (cursor.eat("/"))
        if (!cursor.eatWord("in")) {
            fail("\\foreach needs in.")
            return
        }
        // A missing list or body brace ends the command silently.
        val listSpec = cursor.readBrace() ?: return
        val body = cursor.readBrace() ?: return
        var count = 0
        for (value in expandForeachList(listSpec)) {
            // The counter is checked before each item, so items 0 to 399 run and the 401st stops
            // the loop with a message.
            if (count++ >= 400) {
                fail("Foreach stopped at 400 items.")
                break
            }
            // For an item such as 1/red, values is [1, red]: the first variable gets 1 and the
            // second red. Extra variables get an empty string.
            val values = splitTop(value, '/')
            var expanded = body
            for ((index, name) in macros.withIndex()) {
                if (name.isEmpty()) continue
                val replacement = (values.getOrNull(index) ?: "").trim()
                // Matches a backslash, the name and no following letter, so replacing \x leaves
                // \xmax alone. escapeReplacement keeps any $ or backslash in the value literal.
                expanded = expanded.replace(
                    Regex("\\\\" + Regex.escape(name) + "(?![A-Za-z])"),
                    Regex.escapeReplacement(replacement)
                )
            }
            // The origin and named coordinates carry over from one iteration to the next, since
            // only the cursor is swapped.
            withCursor(expanded) { parseStatements() }
        }
    }

    /**
     * Shared by all path-drawing commands; kind chooses the paint through options.paint and
     * decides whether the path becomes a clip.
     */
    private fun parseDraw(kind: String) {
        val options = Options.parse(cursor.readOptionalBracket())
        // The whole path up to the semicolon is read first, then parsed by buildPath on its own
        // reader.
        val body = cursor.readUntilSemicolon()
        val style = options.paint(kind)
        // Coordenadas relativas do caminho partem da origem (0,0); a origem
        // anterior volta depois do caminho.
        val savedOrigin = origin
        origin = Pt(0.0, 0.0)
        val built = buildPath(body, options, style, kind == "clip")
        origin = savedOrigin
        // A clip keeps only the outline. pushClip opens a group that clips every element added
        // afterwards, until the enclosing scope ends or compile finishes.
        if (kind == "clip") {
            if (built.clipPath.isEmpty()) fail("Clip needs a path.") else pushClip(built.clipPath)
        }
    }

    /**
     * Handles \node[options] (name) at (coordinate) {text};, drawing an optional circle or
     * rectangle and the label.
     */
    private fun parseNode() {
        val options = Options.parse(cursor.readOptionalBracket())
        val name = readOptionalName()
        // Without at, the rest of the statement is skipped up to its semicolon.
        if (!cursor.eatWord("at")) {
            fail("\\node needs at.")
            skipStatement()
            return
        }
        val place = readCoord() ?: run {
            fail("\\node needs a coordinate.")
            skipStatement()
            return
        }
        // A coordinate written with a single + leaves the origin unchanged; all other forms move
        // it.
        if (place.updateOrigin) origin = place.p
        // Missing braces give an empty label, but a shape from the options is still drawn.
        val text = cursor.readBrace() ?: ""
        cursor.eat(";")
        val label = mathToUnicode(text)
        // The transformed position is stored, so later references find the same place even under
        // another scope transform.
        if (name != null) named[name] = place.p
        drawNode(place.p, label, options, options.paint("draw"))
    }

    /**
     * Handles \coordinate (name) at (...);, storing the name and widening bounds without drawing
     * anything.
     */
    private fun parseCoordinate() {
        val name = readOptionalName()
        if (!cursor.eatWord("at")) {
            fail("\\coordinate needs at.")
            skipStatement()
            return
        }
        val place = readCoord() ?: run {
            fail("\\coordinate needs a coordinate.")
            skipStatement()
            return
        }
        if (place.updateOrigin) origin = place.p
        cursor.eat(";")
        if (name != null) named[name] = place.p
        bounds.add(place.p)
    }

    /**
     * One brace plots y = f(x); two braces plot a parametric curve, the first giving x and the
     * second y. The domain defaults to -2 to 2, and samples default to 80, clamped to 2..400.
     */
    private fun parsePlotCommand() {
        val options = Options.parse(cursor.readOptionalBracket())
        val a = cursor.readBrace() ?: run {
            fail("\\plot needs an expression.")
            return
        }
        val b = if (cursor.peek() == '{') cursor.readBrace() else null
        cursor.eat(";")
        val domain = options.domain ?: (-2.0 to 2.0)
        val samples = (options.samples ?: 80).coerceIn(2, 400)
        if (b == null) {
            val variable = options.variable ?: "x"
            // Passing the variable itself as the x expression makes sampleFunction use the sample
            // value directly instead of evaluating it.
            sampleFunction(
                domain, samples, variable, variable, a,
                options.paint("draw").copy(
                    stroke = options.paint("draw").stroke ?: "currentColor"
                )
            )
        } else {
            val variable = options.variable ?: "t"
            sampleFunction(
                domain, samples, variable, a, b,
                options.paint("draw").copy(
                    stroke = options.paint("draw").stroke ?: "currentColor"
                )
            )
        }
    }

    /**
     * Handles \axes[options]{xmin}{xmax}{ymin}{ymax};. A missing or unreadable bound returns at
     * once and leaves the rest of the statement for parseStatements to step over.
     */
    private fun parseAxes() {
        val options = Options.parse(cursor.readOptionalBracket())
        val xmin = readBraceNumber() ?: return
        val xmax = readBraceNumber() ?: return
        val ymin = readBraceNumber() ?: return
        val ymax = readBraceNumber() ?: return
        cursor.eat(";")
        drawAxes(xmin, xmax, ymin, ymax, options)
    }

    /** Eixos 3D `\axes3d{comprimento}` com setas e rótulos x, y e z. */
    private fun parseAxes3d() {
        // The length defaults to 2 when the brace is missing or cannot be evaluated.
        val length = readBraceNumber() ?: 2.0
        cursor.eat(";")
        val style = Paint("currentColor", null, 0.05, null, 1.0, 1.0, false, true)
        // All three axes start at the projected origin, so project decides the direction each axis
        // appears in.
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(length, 0.0, 0.0), style)
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(0.0, length, 0.0), style)
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(0.0, 0.0, length), style)
        placeText(projectLocal(length, 0.0, 0.0), "x", setOf("right"), 0.4, "currentColor")
        placeText(projectLocal(0.0, length, 0.0), "y", setOf("above"), 0.4, "currentColor")
        placeText(projectLocal(0.0, 0.0, length), "z", setOf("above", "right"), 0.4, "currentColor")
    }

    /** `\slopefield[samples=n]{xmin:xmax}{ymin:ymax}{f(x,y)}`. Cada
     * pequeno segmento representa a direção local da equação dy/dx=f(x,y). */
    private fun parseSlopeField() {
        // Unlike parseVectorField, a missing or unreadable domain falls back to -2 to 2.
        val options = Options.parse(cursor.readOptionalBracket())
        val xDomain = parseDomain(cursor.readBrace().orEmpty()) ?: (-2.0 to 2.0)
        val yDomain = parseDomain(cursor.readBrace().orEmpty()) ?: (-2.0 to 2.0)
        val expr = cursor.readBrace() ?: run {
            fail("\\slopefield needs a slope expression.")
            return
        }
        cursor.eat(";")

        // At most 21 by 21 samples, so at most 441 segments.
        val samples = (options.samples ?: 9).coerceIn(2, 21)
        val style = options.paint("draw").copy(
            stroke = options.color ?: "currentColor",
            arrowStart = false,
            arrowEnd = false
        )
        // Spacing between samples. With domain -2 to 2 and 9 samples, spanX is 0.5 and local is
        // 0.72 * 0.5 = 0.36, the length of every segment.
        val spanX = (xDomain.second - xDomain.first) / (samples - 1)
        val spanY = (yDomain.second - yDomain.first) / (samples - 1)
        val local = 0.72 * minOf(abs(spanX), abs(spanY))

        for (row in 0 until samples) {
            for (col in 0 until samples) {
                val x = xDomain.first + spanX * col
                val y = yDomain.first + spanY * row
                // A point where the expression cannot be evaluated gets no segment.
                val slope = eulerEval(expr, mapOf("x" to x, "y" to y)) ?: continue
                // Slopes larger than a million in size are drawn vertical instead of normalized.
                val direction = if (abs(slope) > 1.0e6) {
                    Pt(0.0, 1.0)
                } else {
                    // Unit direction along (1, slope): slope 1 gives (0.707, 0.707), and slope 0
                    // gives (1, 0).
                    val length = hypot(1.0, slope)
                    Pt(1.0 / length, slope / length)
                }
                // The segment is centered on the sample point in local coordinates and only then
                // transformed.
                val from = transformPoint(
                    Pt(x - direction.x * local / 2, y - direction.y * local / 2)
                )
                val to = transformPoint(
                    Pt(x + direction.x * local / 2, y + direction.y * local / 2)
                )
                addSegment(from, to, style)
            }
        }
    }

    /** `\vectorfield[samples=n]{xmin:xmax}{ymin:ymax}{P}{Q}`: `P` é a
     * direção em x e `Q` em y; a seta mostra só a orientação local, não a
     * magnitude do vetor. */
    private fun parseVectorField() {
        // A missing domain or expression ends the command with no message.
        val options = Options.parse(cursor.readOptionalBracket())
        val xDomain = parseDomain(cursor.readBrace().orEmpty()) ?: return
        val yDomain = parseDomain(cursor.readBrace().orEmpty()) ?: return
        val xVelocity = cursor.readBrace() ?: return
        val yVelocity = cursor.readBrace() ?: return
        cursor.eat(";")

        // Same sampling as parseSlopeField: default 9, clamped to 2..21 per axis.
        val samples = (options.samples ?: 9).coerceIn(2, 21)
        val style = options.paint("draw").copy(
            stroke = options.color ?: "currentColor",
            arrowStart = false,
            arrowEnd = true
        )
        val spanX = (xDomain.second - xDomain.first) / (samples - 1).coerceAtLeast(1)
        val spanY = (yDomain.second - yDomain.first) / (samples - 1).coerceAtLeast(1)
        val local = 0.72 * minOf(abs(spanX), abs(spanY))

        for (row in 0 until samples) {
            for (col in 0 until samples) {
                val x = xDomain.first + spanX * col
                val y = yDomain.first + spanY * row
                val vars = mapOf("x" to x, "y" to y)
                val u = eulerEval(xVelocity, vars) ?: continue
                val v = eulerEval(yVelocity, vars) ?: continue
                // Dividing by the length gives every arrow the same size. For u = 3, v = 4 the
                // direction is (0.6, 0.8), and with local 0.36 each end sits 0.18 from the sample
                // point.
                val length = hypot(u, v)
                // Zero vectors have no direction and are skipped.
                if (length < 1e-9) continue
                val along = local / 2
                val from = transformPoint(
                    Pt(x - u / length * along, y - v / length * along)
                )
                val to = transformPoint(
                    Pt(x + u / length * along, y + v / length * along)
                )
                addSegment(from, to, style)
            }
        }
    }

    /** Área entre duas funções: a borda é um único caminho fechado, indo
     * pela primeira curva e voltando pela segunda. */
    private fun parseFillBetween() {
        // Handles \fillbetween[options]{f}{g};, where both curves are functions of x sampled over
        // the same domain.
        val options = Options.parse(cursor.readOptionalBracket())
        val first = cursor.readBrace() ?: return
        val second = cursor.readBrace() ?: return
        cursor.eat(";")
        val domain = options.domain ?: (-2.0 to 2.0)
        val samples = (options.samples ?: 80).coerceIn(2, 400)
        // The fill falls back to the color option, then to a blue mix from mixHex.
        val fill = options.fill ?: options.color ?: mixHex("blue", 25.0, null)
        val upper = ArrayList<Pt>()
        // 0..samples is inclusive, giving samples + 1 points; with domain -2 to 2 and 80 samples
        // the step is 0.05.
        for (i in 0..samples) {
            val x = domain.first + (domain.second - domain.first) * i / samples
            val y = eulerEval(first, mapOf("x" to x)) ?: continue
            upper.add(transformPoint(Pt(x, y)))
            // Only the first curve feeds plotSamples.
            plotSamples.add(x to y)
        }
        val lower = ArrayList<Pt>()
        // The second curve is walked right to left. Joined after the first, the outline then goes
        // round the area once instead of crossing itself.
        for (i in samples downTo 0) {
            val x = domain.first + (domain.second - domain.first) * i / samples
            val y = eulerEval(second, mapOf("x" to x)) ?: continue
            lower.add(transformPoint(Pt(x, y)))
        }
        // Each curve needs at least two finite points to bound an area.
        if (upper.size < 2 || lower.size < 2) {
            fail("Fill between needs finite expressions.")
            return
        }
        // One move, lines through both curves, then a close. moveCount and closedCount are
        // updated; lineCount is not.
        val segs = ArrayList<Seg>()
        segs.add(Seg.M(upper[0]))
        moveCount++
        for (p in upper.drop(1)) segs.add(Seg.L(p))
        for (p in lower) segs.add(Seg.L(p))
        segs.add(Seg.Z)
        closedCount++
        elems.add(
            Elem.PathEl(
                segs,
                Paint(null, fill, 0.05, null, 1.0, options.fillOpacity ?: 1.0, false, false)
            )
        )
        for (s in segs) addSegBounds(s)
    }

    /**
     * Curvas de nível `\contour{xmin:xmax}{ymin:ymax}{f(x,y)}` pelo algoritmo
     * marching squares: em cada célula da grade, as arestas cujos extremos
     * ficam em lados opostos do nível recebem o ponto da curva por
     * interpolação linear.
     */
    private fun parseContour() {
        // Handles \contour[options]{xmin:xmax}{ymin:ymax}{f(x,y)}: f is sampled on a square grid,
        // then each level is traced cell by cell.
        val options = Options.parse(cursor.readOptionalBracket())
        val xRange = parseDomain(cursor.readBrace().orEmpty()) ?: return
        val yRange = parseDomain(cursor.readBrace().orEmpty()) ?: return
        val expr = cursor.readBrace() ?: return
        cursor.eat(";")

        // Default 24 samples per axis, clamped to 4..40.
        val samples = (options.samples ?: 24).coerceIn(4, 40)
        // field[j][i] holds the value at column i (x) and row j (y). Failed evaluations are stored
        // as NaN, so marchCell skips every cell touching them.
        val field = Array(samples) { DoubleArray(samples) }
        val found = ArrayList<Double>()
        for (j in 0 until samples) {
            for (i in 0 until samples) {
                val x = xRange.first + (xRange.second - xRange.first) * i / (samples - 1)
                val y = yRange.first + (yRange.second - yRange.first) * j / (samples - 1)
                val value = eulerEval(expr, mapOf("x" to x, "y" to y))
                field[j][i] = value ?: Double.NaN
                if (value != null) found.add(value)
            }
        }
        // Without explicit levels, defaultLevels chooses them from the finite values found.
        val levels = options.levels ?: defaultLevels(found)
        val paint = Paint(options.color ?: "currentColor", null, 0.035, null, 1.0, 1.0, false, false)
        val dx = (xRange.second - xRange.first) / (samples - 1)
        val dy = (yRange.second - yRange.first) / (samples - 1)
        // Each level visits (samples - 1)^2 cells, which is 529 with the default 24 samples.
        for (level in levels) {
            for (j in 0 until samples - 1) {
                for (i in 0 until samples - 1) {
                    marchCell(
                        field, i, j, level,
                        xRange.first + dx * i, yRange.first + dy * j, dx, dy, paint
                    )
                }
            }
        }
    }

    /** Reta numérica `\numberline{a}{b}`: reta horizontal com setas nas
     * pontas e marcas rotuladas a cada passo. */
    private fun parseNumberLine() {
        // Handles \numberline{a}{b};, where a and b may come in either order.
        val a = readBraceNumber() ?: return
        val b = readBraceNumber() ?: return
        cursor.eat(";")
        val lo = minOf(a, b)
        val hi = maxOf(a, b)
        val line = Paint("currentColor", null, 0.05, null, 1.0, 1.0, true, true)
        // The line reaches 0.35 past each end so the arrowheads clear the outermost ticks.
        addSegment(transformPoint(Pt(lo - 0.35, 0.0)), transformPoint(Pt(hi + 0.35, 0.0)), line)
        // Passo das marcas conforme a largura da reta; no máximo 40 marcas.
        val millis = tickStep(hi - lo)
        // The first tick is the smallest multiple of the step at or above lo: with lo = -1.3 and
        // step 0.5, ceil(-2.6) = -2 gives -1.0.
        var t = ceil(lo / millis) * millis
        var guard = 0
        // The 1e-6 tolerance keeps a tick at hi despite accumulated rounding, and the guard stops
        // after 40 ticks.
        while (t <= hi + 1e-6 && guard++ < 40) {
            val p = transformPoint(Pt(t, 0.0))
            // Tick marks hang 0.12 below the line in local units, and the label goes below the
            // same point.
            addSegment(
                p,
                transformPoint(Pt(t, -0.12)),
                Paint("currentColor", null, 0.035, null, 1.0, 1.0, false, false)
            )
            placeText(
                transformPoint(Pt(t, 0.0)), formatTick(t), setOf("below"),
                0.3, "currentColor"
            )
            t += millis
        }
    }

    /** Intervalo `\interval{a}{b}`: a faixa com pontos nos extremos,
     * vazados (aberto) ou cheios (fechado). */
    private fun parseInterval() {
        // Handles \interval[options]{a}{b};, drawing the segment at height options.at, which
        // defaults to 0.
        val options = Options.parse(cursor.readOptionalBracket())
        val a = readBraceNumber() ?: return
        val b = readBraceNumber() ?: return
        cursor.eat(";")
        val y = options.at ?: 0.0
        val left = transformPoint(Pt(minOf(a, b), y))
        val right = transformPoint(Pt(maxOf(a, b), y))
        addSegment(left, right, Paint("currentColor", null, 0.085, null, 1.0, 1.0, false, false))
        // Open ends are circles with only a stroke, so they look hollow; closed ends are filled
        // and unstroked.
        val openLeft = options.leftOpen
        val openRight = options.rightOpen
        addCircle(
            left,
            0.07,
            Paint(
                if (openLeft) "currentColor" else null,
                if (openLeft) null else "currentColor",
                0.035, null, 1.0, 1.0, false, false
            ),
            record = true
        )
        addCircle(
            right,
            0.07,
            Paint(
                if (openRight) "currentColor" else null,
                if (openRight) null else "currentColor",
                0.035, null, 1.0, 1.0, false, false
            ),
            record = true
        )
    }

    /** Paralelepípedo `\cuboid{l}{p}{a}` em projeção 3D (l em x, a em y,
     * p em z): as três arestas que saem da origem ficam tracejadas. */
    private fun parseCuboid() {
        // Handles \cuboid{l}{p}{a};. p and a default to l when their brace is absent or
        // unreadable, so \cuboid{2} gives a cube of side 2.
        val l = readBraceNumber() ?: return
        val p = if (cursor.peek() == '{') readBraceNumber() ?: l else l
        val a = if (cursor.peek() == '{') readBraceNumber() ?: l else l
        cursor.eat(";")
        // Dashed style for the three edges that meet at the origin corner.
        val hidden = Paint("currentColor", null, 0.035, "0.18 0.11", 1.0, 1.0, false, false)
        val shown = Paint("currentColor", null, 0.05, null, 1.0, 1.0, false, false)
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(l, 0.0, 0.0), hidden)
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(0.0, a, 0.0), hidden)
        addSegment(projectLocal(0.0, 0.0, 0.0), projectLocal(0.0, 0.0, p), hidden)
        // The nine remaining edges complete the twelve edges of the box.
        for ((from, to) in listOf(
            projectLocal(l, 0.0, 0.0) to projectLocal(l, a, 0.0),
            projectLocal(l, 0.0, 0.0) to projectLocal(l, 0.0, p),
            projectLocal(0.0, a, 0.0) to projectLocal(l, a, 0.0),
            projectLocal(0.0, a, 0.0) to projectLocal(0.0, a, p),
            projectLocal(0.0, 0.0, p) to projectLocal(l, 0.0, p),
            projectLocal(0.0, 0.0, p) to projectLocal(0.0, a, p),
            projectLocal(l, a, 0.0) to projectLocal(l, a, p),
            projectLocal(l, 0.0, p) to projectLocal(l, a, p),
            projectLocal(0.0, a, p) to projectLocal(l, a, p),
        )) {
            addSegment(from, to, shown)
        }
    }

    /** Cadeia `\chain[dir,sep]{a,b,c}`: nós numa fila ligados por setas
     * consecutivas. */
    private fun parseChain() {
        // Handles \chain[options]{a,b,c};, placing one node per item and an arrow from each item
        // to the next.
        val options = Options.parse(cursor.readOptionalBracket())
        val list = cursor.readBrace() ?: return
        cursor.eat(";")
        // Items are split at top-level commas and blanks are dropped, so {a,,b} gives two nodes.
        val items = splitTop(list, ',').map { it.trim() }.filter { it.isNotEmpty() }
        if (items.isEmpty()) return
        val sep = options.sep ?: 1.5
        // Item i sits sep * i from the start in direction dir. With the default right and sep 1.5,
        // the third item is at (3, 0) before transforming.
        val points = items.mapIndexed { i, label ->
            val place = when (options.dir ?: "right") {
                "up" -> Pt(0.0, sep * i)
                "down" -> Pt(0.0, -sep * i)
                "left" -> Pt(-sep * i, 0.0)
                else -> Pt(sep * i, 0.0)
            }
            transformPoint(place).also {
                // Each node gets default options and a paint with no stroke.
                drawNode(
                    it,
                    mathToUnicode(label),
                    Options(),
                    Paint("currentColor", null, 0.05, null, 1.0, 1.0, false, false).copy(stroke = null)
                )
            }
        }
        val paint = options.paint("draw").copy(
            stroke = options.color ?: "currentColor",
            arrowStart = options.arrowStart,
            arrowEnd = true
        )
        // A chain of n items gets n - 1 arrows, each passed to shortenSegment with 0.34.
        for (i in 0 until points.size - 1) {
            addSegment(points[i], points[i + 1], paint, shorten = 0.34)
        }
    }

    /**
     * Diagrama de comutação: a grade de `\begin{cd}` vira textos ligados
     * por setas, com colunas a 2,7 e linhas a 1,55 unidades.
     */
    private fun compileCd(body: String, outer: Options) {
        // Places each cell's text on a grid and draws the arrows listed in the cell, whose targets
        // are given as column and row offsets from that cell.
        data class Arrow(
            val dc: Int,
            val dr: Int,
            val label: String,
            val dashed: Boolean,
            val swap: Boolean
        )
        data class Cell(val text: String, val arrows: List<Arrow>)

        // splitRows separates the rows and top-level ampersands separate the cells, each read by
        // parseCdCell into text and arrows.
        val grid = splitRows(body).map { row ->
            splitTop(row, '&').map { parseCdCell(it) }
        }
        if (grid.isEmpty()) return
        val colSep = 2.7
        val rowSep = 1.55
        // Column c sits at x = 2.7c and row r at y = -1.55r, so rows run downward. Cell (2, 1)
        // lands at (5.4, -1.55) before the current transform.
        fun center(c: Int, r: Int): Pt = transformPoint(Pt(c * colSep, -r * rowSep))
        // Texts are placed in a first pass and arrows in a second, so arrows render after all
        // labels.
        for ((r, row) in grid.withIndex()) {
            for ((c, cell) in row.withIndex()) {
                val text = cell.first
                if (text.isNotBlank()) {
                    placeText(center(c, r), mathToUnicode(text), emptySet(), 0.4, "currentColor")
                }
            }
        }
        for ((r, row) in grid.withIndex()) {
            for ((c, cell) in row.withIndex()) {
                // toCol and toRow are relative: (1, 0) points to the next cell to the right.
                for ((toCol, toRow, label, dashed, swap) in cell.second) {
                    val from0 = center(c, r)
                    val to0 = center(c + toCol, r + toRow)
                    val dx = to0.x - from0.x
                    val dy = to0.y - from0.y
                    val dist = hypot(dx, dy)
                    // An arrow whose target is its own cell has no direction and is skipped.
                    if (dist < 1e-6) continue
                    val ux = dx / dist
                    val uy = dy / dist
                    // Afastamento conforme a largura do rótulo na célula.
                    val padFrom = 0.38 + 0.04 * mathToUnicode(cell.first).length
                    val padTo = 0.38
                    val a = Pt(from0.x + ux * padFrom, from0.y + uy * padFrom)
                    val b = Pt(to0.x - ux * padTo, to0.y - uy * padTo)
                    addSegment(a, b, Paint(
                        "currentColor",
                        null,
                        0.05,
                        if (dashed) "0.18 0.11" else null,
                        1.0,
                        1.0,
                        false,
                        true
                    ))
                    if (label.isNotEmpty()) {
                        val mid = Pt((a.x + b.x) / 2, (a.y + b.y) / 2)
                        // The label is pushed 0.28 along (-uy, ux), the left side of the arrow;
                        // for a rightward arrow that is 0.28 above the midpoint. swap moves it to
                        // the other side.
                        val perp = (if (swap) -1.0 else 1.0)
                        placeText(
                            Pt(mid.x - uy * 0.28 * perp, mid.y + ux * 0.28 * perp),
                            mathToUnicode(label),
                            emptySet(), 0.3, "currentColor"
                        )
                    }
                }
            }
        }
        // A escala de outer não é aplicada aqui.
        if (outer.scale != 1.0) {
        }
    }

    /**
     * The axes cross at 0 on each axis whose range contains 0, and otherwise at that axis's
     * minimum.
     */
    private fun drawAxes(xmin: Double, xmax: Double, ymin: Double, ymax: Double, options: Options) {
        val oy = if (ymin <= 0 && ymax >= 0) 0.0 else ymin
        val ox = if (xmin <= 0 && xmax >= 0) 0.0 else xmin
        val axis = Paint("currentColor", null, 0.05, null, 1.0, 1.0, false, true)
        // Grid lines are added before the axes, so they render underneath.
        if (options.grid) {
            val grid = Paint("currentColor", null, 0.018, null, 0.28, 1.0, false, false)
            eachTick(xmin, xmax) { addSegment(transformPoint(Pt(it, ymin)), transformPoint(Pt(it, ymax)), grid) }
            eachTick(ymin, ymax) { addSegment(transformPoint(Pt(xmin, it)), transformPoint(Pt(xmax, it)), grid) }
        }
        addSegment(transformPoint(Pt(xmin, oy)), transformPoint(Pt(xmax, oy)), axis)
        addSegment(transformPoint(Pt(ox, ymin)), transformPoint(Pt(ox, ymax)), axis.copy(arrowEnd = true))
        if (options.ticks) {
            val tick = Paint("currentColor", null, 0.035, null, 1.0, 1.0, false, false)
            eachTick(xmin, xmax) {
                // The x tick at the crossing is skipped only when the axes cross at y = 0.
                if (abs(it - ox) < 1e-6 && abs(oy) < 1e-6) return@eachTick
                addSegment(transformPoint(Pt(it, oy)), transformPoint(Pt(it, oy - 0.08)), tick)
                placeText(transformPoint(Pt(it, oy)), formatTick(it), setOf("below"), 0.3, "currentColor")
            }
            eachTick(ymin, ymax) {
                // The y tick at the crossing height is always skipped.
                if (abs(it - oy) < 1e-6) return@eachTick
                addSegment(transformPoint(Pt(ox, it)), transformPoint(Pt(ox - 0.08, it)), tick)
                placeText(transformPoint(Pt(ox, it)), formatTick(it), setOf("left"), 0.3, "currentColor")
            }
        }
        // Axis labels default to x and y and sit just past the far ends of the axes.
        placeText(transformPoint(Pt(xmax, oy)), mathToUnicode(options.xlabel ?: "x"), setOf("right"), 0.4, "currentColor")
        placeText(transformPoint(Pt(ox, ymax)), mathToUnicode(options.ylabel ?: "y"), setOf("above"), 0.4, "currentColor")
    }

    /**
     * Draws an optional circle or rectangle around text at a point, sized from the text length,
     * then places the text itself.
     */
    private fun drawNode(at: Pt, text: String, options: Options, strokeDefault: Paint) {
        val place = options.placement
        if (options.circleNode || options.rectNode) {
            // The half-width grows 0.16 per character with a floor of 0.28, and the half-height is
            // fixed at 0.34; for ABC, w = 0.48.
            val w = maxOf(text.length * 0.16, 0.28)
            val h = 0.34
            if (options.circleNode) {
                // The radius is slightly above half the box diagonal: for ABC, hypot(0.48, 0.34) =
                // 0.588, so r = 0.323.
                val r = hypot(w, h) * 0.55
                addCircle(at, r, strokeDefault.copy(stroke = options.color ?: "currentColor", fill = options.fill), record = true)
            } else {
                // The rectangle spans w to each side and h up and down from the node point.
                val segs = rectPath(Pt(at.x - w, at.y - h), Pt(at.x + w, at.y + h))
                elems.add(Elem.PathEl(segs, strokeDefault.copy(stroke = options.color ?: "currentColor", fill = options.fill)))
                for (s in segs) addSegBounds(s)
                closedCount++
            }
        }
        if (text.isNotEmpty()) {
            placeText(at, text, place, 0.4, options.color ?: "currentColor")
        }
    }

    /**
     * Walks one path body with its own reader, turning each path operation into segments through
     * the local moveTo, lineTo, cubicTo and closePath helpers. segs is drawn with style, and clip
     * collects the outline for \clip. Circles, ellipses, grids and nodes go straight into elems as
     * they are met.
     */
    private fun buildPath(
        body: String,
        options: Options,
        style: Paint,
        forClip: Boolean
    ): BuiltPath {
        val src = Src(body)
        // The caller's reader is saved and restored at the end, since every helper reads through
        // cursor.
        val saved = cursor
        cursor = src
        val segs = ArrayList<Seg>()
        // Receives the same segments as segs, plus ovals for circles and ellipses, which segs
        // never holds.
        val clip = ArrayList<Seg>()
        // Current point; it stays null until the first coordinate, which lets lineTo and cubicTo
        // start a subpath on their own.
        var pen: Pt? = null
        // Start of the current subpath, where cycle returns the pen.
        var subStart: Pt? = null
        // Start of the last line or curve, used to place nodes along it.
        var lastStart: Pt? = null
        // Set to line after -- or .., and to move otherwise. A bare coordinate reads it and resets
        // it to move.
        var op = "move"

        fun moveTo(p: Pt) {
            segs.add(Seg.M(p)); clip.add(Seg.M(p))
            moveCount++; pen = p; subStart = p; bounds.add(p)
        }
        fun lineTo(p: Pt) {
            // Without a current point, a line becomes a move to its target.
            val from = pen ?: return moveTo(p)
            segs.add(Seg.L(p)); clip.add(Seg.L(p))
            recordLine(from, p); lastStart = from; pen = p; bounds.add(p)
        }
        fun cubicTo(c1: Pt, c2: Pt, p: Pt) {
            // Without a current point, the curve starts at its first control point.
            if (pen == null) moveTo(c1)
            segs.add(Seg.C(c1, c2, p)); clip.add(Seg.C(c1, c2, p))
            hasCubic = true; lastStart = pen; pen = p
            bounds.add(c1); bounds.add(c2); bounds.add(p)
        }
        fun closePath() {
            segs.add(Seg.Z); clip.add(Seg.Z)
            // Closing returns the pen to the subpath start and expects a move next.
            closedCount++; pen = subStart; op = "move"
        }

        var guard = 0
        // At most 2000 steps per path.
        while (!cursor.end() && guard++ < 2000) {
            cursor.skip()
            if (cursor.end()) break

            // -- cycle closes at once; a bare -- makes the next coordinate a line.
            if (cursor.eat("--")) {
                if (cursor.eatWord("cycle")) closePath() else op = "line"
                continue
            }
            if (cursor.eatWord("cycle")) { closePath(); continue }

            // .. controls c1 and c2 .. p gives a cubic, added only when all three coordinates were
            // read.
            if (cursor.eat("..")) {
                if (cursor.eatWord("controls")) {
                    val c1 = readCoord()
                    cursor.eatWord("and")
                    val c2 = readCoord()
                    cursor.eat("..")
                    val p = readCoord()
                    if (c1 != null && c2 != null && p != null) {
                        if (c1.updateOrigin) origin = c1.p
                        cubicTo(c1.p, c2.p, p.p)
                        if (p.updateOrigin) origin = p.p
                    }
                    continue
                }
                // `..` sem controls vale como reta.
                op = "line"
                continue
            }

            // to draws a straight line unless bend, out or in is given, in which case it becomes a
            // cubic.
            if (cursor.eatWord("to")) {
                val to = Options.parse(cursor.readOptionalBracket())
                val p = readCoord()
                val from = pen
                if (p != null && from != null) {
                    val bend = to.bend
                    if (bend == null && to.outAngle == null && to.inAngle == null) {
                        lineTo(p.p)
                    } else {
                        // Heading of the chord in degrees. out defaults to the heading plus bend,
                        // and in to the reverse heading minus bend.
                        val heading = atan2(p.p.y - from.y, p.p.x - from.x) * 180 / PI
                        val out = to.outAngle ?: (heading + (bend ?: 0.0))
                        val inn = to.inAngle ?: (heading + 180 - (bend ?: 0.0))
                        // The controls sit 0.38 of the chord length from each end, so a chord of 2
                        // puts them 0.76 away.
                        val dist = hypot(p.p.x - from.x, p.p.y - from.y) * 0.38
                        val c1 = Pt(from.x + cos(out * PI / 180) * dist, from.y + sin(out * PI / 180) * dist)
                        val c2 = Pt(p.p.x - cos(inn * PI / 180) * dist, p.p.y - sin(inn * PI / 180) * dist)
                        cubicTo(c1, c2, p.p)
                    }
                    if (p.updateOrigin) origin = p.p
                }
                continue
            }

            // The rectangle runs from the current point, or from its own corner when there is
            // none, and leaves the pen on the opposite corner.
            if (cursor.eatWord("rectangle")) {
                val to = readCoord() ?: continue
                val from = pen ?: to.p
                val rect = rectPath(from, to.p)
                segs.addAll(rect); clip.addAll(rect)
                closedCount++
                for (s in rect) addSegBounds(s)
                pen = to.p
                if (to.updateOrigin) origin = to.p
                continue
            }

            if (cursor.eatWord("circle")) {
                // The radius defaults to 0.5 and is scaled by the length of the transformed x
                // axis, so under scale=2 it becomes 1.0.
                val radius = scaledLength(readRadius() ?: 0.5)
                // Centered on the current point, or on the origin when the path has none; the pen
                // does not move.
                val center = pen ?: origin
                // For a clip only the oval outline is kept; otherwise the circle is also drawn as
                // its own element.
                if (!forClip) addCircle(center, radius, style, record = true)
                appendOval(clip, center, radius, radius)
                continue
            }

            if (cursor.eatWord("ellipse")) {
                // Each radius is scaled along its own axis, so a transform that stretches only y
                // changes only the second radius.
                val radii = readEllipseRadii()?.let { scaledLength(it.first) to scaledLength(it.second, Pt(0.0, 1.0)) }
                val center = pen ?: origin
                if (radii != null) {
                    elems.add(Elem.EllipseEl(center, radii.first, radii.second, style))
                    bounds.add(center.x - radii.first, center.y - radii.second)
                    bounds.add(center.x + radii.first, center.y + radii.second)
                    appendOval(clip, center, radii.first, radii.second)
                }
                continue
            }

            // arc (start:end:radius) continues from the current point, with angles in degrees.
            if (cursor.eatWord("arc")) {
                val spec = cursor.readParenGroup() ?: continue
                val parts = splitTop(spec, ':')
                val from = pen
                if (parts.size == 3 && from != null) {
                    val start = eulerEval(parts[0])
                    val end = eulerEval(parts[1])
                    val radius = eulerEval(parts[2])?.let { scaledLength(it) }
                    if (start != null && end != null && radius != null) {
                        val a0 = start * PI / 180.0
                        // The center is placed so the pen lies on the circle at the start angle:
                        // from (1, 0) with start 0 and radius 1, the center is (0, 0).
                        val center = Pt(from.x - radius * cos(a0), from.y - radius * sin(a0))
                        val delta = end - start
                        // About one line per 8 degrees, clamped to 2..90, so a 90-degree arc gets
                        // 11 lines.
                        val steps = (kotlin.math.abs(delta) / 8.0).toInt().coerceIn(2, 90)
                        for (s in 1..steps) {
                            val ang = (start + delta * s / steps) * PI / 180.0
                            lineTo(Pt(center.x + radius * cos(ang), center.y + radius * sin(ang)))
                        }
                    }
                }
                continue
            }

            // grid lines fill the box between the current point (or the target, when there is
            // none) and the target, spaced by the path's step option, 1 by default.
            if (cursor.eatWord("grid")) {
                val to = readCoord() ?: continue
                val from = pen ?: to.p
                val step = options.step ?: 1.0
                drawGrid(from, to.p, step, style)
                if (to.updateOrigin) origin = to.p
                continue
            }

            if (cursor.eatWord("plot")) {
                // The plot's own options pass through inherit together with the path options.
                val plotOpt = Options.parse(cursor.readOptionalBracket()).inherit(options)
                // plot coordinates {...} moves to the first listed point and draws lines to the
                // rest.
                if (cursor.eatWord("coordinates")) {
                    val group = cursor.readBrace() ?: continue
                    parseCoordinateList(group, ::lineTo, ::moveTo)
                } else {
                    // plot (xexpr, yexpr) samples both expressions; fewer than two parts draw
                    // nothing.
                    val expr = cursor.readParenGroup() ?: continue
                    val parts = splitTop(expr, ',')
                    if (parts.size >= 2) {
                        val domain = plotOpt.domain ?: (-2.0 to 2.0)
                        val samples = (plotOpt.samples ?: 80).coerceIn(2, 400)
                        val variable = plotOpt.variable ?: "x"
                        sampleInto(domain, samples, variable, parts[0], parts[1],
                            plotOpt.smooth, ::moveTo, ::lineTo, ::cubicTo)
                    }
                }
                continue
            }

            // A node on the path sits on the straight line from lastStart to the pen. pos sets the
            // fraction, midway means 0.5, and the default 1 puts it at the pen.
            if (cursor.eatWord("node")) {
                val nodeOpt = Options.parse(cursor.readOptionalBracket())
                val text = cursor.readBrace() ?: ""
                val endp = pen
                if (endp != null) {
                    val t = nodeOpt.pos ?: (if (nodeOpt.flags.contains("midway")) 0.5 else 1.0)
                    val startp = lastStart ?: endp
                    drawNode(
                        Pt(startp.x + (endp.x - startp.x) * t, startp.y + (endp.y - startp.y) * t),
                        mathToUnicode(text),
                        nodeOpt,
                        style
                    )
                }
                continue
            }

            // Coordenada nua (relativa quando começa com ++ ou +).
            val coord = readCoord()
            if (coord == null) {
                // Anything unreadable is skipped one character at a time.
                if (!cursor.end()) cursor.i++
                continue
            }
            if (coord.updateOrigin) origin = coord.p
            // A coordinate after -- draws a line; any other coordinate starts a new subpath.
            if (op == "line" && pen != null) lineTo(coord.p) else moveTo(coord.p)
            op = "move"
        }
        cursor = saved

        // Nothing is added for clips or for paths with neither stroke nor fill. Circles met during
        // the walk are already in elems, so they render beneath this path.
        if (!forClip && segs.isNotEmpty() && (style.stroke != null || style.fill != null)) {
            elems.add(Elem.PathEl(segs, style))
        }
        return BuiltPath(clip)
    }

    /**
     * Samples a function into one stroked path and starts a new subpath after every point where
     * evaluation fails, so gaps such as poles stay open.
     */
    private fun sampleFunction(
        domain: Pair<Double, Double>,
        samples: Int,
        variable: String,
        xExpr: String,
        yExpr: String,
        style: Paint
    ) {
        val segs = ArrayList<Seg>()
        var drawing = false
        for (i in 0..samples) {
            val x = domain.first + (domain.second - domain.first) * i / samples
            // The sample value is bound to the variable and also to x and t.
            val vars = mapOf(variable to x, "x" to x, "t" to x)
            // When the x expression is the variable itself, the sample is used directly without
            // evaluating.
            val x1 = if (xExpr == variable) x else eulerEval(xExpr, vars)
            val y1 = eulerEval(yExpr, vars)
            if (x1 != null && y1 != null) {
                plotSamples.add(x1 to y1)
                val p = transformPoint(Pt(x1, y1))
                // The first point after a gap starts a subpath and counts as a move; every later
                // point counts as a line.
                if (!drawing) { segs.add(Seg.M(p)); moveCount++; drawing = true }
                else { segs.add(Seg.L(p)); lineCount++ }
                bounds.add(p)
            } else drawing = false
        }
        // The fill is cleared so the curve is never filled.
        if (segs.isNotEmpty()) elems.add(Elem.PathEl(segs, style.copy(fill = null)))
    }

    /**
     * Like sampleFunction, but hands the points to the path's own builders, so the plot becomes
     * part of the surrounding path.
     */
    private fun sampleInto(
        domain: Pair<Double, Double>,
        samples: Int,
        variable: String,
        xExpr: String,
        yExpr: String,
        smooth: Boolean,
        moveTo: (Pt) -> Unit,
        lineTo: (Pt) -> Unit,
        cubicTo: (Pt, Pt, Pt) -> Unit
    ) {
        val pts = ArrayList<Pt>()
        for (i in 0..samples) {
            val x = domain.first + (domain.second - domain.first) * i / samples
            val vars = mapOf(variable to x, "x" to x, "t" to x)
            val x1 = eulerEval(xExpr, vars)
            val y1 = eulerEval(yExpr, vars)
            if (x1 != null && y1 != null) {
                plotSamples.add(x1 to y1)
                pts.add(transformPoint(Pt(x1, y1)))
            } else {
                // A failed sample flushes the run gathered so far, so each unbroken run becomes
                // its own subpath.
                flushSmooth(pts, smooth, moveTo, lineTo, cubicTo)
                pts.clear()
            }
        }
        flushSmooth(pts, smooth, moveTo, lineTo, cubicTo)
    }

    /**
     * Emits one run of points: a move to the first, then lines, or cubic curves when smooth is on
     * and there are at least three points.
     */
    private fun flushSmooth(
        pts: List<Pt>,
        smooth: Boolean,
        moveTo: (Pt) -> Unit,
        lineTo: (Pt) -> Unit,
        cubicTo: (Pt, Pt, Pt) -> Unit
    ) {
        if (pts.isEmpty()) return
        moveTo(pts[0])
        if (smooth && pts.size >= 3) {
            // Catmull-Rom: C1 contínua, sem o serrilhado da polilinha.
            for (i in 0 until pts.size - 1) {
                // Neighbours are clamped at the ends, so the first and last points serve as their
                // own outer neighbours.
                val p0 = pts[(i - 1).coerceAtLeast(0)]
                val p1 = pts[i]
                val p2 = pts[i + 1]
                val p3 = pts[(i + 2).coerceAtMost(pts.size - 1)]
                // Controls sit at one sixth of the neighbour difference: for p0 = (0,0), p1 =
                // (1,1) and p2 = (2,0), c1 = (1 + 2/6, 1 + 0/6) = (1.333, 1).
                val c1 = Pt(p1.x + (p2.x - p0.x) / 6, p1.y + (p2.y - p0.y) / 6)
                val c2 = Pt(p2.x - (p3.x - p1.x) / 6, p2.y - (p3.y - p1.y) / 6)
                cubicTo(c1, c2, p2)
            }
        } else for (p in pts.drop(1)) lineTo(p)
    }

    /**
     * Reads coordinates from a braced list until one cannot be read, moving to the first and
     * drawing lines to the rest.
     */
    private fun parseCoordinateList(group: String, lineTo: (Pt) -> Unit, moveTo: (Pt) -> Unit) {
        val src = Src(group)
        val saved = cursor
        cursor = src
        var first = true
        while (!cursor.end()) {
            val p = readCoord() ?: break
            if (first) { moveTo(p.p); first = false } else lineTo(p.p)
            if (p.updateOrigin) origin = p.p
        }
        cursor = saved
    }

    /**
     * Adds a single stroked line, optionally shortened at its ends. The fill is cleared, and the
     * unshortened ends still widen bounds.
     */
    private fun addSegment(a: Pt, b: Pt, style: Paint, shorten: Double = 0.0) {
        val (p, q) = if (shorten > 0) shortenSegment(a, b, shorten) else a to b
        val segs = listOf(Seg.M(p), Seg.L(q))
        recordLine(p, q)
        bounds.add(a); bounds.add(b)
        elems.add(Elem.PathEl(segs, style.copy(fill = null)))
    }

    /**
     * Adds a circle element and widens bounds by its bounding square; record also lists it in
     * circles for emit.
     */
    private fun addCircle(center: Pt, radius: Double, style: Paint, record: Boolean) {
        if (record) circles.add(Triple(center.x, center.y, radius))
        elems.add(Elem.CircleEl(center, radius, style))
        bounds.add(center.x - radius, center.y - radius)
        bounds.add(center.x + radius, center.y + radius)
    }

    /**
     * Places centered text shifted by placement keywords, estimating its width as 0.56 of size per
     * character. For x at size 0.4, w = 0.224 and pad = 0.14, so right moves it 0.252.
     */
    private fun placeText(at: Pt, text: String, placement: Set<String>, size: Double, color: String) {
        if (text.isEmpty()) return
        val w = text.length * size * 0.56
        val h = size
        val pad = size * 0.35
        var x = at.x
        var y = at.y
        // Keywords combine, so above and right together move the text diagonally.
        if ("above" in placement) y += h / 2 + pad
        if ("below" in placement) y -= h / 2 + pad
        if ("left" in placement) x -= w / 2 + pad
        if ("right" in placement) x += w / 2 + pad
        elems.add(Elem.TextEl(Pt(x, y), text, size, color))
        bounds.add(x - w / 2, y - h / 2)
        bounds.add(x + w / 2, y + h / 2)
    }

    /**
     * Opens a clipped group with a fresh id, which stays open until popClips closes it.
     */
    private fun pushClip(segs: List<Seg>) {
        elems.add(Elem.ClipPush("c" + clipSerial, segs))
        clipSerial++; clipBalance++; hasClip = true
    }

    /**
     * Closes open clip groups until only downTo remain; downTo 0 closes them all.
     */
    private fun popClips(downTo: Int) {
        while (clipBalance > downTo) {
            elems.add(Elem.ClipPop); clipBalance--
        }
    }

    /**
     * Reads one coordinate and returns it transformed; updateOrigin is false only for the
     * single-plus form.
     */
    private fun readCoord(): ReadC? {
        cursor.skip()
        var relative = false
        var updateOrigin = true
        when {
            // ++ is tried before + so that ++ is not read as + followed by another +.
            cursor.eat("++") -> relative = true
            // A + directly followed by = is consumed without making the coordinate relative.
            cursor.eat("+") -> if (cursor.peek() != '=') { relative = true; updateOrigin = false }
        }
        val local = readLocalCoord() ?: return null
        val xf = currentXform()
        // A relative offset goes through applyVec and is added to the origin, while an absolute
        // one goes through apply.
        val p = if (relative) {
            val d = xf.applyVec(local)
            Pt(origin.x + d.x, origin.y + d.y)
        } else xf.apply(local)
        return ReadC(p, updateOrigin)
    }

    /**
     * Reads a parenthesised coordinate: ($...$) goes to the calc parser and anything else to
     * interpretLocal.
     */
    private fun readLocalCoord(): Pt? {
        cursor.skip()
        if (!cursor.eat("(")) return null
        if (cursor.eat("$")) {
            val inner = cursor.readUntil("$)") ?: return null
            return evalCalc(inner)
        }
        val inner = cursor.readBalancedClose('(', ')') ?: return null
        return interpretLocal(inner)
    }

    /** `(nome)`, `(x,y)`, `(x,y,z)` -> ponto, `(graus:raio)` polar. */
    fun interpretLocal(inner: String): Pt {
        // Tried in order: two or three comma-separated numbers, then angle:radius, then a name.
        // Anything else is reported and gives (0,0).
        val text = inner.trim()
        val parts = splitTop(text, ',')
        if (parts.size == 2 || parts.size == 3) {
            val nums = parts.map { evalComponent(it.trim()) }
            if (nums.all { it != null }) {
                // Three components go through project, the same 3D projection used by cuboid and
                // axes3d.
                return if (parts.size == 2) Pt(nums[0]!!, nums[1]!!)
                else project(nums[0]!!, nums[1]!!, nums[2]!!)
            }
        }
        if (!text.contains(',')) {
            val polar = splitTop(text, ':')
            if (polar.size == 2) {
                val angle = evalComponent(polar[0].trim())
                val radius = evalComponent(polar[1].trim())
                if (angle != null && radius != null) {
                    val a = angle * PI / 180
                    // The angle is in degrees, so (30:2) gives (1.732, 1).
                    return Pt(radius * cos(a), radius * sin(a))
                }
            }
        }
        val known = named[text]
        // Names hold transformed points, so the inverse of the current transform turns them back
        // into local coordinates that readCoord then transforms again.
        if (known != null) return currentXform().inverse(known)
        if (text.isNotEmpty()) fail("Unknown coordinate ($text).")
        return Pt(0.0, 0.0)
    }

    /**
     * Any ExprFail from CalcParser is reported and yields (0,0), so the path goes on.
     */
    private fun evalCalc(inner: String): Pt {
        return try {
            CalcParser(inner, this).parse()
        } catch (e: ExprFail) {
            fail("Could not read a calculated coordinate.")
            Pt(0.0, 0.0)
        }
    }

    /** Nome opcional `(nome)` antes do `at`; grupos com dígitos, vírgulas
     * ou dois-pontos não contam como nome. */
    private fun readOptionalName(): String? {
        cursor.skip()
        if (cursor.peek() != '(') return null
        val group = cursor.readParenGroup() ?: return null
        val name = group.trim()
        if (name.isEmpty() || name.any { it.isDigit() || it == ',' || it == ':' }) return null
        return name
    }

    /**
     * Null when the brace is missing or its content cannot be evaluated.
     */
    private fun readBraceNumber(): Double? = cursor.readBrace()?.let { evalComponent(it) }

    /**
     * Reads circle [radius=...] or circle (r), returning null when neither is present.
     */
    private fun readRadius(): Double? {
        cursor.skip()
        if (cursor.peek() == '[') {
            val opt = Options.parse(cursor.readOptionalBracket())
            return opt.radius
        }
        return cursor.readParenGroup()?.let { evalComponent(it) }
    }

    private fun readEllipseRadii(): Pair<Double, Double>? {
        val group = cursor.readParenGroup() ?: return null
        // The group must hold two values separated by and with whitespace around it, as in (2 and
        // 1).
        val parts = Regex("\\s+and\\s+").split(group, 2)
        if (parts.size != 2) return null
        val a = evalComponent(parts[0].trim()) ?: return null
        val b = evalComponent(parts[1].trim()) ?: return null
        return a to b
    }

    /**
     * Folds the stack with then, from the first pushed transform to the last, starting from the
     * identity.
     */
    private fun currentXform(): Xform = xforms.fold(Xform.ID) { acc, next -> acc.then(next) }

    private fun transformPoint(local: Pt): Pt = currentXform().apply(local)

    /**
     * Scales a length by how much the current transform stretches the given axis: a unit x vector
     * mapped to (2, 0) doubles it.
     */
    private fun scaledLength(len: Double, axis: Pt = Pt(1.0, 0.0)): Double {
        val unit = currentXform().applyVec(axis)
        return len * hypot(unit.x, unit.y)
    }

    private fun projectLocal(x: Double, y: Double, z: Double): Pt =
        transformPoint(project(x, y, z))

    /**
     * Counts every drawn line segment and remembers the first one.
     */
    private fun recordLine(a: Pt, b: Pt) {
        lineCount++
        if (firstLine == null) firstLine = a to b
    }

    /**
     * Widens bounds by every point of a segment, control points included, so curves are bounded by
     * their control polygon.
     */
    private fun addSegBounds(seg: Seg) {
        when (seg) {
            is Seg.M -> bounds.add(seg.p)
            is Seg.L -> bounds.add(seg.p)
            is Seg.C -> {
                bounds.add(seg.a); bounds.add(seg.b); bounds.add(seg.p)
            }
            Seg.Z -> Unit
        }
    }

    private fun fail(message: String) {
        // Keeps the first six distinct messages and drops repeats and later ones.
        if (errors.size < 6 && message !in errors) errors.add(message)
    }

    private fun skipStatement() {
        cursor.readUntilSemicolon()
    }

    /**
     * Runs block over text with a fresh reader; finally restores the previous reader even when
     * block throws.
     */
    private fun withCursor(text: String, block: () -> Unit) {
        val saved = cursor
        cursor = Src(text)
        try {
            block()
        } finally {
            cursor = saved
        }
    }

    /**
     * Renders the elements into an SVG and gathers the results. Bounds are padded by 0.55 on each
     * side, and an empty picture uses -1 to 1 on both axes.
     */
    private fun emit(): CompiledPicture {
        val pad = 0.55
        var minX = if (bounds.any) bounds.minX - pad else -1.0
        var maxX = if (bounds.any) bounds.maxX + pad else 1.0
        var minY = if (bounds.any) bounds.minY - pad else -1.0
        var maxY = if (bounds.any) bounds.maxY + pad else 1.0
        if (maxX - minX < 0.8) { val mx = (minX + maxX) / 2; minX = mx - 0.4; maxX = mx + 0.4 }
        if (maxY - minY < 0.8) { val my = (minY + maxY) / 2; minY = my - 0.4; maxY = my + 0.4 }
        val w = maxX - minX
        val h = maxY - minY
        val dims = pixelSize(w, h)
        // Rendering happens before the CompiledPicture is built, so hasDashed is final by then.
        val body = elems.joinToString("") { renderElem(it) }
        // SVG y points down, so y is negated throughout and the viewBox top is -maxY. Bounds y 0
        // to 1 give minY -0.55 and maxY 1.55, a top of -1.55 and a height of 2.1.
        val svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"" +
            fmt(minX) + " " + fmt(-maxY) + " " + fmt(w) + " " + fmt(h) +
            "\" width=\"" + dims.first + "\" height=\"" + dims.second +
            "\" preserveAspectRatio=\"xMidYMid meet\">" + body + "</svg>"
        // A picture with no elements and no errors reports that it has nothing to draw.
        val displayErrors = if (elems.isEmpty() && errors.isEmpty()) {
            listOf("Figure has nothing to draw.")
        } else errors
        val html = figureHtml(svg, displayErrors)
        return CompiledPicture(
            html,
            svg,
            displayErrors,
            named.mapValues { it.value.x to it.value.y },
            circles.toList(),
            plotSamples.toList(),
            lineCount,
            moveCount,
            closedCount,
            hasDashed,
            hasClip,
            hasCubic,
            firstLine?.let { (a, b) -> (a.x to a.y) to (b.x to b.y) },
        )
    }

    /**
     * Turns one element into SVG; ClipPush opens a group that the matching ClipPop closes.
     */
    private fun renderElem(elem: Elem): String = when (elem) {
        is Elem.PathEl -> pathTag(elem.segs, elem.paint) + arrowDecor(elem.segs, elem.paint)
        is Elem.CircleEl -> circleTag(elem)
        is Elem.EllipseEl -> ellipseTag(elem)
        is Elem.TextEl -> textTag(elem)
        is Elem.ClipPush ->
            "<clipPath id=\"" + elem.id + "\"><path d=\"" + pathData(elem.segs) +
                "\"/></clipPath><g clip-path=\"url(#" + elem.id + ")\">"
        Elem.ClipPop -> "</g>"
    }

    private fun pathTag(segs: List<Seg>, paint: Paint): String {
        // An element with neither stroke nor fill produces no path tag.
        if (paint.stroke == null && paint.fill == null) return ""
        if (paint.dash != null) hasDashed = true
        return "<path d=\"" + pathData(segs) + "\"" + paintAttrs(paint) + "/>"
    }

    /** Pontas de seta nos extremos do traço, orientadas pela tangente de
     * cada ponta. */
    private fun arrowDecor(segs: List<Seg>, paint: Paint): String {
        if (!paint.arrowStart && !paint.arrowEnd) return ""
        val ends = tangentEnds(segs) ?: return ""
        val fillPaint = paint.asArrowFill()
        val sb = StringBuilder()
        if (paint.arrowEnd) {
            // The head size grows with the stroke width: width 0.05 gives 0.21.
            val head = arrowHead(ends.second, ends.endDir, 0.16 + paint.width)
            sb.append(pathTag(head, fillPaint))
        }
        if (paint.arrowStart) {
            val head = arrowHead(ends.first, ends.startDir, 0.16 + paint.width)
            sb.append(pathTag(head, fillPaint))
        }
        return sb.toString()
    }

    /**
     * The center y is negated, as in pathData.
     */
    private fun circleTag(elem: Elem.CircleEl): String {
        if (elem.paint.dash != null) hasDashed = true
        return "<circle cx=\"" + fmt(elem.c.x) + "\" cy=\"" + fmt(-elem.c.y) +
            "\" r=\"" + fmt(elem.r) + "\"" + paintAttrs(elem.paint) + "/>"
    }

    private fun ellipseTag(elem: Elem.EllipseEl): String {
        if (elem.paint.dash != null) hasDashed = true
        return "<ellipse cx=\"" + fmt(elem.c.x) + "\" cy=\"" + fmt(-elem.c.y) +
            "\" rx=\"" + fmt(elem.rx) + "\" ry=\"" + fmt(elem.ry) + "\"" + paintAttrs(elem.paint) + "/>"
    }

    /**
     * Text is centered on its point in both directions, and xml escapes the content.
     */
    private fun textTag(elem: Elem.TextEl): String {
        return "<text x=\"" + fmt(elem.p.x) + "\" y=\"" + fmt(-elem.p.y) +
            "\" font-size=\"" + fmt(elem.size) +
            "\" text-anchor=\"middle\" dominant-baseline=\"middle\" fill=\"" +
            elem.color + "\" font-family=\"sans-serif\">" + xml(elem.text) + "</text>"
    }

    /**
     * Writes M, L, C and Z commands, negating every y for SVG's downward y axis.
     */
    private fun pathData(segs: List<Seg>): String {
        val sb = StringBuilder()
        for (seg in segs) when (seg) {
            is Seg.M -> sb.append("M ").append(fmt(seg.p.x)).append(" ").append(fmt(-seg.p.y)).append(" ")
            is Seg.L -> sb.append("L ").append(fmt(seg.p.x)).append(" ").append(fmt(-seg.p.y)).append(" ")
            is Seg.C -> sb.append("C ").append(fmt(seg.a.x)).append(" ").append(fmt(-seg.a.y)).append(" ")
                .append(fmt(seg.b.x)).append(" ").append(fmt(-seg.b.y)).append(" ")
                .append(fmt(seg.p.x)).append(" ").append(fmt(-seg.p.y)).append(" ")
            Seg.Z -> sb.append("Z ")
        }
        return sb.toString()
    }

    /**
     * Draws lines at multiples of step between the two corners. The corners come from readCoord
     * already transformed, so the lines are placed in transformed units.
     */
    private fun drawGrid(a: Pt, b: Pt, step: Double, style: Paint) {
        val xmin = minOf(a.x, b.x)
        val xmax = maxOf(a.x, b.x)
        val ymin = minOf(a.y, b.y)
        val ymax = maxOf(a.y, b.y)
        // The step is at least 0.05, and each direction is capped at 40 lines.
        val s = step.coerceAtLeast(0.05)
        var x = ceil(xmin / s) * s
        var guard = 0
        while (x <= xmax + 1e-6 && guard++ < 40) {
            addSegment(Pt(x, ymin), Pt(x, ymax), style.copy(arrowStart = false, arrowEnd = false)); x += s
        }
        var y = ceil(ymin / s) * s
        guard = 0
        while (y <= ymax + 1e-6 && guard++ < 40) {
            addSegment(Pt(xmin, y), Pt(xmax, y), style.copy(arrowStart = false, arrowEnd = false)); y += s
        }
    }

    /** Marching squares de uma célula da grade, no espaço do sistema. */
    private fun marchCell(
        field: Array<DoubleArray>,
        i: Int,
        j: Int,
        level: Double,
        x0: Double,
        y0: Double,
        dx: Double,
        dy: Double,
        paint: Paint
    ) {
        // Corners counter-clockwise from the lower left: v00 at (i, j), v10 to its right, v11
        // diagonal and v01 above.
        val v00 = field[j][i]
        val v10 = field[j][i + 1]
        val v11 = field[j + 1][i + 1]
        val v01 = field[j + 1][i]
        if (!v00.isFinite() || !v10.isFinite() || !v11.isFinite() || !v01.isFinite()) return
        // Four-bit case from the corners above the level. With only v00 above, the case is 1: a
        // segment from the left edge to the bottom edge across the lower-left corner.
        var idx = 0
        if (v00 > level) idx = idx or 1
        if (v10 > level) idx = idx or 2
        if (v11 > level) idx = idx or 4
        if (v01 > level) idx = idx or 8
        // Arestas: inferior, direita, superior, esquerda.
        val bottom = marchEdge(level, v00, v10, x0, y0, x0 + dx, y0)
        // Crossing points are computed for all four edges, and the case decides which ones are
        // joined.
        val right = marchEdge(level, v10, v11, x0 + dx, y0, x0 + dx, y0 + dy)
        val top = marchEdge(level, v11, v01, x0 + dx, y0 + dy, x0, y0 + dy)
        val left = marchEdge(level, v01, v00, x0, y0 + dy, x0, y0)
        fun seg(p: Pt, q: Pt) = addSegment(p, q, paint)
        // Complementary cases draw the same segment, since only the side of the level differs.
        when (idx) {
            0, 15 -> Unit
            1, 14 -> seg(left, bottom)
            2, 13 -> seg(bottom, right)
            3, 12 -> seg(left, right)
            4, 11 -> seg(right, top)
            6, 9 -> seg(bottom, top)
            7, 8 -> seg(left, top)
            // Saddle cases, with diagonal corners above the level, draw two segments in a fixed
            // pairing without checking the cell center.
            5 -> { seg(left, bottom); seg(right, top) }
            10 -> { seg(bottom, right); seg(left, top) }
        }
    }

    /** Ponto da curva numa aresta da célula, já transformado. */
    private fun marchEdge(
        level: Double,
        a: Double,
        b: Double,
        ax: Double,
        ay: Double,
        bx: Double,
        by: Double,
    ): Pt {
        // Linear interpolation along the edge: a = 0, b = 2 and level 0.5 give t = 0.25; equal
        // ends fall back to the midpoint.
        val t = if (kotlin.math.abs(b - a) < 1e-12) 0.5
        else ((level - a) / (b - a)).coerceIn(0.0, 1.0)
        return transformPoint(Pt(ax + (bx - ax) * t, ay + (by - ay) * t))
    }
}
