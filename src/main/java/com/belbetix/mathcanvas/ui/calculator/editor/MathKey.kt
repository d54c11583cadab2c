package com.belbetix.mathcanvas.ui.calculator.editor

/**
 * Un tasto del tastierino: etichetta a schermo, tag (di default uguale all'etichetta),
 * dimensione relativa e l'azione che applica al campo. L'azione riceve e restituisce il [MathField].
 */
class MathKey(
    val label: String,
    val tag: String = label,
    val weight: Float = 1f,
    val action: (MathField) -> MathField,
)
