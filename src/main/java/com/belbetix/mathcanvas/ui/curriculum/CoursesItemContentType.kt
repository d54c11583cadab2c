/*
 * Maps a lazy-list index to a content type by passing the item at that index to the supplied
 * function.
 */
package com.belbetix.mathcanvas.ui.curriculum

/** LazyList index→content-type for flat course lists. */
internal class CoursesItemContentType(
  private val contentType: (kotlin.Any?) -> kotlin.Any?,
  private val items: kotlin.collections.List<kotlin.Any?>,
) : (kotlin.Int) -> kotlin.Any? {
  override fun invoke(index: kotlin.Int): kotlin.Any? = contentType(items.get(index))
}
