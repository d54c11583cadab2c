package com.belbetix.mathcalc

/**
 * Everything the app can report instead of an answer.
 */
enum class Failure {
    /**
     * New entries belong at the end, because inserting one shifts the ordinal of every later
     * entry.
     */
    UNREADABLE,           // the input is not a valid mathematical expression
    DIVISION_BY_ZERO,     // a division by zero anywhere inside the input
    /**
     * This is kept apart from DIVISION_BY_ZERO, which names the specific case of a zero divisor.
     */
    UNDEFINED,            // an intrinsically undefined/infinite quantity
    SEVERAL_UNKNOWNS,     // an equation in several unknowns
    UNKNOWN_WITHOUT_EQUATION, // an unknown used without an equation
    MANY_SOLUTIONS,
    NOT_POLYNOMIAL,       // a polynomial was expected
    TOO_LARGE,            // a number beyond a practical limit
    NO_ANTIDERIVATIVE,    // no closed-form antiderivative
    DIVERGES,             // improper integral / series that diverges
    NO_LIMIT,
    UNSOLVED,             // outside what the solver decides
    TOO_LONG,             // the computation would take too long
    SINGULAR,             // a singular matrix where an inverse is required
    SIZES,                // incompatible matrix dimensions
    UNITS,                // combining incompatible units
    NO_TRIANGLE,          // sides that do not form a triangle
    ARGUMENTS,            // incompatible function arguments
    UNKNOWN_FUNCTION,     // a word used as if it were a function, not defined
    COMMAND_INSIDE,       // a command inside an expression
    UNKNOWN_CONSTANT,     // letters that look like a constant but are not one
    MEASURED_CONSTANT,    // a measured physical constant
    /**
     * For example, the square root of -4 has no real value.
     */
    NO_COMPLEX_VALUES,    // real functions on a negative radicand
    SINGULAR_POINT,
    NO_PRIMITIVE_ROOT,    // number without primitive root modulo n
    NO_DISCRETE_LOG,      // no discrete logarithm exists
    SAME_X,               // two interpolation points share an abscissa
    CONDITIONS,           // too many conditions for the basis
    NOT_LINEAR,           // a system that is not linear
    NEGATIVE_WEIGHT,      // negative edge in a shortest-path problem
    NOT_CONNECTED,        // graph without a path between the two points
    /**
     * For example, 0.5 and 0.6 sum to 1.1 and fail, and so does any single value below 0 or above
     * 1.
     */
    NOT_DISTRIBUTION,     // probabilities out of range, negative or with sum ≠ 1
    UNVERIFIED,
    ZERO_DIAGONAL,        // zero pivot on the diagonal
    NOT_ON_SURFACE,       // a point that is not on the surface
    /**
     * For example, 1, 3, 2 fails this check.
     */
    NOT_SORTED,           // binary searches require an ascending sequence
    NOT_DIVIDE_AND_CONQUER,
}
