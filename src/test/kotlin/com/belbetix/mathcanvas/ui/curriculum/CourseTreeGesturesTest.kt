/*
 * Drives the course tree's pointer handler through an off-screen Compose scene to check that a
 * fast pan keeps moving after release. The handler writes the pan into the shared offset state.
 * The test reads that offset right after the release and again after ten rendered frames. Frames
 * must be rendered for the fling, launched in the composition's coroutine scope, to advance at
 * all.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Job
import kotlin.test.Test
import kotlin.test.assertTrue

class CourseTreeGesturesTest {
    @Test
    fun `a released pan flings the tree on past where the pointer left it`() {
        // A 4000 px map at scale 1 in a 400 px view, with room to move either way.
        val view = mutableStateOf(IntSize(400, 400))
        val offset = mutableStateOf(Offset(-1000f, -1000f))
        val scene = ImageComposeScene(400, 400) {
            val scope = rememberCoroutineScope()
            val handler = CourseTreePointerInputHandler(
                0.1f, 2f, scope, mutableStateOf<Job?>(null), mutableFloatStateOf(1f), offset,
                IntSize(4000, 4000).packedValue, 0f, 0f, 0f, 0f, view,
            )
            Box(Modifier.fillMaxSize().pointerInput(Unit, handler))
        }
        scene.render(0L)
        // A quick leftward drag: 20 px every 10 ms, then let go.
        scene.sendPointerEvent(PointerEventType.Press, Offset(300f, 200f), timeMillis = 0L)
        for (i in 1..10) scene.sendPointerEvent(PointerEventType.Move, Offset(300f - 20f * i, 200f), timeMillis = 10L * i)
        scene.sendPointerEvent(PointerEventType.Release, Offset(100f, 200f), timeMillis = 100L)
        val released = offset.value.x
        // Frame times are in nanoseconds: 16,000,000 ns is 16 ms, so ten frames cover 160 ms of
        // fling.
        for (frame in 1..10) scene.render(16_000_000L * frame)
        scene.close()
        // The drag moved left at 2 px per ms, so after release the offset must fall at least
        // another 50 px.
        assertTrue(offset.value.x < released - 50f, "released at $released, after the fling ${offset.value.x}")
    }
}
