package com.belbetix.mathcanvas.store.sync

import kotlin.io.path.createTempDirectory
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.model.DocumentKind
import java.io.File
import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking

class DriveSyncTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    // The whole app in a folder of its own, as on a machine of its own.
    private fun app(home: File): MathCanvasApplication {
        // The app-wide AI client keeps the first context it is given: the AI stand-in's, not this app's.
        AiStandIn.context
        System.setProperty("user.home", home.path)
        return MathCanvasApplication().apply { onCreate() }
    }

    private suspend fun signIn(app: MathCanvasApplication) {
        DriveStandIn.url
        DriveSync.signIn(app) { page -> URI(page).toURL().openStream().use { it.readBytes() } }
    }

    @Test
    fun `a note synced from one profile folder comes back into a fresh one`() = runBlocking {
        val first = app(File(dir, "first"))
        val note = first.container.library.createNote(DocumentKind.MARKDOWN, "Week 1", null, "week1.md") { id ->
            first.container.work.writeMarkdownNow(id, "# Limits\n")
        }
        signIn(first)
        DriveSync.sync(first)

        val fresh = app(File(dir, "fresh"))
        signIn(fresh)
        DriveSync.sync(fresh)
        val arrived = fresh.container.library.documents().single { it.id == note.id }
        assertEquals("Week 1", arrived.title)
        assertEquals("# Limits\n", fresh.container.work.loadMarkdown(note.id))
    }
}
