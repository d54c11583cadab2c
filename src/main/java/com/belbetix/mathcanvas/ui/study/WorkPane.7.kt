package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.PHONE_TOOLS_WITH_CALCULATE

/**
 * The phone sheet's single tool row: [WorkToolbar] in its `phone = true` mode,
 * laid out in one row with a minimum height of 56 dp.
 */
@Composable
private fun phoneToolRowBox(vm: SheetHost) {
    // The box exposes maxWidth to the content, so the Calculate decision follows the space this
    // row actually gets rather than the screen width.
    BoxWithConstraints { phoneToolRowContent(vm) }
}

/**
 * calculateInTools is true only when the row is narrower than the phone tools plus Calculate; a
 * 360 dp box, for example, leaves 352 dp to compare.
 */
@Composable
private fun BoxWithConstraintsScope.phoneToolRowContent(vm: SheetHost) {
    // Usable row width after the 4 dp horizontal padding on each side, compared
    // with the width the phone tools need together with Calculate.
    val calculateInTools = maxWidth - 8.dp < PHONE_TOOLS_WITH_CALCULATE
    // Padding follows fillMaxWidth, so the children get exactly maxWidth minus 8 dp, matching the
    // subtraction above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 4.dp)
            .testTag("phoneToolRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkToolbar(
            vm = vm,
            phone = true,
            calculateInTools = calculateInTools,
        )
    }
}

@Composable
private fun restoreConfirmButton(onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm) { Text(stringResource(R.string.exit_busy_confirm)) }
}

@Composable
private fun restoreDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(stringResource(R.string.exit_busy_keep)) }
}

private fun SemanticsPropertyReceiver.partTabDescription(label: String) {
    contentDescription = label
}

private fun SemanticsPropertyReceiver.partTabSelected(current: Boolean) {
    selected = current
}
