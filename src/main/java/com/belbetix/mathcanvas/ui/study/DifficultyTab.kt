/*
 * Bundles a ContextRect, an Int d, an optional ExerciseAbout and a StudyContext into one data
 * class with value equality and copy.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout

internal data class DifficultyTab(
    val rect: ContextRect,
    val d: Int,
    val about: ExerciseAbout?,
    val context: StudyContext,
)
