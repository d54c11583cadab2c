package com.belbetix.mathcanvas.ui.library

import kotlinx.coroutines.Job

/**
 * One media import in flight: its name, how far through it is (null while
 * unknown), and the job to cancel, if any.
 */
internal data class MediaImportUi(
    val name: String,
    val fraction: Float?,
    val job: Job?,
)
