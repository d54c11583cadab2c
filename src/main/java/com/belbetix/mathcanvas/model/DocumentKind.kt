package com.belbetix.mathcanvas.model

/**
 * The kind of document in the library. PDF and CURRICULUM carry a PDF; the other kinds
 * carry their own content and have no PDF pages.
 */
enum class DocumentKind(val wireName: String?) {
    /**
     * Only PDF has a null wire name, so fromWire can never match it by name. Instead, a null,
     * unknown or misspelled value falls back to PDF, which makes PDF the default for unrecognised
     * input.
     */
    PDF(null),          // a PDF document
    CURRICULUM(         // a curriculum that brings its own PDF
        "curriculum"
    ),
    CANVAS("canvas"),   // canvas only, no PDF
    LATEX("latex"),     // LaTeX only, no PDF
    VIDEO("video"),     // self-contained video, no PDF
    AUDIO("audio"),     // self-contained audio, no PDF
    MARKDOWN("markdown"), // a markdown note, no PDF
    CALC("calc");       // a spreadsheet grid, no PDF

    /** Does this kind carry a PDF? */
    val hasPdf: Boolean get() = this == PDF || this == CURRICULUM

    /** A note kind (canvas, latex, markdown or calc)? */
    val isNote: Boolean get() = this == CANVAS || this == LATEX || this == MARKDOWN || this == CALC

    /** A self-contained media document (video or audio)? */
    val isMedia: Boolean get() = this == VIDEO || this == AUDIO

    /** A curriculum document? */
    val isCurriculum: Boolean get() = this == CURRICULUM

    companion object {
        /** The kind whose wire name equals [value]; PDF when none matches. */
        fun fromWire(value: String?): DocumentKind =
            entries.firstOrNull { it.wireName != null && it.wireName == value } ?: PDF
    }
}
