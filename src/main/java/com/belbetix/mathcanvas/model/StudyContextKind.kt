package com.belbetix.mathcanvas.model

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * The kinds of study context. The wire value is given by [wireName],
 * the display label by [labelRes].
 */
enum class StudyContextKind(
    val wireName: String,
    @StringRes val labelRes: Int,
) {
    EXERCISE("exercise", R.string.frame_kind_exercise),
    QUESTION("question", R.string.frame_kind_question),
    BOOKMARK("bookmark", R.string.frame_kind_bookmark);

    /**
     * Matching is exact and case-sensitive, so null or differently cased input yields null.
     */
    companion object {
        /** Lookup by wire name; returns null for unknown values. */
        fun fromWire(value: String?): StudyContextKind? =
            entries.firstOrNull { it.wireName == value }
    }
}
