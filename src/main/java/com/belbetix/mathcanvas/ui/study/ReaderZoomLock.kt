/*
 * Shows a labelled switch row bound to the readerZoomLocked device preference. The whole row is
 * toggleable with the Switch role, so tapping anywhere on it flips the value through
 * updateReaderZoomLocked, and the next composition reads the new value back from prefs.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences

@Composable
fun ReaderZoomLock() {
    val prefs = LocalContext.current.devicePreferences
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .testTag("readerZoomLock")
            .toggleable(
                value = prefs.readerZoomLocked,
                role = Role.Switch,
                onValueChange = prefs::updateReaderZoomLocked,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.reader_lock_zoom), style = MaterialTheme.typography.labelLarge)
        // A null onCheckedChange makes the Switch display-only, so input and accessibility
        // semantics come from the row alone and not from a second handler.
        Switch(checked = prefs.readerZoomLocked, onCheckedChange = null)
    }
}
