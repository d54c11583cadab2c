package com.belbetix.mathcanvas.store.sync

import org.json.JSONObject

/**
 * JSON text of maps, lists and plain values, with map entries in their own order, so the same
 * record always gives the same bytes.
 */
object SyncJson {
    fun write(value: Any?): String = StringBuilder().also { append(it, value) }.toString()

    fun bytes(value: Any?): ByteArray = write(value).toByteArray(Charsets.UTF_8)

    private fun append(out: StringBuilder, value: Any?) {
        when (value) {
            null -> out.append("null")
            is Map<*, *> -> {
                out.append('{')
                value.entries.forEachIndexed { index, (key, item) ->
                    if (index > 0) out.append(',')
                    out.append(JSONObject.quote(key.toString())).append(':')
                    append(out, item)
                }
                out.append('}')
            }
            is Iterable<*> -> {
                out.append('[')
                value.forEachIndexed { index, item ->
                    if (index > 0) out.append(',')
                    append(out, item)
                }
                out.append(']')
            }
            is Array<*> -> append(out, value.asList())
            is Boolean -> out.append(value)
            is Number -> out.append(JSONObject.numberToString(value))
            else -> out.append(JSONObject.quote(value.toString()))
        }
    }
}
