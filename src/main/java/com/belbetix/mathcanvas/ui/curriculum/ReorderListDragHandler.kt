/*
 * Drives drag-to-reorder for the single row identified by code, writing transient drag state into
 * delegates that the list also reads. A drag start marks the row, zeroes the offset and clears the
 * message. Each move adds the vertical delta, clamped to the curriculum's allowed range. A drag
 * end converts the offset into a row count and reports the moved order through onOrder, while a
 * cancel only resets the dragging code and offset.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumPaths
import kotlin.math.roundToInt

/**
 * Handler for drag events on the reorder list.
 */
internal class ReorderListDragHandler(
    private val code: String,
    private val draggingDelegate: MutableState<String?>,
    private val offsetDelegate: MutableFloatState,
    private val messageDelegate: MutableState<String?>,
    private val courses: List<String>,
    private val onOrder: (List<String>) -> Unit,
    private val curriculum: Curriculum,
    private val rowHeightDelegate: MutableIntState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // On drag end, the offset becomes whole rows by rounding: 130 px over 60 px rows is 2.17,
        // so target is from plus 2. Drag state is cleared before onOrder runs, and an unchanged
        // target reports nothing. Each drag change is consumed. With an allowed range of 1..4,
        // from at 2 and 60 px rows, the offset is held between -60 and 120.
        detectDragGestures(
            onDragStart = {
                draggingDelegate.value = code
                offsetDelegate.floatValue = 0f
                messageDelegate.value = null
            },
            onDragEnd = {
                val from = courses.indexOf(code)
                    val target = from + (offsetDelegate.floatValue / rowHeightDelegate.intValue).roundToInt()
                draggingDelegate.value = null
                offsetDelegate.floatValue = 0f
                if (target != from) onOrder(CurriculumPaths.move(curriculum, courses, code, target))
            },
            onDragCancel = {
                draggingDelegate.value = null
                offsetDelegate.floatValue = 0f
            },
            onDrag = { change, amount ->
                change.consume()
                // Keep the dragged row within the positions the curriculum allows for it.
                val range = CurriculumPaths.allowedRange(curriculum, courses, code)
                val from = courses.indexOf(code)
                val minOffset = ((range.first - from) * rowHeightDelegate.intValue).toFloat()
                val maxOffset = ((range.last - from) * rowHeightDelegate.intValue).toFloat()
                offsetDelegate.floatValue = (offsetDelegate.floatValue + amount.y).coerceIn(minOffset, maxOffset)
            }
        )
    }
}
