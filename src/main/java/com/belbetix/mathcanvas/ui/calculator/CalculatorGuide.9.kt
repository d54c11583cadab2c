/*
 * Builds the lazy-list items for the calculator guide's contents view and its chapter pages.
 * contentsItems shows search hits (a chapter index paired with a section) while searching, and
 * otherwise a header followed by grouped part and page rows. Clicking a hit or a row calls onGo
 * with a chapter index and an anchor or chapter id. chapterPageItems draws one chapter's rows,
 * sends example code to onTry or onManual, and ends with previous/next steps that call onChapter.
 * Click lambdas are remembered with keys on what they capture, so recomposition reuses them until
 * an input changes.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import androidx.compose.ui.res.stringResource
import kotlin.collections.getOrNull

@Composable
private fun ClearIconContent() {
    Icon(
        Icons.Default.Close,
        contentDescription = stringResource(R.string.library_clear_search)
    )
}

/** Button that empties the search query. */
@Composable
private fun ClearQueryButton(onQuery: (String) -> Unit) {
    // Keyed on onQuery, so the same click lambda is kept while the callback is unchanged; passing
    // an empty string is what clears the search.
    IconButton(onClick = remember(onQuery) { { onQuery("") } }) {
        ClearIconContent()
    }
}

@Composable
private fun NoResultsContent() {
    Text(
        stringResource(R.string.calc_functions_none),
        style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * LazyColumn rejects duplicate keys, so section ids must be unique within the found list.
 */
private fun sectionKey(s: Pair<Int, CalcGuide.Section>) = s.second.id

@Composable
private fun SectionItem(
    item: Pair<Int, CalcGuide.Section>,
    doc: CalcGuide.Doc,
    onGo: (Int, String) -> Unit
) {
    // The first value is an index into doc.chapters, and the row's lead shows that chapter's
    // title.
    val (chapter, section) = item
    // Every captured value is a key, so a changed doc, callback or section builds a new lambda
    // instead of calling onGo with stale values.
    val onClick = remember(doc, onGo, chapter, section) {
        { onGo(chapter, section.anchor) }
    }
    // An empty section number is passed as null rather than as an empty string.
    GuideRow(
        lead = doc.chapters[chapter].title,
        prefix = if (section.num.isNotEmpty()) section.num else null,
        title = section.title,
        subtitle = section.plain,
        onClick = onClick
    )
}

@Composable
private fun RowItem(
    row: ContentsRow,
    current: Int,
    onGo: (Int, String) -> Unit
) {
    when (val r = row) {
        is ContentsRow.Part -> Text(
            stringResource(r.part.titleRes).uppercase(),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 14.dp, bottom = 4.dp)
        )
        is ContentsRow.Page -> {
            val c = r.index
            val ch = r.chapter
            // Only the page whose index equals current is highlighted.
            val isCur = c == current
            // A chapter numbered "0" shows the appendix-mark string instead, while "3" shows as
            // "3".
            val lead = if (ch.num == "0") stringResource(R.string.guide_appendix_mark) else ch.num
            val onClick = remember(onGo, c, ch.id) {
                { onGo(c, ch.id) }
            }
            GuideRow(
                lead = lead,
                title = ch.title,
                subtitle = ch.subtitle,
                highlight = isCur,
                onClick = onClick
            )
        }
    }
}

/**
 * The prefixes keep keys distinct when a part and a chapter share an id, for example "part:x" and
 * "page:x".
 */
private fun rowKey(r: ContentsRow) = when (r) {
    is ContentsRow.Part -> "part:${r.part.id}"
    is ContentsRow.Page -> "page:${r.chapter.id}"
}

@Composable
private fun ContentsHeaderContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // weight(1f) makes the text column take the row's remaining width.
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(R.string.home_tab_calculator), style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                stringResource(R.string.calc_guide_subtitle),
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/** Contents list: the matching sections while searching, otherwise a header and the grouped rows. */
private fun LazyListScope.contentsItems(
    searching: Boolean,
    found: List<Pair<Int, CalcGuide.Section>>,
    rows: List<ContentsRow>,
    doc: CalcGuide.Doc,
    onGo: (Int, String) -> Unit,
    current: Int
) {
    if (searching) {
        // With no matches this item is the only one added, because items over an empty list adds
        // nothing.
        if (found.isEmpty()) {
            item { NoResultsContent() }
        }
        // Each hit carries its own chapter index, so hits from different chapters can sit side by
        // side in one list.
        items(found, key = ::sectionKey) { SectionItem(it, doc, onGo) }
    } else {
        item { ContentsHeaderContent() }
        items(rows, key = ::rowKey) { RowItem(it, current, onGo) }
    }
}

@Composable
private fun ChapterRowItem(
    rows: List<PlainRow>,
    i: Int,
    chapter: Int,
    onTry: (String) -> Unit,
    onManual: () -> Unit
) {
    // The row is looked up by position, so i must be a valid index into rows, which itemsIndexed
    // supplies.
    when (val row = rows[i]) {
        is PlainRow.Text -> Text(
            row.text, style = MaterialTheme.typography.bodyMedium,
            lineHeight = 24.sp, modifier = Modifier.fillMaxWidth()
        )
        is PlainRow.Example -> LangCodeBlock(row.code) {
            // Examples in the manual and square-calculator chapters go to onManual instead of onTry.
            LangTryButton(
                if (chapter == IdManual || chapter == IdSquare) onManual
                else { { onTry(row.code) } })
        }
        is PlainRow.Math -> MathBlock(row.latex)
    }
}

/** Chapter page: the doc title on the first chapter, the chapter's rows, then previous/next steps. */
private fun LazyListScope.chapterPageItems(
    chapter: Int,
    rows: List<PlainRow>,
    doc: CalcGuide.Doc,
    onTry: (String) -> Unit,
    onManual: () -> Unit,
    onChapter: (Int) -> Unit
) {
    // The doc title heads only chapter index 0.
    if (chapter == 0) {
        item {
            Text(
                doc.title, fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
    // There is no key here, so chapter rows are identified by their position.
    itemsIndexed(rows) { i, _ -> ChapterRowItem(rows, i, chapter, onTry, onManual) }
    item {
        // getOrNull gives a null title at either end, so chapter 0 has no previous title and the
        // last chapter has no next title.
        ChapterSteps(
            previous = doc.chapters.getOrNull(chapter - 1)?.title,
            next = doc.chapters.getOrNull(chapter + 1)?.title,
            onPrevious = remember(onChapter, chapter) { { onChapter(chapter - 1) } },
            onNext = remember(onChapter, chapter) { { onChapter(chapter + 1) } }
        )
    }
}
