package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Stairs
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material.icons.filled.TipsAndUpdates
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.api.ChatQuestion

/** Tint for the term-question. */
val QuestionTint = Color(0xFF9333EA)

private const val AREA_FILL = 0.12f

private const val PAGE_FILL = 0.07f

private const val EDGE = 0.75f

/** A single question kind: what it asks and how it shows on the button. */
private data class KindChoice(
    val kind: ChatQuestion.Kind,
    val labelRes: Int,
    val icon: ImageVector,
)

/** The question kinds, in the order they are offered. */
private val KINDS = listOf(
    KindChoice(ChatQuestion.Kind.EXPLAIN, 103473, Icons.Filled.Lightbulb),
    KindChoice(ChatQuestion.Kind.STEPS, 103478, Icons.Filled.Stairs),
    KindChoice(ChatQuestion.Kind.HINT, 103474, Icons.Filled.TipsAndUpdates),
    KindChoice(ChatQuestion.Kind.EXAMPLE, 103472, Icons.Filled.AutoAwesome),
    KindChoice(ChatQuestion.Kind.BASICS, 103470, Icons.Filled.School),
    KindChoice(ChatQuestion.Kind.IDEA, 103475, Icons.Filled.Psychology),
    KindChoice(ChatQuestion.Kind.CHECK, 103471, Icons.AutoMirrored.Filled.FactCheck),
    KindChoice(ChatQuestion.Kind.PRACTICE, 103477, Icons.Filled.FitnessCenter),
    KindChoice(ChatQuestion.Kind.TEST, 103480, Icons.Filled.Quiz),
    KindChoice(ChatQuestion.Kind.SUMMARY, 103479, Icons.Filled.Summarize),
    KindChoice(ChatQuestion.Kind.OWN, 103476, Icons.Filled.Edit),
)

/** One dial with its three label resources. */
private data class DialLabels(
    val choice: ChatQuestion.Dial,
    val titleRes: Int,
    val leftRes: Int,
    val rightRes: Int,
)

/** The dials, in the order they are presented. */
private val DIALS = listOf(
    DialLabels(ChatQuestion.Dial.LANGUAGE, 103487, 103489, 103488),
    DialLabels(ChatQuestion.Dial.DEPTH, 103484, 103486, 103485),
    DialLabels(ChatQuestion.Dial.APPROACH, 103481, 103483, 103482),
    DialLabels(ChatQuestion.Dial.TONE, 103495, 103497, 103496),
)

private const val NOTE_LENGTH = 2000

/** The symbol shown on the question badge. */
val questionSymbol: ImageVector
    get() = Icons.Filled.QuestionMark

/** The question badge: the question mark on a filled primary-coloured circle. */
@Composable
fun QuestionBadge(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a size set there takes precedence over 34.dp. The
    // background is drawn after the size, and CircleShape on this square box gives a full circle.
    Box(
        modifier = modifier
            .size(34.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Centred in the 34.dp box, the 22.dp icon leaves (34 - 22) / 2 = 6.dp of circle on each
        // side. With a null contentDescription, accessibility services skip the icon, so any
        // spoken label for the badge has to come from the caller's modifier. The onPrimary tint is
        // the theme's colour for content drawn on the primary fill behind it, so the mark follows
        // theme changes along with the circle.
        Icon(
            imageVector = questionSymbol,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }
}
