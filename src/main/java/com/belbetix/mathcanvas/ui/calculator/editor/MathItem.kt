package com.belbetix.mathcanvas.ui.calculator.editor

/**
 * Elemento visuale di una [MathRow]. Puo' essere un carattere semplice ([Glyph])
 * oppure un "template" 2D (frazione, radice, potenza ...). I costruttori dei template hanno
 * lo slot vuoto di default, cosi' si creano con `MathItem.Root()`/`MathItem.Fraction()` senza
 * argomenti.
 */
sealed interface MathItem {
    /** Gli slot (riga) di questo elemento, nell'ordine di navigazione. */
    val slots: List<MathRow>

    /** Ricostruisce l'elemento con [rows] come slot (stesso ordine di [slots]). */
    fun withSlots(rows: List<MathRow>): MathItem

    /** Testo letterale (numero, variabile, simbolo): non ha slot. */
    data class Glyph(val text: String) : MathItem {
        override val slots: List<MathRow> get() = emptyList()
        /**
         * A Glyph has no slots, so rows is ignored and the same instance is returned.
         */
        override fun withSlots(rows: List<MathRow>): Glyph = this
    }

    /** Frazione: due slot (numeratore, denominatore). */
    data class Fraction(val numerator: MathRow = MathRow(), val denominator: MathRow = MathRow()) : MathItem {
        override val slots: List<MathRow> get() = listOf(numerator, denominator)
        /**
         * Slots are taken by position: fewer than two rows throws IndexOutOfBoundsException, and
         * extra rows are ignored.
         */
        override fun withSlots(rows: List<MathRow>): Fraction = Fraction(rows[0], rows[1])
    }

    /** Potenza: uno slot per l'esponente. */
    data class Power(val exponent: MathRow = MathRow()) : MathItem {
        override val slots: List<MathRow> get() = listOf(exponent)
        override fun withSlots(rows: List<MathRow>): Power = Power(rows[0])
    }

    /** Pedice (indice): uno slot per l'indice. */
    data class Index(val index: MathRow = MathRow()) : MathItem {
        override val slots: List<MathRow> get() = listOf(index)
        override fun withSlots(rows: List<MathRow>): Index = Index(rows[0])
    }

    /** Radice: radicando + eventuale indice (`n√`); l'indice, se presente, e' il primo slot. */
    data class Root(val radicand: MathRow = MathRow(), val degree: MathRow? = null) : MathItem {
        /**
         * listOfNotNull drops a null degree, so a Root has one or two slots, with the degree first
         * when present.
         */
        override val slots: List<MathRow> get() = listOfNotNull(degree, radicand)
        /**
         * Which slot is the degree depends on this instance having a degree, not on rows.size:
         * with a degree, rows[0] is the degree and rows[1] the radicand, so fewer than two rows
         * throws.
         */
        override fun withSlots(rows: List<MathRow>): Root =
            if (degree != null) Root(radicand = rows[1], degree = rows[0]) else Root(radicand = rows[0])
    }

    /** Parentesi con contenuto in mezzo; il tipo di default e' tonda. */
    data class Brackets(val inside: MathRow = MathRow(), val kind: BracketKind = BracketKind.ROUND) : MathItem {
        override val slots: List<MathRow> get() = listOf(inside)
        override fun withSlots(rows: List<MathRow>): Brackets = Brackets(inside = rows[0], kind = kind)
    }

    /**
     * Riquadro con un contenuto. Il [hint] e' un testo fisso che resta invariato
     * quando si sostituisce il contenuto.
     */
    data class Box(val content: MathRow = MathRow(), val hint: String = "") : MathItem {
        override val slots: List<MathRow> get() = listOf(content)
        /**
         * Only the content is replaced; the hint is copied unchanged.
         */
        override fun withSlots(rows: List<MathRow>): Box = Box(rows[0], hint)
    }

    /**
     * Simbolo grande del tipo [kind], con un limite inferiore e uno superiore come slot.
     */
    data class Big(val kind: BigKind, val lower: MathRow = MathRow(), val upper: MathRow = MathRow()) : MathItem {
        override val slots: List<MathRow> get() = listOf(lower, upper)
        /**
         * The kind is kept; lower must come before upper, matching getSlots.
         */
        override fun withSlots(rows: List<MathRow>): Big = Big(kind = kind, lower = rows[0], upper = rows[1])
    }
}
