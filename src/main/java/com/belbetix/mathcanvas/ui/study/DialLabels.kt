package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.api.ChatQuestion

/**
 * Three Int labels for one dial: its name, low end and high end.
 */
private class DialLabels(
    val dial: ChatQuestion.Dial,
    val name: Int,
    val low: Int,
    val high: Int,
)
