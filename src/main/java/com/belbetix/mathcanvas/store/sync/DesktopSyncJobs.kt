package com.belbetix.mathcanvas.store.sync

import android.content.Context

/**
 * Always reports an unmetered network; the context is never read.
 */
fun meteredNetwork(context: Context): Boolean = false
