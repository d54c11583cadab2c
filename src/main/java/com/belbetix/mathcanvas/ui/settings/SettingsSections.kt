/*
 * Lays out three settings sections as Compose content: appearance, data and sync, and about. Each
 * section opens with a SettingsGroup heading and then emits its rows in order, relying on the
 * caller's layout to stack them. The data section ties the locked-folder and backup blocks to the
 * current profile id, and the about section keeps a dialog flag and reads the installed version
 * name.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.theme.AppearanceChoices
import com.belbetix.mathcanvas.ui.stats.CommunityLink

/** The appearance settings: the appearance choices and the language. */
@Composable
fun AppearanceSettings() {
    SettingsGroup(stringResource(R.string.settings_appearance_title))
    AppearanceChoices()
    HorizontalDivider()
    LanguageSettings()
}

/** Data and sync settings: drive sync, locked folders and backups. */
@Composable
fun DataSyncSettings() {
    val context = LocalContext.current
    val container = context.container
    SettingsGroup(stringResource(R.string.settings_tab_data_sync))
    Text(stringResource(R.string.settings_data_profiles), style = MaterialTheme.typography.bodyMedium)
    Text(stringResource(R.string.settings_drive_protection), style = MaterialTheme.typography.bodyMedium)
    HorizontalDivider()
    DriveSyncSettings()
    // Keying on profileId discards this block's remembered state and recomposes it fresh whenever
    // the active profile changes, so values from one profile do not carry into another.
    key(container.profileId) { LockedFoldersSettings() }
    SettingsGroup(stringResource(R.string.settings_data_backup_title))
    key(container.profileId) { BackupSettings() }
}

/** The about group: what the app is, its version and its community. */
@Composable
fun AboutSettings() {
    val context = LocalContext.current
    // Kept across recompositions; the notices button sets it and the dialog's dismiss clears it.
    var showNotices by remember { mutableStateOf(false) }
    SettingsGroup(stringResource(R.string.settings_about_title))
    Text(stringResource(R.string.settings_data_flow_note), style = MaterialTheme.typography.bodyLarge)
    Text(stringResource(R.string.settings_about_version, versionName(context)), style = MaterialTheme.typography.bodySmall)
    TextButton(onClick = { showNotices = true }) { Text(stringResource(R.string.settings_notices)) }
    CommunityLink()
    if (showNotices) NoticesDialog(onDismiss = { showNotices = false })
}

/**
 * Returns an empty string when the lookup throws or the package info has no version name.
 */
private fun versionName(context: Context): String = try {
    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0)).versionName.orEmpty()
} catch (failure: Exception) {
    ""
}
