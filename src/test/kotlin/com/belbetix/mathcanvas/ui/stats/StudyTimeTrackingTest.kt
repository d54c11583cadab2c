package com.belbetix.mathcanvas.ui.stats

import androidx.compose.ui.ImageComposeScene
import com.belbetix.mathcanvas.MathCanvasApplication
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class StudyTimeTrackingTest {

    @Test
    fun timeWithTheDocumentOnScreenIsRecordedForIt() {
        System.setProperty("user.home", Files.createTempDirectory("studytime").toFile().path)
        val container = MathCanvasApplication().apply { onCreate() }.container
        // As the study, note and media screens host it: the container's store and the shown document.
        val scene = ImageComposeScene(200, 200) { StudyTimeTracking(container.studyTime, "doc-1") }
        scene.render()
        Thread.sleep(1_500L)
        // Leaving the screen writes what was shown so far.
        scene.close()
        val recorded = container.studyTime.snapshot().millisByDocument()
        assertEquals(setOf("doc-1"), recorded.keys)
        assertTrue(recorded.getValue("doc-1") in 1_400L..60_000L, "recorded ${recorded["doc-1"]}")
    }
}
