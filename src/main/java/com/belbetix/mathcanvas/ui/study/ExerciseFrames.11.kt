package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.pdf.PageRegion

// Builds the hit target (bounds, spoken label and tap/edit/select/drag/finish actions) for one page frame.
// Locked frames only get the tap action.
@Composable
private fun readingMarkerHit(
    frame: PageFrame,
    vm: StudyViewModel,
    pageIndex: Int,
    all: List<StudyContext>,
    selected: StudyContext?,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    density: Density,
    hint: String,
    bookHint: String,
    unitHint: String,
    coverSolutions: Boolean,
): ReadingHit = when (frame) {
    is PageFrame.Single -> {
        val context = frame.context
        // Authoritative contexts are locked: tapping still selects them, but edit, select, drag
        // and finish stay null.
        val locked = context.isAuthoritative()
        val score = context.lastScore
        // The difficulty is only announced for the context's main region.
        val difficulty = if (frame.region == 0) {
            vm.difficultyOf(context)?.let { aboutText(it, vm.aboutOf(context)) }
        } else {
            null
        }
        val rect = readingMarkerHitBounds(pageWidth, pageHeight, band, density, frame.rect)
        val label = buildString {
            append(context.title(all))
            difficulty?.let { append(", ").append(it) }
            // The score is only added for exercises, and only on their main region, like the
            // difficulty.
            if (context.kind == StudyContextKind.EXERCISE && frame.region == 0 && score != null) {
                append(", ").append(stringResource(103343, score, 3))
            }
            append(". ").append(if (locked) bookHint else hint)
        }
        // The lock state is a remember key, so the lambda is rebuilt when it changes. The first
        // tap selects; a tap on an already selected, unlocked context edits this region.
        val onTap: () -> Unit = remember(vm, context, locked, frame) {
            {
                if (vm.selectedId == context.id) {
                    if (!locked) {
                        vm.beginEdit(context.id, frame.region)
                    }
                } else {
                    vm.select(context.id)
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { vm.beginEdit(context.id, frame.region) }
        }
        // Does nothing when the context is already selected.
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, context) {
            {
                if (vm.selectedId != context.id) {
                    vm.select(context.id)
                }
            }
        }
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { dx: Float, dy: Float -> dragSingle(vm, context, frame, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { vm.finishAdjust(context.id, frame.region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Group -> {
        // Group frames have no lock check, so every action is always set. The label uses the first
        // member's number and counts every context in the unit, not only the members in this
        // frame.
        val first = frame.members.first()
        val unitParts = all.count { it.unitId == frame.unitId }
        val rect = readingMarkerHitBounds(pageWidth, pageHeight, band, density, frame.rect)
        val label = stringResource(102561, first.numberOf(all).toString()) + ", " +
            pluralStringResource(200050, unitParts, unitParts) + ". " + unitHint
        val onTap: () -> Unit = remember(vm, frame, first) {
            {
                // Any selected context of the same unit counts as selected. Edit then targets the
                // selected member if it is in this frame, otherwise the first member.
                if (vm.selected?.unitId == frame.unitId) {
                    val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                    vm.beginEdit(target.id)
                } else {
                    vm.select(first.id)
                }
            }
        }
        val onEdit: () -> Unit = remember(vm, frame, first) {
            {
                val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                vm.beginEdit(target.id)
            }
        }
        val onSelect: () -> Unit = remember(vm, frame, first) {
            {
                if (vm.selected?.unitId != frame.unitId) {
                    vm.select(first.id)
                }
            }
        }
        // Group drags and finishes are scoped to this page, so the page index is a remember key.
        val onDrag: (Float, Float) -> Unit = remember(vm, frame, pageIndex) {
            { dx: Float, dy: Float -> dragGroup(vm, frame, pageIndex, dx, dy) }
        }
        val onFinish: () -> Unit = remember(vm, frame, pageIndex) {
            { vm.finishGroupAdjust(frame.unitId, pageIndex) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Solution -> {
        val owner = frame.owner
        // Solution regions are numbered from 2000.
        val region = 2000 + frame.index
        // Solutions use their own lock, separate from isAuthoritative.
        val locked = owner.isSolutionLocked()
        val rect = readingMarkerHitBounds(pageWidth, pageHeight, band, density, frame.rect)
        val label = stringResource(if (locked) 103780 else 103779, owner.title(all))
        val onTap: () -> Unit = remember(vm, owner, locked, region, coverSolutions, frame) {
            {
                if (vm.selectedId == owner.id) {
                    if (!locked) {
                        vm.beginEdit(owner.id, region)
                    }
                } else {
                    vm.select(owner.id)
                    // Selecting the owner also toggles the cover of this solution when covering is
                    // on. A later tap only edits it.
                    if (coverSolutions) {
                        vm.toggleSolutionCover(owner.id, frame.index)
                    }
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.beginEdit(owner.id, region) }
        }
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, owner) {
            {
                if (vm.selectedId != owner.id) {
                    vm.select(owner.id)
                }
            }
        }
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { dx: Float, dy: Float -> dragSolution(vm, owner, region, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.finishAdjust(owner.id, region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Statement -> {
        val owner = frame.owner
        // Statement regions are numbered from 1000.
        val region = 1000 + frame.index
        val locked = owner.isAuthoritative()
        // The representative depends on the selection, so the spoken title follows the selected
        // exercise.
        val shown = frame.representative(vm.selectedId)
        val rect = readingMarkerHitBounds(pageWidth, pageHeight, band, density, frame.rect)
        val label = stringResource(if (locked) 102572 else 102571, shown.exerciseTitle(all))
        val onTap: () -> Unit = remember(vm, frame, all, locked, owner, region) {
            {
                val current = vm.selected
                // The frame counts as selected when the current selection's statement owner shares
                // it, even if another exercise is selected.
                val ofSelected = current != null &&
                    frame.sharesWith(PageFrames.statementOwnerId(current, all))
                if (ofSelected) {
                    if (!locked) {
                        vm.beginEdit(owner.id, region)
                    }
                } else {
                    // The representative is resolved again at tap time, because the selection may
                    // have changed since composition.
                    vm.select(frame.representative(vm.selectedId).id)
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.beginEdit(owner.id, region) }
        }
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, frame, all) {
            {
                val current = vm.selected
                if (current == null || !frame.sharesWith(PageFrames.statementOwnerId(current, all))) {
                    vm.select(frame.representative(vm.selectedId).id)
                }
            }
        }
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { dx: Float, dy: Float -> dragStatement(vm, owner, region, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.finishAdjust(owner.id, region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }
}
