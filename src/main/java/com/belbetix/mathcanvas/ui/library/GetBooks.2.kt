package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads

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
                // The queue position appears only when more than one book is in the batch.
                if (active.count > 1) {
                    Text(
                        text = stringResource(Res.string.get_books_queue, active.index, active.count),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // cancel() takes no book, so this button acts on whatever LibraryDownloads has in
                // progress, not on the title shown.
                TextButton(onClick = { LibraryDownloads.cancel() }) {
                    Text(stringResource(Res.string.common_cancel))
                }
            }
            // Clamped so a received count above the book's size still draws a full bar, never past
            // it. Example: 5 MB received of 20 MB gives 0.25.
            LinearProgressIndicator(
                progress = {
                    (active.received.toFloat() / active.book.bytes).coerceIn(0f, 1f)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        restoring != null -> {
            // The lookup can return null, and the message is still shown, just without a title.
            val book = catalog.book(restoring)
            Text(
                text = stringResource(Res.string.get_books_restoring, book?.displayTitle ?: ""),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // A failure is still passed in while a download or restore is running; it only shows once
        // neither is active.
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
            // Retry hands the failed book back to the caller instead of restarting it through
            // LibraryDownloads here.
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
