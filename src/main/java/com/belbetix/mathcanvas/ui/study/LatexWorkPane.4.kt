package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The Raw pane: the seam bar (resize/swap plus guide and quick-insert actions), a divider, and the raw
 * LaTeX editor filling the remaining height.
 */
@Composable
private fun RawLatexPane(
  canvas: DrawingCanvasState,
  controller: LatexEditorController,
  hostsResize: Boolean,
  topFraction: Float,
  availableSpacePx: Float,
  splitRange: ClosedFloatingPointRange<Float>,
  onResize: (Float) -> Unit,
  onSwap: () -> Unit,
  onOpenGuide: () -> Unit,
  editorFocus: FocusRequester,
  quickSamples: List<QuickLatexSample>,
  onInsertQuick: (String) -> Unit,
  onEditQuick: (Int) -> Unit,
  onAddQuick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Read once here and passed to both the guide pill and the quick-insert bar.
  val c = ThemeState.colors
  Column(modifier) {
    // The guide and quick-insert actions go in the positional slot after onSwap. The trailing
    // lambda is passed empty.
    LatexSeamBar(
      hostsResize = hostsResize,
      topFraction = topFraction,
      availableSpacePx = availableSpacePx,
      splitRange = splitRange,
      onResize = onResize,
      onSwap = onSwap,
      {
        SmallActionPill(c, "Guide", onOpenGuide)
        QuickLatexBar(c, quickSamples, onInsertQuick, onEditQuick, onAddQuick)
      },
    ) {}
    // The card border color at half alpha makes this divider lighter than card borders.
    HorizontalDivider(color = obsidianCardBorder.copy(alpha = 0.5f))
    // Modifier.weight(1f) gives the editor all the height left after the seam bar and divider. It
    // only resolves inside this Column's scope.
    RawLatexEditor(
      canvas = canvas,
      controller = controller,
      editorFocus = editorFocus,
      modifier = Modifier.weight(1f),
    )
  }
}
