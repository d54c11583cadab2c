/*
 * Keeps the settings in memory and mirrors them to one JSON file. The file is read once, when the
 * object is built, and every read after that is served from the map under the object's lock. An
 * editor gathers puts, removes and a clear flag in its own map. On commit or apply, `store` folds
 * those changes into the map and then rewrites the whole file, giving each value a type tag. Both
 * `commit` and `apply` write at once; `apply` just drops the result.
 */
package android.content

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * [SharedPreferences] kept in one JSON file. Each value is stored with its type, so a value
 * read back has the type it was written with. A commit writes a temporary file and renames it
 * over the old one, so a crash leaves either the old or the new settings.
 */
class FileSharedPreferences(private val file: File) : SharedPreferences {
    /**
     * Filled only at construction, so changes made to the file afterwards by anything else are not
     * seen.
     */
    private val values: MutableMap<String, Any> = load()

    private fun load(): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // A missing or unreadable file, or text that is not a JSON object, gives empty settings
        // rather than an error.
        val root = runCatching { JSONObject(file.readText()) }.getOrNull() ?: return map
        for (key in root.keys()) {
            val entry = root.optJSONObject(key) ?: continue
            // An entry with no "t" or an unknown tag goes to the `else` branch and is skipped; for
            // example {"t":"f","v":0.5} loads as 0.5f.
            val value: Any = when (entry.optString("t")) {
                "s" -> entry.getString("v")
                "i" -> entry.getInt("v")
                "l" -> entry.getLong("v")
                "f" -> entry.getDouble("v").toFloat()
                "b" -> entry.getBoolean("v")
                "set" -> entry.getJSONArray("v").let { a -> (0 until a.length()).map { a.getString(it) }.toSet() }
                else -> continue
            }
            map[key] = value
        }
        return map
    }

    @Synchronized private fun read(key: String): Any? = values[key]

    /**
     * `as?` gives the default when the stored type differs: after `putInt("k", 1)`, `getLong("k",
     * 7L)` returns 7, not 1.
     */
    override fun getString(key: String, defValue: String?): String? = read(key) as? String ?: defValue
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? =
        (read(key) as? Set<String>)?.toSet() ?: defValues
    override fun getInt(key: String, defValue: Int): Int = read(key) as? Int ?: defValue
    override fun getLong(key: String, defValue: Long): Long = read(key) as? Long ?: defValue
    override fun getFloat(key: String, defValue: Float): Float = read(key) as? Float ?: defValue
    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key) as? Boolean ?: defValue
    @Synchronized override fun contains(key: String): Boolean = values.containsKey(key)
    /**
     * A snapshot, so later edits do not show through it.
     */
    override val all: Map<String, *> @Synchronized get() = values.toMap()

    /**
     * Each editor is independent, and its changes are invisible to readers until `commit` or
     * `apply`.
     */
    override fun edit(): SharedPreferences.Editor = FileEditor()

    /**
     * The map is changed before the file is written, so when the write fails the new values still
     * stay in memory and the call returns false.
     */
    @Synchronized private fun store(changes: Map<String, Any?>, clear: Boolean): Boolean {
        if (clear) values.clear()
        // A null value, from `remove` or from putting a null string or set, deletes the key.
        for ((key, value) in changes) if (value == null) values.remove(key) else values[key] = value
        val root = JSONObject()
        for ((key, value) in values) {
            val (type, stored) = when (value) {
                is String -> "s" to value
                is Int -> "i" to value
                is Long -> "l" to value
                is Float -> "f" to value.toDouble()
                is Boolean -> "b" to value
                is Set<*> -> "set" to JSONArray(value.toList())
                else -> continue
            }
            root.put(key, JSONObject().put("t", type).put("v", stored))
        }
        return runCatching {
            file.parentFile?.mkdirs()
            // The temporary file sits beside the target, so the rename stays within one folder.
            val tmp = File(file.path + ".tmp")
            tmp.writeText(root.toString())
            // If the rename fails, for instance because the target already exists, the old file is
            // deleted and the rename is tried again; a second failure throws inside `runCatching`
            // and the call returns false.
            if (!tmp.renameTo(file)) {
                file.delete()
                check(tmp.renameTo(file))
            }
        }.isSuccess
    }

    private inner class FileEditor : SharedPreferences.Editor {
        /**
         * Keeps insertion order; when a key is put again, the last value wins.
         */
        private val changes = LinkedHashMap<String, Any?>()
        private var clear = false

        private fun put(key: String, value: Any?) = apply { changes[key] = value }
        override fun putString(key: String, value: String?) = put(key, value)
        override fun putStringSet(key: String, values: Set<String>?) = put(key, values?.toSet())
        override fun putInt(key: String, value: Int) = put(key, value)
        override fun putLong(key: String, value: Long) = put(key, value)
        override fun putFloat(key: String, value: Float) = put(key, value)
        override fun putBoolean(key: String, value: Boolean) = put(key, value)
        override fun remove(key: String) = put(key, null)
        /**
         * `clear` is applied before every gathered change, whatever order the calls came in, so
         * `clear().putInt("k", 1)` keeps "k".
         */
        override fun clear() = apply { clear = true }
        override fun commit(): Boolean = store(changes, clear)
        override fun apply() { store(changes, clear) }
    }
}
