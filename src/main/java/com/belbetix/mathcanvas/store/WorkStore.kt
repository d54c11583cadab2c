package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.GradingResultCodec
import com.belbetix.mathcanvas.model.MarkerCodec
import com.belbetix.mathcanvas.model.MarkerList
import com.belbetix.mathcanvas.model.MediaMarker
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.model.TutorTurnCodec

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * File I/O for everything the user produces on a document: handwriting,
 * markdown notes, chat turns, and contexts.
 *
 * Decoding contexts and markers runs on [Dispatchers.Default]; everything that
 * touches the disk hops to [Dispatchers.IO]. Immediate writes go through
 * [AtomicFiles]; the rest are enqueued into [writer].
 *
 * Layout under the profile's work directory:
 * ```
 *   <document id>/
 *     contexts.json               [ContextList]
 *     pages/<page>.json           handwriting, one page
 *     sheets/<key>.json           whiteboard sheets
 *     notes.md                    markdown notes
 *     calc.json                   calculator expressions
 *     markers.json                media markers       [MarkerList]
 *     chat/<thread>.json          tutor turns         [TutorTurn]
 *     grades/<slot>.json          exam results        [GradingResult]
 *     grades/<slot>.sheet.json    the sheet each exam was graded from
 *     grades/<slot>.latex.sheet.json   ...for LaTeX-mode exams
 * ```
 * Document ids are checked with [DocumentFiles.requireSafeId] before use.
 */
class WorkStore(storage: ProfileStorage, val writer: FileWriteQueue) {
    private val root = storage.workDir
    private val legacyDir = DocumentFiles.documentsDir(storage)

    /**
     * Every per-document path is built from here, so the id is always checked before any file
     * under the work root is touched.
     */
    fun documentDir(documentId: String) = File(root, DocumentFiles.requireSafeId(documentId))
    private fun pageFile(documentId: String, page: Int) =
        File(documentDir(documentId), "pages/$page.json")
    internal fun contextsFile(documentId: String) =
        File(documentDir(documentId), CONTEXTS_FILE)
    private fun sheetFile(documentId: String, key: String) =
        File(documentDir(documentId), "sheets/$key.json")
    private fun markdownFile(documentId: String) = File(documentDir(documentId), MARKDOWN_FILE)
    private fun calcFile(documentId: String) = File(documentDir(documentId), CALC_FILE)
    private fun markersFile(documentId: String) = File(documentDir(documentId), "markers.json")
    private fun chatFile(documentId: String, thread: String) =
        File(documentDir(documentId), "chat/$thread.json")
    private fun gradesFile(documentId: String, slot: Int) =
        File(documentDir(documentId), "grades/$slot.json")
    private fun submittedFile(documentId: String, slot: Int, latexMode: Boolean = false) =
        File(documentDir(documentId), "grades/$slot.${if (latexMode) "latex." else ""}sheet.json")

    // ---- Page canvases -------------------------------------------------------

    suspend fun loadPage(documentId: String, page: Int): String? =
        read(pageFile(documentId, page))

    fun savePage(documentId: String, page: Int, text: String?) {
        val file = pageFile(documentId, page)
        // Passing null text removes the page file, so a cleared page drops out of markedPages.
        if (text == null) writer.enqueueDelete(file) else writer.enqueueWrite(file, text)
    }

    /** The page indexes that have annotations on disk. */
    suspend fun markedPages(documentId: String): Set<Int> = withContext(Dispatchers.IO) {
        // list() returns null when the pages directory is missing, which yields an empty set. File
        // names that are not integers are ignored.
        File(documentDir(documentId), "pages").list()
            .orEmpty()
            .mapNotNull { it.removeSuffix(".json").toIntOrNull() }
            .toSet()
    }

    // ---- Contexts --------------------------------------------------------------

    /** Reads the file on IO and decodes it off the main thread. */
    suspend fun loadContexts(documentId: String): ContextList {
        val text = read(contextsFile(documentId))
        return withContext(Dispatchers.Default) { ContextList.decode(text) }
    }

    fun saveContexts(documentId: String, list: ContextList) {
        writer.enqueueWrite(contextsFile(documentId)) { ContextList.encode(list) }
    }

    /** Immediate write, bypassing the write queue. */
    suspend fun writeContexts(documentId: String, list: ContextList) {
        withContext(Dispatchers.IO) { AtomicFiles.write(contextsFile(documentId), ContextList.encode(list)) }
    }

    // ---- Whiteboard sheets (plate annotations + the notes whiteboard) ----------

    suspend fun loadSheet(documentId: String, key: String): String? =
        read(sheetFile(documentId, key))

    fun saveSheet(documentId: String, key: String, text: String?) {
        val file = sheetFile(documentId, key)
        // Passing null text deletes the sheet file instead of writing an empty one.
        if (text == null) writer.enqueueDelete(file) else writer.enqueueWrite(file, text)
    }

    // ---- Markdown notes --------------------------------------------------------

    suspend fun loadMarkdown(documentId: String): String? = read(markdownFile(documentId))

    fun saveMarkdown(documentId: String, text: String) {
        writer.enqueueWrite(markdownFile(documentId), text)
    }

    /** Immediate write, bypassing the write queue. */
    fun writeMarkdownNow(documentId: String, text: String) {
        // Unlike the other writes, this one does blocking disk I/O on the caller's thread.
        AtomicFiles.write(markdownFile(documentId), text)
    }

    // ---- Calculator expressions ------------------------------------------------

    /** Raw file text; decoding is left to the caller. */
    suspend fun loadCalc(documentId: String): String? = read(calcFile(documentId))

    fun saveCalc(documentId: String, json: String) {
        writer.enqueueWrite(calcFile(documentId), json)
    }

    // ---- Media markers ---------------------------------------------------------

    /** Reads the file on IO and decodes it with [MarkerCodec] off the main thread. */
    suspend fun loadMarkers(documentId: String): MarkerList {
        val text = read(markersFile(documentId))
        return withContext(Dispatchers.Default) { MarkerCodec.decode(text) }
    }

    fun saveMarkers(documentId: String, list: MarkerList) {
        writer.enqueueWrite(markersFile(documentId)) { MarkerCodec.encode(list) }
    }

    /** Removes a deleted marker's whiteboard sheet files. */
    fun deleteMarkerWork(documentId: String, marker: MediaMarker) {
        // Marker sheets use the "m" prefix, so marker 3's sheet is "m3" and cannot collide with
        // context slot 3's sheet "3".
        writer.enqueueDelete(sheetFile(documentId, markerSheetKey(marker.slot, latexMode = false)))
        writer.enqueueDelete(sheetFile(documentId, markerSheetKey(marker.slot, latexMode = true)))
    }

    // ---- Chat ------------------------------------------------------------------

    /** The turns of one chat thread, decoded with [TutorTurnCodec]. */
    suspend fun loadChat(documentId: String, thread: String): List<TutorTurn> =
        TutorTurnCodec.decode(read(chatFile(documentId, thread)))

    fun saveChat(documentId: String, thread: String, turns: List<TutorTurn>) {
        val file = chatFile(documentId, thread)
        // An empty thread is stored as no file at all rather than as an empty list.
        if (turns.isEmpty()) writer.enqueueDelete(file)
        else writer.enqueueWrite(file, TutorTurnCodec.encode(turns))
    }

    // ---- Exam grading ----------------------------------------------------------

    suspend fun loadGrades(documentId: String, slot: Int): List<GradingResult> =
        withContext(Dispatchers.IO) {
            GradingResultCodec.decode(AtomicFiles.readOrNull(gradesFile(documentId, slot)))
        }

    /** The correction and the sheet it corrected are persisted together. */
    fun saveGrades(
        documentId: String,
        slot: Int,
        results: List<GradingResult>,
        submittedSheet: String,
        latexMode: Boolean = false,
    ) {
        // The grades file is shared by both modes, while the submitted sheet is split by
        // latexMode. A later grading in the other mode therefore replaces the results but leaves
        // the earlier mode's sheet in place.
        writer.enqueueWrite(gradesFile(documentId, slot), GradingResultCodec.encode(results))
        writer.enqueueWrite(submittedFile(documentId, slot, latexMode), submittedSheet)
    }

    /** The sheet an exam was last graded against. */
    suspend fun loadSubmittedSheet(
        documentId: String,
        slot: Int,
        latexMode: Boolean = false,
    ): String? = read(submittedFile(documentId, slot, latexMode))

    suspend fun hasSubmittedSheet(
        documentId: String,
        slot: Int,
        latexMode: Boolean = false,
    ): Boolean = withContext(Dispatchers.IO) {
        // This is false both for a missing path and for a directory at that path.
        submittedFile(documentId, slot, latexMode).isFile
    }

    // ---- Context lifecycle ------------------------------------------------------

    /** Drops everything a removed context owned on disk. */
    fun deleteContextWork(documentId: String, context: StudyContext) {
        // Both the plain and the LaTeX sheet are queued for deletion, because the context may have
        // used either one.
        writer.enqueueDelete(sheetFile(documentId, sheetKey(context)))
        writer.enqueueDelete(sheetFile(documentId, sheetKey(context, latexMode = true)))
        writer.enqueueDelete(gradesFile(documentId, context.slot))
        // Both sheet variants are deleted because either mode may have been graded.
        writer.enqueueDelete(submittedFile(documentId, context.slot, latexMode = false))
        writer.enqueueDelete(submittedFile(documentId, context.slot, latexMode = true))
        writer.enqueueDelete(chatFile(documentId, threadKey(context)))
    }

    // ---- Removal ---------------------------------------------------------------

    /** Flushes pending writes, then deletes a document's work tree and its legacy files. */
    suspend fun removeDocument(documentId: String) {
        // Pending queued writes are flushed first so none of them can recreate a file inside the
        // tree after it has been deleted.
        writer.flush()
        withContext(Dispatchers.IO) {
            // documentDir checks the id before the legacy names below are built from the raw
            // string.
            documentDir(documentId).deleteRecursively()
            File(legacyDir, "$documentId$LEGACY_ANNOTATIONS").delete()
            File(legacyDir, "$documentId$LEGACY_CONTEXTS").delete()
            File(legacyDir, "$documentId$LEGACY_CHAT").delete()
        }
    }

    // ---- Once-per-document migration -------------------------------------------

    /**
     * Copies the three legacy per-document files into the new work tree the first
     * time a document is opened there. Builds the whole tree in memory and writes
     * it through [AtomicFiles]; the legacy files are left on disk untouched. A
     * document whose work tree already exists is skipped entirely.
     */
    suspend fun migrateLegacy(documentId: String) = withContext(Dispatchers.IO) {
        // Building the work directory first runs requireSafeId before the raw id is used in the
        // legacy file names below.
        val target = documentDir(documentId)
        // Any existing work directory, even an empty one, counts as already migrated.
        if (target.exists()) return@withContext
        val legacyAnnotations = File(legacyDir, "$documentId$LEGACY_ANNOTATIONS")
        val legacyContexts = File(legacyDir, "$documentId$LEGACY_CONTEXTS")
        val legacyChat = File(legacyDir, "$documentId$LEGACY_CHAT")
        // With none of the three legacy files present, nothing is written and no work directory is
        // created.
        if (!legacyAnnotations.isFile && !legacyContexts.isFile && !legacyChat.isFile) return@withContext

        // Every migrated file is collected here before anything is written, and the LinkedHashMap
        // keeps the writes in the order they were added.
        val files = LinkedHashMap<File, String>()

        AtomicFiles.readOrNull(legacyAnnotations)?.let { legacy ->
            val pages = JSONObject(legacy).optJSONObject("pages") ?: JSONObject()
            for (key in pages.keys()) {
                // Legacy page keys look like "page4"; a key whose rest is not an integer is
                // skipped.
                val page = key.removePrefix("page").toIntOrNull() ?: continue
                files[pageFile(documentId, page)] = legacyEnvelope(pages.getString(key))
            }
        }

        AtomicFiles.readOrNull(legacyContexts)?.let { legacy ->
            val record = JSONObject(legacy)
            val array = record.optJSONArray("contexts") ?: JSONArray()
            val contexts = (0 until array.length()).mapNotNull { index ->
                val entry = array.getJSONObject(index)
                StudyContext(
                    id = entry.getString("id"),
                    kind = StudyContextKind.fromWire(entry.optString("kind")) ?: return@mapNotNull null,
                    pageIndex = entry.optInt("pageIndex"),
                    rect = ContextRect.fromCorners(
                        entry.optDouble("left").toFloat(), entry.optDouble("top").toFloat(),
                        entry.optDouble("right").toFloat(), entry.optDouble("bottom").toFloat(),
                    ),
                    slot = entry.optInt("storeSlot"),
                    createdAtMs = entry.optLong("createdAtMs"),
                    bestScore = entry.takeIf { it.has("bestScore") }?.optInt("bestScore"),
                    lastScore = entry.takeIf { it.has("bestScore") }?.optInt("bestScore"),
                )
            }
            // One stored canvas per context; the key's tail is the slot.
            val canvases = record.optJSONObject("canvases") ?: JSONObject()
            for (key in canvases.keys()) {
                val slot = key.substringAfterLast('_').toIntOrNull() ?: continue
                // The legacy canvas key's tail after the last underscore becomes the sheet key, so
                // "canvas_3" lands in sheets/3.json, the same name sheetKey gives a non-LaTeX
                // context with slot 3. Keys with no numeric tail are dropped.
                files[sheetFile(documentId, slot.toString())] = legacyEnvelope(canvases.getString(key))
            }
            // nextSlot is one past the highest migrated slot, so slots 0, 2 and 5 give 6, and an
            // empty list gives -1 + 1 = 0.
            files[contextsFile(documentId)] = ContextList.encode(
                ContextList(contexts = contexts, nextSlot = (contexts.maxOfOrNull { it.slot } ?: -1) + 1),
            )
        }

        AtomicFiles.readOrNull(legacyChat)?.let { legacy ->
            // The legacy chat becomes the document thread.
            files[chatFile(documentId, DOCUMENT_THREAD)] = legacy
        }

        for ((file, text) in files) AtomicFiles.write(file, text)
    }

    // ---- IO primitives ---------------------------------------------------------

    /** Raw at-rest text, or null when there is none. */
    private suspend fun read(file: File): String? =
        withContext(Dispatchers.IO) { AtomicFiles.readOrNull(file) }

    companion object {
        const val WORK_DIR = "work"
        const val CONTEXTS_FILE = "contexts.json"
        const val NOTES_SHEET = "notes"
        const val LATEX_NOTES_SHEET = "notes.latex"
        const val MARKDOWN_FILE = "notes.md"
        const val CALC_FILE = "calc.json"
        const val DOCUMENT_THREAD = "document"

        // The legacy per-document file suffixes.
        private const val LEGACY_ANNOTATIONS = ".annotations.json"
        private const val LEGACY_CONTEXTS = ".contexts.json"
        private const val LEGACY_CHAT = ".chat.json"

        /**
         * Context sheets are named by slot alone: slot 3 gives "3", or "3.latex" in LaTeX mode.
         */
        fun sheetKey(context: StudyContext, latexMode: Boolean = false): String =
            if (latexMode) "${context.slot}.latex" else context.slot.toString()

        fun notesSheetKey(latexMode: Boolean = false): String =
            if (latexMode) LATEX_NOTES_SHEET else NOTES_SHEET

        /**
         * This matches context, marker and notes LaTeX keys alike, since all three end in
         * ".latex".
         */
        fun isLatexSheetKey(key: String): Boolean = key.endsWith(".latex")

        fun markerSheetKey(slot: Int, latexMode: Boolean = false): String =
            if (latexMode) "m$slot.latex" else "m$slot"

        /** A context's chat thread, or the document thread when there is no context. */
        fun threadKey(context: StudyContext?): String =
            context?.slot?.toString() ?: DOCUMENT_THREAD

        /**
         * Rewraps a legacy stored canvas as a version-2 document. A wrapped
         * document that is already version 2 with strokes is passed through.
         */
        internal fun legacyEnvelope(stored: String): String {
            val wrapper = JSONObject(stored)
            // A missing or blank "document" string is treated as no document, and an empty
            // version-1 object set is built in its place.
            val document = wrapper.optString("document").takeIf { it.isNotBlank() }?.let { JSONObject(it) }
            // The pass-through only applies to a version-2 document that already has strokes.
            // Anything else is wrapped again.
            if (document != null && document.optInt("version") == 2 && document.has("strokes")) {
                return document.toString()
            }
            return JSONObject().put("version", 2)
                .put(
                    "objects",
                    document ?: JSONObject().put("version", 1)
                        .put("geometricFigures", JSONArray())
                        .put("canvasTables", JSONArray())
                        .put("coordinateSystems", JSONArray())
                        .put("numberLines", JSONArray()),
                )
                .put("strokes", JSONArray(wrapper.optString("strokes").ifBlank { "[]" }))
                .toString()
        }
    }
}
