package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Availability
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.theme.mathAmber
import com.belbetix.mathcanvas.theme.mathEmerald

/** A student's progress over a course. */
enum class CourseStanding {
    /** Completed. */
    DONE,

    /** In progress. */
    STARTED,

    /** In reach, untouched. */
    AVAILABLE,

    /** Not reachable yet. */
    PLANNED,
}

/**
 * Where the student stands on [course]: done when marked done on the path or every topic is
 * mastered, started once a topic is, available when the app holds any of it, else planned.
 */
fun standing(course: CurriculumCourse, snapshot: CurriculumSnapshot?): CourseStanding {
    val mastered = snapshot?.courseTopics(course.code)?.first ?: 0
    return when {
        snapshot?.state?.plan?.done?.contains(course.code) == true -> CourseStanding.DONE
        course.topicCount > 0 && mastered >= course.topicCount -> CourseStanding.DONE
        snapshot?.courseStarted(course.code) == true -> CourseStanding.STARTED
        course.availability != Availability.PLANNED -> CourseStanding.AVAILABLE
        else -> CourseStanding.PLANNED
    }
}

/** The standing's colour on the map. */
@Composable
fun standingColor(standing: CourseStanding): Color = when (standing) {
    CourseStanding.DONE -> mathEmerald
    CourseStanding.STARTED -> mathAmber
    CourseStanding.AVAILABLE -> MaterialTheme.colorScheme.primary
    CourseStanding.PLANNED -> MaterialTheme.colorScheme.outline
}

/** The standing's name. */
val CourseStanding.label: String
    @Composable get() = stringResource(
        when (this) {
            CourseStanding.DONE -> R.string.curriculum_status_done
            CourseStanding.STARTED -> R.string.curriculum_status_started
            CourseStanding.AVAILABLE -> R.string.curriculum_status_available
            CourseStanding.PLANNED -> R.string.curriculum_status_planned
        },
    )

/** The standing's name, saying "partly available" for an untouched course the app holds only in part. */
@Composable
fun standingText(standing: CourseStanding, course: CurriculumCourse): String =
    if (standing == CourseStanding.AVAILABLE && course.availability == Availability.PARTIAL) {
        stringResource(R.string.curriculum_status_partial)
    } else {
        standing.label
    }

/** The name of curriculum level [level] (its letter), or the letter itself for an unknown one. */
@Composable
fun levelName(level: String): String = when (level) {
    "A" -> stringResource(R.string.curriculum_level_a)
    "B" -> stringResource(R.string.curriculum_level_b)
    "C" -> stringResource(R.string.curriculum_level_c)
    "D" -> stringResource(R.string.curriculum_level_d)
    else -> level
}

/** A small outlined tag naming curriculum level [level]. */
@Composable
fun LevelBadge(level: String, modifier: Modifier = Modifier) {
    Text(
        levelName(level),
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
