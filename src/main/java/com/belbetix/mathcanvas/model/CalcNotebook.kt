package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.store.sync.SyncJson
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Una libreta de cálculo: la lista de celdas de un canvas de cálculo, con su
 * versión de formato.
 */
data class CalcNotebook(val cells: List<CalcCell> = emptyList()) {

    /**
     * Serializa a JSON
     * (`{"version": 1, "cells": [{id, text, latex, source, mode, letter,
     * createdAtMs}, …]}`).
     */
    fun encode(): String =
        SyncJson.write(
            mapOf(
                "version" to VERSION,
                "cells" to cells.map { c ->
                    linkedMapOf<String, Any?>(
                        "id" to c.id,
                        "text" to c.text,
                        "latex" to c.latex,
                        "source" to c.source.wireName,
                        "mode" to c.mode,
                        "letter" to c.letter,
                        "createdAtMs" to c.createdAtMs,
                    ).also { m ->
                        // `assume`, `point` y `order` solo se escriben si la celda
                        // los tiene; `assume` sigue el orden de ASSUMED_NAMES.
                        if (c.assumed != null) {
                            // Filtering ASSUMED_NAMES fixes the array order whatever the set's
                            // iteration order, and drops names outside that list.
                            m["assume"] = CalcCell.ASSUMED_NAMES.filter { it in c.assumed }
                        }
                        if (c.point != null) m["point"] = c.point
                        if (c.order != null) m["order"] = c.order
                    }
                },
            )
        )

    /** Quita la celda con el mismo id, si la hay, y añade [cell] al final. */
    fun with(cell: CalcCell): CalcNotebook = copy(cells = cells.filter { it.id != cell.id } + cell)

    /** Quita la celda con ese id. */
    fun without(id: String): CalcNotebook = copy(cells = cells.filter { it.id != id })

    companion object {
        /** Versión del formato de la libreta. */
        const val VERSION = 1

        /** Máximo de celdas de una libreta. */
        const val MAX_CELLS = 500

        /**
         * Lee una libreta. Vacía si el texto es nulo o en blanco.
         * @throws UnreadableNotebook si no es JSON, si es de una versión
         * desconocida o si no trae celdas.
         */
        fun decode(text: String?): CalcNotebook {
            // A null or blank text is an empty notebook, not an error.
            if (text.isNullOrBlank()) return CalcNotebook()
            val root = try {
                JSONObject(text)
            } catch (_: JSONException) {
                throw UnreadableNotebook("A calculation notebook that is not JSON.")
            }
            // A missing version reads as 0 and is rejected, as is any version above VERSION.
            val version = root.optInt("version", 0)
            if (version !in 1..VERSION) {
                throw UnreadableNotebook("A calculation notebook of version $version.")
            }
            // An empty "cells" array is accepted and gives an empty notebook.
            val array = root.optJSONArray("cells") ?: throw UnreadableNotebook("A calculation notebook without cells.")
            val cells =
                (0 until array.length()).map { i ->
                    val c = array.getJSONObject(i)
                    // A cell without "id", or an entry that is not an object, throws JSONException
                    // here, not UnreadableNotebook. optString yields "null" for a JSON null, hence
                    // the isNull checks; empty strings also read as absent. Unknown assume names
                    // are dropped and a missing createdAtMs reads as 0.
                    CalcCell(
                        id = c.getString("id"),
                        text = c.optString("text"),
                        latex = c.optString("latex"),
                        source = CalcSource.fromWire(c.optString("source")),
                        mode = c.optString("mode").takeIf { it.isNotEmpty() && !c.isNull("mode") },
                        letter = c.optString("letter").takeIf { it.isNotEmpty() && !c.isNull("letter") },
                        createdAtMs = c.optLong("createdAtMs"),
                        assumed =
                            c.optJSONArray("assume")?.let { a ->
                                (0 until a.length()).map { a.optString(it) }.filter { it in CalcCell.ASSUMED_NAMES }.toSet()
                            },
                        point = c.optString("point").takeIf { it.isNotEmpty() && !c.isNull("point") },
                        // Un orden fuera de 1..24 se descarta.
                        order = c.takeIf { it.has("order") && !it.isNull("order") }?.optInt("order")?.takeIf { it in 1..24 },
                    )
                }
            return CalcNotebook(cells)
        }
    }

    /**
     * La libreta no se pudo leer: no es JSON, no trae celdas o es de una
     * versión desconocida.
     */
    class UnreadableNotebook(message: String) : IOException(message)
}
