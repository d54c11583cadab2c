package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.OfficialBooks

@Composable
private fun BookList(
    catalog: LibraryCatalog,
    inLibrary: Map<String, StudyDocument>,
    busy: Boolean,
    onGet: (LibraryBook) -> Unit,
    onOpen: (StudyDocument) -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Which books ship their PDFs inside this app — read once per catalog, so the
    // check is not repeated for every row on every recomposition.
    val includedHere = remember(catalog) {
        catalog.books.filter { OfficialBooks.hasIncluded(context, it) }
            .map { it.id }.toSet()
    }
    var query by rememberSaveable { mutableStateOf("") }
    // Ids of the books that are queued or downloading now.
    val activeNow = LibraryDownloads.active?.book?.id
    val waitingNow = LibraryDownloads.waiting
    // Keyed on both the queue and the active id, so the set is rebuilt when either changes; the
    // active book counts as waiting too.
    val waitingIds = remember(waitingNow, activeNow) {
        LibraryDownloads.waiting.toSet() + listOfNotNull(activeNow)
    }
    // Rebuilt only when the catalog or query changes. Each book lands under at most one level, so
    // book keys stay unique across the whole list.
    val levelBooks = remember(catalog, query) {
        // Trimmed, so a query of only spaces shows every book instead of matching nothing.
        val needle = query.trim()
        val shown = if (needle.isEmpty()) catalog.books
        else catalog.books.filter { b ->
            listOf(b.number, b.title, b.author)
                .any { it.contains(needle, ignoreCase = true) }
        }
        // Group the shown books by the catalog's levels, in the catalog's order;
        // levels without any shown book are left out.
        catalog.levels.mapNotNull { level ->
            val group = shown.filter { it.level == level.id }
            if (group.isEmpty()) null else level to group
        }
    }

    OutlinedTextField(
        value = query,
        onValueChange = { query = it },
        modifier = Modifier.widthIn(max = 420.dp).fillMaxWidth()
            .testTag("getBooksSearch"),
        placeholder = { Text("Search by number, title or author") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("getBooksList"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        levelBooks.forEach { (level, books) ->
            item(key = "level-" + level.id) {
                Text(level.id, style = MaterialTheme.typography.titleMedium)
            }
            items(books, key = { it.id }) { book ->
                val document = inLibrary.documentOf(book)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text("${book.number}  ${book.title}")
                        Text(book.author, style = MaterialTheme.typography.bodySmall)
                    }
                    when {
                        // Order matters: a book already in the library shows Open even while it is
                        // queued, and a queued book shows a disabled button whatever `busy` is.
                        document != null -> Button(onClick = { onOpen(document) }) { Text("Open") }
                        book.id in waitingIds -> Button(onClick = {}, enabled = false) { Text("Downloading…") }
                        else -> Button(onClick = { onGet(book) }, enabled = !busy) {
                            // "Add" when the PDFs ship with the app, otherwise "Download"; both
                            // call onGet.
                            Text(if (book.id in includedHere) "Add" else "Download")
                        }
                    }
                }
            }
        }
    }
}

/** The study document in the library that matches one of the book's PDF hashes, if any. */
private fun Map<String, StudyDocument>.documentOf(
    book: LibraryBook,
): StudyDocument? {
    // The first hash, in the book's own order, that is a key of the map wins; a book with no
    // hashes never matches.
    for (hash in book.pdfHashes) {
        this[hash]?.let { return it }
    }
    return null
}
