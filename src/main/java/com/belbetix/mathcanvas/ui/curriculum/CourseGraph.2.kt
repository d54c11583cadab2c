package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

// Lays out its content at a reduced size when the scale is below one; otherwise shows it unchanged.
@Composable
private fun Scaled(scale: Float, content: @Composable () -> Unit) {
    if (scale >= 1f) {
        content()
        return
    }
    // Scaling from the top-left corner keeps the shrunk drawing inside the smaller box reported
    // below. The default centre origin would shift it off.
    val layerBlock = remember<GraphicsLayerScope.() -> Unit>(scale) { { this.scaleX = scale; this.scaleY = scale; this.transformOrigin = TransformOrigin(0f, 0f) } }
    val measurePolicy = remember(scale) {
        MeasurePolicy { measurables, _ ->
            val placeables = measurables.map { it.measure(Constraints()) }
            // Children are measured without constraints. The reported size is their largest extent
            // times the scale, e.g. 400×300 at 0.5 gives 200×150.
            val w = ((placeables.maxOfOrNull { it.width } ?: 0) * scale).toInt()
            val h = ((placeables.maxOfOrNull { it.height } ?: 0) * scale).toInt()
            layout(w, h) { placeables.forEach { it.place(0, 0) } }
        }
    }
    Layout(content, modifier = Modifier.graphicsLayer(layerBlock), measurePolicy = measurePolicy)
}

/* ----------------------- filtering ----------------------- */

private fun computeHidden(course: Course, completed: Set<String>, showCompleted: Boolean): Set<String> {
    if (showCompleted) return emptySet()
    val topics = course.topics
    val outgoing = HashMap<String, MutableList<String>>()
    for (t in topics) for (p in t.prereqs)
        outgoing.getOrPut(p) { mutableListOf() } += t.id
    // The search starts from every topic of this course that is not completed.
    val frontier = ArrayDeque(topics.filter { it.id !in completed }.map { it.id })
    val protectedSet = HashSet<String>(frontier)
    while (frontier.isNotEmpty()) {
        val id = frontier.removeFirst()
        // `add` returning false skips topics already reached, so prerequisite cycles still end.
        outgoing[id]?.let { for (next in it) if (protectedSet.add(next)) frontier += next }
    }
    // Hidden means completed and not reachable from an incomplete topic through dependents.
    return topics.mapNotNullTo(HashSet()) { if (it.id in protectedSet) null else it.id }
}
