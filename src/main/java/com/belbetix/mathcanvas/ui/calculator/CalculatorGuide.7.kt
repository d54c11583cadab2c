package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Toc
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.calculator.CalcGuide.Doc
import com.belbetix.mathcanvas.ui.calculator.CalcGuide.Kind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The function-reference drawer and the calculator guide, a chapter-by-chapter
 * manual ([Doc]) with a slide-in contents drawer that groups the chapters into
 * parts under a top-bar button naming the current chapter.
 */

/**
 * Opens chapter [k] of the shown book (remembering it per [Kind]), records the
 * [section] to scroll to, and closes the contents drawer.
 */
private fun goToSection(
    scope: CoroutineScope,
    kind: MutableState<Kind>, functionsChapter: MutableState<Int>,
    manualChapter: MutableState<Int>, target: MutableState<String?>,
    drawer: DrawerState, k: Int, section: String?,
) {
    // Each book keeps its own chapter index, so switching between the function reference and the
    // manual returns to where that book was left.
    if (kind.value == Kind.FUNCTIONS) functionsChapter.value = k
    else manualChapter.value = k
    target.value = section
    // Closing the drawer suspends while it animates, so it runs in the scope.
    scope.launch { drawer.close() }
}

/**
 * The contents drawer's body: the shown book's chapters, searchable when the
 * function reference is shown.
 */
@Composable
private fun guideChapter(shown: Doc?, chapter: Int,
    query: MutableState<String>, goTo: (Int, String?) -> Unit,
    kind: MutableState<Kind>) {
    if (shown == null) return
    GuideContents(
        shown, chapter, kind.value == Kind.FUNCTIONS, query.value,
        remember(query) { { q: String -> query.value = q } },
        goTo,
    )
}

/**
 * The contents button's label: the current chapter name (prefixed with its
 * part when the chapter belongs to one) behind a contents icon, or the guide
 * title when there is no such chapter.
 */
@Composable
private fun RowScope.chapterButtonLabel(shown: Doc, chapter: Int) {
    Icon(Icons.AutoMirrored.Filled.Toc, contentDescription = null,
        Modifier.padding(end = 8.dp))
    // An out-of-range chapter gives null and falls back to the guide title instead of throwing.
    val c = shown.chapters.getOrNull(chapter)
    // For example, part "Basics" and chapter "Fractions" give "Basics · Fractions".
    val name = c?.part?.let { "${it.title} · ${c.title}" } ?: c?.title
        ?: stringResource(R.string.calc_guide_title)
    Text(name, Modifier.weight(1f),
        maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false)
}

/**
 * Shows one chapter of the shown book. In-page links open a chapter with no section target, and
 * home switches to the manual with its scroll target cleared.
 */
@Composable
private fun chapterPage(
    shown: Doc, pages: GuidePages, chapter: Int,
    onTry: (String) -> Unit, goTo: (Int, String?) -> Unit,
    kind: MutableState<Kind>, target: MutableState<String?>,
) {
    GuideChapterPage(
        doc = shown, pages = pages, chapter = chapter,
        kind = kind.value, scrollTarget = target.value,
        onTry = onTry, goTo = remember(goTo) { { k: Int -> goTo(k, null) } },
        onHome = remember(kind, target) { { kind.value = Kind.MANUAL; target.value = null } },
    )
}
