/*
 * Turns a stored string key into one of five curriculum screens, defaulting to TODAY.
 */
package com.belbetix.mathcanvas.ui.curriculum

enum class CurriculumView(val key: String) {
	TODAY("today"),
	PATH("path"),
	MAP("map"),
	COURSES("courses"),
	REWARDS("rewards");

	companion object {
		/** Unknown/missing keys fall back to [TODAY]. */
		fun of(key: String?): CurriculumView {
			// Matching is exact and case-sensitive, and the first entry in declaration order wins.
			return entries.firstOrNull { view -> view.key == key } ?: TODAY
		}
	}
}
