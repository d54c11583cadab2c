/*
 * Forwards the given text to WorkSheetCodec.decode and returns whatever it produces.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun decodeSheet(text: String) = WorkSheetCodec.decode(text)
