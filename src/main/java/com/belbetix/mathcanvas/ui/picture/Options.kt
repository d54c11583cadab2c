/*
 * Turns a comma-separated option string into one mutable set of drawing settings, then derives a
 * transform and a paint from them. parse splits the raw text at top-level commas and passes each
 * trimmed piece to applyToken. applyToken sends exact multi-word phrases to applyWords, key=value
 * pieces to applyKey and bare words to applyFlag. Later pieces overwrite earlier ones for most
 * fields, while shifts add up and the placement and flags sets only grow. inherit can then copy
 * unset plotting fields from a parent, and xform and paint read the final state.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

internal class Options {
    var color: String? = null
    var fill: String? = null
    var strokeColor: String? = null
    var drawOn = false
    var fillOn = false
    var strokeOff = false
    var fillOff = false
    /**
     * The default line width equals the semithick value. thick, thin and the width phrases replace
     * it, and line width= sets it through parseLineWidth.
     */
    var width = .05
    var dash: String? = null
    var arrowStart = false
    var arrowEnd = false
    var smooth = false
    var samples: Int? = null
    var domain: Pair<Double, Double>? = null
    var variable: String? = null
    /**
     * Shifts are sums: every xshift, yshift or shift option adds to them, so shift={(1,0)},
     * xshift=2 gives shiftX 3.
     */
    var shiftX = 0.0
    var shiftY = 0.0
    var scale = 1.0
    var xscale = 1.0
    var yscale = 1.0
    var rotate = 0.0
    var step: Double? = null
    var radius: Double? = null
    /**
     * placement holds only position words (above, below, left, right, midway and those implied by
     * anchor), while flags records every bare word applied, known or not.
     */
    var placement: MutableSet<String> = LinkedHashSet()
    var flags: MutableSet<String> = LinkedHashSet()
    var pos: Double? = null
    var grid = false
    var ticks = true
    var xlabel: String? = null
    var ylabel: String? = null
    var levels: List<Double>? = null
    var dir: String? = null
    var sep: Double? = null
    var leftOpen = false
    var rightOpen = false
    /**
     * Bend angle in degrees: positive for bend left, negative for bend right, and 40 for loop when
     * no value is given.
     */
    var bend: Double? = null
    var outAngle: Double? = null
    var inAngle: Double? = null
    var circleNode = false
    var rectNode = false
    var fillOpacity: Double? = null
    var strokeOpacity: Double? = null
    var at: Double? = null

    /** Inherit domain / samples / variable / smooth from a parent options object. */
    fun inherit(parent: Options): Options {
        // Only fields still unset take the parent's value. The parent can switch smooth on but
        // never off, and returning this lets the call be chained after parse.
        if (domain == null) domain = parent.domain
        if (samples == null) samples = parent.samples
        if (variable == null) variable = parent.variable
        if (!smooth) smooth = parent.smooth
        return this
    }

    fun xform(): Xform {
        // Degrees become radians, and the overall scale multiplies each axis scale, so scale=2,
        // xscale=3 gives sx 6.
        val rad = rotate * PI / 180
        val c = cos(rad); val s = sin(rad)
        val sx = scale * xscale; val sy = scale * yscale
        // The x scale goes into the first and third arguments and the y scale into the second and
        // fourth. With rotate=90 and no scaling this gives (0, -1, 1, 0, shiftX, shiftY), up to
        // rounding of cos.
        return Xform(c * sx, -s * sy, s * sx, c * sy, shiftX, shiftY)
    }

    fun paint(kind: String): Paint {
        // A path counts as drawn only with a draw flag or arrowheads, and fill and filldraw count
        // as filled.
        val drawKind = kind == "draw" || kind == "filldraw" || (kind == "path" && (drawOn || arrowStart || arrowEnd))
        val fillKind = kind == "fill" || kind == "filldraw"
        // strokeOff and clip suppress the stroke; otherwise a drawn kind uses strokeColor, then
        // color, then currentColor.
        var stroke: String? = if (strokeOff || kind == "clip") null
            else if (drawOn || drawKind) strokeColor ?: color ?: "currentColor" else null
        val resolvedFill: String? = when {
            kind == "clip" -> null
            fillOff -> null
            // A fill request on kind draw falls back to color but not to currentColor, so draw
            // with a fill flag and no colours leaves the fill null.
            fillOn || fillKind -> fill ?: color ?: if (kind == "draw") null else "currentColor"
            kind == "draw" && fill != null -> fill
            else -> null
        }
        // A path that draws or carries arrowheads falls back to the stroke colour,
        // then the colour, then currentColor.
        if (kind != "clip" && !strokeOff) {
            // This only adds a stroke where the first step gave none: arrowheads on a kind other
            // than path. For example, kind fill with -> gets strokeColor, color or currentColor.
            stroke = stroke
                ?: if ((!drawKind && !drawOn) && !arrowEnd && !arrowStart) null
                else strokeColor ?: color ?: "currentColor"
        }
        // Missing opacities default to 1.0.
        val p = Paint(stroke, resolvedFill,
            width,
            dash,
            strokeOpacity ?: 1.0,
            fillOpacity ?: 1.0,
            arrowStart, arrowEnd)
        // For kind draw the result always has a stroke; if strokeOff left it null, color or
        // currentColor is put back.
        return if (kind == "draw" && p.stroke == null) p.copy(stroke = color ?: "currentColor") else p
    }

    private fun applyToken(token: String) {
        // Empty pieces are ignored.
        if (token.isEmpty()) return
        val wordParts = listOf("ultra thick", "very thick", "ultra thin", "very thin",
            "above left", "above right", "below left", "below right")
        // Exact phrases are matched before any splitting, so very thick sets width .12 rather than
        // being split into very and thick, which would give the thick width.
        wordParts.firstOrNull { token == it }?.let { applyWords(it); return }
        if (token == "bend left") { bend = 30.0; return }
        if (token == "bend right") { bend = -30.0; return }
        // topEqual gives the index of the separating = or a negative number when there is none.
        // Key and value are trimmed, so fill opacity = 0.5 reaches the fill opacity key.
        val eq = topEqual(token)
        if (eq >= 0) {
            applyKey(token.substring(0, eq).trim(), token.substring(eq + 1).trim())
            return
        }
        val parts = token.split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Several space-separated words, such as red dashed, each become a flag; a single word is
        // passed whole.
        if (parts.size > 1) parts.forEach { applyFlag(it) } else applyFlag(token)
    }

    /**
     * Unknown keys change nothing. anchor adds the placement opposite the named side, so
     * anchor=north adds below, and values other than the eight listed add nothing. color, scale
     * and rotate keep their old value when evaluation fails, while radius, pos and the opacities
     * store null. left and right reset to false for any value other than open.
     */
    private fun applyKey(key: String, value: String) {
        when (key) {
            "draw" -> { drawOn = true; if (value == "none") { strokeOff = true } else strokeColor = parseColor(value) }
            "fill" -> { fillOn = true; if (value == "none") { fillOff = true } else fill = parseColor(value) }
            "color" -> color = parseColor(value) ?: color
            "opacity" -> { val v = evalComponent(value); fillOpacity = v; strokeOpacity = v }
            "fill opacity" -> fillOpacity = evalComponent(value)
            "draw opacity" -> strokeOpacity = evalComponent(value)
            "samples" -> samples = (value.toIntOrNull() ?: eulerEval(value)?.toInt())
            "domain" -> domain = parseDomain(value)
            "variable" -> variable = value.trim().trimStart('\\')
            "step" -> step = evalComponent(value.trim('{', '}'))
            "pos" -> pos = evalComponent(value)
            "xshift" -> shiftX += evalComponent(value) ?: 0.0
            "yshift" -> shiftY += evalComponent(value) ?: 0.0
            "shift" -> parseShift(value)
            "xscale" -> xscale = evalComponent(value) ?: xscale
            "yscale" -> yscale = evalComponent(value) ?: yscale
            "scale" -> scale = evalComponent(value) ?: scale
            "rotate" -> rotate = evalComponent(value) ?: rotate
            "radius" -> radius = evalComponent(value)
            "dir" -> dir = value
            "in" -> inAngle = evalComponent(value)
            "out" -> outAngle = evalComponent(value)
            "bend left" -> bend = evalComponent(value) ?: 30.0
            "bend right" -> bend = -(evalComponent(value) ?: 30.0)
            "loop" -> bend = evalComponent(value) ?: 40.0
            "xlabel" -> xlabel = value.trim('{', '}')
            "ylabel" -> ylabel = value.trim('{', '}')
            "anchor" -> when (value.trim()) {
                "north" -> placement.add("below")
                "south" -> placement.add("above")
                "east" -> placement.add("left")
                "west" -> placement.add("right")
                "north east" -> { placement.add("below"); placement.add("left") }
                "north west" -> { placement.add("below"); placement.add("right") }
                "south east" -> { placement.add("above"); placement.add("left") }
                "south west" -> { placement.add("above"); placement.add("right") }
            }
            "sep" -> sep = evalComponent(value)
            "at" -> at = evalComponent(value)
            "line width" -> width = parseLineWidth(value)
            "left" -> leftOpen = value == "open"
            "right" -> rightOpen = value == "open"
            "levels" -> levels = splitTop(value.trim('{', '}'), ',').mapNotNull { eulerEval(it.trim()) }
        }
    }

    private fun applyFlag(flag: String) {
        // Every bare word is recorded in flags before dispatch, including words that turn out to
        // be colours or are unknown.
        flags.add(flag)
        // A word matching no case is tried as a colour, and if parseColor returns null the word
        // leaves only its entry in flags. Several arrow spellings set the same end flag.
        when (flag) {
            "ticks" -> ticks = true
            "grid" -> grid = true
            "smooth" -> smooth = true
            "dashed" -> dash = "0.18 0.11"
            "dotted" -> dash = "0.03 0.1"
            "solid" -> dash = null
            "thick" -> width = .085
            "thin" -> width = .035
            "semithick" -> width = .05
            "circle" -> circleNode = true
            "rectangle" -> rectNode = true
            "swap" -> flags.add("swap")
            "above", "below", "left", "right", "midway" -> {
                placement.add(flag); flags.add(flag)
            }
            "fill" -> fillOn = true
            "draw" -> drawOn = true
            "->" -> arrowEnd = true
            "<-" -> arrowStart = true
            "<->" -> { arrowStart = true; arrowEnd = true }
            "->>" -> arrowEnd = true
            ">->" -> arrowEnd = true
            "-latex" -> arrowEnd = true
            "-stealth" -> arrowEnd = true
            "latex-" -> arrowStart = true
            "stealth-" -> arrowStart = true
            else -> parseColor(flag)?.let { color = it }
        }
    }

    private fun applyWords(token: String) {
        when (token) {
            "very thick" -> { width = .12; return }
            "very thin" -> { width = .026; return }
            "ultra thick" -> { width = .16; return }
            "ultra thin" -> { width = .018; return }
        }
        // Only the four position phrases get here, and each word is added separately, so above
        // left adds above and left.
        for (w in token.split(' ')) { placement.add(w); flags.add(w) }
    }

    private fun parseShift(value: String) {
        // Outer braces are removed before parentheses, so {(1,2)} yields 1,2 and adds 1 to shiftX
        // and 2 to shiftY. Fewer than two components leave the shift unchanged.
        val inner = value.trim().removePrefix("{").removeSuffix("}").trim().removePrefix("(").removeSuffix(")")
        val parts = splitTop(inner, ',')
        if (parts.size >= 2) {
            shiftX += evalComponent(parts[0].trim()) ?: 0.0
            shiftY += evalComponent(parts[1].trim()) ?: 0.0
        }
    }

    companion object {
        fun parse(raw: String): Options {
            val o = Options()
            // A blank string yields all defaults.
            if (raw.isBlank()) return o
            for (p in splitTop(raw, ',')) {
                o.applyToken(p.trim())
            }
            return o
        }
    }
}
