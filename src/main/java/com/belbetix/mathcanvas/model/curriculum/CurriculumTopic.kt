package com.belbetix.mathcanvas.model.curriculum

/** A topic node. */
data class CurriculumTopic(val id: String, val title: String)
