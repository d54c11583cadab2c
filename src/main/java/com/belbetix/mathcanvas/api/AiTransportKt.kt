@file:JvmName("AiTransportKt")

package com.belbetix.mathcanvas.api

import org.json.JSONObject

/**
 * Arma un [AiPrompt] desde un texto y las imágenes que se le quieren adjuntar.
 *
 * No decide nada: solo acomoda las partes, el texto primero y luego las imágenes en orden.
 */
fun aiPrompt(
    userText: String,
    images: List<AiImage> = emptyList(),
    systemInstruction: String? = null,
    jsonMode: Boolean = false,
    jsonSchema: JSONObject? = null,
    temperature: Double? = null,
    maxOutputTokens: Int? = null,
): AiPrompt = AiPrompt(
    systemInstruction = systemInstruction,
    parts = buildList {
        // The text part is always first, even when userText is empty.
        add(AiPart.Text(userText))
        // Only mimeType and base64 are copied from each image, in list order.
        images.forEach { add(AiPart.Image(mimeType = it.mimeType, base64 = it.base64)) }
    },
    jsonMode = jsonMode,
    jsonSchema = jsonSchema,
    temperature = temperature,
    maxOutputTokens = maxOutputTokens,
)
