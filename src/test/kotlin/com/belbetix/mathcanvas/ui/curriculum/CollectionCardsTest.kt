/*
 * Checks the course-card collection against the bundled curriculum resources, with ALG1 holding
 * the only award. Card progress is computed for every course first, because cardSetsProgress takes
 * that cards map as its input and counts the qualifying courses in each set from it.
 */
package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CardSetsCodec
import com.belbetix.mathcanvas.model.curriculum.CardTier
import com.belbetix.mathcanvas.model.curriculum.CourseCardAward
import com.belbetix.mathcanvas.model.curriculum.CourseCardsCodec
import com.belbetix.mathcanvas.model.curriculum.CurriculumCodec
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.CurriculumTracker
import kotlin.test.Test
import kotlin.test.assertEquals

class CollectionCardsTest {
    /**
     * Reads a resource under /curriculum as text; the !! fails the test at once if the file is not
     * on the test classpath.
     */
    private fun text(name: String) = javaClass.getResource("/curriculum/$name")!!.readText()

    @Test
    fun theCollectionHoldsACardPerCourseAndCountsAPreciousOneInItsSets() {
        val curriculum = CurriculumCodec.decode(text("curriculum.json"))
        val awards = mapOf("ALG1" to CourseCardAward(CardTier.RUBY, 5L))
        val cards = CurriculumTracker.courseCardsProgress(curriculum, CourseCardsCodec.decode(text("cards.json")), emptyMap(), awards, CurriculumLibrary.FULL_SCORE)
        assertEquals(curriculum.courses.map { it.code }.toSet(), cards.keys)
        // The "Collected" filter keeps the earned card only.
        assertEquals(listOf("ALG1"), cards.values.filter { it.displayTier.isEarned }.map { it.card.course })

        val sets = CurriculumTracker.cardSetsProgress(curriculum, CardSetsCodec.decode(text("card_sets.json")), cards, emptyMap())
        assertEquals(3, sets.size)
        // A set counts ALG1 when it lists it and nothing else, since no other course has an award.
        sets.values.forEach { p -> assertEquals(if ("ALG1" in p.set.courses) 1 else 0, p.qualifyingCourses) }
    }
}
