/*
 * Declares three internal tab values: competitive, practice and memorize.
 */
package com.belbetix.mathcanvas.ui.bootcamp

internal enum class BootcampHubTab {
  COMPETITIVE,
  PRACTICE,
  MEMORIZE,
}
