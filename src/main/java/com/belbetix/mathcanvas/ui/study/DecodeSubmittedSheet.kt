/*
 * Does the same as decodeSheet, passing the text unchanged to WorkSheetCodec.decode.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun decodeSubmittedSheet(text: String) = WorkSheetCodec.decode(text)
