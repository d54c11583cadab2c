package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

// Contents pane of the calculator guide: part headings and page rows, an optional
// search field and the scrolling list.
@Composable
private fun GuideContents(
    doc: CalcGuide.Doc,
    current: Int,
    searchable: Boolean,
    query: String,
    onQuery: (String) -> Unit,
    onGo: (Int, String) -> Unit,
) {
    // Rebuilt only when doc changes. A part heading goes before the first chapter of each part, so
    // row positions run ahead of chapter indexes.
    val rows = remember(doc) {
        buildList<ContentsRow> {
            doc.chapters.forEachIndexed { k, c ->
                if (doc.opensPart(k)) {
                    // Relies on opensPart(k) being true only when c.part is set; otherwise this
                    // throws.
                    add(ContentsRow.Part(c.part!!))
                }
                add(ContentsRow.Page(k, c))
            }
        }
    }
    val found = remember(doc, query) {
        if (searchable) CalcGuide.search(doc, query) else emptyList()
    }
    val pane = rememberLazyListState()
    // A blank query counts as not searching, so the full contents show.
    val searching = searchable && query.isNotBlank()

    // Scroll the current page into view unless it is already fully visible.
    LaunchedEffect(current, searching) {
        // While searching, the rows are not what is listed, so there is no scrolling.
        if (searching) return@LaunchedEffect
        // The +1 turns a row position into a list item index. If no page matches, indexOfFirst
        // gives -1, so index is 0 and no scroll happens.
        val index = rows.indexOfFirst { it is ContentsRow.Page && it.index == current } + 1
        if (index > 0) {
            val fullyVisible = pane.layoutInfo.visibleItemsInfo.any {
                it.index == index && it.offset >= 0 &&
                    it.offset + it.size <= pane.layoutInfo.viewportEndOffset
            }
            if (!fullyVisible) {
                // Leaves two items above the page for context. For item 1 this gives -1, clamped
                // to 0.
                pane.animateScrollToItem((index - 2).coerceAtLeast(0))
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        if (searchable) {
            OutlinedTextField(
                value = query,
                onValueChange = onQuery,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .testTag("calculatorGuideSearch"),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = if (query.isNotEmpty()) {
                    {
                        IconButton(onClick = { onQuery("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("calculatorGuideContents"),
            state = pane,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
        ) {
            contentsListItems(searching, found, rows, doc, onGo, current)
        }
    }
}
