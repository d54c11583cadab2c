/*
 * Shows a dialog for calibrating a scale factor so that shapes drawn on screen come out at a real
 * physical size. Display metrics are wrapped in a ScreenDensity, and RealSize turns them plus the
 * current factor into pixel sizes for a card outline and a ruler, which are then drawn in dp. A
 * slider edits the factor in local state only. The Save button alone writes it to device
 * preferences, while Cancel or dismissing the dialog drops the change. calibrationText formats the
 * factor for both the visible label and the slider's accessibility description.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.layout.AdaptiveDialogPanel
import com.belbetix.mathcanvas.layout.WindowForm
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.ScreenDensity
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import java.util.Locale

/**
 * Builds ScreenDensity from the display metrics and keeps the same instance across recompositions
 * until one of the keyed density values changes. The configuration's densityDpi is a key but is
 * not passed to the constructor, so a configuration density change alone still forces a rebuild.
 */
@Composable
fun rememberScreenDensity(): ScreenDensity {
    val configuration = LocalConfiguration.current
    val metrics = LocalResources.current.displayMetrics
    return remember(configuration.densityDpi, metrics.xdpi, metrics.ydpi, metrics.densityDpi) {
        ScreenDensity(
            metrics.xdpi,
            metrics.ydpi,
            metrics.densityDpi,
        )
    }
}

@Composable
fun RealSizeDialog(onDismiss: () -> Unit) {
    val ctx = LocalContext.current
    val prefs = ctx.devicePreferences
    val screenDensity = rememberScreenDensity()
    // The factor is read from preferences once, when the dialog enters composition, because
    // remember has no key. Preference changes made elsewhere while the dialog is open are not
    // picked up, and edits stay here until Save.
    var factor by remember { mutableFloatStateOf(prefs.realSizeCalibration) }
    var showHelp by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val layoutState = currentWindowLayout()
    // Only cardSize receives the phone-portrait flag. The corner radius and the ruler are computed
    // without it.
    val isPhoneCalibration = layoutState.form == WindowForm.PHONE_PORTRAIT

    // RealSize returns pixel values, and converting them to dp through the current density makes
    // the size modifiers below lay out exactly those pixel counts.
    val cardSize = RealSize.cardSize(screenDensity, factor, isPhoneCalibration)
    val cardCornerPx = RealSize.cardCornerPx(screenDensity, factor)
    val cardWidthDp = with(density) { cardSize.width.toDp() }
    val cardHeightDp = with(density) { cardSize.height.toDp() }
    val cardCornerDp = with(density) { cardCornerPx.toDp() }
    val cardShape = RoundedCornerShape(cardCornerDp)
    // Recomputed on every recomposition, so the slider's content description and the label beside
    // it always show the same text for the current factor.
    val pct = calibrationText(factor)

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        AdaptiveDialogPanel(
            wide = Modifier
                .padding(16.dp)
                .widthIn(max = 820.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = obsidianSurface,
        ) {
            // Vertical scrolling keeps the buttons reachable when the card, ruler and help text
            // together are taller than the window.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.real_size_title),
                        color = textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f),
                    )
                    IconButton(
                        onClick = { showHelp = !showHelp },
                        modifier = Modifier.size(40.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = stringResource(R.string.real_size_info),
                            tint = mathIndigo,
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.real_size_card_hint),
                    color = textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                )

                // Toggled by the info button in the header, so the explanation appears and
                // disappears without leaving the dialog.
                if (showHelp) {
                    val cardCm = stringResource(R.string.real_size_card_label, 100)
                    Text(
                        text = stringResource(R.string.real_size_info_body, cardCm),
                        color = textSecondary,
                        fontSize = 13.sp,
                        lineHeight = 18.sp,
                    )
                }

                // Inside horizontalScroll the child gets an unbounded max width, so the card keeps
                // its computed width even when that is wider than the dialog instead of being
                // squeezed to fit.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Box(
                        modifier = Modifier
                            .size(cardWidthDp, cardHeightDp)
                            .clip(cardShape)
                            .background(textMuted.copy(alpha = 0.14f))
                            .border(2.dp, mathIndigo, cardShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.real_size_card_label),
                            color = textSecondary,
                            fontSize = 12.sp,
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.real_size_ruler_hint),
                    color = textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                )

                // The ruler length comes from the same screen density and factor as the card, with
                // 100f as the length argument, so both previews scale together when the slider
                // moves.
                val expectedPx = RealSize.rulerPx(screenDensity, factor, 100f)
                val expectedDp = with(density) { expectedPx.toDp() }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Box(
                        modifier = Modifier
                            .size(expectedDp, 36.dp)
                            .background(textMuted.copy(alpha = 0.14f))
                            .drawBehind {
                                // Draws ticks + 1 lines at evenly spaced positions expectedPx * i
                                // / ticks. coerceIn pulls the first and last line inward by one
                                // pixel so they stay inside the box. For expectedPx 400 the lines
                                // fall at x = 1, 40, 80, ... 360, and 399.
                                val ticks = 10
                                // Every fifth tick is drawn longer.
                                repeat(ticks + 1) { i ->
                                    val x = (expectedPx * i / ticks).coerceIn(1f, size.width - 1f)
                                    // With ten intervals, i = 0, 5 and 10 use the long height of
                                    // 70% of the box, and every other tick uses 45%.
                                    val tickH = if (i % 5 == 0) size.height * 0.7f else size.height * 0.45f
                                    drawLine(
                                        color = mathIndigo,
                                        start = Offset(x, 0f),
                                        end = Offset(x, tickH),
                                        strokeWidth = 2f,
                                    )
                                }
                            },
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // BottomCenter alignment puts the label under the ticks, whose tallest
                        // lines end at 70% of the 36dp height.
                        Text(
                            text = stringResource(R.string.real_size_ruler_label),
                            color = textSecondary,
                            fontSize = 11.sp,
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each new value passes through RealSize.clampCalibration before it is stored.
                    // The store triggers recomposition, which resizes the card and the ruler live.
                    Slider(
                        value = factor,
                        onValueChange = { factor = RealSize.clampCalibration(it) },
                        valueRange = 0.8f..1.25f,
                        modifier = Modifier
                            .weight(1f)
                            .semantics { contentDescription = pct },
                        colors = SliderDefaults.colors(
                            thumbColor = mathIndigo,
                            activeTrackColor = mathIndigo,
                            inactiveTrackColor = textMuted.copy(alpha = 0.35f),
                        ),
                    )
                    Text(
                        text = pct,
                        color = textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.widthIn(min = 56.dp),
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Sets the factor back to exactly 1f without saving it. The button is disabled
                    // only when the factor is already exactly 1f.
                    TextButton(
                        onClick = { factor = 1f },
                        enabled = factor != 1f,
                        modifier = Modifier.heightIn(min = 48.dp),
                    ) {
                        Text(stringResource(R.string.real_size_reset))
                    }
                    Spacer(Modifier.weight(1f))
                    // Leaves without writing preferences, the same as a back press or an outside
                    // tap, which go through onDismissRequest.
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.heightIn(min = 48.dp),
                    ) {
                        Text(stringResource(R.string.common_cancel))
                    }
                    // Persists the factor before closing, so the stored calibration is updated by
                    // the time the caller handles the dismissal.
                    Button(
                        onClick = {
                            prefs.updateRealSizeCalibration(factor)
                            onDismiss()
                        },
                        modifier = Modifier.heightIn(min = 48.dp),
                    ) {
                        Text(stringResource(R.string.real_size_save))
                    }
                }
            }
        }
    }
}

/**
 * Formats the factor with two decimals in the default locale, so 0.8 becomes "0.80×". The decimal
 * separator follows the locale, giving "1,05×" where a comma is used.
 */
fun calibrationText(factor: Float): String =
    String.format(Locale.getDefault(), "%.2f×", factor)
