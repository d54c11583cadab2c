/*
 * Lists four outcomes for one file: New, Replaced, Skipped, Stop.
 */
package com.belbetix.mathcanvas.ui.library

enum class FileOutcome { New, Replaced, Skipped, Stop }
