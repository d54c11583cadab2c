package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContentsTree

/** A study section: the tree it belongs to, its index and its title. */
class SectionScope(
    val tree: ContentsTree,
    val index: Int,
    val title: String,
)
