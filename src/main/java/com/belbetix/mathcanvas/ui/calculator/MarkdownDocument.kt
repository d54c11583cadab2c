package com.belbetix.mathcanvas.ui.calculator

import android.content.res.Resources

/** The whole print document as Markdown, built from the per-cell entries. */
internal fun markdownDocument(res: Resources, title: String, entries: List<CalcExport.Entry>): String =
    CalcExport.markdown(res, title, entries)
