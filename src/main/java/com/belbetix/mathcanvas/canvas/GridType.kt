package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * Each entry carries three string resources: a display label, a shared category and a description.
 * Entries with the same categoryRes sit next to each other, so iterating entries in declaration
 * order yields them grouped by category. Adding an entry outside its group breaks that grouping.
 * Declaration order also fixes each ordinal.
 */
enum class GridType(
    @StringRes val labelRes: Int,
    @StringRes val categoryRes: Int,
    @StringRes val descriptionRes: Int,
) {
    // ── Graph paper ───────────────────────────────────────────────────────────
    GRAPH_5MM(R.string.grid_graph_5mm, R.string.grid_category_graph, R.string.grid_graph_5mm_desc),
    GRAPH_QUARTER_INCH(R.string.grid_graph_qr, R.string.grid_category_graph, R.string.grid_graph_qr_desc),
    GRAPH_MILLIMETER(R.string.grid_graph_mm, R.string.grid_category_graph, R.string.grid_graph_mm_desc),
    GRAPH_LARGE(R.string.grid_graph_lg, R.string.grid_category_graph, R.string.grid_graph_lg_desc),
    GRAPH_MEDIUM(R.string.grid_graph_md, R.string.grid_category_graph, R.string.grid_graph_md_desc),
    GRAPH_SMALL(R.string.grid_graph_sm, R.string.grid_category_graph, R.string.grid_graph_sm_desc),
    GRAPH_ENGINEERING(R.string.grid_graph_eng, R.string.grid_category_graph, R.string.grid_graph_eng_desc),

    // ── Dot grid ──────────────────────────────────────────────────────────────
    DOT_5MM(R.string.grid_dot_5mm, R.string.grid_category_dot, R.string.grid_dot_5mm_desc),
    DOT_LARGE(R.string.grid_dot_lg, R.string.grid_category_dot, R.string.grid_dot_lg_desc),
    DOT_MEDIUM(R.string.grid_dot_md, R.string.grid_category_dot, R.string.grid_dot_md_desc),
    DOT_SMALL(R.string.grid_dot_sm, R.string.grid_category_dot, R.string.grid_dot_sm_desc),

    // ── Lined paper ───────────────────────────────────────────────────────────
    LINED_COLLEGE(R.string.grid_lined_college, R.string.grid_category_lined, R.string.grid_lined_college_desc),
    LINED_LEGAL(R.string.grid_lined_legal, R.string.grid_category_lined, R.string.grid_lined_legal_desc),
    LINED_WIDE(R.string.grid_lined_wide, R.string.grid_category_lined, R.string.grid_lined_wide_desc),
    LINED_MEDIUM(R.string.grid_lined_md, R.string.grid_category_lined, R.string.grid_lined_md_desc),
    LINED_CORNELL(R.string.grid_lined_cornell, R.string.grid_category_lined, R.string.grid_lined_cornell_desc),

    // ── Specialised grids ────────────────────────────────────────────────────
    ISOMETRIC_3D(R.string.grid_isometric_3d, R.string.grid_category_special, R.string.grid_isometric_3d_desc),
    ISOMETRIC_DOTS(R.string.grid_isometric_dots, R.string.grid_category_special, R.string.grid_isometric_dots_desc),
    POLAR_RADIAL(R.string.grid_polar_radial, R.string.grid_category_special, R.string.grid_polar_radial_desc),
    HEXAGONAL(R.string.grid_hexagonal, R.string.grid_category_special, R.string.grid_hexagonal_desc),

    // ── Blank ────────────────────────────────────────────────────────────────
    BLANK(R.string.grid_blank, R.string.grid_category_blank, R.string.grid_blank_desc),
    ;

    /** Base spacing of this ruling, in canvas units. */
    val gridSpacing: Float get() = getGridSpacing(this)
}
