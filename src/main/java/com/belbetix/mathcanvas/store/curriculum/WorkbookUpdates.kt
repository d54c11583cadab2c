package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.model.curriculum.WorkbookEdition

/**
 * Deciding what to fetch, kept apart from fetching it.
 */
object WorkbookUpdates {

    /** One workbook and the copy it needs, with that copy's byte count. */
    class Item(val workbook: CurriculumWorkbook, val edition: WorkbookEdition) {
        /**
         * This is the size of the wanted copy, not of what is installed.
         */
        val bytes: Long get() = edition.bytes
    }

    /**
     * What is wanted, against what this device holds.
     */
    class Plan(
        /** Installed, but not current, without a study, or with other pages than wanted. */
        val updates: List<Item>,
        /** Wanted but not installed. */
        val missing: List<Item>,
        /** Wanted and installed, whether current or not. */
        val installed: Int,
        /** Available workbooks in the curriculum. */
        val available: Int,
    ) {
        /**
         * Built once, on first access.
         */
        val updateIds: Set<String> by lazy { updates.mapTo(HashSet()) { it.workbook.id } }
        val missingIds: Set<String> by lazy { missing.mapTo(HashSet()) { it.workbook.id } }

        /** One index over both lists. */
        private val needed: Map<String, Item> by lazy { (updates + missing).associateBy { it.workbook.id } }

        /**
         * If one id appears twice, the later item wins.
         */
        fun item(id: String): Item? = needed[id]

        /**
         * Recomputed on every access.
         */
        val updateBytes: Long get() = updates.sumOf { it.bytes }
        val missingBytes: Long get() = missing.sumOf { it.bytes }

        /** True when there is nothing to fetch. */
        val upToDate: Boolean get() = updates.isEmpty() && missing.isEmpty()
    }

    /**
     * What is wanted, against what this device holds. A workbook for which [wanted]
     * gives no edition is not wanted.
     */
    fun plan(
        curriculum: Curriculum,
        installed: Map<String, InstalledWorkbook>,
        wanted: (CurriculumWorkbook) -> WorkbookEdition?,
    ): Plan {
        // A workbook listed under several courses is counted once per listing.
        val published = curriculum.courses.flatMap { it.workbooks }.filter { it.available }
        val updates = mutableListOf<Item>()
        val missing = mutableListOf<Item>()
        var have = 0
        published.forEach { book ->
            val edition = wanted(book) ?: return@forEach
            val present = installed[book.id]
            if (present == null) {
                missing += Item(book, edition)
                return@forEach
            }
            have++
            val otherPages = present.edition != null && present.edition.pdfSha256 != edition.pdfSha256
            // All three must hold to skip. Otherwise it is refetched.
            if (present.current && present.study != null && !otherPages) return@forEach
            updates += Item(book, edition)
        }
        return Plan(updates, missing, have, published.size)
    }
}
