package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcanvas.ui.grading.CardMath

/**
 * One line of a result: [latex] set as display math, read out as [text]. [tag] names the line for
 * tests; the headline answer keeps the default.
 */
@Composable
fun Formula(latex: String, text: String, tag: String = "calculateAnswer") {
    CardMath(
        "\$\$$latex\$\$", 17,
        Modifier.testTag(tag).semantics { contentDescription = text },
    )
}

/** A sentence whose math is written inline between dollar signs. */
@Composable
fun MathNote(sentence: String) {
    CardMath(sentence, 14)
}

/** A plain sentence under the answer; [emphasized] when it qualifies the answer itself. */
@Composable
fun Note(text: String, emphasized: Boolean = false) {
    Text(
        text,
        style = MaterialTheme.typography.bodySmall,
        color = if (emphasized) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
