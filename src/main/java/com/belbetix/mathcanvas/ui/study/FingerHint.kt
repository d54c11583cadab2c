/*
 * Shows a rounded card with a hint about drawing with a finger, plus allow and dismiss buttons
 * that simply forward to the caller's callbacks. A LaunchedEffect keyed on Unit starts one timer
 * when the strip enters composition and calls onTimeout after HINT_VISIBLE_MS. The timer is
 * cancelled only when the strip leaves composition, so tapping a button without removing the strip
 * still lets onTimeout fire later.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textPrimary
import kotlinx.coroutines.delay

/** A strip offering to allow drawing with a finger, with an allow and a
 *  dismiss action. */
@Composable
fun FingerHintStrip(
    onAllow: () -> Unit,
    onDismiss: () -> Unit,
    onTimeout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Left unanswered, the hint times out on its own.
    LaunchedEffect(Unit) {
        // Because the key is Unit, recompositions do not restart this 10_000 ms, or ten-second,
        // wait.
        delay(HINT_VISIBLE_MS)
        onTimeout()
    }
    Surface(
        modifier = modifier,
        color = obsidianSurface,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, obsidianCardBorder),
        shadowElevation = 6.dp,
        tonalElevation = 6.dp,
    ) {
        Row(
            Modifier.padding(start = 14.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight with fill = false lets long text shrink and wrap so both buttons keep their
            // room, while short text is not stretched.
            Text(
                stringResource(Res.string.sheet_finger_hint),
                modifier = Modifier.weight(1f, fill = false).padding(vertical = 8.dp),
                color = textPrimary,
                fontSize = 13.sp,
            )
            TextButton(onAllow) { Text(stringResource(Res.string.sheet_finger_allow)) }
            TextButton(onDismiss) { Text(stringResource(Res.string.common_dismiss)) }
        }
    }
}

/** How long the hint stays visible before [FingerHintStrip] times out. */
private const val HINT_VISIBLE_MS = 10_000L
