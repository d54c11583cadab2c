package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianPanel
import com.belbetix.mathcanvas.theme.textMuted

// Switch between LaTeX and canvas mode: a rounded panel with two selectable tabs,
// each showing its label and, for the canvas tab, an icon.
@Composable
fun LatexCanvasModeSwitch(
    showCanvas: Boolean,
    onSelectCanvas: () -> Unit,
    onSelectLatex: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Derived from the single flag, so exactly one tab is highlighted at any time; there is no
    // state with both or neither selected.
    val latexSelected = !showCanvas
    // The 2dp inner padding makes the tabs' 6dp corner radius line up with this 8dp outer shape (8
    // - 2 = 6).
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(obsidianPanel)
            .border(1.dp, obsidianCardBorder, RoundedCornerShape(8.dp))
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background and clickable so both the fill and the press ripple
        // follow the rounded shape. Padding comes after clickable, so the whole padded area takes
        // taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (latexSelected) mathIndigo else Color.Transparent)
                .clickable(onClick = onSelectLatex, role = Role.Tab)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .testTag("modeSwitchLatex"),
        ) {
            Text(
                text = stringResource(R.string.latex_mode_latex),
                color = if (latexSelected) Color.White else textMuted,
                fontSize = 12.sp,
                fontWeight = if (latexSelected) FontWeight.Bold else FontWeight.Medium,
            )
        }
        // Mirrors the LaTeX tab's styling so the two tabs stay visually in step.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (showCanvas) mathIndigo else Color.Transparent)
                .clickable(onClick = onSelectCanvas, role = Role.Tab)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .testTag("modeSwitchCanvas"),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative only, because the text beside it already gives the tab's label to
                // accessibility services.
                Icon(
                    imageVector = Icons.Default.Draw,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = if (showCanvas) Color.White else textMuted,
                )
                Text(
                    text = stringResource(R.string.latex_mode_canvas),
                    color = if (showCanvas) Color.White else textMuted,
                    fontSize = 12.sp,
                    fontWeight = if (showCanvas) FontWeight.Bold else FontWeight.Medium,
                )
            }
        }
    }
}
