package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File
import org.json.JSONObject

/**
 * One resumable upload session per file name, persisted with the size it
 * was created for.
 */
internal class UploadSessions(private val file: File) {
    /**
     * Loaded once; later changes to the file are not seen.
     */
    private val entries: MutableMap<String, Pair<String, Long>> = read()

    /** The stored session for [name] if it was created for [size] bytes, or null. */
    fun get(name: String, size: Long): String? {
        val entry = entries[name] ?: return null
        // A size mismatch returns null but keeps the entry until remember replaces it.
        return entry.first.takeIf { entry.second == size }
    }

    fun remember(name: String, session: String, size: Long) {
        entries[name] = session to size
        // Rewrites the whole store on every change.
        save()
    }

    fun forget(name: String) {
        // Writes only when an entry was actually removed.
        if (entries.remove(name) != null) save()
    }

    /** Best effort: a missing or corrupt store starts empty. */
    private fun read(): MutableMap<String, Pair<String, Long>> = try {
        val parsed = JSONObject(file.readText())
        val sessions = mutableMapOf<String, Pair<String, Long>>()
        for (name in parsed.keys()) {
            val obj = parsed.getJSONObject(name)
            sessions[name] = obj.getString("session") to obj.getLong("size")
        }
        sessions
    } catch (e: Throwable) {
        mutableMapOf()
    }

    private fun save() {
        val obj = JSONObject()
        for ((name, session) in entries) {
            obj.put(name, JSONObject().put("session", session.first).put("size", session.second))
        }
        DocumentFiles.writeAtomically(file) { out ->
            out.write(obj.toString().toByteArray(Charsets.UTF_8))
        }
    }
}
