package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.StudyContext

/** Whether this frame is the one currently being edited. */
private fun PageFrame.editedHere(
    editing: StudyContext?,
    editingRegion: Int,
    all: List<StudyContext>,
): Boolean {
    // Without an edit in progress, no frame counts as edited, whatever the region.
    if (editing == null) return false
    // This when has no else branch, so a new PageFrame subtype will not compile until it gets a
    // branch here.
    return when (this) {
        // An inner exercise: same question and same scratch area.
        is PageFrame.Single ->
            editing.id == context.id && editingRegion == region
        // A group is edited on region 0 of its unit.
        is PageFrame.Group -> editing.unitId == unitId && editingRegion == 0
        is PageFrame.Solution ->
            editing.id == owner.id && editingRegion == 2000 + index
        is PageFrame.Statement -> {
            // The cheap region test runs first and skips the owner lookup; statement index 3 uses
            // region 1003.
            editingRegion == 1000 + index &&
                PageFrames.statementOwnerId(editing, all) == owner.id
        }
    }
}

/** Whether this frame's exercise is in the checked batch. A single is checked by its
 *  own id on region 0; a group by any member's id. Other frames are never checked. */
private fun PageFrame.checkedHere(ids: Set<String>): Boolean = when (this) {
    is PageFrame.Single ->
        region == 0 && context.id in ids
    is PageFrame.Group -> members.any { it.id in ids }
    else -> false
}
