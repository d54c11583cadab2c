package com.belbetix.mathcanvas.model.curriculum

/** An example with its id and title. */
data class StudyExample(val id: String, val title: String)
