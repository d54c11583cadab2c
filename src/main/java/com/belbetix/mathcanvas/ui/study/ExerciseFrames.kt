package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.belbetix.mathcanvas.pdf.PageLink

private fun endEditAction1(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

private fun endEditAction2(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

private fun endEditAction3(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

private fun endEditAction4(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

private suspend fun AwaitPointerEventScope.awaitReadingGesture(hitsState: State<List<ReadingHit>>,
    slop: Float, pageWidthPx: Float, pageHeightPx: Float, linksState: State<List<PageLink>>,
    longPressMillis: Long, vm: StudyViewModel, externalLink: MutableState<String?>): Unit {
  // requireUnconsumed = false lets the gesture start even if another handler already consumed the
  // down.
  val down: androidx.compose.ui.input.pointer.PointerInputChange = awaitFirstDown(requireUnconsumed = false)
  // lastOrNull makes the last matching entry win where hit bounds overlap.
  val hit: ReadingHit? = hitsState.value.lastOrNull { it.bounds.contains(down.position) }
  if (hit == null) {
    // No hit area under the finger: a release without moving opens the link at the release point.
    val start: Offset = down.position
    var moved: Boolean = false
    while (true) {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      // Once set, moved stays true. Coming back within slop of the start still opens no link.
      if ((change.position - start).getDistance() > slop) moved = true
      if (!change.pressed) {
        if (!moved) {
          val links: List<PageLink> = linksState.value
          openReadingLink(change.position, pageWidthPx, pageHeightPx, links) { page, uri ->
            if (page != null) {
              vm.showPage(page)
            } else {
              externalLink.value = uri
            }
          }
        }
        return
      }
    }
  }
  val start: Offset = down.position
  val outcome: String = when {
    hit.onLongPress == null -> awaitReadingMove(down.id, start, slop, pageWidthPx, pageHeightPx,
        hit)
    else -> withTimeoutOrNull(longPressMillis) {
      awaitReadingMove(down.id, start, slop, pageWidthPx, pageHeightPx, hit)
    } ?: "long"}
  if (outcome == "up") {
    hit.onTap()
  } else if (outcome == "drag") {
    do {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      if (!change.pressed) {
        hit.onDragEnd?.invoke()
        break
      }
      change.consume()
      val delta: Offset = change.position - change.previousPosition
      // Deltas are passed as fractions of the page. For example, 50 px on a 1000 px wide page
      // gives 0.05.
      hit.onDrag?.invoke(delta.x / pageWidthPx, delta.y / pageHeightPx)
    } while (true)
  } else if (outcome == "long") {
    hit.onLongPress?.invoke()
    // After a long press, every change is consumed until release, so the lift does not also act as
    // a tap.
    do {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      change.consume()
    } while (change.pressed)
  }
}
