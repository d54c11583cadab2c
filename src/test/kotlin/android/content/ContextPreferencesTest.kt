/*
 * Checks that preferences saved through a Context rooted at a temporary directory land on disk and
 * are read back by a separate Context over the same directory. The first test covers each value
 * type, removal within the same edit and reading a value under the wrong type; the second covers
 * deleting a preferences store and a file whose contents aren't valid JSON.
 */
package android.content

import androidx.core.content.edit
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull

class ContextPreferencesTest {
    /**
     * The field is set up again for each test instance, giving each test a new temporary
     * directory.
     */
    private val dir = Files.createTempDirectory("prefs").toFile()

    @Test
    fun valuesWrittenThroughOneContextReadBackThroughANewOne() {
        Context(dir).getSharedPreferences("device_preferences", Context.MODE_PRIVATE).edit {
            putString("language", "pt-BR")
            putInt("hold_encircle_ms", 380)
            // Five billion is beyond the Int range, so this checks that the long is kept whole.
            putLong("hold_line_ms", 5_000_000_000L)
            putFloat("calibration", 1.25f)
            putBoolean("stylus_only", true)
            putStringSet("seeded", setOf("a", "b"))
            putString("gone", "x")
            // Put and then removed in one edit, so the key must be absent afterwards.
            remove("gone")
        }

        val again = Context(dir).getSharedPreferences("device_preferences", Context.MODE_PRIVATE)
        assertEquals("pt-BR", again.getString("language", null))
        assertEquals(380, again.getInt("hold_encircle_ms", 0))
        assertEquals(5_000_000_000L, again.getLong("hold_line_ms", 0))
        assertEquals(1.25f, again.getFloat("calibration", 0f))
        assertEquals(true, again.getBoolean("stylus_only", false))
        assertEquals(setOf("a", "b"), again.getStringSet("seeded", null))
        assertFalse(again.contains("gone"))
        // A value read under another type than it was written with gives the default.
        assertEquals(7L, again.getLong("hold_encircle_ms", 7L))
    }

    @Test
    fun deletedPreferencesStartEmptyAndAnUnreadableFileReadsAsEmpty() {
        val context = Context(dir)
        // commit = true writes at once, so the file exists before it is deleted.
        context.getSharedPreferences("profile_a", Context.MODE_PRIVATE).edit(commit = true) { putInt("zoom", 3) }
        context.deleteSharedPreferences("profile_a")
        assertFalse(context.getSharedPreferences("profile_a", Context.MODE_PRIVATE).contains("zoom"))
        // A new Context over the same directory also finds nothing, so the delete reached the
        // disk.
        assertFalse(Context(dir).getSharedPreferences("profile_a", Context.MODE_PRIVATE).contains("zoom"))

        // The path shows that the store named broken is read from shared_prefs/broken.json; bad
        // content there reads as empty instead of failing.
        dir.resolve("shared_prefs/broken.json").writeText("{not json")
        assertNull(Context(dir).getSharedPreferences("broken", Context.MODE_PRIVATE).getString("any", null))
    }
}
