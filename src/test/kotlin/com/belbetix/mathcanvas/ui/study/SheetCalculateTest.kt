/*
 * Exercises SheetCalculate. It takes a lasso loop of ink on a canvas, reads the ink as an
 * expression, calculates it, and holds the result as a card until writeAnswer puts the answer on
 * the paper. Each test builds the app on a shared temporary user.home with calculation switched
 * off in preferences, and closes its SheetCalculate through use or close. answerText formats a
 * calculation as the written "= value" text.
 */
package com.belbetix.mathcanvas.ui.study

import kotlin.io.path.createTempDirectory
import com.belbetix.mathcalc.MathCalc
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.DrawnStroke
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.StrokePoint
import com.belbetix.mathcanvas.store.recognizer.Recognizer
import androidx.compose.ui.graphics.Color
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class SheetCalculateTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    @Test
    fun `the answer of a loop is written on the paper beside it`() {
        System.setProperty("user.home", dir.path)
        // Each test makes a new app over the same folder.
        val app = MathCanvasApplication().apply { onCreate() }
        // No recognizer fetch in the background.
        app.devicePreferences.updateCalculateEnabled(false)
        // A bare canvas is enough as the card's target.
        val canvas = DrawingCanvasState()
        // Dispatchers.Unconfined starts launched work at once on the calling thread, so its
        // effects show before the assertions.
        SheetCalculate(app, CoroutineScope(Dispatchers.Unconfined)).use { calc ->
            calc.card = SheetCalculate.Card(
                canvas, onPage = false, left = 10f, top = 40f, right = 90f, bottom = 80f,
                reading = "2+3", calculation = MathCalc.calculate("2+3"),
            )
            // Writing the answer consumes the card and adds a math text box.
            calc.writeAnswer()
            assertNull(calc.card)
            val box = canvas.textBoxes.single()
            assertEquals("= 5", box.text)
            // The box lands right of the card's right edge at 90, beside the loop.
            assertTrue(box.math && box.origin.x > 90f)
        }
    }

    @Test
    fun `a numeric result that blows up is written as a dash`() {
        val typed = TextInput.read("rungekutta(y'=y^2, y(0)=1, 2, 0.1)")
        // The Runge-Kutta run of y'=y^2 from y(0)=1 out to 2 diverges, because the exact solution
        // 1/(1-x) blows up at x=1. answerText writes such a result as an em dash.
        assertEquals("= —", SheetCalculate.answerText("", MathCalc.calculate(typed.latex, typed.choice)))
    }

    @Test
    fun `ink in a closed loop is read by the installed model and calculated`() {
        System.setProperty("user.home", dir.path)
        val app = MathCanvasApplication().apply { onCreate() }
        app.devicePreferences.updateCalculateEnabled(false)
        // The recognizer archive is the single file in that release folder.
        val zip = File("stubs/library-standin/example-owner/example-library/releases/download/recognizer-1")
            .listFiles()!!.single()
        // With the model installed, loop reads the ink even though calculation stays switched off
        // in preferences.
        Recognizer.installZip(app, zip, "placeholder")
        // Five symbols side by side.
        val ink = (0 until 5).map { k ->
            DrawnStroke(listOf(StrokePoint(k * 30f, 0f), StrokePoint(k * 30f + 20f, 20f)), Color.Black, 2f)
        }
        // The scope's children, the reading among them, finish before runBlocking returns.
        val calc = runBlocking { SheetCalculate(app, this).also { it.loop(DrawingCanvasState(), LassoSelection(true, ink)) } }
        // The card was set by the reading before runBlocking returned.
        val card = calc.card!!
        // Closed before the checks; the card taken above stays readable.
        calc.close()
        // The five strokes are read as the five symbols of 1+2+3.
        assertEquals("1+2+3", card.reading)
        // 1+2+3 = 6, written with the leading "= ".
        assertEquals("= 6", SheetCalculate.answerText(card.reading!!, card.calculation!!))
    }

    /**
     * togglePages arms the given pages and pageLoaded arms pages that arrive later. A loop on an
     * armed page disarms every page and makes an on-page card, and leavePages drops that card.
     */
    @Test
    fun `pages armed from the annotation bar take a loop, and leaving them drops its card`() {
        System.setProperty("user.home", dir.path)
        val app = MathCanvasApplication().apply { onCreate() }
        app.devicePreferences.updateCalculateEnabled(false)
        val shown = DrawingCanvasState()
        val later = DrawingCanvasState()
        SheetCalculate(app, CoroutineScope(Dispatchers.Unconfined)).use { calc ->
            calc.togglePages(listOf(shown), shown)
            // A page that loads after the toggle is armed too.
            calc.pageLoaded(later)
            // The toggled page and the page loaded after it are both armed.
            assertTrue(shown.calculateArmed && later.calculateArmed)
            val ink = listOf(DrawnStroke(listOf(StrokePoint(0f, 0f), StrokePoint(20f, 20f)), Color.Black, 2f))
            calc.loop(later, LassoSelection(true, ink), onPage = true)
            // One loop disarms every armed page, not just the page it was drawn on.
            assertFalse(shown.calculateArmed || later.calculateArmed)
            assertTrue(calc.card!!.onPage)
            calc.leavePages()
            // Leaving the pages discards the pending card instead of writing it.
            assertNull(calc.card)
        }
    }
}
