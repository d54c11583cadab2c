@file:JvmName("DesktopPlatformPaperKt")

package com.belbetix.mathcanvas.store

import android.content.Context
import com.belbetix.mathcanvas.canvas.PaperSize

/** The desktop build always uses A4; the calibration is ignored. */
fun platformPaper(context: Context, calibration: Float): PaperSize = PaperSize.A4
