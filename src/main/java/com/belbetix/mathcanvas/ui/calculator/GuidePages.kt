package com.belbetix.mathcanvas.ui.calculator

/**
 * The guide laid out as pages, one per chapter: the note and intro open the
 * first page, a part's heading and blocks open the chapter that starts it,
 * then come the chapter's own blocks and its sections.
 */
class GuidePages(private val pages: List<List<GuideRow>>) {
    val size: Int get() = pages.size
    /**
     * Throws when k is outside 0 until size.
     */
    operator fun get(k: Int): List<GuideRow> = pages[k]

    companion object {
        fun of(doc: CalcGuide.Doc, kind: CalcGuide.Kind, note: String?): GuidePages {
            // Examples are numbered across the whole guide; other blocks get -1.
            var example = 0
            fun items(blocks: List<CalcGuide.Block>) = blocks.map {
                // Two intro examples get 0 and 1, and the first chapter example then gets 2.
                GuideRow.Item(it, if (it is CalcGuide.Block.Example) example++ else -1)
            }

            val intro = buildList<GuideRow> {
                if (note != null) add(GuideRow.Note(note))
                addAll(items(doc.intro))
            }
            val pages = doc.chapters.mapIndexed { k, c ->
                buildList<GuideRow> {
                    // With no chapters there are no pages, so the note and intro are dropped.
                    if (k == 0) addAll(intro)
                    if (doc.opensPart(k)) {
                        // Relies on opensPart(k) being true only when c.part is non-null.
                        add(GuideRow.PartHeading(c.part!!.title))
                        addAll(items(c.part.blocks))
                    }
                    add(GuideRow.Heading(c.title))
                    addAll(items(c.blocks))
                    c.sections.forEach { s ->
                        add(GuideRow.SectionHeading(s.id, s.title))
                        addAll(items(s.blocks))
                    }
                    // Only the last page of a FUNCTIONS guide links on to the manual.
                    if (kind == CalcGuide.Kind.FUNCTIONS && k == doc.chapters.lastIndex) {
                        add(GuideRow.OnToManual)
                    }
                }
            }
            return GuidePages(pages)
        }
    }
}
