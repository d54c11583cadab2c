/*
 * Renders a grading scorecard as a Compose pane: a header with the aggregate score, a row of
 * verdict filter chips, and a lazily built list of per-exercise result cards. ScorecardPane holds
 * the only state, the chosen filter, and from the incoming items derives totals, per-option
 * counts, the active option and the visible subset. It passes the totals to ScorecardHeader and
 * each visible exercise to ExerciseResultCard. The private FeedbackFilter extensions and
 * FilterOption map each option to its chip, label and empty copy, while grade colours come from
 * GradeColors and gradeInk. Opening an exercise and closing the pane go back to the caller through
 * callbacks.
 */
package com.belbetix.mathcanvas.ui.grading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.FeedbackFilter
import com.belbetix.mathcanvas.model.GradedExercise
import com.belbetix.mathcanvas.model.GradedTotals
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.totals
import com.belbetix.mathcanvas.model.verdict
import com.belbetix.mathcanvas.theme.mathAmber
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathRed
import com.belbetix.mathcanvas.theme.obsidianBg
import com.belbetix.mathcanvas.theme.obsidianCard
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianPanel
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.katex.gradingFormulaMarkdown
import com.belbetix.mathcanvas.ui.study.GradeColors

/**
 * The grading scorecard pane: a header with the whole-board total, a row of filter chips by
 * verdict, and one card per graded exercise in [items].
 *
 * It is pure presentation; opening an exercise and closing the pane are delegated via callbacks.
 */
@Composable
fun ScorecardPane(
    items: List<GradedExercise>,
    unreadable: Int,
    exerciseTitle: @Composable (StudyContext) -> String,
    onOpenExercise: (StudyContext) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Counts drive the chips' labels and the disabled state of an option with nothing in it;
    // the active filter falls back to ALL whenever it matches nothing.
    var chosen by remember { mutableStateOf(FeedbackFilter.ALL) }
    // The whole-board score is memoised per list.
    val totals = remember(items) { items.totals() }
    // Every FeedbackFilter entry becomes a key mapped to the size of its own selection, so the
    // getValue calls below cannot miss. Keyed on items, it is recomputed only when a different
    // list arrives, not when the user switches chips.
    val counts = remember(items) { FeedbackFilter.entries.associateWith { it.select(items).size } }
    // The fallback never writes back to chosen, so the choice survives list changes: with chosen
    // ERRONEOUS and a new list holding 0 erroneous items, ALL is active; if the next list holds 2,
    // ERRONEOUS becomes active again without a tap.
    val active = if (counts.getValue(chosen) > 0) chosen else FeedbackFilter.ALL
    // Uses the same select call as the counts, so for one list the visible cards match the number
    // printed on the active chip.
    val shown = remember(items, active) { active.select(items) }
    // The labels are resolved once here and the same object is handed to every card, rather than
    // each card resolving its own.
    val labels = rememberGradingLabels()
    Surface(
        modifier = modifier.fillMaxSize(),
        color = obsidianBg,
        border = BorderStroke(1.dp, obsidianCardBorder),
    ) {
        // Stacks the header, the optional filter row and the list; the list takes whatever height
        // remains through its weight.
        Column(modifier = Modifier.fillMaxSize()) {
            // The header is drawn even with no items, so the close button stays reachable when
            // nothing has been graded.
            ScorecardHeader(totals = totals, onClose = onClose)
            // With no graded items the whole chip row is left out rather than showing a row of
            // chips.
            if (items.isNotEmpty()) {
                // Scrolls sideways so that on a narrow pane the chips keep their full width and
                // single-line labels instead of being squeezed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Chips appear in the declaration order of FeedbackFilter.entries.
                    FeedbackFilter.entries.forEach { option ->
                        val count = counts.getValue(option)
                        // Selection is compared with active, not chosen, so after a fallback the
                        // ALL chip is the one shown as selected. A chip with a count of 0 is
                        // disabled, so an empty option cannot be picked by tapping; the fallback
                        // above covers lists that change after a pick.
                        FilterOption(
                            label = stringResource(option.labelRes, count),
                            selected = active == option,
                            enabled = count > 0,
                            // Each chip takes its verdict's colour.
                            mark = when (option) {
                                // This when lists every option with no else branch, like labelRes
                                // and emptyRes, so a new FeedbackFilter entry will not compile
                                // until each of them gives it a value.
                                FeedbackFilter.CORRECT -> mathEmerald
                                FeedbackFilter.ERRONEOUS -> mathRed
                                FeedbackFilter.ALL -> mathIndigo
                            },
                            onClick = { chosen = option },
                        )
                    }
                }
            }
            // Only the list body scrolls; the header and the filter row stay fixed.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(start = 14.dp, end = 14.dp, top = 2.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Callout for figures that could not be read.
                if (unreadable > 0) {
                    // LazyColumn rejects duplicate keys, so these fixed string keys, like "empty"
                    // and "note", must never coincide with an exercise's context.id.
                    item(key = "unreadable") {
                        // The count serves both to choose the plural form and as the format
                        // argument, so 1 picks the singular form and prints 1.
                        Text(
                            pluralStringResource(
                                R.plurals.feedback_unreadable, unreadable, unreadable,
                            ),
                            color = mathRed,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(vertical = 4.dp),
                        )
                    }
                }
                // Given the fallback, this is reached when the active option's selection is empty,
                // which in practice means the item list itself gave nothing to show.
                if (shown.isEmpty()) {
                    // The empty-state copy depends on the active filter.
                    item(key = "empty") {
                        // The copy comes from the active option, not the chosen one, so it matches
                        // the chip shown as selected.
                        Text(
                            stringResource(active.emptyRes),
                            color = textMuted,
                            fontSize = 12.5.sp,
                            lineHeight = 17.sp,
                            modifier = Modifier.padding(vertical = 10.dp),
                        )
                    }
                }

                // Keying by context.id lets scroll position and per-item state follow an exercise
                // when the filter or the list order changes. The ids must be unique within shown.
                items(shown, key = { it.context.id }) { g ->
                    ExerciseResultCard(
                        item = g,
                        title = exerciseTitle(g.context),
                        labels = labels,
                        onOpen = { onOpenExercise(g.context) },
                    )
                }

                // Footer note.
                item(key = "note") {
                    // The footer is added in every state, including the empty one, so it is always
                    // the last row.
                    Text(
                        stringResource(R.string.feedback_saved_note),
                        color = textMuted,
                        fontSize = 10.5.sp,
                        lineHeight = 14.sp,
                        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    )
                }
            }
        }
    }
}

/** Chip label (takes the option's count) for each filter. */
private val FeedbackFilter.labelRes: Int
    get() = when (this) {
        // Each of these strings is formatted with the option's count at the call site, so each
        // must accept one numeric argument.
        FeedbackFilter.CORRECT -> R.string.feedback_filter_correct
        FeedbackFilter.ERRONEOUS -> R.string.feedback_filter_erroneous
        FeedbackFilter.ALL -> R.string.feedback_filter_all
    }

/** Empty-list copy for each filter. */
private val FeedbackFilter.emptyRes: Int
    get() = when (this) {
        // Looked up only for the active option when its visible list is empty.
        FeedbackFilter.CORRECT -> R.string.feedback_empty_correct
        FeedbackFilter.ERRONEOUS -> R.string.feedback_empty_erroneous
        FeedbackFilter.ALL -> R.string.feedback_empty_all
    }

/**
 * One Material-3 filter chip in the filter row. When selected it shows a check tinted with
 * [mark] and a container in the same colour family; it is disabled when [enabled] is false,
 * i.e. that option currently matches nothing.
 */
@Composable
private fun FilterOption(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    mark: Color,
    onClick: () -> Unit,
) {
    // The check icon is passed only when the chip is selected, so unselected chips carry no
    // leading slot. The disabled label is dimmed to 60% alpha to separate empty options from
    // unselected ones. The selected fill reuses mark at 20% alpha under a solid mark border.
    FilterChip(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        leadingIcon = if (!selected) null else {
            { Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = mark) }
        },
        label = {
            Text(
                label,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = obsidianCard,
            labelColor = textSecondary,
            disabledContainerColor = obsidianCard,
            disabledLabelColor = textMuted.copy(alpha = 0.6f),
            selectedContainerColor = mark.copy(alpha = 0.2f),
            selectedLabelColor = textPrimary,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = obsidianCardBorder,
            selectedBorderColor = mark,
        ),
    )
}

/**
 * The scorecard header bar — title/subtitle plus the aggregated whole-board chip and the close
 * button.
 *
 * [totals] is the sum over every graded exercise. The chip's colour comes from [GradeColors.of]
 * for the aggregate level, and the score uses the matching legible ink.
 */
@Composable
private fun ScorecardHeader(totals: GradedTotals, onClose: () -> Unit) {
    // Header colours are taken from the aggregate level, while each card takes its colours from
    // its own score.
    val color = GradeColors.of(totals.level)
    // Ink is the text colour paired with the grade colour, used for the earned/maximum figure
    // below.
    val ink = gradeInk(totals.level)
    // Hosts one row: badge, title column, aggregate chip and close button, left to right.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        // Raised panel band with a hairline border so it detaches from the cards below.
        color = obsidianSurface,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, obsidianCardBorder),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 6.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Indigo badge for the scorecard.
            Surface(
                shape = CircleShape,
                color = mathIndigo.copy(alpha = 0.2f),
                border = BorderStroke(1.dp, mathIndigo),
            ) {
                // A fixed 10dp box keeps the badge circle the same size whatever the glyph's
                // metrics.
                Text(
                    "✎",
                    modifier = Modifier.padding(6.dp).size(10.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                )
            }
            // Taking the leftover width lets the chip and the close button keep their natural
            // size, so on a narrow pane the titles ellipsise rather than pushing them off.
            Column(modifier = Modifier.weight(1f)) {
                // Single line, ellipsised.
                Text(stringResource(R.string.feedback_all_title), color = textPrimary, fontSize = 15.sp,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.semantics { heading() })
                // The subtitle is also clipped to one line so the header height stays fixed.
                Text(stringResource(R.string.feedback_all_subtitle), color = textMuted, fontSize = 11.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The aggregate chip: earned / maximum points in colour-matched ink, with the
            // perfect-out-of-count plate alongside.
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = color.copy(alpha = 0.16f),
                border = BorderStroke(1.5.dp, color),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // With a score of 7 and a maximum of 10 this reads "7 / 10", and maxLines
                    // keeps it from wrapping inside the chip.
                    Text(
                        "${totals.score} / ${totals.maxScore}",
                        color = ink, fontSize = 15.sp, fontWeight = FontWeight.Black,
                        maxLines = 1,
                    )
                    Surface(shape = RoundedCornerShape(6.dp), color = color) {
                        // The resource is formatted with perfect then count, so 3 perfect
                        // exercises out of 5 fill its two arguments in that order. The text colour
                        // follows the plate's relative luminance: pure white (1.0) gets black
                        // text, while pure red (about 0.21) and black (0) get white.
                        Text(
                            stringResource(R.string.feedback_all_correct, totals.perfect, totals.count),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            // Black or white text depending on how light the plate is.
                            color = if (color.luminance() > 0.4f) Color.Black else Color.White,
                            fontSize = 10.sp, fontWeight = FontWeight.Bold,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Forwards straight to the caller; the pane keeps no visibility state of its own.
            IconButton(onClick = onClose) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = stringResource(R.string.common_close),
                    tint = textSecondary,
                )
            }
        }
    }
}

/**
 * One graded exercise card.
 *
 * Top row: the exercise title plate, the score chip `X / Y` (colour from [GradeColors]), and a
 * button that opens the exercise.
 *
 * Body: the verdict line, what was read from the sheet, the rendered feedback, and the Socratic
 * hint when there is one.
 */
@Composable
internal fun ExerciseResultCard(
    item: GradedExercise,
    title: String,
    labels: GradingLabels,
    onOpen: () -> Unit,
) {
    // Every score, transcription, feedback and hint shown in the card is read from this one
    // result.
    val r = item.result
    // The card's border, score chip and verdict colours all come from this result's score.
    val color = GradeColors.of(r.score)
    val ink = gradeInk(r.score)
    // The grade colour at 45% alpha tints only the border, keeping the card body the shared card
    // colour.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = obsidianCard,
        border = BorderStroke(1.dp, color.copy(alpha = 0.45f)),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighting the title-and-score group leaves the open button its natural width;
                // the long title ellipsises first.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Exercise title plate.
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = mathIndigo.copy(alpha = 0.25f),
                        border = BorderStroke(1.dp, mathIndigo.copy(alpha = 0.7f)),
                    ) {
                        Text(
                            title,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            color = textPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Black,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // The per-exercise mark alongside its plate.
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = color.copy(alpha = 0.18f),
                        border = BorderStroke(1.dp, color),
                    ) {
                        // The per-exercise figure, such as "2 / 4", uses the same ink as the
                        // verdict line below.
                        Text(
                            "${r.score} / ${r.maxScore}",
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            color = ink, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold,
                            maxLines = 1,
                        )
                    }
                }
                // Keeps at least 8dp between the score chip and the button when the title fills
                // its space.
                Spacer(Modifier.width(8.dp))
                // Opens the exercise.
                Button(
                    onClick = onOpen,
                    modifier = Modifier.height(36.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = obsidianCard,
                        contentColor = textPrimary,
                    ),
                    border = BorderStroke(1.dp, textPrimary.copy(alpha = 0.25f)),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                ) {
                    Text("↗", fontSize = 12.sp)
                    Spacer(Modifier.width(4.dp))
                    // With softWrap false and one line, the label keeps the button at its fixed
                    // 36dp height instead of growing taller.
                    Text(
                        stringResource(R.string.feedback_open_exercise),
                        fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, softWrap = false,
                    )
                }
            }

            // The qualitative verdict below the score chip.
            Text(
                stringResource(r.verdict.labelRes),
                color = ink, fontSize = 12.sp,
                modifier = Modifier.padding(top = 8.dp),
            )

            // What was read from the sheet, rendered as maths.
            if (r.transcription.isNotBlank()) {
                // Skipped for a blank transcription, whitespace-only included, so no empty "read
                // from sheet" panel appears.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = obsidianPanel,
                    border = BorderStroke(1.dp, textPrimary.copy(alpha = 0.08f)),
                ) {
                    Column(modifier = Modifier.padding(10.dp)) {
                        Text(labels.readFromSheet, color = textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(4.dp))
                        // The transcription passes through gradingFormulaMarkdown before
                        // rendering, whereas the hint below goes to CardMath unchanged.
                        CardMath(gradingFormulaMarkdown(r.transcription), sizeSp = 13)
                    }
                }
            }

            // The written feedback, rendered as maths.
            val feedback = feedbackMarkdown(r, labels)
            // The feedback string is built from the result and labels on each recomposition; a
            // blank result leaves no gap in the card.
            if (feedback.isNotBlank()) {
                CardMath(feedback, sizeSp = 14, modifier = Modifier.padding(top = 8.dp))
            }

            // The Socratic hint, when there is one.
            if (r.socraticHint.isNotBlank()) {
                // Shown only for a non-blank hint, in an amber band distinct from the grade
                // colours.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = mathAmber.copy(alpha = 0.12f),
                    border = BorderStroke(1.dp, mathAmber.copy(alpha = 0.5f)),
                ) {
                    // Top alignment keeps the bulb level with the first line when the hint wraps
                    // over several lines.
                    Row(
                        modifier = Modifier.padding(8.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // The icon is decorative, so it has no content description; the hint text
                        // carries the meaning.
                        Icon(Icons.Filled.Lightbulb, contentDescription = null, modifier = Modifier.size(14.dp), tint = mathAmber)
                        // Weighting the hint gives it the width beside the icon, so long hints
                        // wrap there instead of overflowing.
                        CardMath(r.socraticHint, sizeSp = 13, modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
