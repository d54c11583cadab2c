package com.belbetix.mathcanvas.api

/**
 * Resultado de un turno: vino bien o se cayó.
 *
 * Las dos salidas son valores; quien llama distingue el éxito del fallo por el tipo.
 */
sealed interface AiReply {

    /**
     * Tuvo éxito: el texto generado.
     *
     * [usage] es el gasto de tokens del turno, o `null` cuando no se conoce.
     */
    data class Text(val text: String, val usage: AiUsage? = null) : AiReply

    /** [kind] clasifica el fallo, [message] lo describe y [httpCode] es `0` si no hubo código HTTP. */
    data class Failure(
        val kind: AiFailureKind,
        val message: String,
        val httpCode: Int = 0,
        val usage: AiUsage? = null,
    ) : AiReply
}
