package com.belbetix.mathcanvas.ui.stats

import com.belbetix.mathcanvas.model.StatisticsSnapshot

/**
 * Sealed, so a when over the three states needs no else branch.
 */
internal sealed interface StatsState {
    data object Loading : StatsState

    data class Ready(val snapshot: StatisticsSnapshot) : StatsState

    /** Loading the statistics failed; [reason] may tell why. */
    data class Failed(val reason: String?) : StatsState
}
