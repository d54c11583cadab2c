/*
 * Tests RecognizerStore in three ways: installing from a local ZIP, refusing an archive that lacks
 * a required file, and downloading the catalog's model over an intercepted client. After the
 * download, HandwritingReader reads drawn strokes with that model. The zip helper writes each
 * entry with its own name as its bytes, so a file's contents can be checked by name.
 */
package com.belbetix.mathcanvas.store.recognizer

import android.content.Context
import com.belbetix.mathcanvas.canvas.DrawnStroke
import com.belbetix.mathcanvas.canvas.StrokePoint
import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryHttp
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import com.belbetix.mathcanvas.ui.study.HandwritingReader
import androidx.compose.ui.graphics.Color
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
        // The archive also carries an entry whose name steps out of its folder, and the install
        // still goes through with the three model files.
        store.install(zip("encoder.onnx", "step.onnx", "vocab.json", "../evil"), "m1")
        val installed = store.installed()!!
        assertEquals("m1", installed.id)
        // Because each entry holds its own name as its bytes, reading back "vocab.json" shows the
        // installed copy's content.
        assertEquals("vocab.json", installed.vocabText())
        store.remove()
        assertNull(store.installed())
    }

    @Test
    fun `an archive missing a file installs nothing`() {
        val store = RecognizerStore(File(dir, "files"))
        // Without step.onnx the install throws, and installed() staying null shows that the failed
        // install left no model behind.
        assertThrows<LibraryException> { store.install(zip("encoder.onnx", "vocab.json"), "m2") }
        assertNull(store.installed())
    }

    @Test
    fun `the catalog's model downloads from the host, installs and reads ink`() = runBlocking<Unit> {
        val context = Context(File(dir, "app"))
        val model = OfficialLibrary.catalog(context).recognizer!!
        // The download host answers from the stand-in's folder.
        val host = OkHttpClient.Builder().addInterceptor { chain ->
            val file = File("stubs/library-standin", chain.request().url.encodedPath)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(file.readBytes().toResponseBody()).build()
        }.build()
        // The model goes under context.filesDir, the folder of the same context the reader below
        // is built from.
        assertEquals(model.id, RecognizerStore(context.filesDir, LibraryHttp(host)).download(model).id)

        // Three symbols side by side; the placeholder model writes three tokens for them.
        val ink = listOf(0f, 30f, 60f).map { x ->
            DrawnStroke(listOf(StrokePoint(x, 0f), StrokePoint(x + 20f, 10f), StrokePoint(x, 20f)), Color.Black, 2f)
        }
        // Each stroke is a chevron 20 wide and 20 tall, placed at x = 0, 30 and 60. use closes the
        // reader after its one read.
        assertEquals("1+2", HandwritingReader(context).use { it.read(ink) })
    }
}
