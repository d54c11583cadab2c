package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ai.CheckOutcome
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.latestCheck
import com.belbetix.mathcanvas.model.withCheck
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This file shows part of the class StudyViewModel: the background worker that runs queued
// checks, delivery of check outcomes, the check notice, and recording of graded results.
// Members used here that are declared in other parts of the class:
//
// fun localized(id: Int, vararg args: Any?): String
// var contexts: ContextList
// val selectedId: String?
// fun open(context: StudyContext)
// fun saveContextsNow()
// fun isLatexSheetActive(): Boolean
// var checkingIds: Set<String>            (private set)
// var runningCheckId: String?             (private set)
// var checkNotice: CheckNotice?           (private set)
// var clarification: String?              (private set)
// var aiError: String?                    (private set)
// var gradesError: String?
// var hasSubmittedSheet: Boolean
// suspend fun readChecks(slot: Int): List<GradingResult>?
// fun showCheck(check: GradingResult)
// private val upperPaneFree: Boolean
// private fun refreshCurriculumIfNeeded()
// class CheckNotice(val contextId: String, val message: String, val scored: Boolean = true)
// class PendingCheck(val contextId: String, val token: Long, val submitted: String, val latexMode: Boolean)
class StudyViewModel(application: Application) :
    AndroidViewModel(application), SheetHost {

    private val documentId: String

    internal val work: WorkStore

    private val savedChecks: SnapshotStateMap<Int, List<GradingResult>> = mutableStateMapOf()

    // Queue of pending checks; each carries the token identifying its context's
    // current queued generation.
    private val checkQueue = ArrayDeque<PendingCheck>()
    internal val checkTokens = mutableMapOf<String, Long>()
    private var checkWorker: Job? = null

    private var runningCheck: Job? = null

    /** Make sure the worker draining the check queue is alive. */
    private fun startCheckWorker(active: StudyAiCoordinator) {
        // The running loop already drains anything added to the queue, so a second worker would
        // run checks concurrently. The loop exits once the queue is empty, and the next enqueue
        // starts a fresh worker.
        if (checkWorker?.isActive == true) return
        checkWorker = viewModelScope.launch {
            while (true) {
                val next = checkQueue.removeFirstOrNull() ?: break
                // A newer generation for this context replaced the token, so this entry is stale.
                // It is skipped without running, and only the newer entry finishes the context.
                if (checkTokens[next.contextId] != next.token) continue
                runningCheckId = next.contextId
                // Run the check as its own job, kept in runningCheck while it is in flight.
                val job = launch { runCheckJob(active, next) }
                runningCheck = job
                // Joining before taking the next entry means only one check runs at a time, in
                // queue order.
                job.join()
                runningCheck = null
                runningCheckId = null
                // This runs only after the job ends. The token argument keeps a generation queued
                // meanwhile from losing its checking state.
                finishCheck(next.contextId, next.token)
            }
        }
    }

    // ---- AI background work ---------------------------------------------
    //
    // A check's result is shown when its concept's pane is on screen and free,
    // and held as a brief notice otherwise. Completions are keyed by context ID.

    /** Forget a context's queued generation and release its checking state,
     *  unless a newer generation has replaced it. The worker calls this after
     *  the check finishes. */
    private fun finishCheck(contextId: String, token: Long) {
        // A mismatch means a newer check for this context is still pending, so its token and its
        // checkingIds entry stay.
        if (checkTokens[contextId] != token) return
        checkTokens.remove(contextId)
        checkingIds = checkingIds - contextId
    }

    /** Hand one check's outcome to its context: shown directly when its pane is
     *  selected, held as a notice otherwise. A score is recorded first. */
    internal suspend fun deliver(check: PendingCheck, outcome: CheckOutcome) {
        // If the context was removed while its check ran, the outcome is dropped.
        val ctx = contexts.contexts.firstOrNull { it.id == check.contextId }
            ?: return
        val number = localized(R.string.frame_exercise_number, numberText(ctx, contexts.contexts))
        when (outcome) {
            is CheckOutcome.Scored -> {
                // The grades are saved before anything is shown, so they persist whether the
                // result is displayed or held as a notice.
                recordResult(ctx, outcome.result, check.submitted, check.latexMode)
                // Even when its pane is selected, the result becomes a notice if the upper pane is
                // busy.
                if (selectedId == ctx.id && upperPaneFree) {
                    showCheck(outcome.result)
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_scored, number,
                            outcome.result.score, outcome.result.maxScore))
                }
            }
            is CheckOutcome.NeedsClarification -> {
                if (selectedId == ctx.id) {
                    clarification = outcome.message
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_problem, number, outcome.message),
                        scored = false)
                }
            }
            is CheckOutcome.Failed -> {
                if (selectedId == ctx.id) {
                    aiError = outcome.message
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_problem, number, outcome.message),
                        scored = false)
                }
            }
        }
    }

    /** Clear the held notice and open its context, if it still exists. A failure
     *  shows as the AI error; a scored notice reads the saved grades and shows the
     *  latest check if the pane is still selected. */
    fun showNotice() {
        val notice = checkNotice ?: return
        // The notice is cleared before opening, so a repeated tap cannot show it twice.
        checkNotice = null
        val ctx = contexts.contexts.firstOrNull { it.id == notice.contextId } ?: return
        open(ctx)
        if (!notice.scored) {
            aiError = notice.message
        } else viewModelScope.launch {
            val record = readChecks(ctx.slot)
            if (record == null) {
                gradesError = localized(R.string.check_error_unavailable)
            } else if (selectedId == ctx.id) {
                latestCheck(record)?.let(::showCheck)
            }
        }
    }

    fun dismissNotice() { checkNotice = null }

    /** Record a graded result against its CONTEXT -- never "the visible pane",
     *  which another concept may occupy by the time a queued check returns.
     *  [submittedSheet] and [latexMode] are saved with the grades. */
    private suspend fun recordResult(ctx: StudyContext, scored: GradingResult,
                                     submittedSheet: String, latexMode: Boolean) {
        val slot = ctx.slot
        // Read the saved grades, then save the full list with this check added;
        // a failed read saves nothing rather than replacing the earlier checks.
        val existing = readChecks(slot)
        if (existing == null) {
            gradesError = localized(R.string.check_saved_unreadable)
        } else {
            val updated = withCheck(existing, scored)
            savedChecks[slot] = updated
            work.saveGrades(documentId, slot, updated, submittedSheet, latexMode)
        }
        // The context's status and narrative are updated even when the grades read failed.
        contexts = contexts.update(ctx.id) {
            it.copy(status = scored.learnerStatus, grade = scored.narrative, scored = scored)
        }
        saveContextsNow()
        refreshCurriculumIfNeeded()
        // This is set only when the grades were saved and the active sheet mode matches the graded
        // submission.
        if (selectedId == ctx.id && existing != null && isLatexSheetActive() == latexMode) {
            hasSubmittedSheet = true
        }
    }
}
