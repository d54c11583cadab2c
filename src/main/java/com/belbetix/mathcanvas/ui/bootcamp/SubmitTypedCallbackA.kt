/*
 * Wraps the arena screen's typed-answer handler as a one-argument function object. Construction
 * captures the screen's fixed settings, services, state holders and earned-card list. Each call
 * passes all of them, plus the submitted text, to `BootcampArenaScreen$onSubmitTyped`. The holders
 * and the list are shared references, so anything the handler writes shows up in the screen's
 * state and in later calls.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementBook
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementCard
import com.belbetix.mathcanvas.model.bootcamp.BootcampLevel
import com.belbetix.mathcanvas.model.bootcamp.BootcampProblem
import com.belbetix.mathcanvas.store.DevicePreferences

import kotlinx.coroutines.CoroutineScope

/** Forwards a typed answer to the arena screen's submit handler with the captured screen state. */
internal class SubmitTypedCallbackA(
    private val isCompetitive: Boolean,
    private val level: BootcampLevel,
    private val container: AppContainer,
    private val earnedThisSession: SnapshotStateList<BootcampAchievementCard>,
    private val scope: CoroutineScope,
    private val showSolutions: Boolean,
    private val submittedText: MutableState<String>,
    private val outcome: MutableState<RunOutcome>,
    private val problem: MutableState<BootcampProblem>,
    private val questionStartNano: MutableLongState,
    private val runStartNano: MutableLongState,
    private val elapsedRunMs: MutableLongState,
    private val feedbackCorrect: MutableState<Boolean>,
    private val solvedCount: MutableIntState,
    private val streak: MutableIntState,
    private val bestSessionStreak: MutableIntState,
    private val mistakesCount: MutableIntState,
    private val mode: MutableState<BootcampPlayMode>,
    private val preferences: DevicePreferences,
    private val levelNumber: Int,
    private val book: BootcampAchievementBook,
    private val usedCanvasInRun: MutableState<Boolean>,
    private val liveToastCard: MutableState<BootcampAchievementCard?>,
    private val scratchCanvas: DrawingCanvasState,
    private val levelPool: List<Int>,
    private val typedInput: MutableState<String>,
    private val evaluatedOnly: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * `isCompetitive`, `showSolutions`, `levelNumber`, `level` and `levelPool` are fixed when the
     * object is built, so a change to any of them on the screen needs a new instance. `text` is
     * the only per-call value, and it reaches the handler separately from the `typedInput` and
     * `submittedText` holders.
     */
    override fun invoke(text: String) {
        // Arguments match by position, and neighbours often share a type: three
        // `MutableLongState`, four `MutableIntState` and three `MutableState<Boolean>`. Reordering
        // them would still compile but would silently send, for example, `streak` into
        // `solvedCount`'s slot.
        `BootcampArenaScreen$onSubmitTyped`(
            isCompetitive, level, container, earnedThisSession, scope, showSolutions, submittedText, outcome,
            problem, questionStartNano, runStartNano, elapsedRunMs, feedbackCorrect, solvedCount, streak,
            bestSessionStreak, mistakesCount, mode, preferences, levelNumber, book, usedCanvasInRun,
            liveToastCard, scratchCanvas, levelPool, typedInput, evaluatedOnly, text,
        )
    }
}
