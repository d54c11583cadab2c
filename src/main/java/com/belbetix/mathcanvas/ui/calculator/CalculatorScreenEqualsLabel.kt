package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Bold serif `=` button face, drawn in the given tint. */
val CalculatorScreenEqualsLabel: @Composable (Color) -> Unit = { tint ->
    Text(
        text = "=",
        color = tint,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Serif,
    )
}
