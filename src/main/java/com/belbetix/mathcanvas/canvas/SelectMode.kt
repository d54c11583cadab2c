package com.belbetix.mathcanvas.canvas

/**
 * How the Select tool forms its region. [RECTANGLE] drags a box; [FREE] traces the region itself
 * with a lasso.
 */
enum class SelectMode { RECTANGLE, FREE }
