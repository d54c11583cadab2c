/*
 * Renders one achievement card per lazy-grid index. It looks up the card's unlock record in the
 * shared state and its progress from the book, then gives the card a remembered click callback
 * that writes the card into the inspected-card state.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementBook
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementCard
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievements
import com.belbetix.mathcanvas.model.bootcamp.BootcampState

// Grid item content: shows one achievement card; clicking it marks the card as inspected.
private class ItemContent(
  val items: List<Any?>,
  val state: BootcampState,
  val book: BootcampAchievementBook,
  val inspectedDelegate: MutableState<BootcampAchievementCard?>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  /**
   * The grid calls this once per index. Items must hold a BootcampAchievementCard at every
   * requested index, or the cast below throws.
   */
  override fun invoke(
    `$this$items`: LazyGridItemScope,
    index: Int,
    `$composer`: Composer,
    `$changed`: Int
  ) {
    var `$dirty` = `$changed`
    // Only when the caller passes no settled flags for the scope does this ask the composer
    // whether the scope changed, folding the answer into the dirty flags.
    if (`$changed` and 0b0110 == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$items`)) 0b0100 else 0b0010)
    }
    // The index gets the same check in its own bit pair.
    if (`$changed` and 0b110000 == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 0b100000 else 0b010000)
    }
    // When the composer allows skipping and nothing relevant changed, the body is bypassed and the
    // group end is reached directly.
    if (`$composer`.shouldExecute(`$dirty` and 0b10010011 != 0b10010010, `$dirty` and 0b01)) {
      val changedBits = 0xe and `$dirty`
      val card = items[index] as BootcampAchievementCard
      // Stays null when state.cards has no entry for the card's id, and is passed to the card as
      // is.
      val unlockedAt = state.cards[card.id]
      val progress = BootcampAchievements.progressOf(card, state, book)
      // The click lambda is rebuilt only when the card instance changed or nothing is cached yet.
      // Otherwise the cached lambda is reused, so the child keeps the same onClick.
      val invalid = `$composer`.changedInstance(card)
      val cachedValue = `$composer`.rememberedValue()
      val rememberedValue = if (invalid || cachedValue === androidx.compose.runtime.Composer.Companion.Empty) {
        // Assigning replaces any earlier selection, so clicking another card switches the
        // inspected one.
        val selectCard = {
          val inspected = (inspectedDelegate)
          val selected = (card)
          inspected.value = selected
        }
        val newValue = selectCard
        `$composer`.updateRememberedValue(newValue)
        newValue
      } else {
        cachedValue as Function0<Unit>
      }
      val onClick = rememberedValue as Function0<Unit>
      BootcampCollectibleCard(card = card, unlockedAt = unlockedAt, progress = progress, onClick = onClick, badge = null, `$composer`, BootcampAchievementCard.`$stable` or (0xe and (changedBits shr 3)), 16)
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
