package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch

/**
 * A [CurriculumSearch.Index] paired with the [Curriculum] instance it was built over.
 */
internal class KeptIndex(val curriculum: Curriculum, val index: CurriculumSearch.Index)
