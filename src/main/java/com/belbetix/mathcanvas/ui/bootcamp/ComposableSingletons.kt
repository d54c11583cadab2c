/*
 * Holds the bootcamp screen's fixed composable lambdas for icons, button contents and stat labels
 * as fields of one object. Each field is a single lambda instance kept for the object's lifetime,
 * so passing it around does not build a new lambda. Fields typed `() -> Unit` fit plain icon or
 * text slots. Fields typed `RowScope.() -> Unit` fit row-scoped button content and can only be
 * invoked inside a `RowScope`. Every label is read through `stringResource` when it composes, so
 * it follows the current configuration.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material.icons.outlined.AutoFixOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo

/**
 * Being `internal`, these fields are visible only within this module, and Kotlin initializes them
 * when the object is first accessed.
 */
internal object ComposableSingletons {
    /**
     * Icons given a string here carry it as their accessibility description, because they stand
     * alone without visible text.
     */
    val backToLadderIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.bootcamp_back_ladder)) }

    val openGuideIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.MenuBook, stringResource(Res.string.bootcamp_guide_open)) }

    val restartIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, stringResource(Res.string.bootcamp_restart)) }

    /**
     * The icon passes `null` as its description because the text beside it already names the
     * action. A long translation is cut to one line with an ellipsis rather than wrapping.
     */
    val startMasteryContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.AutoAwesome, null, Modifier.size(17.dp)); Spacer(Modifier.width(6.dp)); Text(stringResource(Res.string.bootcamp_start_mastery), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1) }

    /**
     * Same string as [practiceNextContent], but held to one line with the default clip overflow and no icon.
     */
    val practiceNextText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.bootcamp_practice_next), maxLines = 1) }

    /**
     * The arrow trails the text here, and the text has no line limit, so it can wrap inside the
     * button.
     */
    val practiceNextContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.bootcamp_practice_next)); Spacer(Modifier.width(6.dp)); Icon(Icons.AutoMirrored.Filled.ArrowForward, null, Modifier.size(18.dp)) }

    /**
     * The three tool icons share the 18.dp size, so they line up when shown together.
     */
    val penToolIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, stringResource(Res.string.bootcamp_tool_pen), Modifier.size(18.dp)) }

    val eraserToolIcon: @Composable () -> Unit = { Icon(Icons.Outlined.AutoFixOff, stringResource(Res.string.bootcamp_tool_eraser), Modifier.size(18.dp)) }

    val fingerToolIcon: @Composable () -> Unit = { Icon(Icons.Filled.TouchApp, stringResource(Res.string.bootcamp_tool_finger), Modifier.size(18.dp)) }

    /**
     * This reuses the canvas and chat string resources, so changing those strings also changes
     * these descriptions.
     */
    val undoIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Undo, stringResource(Res.string.canvas_undo), Modifier.size(18.dp)) }

    val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.DeleteOutline, stringResource(Res.string.chat_clear), Modifier.size(18.dp)) }

    /**
     * The two stat labels share padding and typography and differ only in string and colour
     * (emerald against indigo).
     */
    val expStatText: @Composable () -> Unit = { Text(stringResource(Res.string.bootcamp_stat_exp), modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = mathEmerald, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium) }

    val starsStatText: @Composable () -> Unit = { Text(stringResource(Res.string.bootcamp_stat_stars), modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = mathIndigo, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium) }

    /**
     * Here too the icon has a `null` description, since the title text follows it.
     */
    val bootcampButtonContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.LocalFireDepartment, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text(stringResource(Res.string.bootcamp_title)) }

    /**
     * Shows the same string as `restartIcon`'s description, here as visible text next to the same
     * Refresh icon.
     */
    val restartButtonContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text(stringResource(Res.string.bootcamp_restart)) }

    /**
     * Renders exactly what [bootcampButtonContent] renders, but each is its own instance, so editing one
     * leaves the other unchanged.
     */
    val secondBootcampButtonContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.LocalFireDepartment, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text(stringResource(Res.string.bootcamp_title)) }

    /**
     * Uses the same Refresh icon as the restart contents, so the two buttons differ only by their
     * text.
     */
    val memorizeRandomButtonContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text(stringResource(Res.string.bootcamp_memorize_random)) }

    /**
     * This only wraps a shared close string, and it needs a `RowScope` receiver, so it fits button
     * slots.
     */
    val closeButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.common_close)) }

    /**
     * Shows the same string that [backToLadderIcon] uses as its content description, here as visible text.
     */
    val backToLadderText: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.bootcamp_back_ladder)) }
}
