package com.belbetix.mathcanvas.ui.navigation

import android.net.Uri
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.ui.settings.SettingsTab

/** Nav routes and the builders that fill them in. */
internal object Routes {
    const val LIBRARY = "library"
    /**
     * Each builder below must produce the same prefix as its pattern here.
     */
    const val STUDY = "study/{documentId}"
    const val NOTE = "note/{documentId}"
    const val MEDIA = "media/{documentId}"
    const val CALC = "calc/{documentId}"

    fun study(documentId: String) = "study/$documentId"

    fun note(documentId: String) = "note/$documentId"

    fun media(documentId: String) = "media/$documentId"

    fun calc(documentId: String) = "calc/$documentId"

    /** The destination route for [document], by its kind. */
    fun of(document: StudyDocument) =
        when {
            // Checked in order: kind CALC wins over isNote, and isNote wins over isMedia.
            document.kind == DocumentKind.CALC -> calc(document.id)
            document.isNote -> note(document.id)
            document.isMedia -> media(document.id)
            else -> study(document.id)
        }

    const val ARG_TAB = "tab"
    const val ARG_PROVIDER = "provider"
    const val SETTINGS = "settings?$ARG_TAB={$ARG_TAB}&$ARG_PROVIDER={$ARG_PROVIDER}"

    /** Settings with an optional landing [tab] and an optional [provider], each added to the query only when given. */
    fun settings(
        tab: SettingsTab? = null,
        provider: String? = null,
    ): String {
        val query =
            listOfNotNull(
                tab?.let { "$ARG_TAB=${it.name}" },
                provider?.let { "$ARG_PROVIDER=${Uri.encode(it)}" },
            )
        // E.g. provider "a b" alone gives "settings?provider=a%20b"; no arguments gives plain
        // "settings".
        return if (query.isEmpty()) "settings" else "settings?${query.joinToString("&")}"
    }

    /** Sentinel document id standing for the last notebook. */
    const val LAST_NOTEBOOK = "last"
}
