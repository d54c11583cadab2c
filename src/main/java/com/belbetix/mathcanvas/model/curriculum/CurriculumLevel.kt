package com.belbetix.mathcanvas.model.curriculum

/** Nivel del currículo: id, nombre y grados que abarca. */
data class CurriculumLevel(
	val id: String,
	val name: String,
	val grades: String
)
