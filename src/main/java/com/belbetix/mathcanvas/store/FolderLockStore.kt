package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.model.FolderLocks
import com.belbetix.mathcanvas.store.sync.SyncJson
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns this device's folder lock file.
 *
 * An unreadable file is surfaced through [unreadable] rather than treated as empty:
 * [update] refuses to write over it, so no stored lock is silently dropped.
 */
class FolderLockStore(private val file: File) {

    private val lock = Any()
    private val current = MutableStateFlow(FolderLocks())
    private val exposed = current.asStateFlow()
    /**
     * Reading the state loads the file first, so the first collector sees the stored locks rather
     * than the empty default.
     */
    val state: StateFlow<FolderLocks>
        get() {
            load()
            return exposed
        }
    private var loaded = false

    /** True while the on-disk file could not be decoded. */
    @Volatile
    var unreadable: Boolean = false
        private set

    fun current(): FolderLocks {
        load()
        return current.value
    }

    /** The exact on-disk bytes; null when the file does not exist. */
    fun bytes(): ByteArray? = synchronized(lock) { file.takeIf { it.isFile }?.readBytes() }

    /**
     * The whole read-change-write runs under one lock, so concurrent updates never overwrite each
     * other's result.
     */
    fun update(change: (FolderLocks) -> FolderLocks): FolderLocks = synchronized(lock) {
        load()
        // While the file cannot be decoded, every update throws, so the stored locks are never
        // replaced by edits to the empty fallback.
        if (unreadable) error(AppText.get(AppMessage.LOCKS_UNREADABLE))
        val before = current.value
        val next = change(before)
        // Writes only on a real change, and publishes only after the write returns, so a failed
        // write leaves the state unchanged.
        if (next != before) {
            DocumentFiles.writeAtomically(file) { it.write(SyncJson.bytes(FolderLocks.encode(next))) }
            current.value = next
        }
        next
    }

    /**
     * Merges a lock payload into the local locks; refuses a payload this build cannot
     * decode. With [locksOnly], only the folders the payload marks as locked are taken.
     */
    fun mergeIn(bytes: ByteArray, locksOnly: Boolean = false): FolderLocks {
        val decoded = try {
            FolderLocks.decode(bytes.toString(Charsets.UTF_8))
        } catch (failure: Exception) {
            // A payload that does not decode fails here, before any local state is read or
            // written.
            throw IOException(AppText.get(AppMessage.LOCKS_UNREADABLE), failure)
        }
        val remote = if (locksOnly) {
            decoded.copy(folders = decoded.folders.filterValues { record -> record.locked })
        } else {
            decoded
        }
        // The merge goes through update, so merging into an unreadable local file also throws.
        return update { existing -> FolderLocks.merge(existing, remote) }
    }

    /** Drops the cached state and reads the file again. */
    fun reload() = synchronized(lock) {
        loaded = false
        load()
    }

    private fun load() {
        if (loaded) return
        synchronized(lock) {
            // Checked again inside the lock because another thread may have finished loading while
            // this one waited.
            if (loaded) return
            val text = file.takeIf { it.isFile }?.readText(Charsets.UTF_8)
            // A missing file is a normal empty state, not an unreadable one.
            if (text == null) {
                current.value = FolderLocks()
                unreadable = false
            } else {
                val decoded = runCatching { FolderLocks.decode(text) }
                // A decode failure keeps the empty fallback in memory but sets the flag that
                // blocks update.
                current.value = decoded.getOrElse { FolderLocks() }
                unreadable = decoded.isFailure
            }
            loaded = true
        }
    }
}
