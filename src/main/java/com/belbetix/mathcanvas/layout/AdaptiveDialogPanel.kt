package com.belbetix.mathcanvas.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * The shared chrome for the box-style dialogs.
 *
 * On non-compact windows they float as a panel sized by [wide]. On compact windows they instead
 * fill the window edge-to-edge, with a rectangular shape and no border. Callers pass a partial
 * size [Modifier] (width/height/padding) and we prepend `fillMaxSize()` in compact mode.
 */
@Composable
fun AdaptiveDialogPanel(
    wide: Modifier,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Read once so the sizing, shape and border below all agree on the same compact flag.
    val layout = currentWindowLayout()
    // In compact mode the caller's wide modifier is dropped entirely, so its width, height and
    // padding never apply there; the extra modifier is chained after the size in both modes.
    Surface(
        modifier = (if (layout.compact) Modifier.fillMaxSize() else wide).then(modifier),
        shape = if (layout.compact) RectangleShape else shape,
        color = color,
        tonalElevation = tonalElevation,
        border = if (layout.compact) null else border,
        content = content,
    )
}

/**
 * [DialogProperties] for the adaptive dialogs: on compact windows the platform default width is
 * turned off, so the dialog content can fill the whole window.
 */
@Composable
fun adaptiveDialogProperties(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
): DialogProperties = DialogProperties(
    dismissOnBackPress = dismissOnBackPress,
    dismissOnClickOutside = dismissOnClickOutside,
    usePlatformDefaultWidth = !currentWindowLayout().compact,
)
