/*
 * Turns an ink image into LaTeX text. The encoder session runs once, and its output is passed
 * unchanged to every run of the step session. Each step run decodes one more position for all live
 * beams at once and returns log-probabilities and a cache that is one position longer. Beam search
 * picks the survivors, and the cache is regathered to follow them before the next step.
 */
package com.belbetix.mathreader

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import ai.onnxruntime.TensorInfo
import java.nio.FloatBuffer
import java.nio.LongBuffer

/**
 * Reads an ink image into LaTeX: an ONNX encoder runs once, then a step-wise decoder with a
 * key/value cache is driven by beam search.
 */
class MathReader(
    encoder: ByteArray,
    step: ByteArray,
    val vocab: Vocab,
    threads: Int = 1,
) : AutoCloseable {
    private val env = OrtEnvironment.getEnvironment().apply { setTelemetry(false) }
    /**
     * Both sessions share these options: `threads` sets intra-op parallelism, and inter-op
     * parallelism stays at one thread.
     */
    private val options = OrtSession.SessionOptions().apply {
        setIntraOpNumThreads(threads)
        setInterOpNumThreads(1)
    }
    private val encoder: OrtSession = env.createSession(encoder, options)
    private val step = env.createSession(step, options)

    private val layers: Int
    private val heads: Int
    private val dh: Int

    init {
        // The cache input is [layers, 2, batch, heads, len, dh].
        val cache = this.step.inputInfo.getValue("past").info as TensorInfo
        layers = cache.shape[0].toInt()
        heads = cache.shape[3].toInt()
        dh = cache.shape[5].toInt()
    }

    fun read(image: InkImage, beam: Int = 5, maxLen: Int = 200): Reading {
        val t0 = System.nanoTime()
        val pixels = FloatBuffer.wrap(image.pixels)
        val shape = longArrayOf(1, 1, image.height.toLong(), image.width.toLong())
        // The input tensor is closed right after the encoder run. The result stays open until
        // decoding ends, because its first output is fed to every step.
        val encoded = OnnxTensor.createTensor(env, pixels, shape).use { encoder.run(mapOf("pixels" to it)) }
        val t1 = System.nanoTime()
        // t1 is both the end of encoder timing and the start of decoder timing, so the two timings
        // never overlap.
        return encoded.use {
            read(it[0] as OnnxTensor, beam, maxLen, (t1 - t0) / 1e6, t1)
        }
    }

    /**
     * In beam search, each beam's seq starts with BOS and its score is the summed log-probability;
     * finished sequences collect in done with length-normalised scores.
     */
    private fun read(
        cross: OnnxTensor,
        beam: Int,
        maxLen: Int,
        encoderMs: Double,
        decoderStart: Long,
    ): Reading {
        // The cache starts empty: no positions have been decoded yet.
        var past = FloatArray(0)
        var alive = listOf(Beam(listOf(Vocab.BOS), 0.0))
        val done = mutableListOf<Pair<List<Int>, Double>>()
        var t = 0
        while (t < maxLen) {
            val batch = alive.size
            val (logp, next) = step(alive.map { it.seq.last().toLong() }, t, cross, past, batch)
            val vocabSize = logp.size / batch

            val candidates = mutableListOf<Candidate>()
            alive.forEachIndexed { n, b ->
                val row = n * vocabSize
                // Best tokens per beam; ties go to the lower id.
                val top = (0 until vocabSize)
                    .sortedWith(compareByDescending<Int> { logp[row + it] }.thenBy { it })
                    .take(beam)
                for (token in top) {
                    // Each beam offers at most `beam` extensions, and parent records which cache
                    // row the extension continues.
                    candidates.add(Candidate(b.seq + token, b.score + logp[row + token], n))
                }
            }
            // The sort is stable, so equal scores keep beam order first, then token order.
            val ranked = candidates.sortedByDescending { it.score }

            val kept = mutableListOf<Beam>()
            val parents = mutableListOf<Int>()
            for (c in ranked) {
                if (c.seq.last() == Vocab.EOS) {
                    // BOS and EOS are dropped and the score is divided by the token count after
                    // BOS, so [BOS, a, b, EOS] is stored as [a, b] with score/3.
                    done.add(c.seq.subList(1, c.seq.size - 1) to c.score / (c.seq.size - 1))
                } else {
                    kept.add(Beam(c.seq, c.score))
                    parents.add(c.parent)
                }
                // Only kept beams count toward the limit, so every finished candidate ranked above
                // the cut-off is recorded.
                if (kept.size == beam) break
            }
            alive = kept
            if (alive.isEmpty()) break
            // Decoding stops early once at least `beam` sequences have finished and the best of
            // them beats the top live beam's score divided by its length.
            if (done.size >= beam && done.maxOf { it.second } > alive[0].score / alive[0].seq.size) break
            // The next cache holds t + 1 positions for the old batch, and select keeps only each
            // kept beam's parent row, in kept order.
            past = select(next, parents, batch, t + 1)
            t++
        }
        // Beams still alive compete with the finished ones, length-normalised.
        alive.mapTo(done) { it.seq.subList(1, it.seq.size) to it.score / it.seq.size }
        // With maxLen 0 the loop never runs, so the result is the empty sequence with score 0.
        val ids = done.maxBy { it.second }.first
        val finished = System.nanoTime()
        return Reading(ids, vocab.decode(ids), encoderMs, (finished - decoderStart) / 1e6)
    }

    private fun step(
        history: List<Long>,
        t: Int,
        cross: OnnxTensor,
        past: FloatArray,
        batch: Int,
    ): Pair<FloatArray, FloatArray> {
        val tokens = longArrayOf(batch.toLong(), 1)
        // At t = 0, past is empty and the length dimension is 0, which matches zero elements.
        val cache = longArrayOf(layers.toLong(), 2, batch.toLong(), heads.toLong(), t.toLong(), dh.toLong())
        val logp = OnnxTensor.createTensor(env, LongBuffer.wrap(history.toLongArray()), tokens).use { ids ->
            OnnxTensor.createTensor(env, LongBuffer.wrap(longArrayOf(t.toLong())), longArrayOf()).use { position ->
                OnnxTensor.createTensor(env, FloatBuffer.wrap(past), cache).use { past ->
                    step.run(
                        mapOf("tokens" to ids, "position" to position, "cross" to cross, "past" to past),
                    ).use { floats(it[0] as OnnxTensor) to floats(it[1] as OnnxTensor) }
                }
            }
        }
        return logp
    }

    private fun floats(t: OnnxTensor): FloatArray {
        val buffer = t.floatBuffer
        return FloatArray(buffer.remaining()).also { buffer.get(it) }
    }

    /**
     * The cache is laid out [layer, kv, beam, head, len, dim]; this gathers the block of each
     * kept beam's parent, in order, for every layer and kv.
     */
    private fun select(past: FloatArray, parents: List<Int>, size: Int, len: Int): FloatArray {
        val block = heads * len * dh
        val out = FloatArray(layers * 2 * parents.size * block)
        var at = 0
        for (layerKv in 0 until layers * 2) {
            for (parent in parents) {
                // For example, with size 3, parents [2, 0] and block 2, this reads offsets 4 then
                // 0 for layerKv 0, and 10 then 6 for layerKv 1. A parent kept twice is copied
                // twice.
                val copy = ((layerKv * size + parent) * block)
                System.arraycopy(past, copy, out, at, block)
                at += block
            }
        }
        return out
    }

    override fun close() {
        // The sessions close before the options they were built with.
        step.close()
        encoder.close()
        options.close()
    }

    private class Beam(val seq: List<Int>, val score: Double)

    /**
     * parent indexes the previous step's alive list, which is also that beam's cache row.
     */
    private class Candidate(val seq: List<Int>, val score: Double, val parent: Int)
}
