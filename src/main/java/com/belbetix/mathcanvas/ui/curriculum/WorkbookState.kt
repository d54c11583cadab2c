package com.belbetix.mathcanvas.ui.curriculum

/** Where the local copy of a workbook study stands. */
enum class WorkbookState { DOWNLOADED, UPDATE, MISSING, DOWNLOADING, WAITING }
