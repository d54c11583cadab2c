package com.belbetix.mathcanvas

import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.WorkStore

/** What a served profile exposes: its id, its write queue and its stores. */
interface ProfileServed {
  /**
   * The id of the profile that owns the queue and stores exposed below.
   */
  val profileId: String
  val writer: FileWriteQueue
  val library: StudyLibraryStore
  val work: WorkStore
  val studyTime: StudyTimeStore
}
