package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

/**
 * A chip that opens a zoom menu with the zoom choices and calibration.
 */
@Composable
fun ZoomChip(zoom: Int, onChoose: (Int) -> Unit, onCalibrate: () -> Unit) {
  // The open flag is kept across recompositions only; remember does not keep it across
  // configuration changes, so the menu starts closed again after one.
  val open = remember { mutableStateOf(false) }
  // A zoom of 0 means the unzoomed state; any other value is shown as a zoom level.
  val zoomed = zoom != 0
  val label = if (zoomed) stringResource(R.string.scope_zoom_value, zoom) else stringResource(R.string.scope_zoom_real_size)
  // When unzoomed, the chip shows the actual-size text but screen readers hear the fit text.
  val description = stringResource(
    R.string.scope_zoom_description,
    if (zoomed) label else stringResource(R.string.scope_zoom_fit_short),
  )
  val sliderDescription = stringResource(R.string.scope_zoom_title)
  Box(contentAlignment = Alignment.TopStart) {
    val shape = RoundedCornerShape(8.dp)
    val borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    Surface(
      onClick = { open.value = true },
      modifier = Modifier
        .testTag("cutOutZoom")
        .heightIn(min = 40.dp)
        .semantics(mergeDescendants = false) {
          describeZoomChip(description, this)
        },
      shape = shape,
      border = borderStroke,
      color = Color.Transparent,
    ) {
      zoomChipLabel(label)
    }
    val menuExpanded = open.value
    // Dismissing the menu only closes it and never calls onChoose, so the zoom stays as it was.
    DropdownMenu(
      expanded = menuExpanded,
      onDismissRequest = { open.value = false },
      modifier = Modifier
        .width(320.dp)
        .testTag("cutOutZoomMenu"),
    ) {
      zoomChipMenuContent(!zoomed, onChoose, zoom, onCalibrate, label, sliderDescription, open, this)
    }
  }
}

@Composable
private fun ZoomItem(label: String, selected: Boolean, onClick: () -> Unit) {
  DropdownMenuItem(
    text = {
      zoomItemLabel(label, selected)
    },
    onClick = onClick,
    modifier = Modifier.semantics(mergeDescendants = false) {
      describeZoomItem(selected, this)
    },
    leadingIcon = leadingIcon@{
      return@leadingIcon zoomItemIcon(selected)
    },
  )
}
