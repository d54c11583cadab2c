/*
 * Draws the curriculum trophy as a clickable summary card and as a full-screen dialog. Both take
 * their data from a CurriculumSnapshot: the map of earned achievement ids, the measures and the
 * Euler laurel progress. The achievement book comes from CurriculumLibrary for the current
 * context. The dialog keeps two saveable flags. One chooses between the achievement list and the
 * life timeline; the other opens a separate preview dialog. Its content goes from trophyDialog to
 * BelbeTixDialogContent and then to LazyColumn builders written as LazyListScope extensions.
 * Window width decides whether the Euler card sits beside the list or at the top of it.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R.string as s
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.AchievementMetric
import com.belbetix.mathcanvas.model.curriculum.EulerChapter
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.TextSecondary
import com.belbetix.mathcanvas.ui.settings.selectedChipColors
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.layout.currentWindowLayout
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection
import com.belbetix.mathcanvas.model.curriculum.EulerLaurel
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Professor Euler's Card — the trophy card. Shows the next curriculum Achievement
 * not yet earned and opens the full view via [onOpen].
 */
@Composable
fun BelbeTixCard(snapshot: CurriculumSnapshot, onOpen: () -> Unit) {
    val context = LocalContext.current
    // Fetched on every composition because it is not wrapped in remember, and the dialog fetches
    // it again separately.
    val book = CurriculumLibrary.achievements(context)
    // No achievements in the book: show no trophy at all.
    if (book.achievements.isEmpty()) return
    // Only the keys of this map are used here, for membership tests. The dialog reads its Long
    // values as earned days.
    val earned = snapshot.state.achieved
    // Picks the first achievement in book order whose id is not yet earned. For example, with [a,
    // b, c] and only a earned, next is b. It is null once every id is earned, and then the content
    // leaves out the "next" line and its bar.
    val next = book.achievements.firstOrNull { it.id !in earned }
    val laurel = snapshot.eulerLaurel
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).testTag("curriculumTrophy"),
    ) { belbeTixCardContent(book, earned, laurel, snapshot, next) }
}

/**
 * Divides the metric's current measure by the achievement's threshold and clamps the result to
 * 0..1. For example, 45 of 60 gives 0.75, and 90 of 60 gives 1.5, which is shown as 1.
 */
internal fun progressOf(a: Achievement, measures: AchievementMeasures): Float =
    (measures.of(a.metric).toFloat() / a.threshold).coerceIn(0f, 1f)

// Formats an integer with the grouping of the current locale.
@Composable
internal fun number(value: Number): String {
    // Only the first locale of the configuration is used. A locale change recomposes this function
    // with a new key.
    val locale = LocalConfiguration.current.locales[0]
    // Keyed on both value and locale, so formatting reruns only when one of them changes. For
    // example, 12345 gives "12,345" in English and "12.345" in Portuguese. Integer instances round
    // any fractional part.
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
    // Both values are derived from the earned ids only. They feed the wide side card, the life
    // chapter limit and the preview.
    val steps = book.steps(earned.keys)
    val sideEarned = book.sideEarned(earned.keys)
    val eulerLaurel = snapshot.eulerLaurel
    // False means the achievement list tab is shown. rememberSaveable keeps the choice across
    // configuration changes.
    val lifeState = rememberSaveable { mutableStateOf(false) }
    // Set to true by the card, the preview button and the list's onPreview, and reset only by the
    // preview's dismiss.
    val previewState = rememberSaveable { mutableStateOf(false) }
    // Composed ahead of the main Dialog whenever the flag is set, so the preview appears as its
    // own window over the trophy dialog.
    if (previewState.value) EulerPreviewDialog(
        shownSteps = EulerCard.shownSteps(steps, sideEarned), displayTier = eulerLaurel.displayTier,
        onDismiss = { previewState.value = false },
    )
    // Turning off the platform default width and decor fitting lets the dialog fill the screen and
    // draw under the system bars. This is why its content applies safeDrawingPadding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // Both state holders are passed down as MutableState so the nested content can flip them
        // without extra callbacks.
        trophyDialog(onDismiss, steps, sideEarned, eulerLaurel, previewState, book, snapshot, earned, lifeState)
    }
}

/** Scrolling list of achievements; dates are formatted for the current locale. */
@Composable
private fun AchievementList(
  book: AchievementBook,
  earned: Map<String, Long>,
  measures: AchievementMeasures,
  eulerLaurel: EulerLaurelProgress,
  card: Boolean,
  onPreview: () -> Unit,
) {
  val locale = LocalConfiguration.current.locales[0]
  // The formatter is rebuilt only when the locale changes. Every AchievementRow in the list shares
  // it to format earned days.
  val dates = remember(locale) {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
  }
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // When card is true, the Euler summary becomes the first list item. The caller sets it only
    // when the window is compact.
    achievementListItems(card, book, earned, eulerLaurel, onPreview, dates, measures)
  }
}

@Composable
private fun EulerLaurelCard(laurel: EulerLaurelProgress) {
  OutlinedCard(modifier = Modifier.fillMaxWidth().testTag("eulerLaurelCard")) {
    EulerLaurelCardContent(laurel)
  }
}

@Composable
private fun LifeList(chapters: List<EulerChapter>, count: Int) {
  // The width is capped at 760dp so chapter text keeps a readable line length on wide windows.
  LazyColumn(
    modifier = Modifier.fillMaxSize().widthIn(max = 760.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // count is the caller's step total, so earning more achievements shows more chapters.
    lifeList(chapters, count)
  }
}

// Localized label for an achievement metric.
@Composable
internal fun metricLabel(metric: AchievementMetric): String = stringResource(
  when (metric) {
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

// Draws the body of the professor's achievement card: the Euler card, the title,
// the earned counts, the points, the laurel progress and the next achievement.
@Composable
private fun ColumnScope.belbeTixCardContent(
    book: AchievementBook,
    earned: Map<String, *>,
    laurel: EulerLaurelProgress,
    snapshot: CurriculumSnapshot,
    next: Achievement?,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Steps are recomputed from the earned keys here rather than passed in from BelbeTixCard.
        val eulerSteps = book.steps(earned.keys)
        val sideStepsOn = book.sideEarned(earned.keys)

        // Among the EulerCardView calls in this file, only this one passes celebrate = true. The
        // card keeps a fixed 118dp width and the text column takes the rest.
        EulerCardView(
            steps = eulerSteps,
            sideEarned = sideStepsOn,
            modifier = Modifier.width(118.dp).padding(4.dp),
            celebrate = true,
            displayTier = laurel.displayTier,
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                stringResource(R.string.curriculum_trophy_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            // Counts only ids that appear in book.achievements. Earned ids missing from the book
            // are ignored, so the count never exceeds the total shown beside it.
            val unlockedCount = book.achievements.count { earned.containsKey(it.id) }
            Text(
                stringResource(R.string.curriculum_trophy_count, unlockedCount, book.achievements.size),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                stringResource(R.string.curriculum_trophy_points, number(snapshot.measures.points)),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 makes the progress text take the free space, which keeps the optional
                // badge at the row's end.
                Text(
                    stringResource(
                        R.string.curriculum_laurel_euler_progress,
                        number(laurel.masteredTopics),
                        number(laurel.targetTopics),
                        laurel.percentInt,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = mathEmerald,
                    modifier = Modifier.weight(1f),
                )
                // The badge appears only for an earned tier, so the card shows no badge before the
                // first laurel tier.
                if (laurel.displayTier.isEarned) {
                    LaurelBadge(laurel.displayTier)
                }
            }
            // The bar uses the laurel's own fraction. The next achievement's bar below uses
            // progressOf instead.
            CurriculumProgress(
                fraction = laurel.fraction,
                color = mathEmerald,
                modifier = Modifier.fillMaxWidth(),
            )
            next?.let { a ->
                Text(
                    stringResource(R.string.curriculum_trophy_next, a.title),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
                // No color is passed, unlike the laurel bar above, so this bar keeps
                // CurriculumProgress's default color.
                CurriculumProgress(
                    fraction = progressOf(a, snapshot.measures),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

// Body of the Professor Euler dialog: the header, the achievement and life tabs, and the lists below.
@Composable
private fun BelbeTixDialogContent(
    onDismiss: () -> Unit,
    steps: Int,
    sideEarned: Boolean,
    eulerLaurel: EulerLaurelProgress,
    preview: MutableState<Boolean>,
    book: AchievementBook,
    snapshot: CurriculumSnapshot,
    earned: Map<String, Long>,
    life: MutableState<Boolean>,
) {
    // Pad the full-screen dialog's content by the safe-drawing insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
    ) {
            // Header row: the title and hint take the free width, and the close button stays at
            // the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.curriculum_trophy_title),
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        stringResource(R.string.curriculum_trophy_hint),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // Explicit 48.dp size keeps the dismiss touch target large enough.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(48.dp),
                ) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close)) }
            }
            // Separates the fixed header from the scrolling area below.
            HorizontalDivider()
            // On wide layouts the card sits beside the list; otherwise the AchievementList shows it.
            val wide = !currentWindowLayout().compact
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // In a wide window the summary column is drawn beside the list, and the list is
                // told (card = false) not to repeat it.
                if (wide) {
                    Column(
                        modifier = Modifier.width(260.dp).padding(top = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Tapping the card opens the preview just like the button below.
                        // remember(preview) keeps one lambda instance across recompositions.
                        EulerCardView(steps, sideEarned, Modifier.fillMaxWidth().padding(8.dp), displayTier = eulerLaurel.displayTier, onClick = remember(preview) { { preview.value = true } })
                        // Opens the card preview.
                        OutlinedButton(onClick = remember(preview) { { preview.value = true } }, modifier = Modifier.testTag("eulerPreviewOpen")) { Text(stringResource(R.string.curriculum_trophy_preview)) }
                        // Map membership checks keys, so this is the same count as on the small
                        // card.
                        val earnedCount = book.achievements.count { it.id in earned }
                        Text(
                            stringResource(R.string.curriculum_trophy_count, earnedCount, book.achievements.size),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            stringResource(R.string.curriculum_trophy_points, number(snapshot.measures.points)),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The tabs and the active list take all width left after the optional 260dp
                // summary column.
                Column(modifier = Modifier.weight(1f)) {
                    // Tabs switch between the achievement list and the life timeline.
                    Row(
                        modifier = Modifier.padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Both chips read the same flag, so exactly one of them is selected at any
                        // time.
                        FilterChip(
                            selected = !life.value, onClick = remember(life) { { life.value = false } },
                            label = { Text(stringResource(R.string.curriculum_trophy_tab_list)) },
                            modifier = Modifier.testTag("curriculumTrophyTab:list"), colors = selectedChipColors(),
                        )
                        FilterChip(
                            selected = life.value, onClick = remember(life) { { life.value = true } },
                            label = { Text(stringResource(R.string.curriculum_trophy_tab_life)) },
                            modifier = Modifier.testTag("curriculumTrophyTab:life"), colors = selectedChipColors(),
                        )
                    }
                    // The life tab shows as many chapters as the step total. For example, 3 steps
                    // with 10 chapters shows 3 chapters plus the "more chapters" hint.
                    if (life.value) {
                        LifeList(book.chapters, steps)
                    } else {
                        // card = !wide puts the Euler summary at the top of the list only when the
                        // side column is absent.
                        AchievementList(book, earned, snapshot.measures, eulerLaurel, card = !wide, onPreview = remember(preview) { { preview.value = true } })
                    }
                }
            }
        }
}

@Composable
private fun trophyDialog(
    onDismiss: () -> Unit,
    steps: Int,
    sideEarned: Boolean,
    eulerLaurel: EulerLaurelProgress,
    preview: MutableState<Boolean>,
    book: AchievementBook,
    snapshot: CurriculumSnapshot,
    earned: Map<String, Long>,
    life: MutableState<Boolean>,
) {
    SystemEdgeProtection()
    // Fills the dialog window and supplies the background that the transparent full-screen dialog
    // would otherwise lack. The tag lets UI tests find the dialog.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .testTag("curriculumTrophyDialog"),
    ) {
        BelbeTixDialogContent(onDismiss, steps, sideEarned, eulerLaurel, preview, book, snapshot, earned, life)
    }
}

@Composable
private fun achievementSummaryItem(
    book: AchievementBook,
    earned: Map<String, Long>,
    eulerLaurel: EulerLaurelProgress,
    onPreview: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Recomputed from the earned keys in the same way as in the dialog, so this summary
        // matches the side column shown in wide windows.
        val steps = book.steps(earned.keys)
        val sideEarned = book.sideEarned(earned.keys)
        // The card here is 200dp wide. Both the card and the button below call onPreview.
        EulerCardView(
            steps = steps,
            sideEarned = sideEarned,
            modifier = Modifier.width(200.dp),
            displayTier = eulerLaurel.displayTier,
            onClick = onPreview,
        )
        // Explicit button to the full-screen preview, next to the tappable card.
        OutlinedButton(
            onClick = onPreview,
            modifier = Modifier.testTag("eulerPreviewOpen"),
        ) { Text(stringResource(R.string.curriculum_trophy_preview)) }
    }
}

@Composable
private fun LazyItemScope.eulerLaurelItem(eulerLaurel: EulerLaurelProgress) {
    EulerLaurelCard(eulerLaurel)
}

// The summary card only when asked for, then the laurel, then the side achievement ahead of the book's own.
private fun LazyListScope.achievementListItems(
    card: Boolean,
    book: AchievementBook,
    earned: Map<String, Long>,
    eulerLaurel: EulerLaurelProgress,
    onPreview: () -> Unit,
    dates: DateTimeFormatter,
    measures: AchievementMeasures,
) {
    // This item is only emitted in compact windows, and it has no key.
    if (card) {
        item { achievementSummaryItem(book, earned, eulerLaurel, onPreview) }
    }
    // A fixed key keeps the laurel card's identity stable while items before it appear or
    // disappear.
    item(key = "euler-laurel") { eulerLaurelItem(eulerLaurel) }
    // The side achievement is listed ahead of the book's own. Keys are achievement ids, and
    // LazyColumn rejects duplicate keys, so the side id must differ from every book id.
    items(listOf(book.side) + book.achievements, key = { it.id }) { achievement: Achievement ->
        AchievementRow(achievement, earned[achievement.id], dates, measures)
    }
    // Leaves room after the last card so it does not end flush with the bottom edge.
    item { Spacer(Modifier.height(16.dp)) }
}

// Body of the laurel progress card: the current tier icon, progress bar and the list
// of milestones with their reached state.
@Composable
internal fun ColumnScope.EulerLaurelCardContent(laurel: EulerLaurelProgress) {
    Column(
        Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Until a tier is earned, the icon previews the top tier.
            val displayed = if (laurel.displayTier.isEarned) {
                laurel.displayTier
            } else {
                LaurelTier.MASTER
            }
            // The header icon is 28dp and each milestone icon below is 18dp.
            LaurelIcon(tier = displayed, modifier = Modifier.size(28.dp))
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(stringResource(R.string.curriculum_laurel_euler_title), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                // The second format argument is the fixed literal 30, not a value from the laurel
                // progress.
                Text(
                    stringResource(R.string.curriculum_laurel_euler_subtitle, number(laurel.targetTopics), 30),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            if (laurel.displayTier.isEarned) {
                LaurelBadge(tier = laurel.displayTier)
            }
        }

        CurriculumProgress(
            fraction = laurel.fraction,
            modifier = Modifier.fillMaxWidth(),
            color = mathEmerald,
        )

        // Same progress string as the small card, shown here in the muted color.
        Text(
            stringResource(R.string.curriculum_laurel_euler_progress, number(laurel.masteredTopics), number(laurel.targetTopics), laurel.percentInt),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // One line per earnable tier, with its threshold and required topic count.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // reached uses the tier ordering, so every tier at or below the displayed tier is
            // marked. For example, if the second earnable tier is displayed, the first two rows
            // are reached.
            for (tier in LaurelTier.EARNED) {
                val reached = laurel.displayTier >= tier
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // An unreached tier is drawn with the NONE icon rather than its own.
                    LaurelIcon(
                        tier = if (reached) tier else LaurelTier.NONE,
                        modifier = Modifier.size(18.dp),
                    )
                    // Each milestone lists the tier's threshold percent, its name and the topic
                    // count from EulerLaurel.thresholdTopics.
                    Text(
                        stringResource(
                            R.string.curriculum_laurel_euler_milestone,
                            tier.thresholdPercent,
                            laurelName(tier),
                            number(EulerLaurel.thresholdTopics(tier)),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = if (reached) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (reached) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}

// Lazy list of life chapters: the first `count` chapters keyed by their number,
// a hint when more chapters remain, and a closing footer.
private fun LazyListScope.lifeList(
    itens: List<EulerChapter>,
    count: Int,
) {
    // take returns the whole list when count exceeds its size and nothing when count is zero. A
    // negative count makes it throw IllegalArgumentException.
    val capped = itens.take(count)
    // Keys are built from the chapter number, so chapter numbers must be unique within the list.
    items(
        capped,
        key = { "life-" + it.n },
    ) { item ->
        LifeListItem(item = item)
    }
    // The hint is added only while some chapters stay hidden, for example 3 shown of 10.
    if (count < itens.size) {
        item {
            Text(
                text = "Ver mais capítulos",
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
        }
    }
    // The footer is always appended, even when no chapter is shown.
    item {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "2.251 capítulos da vida real queimando no fundo",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = TextSecondary,
                fontFamily = FontFamily.Monospace,
            )
            Text(
                text = "aprendidos organicamente ao longo da vida; entram aqui "
                    + "como o repertório de exemplos concretos que inspiram o estudo sistemático",
                fontSize = 12.sp,
                color = TextSecondary.copy(alpha = 0.6f),
                fontFamily = FontFamily.Monospace,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight = 18.sp,
            )
        }
    }
}

/** One achievement as a card: earned ([at] is its day) or locked with its progress. */
@Composable
private fun AchievementRow(achievement: Achievement, at: Long?, dates: DateTimeFormatter, measures: AchievementMeasures) {
    // The id in the test tag lets UI tests address a single achievement card.
    OutlinedCard(Modifier.fillMaxWidth().testTag("curriculumAchievement:${achievement.id}")) {
        AchievementCardContent(at, achievement, dates, measures)
    }
}

/** One chapter of Euler's life: its number and heading, then its text. */
@Composable
private fun LifeListItem(item: EulerChapter) {
    // The tag uses the chapter number, which matches the list key built in lifeList.
    Column(Modifier.fillMaxWidth().testTag("eulerChapter:${item.n}"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${item.n}. ${item.heading}", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(item.text, style = MaterialTheme.typography.bodyMedium)
    }
}
