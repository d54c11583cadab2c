package com.belbetix.mathcanvas.pdf

/** Where the Contents entries came from. */
enum class ContentsSource { OUTLINE, HEADINGS, SUPPLIED }
