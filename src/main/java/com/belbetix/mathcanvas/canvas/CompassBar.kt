/*
 * Provides the Compose controls for the compass tool: a palette button that switches a
 * DrawingCanvasState between the compass and the pen, and a floating bar that edits compass
 * settings on a DrawingCanvasState. Both radius stepper buttons and the typed radius field write
 * compassRadiusMm through Compass.clampRadius. RadiusField keeps its own text buffer and copies
 * the radius back into it only while it is unfocused. Whether compassCenter is set decides if the
 * circle button is enabled and which hint string is shown. The icon lambdas at the end are
 * composable values used by the stepper and close buttons.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Architecture
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Opacity
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Acts as a toggle: a tap while the compass is active goes back to PEN, otherwise it selects
 * COMPASS, and onPicked runs after the change in either direction.
 */
@Composable
fun CompassToolButton(
    tools: DrawingCanvasState,
    modifier: Modifier = Modifier,
    onPicked: () -> Unit = {},
) {
    // The click handler uses this value from the latest composition to choose the direction.
    // Changing currentTool recomposes the button, so the next tap sees the new value.
    val active = tools.currentTool == ToolType.COMPASS
    // selected follows active, so the button shows as selected exactly while COMPASS is the
    // current tool.
    WritingToolButton(
        stringResource(R.string.canvas_tool_compass),
        modifier = modifier.testTag("toolCompass"),
        selected = active,
        onClick = {
            tools.currentTool = if (active) ToolType.PEN else ToolType.COMPASS
            onPicked()
        },
    ) {
        // The icon has a null content description, so its own semantics add no label. Its tint
        // comes from toolTint(active).
        Icon(
            Icons.Filled.Architecture,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = toolTint(active),
        )
    }
}

/**
 * Floating compass controls: radius stepper and field, draw-circle,
 * light toggle and close, with a hint line underneath.
 */
@Composable
fun CompassBar(
    sheet: DrawingCanvasState,
    tools: DrawingCanvasState,
    modifier: Modifier = Modifier,
) {
    // Stacks the control surface above the hint line, both centred, with 4 dp between them.
    Column(
        modifier = modifier.testTag("compassBar"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Control row — scrolls horizontally if the window is narrow.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = obsidianSurface,
            tonalElevation = 3.dp,
            shadowElevation = 4.dp,
        ) {
            // The row runs minus, radius field, plus, circle, light, close. Each stepper moves the
            // radius by 1 and then clamps it. For example, minus at 10 stores clampRadius(9).
            Row(
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Radius step: shrink
                IconButton(
                    onClick = {
                        sheet.compassRadiusMm =
                            Compass.clampRadius(sheet.compassRadiusMm - 1)
                    },
                    modifier = Modifier
                        .size(44.dp)
                        .testTag("compassSmaller"),
                ) { compassSmallerIcon() }

                // Tappable numeric radius (mm) — focus + type.
                RadiusField(sheet)

                // Radius step: grow
                IconButton(
                    onClick = {
                        sheet.compassRadiusMm =
                            Compass.clampRadius(sheet.compassRadiusMm + 1)
                    },
                    modifier = Modifier
                        .size(44.dp)
                        .testTag("compassLarger"),
                ) { compassLargerIcon() }

                // Commit: draw the compass circle.
                IconButton(
                    onClick = { sheet.drawCompassCircle() },
                    modifier = Modifier
                        .size(44.dp)
                        .testTag("compassCircle"),
                    enabled = sheet.compassCenter != null,
                ) {
                    // The enabled flag and this tint both depend on compassCenter. With no centre
                    // the button is disabled and the icon is drawn in muted colour at 40% alpha,
                    // so drawCompassCircle can only be triggered once a centre exists.
                    Icon(
                        Icons.Outlined.Circle,
                        stringResource(R.string.canvas_compass_circle),
                        tint = if (sheet.compassCenter != null)
                            textPrimary else textMuted.copy(alpha = 0.4f),
                    )
                }

                // checked is read from sheet.compassLight, and the new value is written straight
                // back. No other state changes here.
                IconToggleButton(
                    checked = sheet.compassLight,
                    onCheckedChange = { sheet.compassLight = it },
                    modifier = Modifier
                        .size(44.dp)
                        .testTag("compassLight"),
                ) {
                    // Indigo backdrop marks the light as switched on.
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .background(
                                color = if (sheet.compassLight)
                                    mathIndigo.copy(alpha = 0.22f)
                                else
                                    Color.Transparent,
                                shape = RoundedCornerShape(10.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon turns light indigo while the light is on. It carries the
                        // button's accessibility label, because the toggle itself sets none.
                        Icon(
                            Icons.Filled.Opacity,
                            contentDescription = stringResource(R.string.canvas_compass_light),
                            tint = if (sheet.compassLight) mathIndigoLight else textPrimary,
                        )
                    }
                }

                // Back to the pen, leaving compass mode.
                IconButton(
                    onClick = { tools.currentTool = ToolType.PEN },
                    modifier = Modifier
                        .size(44.dp)
                        .testTag("compassClose"),
                ) { compassCloseIcon() }
            }
        }

        // One-line hint: how to place the pivot, then how to edit the radius.
        Text(
            text = stringResource(
                if (sheet.compassCenter == null) R.string.canvas_compass_hint_needle
                else R.string.canvas_compass_hint_swing
            ),
            modifier = Modifier
                .widthIn(max = 360.dp)
                .background(obsidianSurface.copy(alpha = 0.92f), RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .testTag("compassHint"),
            textAlign = TextAlign.Center,
            color = textPrimary,
            fontSize = 12.sp,
        )
    }
}

/**
 * Tappable compass radius readout — a bordered numeric field (Bold 16)
 * that lets the user type an exact value as well as step with +/−.
 */
@Composable
private fun RadiusField(sheet: DrawingCanvasState) {
    // remember has no key, so this buffer starts at the radius seen on first composition. Later
    // radius changes reach it only through the LaunchedEffect below.
    var text by remember { mutableStateOf(sheet.compassRadiusMm.toString()) }
    // Set by onFocusChanged on the text field. It drives the border colour and stops outside
    // values from overwriting the buffer while the user is typing.
    var focused by remember { mutableStateOf(false) }
    // Done clears focus, which sets focused to false and restarts the effect below. For example,
    // typing 999 keeps "999" on screen while the sheet already holds clampRadius(999), and on Done
    // the field shows the clamped value.
    val focus = LocalFocusManager.current
    // Keep the field in sync from the +/− buttons when not editing; a
    // focused field owns its own buffer so typed digits aren't killed.
    LaunchedEffect(sheet.compassRadiusMm, focused) {
        // The effect restarts whenever the radius or the focus state changes. While focused it
        // does nothing, so +/− taps during editing change the sheet but not the visible text.
        if (!focused) text = sheet.compassRadiusMm.toString()
    }
    // Explicit accessibility label so the bare digits aren't read
    // without context.
    val radiusLabel = stringResource(R.string.canvas_compass_radius)
    // The border turns light indigo while the field is focused and uses the card border colour
    // otherwise.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = if (focused) mathIndigoLight else obsidianCardBorder,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
    ) {
        // Keeps only digits, up to three of them. For example, "12a5" becomes "125" and a pasted
        // "-7" becomes "7". The buffer stores these digits unclamped.
        BasicTextField(
            value = text,
            onValueChange = { raw ->
                val digits = raw.filter { it.isDigit() }.take(3)
                text = digits
                digits.toIntOrNull()?.let {
                    // Only parseable input reaches the sheet. An empty buffer gives null, so the
                    // radius stays as it was, and the field is refilled once focus leaves.
                    sheet.compassRadiusMm = Compass.clampRadius(it)
                }
            },
            singleLine = true,
            textStyle = TextStyle(
                color = textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focus.clearFocus() }),
            cursorBrush = SolidColor(mathIndigoLight),
            modifier = Modifier
                .width(40.dp)
                .onFocusChanged { focused = it.isFocused }
                .semantics { contentDescription = radiusLabel }
                .testTag("compassRadius"),
        )
        // The unit label sits outside the BasicTextField, so it never enters the editable buffer
        // or the digit filter.
        Text(
            stringResource(R.string.canvas_compass_mm),
            color = textMuted,
            fontSize = 13.sp,
            modifier = Modifier.padding(start = 3.dp),
        )
    }
}

/**
 * Used as the minus button's content. It has its own content description and uses the textPrimary
 * tint like the other bar icons.
 */
internal val compassSmallerIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Remove, stringResource(R.string.canvas_compass_smaller),
        tint = textPrimary,
    )
}

/**
 * Used as the plus button's content, labelled with the larger-radius string.
 */
internal val compassLargerIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Add, stringResource(R.string.canvas_compass_larger),
        tint = textPrimary,
    )
}

/**
 * Used as the close button's content. That button only sets the tool back to PEN.
 */
internal val compassCloseIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close, stringResource(R.string.canvas_compass_close),
        tint = textPrimary,
    )
}
