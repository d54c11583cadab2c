package com.belbetix.mathcanvas.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class GradingEngineTest {
    private val endpoint = AiStandIn.endpoint()
    private val engine = GradingEngine(AiTransports.of(AiProviders.deepSeek), endpoint)

    private fun input(typed: String?) = GradingInput(
        source = listOf(
            AiPart.Text("The exercise the learner framed on page 1:"),
            AiPart.Text(
                "Text extracted from the PDF inside the frame (formulas may be garbled; the image is " +
                    "authoritative):\nWork out (2+3)*4.",
            ),
        ),
        mapping = "Source mapping (app exercise number = printed exercise): 1 = the exercise inside the learner's frame.",
        work = mapOf(
            1 to listOfNotNull(
                AiPart.Image("image/png", "iVBORw0KGgo="),
                typed?.let {
                    AiPart.Text("Text the learner typed on the sheet (also visible in the image; text boxes separated by ---):\n$it")
                },
            ),
        ),
    )

    @Test
    fun `a checked solution comes back with its score and steps`() = runBlocking {
        val result = engine.grade(input("2+3=5\n5*4=20"), listOf(1), "Workbook")
        val item = result.items.single()
        assertEquals(3.0, item.score)
        assertTrue(item.is_correct)
        assertEquals(listOf(true, true), item.step_evaluations.map { it.is_correct })
        assertEquals("Workbook", result.worksheet_title)
    }

    @Test
    fun `a wrong step lowers the score and the second opinion keeps it`() = runBlocking {
        val item = engine.grade(input("2+3=5\n5*4=21"), listOf(1), "Workbook").items.single()
        assertEquals(2.0, item.score)
        assertFalse(item.is_correct)
        assertFalse(item.step_evaluations[1].is_correct)
        assertTrue(item.socratic_hint.orEmpty().isNotBlank())
    }

    @Test
    fun `work the checker cannot read asks for clarification`() {
        assertFailsWith<GradingClarificationException> {
            runBlocking { engine.grade(input(null), listOf(1), "Workbook") }
        }
    }
}
