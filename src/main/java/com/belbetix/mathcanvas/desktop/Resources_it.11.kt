package com.belbetix.mathcanvas.desktop

/**
 * Italian text for the ids 103002 to 103301, filled in by s10. The method only puts entries and
 * never clears m. Calling it again on the same map rewrites these ids with the same text, and
 * entries for other ids are left untouched.
 */
class Resources_it {
    // Adds Italian library, folder, import, lock, note, recording and music strings keyed by resource id.
    private fun s10(m: HashMap<Int, String>) {
        // None of these texts contain a bare percent sign. If a literal percent is ever added to
        // an entry that goes through String.format, it must be written %%, or formatting throws.
        m[103002] = "Scambia LaTeX convertito e LaTeX sorgente"
        m[103003] = "Simboli"
        // The pieces joined with + form a single string. Every piece except the last ends in a
        // space, because the join adds none. Dropping that space would fuse the last word of one
        // piece with the first word of the next.
        m[103004] = "Sostituisce la tela per la scrittura a mano con un pannello di lavoro LaTeX diviso " +
                "(anteprima LaTeX convertito sopra ed editor LaTeX sorgente sotto). Su un tablet " +
                "blocca anche lo schermo in orizzontale per una tastiera fisica; un telefono ruota " +
                "a seconda di come lo tieni."
        m[103005] = "Modalità di scrittura LaTeX"
        m[103006] = "Quillbook"
        m[103007] = "Aggiungi"
        m[103008] = "Aggiungi a I miei libri"
        // The backslash only stops Kotlin from reading $s as a template, so the stored text is
        // %1$s. That is a positional java.util.Formatter specifier: the index, not the position in
        // the sentence, picks the argument. A translation can therefore move arguments around
        // while callers keep passing them in one fixed order.
        m[103009] = "Audio · %1\$s"
        // A raw string takes no escapes. trimIndent removes the blank first and last lines and the
        // shared leading indentation, so the stored value is the one sentence with no newline or
        // spaces at either end.
        m[103010] = """
            I libri della Biblioteca Quillbook restano al suo interno, con il loro nome.
            """.trimIndent()
        m[103011] = "Cancella ricerca"
        m[103012] = "Riprendi da dove avevi lasciato"
        // This uses %s rather than %d, so any value prints through its text form. For example, 5
        // and 40 give "Posizione 5 di 40".
        m[103013] = "Posizione %1\$s di %2\$s"
        m[103014] = "Ancora nessuna importazione"
        m[103015] = "%1\$s su questo dispositivo"
        m[103016] = "Rilascia qui per spostare in %1\$s"
        m[103017] = "Rilascia qui per salire di un livello, in %1\$s"
        m[103018] = "Come spostare PDF e cartelle"
        m[103019] = "Tieni premuto un PDF o una cartella, poi trascinalo su una cartella."
        // "⋮" and the « » quotes used throughout are non-ASCII characters. The Kotlin compiler
        // reads source as UTF-8 by default, so this file must stay UTF-8 for them to come through
        // intact.
        m[103020] = "Oppure usa il menu ⋮: Sposta nella cartella…"
        m[103021] = "Sposta trascinando"
        m[103022] = "Rilascialo su «Su a …» o su un nome più in alto per tirarlo fuori."
        m[103023] = "Spostamento di %1\$s"
        m[103024] = "Su a %1\$s"
        m[103025] = "Tocca Ottieni libri per i libri con licenza aperta della Biblioteca Quillbook, " +
                "oppure Importa per i tuoi: seleziona dei file o consegna un’intera cartella. Un " +
                "PDF, un pacchetto, un video e una registrazione audio vengono riconosciuti dal " +
                "file. I tuoi libri restano nella memoria privata di questa app sul tuo dispositivo " +
                "e nulla viene caricato online. Anche se l’attenzione principale è sulla " +
                "matematica, tutte le altre materie scientifiche funzionano allo stesso modo. Oppure " +
                "tocca Nuovo per scrivere su una tela vuota o in un documento LaTeX, senza alcun " +
                "libro alle spalle, ed esportarlo come PDF per i compiti."
        m[103026] = "Importa il tuo primo libro"
        m[103027] = "Crea"
        // The two placeholders sit in different pieces of the concatenation. Both still belong to
        // one format string, so both arguments must be passed to a single format call.
        m[103028] = "Eliminato per sempre da questa app: %1\$s, con tutto ciò che ci hai scritto " +
                "(note, fogli, timestamp e correzioni). L’operazione non si può annullare. I file " +
                "che hai importato restano intatti dove li conservi, e i libri della %2\$s si " +
                "possono scaricare di nuovo. Se sincronizzi con Google Drive, anche gli altri tuoi " +
                "dispositivi li rimuovono."
        m[103029] = "Elimina tutto"
        m[103030] = "Eliminala con tutto il contenuto"
        m[103031] = "Eliminato insieme: %1\$s."
        m[103032] = "Non è stato possibile eliminare tutto. Ciò che resta è ancora nella sua cartella."
        m[103033] = "Continua"
        m[103034] = "Eliminare «%1\$s» e tutto il suo contenuto?"
        m[103035] = "Vuota"
        m[103036] = "Questa cartella è vuota. Importa un PDF, un pacchetto o una cartella, oppure " +
                "sposta qui dei libri."
        // The apostrophe here and across the file is the typographic ’, not the ASCII one. Code
        // that searches for or compares against these texts has to use the same character.
        m[103037] = "Qui c’è già una cartella con questo nome."
        m[103038] = "Non è stato possibile salvare la cartella."
        m[103039] = "Mantieni il contenuto"
        m[103040] = "La Biblioteca Quillbook resta dov’è."
        m[103041] = "I libri aggiunti da Ottieni libri arrivano qui così come sono e mantengono " +
                "il loro nome. Ordinali in cartelle tue all’interno di questa biblioteca; vi " +
                "restano. Rimuovi quello che non ti serve più; Ottieni libri lo riporta " +
                "indietro. I tuoi documenti vanno fuori dalla biblioteca."
        m[103042] = "Biblioteca Quillbook"
        m[103043] = "Altre azioni per la cartella %1\$s"
        m[103044] = "Non è stato possibile spostare la cartella."
        m[103045] = "Nome della cartella"
        m[103046] = "Nuova cartella"
        m[103047] = "Solo Ottieni libri aggiunge libri alla Biblioteca Quillbook."
        m[103048] = "Apri la cartella %1\$s"
        m[103049] = "Rimuovi cartella"
        m[103050] = "Tutto il suo contenuto viene spostato in %1\$s. Nessun PDF viene eliminato."
        m[103051] = "La cartella è vuota. Non viene eliminato nulla."
        m[103052] = "Rimuovere la cartella «%1\$s»?"
        m[103053] = "Rinomina cartella"
        m[103054] = "Le cartelle della Biblioteca Quillbook restano al suo interno, con i " +
                "loro libri."
        m[103055] = "Non sincronizzare il contenuto della cartella"
        m[103056] = "Sincronizza il contenuto della cartella"
        // This entry is lowercase and has no placeholder, unlike its neighbours.
        m[103057] = "cima alla libreria"
        m[103058] = "Importa"
        m[103059] = "PDF, pacchetti, video e registrazioni audio, file Markdown o un’intera cartella"
        m[103060] = "Seleziona file"
        m[103061] = "Seleziona file apre l’elenco dei file: questo dispositivo, Google Drive e gli " +
                "altri spazi di archiviazione. PDF, pacchetti, video e registrazioni audio vengono " +
                "accettati tutti. Intera cartella consegna una cartella di questo dispositivo o di " +
                "Google Drive, mantenendo le cartelle al suo interno."
        m[103062] = "Importa cartella"
        m[103063] = "Aggiungi un’altra cartella"
        // The same word, "Importa", is stored under more than one id. Each key is distinct, so
        // each put adds its own entry. A repeated key would instead replace the earlier value
        // without warning, since a HashMap keeps the last put.
        m[103064] = "Importa"
        m[103065] = "Cartella importata"
        // There are three positional placeholders, each used once. With String.format, fewer than
        // three arguments throws MissingFormatArgumentException, while extra arguments are
        // ignored.
        m[103066] = "Trovato: %1\$s in %2\$s (%3\$s). Vengono copiati nella tua libreria come cartella " +
                "con questo nome, mantenendo le cartelle sottostanti."
        m[103067] = "PDF e pacchetti vengono copiati in locale; nulla viene caricato online."
        m[103068] = "In questa cartella non ci sono PDF né pacchetti (.mcbundle)."
        // Both specifiers are %d, so they need integer arguments. With String.format, a String
        // argument here throws IllegalFormatConversionException. For example, 3 and 12 give
        // "Importazione 3 di 12".
        m[103069] = "Importazione %1\$d di %2\$d"
        m[103070] = "Ricerca di PDF e pacchetti…"
        m[103071] = "Interrompi"
        m[103072] = "Importazione interrotta"
        m[103073] = "Interruzione dopo questo file…"
        m[103074] = "Importare la cartella «%1\$s»?"
        // The limit must be an integer. For example, 500 gives "al massimo 500 file".
        m[103075] = "Un’importazione di cartella accetta al massimo %1\$d file; gli altri vengono " +
                "esclusi."
        m[103076] = "Importazione della cartella"
        m[103077] = "Trovato: %1\$s in %2\$s (%3\$s). Ogni cartella viene copiata nella tua libreria " +
                "con il proprio nome, mantenendo le cartelle sottostanti."
        // The count must be an integer. For example, 4 gives "Importare 4 cartelle?"
        m[103078] = "Importare %1\$d cartelle?"
        m[103079] = "Mantieni i libri esistenti"
        m[103080] = "Per ogni libro già presente nella libreria scegli Salta o Sostituisci prima del " +
                "successivo."
        m[103081] = "I libri già presenti nella libreria restano come sono. Non ti viene chiesto " +
                "nulla e nulla viene sostituito."
        m[103082] = "Sostituisci"
        m[103083] = "«%1\$s» è già nella tua libreria come «%2\$s». Sostituisci rimuove quel libro " +
                "con le note, i riquadri e il lavoro salvato, poi importa questa copia."
        m[103084] = "Già nella tua libreria"
        m[103085] = "Salta"
        m[103086] = "Scegli un PDF, un .mcbundle, un video, una registrazione audio, un file " +
                "Markdown o una cartella."
        m[103087] = "Intera cartella"
        m[103088] = "Documento importato"
        m[103089] = "Cartella importata"
        m[103090] = "Registrazione importata"
        // Both values are integers, so the count added so far and the total both come in as
        // numbers, for example 2 and 7.
        m[103091] = "Aggiunta dei libri inclusi nell’app: %1\$d di %2\$d"
        m[103092] = "Non è stato possibile riaggiungere i libri inclusi nell’app."
        m[103093] = "Tutti i libri inclusi nell’app sono in I miei libri."
        m[103094] = "Ripristina i libri inclusi"
        // The page number goes in as an integer. For example, 12 gives "Ultima lettura: pagina
        // 12".
        m[103095] = "Ultima lettura: pagina %1\$d"
        m[103096] = "Riprendi da %1\$s"
        m[103097] = "Il backup contiene le tue cartelle bloccate senza blocco. Inserisci la password " +
                "per crearlo."
        m[103098] = "Backup delle cartelle bloccate"
        m[103099] = "Usa impronta digitale o volto"
        m[103100] = "Inserisci la password delle tue cartelle bloccate."
        m[103101] = "Blocca «%1\$s»"
        m[103102] = "Torna a I miei libri"
        m[103103] = "Si trova in una cartella bloccata"
        m[103104] = "Questo file è già in una cartella bloccata."
        m[103105] = "Non è stato possibile salvare il blocco."
        m[103106] = "Blocca cartella"
        m[103107] = "Nascondi password"
        m[103108] = "Bloccata"
        m[103109] = "Le due password non coincidono."
        m[103110] = "Questa password apre ogni cartella che blocchi in questo profilo, su tutti i " +
                "tuoi dispositivi. Scrivila due volte. Se la dimentichi, nessuno potrà più aprire " +
                "queste cartelle, nemmeno tu."
        m[103111] = "Una password per le cartelle bloccate"
        m[103112] = "Un blocco nasconde la cartella in Quillbook. I file stessi restano non " +
                "crittografati sul dispositivo."
        m[103113] = "Blocca ora"
        m[103114] = "Una password apre tutte le cartelle bloccate di questo profilo."
        m[103115] = "Apri le cartelle bloccate"
        m[103116] = "Password"
        m[103117] = "Ripeti la password"
        m[103118] = "Quella cartella è bloccata. Apri prima le cartelle bloccate."
        m[103119] = "Rimuovi blocco"
        m[103120] = "Il suo contenuto torna visibile senza password, su tutti i tuoi dispositivi."
        m[103121] = "Rimuovi il blocco di «%1\$s»"
        m[103122] = "Mostra password"
        // The count is an integer. For example, 8 gives "Almeno 8 caratteri."
        m[103123] = "Almeno %1\$d caratteri."
        m[103124] = "Sblocca"
        m[103125] = "Non è stato possibile leggere le cartelle bloccate. Aggiorna Quillbook su " +
                "questo dispositivo."
        // The time goes in as text through %s, so it must be formatted before it is passed; this
        // entry does no date or time formatting of its own.
        m[103126] = "Troppi tentativi errati. Riprova alle %1\$s."
        m[103127] = "Questa non è la password."
        m[103128] = "Altre azioni per %1\$s"
        m[103129] = "Non è stato possibile spostare il PDF."
        m[103130] = "Sposta qui"
        m[103131] = "Qui non ci sono ancora cartelle. Creane una con «Nuova cartella»."
        m[103132] = "Non spostato: %1\$s"
        // The first argument is a name and the second an integer depth. For example, "Algebra" and
        // 5 give "«Algebra» e il suo contenuto si troverebbero a più di 5 livelli di cartelle."
        m[103133] = "«%1\$s» e il suo contenuto si troverebbero a più di %2\$d livelli di cartelle."
        m[103134] = "Una cartella non può andare dentro se stessa o in una cartella al suo interno."
        m[103135] = "«%1\$s» ha già una cartella chiamata «%2\$s»."
        m[103136] = "Sposta nella cartella"
        m[103137] = "Sposta nella cartella…"
        m[103138] = "Nuovo"
        m[103139] = "Nuovo quaderno di calcolo"
        m[103140] = "La calcolatrice, con i suoi calcoli conservati qui"
        m[103141] = "Nuova tela"
        m[103142] = "Un foglio libero su cui scrivere"
        m[103143] = "Nuovo documento LaTeX"
        m[103144] = "Un documento digitato con formule"
        m[103145] = "Nuova nota Markdown"
        m[103146] = "Testo con titoli, elenchi e formule"
        m[103147] = "Non è stato possibile creare la nota."
        m[103148] = "Non sincronizzato"
        m[103149] = "Quaderno di calcolo"
        m[103150] = "Nota su tela"
        m[103151] = "Nota LaTeX"
        m[103152] = "Nota Markdown"
        m[103153] = "Apri"
        // The dollar signs are escaped so that Kotlin keeps them as literal characters. Unescaped,
        // "$x" would be read as a string template naming a variable x. The stored hint shows the
        // user the math syntax $x^2$.
        m[103154] = "Pagina %1\$d di %2\$d"
        m[103155] = "Protetto da password"
        m[103156] = "Rimuovi"
        m[103157] = "«%1\$s» e tutte le annotazioni che ci hai fatto verranno eliminati da questa " +
                "app. Il PDF che hai importato resta intatto nei tuoi file."
        m[103158] = "Non è stato possibile rimuovere il documento."
        m[103159] = "Rimuovi dalla libreria"
        m[103160] = "«%1\$s» viene eliminata da questa app, con tutte le sue marche temporali e " +
                "le note. La registrazione che hai importato resta intatta nei tuoi file."
        m[103161] = "«%1\$s» e tutto ciò che ci hai scritto verranno eliminati da questa app e, con " +
                "la sincronizzazione Google Drive attiva, anche dagli altri tuoi dispositivi. " +
                "Esportala prima se vuoi conservarne una copia."
        m[103162] = "«%1\$s» e tutto ciò che ci hai scritto verranno eliminati da questa app. Esportala " +
                "prima se vuoi conservarne una copia."
        m[103163] = "Rimuovere questo documento?"
        m[103164] = "Rinomina"
        m[103165] = "Questo nome viene usato solo nella tua libreria su questo dispositivo. Il PDF in " +
                "sé non viene modificato."
        m[103166] = "Non è stato possibile rinominare il documento."
        m[103167] = "Nome del documento"
        m[103168] = "Rinomina %1\$s"
        m[103169] = "Salva nome"
        m[103170] = "Rinomina documento"
        m[103171] = "Nessun libro corrisponde alla ricerca."
        m[103172] = "Cerca in tutti i miei libri"
        m[103173] = "Dimensione sconosciuta"
        m[103174] = "Ordina"
        m[103175] = "Personalizzato"
        m[103176] = "Recenti"
        m[103177] = "Dimensione"
        m[103178] = "Titolo"
        m[103179] = "Non è stato possibile eliminare i dettagli di questo documento da questo " +
                "dispositivo."
        m[103180] = "Non è stato possibile eliminare le annotazioni di questo documento da questo " +
                "dispositivo."
        m[103181] = "Non è stato possibile eliminare la copia della registrazione da questo " +
                "dispositivo."
        m[103182] = "Non è stato possibile eliminare il PDF di questo documento da questo dispositivo."
        m[103183] = "Non è stato possibile aprire la tua libreria di documenti su questo dispositivo."
        m[103184] = "La tua libreria di documenti: %1\$s"
        m[103185] = "La tua libreria di documenti è stata salvata da una versione più recente " +
                "dell’app. Aggiorna l’app per aprirla."
        m[103186] = "Non è stato possibile salvare la tua posizione di lettura su questo dispositivo."
        m[103187] = "La tua posizione di lettura: %1\$s"
        m[103188] = "Non sincronizzare"
        m[103189] = "Sincronizza con Google Drive"
        m[103190] = "Libreria"
        m[103191] = "Non è stato eliminato nulla. I file importati sono ancora su questo dispositivo."
        m[103192] = "Non è stato possibile aprire i tuoi documenti"
        m[103193] = "Video · %1\$s"
        m[103194] = "Modifica"
        m[103195] = "Scrivi in Markdown: # Titolo, **grassetto**, - voce di elenco, \$x^2\$ per una " +
                "formula"
        m[103196] = "In questa nota non c’è ancora niente di scritto."
        m[103197] = "Esporta .md"
        m[103198] = "La nota è stata salvata come file Markdown nel percorso scelto."
        m[103199] = "Grassetto"
        m[103200] = "Codice"
        m[103201] = "Titolo"
        m[103202] = "Corsivo"
        m[103203] = "Elenco"
        m[103204] = "Formula"
        m[103205] = "«%1\$s» non è un file di testo, quindi non può diventare una nota Markdown."
        // The two names are inserted in index order: the incoming file first, then the existing
        // note.
        m[103206] = "«%1\$s» è già in questa cartella come «%2\$s», con un testo diverso. " +
                "Sostituisci mette il testo di questo file in quella nota; ciò che la nota " +
                "contiene ora va perso."
        // The first argument is text and the second must be an integer, with the unit MB fixed in
        // the wording. For example, "appunti.md" and 2 give "«appunti.md» è più grande di 2 MB,
        // ...".
        m[103207] = "«%1\$s» è più grande di %2\$d MB, più di quanto possa contenere una nota Markdown."
        m[103208] = "Il testo impaginato compare qui mentre scrivi."
        m[103209] = "Leggi"
        m[103210] = "Testo più grande"
        m[103211] = "Testo più piccolo"
        m[103212] = "Non è stato possibile leggere il testo di questa nota. La modifica è sospesa per " +
                "non sovrascriverlo."
        m[103213] = "Aggiungi marca temporale"
        m[103214] = "Indietro di 10 secondi"
        m[103215] = "Questa registrazione non può essere riprodotta su questo dispositivo: %1\$s"
        m[103216] = "Esci da schermo intero"
        m[103217] = "La registrazione non è su questo dispositivo: i backup non includono le " +
                "registrazioni. Le sue marche temporali e le note sono tutte qui. Importa di nuovo " +
                "lo stesso file e tutto torna a funzionare."
        m[103218] = "Importa di nuovo la registrazione"
        m[103219] = "Avanti di 10 secondi"
        m[103220] = "Schermo intero"
        m[103221] = "Viene copiata in Quillbook e resta su questo dispositivo, così si " +
                "riproduce anche senza connessione. Una lezione lunga richiede un momento."
        m[103222] = "Aggiunta della registrazione"
        m[103223] = "Non è stato possibile leggere le marche temporali di questa registrazione. " +
                "Vengono mantenute come sono; nulla viene sovrascritto."
        m[103224] = "Questa registrazione non è più nella tua libreria."
        m[103225] = "Marca temporale successiva"
        // Two text arguments are joined by a middle dot in index order. For example, "a" and "b"
        // give "a · b".
        m[103226] = "%1\$s · %2\$s"
        m[103227] = "Scegli una marca temporale a sinistra per aprirne la nota."
        m[103228] = "Tocca Aggiungi marca temporale durante la riproduzione: il momento viene " +
                "conservato e la sua nota si apre qui, su una tela o un foglio LaTeX."
        m[103229] = "Una registrazione video o audio con la sua nota resta in verticale, la " +
                "registrazione sopra e la nota sotto; lo schermo intero mette il video in " +
                "orizzontale. Disattiva e lo schermo ruota come tieni il dispositivo."
        m[103230] = "Ruota lo schermo per le registrazioni"
        m[103231] = "Pausa"
        m[103232] = "Metti in pausa quando aggiungo una marca temporale"
        m[103233] = "Riproduci"
        m[103234] = "Posizione nella registrazione"
        m[103235] = "Marca temporale precedente"
        m[103236] = "Quel file è una registrazione diversa. Si trova in I miei libri come «%1\$s»."
        m[103237] = "Rinomina questa registrazione…"
        m[103238] = "Questo nome viene usato solo nella tua libreria. La registrazione in sé non viene " +
                "modificata."
        m[103239] = "Velocità di riproduzione %1\$s"
        m[103240] = "Elimina"
        m[103241] = "La sua nota viene eliminata con essa, sia la tela sia il foglio LaTeX. La " +
                "registrazione non viene modificata."
        m[103242] = "Eliminare la marca temporale a %1\$s?"
        m[103243] = "Altro per %1\$s"
        m[103244] = "Sposta al momento attuale"
        m[103245] = "Rinomina"
        m[103246] = "Nome"
        m[103247] = "Dai un nome alla marca temporale a %1\$s"
        m[103248] = "Nota a %1\$s"
        m[103249] = "Ancora nessuna marca temporale. Tocca Aggiungi marca temporale durante la " +
                "riproduzione per conservare una nota in quel momento; un tocco qui ti riporta lì."
        m[103250] = "Aggiungi"
        m[103251] = "Aggiungi a una playlist…"
        m[103252] = "Aggiungi a una playlist"
        m[103253] = "Aggiungi alla coda"
        m[103254] = "Artista"
        m[103255] = "Indietro"
        m[103256] = "Disattivata: la musica suona mentre Quillbook è sullo schermo. Va in pausa " +
                "quando esci dall’app o lo schermo si spegne, e riprende quando torni. Attivata: " +
                "la musica continua anche con lo schermo spento e nelle altre app, con i comandi " +
                "nella notifica e nella schermata di blocco."
        m[103257] = "Riproduci la musica in background"
        m[103258] = "Svuota la coda"
        m[103259] = "Chiudi il lettore"
        m[103260] = "Crea"
        m[103261] = "Trascina per riordinare"
        m[103262] = "Modifica titolo e artista"
        m[103263] = "Importa brani da questo dispositivo, da Google Drive o da un’intera cartella. " +
                "Vengono copiati nell’app e restano su questo dispositivo; vanno su Google Drive " +
                "solo se Sincronizza anche registrazioni e musica è attivo. La musica continua " +
                "mentre leggi e scrivi; per farla continuare anche nelle altre app, con i comandi " +
                "nella notifica e nella schermata di blocco, attiva Riproduci la musica in " +
                "background in Impostazioni > Lettura e concentrazione."
        m[103264] = "Ancora nessuna musica"
        m[103265] = "Questo file contiene un video. Aggiungilo invece a I miei libri come " +
                "registrazione."
        m[103266] = "Non è stato possibile leggere questo file come musica."
        m[103267] = "Cartella importata"
        m[103268] = "Importa"
        m[103269] = "Seleziona file prende i brani da questo dispositivo, da Google Drive o dagli altri " +
                "spazi di archiviazione. Intera cartella importa tutti i brani di una cartella e " +
                "delle cartelle al suo interno. I brani vengono copiati nell’app e restano su " +
                "questo dispositivo."
        m[103270] = "Non è stato possibile aggiungere questo brano."
        m[103271] = "Seleziona file"
        m[103272] = "Intera cartella"
        m[103273] = "Crea una playlist da un’intera cartella"
        m[103274] = "Non è stato trovato nessun brano."
        m[103275] = "L’importazione è stata interrotta."
        m[103276] = "Brano %1\$d di %2\$d"
        m[103277] = "Aggiunta dei brani"
        m[103278] = "Questa libreria musicale è stata salvata da una versione più recente dell’app. " +
                "Aggiorna l’app per aprirla."
        m[103279] = "Non è stato possibile leggere la libreria musicale. Non è stato modificato nulla; " +
                "riprova."
        m[103280] = "Nuova playlist"
        m[103281] = "Successivo"
        m[103282] = "Nessun brano corrisponde alla ricerca."
        m[103283] = "In riproduzione"
        m[103284] = "Pausa"
        m[103285] = "Riproduci"
        m[103286] = "Riproduci %1\$s"
        m[103287] = "Riproduci subito dopo"
        m[103288] = "Aggiungi brani"
        m[103289] = "Playlist %1\$d"
        m[103290] = "Elimina playlist"
        m[103291] = "La playlist viene eliminata; i suoi brani restano in Musica."
        m[103292] = "Eliminare «%1\$s»?"
        m[103293] = "Questa playlist è vuota. Aggiungi brani con Aggiungi brani, oppure dal menu di un " +
                "brano in Brani."
        m[103294] = "Questa playlist contiene già tutti i brani."
        m[103295] = "Nome della playlist"
        m[103296] = "Rinomina playlist"
        m[103297] = "Playlist"
        m[103298] = "Ancora nessuna playlist. Creane una con Nuova playlist, oppure importa " +
                "un’intera cartella come playlist."
        m[103299] = "Precedente"
        m[103300] = "Non c’è niente in coda. Scegli un brano o una playlist da riprodurre."
        m[103301] = "Rimuovi da Musica"
    }
}
