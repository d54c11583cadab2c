package com.belbetix.mathcanvas.store.recognizer

import android.content.Context
import android.content.res.AssetManager
import org.json.JSONObject

/**
 * The recognizer model shipped inside the APK, under `assets/recognizer/`.
 *
 * [of] returns `null` when the model's assets cannot be read.
 */
class BundledModel private constructor(
    private val assets: AssetManager,
    override val id: String,
) : RecognizerStore.ModelFiles {

    override fun encoderBytes(): ByteArray = read("encoder.onnx")
    override fun stepBytes(): ByteArray = read("step.onnx")
    override fun vocabText(): String = read("vocab.json").toString(Charsets.UTF_8)

    /**
     * Reads the whole asset on every call; nothing is cached.
     */
    private fun read(name: String): ByteArray =
        assets.open("$DIR/$name").use { it.readBytes() }

    companion object {

        private const val DIR = "recognizer"

        /**
         * @return the bundled model, or `null` when its manifest is missing
         * or unreadable.
         */
        fun of(context: Context): BundledModel? = runCatching {
            // Only the manifest is checked here, so a missing model file fails later, when its
            // bytes are requested.
            val assets = context.applicationContext.assets
            val manifest = assets.open("$DIR/model.json").use { it.readBytes() }
                .toString(Charsets.UTF_8)
            // A missing or non-string "id" throws here, and runCatching turns that into a null
            // result.
            val id = JSONObject(manifest).getString("id")
            BundledModel(assets, id)
        }.getOrNull()
    }
}
