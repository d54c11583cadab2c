/*
 * Has the sheet PDF writer write its output into the given stream.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.SheetPdf
import java.io.OutputStream

internal fun writeSheetPdf(writer: SheetPdf.Writer, stream: OutputStream) {
    writer.writeTo(stream)
}
