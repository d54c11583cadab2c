package com.belbetix.mathcanvas.store

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.canvas.SheetClip
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Internal sheet-to-sheet clipboard, mirrored into a small versioned JSON
 * file.
 *
 * Five saved slots plus a "quick" clip: [copy] fills the quick clip;
 * [saveToSlot] saves to that slot **and** arms the quick clip.
 *
 * Loading is lazy with an empty default on any read failure.  Saving updates
 * the in-memory state synchronously and writes the file atomically on a
 * single background thread, so writes reach the disk in order.
 */
class SheetClipboard(
    private val file: File,
) {
    private var loaded = false

    private var quickClip: SheetClip? by mutableStateOf(null)

    val quick: SheetClip?
        get() {
            load()
            return quickClip
        }

    private val slotClips = mutableStateListOf<SheetClip?>().apply {
        repeat(SLOTS) { add(null) }
    }

    private val writer = Executors.newSingleThreadExecutor { r ->
        Thread(r, "sheet-clipboard").apply { isDaemon = true }
    }

    val slots: List<SheetClip?>
        get() {
            load()
            return slotClips
        }

    val hasAny: Boolean
        get() = quick != null || slots.any { it != null }

    fun copy(clip: SheetClip) {
        load()
        quickClip = clip
        save()
    }

    /** Saves to a slot and arms [clip] as the current quick clip. */
    fun saveToSlot(
        index: Int,
        clip: SheetClip,
    ) {
        load()
        // Out-of-range indices are ignored; nothing changes and nothing is written.
        if (index !in 0 until SLOTS) return
        slotClips[index] = clip
        quickClip = clip
        save()
    }

    fun clearQuick() {
        load()
        quickClip = null
        save()
    }

    fun clearSlot(index: Int) {
        load()
        if (index !in 0 until SLOTS) return
        slotClips[index] = null
        save()
    }

    private fun load() {
        if (loaded) return
        // Set before reading, so a missing or unreadable file is tried only once and the empty
        // defaults then stand.
        loaded = true
        val root =
            runCatching {
                if (file.isFile) JSONObject(file.readText()) else null
            }.getOrNull() ?: return
        quickClip = SheetClip.fromJson(root.optJSONObject("quick"))
        val slotArray = root.optJSONArray("slots")
        // A missing array, a short array or a JSON null entry passes null to fromJson.
        repeat(SLOTS) { index -> slotClips[index] = SheetClip.fromJson(slotArray?.optJSONObject(index)) }
    }

    private fun save() {
        val root =
            JSONObject()
                .put("version", 1)
        // A null quick clip is left out, and optJSONObject reads the absent key back as null.
        quickClip?.let { root.put("quick", it.toJson()) }
        root.put(
            "slots",
            JSONArray().also { array -> slotClips.forEach { array.put(it?.toJson() ?: JSONObject.NULL) } },
        )
        // Serialized on the calling thread, so each queued write holds the state as of this call.
        val text = root.toString()
        writer.execute {
            // Write failures are dropped; the in-memory state keeps the change regardless.
            runCatching {
                file.parentFile?.mkdirs()
                DocumentFiles.writeAtomically(file) { it.write(text.toByteArray(Charsets.UTF_8)) }
            }
        }
    }

    /** Blocks until all previously queued writes have finished. */
    internal fun flush() {
        // The empty task runs after every earlier write on the single writer thread.
        writer.submit {}.get()
    }

    companion object {
        const val SLOTS = 5
    }
}
