/*
 * Adapts one outline entry into a (Boolean) -> Unit callback. When a row's checked value changes,
 * the callback hands that value to change, along with the scope, state holders, store and document
 * id captured at construction.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.store.WorkStore

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a row's checked change to [change] with the entry's id; the entry must have an id.
 */
private class EntryToggleListener(
    private val entry: ContentsEntry,
    private val scope: CoroutineScope,
    private val busyDelegate: MutableState<Boolean>,
    private val work: WorkStore,
    private val documentId: String,
    private val revisionDelegate: MutableIntState,
    private val failureDelegate: MutableState<String?>,
) : (Boolean) -> Unit {
    /**
     * checkNotNull throws IllegalStateException for an entry without an id, so change is never
     * called in that case.
     */
    override fun invoke(checked: Boolean) =
        change(
            scope,
            busyDelegate,
            work,
            documentId,
            revisionDelegate,
            failureDelegate,
            checkNotNull(entry.id),
            checked,
        )
}
