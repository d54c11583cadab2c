package com.belbetix.mathcanvas.ui.curriculum

/** LazyList index→key for [PathView]'s course list, derived from (index, item). */
internal class PathItemKey(
  private val key: (kotlin.Int, kotlin.Any?) -> kotlin.Any,
  private val items: kotlin.collections.List<kotlin.Any?>,
) : (kotlin.Int) -> kotlin.Any {
  /**
   * The key sees both the position and the item. The result must still be unique across the list.
   */
  override fun invoke(index: kotlin.Int): kotlin.Any = key(index, items.get(index))
}
