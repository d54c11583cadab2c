package com.belbetix.mathcanvas.ui.calculator

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcalc.Ambiguity
import com.belbetix.mathcalc.Assumptions
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Panel
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcalc.Report
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcalc.Typed
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcNotebook
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.ui.calculator.editor.MathField
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val FIELD_HISTORY = 200

/** A series' default order, and the highest it may go. */
const val SERIES_ORDER = 6
/**
 * SERIES_ORDER should stay within MAX_SERIES_ORDER.
 */
const val MAX_SERIES_ORDER = 24

class CalculatorViewModel(
    application: Application,
    private val sessionId: String?,
) : AndroidViewModel(application) {

    private val container = application.container

    /** The app's study-time store. */
    val studyTime: StudyTimeStore get() = container.studyTime

    private fun localized(id: Int, vararg formatArguments: Any): String =
        getApplication<Application>().getString(id, *formatArguments)

    /** Set once the notebook has been chosen on first open. */
    var loaded by mutableStateOf(false)
        private set

    /** The notebook's document id. Null while it does not exist yet — that is normal for a new one. */
    var notebookId: String? by mutableStateOf(null)
        private set

    /** Its library title, once the notebook exists. */
    var notebookTitle: String? by mutableStateOf(null)
        private set

    /** The open notebook. Replaced whole on each change. */
    var notebook by mutableStateOf(CalcNotebook())
        private set

    /** What currently needs the user's eye — the notebook could not be opened, etc. */
    var problem by mutableStateOf<String?>(null)
        private set

    /** Confirmation after the notebook is first made in the library — cleared once dismissed. */
    var made by mutableStateOf<String?>(null)
        private set

    /** The work on screen: the cell and everything worked out for it so far. */
    var shown by mutableStateOf<Shown?>(null)
        private set

    /** The setting-down surface. */
    var field by mutableStateOf(MathField())
        private set

    /** Earlier fields for the field's own undo, at most 200. */
    private val fieldHistory = ArrayDeque<MathField>()

    /** The layout [shown] was computed from, so the view can tell whether the field has diverged. */
    private var shownFor by mutableStateOf<MathField?>(null)

    /** The document being generated for printing. */
    var printDocument: String? by mutableStateOf(null)
        private set

    /**
     * Cells laid down for [printDocument]: done of whole. The job is held so closing the print can
     * end the work rather than carry on.
     */
    var printProgress: Pair<Int, Int>? by mutableStateOf(null)
        private set
    private var printJob: Job? = null

    /** Work for the shown cell, cancelled when another is shown or the work is cleared. */
    private val jobs = mutableListOf<Job>()

    /** Once unreadable, a later autosave must not quietly replace it. */
    private var unreadable = false

    /** Saves run one at a time, so only the first save of a new notebook makes it in the library. */
    private val saveLock = Mutex()

    /**
     * Loaded is set however open ends, including when nothing was found or the notebook could not
     * be read.
     */
    init { viewModelScope.launch { open(sessionId); loaded = true } }

    /** Edit the field and record the edit where undo can find it. */
    fun edit(change: (MathField) -> MathField) {
        val edited = change(field)
        // An edit that changes nothing is not recorded, so undo never steps through identical
        // fields.
        if (edited == field) return
        fieldHistory.addLast(field)
        // At 201 entries the oldest is dropped, keeping at most 200 undo steps.
        if (fieldHistory.size > FIELD_HISTORY) fieldHistory.removeFirst()
        field = edited
    }

    /** Undo the last edit to the field itself. A no-op when there is nothing behind. */
    fun undoField() {
        // With an empty history this returns before assigning, so the field is untouched.
        field = fieldHistory.removeLastOrNull() ?: return
    }

    /** Whole-field replacement that lands as one undo step rather than obliterating the field. */
    fun load(next: MathField) {
        if (next == field) return
        fieldHistory.addLast(field)
        if (fieldHistory.size > FIELD_HISTORY) fieldHistory.removeFirst() // the same bound as edit()
        field = next
    }

    /** Replace the field with a typed line. A line it cannot read gives an empty field rather than a throw. */
    fun loadText(text: String) =
        load(try { MathImport.text(text) } catch (_: Throwable) { MathField() })

    /** The math field's paste, in TeX. */
    fun loadLatex(latex: String) =
        load(try { MathImport.latex(latex) } catch (_: Throwable) { MathField() })

    /** Reopen a cell: show it and load its text into the field. The layout is remembered as the
     *  baseline itself — bringing the calculator back is not an edit, and must not read as one. */
    fun reopen(cell: CalcCell) {
        show(cell)
        if (cell.source == CalcSource.TYPED) loadText(cell.text) else loadLatex(cell.text)
        // Set after the load, so the freshly loaded layout is the baseline and shownSaved holds
        // right after reopening a kept cell.
        shownFor = field
    }

    /** Compute from the field and, with [keep], save it to the notebook too. Empty brings nothing. */
    fun submitField(keep: Boolean = false) {
        // The field is captured before the launch, because it may change before the coroutine
        // runs.
        val written = field
        val latex = written.latex().trim()
        if (latex.isEmpty()) return
        viewModelScope.launch {
            val cell = CalcCell(
                id = UUID.randomUUID().toString(), text = latex, latex = latex, source = CalcSource.KEYS,
                mode = null, letter = null, point = null, order = null,
                createdAtMs = System.currentTimeMillis(), assumed = assumedNow(),
            )
            show(cell)
            // The baseline is the captured field, not the current one, so an edit made meanwhile
            // still reads as unsaved.
            shownFor = written
            if (keep) save(notebook.with(cell))
        }
    }

    private suspend fun open(requested: String?) {
        val library = container.visibleLibrary
        // Asked for by id; otherwise the most recently used calculator notebook.
        val chosen = (
            if (requested != null) library.document(requested)
            else library.documents()
                .filter { it.kind == DocumentKind.CALC }
                .maxByOrNull { it.recentAtMs }
            )
            ?: return // nothing yet — the first calculation will make it
        // An id naming some other kind of document leaves this as a new, unsaved notebook.
        if (chosen.kind != DocumentKind.CALC) return
        notebookId = chosen.id
        notebookTitle = chosen.title
        try {
            notebook = CalcNotebook.decode(container.work.loadCalc(chosen.id))
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            unreadable = true
            problem = localized(R.string.calc_notebook_unreadable)
        }
    }

    /** Show a new cell for [latex]. Saves nothing: the note appears when the student asks for it. */
    fun calculate(latex: String, source: CalcSource, choice: Choice? = null) {
        if (latex.isBlank()) return
        val cell = CalcCell(
            id = UUID.randomUUID().toString(), text = latex, latex = latex, source = source,
            mode = choice?.mode?.name, letter = choice?.letter, point = choice?.point,
            order = choice?.order,
            createdAtMs = System.currentTimeMillis(), assumed = assumedNow(),
        )
        show(cell)
        shownFor = field
    }

    /** Whether the shown cell is kept in the notebook and the field still matches what it was
     *  computed from — edit it back to the same thing and it is the same thing. */
    val shownSaved: Boolean
        get() {
            val id = shown?.cell?.id ?: return false
            return id.isKept() && shownFor == this.field
        }

    private fun String.isKept(): Boolean = notebook.cells.any { it.id == this }

    /** Save the shown calculation to the notebook. A cell already kept is not saved twice. */
    fun saveCalculation() {
        val current = shown
        // When the field has moved on, what is on screen is stale, so the field is computed and
        // kept instead.
        if (current == null || shownFor != field) {
            submitField(keep = true) // the field is ahead of the screen — compute its way in
            return
        }
        if (!current.cell.id.isKept())
            viewModelScope.launch { save(notebook.with(current.cell)) }
    }

    /** Stand down the shown work and empty the field, as one undo step. */
    fun clearCalculation() {
        jobs.forEach { it.cancel() } // nothing lingers inside the thing that is thrown away
        jobs.clear()
        shown = null
        shownFor = null
        // Emptying goes through edit, so the cleared field can be undone.
        edit { MathField() }
    }

    /** Show a cell and work out every panel for it. */
    fun show(cell: CalcCell) {
        // Earlier work is cancelled first, so panels for a previous cell stop using the default
        // dispatcher.
        jobs.forEach { it.cancel() }
        jobs.clear()
        jobs += viewModelScope.launch {
            // Parsing and building the report run off the main thread; only the state writes below
            // happen back on the scope's dispatcher.
            val (typed, report) = withContext(Dispatchers.Default) {
                val typed = TextInput.read(cell.latex, cell.writesFractions())
                typed to Reports.of(typed.copy(choice = choiceOf(cell) ?: typed.choice), assumptions = assumptionsOf(cell.assumed.orEmpty()))
            }
            val next = Shown(cell, report, shownAs(typed))
            shown = next
            // Every panel first gets a 3 s budget and 30 digits; moreDigits and tryLonger
            // recompute from there.
            report.panels.forEach { compute(next, it, 3_000L, 30) }
        }
    }

    /**
     * The student chose an interpretation. The choice is written back to the cell, and into the
     * notebook when the cell is kept.
     */
    fun choose(choice: Choice) {
        val current = shown ?: return
        val chosen = current.cell.copy(
            mode = choice.mode.name, letter = choice.letter, point = choice.point, order = choice.order,
        )
        show(chosen)
        // Only a kept cell is written back; an unsaved cell stays unsaved after a choice.
        if (current.cell.id.isKept())
            viewModelScope.launch { save(notebook.with(chosen)) }
    }

    /** Ask for four more series terms, up to 24. */
    fun moreTerms(choice: Choice) {
        if (choice.mode != Mode.SERIES) return
        // With no order stored, 6 is assumed: 6 becomes 10, and 22 becomes 24, the cap.
        choose(choice.copy(order = ((choice.order ?: 6) + 4).coerceAtMost(24)))
    }

    /** Work out one panel off the main thread; a result for work no longer shown is dropped. */
    private fun compute(current: Shown, panel: Panel, millis: Long, digits: Int) {
        // Marked as working before the launch, so the view shows the panel as busy at once rather
        // than after the coroutine starts.
        current.panels[panel] = PanelState.Working
        jobs += viewModelScope.launch {
            val result = withContext(Dispatchers.Default) { Reports.compute(current.report, panel, millis, digits) }
            // The identity check drops a result whose cell was replaced while it ran; a cancelled
            // job never gets here, but one already past withContext could otherwise write into
            // stale work.
            if (shown === current) current.panels[panel] = PanelState.Done(result, millis, digits)
        }
    }

    /** Flip one assumption for the shown cell. */
    fun assume(a: Ambiguity) {
        val current = shown ?: return
        val flipped = namesOf(current.report.assumptions.flipped(a))
        val cell = current.cell.copy(assumed = flipped)
        show(cell)
        if (cell.id.isKept())
            viewModelScope.launch { save(notebook.with(cell)) }
    }

    /** The assumptions the settings make for a new cell. */
    private fun assumedNow(): Set<String> {
        val preferences = getApplication<Application>().devicePreferences
        return buildSet {
            if (preferences.calculatorDegrees) add("degrees")
            if (preferences.calculatorNaturalLog) add("ln")
        }
    }

    fun moreDigits(p: Panel) {
        val current = shown ?: return
        val done = current.panels[p] as? PanelState.Done ?: return
        when {
            // Digits step 30, then 100, then 1000, and each step gets at least 10 s. A panel
            // already at 1000 is left alone.
            done.digits < 100 -> compute(current, p, maxOf(done.millis, 10_000L), 100)
            done.digits < 1000 -> compute(current, p, maxOf(done.millis, 10_000L), 1000)
            else -> Unit
        }
    }

    /** Give the panel a longer time budget: 10 s, then 30 s. */
    fun tryLonger(p: Panel) {
        val current = shown ?: return
        val done = current.panels[p] as? PanelState.Done ?: return
        when {
            // The time budget steps 3 s, then 10 s, then 30 s, keeping the digits already reached.
            done.millis < 10_000L -> compute(current, p, 10_000L, done.digits)
            done.millis < 30_000L -> compute(current, p, 30_000L, done.digits)
            else -> Unit
        }
    }

    fun canTryLonger(p: Panel): Boolean {
        val done = shown?.panels?.get(p) as? PanelState.Done ?: return false
        // Matches tryLonger: a panel at 30 s or more has no further step.
        return done.millis < 30_000L
    }

    fun remove(cell: CalcCell) {
        // Clearing the shown work here keeps a removed cell from still reading as on screen.
        if (shown?.cell?.id == cell.id) shown = null
        viewModelScope.launch { save(notebook.without(cell.id)) }
    }

    fun preparePrint() {
        val cells = notebook.cells
        if (cells.isEmpty()) return
        // A second request while one is being laid out is ignored rather than starting a rival
        // job.
        if (printJob?.isActive == true) return // already laying one out
        printDocument = null
        printProgress = 0 to cells.size
        val resources = getApplication<Application>().resources
        // Settings and title are read once, so a change during layout does not mix styles within
        // one document.
        val complexMode = getApplication<Application>().devicePreferences.calculatorComplex
        val title = notebookTitle ?: localized(R.string.note_default_calc_title)
        printJob = viewModelScope.launch {
            val parts = ArrayList<String>(cells.size)
            cells.forEachIndexed { index, cell ->
                parts += withContext(Dispatchers.Default) { CalcPrint.cell(cell, choiceOf(cell), complexMode, resources) }
                printProgress = index + 1 to cells.size
            }
            // The document appears only when every cell is done; closing the print cancels the
            // job, so it stays null.
            printDocument = CalcPrint.document(title, parts)
        }
    }

    fun closePrint() {
        printJob?.cancel()
        printJob = null
        printDocument = null
        printProgress = null
    }

    /** Start an untitled notebook. */
    fun newNotebook() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        notebookId = null
        notebookTitle = null
        notebook = CalcNotebook()
        shown = null
        // A fresh notebook may be saved again, even if the previous one was unreadable.
        unreadable = false
        problem = null
    }

    fun dismissMade() { made = null }

    /** Keep the last 500 cells and write them, making the notebook in the library on first save. */
    private suspend fun save(next: CalcNotebook) {
        // Only the newest 500 cells survive: with 503 cells the first 3 are dropped. The trimmed
        // notebook replaces the one on screen even when nothing is written.
        val kept = if (next.cells.size > 500) next.copy(next.cells.takeLast(500)) else next
        notebook = kept
        // An unreadable notebook stays on screen in memory, but its stored copy is never
        // overwritten.
        if (unreadable) return
        saveLock.withLock {
        var id = notebookId
        // The first save makes the library document. If that fails, the problem is shown and
        // nothing is written, but the cells stay in memory.
        if (id == null) {
            val document = try {
                container.visibleLibrary.createNote(DocumentKind.CALC, localized(R.string.note_default_calc_title))
            } catch (e: CancellationException) { throw e } catch (e: Exception) {
                problem = e.localizedMessage ?: localized(R.string.calc_notebook_unsaved)
                return
            }
            id = document.id
            notebookId = id
            notebookTitle = document.title
            made = localized(R.string.calc_notebook_made, document.title)
        }
        container.work.saveCalc(id, kept.encode())
        }
    }

    /** The readable form of [typed], or its TeX when that cannot be made. */
    private fun shownAs(typed: Typed): String =
        runCatching { TextInput.display(typed) }.getOrDefault(typed.latex)

    /**
     * The names must match those written by namesOf and assumedNow, or an assumption is lost on
     * the round trip.
     */
    private fun assumptionsOf(names: Set<String>): Assumptions = Assumptions(
        names.contains("degrees"), names.contains("ln"), names.contains("power"),
        names.contains("e"), names.contains("i"),
    )

    private fun namesOf(a: Assumptions): Set<String> = buildSet {
        if (a.degrees) add("degrees")
        if (a.naturalLog) add("ln")
        if (a.powerOfFunction) add("power")
        if (a.eLetter) add("e")
        if (a.iLetter) add("i")
    }

    /**
     * Only typed and key-entered cells are read with fractions written out; cells from other
     * sources are not.
     */
    private fun CalcCell.writesFractions(): Boolean =
        source == CalcSource.TYPED || source == CalcSource.KEYS

    /** The choice stored on [cell], or null when it has none or names no known mode. */
    private fun choiceOf(cell: CalcCell): Choice? {
        val name = cell.mode ?: return null
        // A stored mode name unknown to Mode gives no choice, so the report uses its own default
        // reading.
        val mode = Mode.entries.firstOrNull { it.name == name } ?: return null
        return Choice(mode, cell.letter, cell.point, cell.order)
    }

    sealed interface PanelState {
        data object Working : PanelState

        data class Done(val result: PanelResult, val millis: Long, val digits: Int) : PanelState
    }

    /**
     * Each Shown holds its own panel map, so showing a cell again starts with no panel results.
     */
    class Shown(val cell: CalcCell, val report: Report, val display: String) {
        val panels: SnapshotStateMap<Panel, PanelState> = mutableStateMapOf()
    }

}
