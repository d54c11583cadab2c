package com.belbetix.mathcalc

/** 面板：种类与可选的选项。 */
data class Panel(val kind: PanelKind, val choice: Choice? = null)
