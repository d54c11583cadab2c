package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.runtime.MutableState

/** Runs [ask] through the lock prompt, reporting the outcome in [actionMessage] and [actionOk]. */
suspend fun runLockedAsk(
    ask: LockAsk,
    resources: Resources,
    actionMessage: MutableState<String>,
    actionOk: MutableState<Boolean>,
) = lockOrSay(resources, actionMessage, actionOk, askLocked(ask))
