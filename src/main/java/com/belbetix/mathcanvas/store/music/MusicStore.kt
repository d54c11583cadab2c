package com.belbetix.mathcanvas.store.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.MusicCodec
import com.belbetix.mathcanvas.model.MusicLibrary
import com.belbetix.mathcanvas.model.MusicPlayState
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.model.NewerRecordException
import com.belbetix.mathcanvas.store.DocumentFiles

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Music library (`music.json` plus `tracks/<id>.<ext>` audio), written atomically under [root].
 *
 * Nothing is ever replaced with guessed content: an index that cannot be read stays on disk,
 * untouched, and writes are refused until it loads.
 */
class MusicStore(
    val root: File,
    private val scope: CoroutineScope,
) {
    var library: MusicLibrary by mutableStateOf(MusicLibrary())
        private set

    var loadProblem: MusicLoadProblem? by mutableStateOf(null)
        private set

    var loaded: Boolean by mutableStateOf(false)
        private set

    private val lock = Mutex()
    private val indexFile = File(root, "music.json")
    private val tracksDir = File(root, "tracks")
    private val pendingState = AtomicReference<MusicPlayState?>(null)

    suspend fun load(): MusicLibrary =
        withContext(Dispatchers.IO) { lock.withLock { read() } }

    /**
     * The file a track's bytes live in. The id becomes a path segment, so it goes through
     * [DocumentFiles.requireSafeId].
     */
    fun fileOf(track: MusicTrack): File =
        File(tracksDir, "${DocumentFiles.requireSafeId(track.id)}.${MediaFormats.extensionOf(track.format)}")

    /** A fresh staging path under [tracksDir]; stale staging files are deleted first. */
    fun stagingFile(): File {
        DocumentFiles.ensureDirectory(tracksDir)
        val cutoff = System.currentTimeMillis() - STALE_STAGING_MS
        // Only .part files older than the cutoff are removed, so a staging file still being
        // written is left alone.
        tracksDir.listFiles { file -> file.isFile && file.name.endsWith(STAGING_SUFFIX) && file.lastModified() < cutoff }
            ?.forEach { DocumentFiles.deleteQuietly(it) }
        return File(tracksDir, "import-${UUID.randomUUID()}$STAGING_SUFFIX")
    }

    /**
     * A staging path for a synced audio download, named by [sha256].
     */
    fun syncFile(sha256: String): File {
        // Only 64 lowercase hex characters are allowed, because the hash becomes part of a file
        // name.
        require(sha256.matches(Regex("[0-9a-f]{64}"))) { "Not a SHA-256." }
        DocumentFiles.ensureDirectory(tracksDir)
        return File(tracksDir, "sync-$sha256$STAGING_SUFFIX")
    }

    /**
     * Installs [staged] as the bytes for [track] and adds it to the library. If a track with the same
     * sha256 is already held, [staged] is deleted and that track is returned instead.
     */
    suspend fun install(staged: File, track: MusicTrack): MusicTrack =
        withContext(Dispatchers.IO) {
            lock.withLock {
                val current = writable()
                // Duplicates are matched by content hash before any file moves, so re-importing
                // the same audio never creates a second copy.
                val existing = current.withFile(track.sha256)
                if (existing != null) {
                    DocumentFiles.deleteQuietly(staged)
                    return@withLock existing
                }
                val target = fileOf(track)
                DocumentFiles.installStaged(staged, target)
                try {
                    commit(current.add(track))
                } catch (failure: Exception) {
                    // The index did not commit, so these bytes belong to nothing we will ever show.
                    DocumentFiles.deleteQuietly(target)
                    throw failure
                }
                track
            }
        }

    /**
     * Applies [change] and persists the result.
     */
    suspend fun update(change: (MusicLibrary) -> MusicLibrary): MusicLibrary =
        withContext(Dispatchers.IO) {
            // The lock is held while change runs, and Mutex is not reentrant, so change must not
            // call back into this store or it will wait forever.
            lock.withLock { commit(change(writable())) }
        }

    /**
     * Removes [ids] and their audio files.
     */
    suspend fun remove(ids: Set<String>) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                val current = writable()
                val gone = current.tracks.filter { it.id in ids }
                commit(current.remove(ids))
                // Audio files are deleted only after the index commits. If the commit throws, the
                // tracks stay listed and their files stay on disk.
                gone.forEach { DocumentFiles.deleteQuietly(fileOf(it)) }
            }
        }
    }

    /**
     * Records playback position. Coalesced and off the main thread.
     */
    fun saveState(state: MusicPlayState) {
        pendingState.set(state)
        scope.launch(Dispatchers.IO) {
            lock.withLock {
                // Several launches may be queued. The first one to run takes the latest state, and
                // the rest find null and do nothing.
                val next = pendingState.getAndSet(null) ?: return@withLock
                // Only flush progress while the store is genuinely readable. Past a parse failure or
                // an incompatible index, this would overwrite unread bytes.
                if (!loaded || loadProblem != null) return@withLock
                // A failed write drops only this position. The next saveState tries again with
                // newer data.
                runCatching { commit(library.withState(next)) }
            }
        }
    }

    private fun read(): MusicLibrary {
        val raw = runCatching { if (indexFile.isFile) indexFile.readText(Charsets.UTF_8) else null }
            .getOrElse { setProblem(MusicLoadProblem.UNREADABLE); return library }
        return try {
            MusicCodec.decode(raw).also {
                // All three fields change in one snapshot, so observers never see loaded as true
                // alongside a stale problem.
                Snapshot.withMutableSnapshot {
                    library = it
                    loadProblem = null
                    loaded = true
                }
            }
        } catch (_: NewerRecordException) {
            setProblem(MusicLoadProblem.NEWER)
            library
        } catch (_: Exception) {
            setProblem(MusicLoadProblem.UNREADABLE)
            library
        }
    }

    private fun setProblem(problem: MusicLoadProblem) {
        Snapshot.withMutableSnapshot {
            loadProblem = problem
            loaded = false
        }
    }

    private fun writable(): MusicLibrary {
        // Retries the read once, so an index that becomes readable later unblocks writes without a
        // restart.
        if (!loaded) read()
        if (!loaded) throw IOException(AppText.get(AppMessage.MUSIC_UNREADABLE))
        return library
    }

    private fun commit(next: MusicLibrary): MusicLibrary {
        DocumentFiles.writeAtomically(indexFile) { it.write(MusicCodec.encode(next).toByteArray(Charsets.UTF_8)) }
        // Memory is updated only after the atomic write returns, so a failed write leaves library
        // matching the disk.
        Snapshot.withMutableSnapshot { library = next }
        return next
    }

    companion object {
        private const val STAGING_SUFFIX = ".part"

        /** Staging files older than this are treated as abandoned. */
        private const val STALE_STAGING_MS = 6 * 60 * 60 * 1000L

        /** `filesDir/music`. */
        fun rootIn(filesDir: File): File = File(filesDir, "music")
    }
}
