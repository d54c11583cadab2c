package com.belbetix.mathcanvas.store.library

import android.content.Context
import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the official collection.
 *
 * The bundled catalog is the floor — the collection exists before the first
 * network call. On launch, the newest verified copy the device has kept is
 * opened without touching the network. [refresh] fetches a signed catalog,
 * verifies it, and keeps it for the next launch when its revision is newer.
 */
object OfficialLibrary {

    /** The signed catalog on the hub; the setting `mathcanvas.catalog.url`, when given, replaces its host. */
    val SIGNED_URL: String =
        (System.getProperty("mathcanvas.catalog.url") ?: "https://library-hub.example") +
            "/main/catalog/library.signed.json"

    /** Book assets live under `assets/library/books/`. */
    const val BOOKS_ASSET_DIR = "library/books"

    /** The catalog snapshot baked into the APK — the always-available floor. */
    const val ASSET = "library/library.json"

    /** The body cap passed to [LibraryHttp.bytes] for a catalog fetch. */
    private const val MAX_CATALOG_BYTES = 4L * 1024L * 1024L

    /**
     * Volatile so the unlocked read in catalog sees a catalog published by another thread.
     */
    @Volatile
    private var memory: LibraryCatalog? = null

    private val lock = Any()

    /** The catalog to show right now — cached net copy, else the bundled floor. */
    fun catalog(context: Context): LibraryCatalog {
        memory?.let { return it }
        synchronized(lock) {
            // Checked again under the lock so threads that raced past the first check load the
            // catalog only once.
            memory?.let { return it }
            val loaded = load(context.applicationContext)
            memory = loaded
            return loaded
        }
    }

    /**
     * The bundled catalog, or the verified cached copy when its revision is
     * newer. A corrupt or unverifiable cache never replaces the bundled floor.
     */
    private fun load(context: Context): LibraryCatalog {
        val bundled = context.assets.open(ASSET)
            .use { LibraryCatalogCodec.decode(String(it.readBytes(), Charsets.UTF_8)) }
        // The cache holds the signed envelope, so it is verified again on every load. A corrupt or
        // failing file yields null, and the bundled catalog is used.
        val cached = cacheFile(context).takeIf { it.isFile }
            ?.let { decodeSigned(it.readBytes()) }
        // The revision number, not the freshness of the file, is what's
        // honoured: an old cache must not shadow a newer bundled catalog.
        return if (cached != null && cached.revision > bundled.revision) cached
        else bundled
    }

    /**
     * Fetches the signed catalog from [url] and verifies it. When its revision
     * is newer than the current catalog it is kept for the next launch and
     * returned; otherwise the current catalog is returned.
     */
    suspend fun refresh(
        context: Context,
        http: LibraryHttp = LibraryHttp(),
        url: String = SIGNED_URL,
    ): LibraryCatalog = withContext(Dispatchers.IO) {
        val current = catalog(context)
        // A failed fetch keeps what the device already has.
        val signed = try {
            // The cap is 4 × 1024 × 1024 = 4,194,304 bytes.
            http.bytes(url, MAX_CATALOG_BYTES)
        } catch (cancelled: CancellationException) {
            // Rethrown ahead of the generic catch so that cancelling the coroutine actually
            // cancels it, instead of being swallowed as a failed fetch that returns the current
            // catalog.
            throw cancelled
        } catch (_: Exception) {
            return@withContext current
        }
        val fetched = decodeSigned(signed) ?: return@withContext current
        // An equal revision counts as not newer, so the cache is not rewritten.
        if (fetched.revision <= current.revision) return@withContext current
        // A cache that fails to write still opens this session's copy — a full
        // disk is no reason to drop a catalog already verified in memory.
        runCatching { DocumentFiles.writeAtomically(cacheFile(context)) { it.write(signed) } }
        // Set under the lock so it cannot interleave with a load in catalog or with reset.
        synchronized(lock) { memory = fetched }
        fetched
    }

    /** Drops the in-memory catalog. */
    fun reset() = synchronized(lock) { memory = null }

    /** The cached signed envelope. */
    fun cacheFile(context: Context): File =
        File(context.applicationContext.filesDir, "library/catalog.signed.json")

    /** Verifies a signed envelope and decodes its catalog; null if either step fails. */
    private fun decodeSigned(signed: ByteArray): LibraryCatalog? = runCatching {
        LibraryCatalogCodec.decode(String(CatalogSignature.open(signed), Charsets.UTF_8))
    }.getOrNull()
}
