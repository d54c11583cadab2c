package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.textMuted

// Content of the seam bar: the alignment toggles and the preview font-size controls.
@Composable
private fun RowScope.LatexSeamBarContent(controller: LatexEditorController, palette: MathColors) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once so both alignment icons are drawn from the same value and show which option is
        // selected.
        val leftAligned = LatexEditorRegistry.leftAlignMath
        // The alignment is stored on LatexEditorRegistry rather than on the controller, unlike the
        // font size below.
        IconButton(
            onClick = { LatexEditorRegistry.leftAlignMath = true },
            modifier = Modifier.size(26.dp).testTag("latexAlignLeft"),
        ) { LatexAlignLeftIcon(leftAligned, palette) }
        IconButton(
            onClick = { LatexEditorRegistry.leftAlignMath = false },
            modifier = Modifier.size(26.dp).testTag("latexAlignCenter"),
        ) { LatexAlignCenterIcon(leftAligned, palette) }
        // Extra gap between the alignment group and the font-size group.
        Spacer(Modifier.width(6.dp))
        // Preview font size is kept within 12..32 sp, in steps of 2.
        IconButton(
            onClick = { controller.previewFontSizeSp = (controller.previewFontSizeSp - 2).coerceAtLeast(12) },
            modifier = Modifier.size(26.dp),
        ) { Text("A", fontSize = 11.sp) }
        Text("${controller.previewFontSizeSp}sp", color = textMuted, fontSize = 11.sp)
        // Example: 30 + 2 = 32, and a further tap stays at 32 because of the upper clamp.
        IconButton(
            onClick = { controller.previewFontSizeSp = (controller.previewFontSizeSp + 2).coerceAtMost(32) },
            modifier = Modifier.size(26.dp),
        ) { Text("A", fontSize = 14.sp) }
    }
}
