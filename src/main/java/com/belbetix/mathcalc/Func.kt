package com.belbetix.mathcalc

/**
 * Represents a mathematical function with LaTeX and text representations.
 *
 * This enum defines common mathematical functions including trigonometric,
 * hyperbolic, logarithmic, and special functions. Each function has two
 * string representations:
 * - latex: LaTeX code for rendering in mathematical notation (e.g., "\sin")
 * - text: Plain text representation (e.g., "sin")
 *
 * Examples:
 * ```kotlin
 * Func.SIN.latex  // "\\sin"
 * Func.SIN.text   // "sin"
 * Func.LN.latex   // "\\ln"
 * Func.LN.text    // "ln"
 * ```
 *
 * @property latex The LaTeX representation of the function
 * @property text The plain text representation of the function
 */
enum class Func(val latex: String, val text: String) {
    // Trigonometric functions
    /** Sine function */
    SIN("\\sin", "sin"),
    /** Cosine function */
    COS("\\cos", "cos"),
    /** Tangent function */
    TAN("\\tan", "tan"),
    /** Cotangent function */
    COT("\\cot", "cot"),
    /** Secant function */
    SEC("\\sec", "sec"),
    /** Cosecant function */
    CSC("\\csc", "csc"),

    // Inverse trigonometric functions
    /** Arcsine function */
    ASIN("\\arcsin", "arcsin"),
    /** Arccosine function */
    ACOS("\\arccos", "arccos"),
    /** Arctangent function */
    ATAN("\\arctan", "arctan"),
    /** Arccotangent function */
    ACOT("\\operatorname{arccot}", "arccot"),

    // Hyperbolic functions
    /** Hyperbolic sine function */
    SINH("\\sinh", "sinh"),
    /** Hyperbolic cosine function */
    COSH("\\cosh", "cosh"),
    /** Hyperbolic tangent function */
    TANH("\\tanh", "tanh"),

    // Logarithmic functions
    /** Natural logarithm (base e) */
    LN("\\ln", "ln"),
    /** Logarithm */
    LOG("\\log", "log"),

    // Other functions
    /** Absolute value function */
    ABS("", "abs"),
    /** Floor function (greatest integer ≤ x) */
    FLOOR("", "floor"),
    /** Ceiling function (smallest integer ≥ x) */
    CEIL("", "ceil"),
    /** Factorial function */
    FACTORIAL("", "!"),
    /** Sign function */
    SIGN("\\operatorname{sgn}", "sgn"),

    // Special functions
    /** Gamma function */
    GAMMA("\\Gamma", "gamma"),
    /** Digamma function (logarithmic derivative of gamma) */
    DIGAMMA("\\psi", "digamma"),
    /** Error function */
    ERF("\\operatorname{erf}", "erf"),
    /** Complementary error function */
    ERFC("\\operatorname{erfc}", "erfc"),
    /** Riemann zeta function */
    ZETA("\\zeta", "zeta"),
    /** Bessel function of the first kind */
    BESSELJ("\\operatorname{J}", "besselj"),
    /** Lambert W function (product logarithm) */
    LAMBERTW("\\operatorname{W}", "lambertw"),

    // Further hyperbolic functions
    /** Hyperbolic cotangent function */
    COTH("\\coth", "coth"),
    /** Hyperbolic secant function */
    SECH("\\operatorname{sech}", "sech"),
    /** Hyperbolic cosecant function */
    CSCH("\\operatorname{csch}", "csch"),

    // Inverse hyperbolic functions
    /** Inverse hyperbolic sine function */
    ASINH("\\operatorname{arsinh}", "arsinh"),
    /** Inverse hyperbolic cosine function */
    ACOSH("\\operatorname{arcosh}", "arcosh"),
    /** Inverse hyperbolic tangent function */
    ATANH("\\operatorname{artanh}", "artanh"),
    /** Inverse hyperbolic cotangent function */
    ACOTH("\\operatorname{arcoth}", "arcoth"),

    // Further inverse trigonometric functions
    /** Inverse secant function */
    ASEC("\\operatorname{arcsec}", "arcsec"),
    /** Inverse cosecant function */
    ACSC("\\operatorname{arccsc}", "arccsc"),

    // Further special functions
    /** Exponential integral function */
    EI("\\operatorname{Ei}", "Ei"),
    /** Sine integral function */
    SI("\\operatorname{Si}", "Si"),
    /** Cosine integral function */
    CI("\\operatorname{Ci}", "Ci"),
    /** Bessel function of the second kind */
    BESSELY("\\operatorname{Y}", "bessely"),
    /** Complete elliptic integral of the first kind */
    ELLIPTICK("\\operatorname{K}", "elliptick"),
    /** Complete elliptic integral of the second kind */
    ELLIPTICE("\\operatorname{E}", "elliptice")
}
