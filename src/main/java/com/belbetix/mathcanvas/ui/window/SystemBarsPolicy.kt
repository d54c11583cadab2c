package com.belbetix.mathcanvas.ui.window

/**
 * The system bars policy, as a pure value: whether status and navigation bars are hidden,
 * and whether the screen edges are protected.
 *
 * Two independent reasons hide the bars:
 *
 * - **Edge protection** ([protectEdges]) implies hidden bars.
 * - **Focus** hides the bars without protecting the edges.
 */
data class SystemBarsPolicy(
    val hideBars: Boolean,
    val protectEdges: Boolean,
) {
    companion object {
        /** Neither bars hidden nor edges protected. */
        val Plain = SystemBarsPolicy(hideBars = false, protectEdges = false)

        /** The policy for the given edge protection and focus. */
        fun of(edgeProtection: Boolean, focus: Boolean) =
            SystemBarsPolicy(hideBars = edgeProtection || focus, protectEdges = edgeProtection)
    }
}
