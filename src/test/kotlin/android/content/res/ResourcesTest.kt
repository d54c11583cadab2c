/*
 * Checks the Resources lookup of texts by R id against the default Locale, with an AssetManager
 * given no paths. Each test sets Locale.setDefault before reading, and the AfterEach restores the
 * saved locale. The tests cover format arguments, plural forms and arrays in English, and the fall
 * back to English for a missing, empty or absent translation. They also check that every id in
 * R.string, R.plurals and R.array has English text in ResourcesEn.
 */
package android.content.res

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.desktop.ResourcesEn
import java.lang.reflect.Modifier
import java.util.Locale
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ResourcesTest {
    /**
     * Captured when the test instance is created, before any test changes the locale.
     */
    private val saved = Locale.getDefault()
    private val resources = Resources(AssetManager(emptyList()))

    @AfterEach
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun englishTextsComeBackAsTheProgramReadsThem() {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("OK", resources.getString(R.string.common_ok))
        // Format arguments are filled in order: 3 brought in, 5 sent.
        assertEquals("Synced. Brought in 3, sent 5.", resources.getString(R.string.settings_drive_report, 3, 5))
        // The count argument picks the form and the next argument fills it: 1 gives the singular
        // and 4 the plural.
        assertEquals("1 match", resources.getQuantityString(R.plurals.reader_matches, 1, 1))
        assertEquals("4 matches", resources.getQuantityString(R.plurals.reader_matches, 4, 4))
        val colours = resources.getStringArray(R.array.profile_color_names)
        assertEquals(listOf("Indigo", "Green", "Amber", "Pink", "Violet", "Cyan", "Red", "Blue"), colours.toList())
    }

    @Test
    fun aMissingTranslationFallsBackToEnglish() {
        Locale.setDefault(Locale.GERMAN)
        // German has this text, so the translation is used.
        assertEquals("Synchronisiert. 3 geholt, 5 gesendet.", resources.getString(R.string.settings_drive_report, 3, 5))
        // Added after the translations were made, so only English has it.
        assertEquals("Experience", resources.getString(R.string.bootcamp_stat_exp))
        // The Japanese table holds this id with an empty text.
        Locale.setDefault(Locale.JAPANESE)
        assertEquals("Derivatives", resources.getString(R.string.calc_keys_derivatives))
        // Korean has no table of its own.
        Locale.setDefault(Locale.KOREAN)
        assertEquals("OK", resources.getString(R.string.common_ok))
        assertEquals("4 matches", resources.getQuantityString(R.plurals.reader_matches, 4, 4))
    }

    @Test
    fun everyNameInRHasAnEnglishText() {
        // Maps each static int field of an R holder class from its name to its id, reading it with
        // getInt(null) since the field is static; names starting with $ are left out.
        fun ids(holder: Class<*>) = holder.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType && !it.name.startsWith("$") }
            .associate { it.name to it.getInt(null) }
        val blank = ids(R.string::class.java).filter { ResourcesEn.strings[it.value].isNullOrEmpty() }.keys
        assertTrue(blank.isEmpty(), "R.string names without English: $blank")
        // A plural counts as present only if its other form is non-empty.
        val noForms = ids(R.plurals::class.java).filter { ResourcesEn.plurals[it.value]?.get("other").isNullOrEmpty() }.keys
        assertTrue(noForms.isEmpty(), "R.plurals names without English: $noForms")
        // Every array id must have at least one English entry.
        assertTrue(ids(R.array::class.java).values.all { ResourcesEn.arrays[it]?.isNotEmpty() == true })
    }
}
