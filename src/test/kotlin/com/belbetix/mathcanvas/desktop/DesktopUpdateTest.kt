/*
 * Exercises the desktop update check at launch against a manifest file on disk that a local host
 * process serves. Each publish overwrites the manifest, DesktopUpdate.check reads it through an
 * UpdateNoticeStore, and a version dismissed in that store is no longer offered. The steps must
 * run in this order because the manifest and the dismissal file are shared and overwritten.
 */
package com.belbetix.mathcanvas.desktop

import com.belbetix.mathcanvas.StandIns
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DesktopUpdateTest {
    private val dir = createTempDirectory("update").toFile()
    /**
     * The manifest lives under desktop/ inside the temp folder, and its parent folder is created
     * at once so publish can write to it.
     */
    private val manifest = File(dir, "desktop/latest.json").apply { parentFile.mkdirs() }

    /**
     * Writes the JSON manifest with fixed notes and a 64-character hex sha256, so only the version
     * and the url differ between calls.
     */
    private fun publish(version: String, url: String = "https://site.example/desktop/setup.exe") =
        manifest.writeText("""{"version":"$version","notes":"Fixes","url":"$url","sha256":"${"ab".repeat(32)}"}""")

    @Test
    fun `the launch check offers a newer release until it is dismissed`() {
        // The system property sends the check to the process serving dir, so the file written by
        // publish is what the check fetches. It must be set before the first check.
        System.setProperty("mathcanvas.update.url", StandIns.start("UpdateHostStandIn.java", "--dir", dir.path) + "/desktop/latest.json")
        val store = UpdateNoticeStore(File(dir, "dismissed.txt"))
        publish("9.1.0")
        assertEquals("9.1.0", DesktopUpdate.check(store)?.version)
        store.dismiss("9.1.0")
        // Once 9.1.0 is dismissed, the same published version yields null.
        assertNull(DesktopUpdate.check(store))
        publish("9.2.0", url = "http://site.example/desktop/setup.exe")
        // A newer version whose url uses http instead of https makes the check throw
        // IllegalStateException rather than return an offer.
        assertFailsWith<IllegalStateException> { DesktopUpdate.check(store) }
    }
}
