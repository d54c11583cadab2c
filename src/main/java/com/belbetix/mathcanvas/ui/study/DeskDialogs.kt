/*
 * Keeps one boolean per desk dialog in Compose snapshot state, so a composable that reads a flag
 * recomposes when that flag is set.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The desk's eight pop-up dialogs, as one observable object. */
@Stable
internal class DeskDialogs {
    /**
     * All flags start false and are independent; nothing here stops two from being true at once.
     */
    var jumping by mutableStateOf(false)
    var trimming by mutableStateOf(false)
    var helping by mutableStateOf(false)
    var renaming by mutableStateOf(false)
    var aboutDocument by mutableStateOf(false)
    var aboutExercise by mutableStateOf(false)
    var calibrating by mutableStateOf(false)
    var music by mutableStateOf(false)
}
