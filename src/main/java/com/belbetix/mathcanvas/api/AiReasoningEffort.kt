package com.belbetix.mathcanvas.api

/**
 * Saved choices are matched by constant name, so renaming a constant loses them.
 */
enum class AiReasoningEffort(val wireValue: String?, val label: String) {
    /** Resolved per provider and model; has no wire value of its own. */
    RECOMMENDED(null, "Recommended"),
    MINIMAL("minimal", "Minimal"),
    LOW("low", "Low"),
    MEDIUM("medium", "Medium"),
    HIGH("high", "High"),
    XHIGH("xhigh", "Extra high"),
    MAX("max", "Maximum")
}
