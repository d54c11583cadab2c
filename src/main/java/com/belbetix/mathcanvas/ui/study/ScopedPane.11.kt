/*
 * Two small controls for the study screen: an arrow button that steps to the previous or next
 * context, and a chip that shows a region label and opens a zoom menu. StepButton only passes its
 * direction and the full list to the view model; the caller decides whether a neighbour exists.
 * ZoomChip keeps its own open flag, and reports choices only through its two callbacks.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import kotlin.math.roundToInt

/**
 * Only the nullness of target is used: it sets the enabled state and the tint, and is never passed
 * to vm.step.
 */
@Composable
fun StepButton(
    target: StudyContext?,
    forward: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>
) {
    val description = if (forward) "Contesto successivo" else "Contesto precedente"
    // When target is null the button is disabled, so vm.step is never called at either end of the
    // list.
    IconButton(
        onClick = { vm.step(forward, all) },
        enabled = target != null,
        modifier = Modifier.size(26.dp)
    ) {
        Icon(
            imageVector = if (forward) Icons.AutoMirrored.Filled.KeyboardArrowRight
            else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = description,
            tint = if (target != null) textPrimary else textMuted.copy(alpha = 0.4f)
        )
    }
}

@Composable
private fun ZoomChip(
    value: String,
    zoom: Int,
    range: IntRange,
    onChoose: (Int) -> Unit,
    onCalibrate: () -> Unit
) {
    // The open flag is local to this call site and is not keyed to value or zoom, so it persists
    // across recompositions while the chip stays in composition.
    var open by remember { mutableStateOf(false) }
    val description = "Regione: $value. Tocca per scegliere il livello di ingrandimento."
    val sliderDescription = "Livello di ingrandimento"
    Surface(
        modifier = Modifier.semantics { contentDescription = description },
        onClick = { open = true },
        shape = RoundedCornerShape(10.dp)
    ) {
        Row(
            modifier = Modifier.padding(start = 10.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Straighten,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = textMuted
            )
            Spacer(Modifier.width(4.dp))
            Text(value, color = textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Icon(
                Icons.Filled.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = textMuted
            )
        }
    }
    DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
        Slider(
            value = zoom.toFloat(),
            onValueChange = { onChoose(it.roundToInt()) },
            valueRange = range.first.toFloat()..range.last.toFloat(),
            modifier = Modifier.semantics { contentDescription = sliderDescription }
        )
        DropdownMenuItem(
            text = { Text("Automatico") },
            onClick = { open = false; onChoose(0) },
        )
        DropdownMenuItem(
            text = { Text("Calibra qui la scala") },
            onClick = { open = false; onCalibrate() },
        )
    }
}
