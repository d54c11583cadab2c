package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ai.ExerciseFrame
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.api.AiAccessPolicy
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.model.latestCheck
import com.belbetix.mathcanvas.store.WorkStore
import java.util.concurrent.CancellationException
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.launch

class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {

    private val documentId: String
        get() = reading.contentKey

    /** Store for saved work and grade history. */
    internal val work = WorkStore.get(application)

    /** Render and text state of the open document. */
    private val reading = ReadingState(application, viewModelScope)

    private val contents = DocumentContents(application, viewModelScope)

    /** The active AI coordinator; checks are skipped without one. */
    private var coordinator: StudyAiCoordinator? = null

    /** Submitted checks waiting for [startCheckWorker]. */
    private val checkQueue = ArrayDeque<PendingCheck>()

    /**
     * Token of the latest submission per exercise. A check whose token no
     * longer matches is dropped.
     */
    internal val checkTokens = mutableMapOf<String, Long>()
    /**
     * Tokens only increase, so the first submission gets 1 and no two submissions share a token.
     */
    private var nextCheckToken = 0L

    /** Action waiting on the adult confirmation prompt. */
    private var pendingAi: PendingAi? = null
    private val aiErrorState = mutableStateOf<String?>(null)
    var aiError: String?
        get() { return aiErrorState.value }
        private set(value) { aiErrorState.value = value }

    /** Whether the adult confirmation prompt is showing. */
    private val askEligibilityState = mutableStateOf(false)
    var askEligibility: Boolean
        get() { return askEligibilityState.value }
        private set(value) { askEligibilityState.value = value }
    private enum class PendingAi { CHECK }

    /**
     * This is Compose state keyed by slot, so a newly cached history updates the UI.
     */
    private val savedChecks = mutableStateMapOf<Int, List<GradingResult>>()

    /**
     * Slots whose saved grades could not be read. [check] refuses to grade a
     * context in this set, so grading can never overwrite a saved history it
     * could not read. Each [readChecks] call retries the read.
     */
    private val unreadableChecks = mutableSetOf<Int>()

    /** Grade-history error shown to the learner, if any. */
    private val gradesErrorState = mutableStateOf<String?>(null)
    var gradesError: String?
        get() { return gradesErrorState.value }
        internal set(value) { gradesErrorState.value = value }

    fun dismissGradesError() {
        gradesError = null
    }

    /** Grade history of the selected exercise. */
    val history: List<GradingResult>
        get() = selected?.let { savedChecks[it.slot] }.orEmpty()

    /** Whether any exercise in the set holds a saved score. */
    val hasGradedExercises: Boolean
        get() = contexts.contexts.any { it.lastScore != null }

    /** Whether a submitted sheet exists. */
    var hasSubmittedSheet by mutableStateOf(false)
        internal set

    /** The ask conversation for the active exercise. */
    var turns by mutableStateOf(emptyList<TutorTurn>())
        internal set

    var asking by mutableStateOf(false)
        private set

    /** The attachment toggle's flag. */
    var attachWork by mutableStateOf(true)

    private val threadKey
        get() = WorkStore.threadKey(selected)

    /** Clears the recorded clarification. */
    fun dismissClarification() {
        clarification = null
    }

    fun dismissAiError() {
        aiError = null
    }

    /** Saved grades for [slot], cached; null if the store could not read them. */
    internal suspend fun readChecks(slot: Int): List<GradingResult>? {
        // A cached list is returned without touching the store. Failed reads are never cached, so
        // the next call tries the store again.
        savedChecks[slot]?.let { return it }
        return try {
            val read = work.loadGrades(documentId, slot)
            unreadableChecks.remove(slot)
            // getOrPut keeps an entry stored by another caller while this read was suspended, so
            // the first completed read wins.
            savedChecks.getOrPut(slot) { read }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            unreadableChecks.add(slot)
            null
        }
    }

    fun showCheck(check: GradingResult) {
        feedback = Feedback.Check(check)
        upperPane = UpperPane.FEEDBACK
        // The notice is dismissed only when it is a scored notice for the selected exercise.
        if (checkNotice?.let { it.scored && it.contextId == selectedId } == true) {
            checkNotice = null
        }
    }

    fun showLatestFeedback() {
        latestCheck(history)?.let(::showCheck)
    }

    fun showAllFeedback() {
        val exercises = contexts.contexts.filter { it.kind == StudyContextKind.EXERCISE }
        viewModelScope.launch {
            // Reads run one after another. A slot that cannot be read is left out of the cache,
            // and the feedback still opens.
            for (exercise in exercises) {
                readChecks(exercise.slot)
            }
            feedback = Feedback.All(exercises)
            upperPane = UpperPane.FEEDBACK
        }
    }

    fun closeFeedback() {
        // The pane returns to READ only if feedback was showing, so another open pane is left as
        // it is.
        if (upperPane == UpperPane.FEEDBACK) {
            upperPane = UpperPane.READ
        }
        feedback = null
    }

    private val upperPaneFree: Boolean
        get() = resultMayOpen(
            upperPane,
            annotating,
            framing != null,
            editingId != null,
            splitDraft != null,
            reading.focused,
        )

    fun eligibilityConfirmed() {
        askEligibility = false
        // pendingAi is cleared before the action runs, so a prompt re-armed inside check() is not
        // wiped afterwards.
        val action = pendingAi.also { pendingAi = null }
        when (action) {
            PendingAi.CHECK -> check()
            null -> Unit
        }
    }

    fun eligibilityDismissed() {
        askEligibility = false
        pendingAi = null
    }

    private fun eligible(action: PendingAi): Boolean {
        // Once adult status is confirmed, the action runs directly and no prompt is shown.
        if (AiAccessPolicy.adultConfirmed(getApplication<Application>())) return true
        pendingAi = action
        askEligibility = true
        return false
    }

    /**
     * Submits the selected exercise's sheet for grading. The sheet is encoded
     * and committed right away; the export and the model call run in the
     * background.
     */
    fun check() {
        // These return silently, with no error shown, when no document is ready or no coordinator
        // is set.
        val state = ready ?: return
        val active = coordinator ?: return
        val context = selected
        if (context == null || context.kind != StudyContextKind.EXERCISE) {
            aiError = localized(R.string.check_need_exercise)
            return
        }
        val latex = isLatexSheetActive()
        val sheet = existingSheet(WorkStore.sheetKey(context, latex))
            ?.takeIf { it.loaded }
        if (sheet == null || !sheet.canvas.hasContent) {
            aiError = localized(R.string.ai_msg_euler_empty)
            return
        }
        // Grading a slot whose saved history could not be read would
        // overwrite that history.
        if (context.slot in unreadableChecks) {
            aiError = localized(R.string.check_saved_unreadable)
            return
        }
        // Validation errors are reported first. The eligibility prompt is raised only for a
        // submission that would otherwise go ahead.
        if (checking || !eligible(PendingAi.CHECK)) return
        // A fresh token per submission lets a superseded check be told apart.
        val token = ++nextCheckToken
        checkTokens[context.id] = token
        checkingIds = checkingIds + context.id
        aiError = null
        closeFeedback()
        clarification = null
        sheet.canvas.gestureInProgress = false
        val submitted = WorkSheetCodec.encode(sheet.canvas)
        // The sheet is committed now, so the submitted state is saved even if the export below
        // fails.
        commitSheet(sheet, submitted)
        // The typed text is captured now, so edits made during the export are not sent.
        val typed = sheet.canvas.textBoxes.map { it.displayText }
        val frame = ExerciseFrame(
            documentTitle = state.document.title,
            totalPages = pageCount,
            regions = context.regions,
            sameKindIndex = if (context.isAuthoritative) {
                // Authoritative contexts always send index 1 instead of their position among
                // same-kind contexts.
                1
            } else {
                numberOf(context)
            },
            partIndex = context.partNumberOf(contexts.contexts),
            partCount = context.partCountOf(contexts.contexts),
            problemStatement = context.statement,
            solutionText = context.solution,
            // Label and section title are sent only for authoritative contexts.
            label = if (context.isAuthoritative) context.label else null,
            sectionTitle = contents
                .sectionOf(if (context.isAuthoritative) context.sectionId else null)
                ?.fullName,
        )
        // The export runs here; grading is queued for [startCheckWorker].
        viewModelScope.launch {
            val jpeg = exportSheet(sheet)
            if (jpeg == null) {
                // A failed export still releases this submission's checking state through its
                // token.
                finishCheck(context.id, token)
                return@launch
            }
            // Superseded or cancelled while exporting.
            if (checkTokens[context.id] != token) return@launch
            checkQueue.addLast(
                PendingCheck(
                    token,
                    context.id,
                    frame,
                    jpeg,
                    typed,
                    submitted,
                    latex,
                )
            )
            // The worker is handed the coordinator captured at submission time.
            startCheckWorker(active)
        }
    }

    companion object
}
