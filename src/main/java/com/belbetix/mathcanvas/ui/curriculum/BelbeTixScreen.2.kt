package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R.string as s
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.model.curriculum.AchievementMetric
import com.belbetix.mathcanvas.model.curriculum.EulerChapter
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Scrolling list of achievements; dates are formatted for the current locale. */
@Composable
private fun AchievementList(
  book: AchievementBook,
  earned: Map<String, Long>,
  measures: AchievementMeasures,
  eulerLaurel: EulerLaurelProgress?,
  card: Boolean,
  onPreview: () -> Unit,
) {
  // The first entry of the configuration's locale list is the user's primary locale. Reading
  // LocalConfiguration recomposes this list when the configuration changes.
  val locale = LocalConfiguration.current.locales[0]
  // Keyed on locale, so the formatter is rebuilt only when the locale changes and is reused across
  // recompositions.
  val dates = remember(locale) {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
  }
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    achievementList(card, book, earned, eulerLaurel, onPreview, dates, measures)
  }
}

@Composable
private fun EulerLaurelCard(laurel: EulerLaurelProgress) {
  // Tests locate this card by its "eulerLaurelCard" tag, so keep the tag stable.
  OutlinedCard(modifier = Modifier.fillMaxWidth().testTag("eulerLaurelCard")) {
    eulerLaurelCard(laurel)
  }
}

@Composable
private fun LifeList(chapters: List<EulerChapter>, count: Int) {
  LazyColumn(
    modifier = Modifier.fillMaxSize().widthIn(max = 760.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    lifeList(chapters, count)
  }
}

// Localized label for an achievement metric.
@Composable
private fun metricLabel(metric: AchievementMetric): String = stringResource(
  when (metric) {
    // This `when` is an expression with no else branch, so it must cover every AchievementMetric.
    // A new metric fails to compile until it gets a label here.
    AchievementMetric.POINTS -> s.curriculum_metric_points
    AchievementMetric.ROUNDS -> s.curriculum_metric_rounds
    AchievementMetric.PERFECT_ROUNDS -> s.curriculum_metric_perfect_rounds
    AchievementMetric.HOURS -> s.curriculum_metric_hours
    AchievementMetric.SOLVED -> s.curriculum_metric_solved
    AchievementMetric.EXAM_LEVEL -> s.curriculum_metric_exam_level
    AchievementMetric.EXAMS -> s.curriculum_metric_exams
    AchievementMetric.D10 -> s.curriculum_metric_d10
    AchievementMetric.AI_GRADED -> s.curriculum_metric_ai_graded
    AchievementMetric.TOPICS -> s.curriculum_metric_topics
    AchievementMetric.UNITS -> s.curriculum_metric_units
  },
)
