package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.unit.Dp

/** A handle's frame rectangle: position and size. */
internal class HandleFrame(val left: Dp, val top: Dp, val width: Dp, val height: Dp)
