package com.belbetix.mathcanvas.ui.calculator

class ItemKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(index: Int): Any? {
        // Este lambda de orden superior debe devolver la clave
        return key(index, items[index])
    }
}
