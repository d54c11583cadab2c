/*
 * Wraps a card list, finding cards by id.
 */
package com.belbetix.mathcanvas.model.bootcamp

class BootcampAchievementBook(
    val cards: List<BootcampAchievementCard>,
) {
    /**
     * Duplicate ids return the first match; no match returns null.
     */
    fun byId(id: String): BootcampAchievementCard? =
        cards.firstOrNull { it.id == id }

    companion object {
        val EMPTY = BootcampAchievementBook(emptyList())
    }
}
