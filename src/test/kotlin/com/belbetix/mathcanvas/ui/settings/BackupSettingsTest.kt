package com.belbetix.mathcanvas.ui.settings

import kotlin.io.path.createTempDirectory
import android.net.Uri
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.store.library.IncludedBooks
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking

class BackupSettingsTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    private fun app(home: File): MathCanvasApplication {
        // The app-wide AI client keeps the first context it is given: the AI stand-in's, not this app's.
        AiStandIn.context
        System.setProperty("user.home", home.path)
        // The bundled books stay out of both libraries, so a seeding pass can't race the restore.
        IncludedBooks.automatic = false
        return MathCanvasApplication().apply { onCreate() }
    }

    @Test
    fun `a backup of one profile folder restores into a fresh one, and only once`() = runBlocking {
        val first = app(File(dir, "first"))
        val note = first.container.library.createNote(DocumentKind.MARKDOWN, "Week 1", null, "week1.md") { id ->
            first.container.work.writeMarkdownNow(id, "# Limits\n")
        }
        val zip = Uri.fromFile(File(dir, "backup.zip"))
        backUpTo(first, zip)

        val fresh = app(File(dir, "fresh"))
        assertEquals(fresh.resources.getQuantityString(R.plurals.backup_restored, 1, 1), restoreFrom(fresh, zip))
        assertEquals("# Limits\n", fresh.container.work.loadMarkdown(note.id))
        assertEquals(fresh.getString(R.string.backup_restore_nothing), restoreFrom(fresh, zip))
        IncludedBooks.automatic = true
    }
}
