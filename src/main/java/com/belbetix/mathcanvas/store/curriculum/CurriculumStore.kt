package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumState
import com.belbetix.mathcanvas.model.curriculum.CurriculumStateCodec
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.sync.SyncJson
import java.io.File
import java.io.IOException
import kotlin.io.readBytes
import kotlin.io.readText
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the curriculum record in a StateFlow-backed store, persisting it to a file. Records arriving
 * from another device are merged into the current one through [mergeIn].
 */
public class CurriculumStore(private val file: File) {
    private val lock = Any()
    private val current = MutableStateFlow(CurriculumState.EMPTY)
    private val exposed = current.asStateFlow()

    /** The curriculum record, read from disk once and kept in sync with every change. */
    public val state: StateFlow<CurriculumState> get() { load(); return exposed }

    /**
     * True after the record file existed but could not be read. Saving over it would destroy the
     * curriculum the user actually has. Cleared by a reload that finds the file readable or gone.
     */
    @Volatile public var unreadable: Boolean = false
        private set

    @Volatile private var loaded = false
    private fun load() {
        if (loaded) return
        synchronized(lock) {
            if (loaded) return
            // A read error propagates with loaded still false, so the next access tries again.
            val text = if (file.isFile) file.readText() else null
            if (text == null) {
                current.value = CurriculumState.EMPTY
                unreadable = false
            } else {
                val decoded = runCatching { CurriculumStateCodec.decode(text) }
                current.value = decoded.getOrElse { CurriculumState.EMPTY }
                // A failed decode leaves EMPTY in memory but sets the flag, so update refuses to
                // write over the file.
                unreadable = decoded.isFailure
            }
            loaded = true
        }
    }

    /** The current record, read from disk on first use. */
    public fun current(): CurriculumState { load(); return current.value }
    /**
     * Reads the raw file under the lock so it never interleaves with a write from update.
     */
    public fun bytes(): ByteArray? = synchronized(lock) { if (file.isFile) file.readBytes() else null }

    /**
     * Apply [change] to the current value, clear its legacy flag if it changed, persist it atomically,
     * and publish it.
     */
    public fun update(change: (CurriculumState) -> CurriculumState): CurriculumState = synchronized(lock) {
        load()
        // An unreadable record must not be overwritten.
        if (unreadable) return current.value
        val before = current.value
        // The legacy flag is cleared only when the change actually altered the record, so an
        // unchanged legacy record stays legacy and is not rewritten.
        val sealed = change(before).let { if (it != before && it.legacy) it.copy(legacy = false) else it }
        if (sealed != before) {
            // The file is written before the value is published; if the write throws, subscribers
            // keep the old value and the next call retries.
            DocumentFiles.writeAtomically(file) { it.write(SyncJson.bytes(CurriculumStateCodec.encode(sealed))) }
            current.value = sealed
        }
        sealed
    }

    /** Merge a record arriving from another device into the current one. */
    public fun mergeIn(bytes: ByteArray): CurriculumState {
        // A record that fails to decode is rejected before the lock is taken, leaving the current
        // record untouched.
        val remote = try {
            CurriculumStateCodec.decode(String(bytes, Charsets.UTF_8))
        } catch (failure: Exception) {
            throw IOException("The curriculum record from another device cannot be read.", failure)
        }
        return update { CurriculumStateCodec.merge(it, remote) }
    }

    public fun reload() { synchronized(lock) { loaded = false; load() } }
}
