package com.belbetix.mathcanvas.ui.study

/** Default content type for list items: always null. */
object NavigatorListNoKey : (Any?) -> Any? {
    /**
     * Every row gets the same null type, so all items share one content type.
     */
    override fun invoke(row: Any?): Any? = null
}
