/*
 * Writes a finished PdfDocument to the given stream.
 */
package com.belbetix.mathcanvas.export

import android.graphics.pdf.PdfDocument

import java.io.OutputStream

internal suspend fun writePdf(pdf: PdfDocument, output: OutputStream) {
    pdf.writeTo(output)
}
