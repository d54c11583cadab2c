/*
 * Small stateless rows for the studio dialogs: each takes the current value and callbacks and
 * keeps no state of its own, so the caller changes its model and recomposes to show the new value.
 * The stepper's button icons arrive as composable slots, and nextStep is a plain function callers
 * use to pick the next tick or cell size.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.canvasPaletteColors
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// The rows the studio dialogs (table, number line, geometry, plot, options) are built from.

/** A label with a − value + stepper; [minus] and [plus] are the button icons. */
@Composable
internal fun StudioStepper(
    label: String,
    value: String,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    minus: @Composable () -> Unit,
    plus: @Composable () -> Unit,
) {
    // The weighted label takes all spare width, which pushes the two buttons and the value to the
    // right edge.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = textPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
        IconButton(onClick = onMinus, modifier = Modifier.size(36.dp)) { minus() }
        // The minimum width keeps the plus button in place while a short value changes width, say
        // from 9 to 10.
        Text(
            value,
            color = textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.widthIn(min = 44.dp),
        )
        IconButton(onClick = onPlus, modifier = Modifier.size(36.dp)) { plus() }
    }
}

/** A label with a switch. */
@Composable
internal fun StudioSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = textPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** A small heading over a group of rows. */
@Composable
internal fun StudioHeading(text: String) {
    Text(text, color = textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

/** One choice among several, as a chip. */
@Composable
internal fun StudioChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, fontSize = 12.sp) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = mathIndigo,
            selectedLabelColor = Color.White,
        ),
    )
}

/** The canvas palette as round swatches; the one equal to [color] is ringed. */
@Composable
internal fun StudioColorRow(color: Color, onPick: (Color) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        canvasPaletteColors.forEach { swatch ->
            val current = swatch == color
            // Each swatch is a selectable circle announced as a radio button; the current one gets
            // a 3 dp indigo ring in place of a faint 1 dp grey one.
            Box(
                Modifier
                    .size(30.dp)
                    .background(swatch, CircleShape)
                    .border(if (current) 3.dp else 1.dp, if (current) mathIndigo else Color.Gray.copy(alpha = 0.5f), CircleShape)
                    .selectable(selected = current, role = Role.RadioButton, onClick = { onPick(swatch) }),
            )
        }
        Spacer(Modifier.width(2.dp))
    }
}

/** The next step up or down ([direction] ±1) on a 1-2-5 ladder, for tick and cell values. */
internal fun nextStep(step: Float, direction: Int): Float {
    val ladder = listOf(0.1f, 0.2f, 0.25f, 0.5f, 1f, 2f, 5f, 10f, 20f, 50f, 100f)
    // The first rung not below the step, with 1e-4 slack so a float such as 0.1f still matches its
    // rung; a step above 100 counts as the 100 rung. An off-ladder step of 3 lands on 5, so down
    // gives 2 and up gives 10.
    val at = ladder.indexOfFirst { it >= step - 1e-4f }.takeIf { it >= 0 } ?: ladder.lastIndex
    // Clamped at both ends: up from 100 stays 100, and a step of 0.05 finds rung 0.1, so going
    // down returns 0.1, which is larger.
    return ladder[(at + direction).coerceIn(0, ladder.lastIndex)]
}
