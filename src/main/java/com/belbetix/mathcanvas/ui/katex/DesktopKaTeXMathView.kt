package com.belbetix.mathcanvas.ui.katex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.MarkdownCode
import com.belbetix.mathcanvas.theme.ThemeState

@Composable
fun KaTeXMathView(
    rawMarkdownWithMath: String,
    modifier: Modifier = Modifier,
    fontSizeSp: Int = 16,
    onSolveTryIt: ((id: Int, question: String) -> Unit)? = null,
    tryItMetaJson: String? = null,
    tryItProgressJson: String? = null,
    tryItSolutionsJson: String? = null,
    initialScrollPosition: Int = 0,
    onScrollPositionChanged: ((Int) -> Unit)? = null,
    showSectionEndFooter: Boolean = false,
    compact: Boolean = false,
    leftAlignMath: Boolean = false,
    printHandle: MathPrintHandle? = null,
    document: Boolean = false,
    fitToWidth: Boolean = true,
) {
    val palette = ThemeState.colors
    val density = LocalDensity.current.density

    // Document mode: protect code fences and restore them when painting.
    val protection = remember(rawMarkdownWithMath, document) {
        if (document) MarkdownCode.protect(rawMarkdownWithMath) else null
    }
    val code = protection?.code ?: emptyList()
    val normalized = remember(rawMarkdownWithMath, protection) {
        normalizeMathDelimiters(protection?.text?.let(::setCodeBlocksApart) ?: rawMarkdownWithMath)
            .replace("\\$", "\u00A4")
    }
    val blocks = remember(normalized) { parseBlocks(normalized) }

    Column(
        modifier = (if (document) modifier.verticalScroll(rememberScrollState()) else modifier)
            .fillMaxWidth()
            .padding(if (compact) 0.dp else 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        blocks.forEach { block ->
            val md = (block as? MathBlock.Paragraph)
                ?.let { CODE_BLOCK.matchEntire(it.text.trim()) }
            if (md != null) {
                Text(
                    code.getOrNull(md.groupValues[1].toInt()).orEmpty(),
                    modifier = Modifier.fillMaxWidth()
                        .background(palette.panel, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = palette.textPrimary,
                    fontSize = (fontSizeSp - 1).sp,
                    fontFamily = FontFamily.Monospace,
                )
                return@forEach
            }

            when (block) {
                is MathBlock.DisplayMath -> {
                    val bitmap = remember(block.latex, palette.textPrimary, fontSizeSp, density) {
                        renderLatexToBitmap(
                            latex = block.latex,
                            sizePx = (fontSizeSp + 3) * density * 1.35f,
                            argbColor = palette.textPrimary.toArgb(),
                            display = true,
                        )
                    }
                    if (bitmap != null) {
                        BoxWithConstraints(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            contentAlignment = if (leftAlignMath) Alignment.CenterStart else Alignment.Center,
                        ) {
                            val naturalW = (bitmap.width / (density * 1.25f)).dp
                            val naturalH = (bitmap.height / (density * 1.25f)).dp
                            // Constrain to the container's real width. Only
                            // downscale when it is actually wider than the
                            // container — never upscale small formulas.
                            // Entirely skipped when fitToWidth is off.
                            val shrink = fitToWidth && maxWidth > 0.dp && naturalW > maxWidth
                            val drawW = if (shrink) maxWidth else naturalW
                            val drawH = if (shrink) naturalH * (maxWidth / naturalW) else naturalH
                            Image(
                                bitmap = bitmap,
                                contentDescription = block.latex,
                                modifier = Modifier.width(drawW).height(drawH),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    } else {
                        // Fallback: show the raw LaTeX monospace when rendering fails
                        Text(
                            text = block.latex,
                            color = palette.accentText,
                            fontSize = fontSizeSp.sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }

                is MathBlock.Figure -> {
                    val raster = remember(block.html, palette.textPrimary, density) {
                        rasterizeEulerFigure(block.html, palette.textPrimary.toArgb(), density)
                    }
                    raster?.image?.let { bitmap ->
                        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                            val naturalW = (bitmap.width / density).dp
                            val w = minOf(naturalW, maxWidth)
                            val h = w * bitmap.height / bitmap.width
                            Image(
                                bitmap = bitmap,
                                contentDescription = "Figure",
                                modifier = Modifier.width(w).height(h),
                                contentScale = ContentScale.FillBounds,
                            )
                        }
                    }
                    raster?.error?.takeIf { it.isNotBlank() }?.let { error ->
                        Text(
                            text = error,
                            color = palette.accentText,
                            fontSize = (fontSizeSp - 1).sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }

                is MathBlock.Paragraph -> {
                    val tokens = remember(block.text) { tokenizeInline(block.text) }
                    // A heading shows larger and bold: "#" 1.5x, "##" 1.3x, "###" and "####" 1.15x.
                    val level = HEADING.find(block.text.trimStart())?.value?.length ?: 0
                    val textSp = fontSizeSp * when (level) { 0 -> 1f; 1 -> 1.5f; 2 -> 1.3f; else -> 1.15f }
                    // `> ` lines become a tinted blockquote box.
                    val quote = block.text.trimStart().startsWith(">")
                    val quoteTokens = if (quote) {
                        remember(block.text) {
                            tokenizeInline(
                                block.text.lines().joinToString("\n") {
                                    it.trimStart().removePrefix(">").trimStart()
                                },
                            )
                        }
                    } else tokens
                    val rowModifier = Modifier.fillMaxWidth().let { base ->
                        if (quote) base
                            .background(palette.panel, RoundedCornerShape(8.dp))
                            .border(1.dp, palette.accentText.copy(alpha = 0.35f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                        else base
                    }
                    FlowRow(
                        modifier = rowModifier,
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        quoteTokens.forEach { token ->
                            when (token) {
                                is InlineToken.TextChunk -> {
                                    var annotated = MarkdownCode.restore(
                                        token.value.replace('\u00A4', '$'), code,
                                    )
                                    Text(
                                        text = annotated.formatMarkdownInline(palette.accentText),
                                        color = if (quote) palette.textSecondary else palette.textPrimary,
                                        fontSize = textSp.sp,
                                        fontWeight = if (level > 0) FontWeight.Bold else null,
                                        lineHeight = (textSp * 1.5f).sp,
                                    )
                                }
                                is InlineToken.MathChunk -> {
                                    val bitmap = remember(token.latex, palette.textPrimary, fontSizeSp, density) {
                                        renderLatexToBitmap(
                                            latex = token.latex,
                                            sizePx = fontSizeSp * density * 1.25f,
                                            argbColor = palette.textPrimary.toArgb(),
                                            display = false,
                                        )
                                    }
                                    if (bitmap != null) {
                                        val h = (bitmap.height / (density * 1.25f)).dp
                                        Image(
                                            bitmap = bitmap,
                                            contentDescription = token.latex,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .height(h),
                                        )
                                    } else {
                                        Text(
                                            text = token.latex,
                                            color = palette.accentText,
                                            fontSize = fontSizeSp.sp,
                                            fontFamily = FontFamily.Monospace,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Fenced code blocks → standalone `%%MDBLOCK<n>%%` paragraphs. */
private fun setCodeBlocksApart(text: String): String =
    FENCED_BLOCK.replace(text) { "\n\n%%MDBLOCK${it.groupValues[1]}%%\n\n" }

private val FENCED_BLOCK =
    Regex("(?m)^ {0,3}(?:`{3,}|~{3,})[^\\n]*\\n%%MDCODE(\\d+)%%(?:\\n {0,3}(?:`{3,}|~{3,})[ \\t]*)?$")
private val CODE_BLOCK = Regex("%%MDBLOCK(\\d+)%%")

// ── Parsing ───────────────────────────────────────────────────────────────────

private val displayMathRegex = Regex("""\$\$([\s\S]*?)\$\$""")
private val inlineMathRegex  = Regex("""\$([^\$\n]+?)\$""")
private val figureDivRegex = Regex("""<div class="euler-figure">[\s\S]*?</div>""")
// A blank line ends a paragraph; each "- " list item is a line of its own.
// A "#" heading line is a paragraph of its own too.
private val PARAGRAPH_BREAK = Regex("\\n\\s*\\n|\\n(?=\\s*- )|\\n(?=\\s*#{1,4}\\s)|(?m)(?<=^\\s{0,3}#{1,4}\\s[^\\n]{0,500})\\n")
private val HEADING = Regex("^#{1,4}(?=\\s)")

private fun parseBlocks(input: String): List<MathBlock> {
    val blocks = mutableListOf<MathBlock>()
    var cursor = 0

    // Split on $$ display math
    displayMathRegex.findAll(input).forEach { match ->
        if (match.range.first > cursor) {
            addProse(blocks, input.substring(cursor, match.range.first))
        }
        val latex = match.groupValues[1].trim().replace("\u00A4", "\\$")
        if (latex.isNotEmpty()) blocks.add(MathBlock.DisplayMath(latex))
        cursor = match.range.last + 1
    }
    if (cursor < input.length) {
        addProse(blocks, input.substring(cursor))
    }
    return blocks
}

private fun addProse(blocks: MutableList<MathBlock>, text: String) {
    var cursor = 0
    figureDivRegex.findAll(text).forEach { match ->
        val before = text.substring(cursor, match.range.first).trim()
        if (before.isNotEmpty()) {
            before.split(PARAGRAPH_BREAK).map { it.trim() }.filter { it.isNotEmpty() }.forEach { blocks.add(MathBlock.Paragraph(it)) }
        }
        blocks.add(MathBlock.Figure(match.value))
        cursor = match.range.last + 1
    }
    val rest = if (cursor < text.length) text.substring(cursor) else ""
    if (rest.isNotEmpty()) {
        rest.split(PARAGRAPH_BREAK).map { it.trim() }.filter { it.isNotEmpty() }.forEach { blocks.add(MathBlock.Paragraph(it)) }
    }
}

private fun tokenizeInline(paragraph: String): List<InlineToken> {
    val tokens = mutableListOf<InlineToken>()
    var cursor = 0
    inlineMathRegex.findAll(paragraph).forEach { match ->
        if (match.range.first > cursor) {
            tokens.add(InlineToken.TextChunk(paragraph.substring(cursor, match.range.first)))
        }
        tokens.add(InlineToken.MathChunk(match.groupValues[1].trim().replace("\u00A4", "\\$")))
        cursor = match.range.last + 1
    }
    if (cursor < paragraph.length) {
        tokens.add(InlineToken.TextChunk(paragraph.substring(cursor)))
    }
    return tokens
}

/** Strips a leading heading marker and styles `**bold**`, `*italic*` and `` `code` `` in [accent]. */
private fun String.formatMarkdownInline(accent: Color): AnnotatedString = buildAnnotatedString {
    val clean = Regex("^#{1,4}\\s+").replace(this@formatMarkdownInline, "")
    val boldItalicRegex = Regex("""\*\*(.+?)\*\*|\*(.+?)\*|`(.+?)`""")
    var cursor = 0
    boldItalicRegex.findAll(clean).forEach { m ->
        if (m.range.first > cursor) {
            append(clean.substring(cursor, m.range.first))
        }
        if (m.groupValues[1].isNotEmpty()) {
            withStyle(SpanStyle(color = accent, fontWeight = FontWeight.Bold)) {
                append(m.groupValues[1])
            }
        } else if (m.groupValues[2].isNotEmpty()) {
            withStyle(SpanStyle(color = accent, fontStyle = FontStyle.Italic)) {
                append(m.groupValues[2])
            }
        } else if (m.groupValues[3].isNotEmpty()) {
            withStyle(SpanStyle(color = accent, fontFamily = FontFamily.Monospace)) {
                append(m.groupValues[3])
            }
        }
        cursor = m.range.last + 1
    }
    if (cursor < clean.length) {
        append(clean.substring(cursor))
    }
}
