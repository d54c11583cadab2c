package com.belbetix.mathcanvas.ui.curriculum

/** LazyList content-type for the course list: always null. */
internal object CoursesNullContentType : (kotlin.Any?) -> kotlin.Any? {
  /**
   * Returning null for every item puts all course items in one content type, so Compose may reuse
   * any item's composition for another.
   */
  override fun invoke(item: kotlin.Any?): kotlin.Any? = null
}
