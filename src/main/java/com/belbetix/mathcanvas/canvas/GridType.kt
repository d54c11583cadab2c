/*
 * Lists the background rulings the canvas can draw, each tied to three Android string resource
 * ids: one for its name, one for its group heading and one for a longer description. Entries in
 * one group (graph, dots, ruled, specialty, blank) all pass the same category id, so that id is
 * the only thing in this enum that marks an entry's group. Spacing is not stored per entry. It is
 * looked up through getGridSpacing whenever gridSpacing is read.
 */
package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * The three values are resource references, not text, so callers must resolve them through Android
 * resources. The StringRes annotation lets lint flag a non-string id passed here.
 */
enum class GridType(
    @StringRes val labelRes: Int,
    @StringRes val categoryRes: Int,
    @StringRes val descriptionRes: Int,
) {
    // ── Graph paper ───────────────────────────────────────────────────────────
    GRAPH_5MM(R.string.canvas_grid_graph_5mm, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_5mm_body),
    GRAPH_QUARTER_INCH(R.string.canvas_grid_graph_quarter_inch, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_quarter_inch_body),
    GRAPH_MILLIMETER(R.string.canvas_grid_graph_millimeter, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_millimeter_body),
    GRAPH_LARGE(R.string.canvas_grid_graph_large, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_large_body),
    GRAPH_MEDIUM(R.string.canvas_grid_graph_medium, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_medium_body),
    GRAPH_SMALL(R.string.canvas_grid_graph_small, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_small_body),
    GRAPH_ENGINEERING(R.string.canvas_grid_graph_engineering, R.string.canvas_grid_category_graph, R.string.canvas_grid_graph_engineering_body),

    // ── Dot grid ──────────────────────────────────────────────────────────────
    DOT_5MM(R.string.canvas_grid_dot_5mm, R.string.canvas_grid_category_dots, R.string.canvas_grid_dot_5mm_body),
    DOT_LARGE(R.string.canvas_grid_dot_large, R.string.canvas_grid_category_dots, R.string.canvas_grid_dot_large_body),
    DOT_MEDIUM(R.string.canvas_grid_dot_medium, R.string.canvas_grid_category_dots, R.string.canvas_grid_dot_medium_body),
    DOT_SMALL(R.string.canvas_grid_dot_small, R.string.canvas_grid_category_dots, R.string.canvas_grid_dot_small_body),

    // ── Lined paper ───────────────────────────────────────────────────────────
    LINED_COLLEGE(R.string.canvas_grid_lined_college, R.string.canvas_grid_category_ruled, R.string.canvas_grid_lined_college_body),
    LINED_LEGAL(R.string.canvas_grid_lined_legal, R.string.canvas_grid_category_ruled, R.string.canvas_grid_lined_legal_body),
    LINED_WIDE(R.string.canvas_grid_lined_wide, R.string.canvas_grid_category_ruled, R.string.canvas_grid_lined_wide_body),
    LINED_MEDIUM(R.string.canvas_grid_lined_medium, R.string.canvas_grid_category_ruled, R.string.canvas_grid_lined_medium_body),
    LINED_CORNELL(R.string.canvas_grid_lined_cornell, R.string.canvas_grid_category_ruled, R.string.canvas_grid_lined_cornell_body),

    // ── Specialised grids ────────────────────────────────────────────────────
    ISOMETRIC_3D(R.string.canvas_grid_isometric, R.string.canvas_grid_category_specialty, R.string.canvas_grid_isometric_body),
    /**
     * ISOMETRIC_DOTS is grouped under the specialty category, not the dots category, because it
     * passes canvas_grid_category_specialty.
     */
    ISOMETRIC_DOTS(R.string.canvas_grid_isometric_dots, R.string.canvas_grid_category_specialty, R.string.canvas_grid_isometric_dots_body),
    POLAR_RADIAL(R.string.canvas_grid_polar, R.string.canvas_grid_category_specialty, R.string.canvas_grid_polar_body),
    HEXAGONAL(R.string.canvas_grid_hexagonal, R.string.canvas_grid_category_specialty, R.string.canvas_grid_hexagonal_body),

    // ── Blank ────────────────────────────────────────────────────────────────
    BLANK(R.string.canvas_grid_blank, R.string.canvas_grid_category_blank, R.string.canvas_grid_blank_body),
    /**
     * This semicolon closes the entry list and is required because the enum body goes on to
     * declare gridSpacing. That property is a getter that calls getGridSpacing on every read
     * rather than caching a value.
     */
    ;

    /** Base spacing of this ruling, in canvas units. */
    val gridSpacing: Float get() = getGridSpacing(this)
}
