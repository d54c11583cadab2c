/*
 * Checks GradingEngine's second-opinion rule. The engine grades exercise 1 from the framed source
 * text, a mapping line and the learner's work. A score below full marks makes it call the model
 * once more. The callback given to the engine counts each model call, and the returned item must
 * keep the score of 2.
 */
package com.belbetix.mathcanvas.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class GradingEngineTest {
    private val endpoint = AiStandIn.endpoint()
    /**
     * Raised by the engine's callback on each model call. The test expects 2: the first grading
     * plus one second opinion.
     */
    private var calls = 0
    private val engine = GradingEngine(AiTransports.of(AiProviders.deepSeek), endpoint) { calls++ }

    /**
     * Builds the input for exercise 1: always the image, plus the typed text when typed is not
     * null.
     */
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
    fun `a score below full marks gets one second opinion, which keeps it`() = runBlocking {
        // 5*4=21 is wrong, so the second step fails and the score of 2 stays below full marks.
        val item = engine.grade(input("2+3=5\n5*4=21"), listOf(1), "Workbook").items.single()
        assertEquals(2, calls)
        assertEquals(2.0, item.score)
        assertFalse(item.is_correct)
        assertFalse(item.step_evaluations[1].is_correct)
        assertTrue(item.socratic_hint.orEmpty().isNotBlank())
    }
}
