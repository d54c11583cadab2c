/*
 * The row kinds GuidePages lays out, one list per chapter page.
 */
package com.belbetix.mathcanvas.ui.calculator

/** One row of a laid-out guide page. */
sealed interface GuideRow {
    data class Note(val text: String) : GuideRow
    data class PartHeading(val title: String) : GuideRow
    data class Heading(val title: String) : GuideRow
    data class SectionHeading(val id: String, val title: String) : GuideRow
    /**
     * example numbers Example blocks across the whole guide from 0; other blocks hold -1.
     */
    data class Item(val block: CalcGuide.Block, val example: Int) : GuideRow
    data object OnToManual : GuideRow
}
