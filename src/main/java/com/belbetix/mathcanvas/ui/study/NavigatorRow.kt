package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.StudyContext

/**
 * One row of the rail, identified by its [key].
 *
 * - [Page]: a page, keyed by its number.
 * - [Unit]: a unit of [Unit.parts] parts, shown through its [Unit.first] context.
 * - [Frame]: a single study context.
 */
sealed interface NavigatorRow {
    /**
     * Page and Unit keys carry prefixes, so a page number and a unit id with the same text still
     * get different keys.
     */
    val key: String

    data class Page(val page: Int) : NavigatorRow {
        override val key get() = "page-$page"
    }

    data class Unit(val unitId: String, val first: StudyContext, val parts: Int) : NavigatorRow {
        override val key get() = "unit-$unitId"
    }

    data class Frame(val context: StudyContext) : NavigatorRow {
        override val key get() = context.id
    }
}
