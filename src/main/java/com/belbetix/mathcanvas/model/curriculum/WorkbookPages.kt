package com.belbetix.mathcanvas.model.curriculum

/**
 * The workbook's page layout; AUTOMATIC follows the device.
 */
enum class WorkbookPages {
    AUTOMATIC,
    TABLET,
    PHONE;

    /** Whether the phone layout is used, given whether the device is a phone. */
    fun phone(phoneDevice: Boolean): Boolean = when (this) {
        AUTOMATIC -> phoneDevice
        TABLET -> false
        PHONE -> true
    }

    companion object {
        /** Unknown or missing names fall back to AUTOMATIC. */
        fun fromStored(name: String?): WorkbookPages =
            entries.firstOrNull { it.name == name } ?: AUTOMATIC
    }
}
