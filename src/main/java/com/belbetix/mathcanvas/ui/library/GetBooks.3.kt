package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.LibraryPath
import com.belbetix.mathcanvas.store.library.LibraryProblem
import java.util.Locale

// The message shown for a failed download of the book with the given title.
@Composable
private fun problemText(problem: LibraryProblem, status: Int, title: String): String =
    when (problem) {
        LibraryProblem.NO_SPACE -> stringResource(R.string.get_books_problem_space, title)
        // Only server failures show the status code; every other branch ignores it.
        LibraryProblem.SERVER -> stringResource(
            R.string.get_books_problem_server,
            title,
            status,
        )
        // A size mismatch and a damaged file show the same message.
        LibraryProblem.WRONG_SIZE, LibraryProblem.DAMAGED -> stringResource(
            R.string.get_books_problem_damaged,
            title,
        )
        LibraryProblem.INCOMPLETE -> stringResource(R.string.get_books_problem_incomplete, title)
        LibraryProblem.OFFLINE -> stringResource(R.string.get_books_problem_offline, title)
        // These problems share one generic message. The when must cover every LibraryProblem, so a
        // new value will not compile here until it gets a message.
        LibraryProblem.NOT_ALLOWED,
        LibraryProblem.TOO_MANY_REDIRECTS,
        -> stringResource(R.string.library_problem_other, title)
    }

/** A size in decimal megabytes, with one decimal place formatted in the device's locale. */
@Composable
fun megabytes(bytes: Long): String {
    // Falls back to Locale.ROOT when the configuration gives no first locale, so the formatter
    // never receives a null locale.
    val locale = LocalConfiguration.current.locales[0] ?: Locale.ROOT
    // Decimal, not binary, megabytes: 2_340_000 bytes gives 2.34, shown as "2.3", or "2,3" in a
    // German locale.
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
        // The waiting set also holds the active download, and a repeated id counts once.
        PathListContent(catalog, inLibrary, busy, onGet, uriHandler, waiting, this)
    }
}
