package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.PanelKind
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcNotebook
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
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

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun `a typed call keeps its mode, is kept, printed and the print closed`() {
        System.setProperty("user.home", createTempDirectory("app").toFile().path)
        val vm = CalculatorViewModel(MathCanvasApplication().apply { onCreate() }, null)
        waitFor { vm.loaded }
        vm.loadText("factor(x^2-1)")
        vm.saveCalculation()
        val resultPanel = { vm.shown?.let { it.panels[it.report.panels.first { p -> p.kind == PanelKind.RESULT }] } }
        waitFor { vm.shownSaved && resultPanel() is CalculatorViewModel.PanelState.Done }
        val result = resultPanel()
        val c = ((result as CalculatorViewModel.PanelState.Done).result as PanelResult.Calculated).calculation
        assertEquals("=(x-1)(x+1)", com.belbetix.mathcanvas.ui.study.answerLatex(c)?.replace(" ", ""))
        vm.preparePrint()
        waitFor { vm.printDocument != null }
        assertTrue(vm.printDocument!!.replace(" ", "").contains("$$=(x-1)(x+1)$$"), vm.printDocument)
        vm.closePrint()
        assertEquals(null, vm.printProgress)
    }

    @Test
    fun `keeping twice while the notebook is being made makes one notebook`() = runBlocking<Unit> {
        System.setProperty("user.home", createTempDirectory("app").toFile().path)
        val app = MathCanvasApplication().apply { onCreate() }
        val vm = CalculatorViewModel(app, null)
        waitFor { vm.loaded }
        vm.loadText("1+1")
        vm.saveCalculation()
        vm.saveCalculation()
        waitFor { vm.notebook.cells.size == 2 && vm.made != null }
        Thread.sleep(1000)
        val notebooks = app.container.visibleLibrary.documents().filter { it.kind == DocumentKind.CALC }
        assertEquals(listOf(vm.notebookId), notebooks.map { it.id })
        assertEquals(2, CalcNotebook.decode(app.container.work.loadCalc(vm.notebookId!!)).cells.size)
    }
}
