/*
 * Maps grading results to their on-screen styling: ink colour by score and theme, a badge icon by
 * score, a string resource per verdict and a localized status line built from it. It also wraps
 * KaTeX rendering for result cards and supplies a timestamp formatter keyed on the configuration.
 */
package com.belbetix.mathcanvas.ui.grading

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.GradeVerdict
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.isPerfect
import com.belbetix.mathcanvas.model.verdict
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import com.belbetix.mathcanvas.ui.study.GradeColors
import com.belbetix.mathcanvas.ui.study.deepen
import java.text.DateFormat
import java.util.Date

/** The grade colour for [score], deepened when the light theme is active. */
fun gradeInk(score: Int?): Color {
    // The nullable score goes to GradeColors unchanged, so that lookup decides the colour for a
    // missing score.
    val colour = GradeColors.of(score)
    // The theme is read on every call, not cached, so the colour follows whichever mode is active
    // at that moment.
    return if (ThemeState.isDarkMode()) colour else colour.deepen()
}

/**
 * Branch order matters: isPerfect is tested before the score threshold, so a perfect result shows
 * the check even though its score is also at least 1. A score of 0 or below gets the warning.
 */
val GradingResult.badgeIcon: ImageVector
    get() = when {
        isPerfect -> Icons.Filled.CheckCircle
        score >= 1 -> Icons.Filled.Lightbulb
        else -> Icons.Filled.Warning
    }

/** The string resource naming this verdict. */
@get:StringRes
val GradeVerdict.labelRes: Int
    get() = when (this) {
        // There is no else branch, so adding a GradeVerdict value stops compilation here until it
        // gets a label.
        com.belbetix.mathcanvas.model.GradeVerdict.CORRECT -> R.string.check_verdict_correct
        com.belbetix.mathcanvas.model.GradeVerdict.MOSTLY_CORRECT -> R.string.check_verdict_mostly_correct
        com.belbetix.mathcanvas.model.GradeVerdict.PARTIALLY_CORRECT -> R.string.check_verdict_partially_correct
        com.belbetix.mathcanvas.model.GradeVerdict.ANOTHER_ATTEMPT -> R.string.check_verdict_another_attempt
        com.belbetix.mathcanvas.model.GradeVerdict.NOT_ATTEMPTED -> R.string.check_verdict_not_attempted
    }

/** The verdict name, followed by the score unless the exercise was not attempted. */
@Composable
fun GradingResult.statusText(): String =
    stringResource(verdict.labelRes).let { verdictName ->
        if (notAttempted) verdictName else stringResource(
            R.string.feedback_status, verdictName, score, maxScore,
        )
    }

/** Math-aware text for result cards, filling the available width. */
@Composable
fun CardMath(markdown: String, sizeSp: Int, modifier: Modifier = Modifier) {
    // The caller's modifier is chained after fillMaxWidth, so it refines a layout that is already
    // full width.
    KaTeXMathView(
        markdown,
        Modifier.fillMaxWidth().then(modifier),
        sizeSp,
    )
}

/** A formatter for check timestamps, rebuilt when the configuration changes. */
@Composable
fun rememberCheckTime(): (Long) -> String {
    val configuration = LocalConfiguration.current
    // Keying on the configuration rebuilds the formatter after a locale change, since DateFormat
    // fixes its locale when it is created.
    return remember(configuration) {
        // The semicolon stops the next lambda from being parsed as a trailing-lambda argument to
        // getDateTimeInstance.
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        { millis: Long -> format.format(Date(millis)) }
    }
}
