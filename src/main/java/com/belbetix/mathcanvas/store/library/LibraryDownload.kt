package com.belbetix.mathcanvas.store.library

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * Downloads curriculum bundles into app-private storage: resume through `Range:` requests
 * against the `.part` file, and integrity before adoption — the SHA-256 over every byte, the
 * prior ones included, and an exact size check, with the finished file published only when
 * both pass.
 */
class LibraryDownload(
    private val dir: File,
    private val http: LibraryHttp = LibraryHttp(),
) {
    fun partFile(book: LibraryBook): File = partFile(book.asset)
    fun partFile(asset: String): File = File(dir, asset + PART)

    /**
     * Deletes partials for books not in [catalog], partials older than [WEEK_MS], and any
     * whole `.mcbundle` file left in the directory.
     */
    fun sweep(catalog: LibraryCatalog, nowMs: Long = System.currentTimeMillis()) {
        val live = catalog.books.mapTo(HashSet()) { it.asset + PART }
        // listFiles returns null when the directory is missing, and then nothing is swept.
        dir.listFiles()?.filter { it.isFile }?.forEach { f ->
            // Only the directory's own file kinds are touched: stale partials and whole bundles.
            val stray = (f.name.endsWith(PART) && (f.name !in live || nowMs - f.lastModified() > WEEK_MS)) ||
                f.name.endsWith(".mcbundle")
            if (stray) runCatching { f.delete() }
        }
    }

    /**
     * Passing the size again as spaceFor reserves room for a second copy of the bundle.
     */
    suspend fun fetch(book: LibraryBook, onProgress: (Long) -> Unit = {}): File =
        fetch(book.url, book.asset, book.bytes, book.sha256, book.bytes, onProgress)

    /**
     * Downloads [url] into [asset], resuming the `.part` under the caller's name.
     * [bytes] is the expected size, [sha256] its fingerprint, [spaceFor] the extra room the
     * caller needs beyond the download. Returns the adopted file.
     */
    @android.annotation.SuppressLint("UsableSpace")
    suspend fun fetch(
        url: String,
        asset: String,
        bytes: Long,
        sha256: String,
        spaceFor: Long,
        onProgress: (Long) -> Unit = {},
    ): File = withContext(Dispatchers.IO) {
        dir.mkdirs()
        val part = partFile(asset)
        var have = if (part.isFile) part.length() else 0L
        if (have > bytes) { part.delete(); have = 0L }   // larger than expected — start over

        // Example: bytes 100 MB, have 40 MB, spaceFor 100 MB needs at least 60 + 100 + 32 = 192 MB
        // usable.
        if (dir.usableSpace < (bytes - have) + spaceFor + SPACE_SLACK)
            throw LibraryException(LibraryProblem.NO_SPACE)

        val digest = MessageDigest.getInstance("SHA-256")
        // Hashing the bytes already on disk lets the final SHA-256 cover the whole file, not only
        // the resumed tail.
        if (have > 0) FileInputStream(part).use { digestAll(it, digest) }
        onProgress(have)
        if (have < bytes) {
            // The request belongs to the coroutine: cancelling the fetch cancels the call so
            // the connection is released.
            var call: Call? = null
            // On cancelling, not on completion: the job only completes once the blocked call returns.
            @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
            val cancel = coroutineContext.job.invokeOnCompletion(onCancelling = true) { call?.cancel() }
            try {
            val headers = if (have > 0) mapOf("Range" to "bytes=$have-") else emptyMap()
            http.open(url, headers, { call = it }).use { resp ->
                // A server that ignored Range answers 200 with the whole file: restart.
                val appending = resp.code == 206 && have > 0
                // Appending needs both a 206 and an existing partial; otherwise the non-append
                // stream truncates the part and the digest restarts with it.
                if (!appending) {
                    if (resp.code != 200) throw LibraryException(LibraryProblem.SERVER, resp.code)
                    have = 0L
                    digest.reset()
                }
                val buf = ByteArray(BUFFER)
                resp.body.byteStream().use { input ->
                    FileOutputStream(part, appending).use { out ->
                        while (true) {
                            // Stop writing as soon as the fetch is cancelled.
                            coroutineContext.ensureActive()
                            val n = try {
                                input.read(buf)
                            } catch (e: IOException) {
                                // Cancelling closes the socket and fails the read; report the
                                // cancellation rather than an incomplete download.
                                coroutineContext.ensureActive()
                                throw LibraryException(LibraryProblem.INCOMPLETE, cause = e)
                            }
                            if (n < 0) break
                            have += n
                            // The size is checked before writing, so the part never grows past the
                            // expected length.
                            if (have > bytes) {
                                // The stream is closed before deleting so the file is not still
                                // held open.
                                out.close()
                                part.delete()
                                throw LibraryException(LibraryProblem.WRONG_SIZE)
                            }
                            out.write(buf, 0, n)
                            digest.update(buf, 0, n)
                            onProgress(have)
                        }
                    }
                }
            }
            } finally {
                // The completion handler is removed so it cannot cancel a call after the fetch has
                // finished.
                cancel.dispose()
            }
        }
        // A short body keeps the part so the next fetch resumes from it.
        if (have < bytes) throw LibraryException(LibraryProblem.INCOMPLETE)
        // Comparison is case-sensitive against lowercase hex, so sha256 must be lowercase. A
        // mismatch deletes the part, since resuming would keep the bad bytes.
        if (digest.digest().toHex() != sha256) {
            part.delete()
            throw LibraryException(LibraryProblem.DAMAGED)
        }
        val done = File(dir, asset)
        // File.renameTo is not guaranteed to replace an existing file, so the old one is removed
        // first.
        if (done.exists()) done.delete()
        if (!part.renameTo(done)) throw LibraryException(LibraryProblem.DAMAGED)
        done
    }

    @Throws(IOException::class)
    private fun digestAll(input: FileInputStream, digest: MessageDigest) {
        val buf = ByteArray(BUFFER)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            digest.update(buf, 0, n)
        }
    }

    private fun ByteArray.toHex(): String =
        joinToString("") { "%02x".format(it) }

    companion object {
        private const val PART = ".part"
        private const val BUFFER = 64 * 1024
        // Headroom kept free beyond what the download and the caller need.
        private const val SPACE_SLACK = 32 * 1024 * 1024L
        // Age after which a partial download is discarded.
        private const val WEEK_MS = 7 * 86_400_000L
    }
}
