package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.store.StudyPreferences

/**
 * The canvas-scope zoom percents per orientation family, persisted through [StudyPreferences]
 * and normalised by [RealSize] on every change.
 */
class ScopeZoom(private val preferences: StudyPreferences) {
    /** The portrait-mode zoom percent. */
    var percent by mutableIntStateOf(preferences.scopeZoom)
        /**
         * Only choose() writes this, so it always holds a normalised value that matches the stored
         * one.
         */
        private set

    /** The landscape-mode zoom percent. */
    private var landscapePercent by mutableIntStateOf(preferences.landscapeScopeZoom)

    /** The phone zoom percent; takes precedence over the orientation. */
    private var phonePercent by mutableIntStateOf(preferences.phoneScopeZoom)

    /** The zoom percent for the orientation family that is now active. */
    fun percent(horizontal: Boolean, phone: Boolean = false): Int = when {
        // Phone is checked first, so a phone in landscape reads the phone zoom, not the landscape
        // one.
        phone -> phonePercent
        horizontal -> landscapePercent
        else -> percent
    }

    /**
     * Sets and persists the active orientation family's zoom.
     */
    fun choose(value: Int, horizontal: Boolean = false, phone: Boolean = false) {
        // The value is normalised once and used for both the state and the preference, so the two
        // stay equal.
        val clean = RealSize.normalizedZoom(value)
        when {
            // This branch order matches percent(), so a value set here is read back from the same
            // slot.
            phone -> {
                phonePercent = clean
                preferences.phoneScopeZoom = clean
            }
            horizontal -> {
                landscapePercent = clean
                preferences.landscapeScopeZoom = clean
            }
            else -> {
                percent = clean
                preferences.scopeZoom = clean
            }
        }
    }
}
