/*
 * Full-screen Compose sheet for browsing the library: a header with title and close button, a
 * status banner, and two filter chips that switch between a path list and a book list. State lives
 * in remembered MutableState objects, and the state holders themselves are handed to
 * openBookFromShelf, openPathBook and openBookFromList so those handlers can write catalog,
 * library and restore flags that this screen then reads back. Download progress and failure come
 * from flows on container.libraryDownloads, collected as state. While restoring is non-null, both
 * lists get busy = true.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.library.LibraryBook

// BookList, PathList, Status and the open handlers used below are declared elsewhere.

/**
 * Full-screen host for the library shelf. [onDismiss] closes it.
 */
@Composable
fun GetBooksScreen(
    container: AppContainer,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onOpenDocument: (LibraryBook) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Seeded from container.libraryStore.catalog only on first composition, because remember runs
    // its block once; later catalog changes reach the screen only through writes to catalogState.
    val catalogState = remember { mutableStateOf(container.libraryStore.catalog) }
    val catalog by catalogState
    // Snapshot of libraryRecords() taken once; this composable never reads it, it only passes the
    // holder to the open handlers.
    val libraryState = remember { mutableStateOf(container.libraryStore.libraryRecords()) }
    // rememberSaveable keeps the chosen tab across configuration changes; a fresh screen starts on
    // the paths tab.
    var showPaths by rememberSaveable { mutableStateOf(true) }
    // Non-null while a restore is in flight; shown by the status banner and blocks further opens.
    val restoringState = remember { mutableStateOf<String?>(null) }
    val restoring by restoringState
    val restoreFailedState = remember { mutableStateOf(false) }
    val restoreFailed by restoreFailedState
    // An integer state with no keys on remember, handed as a holder to every open handler.
    val refresh = remember { mutableIntStateOf(0) }
    // Shared by PathList and BookList; a state map makes entry changes recompose readers. It is
    // remembered, not saved, so it starts empty whenever the screen re-enters composition.
    val inLibrary = remember { mutableStateMapOf<String, Boolean>() }
    // Reading .value from collectAsState subscribes this composable, so each emission of active or
    // failure recomposes it and refreshes Status.
    val active = container.libraryDownloads.active.collectAsState().value
    val failure = container.libraryDownloads.failure.collectAsState().value

    Surface(modifier = modifier) {
        // safeDrawingPadding keeps the header and content clear of system bars and display
        // cutouts.
        Column(Modifier.fillMaxSize().safeDrawingPadding()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title column take all remaining width, pinning the close
                // button to the right edge.
                Column(Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.get_books_title),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Text(
                        stringResource(R.string.get_books_subtitle),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // 48dp keeps the close button at the usual minimum touch-target size.
                IconButton(onClick = onDismiss, modifier = Modifier.size(48.dp)) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.common_close))
                }
            }
            HorizontalDivider()
            // weight(1f) gives this area all vertical space left under the header and divider.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Width is capped at 960dp; on wider screens the Box's TopCenter alignment centres
                // the column.
                Column(
                    modifier = Modifier.widthIn(max = 960.dp).fillMaxWidth().padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Spacer(Modifier.height(4.dp))
                    // Status receives the full set of shared state holders through its callback,
                    // so a restore started from the banner updates restoring and restoreFailed,
                    // which Status itself displays.
                    Status(active, failure, catalog, restoring, restoreFailed) { book ->
                        openBookFromShelf(
                            scope, context, container, libraryState, restoringState,
                            restoreFailedState, catalogState, refresh, book,
                        )
                    }
                    // Both chips are bound to one boolean, so exactly one is selected at any time;
                    // the test tags identify each tab.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FilterChip(
                            selected = showPaths,
                            onClick = { showPaths = true },
                            label = { Text(stringResource(R.string.get_books_tab_paths)) },
                            modifier = Modifier.testTag("getBooksTab:paths"),
                        )
                        FilterChip(
                            selected = !showPaths,
                            onClick = { showPaths = false },
                            label = { Text(stringResource(R.string.get_books_tab_books)) },
                            modifier = Modifier.testTag("getBooksTab:books"),
                        )
                    }
                    // Recomputed on every recomposition from restoring.
                    val busy = restoring != null
                    if (showPaths) {
                        PathList(catalog, inLibrary, busy) { path ->
                            openPathBook(
                                catalogState, scope, context, container, libraryState,
                                restoringState, restoreFailedState, refresh, path,
                            )
                        }
                    } else {
                        // The first callback routes through openBookFromList with this screen's
                        // state; onOpenDocument is passed straight through from the caller, not
                        // wrapped.
                        BookList(
                            catalog,
                            inLibrary,
                            busy,
                            { book ->
                                openBookFromList(
                                    scope, context, container, libraryState, restoringState,
                                    restoreFailedState, catalogState, refresh, book,
                                )
                            },
                            onOpenDocument,
                        )
                    }
                }
            }
        }
    }
}
