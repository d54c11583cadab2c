/*
 * Maps a lazy-list index to a key by passing the item at that index to the supplied key function.
 */
package com.belbetix.mathcanvas.ui.curriculum

/** LazyList index→key for flat course lists. */
internal class CoursesItemKey(
  private val key: (kotlin.Any?) -> kotlin.Any,
  private val items: kotlin.collections.List<kotlin.Any?>,
) : (kotlin.Int) -> kotlin.Any {
  override fun invoke(index: kotlin.Int): kotlin.Any = key(items.get(index))
}
