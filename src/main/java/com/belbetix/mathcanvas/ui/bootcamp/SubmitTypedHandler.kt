/*
 * Bundles the memorize session's queue, tracking collections, app container, coroutine scope and
 * mutable screen state into one String callback. Each call passes every captured reference plus
 * the typed text to the session's submit function. That function therefore works on the same state
 * instances the screen holds.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.bootcamp.MemorizeFact
import com.belbetix.mathcanvas.model.bootcamp.MemorizeRoundMode

import java.util.HashSet
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope

// Forwards a typed answer to the memorize session's submit handler.
private class SubmitTypedHandler(
  val queue: SnapshotStateList<MemorizeFact>,
  val seenOnceIds: HashSet<String>,
  val missedThisRound: LinkedHashMap<String, MemorizeFact>,
  val container: AppContainer,
  val scope: CoroutineScope,
  val submittedTextDelegate: MutableState<String?>,
  val roundFinishedDelegate: MutableState<Boolean>,
  val feedbackCorrectDelegate: MutableState<Boolean?>,
  val firstTryCorrectCountDelegate: MutableIntState,
  val streakDelegate: MutableIntState,
  val autoAdvanceCorrectDelegate: MutableState<Boolean>,
  val deckIds: List<String>,
  val subGroupsByDeck: Map<String, Set<String>>,
  val typedInputDelegate: MutableState<String>,
  val roundModeDelegate: MutableState<MemorizeRoundMode?>,
  val clearedCountDelegate: MutableIntState
) : Function1<String, Unit> {
  /**
   * Holds no state of its own. The captured delegates and collections are shared with the screen,
   * so any change the submit function makes shows up there directly. The argument order must match
   * that function's parameter list.
   */
  override operator fun invoke(text: String) {
    `BootcampMemorizeSessionScreen$onSubmitTyped`(queue, seenOnceIds, missedThisRound, container, scope, submittedTextDelegate, roundFinishedDelegate, feedbackCorrectDelegate, firstTryCorrectCountDelegate, streakDelegate, autoAdvanceCorrectDelegate, deckIds, subGroupsByDeck, typedInputDelegate, roundModeDelegate, clearedCountDelegate, text)
  }
}
