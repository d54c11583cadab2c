package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch

/** Searches the index for the asked text. */
fun runCurriculumSearch(index: CurriculumSearch.Index, asked: String): CurriculumSearch.Results {
	// All matching behaviour lives in CurriculumSearch.search; this adds nothing.
	return CurriculumSearch.search(index, asked)
}
