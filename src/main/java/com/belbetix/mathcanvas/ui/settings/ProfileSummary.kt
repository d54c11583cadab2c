package com.belbetix.mathcanvas.ui.settings

/** What a student has done in a profile. */
data class ProfileSummary(val documents: Int, val solved: Int, val studyMillis: Long?)
