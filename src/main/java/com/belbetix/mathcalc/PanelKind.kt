package com.belbetix.mathcalc

/** 面板种类。 */
enum class PanelKind { RESULT, CHOICE, DIGITS, FUNCTION }
