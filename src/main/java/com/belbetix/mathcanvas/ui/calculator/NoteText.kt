package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun NoteText(row: GuideRow) {
    // Unchecked cast: any row that is not a Note throws ClassCastException here.
    val text = (row as GuideRow.Note).text
    Text(
        text,
        Modifier.padding(12.dp),
        style = MaterialTheme.typography.bodyMedium
    )
}
