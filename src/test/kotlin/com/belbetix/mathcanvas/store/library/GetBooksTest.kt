/*
 * Builds the whole app container over temporary folders, waits for its startup work, and then
 * checks that a catalog book marked included already sits in the library, matched by its PDF's
 * SHA-256. It then takes the first book of the first path and fetches it through LibraryDownload,
 * using an OkHttp client whose interceptor answers from a local folder. The book is installed with
 * OfficialBooks.install. The installed document must carry the catalog's title and page count,
 * appear in the library and yield a thumbnail.
 */
package com.belbetix.mathcanvas.store.library

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.store.ProfileStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.belbetix.mathcanvas.ui.library.loadDocumentThumbnail
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class GetBooksTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `a path's book of the bundled catalog downloads, checks out and lands in the library`() = runBlocking<Unit> {
        val context = Context(File(dir, "app"))
        val storage = ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default")
        val container = AppContainer(context, storage, CoroutineScope(Dispatchers.IO))
        // Joining here matters: the shelf check below reads the library, and without the join it
        // could run before the startup work has finished.
        container.startupWork.join()
        val catalog = OfficialLibrary.catalog(context)
        // The included book is on the shelf from the start.
        assertTrue(container.library.documents().any { doc -> catalog.books.any { it.included && it.pdfSha256 == doc.sha256 } })

        val book = catalog.book(catalog.paths.first().books.first())!!
        // The download host answers from the stand-in's folder.
        val host = OkHttpClient.Builder().addInterceptor { chain ->
            val file = File("stubs/library-standin", chain.request().url.encodedPath)
            // The interceptor never calls proceed, so nothing reaches the network. Every request
            // gets a 200 with the bytes of the file at the URL's path, and a missing file makes
            // readBytes throw.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(file.readBytes().toResponseBody()).build()
        }.build()
        val file = LibraryDownload(File(dir, "downloads"), LibraryHttp(host)).fetch(book)
        // Install is handed a way to open the downloaded file rather than its bytes, so it opens
        // the stream itself.
        val document = OfficialBooks.install(context, container, catalog, book) { file.inputStream() }

        assertEquals(book.displayTitle, document.title)
        assertEquals(book.pages, document.pageCount)
        assertTrue(container.library.documents().any { it.id == document.id })
        // Its row in My books shows its first page.
        assertNotNull(loadDocumentThumbnail(document, container))
    }
}
