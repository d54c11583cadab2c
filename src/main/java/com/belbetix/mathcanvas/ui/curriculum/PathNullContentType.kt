package com.belbetix.mathcanvas.ui.curriculum

/** LazyList content-type for the path view: always null. */
internal class PathNullContentType(
  private val items: kotlin.collections.List<kotlin.Any?>,
) : (kotlin.Int) -> kotlin.Any? {
  override fun invoke(index: kotlin.Int): kotlin.Any? {
    // The read is kept so an out-of-range index still throws.
    items.get(index)
    return null
  }
}
