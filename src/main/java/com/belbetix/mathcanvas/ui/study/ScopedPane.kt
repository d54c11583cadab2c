package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.theme.ObsidianSurface

/** Spacing around the scoped image. */
private val SCOPE_PADDING = 12.dp

/** Top padding used when the first piece carries a label. */
private val LABEL_TOP_PADDING = 4.dp

private val PIECE_GAP = 8.dp

/** Width of a side hint column. */
private val SIDE_HINT_WIDTH = 44.dp

@Composable
fun ScopedPane(
    vm: StudyViewModel,
    regions: RegionImageCache,
    modifier: Modifier = Modifier,
    // Scopes the solution's regions instead of the question's.
    solution: Boolean = false,
    // Landscape layout; drops the start and top padding.
    horizontal: Boolean = false,
    // Phone layout; picks its own zoom and may go edge-to-edge.
    phone: Boolean = false,
) {
    // With nothing selected the pane draws nothing, and the state remembered below starts fresh on
    // the next selection.
    val frame = vm.selected ?: return

    // Real-size calibration dialog.
    var calibrating by remember { mutableStateOf(false) }
    if (calibrating) RealSizeDialog({ calibrating = false })

    val contexts = vm.contexts.contexts

    // Back hides the solution.
    if (solution) BackHandler(onBack = vm::hideSolution)

    val outline = frame.outline
    val density = LocalDensity.current
    val regionsForFrame = if (solution) Scoped.solutionRegionsOf(frame) else Scoped.regionsOf(frame)
    // Edge-to-edge only on phone pages.
    val edgeToEdge = phone && vm.phonePages
    // Landscape drops the start padding even when not edge-to-edge.
    val startPadding = if (horizontal || edgeToEdge) 0.dp else SCOPE_PADDING
    // Landscape keeps the end padding even when edge-to-edge. On an edge-to-edge portrait phone
    // both sides are 0dp, and in landscape start is 0dp and end is 12dp.
    val endPadding = if (edgeToEdge && !horizontal) 0.dp else SCOPE_PADDING
    // A labelled first piece gets the smaller top padding.
    val topPadding = when {
        horizontal -> 0.dp
        Scoped.labelOf(regionsForFrame, 0) != null -> LABEL_TOP_PADDING
        else -> SCOPE_PADDING
    }
    val zoom = vm.scopeZoom(horizontal, phone)
    // This keeps one lambda until vm, horizontal or phone change.
    val chooseZoom = remember(vm, horizontal, phone) {
        { index: Int -> vm.setScopeZoom(horizontal, phone, index) }
    }

    val screenDensity = rememberScreenDensity()
    val calibration = LocalContext.current.devicePreferences.realSizeCalibration
    // Screen pixels per PDF point, recomputed when the screen density or the
    // calibration changes.
    val pixelsPerPoint = remember(screenDensity, calibration) {
        RealSize.pixelsPerPoint(screenDensity, calibration)
    }
    // Measured header height, added to the reported cut-out need.
    var headerPx by remember { mutableIntStateOf(0) }
    // The content's cut-out need, reported to the view model.
    var content by remember { mutableStateOf<CutOutNeed?>(null) }
    // Only the question pane reports a cut-out need; the solution pane never does.
    if (!solution) {
        // Only a need for this frame is reported, including the header height.
        val need = content?.takeIf { it.frameId == frame.id }
        // The effect reruns when either the need or the header height changes, and a null need
        // reports nothing.
        LaunchedEffect(need, headerPx) {
            need?.let { vm.reportCutOutNeed(it.frameId, it.heightPx + headerPx) }
        }
    }
    BoxWithConstraints(modifier = modifier.fillMaxSize().background(ObsidianSurface)) {
        with(density) {
            scopedPaneBody(
                maxWidth, maxHeight, phone, zoom, regionsForFrame, startPadding, endPadding, vm,
                pixelsPerPoint, solution, chooseZoom, frame, contexts, { calibrating = true },
                headerPx, { headerPx = it }, topPadding,
                content, { content = it }, regions, outline, horizontal, this@BoxWithConstraints,
            )
        }
    }
}
