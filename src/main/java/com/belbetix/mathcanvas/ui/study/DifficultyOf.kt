/*
 * Hands the study to ExerciseDifficulty.of and returns its result with no further processing.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudy

internal fun difficultyOf(study: WorkbookStudy) = ExerciseDifficulty.of(study)
