/*
 * Maps a language tag to its translated string, plural and array tables, and exposes the English
 * tables separately. Each lookup is an exact, case-sensitive match on one of 21 tags, and any
 * other tag yields null.
 */
package com.belbetix.mathcanvas.desktop

/**
 * Desktop/JVM resource maps for English and the translated languages.
 */
object GeneratedResourceTables {
    /**
     * These getters read the ResourcesEn tables on every access; English has no branch in the
     * lookups below.
     */
    val stringsEn: Map<Int, String> get() = ResourcesEn.strings
    val pluralsEn: Map<Int, Map<String, String>> get() = ResourcesEn.plurals
    val arraysEn: Map<Int, Array<String>> get() = ResourcesEn.arrays

    /**
     * "zh-Hant" and "zh" are separate branches, while tags such as "zh-Hans" or "pt-BR" fall
     * through to null.
     */
    fun strings(language: String): Map<Int, String>? = when (language) {
        "zh-Hant" -> Resources_zh_Hant.strings
        "ar" -> Resources_ar.strings
        "de" -> Resources_de.strings
        "es" -> Resources_es.strings
        "fa" -> Resources_fa.strings
        "fr" -> Resources_fr.strings
        "he" -> Resources_he.strings
        "hi" -> Resources_hi.strings
        "id" -> Resources_id.strings
        "it" -> Resources_it.strings
        "ja" -> Resources_ja.strings
        "ko" -> Resources_ko.strings
        "nl" -> Resources_nl.strings
        "pl" -> Resources_pl.strings
        "pt" -> Resources_pt.strings
        "ru" -> Resources_ru.strings
        "th" -> Resources_th.strings
        "tr" -> Resources_tr.strings
        "uk" -> Resources_uk.strings
        "vi" -> Resources_vi.strings
        "zh" -> Resources_zh.strings
        else -> null
    }

    /**
     * Each entry maps a resource id to an inner map keyed by String, using the same 21 tags as
     * strings.
     */
    fun plurals(language: String): Map<Int, Map<String, String>>? = when (language) {
        "zh-Hant" -> Resources_zh_Hant.plurals
        "ar" -> Resources_ar.plurals
        "de" -> Resources_de.plurals
        "es" -> Resources_es.plurals
        "fa" -> Resources_fa.plurals
        "fr" -> Resources_fr.plurals
        "he" -> Resources_he.plurals
        "hi" -> Resources_hi.plurals
        "id" -> Resources_id.plurals
        "it" -> Resources_it.plurals
        "ja" -> Resources_ja.plurals
        "ko" -> Resources_ko.plurals
        "nl" -> Resources_nl.plurals
        "pl" -> Resources_pl.plurals
        "pt" -> Resources_pt.plurals
        "ru" -> Resources_ru.plurals
        "th" -> Resources_th.plurals
        "tr" -> Resources_tr.plurals
        "uk" -> Resources_uk.plurals
        "vi" -> Resources_vi.plurals
        "zh" -> Resources_zh.plurals
        else -> null
    }

    /**
     * A new language must be added as a branch here and in both functions above, or its tables
     * will be missing from some lookups.
     */
    fun arrays(language: String): Map<Int, Array<String>>? = when (language) {
        "zh-Hant" -> Resources_zh_Hant.arrays
        "ar" -> Resources_ar.arrays
        "de" -> Resources_de.arrays
        "es" -> Resources_es.arrays
        "fa" -> Resources_fa.arrays
        "fr" -> Resources_fr.arrays
        "he" -> Resources_he.arrays
        "hi" -> Resources_hi.arrays
        "id" -> Resources_id.arrays
        "it" -> Resources_it.arrays
        "ja" -> Resources_ja.arrays
        "ko" -> Resources_ko.arrays
        "nl" -> Resources_nl.arrays
        "pl" -> Resources_pl.arrays
        "pt" -> Resources_pt.arrays
        "ru" -> Resources_ru.arrays
        "th" -> Resources_th.arrays
        "tr" -> Resources_tr.arrays
        "uk" -> Resources_uk.arrays
        "vi" -> Resources_vi.arrays
        "zh" -> Resources_zh.arrays
        else -> null
    }
}
