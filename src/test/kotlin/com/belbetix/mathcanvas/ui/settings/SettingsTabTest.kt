/*
 * fromName matches the exact enum name; a different case or a null name gives null, and the caller
 * then opens the default tab.
 */
package com.belbetix.mathcanvas.ui.settings

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SettingsTabTest {
    @Test
    fun `a route's tab name opens that tab, anything else the default`() {
        assertEquals(SettingsTab.COSTS, SettingsTab.fromName("COSTS"))
        assertNull(SettingsTab.fromName("costs"))
        assertNull(SettingsTab.fromName(null))
    }
}
