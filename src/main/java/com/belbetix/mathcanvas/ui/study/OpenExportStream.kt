/*
 * Opens a stream for writing an export to a content Uri, or null.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.ContentResolver
import android.net.Uri
import java.io.OutputStream

internal fun ContentResolver.openExportStream(target: Uri): OutputStream? =
    openOutputStream(target)
