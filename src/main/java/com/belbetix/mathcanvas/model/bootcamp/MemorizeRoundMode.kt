/*
 * Names the four ways a memorize round can be run.
 */
package com.belbetix.mathcanvas.model.bootcamp

enum class MemorizeRoundMode {
    ORDERED_FULL,
    SHUFFLED_FULL,
    MIXED_ROUND,
    ENDLESS_RANDOM,
}
