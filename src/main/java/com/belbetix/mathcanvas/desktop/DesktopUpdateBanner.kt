/*
 * Shows a floating desktop update banner that checks for a newer release in the background and
 * guides the user through downloading and opening its installer. A single phase state picks what
 * is drawn. The first effect moves it from Hidden to Offer when the check returns a release.
 * Choosing install sets both download and phase, and the new download key starts the second
 * effect. That effect saves the installer to the temp directory, reports progress through phase,
 * opens the file and ends in InstallerOpen or Failed.
 */
package com.belbetix.mathcanvas.desktop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R as Res
import java.io.File

import javax.swing.SwingUtilities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun DesktopUpdateBanner(onClose: () -> Unit, modifier: Modifier = Modifier) {
    val store = remember { UpdateNoticeStore.default() }
    var phase by remember { mutableStateOf<UpdateNotice>(UpdateNotice.Hidden) }
    var download by remember { mutableStateOf<DesktopReleaseInfo?>(null) }

    LaunchedEffect(Unit) {
        val info = withContext(Dispatchers.IO) {
            // runCatching turns any failure of the check into null, so an error leaves the banner
            // hidden instead of ending the effect with an exception.
            runCatching { DesktopUpdate.check(store) }.getOrNull()
        }
        if (info != null) phase = UpdateNotice.Offer(info)
    }

    // The effect reruns whenever download changes. Clearing download at the end triggers one more
    // run, and the early return below makes that run do nothing.
    LaunchedEffect(download?.url) {
        val release = download ?: return@LaunchedEffect
        val target = File(System.getProperty("java.io.tmpdir"), "Professor-Euler-Setup.exe")
        val saved = runCatching {
            withContext(Dispatchers.IO) {
                DesktopUpdate.download(release, target) { percent ->
                    SwingUtilities.invokeLater { phase = UpdateNotice.Downloading(percent) }
                }
            }
            // This is reached only if the download returned normally; a throw skips straight to
            // the Failed outcome.
            phase = UpdateNotice.CheckingFile
            withContext(Dispatchers.IO) { DesktopUpdate.openInstaller(target) }
        }
        // saved succeeds even when openInstaller returns false. In that case the banner shows
        // InstallerOpen and stays up, because onClose runs only on a true result.
        phase = if (saved.isSuccess) UpdateNotice.InstallerOpen else UpdateNotice.Failed(release)
        // Clearing download lets a retry of the same release change the key again and rerun the
        // effect.
        download = null
        if (saved.getOrNull() == true) onClose()
    }

    val shown = phase
    if (shown is UpdateNotice.Hidden) return

    Surface(
        modifier = modifier.widthIn(max = 520.dp).padding(16.dp),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
        tonalElevation = 3.dp,
        shadowElevation = 8.dp,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (shown) {
                is UpdateNotice.Offer -> {
                    Text(stringResource(Res.string.desktop_update_title, shown.info.version), style = MaterialTheme.typography.titleMedium)
                    if (shown.info.notes.isNotEmpty()) Text(shown.info.notes)
                    Actions(
                        {
                            download = shown.info
                            phase = UpdateNotice.Downloading(null)
                        },
                        {
                            // The offered version is passed to the store before the banner hides.
                            store.dismiss(shown.info.version)
                            phase = UpdateNotice.Hidden
                        },
                    )
                }
                is UpdateNotice.Downloading -> Text(
                    text = shown.percent?.let { stringResource(Res.string.desktop_update_downloading_progress, it) }
                        ?: stringResource(Res.string.desktop_update_downloading),
                )
                UpdateNotice.CheckingFile -> Text(stringResource(Res.string.desktop_update_checking))
                UpdateNotice.InstallerOpen -> Text(stringResource(Res.string.desktop_update_opening))
                is UpdateNotice.Failed -> {
                    Text(stringResource(Res.string.desktop_update_failed))
                    Actions(
                        {
                            // Retrying reuses the release that failed; download is null by now, so
                            // this assignment starts the download effect again.
                            download = shown.info
                            phase = UpdateNotice.Downloading(null)
                        },
                        { phase = UpdateNotice.Hidden },
                    )
                }
                UpdateNotice.Hidden -> Unit
            }
        }
    }
}

@Composable
private fun Actions(install: () -> Unit, later: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Button(install) { Text(stringResource(Res.string.desktop_update_install)) }
        TextButton(later) { Text(stringResource(Res.string.desktop_update_later)) }
    }
}
