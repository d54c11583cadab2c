/*
 * Read-only import result: resulting tracks, counts added and already existing, failures, and
 * whether stopped.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

class MusicImportSummary(
  val tracks: List<MusicTrack>,
  val added: Int,
  val existing: Int,
  val failed: List<Pair<String, String>>,
  val stopped: Boolean,
)
