/*
 * Lists the top-level settings sections in a fixed order, each pairing a string resource for its
 * label with an outlined Material icon; fromName turns a name string back into a section, so the
 * constant names act as keys.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.CloudSync
import androidx.compose.material.icons.outlined.Draw
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector
import com.belbetix.mathcanvas.R

/** Top-level settings sections, each with a label and an icon. */
enum class SettingsTab(@StringRes val labelRes: Int, val icon: ImageVector) {
    /**
     * Declaration order sets both entries and ordinal, so moving a constant changes both.
     */
    PROFILE(R.string.settings_tab_profile, Icons.Outlined.Person),
    APPEARANCE(R.string.settings_tab_appearance_language, Icons.Outlined.Palette),
    WRITING(R.string.settings_tab_writing, Icons.Outlined.Draw),
    /**
     * The auto-mirrored icon flips in right-to-left layouts, unlike the other icons here.
     */
    READING(R.string.settings_tab_reading, Icons.AutoMirrored.Outlined.MenuBook),
    TOOLS(R.string.settings_tab_tools, Icons.Outlined.Calculate),
    AI(R.string.settings_tab_ai, Icons.Outlined.AutoAwesome),
    COSTS(R.string.settings_tab_costs, Icons.Outlined.Payments),
    DATA(R.string.settings_tab_data_sync, Icons.Outlined.CloudSync),
    ABOUT(R.string.settings_tab_about, Icons.Outlined.Info);

    /**
     * Matching is exact and case-sensitive: "AI" gives AI, while "ai" or null gives null.
     */
    companion object {
        /** Resolves a tab by its [name], or null if none matches. */
        fun fromName(name: String?): SettingsTab? = entries.firstOrNull { it.name == name }
    }
}
