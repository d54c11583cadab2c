/*
 * Runs StudyAiCoordinator against the chat-completions endpoint set up by AiStandIn, using a
 * one-page PDF written during the test. Each test first saves AiStandIn.KEY for the provider
 * AiSettings picks. It then opens the PDF with PdfPageRenderer and hands the coordinator the
 * renderer and a document id; the renderer is closed when the test body returns. The tests cover a
 * scored check, a request for clarification when no typed work is given, a tutor reply, and
 * reading a grading pasted back as JSON inside a fenced block.
 */
package com.belbetix.mathcanvas.ai

import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.jupiter.api.io.TempDir

class StudyAiCoordinatorTest {
    @TempDir
    lateinit var dir: File

    /**
     * Shared with the other AI tests, so the adult confirmation and key store that AiStandIn sets
     * up apply here too.
     */
    private val context = AiStandIn.context

    /** A one-page book whose exercise sits in the top half of the page. */
    private fun book(): File = File(dir, "algebra.pdf").also { file ->
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4).also(doc::addPage)
            PDPageContentStream(doc, page).use {
                it.beginText()
                it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 14f)
                // Text starts 72 points in and 760 points up on the 842-point-high A4 page, inside
                // the upper half that the frame covers.
                it.newLineAtOffset(72f, 760f)
                it.showText("Work out (2+3)*4.")
                it.endText()
            }
            // Saved to the temporary folder so PdfPageRenderer can open it as a file.
            doc.save(file)
        }
    }

    private fun withCoordinator(use: suspend (StudyAiCoordinator) -> Unit): Unit = runBlocking {
        // The key is stored under whichever provider AiSettings currently picks, so the
        // coordinator finds it without a provider being named here.
        SecureApiKeyStore.save(context, AiSettings.provider().id, AiStandIn.KEY)
        // use closes the renderer after the body, which runs inside runBlocking so it can call
        // suspend functions.
        PdfPageRenderer.open(book()).use { use(StudyAiCoordinator(context, it, "doc-1")) }
    }

    /**
     * One context part whose rectangle spans the full width and the upper half, in fractions of
     * the page, matching where book() prints the exercise.
     */
    private val frame = ExerciseFrame("Algebra", 1, listOf(ContextPart(0, ContextRect(0f, 0f, 1f, 0.5f))), number = 1)

    @Test
    fun `checking a solution gives its score and steps`() = withCoordinator { coordinator ->
        val outcome = coordinator.check(frame, "iVBORw0KGgo=", listOf("2+3=5\n5*4=20"))
        val result = assertIs<CheckOutcome.Scored>(outcome).result
        assertEquals(3, result.score)
        assertTrue(result.isCorrect)
        // sourceQuestion equals the text printed in the PDF, so the question is taken from the
        // framed page.
        assertEquals("Work out (2+3)*4.", result.sourceQuestion)
        assertEquals(2, result.steps.size)
    }

    @Test
    fun `work the checker cannot read asks for clarification instead of a score`() = withCoordinator { coordinator ->
        assertIs<CheckOutcome.NeedsClarification>(coordinator.check(frame, "iVBORw0KGgo="))
    }

    @Test
    fun `the tutor answers a question about the page`() = withCoordinator { coordinator ->
        val reply = coordinator.ask("Algebra", 0, 1, null, listOf(TutorTurn("t1", true, "What is 12*7?"))).getOrThrow()
        // 12*7 is 84, so the reply must contain that number.
        assertTrue("84" in reply)
    }

    @Test
    fun `a grading pasted back from your own AI app is read as a score`() = withCoordinator { coordinator ->
        val prompt = coordinator.forYourAiApp(frame, "iVBORw0KGgo=", listOf("2+3=5"))
        assertTrue(prompt.parts.isNotEmpty())
        // The JSON is wrapped in prose and a json fence, as a chat app would reply. It has one
        // item with one step evaluation and a score of 3 out of a maximum of 3.
        val reply = """Here is the grading:
            ```json
            {"context_found": true, "context_reason": "Work out (2+3)*4.", "identified_exercises": [1],
             "summary": "One exercise checked.", "items": [{"exercise_number": 1,
             "source_question": "Work out (2+3)*4.", "work_status": "readable", "transcribed_latex": "2+3=5",
             "step_evaluations": [{"step_index": 1, "step_latex": "2+3=5", "is_correct": true, "feedback": "Both sides agree."}],
             "feedback": "1 of 1 lines hold.", "socratic_hint": "", "max_score": 3, "is_correct": true, "score": 3}]}
            ```"""
        // readYourAiReply must find the JSON inside the fence and map it to the same Scored
        // outcome that check returns.
        val result = assertIs<CheckOutcome.Scored>(coordinator.readYourAiReply(reply, frame)).result
        assertEquals(3, result.score)
        assertEquals(1, result.steps.size)
    }
}
