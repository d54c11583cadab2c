package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.QuestionFrame

private val QuestionTint = Color(0xFF9333EA)

/**
 * Top bar shown while question capture is active. Its text describes the current
 * [QuestionFrame]: nothing chosen yet, a single page area, a page selection
 * (count out of 5), or a cut-out.
 */
@Composable
fun QuestionBar(vm: StudyViewModel) {
    val active = vm.questioning
    // Nothing is composed while question capture is off, not even an empty bar.
    if (!active) return

    val frame = vm.questionFrame
    val message = when (frame) {
        // Page numbers shown to the user are 1-based, hence pageIndex + 1.
        null -> stringResource(R.string.question_frame_draw)
        is QuestionFrame.Area -> stringResource(R.string.question_frame_on_page, frame.pageIndex + 1)
        is QuestionFrame.Pages -> stringResource(R.string.question_frame_pages_count, frame.pageIndices.size, 5)
        is QuestionFrame.CutOut -> markedText(vm, frame)
    }
    Surface(
        modifier = Modifier.testTag("questionBar"),
        color = QuestionTint,
    ) {
        questionBarContent(message, frame, vm)
    }
}

/**
 * Per-page overlay for the current question frame. An [QuestionFrame.Area] frame is
 * drawn only on its own page. For [QuestionFrame.Pages] every page gets a full-page
 * overlay: tapping it toggles the page in or out of the selection, and a chosen page
 * is tinted and bordered and shows its place in the selection.
 */
@Composable
fun QuestionLayer(vm: StudyViewModel, pageIndex: Int) {
    when (val frame = vm.questionFrame) {
        // A cut-out draws no per-page overlay; only the bar describes it.
        null -> Unit
        is QuestionFrame.CutOut -> Unit
        is QuestionFrame.Area -> if (frame.pageIndex == pageIndex) {
            // Only the area's own page draws the frame; every other page shows nothing.
            BoxWithConstraints(Modifier.fillMaxSize()) { questionLayerFrame(frame, vm, this@BoxWithConstraints) }
        }
        is QuestionFrame.Pages -> {
            val chosen = frame.contains(pageIndex)
            // indexOf gives -1 for a page not in the selection, so place is 0 there. For a chosen
            // page it is its 1-based position in selection order: with pageIndices [4, 1, 7], page
            // 1 gets place 2.
            val place = frame.pageIndices.indexOf(pageIndex) + 1
            val haptic = LocalHapticFeedback.current
            val band = LocalPageBand.current
            val pageDescription = stringResource(R.string.reader_page, pageIndex + 1)
            BoxWithConstraints(
                Modifier
                    .fillMaxSize()
                    .testTag("questionPage:$pageIndex")
                    .then(
                        if (chosen) Modifier
                            .background(QuestionTint.copy(alpha = 0.07f))
                            .border(3.dp, QuestionTint.copy(alpha = 0.75f))
                        else Modifier,
                    )
                    .pointerInput(pageIndex) {
                        // The toggle returns the page's new state, so selecting and deselecting
                        // give different haptic feedback.
                        detectTapGestures(onTap = {
                            val nowOn = vm.toggleQuestionPage(pageIndex)
                            haptic.performHapticFeedback(
                                if (nowOn) HapticFeedbackType.TextHandleMove
                                else HapticFeedbackType.LongPress,
                            )
                        })
                    }
                    .semantics(mergeDescendants = false) {
                        role = Role.Button
                        contentDescription = pageDescription
                        // selected mirrors chosen, so accessibility services report whether this
                        // page is in the selection.
                        selected = chosen
                    },
            ) {
                questionPageContent(chosen, band, place, this@BoxWithConstraints)
            }
        }
    }
}
