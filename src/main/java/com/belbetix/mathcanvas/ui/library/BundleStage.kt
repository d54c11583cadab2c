/*
 * Import stages. The controller's Working state starts at READING.
 */
package com.belbetix.mathcanvas.ui.library

enum class BundleStage { READING, CHECKING, SAVING }
