/*
 * Defines the fixed, ordered catalogue of sixteen bootcamp levels, the level-number boundaries
 * between bands, and a lookup that turns any integer into a level. Each entry pairs a 1-based
 * number and a string id with its band, English display texts and a mastery time in seconds.
 * Lookup by number depends on the list being in ascending number order with no gaps, because it
 * indexes the list by position instead of searching the number field. The boundary constants are
 * literals that must stay in step with the band values written into the entries.
 */
package com.belbetix.mathcanvas.model.bootcamp

/**
 * Holds only constants and one list built once, so it carries no mutable state.
 */
object BootcampLevels {

    /**
     * Matches the sixteen entries in ALL. It is a literal, so it has to be changed together with
     * the list rather than following it automatically.
     */
    const val COUNT = 16
    /**
     * Highest level number in the CORE band: entries 1 through 12 carry BootcampBand.CORE, and
     * level 13 is the first OLYMPIAD entry. Like the other bounds it is an inclusive level number,
     * not a list index, so the matching index is CORE_END - 1.
     */
    const val CORE_END = 12
    /**
     * Highest level number in the OLYMPIAD band: levels 13 and 14 are OLYMPIAD, leaving 15 and 16,
     * up to COUNT, as INHUMAN. The bands therefore run CORE for 1..CORE_END, OLYMPIAD for
     * CORE_END+1..OLYMPIAD_END and INHUMAN for OLYMPIAD_END+1..COUNT.
     */
    const val OLYMPIAD_END = 14

    /**
     * Entries are listed in ascending number order so that position i holds level i + 1, which of
     * relies on. Ids are an L-prefixed two-digit number plus a suffix, such as L05_grade5 for
     * level 5. masteryTimeSec is in seconds and rises with level overall but not strictly: level 3
     * allows 100 seconds against 120 for level 2, and levels 5 and 6 share 180.
     */
    val ALL: List<BootcampLevel> = listOf(
        BootcampLevel(
            number = 1,
            id = "L01_kindergarten",
            band = BootcampBand.CORE,
            titleEn = "Kindergarten",
            stageEn = "Early Years",
            expectationEn = "Automatic number sense, complements, and single-digit addition or subtraction within 10.",
            topicsEn = "Addition, subtraction, doubles, and complements within 10",
            masteryTimeSec = 75,
        ),
        BootcampLevel(
            number = 2,
            id = "L02_grade1_2",
            band = BootcampBand.CORE,
            titleEn = "Grade 1–2 · Number Bonds",
            stageEn = "Lower Elementary",
            expectationEn = "Bridging 10 within 20 (Grade 1) and fluent two-digit addition, subtraction, and complements to 100 (Grade 2).",
            topicsEn = "Sums and differences within 20, two-digit addition & subtraction, complements to 100",
            masteryTimeSec = 120,
        ),
        BootcampLevel(
            number = 3,
            id = "L03_grade3",
            band = BootcampBand.CORE,
            titleEn = "Grade 3 · Times Tables",
            stageEn = "Elementary",
            expectationEn = "Automatic multiplication tables up to 12 × 12 and exact division — the backbone of all calculation.",
            topicsEn = "Multiplication tables up to 12 × 12, exact division, two-step expressions",
            masteryTimeSec = 100,
        ),
        BootcampLevel(
            number = 4,
            id = "L04_grade4",
            band = BootcampBand.CORE,
            titleEn = "Grade 4 · Multi-Digit",
            stageEn = "Upper Elementary",
            expectationEn = "Reliable multi-digit arithmetic, short division, and exact Euclidean remainders without losing carries.",
            topicsEn = "Three-digit addition & subtraction, multi-digit multiplication, short division & remainders",
            masteryTimeSec = 160,
        ),
        BootcampLevel(
            number = 5,
            id = "L05_grade5",
            band = BootcampBand.CORE,
            titleEn = "Grade 5 · Fractions & Decimals",
            stageEn = "Upper Elementary",
            expectationEn = "Clean handling of reduced fractions, terminating decimals, and everyday percentages.",
            topicsEn = "Fractions in lowest terms, decimal arithmetic, percentages",
            masteryTimeSec = 180,
        ),
        BootcampLevel(
            number = 6,
            id = "L06_grade6",
            band = BootcampBand.CORE,
            titleEn = "Grade 6 · Signed Numbers & Order",
            stageEn = "Middle School",
            expectationEn = "Negative integers, parentheses, absolute value, powers, and strict order of operations without sign errors.",
            topicsEn = "Negative integers, parentheses, absolute value, powers & order of operations",
            masteryTimeSec = 180,
        ),
        BootcampLevel(
            number = 7,
            id = "L07_grade7",
            band = BootcampBand.CORE,
            titleEn = "Grade 7 · Powers, Roots & Ratios",
            stageEn = "Middle School",
            expectationEn = "Compound fractions, integer powers, exact square and cube roots, proportions, and percentage changes.",
            topicsEn = "Compound fractions, integer powers, square & cube roots, proportions & percent change",
            masteryTimeSec = 200,
        ),
        BootcampLevel(
            number = 8,
            id = "L08_grade8",
            band = BootcampBand.CORE,
            titleEn = "Grade 8 · Algebraic Arithmetic",
            stageEn = "Middle School",
            expectationEn = "Fast two-digit multiplication shortcuts, difference of squares, repeating decimals, and two-digit division.",
            topicsEn = "Two-digit multiplication shortcuts, difference of squares, repeating decimals, two-digit division",
            masteryTimeSec = 220,
        ),
        BootcampLevel(
            number = 9,
            id = "L09_grade9_10",
            band = BootcampBand.CORE,
            titleEn = "Grade 9–10 · Scientific Fluency",
            stageEn = "High School",
            expectationEn = "Strong high-school command of three-digit by two-digit products, GCD/LCM, fraction chains, and fractional exponents.",
            topicsEn = "Three-digit by two-digit multiplication, fraction chains, GCD & LCM, rational exponents & radicals",
            masteryTimeSec = 240,
        ),
        BootcampLevel(
            number = 10,
            id = "L10_grade11_12",
            band = BootcampBand.CORE,
            titleEn = "Grade 11–12 · Pre-University",
            stageEn = "Upper High School",
            expectationEn = "Exam-ready calculation speed with binomials, permutations, exact logarithms, finite series, and 2 × 2 determinants.",
            topicsEn = "Binomial coefficients, permutations, exact logarithms, finite series, 2 × 2 determinants",
            masteryTimeSec = 260,
        ),
        BootcampLevel(
            number = 11,
            id = "L11_stem_undergrad",
            band = BootcampBand.CORE,
            titleEn = "STEM Undergraduate",
            stageEn = "University",
            expectationEn = "Engineering and physics undergraduate arithmetic: three-digit multiplication and division, modular powers, 3 × 3 determinants, and complex numbers.",
            topicsEn = "Three-digit multiplication & division, modular exponentiation, 3 × 3 determinants, complex numbers",
            masteryTimeSec = 300,
        ),
        BootcampLevel(
            number = 12,
            id = "L12_math_student",
            band = BootcampBand.CORE,
            titleEn = "Mathematics University Student",
            stageEn = "University · Realistic Human Peak",
            expectationEn = "The realistic peak of human mathematical arithmetic. Beyond this, university and PhD mathematics become abstract (proofs and theory) — mathematicians reach for a computer, not bigger mental sums.",
            topicsEn = "Modular inverses & congruences, Euler totient & divisor functions, three-digit squares, binomial sums",
            masteryTimeSec = 330,
        ),
        BootcampLevel(
            number = 13,
            id = "L13_olympiad_1",
            band = BootcampBand.OLYMPIAD,
            titleEn = "Math Olympiad · Arithmetic I",
            stageEn = "Limit · Competition Arithmetic",
            expectationEn = "Beyond normal human needs — purely for brain sport. Competition number-theory shortcuts: Fermat–Euler reductions, Chinese Remainder Theorem, and Euclidean GCD.",
            topicsEn = "Large modular powers, Chinese Remainder Theorem, telescoping sums, Euclidean GCD, base conversion",
            masteryTimeSec = 420,
        ),
        BootcampLevel(
            number = 14,
            id = "L14_olympiad_2",
            band = BootcampBand.OLYMPIAD,
            titleEn = "Math Olympiad · Arithmetic II",
            stageEn = "Limit · Elite Competition",
            expectationEn = "National & IMO-caliber arithmetic agility — no profession needs this, just pure mental craftsmanship.",
            topicsEn = "Prime exponents in factorials, three-modulus congruences, exact cube roots, four-digit squares, last two digits",
            masteryTimeSec = 480,
        ),
        BootcampLevel(
            number = 15,
            id = "L15_inhuman_1",
            band = BootcampBand.INHUMAN,
            titleEn = "Inhuman I · Human Calculator",
            stageEn = "Extreme Limit · Calculator Territory",
            expectationEn = "World mental-calculation championship territory. Never needed for humans — this is literally why we invented the calculator!",
            topicsEn = "Four-digit multiplication, multi-digit exact division, six-term sums, high-order roots, calendar dates, 4 × 4 determinants",
            masteryTimeSec = 600,
        ),
        BootcampLevel(
            number = 16,
            id = "L16_inhuman_2",
            band = BootcampBand.INHUMAN,
            titleEn = "Inhuman II · Blind Euler",
            stageEn = "Absurd Limit · Only for True Prodigies",
            expectationEn = "Inspired by blind Leonhard Euler computing 17-place logarithms in his head. Only a true calculating genius can master this — every sensible human uses a calculator!",
            topicsEn = "Five-digit multiplication, eight-digit exact division, eight-term sums, large cubes & roots, semiprime factoring, modular congruences",
            masteryTimeSec = 750,
        ),
    )

    /**
     * Converts a 1-based level number to a list index and clamps it into the valid range, so
     * out-of-range input returns an end level instead of throwing. For example, of(1) reads index
     * 0 and returns level 1. of(0) or of(-5) clamps to index 0 and also returns level 1. of(20)
     * computes index 19, clamps it to 15 and returns level 16. Int.MIN_VALUE wraps on the
     * subtraction to Int.MAX_VALUE and so yields level 16.
     */
    fun of(number: Int): BootcampLevel = ALL[(number - 1).coerceIn(0, ALL.lastIndex)]
}
