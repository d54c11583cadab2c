package com.belbetix.mathcanvas.ui.study

import kotlin.io.path.createTempDirectory
import com.belbetix.mathcalc.MathCalc
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class SheetCalculateTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    @Test
    fun `the answer of a loop is written on the paper beside it`() {
        System.setProperty("user.home", dir.path)
        val app = MathCanvasApplication().apply { onCreate() }
        // No recognizer fetch in the background.
        app.devicePreferences.updateCalculateEnabled(false)
        val canvas = DrawingCanvasState()
        SheetCalculate(app, CoroutineScope(Dispatchers.Unconfined)).use { calc ->
            calc.card = SheetCalculate.Card(
                canvas, onPage = false, left = 10f, top = 40f, right = 90f, bottom = 80f,
                reading = "2+3", calculation = MathCalc.calculate("2+3"),
            )
            calc.writeAnswer()
            assertNull(calc.card)
            val box = canvas.textBoxes.single()
            assertEquals("= 5", box.text)
            assertTrue(box.math && box.origin.x > 90f)
        }
    }
}
