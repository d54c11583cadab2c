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
 * Because `when` is used as an expression, every Block kind must have a branch. `example` is used
 * only to build the test tags of Example blocks.
 */
@Composable
fun GuideBlock(block: CalcGuide.Block, example: Int, onTry: (String) -> Unit) = when (block) {
    is CalcGuide.Block.Paragraph -> Text(
        inline(block.text),
        style = MaterialTheme.typography.bodyLarge,
    )

    is CalcGuide.Block.Bullets -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        block.items.forEach { item ->
            Row {
                Text("•", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the bullet, so long items wrap
                // beside it instead of under it.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Steps -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The index is zero-based, so the first item is shown as "1.", the second as "2.", and so
        // on.
        block.items.forEachIndexed { step, item ->
            Row {
                Text("${step + 1}.", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the number, so wrapped lines stay
                // aligned with the first one.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Example -> ExampleCard(
        block,
        onTry,
        modifier = Modifier.testTag("calculatorGuideExample:$example"),
        tryTag = "calculatorGuideTry:$example",
    )
}

/**
 * When tryTag is null, the button gets no test tag.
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
        Text(
            text = "→ ${example.result}",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(example.note, style = MaterialTheme.typography.bodyMedium)
        // The button passes the expression text to onTry, not the result.
        TextButton(
            onClick = { onTry(example.expression) },
            modifier = if (tryTag != null) Modifier.testTag(tryTag) else Modifier,
        ) {
            Text("Try it")
        }
    }
}
