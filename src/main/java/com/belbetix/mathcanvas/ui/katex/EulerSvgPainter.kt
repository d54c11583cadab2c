/*
 * Turns an HTML fragment that holds an SVG figure and an optional error paragraph into a bitmap
 * for Compose. rasterizeEulerFigure pulls both pieces out with regexes, and renderEulerSvg then
 * does the drawing. It parses the XML and picks a pixel size. It builds a Viewport from the
 * viewBox origin and the pixels-per-unit ratios, and gathers every clip path by id. Last, it walks
 * the element tree recursively and paints onto a transparent image. Clip shapes are built before
 * any painting, because groups look them up by id while they are painted.
 */
package com.belbetix.mathcanvas.ui.katex

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.Shape
import java.awt.geom.Ellipse2D
import java.awt.geom.Path2D
import java.awt.image.BufferedImage
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.roundToInt
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Returns null only when there is no svg and no error text. With no svg but an error, the result
 * has a null image. If parsing or drawing throws, the result keeps the extracted error, or a fixed
 * message when there is none.
 */
fun rasterizeEulerFigure(
    html: String,
    textArgb: Int,
    density: Float = 1f,
): EulerFigureRaster? {
    val err = extractFigureError(html)
    val svg = extractFigureSvg(html) ?: return err?.takeIf { it.isNotBlank() }?.let {
        EulerFigureRaster(null, it)
    }
    return try {
        val image = renderEulerSvg(svg, textArgb, density)
        EulerFigureRaster(image.toComposeImageBitmap(), err)
    } catch (e: Exception) {
        EulerFigureRaster(null, err ?: "Figure could not be drawn.")
    }
}

/** Rasterizes a `<svg>` string to a transparent [BufferedImage]. */
fun renderEulerSvg(svg: String, textArgb: Int, density: Float = 1f): BufferedImage {
    // The doctype feature is wrapped in runCatching because setFeature throws
    // ParserConfigurationException when a parser does not support a feature. Secure processing is
    // set directly.
    val factory = DocumentBuilderFactory.newInstance().apply {
        isNamespaceAware = false
        isValidating = false
        setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true)
        runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
    }
    val doc = factory.newDocumentBuilder().parse(InputSource(StringReader(svg)))
    val root = doc.documentElement
    val svgW = root.attr("width", 320.0).coerceAtLeast(1.0)
    val svgH = root.attr("height", 180.0).coerceAtLeast(1.0)
    // For example, density 2 with width 1000 gives 2000, which is over 1800. Scale becomes 1.8,
    // and a height of 180 then needs only 324 pixels, so the final image is 1800 by 324.
    var scale = density.toDouble().coerceIn(1.0, 2.5)
    if (svgW * scale > 1800.0) scale = 1800.0 / svgW
    if (svgH * scale > 1400.0) scale = minOf(scale, 1400.0 / svgH)
    val imgW = (svgW * scale).roundToInt().coerceIn(1, 1800)
    val imgH = (svgH * scale).roundToInt().coerceIn(1, 1400)
    // Missing viewBox fields fall back to origin 0 and the SVG's width and height. A size of zero
    // or less becomes 1.0, so the divisions below cannot divide by zero. With width 320, scale 1
    // and viewBox "0 0 8 4.5", there are 40 pixels per unit.
    val vb = root.getAttribute("viewBox").trim().split(Regex("[\\s,]+"))
        .filter { it.isNotEmpty() }
    val vbX = vb.getOrNull(0)?.toDoubleOrNull() ?: 0.0
    val vbY = vb.getOrNull(1)?.toDoubleOrNull() ?: 0.0
    val vbW = (vb.getOrNull(2)?.toDoubleOrNull() ?: svgW).takeIf { it > 1e-6 } ?: 1.0
    val vbH = (vb.getOrNull(3)?.toDoubleOrNull() ?: svgH).takeIf { it > 1e-6 } ?: 1.0
    val viewport = Viewport(vbX, vbY, imgW / vbW, imgH / vbH)

    // Only the first direct path child of each clipPath is used, and clipPaths without an id are
    // skipped. A repeated id overwrites the earlier entry.
    val clips = HashMap<String, Shape>()
    val clipPathElements = doc.getElementsByTagName("clipPath")
    for (i in 0 until clipPathElements.length) {
        val cp = clipPathElements.item(i) as? Element ?: continue
        val id = cp.getAttribute("id")
        val path = cp.firstChild("path") ?: continue
        if (id.isNotEmpty()) {
            clips[id] = pathShape(path.getAttribute("d"), viewport)
        }
    }

    // TYPE_INT_ARGB keeps every pixel that nothing paints fully transparent.
    val image = BufferedImage(imgW, imgH, BufferedImage.TYPE_INT_ARGB)
    val g = image.createGraphics()
    try {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.setRenderingHint(
            RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
        )
        g.setRenderingHint(
            RenderingHints.KEY_FRACTIONALMETRICS,
            RenderingHints.VALUE_FRACTIONALMETRICS_ON,
        )
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE)
        paintChildren(root, g, clips, viewport, textArgb)
    } finally {
        g.dispose()
    }
    return image
}

/**
 * Children paint in document order, so later siblings cover earlier ones. A nested svg is drawn
 * with the outer viewport; its own size and viewBox are not read.
 */
private fun paintChildren(
    el: Element,
    g: Graphics2D,
    clips: Map<String, Shape>,
    viewport: Viewport,
    textArgb: Int,
) {
    val children = el.childNodes
    for (i in 0 until children.length) {
        val child = children.item(i) as? Element ?: continue
        when (child.tagName) {
            "g" -> paintGroup(child, g, clips, viewport, textArgb)
            "circle" -> paintCircle(child, g, viewport, textArgb)
            "ellipse" -> paintEllipse(child, g, viewport, textArgb)
            "path" -> paintPath(child, g, viewport, textArgb)
            "text" -> paintText(child, g, viewport, textArgb)
            "svg" -> paintChildren(child, g, clips, viewport, textArgb)
            else -> Unit
        }
    }
}

private fun paintGroup(
    el: Element,
    g: Graphics2D,
    clips: Map<String, Shape>,
    viewport: Viewport,
    textArgb: Int,
) {
    // g.clip intersects with the current clip, so nested groups only narrow it. An unknown id
    // leaves the clip unchanged. Restoring in finally keeps one group's clip from leaking into its
    // siblings.
    val prevClip = g.clip
    try {
        el.getAttribute("clip-path").let { attr ->
            Regex("url\\(#([^)]+)\\)").find(attr)?.groupValues?.get(1)?.let { id ->
                clips[id]?.let { g.clip(it) }
            }
        }
        paintChildren(el, g, clips, viewport, textArgb)
    } finally {
        g.clip = prevClip
    }
}

/**
 * Fill comes before stroke so the outline sits on top. A missing fill or stroke attribute makes
 * paintColor return null, so that part is skipped.
 */
private fun paintPath(el: Element, g: Graphics2D, viewport: Viewport, textArgb: Int) {
    val shape = pathShape(el.getAttribute("d"), viewport)
    val fill = paintColor(el.getAttribute("fill"), el.attr("fill-opacity", 1.0), textArgb)
    val stroke = paintColor(el.getAttribute("stroke"), el.attr("stroke-opacity", 1.0), textArgb)
    if (fill != null) {
        g.color = fill
        g.fill(shape)
    }
    if (stroke != null) {
        g.color = stroke
        g.stroke = strokeOf(el, viewport)
        g.draw(shape)
    }
}

private fun paintCircle(el: Element, g: Graphics2D, viewport: Viewport, textArgb: Int) {
    val cx = el.attr("cx", 0.0)
    val cy = el.attr("cy", 0.0)
    val r = el.attr("r", 0.0)
    // The radius is scaled on each axis separately. With 40 pixels per unit across and 20 down, r
    // = 1 becomes a 40 by 20 pixel ellipse.
    val rx = (r * viewport.sx).toFloat()
    val ry = (r * viewport.sy).toFloat()
    val shape = Ellipse2D.Float(
        viewport.x(cx) - rx,
        viewport.y(cy) - ry,
        rx * 2f,
        ry * 2f,
    )
    paintOval(el, g, shape, viewport, textArgb)
}

private fun paintEllipse(el: Element, g: Graphics2D, viewport: Viewport, textArgb: Int) {
    val cx = el.attr("cx", 0.0)
    val cy = el.attr("cy", 0.0)
    val rx = (el.attr("rx", 0.0) * viewport.sx).toFloat()
    val ry = (el.attr("ry", 0.0) * viewport.sy).toFloat()
    val shape = Ellipse2D.Float(
        viewport.x(cx) - rx,
        viewport.y(cy) - ry,
        rx * 2f,
        ry * 2f,
    )
    paintOval(el, g, shape, viewport, textArgb)
}

/**
 * Shared by circles and ellipses, this uses the same fill-then-stroke order as paintPath.
 */
private fun paintOval(
    el: Element,
    g: Graphics2D,
    shape: Ellipse2D.Float,
    viewport: Viewport,
    textArgb: Int,
) {
    val fill = paintColor(el.getAttribute("fill"), el.attr("fill-opacity", 1.0), textArgb)
    val stroke = paintColor(el.getAttribute("stroke"), el.attr("stroke-opacity", 1.0), textArgb)
    if (fill != null) {
        g.color = fill
        g.fill(shape)
    }
    if (stroke != null) {
        g.color = stroke
        g.stroke = strokeOf(el, viewport)
        g.draw(shape)
    }
}

private fun paintText(el: Element, g: Graphics2D, viewport: Viewport, textArgb: Int) {
    val raw = el.textContent ?: return
    if (raw.isEmpty()) return
    // Font size is in viewBox units, with a default of 0.4. With 40 pixels per unit vertically,
    // that gives 16 pixels, clamped to the range 1 to 240.
    val sizeVb = el.attr("font-size", 0.4)
    val fontPx = (sizeVb * viewport.sy).toFloat().coerceIn(1f, 240f)
    g.font = Font(Font.SANS_SERIF, Font.PLAIN, 12).deriveFont(fontPx)
    // Text ignores fill-opacity. A missing or unreadable fill falls back to textArgb, including
    // its alpha.
    g.color = paintColor(el.getAttribute("fill"), 1.0, textArgb) ?: Color(textArgb, true)
    val fm = g.fontMetrics
    val anchorX = viewport.x(el.attr("x", 0.0))
    val anchorY = viewport.y(el.attr("y", 0.0))
    val w = fm.stringWidth(raw)
    // Text is always centred on (x, y), both across the string width and vertically by half of
    // ascent minus descent. No anchor or baseline attributes are read.
    val x = anchorX - w / 2f
    val y = anchorY + (fm.ascent - fm.descent) / 2f
    g.drawString(raw, x, y)
}

/**
 * Width has a floor of 0.6 pixels, and each dash length has a floor of 0.4. A dasharray with a
 * single value is dropped, which gives a solid line.
 */
private fun strokeOf(el: Element, viewport: Viewport): BasicStroke {
    val widthVb = el.attr("stroke-width", 1.0)
    val widthPx = viewport.len(widthVb).coerceAtLeast(0.6f)
    val dashRaw = el.getAttribute("stroke-dasharray")
        .split(Regex("[\\s,]+"))
        .mapNotNull { it.toFloatOrNull() }
        .map { (it * viewport.len(1.0)).coerceAtLeast(0.4f) }
        .toFloatArray()
    return if (dashRaw.size >= 2) {
        BasicStroke(widthPx, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 4f, dashRaw, 0f)
    } else {
        BasicStroke(widthPx, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND)
    }
}

/**
 * Only M, L, C and Z or z are drawn, and their coordinates are always treated as absolute. Any
 * other letter ends parsing and returns the shape built so far. Repeated coordinates without a new
 * letter also stop the loop, because a digit is not a letter. For example, "M0 0 L1 1 h2" stops at
 * h.
 */
private fun pathShape(d: String, viewport: Viewport): Path2D.Float {
    val path = Path2D.Float()
    var i = 0

    fun skip() {
        while (i < d.length && (d[i].isWhitespace() || d[i] == ',')) i++
    }

    // Reads an optional sign, digits and dots, and an optional exponent, as in "1.5e-3". A token
    // like "1.2.3" is consumed whole, fails to parse and yields 0.0, as does a missing number.
    fun num(): Double {
        skip()
        val start = i
        if (i < d.length && (d[i] == '+' || d[i] == '-')) i++
        while (i < d.length && (d[i].isDigit() || d[i] == '.')) i++
        if (i < d.length && (d[i] == 'e' || d[i] == 'E')) {
            i++
            if (i < d.length && (d[i] == '+' || d[i] == '-')) i++
            while (i < d.length && d[i].isDigit()) i++
        }
        return d.substring(start, i).toDoubleOrNull() ?: 0.0
    }

    while (true) {
        skip()
        if (i >= d.length) break
        val cmd = d[i]
        if (!cmd.isLetter()) break
        i++
        when (cmd) {
            'M' -> path.moveTo(viewport.x(num()), viewport.y(num()))
            'L' -> path.lineTo(viewport.x(num()), viewport.y(num()))
            'C' -> path.curveTo(
                viewport.x(num()), viewport.y(num()),
                viewport.x(num()), viewport.y(num()),
                viewport.x(num()), viewport.y(num()),
            )
            'Z', 'z' -> path.closePath()
            else -> return path
        }
    }
    return path
}

/**
 * Accepts currentColor, #rrggbb and #rgb; color names or rgb() give null, so nothing is painted.
 * Opacity scales the existing alpha: 0.5 on 255 gives 127.5, which rounds to 128.
 */
private fun paintColor(spec: String?, opacity: Double, textArgb: Int): Color? {
    if (spec.isNullOrBlank() || spec == "none") return null
    val rgba = when {
        spec == "currentColor" -> textArgb
        spec.startsWith("#") && spec.length == 7 ->
            spec.substring(1).toIntOrNull(16)?.let { 0xFF000000.toInt() or it }
        spec.startsWith("#") && spec.length == 4 -> {
            val h = spec.substring(1)
            "${h[0]}${h[0]}${h[1]}${h[1]}${h[2]}${h[2]}".toIntOrNull(16)
                ?.let { 0xFF000000.toInt() or it }
        }
        else -> null
    } ?: return null
    val aFrac = (((rgba ushr 24) and 0xFF) * opacity.coerceIn(0.0, 1.0)).roundToInt().coerceIn(0, 255)
    return Color((aFrac shl 24) or (rgba and 0x00FFFFFF), true)
}

/**
 * getAttribute returns an empty string for a missing attribute, and that fails parsing, so the
 * default is used.
 */
private fun Element.attr(name: String, default: Double): Double =
    getAttribute(name).toDoubleOrNull() ?: default

/**
 * Searches direct element children only, not deeper descendants.
 */
private fun Element.firstChild(tag: String): Element? {
    val children = childNodes
    for (i in 0 until children.length) {
        val node = children.item(i) as? Element ?: continue
        if (node.tagName == tag) return node
    }
    return null
}

/** Extracts the embedded SVG from `katexHtml` figure output (if present). */
fun extractFigureSvg(html: String): String? {
    // The lazy match runs from the first `<svg` to the nearest `</svg>` after it.
    val match = Regex("<svg\\b[\\s\\S]*?</svg>").find(html) ?: return null
    return match.value
}

/** Optional `euler-figure-error` text, unescaped; null when blank. */
fun extractFigureError(html: String): String? {
    // The class attribute must match exactly. &amp; is replaced last, so "&amp;lt;" becomes "&lt;"
    // rather than "<".
    val match = Regex("<p class=\"euler-figure-error\">([\\s\\S]*?)</p>").find(html) ?: return null
    return match.groupValues[1]
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&amp;", "&")
        .trim()
        .takeIf { it.isNotBlank() }
}

/** A rasterized figure, or the error text that stands in for it; both may be present. */
data class EulerFigureRaster(val image: ImageBitmap?, val error: String?)
