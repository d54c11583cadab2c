package com.belbetix.mathcanvas.ui.picture

/** A ready-made figure: its title and its picture source. */
data class FigureTemplate(val title: String, val source: String)

/** Text with its picture environments replaced by numbered placeholders, and their sources. */
data class MaskedPictures(val text: String, val pictures: List<String>)
