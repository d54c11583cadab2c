package com.belbetix.mathcanvas.desktop

/**
 * Italian resources.
 */
object Resources_it {

    /**
     * The PDF page-layout choice, the onboarding wizard, the part editor and the Google Drive
     * sync notification.
     */
    private fun addSyncAndOnboardingStrings(m: HashMap<Int, String>) {
        // Keys need not be in numeric order, since a HashMap ignores insertion order.
        m[103929] = "Pagine degli eserciziari del curriculum"
        m[103922] = "Automatico"
        m[103923] =
            "Pagine per telefono su un telefono, per tablet su un tablet"
        m[103925] = "Pagine per telefono"
        m[103926] =
            "Pagine strette a caratteri grandi, adatte allo schermo di un telefono"
        m[103927] = "Pagine per tablet"
        m[103928] =
            "Pagine formato Letter, come l\u2019eserciziario \u00e8 stampato"
        m[103924] =
            "Gli eserciziari del curriculum hanno pagine per tablet e pagine strette per telefono; " +
                "gli esercizi sono gli stessi. Un eserciziario che hai gi\u00e0 riceve le altre pagine " +
                "nella pagina del suo corso, e il tuo lavoro lo segue."

        // Onboarding wizard
        m[103921] = "Benvenuto in Professor Euler"
        m[103920] =
            "I tuoi libri di testo, la tua scrittura e un tutor paziente in un\u2019unica app. " +
                "Tre passaggi fino al tuo primo esercizio corretto."
        m[103911] = "1. Apri un libro"
        // Positional placeholders (%1$s, %2$s) let a translation reorder its arguments; the
        // backslash keeps Kotlin from reading $s as a string template.
        m[103910] =
            "Aprine uno dalla cartella %1\$s, scaricane altri con %2\$s, oppure porta i tuoi PDF, " +
                "le registrazioni delle lezioni e i tuoi appunti."
        m[103915] = "2. Lavora a un esercizio"
        m[103914] =
            "Nel libro, tocca un esercizio per lavorarci: compare in alto, ritagliato dalla pagina, " +
                "con il tuo foglio sotto. Scrivi l\u00ec la tua soluzione con la penna o con il dito."
        m[103913] = "3. Fallo correggere"
        m[103912] =
            "%1\$s invia il tuo foglio e l\u2019esercizio al fornitore di IA che hai scelto, ed " +
                "Euler lo valuta da 0 a 3 e ti aiuta ad andare avanti senza svelare la risposta. " +
                "Configura un fornitore e la sua chiave in %2\$s \u2192 %3\$s."
        m[103919] = "Iniziamo"
        // Both arguments are integers (%d), so passing strings would fail at format time.
        m[103917] = "Passaggio %1\$d di %2\$d"
        m[103916] = "Avanti"
        m[103918] = "Salta"

        m[103909] = "Mostra di nuovo l\u2019introduzione"
        m[103908] = "Rimuovi l\u2019ultima parte"
        m[103907] =
            "Trascina una linea per spostarla \u00b7 tocca dentro o + per aggiungere una parte " +
                "\u00b7 tocca \u2212 per rimuoverne una"
        m[103906] = "Aggiungi una parte"
        m[103903] = "Sincronizzazione con Google Drive"
        m[103904] =
            "Le notifiche sono disattivate: una sincronizzazione lunga continua senza mostrare " +
                "l\u2019avanzamento fuori dall\u2019app."
        m[103905] = "Attiva"
        m[103902] = "Interrompi"
    }

    /**
     * The plurals map is built once, on first access, and lazy synchronizes that first build by
     * default.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        val map = HashMap<Int, Map<String, String>>(132)
        p0(map)
        map
    }
}
