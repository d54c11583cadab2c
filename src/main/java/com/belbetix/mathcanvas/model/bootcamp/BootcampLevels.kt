package com.belbetix.mathcanvas.model.bootcamp

/**
 * The band limits above must agree with the band set on each entry in ALL, since nothing here
 * checks them against each other.
 */
object BootcampLevels {

    /**
     * Must equal ALL.size. The list holds 16 levels numbered 1 to 16 with no gaps.
     */
    const val COUNT = 16
    /**
     * Number of the last level with band CORE, not an index. Levels 1 through 12 in ALL carry
     * CORE.
     */
    const val CORE_END = 12
    /**
     * Number of the last OLYMPIAD level. Levels 13 and 14 carry OLYMPIAD, and levels 15 and 16
     * after it carry INHUMAN.
     */
    const val OLYMPIAD_END = 14

    /**
     * Entries are ordered by number, so each level sits at index number - 1, which of() relies on.
     * Keep that position when inserting or reordering levels. The keys embed the zero-padded
     * number, so sorting them as text also gives level order.
     */
    val ALL: List<BootcampLevel> = listOf(
        BootcampLevel(
            number = 1,
            key = "L01_kindergarten",
            band = BootcampBand.CORE,
            title = "Kindergarten",
            subtitle = "Early Years",
            tagline = "Automatic number sense, complements, and single-digit addition or subtraction within 10.",
            skills = "Addition, subtraction, doubles, and complements within 10",
            questionsPerDigitBase = 75,
        ),
        BootcampLevel(
            number = 2,
            key = "L02_grade1_2",
            band = BootcampBand.CORE,
            title = "Grade 1–2 · Number Bonds",
            subtitle = "Lower Elementary",
            tagline = "Bridging 10 within 20 (Grade 1) and fluent two-digit addition, subtraction, and complements to 100 (Grade 2).",
            skills = "Sums and differences within 20, two-digit addition & subtraction, complements to 100",
            questionsPerDigitBase = 120,
        ),
        BootcampLevel(
            number = 3,
            key = "L03_grade3",
            band = BootcampBand.CORE,
            title = "Grade 3 · Times Tables",
            subtitle = "Elementary",
            tagline = "Automatic multiplication tables up to 12 × 12 and exact division — the backbone of all calculation.",
            skills = "Multiplication tables up to 12 × 12, exact division, two-step expressions",
            questionsPerDigitBase = 100,
        ),
        BootcampLevel(
            number = 4,
            key = "L04_grade4",
            band = BootcampBand.CORE,
            title = "Grade 4 · Multi-Digit",
            subtitle = "Upper Elementary",
            tagline = "Reliable multi-digit arithmetic, short division, and exact Euclidean remainders without losing carries.",
            skills = "Three-digit addition & subtraction, multi-digit multiplication, short division & remainders",
            questionsPerDigitBase = 160,
        ),
        BootcampLevel(
            number = 5,
            key = "L05_grade5",
            band = BootcampBand.CORE,
            title = "Grade 5 · Fractions & Decimals",
            subtitle = "Upper Elementary",
            tagline = "Clean handling of reduced fractions, terminating decimals, and everyday percentages.",
            skills = "Fractions in lowest terms, decimal arithmetic, percentages",
            questionsPerDigitBase = 180,
        ),
        BootcampLevel(
            number = 6,
            key = "L06_grade6",
            band = BootcampBand.CORE,
            title = "Grade 6 · Signed Numbers & Order",
            subtitle = "Middle School",
            tagline = "Negative integers, parentheses, absolute value, powers, and strict order of operations without sign errors.",
            skills = "Negative integers, parentheses, absolute value, powers & order of operations",
            questionsPerDigitBase = 180,
        ),
        BootcampLevel(
            number = 7,
            key = "L07_grade7",
            band = BootcampBand.CORE,
            title = "Grade 7 · Powers, Roots & Ratios",
            subtitle = "Middle School",
            tagline = "Compound fractions, integer powers, exact square and cube roots, proportions, and percentage changes.",
            skills = "Compound fractions, integer powers, square & cube roots, proportions & percent change",
            questionsPerDigitBase = 200,
        ),
        BootcampLevel(
            number = 8,
            key = "L08_grade8",
            band = BootcampBand.CORE,
            title = "Grade 8 · Algebraic Arithmetic",
            subtitle = "Middle School",
            tagline = "Fast two-digit multiplication shortcuts, difference of squares, repeating decimals, and two-digit division.",
            skills = "Two-digit multiplication shortcuts, difference of squares, repeating decimals, two-digit division",
            questionsPerDigitBase = 220,
        ),
        BootcampLevel(
            number = 9,
            key = "L09_grade9_10",
            band = BootcampBand.CORE,
            title = "Grade 9–10 · Scientific Fluency",
            subtitle = "High School",
            tagline = "Strong high-school command of three-digit by two-digit products, GCD/LCM, fraction chains, and fractional exponents.",
            skills = "Three-digit by two-digit multiplication, fraction chains, GCD & LCM, rational exponents & radicals",
            questionsPerDigitBase = 240,
        ),
        BootcampLevel(
            number = 10,
            key = "L10_grade11_12",
            band = BootcampBand.CORE,
            title = "Grade 11–12 · Pre-University",
            subtitle = "Upper High School",
            tagline = "Exam-ready calculation speed with binomials, permutations, exact logarithms, finite series, and 2 × 2 determinants.",
            skills = "Binomial coefficients, permutations, exact logarithms, finite series, 2 × 2 determinants",
            questionsPerDigitBase = 260,
        ),
        BootcampLevel(
            number = 11,
            key = "L11_stem_undergrad",
            band = BootcampBand.CORE,
            title = "STEM Undergraduate",
            subtitle = "University",
            tagline = "Engineering and physics undergraduate arithmetic: three-digit multiplication and division, modular powers, 3 × 3 determinants, and complex numbers.",
            skills = "Three-digit multiplication & division, modular exponentiation, 3 × 3 determinants, complex numbers",
            questionsPerDigitBase = 300,
        ),
        BootcampLevel(
            number = 12,
            key = "L12_math_student",
            band = BootcampBand.CORE,
            title = "Mathematics University Student",
            subtitle = "University · Realistic Human Peak",
            tagline = "The realistic peak of human mathematical arithmetic. Beyond this, university and PhD mathematics become abstract (proofs and theory) — mathematicians reach for a computer, not bigger mental sums.",
            skills = "Modular inverses & congruences, Euler totient & divisor functions, three-digit squares, binomial sums",
            questionsPerDigitBase = 330,
        ),
        BootcampLevel(
            number = 13,
            key = "L13_olympiad_1",
            band = BootcampBand.OLYMPIAD,
            title = "Math Olympiad · Arithmetic I",
            subtitle = "Limit · Competition Arithmetic",
            tagline = "Beyond normal human needs — purely for brain sport. Competition number-theory shortcuts: Fermat–Euler reductions, Chinese Remainder Theorem, and Euclidean GCD.",
            skills = "Large modular powers, Chinese Remainder Theorem, telescoping sums, Euclidean GCD, base conversion",
            questionsPerDigitBase = 420,
        ),
        BootcampLevel(
            number = 14,
            key = "L14_olympiad_2",
            band = BootcampBand.OLYMPIAD,
            title = "Math Olympiad · Arithmetic II",
            subtitle = "Limit · Elite Competition",
            tagline = "National & IMO-caliber arithmetic agility — no profession needs this, just pure mental craftsmanship.",
            skills = "Prime exponents in factorials, three-modulus congruences, exact cube roots, four-digit squares, last two digits",
            questionsPerDigitBase = 480,
        ),
        BootcampLevel(
            number = 15,
            key = "L15_inhuman_1",
            band = BootcampBand.INHUMAN,
            title = "Inhuman I · Human Calculator",
            subtitle = "Extreme Limit · Calculator Territory",
            tagline = "World mental-calculation championship territory. Never needed for humans — this is literally why we invented the calculator!",
            skills = "Four-digit multiplication, multi-digit exact division, six-term sums, high-order roots, calendar dates, 4 × 4 determinants",
            questionsPerDigitBase = 600,
        ),
        BootcampLevel(
            number = 16,
            key = "L16_inhuman_2",
            band = BootcampBand.INHUMAN,
            title = "Inhuman II · Blind Euler",
            subtitle = "Absurd Limit · Only for True Prodigies",
            tagline = "Inspired by blind Leonhard Euler computing 17-place logarithms in his head. Only a true calculating genius can master this — every sensible human uses a calculator!",
            skills = "Five-digit multiplication, eight-digit exact division, eight-term sums, large cubes & roots, semiprime factoring, modular congruences",
            questionsPerDigitBase = 750,
        ),
    )

    /**
     * Never throws for an out-of-range number, because the index is clamped. For example, 0 or any
     * negative number gives level 1, and of(20) computes index 19, which is clamped to 15 and
     * gives level 16.
     */
    fun of(number: Int): BootcampLevel = ALL[(number - 1).coerceIn(0, ALL.lastIndex)]
}
