package com.belbetix.mathcanvas.ui.settings

import kotlin.io.path.createTempDirectory
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.canvas.ScribbleSensitivity
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SettingsRestartTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    private fun app(): MathCanvasApplication {
        // The app-wide AI client keeps the first context it is given: the AI stand-in's, not this app's.
        AiStandIn.context
        System.setProperty("user.home", dir.path)
        return MathCanvasApplication().apply { onCreate() }
    }

    @Test
    fun `a changed setting is there again after a restart`() {
        val first = app().devicePreferences
        first.updateWritingGestures(first.writingGestures.copy(sensitivity = ScribbleSensitivity.HIGH, encircleMs = 500))
        first.updateCalculatorDegrees(true)

        val again = app().devicePreferences
        assertEquals(ScribbleSensitivity.HIGH, again.writingGestures.sensitivity)
        assertEquals(500, again.writingGestures.encircleMs)
        assertTrue(again.calculatorDegrees)
    }
}
