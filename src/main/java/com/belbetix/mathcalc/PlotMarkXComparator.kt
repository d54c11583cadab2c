/*
 * Orders plot marks left to right by their numeric x.
 */
package com.belbetix.mathcalc

private class PlotMarkXComparator : Comparator<PlotMark> {
    /**
     * Double.compareTo sorts NaN after every number and -0.0 before 0.0.
     */
    override fun compare(a: PlotMark, b: PlotMark): Int = a.x.compareTo(b.x)
}
