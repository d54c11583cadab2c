package com.belbetix.mathcanvas.desktop

object ResourcesEn {
    /**
     * Built once on first read; Kotlin's default lazy synchronizes concurrent first access.
     */
    val arrays: Map<Int, Array<String>> by lazy {
        val ks = HashMap<Int, Array<String>>()
        populateColorNames(ks)
        ks
    }

    private fun populateColorNames(ks: HashMap<Int, Array<String>>) {
        ks[300000] = arrayOf("Indigo", "Green", "Amber", "Pink", "Violet", "Cyan", "Red", "Blue")
    }
}
