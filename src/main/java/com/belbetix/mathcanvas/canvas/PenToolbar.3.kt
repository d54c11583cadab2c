package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.TextPrimary

// Toolbar control for the canvas scroll lock: a lock icon and, in the full layout,
// a switch showing whether scrolling is locked.
@Composable
fun CanvasScrollLock(state: DrawingCanvasState, compact: Boolean = false) {
    val lockDescription = stringResource(R.string.canvas_scroll_lock_description)
    // This is resolved outside the semantics block so that block's remember can be keyed on the
    // strings and rebuilt when the lock state changes.
    val lockState = stringResource(
        if (state.scrollLocked) {
            R.string.canvas_scroll_locked
        } else {
            R.string.canvas_scroll_unlocked
        },
    )
    // clip comes first so the locked highlight and the toggle ripple both stay inside the rounded
    // corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (state.scrollLocked) {
                    MathIndigo.copy(alpha = 0.16f)
                } else {
                    Color.Transparent
                },
            )
            .toggleable(
                value = state.scrollLocked,
                role = Role.Switch,
                onValueChange = remember(state) {
                    { locked: Boolean -> state.onCanvasScrollLocked(locked) }
                },
            )
            .semantics(
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(lockDescription, lockState) {
                    {
                        contentDescription = lockDescription
                        stateDescription = lockState
                    }
                },
            )
            .then(if (compact) Modifier.size(48.dp) else Modifier.padding(horizontal = 8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Compact mode drops the switch and fixes the control at 48 dp square, so the icon alone
        // still has a usable touch target.
        if (compact) {
            // The icon has no content description because the Row's semantics already announce the
            // label and the on/off state.
            Icon(
                imageVector = if (state.scrollLocked) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                tint = if (state.scrollLocked) MathIndigoLight else TextPrimary,
            )
        } else {
            Icon(
                imageVector = if (state.scrollLocked) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                tint = if (state.scrollLocked) MathIndigoLight else TextPrimary,
            )
            Spacer(Modifier.width(8.dp))
            // onCheckedChange is null so the switch only shows the state. Taps go to the Row's
            // toggleable, which gives one click target and one accessibility node instead of two.
            Switch(
                checked = state.scrollLocked,
                onCheckedChange = null,
            )
        }
    }
}
