/*
 * Runs the "Get books" dialog, where a profile browses the official catalog by paths or by single
 * books and brings books into its own library. GetBooksScreen owns the state (catalog, library
 * documents, refresh counter, open tab, restore progress) and passes the holders down through
 * dialogBody to Status, PathList and BookList. Every get, whether from a path, a book row or
 * Retry, goes through restoreOrDownload, which skips books the library already holds by PDF hash,
 * installs bundled books in a coroutine and queues the rest with LibraryDownloads. When a restore
 * ends, or LibraryDownloads.arrived changes, the library is read again, and the hash map that
 * marks held books is rebuilt from it.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.LibraryPath
import com.belbetix.mathcanvas.store.library.LibraryProblem
import com.belbetix.mathcanvas.store.library.OfficialBooks
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * “Get books” — the modal dialog over the official library catalog, from which books
 * enter the profile's library.
 */
@Composable
fun GetBooksScreen(onDismiss: () -> Unit, onOpenDocument: (StudyDocument) -> Unit) {
    val context = LocalContext.current
    val container = context.container
    val scope = rememberCoroutineScope()

    // Starts from OfficialLibrary.catalog so the lists have rows at once; the first effect below
    // swaps in the result of OfficialLibrary.refresh once that returns.
    val catalog = remember { mutableStateOf(OfficialLibrary.catalog(context)) }
    // The documents this profile's library holds. Empty until the profile's own library
    // has been read.
    val library = remember { mutableStateOf<List<StudyDocument>>(emptyList()) }
    // Bumped to have the library read again.
    val refresh = remember { mutableIntStateOf(0) }
    // Whether the catalog's full paths are shown; survives recreation.
    val showPaths = rememberSaveable { mutableStateOf(true) }
    // Id of the book being installed from the app's own files, or null when no restore runs; while
    // it is set, busy disables the get buttons and Status shows the restoring line.
    val restoring = remember { mutableStateOf<String?>(null) }
    // Set when a restore batch throws and cleared when the next batch starts, so the error line
    // lasts only until the user tries again.
    val restoreFailed = remember { mutableStateOf(false) }

    // Keyed on Unit, so the catalog is refreshed once each time the dialog enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        catalog.value = OfficialLibrary.refresh(context)
    }
    // A change to either key reruns the read: the counter moves after each restore batch and
    // arrived moves when a download lands.
    LaunchedEffect(refresh.intValue, LibraryDownloads.arrived) {
        // After an official download lands: the library is the authority, so read it
        // instead of guessing that one more row appeared.
        library.value = container.visibleLibrary.documents()
    }
    // Rebuilt only when the library list itself is replaced; keyed by sha256 so documentOf can
    // test each of a book's PDF hashes in constant time. If two documents share a hash,
    // associateBy keeps the later one.
    val inLibrary = remember(library.value) { library.value.associateBy { it.sha256 } }

    /** This profile's own download currently running, if any. */
    val active = LibraryDownloads.active?.takeIf { it.profileId == container.profileId }
    // Filtered to this profile like active, so a failure belonging to another profile's download
    // never shows here.
    val failed = LibraryDownloads.failure?.takeIf { it.profileId == container.profileId }

    // Turning off the platform default width lets the Surface in dialogBody fill the whole screen
    // instead of a narrow card.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The MutableState holders go down rather than their values, because the restore helpers
        // must write restoring, restoreFailed and refresh back into this screen's state.
        dialogBody(
            onDismiss = onDismiss, active = active, failed = failed, context = context,
            scope = scope, container = container, catalog = catalog, library = library,
            refresh = refresh, showPaths = showPaths, inLibrary = inLibrary,
            onOpenDocument = onOpenDocument, restoring = restoring,
            restoreFailed = restoreFailed,
        )
    }
}

// Shows, in order of priority: download progress, the book being restored, a download
// failure, a failed restore, or the re-download hint.
@Composable
private fun Status(
    active: LibraryDownloads.Active?,
    failure: LibraryDownloads.Failure?,
    catalog: LibraryCatalog,
    restoring: String?,
    restoreFailed: Boolean,
    onRetry: (LibraryBook) -> Unit,
) {
    // The first matching branch wins, so a running download hides a restore line or an older
    // failure until it ends.
    when {
        active != null -> Column(
            modifier = Modifier.fillMaxWidth().testTag("getBooksProgress"),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(
                        Res.string.get_books_downloading,
                        active.book.displayTitle,
                        megabytes(active.received),
                        megabytes(active.book.bytes),
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.weight(1f),
                )
                // The queue position appears only for batches of more than one book; active.index
                // and active.count come straight from LibraryDownloads.
                if (active.count > 1) {
                    Text(
                        text = stringResource(Res.string.get_books_queue, active.index, active.count),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                TextButton(onClick = { LibraryDownloads.cancel() }) {
                    Text(stringResource(Res.string.common_cancel))
                }
            }
            // Fraction of the declared size received so far: 30,000,000 of 60,000,000 bytes gives
            // 0.5. coerceIn keeps the bar within 0 to 1 if more bytes arrive than the catalog
            // declared.
            LinearProgressIndicator(
                progress = {
                    (active.received.toFloat() / active.book.bytes).coerceIn(0f, 1f)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // catalog.book can return null for an id the current catalog does not hold; the line then
        // shows with an empty title.
        restoring != null -> {
            val book = catalog.book(restoring)
            Text(
                text = stringResource(Res.string.get_books_restoring, book?.displayTitle ?: ""),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        failure != null -> Row(
            modifier = Modifier.fillMaxWidth().testTag("getBooksFailure"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = problemText(failure.problem, failure.status, failure.book.displayTitle),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            // Retry sends the failed book through restoreBook, so it is checked against the
            // library again and may be restored locally or queued anew.
            TextButton(onClick = { onRetry(failure.book) }) {
                Text(stringResource(Res.string.common_retry))
            }
            TextButton(onClick = { LibraryDownloads.dismissFailure() }) {
                Text(stringResource(Res.string.common_dismiss))
            }
        }
        restoreFailed -> Text(
            text = stringResource(Res.string.library_refresh_failed),
            color = MaterialTheme.colorScheme.error,
        )
        else -> Text(
            text = stringResource(Res.string.library_redownload_hint),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

// The message shown for a failed download of the book with the given title.
@Composable
private fun problemText(problem: LibraryProblem, status: Int, title: String): String =
    when (problem) {
        // The when is an expression without else, so it must list every LibraryProblem; adding a
        // value to that type stops this from compiling until it gets a message.
        LibraryProblem.NO_SPACE -> stringResource(R.string.get_books_problem_space, title)
        // Only the server message includes the numeric status that the failure carries.
        LibraryProblem.SERVER -> stringResource(
            R.string.get_books_problem_server,
            title,
            status,
        )
        // A wrong size and damaged bytes are told to the user the same way.
        LibraryProblem.WRONG_SIZE, LibraryProblem.DAMAGED -> stringResource(
            R.string.get_books_problem_damaged,
            title,
        )
        LibraryProblem.INCOMPLETE -> stringResource(R.string.get_books_problem_incomplete, title)
        LibraryProblem.OFFLINE -> stringResource(R.string.get_books_problem_offline, title)
        // These problems get the library's generic message instead of one of their own.
        LibraryProblem.NOT_ALLOWED,
        LibraryProblem.TOO_MANY_REDIRECTS,
        -> stringResource(R.string.library_problem_other, title)
    }

/** A size in decimal megabytes, with one decimal place formatted in the device's locale. */
@Composable
fun megabytes(bytes: Long): String {
    // Uses the first locale of the configuration, or Locale.ROOT when that slot is null.
    val locale = LocalConfiguration.current.locales[0] ?: Locale.ROOT
    // Divides by 1,000,000, not 1,048,576: 12,345,678 bytes becomes "12.3", or "12,3" in a locale
    // that writes a decimal comma.
    val mb = String.format(locale, "%.1f", bytes / 1_000_000.0)
    return stringResource(R.string.get_books_megabytes, mb)
}

@Composable
private fun PathList(
    catalog: LibraryCatalog,
    inLibrary: Map<String, StudyDocument>,
    busy: Boolean,
    onGet: (LibraryPath) -> Unit,
) {
    // Passed down so the path cards can open links.
    val uriHandler = LocalUriHandler.current
    // The books waiting their turn, and the one being downloaded now.
    val waiting = LibraryDownloads.waiting.toSet() +
        listOfNotNull(LibraryDownloads.active?.book?.id)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("getBooksPaths"),
        // Let the cards breathe.
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The list scope and the waiting set go to PathListContent, which emits the cards into
        // this LazyColumn.
        PathListContent(catalog, inLibrary, busy, onGet, uriHandler, waiting, this)
    }
}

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
    // Saved with rememberSaveable, so the search text survives recreation, as the tab choice does.
    val query = rememberSaveable { mutableStateOf("") }
    // Ids of the books that are queued or downloading now.
    val activeNow = LibraryDownloads.active?.book?.id
    val waitingNow = LibraryDownloads.waiting
    // Recomputed only when the waiting list or the active id changes, so rows check membership in
    // a set that stays stable between those changes.
    val waitingIds = remember(waitingNow, activeNow) {
        LibraryDownloads.waiting.toSet() + listOfNotNull(activeNow)
    }
    // Keyed on the catalog and the raw query text, so filtering and grouping rerun only when one
    // of them changes.
    val levelBooks = remember(catalog, queryOf(query)) {
        // Surrounding spaces are ignored, and a blank query shows every book; "alg" matches any
        // book whose number, title or author contains it in any case, such as a title "Algebra".
        val needle = queryOf(query).trim()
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
        value = queryOf(query),
        onValueChange = { setQuery(query, it) },
        modifier = Modifier.widthIn(max = 420.dp).fillMaxWidth()
            .testTag("getBooksSearch"),
        placeholder = { Text(stringResource(R.string.get_books_search)) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("getBooksList"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each level gets a header item keyed "level-" plus its id, followed by its books keyed by
        // book id; LazyColumn keys must be unique across the whole list.
        levelBooks.forEach { (level, books) ->
            item(key = "level-" + level.id) {
                Text(level.title, style = MaterialTheme.typography.titleMedium)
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
                        document != null -> Button(onClick = { onOpen(document) }) { Text("Open") }
                        book.id in waitingIds -> Button(onClick = {}, enabled = false) { Text("Downloading…") }
                        else -> Button(onClick = { onGet(book) }, enabled = !busy) {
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
    // Hashes are tried in the book's order and the first match is returned; a book with no hashes
    // never matches.
    for (hash in book.pdfHashes) {
        this[hash]?.let { return it }
    }
    return null
}

/**
 * These small accessors read and write the state holders created in GetBooksScreen, and each write
 * recomposes whatever reads that holder.
 */
private fun catalogOf(state: MutableState<LibraryCatalog>): LibraryCatalog = state.value

private fun setCatalog(state: MutableState<LibraryCatalog>, value: LibraryCatalog) {
    state.value = value
}

private fun libraryOf(state: MutableState<List<StudyDocument>>): List<StudyDocument> = state.value

private fun setLibrary(state: MutableState<List<StudyDocument>>, value: List<StudyDocument>) {
    state.value = value
}

private fun refreshCount(state: MutableIntState): Int = state.intValue

private fun setRefreshCount(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun showPathsOf(state: MutableState<Boolean>): Boolean = state.value

private fun setShowPaths(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun restoringOf(state: MutableState<String?>): String? = state.value

private fun setRestoring(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun restoreFailedOf(state: MutableState<Boolean>): Boolean = state.value

private fun setRestoreFailed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Brings [books] onto the shelf: books already here are skipped, books whose
 * bytes the app ships are restored locally, and the rest are queued for download.
 */
private fun restoreOrDownload(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    books: List<LibraryBook>
) {
    // Taken from the library as last read, so a book that arrived after that read is not yet seen
    // as held.
    val have = libraryOf(libraryState).associateBy { it.sha256 }
    // Held books are dropped first, then the rest split by whether the app bundles them: of three
    // books with one held, one bundled and one not, one is installed and one is queued.
    val (included, online) = books
        .filter { have.documentOf(it) == null }
        .partition { OfficialBooks.hasIncluded(context, it) }
    if (included.isNotEmpty()) {
        // Set before launching, so busy turns on in the same frame and a second tap cannot start
        // another batch before the coroutine runs.
        setRestoring(restoringState, included.first().id)
        setRestoreFailed(restoreFailedState, false)
        scope.launch {
            try {
                // Books are installed one at a time, and each id is shown while it installs; an
                // exception stops the batch and leaves the remaining books uninstalled.
                included.forEach { book ->
                    setRestoring(restoringState, book.id)
                    OfficialBooks.installIncluded(context, container, catalogOf(catalogState), book)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope, as happens when the dialog leaves
                // composition, is not reported as a failed restore.
                throw e
            } catch (e: Exception) {
                setRestoreFailed(restoreFailedState, true)
            } finally {
                // Runs on success, failure and cancellation alike, so the get buttons come back
                // and the bumped counter makes the effect in GetBooksScreen read the library
                // again.
                setRestoring(restoringState, null)
                setRefreshCount(refreshState, refreshCount(refreshState) + 1)
            }
        }
    }
    if (online.isNotEmpty()) {
        // Queued right away, without waiting for the restore coroutine, so a bundled install and
        // online downloads can run at the same time.
        LibraryDownloads.enqueue(context, container, online)
    }
}

private fun queryOf(state: MutableState<String>): String = state.value

private fun setQuery(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Used by the Books tab for a single row's get.
 */
private fun restoreSingleBook(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    book: LibraryBook
) {
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, listOf(book)
    )
}

/** Restores or downloads every book of [path] that the catalog knows. */
private fun restorePath(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    path: LibraryPath
) {
    // Path entries are book ids resolved through the current catalog; an id the catalog lacks is
    // dropped, so a path of a, b and c with c unknown gets only a and b.
    val catalog = catalogOf(catalogState)
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, path.books.mapNotNull(catalog::book)
    )
}

/**
 * Used by the Retry action of a failed download.
 */
private fun restoreBook(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    it: LibraryBook
) {
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, listOf(it)
    )
}

/** The dialog's page: header, status line, the Paths and Books tabs and the open tab's list. */
@Composable
private fun dialogBody(
    onDismiss: () -> Unit,
    active: LibraryDownloads.Active?,
    failed: LibraryDownloads.Failure?,
    context: Context,
    scope: CoroutineScope,
    container: AppContainer,
    catalog: MutableState<LibraryCatalog>,
    library: MutableState<List<StudyDocument>>,
    refresh: MutableIntState,
    showPaths: MutableState<Boolean>,
    inLibrary: Map<String, StudyDocument>,
    onOpenDocument: (StudyDocument) -> Unit,
    restoring: MutableState<String?>,
    restoreFailed: MutableState<Boolean>,
) {
    // A full-size Surface gives the undecorated dialog its background.
    androidx.compose.material3.Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.get_books_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.get_books_subtitle), style = MaterialTheme.typography.bodyMedium)
                }
                androidx.compose.material3.IconButton(onClick = onDismiss, modifier = Modifier.testTag("getBooksClose")) {
                    Icon(androidx.compose.material.icons.Icons.Default.Close, stringResource(R.string.common_close))
                }
            }
            // Status reads the current values; its Retry sends the failed book through
            // restoreBook.
            Status(active, failed, catalog.value, restoring.value, restoreFailed.value) { book ->
                restoreBook(scope, context, container, library, restoring, restoreFailed, catalog, refresh, book)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The tab choice lives in showPaths, so the open tab survives recreation along
                // with the search text.
                androidx.compose.material3.FilterChip(
                    selected = showPaths.value,
                    onClick = { showPaths.value = true },
                    label = { Text(stringResource(R.string.get_books_tab_paths)) },
                    modifier = Modifier.testTag("getBooksTab:paths"),
                )
                androidx.compose.material3.FilterChip(
                    selected = !showPaths.value,
                    onClick = { showPaths.value = false },
                    label = { Text(stringResource(R.string.get_books_tab_books)) },
                    modifier = Modifier.testTag("getBooksTab:books"),
                )
            }
            // A restore in flight holds back further gets from either tab.
            val busy = restoring.value != null
            // Only the open tab's list is composed, so switching tabs drops the other list and its
            // scroll position.
            if (showPaths.value) {
                PathList(catalog.value, inLibrary, busy) { path ->
                    restorePath(scope, context, container, library, restoring, restoreFailed, catalog, refresh, path)
                }
            } else {
                BookList(catalog.value, inLibrary, busy, { book ->
                    restoreSingleBook(scope, context, container, library, restoring, restoreFailed, catalog, refresh, book)
                }, onOpenDocument)
            }
        }
    }
}

/** A book as a path card lists it, marked when it is already in the library. */
internal fun libraryBookLabel(inLibrary: Map<String, StudyDocument>, book: LibraryBook): String =
    if (inLibrary.documentOf(book) != null) "✓ ${book.displayTitle}" else book.displayTitle
