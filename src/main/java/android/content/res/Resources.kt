package android.content.res

import android.util.DisplayMetrics
import com.belbetix.mathcanvas.desktop.GeneratedResourceTables
import java.util.Locale

/**
 * Desktop stub for `android.content.res.Resources`, backed by
 * [GeneratedResourceTables] and the JVM default locale.
 */
public class Resources(
    public val assets: AssetManager,
    public val displayMetrics: DisplayMetrics = DisplayMetrics(),
    public val configuration: Configuration = Configuration(),
) {
    /**
     * Effective BCP-47 language tag, derived from the JVM default locale:
     *
     *  1. Script collapse:
     *     - Chinese Traditional (TW / HK / MO regions, or script "Hant") → `zh-Hant`
     *     - Other `zh` → `zh`
     *     - Obsolete codes (`in` → `id`, `iw` → `he`, `pes`/`prs` → `fa`) →
     *       modern
     *  2. en-* variants → `null` (source-language fallback).
     *  3. Otherwise the lowercase ISO-639 language code (e.g. `pt-BR` → `pt`).
     *
     * Returning `null` instructs the call site to fall back to the en string
     * tables.
     */
    private fun getLanguage(): String? {
        val locale = Locale.getDefault()
        // ROOT keeps the lowercasing independent of the default locale, such as Turkish dotless i.
        return when (val code = locale.language.lowercase(Locale.ROOT)) {
            "en" -> null
            "zh" -> when {
                locale.script == "Hant" -> "zh-Hant"
                // A region implies Traditional only when no script is given. zh-Hans-HK stays
                // "zh".
                locale.script.isEmpty() && locale.country in setOf("TW", "HK", "MO") -> "zh-Hant"
                else -> "zh"
            }
            // ISO-639 codes that have changed; collapse to modern form so they match
            // the generated tables' keys.
            "in" -> "id"
            "iw" -> "he"
            "pes", "prs" -> "fa"
            else -> code
        }
    }

    /**
     * Locale-aware string lookup. [id] is a `R.string.foo` value;
     * falls back to en via [GeneratedResourceTables.stringsEn]. Returns `""` if
     * missing in both.
     */
    public fun getString(id: Int): String {
        // The locale is read on every call, so changing the default takes effect without a new
        // Resources.
        val override = getLanguage()
        val translated = override?.let { GeneratedResourceTables.strings(it)?.get(id) }?.ifEmpty { null }
        // A null language (English), a missing table, a missing id or an empty translation all fall
        // through to English, then "".
        return translated ?: GeneratedResourceTables.stringsEn[id] ?: ""
    }

    public fun getString(id: Int, vararg formatArgs: Any?): String {
        val raw = getString(id)
        if (formatArgs.isEmpty()) return raw
        // A bad format string or mismatched arguments yield the raw, unformatted text instead of
        // throwing.
        return runCatching { String.format(Locale.getDefault(), raw, *formatArgs) }.getOrDefault(raw)
    }

    /** Locale-aware plural lookup. See [pluralCategory] for the plural-rule table. */
    public fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        val override = getLanguage()
        val translated = override?.let { GeneratedResourceTables.plurals(it)?.get(id) }
        // Maps plural category to text. An unknown id gives an empty map, so the result is "".
        val plurals = translated
            ?: GeneratedResourceTables.pluralsEn[id]
            ?: emptyMap()
        // English rules apply when falling back to the en tables.
        val key = pluralCategory(if (translated != null) getLanguage() else null, quantity)
        // Fall back to "other" then any other category, then "".
        val raw = plurals[key]
            ?: plurals["other"]
            ?: plurals.values.firstOrNull()
            ?: ""
        if (formatArgs.isEmpty()) return raw
        return runCatching { String.format(Locale.getDefault(), raw, *formatArgs) }.getOrDefault(raw)
    }

    /** Locale-aware string-array lookup. Falls back to en, then emptyArray(). */
    public fun getStringArray(id: Int): Array<String> {
        val override = getLanguage()
        val translated = override?.let { GeneratedResourceTables.arrays(it)?.get(id) }
        return translated ?: GeneratedResourceTables.arraysEn[id] ?: emptyArray()
    }

    /**
     * CLDR-style cardinal plural categories for the supported desktop locales.
     *
     * The predicate style here keys off the integer value only.
     *
     * Returns one of: "zero", "one", "two", "few", "many", "other".
     */
    private fun pluralCategory(language: String?, n: Int): String {
        // Kotlin's % keeps the sign. -1 gives mod10 = -1, so negative counts land in "many" or
        // "other".
        val mod10 = n % 10
        val mod100 = n % 100
        return when (language) {
            "es", "it" ->
                if (n == 1) "one" else if (n != 0 && n % 1_000_000 == 0) "many" else "other"
            "ru", "uk" -> when {
                // Russian: 21 → "one", 11 → "many", 22 → "few", 12 → "many".
                mod10 == 1 && mod100 != 11 -> "one"
                mod10 in 2..4 && mod100 !in 12..14 -> "few"
                else -> "many"
            }
            "pl" -> when {
                n == 1 -> "one"
                mod10 in 2..4 && mod100 !in 12..14 -> "few"
                else -> "many"
            }
            "fr" -> if (n == 0 || n == 1) "one" else if (n % 1_000_000 == 0) "many" else "other"
            "ar" -> when {
                n == 0 -> "zero"
                n == 1 -> "one"
                n == 2 -> "two"
                // Arabic: 103 has mod100 3 → "few", 111 → "many", 100 → "other".
                mod100 in 3..10 -> "few"
                mod100 in 11..99 -> "many"
                else -> "other"
            }
            "he" -> when (n) {
                1 -> "one"
                2 -> "two"
                else -> "other"
            }
            "tr" -> if (n == 1) "one" else "other"
            "id", "ja", "ko", "th", "vi", "zh", "zh-Hant" -> "other"
            "hi", "fa" -> if (n == 0 || n == 1) "one" else "other"
            "pt" -> if (n == 0 || n == 1) "one" else if (n % 1_000_000 == 0) "many" else "other"
            else -> if (n == 1) "one" else "other"
        }
    }
}
