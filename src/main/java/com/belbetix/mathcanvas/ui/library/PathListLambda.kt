/*
 * Shows the learning paths of a library catalog as a lazy list of outlined cards, each with a
 * download button and a reading link. PathListContent works out each path's resolvable books and
 * which of them the library lacks, then hands these to PathListLambda, which lays out the card's
 * content. Downloads go to the onGet callback, and reading links open through the given
 * UriHandler.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryPath

/**
 * Holds everything one path card needs, so the card's content can be drawn by invoking the object
 * inside the card.
 */
private class PathListLambda(
    private val path: LibraryPath,
    private val missing: List<LibraryBook>,
    private val books: List<LibraryBook>,
    private val catalog: LibraryCatalog,
    private val inLibrary: Map<String, StudyDocument>,
    private val busy: Boolean,
    private val onGet: (LibraryPath) -> Unit,
    private val uriHandler: UriHandler,
    private val waiting: Set<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = path.title,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            if (path.summary.isNotBlank()) {
                Text(path.summary, style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                text = if (missing.isEmpty()) {
                    // Only reached when every resolved book is already present; the count is of
                    // resolved books, so ids the catalog doesn't know are left out.
                    stringResource(R.string.get_books_path_complete, books.size)
                } else {
                    // Shows the resolved book count, the missing count and the combined byte size
                    // of the missing books, converted by megabytes.
                    stringResource(
                        R.string.get_books_path_summary,
                        books.size,
                        missing.size,
                        megabytes(missing.sumOf { it.bytes }),
                    )
                },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            path.stages.forEach { stage ->
                Text(stage.title, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
                // Keyed on inLibrary, so the label function is rebuilt only when the library map
                // changes.
                val labelFor: (LibraryBook) -> String =
                    remember(inLibrary) { { book -> libraryBookLabel(inLibrary, book) } }
                // Stage ids that catalog.book can't resolve are dropped, and the remaining labels
                // are joined with a spaced middle dot.
                Text(
                    text = stage.books.mapNotNull(catalog::book).joinToString("  ·  ", transform = labelFor),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Download stays possible while some missing book is not already queued.
            val onlyWaitingRemains = missing.all { it.id in waiting }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // When missing is empty, all() returns true, so the button is also disabled for a
                // complete path, not only while downloads are queued.
                Button(
                    onClick = remember(onGet, path) {
                        {
                            onGet(path)
                        }
                    },
                    enabled = !busy && !onlyWaitingRemains,
                    modifier = Modifier.testTag("getBooksDownloadPath:" + path.id),
                ) { Text(stringResource(R.string.get_books_download)) }
                OutlinedButton(
                    onClick = remember(this@Row, uriHandler, catalog, path) {
                        {
                            // Takes the first resolvable book in stage order; if there is none, or
                            // both its doc and url are blank, the click does nothing.
                            val first = path.stages.firstNotNullOfOrNull { stage ->
                                stage.books.firstNotNullOfOrNull(catalog::book)
                            }
                            first?.primaryUrl?.let { uriHandler.openUri(it) }
                        }
                    },
                ) { Text(stringResource(R.string.get_books_read_path)) }
            }
        }
    }
}

/** The page a book's "read about" link opens: its documentation, else its download page. */
private val LibraryBook.primaryUrl: String?
    get() = doc.ifBlank { url }.takeIf { it.isNotBlank() }

/** One card per learning path of [catalog], with the books of it the library lacks. */
internal fun PathListContent(
    catalog: LibraryCatalog,
    inLibrary: Map<String, StudyDocument>,
    busy: Boolean,
    onGet: (LibraryPath) -> Unit,
    uriHandler: UriHandler,
    waiting: Set<String>,
    scope: androidx.compose.foundation.lazy.LazyListScope,
) {
    // Keying by path id keeps each card's state tied to its path when the list changes, and
    // LazyColumn does not allow two paths to share an id.
    scope.items(catalog.paths, key = { it.id }) { path ->
        val books = path.books.mapNotNull(catalog::book)
        // A book counts as present if any of its PDF hashes is a key in inLibrary, so a book with
        // no hashes is always counted as missing.
        val missing = books.filter { book -> book.pdfHashes.none { it in inLibrary } }
        androidx.compose.material3.OutlinedCard(Modifier.fillMaxWidth().testTag("getBooksPath:" + path.id)) {
            // Builds the card renderer and runs it straight away with the card's ColumnScope.
            PathListLambda(path, missing, books, catalog, inLibrary, busy, onGet, uriHandler, waiting)(this)
        }
    }
}
