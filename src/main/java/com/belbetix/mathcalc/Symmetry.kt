package com.belbetix.mathcalc

/**
 * Simmetria di una funzione reale rispetto all'ASSE Y.
 *
 *  - `EVEN`:    f(-x) = +f(x)  (specchio rispetto all'asse y)
 *  - `ODD`:     f(-x) = -f(x)  (specchio per origine)
 *  - `NEITHER`: niente di ciò, o non determinabile
 */
enum class Symmetry { EVEN, ODD, NEITHER }
