/*
 * Builds a full-screen help dialog for the library and a small per-book help button.
 * LibraryGuideScreen draws a fixed header with a close button above a scrolling body that is
 * capped in width. It fills that body with GuideContent, which stacks an intro card, a button that
 * reopens the in-app walkthrough, and a series of titled GuidePanel cards made of GuidePoint
 * entries. Links that leave the app go through LocalUriHandler inside runCatching, so a launch
 * that throws is ignored and the guide stays open. The per-book button and the library panel both
 * read the catalog from OfficialLibrary for the current context.
 */
package com.belbetix.mathcanvas.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import com.belbetix.mathcanvas.ui.library.WalkthroughDialog
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection

/**
 * Shows the guide as a dialog over the caller. onDismiss runs both for the dialog's own dismiss
 * request and for the close button, and the caller hides the guide by no longer composing this
 * function.
 */
@Composable
internal fun LibraryGuideScreen(onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false lets the surface span the whole screen width.
    // decorFitsSystemWindows = false lets the dialog draw behind the system bars, which is why the
    // column below needs safeDrawingPadding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        SystemEdgeProtection()
        // The fixed test tag on this root surface gives UI tests one node to find the whole guide
        // dialog.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .testTag(
                    "libraryGuide:MY_BOOKS",
                ),
        ) {
            // safeDrawingPadding keeps both the header and the body clear of system bars and
            // cutouts, since the dialog draws edge to edge.
            Column(
                Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // weight(1f) gives the title column all the width the close button does not
                    // use, so a long title wraps instead of pushing the button off the row.
                    Column(Modifier.weight(1f)) {
                        Text(
                            stringResource(R.string.guide_title),
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            stringResource(R.string.guide_subtitle),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // 48dp is the usual minimum touch target, so the close button stays easy to
                    // hit.
                    IconButton(onClick = onDismiss, modifier = Modifier.size(48.dp)) {
                        Icon(Icons.Filled.Close, stringResource(R.string.common_close))
                    }
                }
                HorizontalDivider()
                // weight(1f) gives this box all the height left under the header and divider. Only
                // the body scrolls, and the header stays in place.
                Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
                    // Modifier order matters here. widthIn caps the column at 960dp, and the Box's
                    // TopCenter alignment centres it on wide screens. verticalScroll comes before
                    // padding, so the 24dp padding scrolls along with the content instead of
                    // staying fixed around it.
                    Column(
                        Modifier
                            .widthIn(max = 960.dp)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState())
                            .testTag("libraryGuideContent")
                            .padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        GuideContent()
                        // Adds 12dp after the last panel, on top of the 24dp padding, so the final
                        // card does not sit against the bottom edge when scrolled to the end.
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
        }
    }
}

/**
 * A per-book help icon that opens the book's doc page. Hidden when no library
 * book matches `pdfSha256`.
 */
@Composable
internal fun LibraryBookGuideButton(pdfSha256: String) {
    // The catalog is read on every composition, while the book lookup below reruns only when the
    // hash or the catalog instance changes.
    val catalog = OfficialLibrary.catalog(LocalContext.current)
    // If no book matches the hash, `?: return` leaves before anything is emitted, so the button
    // takes no space at all.
    val book = remember(pdfSha256, catalog) { catalog.bookWithPdf(pdfSha256) } ?: return
    val uriHandler = LocalUriHandler.current
    // The click lambda is remembered against the handler, catalog and book, so the IconButton
    // keeps the same onClick across recompositions. The doc URL is built from book.doc only when
    // the button is clicked. The trailing Unit makes the lambda's type () -> Unit whatever
    // runCatching returns.
    val openDoc = remember(uriHandler, catalog, book) {
        { runCatching { uriHandler.openUri(catalog.docUrl(book.doc)) }; Unit }
    }
    IconButton(
        onClick = openDoc,
        modifier = Modifier
            .size(48.dp)
            .testTag("libraryBookGuide"),
    ) {
        // The icon's content description reuses the guide title string.
        Icon(Icons.Filled.HelpOutline, stringResource(R.string.guide_title))
    }
}

/**
 * Highlighted intro card on the secondaryContainer color, used once at the top of the guide body.
 */
@Composable
private fun GuideIntro(title: String, body: String) {
    Surface(
        color = MaterialTheme.colorScheme.secondaryContainer,
        shape = MaterialTheme.shapes.large,
    ) {
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
            Text(body, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * Outlined card with a title and a content slot. The content runs in the inner Column's scope, so
 * its children are spaced 18dp apart together with the title.
 */
@Composable
private fun GuidePanel(title: String, content: @Composable ColumnScope.() -> Unit) {
    OutlinedCard(
        Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
    ) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            content()
        }
    }
}

/**
 * A title and description pair with the title in the primary color. Unlike the other helpers here
 * it is internal, so other files in the module can use it.
 */
@Composable
internal fun GuidePoint(title: String, description: String) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
        Text(description, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun GuideContent() {
    // The handler is read here, in composition, so the click lambdas below can capture it. A
    // composition local cannot be read from inside an onClick.
    val uriHandler = LocalUriHandler.current

    GuideIntro(
        stringResource(R.string.guide_intro_title),
        stringResource(R.string.guide_intro_body),
    )

    // In-app guided walkthrough, shown as a dialog over this one; closing it
    // returns here.
    var touring by remember { mutableStateOf(false) }
    // The walkthrough flag is held with remember rather than rememberSaveable, so it survives
    // recomposition but starts false again if the activity is recreated. The start lambda is
    // remembered so the button gets the same instance each time.
    val startWalkthrough = remember { { touring = true } }
    OutlinedButton(onClick = startWalkthrough, modifier = Modifier.testTag("guideWalkthrough")) {
        Icon(Icons.AutoMirrored.Filled.NavigateNext, null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.walkthrough_again))
    }
    // The dismiss callback only resets the flag. It is remembered, so WalkthroughDialog sees a
    // stable callback while it stays open.
    if (touring) WalkthroughDialog(remember { { touring = false } })

    GuidePanel(stringResource(R.string.guide_library)) {
        GuidePoint(stringResource(R.string.guide_library_get_title), stringResource(R.string.guide_library_get_body))
        GuidePoint(stringResource(R.string.guide_library_paths_title), stringResource(R.string.guide_library_paths_body))
        GuidePoint(stringResource(R.string.guide_library_included_title), stringResource(R.string.guide_library_included_body))
        // The repository value from the catalog is put into the link path exactly as it is.
        val repository = OfficialLibrary.catalog(LocalContext.current).repository
        // Keying on repository rebuilds the link when the catalog's repository changes. `this` is
        // the panel's ColumnScope, so the lambda is also rebuilt if that scope changes.
        val openRepo = remember(this, uriHandler, repository) {
            {
                runCatching {
                    uriHandler.openUri("https://github.com/$repository")
                }
                Unit
            }
        }
        OutlinedButton(onClick = openRepo, modifier = Modifier.padding(top = 4.dp)) {
            Icon(Icons.Filled.OpenInNew, null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.guide_library_open))
        }
    }

    GuidePanel(stringResource(R.string.guide_organize)) {
        GuidePoint(
            stringResource(R.string.guide_organize_statistics_title),
            stringResource(R.string.guide_organize_statistics_body),
        )
        GuidePoint(
            stringResource(R.string.guide_organize_progress_title),
            stringResource(R.string.guide_organize_progress_body),
        )
        GuidePoint(
            stringResource(R.string.guide_organize_search_title),
            stringResource(R.string.guide_organize_search_body),
        )
    }

    GuidePanel(stringResource(R.string.guide_media)) {
        GuidePoint(
            stringResource(R.string.guide_media_lectures_title),
            stringResource(R.string.guide_media_lectures_body),
        )
        GuidePoint(
            stringResource(R.string.guide_media_playing_title),
            stringResource(R.string.guide_media_playing_body),
        )
        GuidePoint(
            stringResource(R.string.guide_media_timestamps_title),
            stringResource(R.string.guide_media_timestamps_body),
        )
    }

    // This panel's title and its single point's title use the same string resource.
    GuidePanel(stringResource(R.string.guide_organize_notes_title)) {
        GuidePoint(
            stringResource(R.string.guide_organize_notes_title),
            stringResource(R.string.guide_organize_notes_body),
        )
    }

    GuidePanel(stringResource(R.string.guide_import)) {
        GuidePoint(stringResource(R.string.guide_import_button_title), stringResource(R.string.guide_import_button_body))
        GuidePoint(stringResource(R.string.guide_import_pdf_title), stringResource(R.string.guide_import_pdf_body))
        GuidePoint(stringResource(R.string.guide_import_folder_title), stringResource(R.string.guide_import_folder_body))
        GuidePoint(stringResource(R.string.guide_import_copyright_title), stringResource(R.string.guide_import_copyright_body))
        // The link here is fixed rather than taken from the catalog, so it is keyed only on the
        // scope and the handler.
        val openRepo = remember(this, uriHandler) {
            {
                runCatching {
                    uriHandler.openUri("https://github.com/example-author/math-canvas-prep")
                }
                Unit
            }
        }
        OutlinedButton(onClick = openRepo, modifier = Modifier.padding(top = 4.dp)) {
            Icon(Icons.Filled.OpenInNew, null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.guide_bundles_open))
        }
    }

    GuidePanel(stringResource(R.string.guide_during)) {
        GuidePoint(stringResource(R.string.guide_during_copies_title), stringResource(R.string.guide_during_copies_body))
        GuidePoint(stringResource(R.string.guide_during_duplicates_title), stringResource(R.string.guide_during_duplicates_body))
        GuidePoint(stringResource(R.string.guide_during_failed_title), stringResource(R.string.guide_during_failed_body))
    }

    GuidePanel(stringResource(R.string.guide_bundles)) {
        GuidePoint(stringResource(R.string.guide_bundles_once_title), stringResource(R.string.guide_bundles_once_body))
        GuidePoint(stringResource(R.string.guide_bundles_private_title), stringResource(R.string.guide_bundles_private_body))
        GuidePoint(stringResource(R.string.guide_bundles_helper_title), stringResource(R.string.guide_bundles_helper_body))
        GuidePoint(stringResource(R.string.guide_bundles_agents_title), stringResource(R.string.guide_bundles_agents_body))
    }

    GuidePanel(stringResource(R.string.guide_music)) {
        GuidePoint(stringResource(R.string.guide_music_study_title), stringResource(R.string.guide_music_study_body))
        GuidePoint(stringResource(R.string.guide_music_playing_title), stringResource(R.string.guide_music_playing_body))
        GuidePoint(stringResource(R.string.guide_music_recordings_title), stringResource(R.string.guide_music_recordings_body))
    }

    // The AI panel is always the last card in the guide.
    AiGuidePanel()
}

/** Guide panel for the AI features. */
@Composable
private fun AiGuidePanel() {
    // Besides the AI strings, this panel also shows the phone-use and organize menus and folders
    // points, in the order listed.
    GuidePanel(stringResource(R.string.guide_ai)) {
        GuidePoint(stringResource(R.string.guide_ai_provider_title), stringResource(R.string.guide_ai_provider_body))
        GuidePoint(stringResource(R.string.guide_ai_send_title), stringResource(R.string.guide_ai_send_body))
        GuidePoint(stringResource(R.string.guide_phone_desk_title), stringResource(R.string.guide_phone_desk_body))
        GuidePoint(stringResource(R.string.guide_phone_reading_title), stringResource(R.string.guide_phone_reading_body))
        GuidePoint(stringResource(R.string.guide_phone_paper_title), stringResource(R.string.guide_phone_paper_body))
        GuidePoint(stringResource(R.string.guide_phone_palm_title), stringResource(R.string.guide_phone_palm_body))
        GuidePoint(stringResource(R.string.guide_organize_menus_title), stringResource(R.string.guide_organize_menus_body))
        GuidePoint(stringResource(R.string.guide_organize_folders_title), stringResource(R.string.guide_organize_folders_body))
    }
}
