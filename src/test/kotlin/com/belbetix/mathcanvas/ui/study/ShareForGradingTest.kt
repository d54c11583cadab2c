/*
 * Checks that shareForGrading writes the prompt and the images into a folder under java.io.tmpdir.
 * The folder holds instructions.txt plus image-N files numbered from 1, each with an extension
 * that follows its MIME type.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.MathCanvasApplication
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals

class ShareForGradingTest {

    @Test
    fun handingTheSheetToYourAiWritesThePromptAndNumberedImages() {
        System.setProperty("java.awt.headless", "true")
        val tmp = Files.createTempDirectory("share").toFile()
        // Redirected so the shared folder lands in this test's own directory.
        System.setProperty("java.io.tmpdir", tmp.path)
        val context = MathCanvasApplication()
        val grading = ExternalGrading("Grade my work.", listOf("image/png" to byteArrayOf(1), "image/jpeg" to byteArrayOf(2, 3)))

        shareForGrading(context, grading, link = null, another = false)

        val dir = File(tmp, "professor-euler-ask-ai")
        // The PNG becomes image-1.png and the JPEG becomes image-2.jpg.
        assertEquals(setOf("instructions.txt", "image-1.png", "image-2.jpg"), dir.list()!!.toSet())
        assertEquals("Grade my work.", File(dir, "instructions.txt").readText())
        // The second image's two bytes are written as given.
        assertEquals(2, File(dir, "image-2.jpg").length())
    }
}
