package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.ProfileRules
import java.io.File

/**
 * Where one learner's files live.
 *
 * ```
 * files/                      <- the "default" profile owns its known files here
 *   profiles.json             registry ONLY, never part of a profile
 *   library.json
 *   work/
 *   stats/
 *   documents/
 *   profiles/<id>/            <- every OTHER profile owns this whole tree
 * cache/
 *   thumbs/
 *   profiles/<id>/
 * ```
 */
class ProfileStorage private constructor(
    val profileId: String,
    val dataRoot: File,
    private val cacheRoot: File,
    private val ownsWholeRoot: Boolean,
) {
    val libraryFile: File = File(dataRoot, LIBRARY_FILE_NAME)
    val documentsDir: File = File(dataRoot, "documents")
    val workDir: File = File(dataRoot, WORK_DIR_NAME)
    val statsDir: File = File(dataRoot, STATS_DIR_NAME)
    val studyTimeFile: File = File(statsDir, STUDY_TIME_FILE_NAME)
    val thumbnailsDir: File = File(cacheRoot, THUMBS_DIR_NAME)
    val curriculumScoresDir: File = File(cacheRoot, "curriculum-scores")
    val locksFile: File = File(dataRoot, LOCKS_FILE_NAME)
    val layoutFile: File = File(dataRoot, LAYOUT_FILE_NAME)
    val noSyncFile: File = File(dataRoot, NO_SYNC_FILE_NAME)
    val curriculumFile: File = File(dataRoot, CURRICULUM_FILE_NAME)
    val curriculumBooksFile: File = File(dataRoot, CURRICULUM_BOOKS_FILE_NAME)
    val clipboardFile: File = File(dataRoot, CLIPBOARD_FILE_NAME)

    /**
     * Name of this profile's preferences file; the default profile keeps the
     * unsuffixed name.
     */
    val preferencesName: String =
        if (profileId == "default") PREFERENCES_NAME else "${PREFERENCES_NAME}__$profileId"

    /**
     * True only when none of the owned paths exist. For the default profile, the shared files root
     * itself is never checked.
     */
    val isEmpty: Boolean
        get() = ownedPaths().none { it.exists() }

    /** Every file and directory that belongs to this profile. */
    fun ownedPaths(): List<File> =
        if (ownsWholeRoot) listOf(dataRoot, cacheRoot)
        else listOf(
            libraryFile, File(dataRoot, LIBRARY_FILE_NAME + TEMP_SUFFIX),
            locksFile, File(dataRoot, LOCKS_FILE_NAME + TEMP_SUFFIX),
            layoutFile, File(dataRoot, LAYOUT_FILE_NAME + TEMP_SUFFIX),
            noSyncFile, File(dataRoot, NO_SYNC_FILE_NAME + TEMP_SUFFIX),
            curriculumFile, File(dataRoot, CURRICULUM_FILE_NAME + TEMP_SUFFIX),
            curriculumBooksFile, File(dataRoot, CURRICULUM_BOOKS_FILE_NAME + TEMP_SUFFIX),
            clipboardFile, File(dataRoot, CLIPBOARD_FILE_NAME + TEMP_SUFFIX),
            documentsDir, workDir, statsDir,
            File(cacheRoot, THUMBS_DIR_NAME), curriculumScoresDir,
        )

    /**
     * Marks every owned path as removed, so that later writes under any of
     * them are refused (see [isRemoved]).
     */
    fun markRemoved() = synchronized(removed) {
        // Normalized the same way as in isRemoved, so the prefix checks compare like with like.
        // Entries are never taken out of the set.
        ownedPaths().forEach { removed.add(it.absoluteFile.normalize().path) }
    }

    /** Returns the paths that could not be removed. */
    fun removeAll(): List<File> = ownedPaths().filter { it.exists() && !it.deleteRecursively() && it.exists() }

    companion object {
        const val LIBRARY_FILE_NAME = "library.json"
        const val LOCKS_FILE_NAME = "locks.json"
        const val LAYOUT_FILE_NAME = "layout.json"
        const val NO_SYNC_FILE_NAME = "nosync.json"
        const val CURRICULUM_FILE_NAME = "curriculum.json"
        const val CURRICULUM_BOOKS_FILE_NAME = "curriculum-books.json"
        const val CLIPBOARD_FILE_NAME = "clipboard.json"
        const val WORK_DIR_NAME = "work"
        const val STATS_DIR_NAME = "stats"
        const val STUDY_TIME_FILE_NAME = "study-time.json"
        const val THUMBS_DIR_NAME = "thumbs"
        const val PROFILES_DIR_NAME = "profiles"
        const val PREFERENCES_NAME = "study_preferences"

        /**
         * ownedPaths lists a .tmp sibling for each JSON file, so a leftover temp file still counts
         * as owned.
         */
        private const val TEMP_SUFFIX = ".tmp"

        /**
         * Rejects any id that fails ProfileRules.isValidId before it becomes a path segment.
         */
        fun of(filesDir: File, cacheDir: File, profileId: String): ProfileStorage {
            require(ProfileRules.isValidId(profileId)) { "That profile id cannot be used." }
            // The default profile shares filesDir with profiles.json, so it owns only its listed
            // files, never the whole root.
            return if (profileId == "default") {
                ProfileStorage(profileId, filesDir, cacheDir, ownsWholeRoot = false)
            } else {
                // Any other id owns files/profiles/<id> and cache/profiles/<id> in full.
                ProfileStorage(
                    profileId,
                    File(File(filesDir, PROFILES_DIR_NAME), profileId),
                    File(File(cacheDir, PROFILES_DIR_NAME), profileId),
                    ownsWholeRoot = true,
                )
            }
        }

        /** The registry itself. It is never inside any profile. */
        fun registryFile(filesDir: File): File = File(filesDir, "profiles.json")

        // Normalized absolute paths of removed profiles, shared by all storages.
        private val removed = mutableSetOf<String>()

        /** Whether a write under this path must be refused. */
        fun isRemoved(target: File): Boolean = synchronized(removed) {
            // Nothing has been removed yet, so the path need not be normalized.
            if (removed.isEmpty()) return false
            val path = target.absoluteFile.normalize().path
            // Matches the path itself or anything below it. The separator keeps a removed
            // profiles/ab from matching profiles/abc.
            removed.any { path == it || path.startsWith(it + File.separator) }
        }
    }
}
