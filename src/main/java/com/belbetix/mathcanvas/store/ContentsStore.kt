/*
 * Stores a document's contents cache and contents view state as two files in that document's
 * directory. Loads run on the IO dispatcher and fall back on failure, while saves encode at once
 * and hand the text to the shared write queue.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.ContentsCache
import com.belbetix.mathcanvas.model.ContentsCacheCodec
import com.belbetix.mathcanvas.model.ContentsViewState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Persists [ContentsCache] and [ContentsViewState] per document, writing
 * through the shared [FileWriteQueue].
 */
class ContentsStore(
    private val documentDir: (String) -> File,
    private val writer: FileWriteQueue,
) {
    private fun cacheFile(documentId: String) = File(documentDir(documentId), CACHE_FILE)

    private fun viewFile(documentId: String) = File(documentDir(documentId), VIEW_FILE)

    /**
     * Any Throwable from reading or decoding yields null, so a damaged cache file behaves like no
     * cache.
     */
    suspend fun loadCache(documentId: String): ContentsCache? = withContext(Dispatchers.IO) {
        try {
            ContentsCacheCodec.decode(AtomicFiles.readOrNull(cacheFile(documentId)))
        } catch (exception: Throwable) {
            // An unreadable cache is treated as no cache.
            null
        }
    }

    /**
     * Encoding runs on the caller's thread; the file write goes through the queue.
     */
    fun saveCache(documentId: String, cache: ContentsCache) {
        writer.enqueueWrite(cacheFile(documentId), ContentsCacheCodec.encode(cache))
    }

    /**
     * A failure gives a default ContentsViewState instead of null.
     */
    suspend fun loadView(documentId: String): ContentsViewState = withContext(Dispatchers.IO) {
        try {
            ContentsViewState.Codec.decode(AtomicFiles.readOrNull(viewFile(documentId)))
        } catch (exception: Throwable) {
            ContentsViewState()
        }
    }

    fun saveView(documentId: String, state: ContentsViewState) {
        writer.enqueueWrite(viewFile(documentId), ContentsViewState.Codec.encode(state))
    }

    companion object {
        /**
         * Both names are resolved inside the directory that documentDir returns.
         */
        const val CACHE_FILE = "contents.json"

        const val VIEW_FILE = "contents-view.json"
    }
}
