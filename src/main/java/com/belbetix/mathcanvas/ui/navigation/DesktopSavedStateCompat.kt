package com.belbetix.mathcanvas.ui.navigation

import androidx.savedstate.SavedState
import androidx.savedstate.read

/**
 * Compat accessor for `SavedState.getString`: reads [key] as a string, or returns [defaultValue]
 * when the key is missing.
 */
fun SavedState.getString(
    key: String,
    defaultValue: String? = null,
): String? = read { getStringOrNull(key) } ?: defaultValue
