package com.belbetix.mathcanvas.model

import java.util.Locale

/**
 * Pure rules for learner profiles: ids, name and colour bounds, and the fallbacks used when a
 * profile is removed.
 */
object ProfileRules {

    /** The id of the default learner profile. */
    const val DEFAULT_ID = "default"

    /** Longest accepted name, counted after trimming. */
    const val MAX_NAME_LENGTH = 40

    /** Avatar colours offered in the creator, as raw hex. */
    val AVATAR_COLORS = listOf(
        "#6366F1",
        "#10B981",
        "#F59E0B",
        "#EC4899",
        "#8B5CF6",
        "#06B6D4",
        "#EF4444",
        "#3B82F6",
    )

    /** Ids stay boring: 1 to 64 letters, digits, `-` or `_`. */
    private val ID_FORMAT = Regex("[A-Za-z0-9_-]{1,64}")
    private val COLOR_FORMAT = Regex("#[0-9a-fA-F]{6}")
    private val BLANKS = Regex("\\s+")
    private val CONTROL = Regex("[\\x00-\\x1F\\x7F]")

    /**
     * Normalises a typed name: removes control characters, collapses whitespace runs to one space,
     * trims, and caps the length. Returns `null` when nothing printable remains.
     */
    fun cleanName(raw: String): String? {
        // Control characters become a space rather than vanishing, so "a\tb" reads "a b" and not
        // "ab".
        val cleaned = raw
            .replace(CONTROL, " ")
            .replace(BLANKS, " ")
            .trim()
            .take(MAX_NAME_LENGTH)
            .trim()
        // A name of only spaces or controls gives null, not "".
        return cleaned.ifEmpty { null }
    }

    /**
     * matches needs the whole string, so "ab cd" or 65 characters fail.
     */
    fun isValidId(id: String): Boolean = ID_FORMAT.matches(id)

    fun isValidColor(hex: String): Boolean = COLOR_FORMAT.matches(hex)

    /**
     * The single initial the avatar shows: the first letter or digit, upper-cased, so emoji or
     * punctuation prefixes never produce an empty bubble. Falls back to the first code point, or
     * `?` for a blank name.
     */
    fun initialOf(name: String): String {
        val trimmed = name.trim()
        var index = 0
        while (index < trimmed.length) {
            val codePoint = trimmed.codePointAt(index)
            if (Character.isLetterOrDigit(codePoint)) {
                // Locale.ROOT keeps the initial the same on every device locale.
                return String(Character.toChars(codePoint)).uppercase(Locale.ROOT)
            }
            // Surrogate pairs advance by two, so half an emoji is never tested.
            index += Character.charCount(codePoint)
        }
        // For a name like "🙂!" this returns the whole emoji, not a lone surrogate.
        return if (trimmed.isEmpty()) "?" else String(Character.toChars(trimmed.codePointAt(0)))
    }

    /**
     * A fresh id for a new profile, built from the letters and digits of [random] (at most 32 of
     * them, lower-cased).
     */
    fun newId(random: String): String {
        // A random "3F-9a" gives "profile_3f9a"; the id is at most 40 characters.
        val suffix = random.filter(Char::isLetterOrDigit).take(32).lowercase()
        return "profile_$suffix"
    }

    /**
     * The profile that should be active once [removedId] is gone: the old one if it survived,
     * otherwise the first remaining profile, otherwise `null` once none remain.
     */
    fun activeAfterRemoving(
        profiles: List<LearnerProfile>,
        removedId: String,
        activeId: String,
    ): String? {
        val remaining = profiles.filterNot { it.id == removedId }
        if (remaining.isEmpty()) return null
        // With profiles a, b, c and a active, removing b keeps a, while removing a moves to b.
        if (activeId != removedId && remaining.any { it.id == activeId }) return activeId
        return remaining.first().id
    }

    /** True when [id] is among the profiles and removing it would leave at least one learner behind. */
    fun canRemove(profiles: List<LearnerProfile>, id: String): Boolean =
        profiles.size > 1 && profiles.any { it.id == id }
}
