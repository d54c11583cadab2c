package com.belbetix.mathcanvas.desktop

/**
 * This object holds Italian texts keyed by integer ids. Plural strings are grouped by plural
 * category, and string arrays are kept in a separate lazily built map.
 */
object Resources_it {

    /**
     * Each id maps a plural category ("one", "many", "other") to a format string. In this file,
     * "many" always holds the same text as "other". Every entry supplies all three keys, so any of
     * these categories finds a string. The ids are consecutive from 0x30D40 to 0x30D81, 66 entries
     * in all.
     */
    private fun fillPluralStrings(m: HashMap<Int, Map<String, String>>) {
        // The "\$" escape keeps Kotlin from reading "$d" as a string template, so the stored text
        // is the literal format "%1$d". Without the backslash, this line does not compile.
        m[0x30D40] = mapOf("one" to "%1\$d documento ripristinato.", "many" to "%1\$d documenti ripristinati.", "other" to "%1\$d documenti ripristinati.")
        m[0x30D41] = mapOf("one" to "%1\$d documento ripristinato con il suo lavoro.", "many" to "%1\$d documenti ripristinati con il loro lavoro.", "other" to "%1\$d documenti ripristinati con il loro lavoro.")
        // This entry takes two arguments: an integer for %1$d, then a string for %2$s. Swapping
        // them fails when formatted, because %d rejects a string.
        m[0x30D42] = mapOf("one" to "Backup salvato: %1\$d documento e tutto il tuo lavoro (%2\$s). Conservalo in un posto sicuro.", "many" to "Backup salvato: %1\$d documenti e tutto il tuo lavoro (%2\$s). Conservalo in un posto sicuro.", "other" to "Backup salvato: %1\$d documenti e tutto il tuo lavoro (%2\$s). Conservalo in un posto sicuro.")
        m[0x30D43] = mapOf("one" to "%1\$d documento già presente nella libreria è rimasto invariato.", "many" to "%1\$d documenti già presenti nella libreria sono rimasti invariati.", "other" to "%1\$d documenti già presenti nella libreria sono rimasti invariati.")
        m[0x30D44] = mapOf("one" to "Indice: %d voce", "many" to "Indice: %d voci", "other" to "Indice: %d voci")
        m[0x30D45] = mapOf("one" to "%d esercizio del libro, numerato come nella stampa", "many" to "%d esercizi del libro, numerati come nella stampa", "other" to "%d esercizi del libro, numerati come nella stampa")
        m[0x30D46] = mapOf("one" to "%d segnalibro", "many" to "%d segnalibri", "other" to "%d segnalibri")
        m[0x30D47] = mapOf("one" to "Contesto per %d esercizio", "many" to "Contesto per %d esercizi", "other" to "Contesto per %d esercizi")
        m[0x30D48] = mapOf("one" to "%d esercizio", "many" to "%d esercizi", "other" to "%d esercizi")
        m[0x30D49] = mapOf("one" to "%d domanda", "many" to "%d domande", "other" to "%d domande")
        m[0x30D4A] = mapOf("one" to "Soluzioni per %d esercizio, usate solo per la verifica", "many" to "Soluzioni per %d esercizi, usate solo per la verifica", "other" to "Soluzioni per %d esercizi, usate solo per la verifica")
        m[0x30D4B] = mapOf("one" to "%d saltato: già inquadrato", "many" to "%d saltati: già inquadrati", "other" to "%d saltati: già inquadrati")
        m[0x30D4C] = mapOf("one" to "%1\$d cella", "many" to "%1\$d celle", "other" to "%1\$d celle")
        // The three forms are identical because the abbreviation does not change with number. The
        // keys are still kept so every category resolves. Lines with "unità", "PDF", "video",
        // "playlist" and "file" follow the same pattern.
        m[0x30D4D] = mapOf("one" to "%1\$d col.", "many" to "%1\$d col.", "other" to "%1\$d col.")
        m[0x30D4E] = mapOf("one" to "%1\$d Colonna", "many" to "%1\$d Colonne", "other" to "%1\$d Colonne")
        m[0x30D4F] = mapOf("one" to "%1\$d riga", "many" to "%1\$d righe", "other" to "%1\$d righe")
        m[0x30D50] = mapOf("one" to "%1\$d Riga", "many" to "%1\$d Righe", "other" to "%1\$d Righe")
        m[0x30D51] = mapOf("one" to "%d oggetto matematico", "many" to "%d oggetti matematici", "other" to "%d oggetti matematici")
        m[0x30D52] = mapOf("one" to "%d tratto scritto a mano", "many" to "%d tratti scritti a mano", "other" to "%d tratti scritti a mano")
        m[0x30D53] = mapOf("one" to "%1\$d unità", "many" to "%1\$d unità", "other" to "%1\$d unità")
        // The text repeats that of 0x30D46 under a separate id. Editing one does not change the
        // other. 0x30D55 and 0x30D56 likewise repeat 0x30D48 and 0x30D49.
        m[0x30D54] = mapOf("one" to "%d segnalibro", "many" to "%d segnalibri", "other" to "%d segnalibri")
        m[0x30D55] = mapOf("one" to "%d esercizio", "many" to "%d esercizi", "other" to "%d esercizi")
        m[0x30D56] = mapOf("one" to "%d domanda", "many" to "%d domande", "other" to "%d domande")
        // Both placeholders are integers, and their order fixes which number is printed first. For
        // example, (3, 10) gives "3 di 10 esercizi risolti".
        m[0x30D57] = mapOf("one" to "%1\$d di %2\$d esercizio risolto", "many" to "%1\$d di %2\$d esercizi risolti", "other" to "%1\$d di %2\$d esercizi risolti")
        m[0x30D58] = mapOf("one" to "Tutti i fornitori: %1\$d richiesta oggi", "many" to "Tutti i fornitori: %1\$d richieste oggi", "other" to "Tutti i fornitori: %1\$d richieste oggi")
        m[0x30D59] = mapOf("one" to "Non è stato possibile leggere le verifiche salvate di %d esercizio.", "many" to "Non è stato possibile leggere le verifiche salvate di %d esercizi.", "other" to "Non è stato possibile leggere le verifiche salvate di %d esercizi.")
        m[0x30D5A] = mapOf("one" to "%d registrazione audio", "many" to "%d registrazioni audio", "other" to "%d registrazioni audio")
        m[0x30D5B] = mapOf("one" to "%d pacchetto", "many" to "%d pacchetti", "other" to "%d pacchetti")
        m[0x30D5C] = mapOf("one" to "%d nota", "many" to "%d note", "other" to "%d note")
        m[0x30D5D] = mapOf("one" to "%d PDF", "many" to "%d PDF", "other" to "%d PDF")
        m[0x30D5E] = mapOf("one" to "%d registrazione", "many" to "%d registrazioni", "other" to "%d registrazioni")
        m[0x30D5F] = mapOf("one" to "%d cartella", "many" to "%d cartelle", "other" to "%d cartelle")
        m[0x30D60] = mapOf("one" to "Sincronizzazione disattivata per %1\$d documento.", "many" to "Sincronizzazione disattivata per %1\$d documenti.", "other" to "Sincronizzazione disattivata per %1\$d documenti.")
        m[0x30D61] = mapOf("one" to "Sincronizzazione attivata per %1\$d documento.", "many" to "Sincronizzazione attivata per %1\$d documenti.", "other" to "Sincronizzazione attivata per %1\$d documenti.")
        m[0x30D62] = mapOf("one" to "%d video", "many" to "%d video", "other" to "%d video")
        m[0x30D63] = mapOf("one" to "%d file era già nella tua libreria ed è stato saltato.", "many" to "%d file erano già nella tua libreria e sono stati saltati.", "other" to "%d file erano già nella tua libreria e sono stati saltati.")
        m[0x30D64] = mapOf("one" to "Non è stato possibile importare %d file:", "many" to "Non è stato possibile importare %d file:", "other" to "Non è stato possibile importare %d file:")
        // Argument 1 is the file count and argument 2 is the level count. For example, (4, 8)
        // gives "4 file si trovano a più di 8 livelli di cartelle; …".
        m[0x30D65] = mapOf("one" to "%1\$d file si trova a più di %2\$d livelli di cartelle; finisce nella cartella più profonda in cui c’è spazio.", "many" to "%1\$d file si trovano a più di %2\$d livelli di cartelle; finiscono nella cartella più profonda in cui c’è spazio.", "other" to "%1\$d file si trovano a più di %2\$d livelli di cartelle; finiscono nella cartella più profonda in cui c’è spazio.")
        m[0x30D66] = mapOf("one" to "%d file importato", "many" to "%d file importati", "other" to "%d file importati")
        m[0x30D67] = mapOf("one" to "%d file non è stato importato perché hai interrotto.", "many" to "%d file non sono stati importati perché hai interrotto.", "other" to "%d file non sono stati importati perché hai interrotto.")
        m[0x30D68] = mapOf("one" to "%d file ha sostituito un libro già presente nella tua libreria.", "many" to "%d file hanno sostituito libri già presenti nella tua libreria.", "other" to "%d file hanno sostituito libri già presenti nella tua libreria.")
        m[0x30D69] = mapOf("one" to "%d documento già presente nella tua libreria è stato aggiornato sul posto.", "many" to "%d documenti già presenti nella tua libreria sono stati aggiornati sul posto.", "other" to "%d documenti già presenti nella tua libreria sono stati aggiornati sul posto.")
        m[0x30D6A] = mapOf("one" to "%d libro riaggiunto", "many" to "%d libri riaggiunti", "other" to "%d libri riaggiunti")
        m[0x30D6B] = mapOf("one" to "%1\$d pagina", "many" to "%1\$d pagine", "other" to "%1\$d pagine")
        m[0x30D6C] = mapOf("one" to "%d marca temporale", "many" to "%d marche temporali", "other" to "%d marche temporali")
        m[0x30D6D] = mapOf("one" to "%d brano aggiunto.", "many" to "%d brani aggiunti.", "other" to "%d brani aggiunti.")
        m[0x30D6E] = mapOf("one" to "%d era già in Musica.", "many" to "%d erano già in Musica.", "other" to "%d erano già in Musica.")
        // The text has no trailing period, unlike its neighbours.
        m[0x30D6F] = mapOf("one" to "Non è stato possibile aggiungere %d brano", "many" to "Non è stato possibile aggiungere %d brani", "other" to "Non è stato possibile aggiungere %d brani")
        m[0x30D70] = mapOf("one" to "%d playlist", "many" to "%d playlist", "other" to "%d playlist")
        m[0x30D71] = mapOf("one" to "%d brano", "many" to "%d brani", "other" to "%d brani")
        m[0x30D72] = mapOf("one" to "%d parte", "many" to "%d parti", "other" to "%d parti")
        m[0x30D73] = mapOf("one" to "%1\$d pagina esportata. Trovi il PDF dove l’hai salvato.", "many" to "%1\$d pagine esportate. Trovi il PDF dove l’hai salvato.", "other" to "%1\$d pagine esportate. Trovi il PDF dove l’hai salvato.")
        m[0x30D74] = mapOf("one" to "Rimuove definitivamente da questo dispositivo %1\$d documento del profilo, tutto ciò che ci hai scritto o disegnato, le sue verifiche salvate, le conversazioni e le statistiche.", "many" to "Rimuove definitivamente da questo dispositivo i %1\$d documenti del profilo, tutto ciò che ci hai scritto o disegnato, le sue verifiche salvate, le conversazioni e le statistiche.", "other" to "Rimuove definitivamente da questo dispositivo i %1\$d documenti del profilo, tutto ciò che ci hai scritto o disegnato, le sue verifiche salvate, le conversazioni e le statistiche.")
        m[0x30D75] = mapOf("one" to "%1\$d documento", "many" to "%1\$d documenti", "other" to "%1\$d documenti")
        m[0x30D76] = mapOf("one" to "%1\$d esercizio risolto", "many" to "%1\$d esercizi risolti", "other" to "%1\$d esercizi risolti")
        m[0x30D77] = mapOf("one" to "%1\$d risultato", "many" to "%1\$d risultati", "other" to "%1\$d risultati")
        m[0x30D78] = mapOf("one" to "Ricerca… %1\$d trovato", "many" to "Ricerca… %1\$d trovati", "other" to "Ricerca… %1\$d trovati")
        // The "one" text has no %d, so the count of 1 is not shown. Java-style formatting ignores
        // extra arguments, so passing the count still works. The same applies to the next entry.
        m[0x30D79] = mapOf("one" to "Aggiungi la parte", "many" to "Aggiungi %d parti", "other" to "Aggiungi %d parti")
        m[0x30D7A] = mapOf("one" to "Crea l’esercizio", "many" to "Crea con %d parti", "other" to "Crea con %d parti")
        m[0x30D7B] = mapOf("one" to "%d libro", "many" to "%d libri", "other" to "%d libri")
        m[0x30D7C] = mapOf("one" to "%1\$d verifica", "many" to "%1\$d verifiche", "other" to "%1\$d verifiche")
        m[0x30D7D] = mapOf("one" to "%d verifica salvata", "many" to "%d verifiche salvate", "other" to "%d verifiche salvate")
        m[0x30D7E] = mapOf("one" to "%d giorno", "many" to "%d giorni", "other" to "%d giorni")
        m[0x30D7F] = mapOf("one" to "%d pagina PDF di origine", "many" to "%d pagine PDF di origine", "other" to "%d pagine PDF di origine")
        m[0x30D80] = mapOf("one" to "Non è stato possibile leggere le verifiche salvate di %d esercizio; conta come non risolto.", "many" to "Non è stato possibile leggere le verifiche salvate di %d esercizi; contano come non risolti.", "other" to "Non è stato possibile leggere le verifiche salvate di %d esercizi; contano come non risolti.")
        m[0x30D81] = mapOf("one" to "%d esercizio risolto è stato verificato prima che le verifiche venissero salvate con la data. Conta nei totali, ma in nessun giorno.", "many" to "%d esercizi risolti sono stati verificati prima che le verifiche venissero salvate con la data. Contano nei totali, ma in nessun giorno.", "other" to "%d esercizi risolti sono stati verificati prima che le verifiche venissero salvate con la data. Contano nei totali, ma in nessun giorno.")
    }

    /**
     * The array map is built on the first read of arrays, not when the object is loaded. Kotlin's
     * default lazy mode is synchronized, so concurrent first reads build it only once. Later reads
     * get that same instance.
     */
    private val arraysDelegate = lazy {
        HashMap<Int, Array<String>>().also { m -> fillColorNames(m) }
    }

    /**
     * The declared type is read-only, but the value underneath is the HashMap filled by
     * fillColorNames.
     */
    val arrays: Map<Int, Array<String>> get() = arraysDelegate.value

    private fun fillColorNames(m: HashMap<Int, Array<String>>) {
        // These are eight names in fixed order, so a positional lookup depends on this order. For
        // example, index 0 gives "Indaco" and index 7 gives "Blu". Reordering or inserting a name
        // changes what every later index returns.
        m[0x493E0] = arrayOf("Indaco", "Verde", "Ambra", "Rosa", "Viola", "Ciano", "Rosso", "Blu")
    }

}
