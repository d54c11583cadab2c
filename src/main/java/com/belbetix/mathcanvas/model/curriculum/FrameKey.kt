package com.belbetix.mathcanvas.model.curriculum

import com.belbetix.mathcanvas.model.StudyContext

/** The frame a study context belongs to: its section with the subsection suffix
 *  (.exercises, .roundN, .partN) dropped, plus the label, so a section's subsections
 *  share one frame. See [across]. */
data class FrameKey(val section: String, val label: String) {
    companion object {
        /**
         * Anchored at the end, so only the last suffix goes: "a.part1.exercises" becomes
         * "a.part1".
         */
        private val SUBSECTION = Regex("\\.(exercises|round\\d+|part\\d+)$")

        /** The frame of a study context — null unless the context is authoritative and
         *  has both a section and a label. */
        fun across(context: StudyContext): FrameKey? {
            if (!context.isAuthoritative) return null
            val section = context.sectionId?.replace(SUBSECTION, "") ?: return null
            // A missing label also yields null.
            return FrameKey(section, context.label ?: return null)
        }
    }
}
