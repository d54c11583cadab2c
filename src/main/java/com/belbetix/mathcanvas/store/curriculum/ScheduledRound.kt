package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress

/** A scheduled round together with its installed workbook. */
class ScheduledRound(
    val workbook: InstalledWorkbook,
    val status: CurriculumProgress.RoundStatus,
)
