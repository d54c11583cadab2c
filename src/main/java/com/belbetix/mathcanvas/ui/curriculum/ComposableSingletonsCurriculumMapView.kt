/*
 * Supplies fixed composable lambdas for the curriculum map screen: titles, icons, button contents
 * and a scrollable legend. Each is a val on a singleton object, so every caller that reads one
 * gets the same lambda instance on every recomposition. Text comes from string resources looked up
 * while composing, so it follows the current locale. Lambdas with a RowScope receiver fit slots
 * typed as row content, such as Material 3 button content, while the plain ones suit title, icon
 * and text slots.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Route
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.CourseField

/**
 * Holds only immutable lambda vals and no mutable state, so reading them in any order has no side
 * effects.
 */
internal object `ComposableSingletons$CurriculumMapViewKt` {
    /**
     * stringResource needs a composition, which is why the lookup sits inside the lambda rather
     * than in a plain string field.
     */
    internal val mapTitleText: @Composable (() -> Unit) = { -> Text(stringResource(Res.string.curriculum_map_title)) }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     * The 18 dp size matches the other small icons in this object.
     */
    internal val accountTreeIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.AccountTree, contentDescription = null, modifier = Modifier.size(18.dp)) }

    internal val legendTitleText: @Composable (() -> Unit) = { -> Text(stringResource(Res.string.curriculum_map_legend)) }

    /**
     * The RowScope receiver exists only to match a row-typed content slot; the body just places
     * one label.
     */
    internal val closeButtonText: @Composable (RowScope.() -> Unit) = { -> Text(stringResource(Res.string.common_close)) }

    /**
     * Unlike the decorative icons, this one carries the close label as its description, so a
     * screen reader can announce an icon-only button.
     */
    internal val closeIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.common_close)) }

    /**
     * The icon, a 6 dp spacer and the label sit side by side in the caller's row. maxLines = 1
     * stops a long translation from wrapping the label onto a second line.
     */
    internal val detailsButtonContent: @Composable (RowScope.() -> Unit) = { -> Icon(Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.size(6.dp)); Text(stringResource(Res.string.curriculum_map_details), maxLines = 1) }

    internal val legendButtonText: @Composable (() -> Unit) = { -> Text(stringResource(Res.string.curriculum_map_legend)) }

    /**
     * Same as closeIcon but sized to 18 dp for compact placements.
     */
    internal val smallCloseIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.common_close), modifier = Modifier.size(18.dp)) }

    /**
     * AutoMirrored flips the arrow in right-to-left layouts, so it points in the reading
     * direction.
     */
    internal val startPathButtonContent: @Composable (RowScope.() -> Unit) = { -> Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.size(6.dp)); Text(stringResource(Res.string.curriculum_path_start), maxLines = 1) }

    internal val openWorkbookText: @Composable (() -> Unit) = { -> Text(stringResource(Res.string.curriculum_workbook_open)) }

    internal val expandMoreIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.ExpandMore, contentDescription = null, modifier = Modifier.size(18.dp)) }

    /**
     * Reuses the AccountTree glyph from accountTreeIcon beside the requirements label, with the
     * same 18 dp and 6 dp sizing as the other button contents.
     */
    internal val requiresButtonContent: @Composable (RowScope.() -> Unit) = { -> Icon(Icons.Filled.AccountTree, contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.size(6.dp)); Text(stringResource(Res.string.curriculum_course_requires), maxLines = 1) }

    /**
     * Scrolls vertically so the legend stays reachable when it is taller than its container. It
     * shows a sample RatingDisc beside a weighted column that fills the width left after the 44 dp
     * disc and 12 dp gap, then a goal line in the tertiary colour. After that comes one FieldLabel
     * for every CourseField entry, in declaration order, and finally the line note.
     */
    internal val legendText: @Composable (() -> Unit) = { -> Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = {
                    RatingDisc(
                        54,
                        0.4f,
                        false,
                        Modifier.size(44.dp),
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        content = {
                            Text(stringResource(Res.string.curriculum_map_legend_number), style = MaterialTheme.typography.bodyMedium)
                            DifficultyScale()
                        },
                    )
                },
            )
            Text(
                text = "∎  ${stringResource(Res.string.curriculum_map_goal)}",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.tertiary,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    Text(stringResource(Res.string.curriculum_map_legend_edge), style = MaterialTheme.typography.bodyMedium)
                    CourseField.entries.forEach { field ->
                        FieldLabel(field)
                    }
                },
            )
            Text(stringResource(Res.string.curriculum_map_legend_lines), style = MaterialTheme.typography.bodyMedium)
        },
    ) }

    /**
     * Has the same content as closeIcon but is kept as its own val for a separate slot.
     */
    internal val secondCloseIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.common_close)) }

    /**
     * Also matches closeIcon; changing one of these three close icons leaves the other two
     * unchanged.
     */
    internal val thirdCloseIcon: @Composable (() -> Unit) = { -> Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.common_close)) }

    /**
     * Decorative 18 dp route icon with no content description.
     */
    internal val routeIcon: @Composable (() -> Unit) = { -> Icon(Icons.Outlined.Route, contentDescription = null, modifier = Modifier.size(18.dp)) }
}
