/*
 * Decides how many of a row's actions to show, and which of them keep text labels.
 * AdaptiveActionRow first composes each action twice, once as a labelled button and once as an
 * icon, plus an empty more button, and measures them off-screen. It passes those pixel widths to
 * fitRow. From the RowFit result it composes the real row: the first `labelled` actions as
 * labelled buttons, the rest up to `shown` as icons, and the remaining actions plus `menu` inside
 * MoreButton. Only the "row" slot is placed, so the measurement copies are never drawn.
 */
package com.belbetix.mathcanvas.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The best layout that fits, most to least informative, never showing one twice:
 * all labels, then a trailing run of icons, then the ones that do not fit move into
 * a single more menu. Order is never re-shuffled.
 */
fun fitRow(
    width: Int,
    labelled: List<Int>,
    icons: List<Int>,
    moreWidth: Int,
    spacing: Int,
    moreAlways: Boolean = false,
): RowFit {
    // Index i in both width lists is the same action, measured as a labelled button and as an
    // icon.
    val count = labelled.size
    // With moreAlways the more button is reserved up front, with one gap before it unless there
    // are no actions. For example, moreWidth 48 and spacing 8 give fixed 56.
    val fixed = if (moreAlways) moreWidth + if (count > 0) spacing else 0 else 0
    // Shows every action and drops labels from the right one at a time, so the first fit keeps the
    // longest labelled prefix. Example: three actions, labels 100 each, icons 48 each, spacing 8,
    // width 200. k=3 needs 316, k=2 needs 264, k=1 needs 212 and k=0 needs 160, so all three show
    // as icons.
    for (k in count downTo 0) {
        // coerceAtLeast keeps the gap count at 0 for an empty list instead of -1.
        val total = labelled.take(k).sum() + icons.drop(k).sum() +
            spacing * (count - 1).coerceAtLeast(0) +
            fixed
        if (total <= width) return RowFit(labelled = k, shown = count)
    }
    // When even all icons overflow, the more button takes the tail, and m icons plus the button
    // need m gaps. At width 150, m=2 needs 160 and m=1 needs 104, so one icon shows and two go to
    // the menu.
    for (m in count - 1 downTo 0) {
        if (icons.take(m).sum() + moreWidth + spacing * m <= width) {
            return RowFit(labelled = 0, shown = m)
        }
    }
    // Reached only when the more button alone is wider than the row. The caller then still draws
    // the more button, holding every action.
    return RowFit(labelled = 0, shown = 0)
}

/**
 * Renders [actions] left to right, collapsing the rightmost ones into the more menu
 * when the row's constraints reject them.
 */
@Composable
fun AdaptiveActionRow(
    actions: List<RowAction>,
    moreDescription: String,
    modifier: Modifier = Modifier,
    menu: List<RowAction> = emptyList(),
    iconsOnly: Boolean = false,
    spacing: Dp = 8.dp,
) {
    SubcomposeLayout(modifier) { constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // Unbounded width lets each candidate report its natural, unclipped width, while height
        // keeps the parent's cap.
        val free = Constraints(
            minWidth = 0,
            minHeight = 0,
            maxWidth = Constraints.Infinity,
            maxHeight = loose.maxHeight,
        )

        // Slot keys must be unique within this layout, hence the index in each key below. Returns
        // 0 when the slot emits nothing.
        fun widthOf(slot: String, content: @Composable () -> Unit): Int =
            subcompose(slot) {
                // Clearing semantics keeps these measurement copies out of the accessibility tree.
                Box(Modifier.clearAndSetSemantics {}, contentAlignment = Alignment.TopStart) {
                    content()
                }
            }.maxOfOrNull { it.measure(free).width } ?: 0

        val iconWidths = actions.mapIndexed { i, a -> widthOf("measure-icon-$i") { IconAction(a) } }
        // With iconsOnly both lists are equal, so fitRow's first loop only asks whether all icons
        // fit. The labelled count is then forced to 0.
        val labelWidths = if (iconsOnly) {
            iconWidths
        } else {
            actions.mapIndexed { i, a -> widthOf("measure-label-$i") { LabelledAction(a) } }
        }
        // Built with empty lists because only the button's width is needed here.
        val moreWidth = widthOf("measure-more") { MoreButton(emptyList(), emptyList(), moreDescription) }
        val spacingPx = spacing.roundToPx()
        // An unbounded width becomes Int.MAX_VALUE, so every action fits with its label.
        val available = if (loose.hasBoundedWidth) loose.maxWidth else Int.MAX_VALUE
        // A non-empty menu makes fitRow reserve the more button even when every action fits.
        val fit = fitRow(available, labelWidths, iconWidths, moreWidth, spacingPx, menu.isNotEmpty())
            .let { if (iconsOnly) it.copy(labelled = 0) else it }

        val rowPlaceables: List<Placeable> = subcompose("row") {
            Row(verticalAlignment = Alignment.CenterVertically) {
                actions.take(fit.shown).forEachIndexed { i, action ->
                    if (i > 0) Spacer(Modifier.width(spacing))
                    if (i < fit.labelled) {
                        LabelledAction(action)
                    } else {
                        IconAction(action)
                    }
                }
                // The menu gets the actions past fit.shown followed by the caller's menu. The gap
                // before it is skipped when no action is shown, matching fitRow's gap counts.
                if (fit.shown < actions.size || menu.isNotEmpty()) {
                    if (fit.shown > 0) Spacer(Modifier.width(spacing))
                    MoreButton(actions.drop(fit.shown), menu, moreDescription)
                }
            }
        }.map { it.measure(loose) }

        // The "row" slot emits one Row, so this is normally its size, or 0 by 0 if nothing was
        // emitted.
        val width = rowPlaceables.maxOfOrNull { it.width } ?: 0
        val height = rowPlaceables.maxOfOrNull { it.height } ?: 0
        // placeRelative mirrors the position in right-to-left layouts.
        layout(width, height) { rowPlaceables.forEach { it.placeRelative(0, 0) } }
    }
}

@Composable
private fun LabelledAction(action: RowAction) {
    // A 48dp minimum height, the same size IconAction uses.
    val buttonModifier = Modifier
        .heightIn(min = 48.dp)
        .then(action.tag?.let { Modifier.testTag(it) } ?: Modifier)
    val content: @Composable RowScope.() -> Unit = {
        Icon(action.icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            action.label,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    val padding = PaddingValues(horizontal = 14.dp, vertical = 8.dp)
    // Primary actions get the filled Button and all others the outlined one, with the same content
    // and padding.
    if (action.primary) {
        Button(
            onClick = action.onClick,
            modifier = buttonModifier,
            enabled = action.enabled,
            contentPadding = padding,
            content = content,
        )
    } else {
        OutlinedButton(
            onClick = action.onClick,
            modifier = buttonModifier,
            enabled = action.enabled,
            contentPadding = padding,
            content = content,
        )
    }
}

@Composable
private fun IconAction(action: RowAction) {
    val base = Modifier.size(48.dp).then(action.tag?.let { Modifier.testTag(it) } ?: Modifier)
    // Custom content replaces the IconButton inside the 48dp box. The Box itself attaches no
    // onClick and no enabled state.
    action.iconContent?.let { custom ->
        Box(base, contentAlignment = Alignment.Center) { custom() }
        return
    }
    // The label serves as the content description, since no text is shown.
    IconButton(
        onClick = action.onClick,
        modifier = base,
        enabled = action.enabled,
    ) { Icon(action.icon, action.label) }
}

@Composable
private fun MoreButton(
    overflow: List<RowAction>,
    menu: List<RowAction>,
    description: String,
) {
    // Each MoreButton instance keeps its own open flag, so the measurement copy never shares it
    // with the drawn one.
    var open by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        // The description sits on the button and the icon has none, so it is announced once.
        IconButton(
            onClick = { open = true },
            modifier = Modifier.size(48.dp).semantics { contentDescription = description },
        ) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // Menu items get the action's tag plus ":menu", so tests can tell an overflowed action
            // from its inline button. Each item closes the menu before running its action.
            overflow.forEach { action ->
                DropdownMenuItem(
                    text = { Text(action.label) },
                    onClick = {
                        open = false
                        action.onClick()
                    },
                    leadingIcon = { Icon(action.icon, null) },
                    enabled = action.enabled,
                    modifier = action.tag?.let { Modifier.testTag("$it:menu") } ?: Modifier,
                )
            }
            // The divider appears only when both groups have items.
            if (overflow.isNotEmpty() && menu.isNotEmpty()) HorizontalDivider()
            menu.forEach { action ->
                DropdownMenuItem(
                    text = { Text(action.label) },
                    onClick = {
                        open = false
                        action.onClick()
                    },
                    leadingIcon = { Icon(action.icon, null) },
                    enabled = action.enabled,
                    modifier = action.tag?.let { Modifier.testTag("$it:menu") } ?: Modifier,
                )
            }
        }
    }
}
