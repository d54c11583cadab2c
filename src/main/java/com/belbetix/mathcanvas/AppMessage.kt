/*
 * Lists the app's user-facing sentences as enum constants, each pairing a string resource id with
 * an English fallback template. AppText.get takes a constant plus arguments and returns the
 * localised text. It uses the template only when the resource cannot be read. Templates containing
 * %1$s expect the caller to pass an argument.
 */
package com.belbetix.mathcanvas

import androidx.annotation.StringRes

/** Every app-authored sentence that leaves the app as plain text: dialogs, alerts,
 * drive results, file-import errors. Call sites state an id and arguments, never
 * assembled English.
 *
 * The [english] template is used only when the string resource cannot be read. */
internal enum class AppMessage(@StringRes val res: Int, val english: String) {
    /**
     * The NEWER_* constants share one wording and take no arguments. Each names the kind of stored
     * record (timestamps, music, library, exercises, study time, sync manifest) that needs a newer
     * app.
     */
    NEWER_TIMESTAMPS(R.string.app_msg_newer_timestamps, "These timestamps need a newer app."),
    NEWER_MUSIC(R.string.app_msg_newer_music, "This music library needs a newer app."),
    NEWER_LIBRARY(R.string.app_msg_newer_library, "This study library needs a newer app."),
    LOCKS_UNREADABLE(R.string.app_msg_locks_unreadable, "The locked folders could not be read. Update Professor Euler on this device."),
    FOLDER_LOCKED(R.string.app_msg_folder_locked, "That folder is locked. Open the locked folders first."),
    NEWER_EXERCISES(R.string.app_msg_newer_exercises, "These exercises need a newer app."),
    NEWER_STUDY_TIME(R.string.app_msg_newer_study_time, "This study time record needs a newer app."),
    NEWER_SYNC(R.string.app_msg_newer_sync, "This sync manifest needs a newer app."),
    STUDY_TIME_UNREADABLE(R.string.app_msg_study_time_unreadable, "The study time record could not be read."),
    PROFILE_FILES_LEFT(R.string.app_msg_profile_files_left, "Some files of the deleted profile could not be removed."),
    PROFILE_REMOVED(R.string.app_msg_profile_removed, "This profile was removed."),
    /**
     * This is the first template with an argument: %1$s takes the caller's first vararg. For
     * example, with the fallback, get(NOWHERE_TO_WRITE, "notes") gives "There is nowhere to write
     * notes."
     */
    NOWHERE_TO_WRITE(R.string.app_msg_nowhere_to_write, "There is nowhere to write %1\$s."),
    NOT_SAVED(R.string.app_msg_not_saved, "%1\$s could not be saved."),
    STORAGE_FOLDER_FAILED(R.string.app_msg_storage_folder_failed, "The study storage folder could not be created."),
    ALREADY_IN_LIBRARY(R.string.app_msg_already_in_library, "This file is already in your library as \u201c%1\$s\u201d."),
    NOT_REMOVED(R.string.app_msg_not_removed, "%1\$s could not be removed."),
    CATALOG_UNKNOWN_KEY(R.string.app_msg_catalog_unknown_key, "The library catalog is signed with an unknown key."),
    CATALOG_BAD_SIGNATURE(R.string.app_msg_catalog_bad_signature, "The library catalog's signature does not match."),
    MUSIC_UNREADABLE(R.string.app_msg_music_unreadable, "The music library cannot be read, so it is not changed."),
    DRIVE_SIGN_IN_TOO_LONG(R.string.app_msg_drive_sign_in_too_long, "Sign-in waited too long. Press Sign in again and finish the Google page while the notice is up."),
    DRIVE_NO_CODE(R.string.app_msg_drive_no_code, "Google did not return a sign-in code."),
    STUDY_STORAGE_UNAVAILABLE(R.string.app_msg_study_storage_unavailable, "Study storage is not available.");
}
