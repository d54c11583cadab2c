package com.belbetix.mathcanvas.ui.video

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.music
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.MarkerList
import com.belbetix.mathcanvas.model.MediaMarker
import com.belbetix.mathcanvas.model.SheetLayoutText
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.pdf.PdfPageHistory
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.ToolMemory
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.keepWritingTools
import com.belbetix.mathcanvas.store.normalizeQuickLatexSamples
import com.belbetix.mathcanvas.ui.library.DocumentImport
import com.belbetix.mathcanvas.ui.library.MediaImport
import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import com.belbetix.mathcanvas.ui.study.FingerHintPolicy
import com.belbetix.mathcanvas.ui.study.SheetCalculate
import com.belbetix.mathcanvas.ui.study.SheetHost
import com.belbetix.mathcanvas.ui.study.WorkSheet
import com.belbetix.mathcanvas.ui.study.startNewSheet
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lecture d'un audio ou d'une vidéo importé, avec des marqueurs horodatés.
 * Chaque marqueur porte deux feuilles manuscrites distinctes : dessin et LaTeX.
 */
class MediaViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(app), SheetHost {
    /**
     * Throws IllegalStateException when the screen is opened without a documentId argument.
     */
    val documentId: String = checkNotNull(savedStateHandle.get<String>("documentId")) { "No document was given." }

    private val container = app.container
    private val work: WorkStore = container.work
    internal val preferences: StudyPreferences = container.preferences

    var document: StudyDocument? by mutableStateOf(null)
        private set
    var missing by mutableStateOf(false)
        private set
    var fileMissing by mutableStateOf(false)
        private set

    /** Lecteur exposé à l'écran. */
    var playback: MediaPlayback? by mutableStateOf(null)
        private set

    /** État de la file d'écriture, pour signaler une panne d'enregistrement. */
    val saveState: StateFlow<SaveState> = container.writer.state
    var message: String? by mutableStateOf(null)

    var markers: MarkerList by mutableStateOf(MarkerList())
        private set
    var markersError: String? by mutableStateOf(null)
        private set
    private var markersLoaded = false

    /** Emplacement du marqueur sélectionné. */
    var selectedSlot: Int? by mutableStateOf(null)
        private set

    /** Lecture en plein écran. */
    var fullscreen by mutableStateOf(false)

    /** Navigateur déplié ou replié ; le choix est mémorisé dans les préférences. */
    var navigatorExpandedChoice: Boolean? by mutableStateOf(preferences.navigatorExpanded)
        private set

    var navigatorOverlayOpen by mutableStateOf(false)

    /** Met la lecture en pause à l'ajout d'un marqueur ; le réglage est mémorisé. */
    var pauseOnTimestamp by mutableStateOf(preferences.pauseOnTimestamp)
        private set

    private var lastSavedPosition = -1L
    private var positionJob: Job? = null

    /** Outils d'écriture des feuilles, gardés en mémoire par keepWritingTools. */
    override val sheetTools: DrawingCanvasState = DrawingCanvasState()
    override var sheetScrollLocked by mutableStateOf(preferences.noteScrollLocked)
        internal set

    private val sheets = mutableStateMapOf<String, WorkSheet>()
    private val sheetJobs = mutableMapOf<String, Job>()
    override val calculate = SheetCalculate(app, viewModelScope)
    override var quickLatexSamples by mutableStateOf(preferences.quickLatexSamples)
        private set

    private val fingerHintPolicy = FingerHintPolicy()
    override var fingerHint by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            // CancellationException is rethrown before the general catch, so cancelling
            // viewModelScope is not mistaken for a missing document.
            val found = try {
                container.library.document(documentId)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (_: Exception) {
                null
            }
            if (found == null || !found.isMedia) {
                missing = true
                return@launch
            }
            document = found
            try {
                // If this fails, markersLoaded stays false. Every marker edit and saveMarkers then
                // does nothing, so the stored markers are never replaced by an empty list.
                markers = work.loadMarkers(documentId)
                markersLoaded = true
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (_: Exception) {
                markersError = localized(R.string.media_markers_unreadable)
            }
            attach(found)
        }
        viewModelScope.keepWritingTools(app.devicePreferences, sheetTools, ToolMemory.Scope.SHEET)
    }

    private fun localized(id: Int, vararg args: Any): String {
        val localized = getApplication<Application>()
        return localized.getString(id, *args)
    }

    /** Durée affichée : celle du fichier dès qu'elle est connue, sinon celle du document. */
    val durationMs: Long
        get() = playback?.durationMs?.takeIf { it > 0 } ?: document?.durationMs ?: 0L

    fun retrySave() = container.writer.retry()

    val studyTime: StudyTimeStore get() = container.studyTime

    /** Dernière erreur d'enregistrement de la bibliothèque. */
    val libraryError: String? get() = container.library.saveError

    val selected: MediaMarker?
        get() = markers.find(selectedSlot)

    var split by mutableFloatStateOf(preferences.mediaSplitFraction)
        private set

    /** Suit le glissement sans l'enregistrer ; persistSplit le mémorise. */
    fun updateSplit(fraction: Float) {
        split = fraction
    }

    fun persistSplit() {
        preferences.mediaSplitFraction = split
    }

    fun setNavigatorExpanded(expanded: Boolean) {
        navigatorExpandedChoice = expanded
        preferences.navigatorExpanded = expanded
    }

    fun choosePauseOnTimestamp(on: Boolean) {
        pauseOnTimestamp = on
        preferences.pauseOnTimestamp = on
    }

    /** Cale le média : la position est reprise, mais jamais en fin de vidéo. */
    private fun attach(found: StudyDocument) {
        val file = container.library.mediaFile(documentId)
        if (file == null) {
            fileMissing = true
            return
        }
        fileMissing = false
        // Une vidéo menée à sa fin ne doit pas repartir d'une image noire.
        val start = if (found.durationMs > 0 && found.positionMs >= found.durationMs - END_SLACK_MS) {
            0L
        } else {
            found.positionMs
        }
        val player =
            MusicHoldingPlayback(
                createMediaPlayback(getApplication<Application>(), file, start, preferences.mediaSpeed),
                getApplication<Application>().music,
            )
        playback = player
        // Counting from the start position, the periodic save only writes once playback has moved
        // at least one second.
        lastSavedPosition = start
        // Sans sélection, on prend le marqueur de la position de départ, sinon le premier.
        if (this.selected == null) {
            val marker = markers.current(start) ?: markers.markers.firstOrNull()
            selectedSlot = marker?.slot
        }
        // The loop ends as soon as playback points to another player. This happens after reattach
        // or after onCleared sets it to null.
        positionJob?.cancel()
        positionJob = viewModelScope.launch {
            // Note la position à intervalles réguliers tant que ce lecteur est en place.
            while (playback === player) {
                delay(POSITION_SAVE_MS)
                rememberPosition()
            }
        }
    }

    /** Enregistre la position de lecture dès qu'elle a bougé d'au moins une seconde. */
    fun rememberPosition() {
        val player = playback ?: return
        val position = player.positionMs
        // The check uses abs, so backward seeks count too. Example: last saved 10_000, position
        // 10_800 → nothing is written.
        if (abs(position - lastSavedPosition) < 1000) return
        lastSavedPosition = position
        // appScope lets the write finish after the view-model is cleared. Failures are swallowed
        // by runCatching.
        container.appScope.launch {
            runCatching { container.library.rememberPosition(documentId, position) }
        }
    }

    /**
     * Réimporte le fichier du média. S'il retrouve ce document, la lecture y est rattachée ;
     * sinon un message nomme le document trouvé.
     */
    fun reattach(uri: Uri) {
        viewModelScope.launch {
            val app = getApplication<Application>()
            try {
                val imported = MediaImport.import(app, uri, DocumentImport.displayName(app, uri), container.library, document?.folder, false)
                // The import may resolve to a different document; only a matching id is attached
                // here.
                if (imported.document.id == documentId) {
                    document = imported.document
                    attach(imported.document)
                } else {
                    message = localized(R.string.media_reattach_other, imported.document.title)
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (duplicate: DuplicateDocumentException) {
                // Le fichier existe déjà ailleurs dans la bibliothèque : on le signale.
                message = if (container.folderLocks.hides(duplicate.existing)) {
                    localized(R.string.library_lock_exists_locked)
                } else {
                    localized(R.string.media_reattach_other, duplicate.existing.title)
                }
            } catch (failure: Exception) {
                // Falls back to the generic message when the exception text is null or blank.
                message = failure.localizedMessage?.takeIf { it.isNotBlank() } ?: localized(R.string.import_failed_media)
            }
        }
    }

    /** Renomme le document ; false s'il n'a pas pu l'être. */
    suspend fun rename(title: String): Boolean = container.library.rename(documentId, title)?.also { document = it } != null

    /** Pose un marqueur à la position de lecture et le sélectionne. */
    fun addTimestamp() {
        if (!markersLoaded) return
        val player = playback ?: return
        if (pauseOnTimestamp) player.pause()
        // The new marker takes the sheet kind (drawing or LaTeX) of the currently selected marker.
        val (updated, marker) = markers.add(player.positionMs, currentLatex)
        markers = updated
        saveMarkers()
        selectedSlot = marker.slot
    }

    /** Sélectionne un marqueur sans déplacer la lecture. */
    fun selectMarker(slot: Int?) {
        selectedSlot = slot
    }

    fun openMarker(marker: MediaMarker) {
        selectedSlot = marker.slot
        playback?.seekTo(marker.positionMs)
    }

    /** Passe au marqueur suivant ou précédent de la position de lecture. */
    fun stepMarker(forward: Boolean) {
        val player = playback ?: return
        val current = player.positionMs
        val target = if (forward) {
            // Forward skips markers within 500 ms after the current position. Back skips markers
            // less than 2 s before it. At 10_000, back needs a marker below 8_000, so pressing it
            // just after passing a marker reaches the one before.
            markers.markers.firstOrNull { it.positionMs > current + STEP_SLACK_MS }
        } else {
            markers.markers.lastOrNull { it.positionMs < current - BACK_SLACK_MS }
        }
        target?.let(::openMarker)
    }

    fun renameMarker(slot: Int, title: String) {
        if (!markersLoaded) return
        // Titles are trimmed and cut to 120 characters.
        markers = markers.update(slot) { it.copy(title = title.trim().take(MAX_MARKER_TITLE)) }
        saveMarkers()
    }

    /** Déplace le marqueur à la position de lecture en gardant son titre et ses feuilles. */
    fun moveMarkerToNow(slot: Int) {
        if (!markersLoaded) return
        val position = playback?.positionMs ?: return
        markers = markers.update(slot) { it.copy(positionMs = position) }
        saveMarkers()
    }

    fun deleteMarker(slot: Int) {
        if (!markersLoaded) return
        val marker = markers.find(slot) ?: return
        if (selectedSlot == slot) {
            val list = markers.markers
            // For the first marker, getOrNull(-1) is null and the next one is taken. If it was the
            // only marker, the selection becomes null.
            val index = list.indexOfFirst { it.slot == slot }
            // Le précédent prend la sélection, sinon le suivant.
            selectedSlot = (list.getOrNull(index - 1) ?: list.getOrNull(index + 1))?.slot
        }
        // Les deux feuilles du marqueur (dessin et LaTeX) partent avec lui.
        listOf(false, true).forEach { latex ->
            val key = WorkStore.markerSheetKey(slot, latex)
            // Cancelling the job stops that sheet's scroll-lock and save collectors before the
            // sheet leaves the map.
            sheetJobs.remove(key)?.cancel()
            sheets.remove(key)
        }
        work.deleteMarkerWork(documentId, marker)
        markers = markers.remove(slot)
        saveMarkers()
    }

    private fun saveMarkers() {
        if (markersLoaded) work.saveMarkers(documentId, markers)
    }

    /** Feuille LaTeX choisie pour le marqueur sélectionné. */
    private val currentLatex get() = selected?.latex == true

    fun chooseSheetLatex(latex: Boolean) {
        val selected = selected ?: return
        val slot = selected.slot
        // Nothing is written when the choice does not change the current kind.
        if (markersLoaded && latex != currentLatex) {
            markers = markers.update(slot) { it.copy(latex = latex) }
            saveMarkers()
        }
    }

    override val sheetStylusOnly: Boolean
        get() = getApplication<Application>().devicePreferences.stylusOnly

    override val latexWritingModeEnabled: Boolean get() = true

    override val isLatexSheetActive: Boolean get() = currentLatex
    /**
     * This is the inverse of currentLatex. Setting true selects the drawing sheet.
     */
    override var showCanvasInLatexMode: Boolean
        get() = !currentLatex
        set(value) {
            chooseSheetLatex(!value)
        }

    /** Normalise les exemples LaTeX rapides et les mémorise. */
    override fun updateQuickLatexSamples(samples: List<QuickLatexSample>) {
        val clean = normalizeQuickLatexSamples(samples)
        quickLatexSamples = clean
        preferences.quickLatexSamples = clean
    }

    override val activeSheetKey: String
        get() = selected?.let { WorkStore.markerSheetKey(it.slot, currentLatex) } ?: WorkStore.notesSheetKey()

    /** Sans le mode stylet seul, l'indice doigt n'a plus lieu d'être. */
    override fun toggleSheetStylusOnly() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
        if (!sheetStylusOnly) fingerHint = false
    }

    /** Prévenir, mais pas à chaque doigt : FingerHintPolicy décide. */
    override fun fingerIgnored() {
        if (sheetStylusOnly && fingerHintPolicy.onIgnored(SystemClock.elapsedRealtime())) fingerHint = true
    }

    override fun hideFingerHint() {
        fingerHint = false
    }

    /** Masque l'indice et le signale à FingerHintPolicy. */
    override fun dismissFingerHint() {
        fingerHint = false
        fingerHintPolicy.dismiss()
    }

    /** Coupe le mode stylet seul et écarte l'indice. */
    override fun allowFingerDrawing() {
        if (sheetStylusOnly) toggleSheetStylusOnly()
        dismissFingerHint()
    }

    /**
     * A sheet is built once per key. Its load and scroll-lock collector share one job kept in
     * sheetJobs.
     */
    override fun sheet(key: String): WorkSheet = sheets.getOrPut(key) {
        WorkSheet(key).also { sheet ->
            sheet.canvas.scrollLocked = sheetScrollLocked
            sheetJobs[key] = viewModelScope.launch {
                launch { snapshotFlow { sheetScrollLocked }.collect { sheet.canvas.scrollLocked = it } }
                loadSheet(sheet)
            }
        }
    }

    override fun existingSheet(key: String): WorkSheet? = sheets[key]

    override fun rememberSheetDefaults(sheet: WorkSheet) {
        preferences.rememberSheetDefaults(sheet.canvas)
    }

    override fun clearSheet(sheet: WorkSheet) {
        sheet.canvas.clear()
    }

    private suspend fun loadSheet(sheet: WorkSheet) {
        val text = try {
            work.loadSheet(documentId, sheet.key)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Exception) {
            // loaded stays false, so commitSheet and undoSheet never write over a sheet that
            // failed to load.
            sheet.loadError = localized(R.string.sheet_unreadable)
            return
        }
        try {
            if (text == null) {
                // Une nouvelle feuille prend le papier par défaut de l'appareil.
                startNewSheet(sheet, preferences, getApplication<Application>().devicePreferences.newSheetPaper)
            } else {
                val decoded = withContext(Dispatchers.Default) { WorkSheetCodec.decode(text) }
                WorkSheetCodec.apply(sheet.canvas, decoded)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Exception) {
            // Un papier illisible ne doit jamais recevoir un trait par-dessus.
            sheet.loadError = localized(R.string.sheet_unreadable)
            return
        }
        // The baseline is the re-encoded canvas, not the stored text. The first snapshot therefore
        // equals saved, and commitSheet skips it.
        sheet.saved = WorkSheetCodec.encode(sheet.canvas)
        // Undo history is capped at 8_000_000 bytes.
        sheet.history = PdfPageHistory(sheet.saved!!, SHEET_HISTORY_BYTES)
        sheet.stored = sheet.canvas.hasContent
        sheet.loaded = true
        // Until a gesture ends this emits null, which is filtered out, so a stroke is saved once,
        // when it is finished. Encoding runs on Dispatchers.Default. distinctUntilChanged drops
        // repeated texts. This collect only ends when the sheet's job is cancelled.
        snapshotFlow {
            sheet.canvas.takeUnless { it.gestureInProgress }?.let(WorkSheetCodec::encode)
        }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect { commitSheet(sheet, it) }
    }

    private fun commitSheet(sheet: WorkSheet, text: String) {
        if (!sheet.loaded || sheet.loadError != null || text == sheet.saved) return
        // La feuille a pu être retirée pendant l'encodage : elle ne s'enregistre plus.
        if (sheets[sheet.key] !== sheet) return
        sheet.saved = text
        sheet.history?.let { history ->
            if (history.current != text) {
                // Un simple changement de largeur remplace l'état courant sans nouvelle étape d'annulation.
                if (SheetLayoutText.onlyWidthChanged(history.current, text)) {
                    history.replaceCurrent(text)
                } else {
                    history.record(text)
                    sheet.historyVersion++
                }
            }
        }
        // Une feuille jamais enregistrée et encore vide n'est pas écrite sur le disque.
        if (!sheet.stored && !sheet.canvas.hasContent) return
        sheet.stored = true
        work.saveSheet(documentId, sheet.key, text)
    }

    override fun undoSheet(sheet: WorkSheet, redo: Boolean) {
        if (!sheet.loaded || sheet.loadError != null) return
        // Clôt le geste en cours et enregistre l'état avant de parcourir l'historique.
        sheet.canvas.gestureInProgress = false
        val history = sheet.history ?: return
        commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        val text = (if (redo) history.redo() else history.undo()) ?: return
        // An undecodable history entry is ignored and the canvas is left as it is.
        val decoded = runCatching { WorkSheetCodec.decode(text) }.getOrNull() ?: return
        WorkSheetCodec.apply(sheet.canvas, decoded)
        sheet.historyVersion++
    }

    fun flush() {
        // Sheets that never loaded are skipped; commitSheet would refuse them anyway.
        sheets.values.filter { it.loaded }.forEach { sheet ->
            sheet.canvas.gestureInProgress = false
            commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        }
        rememberPosition()
        // La file d'écriture se vide hors du cycle de vie du view-model.
        container.appScope.launch { container.writer.flush() }
    }

    /** À l'arrêt de l'écran : pause et enregistrement. */
    fun onStop() {
        playback?.pause()
        flush()
    }

    override fun onCleared() {
        // Enregistrer d'abord, avant de libérer le lecteur.
        flush()
        positionJob?.cancel()
        playback?.release()
        playback = null
        getApplication<Application>().music?.releaseRecordingHold()
        calculate.close()
    }

    private companion object {
        const val SHEET_HISTORY_BYTES = 8_000_000L
        const val POSITION_SAVE_MS = 5_000L
        const val END_SLACK_MS = 3_000L
        const val STEP_SLACK_MS = 500L
        const val BACK_SLACK_MS = 2_000L
        const val MAX_MARKER_TITLE = 120
    }
}
