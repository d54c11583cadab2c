package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.theme.obsidianSurface

@Composable
private fun ScopedHeader(
    vm: StudyViewModel,
    frame: StudyContext,
    all: List<StudyContext>,
    zoom: Int,
    chooseZoom: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Neighbours are recomputed only when the frame, the context list or the contents tree
    // changes, not on every recomposition.
    val (previous, next) = remember(frame, vm.contexts, vm.contents.tree) {
        Scoped.neighbours(frame, vm.contexts, vm.contents.tree)
    }
    // A section is looked up only for authoritative frames; any other frame passes null.
    val section = vm.contents.sectionOf(frame.sectionId.takeIf { frame.isAuthoritative })
    val info = remember { mutableStateOf(false) }
    val calibrating = remember { mutableStateOf(false) }
    val where = stringResource(R.string.scope_page_label, frame.pageLabel)

    Surface(modifier = modifier, color = obsidianSurface, tonalElevation = 1.dp) {
        scopedHeaderContent(
            previous, vm, all, next, zoom, chooseZoom, section, where, frame, info, calibrating,
        )
    }

    if (info.value) {
        BookExerciseInfoDialog(
            title = frame.title(all),
            frame = frame,
            section = section,
            aiName = AiSettings.provider().displayName,
            onDismiss = remember { { info.value = false } },
        )
    }

    if (calibrating.value) {
        RealSizeDialog(onDismiss = remember { { calibrating.value = false } })
    }
}

/**
 * A neighbour button, dead when there is no neighbour.
 */
@Composable
fun StepButton(
    target: StudyContext?,
    forward: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>,
) {
    // Left null when there is no neighbour.
    val name = target?.let { stringResource(R.string.scope_show_other, it.title(all)) }
    // Keyed on target and vm, so the click lambda is rebuilt only when the neighbour changes. With
    // a null target it does nothing.
    val go = remember(target, vm) {
        { target?.let { vm.open(it) } ; Unit }
    }
    IconButton(onClick = go, enabled = target != null) {
        stepIcon(forward, name, target)
    }
}
