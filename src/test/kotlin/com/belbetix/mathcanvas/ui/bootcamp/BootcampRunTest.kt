/*
 * Tests ArenaRun, which scores typed answers against a level's mastery rules and time limits, and
 * MemorizeRun, which drills a deck and sends missed facts back into its queue. Each submit returns
 * the new BootcampState. Runs take a seeded Random, so their problems repeat from run to run.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import com.belbetix.mathcanvas.model.bootcamp.BootcampLevels
import com.belbetix.mathcanvas.model.bootcamp.BootcampState
import com.belbetix.mathcanvas.model.bootcamp.MemorizeRoundMode
import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BootcampRunTest {

    @Test
    fun typedAnswersMasterALevelAndUnlockTheNext() {
        val level = BootcampLevels.of(1)
        val run = ArenaRun(level, BootcampPlayMode.COMPETITIVE_MASTERY, 0L, Random(1))
        var state = BootcampState()
        assertFalse(state.isUnlocked(2))
        // A wrong answer counts as a mistake and does not end the run within the allowance.
        state = run.submit(run.problem.correctAnswer + "1", state, 1_000L)
        assertEquals(1 to RunOutcome.RUNNING, run.mistakes to run.outcome)
        // Writing on the scratchpad makes the mastery a non-mental one; the mistake, a non-flawless one.
        run.usedCanvas = true
        // Answers are given with the thin spaces (U+2009) of the expected form removed, and they
        // still count. Each answer comes one second after the last.
        repeat(level.masteryCount) { i -> state = run.submit(run.problem.correctAnswer.replace("\u2009", ""), state, 2_000L + i * 1_000L) }
        assertEquals(RunOutcome.MASTERED, run.outcome)
        assertTrue(state.isMastered(1) && state.isUnlocked(2))
        assertEquals(level.masteryCount, state.solvedOn(1))
        assertEquals(0 to 0, state.mentalMasteryCount to state.flawlessMasteryCount)

        // One mistake past the allowance fails the run and masters nothing.
        val failing = ArenaRun(BootcampLevels.of(2), BootcampPlayMode.COMPETITIVE_MASTERY, 0L, Random(2))
        var other = BootcampState()
        // The level's allowance plus one wrong answers are enough to fail the run.
        repeat(BootcampLevels.of(2).masteryMaxMistakes + 1) { other = failing.submit("x", other, 1_000L) }
        assertEquals(RunOutcome.FAILED_MISTAKES, failing.outcome)
        assertFalse(other.isMastered(2))
    }

    @Test
    fun aTimedRunEndsWhenItsTimeIsUpAndALateAnswerIsNotCounted() {
        val level = BootcampLevels.of(1)
        val mastery = ArenaRun(level, BootcampPlayMode.COMPETITIVE_MASTERY, 0L, Random(5))
        val state = mastery.submit(mastery.problem.correctAnswer.replace("\u2009", ""), BootcampState(), 1_000L)
        // Expiry at exactly masteryTimeMs does not yet count as past the limit.
        assertFalse(mastery.expire(level.masteryTimeMs))
        // A correct answer one millisecond after the limit returns the state unchanged, leaves
        // solved at 1 and ends the run as FAILED_TIME.
        assertEquals(state, mastery.submit(mastery.problem.correctAnswer.replace("\u2009", ""), state, level.masteryTimeMs + 1))
        assertEquals(1 to RunOutcome.FAILED_TIME, mastery.solved to mastery.outcome)

        val sprint = ArenaRun(level, BootcampPlayMode.COMPETITIVE_SPRINT, 0L, Random(6))
        // Unlike mastery, a sprint whose time runs out ends as a finish, not a failure.
        assertTrue(sprint.expire(120_000L))
        assertEquals(RunOutcome.SPRINT_COMPLETE, sprint.outcome)
        // Practice has no time.
        assertFalse(ArenaRun(level, BootcampPlayMode.PRACTICE, 0L, Random(7)).expire(Long.MAX_VALUE))
    }

    @Test
    fun aMissedFactComesBackAndTheRoundCompletesTheDeck() {
        val run = MemorizeRun("times_12", MemorizeRoundMode.ORDERED_FULL, BootcampState(), Random(3))
        val first = run.queue.first()
        var state = run.submit("no", BootcampState())
        // The missed first fact is moved to the back of the queue rather than dropped.
        assertEquals(first, run.queue.last())
        while (!run.finished) state = run.submit(run.queue.first().correctAnswer, state)
        // Every fact is cleared, and only the one missed fact counts against firstTry: with n
        // facts, n are cleared and n − 1 are first tries.
        assertEquals(run.total to run.total - 1, run.cleared to run.firstTry)
        assertTrue("times_12" in state.memorizedDecks)
    }

    @Test
    fun theReQueuedCountIsTheMissedFactsStillWaiting() {
        for (mode in listOf(MemorizeRoundMode.SHUFFLED_FULL, MemorizeRoundMode.ENDLESS_RANDOM)) {
            val run = MemorizeRun("times_12", mode, BootcampState(), Random(4))
            run.submit("no", BootcampState())
            repeat(3) { run.submit(run.queue.first().correctAnswer, BootcampState()) }
            // After one miss and three correct answers the missed fact is still waiting, so
            // requeued reads 1 in both the shuffled and the endless mode.
            assertEquals(1, run.requeued, mode.name)
        }
    }
}
