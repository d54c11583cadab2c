/*
 * Draws the Calculate hint strip and the draggable result card, either over one sheet's canvas or
 * anchored to the current page. Each overlay first filters the shared hint and card state in
 * SheetCalculate down to its own surface. It then records its root bounds in a CardArea and hands
 * the card to CalculateCardSurface. The surface applies the shared drag offset from
 * calc.cardOffset and sends each drag back through moveCard, clamped with keepInside so the card
 * stays inside the recorded area. The card body shows one of four states: progress, unread, a
 * lines answer, or the full reading with choices, answer and steps.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.calculator.CalculatorRequest
import com.belbetix.mathcanvas.ui.calculator.LocalOpenCalculator
import com.belbetix.mathcanvas.ui.grading.CardMath
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws the Calculate hint and card over the canvas of [sheet]. Only a hint or card bound to this
 * sheet's canvas is shown; the card is placed beside, below or above the written math.
 */
@Composable
fun BoxScope.CalculateOverlay(
    calc: SheetCalculate,
    sheet: WorkSheet,
    unitPx: Float,
) {
    // Keyed on calc.available, so the effect re-runs only when that flag flips; losing
    // availability ends any wait.
    LaunchedEffect(calc.available) { if (!calc.available) calc.stopWaiting() }

    // Identity comparison, so a hint bound to another canvas object never shows here, even if it
    // is equal in content.
    val hint = calc.hint?.takeIf { it.canvas === sheet.canvas }
    if (hint != null) HintStrip(calc, hint.hint)

    // The hint is drawn before this return, so a hint can appear without a card.
    val card = calc.card?.takeIf { it.canvas === sheet.canvas } ?: return
    // The overlay's place in root space, used to keep a dragged card inside it.
    val area = remember { CardArea() }
    // The bounds are recorded on every global layout and read later by the drag handler; before
    // the first layout they are null and drags go unclamped.
    BoxWithConstraints(
        Modifier.fillMaxSize().onGloballyPositioned { area.bounds = it.boundsInRoot() },
    ) {
        // Project the card's canvas rect into this box's px: (coordinate + pan) * zoom * unitPx.
        val density = LocalDensity.current
        val canvas = sheet.canvas
        // Worked example: zoom 2 and unitPx 3 give tf 6, so a canvas x of 10 with pan.x 5 projects
        // to (10 + 5) * 6 = 90 px.
        val tf = canvas.viewZoom * unitPx
        val pan = canvas.panOffset
        // Narrow screens get a near-full-width card pinned to the bottom.
        val isCompact = maxWidth < 560.dp
        // For example, an 800dp-wide box gives a 420dp card, while a 400dp-wide box is compact and
        // gives a 384dp card.
        val cardWidth = if (isCompact) maxWidth - 16.dp else minOf(420.dp, maxWidth - 16.dp)
        val cardMaxHeight = if (isCompact) maxHeight * 0.62f else maxHeight - 16.dp
        if (isCompact) {
            CalculateCardSurface(
                calc, card,
                Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp).width(cardWidth),
                cardMaxHeight, area,
            )
            // Compact cards skip all projection-based placement below.
            return@BoxWithConstraints
        }
        with(density) {
            val pad = 8.dp.toPx()
            val gap = 14.dp.toPx()
            val cardWpx = cardWidth.toPx()
            // An assumed card height, at most 260dp, used only to choose a placement; the real
            // card may be shorter.
            val cardHpx = min(260.dp.toPx(), cardMaxHeight.toPx())
            val maxWpx = maxWidth.toPx()
            val maxHpx = maxHeight.toPx()
            val projLeft = (card.left + pan.x) * tf
            val projRight = (card.right + pan.x) * tf
            val projTop = (card.top + pan.y) * tf
            val projBottom = (card.bottom + pan.y) * tf

            // Prefer the right of the writing, else its left; otherwise centre it horizontally and
            // stack it below or above when there is enough room.
            val besideX = when {
                // With density 1, pad 8, gap 14, card 420 and width 1000: if projRight is 500,
                // then 500 + 14 + 420 = 934 ≤ 992, so the card goes at x = 514.
                projRight + gap + cardWpx <= maxWpx - pad -> projRight + gap
                projLeft - gap - cardWpx >= pad -> projLeft - gap - cardWpx
                else -> null
            }
            // Either space can be negative when the writing extends past the box edge.
            val spaceBelow = maxHpx - pad - (projBottom + gap)
            val spaceAbove = projTop - gap - pad
            val x = besideX
                ?: ((projLeft + projRight - cardWpx) / 2).coerceIn(pad, (maxWpx - cardWpx - pad).coerceAtLeast(pad))
            when {
                // Beside placement, or less than 140dp free both above and below: the card top
                // aligns with the writing top, clamped into view, and may only grow down to the
                // bottom pad.
                besideX != null || max(spaceBelow, spaceAbove) < 140.dp.toPx() -> {
                    val yClamped = projTop.coerceIn(pad, (maxHpx - cardHpx).coerceAtLeast(pad))
                    CalculateCardSurface(
                        calc, card,
                        Modifier.offset { IntOffset(x.roundToInt(), yClamped.roundToInt()) }.width(cardWidth),
                        (maxHpx - pad - yClamped).toDp(), area,
                    )
                }
                // Goes below when the assumed height fits there, or when below is at least as
                // roomy as above.
                spaceBelow >= cardHpx || spaceBelow >= spaceAbove -> {
                    CalculateCardSurface(
                        calc, card,
                        Modifier.offset { IntOffset(x.roundToInt(), (projBottom + gap).roundToInt()) }.width(cardWidth),
                        spaceBelow.toDp(), area,
                    )
                }
                else -> {
                    // The strip above the writing; the card sits at its bottom.
                    Box(
                        Modifier.offset { IntOffset(x.roundToInt(), pad.roundToInt()) }
                            .width(cardWidth)
                            .height(spaceAbove.toDp()),
                        contentAlignment = Alignment.BottomStart,
                    ) {
                        // The outer Box spans the whole strip above the writing, and BottomStart
                        // alignment keeps the card's bottom one gap above the writing however tall
                        // the card turns out.
                        CalculateCardSurface(calc, card, Modifier.width(cardWidth), spaceAbove.toDp(), area)
                    }
                }
            }
        }
    }
}

/**
 * Draws the Calculate hint and card over the current page, anchored bottom-centre above [footInset].
 * Page cards are dropped via [SheetCalculate.leavePages] once [active] turns false.
 */
@Composable
fun BoxScope.PageCalculateOverlay(
    calc: SheetCalculate,
    active: Boolean,
    footInset: Dp,
) {
    // Keyed on both flags, so either change re-runs the effect; page cards are dropped when the
    // page overlay stops being active.
    LaunchedEffect(calc.available, active) {
        if (!calc.available) calc.stopWaiting()
        if (!active) calc.leavePages()
    }
    val hint = calc.hint?.takeIf { it.onPage }
    if (hint != null) HintStrip(calc, hint.hint)
    val card = calc.card?.takeIf { it.onPage } ?: return
    val area = remember { CardArea() }
    // padding comes before onGloballyPositioned, so the recorded area excludes the footInset strip
    // and a dragged card cannot enter it.
    BoxWithConstraints(
        Modifier.fillMaxSize().padding(bottom = footInset).onGloballyPositioned { area.bounds = it.boundsInRoot() },
    ) {
        val cardWidth = minOf(460.dp, maxWidth - 16.dp)
        CalculateCardSurface(
            calc, card,
            Modifier.align(Alignment.BottomCenter).padding(8.dp).width(cardWidth),
            maxHeight * 0.7f, area,
        )
    }
}

/** The strip at the top that explains why nothing was calculated. */
@Composable
private fun BoxScope.HintStrip(calc: SheetCalculate, hint: SheetCalculate.Hint) {
    Surface(
        modifier = Modifier.align(Alignment.TopCenter).padding(10.dp).testTag("calculateHint"),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 3.dp,
    ) {
        Row(Modifier.padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only NOT_CLOSED has its own text; every other hint value shows the generic
            // nothing-to-calculate message.
            Text(
                stringResource(
                    if (hint == SheetCalculate.Hint.NOT_CLOSED) R.string.calculate_hint_not_closed
                    else R.string.calculate_hint_nothing,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            TextButton(onClick = calc::dismissHint) {
                Text(stringResource(R.string.common_dismiss))
            }
        }
    }
}

/**
 * Clamps a move of [wanted] px so that the box spanning [boxLo]..[boxHi] stays within [lo]..[hi];
 * a box already outside may still move back toward the range.
 */
internal fun keepInside(wanted: Float, boxLo: Float, boxHi: Float, lo: Float, hi: Float): Float =
    wanted.coerceIn(minOf(0f, lo - boxLo), maxOf(0f, hi - boxHi))

/**
 * One draggable card: a header with the drag handle and close button, a scrollable body with the
 * status or result, and a pinned action bar.
 */
@Composable
private fun CalculateCardSurface(
    calc: SheetCalculate,
    card: SheetCalculate.Card,
    cardModifier: Modifier,
    contentMaxHeight: Dp,
    area: CardArea,
) {
    // Holds the card's latest layout coordinates so the drag handler can read its current root
    // box.
    val place = remember { CardPlace() }
    Surface(
        modifier = cardModifier
            .offset {
                // Read inside the lambda form of offset at placement time. The drag offset is
                // added on top of the position given by cardModifier.
                val offset = calc.cardOffset
                IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
            }
            .heightIn(max = contentMaxHeight)
            .onGloballyPositioned { place.coordinates = it }
            .testTag("calculateCard"),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp,
        shadowElevation = 6.dp,
    ) {
        val reading = card.reading
        val calculation = card.calculation
        val moveLabel = stringResource(R.string.calculate_card_move)
        Column {
            // ── Header (drag grip + close) ─────────────────────────────────────
            Row(
                Modifier.fillMaxWidth().padding(start = 14.dp, top = 4.dp, end = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
              // Only this weighted box takes drags, so the close button and body stay free for
              // taps and scrolling.
              Box(
                  Modifier.weight(1f).height(44.dp)
                      .pointerInput(Unit) {
                          // pointerInput(Unit) never restarts, which works because place and area
                          // are mutable holders read fresh on each drag event.
                          detectDragGestures { change, drag ->
                              change.consume()
                              val box = place.coordinates?.boundsInRoot()
                              val bounds = area.bounds
                              // keepInside limits each delta per axis. For a box spanning 100..300
                              // inside 0..400, a wanted +150 is cut to +100. For a box already at
                              // 350..450, the upper limit is 0, so it can only move back left.
                              calc.moveCard(
                                  if (box == null || bounds == null) drag
                                  else Offset(
                                      keepInside(drag.x, box.left, box.right, bounds.left, bounds.right),
                                      keepInside(drag.y, box.top, box.bottom, bounds.top, bounds.bottom),
                                  ),
                              )
                          }
                      }
                      .semantics { contentDescription = moveLabel }
                      .testTag("calculateDragHandle"),
                  contentAlignment = Alignment.Center,
              ) {
                  Icon(Icons.Filled.DragHandle, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
              }
              // Closing goes through dismiss, which is also what the open-in-calculator action
              // calls.
              FilledTonalIconButton(onClick = calc::dismiss, Modifier.size(44.dp).testTag("calculateClose")) {
                  Icon(Icons.Filled.Close, null)
              }
            }
            // ── Scrollable body: status then result ────────────────────────────
            Column(
                Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 14.dp, top = 2.dp, end = 6.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Order matters. A busy card, or one with a reading but no calculation yet, shows
                // progress. The next branch then covers failure or any missing piece, so later
                // branches have both values non-null.
                when {
                    card.busy || (reading != null && calculation == null) -> Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                        Text(stringResource(R.string.calculate_reading), style = MaterialTheme.typography.bodyMedium)
                    }
                    card.failed || reading == null || calculation == null -> Text(
                        stringResource(R.string.calculate_unread), style = MaterialTheme.typography.bodyMedium,
                    )
                    // calculation is known non-null here because the earlier branch caught null.
                    card.lines != null -> LinesAnswer(card.lines, calculation)
                    else -> {
                        // "Computer reading" label + reading + choices + answer + steps.
                        Text(
                            stringResource(R.string.calculate_read_as),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // The reading is wrapped in double-dollar display delimiters for rendering
                        // and also serves as the accessible description.
                        CardMath(
                            "\$\$$reading\$\$", sizeSp = 17,
                            modifier = Modifier.testTag("calculateReading").semantics { contentDescription = reading },
                        )
                        // Chips appear only when there is a real choice, that is, two or more
                        // choices.
                        if (calculation.choices.size > 1) Choices(calc, calculation)
                        Answer(
                            calculation,
                            onDrawGraph = CalculateCardDrawGraphReference(calc),
                            onNumberLine = CalculateCardDrawNumberLineReference(calc),
                        )
                        StepsToggle(reading, calculation)
                    }
                }
            }
            // Action bar, pinned below the scrolling body.
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 14.dp, end = 6.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                if (reading != null) {
                    val clipboard = LocalClipboardManager.current
                    // calculation may still be null here; copied receives it as it is.
                    TextButton(onClick = { clipboard.setText(AnnotatedString(copied(reading, calculation))) }) {
                        Text(stringResource(R.string.calc_copy))
                    }
                }
                // Hands the reading and its selected choice to the calculator; not offered for lines.
                val openCalculator = LocalOpenCalculator.current
                // Shown only when a calculator opener is provided through the composition local.
                // The card is dismissed after handing the reading and the selected choice across.
                if (openCalculator != null && reading != null && card.lines == null) {
                    TextButton(
                        onClick = {
                            openCalculator(CalculatorRequest(reading, calculation?.choice))
                            calc.dismiss()
                        },
                        Modifier.testTag("calculateOpenCalculator"),
                    ) { Text(stringResource(R.string.calc_open_in_calculator)) }
                }
                // Write answer is offered only when answerText produces text for this reading and
                // calculation.
                if (reading != null && calculation != null && SheetCalculate.answerText(reading, calculation) != null) {
                    TextButton(onClick = calc::writeAnswer, Modifier.testTag("calculateWriteAnswer")) {
                        Text(stringResource(R.string.calculate_write_answer))
                    }
                }
            }
        }
    }
}

/** The choice chips of one calculation. */
@Composable
private fun Choices(calc: SheetCalculate, c: Calculation) {
    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Each chip's test tag is "calculateMode:" plus the mode name, with ":" and the letter
        // appended when the choice has a letter.
        c.choices.forEach { choice ->
            val selected = choice == c.choice
            FilterChip(
                selected = selected,
                // Re-picking the active choice is a no-op.
                onClick = { if (choice != c.choice) calc.select(choice) },
                label = { Text(choiceLabel(choice, c.choices)) },
                modifier = Modifier.testTag(
                    "calculateMode:" + choice.mode.name +
                        (choice.letter?.let { ":$it" } ?: ""),
                ),
            )
        }
    }
}
