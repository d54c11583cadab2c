package com.belbetix.mathcanvas.ui.study

/** What a region is selected for. */
enum class ScopedRole { CONTEXT, TASK, SOLUTION }
