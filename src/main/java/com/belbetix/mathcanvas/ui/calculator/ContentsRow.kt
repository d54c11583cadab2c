package com.belbetix.mathcanvas.ui.calculator

/** A row of the guide's contents: a part, or a chapter with its page index. */
sealed interface ContentsRow {
    data class Part(val part: CalcGuide.Part) : ContentsRow
    /**
     * index picks the GuidePages page that holds this chapter.
     */
    data class Page(val index: Int, val chapter: CalcGuide.Chapter) : ContentsRow
}
