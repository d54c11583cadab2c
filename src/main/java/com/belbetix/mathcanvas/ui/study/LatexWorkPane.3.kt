package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle
import kotlin.ranges.ClosedFloatingPointRange

@Composable
private fun ConvertedLatexPane(
    printHandle: MathPrintHandle,
    controller: LatexEditorController,
    convertedMarkdown: String,
    palette: MathColors,
    hostsResize: Boolean,
    topFraction: Float,
    availableSpacePx: Float,
    splitRange: ClosedFloatingPointRange<Float>,
    onResize: (Float) -> Unit,
    onSwap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The split and swap arguments pass through unchanged. This pane only places the seam bar
        // above its content.
        LatexSeamBar(
            hostsResize = hostsResize,
            topFraction = topFraction,
            availableSpacePx = availableSpacePx,
            splitRange = splitRange,
            onResize = onResize,
            onSwap = onSwap,
            startContent = { palette.seamLeftContent() },
            endContent = { palette.seamRightContent(controller) },
        )
        HorizontalDivider(
            color = obsidianCardBorder.copy(alpha = 0.5f),
        )
        // The order matters: fillMaxSize bounds the box to the pane before verticalScroll, so long
        // previews scroll inside it. Padding comes after the scroll, so it scrolls with the
        // content instead of staying fixed.
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Blankness is tested on the editor's raw text, not on convertedMarkdown, so
            // whitespace-only input shows the placeholder and never reaches KaTeX.
            if (controller.value.text.isBlank()) {
                Text(
                    stringResource(R.string.latex_preview_empty),
                    Modifier.padding(top = 8.dp),
                    color = textMuted,
                    fontSize = 14.sp,
                )
            } else {
                // Font size and left alignment are read on each recomposition from the controller
                // and the registry.
                KaTeXMathView(
                    content = convertedMarkdown,
                    modifier = Modifier.fillMaxWidth(),
                    fontSizeSp = controller.previewFontSizeSp,
                    isLatexPreview = true,
                    leftAlignMathBlocks = LatexEditorRegistry.leftAlignMath,
                    printHandle = printHandle,
                )
            }
        }
    }
}
