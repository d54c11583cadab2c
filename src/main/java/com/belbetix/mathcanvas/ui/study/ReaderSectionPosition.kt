package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContentsTree

/** Posição da âncora de seção: o nó do sumário, o índice do item, a página e o topo. */
internal data class ReaderSectionPosition(val tree: ContentsTree, val index: Int, val page: Int, val top: Float)
