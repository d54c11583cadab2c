package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcalc.Typed

/** Reads [latex] as typed input; null if it can't be read. */
internal fun typedOrNull(latex: String): Typed? =
    runCatching { TextInput.read(latex) }.getOrNull()
