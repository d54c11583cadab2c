package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.isSolutionRegion
import com.belbetix.mathcanvas.model.isStatementRegion
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.launch
import kotlin.math.abs

class StudyViewModel(
    application: Application,
    private val documentId: String,
) : AndroidViewModel(application), SheetHost {

    internal val work = WorkStore(application, documentId)

    private val sheets = mutableStateMapOf<String, WorkSheet>()
    /** Vérifications mémorisées par slot de contexte. */
    private val savedChecks = mutableStateMapOf<Int, List<GradingResult>>()

    /**
     * Déplace la ligne de séparation [index] verticalement, bornée entre ses
     * voisines. Le déplacement est libre ; le calage ne s'applique qu'à
     * l'arrêter ([settleSplitDivider]).
     */
    fun moveSplitDivider(index: Int, delta: Float) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        val range = dividerRange(draft, index) ?: return
        val next = draft.dividers.toMutableList()
        next[index] = (next[index] + delta).coerceIn(range)
        draft.dividers = next
    }

    /** Cale la ligne sur les lignes du brouillon, bornée entre ses voisines. */
    fun settleSplitDivider(index: Int) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        val range = dividerRange(draft, index) ?: return
        val next = draft.dividers.toMutableList()
        // The neighbour bounds are applied after snapping, so they win over the snap.
        next[index] = ExerciseSplitter.snapDivider(next[index], draft.lines).coerceIn(range)
        draft.dividers = next
    }

    /**
     * Ajoute une nouvelle ligne de séparation à l'ordonnée (fraction de page)
     * [y], ramenée dans la zone dessinée. Sans effet si l'analyse est en cours
     * ou si un repère existe déjà à cet endroit.
     */
    fun addSplitDivider(y: Float) {
        val draft = splitDraft ?: return
        if (draft.analysing) return
        val minGap = 0.01f
        val snapped = ExerciseSplitter.snapDivider(y, draft.lines)
        // Snap runs before the clamp, so the result always stays at least minGap (0.01) inside the
        // drawn area. With a rect from 0.1 to 0.9, y = 0.95 gives 0.89.
        val clamped = snapped.coerceIn(draft.rect.top + minGap, draft.rect.bottom - minGap)
        val existing = draft.dividers + draft.rect.top
        // Positions closer than minGap count as the same divider. A divider at 0.300 blocks a new
        // one at 0.305.
        if (existing.any { abs(it - clamped) < minGap }) return
        // Sorting keeps indices in top-to-bottom order, which the neighbour bounds used by move
        // and settle rely on.
        draft.dividers = (draft.dividers + clamped).sorted()
    }

    /** Coupe en deux le morceau le plus haut du brouillon. */
    fun addSplitPart() {
        val draft = splitDraft ?: return
        if (draft.analysing) return
        // With no pieces, nothing is added. A piece spanning 0.2 to 0.6 gets a divider at 0.4.
        val largest = draft.pieces.maxByOrNull { it.height } ?: return
        addSplitDivider((largest.top + largest.bottom) / 2f)
    }

    /** Supprime le dernier repère posé ; sans effet s'il ne reste aucun repère. */
    fun removeLastSplitPart() {
        val draft = splitDraft ?: return
        // Because additions keep the list sorted, lastIndex is the bottom-most divider, not
        // necessarily the one placed most recently.
        if (draft.dividers.isNotEmpty()) removeSplitDivider(draft.dividers.lastIndex)
    }

    /** Supprime le repère d'indice [index] (sans effet hors bornes). */
    fun removeSplitDivider(index: Int) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        draft.dividers = draft.dividers.filterIndexed { i, _ -> i != index }
    }

    fun cancelSplit() {
        splitDraft = null
    }

    fun confirmSplit() {
        val draft = splitDraft ?: return
        // N'enregistre qu'une fois l'analyse terminée et les contextes lisibles ;
        // sinon le brouillon est conservé.
        if (draft.analysing || contextsError != null) return
        // A locked unit drops the draft without writing anything.
        if (draft.unitId != null && !FrameLocks.mayEditUnit(contexts, draft.unitId)) {
            splitDraft = null // unité non modifiable : on ferme sans rien écrire
            return
        }
        // Ajoute les morceaux à l'unité existante, sinon crée une nouvelle unité.
        val (next, added) = draft.unitId?.let { contexts.addToUnit(it, draft.pageIndex, draft.pieces) }
            ?: contexts.addUnit(draft.pageIndex, draft.pieces)
        contexts = next
        splitDraft = null
        saveContextsNow()
        // Contexts are saved before selection. If no piece was added, the selection stays as it
        // was.
        added.firstOrNull()?.let { select(it.id) }
    }

    /** Cale la région [region] d'un contexte sur le texte de la page qu'elle recouvre. */
    private fun snapToText(id: String, region: Int = 0) {
        // The permission is checked before launching. The result is applied later against whatever
        // list is current at that moment.
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        val r = ready?.renderer ?: return
        val ctx = contexts.contexts.firstOrNull { it.id == id } ?: return
        val frame = ctx.regionAt(region) ?: return
        viewModelScope.launch {
            // If the renderer fails, the frame is left as it was.
            runCatching { r.textBlocks(frame.page) }
                .onSuccess { blocks ->
                    val snapped = frame.snappedToText(blocks)
                    // An unchanged frame skips the update and its write.
                    if (snapped != frame) {
                        updateContexts { it.replaceRegion(id, region, snapped) }
                    }
                }
        }
    }

    /** Commence l'édition d'une région : la sélectionne et la marque comme éditée. */
    fun beginEdit(id: String, region: Int = 0) {
        // Cadres figés : aucune édition.
        if (framesLocked) return
        val target = contexts.contexts.firstOrNull { it.id == id }
        // Contexte verrouillé, ou membre d'une unité non modifiable : ni sélection
        // ni édition.
        val unitId = target?.unitId
        if (FrameLocks.isLocked(target) || (unitId != null && !FrameLocks.mayEditUnit(contexts, unitId))) return
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        // Toucher un contexte masque la solution affichée.
        hideSolution()
        // Retoucher l'énoncé d'un exercice déjà sélectionné ne change pas de
        // sélection.
        val keepSelection = isStatementRegion(region) &&
            target != null &&
            selected?.let { sameExercise(it, target) } == true
        if (!keepSelection) select(id)
        editingId = id
        editingRegion = region
    }

    /** Même exercice : même id, ou même unité (non nulle). */
    private fun sameExercise(a: StudyContext, b: StudyContext): Boolean =
        a.id == b.id || (a.unitId != null && a.unitId == b.unitId)

    /**
     * Fin d'édition : enregistre, puis cale la région éditée sur le texte ; pour
     * la région principale d'un exercice groupé, tous les membres de l'unité.
     */
    fun endEdit() {
        // The edited context and region are read before editingId is cleared.
        val edited = editingContext
        val region = editingRegion
        editingId = null
        // This saves even when nothing was being edited.
        saveContextsNow()
        if (edited == null) return
        val unit = edited.unitId
        // This filters on unitId only, so members on every page are snapped, unlike
        // finishGroupAdjust, which works per page.
        if (unit != null && region == 0) {
            // Exercice groupé : chaque membre de l'unité est recalé.
            contexts.contexts.filter { it.unitId == unit }.forEach { snapToText(it.id) }
        } else {
            snapToText(edited.id, region)
        }
    }

    /** Déplace la région [region] de l'encadré de (dx, dy). */
    fun moveContext(id: String, dx: Float, dy: Float, region: Int = 0) {
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        updateContexts { it.move(id, dx, dy, region) }
    }

    /** Redimensionne l'encadré en tirant les bords [edges] de (dx, dy). */
    fun resizeContext(id: String, edges: FrameEdges, dx: Float, dy: Float, region: Int = 0) {
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        updateContexts { it.resize(id, edges, dx, dy, region) }
    }

    /**
     * Déplace un exercice groupé [unitId] sur la page [pageIndex] : ses membres
     * bougent de concert.
     */
    fun moveGroup(unitId: String, pageIndex: Int, dx: Float, dy: Float) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        // The fold passes each member's move result to the next, so all moves land in one update.
        updateContexts { list ->
            list.group(unitId, pageIndex).fold(list) { acc, ctx -> acc.move(ctx.id, dx, dy, region = 0) }
        }
    }

    /** Redimensionne de concert les membres de l'exercice groupé [unitId] sur la page [pageIndex]. */
    fun resizeGroup(unitId: String, pageIndex: Int, edges: FrameEdges, dx: Float, dy: Float) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        updateContexts { list ->
            list.group(unitId, pageIndex).fold(list) { acc, ctx -> acc.resize(ctx.id, edges, dx, dy, region = 0) }
        }
    }

    /** Déplace de [dy] la frontière dont [lowerId] est l'encadré inférieur. */
    fun moveBoundary(lowerId: String, dy: Float) {
        if (!FrameLocks.mayEdit(contexts, lowerId)) return
        updateContexts { it.moveBoundary(lowerId, dy) }
    }

    /** Commit d'un déplacement/redimensionnement de groupe : calage de chaque membre. */
    fun finishGroupAdjust(unitId: String, pageIndex: Int) {
        // The save happens before the permission check, so the adjustment is stored even when the
        // unit can no longer be edited.
        saveContextsNow()
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        contexts.group(unitId, pageIndex).forEach { snapToText(it.id) }
    }

    /** Commit d'un déplacement/redimensionnement d'encadré : calage sur le texte. */
    fun finishAdjust(id: String, region: Int = 0) {
        saveContextsNow()
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        snapToText(id, region)
    }

    /**
     * Supprime la sous-région [region] (> 0) d'un contexte : solution, énoncé
     * supplémentaire ou autre partie.
     */
    fun removePart(id: String, region: Int) {
        // Region 0 is the main frame and is only removed with the whole context.
        if (region <= 0) return
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        contexts = when {
            // Solution regions are offset by 2000 and statement regions by 1000. For example, 2001
            // removes solution 1 and 1003 removes statement 3. The solution test comes first.
            isSolutionRegion(region) -> contexts.removeSolution(id, region - 2000)
            isStatementRegion(region) -> contexts.removeStatement(id, region - 1000)
            else -> contexts.update(id) { it.removePart(region) }
        }
        editingId = null
        saveContextsNow()
    }

    /**
     * Supprime un contexte entier : son encadré, ses feuilles de travail, son
     * travail enregistré et ses vérifications. Un contexte verrouillé ne se
     * supprime pas.
     */
    fun deleteContext(id: String) {
        // An unknown id does nothing.
        val ctx = contexts.contexts.firstOrNull { it.id == id } ?: return
        if (FrameLocks.isLocked(ctx)) return
        contexts = contexts.remove(id)
        if (selectedId == id) select(null)
        editingId = null
        saveContextsNow()
        // Both sheet variants of the context are dropped.
        sheets.remove(WorkStore.sheetKey(ctx, false))
        sheets.remove(WorkStore.sheetKey(ctx, true))
        // Saved checks are keyed by slot, while dropChecks takes ids.
        savedChecks.remove(ctx.slot)
        work.deleteContextWork(documentId, ctx)
        dropChecks(setOf(id))
        dropStaleFraming()
    }

}
