package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Pointer handler that does nothing.
private val DeskMaterialPointerNoOp = PointerInputEventHandler {}
