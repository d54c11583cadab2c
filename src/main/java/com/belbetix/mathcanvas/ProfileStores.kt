package com.belbetix.mathcanvas

import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.store.WorkStore

/** The live data the study subtree needs.
 *
 * @property studyTime  a lambda so widgets read the current timer each invocation.
 */
class ProfileStores(
  val library: StudyLibraryStore,
  val work: WorkStore,
  val studyTime: () -> StudyTimeData,
)
