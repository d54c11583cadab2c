package com.belbetix.mathcanvas.ui.library

import android.content.Context
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.FolderMoveRefusal
import com.belbetix.mathcanvas.model.StudyDocument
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
        val rows = customOrderedItems(listOf("Maths"), listOf(a, b), listOf("a", "gone", "a"))
        assertEquals(listOf("a", "folder:Maths", "b"), rows.map { it.key })

        val keys = rows.map { it.key }
        assertEquals(listOf("folder:Maths", "b", "a"), reorderKeys(keys, "a", "b", insertAfter = true))
        // Dropping a row just above the row below it leaves it where it is.
        assertEquals(DropVerdict.NoChange, reorderVerdict(keys, "a", "folder:Maths", insertAfter = false))
        assertEquals(DropVerdict.Allowed, reorderVerdict(keys, "a", "b", insertAfter = true))
    }

    @Test
    fun `drops onto folders are checked against the tree and the locks`() {
        val all = listOf("Maths", "Maths/Algebra", "Physics")
        val pdf = doc("p", "Book", 1, folder = "Maths")
        assertEquals(DropVerdict.NoChange, dropVerdict(DragItem.Pdf(pdf), "Maths", all, listOf(pdf)))
        assertEquals(DropVerdict.Allowed, dropVerdict(DragItem.Pdf(pdf), "Physics", all, listOf(pdf)))
        assertEquals(DropVerdict.Allowed, dropVerdict(DragItem.Folder("Maths/Algebra"), "Physics", all, listOf(pdf)))
        assertEquals(DropVerdict.NoChange, dropVerdict(DragItem.Folder("Maths"), "Maths", all, listOf(pdf)))
        assertEquals(
            DropVerdict.Refused(FolderMoveRefusal.INTO_ITSELF),
            dropVerdict(DragItem.Folder("Maths"), "Maths/Algebra", all, listOf(pdf)),
        )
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
        val verdict = dropVerdict(DragItem.Folder("Maths/Algebra"), "Physics", all, emptyList()) as DropVerdict.Refused
        assertEquals(
            resources.getString(R.string.library_move_refused, resources.getString(R.string.library_move_refused_name, "Physics", "Algebra")),
            refusedText(resources, verdict.why, "Algebra", "Physics"),
        )
    }
}
