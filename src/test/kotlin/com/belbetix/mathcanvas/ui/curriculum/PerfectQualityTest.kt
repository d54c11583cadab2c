package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumCodec
import kotlin.test.Test
import kotlin.test.assertEquals

class PerfectQualityTest {
    @Test
    fun onlyACourseWhoseChosenEditionIsSpeciallyReviewedCarriesTheBadge() {
        // The course page shows the badge when hasPerfectEdition holds for the edition it reads.
        val curriculum = CurriculumCodec.decode(javaClass.getResource("/curriculum/curriculum.json")!!.readText())
        val badged = curriculum.courses.filter { c -> c.hasPerfectEdition { it.edition(phone = false, language = "en") } }
        assertEquals(listOf("ALG1"), badged.map { it.code })
    }
}
