/*
 * Shows one guide example as a card with its expression, result and note stacked, plus a button
 * that passes the expression back through onTry, so the caller decides what trying it does.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier applies to the card itself with fillMaxWidth added, while the inner Column
 * starts from a fresh Modifier.
 */
@Composable
fun ExampleCard(
    example: CalcGuide.Block.Example,
    onTry: (String) -> Unit,
    modifier: Modifier = Modifier,
    tryTag: String? = null,
) = ElevatedCard(
    modifier = modifier.fillMaxWidth(),
    colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = example.expression,
            style = MaterialTheme.typography.headlineSmall,
            fontFamily = FontFamily.Monospace,
        )
        // An arrow prefix and the primary color set the result apart from the expression above it.
        Text(
            text = "→ ${example.result}",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(example.note, style = MaterialTheme.typography.bodyMedium)
        // The button sends the expression, not the result. The test tag is attached only when
        // tryTag is non-null.
        TextButton(
            onClick = { onTry(example.expression) },
            modifier = if (tryTag != null) Modifier.testTag(tryTag) else Modifier,
        ) {
            Text("Try it")
        }
    }
}
