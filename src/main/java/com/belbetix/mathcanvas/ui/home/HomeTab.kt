package com.belbetix.mathcanvas.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.TooltipPlacement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** One home tab: its key, its label and its icons when plain and when selected. */
data class HomeTab(
    val key: String,
    val label: String,
    val icon: ImageVector,
    val selectedIcon: ImageVector,
)

/** An icon-only tab: the selected one sits on a tinted disc; the label shows as its tooltip. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun IconTab(
    icon: ImageVector,
    selectedIcon: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    tooltipAbove: Boolean,
) {
    val side = if (tooltipAbove) Alignment.TopCenter else Alignment.BottomCenter
    TooltipArea(
        tooltip = {
            Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.inverseSurface) {
                Text(label, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
        },
        tooltipPlacement = TooltipPlacement.ComponentRect(anchor = side, alignment = side),
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier.background(
                if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent,
                CircleShape,
            ),
        ) {
            Icon(
                if (selected) selectedIcon else icon,
                contentDescription = label,
                tint = if (selected) MaterialTheme.colorScheme.onSecondaryContainer
                else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

internal val HomeInfoIcon = ComposableSingletonsHomeScreen.infoIcon
internal val HomeStatisticsIcon = ComposableSingletonsHomeScreen.statisticsIcon
internal val HomeSettingsIcon = ComposableSingletonsHomeScreen.settingsIcon
internal val HomeCloseIcon = ComposableSingletonsHomeScreen.closeIcon
