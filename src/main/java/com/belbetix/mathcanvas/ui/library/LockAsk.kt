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
