package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belbetix.mathcanvas.store.DevicePreferences

/** Either answer to the community invite marks it as answered. */
@Composable
internal fun rememberMarkCommunityInviteAnswered(preferences: DevicePreferences): MarkCommunityInviteAnswered {
    // remember returns the same bound reference on every recomposition, so anything keyed on this
    // action stays stable.
    return remember { preferences::markCommunityInviteAnswered }
}

internal typealias MarkCommunityInviteAnswered = () -> Unit
