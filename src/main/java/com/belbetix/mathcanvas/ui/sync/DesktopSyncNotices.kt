package com.belbetix.mathcanvas.ui.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Desktop stubs: sync notices are always allowed, and the ask / turn-on
 * callbacks do nothing.
 */
@Composable
fun rememberSyncNoticesAllowed(): Boolean = true

/**
 * remember hands back the same no-op lambda on every recomposition, so callers get a stable
 * callback.
 */
@Composable
fun rememberAskForSyncNotices(): () -> Unit = remember { {} }

@Composable
fun rememberTurnOnSyncNotices(): () -> Unit = remember { {} }
