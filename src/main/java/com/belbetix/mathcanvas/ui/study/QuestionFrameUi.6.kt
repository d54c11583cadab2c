package com.belbetix.mathcanvas.ui.study

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.store.DevicePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The label describing which part of the material is marked for the question. */
@Composable
private fun markedText(vm: StudyViewModel, frame: QuestionFrame): String =
    when (frame) {
        is QuestionFrame.CutOut -> {
            // Falls back to the frame's own name when there is no cut-out context.
            val name = vm.questionCutOutContext()?.let { title(it, vm.contexts.contexts) }
                ?: frame.name
            stringResource(R.string.question_frame_cut_out_of, name)
        }
        is QuestionFrame.Area ->
            stringResource(
                R.string.question_frame_on_page, frame.pageIndex + 1,
            )
        is QuestionFrame.Pages ->
            if (frame.pageIndices.size == 1) {
                stringResource(
                    R.string.question_frame_on_page,
                    frame.pageIndices[0] + 1,
                )
            } else {
                // Indices are zero-based but shown one-based, so [0, 2] reads "1, 3".
                stringResource(
                    R.string.question_frame_pages_list,
                    frame.pageIndices.joinToString(", ") { "${it + 1}" },
                )
            }
    }

/**
 * The question dialog's send action: builds the external grading request and shares it,
 * optionally with the configured external AI link. If no request could be built, the
 * problem message says whether the sheet was missing or the request failed.
 */
private fun questionDialogSend(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    problem: MutableState<String?>,
    vm: StudyViewModel,
    sheetNeeded: String,
    failed: String,
    context: Context,
    preferences: DevicePreferences,
    sent: MutableState<Boolean>,
    useLink: Boolean,
    another: Boolean = false,
) {
    // Clears any earlier problem before the request is built, so an old message does not stay on
    // screen meanwhile.
    busy.value = true
    problem.value = null
    scope.launch {
        // A thrown failure becomes null here, so it takes the same path as a request that could
        // not be built.
        val request = runCatching {
            vm.externalQuestion(
                vm.questionKind,
                vm.questionNote,
                vm.questionWithSheet,
                vm.questionWithSolution,
            )
        }.getOrNull()
        busy.value = false
        if (request == null) {
            // The missing-sheet message is shown only when the kind needs work and no sheet is
            // available; every other failure gets the general message.
            problem.value =
                if (vm.questionKind.needsWork && !vm.questionSheetAvailable) sheetNeeded else failed
        } else {
            val link = preferences.externalAiLink
            // The link is passed only when the caller asks for it and the stored link is not
            // blank; otherwise null is passed.
            shareForGrading(context, request, link.takeIf { useLink && it.isNotBlank() }, another)
            sent.value = true
        }
    }
}
