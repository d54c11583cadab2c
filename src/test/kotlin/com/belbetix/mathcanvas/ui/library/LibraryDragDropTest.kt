/*
 * Checks drag and drop in the library list. It covers merging a saved custom order with the
 * current rows, judging reorders and drops onto folders, and the text shown for a refused move. A
 * last test runs a full long-press drag in a rendered LibraryScreen. The ordering and verdict
 * functions are pure and work on key lists, folder paths and documents. The last test starts the
 * whole application and reads back the order the library saved.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.FolderMoveRefusal
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.IncludedBooks
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class LibraryDragDropTest {
    private fun doc(id: String, title: String, at: Long, folder: String? = null) =
        StudyDocument(id = id, title = title, sourceName = "", sha256 = id, pageCount = 1, importedAtMs = at, folder = folder)

    @Test
    fun `the saved order comes first, new rows follow and a drag reorders them`() {
        val a = doc("a", "Alpha", 2)
        val b = doc("b", "Beta", 1)
        // The saved order names a twice and lists an id no row has. The result keeps a once, drops
        // gone, and places the unsaved folder and b after it.
        val rows = customOrderedItems(listOf("Maths"), listOf(a, b), listOf("a", "gone", "a"))
        assertEquals(listOf("a", "folder:Maths", "b"), rows.map { it.key })

        val keys = rows.map { it.key }
        // Moving a after b turns [a, folder:Maths, b] into [folder:Maths, b, a].
        assertEquals(listOf("folder:Maths", "b", "a"), reorderKeys(keys, "a", "b", insertAfter = true))
        // Dropping a row just above the row below it leaves it where it is.
        assertEquals(DropVerdict.NoChange, reorderVerdict(keys, "a", "folder:Maths", insertAfter = false))
        assertEquals(DropVerdict.Allowed, reorderVerdict(keys, "a", "b", insertAfter = true))
    }

    @Test
    fun `drops onto folders are checked against the tree and the locks`() {
        val all = listOf("Maths", "Maths/Algebra", "Physics")
        val pdf = doc("p", "Book", 1, folder = "Maths")
        // A PDF dropped on the folder it already sits in gives NoChange, as does a folder dropped
        // on itself.
        assertEquals(DropVerdict.NoChange, dropVerdict(DragItem.Pdf(pdf), "Maths", all, listOf(pdf)))
        assertEquals(DropVerdict.Allowed, dropVerdict(DragItem.Pdf(pdf), "Physics", all, listOf(pdf)))
        assertEquals(DropVerdict.Allowed, dropVerdict(DragItem.Folder("Maths/Algebra"), "Physics", all, listOf(pdf)))
        assertEquals(DropVerdict.NoChange, dropVerdict(DragItem.Folder("Maths"), "Maths", all, listOf(pdf)))
        assertEquals(
            DropVerdict.Refused(FolderMoveRefusal.INTO_ITSELF),
            dropVerdict(DragItem.Folder("Maths"), "Maths/Algebra", all, listOf(pdf)),
        )
        // The trailing lambda tells which folders are locked; here Physics is, so a move into it
        // is refused.
        assertEquals(
            DropVerdict.Refused(FolderMoveRefusal.LOCKED),
            dropVerdict(DragItem.Pdf(pdf), "Physics", all, listOf(pdf)) { it == "Physics" },
        )
        // Up from Maths/Algebra drops into Maths.
        assertEquals("Maths", DropTarget.Up.destination("Maths/Algebra"))
    }

    @Test
    fun `a refused move says why`(@TempDir dir: java.io.File) {
        val resources = Context(dir).resources
        val all = listOf("Maths", "Maths/Algebra", "Physics", "Physics/Algebra")
        // Physics already holds an Algebra child, so moving Maths/Algebra there is refused; the
        // cast fails the test if the verdict is anything else.
        val verdict = dropVerdict(DragItem.Folder("Maths/Algebra"), "Physics", all, emptyList()) as DropVerdict.Refused
        assertEquals(
            resources.getString(R.string.library_move_refused, resources.getString(R.string.library_move_refused_name, "Physics", "Algebra")),
            refusedText(resources, verdict.why, "Algebra", "Physics"),
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun `after a long jump down the list a long press carries the row under the finger`() {
        // The home directory and both automatic flags are set before onCreate, and the flags are
        // restored at the end.
        System.setProperty("user.home", createTempDirectory("rows").toFile().path)
        IncludedBooks.automatic = false
        Walkthrough.automatic = false
        val app = MathCanvasApplication().apply { onCreate() }
        val library = app.container.visibleLibrary
        // Forty notes make the list far taller than the 600 px scene, so reaching row 33 needs a
        // scroll.
        val ids = runBlocking { (1..40).map { library.createNote(DocumentKind.MARKDOWN, "Note %02d".format(it), null).id } }
        val scene = ImageComposeScene(400, 600) {
            CompositionLocalProvider(LocalContext provides app) { LibraryScreen(library, {}, null, {}, null, {}) }
        }
        // Finds a node by test tag across every semantics owner, in the unmerged tree, or returns
        // null when none is composed.
        fun node(tag: String) = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // Renders frames at wall-clock nanosecond times until the condition holds or 20 seconds
        // pass. It does not fail on timeout and leaves that to the assertions that follow.
        fun framesUntil(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < until) { scene.render(System.nanoTime()); Thread.sleep(20) }
        }
        framesUntil { node("doc:${ids[0]}") != null }
        // One jump: the rows that were on screen leave the list, rows 30 and on take their places.
        node("libraryList")!!.config[SemanticsActions.ScrollToIndex].action!!(30)
        // Waits until row 33 is composed and no recomposition is pending, so the bounds read next
        // are settled.
        framesUntil { node("doc:${ids[33]}") != null && !scene.hasInvalidations() }
        val held = node("doc:${ids[32]}")!!.boundsInRoot
        // Four pixels above the bottom of the row below, so the drop lands inside that row.
        val below = Offset(held.center.x, node("doc:${ids[33]}")!!.boundsInRoot.bottom - 4)
        scene.sendPointerEvent(PointerEventType.Press, held.center, type = PointerType.Touch)
        // Holding for a second before moving makes the press a long press that picks up the row.
        Thread.sleep(1_000)
        scene.sendPointerEvent(PointerEventType.Move, below, type = PointerType.Touch)
        scene.sendPointerEvent(PointerEventType.Release, below, type = PointerType.Touch)
        // Keeps rendering until the library reports a saved custom order.
        framesUntil { runBlocking { library.customOrders() }.isNotEmpty() }
        // Only the created note ids are kept, in case the saved order holds other keys.
        val order = runBlocking { library.customOrders() }.values.single().filter { it in ids }
        // Note 33 went below Note 34; the rows scrolled away were left where they were.
        assertEquals(ids.take(32) + ids[33] + ids[32] + ids.drop(34), order)
        scene.close()
        IncludedBooks.automatic = true
        Walkthrough.automatic = true
    }
}
