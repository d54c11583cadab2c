/*
 * Shows a modal editor for one canvas text box, holding a local working copy of its text, math
 * flag, font size and color. Edits stay in that copy until Done or an outside dismissal calls
 * state.applyTextBox once with all four values; Cancel closes without touching state. Delete,
 * offered only for a box already stored in state, removes it by id instead. Because the working
 * copy is keyed to box.id, opening the dialog for a different box starts fresh from that box's
 * fields. The size chips and palette swatches highlight whichever option matches the current
 * working value.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.canvasPaletteColors
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import kotlin.math.abs

/**
 * Each entry gets its own button in the symbol strip and is inserted verbatim at the cursor, so
 * multi-character entries would work too.
 */
private val quickSymbols: List<String> = listOf(
    "²", "³", "√", "π", "∞", "≤", "≥", "≠", "≈", "±", "·", "×", "÷", "→",
    "⇒", "⇔", "∫", "∑", "Δ", "θ", "α", "β", "λ", "∈", "ℝ", "°", "∠", "⊥"
)

/**
 * Edit one text box: body editor with a symbol strip that inserts at the
 * cursor, a "render as math" switch showing a [MathShorthand] preview, a
 * text-size picker and a color picker.  Dismissing the dialog from outside
 * commits the edit just like confirm.
 */
@Composable
fun TextBoxDialog(
    box: TextBoxModel,
    state: DrawingCanvasState,
    onPage: Boolean,
    onDismiss: () -> Unit,
) {
    // A box whose id is not yet in state.textBoxes is being created, and the Delete button is
    // hidden for it.
    val isNew = box.id !in state.textBoxes.map { it.id }
    // The caret starts at the end of the existing text, so for "x+1" the selection is the
    // collapsed range 3..3 and typing appends.
    var value by remember(box.id) {
        mutableStateOf(TextFieldValue(box.text, selection = TextRange(box.text.length)))
    }
    var math by remember(box.id) { mutableStateOf(box.math) }
    var fontSize by remember(box.id) { mutableFloatStateOf(box.fontSize) }
    var color by remember(box.id) { mutableStateOf(box.color) }
    // Recomputed on each recomposition from the page/canvas flag and the current grid spacing, so
    // the chip values follow the grid rather than fixed sizes.
    val sizeOptions = TextBoxModel.sizes(onPage, state.currentGrid.gridSpacing)

    val focus = remember { FocusRequester() }
    // Runs once per box id; runCatching swallows the exception requestFocus throws if the
    // requester is not yet attached, leaving the field unfocused instead of crashing.
    LaunchedEffect(box.id) {
        runCatching { focus.requestFocus() }
    }
    // Although the lambda is remembered, it reads value, math, fontSize and color through their
    // state delegates when invoked, so it always commits the latest edits.
    val apply = remember(state, box, onDismiss) {
        {
            state.applyTextBox(box, value.text, math, fontSize, color)
            onDismiss()
        }
    }

    // Replaces the current selection, or inserts at a collapsed caret, then puts the caret just
    // after the symbol. With "ab" and "b" selected (1..2), inserting "π" gives "aπ" with the caret
    // at 2. min and max keep this correct for selections made right to left.
    fun insert(symbol: String) {
        val sel = value.selection
        value = TextFieldValue(
            value.text.replaceRange(sel.min, sel.max, symbol),
            selection = TextRange(sel.min + symbol.length),
        )
    }

    AlertDialog(
        onDismissRequest = apply,
        confirmButton = { TextButton(onClick = apply) { Text(stringResource(R.string.canvas_done)) } },
        dismissButton = {
            Row {
                // Delete removes the stored box and closes without applying, so edits made in the
                // dialog are discarded with it.
                if (!isNew) {
                    TextButton(onClick = {
                        state.removeTextBox(box.id)
                        onDismiss()
                    }) { Text(stringResource(R.string.canvas_delete), color = MaterialTheme.colorScheme.error) }
                }
                Spacer(Modifier.size(4.dp))
                // Cancel only closes; state never sees the working copy, unlike an outside
                // dismissal, which commits.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.canvas_text_cancel)) }
            }
        },
        title = { Text(stringResource(R.string.canvas_text_title)) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Body editor: at least 112dp and three lines tall.
                OutlinedTextField(
                    value = value,
                    onValueChange = { value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 112.dp)
                        .focusRequester(focus),
                    placeholder = { Text(stringResource(R.string.canvas_text_hint)) },
                    minLines = 3,
                )

                // Symbol strip — horizontally scrollable so it never wraps.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each button's accessibility description is built from the formatted insert
                    // string, so screen readers announce the symbol rather than just its glyph.
                    quickSymbols.forEach { symbol ->
                        val desc = stringResource(R.string.canvas_text_insert, symbol)
                        TextButton(
                            onClick = { insert(symbol) },
                            modifier = Modifier
                                .widthIn(min = 44.dp)
                                .semantics { contentDescription = desc },
                        ) { Text(symbol, fontSize = 18.sp) }
                    }
                }

                // Label and switch form one selectable unit with the switch role.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .selectable(
                            selected = math,
                            role = Role.Switch,
                            onClick = { math = !math },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the label column take the remaining width and keeps the
                    // switch pinned to the end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.canvas_text_math), color = textPrimary)
                        Text(
                            stringResource(R.string.canvas_text_math_help),
                            color = textMuted,
                            fontSize = 12.sp,
                        )
                    }
                    // A null onCheckedChange makes the switch display-only, so the whole row's
                    // selectable is the single tap target and accessibility node.
                    Switch(checked = math, onCheckedChange = null)
                }

                // The preview appears only when math rendering is on and the text has a
                // non-whitespace character; text of only spaces shows nothing.
                if (math && value.text.isNotBlank()) {
                    Text(stringResource(R.string.canvas_text_preview), color = textMuted, fontSize = 12.sp)
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .border(1.dp, mathIndigo.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                            .padding(10.dp),
                    ) {
                        // MathShorthand.render runs on every recomposition, so the preview tracks
                        // each keystroke.
                        Text(MathShorthand.render(value.text), color = textPrimary, fontSize = 18.sp)
                    }
                }

                Text(stringResource(R.string.canvas_text_size), color = textMuted, fontSize = 12.sp)
                // Labels are matched to sizeOptions by position, so the first option is labeled
                // small, the second medium and the third large.
                val labels = listOf(R.string.canvas_text_small, R.string.canvas_text_medium, R.string.canvas_text_large)
                // The chip nearest the current size is highlighted, even for a size not in the
                // list. With options 14, 18, 24 and fontSize 20, the differences are 6, 2 and 4,
                // so index 1 is selected; on a tie the earlier option wins.
                val selectedIndex = sizeOptions.indices.minBy { abs(sizeOptions[it] - fontSize) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tapping a chip sets fontSize to that option's exact value, replacing any
                    // off-list size the box had.
                    sizeOptions.forEachIndexed { i, s ->
                        FilterChip(
                            selected = i == selectedIndex,
                            onClick = { fontSize = s },
                            label = { Text(stringResource(labels[i])) },
                            colors = FilterChipDefaults.filterChipColors(
                                selectedContainerColor = mathIndigo,
                                selectedLabelColor = Color.White,
                            ),
                        )
                    }
                }

                Text(stringResource(R.string.canvas_color), color = textMuted, fontSize = 12.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Swatch labels are numbered from 1. Only a swatch equal to the working color
                    // gets the thick indigo ring, so a box color outside the palette shows no
                    // swatch as selected.
                    canvasPaletteColors.forEachIndexed { index, swatch ->
                        val desc = stringResource(R.string.canvas_ink_number, index + 1)
                        val isCurrent = swatch == color
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .background(swatch, CircleShape)
                                .border(
                                    width = if (isCurrent) 3.dp else 1.dp,
                                    color = if (isCurrent) mathIndigo else Color.Gray.copy(alpha = 0.5f),
                                    shape = CircleShape,
                                )
                                .selectable(
                                    selected = isCurrent,
                                    role = Role.RadioButton,
                                    onClick = { color = swatch },
                                )
                                .semantics { contentDescription = desc },
                        )
                    }
                }
            }
        },
    )
}
