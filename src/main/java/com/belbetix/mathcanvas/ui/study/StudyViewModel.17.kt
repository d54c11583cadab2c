package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ai.CheckOutcome
import com.belbetix.mathcanvas.ai.ExerciseFrame
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.api.ChatGrading
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import java.util.Base64
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Job

// This file holds one section of the StudyViewModel class: the hand-off of a check to an
// external assistant, the intake of its reply, self-grading, and cancelling pending checks.
// Members used here but declared in other sections of the class:
//   fun localized(id: Int, vararg args: Any?): String
//   private val ready: DocumentState.Ready?
//   val pageCount: Int
//   val document: StudyDocument
//   var contexts: ContextList
//   val selectedId: String?
//   val selected: StudyContext?
//   fun saveContextsNow()
//   fun numberOf(context: StudyContext): Int
//   fun isLatexSheetActive(): Boolean
//   fun existingSheet(key: String): WorkSheet?
//   var checkingIds: Set<String>  (private setter)
//   private val runningCheckId: String?
//   val hasSubmittedSheet: Boolean
//   fun showCheck(check: GradingResult)
//   private suspend fun recordResult(context: StudyContext, scored: GradingResult, submittedSheet: String, latexMode: Boolean)
//   private suspend fun exportSheet(sheet: WorkSheet): String?
//   private fun withSelfGrade(score: Int, context: StudyContext): StudyContext
//   class PendingCheck
//   private class SentToYourAi
//   sealed interface YourAiReply
class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {

    internal val container = AppContainer(application)
    internal val work = container.work
    private val contents = DocumentContents()
    private var coordinator: StudyAiCoordinator? = null
    private val checkQueue = ArrayDeque<PendingCheck>()
    internal val checkTokens = mutableMapOf<String, Long>()
    private var runningCheck: Job? = null
    private var sentToYourAi: SentToYourAi? = null

    companion object

    suspend fun externalGrading(): ExternalGrading? {
        val ready = ready ?: return null
        val coordinator = coordinator ?: return null
        val context = selected?.takeIf { it.kind == StudyContextKind.EXERCISE } ?: return null
        val latexMode = isLatexSheetActive()
        // Nothing is handed off unless the sheet for the current editing mode is loaded and has
        // content; an empty sheet yields null.
        val held = existingSheet(WorkStore.sheetKey(context, latexMode))
            ?.takeIf { it.loaded && it.canvas.hasContent } ?: return null

        val frame = ExerciseFrame(
            title = ready.document.title,
            pageCount = pageCount,
            pageRegions = context.regions,
            exerciseNumber = if (context.isAuthoritative) 1 else numberOf(context),
            partNumber = context.partNumberOf(contexts.contexts),
            partCount = context.partCountOf(contexts.contexts),
            statement = context.statement,
            keySolution = context.solution,
            reference = if (context.isAuthoritative) context.label else null,
            sectionHierarchy = contents.sectionOf(if (context.isAuthoritative) context.sectionId else null)?.fullName
        )

        // Ends any unfinished gesture so the encoded JSON and the exported image below capture the
        // same settled canvas.
        held.canvas.gestureInProgress = false
        val sheetJson = WorkSheetCodec.encode(held.canvas)
        val rendered = exportSheet(held) ?: return null

        // The title numbers this hand-off and names the document and exercise it is about.
        val typedAnswers = held.canvas.textBoxes.map { it.displayText }
        // Consumes a number on every hand-off that reaches this point, even if the reply never
        // comes back.
        val number = getApplication<Application>().devicePreferences.nextAskAiNumber()
        val title = "Professor Euler #$number · ${ready.document.title} · ${titleIn(context, getApplication<Application>(), contexts.contexts)}"
        val request = ChatGrading.request(
            coordinator.forYourAiApp(frame, rendered, typedAnswers),
            title
        )
        val decoder = Base64.getDecoder()
        val line = ChatGrading.line(title)
        // Only the latest hand-off is kept, so a reply to an earlier request is read against this
        // newer frame and sheet.
        sentToYourAi = SentToYourAi(context.id, frame, sheetJson, latexMode, request.text, line)
        return ExternalGrading(
            clipboardText = request.text,
            image = request.images.map { it.mimeType to decoder.decode(it.base64) },
            shareTitle = line
        )
    }

    suspend fun takeYourAiReply(text: String?): YourAiReply {
        val coordinator = coordinator
            ?: return YourAiReply.Unreadable(localized(101933))
        val pending = sentToYourAi
        val clean = text?.trim().orEmpty()

        // An empty paste, or one that only echoes the prompt or the line that was sent,
        // is not a reply.
        val prompt = pending?.prompt?.trim().orEmpty()
        val line = pending?.line?.trim().orEmpty()
        // Echo detection needs a pending hand-off; with none, any non-empty paste moves on to the
        // lookup below.
        val echoed = pending != null && (clean == prompt || clean == line)
        if (clean.isEmpty() || echoed) {
            return YourAiReply.NotCopied
        }

        // The context is looked up before the pending check, so with nothing pending a
        // non-exercise selection reports 101939 rather than 100102.
        val context = contexts.contexts
            .firstOrNull { it.id == (pending?.contextId ?: selectedId) && it.kind == StudyContextKind.EXERCISE }
            ?: return YourAiReply.Unreadable(localized(101939))
        val sent = pending ?: return YourAiReply.Unreadable(localized(100102))
        val frame = sent.frame ?: return YourAiReply.Unreadable(localized(100102))

        return when (val outcome = coordinator.readYourAiReply(clean, frame)) {
            is CheckOutcome.Scored -> {
                val grade = outcome.result.copy(externallyGraded = true)
                // Recorded against the exercise that was sent, which may no longer be the selected
                // one.
                recordResult(context, grade, sent.submitted, sent.latexMode)
                // The result is shown only if that exercise is still selected.
                if (selectedId == context.id) showCheck(grade)
                YourAiReply.Taken
            }
            is CheckOutcome.NeedsClarification ->
                YourAiReply.Unreadable(outcome.message)
            is CheckOutcome.Failed ->
                YourAiReply.Unreadable(outcome.message)
        }
    }

    /** Records the student's own score for the selected exercise. */
    fun selfGrade(score: Int) {
        val context = selected?.takeIf { it.kind == StudyContextKind.EXERCISE } ?: return
        contexts = contexts.update(context.id) { withSelfGrade(score, it) }
        // Saved before the curriculum refresh so the progress check sees the new self-grade.
        saveContextsNow()
        refreshCurriculumIfNeeded()
    }

    /** Refreshes curriculum progress when the open document is a curriculum workbook. */
    private fun refreshCurriculumIfNeeded() {
        val sha = ready?.document?.sha256 ?: return
        if (CurriculumLibrary.isCurriculumWorkbook(getApplication(), sha)) {
            container.checkCurriculumProgress()
        }
    }

    fun cancelCheck() {
        // With no selection nothing is cancelled.
        dropChecks(setOf(selectedId ?: return))
    }

    /** Cancels the running check if it belongs to one of these contexts and drops their queued checks. */
    private fun dropChecks(ids: Set<String>) {
        // The running job is cancelled only when its context is one being dropped; other contexts'
        // checks keep running.
        if (runningCheckId in ids) runningCheck?.cancel()
        ids.forEach(checkTokens::remove)
        checkQueue.removeAll { it.contextId in ids }
        checkingIds -= ids
    }

    override val hasRecoverableSolution: Boolean
        get() = selected != null && hasSubmittedSheet
}
