/*
 * Performs the first fit of the map into the measured viewport. It picks a starting scale, then
 * centres on the named focus point or falls back to a clamped default origin. A scale of 0 marks
 * the unfitted state, so writing a non-zero scale here makes later calls return early. It must run
 * once view has a positive width.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min

import com.belbetix.mathcanvas.model.curriculum.MapLayout

/** One-time fit (+ optional focus on [initialFocus]) once the measured size is known. */
internal fun applyInitialFocus(
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    view: MutableState<IntSize>,
    map: IntSize,
    sidebarWidth: Float,
    chatWidth: Float,
    headerHeight: Float,
    footerHeight: Float,
    covered: Float,
    coveredFoot: Float,
    layout: MapLayout,
    density: Density,
    isRtl: Boolean,
    geometry: Geometry,
    initialFocus: String?,
) {
    // Any non-zero scale means the fit has already happened, and a zero width means the viewport
    // has not been measured yet.
    if (scale.floatValue != 0f || view.value.width <= 0) return
    val minFit = fitIn(
        sidebarWidth, chatWidth, covered, map, headerHeight, footerHeight,
        coveredFoot, view.value,
    )
    // This is the share of the map width that fits between the sidebar and the chat with covered
    // added back, capped at 1. For example, view 1000, sidebar 200, chat 300, covered 100 and map
    // 2000 give 600/2000 = 0.3.
    val minVisible = min(1f, (view.value.width - sidebarWidth - chatWidth + covered) / map.width)
    // The larger value wins, so the result is never below fitIn's; with minFit 0.25 and minVisible
    // 0.3, boot is 0.3.
    val boot = max(minFit, minVisible)
    val target = initialFocus?.let {
        centreOf(layout, density, isRtl, map, geometry, it)
    }
    scale.floatValue = boot
    // A null focus, or a null from centreOf or looking, falls back to clamping the offset
    // (sidebarWidth, headerHeight) at scale boot.
    offset.value = target
        ?.let {
            looking(
                sidebarWidth, chatWidth, headerHeight, footerHeight,
                view, map, it, boot,
            )
        }
        ?: clamp(
            map, sidebarWidth, chatWidth, headerHeight, footerHeight,
            view, Offset(sidebarWidth, headerHeight), boot,
        )
}
