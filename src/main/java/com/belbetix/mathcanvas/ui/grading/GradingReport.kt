/*
 * Turns a GradingResult into markdown text and draws two cards for the checking flow.
 * gradingMarkdown and feedbackMarkdown share appendQuestionAndFeedback for their opening blocks.
 * Both pass the result through typesetCheckedQuestion and then normalizeMathDelimiters, in that
 * order. CheckingStatusRow shows a check in progress with a stop action, and ClarificationNotice
 * shows a dismissible message. Label text comes from GradingLabels, which a composable can build
 * for the current context through rememberGradingLabels.
 */
package com.belbetix.mathcanvas.ui.grading

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.theme.MathAmber
import com.belbetix.mathcanvas.theme.ObsidianSurface
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary
import com.belbetix.mathcanvas.ui.katex.gradingFormulaMarkdown
import com.belbetix.mathcanvas.ui.katex.normalizeMathDelimiters
import com.belbetix.mathcanvas.ui.katex.typesetCheckedQuestion

@Composable
fun rememberGradingLabels(): GradingLabels {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on both context and configuration, so a configuration change rebuilds the labels,
    // while recomposition alone reuses the cached instance.
    return remember(context, configuration) { GradingLabels.from(context) }
}

/**
 * Writes the bold-labelled question, then the feedback, each trimmed and followed by a blank line.
 * A blank field is skipped entirely, so a result with both fields blank adds nothing.
 */
private fun StringBuilder.appendQuestionAndFeedback(result: GradingResult, labels: GradingLabels) {
    if (result.sourceQuestion.isNotBlank()) {
        append("**").append(labels.questionChecked).append("** ")
        append(result.sourceQuestion.trim()).append("\n\n")
    }
    if (result.feedback.isNotBlank()) {
        append(result.feedback.trim()).append("\n\n")
    }
}

/** Full grading report as markdown. */
fun gradingMarkdown(
    result: GradingResult,
    labels: GradingLabels = GradingLabels.english,
): String {
    val sb = StringBuilder()
    sb.appendQuestionAndFeedback(result, labels)
    if (result.steps.isNotEmpty()) {
        sb.append("#### ").append(labels.yourSteps).append("\n\n")
        // Step labels are 1-based, so the first step is rendered with labels.step(1). A check or
        // cross mark is chosen from isCorrect.
        result.steps.forEachIndexed { index, step ->
            sb.append(
                if (step.isCorrect) "**✓ ${labels.step(index + 1)}**"
                else "**✗ ${labels.step(index + 1)}**",
            ).append("\n\n")
            // Blank latex or feedback is left out, so a step can render as just its marked
            // heading.
            if (step.latex.isNotBlank()) {
                sb.append(gradingFormulaMarkdown(step.latex)).append("\n\n")
            }
            if (step.feedback.isNotBlank()) {
                sb.append(step.feedback.trim()).append("\n\n")
            }
        }
    }
    if (result.socraticHint.isNotBlank()) {
        sb.append("> **").append(labels.eulersHint).append("** ")
        // Each newline in the hint is replaced with "\n> ", which keeps every line inside the
        // blockquote. For example, a hint of "a\nb" becomes "> **label** a" followed by "> b".
        sb.append(result.socraticHint.trim().replace("\n", "\n> ")).append("\n\n")
    }
    if (result.transcription.isNotBlank()) {
        sb.append("*").append(labels.readFromSheet).append("* ")
        // The transcription block ends with a single newline instead of a blank line, since it is
        // always the last block written.
        sb.append(gradingFormulaMarkdown(result.transcription)).append("\n")
    }
    // The heading passed here is the same bold label text that appendQuestionAndFeedback writes
    // before the question.
    val withQuestionHeading = typesetCheckedQuestion(
        sb.toString(),
        "**${labels.questionChecked}**",
    )
    return normalizeMathDelimiters(withQuestionHeading)
}

/** Question and feedback only, without steps, hint or transcription. */
fun feedbackMarkdown(
    result: GradingResult,
    labels: GradingLabels = GradingLabels.english,
): String {
    val sb = StringBuilder()
    sb.appendQuestionAndFeedback(result, labels)
    // Trimming drops the trailing blank line left by the last block. If both question and feedback
    // are blank, raw is an empty string.
    val raw = sb.toString().trim()
    val withQuestionHeading = typesetCheckedQuestion(
        raw,
        "**${labels.questionChecked}**",
    )
    return normalizeMathDelimiters(withQuestionHeading)
}

@Composable
fun CheckingStatusRow(
    providerName: String,
    onStop: () -> Unit,
    modifier: Modifier = Modifier,
    waiting: Boolean = false,
) {
    // The card fills the width given by the caller's modifier and uses fixed corner radius,
    // surface colour and elevation.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ObsidianSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The indicator is given no progress value, so it spins for as long as the row is
            // shown.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
            )
            // When waiting is true, the fixed waiting text replaces the provider-specific message,
            // and providerName is unused. The weight pushes the stop button to the row's end.
            Text(
                text = if (waiting) {
                    stringResource(R.string.check_waiting)
                } else {
                    stringResource(R.string.check_in_progress, providerName)
                },
                color = TextPrimary,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f),
            )
            // onStop is only invoked when the user taps this button.
            TextButton(onClick = onStop) {
                Text(stringResource(R.string.check_stop), color = MathAmber)
            }
        }
    }
}

@Composable
fun ClarificationNotice(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip and the border use the same 16dp shape, so the amber outline follows the clipped
    // corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.5.dp, MathAmber.copy(alpha = 0.6f), RoundedCornerShape(16.dp)),
        colors = CardDefaults.cardColors(containerColor = ObsidianSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description. The close button below
                // carries the accessible label instead.
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MathAmber,
                )
                Text(
                    text = stringResource(R.string.check_clarify_title),
                    color = MathAmber,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // This empty weighted Box takes the leftover width, which pushes the dismiss
                // button to the right edge.
                Box(Modifier.weight(1f))
                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.common_dismiss),
                        tint = TextMuted,
                    )
                }
            }
            // The caller's message is shown as plain text, with no markdown processing.
            Text(
                text = message,
                color = TextPrimary,
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
            // The fixed note from resources is always shown under the message, in smaller, muted
            // text.
            Text(
                text = stringResource(R.string.check_clarify_note),
                color = TextMuted,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
