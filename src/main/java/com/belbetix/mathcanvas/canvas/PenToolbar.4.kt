package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.TextMuted

/** Toggle for perfect-shape recognition; renders nothing when no gesture change handler is provided. */
@Composable
fun PerfectShapesSwitch(compact: Boolean = false) {
    val onChange: ((WritingGestures) -> Unit)? = LocalWritingGesturesChange.current
    if (onChange == null) return
    val writingGestures = LocalWritingGestures.current
    val isPerfectShapes = writingGestures.perfectShapes
    val description = stringResource(R.string.canvas_perfect_shapes_description)

    // clip comes before background and toggleable, so the tint and the press ripple both follow
    // the rounded corners.
    val sharedModifier =
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (isPerfectShapes) MathIndigo.copy(alpha = 0.16f) else Color.Transparent)
            .toggleable(
                value = isPerfectShapes,
                role = Role.Switch,
                onValueChange = { onChange(writingGestures.copy(perfectShapes = it)) },
            ).semantics {
                contentDescription = description
            }.testTag("toolbarPerfectShapes")
    // Compact mode shows only the icon, in a fixed 48dp square.
    val contentModifier = if (compact) Modifier.size(48.dp) else Modifier.padding(horizontal = 8.dp)
    Row(
        modifier = sharedModifier.then(contentModifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Category,
            contentDescription = null,
            tint = if (isPerfectShapes) MathIndigoLight else TextMuted,
        )
        if (!compact) {
            Spacer(Modifier.width(8.dp))
            // The Switch takes no handler, so it only shows state; the row's toggleable handles
            // taps, which makes the whole row one switch target and fires one change per tap.
            Switch(checked = isPerfectShapes, onCheckedChange = null)
        }
    }
}
