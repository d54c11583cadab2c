package com.belbetix.mathcanvas.ui.library

/**
 * A pending "this open needs permission: ask, then continue there."
 *
 * @property title dialog title.
 * @property body the explanation line.
 * @property confirm the affirmative button.
 * @property opens whether confirming opens the note.
 * @property then runs after a grant — the action that was asked about.
 */
internal class LockAsk(
    val title: String,
    val body: String,
    val confirm: String,
    val opens: Boolean,
    val then: suspend () -> Unit,
)

/** The ask before opening what a closed lock hides: unlocking runs [then] and opens it. */
internal fun openLockedAsk(resources: android.content.res.Resources, then: suspend () -> Unit): LockAsk =
    LockAsk(
        resources.getString(com.belbetix.mathcanvas.R.string.library_lock_open_title),
        resources.getString(com.belbetix.mathcanvas.R.string.library_lock_open_body),
        resources.getString(com.belbetix.mathcanvas.R.string.library_lock_unlock),
        true,
        then,
    )
