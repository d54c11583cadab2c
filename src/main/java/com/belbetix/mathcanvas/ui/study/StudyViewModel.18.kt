package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.ui.grading.GradingLabels
import com.belbetix.mathcanvas.ui.grading.gradingMarkdown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

// This part of the StudyViewModel class covers restoring a submitted sheet,
// exporting a sheet, following up on a grading result, and asking a question
// written by hand. Members used here but declared in other parts:
//   val documentId: String
//   fun localized(id: Int, vararg args: Any): String
//   var upperPane: UpperPane
//   val selected: StudyContext?
//   fun isLatexSheetActive(): Boolean
//   fun existingSheet(key: String): WorkSheet?
//   private fun setClarification(s: String?)
//   private fun setAiError(s: String?)
//   var turns: List<TutorTurn>
//   val asking: Boolean
//   private val threadKey: String
//   fun closeFeedback()
//   fun ask(question: String, questionImage: String?)
class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {

    private val work: WorkStore

    val questionInk: DrawingCanvasState

    companion object

    override fun restoreSubmittedSheet() {
        val ctx = selected ?: return
        val latex = isLatexSheetActive()
        val sheet = existingSheet(WorkStore.sheetKey(ctx, latex)) ?: return
        // Restoring onto a sheet that is not loaded yet is skipped.
        if (!sheet.loaded) return
        viewModelScope.launch {
            val json = work.loadSubmittedSheet(documentId, ctx.slot, latex) ?: return@launch
            // Decoding runs off the main thread. Any decode exception becomes null and is reported
            // instead of thrown.
            val data = runCatching { withContext(Dispatchers.Default) { decodeSheetText(json) } }
                .getOrNull()
            if (data == null) {
                aiError = localized(101956)
                return@launch
            }
            WorkSheetCodec.apply(sheet.canvas, data)
        }
    }

    private suspend fun exportSheet(sheet: WorkSheet): String? {
        return try {
            // The view is created only for its effect on the canvas before the export.
            MathHandwritingCanvasView(getApplication(), sheet.canvas)
            // The bitmap is taken on the calling thread, and only the encoding is moved to
            // Default.
            val bmp = sheet.canvas.exportToBitmap()
            withContext(Dispatchers.Default) { encodeBitmap(bmp) }
        } catch (e: Exception) {
            // Failures are reported here and turned into null, so callers only check for null.
            aiError = e.message ?: localized(101947)
            null
        }
    }

    /** Opens the chat to continue the conversation about a graded attempt. */
    fun followUpOn(attempt: GradingResult) {
        closeFeedback()
        clarification = null
        val box = TutorTurn(
            id = UUID.randomUUID().toString(),
            isUser = false,
            text = "**${localized(101953)}: ${attempt.score}/${attempt.maxScore}**\n\n" +
                gradingMarkdown(attempt, GradingLabels.from(getApplication())),
            timestampMillis = System.currentTimeMillis(),
        )
        // The grading card is added only if no turn already has the same text, so a second
        // follow-up on the same attempt doesn't duplicate it. The chat is saved only when it
        // changed.
        if (turns.none { it.text == box.text }) {
            turns = turns + box
            work.saveChat(documentId, threadKey, turns)
        }
        upperPane = UpperPane.CHAT
    }

    /** A handwritten question: the ink is exported to an image and sent to the tutor. */
    fun askHandwritten(text: String) {
        // Empty ink, or a request already in progress, makes this a no-op.
        if (!questionInk.hasContent || asking) return
        viewModelScope.launch {
            runCatching {
                val bmp = questionInk.exportToBitmap()
                withContext(Dispatchers.Default) { encodeImage(bmp) }
            }.onSuccess {
                ask(text, it)
                // The ink is cleared only after a successful export, so a failed attempt keeps the
                // drawing for a retry.
                questionInk.clear()
            }.onFailure {
                aiError = it.message ?: localized(101892)
            }
        }
    }
}
