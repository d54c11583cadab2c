/*
 * Encodes only the sheet's canvas into text, not the whole sheet.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun encodeCanvas(sheet: WorkSheet): String = WorkSheetCodec.encode(sheet.canvas)
