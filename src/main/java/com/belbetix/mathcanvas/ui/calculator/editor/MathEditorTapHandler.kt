package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap puts the caret at the very end of the root. */
private class MathEditorTapHandler(
  private val onPlace: (List<MathCursor.Step>, Int) -> Unit,
  private val field: MathField,
) : PointerInputEventHandler {
  /**
   * Any tap sends an empty path and the root's item count, which is the gap after its last item.
   * The count is read when the tap happens.
   */
  override suspend fun PointerInputScope.invoke() = detectTapGestures(
    onTap = {
      onPlace(emptyList(), field.root.items.size)
    },
  )
}
