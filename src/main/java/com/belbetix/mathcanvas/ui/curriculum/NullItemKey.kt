package com.belbetix.mathcanvas.ui.curriculum

/** Default lazy-list item lambda: returns null for every item. */
private object NullItemKey : (Any) -> Any? {
	/**
	 * Every item gets the same null, so none is distinguished by it.
	 */
	override fun invoke(item: Any): Nothing? = null
}
