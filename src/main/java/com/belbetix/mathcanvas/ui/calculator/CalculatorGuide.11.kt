package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.ui.calculator.editor.MathEditorView
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport

/** A card for one concrete expression. Renders the input with the math editor, or as
 *  monospace text if it can't be imported, with an optional caption and a "usa" button
 *  that passes the input to [onTry]. */
@Composable
private fun ExampleCard(example: CalcGuide.Block.Example, tryTag: String? = null, onTry: (String) -> Unit) {
    Card {
        Row(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets this column fill the width the button leaves free.
            Column(Modifier.weight(1f)) {
                // A failed import falls back to plain text below
                val field = remember(example.input) { runCatching { MathImport.text(example.input) }.getOrNull() }
                // The editor's callback ignores both of its arguments, so tapping the rendered
                // expression sends the same input to onTry as the button does.
                if (field != null) MathEditorView(field, { _, _ -> onTry(example.input) }, null, 20.sp, false)
                else Text(example.input, style = MaterialTheme.typography.bodyLarge.copy(
                    fontFamily = FontFamily.Monospace, textDirection = TextDirection.Ltr))
                // An empty caption adds no text row.
                if (example.caption.isNotEmpty()) {
                    Text(inline(example.caption),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            FilledTonalButton(onClick = { onTry(example.input) },
                modifier = if (tryTag != null) Modifier.testTag(tryTag) else Modifier) { Text("usa") }
        }
    }
}
