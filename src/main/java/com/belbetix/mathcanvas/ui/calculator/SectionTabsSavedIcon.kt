package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Save icon of the section tabs, drawn in the given tint, with a badge showing the
 * saved count when it is above zero.
 */
internal class SectionTabsSavedIcon(
    private val saved: Int,
) {
    @Composable
    operator fun invoke(
        tint: Color,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(Icons.Filled.Save, null, Modifier.size(20.dp), tint)
        // Zero or negative counts show no badge, leaving only the icon.
        if (saved > 0) {
            Badge(
                Modifier.padding(start = 4.dp),
            ) {
                Text(saved.toString())
            }
        }
    }
}
