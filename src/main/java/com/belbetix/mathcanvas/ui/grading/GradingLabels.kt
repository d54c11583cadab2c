/*
 * Holds the labels for a grading report, either as English defaults or as strings read from a
 * Context. The step label is a function so that it can take the step number.
 */
package com.belbetix.mathcanvas.ui.grading

import android.content.Context
import com.belbetix.mathcanvas.R

/**
 * Locale-resolved display strings for grading results, read from string resources;
 * the defaults are the English texts.
 */
class GradingLabels(
    val questionChecked: String = "Question checked:",
    val yourSteps: String = "Your steps",
    val step: (Int) -> String = { "Step $it" },
    val eulersHint: String = "Euler's hint:",
    val readFromSheet: String = "Read from your sheet:",
) {
    companion object {
        /**
         * This instance is built from the defaults alone and needs no Context.
         */
        val english = GradingLabels()

        /**
         * Fixed labels are read once here, so a later locale change needs a new call. Only step
         * keeps the context and formats on each use; for example, step(3) fills the resource with
         * 3.
         */
        fun from(context: Context) = GradingLabels(
            questionChecked = context.getString(R.string.check_report_question_checked),
            yourSteps = context.getString(R.string.check_report_your_steps),
            step = { context.getString(R.string.check_report_step, it) },
            eulersHint = context.getString(R.string.check_report_hint),
            readFromSheet = context.getString(R.string.check_report_read_from_sheet),
        )
    }
}
