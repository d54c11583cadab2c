/*
 * Draws one library book as a row: a text column with the title, an author, license and size line,
 * and an optional included label; then a button that opens the book through the URI handler; then
 * a flow of tags. The constructor takes all the row's inputs, and Content runs as an extension on
 * ColumnScope. The click handler is remembered, so it is rebuilt only when the row scope, handler,
 * catalog or book changes.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import androidx.compose.ui.platform.UriHandler

/**
 * Holds the inputs for one row. onOpen is passed to BookTags as onImport, and busy is passed as
 * globalBusy.
 */
internal class BookItemRow(
    private val uriHandler: UriHandler,
    private val catalog: LibraryCatalog,
    private val book: LibraryBook,
    private val document: StudyDocument?,
    private val onOpen: (StudyDocument) -> Unit,
    private val waiting: Set<String>,
    private val busy: Boolean,
    private val onGet: (LibraryBook) -> Unit,
    private val includedHere: Set<String>,
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) makes the Row measure the button and tag flow first, so the text column
            // gets only the width left over.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(text = book.displayTitle, style = MaterialTheme.typography.titleMedium)
                // megabytes converts the raw byte count, and the result fills the resource
                // together with author and license.
                Text(
                    text = stringResource(
                        R.string.get_books_book_line,
                        book.author,
                        book.license,
                        megabytes(book.bytes),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                if (book.included) {
                    Text(
                        text = stringResource(R.string.get_books_included),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            // Opens the book's source through the URI handler
            val onClick = remember(this, uriHandler, catalog, book) {
                // Here this is the enclosing Row's RowScope receiver, not the ColumnScope that
                // Content extends.
                BookOpenClick(this, uriHandler, catalog, book)
            }
            IconButton(onClick = onClick) { BookOpenIcon() }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The row passes its state to the tags unchanged and keeps no state of its own.
                BookTags(
                    document = document,
                    onImport = onOpen,
                    book = book,
                    waiting = waiting,
                    globalBusy = busy,
                    onGet = onGet,
                    includedHere = includedHere,
                )
            }
        }
    }
}
