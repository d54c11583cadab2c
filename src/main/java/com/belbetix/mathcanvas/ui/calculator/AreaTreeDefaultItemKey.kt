package com.belbetix.mathcanvas.ui.calculator

/** Per-item default that yields null for every item. */
private val AreaTreeDefaultItemKey: (Any) -> Any? = { null }
