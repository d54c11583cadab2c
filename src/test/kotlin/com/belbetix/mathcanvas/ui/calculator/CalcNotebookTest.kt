package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcNotebook
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class CalcNotebookTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `a kept cell is saved, reopened into the field and removed`() = runBlocking<Unit> {
        val writer = FileWriteQueue(CoroutineScope(Job()))
        val work = WorkStore(ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default"), writer)
        val latex = MathImport.text("1/2+x^2").latex()
        val cell = CalcCell("c1", latex, latex, CalcSource.KEYS, "SIMPLIFY", null, 5L, setOf("degrees"), order = 8)
        // Saved the way the view model saves, then read back the way it opens a notebook.
        work.saveCalc("n1", CalcNotebook().with(cell).encode())
        writer.flush()
        val reopened = CalcNotebook.decode(work.loadCalc("n1"))
        assertEquals(listOf(cell), reopened.cells)
        assertEquals(latex, MathImport.latex(reopened.cells.single().latex).latex())
        work.saveCalc("n1", reopened.without("c1").encode())
        writer.flush()
        assertEquals(emptyList<CalcCell>(), CalcNotebook.decode(work.loadCalc("n1")).cells)
    }
}
