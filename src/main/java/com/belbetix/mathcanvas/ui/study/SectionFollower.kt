package com.belbetix.mathcanvas.ui.study

import kotlinx.coroutines.flow.FlowCollector

/** Lets the contents follow the section position being read. */
internal class SectionFollower(
    private val vm: StudyViewModel,
    private val beforeFirstTitle: String,
) : FlowCollector<ReaderSectionPosition?> {
    override suspend fun emit(position: ReaderSectionPosition?) {
        // Null positions are ignored, so the contents keep the last section they followed.
        if (position != null) vm.contents.followReading(position.page, position.top, beforeFirstTitle)
    }
}
