package com.belbetix.mathcanvas.store

/**
 * A way to hand back custom orderings left behind by an earlier implementation, so that they can
 * be carried over once and then forgotten.
 */
interface EarlierOrders {
    /** Folder IDs per root. */
    fun customOrders(): Map<String, List<String>>

    /** Forgets the orders handed back by [customOrders]. */
    fun forgetCustomOrders()
}
