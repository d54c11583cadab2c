package com.belbetix.mathcanvas.ui.library

/**
 * What the bottom [FolderBar] needs to treat itself as a drop surface during a
 * drag.
 *
 * @param targets  the cells the bar offers.
 * @param carrying whether an in-app item is being dragged.
 * @param highlight the per-cell emphasis for a live drag.
 */
class FolderBarDrop(
    val targets: DropTargets,
    val carrying: Boolean,
    val highlight: (DropTarget) -> DropHighlight,
)
