/*
 * Turns bundled JSON text into validated course cards and per-course translation maps, and picks
 * which translation bundle a device locale should load. decode and decodeTranslations each check
 * the format marker and version first, then every entry, throwing on the first violation.
 * languageFor maps a locale tag to a bundle code, which i18nAssetPath turns into an asset path.
 * localize joins the two decoded results by course, so translation keys must match base-card
 * courses.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONObject

object CourseCardsCodec {
    const val FORMAT = "professor-euler-course-cards"
    const val I18N_FORMAT = "professor-euler-course-cards-i18n"
    const val VERSION = 1

    /** Languages that have a shipped card translation bundle; anything else
     * falls back to English. */
    val TRANSLATED_LANGUAGES = listOf(
        "de", "es", "fr", "id", "it", "nl", "pl", "pt-BR", "tr", "vi", "ru", "uk",
        "ar", "fa", "he", "hi", "ja", "ko", "th", "zh-Hans", "zh-Hant",
    )

    /** Map a device BCP-47 tag onto a shipped i18n bundle; fallback is "en". */
    fun languageFor(tag: String?): String {
        if (tag.isNullOrBlank()) return "en"
        // Underscores become hyphens and case is folded, so "zh_TW" and "zh-TW" both compare as
        // "zh-tw".
        val normalized = tag.trim().replace('_', '-').lowercase()
        if (normalized == "en" || normalized.startsWith("en-")) return "en"
        // Legacy codes iw and in, and the Persian variants pes and prs, are folded onto the bundle
        // codes he, id and fa.
        if (normalized == "iw" || normalized.startsWith("iw-")) return "he"
        if (normalized == "he" || normalized.startsWith("he-")) return "he"
        if (normalized == "in" || normalized.startsWith("in-")) return "id"
        if (normalized == "id" || normalized.startsWith("id-")) return "id"
        if (normalized == "fa" || normalized.startsWith("fa-")) return "fa"
        if (normalized == "pes" || normalized.startsWith("pes-")) return "fa"
        if (normalized == "prs" || normalized.startsWith("prs-")) return "fa"
        // Any Portuguese tag, including "pt-PT", uses the pt-BR bundle.
        if (normalized == "pt" || normalized.startsWith("pt-")) return "pt-BR"
        // Traditional-script and TW/HK/MO tags must be tested before the generic zh check below,
        // which would otherwise send them to zh-Hans.
        if (normalized.startsWith("zh-hant") || normalized.startsWith("zh-tw")
            || normalized.startsWith("zh-hk") || normalized.startsWith("zh-mo")
        ) return "zh-Hant"
        if (normalized == "zh" || normalized.startsWith("zh-")) return "zh-Hans"
        // Remaining tags keep only their base subtag, e.g. "de-AT" becomes "de"; this lowercase
        // base can match only the all-lowercase entries of the list.
        val base = normalized.substringBefore('-')
        return if (base in TRANSLATED_LANGUAGES) base else "en"
    }

    /**
     * The argument goes through languageFor, so "fr_CA" yields
     * "curriculum/cards_i18n/cards.fr.json" and unsupported tags yield the English file.
     */
    fun i18nAssetPath(language: String): String =
        "curriculum/cards_i18n/cards.${languageFor(language)}.json"

    private val ID = Regex("[a-z0-9_]+")
    private val HEX = Regex("#[0-9A-Fa-f]{6}")

    /** Parse and validate cards.json — exact-format check, non-blank fields,
     * safe ids, unique ids and courses. Throws IllegalArgumentException with a
     * reader-facing message on any violation. */
    fun decode(text: String): List<CourseCard> {
        val root = JSONObject(text)
        require(root.getString("format") == FORMAT) { "These are not the curriculum collection cards." }
        // Versions at or below the supported one are accepted; only newer files are rejected.
        require(root.getInt("version") <= VERSION) { "These collection cards need a newer app." }
        val array = root.getJSONArray("cards")
        val cards = (0 until array.length()).map { index ->
            val entry = array.getJSONObject(index)
            // Missing keys or wrong value types make org.json throw JSONException, not the
            // IllegalArgumentException raised by the checks.
            val id = entry.getString("id")
            require(ID.matches(id)) { "Card has an unsafe id: $id." }
            val hex = entry.getString("accentHex")
            // After dropping '#', OR-ing in 0xFF000000 adds full alpha, so "#1A2B3C" becomes
            // 0xFF1A2B3C.
            require(hex.matches(HEX)) { "Card $id has invalid accent color $hex." }
            // The blank-field checks use require without a message, so they fail with Kotlin's
            // default "Failed requirement." text rather than a reader-facing one.
            CourseCard(
                course = entry.getString("course").also { require(it.isNotBlank()) },
                id = id,
                mathematician = entry.getString("mathematician").also { require(it.isNotBlank()) },
                years = entry.getString("years").also { require(it.isNotBlank()) },
                epithet = entry.getString("epithet").also { require(it.isNotBlank()) },
                accentHex = (0xFF000000L or hex.drop(1).toLong(16)),
                whyChosen = entry.getString("whyChosen").also { require(it.isNotBlank()) },
                biography = entry.getString("biography").also { require(it.isNotBlank()) },
                contributions = entry.getString("contributions").also { require(it.isNotBlank()) },
            )
        }
        // Courses must be unique because localize matches translations by course; ids are checked
        // separately.
        require(cards.map { it.course }.distinct().size == cards.size) { "A course appears twice in collection cards." }
        require(cards.map { it.id }.distinct().size == cards.size) { "A card id appears twice in collection cards." }
        return cards
    }

    /** Parse and validate one card-i18n file (cards_i18n/cards.<code>.json),
     * keyed by course. */
    fun decodeTranslations(text: String): Map<String, CourseCardTranslation> {
        val root = JSONObject(text)
        require(root.getString("format") == I18N_FORMAT) { "These are not collection card translations." }
        require(root.getInt("version") <= VERSION) { "These collection card translations need a newer app." }
        val cardsObject = root.getJSONObject("cards")
        // A LinkedHashMap keeps entries in the order the keys are iterated.
        val translations = LinkedHashMap<String, CourseCardTranslation>()
        for (course in cardsObject.keys()) {
            val entry = cardsObject.getJSONObject(course)
            val epithet = entry.getString("epithet")
            require(epithet.isNotBlank()) { "Blank epithet for $course" }
            val whyChosen = entry.getString("whyChosen")
            require(whyChosen.isNotBlank()) { "Blank whyChosen for $course" }
            val biography = entry.getString("biography")
            require(biography.isNotBlank()) { "Blank biography for $course" }
            val contributions = entry.getString("contributions")
            require(contributions.isNotBlank()) { "Blank contributions for $course" }
            translations[course] = CourseCardTranslation(epithet, whyChosen, biography, contributions)
        }
        return translations
    }

    /** Overlay translations on base cards, looked up by course. */
    fun localize(base: List<CourseCard>, translations: Map<String, CourseCardTranslation>): List<CourseCard> {
        // With no translations the same base list is returned without mapping.
        if (translations.isEmpty()) return base
        // Each card gets the translation for its course, or null when the file has none for it.
        return base.map { card -> card.localized(translations[card.course]) }
    }
}
