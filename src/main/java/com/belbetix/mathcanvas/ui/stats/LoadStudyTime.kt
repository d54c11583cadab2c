package com.belbetix.mathcanvas.ui.stats

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyTimeData

/** Reads the current study-time snapshot from [container]. */
internal suspend fun loadStudyTime(container: AppContainer): StudyTimeData = container.studyTime.snapshot()
