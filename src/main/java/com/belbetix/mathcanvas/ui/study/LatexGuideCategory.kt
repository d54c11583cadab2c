/*
 * Fixed set of LaTeX guide categories, each with a label string resource, an intro string resource
 * and a compact flag. Sets, Relations, Arrows, Greek and Names set compact to true, and the other
 * six set it to false. Declaration order fixes each category's ordinal and its place in entries.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R

enum class LatexGuideCategory(
    val labelRes: Int,
    val introRes: Int,
    val compact: Boolean,
) {
    Writing(R.string.latex_guide_cat_writing, R.string.latex_guide_intro_writing, false),
    Powers(R.string.latex_guide_cat_powers, R.string.latex_guide_intro_powers, false),
    Structures(R.string.latex_guide_cat_structures, R.string.latex_guide_intro_structures, false),
    Calculus(R.string.latex_guide_cat_calculus, R.string.latex_guide_intro_calculus, false),
    Sets(R.string.latex_guide_cat_sets, R.string.latex_guide_intro_sets, true),
    Relations(R.string.latex_guide_cat_relations, R.string.latex_guide_intro_relations, true),
    Arrows(R.string.latex_guide_cat_arrows, R.string.latex_guide_intro_arrows, true),
    Greek(R.string.latex_guide_cat_greek, R.string.latex_guide_intro_greek, true),
    Names(R.string.latex_guide_cat_names, R.string.latex_guide_intro_names, true),
    Text(R.string.latex_guide_cat_text, R.string.latex_guide_intro_text, false),
    Figures(R.string.latex_guide_cat_figures, R.string.latex_guide_intro_figures, false),
}
