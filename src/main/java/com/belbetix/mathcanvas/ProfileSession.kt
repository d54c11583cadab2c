package com.belbetix.mathcanvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.store.ProfileRegistry
import com.belbetix.mathcanvas.store.ProfileRemoval
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.SaveState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Lifecycle owner for the *active* profile's resources.
 *
 * All compound flows (switching, creating, renaming, deleting) take the
 * mutex, and deletion runs the registry mutation and the file I/O inside
 * one critical section.
 *
 * The container is compose state, so swapping it recomposes its readers.
 */
class ProfileSession<C : ProfileServed>(
    val registry: ProfileRegistry,
    private val scope: CoroutineScope,
    private val filesDir: File,
    private val cacheDir: File,
    private val openContainer: (ProfileStorage) -> C,
    private val reader: (ProfileStorage) -> ProfileStores,
    private val forgetPreferences: (ProfileStorage) -> Unit = {}
) {
    private var current by mutableStateOf(openContainer(storageOf(registry.state.value.activeId)))
    private val busy = Mutex()

    init {
        // Resume unfinished removals, off the main thread.
        val stale = registry.state.value.removing
        if (stale.isNotEmpty()) {
            // Runs without the mutex. Each id is wrapped on its own, so one failing id does not
            // stop the rest.
            scope.launch(Dispatchers.IO) { stale.forEach { id -> runCatching { removeFiles(id) } } }
        }
    }

    /** The active profile's container. */
    val container: C get() = current

    private fun storageOf(id: String) = ProfileStorage.of(filesDir, cacheDir, id)

    /**
     * The stores of any profile: the live container when it is the active
     * one, a snapshot read from storage otherwise.
     */
    fun storesOf(id: String): ProfileStores {
        // Read once, so the id check and the fields below all come from the same container even if
        // a switch replaces it meanwhile.
        val live = current
        return if (live.profileId == id) {
            ProfileStores(
                library = live.library,
                work = live.work,
                // Snapshot taken on each call.
                studyTime = { live.studyTime.snapshot() }
            )
        } else {
            reader(storageOf(id))
        }
    }

    /** Switch, flushing the current profile's pending save first. */
    suspend fun switchTo(id: String): LearnerProfile = busy.withLock {
        // Already active: no flush and no registry write. This throws if the id is not among the
        // profiles.
        if (id == current.profileId) return@withLock registry.state.value.profiles.first { it.id == id }
        // A failed save throws before the registry is touched, so the switch does not happen and
        // the current profile stays active.
        saveWorkOfCurrent()
        withContext(Dispatchers.IO) {
            registry.select(id).also { activate() }
        }
    }

    /** Flush, then create a new profile and switch to it. */
    suspend fun createAndSwitch(name: String, colorHex: String): LearnerProfile = busy.withLock {
        saveWorkOfCurrent()
        withContext(Dispatchers.IO) {
            registry.create(name, colorHex, true).also { activate() }
        }
    }

    suspend fun rename(id: String, name: String) = busy.withLock {
        withContext(Dispatchers.IO) { registry.rename(id, name) }
    }

    /**
     * Delete. Returns the registry's removal result; throws
     * [RemovalIncompleteException] if files had to be left behind.
     */
    suspend fun delete(id: String): ProfileRemoval = busy.withLock {
        val (removal, left) = withContext(Dispatchers.IO) {
            val removal = registry.remove(id)
            // Mark the storage removed before its files are swept.
            storageOf(id).markRemoved()
            // Removing the active profile can change the registry's active id, so the container is
            // reopened for the new one.
            activate() // the active id may have moved
            removal to removeFiles(id)
        }
        // This is thrown after the registry change, and the removal is left unfinished so that
        // finishRemovals can sweep the remaining files later.
        if (left > 0) throw RemovalIncompleteException(left)
        removal
    }

    /** Resume unfinished removals; returns files left behind across all. */
    suspend fun finishRemovals(): Int = busy.withLock {
        withContext(Dispatchers.IO) {
            registry.state.value.removing.sumOf { removeFiles(it) }
        }
    }

    private suspend fun saveWorkOfCurrent() {
        val writer = current.writer
        writer.flush()
        (writer.state.value as? SaveState.Failed)?.let { throw UnsavedWorkException(it.message) }
    }

    private fun activate() {
        val id = registry.state.value.activeId
        // The container is only reopened when the id changed, so repeat calls keep the same
        // instance.
        if (id != current.profileId) current = openContainer(storageOf(id))
    }

    /**
     * Delete the files of [id] and, when nothing is left behind, forget its
     * preferences and finish the removal in the registry. Returns the number
     * of files left behind.
     */
    internal fun removeFiles(id: String): Int {
        val storage = storageOf(id)
        // Marked here too, because the init block and finishRemovals reach this without going
        // through delete.
        storage.markRemoved()
        val left = storage.removeAll().size
        // If any files remain, finishRemoval is skipped and the id stays pending for a later
        // retry.
        if (left == 0) {
            // A failure to forget the preferences does not block finishing the removal.
            runCatching { forgetPreferences(storage) }.let { registry.finishRemoval(id) }
        }
        return left
    }
}
