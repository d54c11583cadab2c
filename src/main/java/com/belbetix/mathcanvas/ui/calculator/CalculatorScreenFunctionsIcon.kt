package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material "functions" glyph, drawn in the given tint. */
val CalculatorScreenFunctionsIcon: @Composable (Color) -> Unit = { tint ->
    Icon(
        imageVector = Icons.Filled.Functions,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = tint,
    )
}
