/*
 * Checks the memorize decks and how a round queue is built. A shuffled full round holds exactly
 * the deck's facts, and a mixed round built with missed fact ids puts those facts at its front.
 */
package com.belbetix.mathcanvas.model.bootcamp

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BootcampMemorizeTest {

    @Test
    fun aMemorizeRoundQueuesTheDeckAndPutsMissedFactsFirst() {
        assertEquals(10, BootcampMemorize.DECKS.size)
        // Each deck id must resolve to a non-empty fact list, and the id is the failure message.
        BootcampMemorize.DECKS.forEach { assertTrue(BootcampMemorize.factsOf(it.id).isNotEmpty(), it.id) }

        // Random(3) fixes the shuffle, and comparing as sets checks the content, not the order.
        val round = BootcampMemorize.buildRoundQueue(MemorizeRoundMode.SHUFFLED_FULL, "times_12", rng = Random(3))
        assertEquals(BootcampMemorize.factsOf("times_12").toSet(), round.toSet())
        val fact = round.first()
        assertTrue(BootcampAnswerMatcher.matchesExpected(fact.correctAnswer, fact.correctAnswer))
        assertFalse(BootcampAnswerMatcher.matchesExpected(fact.choices.first { it != fact.correctAnswer }, fact.correctAnswer))

        // The last two facts of the shuffled round serve as the missed ones. The mixed round must
        // start with those two in either order and hold 25 facts in all.
        val missed = round.takeLast(2).map { it.id }.toSet()
        val mixed = BootcampMemorize.buildRoundQueue(MemorizeRoundMode.MIXED_ROUND, "times_12", missedIds = missed, rng = Random(3))
        assertEquals(missed, mixed.take(2).map { it.id }.toSet())
        assertEquals(25, mixed.size)
    }
}
