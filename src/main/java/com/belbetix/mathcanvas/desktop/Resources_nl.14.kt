package com.belbetix.mathcanvas.desktop

// Dutch string table keyed by resource id, and the lazily built plurals map.
object Resources_nl {

    /**
     * Assigning by key replaces any earlier entry with the same id.
     */
    private fun addDutchStrings2(m: HashMap<Int, String>) {
        m[103902] = """Stoppen"""
        m[103903] = """Synchroniseren met Google Drive"""
        m[103904] = """Meldingen staan uit: een lange synchronisatie loopt door zonder de voortgang buiten de app te tonen."""
        m[103905] = """Aanzetten"""
        m[103906] = """Een deel toevoegen"""
        m[103907] = """Sleep een lijn om hem te verplaatsen · tik erin of op + om een deel toe te voegen · tik op − om er een te verwijderen"""
        m[103908] = """Het laatste deel verwijderen"""
        m[103909] = """Introductie opnieuw tonen"""
        // Raw strings take no backslash escapes, so ${'$'} is how a literal dollar gets into the
        // text. The result is a positional spec such as %1$s, which String.format fills by index.
        m[103910] = """Open er een uit de map %1${'$'}s, download er meer met %2${'$'}s, of voeg je eigen pdf’s, opnamen van colleges en notities toe."""
        m[103911] = """1. Open een boek"""
        m[103912] = """%1${'$'}s stuurt je blad en de opgave naar de AI-aanbieder die je hebt gekozen, en Euler beoordeelt het van 0 tot 3 en helpt je verder zonder het antwoord te verklappen. Stel een aanbieder en de sleutel in bij %2${'$'}s → %3${'$'}s."""
        m[103913] = """3. Laat het controleren"""
        m[103914] = """Tik in het boek op een opgave om eraan te werken: die staat bovenaan, uit de pagina geknipt, met je blad eronder. Schrijf daar je oplossing met een pen of je vinger."""
        m[103915] = """2. Werk aan een opgave"""
        m[103916] = """Volgende"""
        // Both arguments are integers, so step 2 of 3 renders as "Stap 2 van 3".
        m[103917] = """Stap %1${'$'}d van %2${'$'}d"""
        m[103918] = """Overslaan"""
        m[103919] = """Aan de slag"""
        m[103920] = """Je studieboeken, je handschrift en een geduldige tutor in één app. Drie stappen tot je eerste gecontroleerde opgave."""
        m[103921] = """Welkom bij Professor Euler"""
        m[103922] = """Automatisch"""
        m[103923] = """Telefoonpagina’s op een telefoon, tabletpagina’s op een tablet"""
        m[103924] = """De werkboeken van het curriculum hebben pagina’s voor een tablet en smalle pagina’s voor een telefoon; de opgaven zijn dezelfde. Een werkboek dat je al hebt, krijgt de andere pagina’s op de pagina van zijn cursus, en je werk gaat mee."""
        m[103925] = """Telefoonpagina’s"""
        m[103926] = """Smalle pagina’s in grote letters die op het scherm van een telefoon passen"""
        m[103927] = """Tabletpagina’s"""
        m[103928] = """Pagina’s op Letter-formaat, zoals het werkboek gedrukt is"""
        m[103929] = """Pagina’s van de curriculumwerkboeken"""
    }

    /**
     * The default lazy delegate is synchronized, so the map is filled once, on first read, even
     * with concurrent callers.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        val map = HashMap<Int, Map<String, String>>(132)
        addPluralStrings(map)
        map
    }
}
