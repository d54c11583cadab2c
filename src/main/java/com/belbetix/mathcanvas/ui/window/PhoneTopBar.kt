package com.belbetix.mathcanvas.ui.window

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.AdaptiveActionRow
import com.belbetix.mathcanvas.layout.RowAction
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * This is the width kept free for the title, but only while the bar is wide enough for the 48 dp
 * action floor to stay inactive.
 */
private val MIN_TITLE = 120.dp

/**
 * The compact phone-class top bar: an obsidian header with the optional [navigation],
 * the [title] and the window's actions.
 *
 * The action slot is sized so the title keeps at least [MIN_TITLE]; the
 * [AdaptiveActionRow] has to make do with the width that is left.
 */
@Composable
fun PhoneTopBar(
    title: String,
    actions: List<RowAction>,
    modifier: Modifier = Modifier,
    /**
     * An optional second line shown below [title].
     */
    subtitle: String? = null,
    /**
     * Extra actions handed to the [AdaptiveActionRow] menu.
     */
    menu: List<RowAction> = emptyList(),
    navigation: (@Composable () -> Unit)? = null,
    /**
     * Fired when the title area of the bar is tapped.
     */
    onTitleClick: (() -> Unit)? = null,
) {
    Surface(
        modifier = modifier.testTag("phoneTopBar"),
        color = obsidianSurface,
        // 1 dp tonal elevation gives the bar a slight lift.
        tonalElevation = 1.dp,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // BoxWithConstraints is what exposes maxWidth for the action budget below.
            BoxWithConstraints(Modifier.fillMaxWidth().heightIn(min = 56.dp)) {
                // With navigation the start inset shrinks to 4 dp; the trailing
                // actions always keep a 4 dp inset.
                val start = if (navigation != null) 4.dp else 16.dp
                val end = 4.dp
                // The action slot leaves the title its MIN_TITLE (and the navigation
                // 48 dp), but never shrinks below 48 dp.
                val actionsMax = (maxWidth - start - end - MIN_TITLE - if (navigation != null) 48.dp else 0.dp)
                    .coerceAtLeast(48.dp)
                // Worked example: a 360 dp bar with navigation gives the actions at most 360 − 4 −
                // 4 − 120 − 48 = 184 dp. Below 224 dp the 48 dp floor wins, so the title gets less
                // than MIN_TITLE.
                Row(
                    Modifier.fillMaxWidth().padding(start = start, end = end),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Navigation is placed first so that it sits at the start edge, ahead of the
                    // title.
                    navigation?.invoke()
                    Column(
                        Modifier
                            .weight(1f)
                            // The title area is clickable when onTitleClick is set.
                            .then(onTitleClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
                            .padding(vertical = 6.dp),
                    ) {
                        // With maxLines = 1 and softWrap off, a long title stays on one line and
                        // ends in an ellipsis rather than growing the bar.
                        Text(
                            title,
                            color = textPrimary,
                            style = MaterialTheme.typography.titleLarge,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                        )
                        if (subtitle != null) {
                            Text(
                                subtitle,
                                color = textSecondary,
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                modifier = Modifier.testTag("phoneTopBarSubtitle"),
                            )
                        }
                    }
                    AdaptiveActionRow(
                        actions = actions,
                        moreDescription = stringResource(R.string.common_more),
                        modifier = Modifier.widthIn(max = actionsMax).testTag("phoneTopBarActions"),
                        menu = menu,
                        spacing = 0.dp,
                    )
                }
            }
            // This 1 dp divider sits below the constrained row, so the bar's total height is at
            // least 57 dp.
            Box(Modifier.fillMaxWidth().height(1.dp).background(obsidianCardBorder))
        }
    }
}
