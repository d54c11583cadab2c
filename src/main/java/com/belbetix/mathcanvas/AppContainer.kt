package com.belbetix.mathcanvas

import android.content.Context
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.pdf.PageImageCache
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import com.belbetix.mathcanvas.store.StoreTexts
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.curriculum.CurriculumCelebrationQueue
import com.belbetix.mathcanvas.store.curriculum.CurriculumStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The stores for **one profile**, built once. The slower startup reads
 * finish in the background.
 */
class AppContainer(
    context: Context,
    /** This profile's files and folders. */
    val storage: com.belbetix.mathcanvas.store.ProfileStorage,
    /** The scope this container's writers and background work run in. */
    val appScope: CoroutineScope,
) : ProfileServed {
    /**
     * The application context is held, not the caller's, so this long-lived container does not
     * keep an Activity alive.
     */
    private val app: Context = context.applicationContext

    /** This container's profile id. */
    override val profileId: String get() = storage.profileId

    override val library = FileStudyLibraryStore(app, storage)

    /** The writer this profile's stores save through. */
    override val writer = com.belbetix.mathcanvas.store.FileWriteQueue(appScope)

    /** This profile's work. */
    override val work = WorkStore(storage, writer)

    /** Study time, saved in the profile's study-time file. */
    override val studyTime = StudyTimeStore(storage.studyTimeFile, writer, appScope, StoreTexts.of(app))
    val preferences = com.belbetix.mathcanvas.store.StudyPreferences(app, storage.preferencesName)
        .also { library.earlierOrders = it }
    val thumbnails = com.belbetix.mathcanvas.store.Thumbnails(storage.thumbnailsDir)

    /**
     * The folder-lock store and its unlock session. The store is the saved
     * state; the session is what this run has unlocked.
     */
    val folderLocks = com.belbetix.mathcanvas.store.FolderLockSession(
        com.belbetix.mathcanvas.store.FolderLockStore(storage.locksFile),
        preferences,
    )

    /** The curriculum's standing, from its saved file. */
    val curriculum = CurriculumStore(storage.curriculumFile)

    /** The celebrations this profile has earned but not yet shown. */
    val celebrations = CurriculumCelebrationQueue()

    /** Serialises curriculum reads for this profile. */
    internal val curriculumReadMutex = Mutex()

    /**
     * The curriculum **standing** the screens draw from. It stays null until
     * a curriculum read fills it in.
     */
    val curriculumStanding: StateFlow<com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot?> get() =
        standing

    var curriculumSnapshot: com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot?
        get() = standing.value
        /**
         * Setting this pushes the new snapshot to every collector of `curriculumStanding`.
         */
        internal set(value) { standing.value = value }

    /**
     * Declared before both init blocks, since initializers run in order and the launched read goes
     * through this flow.
     */
    private val standing = MutableStateFlow<com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot?>(null)

    init {
        appScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                // Wait briefly after startup before touching the disk.
                kotlinx.coroutines.delay(1_500)
                // This skips the read when another read has already filled the standing, or when
                // the library holds no curriculum documents.
                if (curriculumSnapshot == null &&
                    library.curriculumDocuments().isNotEmpty()
                ) {
                    com.belbetix.mathcanvas.store.curriculum.CurriculumTracker.read(
                        app, this@AppContainer, com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.curriculum(app),
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (_: Exception) {
                // Best-effort; failures are ignored.
            }
        }
    }
    /**
     * The work is launched and this returns at once. Callers get no result or error back.
     */
    fun checkCurriculumProgress() {
        appScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                // Reads the bytes we wrote a moment ago, not the copy in flight.
                writer.flush()
                com.belbetix.mathcanvas.store.curriculum.CurriculumTracker.read(
                    app, this@AppContainer,
                    com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.curriculum(app),
                )
            } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (_: Exception) {
                // Best-effort; failures are ignored.
            }
        }
    }

    /** This profile's sheet clipboard. */
    internal val sheetClipboard = com.belbetix.mathcanvas.store.SheetClipboard(storage.clipboardFile)

    /**
     * What the shelf may show: `library` with the folders still locked in
     * this run withheld. Everything else runs on [library].
     */
    val visibleLibrary: StudyLibraryStore =
        com.belbetix.mathcanvas.store.LockedLibraryView(library, folderLocks)

    /** The device's rendered-page budget, decided once from its total memory. */
    val pageCacheBudget: Long

    init {
        // `getMemoryInfo` fills the object in place, and `totalMem` is the device's total memory
        // in bytes.
        val total = android.app.ActivityManager.MemoryInfo().let {
            (app.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager)
                .getMemoryInfo(it)
            it.totalMem
        }
        pageCacheBudget = PageImageCache.budgetFor(total)
    }

    /**
     * Startup seeding: the included books, then the user's bundle, then a
     * cleanup of previous curriculum editions.
     */
    internal val startupWork = appScope.launch {
        // These steps run in order within one coroutine. A failure while seeding is not caught, so
        // it ends this job before the cleanup runs.
        com.belbetix.mathcanvas.store.library.IncludedBooks.seed(app, this@AppContainer)
        com.belbetix.mathcanvas.store.UserBundleSeeder.seed(app, this@AppContainer)
        try {
            com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.cleanUpPreviousEditions(
                app, this@AppContainer,
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the app scope still stops this job rather than being
            // swallowed as a failure.
            throw e
        } catch (_: Exception) {
            // Best-effort; failures are ignored.
        }
    }

    /**
     * Deletes a document together with its work, thumbnail and preferences.
     */
    suspend fun removeDocument(id: String) {
        // The library entry goes first. If removing it throws, the work, thumbnail and preferences
        // are kept.
        library.remove(id)
        work.removeDocument(id)
        thumbnails.forget(id)
        preferences.forgetDocument(id)
    }

    /**
     * Deletes a folder, every document inside it, and the folder's lock
     * entries. The library root is never deleted.
     */
    suspend fun deleteFolderWithEverything(path: String) {
        // Deleting the root would take the whole library with it, so the call does nothing.
        if (com.belbetix.mathcanvas.model.LibraryFolders.isLibraryRoot(path)) return
        // Every document at or under the path is removed one by one before the folder tree is
        // forgotten.
        library.documents()
            .filter { com.belbetix.mathcanvas.model.LibraryFolders.isSameOrInside(it.folder, path) }
            .forEach { banked -> removeDocument(banked.id) }
        library.forgetFolderTree(path)
        val now = System.currentTimeMillis()
        // Relocating to no folder drops the removed folder's lock entries.
        folderLocks.store.update { it.relocated(path, null, now) }
    }

}

/**
 * Never read here.
 */
private const val CURRICULUM_WARM_UP_MS = 1500L

/**
 * Throws ClassCastException unless the application is MathCanvasApplication.
 */
internal val Context.container: AppContainer
    get() = (applicationContext as MathCanvasApplication).container
