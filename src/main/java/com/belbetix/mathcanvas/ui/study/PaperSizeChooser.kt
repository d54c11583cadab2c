/*
 * Compose UI for choosing a sheet's paper size, with two entry points. PaperSizeDialog acts on the
 * active canvas through its onChoose callback. NewSheetPaperSettings writes the new-sheet default
 * into the device preferences. Both build their options from PaperRow and read the screen paper
 * and new-sheet paper from those preferences. Each one flips a local showCustom flag to open
 * CustomPaperDialog, which parses free text with parseMm, checks the ranges and only then lets a
 * custom PaperSize be confirmed. toDisplay formats the millimetre values for every label here, and
 * its dot decimal matches what parseMm accepts.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import java.util.Locale
import kotlin.math.floor

/**
 * The sheet-paper chooser: a dialog listing the pane width (null = no fixed paper), the
 * device's screen paper, the A-series presets, and "Custom…" for a free width × height.
 * The current choice is highlighted; one tap picks. The options are hand-drawn radio rows.
 */
@Composable
fun PaperSizeDialog(
    current: PaperSize?,
    /** Whether the pane-width (no fixed paper) row is listed. */
    offersPaneWidth: Boolean,
    onDismiss: () -> Unit,
    onChoose: (PaperSize?) -> Unit,
) {
    // When this flag is true, only the custom-size dialog is composed and the list dialog is not
    // shown. Dismissing the custom dialog sets it back to false, which brings the list back.
    var showCustom by remember { mutableStateOf(false) }
    // The same preferences hold the new-sheet default, but this dialog acts on the active canvas.
    val devicePrefs = LocalContext.current.devicePreferences
    // Read on every composition, so the labels and the selection reflect the preferences as they
    // are now.
    val screenPaper = devicePrefs.screenPaper
    val newSheetPaper = devicePrefs.newSheetPaper
    if (showCustom) {
        // A null current means pane width, which has no size of its own. The custom fields then
        // start from the new-sheet default, so they always hold real numbers.
        val seed = current ?: newSheetPaper
        // A confirmed custom size goes straight to onChoose, so the caller decides what happens to
        // both dialogs after a choice.
        CustomPaperDialog(
            current = seed,
            onDismiss = { showCustom = false },
            onConfirm = onChoose,
        )
    } else {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) } },
            title = { Text(stringResource(R.string.note_paper_size)) },
            text = {
                Column(
                    modifier =
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .selectableGroup(),
                ) {
                    // The new-sheet default, which may differ from the canvas in view.
                    Text(
                        text = stringResource(R.string.chooser_for_new_sheets, paperName(newSheetPaper)),
                        color = textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                    // The pane-width row is the only one selected when current is null.
                    if (offersPaneWidth) {
                        PaperRow(
                            label = stringResource(R.string.sheet_paper_pane),
                            detail = stringResource(R.string.sheet_paper_pane_detail),
                            selected = current == null,
                            tag = "sheetPaperPane",
                            onClick = { onChoose(null) },
                        )
                    }
                    // The device's screen paper, labelled with its size in mm.
                    if (screenPaper.isCustom) {
                        // This row is selected by equality with the screen paper. Because the
                        // Custom row below excludes the screen paper, a custom paper that equals
                        // it highlights this row and not Custom.
                        PaperRow(
                            label =
                                stringResource(
                                    R.string.paper_screen_label,
                                    screenPaper.widthMm.toDisplay(),
                                    screenPaper.heightMm.toDisplay(),
                                ),
                            detail = null,
                            selected = current == screenPaper,
                            tag = "sheetPaperScreen",
                            onClick = { onChoose(screenPaper) },
                        )
                    }
                    // Preset labels truncate their sizes with toInt, while custom sizes keep one
                    // decimal through toDisplay.
                    for (preset in PaperSize.PRESETS) {
                        PaperRow(
                            label =
                                stringResource(
                                    R.string.note_paper_size_option,
                                    preset.label,
                                    preset.widthMm.toInt(),
                                    preset.heightMm.toInt(),
                                ),
                            detail = null,
                            selected = current == preset,
                            tag = "sheetPaper${preset.label}",
                            onClick = { onChoose(preset) },
                        )
                    }
                    // A custom paper other than the screen paper shows its size on the Custom row.
                    val customised = current?.takeIf { it.isCustom && it != screenPaper }
                    // Unlike the other rows, this one opens the custom dialog instead of choosing.
                    // It is selected only when current is custom and differs from the screen
                    // paper, and only then does its label show that size.
                    PaperRow(
                        label =
                            customised?.let {
                                stringResource(
                                    R.string.note_paper_custom_active,
                                    it.widthMm.toDisplay(),
                                    it.heightMm.toDisplay(),
                                )
                            } ?: stringResource(R.string.note_paper_custom),
                        detail = null,
                        selected = customised != null,
                        tag = "sheetPaperCustom",
                        onClick = { showCustom = true },
                    )
                }
            },
            shape = RoundedCornerShape(14.dp),
            containerColor = obsidianSurface,
        )
    }
}

/**
 * The display name of a paper: its recorded size for custom paper, otherwise its preset
 * label with its size.
 */
@Composable
fun paperName(paper: PaperSize): String =
    if (paper.isCustom) {
        // Custom sizes go through toDisplay, so 215.9 by 279.4 keeps its decimals and 200 by 300
        // shows no ".0".
        stringResource(
            R.string.sheet_paper_custom_name,
            paper.widthMm.toDisplay(),
            paper.heightMm.toDisplay(),
        )
    } else {
        // Preset sizes are shown as whole millimetres via toInt.
        stringResource(
            R.string.note_paper_size_option,
            paper.label,
            paper.widthMm.toInt(),
            paper.heightMm.toInt(),
        )
    }

/**
 * The "New sheets default" Settings section: the paper every new sheet opens on — the
 * screen paper (when it is custom), the A-series presets, or a free custom width × height.
 * The active canvas is unaffected.
 */
@Composable
fun NewSheetPaperSettings() {
    val devicePrefs = LocalContext.current.devicePreferences
    val newSheetPaper = devicePrefs.newSheetPaper
    val screenPaper = devicePrefs.screenPaper
    // Presets and custom show as selected only once a paper was chosen, or when no screen row is listed.
    val slotPicked = devicePrefs.newSheetPaperChosen || !screenPaper.isCustom
    var showCustom by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(stringResource(R.string.note_paper_size), style = MaterialTheme.typography.titleSmall)
        Text(
            stringResource(R.string.settings_new_sheet_paper_lede),
            style = MaterialTheme.typography.bodyMedium,
        )
        if (screenPaper.isCustom) {
            // The screen row stores nothing itself: its click calls resetNewSheetPaper, and it
            // counts as selected whenever newSheetPaperChosen is false.
            PaperRow(
                label =
                    stringResource(
                        R.string.paper_screen_label,
                        screenPaper.widthMm.toDisplay(),
                        screenPaper.heightMm.toDisplay(),
                    ),
                detail = null,
                selected = !devicePrefs.newSheetPaperChosen,
                tag = "newSheetPaperScreen",
                onClick = { devicePrefs.resetNewSheetPaper() },
            )
        }
        // Each preset click stores that preset through updateNewSheetPaper. The row lights up only
        // if slotPicked holds and the stored paper equals it.
        for (preset in PaperSize.PRESETS) {
            PaperRow(
                label = paperName(preset),
                detail = null,
                selected = slotPicked && newSheetPaper == preset,
                tag = "newSheetPaper${preset.label}",
                onClick = { devicePrefs.updateNewSheetPaper(preset) },
            )
        }
        // Both the selection and the size label of the Custom row depend on this single flag.
        val customised = slotPicked && newSheetPaper.isCustom
        PaperRow(
            label =
                if (customised) {
                    stringResource(
                        R.string.note_paper_custom_active,
                        newSheetPaper.widthMm.toDisplay(),
                        newSheetPaper.heightMm.toDisplay(),
                    )
                } else {
                    stringResource(R.string.note_paper_custom)
                },
            detail = null,
            selected = customised,
            tag = "newSheetPaperCustom",
            onClick = { showCustom = true },
        )
    }
    // The custom dialog is composed after the Column, so it opens over the settings section
    // without replacing it.
    if (showCustom) {
        // The fields start from the stored default. Confirming closes the dialog first and then
        // stores the custom size as the new-sheet paper.
        CustomPaperDialog(
            current = newSheetPaper,
            onDismiss = { showCustom = false },
            onConfirm = { custom ->
                showCustom = false
                devicePrefs.updateNewSheetPaper(custom)
            },
        )
    }
}

/**
 * One hand-drawn paper option — a [RadioButton] beside its wrapping label/detail, row-clickable.
 */
@Composable
internal fun PaperRow(
    label: String,
    detail: String?,
    selected: Boolean,
    tag: String,
    onClick: () -> Unit,
) {
    // selectable makes the whole row the click target and announces it with the radio-button role.
    // heightIn keeps every row at least 48 dp tall, even when its label is short.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .selectable(
                    selected = selected,
                    onClick = onClick,
                    role = Role.RadioButton,
                ).testTag(tag)
                .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null so the button does not take its own clicks; taps anywhere on the row go
        // to the selectable modifier.
        RadioButton(selected = selected, onClick = null)
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = label,
                color = textPrimary,
                fontSize = 15.sp,
            )
            // In the shown callers, only the pane-width row passes a detail; every other row
            // passes null and gets a single line.
            if (detail != null) {
                Text(
                    text = detail,
                    color = textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            }
        }
    }
}

/**
 * Whole values drop the decimal, so 210f becomes "210", and others keep one digit, so 297.25f
 * becomes "297.3". Locale.US keeps the separator a dot whatever the device locale.
 */
fun Float.toDisplay(): String =
    if (this == floor(this)) toInt().toString() else "%.1f".format(Locale.US, this)

/** Free width × height entry, in mm: width 50–1200, height 60–1700. */
@Composable
fun CustomPaperDialog(
    current: PaperSize,
    onDismiss: () -> Unit,
    onConfirm: (PaperSize) -> Unit,
) {
    // remember has no key, so the fields hold their first-composition values. A later change to
    // current does not reset text the user is editing.
    var widthText by remember { mutableStateOf(current.widthMm.toDisplay()) }
    var heightText by remember { mutableStateOf(current.heightMm.toDisplay()) }
    // Both values are re-parsed on every recomposition, so validity follows each keystroke.
    val widthMm = widthText.parseMm()
    val heightMm = heightText.parseMm()
    // The ranges are inclusive. "1200" is a valid width, "1200.5" is not, and "49,5" parses to
    // 49.5 and fails. An empty or unparsable field gives null and counts as invalid.
    val widthValid = widthMm != null && widthMm in 50f..1200f
    val heightValid = heightMm != null && heightMm in 60f..1700f
    val valid = widthValid && heightValid
    // The confirm button is enabled only when both values parsed and sit in range, which is what
    // makes the non-null assertions inside its onClick hold.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(PaperSize.custom(widthMm!!, heightMm!!)) },
                enabled = valid,
                modifier = Modifier.testTag("customPaperUse"),
            ) { Text(stringResource(R.string.note_paper_custom_use)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.note_paper_custom_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    text = stringResource(R.string.note_paper_custom_body),
                    color = textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
                OutlinedTextField(
                    value = widthText,
                    onValueChange = { widthText = it },
                    label = { Text(stringResource(R.string.note_paper_custom_width)) },
                    singleLine = true,
                    isError = !widthValid,
                    modifier = Modifier.fillMaxWidth().testTag("customPaperWidth"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // Each field flags its own error, so only the field that is out of range or
                // unparsable is marked.
                OutlinedTextField(
                    value = heightText,
                    onValueChange = { heightText = it },
                    label = { Text(stringResource(R.string.note_paper_custom_height)) },
                    singleLine = true,
                    isError = !heightValid,
                    modifier = Modifier.fillMaxWidth().testTag("customPaperHeight"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // One shared limits message appears if either field is invalid. The numbers passed
                // to it must match the range checks above.
                if (!valid) {
                    Text(
                        text =
                            stringResource(
                                R.string.note_paper_custom_limits,
                                50,
                                1200,
                                60,
                                1700,
                            ),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 13.sp,
                    )
                }
            }
        },
        shape = RoundedCornerShape(14.dp),
        containerColor = obsidianSurface,
    )
}

/**
 * Surrounding spaces are trimmed and a comma counts as the decimal point, so " 210,5 " gives
 * 210.5. Text such as "NaN" or "Infinity" parses as a float but is dropped by isFinite, and blank
 * text yields null.
 */
private fun String.parseMm(): Float? = trim().replace(',', '.').toFloatOrNull()?.takeIf { it.isFinite() }
