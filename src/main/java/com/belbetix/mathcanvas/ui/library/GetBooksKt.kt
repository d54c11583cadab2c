package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.LibraryLevel
import com.belbetix.mathcanvas.store.library.LibraryPath
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection
import kotlinx.coroutines.CoroutineScope

// Members declared in other parts of this file:
//   fun GetBooksScreen(onDismiss: () -> Unit, onOpenDocument: (StudyDocument) -> Unit)
//   fun Status(active: LibraryDownloads.Active?, failure: LibraryDownloads.Failure?, catalog: LibraryCatalog, restoring: String?, restoreFailed: Boolean, onRetry: (LibraryBook) -> Unit)
//   fun PathList(catalog: LibraryCatalog, inLibrary: Map<String, StudyDocument>, busy: Boolean, onGet: (LibraryPath) -> Unit)
//   fun BookList(catalog: LibraryCatalog, inLibrary: Map<String, StudyDocument>, busy: Boolean, onGet: (LibraryBook) -> Unit, onOpen: (StudyDocument) -> Unit)
//   fun GetBooksScreenBody(...)
//   fun PathRow(...), fun BookRow(...)

/**
 * Content of the "Get books" screen: edge protection for the system bars, then a
 * full-size surface holding the screen body.
 */
@Composable
private fun GetBooksScreenContent(
    onDismiss: () -> Unit,
    active: LibraryDownloads.Active?,
    failure: LibraryDownloads.Failure?,
    context: Context,
    scope: CoroutineScope,
    container: AppContainer,
    inLibrary: Map<String, StudyDocument>,
    onOpenDocument: (StudyDocument) -> Unit,
    catalogState: MutableState<LibraryCatalog?>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    libraryState: MutableState<List<StudyDocument>>,
    refreshState: MutableIntState,
    showPathsState: MutableState<Boolean>,
) {
    SystemEdgeProtection()
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .testTag("getBooks"),
    ) {
        // The state holders are passed through as-is so the body can both read and write them.
        GetBooksScreenBody(
            onDismiss,
            active,
            failure,
            context,
            scope,
            container,
            inLibrary,
            onOpenDocument,
            catalogState,
            restoringState,
            restoreFailedState,
            libraryState,
            refreshState,
            showPathsState,
        )
    }
}

/** The catalogue's paths, one row each, keyed by path id. */
private fun LazyListScope.pathListItems(
    catalog: LibraryCatalog,
    inLibrary: Map<String, StudyDocument>,
    busy: Boolean,
    onGet: (LibraryPath) -> Unit,
    uriHandler: UriHandler,
    waiting: Set<String>,
) {
    // Keying by path id keeps each row's state attached to its path when the catalogue changes
    // order; two paths with the same id would throw.
    items(catalog.paths, key = { it.id }) { path ->
        PathRow(path, catalog, inLibrary, busy, onGet, uriHandler, waiting)
    }
    // The trailing spacer has no key and stays last, so the final path row is never flush with the
    // bottom edge.
    item { Spacer(Modifier.height(24.dp)) }
}

/** Search box input: stores the typed query. */
private fun updateQuery(queryState: MutableState<String>, text: String) {
    queryState.value = text
}

/** Each level gets a header, followed by its books keyed by book id. */
private fun LazyListScope.bookListItems(
    levelBooks: List<Pair<LibraryLevel, List<LibraryBook>>>,
    inLibrary: Map<String, StudyDocument>,
    uriHandler: UriHandler,
    catalog: LibraryCatalog,
    onOpen: (StudyDocument) -> Unit,
    waiting: Set<String>,
    busy: Boolean,
    onGet: (LibraryBook) -> Unit,
    includedHere: Set<String>,
) {
    // The "level:" prefix keeps header keys apart from book ids, since every key in one lazy list
    // must be unique and a clash throws.
    levelBooks.forEach { (level, books) ->
        item(key = "level:${level.id}", contentType = "level") {
            Text(
                level.title,
                modifier = Modifier.padding(top = 8.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // Book ids must be unique across all levels, not just within one: a book listed under two
        // levels would repeat its key and throw. The "book" content type lets book rows reuse each
        // other's compositions but not the level headers'.
        items(books, key = { it.id }, contentType = { "book" }) { book ->
            BookRow(book, inLibrary, uriHandler, catalog, onOpen, waiting, busy, onGet, includedHere)
        }
    }
    // As with the path list, this unkeyed spacer stays after the last level's books and gives the
    // list bottom room.
    item { Spacer(Modifier.height(24.dp)) }
}
