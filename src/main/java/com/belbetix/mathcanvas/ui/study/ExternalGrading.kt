package com.belbetix.mathcanvas.ui.study

/**
 * A problem pasted from outside the app, sent for grading together with its
 * images.
 */
class ExternalGrading(
    val prompt: String,
    val images: List<Pair<String, ByteArray>>,
    /** The short, visible form. Defaults to [prompt]. */
    val line: String = prompt,
    /** The form used for the link. Defaults to [prompt]. */
    val promptForLink: String = prompt,
)
