package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.pdf.ContentsEntry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The flat outline kept per document as `bundle-outline.json`: a versioned
 * object holding an `entries` array.
 *
 * Reading is lenient: a missing, blank, damaged or empty file yields null.
 * Page indices are parsed through [BundleFormat.parseOutline].
 */
object BundleOutline {
    const val FILE_NAME = "bundle-outline.json"

    private const val VERSION = 1

    fun file(work: WorkStore, documentId: String): File = File(work.documentDir(documentId), FILE_NAME)

    /** Reads the local copy only. */
    fun read(work: WorkStore, documentId: String): List<ContentsEntry>? = read(file(work, documentId))

    fun read(file: File): List<ContentsEntry>? =
        decode(runCatching { AtomicFiles.readOrNull(file) }.getOrNull())

    /** Reads the outline on the IO dispatcher. */
    suspend fun load(work: WorkStore, documentId: String): List<ContentsEntry>? = withContext(Dispatchers.IO) {
        read(work, documentId)
    }

    /** Persists the given entries; a list with no paged entry leaves the file untouched. */
    internal fun write(work: WorkStore, documentId: String, entries: List<ContentsEntry>) {
        // Returning early keeps an existing outline instead of writing one that would decode to
        // null.
        if (entries.none { it.pageIndex != null }) return
        AtomicFiles.write(file(work, documentId), encode(entries))
    }

    internal fun encode(entries: List<ContentsEntry>): String {
        val root = JSONObject().put("version", VERSION)
        val array = JSONArray()
        // Entries without a page index are dropped. If none has one, the array is written empty
        // and reads back as null.
        entries.forEach { entry ->
            if (entry.pageIndex == null) return@forEach
            val item = JSONObject()
                .put("title", entry.title)
                .put("page", entry.pageIndex)
                .put("depth", entry.depth)
            entry.id?.let { item.put("id", it) }
            entry.label?.let { item.put("label", it) }
            // Parsing the text form stores the value with the digits its toString prints.
            entry.top?.let { item.put("top", it.toString().toDouble()) }
            array.put(item)
        }
        return root.put("entries", array).toString()
    }

    internal fun decode(text: String?): List<ContentsEntry>? {
        if (text.isNullOrBlank()) return null
        return try {
            // An outline that parses to no entries counts as absent too.
            BundleFormat.parseOutline(text, Int.MAX_VALUE).takeIf { it.isNotEmpty() }
        } catch (damaged: BundleException) {
            // An unreadable outline counts as absent.
            null
        }
    }
}
