/*
 * Gives selected filter chips the theme's mathIndigo container with white labels, leaving every
 * other chip color at the FilterChipDefaults values.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.belbetix.mathcanvas.theme.mathIndigo

@Composable
fun selectedChipColors(): SelectableChipColors =
    FilterChipDefaults.filterChipColors(selectedContainerColor = mathIndigo, selectedLabelColor = Color.White)
