/*
 * Stores each document's reading marks as a versioned JSON map from string keys to Long values, in
 * a file in that document's directory. read parses the file directly. write queues the JSON on the
 * shared writer, waits for flush, then turns a Failed state into an IOException.
 */
package com.belbetix.mathcanvas.store

import org.json.JSONObject
import java.io.File
import java.io.IOException

object ReadingMarks {
    private const val VERSION = 1
    private const val FILE = "reading-marks.json"

    fun file(work: WorkStore, documentId: String): File =
        File(work.documentDir(documentId), FILE)

    fun read(work: WorkStore, documentId: String): Map<String, Long> {
        val raw = AtomicFiles.readOrNull(file(work, documentId)) ?: return emptyMap()
        val root = JSONObject(raw)
        // A missing file gives an empty map, but a file with any other version is rejected.
        require(root.getInt("version") == VERSION) { "Reading progress needs a newer app." }
        val marks = root.getJSONObject("read")
        return marks.keys().asSequence().associateWith(marks::getLong)
    }

    suspend fun write(work: WorkStore, documentId: String, marks: Map<String, Long>) {
        val raw = JSONObject()
            .put("version", VERSION)
            .put("read", JSONObject(marks))
            .toString()
        work.writer.enqueueWrite(file(work, documentId), raw)
        work.writer.flush()
        val state = work.writer.state.value as? SaveState.Failed
        if (state != null) throw IOException(state.message ?: "Reading progress could not be saved.")
    }
}
