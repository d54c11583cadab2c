package com.belbetix.mathcanvas.desktop

object Resources_de {
    /**
     * Writes into the caller's map, so an id already present is overwritten with the German text.
     */
    private fun fillStrings(m: HashMap<Int, String>) {
        m[103902] = "Stopp"
        m[103903] = "Synchronisierung mit Google Drive"
        m[103904] = "Benachrichtigungen sind aus: Eine lange Synchronisierung läuft weiter, ohne ihren Fortschritt außerhalb der App zu zeigen."
        m[103905] = "Einschalten"
        m[103906] = "Teil hinzufügen"
        m[103907] = "Linie ziehen, um sie zu verschieben · hineintippen oder + tippen, um einen Teil hinzuzufügen · − tippen, um einen zu entfernen"
        m[103908] = "Letzten Teil entfernen"
        m[103909] = "Einführung noch einmal zeigen"
        // The backslash keeps Kotlin from reading $s as a template, leaving %1$s, a positional
        // format specifier that lets the translation order its arguments freely.
        m[103910] = "Öffne eines aus dem Ordner %1\$s, lade mit %2\$s weitere herunter oder bring deine eigenen PDFs, Vorlesungsaufnahmen und Notizen mit."
        m[103911] = "1. Ein Buch öffnen"
        m[103912] = "%1\$s schickt dein Blatt und die Aufgabe an den KI-Anbieter, den du gewählt hast, und Euler bewertet sie von 0 bis 3 und hilft dir weiter, ohne die Lösung zu verraten. Anbieter und Schlüssel richtest du unter %2\$s → %3\$s ein."
        m[103913] = "3. Prüfen lassen"
        m[103914] = "Tippe im Buch auf eine Aufgabe, um daran zu arbeiten: Sie steht oben, aus der Seite ausgeschnitten, darunter liegt dein Blatt. Schreib deine Lösung dort mit Stift oder Finger."
        m[103915] = "2. An einer Aufgabe arbeiten"
        m[103916] = "Weiter"
        // %d accepts only integer arguments, so both values must be whole numbers.
        m[103917] = "Schritt %1\$d von %2\$d"
        m[103918] = "Überspringen"
        m[103919] = "Los geht’s"
        m[103920] = "Deine Lehrbücher, deine Handschrift und ein geduldiger Tutor in einer App. Drei Schritte bis zu deiner ersten geprüften Aufgabe."
        m[103921] = "Willkommen bei Professor Euler"
        m[103922] = "Automatisch"
        m[103923] = "Smartphone-Seiten auf einem Smartphone, Tablet-Seiten auf einem Tablet"
        m[103924] = "Die Arbeitshefte des Curriculums gibt es mit Seiten für ein Tablet und mit schmalen Seiten für ein Smartphone; die Aufgaben sind dieselben. Ein Arbeitsheft, das du schon hast, bekommt die anderen Seiten auf seiner Kursseite, und deine Arbeit kommt mit."
        m[103925] = "Smartphone-Seiten"
        m[103926] = "Schmale Seiten in großer Schrift, die auf den Bildschirm eines Smartphones passen"
        m[103927] = "Tablet-Seiten"
        m[103928] = "Seiten im Letter-Format, wie das Arbeitsheft gedruckt ist"
        m[103929] = "Seiten der Curriculum-Arbeitshefte"
    }

    /**
     * Built once on first read of plurals; Kotlin's default lazy is synchronized, so concurrent
     * first reads still build one map.
     */
    private val pluralsLazy = lazy {
        val m = HashMap<Int, Map<String, String>>(132)
        addPluralStrings(m)
        m
    }
    /**
     * Every read returns that same map instance.
     */
    val plurals: Map<Int, Map<String, String>>
        get() = pluralsLazy.value
}
