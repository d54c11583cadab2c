/*
 * Builds a new WorkbookKinds around the given study on each call, without caching it.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.curriculum.WorkbookKinds
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudy

internal fun kindsOf(study: WorkbookStudy) = WorkbookKinds(study)
