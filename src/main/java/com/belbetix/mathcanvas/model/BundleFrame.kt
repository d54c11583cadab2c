package com.belbetix.mathcanvas.model

/**
 * Un riquadro di un bundle: lo slot e l'ordine li assegna l'app quando
 * viene importato.
 */
data class BundleFrame(
    val id: String,
    val kind: StudyContextKind,
    val region: BundleRegion,
    /** Continuazioni del riquadro. */
    val continues: List<BundleRegion>,
    /** Unità espositiva a cui appartiene il riquadro. */
    val unit: String?,
    /** Enunciati che servono a leggere il riquadro; uniti per unità. */
    val context: List<BundleRegion>,
    /** Autorità del testo trascritto. */
    val authority: FrameAuthority = FrameAuthority.NONE,
    /** Etichetta leggibile. */
    val label: String? = null,
    /** Sezione di studio. */
    val section: String? = null,
    /** Regioni con lo svolgimento del libro. */
    val solution: List<BundleRegion> = emptyList(),
)
