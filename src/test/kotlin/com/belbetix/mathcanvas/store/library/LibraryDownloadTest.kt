/*
 * Checks that cancelling a LibraryDownload.fetch that is blocked on a host that never replies ends
 * promptly and surfaces as a CancellationException.
 */
package com.belbetix.mathcanvas.store.library

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class LibraryDownloadTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `cancelling a download the host never answers ends it at once, as a cancellation`() = runBlocking<Unit> {
        // A host that takes the connection and never answers.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val host = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme("http")
                    .host(silent.inetAddress.hostAddress).port(silent.localPort).build()
                // Whatever URL the download asks for is rewritten to plain HTTP at the local
                // socket. That socket is bound with a backlog of one and never accepts, so the
                // request gets no answer.
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
            val fetch = CoroutineScope(Dispatchers.IO).async {
                LibraryDownload(dir, LibraryHttp(host)).fetch(
                    "https://github.com/o/r/releases/download/m/math-reader-m-00000000.zip",
                    "math-reader-m-00000000.zip", 10, "0".repeat(64), 0,
                )
            }
            // The half-second wait lets the fetch get stuck waiting on the socket, so the cancel
            // hits a request that is in flight.
            delay(500)
            fetch.cancel()
            // If cancelling did not break the blocked call, the join would outlast five seconds
            // and the timeout would fail the test.
            withTimeout(5_000) { fetch.join() }
            assertTrue(runCatching { fetch.await() }.exceptionOrNull() is CancellationException)
        }
    }
}
