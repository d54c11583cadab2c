/*
 * Checks Routes.of and Routes.settings. Each document kind maps to a route prefix followed by the
 * document id. Settings adds tab and provider as query parameters only when they are given, and
 * the provider is URL-encoded.
 */
package com.belbetix.mathcanvas.ui.navigation

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.ui.settings.SettingsTab
import kotlin.test.Test
import kotlin.test.assertEquals

class RoutesTest {
    private fun doc(kind: DocumentKind) = StudyDocument("d1", "T", "t", "", 1, kind = kind)

    @Test
    fun `each document kind opens on its own route, and settings carry only the given query`() {
        assertEquals("calc/d1", Routes.of(doc(DocumentKind.CALC)))
        assertEquals("study/d1", Routes.of(doc(DocumentKind.PDF)))
        // CALC is left out because it opens on calc/, as checked just above.
        assertEquals("note/d1", Routes.of(doc(DocumentKind.entries.first { it.isNote && it != DocumentKind.CALC })))
        assertEquals("media/d1", Routes.of(doc(DocumentKind.entries.first { it.isMedia })))
        assertEquals("settings", Routes.settings())
        // The space in the provider comes out as %20, so "a b" becomes a%20b.
        assertEquals("settings?tab=COSTS&provider=a%20b", Routes.settings(SettingsTab.COSTS, "a b"))
    }
}
