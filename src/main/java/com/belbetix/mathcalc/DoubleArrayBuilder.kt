/*
 * Gathers (x, y) double pairs into one flat interleaved array, x0 y0 x1 y1, that doubles in size
 * when full; toArray copies out only the filled pairs.
 */
package com.belbetix.mathcalc

internal class DoubleArrayBuilder {
    private var data = DoubleArray(64)
    var size = 0
        private set

    fun add(x: Double, y: Double) {
        // With 32 pairs filling 64 slots, a 33rd pair needs 66, so capacity grows to 128.
        if ((size + 1) * 2 > data.size) data = data.copyOf(data.size * 2)
        data[2 * size] = x
        data[2 * size + 1] = y
        size++
    }

    fun reverse() {
        var i = 0
        var j = size - 1
        while (i < j) {
            val x = data[2 * i]
            val y = data[2 * i + 1]
            data[2 * i] = data[2 * j]
            data[2 * i + 1] = data[2 * j + 1]
            data[2 * j] = x
            data[2 * j + 1] = y
            i++
            j--
        }
    }

    fun toArray(): DoubleArray = data.copyOf(size * 2)
}
