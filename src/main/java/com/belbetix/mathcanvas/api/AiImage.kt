package com.belbetix.mathcanvas.api

/** A raster image as its MIME type and base64 payload. */
data class AiImage(val mimeType: String, val base64: String)
