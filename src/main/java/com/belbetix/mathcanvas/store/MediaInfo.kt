/*
 * Holds a probed media file's kind and its duration in milliseconds.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind

data class MediaInfo(val kind: DocumentKind, val durationMs: Long)
