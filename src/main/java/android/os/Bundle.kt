/*
 * Keeps key-value pairs in a hash map; each getter returns its default when the key is missing or
 * holds another type.
 */
package android.os

import java.util.HashMap

class Bundle {
    private val map = HashMap<String, Any?>()
    fun putString(key: String, value: String?) { map[key] = value }
    fun getString(key: String, defaultValue: String? = null): String? = map[key] as? String ?: defaultValue
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = map[key] as? Boolean ?: defaultValue
}
