package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * The content read from a bundle: its manifest, its frames, and an optional outline.
 */
data class BundleContent(
    val manifest: BundleManifest,
    val frames: BundleFrames,
    val outline: List<ContentsEntry>?
)
