/*
 * Tests bootcamp problem generation and the typed-answer matcher. Every level from 1 to
 * BootcampLevels.COUNT is generated 40 times from a seeded Random, and each problem must accept
 * its own correct answer typed without thin-space grouping while refusing another choice. The
 * second test pins the matcher's normalising rules with pairs of typed and expected strings.
 */
package com.belbetix.mathcanvas.model.bootcamp

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BootcampGeneratorTest {

    @Test
    fun everyLevelsProblemTakesItsTypedAnswerAndRefusesAnotherChoice() {
        // A fixed seed gives the same problems on every run, so a failure reproduces.
        val rng = Random(7)
        for (level in 1..BootcampLevels.COUNT) repeat(40) {
            val problem = BootcampGenerator.generate(level, rng)
            assertEquals(level, problem.level)
            // Typed without the digit grouping the choices show.
            assertTrue(BootcampAnswerMatcher.matches(problem.correctAnswer.replace("\u2009", ""), problem), "$problem")
            // Taking the choice after the correct one, wrapped modulo CHOICE_COUNT, picks a
            // different choice; when correctIndex is CHOICE_COUNT - 1 it wraps to index 0.
            val wrong = problem.choices[(problem.correctIndex + 1) % BootcampProblem.CHOICE_COUNT]
            assertFalse(BootcampAnswerMatcher.matches(wrong, problem), "$problem")
        }
    }

    @Test
    fun typedAnswersFollowTheMatchersRules() {
        // Spaces inside a number are ignored, so 1 000 equals 1000.
        assertTrue(BootcampAnswerMatcher.matchesExpected("1 000", "1000"))
        // A Unicode minus sign counts the same as a hyphen minus.
        assertTrue(BootcampAnswerMatcher.matchesExpected("\u22127", "-7"))
        // A sign on the denominator counts for the whole fraction, but 2/4 is not reduced to 1/2,
        // and 0.5 does not match a fraction.
        assertTrue(BootcampAnswerMatcher.matchesExpected("1/-2", "-1/2"))
        assertFalse(BootcampAnswerMatcher.matchesExpected("2/4", "1/2"))
        assertFalse(BootcampAnswerMatcher.matchesExpected("0.5", "1/2"))
        // Trailing zeros after the decimal point do not matter.
        assertTrue(BootcampAnswerMatcher.matchesExpected("1.50", "1.5"))
        // Complex answers match in either term order, and a bare i equals 1i.
        assertTrue(BootcampAnswerMatcher.matchesExpected("4i+3", "3+4i"))
        assertTrue(BootcampAnswerMatcher.matchesExpected("3+i", "3+1i"))
        // A blank answer matches nothing, not even 0.
        assertFalse(BootcampAnswerMatcher.matchesExpected(" ", "0"))
    }
}
