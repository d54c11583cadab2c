package com.belbetix.mathcanvas.ui.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R

/** While sync notices are not allowed, says so and offers to turn them on. */
@Composable
fun SyncNoticesPrompt() {
    if (rememberSyncNoticesAllowed()) return
    val turnOn = rememberTurnOnSyncNotices()
    Column {
        Text(stringResource(R.string.sync_notices_off), style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = turnOn) { Text(stringResource(R.string.sync_notices_turn_on)) }
    }
}
