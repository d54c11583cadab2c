/*
 * One importer progress report: a stage and an optional fraction.
 */
package com.belbetix.mathcanvas.ui.library

class BundleProgress(
    val stage: BundleStage,
    val fraction: Float?,
)
