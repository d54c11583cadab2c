package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal suspend fun saveZoomAfterDelay(
    zoom: Pair<Float, Float>,
    listState: LazyListState,
    vm: StudyViewModel,
    landscape: Boolean,
) {
    val (scale, panX) = zoom
    delay(600) // espera 600 ms antes de gravar
    val viewport = listState.layoutInfo.viewportSize
    // Pan is saved as a fraction of the unzoomed width: viewport 1200 at scale 2 gives 600, so
    // panX 150 saves 0.25.
    val baseW = viewport.width / scale // largura-base real (sem o zoom aplicado)
    if (baseW > 0f) vm.saveReaderZoom(landscape, scale, panX / baseW)
}
