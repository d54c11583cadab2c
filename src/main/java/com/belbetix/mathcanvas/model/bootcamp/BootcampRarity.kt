/*
 * Ranks rarity tiers by declaration order and maps string keys back to tiers, throwing on unknown
 * keys.
 */
package com.belbetix.mathcanvas.model.bootcamp

/**
 * Rarity tiers used in Bootcamp.
 */
enum class BootcampRarity(val key: String) {
    COMMON("common"),
    RARE("rare"),
    EPIC("epic"),
    LEGENDARY("legendary"),
    MYTHIC("mythic");

    /**
     * Compares by declaration order, so only LEGENDARY and MYTHIC glow.
     */
    val hasGlow: Boolean
        get() = this >= LEGENDARY

    companion object {
        fun of(key: String): BootcampRarity =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Unknown Bootcamp rarity: $key")
    }
}
