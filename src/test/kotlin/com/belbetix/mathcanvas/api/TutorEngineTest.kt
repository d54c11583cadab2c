/*
 * Checks that TutorEngine, given one page as its source, asks for the neighbouring pages exactly
 * once for a question about a definition. The third argument supplies those pages, and the
 * trailing lambda counts each time they are consulted. The final reply must not contain the
 * NEED_THEORY marker.
 */
package com.belbetix.mathcanvas.api

import com.belbetix.mathcanvas.model.ChatMessageItem
import com.belbetix.mathcanvas.model.TutorRequest
import com.belbetix.mathcanvas.model.TutorThread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlinx.coroutines.runBlocking

class TutorEngineTest {
    private val endpoint = AiStandIn.endpoint()
    private val engine = TutorEngine(AiTransports.of(AiProviders.deepSeek), endpoint)
    /**
     * A source holding page 1's heading part and a label naming the page and the book's page
     * count.
     */
    private val page = TutorSource(listOf(AiPart.Text("Page 1 of \"Algebra\":")), "\"Algebra\", page 1 of 3")

    private fun ask(question: String) = TutorRequest(
        thread = TutorThread("local", "doc-1", 0),
        printedLabel = "1",
        messages = listOf(ChatMessageItem(uiId = "t1", role = "user", content = question)),
    )

    @Test
    fun `the tutor asks once for the neighbouring pages`() = runBlocking {
        var consulted = 0
        val reply = engine.answer(
            ask("Which definition does this page use?"),
            page,
            { TutorSource(listOf(AiPart.Text("Page 2:")), "neighbouring pages of \"Algebra\"") },
        ) { consulted++ }
        // One consultation only: the engine fetches the neighbouring pages once and then answers.
        assertEquals(1, consulted)
        assertFalse(TutorEngine.NEED_THEORY in reply)
    }
}
