package com.belbetix.mathcanvas.store.curriculum

/** A curriculum level as courses and tracks name it: its id ("A", "B", ...). */
typealias CourseLevel = String
