/*
 * Holds the geometry studio dialog's fixed icons and labels as composable lambdas in a single
 * object, so each one is created once and the same instance is passed to every call site. The
 * lambdas with no receiver fit any slot, while the RowScope ones can only run inside a row scope.
 * Every icon except the close icon is tinted mathCyan, and all text comes from string resources.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.mathCyan
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted

// Shared composable lambdas used by the geometry studio dialog.
object `ComposableSingletons$GeometryStudioDialogKt` {
    /**
     * Centers a 20dp glyph in a 36dp box, leaving (36 - 20) / 2 = 8dp on each side, so the slot
     * keeps a fixed footprint whatever the glyph's own size.
     */
    internal val categoryIcon = @Composable {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
            Icon(Icons.Default.Category, null, Modifier.size(20.dp), tint = mathCyan)
        }
    }

    internal val closeIcon = @Composable {
        // Uses the muted text color instead of mathCyan, and its content description gives the
        // close action a spoken label.
        Icon(Icons.Default.Close, stringResource(R.string.common_close), tint = textMuted)
    }

    /**
     * The size, height and sides-or-angle pairs are identical 16dp Remove/Add icons kept as
     * separate properties, so restyling one stepper means editing only its own pair.
     */
    internal val sizeDecreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Remove,
            contentDescription = stringResource(R.string.canvas_decrease),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    internal val sizeIncreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(R.string.canvas_increase),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    internal val heightDecreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Remove,
            contentDescription = stringResource(R.string.canvas_decrease),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    internal val heightIncreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(R.string.canvas_increase),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    internal val sidesOrAngleDecreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Remove,
            contentDescription = stringResource(R.string.canvas_decrease),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    internal val sidesOrAngleIncreaseIcon = @Composable {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(R.string.canvas_increase),
            modifier = Modifier.size(16.dp),
            tint = mathCyan,
        )
    }

    /**
     * Lays out the icon, a 6dp gap and the label from left to right in the row, and the same
     * string serves as both the icon's description and the visible text.
     */
    internal val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Delete, stringResource(R.string.canvas_geometry_delete), modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = stringResource(R.string.canvas_geometry_delete), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }

    /**
     * Sets obsidianSurface explicitly, which overrides any content color the enclosing row would
     * otherwise supply to the text.
     */
    internal val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.canvas_done), color = obsidianSurface, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The triangle labels use 12sp, one step smaller than the 13sp button labels above.
     */
    internal val triangleText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.canvas_shape_name_triangle), fontSize = 12.sp)
    }

    internal val equilateralTriangleText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.canvas_shape_equilateral_triangle), fontSize = 12.sp)
    }
}
