package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.RemovalIncompleteException

/**
 * Finish pending removals, throwing [RemovalIncompleteException] with the
 * number of removals left if any remain.
 */
internal suspend fun finishPendingRemovals(session: ProfileSession<AppContainer>) {
    val left = session.finishRemovals()
    // Zero or negative counts return normally; only a positive remainder throws, carrying the
    // count.
    if (left > 0) throw RemovalIncompleteException(left)
}
