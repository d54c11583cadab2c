/*
 * Shows the card collection of a CurriculumSnapshot in a full-screen dialog. CollectionCardsDialog
 * first turns each card's and each set's progress into gallery items with localized tier, rarity
 * and status texts. It then filters those items by tab and filter chip into an adaptive grid. The
 * grid content receives the inspected-code and inspected-set states; a non-null value opens
 * CardDetailsDialog or SetDetailsDialog above the collection. CourseCollectionCardView and
 * CardSetCardView draw the tiles, and the details dialogs reuse them at full size.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.CardSetProgress
import com.belbetix.mathcanvas.model.curriculum.CardTier
import com.belbetix.mathcanvas.model.curriculum.CourseCard
import com.belbetix.mathcanvas.model.curriculum.CourseCardProgress
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

/**
 * The card collection: the course cards and the card sets of [snapshot] in two tabs, each
 * filtered to all, collected or laurelled ones. A tapped card or set shows its details; a card's
 * course opens through [onOpenCourse].
 */
@Composable
internal fun CollectionCardsDialog(
    curriculum: Curriculum,
    snapshot: CurriculumSnapshot,
    onDismiss: () -> Unit,
    onOpenCourse: (String) -> Unit,
) {
    // Progress whose course the curriculum does not know is dropped, so every card item has a
    // course; the order follows the snapshot map's values.
    val cards = snapshot.cardProgress.values.mapNotNull { p -> curriculum.course(p.card.course)?.let { it to p } }
    // Tier, rarity and status are resolved to strings once here. The last argument joins course
    // title, mathematician, tier and rarity in lower case.
    val courseItems = cards.map { (course, p) ->
        val tier = tierName(p.displayTier)
        val rarity = rarityName(p.rarity)
        val status = cardStatus(p)
        GalleryCardItem(course, p, p.card, tier, rarity, status, "${course.title} ${p.card.mathematician} $tier $rarity".lowercase())
    }
    val setItems = snapshot.cardSetProgress.values.map { p ->
        val tier = tierName(p.displayTier)
        val rarity = rarityName(p.rarity)
        // A set's status pairs its qualifying courses with its total, for example 3 and 5.
        val status = stringResource(R.string.curriculum_celebration_counter, p.qualifyingCourses, p.totalCourses)
        GallerySetItem(p, tier, rarity, status, "${p.set.title} $tier $rarity".lowercase())
    }
    // Tab and filter survive recreation, but the inspected code and set id use plain remember, so
    // an open details dialog does not.
    var tab by rememberSaveable { mutableStateOf(0) }
    var filter by rememberSaveable { mutableStateOf(0) }
    val inspectedCode = remember { mutableStateOf<String?>(null) }
    val inspectedSetId = remember { mutableStateOf<String?>(null) }
    // usePlatformDefaultWidth = false lets the surface fill the screen, less its 24 dp padding.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize().padding(24.dp).testTag("curriculumCollection"), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row {
                    Text(stringResource(R.string.curriculum_cards_title), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.curriculum_back)) }
                }
                // The summary counts earned course cards over all course cards, whatever the tab
                // or filter.
                Text(
                    stringResource(R.string.curriculum_cards_summary, courseItems.count { it.progress.displayTier.isEarned }, courseItems.size),
                    style = MaterialTheme.typography.bodySmall,
                )
                TabRow(selectedTabIndex = tab) {
                    Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.curriculum_cards_tab_courses, courseItems.size)) })
                    Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.curriculum_cards_tab_sets, setItems.size)) })
                }
                // The filter predicates take tier and laurel: collected means an earned tier,
                // laurelled means any laurel other than NONE.
                val earned: (CardTier, LaurelTier) -> Boolean = { t, _ -> t.isEarned }
                val laurel: (CardTier, LaurelTier) -> Boolean = { _, l -> l != LaurelTier.NONE }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Chip counts are taken from the current tab's unfiltered items, so each chip
                    // shows how many items it would keep.
                    val counts = if (tab == 0) courseItems.map { it.progress.displayTier to it.progress.displayLaurel }
                    else setItems.map { it.progress.displayTier to it.progress.displayLaurel }
                    FilterChip(filter == 0, { filter = 0 }, { Text(stringResource(R.string.curriculum_cards_filter_all, counts.size)) }, colors = choiceChipColors())
                    FilterChip(filter == 1, { filter = 1 }, { Text(stringResource(R.string.curriculum_cards_filter_earned, counts.count { earned(it.first, it.second) })) }, colors = choiceChipColors())
                    FilterChip(filter == 2, { filter = 2 }, { Text(stringResource(R.string.curriculum_cards_filter_laurel, counts.count { laurel(it.first, it.second) })) }, colors = choiceChipColors())
                }
                // Filter 0, or any unknown value, keeps everything.
                val keep: (CardTier, LaurelTier) -> Boolean = when (filter) {
                    1 -> earned
                    2 -> laurel
                    else -> { _, _ -> true }
                }
                // Columns are at least 180 dp wide, with as many as fit.
                LazyVerticalGrid(GridCells.Adaptive(180.dp), Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (tab == 0) {
                        val shown = courseItems.filter { keep(it.progress.displayTier, it.progress.displayLaurel) }
                        // The tier legend spans a whole grid row above the course cards; the sets
                        // tab has no legend.
                        item(span = { GridItemSpan(maxLineSpan) }) { Text(stringResource(R.string.curriculum_cards_tiers_legend), style = MaterialTheme.typography.bodySmall) }
                        // The key lambda maps each course item to its course code and each set
                        // item to its set id; grid keys must be unique within the grid.
                        items(
                            shown.size,
                            CardGridKey({ it.course.code }, shown),
                            CardGridSpan({ _, _ -> GridItemSpan(1) }, shown),
                            CardGridContentType({ "card" }, shown),
                        ) { index -> CardGridItemContent(shown, inspectedCode)(this, index) }
                    } else {
                        val shown = setItems.filter { keep(it.progress.displayTier, it.progress.displayLaurel) }
                        items(
                            shown.size,
                            SetGridKey({ it.progress.set.id }, shown),
                            SetGridSpan({ _, _ -> GridItemSpan(1) }, shown),
                            SetGridContentType({ "set" }, shown),
                        ) { index -> SetGridItemContent(shown, inspectedSetId)(this, index) }
                    }
                }
            }
        }
    }
    // The details dialogs are composed outside the collection dialog and find their item again on
    // every pass. If the code is not among courseItems, nothing opens, but the code stays set.
    // Opening the course clears the code before calling onOpenCourse.
    inspectedCode.value?.let { code ->
        courseItems.firstOrNull { it.course.code == code }?.let { item ->
            CardDetailsDialog(item, onDismiss = { inspectedCode.value = null }, onOpenCourse = { inspectedCode.value = null; onOpenCourse(code) })
        }
    }
    // The same lookup applies to sets: a set id without a matching item shows nothing.
    inspectedSetId.value?.let { id ->
        setItems.firstOrNull { it.progress.set.id == id }?.let { item ->
            SetDetailsDialog(curriculum, item) { inspectedSetId.value = null }
        }
    }
}

/** What stands between a course card and its points: planned or missing workbooks, else its share. */
@Composable
private fun cardStatus(p: CourseCardProgress): String = when {
    // The checks run in order. A workbook that is not yet available takes precedence over missing
    // installs, such as 2 of 3 installed. The percentage shows only once every workbook is
    // installed.
    !p.allWorkbooksAvailable -> stringResource(R.string.curriculum_cards_workbooks_planned)
    !p.allWorkbooksInstalled -> stringResource(R.string.curriculum_cards_workbooks_missing, p.installedWorkbooks, p.totalWorkbooks)
    else -> stringResource(R.string.curriculum_cards_progress_pct, p.percentInt)
}

/** The name of card tier [tier]; an unearned card reads as locked. */
@Composable
internal fun tierName(tier: CardTier): String = stringResource(
    when (tier) {
        // NONE is the one tier without a name of its own, so it reads as locked.
        CardTier.NONE -> R.string.curriculum_cards_locked
        CardTier.STRAW -> R.string.curriculum_cards_tier_straw
        CardTier.HAY -> R.string.curriculum_cards_tier_hay
        CardTier.WOOD -> R.string.curriculum_cards_tier_wood
        CardTier.RUBY -> R.string.curriculum_cards_tier_ruby
        CardTier.BRONZE -> R.string.curriculum_cards_tier_bronze
        CardTier.SILVER -> R.string.curriculum_cards_tier_silver
        CardTier.GOLD -> R.string.curriculum_cards_tier_gold
        CardTier.PLATINUM -> R.string.curriculum_cards_tier_platinum
    }
)

/** A plain one-colour block standing in for a card's artwork, faded while the card is locked. */
@Composable
private fun CardArt(accentHex: Long, earned: Boolean) {
    // Or-ing with 0xFF000000 sets the alpha byte to opaque, so a six-digit hex colour still shows.
    // copy then sets alpha to 1 for an earned card and 0.3 for a locked one.
    Box(
        Modifier.fillMaxWidth().aspectRatio(1.4f)
            .background(Color(accentHex or 0xFF000000L).copy(alpha = if (earned) 1f else 0.3f), RoundedCornerShape(8.dp))
    )
}

/** One course card of the collection: art, mathematician, course, tier, rarity and status. */
@Composable
internal fun CourseCollectionCardView(
    progress: CourseCardProgress,
    courseTitle: String,
    modifier: Modifier,
    compact: Boolean,
    card: CourseCard,
    tierLabel: String,
    rarityLabel: String,
    statusText: String,
    onClick: () -> Unit,
) {
    // The whole card is clickable; the details dialogs pass an empty onClick.
    Card(modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(if (compact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CardArt(card.accentHex, progress.displayTier.isEarned)
            Text(card.mathematician, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A compact tile cuts the course title at two lines; the full view shows all of it.
            Text(courseTitle, style = MaterialTheme.typography.bodySmall, maxLines = if (compact) 2 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)
            Text("$tierLabel · $rarityLabel", style = MaterialTheme.typography.labelMedium)
            LinearProgressIndicator(progress = { progress.fraction }, modifier = Modifier.fillMaxWidth())
            Text(statusText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** One card set of the collection: art, title, tier, rarity and how many of its courses count. */
@Composable
internal fun CardSetCardView(
    progress: CardSetProgress,
    modifier: Modifier,
    compact: Boolean,
    tierLabel: String,
    rarityLabel: String,
    statusText: String,
    onClick: () -> Unit,
) {
    Card(modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(if (compact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CardArt(progress.set.accentHex, progress.displayTier.isEarned)
            Text(progress.set.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text("$tierLabel · $rarityLabel", style = MaterialTheme.typography.labelMedium)
            LinearProgressIndicator(progress = { progress.fraction }, modifier = Modifier.fillMaxWidth())
            Text(statusText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A course card in full: its points, next goal, why it was chosen, biography and contributions. */
@Composable
private fun CardDetailsDialog(item: GalleryCardItem, onDismiss: () -> Unit, onOpenCourse: () -> Unit) {
    // Shows the tile at full size, then the earned day, points, next goal and the card's texts, in
    // a column capped at 520 dp that scrolls.
    val p = item.progress
    val card = item.localizedCard
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("curriculumCardDetails:${item.course.code}"),
        title = { Text("${card.mathematician} (${card.years})") },
        text = {
            Column(Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                CourseCollectionCardView(p, item.course.title, Modifier.fillMaxWidth(), false, card, item.tierLabel, item.rarityLabel, item.statusText, {})
                // A null earnedAtMs adds no line. day gives the local date in the system time
                // zone, in ISO yyyy-MM-dd form.
                p.earnedAtMs?.let(::day)?.let { Text(stringResource(R.string.curriculum_cards_earned_on, it), style = MaterialTheme.typography.bodySmall) }
                // The whole points are passed as strings, together with the integer percent.
                Text(stringResource(R.string.curriculum_cards_points_detail, p.earnedPointsWhole.toString(), p.maxPointsWhole.toString(), p.percentInt))
                // The next-goal line appears only when nextTier is set, and shows its threshold
                // percent and tier name.
                p.nextTier?.let { Text(stringResource(R.string.curriculum_cards_next_goal, it.thresholdPercent, tierName(it))) }
                Text(card.epithet, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.curriculum_cards_why_chosen, card.mathematician, item.course.title), style = MaterialTheme.typography.titleSmall)
                Text(card.whyChosen)
                Text(stringResource(R.string.curriculum_cards_biography), style = MaterialTheme.typography.titleSmall)
                Text(card.biography)
                Text(stringResource(R.string.curriculum_cards_contributions), style = MaterialTheme.typography.titleSmall)
                Text(card.contributions)
            }
        },
        confirmButton = { TextButton(onClick = onOpenCourse, modifier = Modifier.testTag("curriculumCardOpenCourse")) { Text(stringResource(R.string.curriculum_cards_open_course)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.curriculum_back)) } },
    )
}

/** The local day of [atMs]. */
private fun day(atMs: Long): String =
    java.time.Instant.ofEpochMilli(atMs).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString()

/** A card set in full: its formula, passage and courses. */
@Composable
private fun SetDetailsDialog(curriculum: Curriculum, item: GallerySetItem, onDismiss: () -> Unit) {
    // The set tile at full size leads, followed by the subtitle, formula, passage and course list,
    // in the same capped scrolling column.
    val set = item.progress.set
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("curriculumCardSetDetails:${set.id}"),
        title = { Text(set.title) },
        text = {
            Column(Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                CardSetCardView(item.progress, Modifier.fillMaxWidth(), false, item.tierLabel, item.rarityLabel, item.statusText, {})
                Text(set.subtitle)
                CurriculumMathText(set.formula, style = MaterialTheme.typography.bodyLarge)
                // A blank explanation is left out.
                if (set.formulaExplanation.isNotBlank()) Text(set.formulaExplanation, style = MaterialTheme.typography.bodySmall)
                Text(set.passageTitle, style = MaterialTheme.typography.titleSmall)
                Text(set.passage)
                // Each course of the set is listed by title, falling back to its code when the
                // curriculum has no such course.
                set.courses.forEach { code -> Text("· " + (curriculum.course(code)?.title ?: code)) }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.curriculum_back)) } },
    )
}
