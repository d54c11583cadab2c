package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/** A help sheet: [title] over a scrolling list of (heading, explanation) [items]. */
@Composable
fun CanvasHelpDialog(title: String, items: List<Pair<String, String>>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) } },
        title = { Text(title) },
        text = {
            Column(
                Modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                for ((heading, body) in items) {
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(heading, color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Text(body, color = textMuted, fontSize = 13.sp)
                    }
                }
            }
        },
    )
}
