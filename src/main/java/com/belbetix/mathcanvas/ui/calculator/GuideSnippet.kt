/*
 * Two constants, INFO and EXAMPLES, with ordinals following declaration order.
 */
package com.belbetix.mathcanvas.ui.calculator

enum class GuideSnippet { INFO, EXAMPLES }
