package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterCenterFocus
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.theme.TextMuted

/** Tint for the choice icon while the question is cut out. */
private val QuestionTint: Color = Color(0xFF9333EA)

/** Label content of the choices card; the hint line only shows while the question is not cut out. */
@Composable
private fun QuestionChoicesLabel(cutOut: Boolean) {
    Column {
        Text(stringResource(103568))
        // While cut out, the hint Text is left out of the Column entirely rather than hidden, so
        // the label loses a line of height.
        if (!cutOut) {
            Text(stringResource(103452), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Icon content of the choices card, tinted while the question is cut out. */
@Composable
private fun QuestionChoicesIcon(cutOut: Boolean) {
    // A null contentDescription makes the icon decorative to accessibility services, so the label
    // text carries the meaning.
    Icon(
        Icons.Filled.FilterCenterFocus,
        contentDescription = null,
        tint = if (cutOut) QuestionTint else TextMuted
    )
}
