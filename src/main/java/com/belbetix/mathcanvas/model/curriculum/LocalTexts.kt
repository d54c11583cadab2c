package com.belbetix.mathcanvas.model.curriculum

import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementBook
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementCard
import org.json.JSONObject
import kotlin.jvm.Volatile

/**
 * The app's copy (displayed strings): English built in, a language
 * pack fills the map. Every accessor takes its English inline ⁠— a
 * missing or blank key shows English, never a hole.
 */
object LocalTexts {
    /** Card-set language tag ⁠→ its text file path, or null for English. */
    fun fileOf(cardLanguage: String): String? = when (cardLanguage) {
        "en" -> null // English is built in
        "pt-BR" -> "curriculum/text_i18n/text.pt.json"
        "zh-Hans" -> "curriculum/text_i18n/text.zh.json"
        else -> "curriculum/text_i18n/text.$cardLanguage.json"
    }
    /**
     * decode rejects any pack whose "format" field is not exactly this tag, so a wrong JSON file
     * fails loudly instead of loading as texts.
     */
    const val FORMAT = "professor-euler-texts"

    /** The active pack ⁠— set wholesale when a pack loads. */
    @Volatile
    var current: Map<String, String> = emptyMap()

    /**
     * A missing key and a blank value both show the English, so a half-finished pack never leaves
     * an empty label.
     */
    fun of(key: String, english: String): String =
        current[key]?.ifBlank { null } ?: english

    /**
     * Decode one language pack — the format tag is the wrong-file
     * guard; blank values are left for the English fallback to show.
     */
    fun decode(text: String): Map<String, String> {
        val root = JSONObject(text)
        // A missing "format" or "texts" field makes JSONObject throw rather than yield an empty
        // map, as does malformed JSON.
        require(root.getString("format") == FORMAT) { "These are not the app's texts." }
        val texts = root.getJSONObject("texts")
        // Blank values are kept here; they are dropped later by the ifBlank fallback in each
        // accessor.
        return texts.keys().asSequence().associateWith { texts.getString(it) }
    }

    /** Copy a curriculum's displayed strings through a language pack. */
    fun curriculum(c: Curriculum, texts: Map<String, String>): Curriculum {
        // An empty pack (English) returns the same instance untouched instead of building copies.
        if (texts.isEmpty()) return c
        fun pick(key: String, english: String): String =
            texts[key]?.ifBlank { null } ?: english
        // Only course titles and track names are translated; every other field keeps its stored
        // value.
        return c.copy(
            courses = c.courses.map { it.copy(title = pick("course.${it.code}", it.title)) },
            tracks = c.tracks.map { it.copy(name = pick("track.${it.id}", it.name)) },
        )
    }

    /** Copy a career map's displayed strings through a language pack. */
    fun careers(fields: List<CareerField>, texts: Map<String, String>): List<CareerField> {
        if (texts.isEmpty()) return fields
        fun pick(key: String, english: String): String =
            texts[key]?.ifBlank { null } ?: english
        return fields.map { f ->
            f.copy(
                name = pick("careerField.${f.id}", f.name),
                careers = f.careers.map { c ->
                    c.copy(summary = pick("career.${c.id}.summary", c.summary))
                },
            )
        }
    }

    /** Copy the achievement book's displayed strings through a language pack. */
    fun achievements(book: AchievementBook, texts: Map<String, String>): AchievementBook {
        if (texts.isEmpty()) return book
        fun pick(key: String, english: String): String =
            texts[key]?.ifBlank { null } ?: english
        return AchievementBook(
            achievements = book.achievements.map {
                // The side card uses the same "achievement.<id>.motto" keys as the list, so a
                // shared id shares one translation.
                it.copy(motto = pick("achievement.${it.id}.motto", it.motto))
            },
            side = book.side.copy(motto = pick("achievement.${book.side.id}.motto", book.side.motto)),
            chapters = book.chapters.map {
                // Chapters are keyed by their number n, so renumbering chapters moves their
                // translations.
                it.copy(
                    heading = pick("chapter.${it.n}.heading", it.heading),
                    text = pick("chapter.${it.n}.text", it.text),
                )
            },
        )
    }

    /** Copy a bootcamp book's displayed strings through a language pack. */
    fun bootcamp(book: BootcampAchievementBook, texts: Map<String, String>): BootcampAchievementBook {
        if (texts.isEmpty()) return book
        fun pick(key: String, english: String): String =
            texts[key]?.ifBlank { null } ?: english
        return BootcampAchievementBook(
            cards = book.cards.map { card: BootcampAchievementCard ->
                card.copy(
                    motto = pick("bootcampCard.${card.id}.motto", card.motto),
                    lore = pick("bootcampCard.${card.id}.lore", card.lore),
                    requirementText = pick("bootcampCard.${card.id}.requirement", card.requirementText),
                )
            },
        )
    }

    /**
     * Copy card sets' displayed strings through a language pack.
     * Blank keys fall back to the stored text.
     */
    fun cardSets(sets: List<CardSet>, texts: Map<String, String>): List<CardSet> {
        if (texts.isEmpty()) return sets
        fun pick(key: String, english: String): String =
            texts[key]?.ifBlank { null } ?: english
        return sets.map { s ->
            s.copy(
                title = pick("cardSet.${s.id}.title", s.title),
                subtitle = pick("cardSet.${s.id}.subtitle", s.subtitle),
                formulaExplanation = pick("cardSet.${s.id}.formulaExplanation", s.formulaExplanation),
                passageTitle = pick("cardSet.${s.id}.passageTitle", s.passageTitle),
                passage = pick("cardSet.${s.id}.passage", s.passage),
            )
        }
    }
}
