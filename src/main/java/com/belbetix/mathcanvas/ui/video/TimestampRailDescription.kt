/*
 * Semantics block for one rail entry: sets its spoken description and its selected state.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

private class TimestampRailDescription(
    private val time: String,
    private val title: String,
    private val selected: Boolean,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Time first, then title, e.g. "1:05" and "Limits" give "1:05, Limits".
        semantics.contentDescription = time + ", " + title
        semantics.selected = selected
    }
}
