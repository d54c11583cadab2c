@file:JvmName("SheetPdfKt")

package com.belbetix.mathcanvas.canvas

import android.graphics.Paint

/** Truncates with an ellipsis to fit [room] — a workpaper title is a label, not a paragraph. */
fun fitText(text: String, paint: Paint, room: Float): String {
    if (paint.measureText(text) <= room) return text
    var n = text.length
    // n never drops below 1, so a very narrow room still yields one character plus "…", even if
    // that overflows.
    while (n > 1 && paint.measureText(text.substring(0, n) + "…") > room) n--
    return text.substring(0, n).trimEnd() + "…"
}
