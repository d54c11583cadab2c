package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.model.curriculum.Achievement
import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.model.curriculum.EulerCard
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import java.text.NumberFormat
import kotlin.ranges.coerceIn

/**
 * Professor Euler's Card — the trophy card. Shows the next curriculum Achievement
 * not yet earned and opens the full view via [onOpen].
 */
@Composable
fun BelbeTixCard(snapshot: CurriculumSnapshot, onOpen: () -> Unit) {
    val context = LocalContext.current
    val book = CurriculumLibrary.achievements(context)
    // No achievements in the book: show no trophy at all.
    if (book.achievements.isEmpty()) return
    val earned = snapshot.state.achieved
    // Book order decides which achievement comes next; when all are earned, next is null but the
    // card still shows.
    val next = book.achievements.firstOrNull { it.id !in earned }
    val laurel = snapshot.eulerLaurel
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).testTag("curriculumTrophy"),
    ) { cardContent(book, earned, laurel, snapshot, next) }
}

/**
 * Fraction of the threshold reached, clamped to 0..1. For example, a measure of 30 against a
 * threshold of 40 gives 0.75, and 50 gives 1.
 */
private fun progressOf(a: Achievement, measures: AchievementMeasures): Float =
    (measures.of(a.metric).toFloat() / a.threshold).coerceIn(0f, 1f)

// Formats an integer with the grouping of the current locale.
@Composable
private fun number(value: Long): String {
    val locale = LocalConfiguration.current.locales[0]
    // Keyed on locale as well as value, so a locale change reformats. For example, 12345 becomes
    // "12,345" in US English.
    return remember(value, locale) { NumberFormat.getIntegerInstance(locale).format(value) }
}

@Composable
fun BelbeTixDialog(
    snapshot: CurriculumSnapshot,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val book = CurriculumLibrary.achievements(context)
    val earned = snapshot.state.achieved
    val steps = book.steps(earned.keys)
    val sideEarned = book.sideEarned(earned.keys)
    val eulerLaurel = snapshot.eulerLaurel
    // Saveable so both flags survive configuration changes.
    var lifeState by rememberSaveable { mutableStateOf(false) }
    var previewState by rememberSaveable { mutableStateOf(false) }
    // The preview is a separate dialog composed alongside the main one. Dismissing it clears only
    // its own flag.
    if (previewState) EulerPreviewDialog(
        shownSteps = EulerCard.shownSteps(steps, sideEarned), displayTier = eulerLaurel.displayTier,
        onDismiss = { previewState = false },
    )
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        dialogContent(onDismiss, steps, sideEarned, eulerLaurel, previewState, book, snapshot, earned, lifeState)
    }
}
