/*
 * Holds the built-in figure templates and the text-level plumbing around picture environments,
 * along with shared helpers for parsing, geometry, SVG attributes and math labels.
 * maskEulerPictures cuts each tikzpicture, eulerfigure or cd environment out of a document and
 * leaves a numbered marker in its place. unmaskEulerPictures later takes that same list and swaps
 * each marker for HTML from compileEulerPicture, which hands the source to PictureCompiler. The
 * marker number is the picture's list index, so the two calls must be given the same list in the
 * same order. The remaining functions are small, stateless helpers: splitting, lengths, colours,
 * ticks, path pieces, formatting, and converting LaTeX math to Unicode text.
 */
package com.belbetix.mathcanvas.ui.picture

import java.util.Locale

/**
 * Each template pairs a display title with figure source. trimIndent removes the shared
 * indentation of the raw string, and ${'$'} puts a literal dollar sign into the raw string so that
 * math-mode labels are not read as Kotlin string templates.
 */
val EulerFigureTemplates: List<FigureTemplate> = listOf(
    FigureTemplate(
        "Function graph",
        """
        \begin{tikzpicture}
        \axes{-2}{3}{-1}{5};
        \draw[domain=-2:2, samples=80] plot (\x, {\x^2});
        \node[right] at (2,4) {${'$'}y = x^2${'$'}};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Shaded area",
        """
        \begin{tikzpicture}
        \fillbetween[fill=blue!25, domain=0:1, samples=60]{0}{x^2};
        \axes{-0.2}{1.4}{-0.2}{1.4};
        \draw[domain=0:1.2, samples=60] plot (\x, {\x^2});
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Slope field",
        """
        \begin{tikzpicture}
        \slopefield[samples=11]{-2:2}{-2:2}{x - y};
        \axes{-2}{2}{-2}{2};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Vector field",
        """
        \begin{tikzpicture}
        \vectorfield[samples=9]{-2:2}{-2:2}{-y}{x};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Contour",
        """
        \begin{tikzpicture}
        \contour[levels={-1,0,1}, samples=28]{-2:2}{-2:2}{x^2 - y^2};
        \axes{-2}{2}{-2}{2};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Triangle",
        """
        \begin{tikzpicture}
        \coordinate (A) at (0,0);
        \coordinate (B) at (3,0);
        \coordinate (C) at (1.2,2);
        \draw[thick] (A) -- (B) -- (C) -- cycle;
        \node[below left] at (A) {${'$'}A${'$'}};
        \node[below right] at (B) {${'$'}B${'$'}};
        \node[above] at (C) {${'$'}C${'$'}};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Vectors",
        """
        \begin{tikzpicture}
        \axes{-1}{3}{-1}{2};
        \draw[->, thick, blue] (0,0) -- (2,1) node[above right] {${'$'}\vec{v}${'$'}};
        \draw[->, thick, red] (0,0) -- (1,1.5) node[above left] {${'$'}\vec{w}${'$'}};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Number line",
        """
        \begin{tikzpicture}
        \numberline{-3}{4};
        \interval[left=open, right=closed]{-1}{2};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Commutative diagram",
        """
        \begin{cd}
        A \arrow{r}{f} \arrow{d}{g} & B \arrow{d}{h} \\
        C \arrow{r}{k} & D
        \end{cd}
        """.trimIndent()
    ),
    FigureTemplate(
        "Roots of unity",
        """
        \begin{tikzpicture}
        \draw (0,0) circle (1.5);
        \axes{-2}{2}{-2}{2};
        \foreach \k in {0,...,3} {
          \fill ({1.5*cosd(90*\k)}, {1.5*sind(90*\k)}) circle (0.055);
        }
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "Chain",
        """
        \begin{tikzpicture}
        \chain[->, dir=down] {${'$'}A${'$'}, ${'$'}B${'$'}, ${'$'}C${'$'}};
        \end{tikzpicture}
        """.trimIndent()
    ),
    FigureTemplate(
        "3D box",
        """
        \begin{tikzpicture}
        \axes3d{2.2};
        \cuboid{1.4}{1}{0.8};
        \end{tikzpicture}
        """.trimIndent()
    )
)

/**
 * findPictureBegin recognises only these environment names; any other \begin{...} is left in the
 * text untouched.
 */
private val pictureEnvNames = setOf("tikzpicture", "eulerfigure", "cd")

// Oblique projection factor applied to the z axis in 3D figures.
private const val Z_TILT = 0.35355339059
/**
 * Stroke widths share units with coordinates. parseLineWidth passes centimetres through unchanged,
 * uses THIN as its per-point factor, and falls back to WIDTH.
 */
private const val ULTRA_THIN = 0.018
private const val VERY_THIN = 0.026
private const val THIN = 0.035
private const val WIDTH = 0.05
private const val THICK = 0.085
private const val VERY_THICK = 0.12
private const val ULTRA_THICK = 0.16
/**
 * SVG stroke-dasharray values, given as a dash length followed by a gap length.
 */
private const val DASH = "0.18 0.11"
private const val DOT = "0.03 0.1"
private const val LABEL = 0.4
private const val SMALL = 0.3

/**
 * 24-bit RGB values keyed by lowercase name. parseColor lowercases its input before the lookup and
 * mixHex does not; "gray" and "grey" map to the same value.
 */
private val namedColors = mapOf(
    "black" to 0x000000,
    "white" to 0xFFFFFF,
    "red" to 0xFF0000,
    "green" to 0x008000,
    "blue" to 0x0000FF,
    "orange" to 0xFFA500,
    "purple" to 0x800080,
    "violet" to 0x8A2BE2,
    "brown" to 0x8B4513,
    "cyan" to 0x00FFFF,
    "magenta" to 0xFF00FF,
    "yellow" to 0xFFFF00,
    "teal" to 0x008080,
    "pink" to 0xFFC0CB,
    "olive" to 0x808000,
    "navy" to 0x000080,
    "maroon" to 0x800000,
    "gold" to 0xFFD700,
    "lime" to 0x00FF00,
    "gray" to 0x808080,
    "grey" to 0x808080,
    "darkgray" to 0xA9A9A9,
    "lightgray" to 0xD3D3D3
)

// Replaces every picture environment with a numbered placeholder and collects the sources.
fun maskEulerPictures(raw: String): MaskedPictures {
    // A picture's position in this list is the number written into its placeholder.
    val pictures = mutableListOf<String>()
    val out = StringBuilder()
    var cursor = 0
    while (cursor < raw.length) {
        val begin = findPictureBegin(raw, cursor)
        // When no further picture begins, the rest of the text is copied through unchanged.
        if (begin < 0) {
            out.append(raw.substring(cursor))
            break
        }
        val env = envNameAt(raw, begin)
        if (env == null) {
            out.append(raw.substring(cursor))
            break
        }
        // end is the index just past the matching \end{env}. An unclosed environment stops
        // masking, and everything from cursor onward stays as plain text.
        val end = findPictureEnd(raw, begin, env)
        if (end < 0) {
            out.append(raw.substring(cursor))
            break
        }
        out.append(raw.substring(cursor, begin))
        pictures += raw.substring(begin, end)
        // The marker ends with %%, so %%EULERPIC1%% is not a prefix of %%EULERPIC10%% and
        // replacement cannot hit the wrong picture.
        out.append("\n\n%%EULERPIC${pictures.lastIndex}%%\n\n")
        cursor = end
    }
    return MaskedPictures(out.toString(), pictures)
}

/**
 * Every picture is compiled even when its marker no longer appears in text. Every copy of a marker
 * receives the same HTML.
 */
fun unmaskEulerPictures(text: String, pictures: List<String>): String {
    var out = text
    pictures.forEachIndexed { index, source ->
        out = out.replace("%%EULERPIC${index}%%", compileEulerPicture(source).html)
    }
    return out
}

/**
 * Any RuntimeException thrown during compilation becomes a generic error figure; Errors and other
 * non-runtime throwables still propagate.
 */
fun compileEulerPicture(source: String): CompiledPicture =
    try {
        PictureCompiler().compile(source)
    } catch (e: RuntimeException) {
        pictureFailure("Figure could not be drawn.")
    }

/**
 * The HTML is an empty figure div holding only the error paragraph; every other field is empty,
 * zero, false or null.
 */
private fun pictureFailure(message: String): CompiledPicture {
    val errors = listOf(message)
    return CompiledPicture(figureHtml("", errors), "", errors, emptyMap(), emptyList(), emptyList(), 0, 0, 0, false, false, false, null)
}

/**
 * Oblique projection: z shifts x and y equally, so (0, 0, 1) maps to about (0.354, 0.354), and
 * points with z = 0 are unchanged.
 */
internal fun project(x: Double, y: Double, z: Double): Pt =
    Pt(x + Z_TILT * z, y + Z_TILT * z)

// Splits on sep, ignoring separators nested in brackets or inside $...$.
internal fun splitTop(s: String, sep: Char): List<String> {
    // A backslash separator means row breaks (a double backslash), which splitRows handles. For
    // example, splitTop("a,{b,c},d", ',') gives ["a", "{b,c}", "d"].
    if (sep == '\\') return splitRows(s)
    val out = mutableListOf<String>()
    val cur = StringBuilder()
    var curly = 0
    var round = 0
    var square = 0
    var inDollar = false
    var i = 0
    while (i < s.length) {
        val c = s[i]
        // Escaped pairs such as \{ or \$ are copied whole, so they change neither the bracket
        // depth nor the dollar state. A lone trailing backslash falls through and is handled as a
        // normal character.
        if (c == '\\') {
            cur.append(c)
            if (i + 1 < s.length) {
                cur.append(s[i + 1])
                i += 2
                continue
            }
        }
        if (c == '$') inDollar = !inDollar
        // Brackets inside $...$ are not counted. Counts are clamped at zero, so a stray closing
        // bracket does not stop later separators from splitting.
        if (!inDollar) when (c) {
            '{' -> curly++
            '}' -> curly = (curly - 1).coerceAtLeast(0)
            '(' -> round++
            ')' -> round = (round - 1).coerceAtLeast(0)
            '[' -> square++
            ']' -> square = (square - 1).coerceAtLeast(0)
        }
        if (c == sep && curly == 0 && round == 0 && square == 0 && !inDollar) {
            out += cur.toString()
            cur.clear()
        } else cur.append(c)
        i++
    }
    // The last piece is always added, so empty input gives [""] and a trailing separator gives a
    // trailing empty string.
    out += cur.toString()
    return out
}

/**
 * Splits on a double backslash only at brace depth zero, then trims each row and drops empty ones.
 * For example, "A & B \\ C & D" gives ["A & B", "C & D"].
 */
internal fun splitRows(body: String): List<String> {
    val rows = mutableListOf<String>()
    val cur = StringBuilder()
    var i = 0
    var curly = 0
    while (i < body.length) {
        if (body[i] == '{') curly++
        if (body[i] == '}') curly--
        if (curly == 0 && body.startsWith("\\\\", i)) {
            rows += cur.toString()
            cur.clear()
            i += 2
            continue
        }
        cur.append(body[i])
        i++
    }
    if (cur.isNotBlank()) rows += cur.toString()
    return rows.map { it.trim() }.filter { it.isNotEmpty() }
}

/**
 * Returns the cell's label text and its arrows as (column offset, row offset, text, dashed, swap).
 * For example, "A \arrow{r}{f} \arrow{d}{g}" gives "A" with (1,0,"f",false,false) and
 * (0,1,"g",false,false).
 */
internal fun parseCdCell(cell: String): Pair<String, List<Tuple5>> {
    val arrows = mutableListOf<Tuple5>()
    val label = StringBuilder()
    var i = 0
    while (i < cell.length) {
        if (cell.startsWith("\\arrow", i)) {
            // 6 is the length of "\arrow".
            i += 6
            var dashed = false
            var swap = false
            if (i < cell.length && cell[i] == '[') {
                val close = cell.indexOf(']', i)
                if (close > i) {
                    val opts = cell.substring(i + 1, close)
                    // The options are matched as substrings, so any option text containing
                    // "dashed" or "swap" sets the flag.
                    dashed = opts.contains("dashed")
                    swap = opts.contains("swap")
                    i = close + 1
                }
            }
            val dir = readBraceAt(cell, i)
            i = dir.second
            val txt = if (i < cell.length && cell[i] == '{') readBraceAt(cell, i) else "" to i
            i = txt.second
            // The direction and text are consumed either way, but an arrow whose direction cdDelta
            // rejects is dropped.
            cdDelta(dir.first)?.let { arrows += Tuple5(it.first, it.second, txt.first, dashed, swap) }
        } else {
            label.append(cell[i])
            i++
        }
    }
    return label.toString().trim() to arrows
}

/**
 * Returns the content of a balanced brace group starting at start, plus the index just past its
 * closing brace. With no '{' at start it returns ("", start); an unclosed group returns the rest
 * of the string and s.length.
 */
private fun readBraceAt(s: String, start: Int): Pair<String, Int> {
    if (start >= s.length || s[start] != '{') return "" to start
    var i = start + 1
    var depth = 1
    val out = StringBuilder()
    while (i < s.length && depth > 0) {
        if (s[i] == '{') depth++
        if (s[i] == '}' && --depth == 0) break
        if (depth > 0) out.append(s[i])
        i++
    }
    return out.toString() to if (i < s.length && s[i] == '}') i + 1 else i
}

// Column/row offset of a direction string such as "rd"; null when empty or invalid.
private fun cdDelta(dir: String): Pair<Int, Int>? {
    var c = 0
    var r = 0
    dir.trim().forEach {
        when (it) {
            'r' -> c++
            'l' -> c--
            'u' -> r--
            'd' -> r++
            else -> return null
        }
    }
    // Each letter adds one step, so "rd" gives (1, 1) and "rrd" gives (2, 1); directions that
    // cancel, such as "rl", give null.
    return if (c == 0 && r == 0) null else c to r
}

/**
 * Expands "a,...,b" with step ±1 and "a,b,...,c" with step b - a; non-numeric tokens pass through
 * as written. For example, "0,...,3" gives 0,1,2,3 and "0,0.5,...,2" gives 0,0.5,1,1.5,2. Output
 * is capped at 400 entries.
 */
internal fun expandForeachList(list: String): List<String> {
    val tokens = splitTop(list, ',').map { it.trim() }.filter { it.isNotEmpty() }
    val out = mutableListOf<String>()
    var i = 0
    while (i < tokens.size && out.size < 400) {
        if (i + 2 < tokens.size && tokens[i + 1] == "...") {
            val a = tokens[i].toDoubleOrNull()
            val b = tokens[i + 2].toDoubleOrNull()
            if (a != null && b != null) {
                addRange(out, a, if (b >= a) 1.0 else -1.0, b)
                i += 3
                continue
            }
        }
        if (i + 3 < tokens.size && tokens[i + 2] == "...") {
            val a = tokens[i].toDoubleOrNull()
            val second = tokens[i + 1].toDoubleOrNull()
            val b = tokens[i + 3].toDoubleOrNull()
            // A zero step fails this test, so the first token is emitted literally and matching
            // resumes at the next token.
            if (a != null && second != null && b != null && kotlin.math.abs(second - a) > 1e-9) {
                addRange(out, a, second - a, b)
                i += 4
                continue
            }
        }
        out += tokens[i]
        i++
    }
    return out
}

/**
 * The end is inclusive within 1e-6, and the loop stops after 400 values. Values go through
 * formatTick, so floating drift from repeated 0.1 steps is rounded away.
 */
private fun addRange(out: MutableList<String>, start: Double, step: Double, end: Double) {
    if (kotlin.math.abs(step) < 1e-9) return
    var value = start
    var guard = 0
    while (guard++ < 400 && out.size < 400 && if (step > 0) !(value > end + 1e-6) else !(value < end - 1e-6)) {
        out += formatTick(value)
        value += step
    }
}

/**
 * Parses "a:b" with both ends evaluated, keeping their order. For example, "-2:2" gives (-2.0,
 * 2.0). Colons inside brackets do not split. Blank input, anything other than exactly two parts,
 * or an end that cannot be evaluated gives null.
 */
internal fun parseDomain(raw: String?): Pair<Double, Double>? {
    if (raw.isNullOrBlank()) return null
    val parts = splitTop(raw.trim(), ':')
    if (parts.size != 2) return null
    val a = evalComponent(parts[0].trim()) ?: return null
    val b = evalComponent(parts[1].trim()) ?: return null
    return a to b
}

// Converts a length with a unit to centimetres, or evaluates it as an expression.
internal fun evalComponent(raw: String): Double? {
    val clean = raw.trim()
    // The whole string must be one number followed directly by a unit. For example, "1in" gives
    // 2.54, "10mm" gives 1.0 and "28.45pt" gives 1.0; everything else goes to eulerEval.
    val unit = Regex("^([+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))(cm|mm|pt|in)$").matchEntire(clean)
    if (unit != null) {
        val value = unit.groupValues[1].toDouble()
        return when (unit.groupValues[2]) {
            "in" -> value * 2.54
            "mm" -> value / 10.0
            "pt" -> value / 28.45
            else -> value
        }
    }
    return eulerEval(clean)
}

/**
 * Points are scaled by THIN, so "2pt" gives 0.07. Millimetres are divided by ten, and centimetres
 * or a bare number pass through. Text that does not match gives WIDTH.
 */
internal fun parseLineWidth(raw: String): Double {
    val match = Regex("^([+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))(pt|mm|cm)?$").matchEntire(raw.trim())
        ?: return WIDTH
    val value = match.groupValues[1].toDouble()
    return when (match.groupValues[2]) {
        "pt" -> value * THIN
        "mm" -> value * 0.1
        "cm" -> value
        else -> value
    }
}

/**
 * Returns five levels at the sixths strictly between min and max, so values spanning 0 to 6 give
 * 1, 2, 3, 4, 5. Data that is nearly flat gives a single level.
 */
internal fun defaultLevels(values: List<Double>): List<Double> {
    if (values.isEmpty()) return emptyList()
    val lo = values.minOrNull() ?: return emptyList()
    val hi = values.maxOrNull() ?: return emptyList()
    if (hi - lo < 1e-9) return listOf(lo)
    return (1..5).map { lo + (hi - lo) * it / 6.0 }
}

/**
 * For example, a span of 30 falls in the second band and gives a step of 2.
 */
internal fun tickStep(span: Double): Double =
    when {
        span <= 16.0 -> 1.0
        span <= 40.0 -> 2.0
        span <= 80.0 -> 5.0
        else -> 10.0
    }

/**
 * Calls block on each multiple of the step inside [min, max], within 1e-6, and at most 40 times.
 * For a = -2.5 and b = 3 the span is 5.5, the step is 1, and ticks run from ceil(-2.5) = -2 up to
 * 3.
 */
internal fun eachTick(a: Double, b: Double, block: (Double) -> Unit) {
    val lo = kotlin.math.min(a, b)
    val hi = kotlin.math.max(a, b)
    val step = tickStep(hi - lo)
    var v = kotlin.math.ceil(lo / step) * step
    var guard = 0
    while (v <= hi + 1e-6 && guard++ < 40) {
        block(v)
        v += step
    }
}

/**
 * Rounds to three decimals. Whole values print without a point, and other values lose trailing
 * zeros, so 2.5 gives "2.5", 1.23456 gives "1.235" and -0.0004 gives "0". Locale.US keeps '.' as
 * the decimal separator.
 */
internal fun formatTick(value: Double): String {
    val rounded = kotlin.math.round(value * 1000.0) / 1000.0
    return if (kotlin.math.abs(rounded - rounded.toLong()) < 1e-6) rounded.toLong().toString()
    else "%.3f".format(java.util.Locale.US, rounded).trimEnd('0').trimEnd('.')
}

/**
 * Closed axis-aligned rectangle; a and b may be any two opposite corners.
 */
internal fun rectPath(a: Pt, b: Pt): List<Seg> =
    listOf(
        Seg.M(a),
        Seg.L(Pt(b.x, a.y)),
        Seg.L(b),
        Seg.L(Pt(a.x, b.y)),
        Seg.Z
    )

// Ellipse approximated by four cubic Bezier arcs.
internal fun appendOval(out: MutableList<Seg>, center: Pt, rx: Double, ry: Double) {
    // k scales how far each control point sits from its quarter arc's end. The four arcs run from
    // (cx+rx, cy) through +y, -x and -y and back.
    val k = 0.551915024494
    val c = center
    out += Seg.M(Pt(c.x + rx, c.y))
    out += Seg.C(Pt(c.x + rx, c.y + ry * k), Pt(c.x + rx * k, c.y + ry), Pt(c.x, c.y + ry))
    out += Seg.C(Pt(c.x - rx * k, c.y + ry), Pt(c.x - rx, c.y + ry * k), Pt(c.x - rx, c.y))
    out += Seg.C(Pt(c.x - rx, c.y - ry * k), Pt(c.x - rx * k, c.y - ry), Pt(c.x, c.y - ry))
    out += Seg.C(Pt(c.x + rx * k, c.y - ry), Pt(c.x + rx, c.y - ry * k), Pt(c.x + rx, c.y))
    out += Seg.Z
}

/**
 * Pulls both ends inward by amount along the line: (0,0) to (10,0) with amount 1 gives (1,0) to
 * (9,0). A segment shorter than 2.2 × amount is returned unchanged, so the ends never cross.
 */
internal fun shortenSegment(a: Pt, b: Pt, amount: Double): Pair<Pt, Pt> {
    val dx = b.x - a.x
    val dy = b.y - a.y
    val len = kotlin.math.hypot(dx, dy)
    if (len < amount * 2.2) return a to b
    val ux = dx / len
    val uy = dy / len
    return Pt(a.x + ux * amount, a.y + uy * amount) to Pt(b.x - ux * amount, b.y - uy * amount)
}

/**
 * Builds a closed triangle with its point at tip and its base size back along dir, widened 0.45 ×
 * size to each side. For tip (0,0), dir (1,0) and size 1 the base is (-1, 0.45) and (-1, -0.45). A
 * zero direction gives no head.
 */
internal fun arrowHead(tip: Pt, dir: Pt, size: Double): List<Seg> {
    val len = kotlin.math.hypot(dir.x, dir.y)
    if (len < 1e-9) return emptyList()
    val ux = dir.x / len
    val uy = dir.y / len
    val px = -uy
    val py = ux
    val back = Pt(tip.x - ux * size, tip.y - uy * size)
    val a = Pt(back.x + px * size * 0.45, back.y + py * size * 0.45)
    val b = Pt(back.x - px * size * 0.45, back.y - py * size * 0.45)
    return listOf(Seg.M(tip), Seg.L(a), Seg.L(b), Seg.Z)
}

// First and last points of a path with the outward directions at each end.
internal fun tangentEnds(segs: List<Seg>): Tangents? {
    // Directions point outward: at the start, from the second point back toward the first. Curves
    // use their control points as tangents. Close segments are ignored. Start and end come from
    // the first and last drawn segments even across several subpaths. For M(0,0) L(2,0) this gives
    // start (0,0) with direction (-2,0) and end (2,0) with direction (2,0). Directions are not
    // normalised.
    var current: Pt? = null
    var start: Pt? = null
    var startDir: Pt? = null
    var end: Pt? = null
    var endDir: Pt? = null
    for (seg in segs) {
        when (seg) {
            is Seg.M -> current = seg.p
            is Seg.L -> {
                // A line with no current point is skipped, while a curve with no current point
                // starts from its first control point.
                val prev = current ?: continue
                if (start == null) {
                    start = prev
                    startDir = Pt(prev.x - seg.p.x, prev.y - seg.p.y)
                }
                end = seg.p
                endDir = Pt(seg.p.x - prev.x, seg.p.y - prev.y)
                current = seg.p
            }
            is Seg.C -> {
                val prev = current ?: seg.a
                if (start == null) {
                    start = prev
                    startDir = Pt(prev.x - seg.a.x, prev.y - seg.a.y)
                }
                end = seg.p
                endDir = Pt(seg.p.x - seg.b.x, seg.p.y - seg.b.y)
                current = seg.p
            }
            Seg.Z -> {}
        }
    }
    val s = start ?: return null
    val e = end ?: return null
    return Tangents(s, startDir ?: Pt(1.0, 0.0), e, endDir ?: Pt(1.0, 0.0))
}

/**
 * Builds a space-prefixed SVG attribute string. A null fill or stroke becomes "none", and a dash
 * pattern is written only when there is a stroke.
 */
internal fun paintAttrs(paint: Paint): String {
    val fill = paint.fill ?: "none"
    val stroke = paint.stroke ?: "none"
    val dash = paint.dash?.takeIf { paint.stroke != null }?.let { " stroke-dasharray=\"$it\"" }.orEmpty()
    return " fill=\"$fill\" stroke=\"$stroke\" stroke-width=\"${fmt(paint.width)}\" stroke-linecap=\"round\" stroke-linejoin=\"round\"$dash${opacityAttrs(paint)}"
}

/**
 * An opacity of 0.999 or above is omitted, since SVG treats a missing value as fully opaque.
 */
internal fun opacityAttrs(paint: Paint): String {
    val sb = StringBuilder()
    if (paint.strokeOpacity < 0.999) sb.append(" stroke-opacity=\"${fmt(paint.strokeOpacity)}\"")
    if (paint.fillOpacity < 0.999) sb.append(" fill-opacity=\"${fmt(paint.fillOpacity)}\"")
    return sb.toString()
}

/**
 * Uses 72 px per unit. Width is clamped to 180–820 and height follows the aspect ratio. If the
 * height exceeds 640 it is capped there and the width recomputed within 120–820. For example, 4 ×
 * 3 gives 288 × 216, and 10 × 10 gives 720 × 720, which becomes 640 × 640.
 */
internal fun pixelSize(w: Double, h: Double): Pair<Int, Int> {
    val safeW = w.coerceAtLeast(0.2)
    val safeH = h.coerceAtLeast(0.2)
    var pxW = (safeW * 72.0).coerceIn(180.0, 820.0)
    var pxH = pxW * safeH / safeW
    if (pxH > 640.0) {
        pxH = 640.0
        pxW = (pxH * safeW / safeH).coerceIn(120.0, 820.0)
    }
    return pxW.toInt() to pxH.toInt().coerceAtLeast(48)
}

/**
 * Same rounding as formatTick, except that NaN or an infinite value prints as "0", so SVG output
 * never contains those words.
 */
internal fun fmt(d: Double): String {
    if (!d.isFinite()) return "0"
    val value = kotlin.math.round(d * 1000.0) / 1000.0
    return if (kotlin.math.abs(value - value.toLong()) < 1e-6) value.toLong().toString()
    else "%.3f".format(java.util.Locale.US, value).trimEnd('0').trimEnd('.')
}

/**
 * & is replaced first so the entities added by the later replacements are not escaped a second
 * time.
 */
internal fun xml(s: String): String =
    s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

internal fun figureHtml(svg: String, errors: List<String>): String {
    // At most four messages are shown, joined by spaces and escaped; svg is inserted as is.
    val err = if (errors.isEmpty()) "" else """<p class="euler-figure-error">${xml(errors.take(4).joinToString(" "))}</p>"""
    return """<div class="euler-figure">$svg$err</div>"""
}

// Index of the first '=' outside any brackets, or -1.
internal fun topEqual(token: String): Int {
    // Counts are not clamped, so after a stray closing bracket no later '=' counts as top level.
    // For example, "fill=red" gives 4.
    var curly = 0
    var round = 0
    var square = 0
    token.forEachIndexed { index, c ->
        when (c) {
            '{' -> curly++
            '}' -> curly--
            '(' -> round++
            ')' -> round--
            '[' -> square++
            ']' -> square--
            '=' -> if (curly == 0 && round == 0 && square == 0) return index
        }
    }
    return -1
}

// Accepts "#rgb", "#rrggbb" or xcolor-style mixes such as "red!30!blue".
internal fun parseColor(token: String): String? {
    // The hex digits are uppercased but not checked, so "#abc" gives "#ABC".
    val trimmed = token.trim()
    if (trimmed.startsWith("#")) {
        val hex = trimmed.removePrefix("#")
        if (hex.length == 3 || hex.length == 6) return "#" + hex.uppercase(java.util.Locale.US)
        return null
    }
    // In "red!30!blue" each percentage is the share of the colour so far, mixed with the next name
    // or with white. So "red!30!blue" is 30% red and 70% blue, and "red!50" gives #FF7F7F.
    // Percentages outside 0–100 are clamped per channel.
    val parts = trimmed.split('!')
    var rgb = namedColors[parts[0].lowercase(java.util.Locale.US)] ?: return null
    var index = 1
    while (index < parts.size) {
        val mix = parts[index].toDoubleOrNull() ?: return null
        index++
        val other = if (index < parts.size) namedColors[parts[index].lowercase(java.util.Locale.US)]?.also { index++ } ?: 0xFFFFFF else 0xFFFFFF
        rgb = mixRgb(other, rgb, mix / 100.0)
    }
    return hex(rgb)
}

/**
 * Names are looked up exactly as given, with no lowercasing. An unknown base falls back to blue,
 * and a missing or unknown other falls back to white. For example, mixHex("red", 25.0, null) gives
 * #FFBFBF.
 */
internal fun mixHex(name: String, percent: Double, other: String?): String {
    val base = namedColors[name] ?: 0x0000FF
    val mix = other?.let { namedColors[it] } ?: 0xFFFFFF
    return hex(mixRgb(mix, base, percent / 100.0))
}

// Linear blend per channel: t = 0 gives from, t = 1 gives to.
private fun mixRgb(from: Int, to: Int, t: Double): Int {
    // Pulls one 8-bit channel from each colour. The blended value is truncated, then kept within
    // 0–255.
    fun part(shift: Int): Int {
        val a = from shr shift and 255
        val b = to shr shift and 255
        return (a * (1 - t) + b * t).toInt().coerceIn(0, 255)
    }
    return (part(16) shl 16) or (part(8) shl 8) or part(0)
}

/**
 * Masks to 24 bits and prints six uppercase hex digits after '#'.
 */
private fun hex(rgb: Int): String = "#%06X".format(Locale.US, rgb and 0xFFFFFF)

/**
 * Drops text from % to the end of the line but keeps the newline, so "a % note\nb" gives "a \nb".
 * Escaped pairs such as \% are kept whole.
 */
internal fun stripComments(src: String): String {
    val out = StringBuilder()
    var i = 0
    while (i < src.length) {
        if (src[i] == '\\' && i + 1 < src.length) {
            out.append(src[i]).append(src[i + 1])
            i += 2
            continue
        }
        if (src[i] == '%') {
            while (i < src.length && src[i] != '\n') i++
            continue
        }
        out.append(src[i])
        i++
    }
    return out.toString()
}

/**
 * Skips \% and double backslashes, which are not comments, and skips comment lines. Returns the
 * first \begin whose name is in pictureEnvNames, or -1 if there is none.
 */
private fun findPictureBegin(raw: String, from: Int): Int {
    var i = from
    while (i < raw.length) {
        if (raw[i] == '\\' && i + 1 < raw.length && (raw[i + 1] == '%' || raw[i + 1] == '\\')) {
            i += 2
            continue
        }
        if (raw[i] == '%') {
            while (i < raw.length && raw[i] != '\n') i++
            continue
        }
        if (raw.startsWith("\\begin{", i)) {
            val env = envNameAt(raw, i)
            if (env in pictureEnvNames) return i
        }
        i++
    }
    return -1
}

/**
 * The name runs to the next '}', and null means there is no closing brace.
 */
private fun envNameAt(raw: String, beginAt: Int): String? {
    val nameStart = beginAt + "\\begin{".length
    val nameEnd = raw.indexOf('}', nameStart)
    if (nameEnd < 0) return null
    return raw.substring(nameStart, nameEnd)
}

// Index just past the matching \end{env}, honouring nesting and comments; -1 if unclosed.
private fun findPictureEnd(raw: String, beginAt: Int, env: String): Int {
    // Depth counts only this environment's own begin and end tokens. Other environments nested
    // inside do not affect matching.
    val beginToken = "\\begin{$env}"
    val endToken = "\\end{$env}"
    var i = beginAt + beginToken.length
    var depth = 1
    while (i < raw.length) {
        if (raw[i] == '\\' && i + 1 < raw.length && (raw[i + 1] == '%' || raw[i + 1] == '\\')) {
            i += 2
            continue
        }
        if (raw[i] == '%') {
            while (i < raw.length && raw[i] != '\n') i++
            continue
        }
        if (raw.startsWith(beginToken, i)) {
            depth++
            i += beginToken.length
            continue
        }
        if (raw.startsWith(endToken, i)) {
            depth--
            i += endToken.length
            if (depth == 0) return i
            continue
        }
        i++
    }
    return -1
}

/**
 * Requires the source to start exactly with \begin{, so leading whitespace gives null.
 */
internal fun topLevelEnv(source: String): String? {
    if (!source.startsWith("\\begin{")) return null
    return envNameAt(source, 0)
}

/**
 * Assumes source starts with \begin{env}. Returns the text inside the first [...] after it, so
 * "\begin{cd}[row sep=2]" gives "row sep=2". Brackets inside braces are not counted. No options,
 * or options that are never closed, give "".
 */
internal fun optionsAfterBegin(source: String, env: String): String {
    var i = "\\begin{$env}".length
    while (i < source.length && source[i].isWhitespace()) i++
    if (i >= source.length || source[i] != '[') return ""
    var depth = 0
    var curly = 0
    val start = i + 1
    while (i < source.length) {
        when (source[i]) {
            '{' -> curly++
            '}' -> curly--
            '[' -> if (curly == 0) depth++
            ']' -> if (curly == 0) {
                depth--
                if (depth == 0) return source.substring(start, i)
            }
        }
        i++
    }
    return ""
}

/**
 * Skips any [...] options, then returns everything up to the last \end{env}, so nested same-name
 * environments stay in the body. For example, "\begin{cd}[x] A \end{cd}" gives " A ". Without an
 * end token it returns the rest.
 */
internal fun envBody(source: String, env: String): String {
    var i = "\\begin{$env}".length
    while (i < source.length && source[i].isWhitespace()) i++
    if (i < source.length && source[i] == '[') {
        var depth = 0
        var curly = 0
        while (i < source.length) {
            when (source[i]) {
                '{' -> curly++
                '}' -> curly--
                '[' -> if (curly == 0) depth++
                ']' -> if (curly == 0 && --depth == 0) {
                    i++
                    break
                }
            }
            i++
        }
    }
    val end = "\\end{$env}"
    val endAt = source.lastIndexOf(end)
    return if (endAt >= i) source.substring(i, endAt) else source.substring(i)
}

/**
 * Removes $$ wrappers, then removes \( \) \[ \] and every $. It does not check whether those
 * delimiters are paired.
 */
fun mathToUnicode(raw: String): String {
    var text = raw.trim()
    if (text.startsWith("\$\$") && text.endsWith("\$\$") && text.length >= 4) text = text.substring(2, text.length - 2).trim()
    text = text.replace("\\(", "").replace("\\)", "").replace("\\[", "").replace("\\]", "").replace("\$", "")
    return renderMathText(text).trim()
}

/**
 * Converts LaTeX math to plain Unicode. For example, "x^{2}+\alpha_1" gives "x²+α₁" and
 * "\frac{1}{2}" gives "1⁄2". Accents become combining marks, and font commands keep only their
 * text. Sizing commands are dropped. Other commands use mathSymbols or their bare name.
 */
private fun renderMathText(src: String): String {
    val out = StringBuilder()
    var i = 0
    while (i < src.length) {
        val c = src[i]
        if (c == '\\') {
            // A backslash before a non-letter: spacing commands and a double backslash become a
            // space, and anything else, such as \{, becomes the character itself.
            if (i + 1 < src.length && !src[i + 1].isLetter()) {
                out.append(when (src[i + 1]) {
                    ',', ':', ';', '!', ' ' -> ' '
                    '\\' -> ' '
                    else -> src[i + 1]
                })
                i += 2
                continue
            }
            var j = i + 1
            while (j < src.length && src[j].isLetter()) j++
            val name = src.substring(i + 1, j)
            i = j
            when (name) {
                "frac", "dfrac", "tfrac" -> {
                    val numerator = readMathGroup(src, i)
                    i = numerator.second
                    val denominator = readMathGroup(src, i)
                    i = denominator.second
                    out.append(renderMathText(numerator.first)).append('⁄').append(renderMathText(denominator.first))
                }
                "sqrt" -> {
                    if (i < src.length && src[i] == '[') {
                        val close = src.indexOf(']', i)
                        if (close > i) i = close + 1
                    }
                    val body = readMathGroup(src, i)
                    i = body.second
                    out.append('\u221A').append('(').append(renderMathText(body.first)).append(')')
                }
                "hat", "vec", "tilde", "bar", "overline", "mathbf", "mathit", "mathrm", "mathbb", "operatorname", "text" -> {
                    val body = readMathGroup(src, i)
                    i = body.second
                    val text = renderMathText(body.first)
                    out.append(when (name) {
                        "mathbb" -> mathbb(text)
                        "hat" -> text + '\u0302'
                        "vec" -> text + '\u20D7'
                        "tilde" -> text + '\u0303'
                        "bar", "overline" -> text + '\u0304'
                        else -> text
                    })
                }
                "left", "right", "Big", "Bigg", "big", "bigg" -> Unit
                else -> out.append(mathSymbols[name] ?: name)
            }
            continue
        }
        when (c) {
            '^', '_' -> {
                i++
                val body = if (i < src.length && src[i] == '{') readMathGroup(src, i).also { i = it.second } else {
                    val value = if (i < src.length) src[i].toString() else ""
                    i++
                    value to i
                }
                val text = renderMathText(body.first)
                out.append(scriptOf(text, c == '^'))
            }
            '{', '}' -> i++
            '~' -> { out.append(' '); i++ }
            else -> { out.append(c); i++ }
        }
    }
    return out.toString()
}

/**
 * Works like readBraceAt: it returns the group's content and the index after its closing brace, or
 * ("", start) when there is no brace at start.
 */
private fun readMathGroup(src: String, start: Int): Pair<String, Int> {
    if (start >= src.length || src[start] != '{') return "" to start
    var i = start + 1
    var depth = 1
    val body = StringBuilder()
    while (i < src.length && depth > 0) {
        if (src[i] == '{') depth++
        if (src[i] == '}' && --depth == 0) break
        if (depth > 0) body.append(src[i])
        i++
    }
    return body.toString() to if (i < src.length && src[i] == '}') i + 1 else i
}

/**
 * Characters with no entry in the chosen map are kept at normal size.
 */
private fun scriptOf(text: String, superscript: Boolean): String {
    val map = if (superscript) superscripts else subscripts
    return text.map { map[it] ?: it }.joinToString("")
}

/**
 * Only the listed capitals change; every other character passes through.
 */
private fun mathbb(text: String): String =
    text.map {
        when (it) {
            'C' -> 'ℂ'
            'H' -> 'ℍ'
            'N' -> 'ℕ'
            'P' -> 'ℙ'
            'Q' -> 'ℚ'
            'R' -> 'ℝ'
            'Z' -> 'ℤ'
            else -> it
        }
    }.joinToString("")

/**
 * Covers digits, + - = ( ) and most lowercase letters; q has no entry.
 */
private val superscripts = mapOf('0' to '\u2070', '1' to '\u00B9', '2' to '\u00B2', '3' to '\u00B3', '4' to '\u2074', '5' to '\u2075', '6' to '\u2076', '7' to '\u2077', '8' to '\u2078', '9' to '\u2079', '+' to '\u207A', '-' to '\u207B', '=' to '\u207C', '(' to '\u207D', ')' to '\u207E', 'n' to '\u207F', 'i' to '\u2071', 'a' to '\u1D43', 'b' to '\u1D47', 'c' to '\u1D9C', 'd' to '\u1D48', 'e' to '\u1D49', 'f' to '\u1DA0', 'g' to '\u1D4D', 'h' to '\u02B0', 'j' to '\u02B2', 'k' to '\u1D4F', 'l' to '\u02E1', 'm' to '\u1D50', 'o' to '\u1D52', 'p' to '\u1D56', 'r' to '\u02B3', 's' to '\u02E2', 't' to '\u1D57', 'u' to '\u1D58', 'v' to '\u1D5B', 'w' to '\u02B7', 'x' to '\u02E3', 'y' to '\u02B8', 'z' to '\u1DBB')

/**
 * Has fewer letters than superscripts; for example, b, c, d and y have no entry and stay as
 * written.
 */
private val subscripts = mapOf('0' to '\u2080', '1' to '\u2081', '2' to '\u2082', '3' to '\u2083', '4' to '\u2084', '5' to '\u2085', '6' to '\u2086', '7' to '\u2087', '8' to '\u2088', '9' to '\u2089', '+' to '\u208A', '-' to '\u208B', 'a' to '\u2090', 'e' to '\u2091', 'h' to '\u2095', 'i' to '\u1D62', 'j' to '\u2C7C', 'k' to '\u2096', 'l' to '\u2097', 'm' to '\u2098', 'n' to '\u2099', 'o' to '\u2092', 'p' to '\u209A', 'r' to '\u1D63', 's' to '\u209B', 't' to '\u209C', 'u' to '\u1D64', 'v' to '\u1D65', 'x' to '\u2093')

/**
 * Keys are command names without the backslash. An unknown command such as \sin renders as its
 * bare name, "sin".
 */
private val mathSymbols = mapOf(
    "alpha" to "α", "beta" to "β", "gamma" to "γ", "delta" to "δ", "epsilon" to "ε",
    "varepsilon" to "ε", "zeta" to "ζ", "eta" to "η", "theta" to "θ", "vartheta" to "ϑ",
    "iota" to "ι", "kappa" to "κ", "lambda" to "λ", "mu" to "μ", "nu" to "ν", "xi" to "ξ",
    "pi" to "π", "rho" to "ρ", "sigma" to "σ", "tau" to "τ", "upsilon" to "υ", "phi" to "φ",
    "varphi" to "φ", "chi" to "χ", "psi" to "ψ", "omega" to "ω", "Gamma" to "Γ", "Delta" to "Δ",
    "Theta" to "Θ", "Lambda" to "Λ", "Xi" to "Ξ", "Pi" to "Π", "Sigma" to "Σ", "Phi" to "Φ",
    "Psi" to "Ψ", "Omega" to "Ω", "infty" to "∞", "partial" to "∂", "nabla" to "∇", "pm" to "±",
    "mp" to "∓", "times" to "×", "cdot" to "·", "div" to "÷", "circ" to "∘", "oplus" to "⊕",
    "otimes" to "⊗", "leq" to "≤", "le" to "≤", "geq" to "≥", "ge" to "≥", "neq" to "≠",
    "ne" to "≠", "approx" to "≈", "equiv" to "≡", "sim" to "∼", "cong" to "≅", "in" to "∈",
    "notin" to "∉", "subset" to "⊂", "subseteq" to "⊆", "supset" to "⊃", "supseteq" to "⊇",
    "cup" to "∪", "cap" to "∩", "setminus" to "∖", "emptyset" to "∅", "varnothing" to "∅",
    "forall" to "∀", "exists" to "∃", "neg" to "¬", "land" to "∧", "lor" to "∨", "to" to "→",
    "rightarrow" to "→", "leftarrow" to "←", "Rightarrow" to "⇒", "Leftarrow" to "⇐",
    "leftrightarrow" to "↔", "Leftrightarrow" to "⇔", "implies" to "⇒", "iff" to "⇔",
    "mapsto" to "↦", "ldots" to "…", "cdots" to "⋯", "dots" to "…", "degree" to "°",
    "angle" to "∠", "triangle" to "△", "sum" to "∑", "prod" to "∏", "int" to "∫",
    "oint" to "∮", "prime" to "′"
)
