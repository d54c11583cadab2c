package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri

/**
 * Turn a batch of URIs into recognised [FoundDocument]s, named via
 * [DocumentImport.displayName]. URIs of an unrecognised kind are skipped;
 * the rest keep their input order.
 */
private suspend fun findCloudDocuments(
    uris: List<Uri>,
    context: Context,
    into: String,
): List<FoundDocument<Uri>> =
    uris.mapNotNull { uri ->
        val kind = when (readImportKind(context, uri)) {
            // Only these four kinds map to an import kind; any other result returns null and the
            // URI is dropped.
            ChosenImportKind.PDF -> ImportKind.PDF
            ChosenImportKind.BUNDLE -> ImportKind.BUNDLE
            ChosenImportKind.MEDIA -> ImportKind.MEDIA
            ChosenImportKind.MARKDOWN -> ImportKind.MARKDOWN
            else -> null
        } ?: return@mapNotNull null
        // Every result gets the same into value and 0L as its fourth argument.
        FoundDocument(
            uri,
            DocumentImport.displayName(context, uri),
            into,
            0L,
            kind,
        )
    }
