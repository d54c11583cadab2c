package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belbetix.mathcanvas.store.DevicePreferences

/** Either answer to the community invite marks it as answered. */
@Composable
internal fun rememberMarkCommunityInviteAnsweredSecondary(preferences: DevicePreferences): MarkCommunityInviteAnswered {
    // This is the same preferences call as the primary answer, so either choice marks the invite
    // answered.
    return remember { preferences::markCommunityInviteAnswered }
}
