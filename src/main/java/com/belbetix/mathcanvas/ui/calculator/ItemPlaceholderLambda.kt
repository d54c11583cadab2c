package com.belbetix.mathcanvas.ui.calculator

class ItemPlaceholderLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Returns null for every index, but throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        // Every item shares the default content type
        items[index]
        return null
    }
}
