package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.ProfileStores
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.store.StatisticsLoader

/**
 * Best-effort per-profile counts. Any failure yields `null`.
 */
internal suspend fun loadProfileSummary(
    session: ProfileSession<AppContainer>,
    profile: LearnerProfile,
): ProfileSummary? = try {
    val stores: ProfileStores = session.storesOf(profile.id)
    // A study-time failure does not fail the summary; the statistics are
    // then loaded with empty study-time data and the time is left out.
    val time = runCatching { stores.studyTime() }.getOrNull()
    val library = stores.library
    val work = stores.work
    val data = time ?: StudyTimeData()
    val snapshot = StatisticsLoader.load(library, work, data)
    // Time stays null when the read failed, so callers can tell missing time from zero.
    ProfileSummary(snapshot.documents.size, snapshot.totalSolved, time?.totalMillis)
} catch (_: Throwable) {
    null
}
