/*
 * Declares window hooks for the application and an activity that need no setup before calling.
 */
package com.belbetix.mathcanvas.ui.window

import android.app.Activity
import android.app.Application

// Both are no-ops here.

fun installScreenPresence(app: Application) { }

/**
 * A null activity and either hide value are accepted alike.
 */
fun hideFromRecents(activity: Activity?, hide: Boolean) { }
