/*
 * Opens an output stream for a content URI; the result may be null.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.ContentResolver
import android.net.Uri
import java.io.OutputStream

internal fun openOutput(resolver: ContentResolver, target: Uri): OutputStream? =
    resolver.openOutputStream(target)
