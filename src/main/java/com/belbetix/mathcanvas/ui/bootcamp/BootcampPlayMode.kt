/*
 * Lists four play modes: three competitive variants and one practice.
 */
package com.belbetix.mathcanvas.ui.bootcamp

enum class BootcampPlayMode {
  COMPETITIVE_MASTERY,
  COMPETITIVE_SPRINT,
  COMPETITIVE_ENDLESS,
  PRACTICE,
}
