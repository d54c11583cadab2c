package com.belbetix.mathcanvas.store.recognizer

import com.belbetix.mathcanvas.store.library.LibraryException
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class RecognizerStoreTest {
    @TempDir
    lateinit var dir: File

    private fun zip(vararg names: String) = File(dir, "model.zip").also { file ->
        ZipOutputStream(file.outputStream()).use { out ->
            names.forEach { out.putNextEntry(ZipEntry(it)); out.write(it.toByteArray()); out.closeEntry() }
        }
    }

    @Test
    fun `a model installs from a local archive and is removed`() {
        val store = RecognizerStore(File(dir, "files"))
        store.install(zip("encoder.onnx", "step.onnx", "vocab.json", "../evil"), "m1")
        val installed = store.installed()!!
        assertEquals("m1", installed.id)
        assertEquals("vocab.json", installed.vocabText())
        store.remove()
        assertNull(store.installed())
    }

    @Test
    fun `an archive missing a file installs nothing`() {
        val store = RecognizerStore(File(dir, "files"))
        assertThrows<LibraryException> { store.install(zip("encoder.onnx", "vocab.json"), "m2") }
        assertNull(store.installed())
    }
}
