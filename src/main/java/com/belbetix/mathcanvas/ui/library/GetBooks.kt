package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.OfficialLibrary

/**
 * “Get books” — the modal dialog over the official library catalog, from which books
 * enter the profile's library.
 */
@Composable
fun GetBooksScreen(onDismiss: () -> Unit, onOpenDocument: (StudyDocument) -> Unit) {
    val context = LocalContext.current
    val container = context.container
    val scope = rememberCoroutineScope()

    // Starts from the catalog already at hand so the dialog is never empty, then the effect below
    // swaps in the refreshed one.
    val catalog = remember { mutableStateOf(OfficialLibrary.catalog(context)) }
    // The documents this profile's library holds. Empty until the profile's own library
    // has been read.
    val library = remember { mutableStateOf<List<StudyDocument>>(emptyList()) }
    // Bumped to have the library read again.
    val refresh = remember { mutableIntStateOf(0) }
    // Whether the catalog's full paths are shown; survives recreation.
    val showPaths = rememberSaveable { mutableStateOf(true) }
    val restoring = remember { mutableStateOf<String?>(null) }
    val restoreFailed = remember { mutableStateOf(false) }

    // Keyed on Unit, so the refresh runs once per showing, not on recomposition.
    LaunchedEffect(Unit) {
        catalog.value = OfficialLibrary.refresh(context)
    }
    // Runs once on entry and again on every refresh bump or each new LibraryDownloads.arrived
    // value.
    LaunchedEffect(refresh.intValue, LibraryDownloads.arrived) {
        // After an official download lands: the library is the authority, so read it
        // instead of guessing that one more row appeared.
        library.value = container.visibleLibrary.documents()
    }
    // associateBy keys each document by its sha256, so if two documents share a hash only the last
    // one is kept. The map is rebuilt only when the library list itself changes.
    val inLibrary = remember(library.value) { library.value.associateBy { it.sha256 } }

    /** This profile's own download currently running, if any. */
    val active = LibraryDownloads.active?.takeIf { it.profileId == container.profileId }
    // As with active, a failure from another profile is not shown here.
    val failed = LibraryDownloads.failure?.takeIf { it.profileId == container.profileId }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        dialogBody(
            onDismiss = onDismiss, active = active, failed = failed, context = context,
            scope = scope, container = container, catalog = catalog, library = library,
            refresh = refresh, showPaths = showPaths, inLibrary = inLibrary,
            onOpenDocument = onOpenDocument, restoring = restoring,
            restoreFailed = restoreFailed,
        )
    }
}
