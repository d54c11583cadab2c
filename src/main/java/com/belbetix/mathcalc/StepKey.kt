/*
 * Names every kind of solution step as a plain enum constant with no fields, constructor or
 * methods, so a constant is nothing but its identity, its name and its position. StepText pairs
 * one of these keys with a list of string arguments that defaults to empty, so any extra detail
 * for a step travels in those strings rather than in the key. The banner comments and blank lines
 * only group the constants for readers, and Kotlin ignores them. Declaration order alone fixes
 * each constant's ordinal and its place in values().
 */
package com.belbetix.mathcalc

/** Keys identifying the kind of each solution step. */
enum class StepKey {
    // --- Shared scaffolding -----------------------------------------------
    START,
    /**
     * Ordinals count from zero in declaration order: START is 0, RESULT 1, SOLUTION 2 and
     * SOLUTIONS 3. Inserting one constant above SOLUTIONS makes SOLUTIONS 4 and moves every later
     * ordinal up by one as well. compareTo, EnumSet iteration and EnumMap key order follow the
     * same order, so anything saved or sorted by ordinal would then point at a different key.
     */
    RESULT,
    SOLUTION,
    SOLUTIONS,
    SOLUTIONS_PERIODIC,
    NO_SOLUTION,
    NO_REAL_SOLUTION,
    ALWAYS,

    // --- Rearranging equations --------------------------------------------
    EXPAND_SIDES,
    COLLECT,
    SUBTRACT_BOTH,
    ADD_BOTH,
    DIVIDE_BOTH,
    MULTIPLY_BOTH,
    SWAP_SIDES,
    BRING_TERMS,
    TAKE_OUT_LETTER,
    ISOLATE,
    RECIPROCAL_BOTH,
    ROOT_BOTH,
    SQUARE_ROOT_BOTH,
    RAISE_BOTH,
    STANDARD_FORM,
    FACTOR_SIDE,
    ZERO_PRODUCT,
    QUADRATIC_FORMULA,
    DISCRIMINANT,
    D_POSITIVE,
    D_ZERO,
    D_NEGATIVE,
    DOMAIN,

    // --- Rational and radical equations -----------------------------------
    MULTIPLY_DENOMINATOR,
    /**
     * name() returns the identifier exactly as written. valueOf("EXCLUDED") returns this constant,
     * while an unknown or differently cased string throws IllegalArgumentException. Renaming a
     * constant therefore breaks any lookup or stored value that uses the old spelling.
     */
    EXCLUDED,
    ISOLATE_ROOT,
    SQUARE_BOTH,
    CHECK,
    FALSE_SOLUTION,

    // --- Absolute value, exponential, logarithmic and trig equations; -----
    // --- inequalities -----------------------------------------------------
    ABS_CASES,
    ABS_NEGATIVE,
    TAKE_LOG,
    TAKE_LN,
    EXPONENTIATE,
    COMBINE_LOGS,
    ARGUMENTS_EQUAL,
    EXPONENTS_EQUAL,
    SUBSTITUTE_U,
    BACK_SUBSTITUTE,
    INVERSE_TRIG,
    TRIG_RANGE,
    FLIP,
    CRITICAL_POINTS,
    SIGN_CHART,
    SOLUTION_SET,
    ABS_LESS,
    ABS_GREATER,

    // --- Systems ----------------------------------------------------------
    SYSTEM,
    SOLVE_FOR_LETTER,
    SUBSTITUTE_INTO,
    BACK_SUBSTITUTE_VALUE,

    // --- Expanding and factoring ------------------------------------------
    BINOMIAL_1,
    BINOMIAL_2,
    BINOMIAL_3,
    MULTIPLY_PAIR,
    MULTIPLY_OUT,
    COMMON_FACTOR,
    FACTOR_BINOMIAL_1,
    FACTOR_BINOMIAL_2,
    FACTOR_BINOMIAL_3,
    TRINOMIAL,
    ROOTS_FACTOR,
    GROUPING,
    RATIONAL_ROOT,
    POLYNOMIAL_DIVISION,
    IRREDUCIBLE,
    PRIME_DIVIDE,

    // --- Rational simplification / addition -------------------------------
    COMMON_DENOMINATOR,
    FACTOR_PARTS,
    CANCEL,

    // --- Derivatives ------------------------------------------------------
    SUM_RULE,
    CONSTANT_FACTOR,
    POWER_RULE,
    PRODUCT_RULE,
    QUOTIENT_RULE,
    CHAIN_RULE,
    TABLE_DERIVATIVE,
    SIMPLIFY,
    DERIVATIVE_AGAIN,

    // --- Integration ------------------------------------------------------
    INTEGRAL_LINEARITY,
    INTEGRAL_POWER,
    INTEGRAL_TABLE,
    INTEGRAL_SUBSTITUTION,
    INTEGRAL_PARTS,
    PARTIAL_FRACTIONS,
    PLUS_C,
    DEFINITE_BOUNDS,

    // --- Limits -----------------------------------------------------------
    LIMIT_SUBSTITUTE,
    LIMIT_INDETERMINATE,
    LIMIT_CANCEL,
    LHOPITAL,
    LIMIT_HIGHEST_POWER,

    // --- Comparing the sides ----------------------------------------------
    SIDES_EQUAL,
    SIDES_DIFFER,

    // --- Eigenvalues and eigenvectors -------------------------------------
    CHARACTERISTIC,
    EIGENVALUES,
    EIGENVECTOR,

    // --- Determinant and inverse ------------------------------------------
    DET_2X2,
    /**
     * A when expression over StepKey with no else branch must list every constant to compile, so
     * adding a key forces each such when to handle it. A when with an else branch sends the new
     * key into that branch without any compile error.
     */
    DET_EXPAND,
    INVERSE_2X2,
    INVERSE_GAUSS_JORDAN,
    INVERSE_CHECK,

    // --- Recurrences ------------------------------------------------------
    REC_CHARACTERISTIC,
    REC_ROOTS,
    REC_GENERAL,
    REC_PARTICULAR,
    REC_CONSTANTS,

    // --- Number theory ----------------------------------------------------
    CONG_GCD,
    CONG_LINE,
    CONG_TRIED,
    CRT,
    DIO_GCD,
    DIO_PARTICULAR,
    DIO_FAMILY,
    PELL,
    PELL_POWERS,

    // --- Triangles --------------------------------------------------------
    TRI_COSINES,
    TRI_SINES,
    TRI_ANGLE_SUM,
    TRI_AMBIGUOUS,
    TRI_AREA,

    // --- Statistics -------------------------------------------------------
    STAT_MEAN,
    STAT_SORTED,
    STAT_MEDIAN,
    STAT_VARIANCE,
    STAT_SD,

    // --- Regression, unit conversion and conic sections -------------------
    REG_SUMS,
    REG_SLOPE,
    REG_INTERCEPT,
    UNIT_FACTOR,
    UNIT_OFFSET,
    CONIC_COMPLETE,
    CONIC_STANDARD,

    // --- Constants and uncertainty ----------------------------------------
    CONSTANT_VALUES,
    UNCERTAINTY_BOUND,

    // --- Singular value decomposition -------------------------------------
    SVD_GRAM,
    SVD_VALUES,
    SVD_V,
    SVD_U,
    SVD_CHECK,

    // --- Jordan form ------------------------------------------------------
    JORDAN_RANKS,
    JORDAN_CHAIN,
    JORDAN_FORM,

    // --- Systems, boundary value problems and series solutions ------------
    SYS_MATRIX,
    SYS_GENERAL,
    SYS_CONSTANTS,
    BVP_GENERAL,
    BVP_SYSTEM,
    BVP_UNIQUE,
    BVP_NONE,
    BVP_FAMILY,
    SERIES_ANSATZ,
    SERIES_RECURRENCE,
    SERIES_COEFFICIENTS,

    /**
     * From here on the groups have no banner comment, and the blank lines between them are only
     * visual, so the ordinals continue unbroken across them.
     */
    INTERP_DIFFERENCES,
    INTERP_NEWTON,
    INTERP_CHECK,
    SPLINE_WIDTHS,
    SPLINE_SYSTEM,
    SPLINE_MOMENTS,
    SPLINE_PIECE,

    ORDER_PHI,
    ORDER_TEST,
    PRIMROOT_REJECT,
    PRIMROOT_ACCEPT,
    DLOG_ORDER,
    DLOG_PART,

    PDE_COEFFICIENTS,
    PDE_DISCRIMINANT,
    PDE_HYPERBOLIC,
    PDE_PARABOLIC,
    PDE_ELLIPTIC,
    PDE_CHARACTERISTIC,
    PDE_NEW_VARIABLES,
    PDE_CANONICAL,
    PDE_SEPARATE,
    PDE_EIGENVALUES,
    PDE_OTHER_FACTOR,
    PDE_SUPERPOSE,
    PDE_FOURIER_COEFFICIENTS,
    PDE_PARTIAL_SUMS,
    PDE_FINITE,
    PDE_STEADY_STATE,

    RANK_ECHELON,
    RANK_MINOR,
    RANK_CASE,
    TRACE_SUM,
    NULL_FREE,
    COLUMN_PIVOTS,
    CHARPOLY_DET,
    ADJ_COFACTORS,
    ADJ_TRANSPOSE,
    ADJ_CHECK,

    DERIVATIVE_OF,
    TANGENT_POINT,
    TANGENT_SLOPE,
    TANGENT_FORMULA,
    NORMAL_SLOPE,
    NORMAL_FORMULA,
    NORMAL_VERTICAL,
    ARC_FORMULA,
    ARC_SQUARE,
    INTEGRAL_NUMERIC,

    AREA_CROSSINGS,
    AREA_PIECE,
    AREA_PIECES,
    VOLUME_DISCS,
    VOLUME_SHELLS,
    MEAN_FORMULA,

    LP_CORNERS,
    LP_VALUES,
    LP_SIMPLEX,
    LP_DUAL,
    LP_UNBOUNDED,
    LP_INFEASIBLE,

    GRAPH_SOURCE,
    GRAPH_VISIT,
    /**
     * Each name must be unique within the enum, and the compiler rejects a second declaration even
     * when it sits in a different group.
     */
    GRAPH_LOWER,
    GRAPH_ROUND,
    GRAPH_ROUND_STABLE,
    GRAPH_NEGATIVE_CYCLE,
    GRAPH_DISTANCES_CHECK,
    GRAPH_PATH,
    GRAPH_SORT_EDGES,
    GRAPH_TAKE_EDGE,
    GRAPH_SKIP_EDGE,
    GRAPH_PRIM_START,
    GRAPH_PRIM_EDGE,
    GRAPH_TREE_CHECK,
    GRAPH_TOPO_TAKE,
    GRAPH_TOPO_CYCLE,
    GRAPH_TOPO_CHECK,
    GRAPH_AUGMENT,
    GRAPH_MIN_CUT,
    GRAPH_ADJACENCY,
    GRAPH_MATRIX_POWER,
    SOFTMAX_EXP,
    SOFTMAX_DIVIDE,
    SOFTMAX_CHECK,

    ENTROPY_SUM,
    CROSS_ENTROPY_SUM,
    KL_SUM,
    MI_MARGINALS,
    MI_SUM,
    INFO_CHECK,

    MDP_BELLMAN,
    MDP_SWEEPS,
    MDP_EVALUATE,
    MDP_OPTIMAL,
    MDP_POLICY_PARTS,
    MDP_LINEAR,

    GD_GRADIENT,
    GD_STEP,
    GD_MINIMUM,

    FIN_SIMPLE_INTEREST,
    FIN_COMPOUND,
    FIN_COMPOUND_SUBPERIODS,
    FIN_CONTINUOUS,
    FIN_DISCOUNT,
    FIN_RATE,
    FIN_PERIODS,
    FIN_EFFECTIVE,
    FIN_NOMINAL,
    FIN_ANNUITY_FV,
    FIN_ANNUITY_PV,
    FIN_ANNUITY_DUE,
    FIN_LOAN_PAYMENT,
    FIN_LOAN_TERM,
    FIN_NPV,
    FIN_SUBSTITUTE,
    FIN_IRR_POLYNOMIAL,
    FIN_IRR_RATES,
    FIN_SCHEDULE_ROW,
    FIN_SCHEDULE_LAST,
    FIN_EQUAL_PRINCIPAL,
    FIN_STRAIGHT_LINE,
    FIN_DEPRECIATION_LAST,
    FIN_DECLINING,

    TEST_HYPOTHESES,
    TEST_SAMPLE,
    TEST_STATISTIC,
    TEST_DF,
    TEST_P_VALUE,
    TEST_REJECT,
    TEST_KEEP,
    CHI_EXPECTED,
    INTERVAL_CRITICAL,
    INTERVAL_MARGIN,
    INTERVAL_WILSON,
    FIT_LINEARIZE,
    FIT_NORMAL_EQUATIONS,
    FIT_NUMERICAL,
    FIT_R_SQUARED,

    MARKOV_SYSTEM,
    MARKOV_POWER,
    MARKOV_CHECK,

    ORTHO_FIRST,
    ORTHO_SUBTRACT,
    ORTHO_DEPENDENT,
    ORTHO_NORMALIZE,
    ORTHO_CHECK,

    PROJ_BASIS,
    PROJ_COEFFICIENT,
    PROJ_REST,

    NORM_VECTOR,
    NORM_COLUMNS,
    NORM_ROWS,
    NORM_FROBENIUS,
    NORM_GRAM,
    NORM_SPECTRAL,

    /**
     * Each constant is a single instance, so == and === agree on keys. StepText's generated equals
     * compares both key and args, so two texts with the same key but different arguments, or
     * arguments in a different order, are unequal.
     */
    COND_INVERSE,
    COND_PRODUCT,
    COND_SINGULAR,

    FP_DERIVATIVE,
    FP_ATTRACTING,
    FP_REPELLING,
    FP_NEUTRAL,

    JACOBI_ROW,
    SEIDEL_ROW,
    ITER_DOMINANT,
    ITER_NOT_DOMINANT,
    ITER_RADIUS_BELOW,
    ITER_RADIUS_ABOVE,
    ITER_EXACT,

    MULTI_COORDINATES,
    MULTI_INNER,
    MULTI_NUMERIC,

    INTEGRATE_FROM_TO,
    LINE_VELOCITY,
    LINE_SPEED,
    LINE_DOT,
    LINE_NORMAL,
    LINE_POTENTIAL,

    SURF_PARTIALS,
    SURF_NORMAL,
    SURF_AREA,
    SURF_DOT,

    DIR_GRADIENT,
    DIR_AT,
    DIR_UNIT,
    DIR_DOT,

    TP_GRAPH,
    TP_NORMAL,
    TP_EQUATION,

    BASE_DIVIDE,
    BASE_REMAINDERS,
    BASE_PLACE_VALUES,

    GCD_DIVIDE,
    GCD_LAST,
    LCM_PRODUCT,

    MASTER_PARTS,
    MASTER_CRITICAL,
    MASTER_CASE_1,
    MASTER_CASE_2,
    MASTER_CASE_3,
    MASTER_GAP,
    MASTER_SEVERAL,

    AKRA_P,
    AKRA_INTEGRAL,

    GROWTH_LIMIT,

    GROWTH_ZERO,
    GROWTH_FINITE,
    GROWTH_INFINITE,

    HUFFMAN_MERGE,
    HUFFMAN_CODES,
    /**
     * Kotlin allows the comma after the last constant, and no semicolon is needed because the enum
     * declares no members after its entries. Adding a property or method would require a semicolon
     * after the final constant but would not change any existing ordinal.
     */
    HUFFMAN_AVERAGE,
}
