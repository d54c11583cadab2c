package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/*
 * Content of the toolbar's main row. It lays out the drawing controls, tool
 * buttons and history buttons for the single-row, compact and expanded modes,
 * followed by the scroll lock, the perfect shapes switch and the gestures
 * help button.
 */
@Composable
private fun PenToolbarContent(
  singleRow: Boolean,
  drawingControls: @Composable (Boolean) -> Unit,
  calculateButton: @Composable () -> Unit,
  toolsMenu: @Composable () -> Unit,
  compact: Boolean,
  toolState: DrawingCanvasState,
  sheet: Boolean,
  undoEnabled: Boolean,
  onUndo: () -> Unit,
  historyButtons: @Composable () -> Unit,
  annotation: Boolean,
  showScrollLock: Boolean,
  state: DrawingCanvasState,
  allToolsExpanded: MutableState<Boolean>,
  showGesturesHelpDialog: MutableState<Boolean>,
) {
  // Only the single-row layout scrolls as a whole, and its content is packed to the end when it
  // fits. The other layouts keep their trailing buttons fixed.
  Row(
    modifier = Modifier
      .fillMaxSize()
      .then(if (singleRow) Modifier.horizontalScroll(rememberScrollState()) else Modifier),
    horizontalArrangement = if (singleRow) Arrangement.End else Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (singleRow) {
      drawingControls(true)
      calculateButton()
      toolsMenu()
    } else if (compact) {
      PenToolButton(
        state = toolState,
        isSheetShapeSelected = sheet,
      )
      EraserToolButton(
        state = toolState,
      )
      WritingToolButton(
        label = stringResource(R.string.canvas_undo),
        enabled = undoEnabled,
        onClick = onUndo,
      ) {
        // Dimmed while there is nothing to undo
        Icon(
          imageVector = Icons.AutoMirrored.Filled.Undo,
          contentDescription = null,
          modifier = Modifier.alpha(if (undoEnabled) 1f else 0.38f),
        )
      }
      calculateButton()
      // Compact mode has no tools menu. This button opens all tools through allToolsExpanded
      // instead.
      WritingToolButton(
        label = stringResource(R.string.canvas_all_tools),
        modifier = Modifier.testTag("sheetAllTools"),
        primary = true,
        onClick = { allToolsExpanded.value = true },
      ) {
        Icon(Icons.Rounded.Menu, contentDescription = null)
      }
      // Takes up the free width so that the scroll lock, the shapes switch and the help button sit
      // at the right edge.
      Spacer(modifier = Modifier.weight(1f))
    } else {
      // The weight gives this strip the leftover width, so only the drawing controls scroll and
      // the history, calculate and tools buttons stay visible.
      Row(
        modifier = Modifier
          .weight(1f)
          .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        drawingControls(false)
      }
      historyButtons()
      calculateButton()
      toolsMenu()
    }
    // The scroll lock is hidden during annotation even when showScrollLock is true.
    if (!annotation && showScrollLock) {
      CanvasScrollLock(state, compact)
    }
    PerfectShapesSwitch(compact)
    WritingToolButton(
      label = stringResource(R.string.canvas_drawing_help),
      onClick = { showGesturesHelpDialog.value = true },
    ) {
      Icon(Icons.AutoMirrored.Filled.Help, contentDescription = null)
    }
  }
}
