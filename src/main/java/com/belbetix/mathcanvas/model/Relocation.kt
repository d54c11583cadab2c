package com.belbetix.mathcanvas.model

/**
 * Una operación de reestructuración de la página: [from] pasa a ser [to], o deja de
 * existir (borrado).
 *
 * @property from ruta de la sección antes de la operación.
 * @property to su nueva ruta, o null si se borró.
 * @property atMs momento en que se produjo.
 */
data class Relocation(val from: String, val to: String?, val atMs: Long)
