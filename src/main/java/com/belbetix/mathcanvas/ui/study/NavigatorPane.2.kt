package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.StudyContext

/**
 * The frames shown in the navigator: the ordered deck, narrowed to the current
 * contents section when there is one, otherwise the whole deck.
 */
@Composable
private fun scopedFrames(vm: StudyViewModel): List<StudyContext> {
    val frames = orderedFrames(vm)
    val section = vm.contents.section
    return remember(frames, section) {
        if (section == null) frames
        else ContentsCounting.framesIn(section.tree, section.index, frames)
    }
}

fun navigatorRows(
    shown: List<StudyContext>,
    frames: List<StudyContext>,
): List<NavigatorRow> = buildList {
    // Starting at -1 makes the first frame open a page header.
    var page = -1
    val headed = HashSet<String>()
    for (f in shown) {
        if (f.pageIndex != page) {
            page = f.pageIndex
            add(NavigatorRow.Page(page))
        }
        val uid = f.unitId
        // Each unit is headed once, at its first frame, even if it recurs later; its count uses
        // frames, not shown, so it may exceed the parts listed.
        if (uid != null && headed.add(uid)) {
            // The unit header counts its parts within the given frames.
            add(NavigatorRow.Unit(uid, f, f.partCountOf(frames)))
        }
        add(NavigatorRow.Frame(f))
    }
}
