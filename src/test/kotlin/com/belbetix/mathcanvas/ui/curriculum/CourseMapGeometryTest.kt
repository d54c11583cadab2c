/*
 * Checks where Geometry places course boxes 150 dp wide and 80 dp tall on a map laid out from the
 * bundled curriculum, and that every cell fits inside the map width and between HEADER_HEIGHT and
 * the map height.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.CurriculumCodec
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class CourseMapGeometryTest {
    @Test
    fun theMapPutsALaterLevelOneLevelGapFurtherAndHoldsEveryCourse() {
        val curriculum = CurriculumCodec.decode(javaClass.getResource("/curriculum/curriculum.json")!!.readText())
        val layout = MapLayout.of(curriculum, curriculum.courses.map { it.code })
        val geometry = Geometry(layout, 150.dp, 80.dp, GraphRouting.of(layout))

        val second = layout.levels[1].firstColumn
        // Each column before it adds one box width plus COLUMN_GAP, and reaching the second level
        // adds one LEVEL_GAP; with firstColumn 2, say, that is 2 × (150 dp + COLUMN_GAP) +
        // LEVEL_GAP.
        assertEquals((150.dp + COLUMN_GAP) * second + LEVEL_GAP, geometry.left(second))
        for ((_, cell) in layout.cells) {
            assertTrue(geometry.left(cell.first) + 150.dp <= geometry.width)
            assertTrue(geometry.top(cell.second) >= HEADER_HEIGHT && geometry.top(cell.second) + 80.dp <= geometry.height)
        }
    }
}
