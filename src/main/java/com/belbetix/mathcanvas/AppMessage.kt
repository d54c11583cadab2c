package com.belbetix.mathcanvas

import androidx.annotation.StringRes

/** Every app-authored sentence that leaves the app as plain text: dialogs, alerts,
 * drive results, file-import errors. Call sites state an id and arguments, never
 * assembled English.
 *
 * The [english] template is used only when the string resource cannot be read. */
internal enum class AppMessage(@StringRes val res: Int, val english: String) {
    /**
     * Every template is also passed to String.format, so a literal percent sign must be written as
     * %%.
     */
    NEWER_TIMESTAMPS(R.string.newer_timestamps_need_app, "These timestamps need a newer app."),
    NEWER_MUSIC(R.string.newer_music_library_needs, "This music library needs a newer app."),
    NEWER_LIBRARY(R.string.newer_library_needs_app, "This study library needs a newer app."),
    LOCKS_UNREADABLE(R.string.locks_unreadable_update_euler, "The locked folders could not be read. Update Professor Euler on this device."),
    FOLDER_LOCKED(R.string.folder_locked_open_first, "That folder is locked. Open the locked folders first."),
    NEWER_EXERCISES(R.string.newer_exercises_need_app, "These exercises need a newer app."),
    NEWER_STUDY_TIME(R.string.newer_study_time_needs, "This study time record needs a newer app."),
    NEWER_SYNC(R.string.newer_sync_needs_app, "This sync manifest needs a newer app."),
    STUDY_TIME_UNREADABLE(R.string.study_time_unreadable, "The study time record could not be read."),
    PROFILE_FILES_LEFT(R.string.removed_their_files_left, "Some files of the deleted profile could not be removed."),
    PROFILE_REMOVED(R.string.profile_removed, "This profile was removed."),
    /**
     * The dollar sign is escaped so Kotlin keeps `%1$s` as a format placeholder instead of
     * interpolating. Callers pass one argument, used by both the resource and this fallback.
     */
    NOWHERE_TO_WRITE(R.string.nowhere_to_write, "There is nowhere to write %1\$s."),
    NOT_SAVED(R.string.not_saved, "%1\$s could not be saved."),
    STORAGE_FOLDER_FAILED(R.string.storage_folder_failed, "The study storage folder could not be created."),
    /**
     * The curly quotes are written as escapes. The one argument is the existing library title.
     */
    ALREADY_IN_LIBRARY(R.string.already_in_library_as, "This file is already in your library as \u201c%1\$s\u201d."),
    NOT_REMOVED(R.string.not_removed, "%1\$s could not be removed."),
    CATALOG_UNKNOWN_KEY(R.string.catalog_unknown_key, "The library catalog is signed with an unknown key."),
    CATALOG_BAD_SIGNATURE(R.string.catalog_bad_signature, "The library catalog's signature does not match."),
    MUSIC_UNREADABLE(R.string.music_unreadable_not_changed, "The music library cannot be read, so it is not changed."),
    DRIVE_SIGN_IN_TOO_LONG(R.string.drive_sign_in_too_long, "Sign-in waited too long. Press Sign in again and finish the Google page while the notice is up."),
    DRIVE_NO_CODE(R.string.drive_no_code, "Google did not return a sign-in code."),
    STUDY_STORAGE_UNAVAILABLE(R.string.study_storage_unavailable, "Study storage is not available.");
}
