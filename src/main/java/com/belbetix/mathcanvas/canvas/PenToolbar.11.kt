package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.R as Res

// Scrollable menu content of the pen toolbar: optional calculate item, tool rows and phone-only settings.
@Composable
private fun PenToolbarContent(
    phone: Boolean,
    calculateInTools: Boolean,
    onCalculateRequest: (() -> Unit)?,
    annotation: Boolean,
    drawingOptions: @Composable () -> Unit,
    scrollLock: Boolean,
    allToolsExpanded: MutableState<Boolean>,
    drawingPaper: DrawingCanvasState,
    drawingControls: @Composable FlowRowScope.() -> Unit,
    showGesturesHelpDialog: MutableState<Boolean>,
) {
    // The column scrolls vertically so the tool rows and phone settings stay reachable when they
    // exceed the menu height.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
        // The calculate entry needs phone mode, calculateInTools and a callback together; the null
        // check also lets onCalculateRequest be invoked directly below.
        if (phone && calculateInTools && onCalculateRequest != null) {
            DropdownMenuItem(
                text = { Text(UiUtils.getPlatformString(Res.string.canvas_calculate) + "...") },
                onClick = {
                    onCalculateRequest.invoke()
                    allToolsExpanded.value = false
                },
                modifier = Modifier.testTag(if (annotation) "pageCalculate" else "sheetCalculate"),
                leadingIcon = {
                    Icon(Icons.Outlined.Calculate, null,
                        Modifier.disableInputCaptureOnDesktopWriter(drawingPaper, true))
                },
            )
            // This divider is drawn only together with the calculate entry.
            HorizontalDivider()
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            drawingControls()
        }
        HorizontalDivider()

        drawingOptions()

        if (phone) {
            HorizontalDivider()
            // Scroll lock is offered only for sheets, not annotations, and only when the
            // scrollLock flag is set.
            if (!annotation && scrollLock) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f makes the label take the free width, pushing the control to the
                    // row's end.
                    Text(stringResource(R.string.canvas_scroll_lock),
                        modifier = Modifier.weight(1f))
                    CanvasScrollLock(drawingPaper)
                }
            }
            // The perfect-shapes switch appears only when a LocalWritingGesturesChange value is
            // provided; with null in the composition it is left out.
            if (LocalWritingGesturesChange.current != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.canvas_perfect_shapes),
                        modifier = Modifier.weight(1f))
                    PerfectShapesSwitch()
                }
            }
            // Closing the menu and opening the help dialog happen in one click.
            DropdownMenuItem(
                text = { Text(UiUtils.getPlatformString(Res.string.canvas_drawing_help)) },
                onClick = { allToolsExpanded.value = false; showGesturesHelpDialog.value = true },
                leadingIcon = { Icon(Icons.AutoMirrored.Outlined.Help, null) },
            )
        }
    }
}
