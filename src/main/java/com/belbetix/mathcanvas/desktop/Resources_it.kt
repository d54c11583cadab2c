package com.belbetix.mathcanvas.desktop

import com.belbetix.mathcanvas.R
import java.util.HashMap

object Resources_it {
    /**
     * The map is built once, on first read, under Kotlin's default synchronized lazy mode, so
     * threads reading it for the first time at the same moment all get one fully filled map.
     * Callers see it typed as a read-only Map, but the object behind it is the HashMap filled
     * below. Map.get returns null for any key that no batch puts.
     */
    val strings: Map<Int, String> by lazy {
        // Java's HashMap rounds the capacity 7856 up to the next power of two, 8192 buckets. With
        // the default load factor of 0.75, it resizes only after it holds more than 6144 entries.
        HashMap<Int, String>(7856).apply {
            // Each batch writes into the same map in this order. If two batches put the same key,
            // the text from the later call is the one that stays.
            fillStringBatch0(this)
            addItalianMessages(this)
            populateItalianStrings(this)
            fillStringBatch3(this)
            putExplanationStrings(this)
            populateStrings(this)
            putItalianStrings(this)
            putItalianStrings2(this)
            putItalianStrings3(this)
            fillItalianStrings(this)
            putItalianLibraryStrings(this)
            addItalianStrings(this)
            addItalianStrings2(this)
            addSyncAndOnboardingStrings(this)
        }
    }

    /**
     * Keys in this batch run from 100000 to 100299 without gaps. The texts are format strings with
     * positional arguments. The "\$" escape stops Kotlin from reading "$d" or "$s" as a string
     * template that names a variable, so the specifier is left intact for the formatter.
     */
    private fun fillStringBatch0(it: HashMap<Int, String>) {
        it[100000] = "Autore"
        it[100001] = "Licenza"
        it[100002] = "Informazioni su questo documento"
        it[100003] = "Avviso"
        it[100004] = "Collana"
        it[100005] = "Fonte"
        // This text is the same as 100002 but stored under a different key, so editing one entry
        // leaves the other unchanged.
        it[100006] = "Informazioni su questo documento"
        it[100007] = "Le funzioni di IA sono per adulti di almeno 18 anni. Confermalo quando l’app te lo chiede, poi riprova."
        it[100008] = "La risposta si è interrotta prima di qualsiasi testo. Prova con un gruppo più piccolo o con un altro modello."
        it[100009] = "La risposta si è interrotta prima della fine. Verifica di nuovo questo esercizio o prova un altro fornitore."
        // Argument 1 is an integer and argument 2 is text. The blank lines around argument 2 make
        // it a paragraph of its own.
        it[100010] = "L’esercizio %1\$d richiede un chiarimento:\n\n%2\$s\n\nNessun punteggio è stato salvato. Indica accanto a ogni risposta il numero dell’esercizio e scrivi in modo chiaro, poi verifica di nuovo."
        it[100011] = "La verifica ha assegnato punti a una domanda senza risposta. Nessun punteggio è stato salvato."
        it[100012] = "La verifica ha individuato domande diverse da quelle selezionate. Controlla i numeri degli esercizi selezionati e riprova. Nessun punteggio è stato salvato."
        it[100013] = "La verifica ha restituito una risposta di valutazione incompleta. Riprova. Nessun punteggio è stato salvato."
        it[100014] = "La verifica ha restituito una risposta di valutazione incompleta (%1\$s). Riprova. Nessun punteggio è stato salvato."
        it[100015] = "La verifica ha restituito una risposta di identificazione incompleta. Riprova. Nessun punteggio è stato salvato."
        it[100016] = "La verifica ha restituito un campo %1\$s non valido. Nessun punteggio è stato salvato."
        it[100017] = "La verifica ha restituito un numero di esercizio non valido. Nessun punteggio è stato salvato."
        it[100018] = "La verifica ha restituito un giudizio non valido su un passaggio. Nessun punteggio è stato salvato."
        it[100019] = "La verifica ha restituito un giudizio non valido. Nessun punteggio è stato salvato."
        it[100020] = "La verifica non ha restituito alcuna risposta. Riprova. Nessun punteggio è stato salvato."
        it[100021] = "La verifica non ha restituito alcun JSON. Riprova. Nessun punteggio è stato salvato."
        it[100022] = "La verifica non è riuscita ad associare la domanda selezionata alla fonte. Controlla il numero dell’esercizio selezionato e includi la sua consegna nel ritaglio dell’esercizio. Nessun punteggio è stato salvato."
        it[100023] = "La verifica non è riuscita ad associare la domanda selezionata alla fonte.\n\n%1\$s\n\nControlla il numero dell’esercizio selezionato e includi la sua consegna nel ritaglio dell’esercizio. Nessun punteggio è stato salvato."
        it[100024] = "La verifica non ha descritto la domanda della fonte che ha individuato. Riprova. Nessun punteggio è stato salvato."
        it[100025] = "La verifica ha omesso i numeri delle domande che ha individuato. Riprova. Nessun punteggio è stato salvato."
        it[100026] = "La verifica ha omesso la domanda o la spiegazione della valutazione per l’esercizio %1\$d. Nessun punteggio è stato salvato."
        it[100027] = "La verifica non ha indicato uno stato di lettura valido per l’esercizio %1\$d. Nessun punteggio è stato salvato."
        it[100028] = "Verificati %1\$d esercizi selezionati."
        // The wording of 100028 is plural whatever number fills it. The singular sentence is
        // therefore a separate text, with the 1 written into it.
        it[100029] = "Verificato 1 esercizio selezionato."
        it[100030] = "La verifica non ha completato la risposta. Riprova. Nessun punteggio è stato salvato."
        it[100031] = "La verifica ha considerato un passaggio sbagliato come una soluzione perfetta. Nessun punteggio è stato salvato."
        it[100032] = "Scegli un fornitore di IA."
        it[100033] = "Scegli un fornitore di IA supportato nelle Impostazioni."
        it[100034] = "%1\$s ha rifiutato il controllo della connessione. Controlla il campo della chiave API qui sopra, oppure usa Ottieni una chiave API per verificare la tua chiave e l’accesso al fornitore."
        it[100035] = "Inserisci un importo positivo in USD, con al massimo 8 decimali."
        it[100036] = "Gli avvisi sui costi non sono disponibili per questo fornitore."
        it[100037] = "%1\$s ha restituito una risposta vuota."
        it[100038] = "Inserisci la tua chiave API."
        it[100039] = "Euler ha restituito una risposta vuota. Riprova."
        it[100040] = "Euler non è riuscito a rispondere con il contesto disponibile del documento. Rendi la tua domanda più specifica."
        it[100041] = "%1\$s ha rifiutato la chiave API o i suoi permessi. Controlla la chiave nelle Impostazioni."
        it[100042] = "La richiesta è stata annullata."
        // This text is the same as 100037 but stored under its own key. The same applies to 100158
        // and 100161, 100174 and 100257, and 100214 and 100249.
        it[100043] = "%1\$s ha restituito una risposta vuota."
        it[100044] = "%1\$s non ha trovato il modello configurato. Controlla l’accesso al fornitore o scegli un altro fornitore nelle Impostazioni."
        it[100045] = "%1\$s non è riuscito a trovare o instradare il modello selezionato. Controlla l’ID del modello e l’accesso nelle Impostazioni."
        it[100046] = "Impossibile raggiungere %1\$s. Controlla la connessione e riprova."
        it[100047] = "%1\$s ha restituito una risposta che questa app non è riuscita a leggere."
        // %1$s appears twice, so a single argument fills both places.
        it[100048] = "%1\$s ha rifiutato la richiesta per ora (limite o credito). Attendi e riprova, oppure controlla il tuo utilizzo di %1\$s."
        it[100049] = "%1\$s ha rifiutato questa richiesta."
        it[100050] = "%1\$s ha rifiutato la richiesta. Controlla la chiave API e l’accesso al fornitore nelle Impostazioni."
        it[100051] = "%1\$s ha rifiutato la richiesta. Controlla l’ID del modello e l’accesso nelle Impostazioni; la valutazione richiede un modello che accetti immagini."
        it[100052] = "%1\$s non è riuscito a completare la richiesta (HTTP %2\$d). %3\$s"
        it[100053] = "%1\$s si è interrotto con il motivo %2\$s."
        it[100054] = "%1\$s ha impiegato troppo tempo a rispondere. Riprova, oppure scegli un altro fornitore nelle Impostazioni."
        it[100055] = "%1\$s non ha potuto accettare le dimensioni di questo esercizio e del suo contesto di origine. Prova un altro fornitore."
        it[100056] = "%1\$s ha interrotto la risposta prima della fine. Verifica di nuovo questo esercizio o prova un altro fornitore."
        it[100057] = "%1\$s non ha potuto accettare questa richiesta (HTTP %2\$d). Il modello potrebbe non accettare immagini o una richiesta di queste dimensioni."
        it[100058] = "La risposta di valutazione era incompleta. Nessun punteggio è stato salvato."
        it[100059] = "Questo host IA non è tra i fornitori configurati: %1\$s"
        it[100060] = "Il servizio IA ha rifiutato la chiave API o i suoi permessi. Controlla le Impostazioni. Nessun punteggio è stato salvato."
        it[100061] = "È stato raggiunto il limite di richieste del servizio IA. Attendi e riprova. Nessun punteggio è stato salvato."
        it[100062] = "Il servizio IA non offre questo modello. Scegli un altro modello nelle Impostazioni. Nessun punteggio è stato salvato."
        it[100063] = "Il servizio IA non è riuscito a completare questa richiesta (HTTP %1\$d). Riprova. Nessun punteggio è stato salvato."
        it[100064] = "Il servizio IA ha rifiutato la richiesta. La chiave API potrebbe non essere valida o l’ID del modello potrebbe essere sbagliato. Controlla le Impostazioni. Nessun punteggio è stato salvato."
        it[100065] = "Una chiave IA può essere inviata solo tramite HTTPS, tranne che a un gateway nella tua rete."
        it[100066] = "Non è stato possibile salvare la chiusura dell’avviso. Riprova."
        it[100067] = "Non è stato possibile salvare la tua scelta. Riprova."
        it[100068] = "Non è stato possibile salvare gli avvisi sui costi. Riprova."
        it[100069] = "Il servizio IA non ha risposto entro 90 secondi. Riprova più tardi. Nessun punteggio è stato salvato."
        it[100070] = "%1\$s ha dato una risposta inattesa al controllo della connessione. Riprova."
        it[100071] = "L’archivio dei dati di utilizzo non è pronto."
        it[100072] = "Questo file è già nella tua libreria come «%1\$s»."
        it[100073] = "La firma del catalogo della biblioteca non corrisponde."
        it[100074] = "Il catalogo della biblioteca è firmato con una chiave sconosciuta."
        it[100075] = "Google non ha restituito un codice di accesso."
        it[100076] = "L’accesso ha atteso troppo a lungo. Premi di nuovo Accedi e completa la pagina di Google mentre la notifica è visibile."
        it[100077] = "Quella cartella è bloccata. Apri prima le cartelle bloccate."
        it[100078] = "Non è stato possibile leggere le cartelle bloccate. Aggiorna Professor Euler su questo dispositivo."
        it[100079] = "La libreria musicale non può essere letta, quindi non viene modificata."
        it[100080] = "Questi esercizi richiedono una versione più recente dell’app."
        it[100081] = "Questa libreria di studio richiede una versione più recente dell’app."
        it[100082] = "Questa libreria musicale richiede una versione più recente dell’app."
        it[100083] = "Questo registro del tempo di studio richiede una versione più recente dell’app."
        it[100084] = "Questo manifesto di sincronizzazione richiede una versione più recente dell’app."
        it[100085] = "Queste marche temporali richiedono una versione più recente dell’app."
        it[100086] = "Non è stato possibile rimuovere %1\$s."
        it[100087] = "Non è stato possibile salvare %1\$s."
        it[100088] = "Non c’è nessuna posizione in cui scrivere %1\$s."
        it[100089] = "Non è stato possibile rimuovere alcuni file del profilo eliminato."
        it[100090] = "Questo profilo è stato rimosso."
        it[100091] = "Non è stato possibile creare la cartella di archiviazione dello studio."
        it[100092] = "L’archiviazione dello studio non è disponibile."
        it[100093] = "Non è stato possibile leggere il registro del tempo di studio."
        it[100094] = "Professor Euler"
        it[100095] = "Nessuna chiave API: la tua app di IA riceve questo esercizio, il tuo lavoro e la soluzione del libro quando c’è, con esattamente le istruzioni che riceve il correttore dell’app. Copia tutta la sua risposta e incollala qui: vedi la valutazione nell’app e conta come quella dell’app stessa."
        it[100096] = "Non c’è ancora niente da condividere: scrivi prima il tuo lavoro sul foglio."
        it[100097] = "Prima copia la risposta dell’IA: nella tua app di IA, con il pulsante di copia sotto la risposta."
        it[100098] = "Apri la mia chat di IA con il prompt copiato"
        it[100099] = "Un’altra app di IA"
        it[100100] = "Incolla la risposta dell’IA"
        it[100101] = "Prompt copiato. Incollalo nella tua chat di IA; per inviare anche le immagini, tocca Condividi con un’app di IA."
        it[100102] = "Prima invia questo esercizio alla tua app di IA."
        it[100103] = "Invia a %1\$s"
        it[100104] = "Nessuna chiave API? Usa il tuo abbonamento di IA. Su un foglio, Verifica › La tua app di IA invia l’esercizio e il tuo lavoro con le istruzioni di correzione dell’app a un’app di IA; l’app ricorda quella che scegli. Incolla la sua risposta per vedere la valutazione nell’app. Conta come quella dell’app stessa. Con l’indirizzo della tua chat qui, quella chat può anche aprirsi con le istruzioni copiate."
        it[100105] = "Indirizzo della tua chat di IA (https://…)"
        it[100106] = "La tua app di IA"
        it[100107] = "Condividi con un’app di IA"
        it[100108] = "Nella tua app di IA incolla la riga copiata (Professor Euler #…, dà il nome alla chat) e invia: le prime immagini sono le istruzioni. Quando ha risposto, copia tutta la risposta e torna qui."
        it[100109] = "Chiedi alla tua app di IA"
        it[100110] = "L’app non può leggere questa come una valutazione (%1\$s). Copia tutta la risposta dell’IA, con il suo blocco JSON."
        it[100111] = "Quando l'esercizio è sopra il tuo foglio, il divisore si sposta subito sotto: l'esercizio si vede tutto e il resto dello schermo resta per scrivere. Non supera mai la metà: il foglio conserva sempre almeno metà dello schermo. Trascina il divisore per scegliere la tua altezza per quell'esercizio; su un telefono, un tocco sulla sua maniglia lo adatta di nuovo all'esercizio. Attivo per impostazione predefinita su un telefono."
        it[100112] = "Il divisore si adatta all'esercizio"
        it[100113] = "Backup di tutto il lavoro…"
        it[100114] = "Non è stato possibile creare il file di backup."
        it[100115] = "Questo backup è stato creato da una versione più recente dell’app."
        it[100116] = "Questo backup non contiene una libreria."
        it[100117] = "Questo file non è un backup di Professor Euler."
        it[100118] = "Non è stato possibile aprire il file di backup."
        it[100119] = "Questo backup contiene troppi file."
        it[100120] = "Questo backup contiene un nome di file non sicuro."
        it[100121] = "Ripristina da backup…"
        it[100122] = "Non è stato possibile ripristinare il backup. %1\$s"
        it[100123] = "Niente da ripristinare: tutti i documenti di questo backup sono già nella tua libreria."
        it[100124] = "Non è stato possibile salvare il backup. %1\$s"
        it[100125] = "Informazioni su questo esercizio"
        it[100126] = "Ha le soluzioni bloccate. Il simbolo della chiave tra i pannelli le mostra dopo un avviso. La verifica le invia con il tuo lavoro a %1\$s; Chiedi a Euler non le riceve."
        it[100127] = "Un esercizio del libro, numerato come nella stampa. È bloccato: non può essere spostato, ridimensionato, diviso o eliminato, e il suo contesto non può essere modificato. Puoi risolverlo, verificarlo e fare domande a Euler su di esso."
        it[100128] = "Sezione"
        it[100129] = "%1\$s · %2\$s"
        it[100130] = "Torna alla scala"
        it[100131] = "Perfetto (0 errori)"
        it[100132] = "A mente (Senza lavagna)"
        it[100133] = "Percorso base · Infanzia a Università (1–12)"
        it[100134] = "Limite sovrumano · Disumano (15–16)"
        it[100135] = "Limite competizione · Olimpiadi (13–14)"
        it[100136] = "Miglior tempo: %1\$s"
        it[100137] = "Calcola prima il risultato, poi apri le 10 opzioni."
        it[100138] = "Dalla vita di Leonhard Euler"
        it[100139] = "Sblocca questa carta in Modalità Competitiva per leggere questo episodio."
        it[100140] = "Carta #%1\$d sbloccata: %2\$s"
        it[100141] = "Cerca per titolo, anno, formula o storia…"
        it[100142] = "%1\$d / %2\$d carte"
        it[100143] = "%1\$d di %2\$d carte competitive collezionate"
        it[100144] = "Vita di Eulero · Carte Bootcamp"
        it[100145] = "Carta Bootcamp sbloccata!"
        it[100146] = "Continua sfida infinita"
        it[100147] = "Sfida infinita"
        it[100148] = "Tutte le epoche"
        it[100149] = "Basilea (1707–1727)"
        it[100150] = "Berlino (1741–1766)"
        it[100151] = "Genio cieco (1771–1783)"
        it[100152] = "Eredità immortale (1783–∞)"
        it[100153] = "San Pietroburgo I (1727–1741)"
        it[100154] = "San Pietroburgo II (1766–1776)"
        it[100155] = "Calcola · Soluzione passo dopo passo"
        it[100156] = "Risultato esatto: %1\$s"
        it[100157] = "Corretto!"
        it[100158] = "Risposta: %1\$s"
        it[100159] = "Scopri cosa memorizzare, cosa NON imparare a memoria e padroneggia le tecniche di calcolo mentale."
        it[100160] = "Cosa NON memorizzare (usa i trucchi)"
        it[100161] = "Risposta: %1\$s"
        it[100162] = "Esempi svolti"
        it[100163] = "Intro e Basi"
        it[100164] = "Trucchi e guida"
        it[100165] = "Cosa memorizzare"
        it[100166] = "Leggi manuale"
        it[100167] = "Consiglio competitivo"
        it[100168] = "Trucchi, cosa memorizzare ed esempi svolti per tutti i 16 livelli"
        it[100169] = "Tecniche e trucchi mentali"
        it[100170] = "Manuale del Bootcamp di Aritmetica"
        it[100171] = "Progresso: %1\$d / %2\$d"
        it[100172] = "A mente"
        it[100173] = "Errori: %1\$d / %2\$d"
        it[100174] = "Risolti: %1\$d"
        it[100175] = "Serie: %1\$d"
        it[100176] = "10 scelte"
        it[100177] = "Tastierino diretto"
        it[100178] = "Tastierino diretto: inserisci la risposta esatta senza indizi a scelta multipla (standard da gara)."
        it[100179] = "Scrivi la risposta esatta…"
        it[100180] = "Invia"
        // Arguments 1 and 3 are integers, and argument 2 is text, so the time limit arrives
        // already formatted.
        it[100181] = "Obiettivo: %1\$d corrette in ≤ %2\$s (max %3\$d errore)"
        it[100182] = "Livello %1\$d"
        it[100183] = "Argomenti: %1\$s"
        it[100184] = "Completa il Livello %1\$d in Modalità Competitiva per sbloccare."
        it[100185] = "Completato"
        it[100186] = "Tutti (%1\$d)"
        it[100187] = "Tabelle dell'appendice"
        it[100188] = "Avanza automaticamente se corretto"
        it[100189] = "Torna ai mazzi"
        it[100190] = "%1\$d di %2\$d mazzi completati · %3\$d da ripassare"
        it[100191] = "Azzera"
        it[100192] = "Seleziona qualsiasi combinazione di categorie (e sottogruppi su ogni scheda) per allenarle insieme:"
        it[100193] = "Memorizzazione combinata (%1\$d categorie)"
        // "%%" formats as one literal percent sign. With arguments 40, 35 and 88, the text ends
        // "(35 al primo tentativo · 88% di precisione)."
        it[100194] = "Completati tutti i %1\$d fatti (%2\$d al primo tentativo · %3\$d%% di precisione)."
        it[100195] = "Turno completo concluso!"
        it[100196] = "Ripassa %1\$d errori"
        it[100197] = "%1\$d fatti"
        it[100198] = "Turno misto (25)"
        it[100199] = "Turno misto sistematico"
        it[100200] = "Turno completo ordinato"
        it[100201] = "Pratica casuale"
        it[100202] = "Capito — rimetti in coda"
        it[100203] = "%1\$d da rivedere"
        it[100204] = "%1\$d / %2\$d completati · %3\$d in coda"
        it[100205] = "Seleziona tutto"
        it[100206] = "%1\$d categorie selezionate · %2\$d fatti"
        it[100207] = "Turno completo mescolato"
        it[100208] = "Tabella di riferimento"
        it[100209] = "Mescola mazzi"
        it[100210] = "Mescola livelli"
        it[100211] = "Le prove a tempo sbloccano il livello successivo (10 corrette nel tempo limite, max 1 errore). Sfida infinita per serie e 100 carte."
        it[100212] = "Competitiva · Infinita"
        it[100213] = "Competitiva · Prova di padronanza"
        it[100214] = "Memorizza"
        it[100215] = "Turni completi ordinati, mescolati, ripasso dei punti deboli ed esercizio casuale per tutte le tabelle aritmetiche."
        it[100216] = "Senza timer né pressione. Esercitati su qualsiasi livello sbloccato quanto vuoi."
        it[100217] = "Pratica · Senza timer"
        it[100218] = "Competitivo · Sprint 2 min"
        it[100219] = "Avvia Livello %1\$d"
        it[100220] = "Nuove carte di Eulero sbloccate (%1\$d)"
        // A single text covers one error or several through "errore/i". Arguments 1 and 2 are
        // texts, and argument 3 is an integer.
        it[100221] = "Completato in %1\$s (limite %2\$s) con %3\$d errore/i. Il livello successivo è sbloccato!"
        it[100222] = "Livello %1\$d completato · %2\$s!"
        it[100223] = "La prova consente al massimo %1\$d errore/i. Riprova!"
        it[100224] = "Troppi errori"
        it[100225] = "Punteggio: %1\$d corrette (%2\$d errori) in 2:00."
        it[100226] = "Sprint di 2 minuti completato!"
        it[100227] = "Hai risolto %1\$d su %2\$d in %3\$s. Allenati in Pratica o riprova!"
        it[100228] = "Tempo scaduto"
        it[100229] = "Tutti i 16 livelli sono aperti in Modalità Pratica senza prerequisiti. Seleziona più livelli insieme o avviane uno sotto."
        it[100230] = "Tieni aperte le opzioni in Pratica"
        it[100231] = "Prossimo esercizio"
        it[100232] = "Pratica %1\$d livelli combinati"
        it[100233] = "Padroneggiato fino al Livello %1\$d · %2\$s"
        it[100234] = "Livello attuale: Pronto per il Livello 1 (Scuola dell'infanzia)"
        it[100235] = "Comune"
        it[100236] = "Epica"
        it[100237] = "Leggendaria"
        it[100238] = "Mitica"
        it[100239] = "Rara"
        it[100240] = "L'aritmetica veloce è un divertente gioco mentale legato ai riflessi, non il metro del tuo valore in matematica. Tutti possono imparare la matematica, e procedere con calma e costanza conta molto più della velocità! Il percorso principale va dall'Infanzia all'Università di Matematica (Livelli 1–12); oltre, la matematica diventa astratta e per i calcoli estremi esiste la calcolatrice. In Modalità Competitiva ogni carta va guadagnata davvero e le sfide finali sono quasi irraggiungibili, riservate a pochissimi prodigi. Non sentirti mai scoraggiato: goditi il gioco, usa la Pratica senza timer quando vuoi e celebra ogni passo avanti!"
        it[100241] = "Tutti possono fare matematica — la costanza batte la fretta"
        it[100242] = "Ricomincia"
        it[100243] = "Riprova"
        it[100244] = "Altro sprint di 2 min"
        it[100245] = "Mostra 10 opzioni"
        it[100246] = "Scrivi i calcoli qui — si pulisce al prossimo esercizio e non viene salvata."
        it[100247] = "Lavagna (temporanea, non salvata)"
        it[100248] = "Gara"
        it[100249] = "Memorizza"
        it[100250] = "Pratica"
        it[100251] = "Soluzioni guidate"
        it[100252] = "Metodo competitivo consigliato"
        it[100253] = "Sprint 2 min"
        it[100254] = "Avvia prova"
        it[100255] = "Pratica (Senza timer)"
        it[100256] = "Livelli: %1\$d / %2\$d"
        it[100257] = "Risolti: %1\$d"
        it[100258] = "Miglior serie: %1\$d"
        it[100259] = "Pratica senza timer"
        it[100260] = "Bootcamp"
        it[100261] = "Bootcamp di Aritmetica"
        it[100262] = "Gomma"
        it[100263] = "Scrittura col dito"
        it[100264] = "Penna"
        it[100265] = "La tua risposta: %1\$s"
        it[100266] = "Aggiungi riquadri"
        it[100267] = "Riquadri aggiunti"
        it[100268] = "Aggiunta dei riquadri"
        it[100269] = "Pacchetto importato"
        // The 600 MB here, the 16 MB in 100277, the 90 seconds in 100069 and the "2:00" in 100225
        // are fixed text, not arguments. They do not change when the values they describe change.
        it[100270] = "Il pacchetto supera i 600 MB."
        it[100271] = "Riquadro «%1\$s»: solo gli esercizi possono appartenere al libro."
        it[100272] = "Riquadro «%1\$s»: un esercizio del libro ha bisogno di un’etichetta e di una sezione."
        it[100273] = "Riquadro «%1\$s»: un esercizio del libro è a sé stante e non può essere una parte di un esercizio con parti."
        // Argument 2 appears before argument 1 in the text. With arguments 1000 and 980, it reads
        // "(980 byte, attesi 1000)". So the expected size is passed first and the actual size
        // second.
        it[100274] = "La dimensione del PDF non corrisponde al pacchetto (%2\$d byte, attesi %1\$d)."
        it[100275] = "Il pacchetto è danneggiato e non può essere letto."
        it[100276] = "Il pacchetto contiene %1\$s due volte."
        it[100277] = "%1\$s supera i 16 MB."
        it[100278] = "Non è stato possibile leggere i riquadri già presenti in questo documento. Non è stato modificato nulla."
        it[100279] = "Riquadro «%1\$s»: solo gli esercizi possono avere un contesto."
        it[100280] = "Il riquadro «%1\$s» fa parte di un esercizio con parti e non può continuare altrove."
        it[100281] = "Riquadro «%1\$s»: l’ID è usato due volte."
        it[100282] = "Riquadro «%1\$s»: %2\$s manca o è errato."
        it[100283] = "Il riquadro numero %1\$d non ha un ID valido."
        it[100284] = "Riquadro «%1\$s»: un’area ha gli angoli scambiati."
        it[100285] = "Riquadro «%1\$s»: «%2\$s» non è un tipo."
        it[100286] = "Riquadro «%1\$s»: un’area si trova fuori dalla pagina."
        it[100287] = "Riquadro «%1\$s»: la pagina %2\$d non è nel documento (%3\$d pagine)."
        it[100288] = "Riquadro «%1\$s»: troppe aree in %2\$s."
        it[100289] = "Riquadro «%1\$s»: un’area è troppo piccola."
        it[100290] = "Riquadro «%1\$s»: solo gli esercizi possono avere parti."
        it[100291] = "Il PDF non corrisponde al suo checksum. Il pacchetto è danneggiato."
        it[100292] = "%1\$s non è valido."
        // This text only states the label rule in words: at most 24 characters, a letter or digit
        // first, then letters, digits, spaces and . _ - ( ) /. It checks nothing itself.
        it[100293] = "Riquadro «%1\$s»: la sua etichetta «%2\$s» non è un numero stampato (al massimo 24 caratteri: prima una lettera o una cifra, poi lettere, cifre, spazi e . _ - ( ) /)."
        it[100294] = "Riquadro «%1\$s»: un’etichetta e una sezione appartengono solo agli esercizi del libro."
        it[100295] = "bundle.json: «%1\$s» manca o è errato."
        it[100296] = "Nel pacchetto manca %1\$s."
        it[100297] = "Questo pacchetto richiede un’app più recente."
        it[100298] = "Questo non è un pacchetto Professor Euler."
        it[100299] = "%1\$s: %2\$s manca o è errato."
    }

    /**
     * Fills the given map with the Italian text for ids 100300 to 100599, one entry per id. Plain
     * assignment replaces any value the map already holds for one of these ids. A second
     * assignment to the same id inside this method would also win silently over the first. As
     * written, every id here is assigned exactly once.
     */
    private fun addItalianMessages(m: HashMap<Int, String>) {
        // The dollar sign is escaped because an unescaped "$s" inside a Kotlin string would start
        // a string template. What remains is java.util.Formatter syntax: "%1\$s" means the first
        // argument written as text. If a placeholder index is higher than the number of arguments
        // the caller passes, formatting throws. Extra arguments are ignored. So a rewording may
        // drop or reorder placeholders but must never add a new index. In any text that is
        // formatted, a literal percent sign must be written as "%%". None of these texts contains
        // one.
        m[100300] = "%1\$s: l’ID «%2\$s» è usato due volte."
        // "%d" accepts only integral arguments, while "%s" accepts any value. Changing "%2\$d" to
        // "%2\$s" is harmless, but changing a "%s" to "%d" throws when the caller passes text.
        // Keep each placeholder's conversion as it is when rewording; the same applies to 100328,
        // 100361, 100364 and 100570.
        m[100301] = "%1\$s: la pagina %2\$d non è nel documento (%3\$d pagine)."
        // The indices appear as 2 then 1 so the sentence can state the PDF's page count first.
        // Argument 1 is still the count the bundle declares and argument 2 is the PDF's own count.
        // For example, arguments (40, 38) read "Il PDF ha 38 pagine, il pacchetto ne indica 40."
        m[100302] = "Il PDF ha %2\$d pagine, il pacchetto ne indica %1\$d."
        // The size limit is literal text, not an argument, so it will not follow any change to the
        // limit applied elsewhere. The same holds for the step counts written into 100585 and
        // 100586.
        m[100303] = "Il PDF nel pacchetto supera i 512 MB."
        m[100304] = "Il PDF nel pacchetto non può essere letto."
        m[100305] =
            "Il riquadro «%1\$s» ha la stessa sezione e la stessa etichetta del riquadro «%2\$s»."
        m[100306] = "Riquadro «%1\$s»: la sua sezione «%2\$s» non è nell’indice."
        m[100307] = "Riquadro «%1\$s»: solo gli esercizi possono avere una soluzione."
        m[100308] = "Non c’è abbastanza spazio libero per questo pacchetto."
        m[100309] = "Il pacchetto contiene troppi file."
        m[100310] = "Il riquadro «%1\$s» lascia uno spazio vuoto sotto «%2\$s»."
        m[100311] = "Il riquadro «%1\$s» si sovrappone a «%2\$s»."
        m[100312] =
            "I riquadri «%1\$s» e «%2\$s» sono parti di uno stesso esercizio ma hanno lati diversi."
        m[100313] = "Il pacchetto contiene un file con un nome non sicuro."
        m[100314] = "Non è stato possibile importare il pacchetto."
        m[100315] = "Non è stato possibile importare il pacchetto. %1\$s"
        m[100316] = "Quel documento non è più nella tua libreria."
        m[100317] = "Non importato"
        m[100318] = "La tua libreria e il tuo lavoro sono invariati."
        m[100319] = "«%1\$s» è già qui."
        // Every piece of a split string ends with a space before its closing quote. The "+" joins
        // the pieces exactly as written, so dropping that space runs two words together.
        m[100320] =
            "Salta lascia il libro nella tua libreria com’è. Sostituisci lo rimuove, con note, " +
                "riquadri e lavoro salvato, e importa questo pacchetto al suo posto."
        m[100321] = "Già nella tua libreria"
        m[100322] = "Importa pacchetto"
        m[100323] = "Altro sui pacchetti"
        m[100324] =
            "Un pacchetto (.mcbundle) è un PDF con esercizi, domande, segnalibri, contesto e indice già " +
                "segnati, creato con Math Canvas Prep, come i libri della Biblioteca Quillhaven: per la " +
                "matematica e per qualsiasi altra materia scientifica. Resta in questa app sul tuo dispositivo " +
                "(nulla viene caricato online). Modifica ciò che contiene come i tuoi riquadri. Gli esercizi " +
                "di un libro mantengono i numeri stampati nel libro e sono bloccati; anche le soluzioni " +
                "fornite da un pacchetto sono bloccate. Verifica usa le soluzioni collegate come riferimento. " +
                "Il simbolo della chiave tra i pannelli le mostra dopo un avviso."
        m[100325] = "Pacchetto"
        m[100326] = "Nessun riquadro segnato"
        m[100327] = "Apri"
        m[100328] = "Voce dell’indice %1\$d"
        m[100329] = "Voce dell’indice %1\$d («%2\$s»)"
        m[100330] = "Controllo"
        m[100331] = "Lettura"
        m[100332] = "Salvataggio"
        m[100333] = "Già aggiornato"
        m[100334] = "Importazione del pacchetto"
        m[100335] = "Ipotesi: angoli in gradi"
        m[100336] = "Ipotesi: e è una variabile"
        m[100337] = "Ipotesi: e è il numero di Nepero"
        m[100338] = "Ipotesi: i è una variabile"
        m[100339] = "Ipotesi: i è l’unità immaginaria"
        m[100340] = "Ipotesi: f x² significa %1\$s"
        m[100341] = "Ipotesi: log è il logaritmo naturale"
        m[100342] = "Ipotesi: log in base 10"
        m[100343] = "Ipotesi: f x² significa %1\$s"
        m[100344] = "Ipotesi: angoli in radianti"
        m[100345] = "Infinite soluzioni, %1\$s:"
        m[100346] = "Nessuna soluzione: le condizioni al contorno si contraddicono."
        m[100347] = "Esattamente una soluzione:"
        m[100348] = "Per %1\$s:"
        m[100349] = "per ogni %1\$s"
        m[100350] = "Nessuna soluzione"
        m[100351] = "Polinomio caratteristico: %1\$s"
        m[100352] = "Frequenze attese se vale H₀:"
        m[100353] = "Cancella il calcolo"
        m[100354] = "Spazio delle colonne: %1\$s"
        m[100355] =
            "La tonalità è l’argomento di %1\$s, rossa dove è un numero positivo; i colori sono scuri " +
                "vicino a uno zero e chiari vicino a un polo. Attorno a uno zero (○) di ordine k i colori " +
                "fanno k giri, attorno a un polo (×) girano nel verso opposto."
        m[100356] = "Colorazione del dominio di %1\$s"
        m[100357] = "Nel quadrato ci sono più zeri e poli di quelli elencati."
        m[100358] = "Nessun polo nel quadrato."
        m[100359] = "Nessuno zero nel quadrato."
        m[100360] = "Poli semplici: %1\$s"
        m[100361] = "Poli di ordine %1\$d: %2\$s"
        m[100362] = "Il quadrato: %1\$s"
        m[100363] = "Zeri semplici: %1\$s"
        m[100364] = "Zeri di ordine %1\$d: %2\$s"
        m[100365] = "Tutte le soluzioni, come resti modulo %1\$s."
        m[100366] = "Nessun numero intero lo risolve."
        m[100367] = "Asintoti"
        m[100368] = "Semiassi"
        m[100369] = "Centro"
        m[100370] = "Una circonferenza"
        m[100371] = "Direttrice"
        m[100372] = "Eccentricità"
        m[100373] = "Un’ellisse"
        m[100374] = "Fuochi"
        m[100375] = "Fuoco"
        m[100376] = "Un’iperbole"
        m[100377] = "Una parabola"
        m[100378] = "Raggio"
        m[100379] = "In forma canonica"
        m[100380] = "I suoi assi sono ruotati di %1\$s."
        m[100381] = "Vertice"
        m[100382] = "Costante di massa atomica"
        m[100383] = "Costante di Avogadro"
        m[100384] = "Magnetone di Bohr"
        m[100385] = "Raggio di Bohr"
        m[100386] = "Costante di Boltzmann"
        m[100387] = "Frequenza della transizione iperfine del cesio 133"
        m[100388] = "Raggio classico dell’elettrone"
        m[100389] = "Lunghezza d’onda Compton"
        m[100390] = "Esatta, dalle costanti definitorie: %1\$s"
        m[100391] = "Massa dell’elettrone"
        m[100392] = "Carica elementare"
        m[100393] = "Esatta: fissata per definizione."
        m[100394] = "Costante di Faraday"
        m[100395] = "Costante di struttura fine"
        m[100396] = "Costante molare dei gas"
        m[100397] = "Costante di gravitazione universale"
        m[100398] = "Energia di Hartree"
        m[100399] = "Misurata: incertezza tipo %1\$s, relativa %2\$s (le cifre tra parentesi)."
        m[100400] = "Massa del neutrone"
        m[100401] = "Magnetone nucleare"
        m[100402] = "Costante di Planck"
        m[100403] = "Massa del protone"
        m[100404] = "Costante di Planck ridotta"
        m[100405] = "Esatta; l’ultima cifra mostrata è arrotondata."
        m[100406] = "Costante di Rydberg"
        m[100407] = "Il numero in unità SI: le unità stesse non entrano nel calcolo."
        m[100408] = "Valore raccomandato da CODATA 2022 (NIST)."
        m[100409] = "Velocità della luce nel vuoto"
        m[100410] = "Accelerazione di gravità standard"
        m[100411] = "Costante di Stefan-Boltzmann"
        m[100412] = "Costanti utilizzate (CODATA 2022): %1\$s."
        m[100413] = "Permeabilità magnetica del vuoto"
        m[100414] = "Permittività elettrica del vuoto"
        m[100415] =
            "Le cifre tra parentesi sono un limite superiore della sua incertezza tipo, " +
                "ricavato dalle incertezze delle costanti misurate."
        m[100416] = "Esatto: contiene solo costanti esatte."
        m[100417] = "Il valore più grande tra questi"
        m[100418] = "Il valore più piccolo tra questi"
        m[100419] = "Con il vincolo %1\$s"
        m[100420] = "Copia"
        m[100421] = "Massimo relativo"
        m[100422] = "Minimo relativo"
        m[100423] = "Nessun punto critico"
        m[100424] = "Punto di sella"
        m[100425] = "Caso dubbio: il test delle derivate seconde qui non è conclusivo"
        m[100426] = "Per il teorema di Akra-Bazzi."
        m[100427] = "Caso %1\$s del teorema dell’esperto."
        m[100428] =
            "Non si applica nessun caso del teorema dell’esperto: %1\$s sta tra il caso 1 e il caso 2."
        m[100429] =
            "Non si applica nessun caso del teorema dell’esperto: i sottoproblemi hanno dimensioni diverse."
        m[100430] = "Verificato: il quoziente si stabilizza al crescere di n."
        m[100431] = "Il metodo ha usato tutti i suoi passi senza stabilizzarsi."
        m[100432] = "L’iterazione non si stabilizza: diverge."
        m[100433] = "Il minimo esatto più vicino: %1\$s"
        m[100434] = "Il metodo si è stabilizzato prima del suo ultimo passo."
        m[100435] = "Ogni cifra mostrata è certa: il calcolo lo dimostra."
        m[100436] = "Più cifre"
        m[100437] = "Le monete: %1\$s"
        m[100438] = "cancellare"
        m[100439] = "Le operazioni di modifica:"
        m[100440] = "Questo importo non si può formare con queste monete."
        m[100441] = "inserire"
        m[100442] = "Gli oggetti %1\$s, di peso totale %2\$s."
        m[100443] = "mantenere"
        m[100444] = "Una sottosequenza comune più lunga: %1\$s"
        m[100445] = "sostituire"
        m[100446] = "Scrivi con i tasti qui sotto. Tocca dove vuoi per spostare il cursore."
        m[100447] = "Autovettori: %1\$s"
        m[100448] = "centro: orbite chiuse, stabile ma non attrattivo"
        m[100449] = "nodo degenere stabile"
        m[100450] = "nodo degenere instabile"
        m[100451] = "non isolato: una retta di punti di equilibrio"
        m[100452] = "nodo stabile"
        m[100453] = "nodo instabile"
        m[100454] = "punto di sella, instabile"
        m[100455] = "fuoco stabile"
        m[100456] = "fuoco instabile"
        m[100457] = "nodo a stella stabile"
        m[100458] = "nodo a stella instabile"
        m[100459] = "caso dubbio: la linearizzazione non permette di decidere"
        m[100460] = "Punto di equilibrio in %1\$s: %2\$s"
        m[100461] = "Autovalori della sua linearizzazione: %1\$s"
        m[100462] =
            "Scegli un’area e un argomento, poi tocca un esempio: va nell’editor e viene calcolato " +
                "subito. Modificalo lì per il tuo esercizio."
        m[100463] = "Abbondante: i suoi divisori propri sommano più del numero."
        m[100464] = "In base 2 e in base 16"
        m[100465] = "Difettivo: i suoi divisori propri sommano meno del numero."
        m[100466] = "Numero di divisori"
        m[100467] = "Divisori"
        m[100468] = "Funzione di Möbius"
        m[100469] = "%1\$s non è un numero primo."
        m[100470] = "Perfetto: i suoi divisori propri hanno per somma il numero stesso."
        m[100471] = "Funzione φ di Eulero"
        m[100472] = "%1\$s è un numero primo."
        m[100473] = "I primi prima e dopo"
        m[100474] = "Somma dei divisori"
        m[100475] = "Un quadrato perfetto."
        m[100476] = "Soluzioni costanti: %1\$s"
        m[100477] = "Ritratto di fase di %1\$s"
        m[100478] = "Campo di direzioni di %1\$s"
        m[100479] =
            "Trascina per spostare, pizzica per lo zoom, tocca due volte per " +
                "ricominciare; tocca un punto per vedere la curva soluzione che vi passa."
        m[100480] = "● un punto di equilibrio che attrae, ○ uno che non attrae."
        m[100481] = "Nessun punto di equilibrio."
        m[100482] = "Non è stato possibile determinare esattamente i punti di equilibrio."
        m[100483] = "Ammortamento francese: rate costanti"
        m[100484] = "Fondo ammortamento"
        m[100485] = "Debito residuo"
        m[100486] = "Debito iniziale"
        m[100487] = "Quota di ammortamento"
        m[100488] = "Quota interessi"
        m[100489] = "Rata"
        m[100490] = "Periodo"
        m[100491] = "Quota capitale"
        m[100492] = "Valore contabile finale"
        m[100493] = "Valore contabile iniziale"
        m[100494] = "Anno"
        m[100495] = "Ammortamento a quote decrescenti"
        m[100496] = "Ammortamento italiano: quote capitale costanti"
        m[100497] =
            "Con arrotondamento al centesimo: l’ultimo anno, %1\$s, prende i centesimi rimasti, " +
                "così il valore contabile finale è il valore residuo."
        m[100498] =
            "Con arrotondamento al centesimo: l’ultima rata, %1\$s, assorbe l’arrotondamento, " +
                "così il debito si chiude a 0.00."
        m[100499] = "L’importo periodico: %1\$s, esattamente %2\$s"
        m[100500] = "Ammortamento lineare"
        m[100501] = "Totale"
        m[100502] = "I punti e la curva di adattamento"
        m[100503] = "Residui, punto per punto: %1\$s"
        m[100504] = "Taglio minimo %1\$s, i suoi archi %2\$s"
        m[100505] = "Flusso e capacità su ogni arco:"
        m[100506] = "Cammini aumentanti:"
        // The same wording is also stored under 100367, and "Periodo" under both 100490 and
        // 100523. The ids are separate entries, so changing one text leaves the other as it was.
        m[100507] = "Asintoti"
        m[100508] =
            "Ogni proprietà è determinata in modo esatto e verificata; " +
                "ciò che non si può stabilire con certezza viene omesso."
        m[100509] = "Concava (concavità verso il basso) in"
        m[100510] = "Convessa (concavità verso l’alto) in"
        m[100511] = "Strettamente decrescente in"
        m[100512] = "Dominio"
        m[100513] = "Comportamento all’infinito"
        m[100514] = "pari: simmetrica rispetto all’asse y"
        m[100515] = "Strettamente crescente in"
        m[100516] = "Punti di flesso"
        m[100517] = "Funzione inversa"
        m[100518] = "Massimi relativi"
        m[100519] = "Minimi relativi"
        m[100520] = "né pari né dispari"
        m[100521] = "nessuno"
        m[100522] = "dispari: simmetrica rispetto all’origine"
        m[100523] = "Periodo"
        m[100524] = "Immagine"
        m[100525] = "Simmetria"
        m[100526] = "Intersezione con l’asse y"
        m[100527] = "Zeri"
        m[100528] = "Tutte le aree"
        m[100529] = "Nessuna funzione corrisponde."
        m[100530] = "Cerca funzioni"
        m[100531] = "Matrice di adiacenza:"
        m[100532] = "Bipartito, con le parti %1\$s"
        m[100533] = "Numero cromatico %1\$s, colorato così nella figura"
        m[100534] = "La cricca %1\$s richiede altrettanti colori."
        m[100535] = "Non connesso; le sue componenti: %1\$s"
        m[100536] = "Connesso."
        m[100537] = "Nessun ordinamento topologico: il ciclo %1\$s"
        m[100538] = "Contiene un ciclo."
        m[100539] = "Gradi: %1\$s"
        m[100540] = "Circuito euleriano: %1\$s"
        m[100541] = "Nessun cammino euleriano: i suoi archi non sono tutti connessi tra loro."
        m[100542] = "Nessun cammino euleriano: questi vertici hanno grado dispari: %1\$s"
        m[100543] = "Cammino euleriano: %1\$s"
        m[100544] = "Una foresta: senza cicli."
        m[100545] = "Gradi entranti e uscenti: %1\$s"
        m[100546] = "Non bipartito: il ciclo dispari %1\$s"
        m[100547] = "Non planare: contiene una suddivisione di %1\$s"
        m[100548] = "Planare: %1\$s"
        m[100549] = "Sequenza dei gradi: %1\$s"
        m[100550] = "Componenti fortemente connesse: %1\$s"
        m[100551] = "Ordinamento topologico: %1\$s"
        m[100552] = "Un albero: connesso e senza cicli."
        m[100553] = "Guida ed esempi"
        m[100554] = "Indice"
        m[100555] = "Le funzioni e il manuale per ora sono in inglese. Arriveranno anche nella tua lingua."
        m[100556] = "Capitolo successivo"
        m[100557] = "Apri il manuale completo"
        m[100558] = "Capitolo precedente"
        m[100559] = "Guida"
        m[100560] = "Ogni funzione con esempi da provare e il manuale completo"
        m[100561] = "Funzioni"
        m[100562] = "Manuale"
        m[100563] = "Cosa sa fare la Calcolatrice"
        m[100564] = "Prova"
        m[100565] = "Parola di codice"
        m[100566] = "Simbolo"
        m[100567] = "L’albero del codice"
        m[100568] = "Peso"
        m[100569] = "Verificato in ogni punto; le forme di Newton e di Lagrange coincidono."
        m[100570] = "Grado %1\$d"
        m[100571] = "Differenze divise:"
        m[100572] = "Polinomi di base di Lagrange, %1\$s:"
        m[100573] = "Forma di Newton:"
        m[100574] = "I punti e il polinomio che passa per essi"
        m[100575] = "L’intervallo di confidenza sulla retta numerica"
        m[100576] = "In %1\$s, %2\$s: il punto fisso è attrattivo."
        m[100577] = "La matrice è a diagonale strettamente dominante: il metodo converge per qualsiasi vettore iniziale."
        m[100578] = "Scarto massimo da essa: %1\$s"
        m[100579] = "La soluzione esatta: %1\$s"
        m[100580] = "In %1\$s, %2\$s: questo criterio non permette di decidere."
        m[100581] =
            "La matrice non è a diagonale strettamente dominante (riga %1\$s): " +
                "questa condizione sufficiente non permette di decidere."
        m[100582] = "%1\$s: il metodo non converge per ogni vettore iniziale."
        m[100583] = "%1\$s: il metodo converge per qualsiasi vettore iniziale."
        m[100584] = "In %1\$s, %2\$s: il punto fisso è repulsivo."
        m[100585] =
            "Il metodo si ferma quando un passo cambia " +
                "i valori al più di %1\$s in termini relativi, quando superano %2\$s o dopo 100 passi."
        m[100586] =
            "Il metodo si ferma quando un passo cambia x al più di %1\$s in " +
                "termini relativi, quando f vale 0, quando una secante è orizzontale o dopo 50 passi."
        m[100587] = "Blocchi di Jordan: %1\$s"
        m[100588] = "Ogni blocco ha dimensione 1: A è diagonalizzabile."
        m[100589] = "Virgola: separa gli argomenti"
        m[100590] = "Cancella"
        m[100591] = "Sposta giù"
        m[100592] = "Sposta a sinistra"
        m[100593] = "Nuova riga"
        m[100594] = "Sposta a destra"
        m[100595] = "Modelli"
        m[100596] = "Sposta su"
        m[100597] = "Parentesi"
        m[100598] = "Numeri complessi"
        m[100599] = "Costanti"
    }

    /**
     * Fills the Italian string map with its entries for keys 100600 to 100899.
     */
    private fun populateItalianStrings(italian_strings: java.util.HashMap<Int, String>) {
        // HashMap.put replaces any value already stored under the same key. A key repeated
        // anywhere in this method would therefore keep only the later text, with no error. Here
        // the keys run from 100600 to 100899 and each is used once. The map passed in is filled in
        // place, and nothing is returned.
        italian_strings.put(100600, "Derivate")
        italian_strings.put(100601, "Esponenziale e logaritmo")
        italian_strings.put(100602, "Lettere greche")
        italian_strings.put(100603, "Nascondi i tasti")
        italian_strings.put(100604, "Funzioni iperboliche")
        italian_strings.put(100605, "Integrali")
        // Same text as key 100669. Editing either key does not change the other.
        italian_strings.put(100606, "Lettere")
        italian_strings.put(100607, "Limiti")
        italian_strings.put(100608, "Logica")
        italian_strings.put(100609, "Matrici")
        italian_strings.put(100610, "Relazioni")
        italian_strings.put(100611, "Radici e altro")
        italian_strings.put(100612, "Insiemi")
        italian_strings.put(100613, "Mostra i tasti")
        italian_strings.put(100614, "Funzioni speciali")
        italian_strings.put(100615, "Somme e prodotti")
        italian_strings.put(100616, "Trigonometria")
        italian_strings.put(100617, "Vettori")
        // In Kotlin source, "\$" is a literal dollar sign, so "%1\$s" is stored as the four
        // characters %1$s. Without the backslash, "$s" would be read as a string template naming a
        // variable s. Every placeholder in this method depends on that escape.
        italian_strings.put(100618, "Nessuna soluzione esatta: questi valori rendono %1\$s il più piccolo possibile.")
        italian_strings.put(100619, "Direzione")
        italian_strings.put(100620, "Distanza tra i punti")
        italian_strings.put(100621, "Forma normale congiuntiva più semplice")
        italian_strings.put(100622, "Una contraddizione: falsa in ogni riga.")
        italian_strings.put(100623, "Forma normale disgiuntiva più semplice")
        italian_strings.put(100624, "Equivalenti: entrambi i membri hanno la stessa tavola.")
        italian_strings.put(100625, "Non equivalenti: le tavole differiscono.")
        // %d accepts only integral arguments. Formatting it with a Double or a String throws
        // IllegalFormatConversionException. With 5 and 8 this reads "Righe vere: 5 su 8."
        italian_strings.put(100626, "Righe vere: %1\$d su %2\$d.")
        // Takes a single integer argument. "cinque" is fixed wording, not a placeholder.
        italian_strings.put(100627, "Righe della tavola: %1\$d. Le tavole sono mostrate fino a cinque lettere.")
        italian_strings.put(100628, "Una tautologia: vera in ogni riga.")
        italian_strings.put(100629, "In %1\$s.")
        italian_strings.put(100630, "Vincolo")
        italian_strings.put(100631, "Ottimo lungo tutto lo spigolo tra due vertici.")
        italian_strings.put(100632, "Moltiplicatore")
        italian_strings.put(100633, "%1\$s possono essere negative: nessun vincolo le mantiene a 0 o sopra.")
        italian_strings.put(100634, "Nessun punto ammissibile: i vincoli si contraddicono, come dimostrano questi moltiplicatori.")
        italian_strings.put(100635, "Moltiplicatore (prezzo ombra)")
        italian_strings.put(100636, "La regione ammissibile, i suoi vertici e la funzione obiettivo in ciascuno")
        italian_strings.put(100637, "Illimitato: la funzione obiettivo migliora senza limite lungo %1\$s.")
        italian_strings.put(100638, "Politica ottima: %1\$s")
        // The em dash in parentheses is the character this text names as the mark for an
        // unavailable action.
        italian_strings.put(100639, "Valori d’azione (— dove un’azione non è disponibile):")
        italian_strings.put(100640, "Passate: %1\$s")
        italian_strings.put(100641, "Iterazione dei valori, passata per passata:")
        italian_strings.put(100642, "Nessun valore compare più spesso degli altri: non c’è moda.")
        italian_strings.put(100643, "Molteplicità %1\$d")
        italian_strings.put(100644, "Il grafo")
        italian_strings.put(100645, "Nuovo quaderno")
        // Two string arguments in this order: %1$s the point, then %2$s the slope. Key 100791
        // takes the same two arguments in the same order.
        italian_strings.put(100646, "Per il punto %1\$s, perpendicolare alla tangente di pendenza %2\$s.")
        // The guillemets here, and the typographic apostrophe (’) used in many entries, are plain
        // Unicode characters. Unlike $ and ", they need no escaping in a Kotlin string.
        italian_strings.put(100647, "I tuoi calcoli sono conservati in «%1\$s», in I miei libri.")
        italian_strings.put(100648, "Questo quaderno non può essere letto, quindi non vi viene scritto nulla. La calcolatrice funziona comunque.")
        italian_strings.put(100649, "Non è stato possibile conservare il calcolo in un quaderno.")
        italian_strings.put(100650, "Nucleo: %1\$s")
        italian_strings.put(100651, "I valori del metodo, arrotondati a dieci cifre: un’approssimazione, non una risposta esatta.")
        // The exponents are Unicode superscript characters (¹, ⁻, ⁿ), not markup, so they appear
        // as plain text wherever the string is shown. Key 100653 uses ʳ the same way.
        italian_strings.put(100652, "Un’equazione di Bernoulli, resa lineare con v = y¹⁻ⁿ.")
        italian_strings.put(100653, "Un’equazione di Eulero: risolta con y = xʳ.")
        italian_strings.put(100654, "Lineare a coefficienti costanti: dalle radici del suo polinomio caratteristico.")
        italian_strings.put(100655, "Esatta: il suo potenziale F(x, y) = C.")
        italian_strings.put(100656, "Soluzione generale:")
        italian_strings.put(100657, "Omogenea: risolta con v = y/x.")
        italian_strings.put(100658, "Risolta integrando una volta.")
        italian_strings.put(100659, "Lineare del primo ordine: risolta con un fattore integrante.")
        italian_strings.put(100660, "Con le condizioni iniziali:")
        italian_strings.put(100661, "A variabili separabili: variabili separate ed entrambi i membri integrati.")
        italian_strings.put(100662, "Apri nella Calcolatrice")
        italian_strings.put(100663, "%1\$s appartiene al sottospazio generato dai vettori precedenti: scartato.")
        italian_strings.put(100664, "Ortogonali, prima della normalizzazione:")
        italian_strings.put(100665, "Scrivi una formula con lo stilo o con un dito, poi tocca =.")
        italian_strings.put(100666, "Non è stato possibile leggere ciò che hai scritto. Riscrivilo un po’ più chiaramente e tocca =.")
        italian_strings.put(100667, "Analisi")
        italian_strings.put(100668, "Funzioni di un numero")
        italian_strings.put(100669, "Lettere")
        italian_strings.put(100670, "Relazioni, logica e insiemi")
        italian_strings.put(100671, "Matrici e vettori")
        italian_strings.put(100672, "Numeri e operazioni")
        italian_strings.put(100673, "Cifre decimali")
        italian_strings.put(100674, "Studio di funzione")
        italian_strings.put(100675, "Risultato")
        italian_strings.put(100676, "Le distanze dopo ogni iterazione:")
        italian_strings.put(100677, "Le distanze dopo ogni vertice visitato:")
        italian_strings.put(100678, "Distanza")
        italian_strings.put(100679, "Un ciclo di peso negativo, %1\$s: non esistono cammini minimi.")
        italian_strings.put(100680, "Cammino minimo: %1\$s")
        italian_strings.put(100681, "Predecessore")
        // The numbered placeholders let the Italian word order differ from the argument order.
        // %1$s is always the one that cannot be reached and %2$s the one it cannot be reached
        // from, wherever each sits in the sentence.
        italian_strings.put(100682, "%1\$s non è raggiungibile da %2\$s.")
        italian_strings.put(100683, "Vertice")
        italian_strings.put(100684, "Forma canonica:")
        italian_strings.put(100685, "Radici dell’equazione caratteristica: %1\$s")
        // Four arguments, taken by index rather than by position. A caller must supply at least
        // four, or Formatter throws MissingFormatArgumentException when it reaches %4$s.
        italian_strings.put(100686, "Verificato: la somma dei primi %1\$s termini soddisfa %2\$s a meno di %3\$s nei punti %4\$s.")
        italian_strings.put(100687, "Verificato: %1\$s vale esattamente.")
        italian_strings.put(100688, "I coefficienti:")
        italian_strings.put(100689, "Autovalori e autofunzioni: %1\$s")
        italian_strings.put(100690, "Ellittica")
        italian_strings.put(100691, "Dove la formula non ha valore: %1\$s")
        italian_strings.put(100692, "Solo un numero finito di termini è diverso da 0, quindi questa somma è esattamente la soluzione:")
        italian_strings.put(100693, "I primi termini non nulli:")
        italian_strings.put(100694, "Iperbolica")
        italian_strings.put(100695, "Nuove variabili lungo le curve caratteristiche: %1\$s")
        italian_strings.put(100696, "Parabolica")
        italian_strings.put(100697, "Supposti positivi: %1\$s")
        italian_strings.put(100698, "Le somme sono state calcolate con %1\$s.")
        italian_strings.put(100699, "Stato stazionario: %1\$s")
        italian_strings.put(100700, "Ellittica dove %1\$s")
        italian_strings.put(100701, "Iperbolica dove %1\$s")
        italian_strings.put(100702, "Parabolica dove %1\$s")
        italian_strings.put(100703, "Vettore normale")
        // %1$d must be an integer. For example, 2 gives "Polo di ordine 2". Keys 100643, 100730
        // and 100812 follow the same rule.
        italian_strings.put(100704, "Polo di ordine %1\$d")
        italian_strings.put(100705, "Nessun polo")
        italian_strings.put(100706, "Livello di significatività")
        italian_strings.put(100707, "Categorie")
        italian_strings.put(100708, "Coefficiente")
        italian_strings.put(100709, "Colonne")
        italian_strings.put(100710, "Valore critico")
        italian_strings.put(100711, "Gradi di libertà")
        italian_strings.put(100712, "Livello di confidenza")
        italian_strings.put(100713, "Estremo inferiore")
        italian_strings.put(100714, "Margine di errore")
        italian_strings.put(100715, "Media")
        italian_strings.put(100716, "Numerosità del campione")
        italian_strings.put(100717, "Valore p")
        italian_strings.put(100718, "Proporzione")
        italian_strings.put(100719, "Coefficiente di determinazione")
        italian_strings.put(100720, "Somma dei quadrati dei residui")
        italian_strings.put(100721, "Righe")
        italian_strings.put(100722, "Deviazione standard")
        italian_strings.put(100723, "Deviazione standard nota")
        italian_strings.put(100724, "Errore standard")
        italian_strings.put(100725, "Statistica test")
        italian_strings.put(100726, "Successi")
        italian_strings.put(100727, "Estremo superiore")
        italian_strings.put(100728, "Intervallo di Wilson, estremo inferiore")
        italian_strings.put(100729, "Intervallo di Wilson, estremo superiore")
        italian_strings.put(100730, "Rango %1\$d")
        italian_strings.put(100731, "%1\$s per %2\$s")
        italian_strings.put(100732, "Non definito per %1\$s.")
        italian_strings.put(100733, "La soluzione generale: le sue costanti %1\$s sono fissate da valori iniziali.")
        italian_strings.put(100734, "I primi termini: %1\$s")
        italian_strings.put(100735, "I punti e la retta di regressione")
        italian_strings.put(100736, "Coefficiente di correlazione r e coefficiente di determinazione R²")
        italian_strings.put(100737, "r non è definito: tutti i valori di y sono uguali, quindi la retta è orizzontale.")
        italian_strings.put(100738, "Rimuovi da questo quaderno")
        italian_strings.put(100739, "%1\$s percorre tutte le radici dell’equazione scritta sotto il simbolo di sommatoria.")
        italian_strings.put(100740, "Operazioni sulle righe")
        italian_strings.put(100741, "Salva nel quaderno")
        italian_strings.put(100742, "Salvato nel quaderno")
        italian_strings.put(100743, "Ancora niente di salvato. Il simbolo di salvataggio accanto alla formula conserva qui un calcolo.")
        italian_strings.put(100744, "Calcoli salvati")
        italian_strings.put(100745, "Il termine di posto n, contando da n = 1:")
        italian_strings.put(100746, "I termini successivi: %1\$s")
        italian_strings.put(100747, "Ogni termine dai precedenti:")
        italian_strings.put(100748, "Coefficienti liberi: %1\$s")
        italian_strings.put(100749, "Più termini")
        italian_strings.put(100750, "La ricorrenza dei suoi coefficienti (una a con indice negativo è 0):")
        italian_strings.put(100751, "Sempre l’intero insieme universo.")
        italian_strings.put(100752, "Forma più semplice come intersezione di unioni")
        italian_strings.put(100753, "Forma più semplice come unione di intersezioni")
        italian_strings.put(100754, "Lo stesso insieme, qualunque siano gli insiemi.")
        italian_strings.put(100755, "Sempre vuoto.")
        italian_strings.put(100756, "In generale non è lo stesso insieme.")
        italian_strings.put(100757, "Ogni riga è una regione del diagramma di Venn: 1 dentro un insieme, 0 fuori.")
        italian_strings.put(100758, "Angoli senza ° né π")
        italian_strings.put(100759, "Numeri complessi nella Calcolatrice")
        // The examples ln(−1) = iπ and √−4 = 2i use the Unicode minus sign, not a hyphen, and
        // contain no placeholders.
        italian_strings.put(100760, "Se l’opzione è attivata, la Calcolatrice fornisce anche valori complessi: ln(−1) = iπ, √−4 = 2i. Se è disattivata, si limita ai numeri reali, come la matematica scolastica, e indica dove un valore non è reale.")
        italian_strings.put(100761, "Gradi")
        italian_strings.put(100762, "Cifre mostrate all’inizio")
        italian_strings.put(100763, "Logaritmo naturale (ln)")
        italian_strings.put(100764, "log senza base")
        italian_strings.put(100765, "Base 10")
        italian_strings.put(100766, "Radianti")
        italian_strings.put(100767, "Come li legge un nuovo calcolo. Ogni calcolo dice come ha letto ciò che hai scritto, e un tocco lo legge nell’altro modo.")
        italian_strings.put(100768, "Esempi da provare")
        italian_strings.put(100769, "Spiegazione")
        italian_strings.put(100770, "Apri nella guida")
        italian_strings.put(100771, "Verificata in ogni punto, con derivate prima e seconda uguali dove due tratti si raccordano.")
        italian_strings.put(100772, "Derivate seconde nei punti: %1\$s")
        italian_strings.put(100773, "Naturale: %1\$s a entrambi gli estremi.")
        italian_strings.put(100774, "I punti e la spline che passa per essi")
        italian_strings.put(100775, "Diagramma a scatola")
        italian_strings.put(100776, "Numerosità")
        italian_strings.put(100777, "Mediana")
        italian_strings.put(100778, "Minimo e massimo")
        italian_strings.put(100779, "Moda")
        italian_strings.put(100780, "Primo e terzo quartile")
        italian_strings.put(100781, "Deviazione standard: campionaria, della popolazione")
        italian_strings.put(100782, "Somma")
        italian_strings.put(100783, "Varianza: campionaria, della popolazione")
        italian_strings.put(100784, "Trascina per ruotarlo; tocca due volte per ripristinarlo.")
        italian_strings.put(100785, "In decimali a dieci cifre: i valori singolari sono certificati, e rimoltiplicando U e V si riottiene A entro quelle cifre.")
        italian_strings.put(100786, "I valori singolari sono esatti; U e V sono in decimali a dieci cifre e, rimoltiplicate, ridanno A entro quelle cifre.")
        italian_strings.put(100787, "Le condizioni iniziali danno %1\$s.")
        italian_strings.put(100788, "Autovalori di A: %1\$s")
        italian_strings.put(100789, "Scritto come %1\$s con")
        italian_strings.put(100790, "La curva e la retta")
        italian_strings.put(100791, "Per il punto %1\$s con pendenza %2\$s.")
        // H₀ uses a Unicode subscript zero. This entry and 100793 differ only by "non". Each takes
        // the significance level as its single argument.
        italian_strings.put(100792, "H₀ non viene rifiutata al livello di significatività %1\$s.")
        italian_strings.put(100793, "H₀ viene rifiutata al livello di significatività %1\$s.")
        italian_strings.put(100794, "Confronti: %1\$s")
        italian_strings.put(100795, "Confronti: %1\$s, scambi: %2\$s")
        italian_strings.put(100796, "Trovato in posizione %1\$s.")
        italian_strings.put(100797, "inserire %1\$s")
        italian_strings.put(100798, "Lista")
        italian_strings.put(100799, "fondere")
        italian_strings.put(100800, "Non è nella lista.")
        italian_strings.put(100801, "pivot %1\$s")
        italian_strings.put(100802, "passata")
        italian_strings.put(100803, "%1\$s trovato")
        italian_strings.put(100804, "%1\$s è maggiore: a sinistra")
        italian_strings.put(100805, "%1\$s è minore: a destra")
        italian_strings.put(100806, "minimo %1\$s")
        italian_strings.put(100807, "Passo")
        italian_strings.put(100808, "Gli archi dell’albero, nell’ordine in cui sono stati presi:")
        italian_strings.put(100809, "scartato: chiuderebbe un ciclo")
        italian_strings.put(100810, "preso")
        italian_strings.put(100811, "Area")
        italian_strings.put(100812, "Triangolo %1\$d")
        italian_strings.put(100813, "Perimetro")
        italian_strings.put(100814, "Raggi delle circonferenze circoscritta e inscritta")
        italian_strings.put(100815, "Due triangoli hanno questi valori: il caso ambiguo.")
        italian_strings.put(100816, "Calcola più a lungo")
        italian_strings.put(100817, "Esattamente %1\$s")
        italian_strings.put(100818, "Usa i gradi")
        italian_strings.put(100819, "Usa e come variabile")
        italian_strings.put(100820, "Usa il numero di Nepero")
        italian_strings.put(100821, "Usa i come variabile")
        italian_strings.put(100822, "Usa l’unità immaginaria")
        italian_strings.put(100823, "Usa %1\$s")
        italian_strings.put(100824, "Usa ln")
        italian_strings.put(100825, "Usa la base 10")
        // Same text as key 100823. The two keys are separate entries, so editing one leaves the
        // other unchanged.
        italian_strings.put(100826, "Usa %1\$s")
        italian_strings.put(100827, "Usa i radianti")
        italian_strings.put(100828, "Tutte le regioni sono ombreggiate: la formula è l’intero insieme universo U.")
        italian_strings.put(100829, "Diagramma di Venn di %1\$s")
        italian_strings.put(100830, "Nessuna regione è ombreggiata: la formula è l’insieme vuoto.")
        // Mixes two %d conversions and one %s. With 3, 8 and a region list, this reads "Regioni
        // ombreggiate (3 su 8): " followed by that list. Both counts must be integers.
        italian_strings.put(100831, "Regioni ombreggiate (%1\$d su %2\$d): %3\$s")
        italian_strings.put(100832, "Forma più semplice, un’unione di intersezioni:")
        // The 5 here, and in 100834, is fixed text, not an argument.
        italian_strings.put(100833, "Meno di 5 successi o insuccessi: l’intervallo semplice (di Wald) è inaffidabile; l’intervallo di Wilson è migliore.")
        italian_strings.put(100834, "Una frequenza attesa è minore di 5: qui la distribuzione χ² della statistica è solo un’approssimazione grossolana.")
        italian_strings.put(100835, "Tutte le soluzioni intere, una per ogni intero t:")
        italian_strings.put(100836, "Nessuna soluzione negli interi.")
        italian_strings.put(100837, "La più piccola soluzione in interi positivi; ogni altra viene da una potenza di %1\$s.")
        // "…" is a single ellipsis character, not three periods.
        italian_strings.put(100838, "Calcolo in corso…")
        italian_strings.put(100839, "Ogni valore di %1\$s è una soluzione.")
        // The longest entry, and it has no placeholders. No entry here contains a bare percent
        // sign. If one is added to a text passed through String.format, it must be written %%, or
        // Formatter reads it as the start of a conversion.
        italian_strings.put(100840, "Calcola si trova negli strumenti di ogni foglio di scrittura a mano (note, esercizi, riquadri e marche temporali) e delle tue annotazioni sulle pagine PDF: cerchia la matematica che hai scritto e Professor Euler mostra che cosa ha letto e lo calcola. Calcola in modo esatto (radici, frazioni, π), semplifica, sviluppa e scompone in fattori, risolve equazioni, disequazioni e sistemi, calcola derivate, integrali, limiti e somme, disegna grafici, mostra i passaggi e verifica passo per passo più righe dei tuoi calcoli. Scegli tu sulla scheda che cosa fare, e Inserisci risultato scrive il risultato accanto alla formula. Un piccolo modello integrato nell’app legge la tua scrittura su questo dispositivo: Calcola non usa nessun fornitore IA, nessuna chiave API e nessun credito IA, e ciò che scrivi non viene inviato da nessuna parte. Quando la Biblioteca Professor Euler pubblica un modello migliore, viene scaricato da GitHub, che vede l’indirizzo internet di questo dispositivo. Se disattivi Calcola, lo strumento viene nascosto. Il modello è stato addestrato sui dati MathWriting di Google ed è distribuito con licenza CC BY-NC-SA 4.0.")
        italian_strings.put(100841, "Trascina per spostare")
        italian_strings.put(100842, "Copia LaTeX")
        italian_strings.put(100843, "✗ Non è vero.")
        italian_strings.put(100844, "Nell’insieme dei numeri complessi: %1\$s")
        italian_strings.put(100845, "Nell’insieme dei numeri reali: %1\$s")
        // The period in "2.5" belongs to the instruction itself, which asks for a decimal point.
        // Replacing it with the Italian decimal comma would make the text contradict itself.
        italian_strings.put(100846, "Questa funzione non accetta questi argomenti. Separali con virgole e scrivi i decimali con il punto (2.5); la guida mostra che cosa accetta ogni funzione.")
        italian_strings.put(100847, "Una funzione come solve, derivative o det occupa una riga a sé: scrivila da sola, non dentro una formula.")
        italian_strings.put(100848, "Le condizioni non determinano un’unica soluzione: indica i valori a entrambi gli estremi (o su tutti e quattro i lati) e le condizioni iniziali, ciascuno una sola volta.")
        italian_strings.put(100849, "Cresce senza limiti: non ha un valore finito.")
        italian_strings.put(100850, "Qui si divide per 0.")
        italian_strings.put(100851, "Ci sono più soluzioni di quante se ne possano elencare.")
        italian_strings.put(100852, "Una costante misurata (come G o la massa dell’elettrone) è nota solo fino alle cifre pubblicate: viene calcolata solo in un’espressione puramente numerica, non accanto a variabili né in un’equazione.")
        italian_strings.put(100853, "Un peso negativo dove il metodo richiede pesi non negativi: l’algoritmo di Dijkstra, un arco non orientato in Bellman-Ford o una capacità.")
        italian_strings.put(100854, "Calcola non trova una primitiva esprimibile con le funzioni usuali (alcune non ne hanno, come e^(x²)). Un integrale definito lo calcola numericamente.")
        italian_strings.put(100855, "Questa funzione qui non ha valori nei punti complessi (come ⌊z⌋ o Γ), quindi non si può rappresentare a colori.")
        italian_strings.put(100856, "Nessuna potenza di g è congrua ad a modulo n: questo logaritmo discreto non esiste.")
        italian_strings.put(100857, "Per trovare un’incognita serve un’equazione, come 2x + 3 = 11.")
        italian_strings.put(100858, "Questo limite non esiste (da sinistra e da destra può essere diverso), oppure Calcola non riesce a trovarlo.")
        italian_strings.put(100859, "Questo numero non ha radici primitive: ne hanno solo 2, 4, pᵏ e 2pᵏ (con p primo dispari).")
        italian_strings.put(100860, "Nessun triangolo ha questi lati e angoli.")
        italian_strings.put(100861, "Il grafo non è connesso: non ha un albero ricoprente.")
        italian_strings.put(100862, "Questa non è una distribuzione di probabilità: i suoi valori devono essere numeri ≥ 0 con somma 1 (anche le righe di una matrice di transizione, oppure zeri dove un’azione non è disponibile).")
        italian_strings.put(100863, "Non è una ricorrenza divide et impera: il teorema dell’esperto si applica a T(n) = a·T(n/b) + f(n) con numeri a, b > 1 e f positiva per n grande.")
        italian_strings.put(100864, "maximize e minimize accettano solo funzioni obiettivo e vincoli lineari.")
        italian_strings.put(100865, "Il punto non appartiene alla superficie.")
        italian_strings.put(100866, "Calcola non riesce a semplificarlo né a scomporlo in fattori.")
        italian_strings.put(100867, "La ricerca binaria richiede una lista ordinata.")
        italian_strings.put(100868, "Due punti hanno la stessa x: nessuna funzione passa per entrambi.")
        italian_strings.put(100869, "Questa matrice è singolare (il suo determinante è 0), quindi non ha inversa.")
        italian_strings.put(100870, "Una serie di potenze in un punto singolare dell’equazione (dove il suo coefficiente direttivo è 0) richiede il metodo di Frobenius, che la Calcolatrice non ha.")
        italian_strings.put(100871, "Le dimensioni di queste matrici o vettori non sono adatte a questa operazione.")
        italian_strings.put(100872, "Il risultato sarebbe troppo lungo da mostrare.")
        italian_strings.put(100873, "Il calcolo richiede troppo tempo.")
        italian_strings.put(100874, "Non è definito: una radice di un numero negativo, un logaritmo di 0 o di un numero minore, la tangente di 90° o il fattoriale di una frazione.")
        italian_strings.put(100875, "Queste unità misurano cose diverse.")
        // "constant(speedoflight)" is shown as input the user types, so it keeps its English
        // spelling. The same holds for solve, derivative and det in 100847, and for maximize and
        // minimize in 100864.
        italian_strings.put(100876, "La Calcolatrice non ha nessuna costante con questo nome: scrivilo come nella guida, per esempio constant(speedoflight).")
        italian_strings.put(100877, "La Calcolatrice non ha nessuna funzione con questo nome. La guida mostra tutte le funzioni che conosce.")
        italian_strings.put(100878, "Questa equazione ha più di un’incognita e Calcola non riesce a risolverla rispetto a nessuna di esse.")
        italian_strings.put(100879, "Letto, ma Calcola non riesce a svolgerlo. Controlla che sia stato letto come l’hai scritto.")
        italian_strings.put(100880, "Calcola non riesce a risolverlo.")
        italian_strings.put(100881, "Un risultato che non ha superato la sua verifica (un secondo calcolo ha dato un risultato diverso): non viene mostrato.")
        // The letter i is plain text, not a format argument. This entry takes no arguments.
        italian_strings.put(100882, "Uno 0 sulla diagonale: l’equazione i non si può risolvere rispetto alla sua incognita i. Scrivi le equazioni in un altro ordine.")
        italian_strings.put(100883, "Grafico di %1\$s")
        italian_strings.put(100884, "Disegna sul foglio")
        italian_strings.put(100885, "Trascina per spostare, pizzica per lo zoom, tocca due volte per ricominciare; tocca una curva per vederne il valore.")
        italian_strings.put(100886, "Il piano cartesiano del foglio non può disegnare questo grafico.")
        italian_strings.put(100887, "Disegna su una retta numerica")
        italian_strings.put(100888, "Nascondi passaggi")
        italian_strings.put(100889, "Traccia un cerchio chiuso attorno alla formula.")
        italian_strings.put(100890, "Dentro il cerchio non c’è nulla di scritto.")
        italian_strings.put(100891, "✓ È vero.")
        italian_strings.put(100892, "✗ I membri non sono uguali per ogni valore delle incognite.")
        italian_strings.put(100893, "✓ I due membri sono uguali per ogni valore delle incognite.")
        italian_strings.put(100894, "Non è scomponibile in fattori nell’insieme dei numeri razionali.")
        // Three arguments in fixed order: %1$s is the value the two lines are compared at, %2$s
        // the previous line's result and %3$s this line's.
        italian_strings.put(100895, "Per %1\$s la riga precedente vale %2\$s, questa %3\$s.")
        italian_strings.put(100896, "Questa riga non segue dalla precedente.")
        italian_strings.put(100897, "Questo passaggio introduce %1\$s, che non risolve la riga precedente.")
        italian_strings.put(100898, "In questo passaggio si perde la soluzione %1\$s.")
        italian_strings.put(100899, "Non è stato possibile leggere questa riga.")
    }

    /**
     * Fills m with Italian texts for the keys from 100900 to 101199, one entry per key and none
     * skipped. Assigning through the indexer replaces any value already stored under a key, so
     * running this after another filler overwrites that filler's texts for these keys. Other keys
     * are never touched. The texts are fixed literals, and formatting happens wherever the
     * placeholders are filled.
     */
    private fun fillStringBatch3(m: HashMap<Int, String>) {
        // Keys from 100901 to 101053 are short titles, many of them method or algorithm names such
        // as Dijkstra or Runge-Kutta, kept in their usual form rather than translated.
        m[100900] = "✓ Ogni passaggio è corretto."
        m[100901] = "Letto come sistema di equazioni"
        m[100902] = "Le tue righe, passo per passo"
        m[100903] = "Matrice aggiunta"
        m[100904] = "Akra-Bazzi"
        m[100905] = "Piano di ammortamento"
        m[100906] = "Lunghezza d’arco"
        m[100907] = "Area tra curve"
        m[100908] = "Confronto asintotico"
        m[100909] = "Bellman-Ford"
        m[100910] = "Ricerca binaria"
        m[100911] = "Bisezione"
        m[100912] = "Bubble sort"
        m[100913] = "Calcola"
        m[100914] = "Caso per caso"
        m[100915] = "Polinomio caratteristico"
        m[100916] = "Test χ² di adattamento"
        m[100917] = "Test χ² di indipendenza"
        m[100918] = "Numero minimo di monete"
        m[100919] = "Modi di dare il resto"
        m[100920] = "Spazio delle colonne"
        m[100921] = "Confronta"
        m[100922] = "Colorazione del dominio"
        m[100923] = "Numero di condizionamento"
        m[100924] = "Congruenza"
        m[100925] = "Conica"
        m[100926] = "Costante fisica"
        m[100927] = "Rotore"
        m[100928] = "Integrale in coordinate cilindriche"
        m[100929] = "Ammortamento decrescente"
        m[100930] = "Decomposizioni"
        m[100931] = "Derivata"
        // Every %1\$s is written with a backslash because an unescaped $s inside a Kotlin string
        // literal is a string template referring to an identifier named s. Without the backslash,
        // this either fails to compile or splices that variable's value in. The backslash leaves
        // the literal text %1$s, a positional placeholder filled by the first format argument.
        m[100932] = "Derivata rispetto a %1\$s"
        m[100933] = "Determinante"
        m[100934] = "Dijkstra"
        m[100935] = "Soluzioni intere"
        m[100936] = "Derivata direzionale"
        m[100937] = "Divergenza"
        m[100938] = "Dormand-Prince"
        m[100939] = "Distanza di edit"
        m[100940] = "Autovalori"
        m[100941] = "Quote capitale costanti"
        m[100942] = "Metodo di Eulero"
        m[100943] = "Sviluppa"
        m[100944] = "Punti critici"
        m[100945] = "Scomponi"
        m[100946] = "Adattamento esponenziale"
        m[100947] = "Adattamento logaritmico"
        m[100948] = "Adattamento logistico"
        m[100949] = "Adattamento polinomiale"
        m[100950] = "Adattamento a potenza"
        m[100951] = "Iterazione di punto fisso"
        m[100952] = "Flusso"
        m[100953] = "Serie di Fourier"
        m[100954] = "Trasformata di Fourier"
        m[100955] = "Da un’altra base"
        m[100956] = "Metodo di Gauss-Seidel"
        m[100957] = "Gradiente"
        m[100958] = "Discesa del gradiente"
        m[100959] = "Gram-Schmidt"
        m[100960] = "Grafico"
        m[100961] = "Grafo"
        m[100962] = "Ordine di crescita"
        m[100963] = "Codice di Huffman"
        m[100964] = "Insertion sort"
        m[100965] = "Integrale"
        m[100966] = "Integrale rispetto a %1\$s"
        m[100967] = "Interpolazione"
        m[100968] = "Inversa"
        m[100969] = "Antitrasformata di Fourier"
        m[100970] = "Antitrasformata di Laplace"
        m[100971] = "Tasso interno di rendimento"
        m[100972] = "Metodo di Jacobi"
        m[100973] = "Matrice jacobiana"
        m[100974] = "Forma di Jordan"
        m[100975] = "Problema dello zaino"
        m[100976] = "Kruskal"
        m[100977] = "Trasformata di Laplace"
        m[100978] = "Laplaciano"
        m[100979] = "Sottosequenza comune più lunga"
        m[100980] = "Minimi quadrati"
        m[100981] = "Retta"
        m[100982] = "Integrale di linea"
        m[100983] = "Tavola di verità"
        m[100984] = "Catena di Markov"
        m[100985] = "Teorema dell’esperto"
        m[100986] = "Esponenziale di matrice"
        m[100987] = "Flusso massimo"
        m[100988] = "Massimizza"
        m[100989] = "Valor medio"
        m[100990] = "Merge sort"
        m[100991] = "Minimizza"
        m[100992] = "Moda"
        m[100993] = "Metodo di Newton"
        m[100994] = "Norma"
        m[100995] = "Retta normale"
        m[100996] = "Nucleo"
        m[100997] = "Proprietà del numero"
        m[100998] = "Equazione differenziale"
        m[100999] = "Serie di potenze"
        m[101000] = "Fratti semplici"
        m[101001] = "Separazione delle variabili"
        m[101002] = "Tipo dell’EDP"
        m[101003] = "Ritratto di fase"
        m[101004] = "Piano"
        m[101005] = "Forma polare"
        m[101006] = "Integrale in coordinate polari"
        m[101007] = "Valutazione della politica"
        m[101008] = "Prim"
        m[101009] = "Proiezione"
        m[101010] = "Intervallo per una proporzione"
        m[101011] = "Quicksort"
        m[101012] = "Rango"
        m[101013] = "Ricorrenza"
        m[101014] = "Retta di regressione"
        m[101015] = "Residui"
        m[101016] = "Forma a scala"
        m[101017] = "Runge-Kutta"
        m[101018] = "Metodo delle secanti"
        m[101019] = "Selection sort"
        m[101020] = "Regola della successione"
        m[101021] = "Serie"
        m[101022] = "Semplifica"
        m[101023] = "Regola di Simpson"
        m[101024] = "Campo di direzioni"
        m[101025] = "Risolvi"
        m[101026] = "Ricava %1\$s"
        m[101027] = "Integrale in coordinate sferiche"
        m[101028] = "Spline cubica"
        m[101029] = "Distribuzione stazionaria"
        m[101030] = "Statistica"
        m[101031] = "Ammortamento lineare"
        m[101032] = "Grafico 3D"
        m[101033] = "Integrale di superficie"
        m[101034] = "Valori singolari (SVD)"
        m[101035] = "Intervallo di confidenza t"
        m[101036] = "Test t"
        m[101037] = "Retta tangente"
        m[101038] = "Piano tangente"
        m[101039] = "In un’altra base"
        m[101040] = "Ordinamento topologico"
        m[101041] = "Traccia"
        m[101042] = "Trasposta"
        m[101043] = "Regola dei trapezi"
        m[101044] = "Triangolo"
        m[101045] = "Unità"
        m[101046] = "Iterazione dei valori"
        m[101047] = "Diagramma di Venn"
        m[101048] = "Volume di rotazione (asse x)"
        m[101049] = "Volume di rotazione (asse y)"
        m[101050] = "Cammini"
        m[101051] = "Test t di Welch"
        m[101052] = "Intervallo di confidenza z"
        m[101053] = "Test z"
        // This entry has two positional arguments, %1\$s then %2\$s, and the numbering lets a
        // translation reorder them without changing the caller. The pair reads as an amount done
        // out of a total, so both arguments have to arrive in that order.
        m[101054] = "Download del modello di scrittura a mano: %1\$s di %2\$s"
        // Keys 101054 to 101063 cover the states of the handwriting model: downloading, absent,
        // refused address, damaged, interrupted, offline, server error, no space, built in and not
        // yet available.
        m[101055] = "Il modello di scrittura a mano non è ancora su questo dispositivo."
        m[101056] = "Non è stato possibile scaricare il modello di scrittura a mano: la biblioteca ha indicato un indirizzo di cui l’app non si fida."
        m[101057] = "Il modello di scrittura a mano è arrivato danneggiato e non è stato installato. Con Riprova viene scaricato di nuovo."
        m[101058] = "Il download del modello di scrittura a mano si è interrotto prima della fine. Con Riprova riprende da dove si era fermato."
        m[101059] = "Non è stato possibile scaricare il modello di scrittura a mano: non c’è connessione. Riprova quando il dispositivo è online."
        // This entry uses %1\$d where the others use %1\$s, so its argument must be an integer
        // code. Passing a string through the same formatting path would not produce this message.
        // A caller that changes the argument type has to change this conversion too.
        m[101060] = "Non è stato possibile scaricare il modello di scrittura a mano: la biblioteca ha risposto con l’errore %1\$d."
        m[101061] = "Non c’è abbastanza spazio libero per il modello di scrittura a mano. Libera un po’ di spazio e riprova."
        // This message and those at keys 101064 and 101066 name the feature with the same word as
        // the title stored under key 100913. Renaming that title without updating these texts
        // leaves them pointing at a name the user no longer sees.
        m[101062] = "Calcola è pronto: il suo modello di scrittura a mano è integrato nell’app e funziona senza internet e senza credito IA."
        m[101063] = "Il modello di scrittura a mano non è ancora disponibile. Arriverà con un aggiornamento della Biblioteca Lumen."
        // Keys 101064 to 101078 are result notes shown next to an answer. Several of them wrap
        // another formatted text in %1\$s and end with their own full stop, so the argument should
        // not carry one.
        m[101064] = "Calcola non trova altri fattori, anche se potrebbero essercene."
        m[101065] = "Non esiste alcuna soluzione reale."
        m[101066] = "Calcola non ha passaggi svolti per questo caso."
        m[101067] = "Nell’insieme dei numeri complessi: %1\$s."
        m[101068] = "Anche nell’insieme dei numeri complessi: %1\$s."
        m[101069] = "Per esempio, per %1\$s i membri valgono %2\$s e %3\$s."
        m[101070] = "Trovato numericamente, con dieci cifre."
        m[101071] = "In un giro, da 0 a 2π: %1\$s."
        m[101072] = "Qui k indica un numero intero qualsiasi: %1\$s."
        // A string split over lines this way is still one literal. Putting a line break inside the
        // quotes would add a newline to the text.
        m[101073] =
            "%1\$s non risolve l’equazione così com’è scritta: è stato introdotto durante i passaggi (elevando al quadrato, moltiplicando o passando ai logaritmi)."
        m[101074] = "Con %1\$s."
        m[101075] = "%1\$s è un numero primo."
        m[101076] = "Letto come"
        m[101077] = "Lettura in corso…"
        m[101078] = "Mostra passaggi"
        // From here on, \$ produces a literal dollar sign rather than opening a Kotlin template.
        // Pairs of these signs enclose math notation such as c and -c, so every opening sign needs
        // its closing partner in the same string. Dropping the backslash before a letter makes
        // Kotlin try to read a template such as $c.
        m[101079] = "Un valore assoluto vale \$c\$ quando il suo argomento vale \$c\$ o \$-c\$."
        m[101080] =
            "Un valore assoluto è maggiore di \$c\$ quando il suo argomento è minore di \$-c\$ o maggiore di \$c\$."
        m[101081] =
            "Un valore assoluto è minore di \$c\$ quando il suo argomento è compreso tra \$-c\$ e \$c\$."
        m[101082] = "Un valore assoluto non è mai negativo: non ci sono soluzioni."
        m[101083] = "Aggiungi %1\$s a entrambi i membri."
        m[101084] = "Verifica: A per la sua aggiunta è det A per la matrice identità."
        m[101085] =
            "I complementi algebrici (cofattori): \$(-1)^{i+j}\$ per il determinante senza la riga \$i\$ e la colonna \$j\$."
        m[101086] =
            "La matrice aggiunta è la trasposta della matrice dei complementi algebrici."
        m[101087] =
            "Determina l’ordine di grandezza di ∫₁ⁿ g(u)/u^(p+1) du; allora T(n) = Θ(n^p·(1 + integrale))."
        m[101088] = "Trova p tale che a₁·b₁^p + a₂·b₂^p + … = 1."
        m[101089] = "I due membri sono uguali: ogni valore è una soluzione."
        // The doubled backslashes yield single backslashes at runtime, so the text carries TeX
        // commands such as \int and \sqrt. A single backslash followed by i or s would be read as
        // a Kotlin escape sequence, which would break the text or fail to compile.
        m[101090] =
            "La lunghezza d’arco: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
        m[101091] = "Sotto la radice c’è un quadrato, quindi la radice si elimina."
        m[101092] = "Dove le curve si intersecano: \$f(x) = g(x)\$."
        m[101093] = "L’integrale di \$f - g\$ su un tratto tra due intersezioni."
        m[101094] =
            "L’area è la somma dei valori assoluti degli integrali sui singoli tratti."
        m[101095] = "Logaritmi uguali hanno argomenti uguali."
        m[101096] = "Sostituisci a \$u\$ ciò che rappresenta."
        m[101097] = "Sostituisci il valore trovato per ricavare le altre incognite."
        m[101098] = "Dividi per %1\$s con resto."
        m[101099] = "Ogni cifra per la sua potenza di %1\$s, il tutto sommato."
        m[101100] =
            "I resti, letti dall’ultimo al primo, sono le cifre in base %1\$s."
        m[101101] = "Il quadrato di una somma: \$(a+b)^2 = a^2 + 2ab + b^2\$."
        m[101102] =
            "Il quadrato di una differenza: \$(a-b)^2 = a^2 - 2ab + b^2\$."
        m[101103] = "Somma per differenza: \$(a+b)(a-b) = a^2 - b^2\$."
        m[101104] = "Porta i termini con %1\$s a sinistra e gli altri a destra."
        m[101105] =
            "Lasciano libera una costante, %1\$s: il problema al contorno ha infinite soluzioni."
        m[101106] = "La soluzione generale dell’equazione."
        m[101107] =
            "Si contraddicono: il problema al contorno non ha soluzione."
        m[101108] =
            "Le condizioni al contorno sono equazioni lineari nelle costanti."
        m[101109] =
            "Hanno una sola soluzione: il problema al contorno ha esattamente una soluzione."
        m[101110] = "Semplifica il fattore comune %1\$s."
        m[101111] =
            "Derivata della funzione composta, con la funzione esterna %1\$s e quella interna %2\$s: la derivata esterna per la derivata interna."
        m[101112] = "Il polinomio caratteristico det(A − λI), posto uguale a zero."
        m[101113] =
            "Il polinomio caratteristico è il determinante di \$\\lambda I - A\$."
        m[101114] =
            "Sostituisci ogni valore nell’equazione così com’è scritta."
        m[101115] = "Le frequenze attese se vale H₀."
        m[101116] = "Riduci i termini simili."
        m[101117] =
            "Le colonne %1\$s di A, dove stanno i pivot, formano una base."
        m[101118] =
            "Riunisci i logaritmi in uno solo: ln a + ln b = ln(ab)."
        m[101119] = "Scrivi tutto con il denominatore comune %1\$s."
        m[101120] = "Raccogli il fattore comune %1\$s."
        m[101121] = "L’inversa, verificata con il prodotto: A·A⁻¹ = I."
        m[101122] = "Il numero di condizionamento: la norma di A per la norma di A⁻¹."
        m[101123] =
            "Nella norma 2: il valore singolare più grande diviso per il più piccolo."
        m[101124] = "Il MCD del coefficiente e del modulo."
        m[101125] = "Le soluzioni di questa congruenza."
        m[101126] = "Ogni resto modulo %1\$s provato a turno."
        m[101127] = "Completa i quadrati."
        m[101128] = "La forma canonica."
        m[101129] = "Un fattore costante resta davanti."
        m[101130] =
            "Sostituisci alle costanti i valori pubblicati (CODATA 2022), ciascuno con la sua incertezza tipo."
        m[101131] = "Dove l’espressione vale 0 o non è definita."
        m[101132] =
            "L’entropia incrociata: la somma di pᵢ·log(1/qᵢ) sulle componenti di p diverse da 0."
        m[101133] = "Combinate con il teorema cinese del resto."
        m[101134] = "\$D < 0\$: nessuna soluzione reale."
        m[101135] = "\$D > 0\$: due soluzioni."
        m[101136] = "\$D = 0\$: una soluzione."
        m[101137] =
            "Sostituisci gli estremi in %1\$s: quello superiore meno quello inferiore."
        m[101138] = "Deriva di nuovo."
        m[101139] = "La derivata."
        m[101140] = "Un determinante 2 × 2 vale ad − bc."
        m[101141] = "Sviluppo lungo la prima riga, con i segni + − +."
        m[101142] = "Tutte le soluzioni: aggiungi lo stesso multiplo t dei passi."
        m[101143] = "Il MCD dei coefficienti divide il secondo membro, quindi ci sono soluzioni intere."
        m[101144] = "Una soluzione, con l’algoritmo di Euclide esteso."
        m[101145] = "Nel punto %1\$s."
        m[101146] = "La derivata direzionale è il prodotto scalare del gradiente per il versore."
        m[101147] = "Il gradiente: le derivate parziali di f."
        m[101148] = "Il versore della direzione: u diviso per la sua norma |u| = %1\$s."
        m[101149] = "Il discriminante \$D = b^2 - 4ac\$."
        m[101150] = "Dividi entrambi i membri per %1\$s."
        m[101151] = "L’ordine di g: x è determinato modulo quest’ordine."
        m[101152] =
            "x modulo %1\$s, cifra per cifra nel sottogruppo relativo a quel primo (Pohlig-Hellman), ogni cifra con il metodo baby-step giant-step."
        m[101153] = "Un denominatore non può essere 0."
        m[101154] = "Le sue radici sono gli autovalori."
        m[101155] = "Per %1\$s, (A − λI)v = 0 dà un autovettore."
        m[101156] = "L’entropia: la somma di pᵢ·log(1/pᵢ) sulle componenti diverse da 0."
        m[101157] = "%1\$s annullerebbe un denominatore, quindi non è una soluzione."
        m[101158] = "Sviluppa i prodotti tra parentesi."
        m[101159] = "Elimina il logaritmo: usa ciascun membro come esponente di %1\$s."
        m[101160] = "Potenze uguali con la stessa base hanno esponenti uguali."
        m[101161] = "Il quadrato di una somma, al contrario: \$a^2 + 2ab + b^2 = (a+b)^2\$."
        m[101162] = "Il quadrato di una differenza, al contrario: \$a^2 - 2ab + b^2 = (a-b)^2\$."
        m[101163] = "La differenza di due quadrati: \$a^2 - b^2 = (a+b)(a-b)\$."
        m[101164] = "Scomponi numeratore e denominatore."
        m[101165] = "Scomponi il primo membro."
        m[101166] = "%1\$s non risolve l’equazione così com’è scritta, quindi si scarta."
        m[101167] =
            "Le rate anticipate (a inizio periodo) fruttano interessi per un periodo in più: il valore per 1 + r."
        m[101168] =
            "Il montante di n rate posticipate (a fine periodo): la somma di una progressione geometrica."
        m[101169] =
            "Il valore attuale di n rate posticipate (a fine periodo): ogni rata attualizzata all’inizio."
        m[101170] = "Interesse composto: ogni periodo moltiplica l’importo per 1 + r."
        m[101171] =
            "Capitalizzazione m volte per periodo: il tasso r/m per ciascuno degli m·n periodi di capitalizzazione."
        m[101172] =
            "Capitalizzazione continua: (1 + r/m)^(m·n) tende a e^(r·n) per m → ∞."
        m[101173] =
            "Quote decrescenti: ogni anno l’aliquota per il valore contabile di inizio anno, arrotondato al centesimo."
        m[101174] =
            "L’ultimo anno prende i centesimi rimasti: il valore contabile finale è il valore residuo."
        m[101175] = "Il valore attuale: l’importo diviso per la sua crescita sull’intera durata."
        m[101176] = "Il tasso annuo effettivo: la crescita di un anno, meno 1."
        m[101177] =
            "Quote capitale costanti: il prestito diviso per il numero di periodi, arrotondato al centesimo."
        m[101178] =
            "Con q = 1 + r, l’equazione NPV = 0 moltiplicata per qⁿ è un’equazione polinomiale in q."
        m[101179] =
            "Ogni radice positiva q dà un tasso r = q − 1; ciascuno, sostituito, annulla il valore attuale netto."
        m[101180] =
            "La rata che estingue il prestito in n periodi: il prestito diviso per il valore attuale di n rate di 1."
        m[101181] = "Il numero di rate, ponendo il valore attuale delle rate uguale al prestito."
        m[101182] =
            "Il tasso nominale: m volte il tasso per sottoperiodo che dà la stessa crescita in un anno."
        m[101183] =
            "Il valore attuale netto: ogni flusso di cassa attualizzato al tempo 0, poi tutti sommati."
        m[101184] =
            "La durata da P·(1 + r)ⁿ = F: il logaritmo di F/P diviso per il logaritmo di 1 + r."
        m[101185] = "Il tasso da P·(1 + r)ⁿ = F: la radice n-esima di F/P, meno 1."
        m[101186] =
            "L’ultima rata è il debito residuo più i suoi interessi, così il debito si chiude a 0.00."
        m[101187] =
            "Ogni periodo: gli interessi sul debito di inizio periodo, arrotondati al centesimo; il resto della rata è quota capitale e riduce il debito."
        m[101188] = "Interesse semplice: il capitale per il tasso per il tempo."
        m[101189] =
            "Lineare: il costo d’acquisto meno il valore residuo, diviso per il numero di anni, arrotondato al centesimo."
        m[101190] = "Sostituisci i valori."
        m[101191] = "Passando ai logaritmi, il modello è una retta: %1\$s."
        m[101192] = "I coefficienti dei minimi quadrati, dalle equazioni normali."
        m[101193] = "I coefficienti dei minimi quadrati, trovati numericamente e certificati."
        m[101194] =
            "Il coefficiente di determinazione: la quota della variabilità di y spiegata dalla curva."
        m[101195] =
            "Dividi entrambi i membri per %1\$s. Dividendo per un numero negativo, il verso della disequazione si inverte."
        m[101196] =
            "Nel punto fisso %1\$s, |g′| < 1: è attrattivo, e l’iterazione converge se parte abbastanza vicino a esso."
        m[101197] = "La derivata di g decide come si comporta l’iterazione vicino a un punto fisso."
        m[101198] = "Nel punto fisso %1\$s, |g′| = 1: questo criterio non permette di decidere."
        m[101199] =
            "Nel punto fisso %1\$s, |g′| > 1: è repulsivo, e l’iterazione se ne allontana."
    }

    /**
     * Fills the caller's map with Italian text keyed by R.string ids. Entries are only added or
     * overwritten, never removed. An id set twice keeps the later text, and ids not listed here
     * keep whatever the map already held. The map is a plain HashMap modified in place, so it must
     * not be read from another thread while this runs.
     */
    private fun putExplanationStrings(m: HashMap<Int, String>) {
        m[R.string.calculate_step_gcd_divide] = "Dividi con resto (algoritmo di Euclide)."
        m[R.string.calculate_step_gcd_last] = "L’ultimo resto diverso da 0, reso monico, è il MCD."
        m[R.string.calculate_step_gd_gradient] = "Il gradiente, calcolato esattamente derivando."
        m[R.string.calculate_step_gd_minimum] = "Il minimo esatto più vicino al punto in cui il metodo si è fermato: lì il gradiente è 0."
        m[R.string.calculate_step_gd_step] = "Il primo passo nella direzione opposta al gradiente, in modo esatto."
        m[R.string.calculate_step_graph_adjacency] = "La matrice di adiacenza: l’elemento (u, v) è il numero di archi da u a v."
        // %1\$s is a positional specifier. The \$ keeps Kotlin from treating it as a template, so
        // the stored text is %1$s. Formatting with "3" gives "Aumenta il flusso di 3 lungo ...". A
        // literal percent sign in any formatted entry would have to be written %%, or formatting
        // throws.
        m[R.string.calculate_step_graph_augment] = "Aumenta il flusso di %1\$s lungo un cammino minimo che ha ancora capacità residua."
        m[R.string.calculate_step_graph_distances_check] = "Verifica: ogni arco (u, v) soddisfa d(v) ≤ d(u) + w(u, v), e ogni distanza è la lunghezza di un cammino."
        m[R.string.calculate_step_graph_lower] = "Passando per %1\$s questi vertici si avvicinano: le loro distanze diminuiscono."
        m[R.string.calculate_step_graph_matrix_power] = "L’elemento (u, v) di questa potenza conta i cammini di lunghezza %1\$s da u a v."
        m[R.string.calculate_step_graph_min_cut] = "Non resta nessun cammino con capacità residua: i vertici ancora raggiungibili dalla sorgente formano un taglio di capacità %1\$s, uguale al flusso, quindi il flusso è massimo."
        m[R.string.calculate_step_graph_negative_cycle] = "L’iterazione |V| diminuisce ancora una distanza: questo ciclo ha peso %1\$s < 0, quindi non esiste un cammino minimo."
        // Explicit indices let a translation place the arguments in any order, while callers keep
        // passing them in the same order.
        m[R.string.calculate_step_graph_path] = "Risalendo i predecessori da %1\$s fino a %2\$s: il cammino minimo."
        m[R.string.calculate_step_graph_prim_edge] = "Aggiungi %1\$s, l’arco di peso minimo dall’albero a un vertice esterno."
        m[R.string.calculate_step_graph_prim_start] = "Inizia l’albero da %1\$s."
        m[R.string.calculate_step_graph_round] = "Iterazione %1\$s: ogni arco viene rilassato una volta, nell’ordine in cui è scritto."
        m[R.string.calculate_step_graph_round_stable] = "L’iterazione %1\$s non diminuisce nessuna distanza: le distanze sono definitive."
        m[R.string.calculate_step_graph_skip_edge] = "Scarta %1\$s: i suoi estremi sono già connessi, chiuderebbe un ciclo."
        m[R.string.calculate_step_graph_sort_edges] = "Ordina gli archi per peso crescente."
        m[R.string.calculate_step_graph_source] = "Parti da %1\$s: la sua distanza è 0, quella di ogni altro vertice per ora è ∞."
        m[R.string.calculate_step_graph_take_edge] = "Prendi %1\$s: collega due parti non ancora connesse."
        m[R.string.calculate_step_graph_topo_check] = "Verifica: ogni arco va da un vertice precedente a uno successivo."
        m[R.string.calculate_step_graph_topo_cycle] = "Ogni vertice rimasto ha un arco entrante da un altro vertice rimasto: contengono questo ciclo, quindi non esiste un ordinamento topologico."
        m[R.string.calculate_step_graph_topo_take] = "Prendi %1\$s: nessun arco vi entra dai vertici rimasti; rimuovilo con i suoi archi."
        m[R.string.calculate_step_graph_tree_check] = "Verifica: |V| − 1 archi che collegano tutti i vertici, e nessun arco fuori dall’albero ha peso minore di un arco dell’albero sul ciclo che chiude: l’albero è minimo."
        m[R.string.calculate_step_graph_visit] = "Visita %1\$s, il vertice non visitato con la distanza minima: la sua distanza %2\$s è definitiva."
        m[R.string.calculate_step_grouping] = "Raggruppa i termini a due a due e raccogli ciò che ogni coppia ha in comune."
        m[R.string.calculate_step_growth_finite] = "Un limite finito e positivo: f e g crescono allo stesso modo a meno di un fattore costante, f ∈ Θ(g)."
        m[R.string.calculate_step_growth_infinite] = "Il limite è ∞: f cresce strettamente più velocemente, f ∈ ω(g) e quindi f ∈ Ω(g)."
        m[R.string.calculate_step_growth_limit] = "Calcola il limite del quoziente per n → ∞."
        m[R.string.calculate_step_growth_zero] = "Il limite è 0: f cresce strettamente più lentamente, f ∈ o(g) e quindi f ∈ O(g)."
        m[R.string.calculate_step_huffman_average] = "La lunghezza media del codice L = Σ pᵢ·lᵢ, accanto all’entropia H, il limite inferiore per qualsiasi codice."
        m[R.string.calculate_step_huffman_codes] = "Leggi ogni parola di codice lungo il cammino dalla radice: 0 verso il sottoalbero più leggero, 1 verso l’altro."
        m[R.string.calculate_step_huffman_merge] = "Unisci i due alberi più leggeri, di pesi %1\$s e %2\$s."
        m[R.string.calculate_step_info_check] = "Verificato con un secondo calcolo a partire dalle entropie."
        m[R.string.calculate_step_integral_linearity] = "Integra termine per termine."
        m[R.string.calculate_step_integral_numeric] = "Nessuna primitiva esprimibile con le funzioni usuali: l’integrale si calcola per quadratura numerica, con cifre certificate."
        // \$ yields a literal dollar sign. Without the backslash, Kotlin reads $u as a string
        // template and would substitute a variable named u or fail to compile. Every dollar sign
        // in these texts must stay escaped.
        m[R.string.calculate_step_integral_parts] = "Integrazione per parti con \$u\$ = %1\$s e \$dv\$ = %2\$s."
        m[R.string.calculate_step_integral_power] = "Regola della potenza: \$x^n\$ diventa \$x^{n+1}/(n+1)\$."
        m[R.string.calculate_step_integral_substitution] = "Sostituisci \$u\$ = %1\$s, quindi \$du\$ = %2\$s."
        m[R.string.calculate_step_integral_table] = "La primitiva dalla tabella degli integrali immediati."
        // This entry needs three arguments. Supplying fewer throws MissingFormatArgumentException;
        // extra ones are ignored.
        m[R.string.calculate_step_integrate_from_to] = "Integra rispetto a %1\$s da %2\$s a %3\$s."
        m[R.string.calculate_step_interp_check] = "Verifica: il polinomio passa per ogni punto."
        m[R.string.calculate_step_interp_differences] = "Le differenze divise di ordine %1\$s: ciascuna è la differenza di due differenze dell’ordine precedente, divisa per la differenza dei loro valori di x estremi."
        m[R.string.calculate_step_interp_newton] = "La forma di Newton: la prima differenza divisa di ogni ordine, moltiplicata per i fattori (x − xⱼ) dei punti precedenti."
        m[R.string.calculate_step_interval_critical] = "Il valore critico per il livello di confidenza %1\$s."
        m[R.string.calculate_step_interval_margin] = "Il margine di errore: il valore critico per l’errore standard."
        m[R.string.calculate_step_interval_wilson] = "L’intervallo di Wilson, che rispetta meglio il suo livello di confidenza per campioni piccoli."
        m[R.string.calculate_step_inverse_2x2] = "Per una matrice 2 × 2: scambia la diagonale, cambia segno agli altri due, dividi per il determinante."
        m[R.string.calculate_step_inverse_check] = "Verifica: A per la sua inversa è la matrice identità."
        m[R.string.calculate_step_inverse_gauss_jordan] = "Riduci A accanto alla matrice identità finché a sinistra c’è l’identità."
        m[R.string.calculate_step_inverse_trig] = "La funzione inversa dà %1\$s; ogni periodo completo dà un’altra soluzione."
        m[R.string.calculate_step_irreducible] = "Non si può scomporre ulteriormente."
        m[R.string.calculate_step_isolate] = "Isola %1\$s in un membro."
        m[R.string.calculate_step_isolate_root] = "Isola la radice in un membro."
        m[R.string.calculate_step_iter_dominant] = "La matrice è a diagonale strettamente dominante: in ogni riga |aᵢᵢ| è maggiore della somma degli altri |aᵢⱼ|, quindi il metodo converge per qualsiasi vettore iniziale."
        m[R.string.calculate_step_iter_exact] = "La soluzione esatta, per confronto."
        m[R.string.calculate_step_iter_not_dominant] = "La matrice non è a diagonale strettamente dominante nella riga %1\$s: questa condizione sufficiente non permette di decidere."
        m[R.string.calculate_step_iter_radius_above] = "Il raggio spettrale della matrice di iterazione T è almeno 1: il metodo non converge per ogni vettore iniziale."
        m[R.string.calculate_step_iter_radius_below] = "Il raggio spettrale della matrice di iterazione T è minore di 1: il metodo converge per qualsiasi vettore iniziale."
        m[R.string.calculate_step_jacobi_row] = "L’equazione %1\$s risolta rispetto a %2\$s, con a destra i valori del passo precedente."
        m[R.string.calculate_step_jordan_chain] = "Una catena di Jordan per %1\$s: A − λI manda ogni vettore nel precedente e il primo in 0."
        m[R.string.calculate_step_jordan_form] = "Le catene sono le colonne di P, i blocchi la diagonale di J: A = P·J·P⁻¹."
        m[R.string.calculate_step_jordan_ranks] = "Per %1\$s, i ranghi delle potenze di A − λI danno il numero di blocchi di Jordan di ogni dimensione."
        m[R.string.calculate_step_kl_sum] = "La divergenza: la somma di pᵢ·log(pᵢ/qᵢ) sulle componenti di p diverse da 0."
        m[R.string.calculate_step_lcm_product] = "Il mcm è il prodotto diviso per il MCD, reso monico."
        m[R.string.calculate_step_lhopital] = "Regola di de l’Hôpital: deriva numeratore e denominatore."
        m[R.string.calculate_step_limit_cancel] = "Scomponi e semplifica il fattore che si annulla."
        m[R.string.calculate_step_limit_highest_power] = "Dividi numeratore e denominatore per %1\$s; ogni frazione rimasta tende a 0."
        m[R.string.calculate_step_limit_indeterminate] = "Sostituendo il valore si ottiene %1\$s, una forma indeterminata che non decide ancora nulla."
        m[R.string.calculate_step_limit_substitute] = "La funzione è continua in quel punto: sostituisci %1\$s."
        m[R.string.calculate_step_line_dot] = "Sostituisci la curva nel campo e calcola il prodotto scalare con r′(t)."
        m[R.string.calculate_step_line_normal] = "Attraverso la curva: F · n ds = (P·y′ − Q·x′) dt, con n a destra del verso di percorrenza."
        m[R.string.calculate_step_line_potential] = "Il campo è il gradiente di φ = %1\$s: l’integrale è φ nel punto finale meno φ nel punto iniziale."
        m[R.string.calculate_step_line_speed] = "La sua norma è la velocità scalare: ds = |r′(t)| dt."
        m[R.string.calculate_step_line_velocity] = "Deriva la curva: il suo vettore velocità r′(t)."
        m[R.string.calculate_step_lp_corners] = "I vertici della regione ammissibile: dove si intersecano due rette di frontiera e valgono tutti i vincoli."
        m[R.string.calculate_step_lp_dual] = "Dimostrazione: la funzione obiettivo come combinazione dei vincoli con questi moltiplicatori; nessun punto ammissibile fa di meglio."
        m[R.string.calculate_step_lp_infeasible] = "Questi moltiplicatori combinano i vincoli in 0 ≤ un numero negativo: nessun punto li soddisfa tutti."
        m[R.string.calculate_step_lp_simplex] = "Il metodo del simplesso (frazioni esatte, regola di Bland) dà un vertice ottimo."
        m[R.string.calculate_step_lp_unbounded] = "Lungo questa semiretta tutti i vincoli continuano a valere e la funzione obiettivo migliora senza limite."
        m[R.string.calculate_step_lp_values] = "La funzione obiettivo in ogni vertice."
        m[R.string.calculate_step_markov_check] = "Verifica: π·P = π."
        m[R.string.calculate_step_markov_power] = "La distribuzione dopo %1\$s passi: π₀·Pⁿ."
        m[R.string.calculate_step_markov_system] = "La distribuzione stazionaria risolve π·P = π con componenti di somma 1."
        m[R.string.calculate_step_master_case_1] = "f(n) cresce polinomialmente più lentamente di n^(log_b a): caso 1, T(n) = Θ(n^(log_b a))."
        m[R.string.calculate_step_master_case_2] = "f(n) = Θ(n^(log_b a)·log^k n) con k = %1\$s ≥ 0: caso 2, un fattore log n in più."
        m[R.string.calculate_step_master_case_3] = "f(n) cresce polinomialmente più velocemente di n^(log_b a), e a·f(n/b)/f(n) → %1\$s < 1 (regolarità): caso 3, T(n) = Θ(f(n))."
        m[R.string.calculate_step_master_critical] = "Calcola n^(log_b a), il costo nelle foglie dell’albero di ricorsione, per confrontarlo con f(n)."
        m[R.string.calculate_step_master_gap] = "f(n) = Θ(n^(log_b a)·log^k n) con k = %1\$s < 0 sta tra il caso 1 e il caso 2: non si applica nessun caso del teorema dell’esperto (Akra-Bazzi dà l’ordine di grandezza)."
        m[R.string.calculate_step_master_parts] = "Individua a (il numero di sottoproblemi), b (il fattore di cui si riduce la dimensione) e f(n) (il costo al di fuori delle chiamate ricorsive)."
        m[R.string.calculate_step_master_several] = "I sottoproblemi hanno dimensioni diverse: il teorema dell’esperto non si applica (Akra-Bazzi sì)."
        m[R.string.calculate_step_mdp_bellman] = "Iterazione dei valori: ogni passata applica l’equazione di ottimalità di Bellman, a partire da v₀ = 0."
        m[R.string.calculate_step_mdp_evaluate] = "La politica golosa dell’ultima passata, valutata in modo esatto con il suo sistema lineare (migliorata finché nessuna azione risulta migliore)."
        m[R.string.calculate_step_mdp_linear] = "L’equazione di aspettazione di Bellman come sistema lineare."
        m[R.string.calculate_step_mdp_optimal] = "Verifica: in ogni stato il valore è il massimo valore d’azione (l’equazione di ottimalità di Bellman)."
        m[R.string.calculate_step_mdp_policy_parts] = "La matrice di transizione e il vettore delle ricompense della politica: ogni azione pesata con la sua probabilità."
        m[R.string.calculate_step_mdp_sweeps] = "Le prime passate, con frazioni."
        // \\ yields a single backslash in the stored text. A lone backslash before f or i is not a
        // valid Kotlin escape and would stop compilation. The doubled form is required wherever
        // the text contains TeX commands.
        m[R.string.calculate_step_mean_formula] = "Il valor medio: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[R.string.calculate_step_mi_marginals] = "Le distribuzioni marginali: le somme delle righe e le somme delle colonne."
        m[R.string.calculate_step_mi_sum] = "L’informazione mutua: ogni probabilità congiunta confrontata con il prodotto delle sue probabilità marginali."
        m[R.string.calculate_step_multi_coordinates] = "Poni %1\$s; l’elemento d’area o di volume è %2\$s."
        m[R.string.calculate_step_multi_inner] = "Integra rispetto a %1\$s da %2\$s a %3\$s, tenendo fisse le altre variabili."
        m[R.string.calculate_step_multi_numeric] = "Non tutti gli integrali hanno una primitiva esprimibile: il valore viene calcolato numericamente, con le cifre che la stima dell’errore garantisce."
        m[R.string.calculate_step_multiply_both] = "Moltiplica entrambi i membri per %1\$s."
        m[R.string.calculate_step_multiply_denominator] = "Moltiplica entrambi i membri per il denominatore comune %1\$s."
        m[R.string.calculate_step_multiply_out] = "Sviluppa tutti i prodotti tra parentesi."
        m[R.string.calculate_step_multiply_pair] = "Sviluppa prima il prodotto di due delle parentesi."
        m[R.string.calculate_step_no_real_solution] = "Non ci sono soluzioni reali; queste sono quelle complesse."
        m[R.string.calculate_step_no_solution] = "Non ci sono soluzioni."
        m[R.string.calculate_step_norm_columns] = "La somma dei valori assoluti di ogni colonna: la norma 1 è la più grande di esse."
        m[R.string.calculate_step_norm_frobenius] = "La norma di Frobenius: la radice quadrata della somma dei quadrati di tutti gli elementi."
        m[R.string.calculate_step_norm_gram] = "Moltiplica A\u1D40 per A: gli autovalori di A\u1D40A sono i quadrati dei valori singolari di A."
        m[R.string.calculate_step_norm_rows] = "La somma dei valori assoluti di ogni riga: la norma \u221E è la più grande di esse."
        m[R.string.calculate_step_norm_spectral] = "La norma 2 è il valore singolare più grande, la radice quadrata dell’autovalore più grande di A\u1D40A."
        m[R.string.calculate_step_norm_vector] = "La norma del vettore secondo la sua definizione."
        m[R.string.calculate_step_normal_formula] = "La retta normale per il punto con quella pendenza."
        m[R.string.calculate_step_normal_slope] = "La retta normale è perpendicolare alla tangente: la sua pendenza è \$-1/f'(a)\$."
        m[R.string.calculate_step_normal_vertical] = "La tangente è orizzontale, quindi la normale è la retta verticale \$x = a\$."
        m[R.string.calculate_step_null_free] = "Le colonne senza pivot danno le variabili libere %1\$s; ciascuna dà un vettore della base."
        m[R.string.calculate_step_order_phi] = "L’ordine divide φ(n), il numero dei resti coprimi con n."
        m[R.string.calculate_step_order_test] = "La potenza di esponente k dà 1, quella di esponente k diviso per uno qualsiasi dei suoi fattori primi no: k è l’ordine."
        m[R.string.calculate_step_ortho_check] = "Verifica: i vettori hanno norma 1 e sono a due a due ortogonali."
        // The placeholder opens the sentence, so whatever is passed appears before "meno". This
        // entry has a single argument, unlike the neighbouring Gram–Schmidt texts, which also use
        // only %1.
        m[R.string.calculate_step_ortho_dependent] = "%1\$s meno le sue proiezioni è il vettore nullo: appartiene al sottospazio generato dai vettori precedenti e viene scartato."
        m[R.string.calculate_step_ortho_first] = "Il primo vettore resta com’è."
        m[R.string.calculate_step_ortho_normalize] = "Dividi il vettore per la sua norma: si ottiene un versore."
        m[R.string.calculate_step_ortho_subtract] = "Sottrai a %1\$s le sue proiezioni sui vettori precedenti: ciò che resta è ortogonale a essi."
        m[R.string.calculate_step_partial_fractions] = "Scomponi in fratti semplici."
        m[R.string.calculate_step_pde_canonical] = "Con la regola della catena l’equazione assume la sua forma canonica."
        m[R.string.calculate_step_pde_characteristic] = "L’equazione caratteristica a\u03BB\u00B2 − b\u03BB + c = 0 dà le pendenze delle curve caratteristiche."
        m[R.string.calculate_step_pde_coefficients] = "I coefficienti a, b, c delle derivate seconde (la parte principale)."
        m[R.string.calculate_step_pde_discriminant] = "Il discriminante b\u00B2 − 4ac determina il tipo."
        m[R.string.calculate_step_pde_eigenvalues] = "Le condizioni al contorno ammettono solo questi valori \u03BBₙ e queste funzioni Xₙ (un problema agli autovalori)."
        m[R.string.calculate_step_pde_elliptic] = "Dove b\u00B2 − 4ac < 0, l’equazione è ellittica."
        m[R.string.calculate_step_pde_finite] = "Solo un numero finito di coefficienti è diverso da 0: la somma soddisfa esattamente la condizione."
        m[R.string.calculate_step_pde_fourier_coefficients] = "La condizione rimanente fissa i coefficienti: una serie di Fourier, ogni coefficiente un integrale."
        m[R.string.calculate_step_pde_hyperbolic] = "Dove b\u00B2 − 4ac > 0, l’equazione è iperbolica."
        m[R.string.calculate_step_pde_new_variables] = "Nuove variabili \u03BE e \u03B7 lungo le curve caratteristiche, un cambio di variabili lineare."
        m[R.string.calculate_step_pde_other_factor] = "L’altro fattore per ogni \u03BBₙ, dalla sua equazione differenziale."
        m[R.string.calculate_step_pde_parabolic] = "Dove b\u00B2 − 4ac = 0, l’equazione è parabolica."
        m[R.string.calculate_step_pde_partial_sums] = "Verifica: la somma dei primi termini soddisfa la condizione in questi punti entro il limite indicato."
        m[R.string.calculate_step_pde_separate] = "Separa le variabili: un prodotto di funzioni di una sola variabile ciascuna; entrambi i membri sono uguali a una costante \u2212\u03BB."
        m[R.string.calculate_step_pde_steady_state] = "Lo stato stazionario v assume i valori agli estremi; w = u \u2212 v vale 0 agli estremi."
        m[R.string.calculate_step_pde_superpose] = "Ogni somma di questi prodotti risolve l’equazione e soddisfa le condizioni al contorno: sovrapposizione."
        m[R.string.calculate_step_pell] = "La frazione continua di \u221Ad dà la soluzione più piccola."
        m[R.string.calculate_step_pell_powers] = "Le sue potenze danno tutte le altre."
        m[R.string.calculate_step_plus_c] = "Aggiungi la costante di integrazione \$C\$."
        m[R.string.calculate_step_polynomial_division] = "Dividi per %1\$s (divisione tra polinomi)."
        m[R.string.calculate_step_power_rule] = "Regola della potenza: \$x^n\$ diventa \$n x^{n-1}\$."
        m[R.string.calculate_step_prime_divide] = "Dividi per il numero primo %1\$s."
        // The argument becomes the first word of the sentence and is printed exactly as passed. No
        // capitalisation is applied to it.
        m[R.string.calculate_step_primroot_accept] = "%1\$s è una radice primitiva: nessuna potenza di esponente φ(n)/q, con q fattore primo di φ(n), dà 1."
        m[R.string.calculate_step_primroot_reject] = "%1\$s non è una radice primitiva: una potenza di esponente minore dà 1, oppure ha un fattore in comune con n."
        m[R.string.calculate_step_product_rule] = "Regola del prodotto con \$u\$ = %1\$s e \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        m[R.string.calculate_step_proj_basis] = "Una base ortogonale del sottospazio generato, con il procedimento di Gram-Schmidt."
        m[R.string.calculate_step_proj_coefficient] = "Il coefficiente lungo %1\$s: il prodotto scalare con esso diviso per il quadrato della sua norma."
        m[R.string.calculate_step_proj_rest] = "Verifica: il resto v \u2212 p è ortogonale a ogni vettore su cui si è proiettato."
        m[R.string.calculate_step_quadratic_formula] = "La formula risolutiva con \$a\$ = %1\$s, \$b\$ = %2\$s e \$c\$ = %3\$s."
        m[R.string.calculate_step_quotient_rule] = "Regola del quoziente con \$u\$ = %1\$s e \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        m[R.string.calculate_step_raise_both] = "Eleva entrambi i membri alla potenza %1\$s."
        m[R.string.calculate_step_rank_case] = "Per questo valore, il rango, calcolato a parte."
        m[R.string.calculate_step_rank_echelon] = "Riduci a scala: la forma a scala ha %1\$s pivot, quindi altrettante righe e colonne indipendenti."
        m[R.string.calculate_step_rank_minor] = "Dove il rango è minore, ogni minore di quell’ordine è 0, anche questo: %1\$s."
        m[R.string.calculate_step_rational_root] = "Provando i divisori del termine noto: %1\$s è una radice."
        m[R.string.calculate_step_rec_characteristic] = "Con a\u2099 = r\u207F la ricorrenza diventa la sua equazione caratteristica."
        m[R.string.calculate_step_rec_constants] = "I valori iniziali fissano le costanti."
        m[R.string.calculate_step_rec_general] = "La soluzione generale: un termine per ogni radice."
        m[R.string.calculate_step_rec_particular] = "Una soluzione particolare per il secondo membro."
        m[R.string.calculate_step_rec_roots] = "Le sue radici."
        m[R.string.calculate_step_reciprocal_both] = "Prendi il reciproco di entrambi i membri."
        m[R.string.calculate_step_reg_intercept] = "L’intercetta: la retta passa per il punto delle medie."
        m[R.string.calculate_step_reg_slope] = "La pendenza dalle somme."
        m[R.string.calculate_step_reg_sums] = "Le somme di x, y, dei prodotti xy e dei quadrati x\u00B2."
        m[R.string.calculate_step_result] = "Il risultato."
        m[R.string.calculate_step_root_both] = "Estrai la radice di indice %1\$s di entrambi i membri."
        m[R.string.calculate_step_roots_factor] = "Le radici %1\$s danno i fattori \$a(x - x_1)(x - x_2)\$."
        m[R.string.calculate_step_seidel_row] = "L’equazione %1\$s risolta rispetto a %2\$s, con a destra ogni valore nella sua versione più recente."
        m[R.string.calculate_step_series_ansatz] = "Cerca una soluzione in serie di potenze centrata nel punto e sostituiscila nell’equazione."
        m[R.string.calculate_step_series_coefficients] = "Il confronto dei coefficienti li dà uno dopo l’altro (i primi liberi o dalle condizioni iniziali)."
        m[R.string.calculate_step_series_recurrence] = "Il confronto dei coefficienti di ogni potenza dà una ricorrenza per i coefficienti."
        m[R.string.calculate_step_sides_differ] = "I due membri non sono uguali; per i valori delle lettere indicati, risultano diversi."
        m[R.string.calculate_step_sides_equal] = "I due membri sono uguali."
        m[R.string.calculate_step_sign_chart] = "Il segno negli intervalli tra questi punti."
        m[R.string.calculate_step_simplify] = "Semplifica."
        m[R.string.calculate_step_softmax_check] = "Verifica: la somma delle componenti è 1."
        m[R.string.calculate_step_softmax_divide] = "Ciascun esponenziale diviso per la loro somma."
        m[R.string.calculate_step_softmax_exp] = "L’esponenziale di ogni componente."
        m[R.string.calculate_step_solution] = "La soluzione."
        m[R.string.calculate_step_solution_set] = "L’insieme delle soluzioni."
        m[R.string.calculate_step_solutions] = "Le soluzioni."
        m[R.string.calculate_step_solutions_periodic] = "Tutte le soluzioni: una per ogni numero intero \$k\$."
        m[R.string.calculate_step_solve_for_letter] = "Ricava %1\$s da un’equazione."
        m[R.string.calculate_step_spline_moments] = "Le derivate seconde nei punti."
        m[R.string.calculate_step_spline_piece] = "Il polinomio cubico in %1\$s a partire da y\u1D62, dalla pendenza b\u1D62 e da M\u1D62, M\u1D62\u208A\u2081."
        m[R.string.calculate_step_spline_system] = "Le derivate seconde M\u1D62 nei punti interni sono la soluzione di questo sistema tridiagonale; una spline naturale ha M = 0 a entrambi gli estremi."
        m[R.string.calculate_step_spline_widths] = "Le ampiezze degli intervalli, h\u1D62 = x\u1D62\u208A\u2081 − x\u1D62."
        m[R.string.calculate_step_square_both] = "Eleva entrambi i membri al quadrato. Così possono comparire valori che non sono soluzioni, quindi alla fine si verifica ciascuno."
        m[R.string.calculate_step_square_root_both] = "Estrai la radice quadrata di entrambi i membri: più e meno."
        m[R.string.calculate_step_standard_form] = "Porta tutto in un solo membro."
        m[R.string.calculate_step_start] = "Il testo così com’è scritto."
        m[R.string.calculate_step_stat_mean] = "La media: la somma divisa per il numero dei dati."
        m[R.string.calculate_step_stat_median] = "La mediana: il valore centrale, o la media dei due centrali."
        m[R.string.calculate_step_stat_sd] = "La deviazione standard è la sua radice quadrata."
        m[R.string.calculate_step_stat_sorted] = "I valori in ordine."
        m[R.string.calculate_step_stat_variance] = "La varianza campionaria: i quadrati degli scarti dalla media, divisi per n \u2212 1."
        m[R.string.calculate_step_substitute_into] = "Sostituisci questa espressione a %1\$s nelle altre equazioni."
        m[R.string.calculate_step_substitute_u] = "Poni \$u\$ = %1\$s."
        m[R.string.calculate_step_subtract_both] = "Sottrai %1\$s a entrambi i membri."
        m[R.string.calculate_step_sum_rule] = "Regola della somma: deriva termine per termine."
        m[R.string.calculate_step_surf_area] = "La sua norma è l’elemento d’area: dS = |r_u × r_v| du dv."
        m[R.string.calculate_step_surf_dot] = "Sostituisci la superficie nel campo e calcola il prodotto scalare con la normale r_u × r_v."
        m[R.string.calculate_step_surf_normal] = "Il loro prodotto vettoriale è il vettore normale r_u × r_v."
        m[R.string.calculate_step_surf_partials] = "Le derivate parziali della superficie r(u, v)."
        m[R.string.calculate_step_svd_check] = "Verifica: il prodotto U·\u03A3·V\u1D40 rid\u00E0 A."
        m[R.string.calculate_step_svd_gram] = "Moltiplica A per la sua trasposta: A\u1D40A è simmetrica e i suoi autovalori sono i quadrati dei valori singolari."
        m[R.string.calculate_step_svd_u] = "Ogni colonna di U è A·v diviso per il suo valore singolare; le altre colonne di U le completano a una base ortonormale."
        m[R.string.calculate_step_svd_v] = "Le colonne di V sono autovettori ortonormali di A\u1D40A, nell’ordine dei valori singolari."
        m[R.string.calculate_step_svd_values] = "I valori singolari sono le radici quadrate degli autovalori di A\u1D40A, dal più grande al più piccolo."
        m[R.string.calculate_step_swap_sides] = "Scambia i due membri."
        m[R.string.calculate_step_sys_constants] = "Le condizioni iniziali fissano le costanti."
        m[R.string.calculate_step_sys_general] = "Ogni autovalore con i suoi autovettori dà soluzioni e^(\u03BBt)\u00B7v; la loro combinazione lineare con costanti è la soluzione generale."
        m[R.string.calculate_step_sys_matrix] = "Scrivi il sistema come x\u2032 = A\u00B7x (+ b) con la sua matrice dei coefficienti."
        m[R.string.calculate_step_system] = "Il sistema di equazioni."
        m[R.string.calculate_step_table_derivative] = "La derivata dalla tabella delle derivate fondamentali."
        m[R.string.calculate_step_take_ln] = "Applica a entrambi i membri il logaritmo naturale."
        m[R.string.calculate_step_take_log] = "Applica a entrambi i membri il logaritmo in base %1\$s."
        m[R.string.calculate_step_take_out_letter] = "Raccogli %1\$s a fattor comune."
        m[R.string.calculate_step_tangent_formula] = "La retta tangente: \$y = f(a) + f'(a)(x - a)\$."
        m[R.string.calculate_step_tangent_point] = "Il punto della curva in %1\$s."
        m[R.string.calculate_step_tangent_slope] = "La pendenza è il valore della derivata in quel punto."
        m[R.string.calculate_step_test_df] = "I gradi di libertà."
        m[R.string.calculate_step_test_hypotheses] = "L’ipotesi nulla H\u2080 e l’ipotesi alternativa H\u2081."
        // This entry and reject_h0 receive the same significance level argument and state opposite
        // outcomes. Keep their wording in step so each reads as the negation of the other.
        m[R.string.calculate_step_test_keep] = "p non è minore del livello di significatività %1\$s: H\u2080 non viene rifiutata."
        m[R.string.calculate_step_test_p_value] = "Il valore p: la probabilità, se vale H\u2080, di ottenere una statistica almeno altrettanto estrema."
        m[R.string.calculate_step_test_reject] = "p è minore del livello di significatività %1\$s: H\u2080 viene rifiutata."
        m[R.string.calculate_step_test_sample] = "Il campione: numerosità, media e deviazione standard."
        m[R.string.calculate_step_test_statistic] = "La statistica test, calcolata dai dati."
        m[R.string.calculate_step_tp_equation] = "Il piano tangente è il piano passante per il punto con questo vettore normale: n · ((x, y, z) − P) = 0."
        m[R.string.calculate_step_tp_graph] = "Scrivi la superficie z = f(x, y) come F(x, y, z) = f(x, y) − z = 0."
        m[R.string.calculate_step_tp_normal] = "Il gradiente di F in %1\$s è normale alla superficie in quel punto."
        m[R.string.calculate_step_trace_sum] = "La traccia è la somma degli elementi della diagonale."
        m[R.string.calculate_step_tri_ambiguous] = "Due angoli hanno questo seno, e ognuno dà un triangolo."
        m[R.string.calculate_step_tri_angle_sum] = "La somma degli angoli è 180\u00B0."
        m[R.string.calculate_step_tri_area] = "L’area: metà del prodotto di due lati per il seno dell’angolo compreso."
        m[R.string.calculate_step_tri_cosines] = "Il teorema del coseno."
        m[R.string.calculate_step_tri_sines] = "Il teorema dei seni."
        m[R.string.calculate_step_trig_range] = "Seno e coseno sono compresi tra \$-1\$ e \$1\$: qui non ci sono soluzioni."
        m[R.string.calculate_step_trinomial] = "Due numeri con prodotto %1\$s e somma %2\$s danno i fattori."
        m[R.string.calculate_step_uncertainty_bound] = "Moltiplica quanto il risultato dipende da ciascuna costante per l’incertezza di quella costante e somma: l’incertezza è al massimo questa somma."
        m[R.string.calculate_step_unit_factor] = "Un’unità scritta nell’altra."
        m[R.string.calculate_step_unit_offset] = "Una temperatura attraverso il kelvin, con gli scostamenti delle sue scale."
        // Both the dollar signs and the doubled backslashes are escapes. The stored text begins
        // with a single $ and contains \pi and \int with one backslash each.
        m[R.string.calculate_step_volume_discs] = "Metodo dei dischi attorno all’asse x: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[R.string.calculate_step_volume_shells] = "Metodo dei gusci cilindrici attorno all’asse y: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[R.string.calculate_step_wrong] = "Un passaggio precedente di questa catena non è valido."
        m[R.string.calculate_step_zero_product] = "Legge di annullamento del prodotto: un prodotto è 0 quando uno dei suoi fattori è 0."
        m[R.string.calculate_system_none] = "Questo sistema non ha soluzioni."
        // This text is identical to toolwheel_calculate, but the ids are separate. Changing one
        // label does not change the other.
        m[R.string.calculate_title] = "Calcola"
        m[R.string.calculate_unread] = "Non è stato possibile leggere ciò che hai scritto. Riscrivilo e traccia un nuovo cerchio."
        m[R.string.calculate_write_answer] = "Inserisci risultato"
        m[R.string.canvas_all_tools] = "Tutti gli strumenti"
        m[R.string.canvas_allow_finger_drawing] = "Consenti disegno con le dita"
        m[R.string.canvas_annotation_tools] = "Strumenti di annotazione"
        m[R.string.canvas_appearance_dark] = "Scuro"
        m[R.string.canvas_appearance_dark_body] = "Carta ardesia scura e testo chiaro e morbido"
        m[R.string.canvas_appearance_dark_themes] = "Temi scuri"
        // This hint names the light theme by the label given to theme_light below. If that label
        // changes, this text must change with it, or the hint refers to a name that no longer
        // appears in the list.
        m[R.string.canvas_appearance_footer] = "I temi colorati e scuri adattano anche i colori dei diagrammi. Scegli Chiaro per i colori originali del documento."
        m[R.string.canvas_appearance_forest] = "Foresta"
        m[R.string.canvas_appearance_forest_body] = "Carta verde scuro e accenti menta"
        m[R.string.canvas_appearance_intro] = "Un unico tema per l’app, le pagine dei documenti e la carta da scrivere."
        m[R.string.canvas_appearance_lacquer] = "Lacca e oro"
        m[R.string.canvas_appearance_lacquer_body] = "Fondo di lacca rosso-bruno e oro imperiale"
        m[R.string.canvas_appearance_light] = "Chiaro"
        m[R.string.canvas_appearance_light_body] = "Carta bianca fredda e testo ardesia scuro"
        m[R.string.canvas_appearance_light_themes] = "Temi chiari"
        m[R.string.canvas_appearance_paper] = "Carta"
        m[R.string.canvas_appearance_paper_body] = "Carta da libro, inchiostro caldo e l’effetto di una pagina stampata"
        m[R.string.canvas_appearance_sepia] = "Seppia"
        m[R.string.canvas_appearance_sepia_body] = "Carta color crema calda e accenti marroni"
        m[R.string.canvas_appearance_title] = "Aspetto"
        m[R.string.canvas_appearance_vermilion] = "Corte vermiglia"
        m[R.string.canvas_appearance_vermilion_body] = "Seta gialla imperiale, cinabro e oro"
        // Each of these entries starts with a character outside the Basic Multilingual Plane,
        // written as a UTF-16 surrogate pair. The two escapes form one code point, so
        // String.length counts 2 for it. Cutting or reordering the string between them leaves an
        // unpaired surrogate, which renders as a replacement glyph.
        m[R.string.canvas_badge_calculate_closed] = "\uD83E\uDDEE Cerchio chiuso • Solleva per calcolare"
        m[R.string.canvas_badge_calculate_open] = "\u2B55 Cerchia la formula"
        // Under java.util.Formatter rules, %1\$d accepts only integer arguments. Passing a Float
        // or a String throws IllegalFormatConversionException instead of printing. With 45 the
        // result is "45° Diagonale".
        m[R.string.canvas_badge_diagonal] = "%1\$d° Diagonale"
        m[R.string.canvas_badge_horizontal] = "%1\$d° Orizzontale"
        // The two escapes at the start display as one symbol and must stay adjacent. Text inserted
        // between them detaches the second from the first.
        m[R.string.canvas_badge_lasso_closed] = "\u2702\uFE0F Cerchio chiuso • Solleva per cancellare"
        m[R.string.canvas_badge_lasso_open] = "\u2B55 Cerchia per cancellare"
        // Both placeholders take integers and are filled by position. Arguments (12, -3) give "...
        // Sposta figura • (12, -3)". Swapping %1 and %2 swaps the printed values without any
        // error.
        m[R.string.canvas_badge_move_figure] = "\u2725 Sposta figura • (%1\$d, %2\$d)"
        m[R.string.canvas_badge_move_grid] = "\u2725 Sposta griglia • (%1\$d, %2\$d)"
        m[R.string.canvas_badge_move_table] = "\u2725 Sposta tabella • (%1\$d, %2\$d)"
        m[R.string.canvas_badge_ray] = "%1\$d° Semiretta"
        m[R.string.canvas_badge_resize_radius] = "\u2921 Raggio • r = %1\$d"
        // Both values must be integers. %1 is printed before the ×, %2 after it, so (640, 480)
        // ends in "640 × 480".
        m[R.string.canvas_badge_resize_size] = "\u2921 Dimensione • %1\$d × %2\$d"
        // Unlike the figure size entry above, these placeholders are %s. Any argument is accepted
        // and printed through its toString. Switching them to %d would make callers that pass
        // non-integers fail.
        m[R.string.canvas_badge_resize_table] = "\u2921 Griglia • %1\$s × %2\$s"
        m[R.string.canvas_badge_vertical] = "%1\$d° Verticale"
        m[R.string.canvas_calculate] = "Calcola"
        m[R.string.canvas_clear_page_annotations] = "Cancella annotazioni della pagina"
        m[R.string.canvas_clear_sheet] = "Svuota foglio"
        m[R.string.canvas_close] = "Chiudi"
        m[R.string.canvas_color] = "Colore"
        m[R.string.canvas_color_add] = "Aggiungi un colore"
    }

    // Adds a block of the Italian interface strings, keyed by resource id, to the map.
    private fun populateStrings(m: HashMap<Int, String>) {
        m[101500] = "I tuoi colori"
        // The backslash before the dollar sign stops Kotlin from reading "$d" as a string
        // template, so the literal "%1$d" stays in the text. Without it the line refers to a
        // variable named d instead.
        m[101501] = "Il tuo colore %1\$d"
        m[101502] = "Scegli un colore"
        m[101503] = "Usa"
        m[101504] = "Circonferenza completa intorno alla punta"
        m[101505] = "Metti via il compasso"
        m[101506] = "Tocca dove va la punta del compasso, oppure trascina da lì per aprire il compasso."
        m[101507] = "Disegna intorno alla punta per tracciare un arco. Tocca altrove per spostare la punta; trascina dalla punta per aprire il compasso."
        m[101508] = "1 mm in più"
        m[101509] = "Linea di costruzione leggera"
        m[101510] = "mm"
        m[101511] = "Apertura del compasso in millimetri"
        // This is a positional integer placeholder in java.util.Formatter syntax. For example, 12
        // gives "r = 12 mm". A non-integer argument would not match %d.
        m[101512] = "r = %1\$d mm"
        m[101513] = "1 mm in meno"
        m[101514] = "Diminuisci"
        m[101515] = "Elimina"
        m[101516] = "Fine"
        m[101517] = "Guida al disegno"
        m[101518] = "Strumenti di disegno"
        m[101519] = "Grande"
        m[101520] = "Dimensione della gomma"
        m[101521] = "Piccolo"
        m[101522] = "Questo foglio di lavoro è troppo lungo per una verifica leggibile. Dividilo in tentativi più brevi."
        m[101523] = "Angolo:"
        m[101524] = "Ampiezza ed etichetta dell’angolo"
        // The two integer placeholders take the grid column and row in that order. For example,
        // (3, -2) gives "Centro nel punto della griglia (3, -2) • …".
        m[101525] = "Centro nel punto della griglia (%1\$d, %2\$d) • Trascina la maniglia del centro sulla tela"
        m[101526] = "Disegnata a mano: trascina un vertice sul foglio per spostarlo su un altro punto della griglia."
        m[101527] = "Elimina figura"
        m[101528] = "Etichette delle misure:"
        m[101529] = "Solo contorno"
        m[101530] = "Riempimento pieno"
        m[101531] = "Riempimento:"
        m[101532] = "Ombreggiatura trasparente"
        m[101533] = "Altezza (unità di griglia):"
        m[101534] = "6 (esagono)"
        m[101535] = "Nascondi"
        m[101536] = "Simbolo dell’etichetta:"
        m[101537] = "8 (ottagono)"
        m[101538] = "5 (pentagono)"
        m[101539] = "Lati del poligono:"
        m[101540] = "Raggio (unità di griglia):"
        m[101541] = "Scegli la forma"
        m[101542] = "Mostra etichette"
        m[101543] = "Colore del contorno:"
        m[101544] = "Figure geometriche"
        m[101545] = "Ruota:"
        m[101546] = "↺ 90°"
        m[101547] = "↻ 90°"
        m[101548] = "Larghezza (unità di griglia):"
        m[101549] = "Carta bianca senza righe"
        m[101550] = "Carta pulita senza guide"
        m[101551] = "Bianca"
        m[101552] = "A puntini"
        m[101553] = "Griglie matematiche"
        m[101554] = "A righe"
        m[101555] = "Matematica speciale"
        // From here to 101595, each paper pattern's name sits at an even id and its description at
        // the next odd id. Changing one id of a pair without the other splits a name from its
        // description.
        m[101556] = "Puntini (5 mm)"
        m[101557] = "Puntini a 5 mm di distanza, la classica griglia a puntini da quaderno"
        m[101558] = "Puntini (grandi, 4,4 mm)"
        m[101559] = "Reticolo di puntini ampio da bullet journal"
        m[101560] = "Puntini (medi, 3,2 mm)"
        m[101561] = "Griglia a puntini standard e pulita"
        m[101562] = "Puntini fini (piccoli, 2,4 mm)"
        m[101563] = "Reticolo di puntini compatto e preciso"
        m[101564] = "Quadretti (5 mm)"
        m[101565] = "I classici quadretti da 5 mm del quaderno di matematica"
        m[101566] = "Griglia tecnica principale/secondaria (2,9 mm)"
        m[101567] = "Linee principali marcate ogni 5 quadretti"
        m[101568] = "Griglia matematica (grande, 4,4 mm)"
        m[101569] = "Quadretti ampi per algebra e grafici"
        m[101570] = "Griglia matematica (media, 3,2 mm)"
        m[101571] = "Griglia matematica standard ed equilibrata"
        m[101572] = "Carta millimetrata"
        m[101573] = "Linee da 1 mm, più marcate ogni 5 mm e 10 mm"
        m[101574] = "Quadretti (¼ di pollice)"
        m[101575] = "Carta a quadretti americana, quadretti da 6,35 mm"
        m[101576] = "Griglia fine (piccola, 2,4 mm)"
        m[101577] = "Carta a quadretti fine e compatta"
        m[101578] = "Griglia esagonale a nido d’ape"
        m[101579] = "Tassellatura di esagoni"
        m[101580] = "Griglia isometrica a triangoli 3D (3,7 mm)"
        m[101581] = "Griglia a 60°/120° per geometria 3D e poliedri"
        m[101582] = "Griglia isometrica a puntini (5 mm)"
        m[101583] = "Reticolo triangolare di puntini per schizzi 3D"
        m[101584] = "Righe college (7,1 mm)"
        m[101585] = "Le classiche righe americane «college-ruled»"
        m[101586] = "Note Cornell (con margine)"
        m[101587] = "Carta a righe con margine sinistro per le domande"
        m[101588] = "Righe larghe (8,7 mm)"
        m[101589] = "Righe larghe, come su un blocco legal"
        m[101590] = "Righe (medie, 4,0 mm)"
        m[101591] = "Carta a righe standard da quaderno"
        m[101592] = "Righe (larghe, 5,3 mm)"
        m[101593] = "Righe ampie per una scrittura chiara"
        m[101594] = "Polare / cerchi e raggi"
        m[101595] = "Cerchi concentrici con raggi ogni 30°"
        m[101596] = "Normale (30%)"
        m[101597] = "Marcata (50%)"
        m[101598] = "Leggera (15%)"
        m[101599] = "Attiva Annota per scrivere sulle pagine del PDF che hai importato. Le tue annotazioni stanno su un livello separato sopra la pagina; il PDF in sé non viene mai modificato. La barra degli strumenti mostra su quale pagina agiscono i suoi strumenti; scrivere su un’altra pagina visibile seleziona quella pagina."
        m[101600] = "Annota il tuo PDF"
        m[101601] = "Solo stilo è l’impostazione predefinita: scrivi con lo stilo e scorri con le dita, così una mano appoggiata non lascia mai un segno. Senza stilo, Strumenti può consentire il disegno con le dita; torna a solo stilo per navigare di nuovo. Le annotazioni si salvano automaticamente e restano allineate alla pagina quando cambia dimensione."
        m[101602] = "Stilo e dita"
        m[101603] = "Grafici e funzioni, Geometria, Tabella e Retta numerica aggiungono alla pagina selezionata oggetti che restano modificabili. Carta e griglia è disponibile solo sui fogli di lavoro e sul foglio Note; le pagine PDF mantengono il proprio sfondo."
        m[101604] = "Usa la Gomma, oppure scarabocchia velocemente sopra la scrittura per cancellarla. Per cancellare più segni insieme, tieni ferma la penna per un momento, poi traccia un anello attorno a essi e solleva. Tenendo premuto il pulsante dello stilo cancelli mentre disegni."
        m[101605] = "Cancella"
        m[101606] = "Strumenti matematici"
        m[101607] = "Il foglio parte bloccato, così resta fermo mentre scrivi o cancelli. Disattiva Blocca scorrimento per spostarti con due dita, anche in modalità solo stilo (un dito non scorre), e per ingrandire con un pizzico dal 100 % al 400 %; tocca l’etichetta Adatta alla larghezza per tornare alla larghezza intera del foglio."
        m[101608] = "Sposta e ingrandisci"
        m[101609] = "Annulla e Ripeti valgono per la pagina corrente, compresi cancellazioni, spostamenti, oggetti matematici e svuotamenti. Cancella annotazioni della pagina chiede prima conferma e rimuove solo le tue annotazioni, mai il contenuto del PDF."
        m[101610] = "Scegli il motivo della griglia, l’intensità delle linee e le guide di pagina per il foglio attivo; la tua scelta diventa anche l’impostazione predefinita per i nuovi fogli. Le linee tratteggiate segnano dove finiscono le pagine stampate; tieni al loro interno il lavoro da conservare. Queste guide non fanno parte del tuo inchiostro né del PDF esportato."
        m[101611] = "Carta e griglia"
        m[101612] = "La penna, l’evidenziatore, il colore e lo spessore funzionano come su un foglio di lavoro. Tocca di nuovo uno strumento selezionato per aprirne le opzioni. L’evidenziatore offre un tratto a mano libera o dritto con tre livelli di opacità; il suo colore e il suo spessore sono separati da quelli della penna. Traccia sopra le parole che vuoi evidenziare."
        m[101613] = "Penna ed evidenziatore"
        m[101614] = "Seleziona ti permette di trascinare un rettangolo di selezione attorno a scrittura a mano ed evidenziazioni, poi di spostare insieme i segni selezionati o di eliminare solo quelli. Gli oggetti matematici hanno le proprie maniglie per spostare, ridimensionare e modificare."
        m[101615] = "Seleziona e sposta"
        m[101616] = "Strumenti offre Grafici e funzioni, Geometria, Tabella e Retta numerica. Ognuno apre un editor per un oggetto sul foglio, che resta modificabile accanto alla tua scrittura a mano."
        m[101617] = "Annulla e Ripeti coprono tutto ciò che è sul foglio: inchiostro, cancellazioni, oggetti matematici e persino Svuota foglio. Svuota foglio chiede prima conferma. Strumenti > Ripristina l’ultimo lavoro inviato ricarica, dopo conferma, il foglio che hai inviato per l’ultima verifica."
        m[101618] = "Ogni esercizio inquadrato ha il proprio foglio di lavoro e ogni documento ha un foglio Note. Ogni foglio conserva la propria scrittura a mano, gli oggetti matematici, la carta e la griglia."
        m[101619] = "Foglio di lavoro e Note"
        // In Kotlin source "\\" is one backslash, so the stored text reads \frac{a}{b}, \sqrt{x}
        // and \alpha exactly as the user types them. The ^, _ and braces need no escaping in a
        // Kotlin string.
        m[101620] = "Strumenti > Testo e matematica scrive una risposta, una nota o una formula. Con le abbreviazioni matematiche attive, x^2 diventa x², a_n diventa aₙ, e \\frac{a}{b}, \\sqrt{x}, \\alpha, <= e -> diventano simboli. Trascina la maniglia ✥ per spostare il testo, trascina ⟷ per cambiarne la larghezza e tocca ✥ per modificarlo o eliminarlo. Il testo digitato fa parte di ciò che Euler verifica."
        m[101621] = "Testo digitato e formule"
        m[101622] = "Guida a scrittura e disegno"
        m[101623] = "Annulla e cancella"
        m[101624] = "I simboli della barra degli strumenti sono la penna, l’evidenziatore, Seleziona, la gomma, il colore e lo spessore; tieni premuto uno di essi per vederne il nome e tocca di nuovo uno strumento selezionato per aprirne le opzioni: Penna a sfera o Penna stilografica, uno spessore a tua scelta, qualsiasi colore, la dimensione della gomma. La modalità solo stilo evita segni accidentali con le dita; Strumenti può consentire il disegno con le dita quando ti serve. Traccia una linea o una forma e tieni fermo un attimo alla fine: una linea si raddrizza, e un cerchio, un triangolo, un rettangolo, qualsiasi poligono o una freccia diventa una figura di Geometria allineata alla griglia («Forme perfette» nelle Impostazioni). Due lunghe linee che si incrociano, tenute ferme alla fine, formano un piano cartesiano; una linea tenuta ferma che attraversa un rettangolo, una tabella; e una linea o una curva tenuta ferma su un piano cartesiano diventa il grafico della sua funzione."
        m[101625] = "Scrivi comodamente"
        m[101626] = "Evidenziatore a mano libera"
        // "%%" turns into a single literal percent sign when the text is formatted. For example,
        // 30 gives "Opacità 30%".
        m[101627] = "Opacità %1\$d%%"
        m[101628] = "Evidenziatore dritto"
        m[101629] = "Aumenta"
        // The number is the only argument. For example, 2 gives "Inchiostro 2".
        m[101630] = "Inchiostro %1\$d"
        m[101631] = "Intervallo chiuso"
        m[101632] = "Intervallo semiaperto"
        m[101633] = "Intervallo aperto"
        m[101634] = "Semiretta verso -∞ (punto pieno)"
        m[101635] = "Semiretta verso -∞ (cerchio vuoto)"
        m[101636] = "Semiretta verso +∞ (punto pieno)"
        m[101637] = "Semiretta verso +∞ (cerchio vuoto)"
        m[101638] = "Gestisci questa pagina"
        m[101639] = "Gestisci questo foglio"
        m[101640] = "Aggiungi intervallo di disequazione / semiretta"
        m[101641] = "Colore dell’asse:"
        m[101642] = "Elimina retta numerica"
        m[101643] = "Frecce alle estremità (← →):"
        m[101644] = "Intervalli tracciati su questa retta numerica:"
        m[101645] = "Lunghezza:"
        m[101646] = "Nessuna freccia"
        m[101647] = "Intervallo e lunghezza della retta numerica"
        m[101648] = "Mostra frecce"
        // Three string placeholders in order: lower bound, upper bound, length. For example, "-5",
        // "5", "10" gives "Intervallo [-5, 5] • Lunghezza: 10".
        m[101649] = "Intervallo [%1\$s, %2\$s] • Lunghezza: %3\$s"
        m[101650] = "Passo delle tacche:"
        m[101651] = "Retta numerica"
        m[101652] = "Attivo ora"
        // The argument is inserted as text. For example, a theme name such as "Verde lavagna"
        // gives "Aspetto: Verde lavagna".
        m[101653] = "Aspetto: %1\$s"
        m[101654] = "Linea di divisione in due colonne"
        m[101655] = "Divisione verticale a metà per derivazioni affiancate, doppie colonne e passaggi di dimostrazione"
        m[101656] = "Motivo della griglia e modello matematico"
        m[101657] = "Guide e margini da quaderno"
        m[101658] = "Marcata ad alto contrasto"
        m[101659] = "Linee forti al 32% di opacità, ottimali per diagrammi precisi e grafici tecnici"
        m[101660] = "Intensità delle linee della griglia"
        m[101661] = "Normale e nitida"
        m[101662] = "Contrasto standard al 20% di opacità, equilibrato per grafici e note di tutti i giorni"
        m[101663] = "Leggera e tenue"
        m[101664] = "Linee guida delicate al 12% di opacità, ideali per una scrittura a mano senza distrazioni"
        m[101665] = "Linea del margine sinistro"
        m[101666] = "Classica linea di margine da quaderno (120px) per numeri dei problemi, date e annotazioni a margine"
        m[101667] = "Aspetto della carta"
        m[101668] = "Il tema dell’app vale per tutte le schermate e tutti i documenti. Le scelte di griglia e layout vengono salvate separatamente per ogni foglio."
        m[101669] = "Ripristina predefiniti"
        m[101670] = "Griglia e guide per questo foglio · impostazioni predefinite per i nuovi fogli"
        m[101671] = "Linea di riepilogo Cornell in basso"
        m[101672] = "Linea orizzontale di riepilogo che separa lo spazio di lavoro dalle note di riflessione"
        m[101673] = "Tela e carta"
        // Two page numbers, the ending page first. For example, 1 and 2 give "Fine pagina 1 /
        // inizio pagina 2".
        m[101674] = "Fine pagina %1\$d / inizio pagina %2\$d"
        // From here to 101700, each theme or theme pair has its name at an odd id and its
        // description at the next even id.
        m[101675] = "Tema automatico"
        m[101676] = "Segue il tema chiaro / scuro dell’app"
        m[101677] = "Blu cianografia"
        m[101678] = "Carta da disegno tecnico con accenti ciano"
        m[101679] = "Verde lavagna"
        m[101680] = "Lavagna d’aula con tono di ardesia verde"
        m[101681] = "Giallo blocco note"
        m[101682] = "Classico blocco giallo per i calcoli tecnici"
        m[101683] = "Ossidiana profonda"
        m[101684] = "Lavagna nera ossidiana per OLED"
        m[101685] = "Menta pastello"
        m[101686] = "Foglio di quaderno verde fresco e calmo"
        m[101687] = "Bianco neve"
        m[101688] = "Carta bianca moderna, pulitissima"
        m[101689] = "Lavagna accademica"
        m[101690] = "Foglio per appunti menta pastello e classica ardesia verde d’aula"
        m[101691] = "Ingegneria e cianografia"
        m[101692] = "Classico blocco giallo per i calcoli e cianografia blu di precisione"
        m[101693] = "Riposante e carbone"
        m[101694] = "Avorio crema seppia tenue e ardesia grafite scura equilibrata"
        m[101695] = "Studio classico"
        m[101696] = "Foglio bianco neve e lavagna ossidiana profonda per OLED"
        m[101697] = "Ardesia carbone"
        m[101698] = "Carta grafite scura e morbida"
        m[101699] = "Avorio riposante"
        m[101700] = "Tinta seppia tenue che riduce l’affaticamento degli occhi"
        m[101701] = "Penna a sfera"
        m[101702] = "Sempre esattamente lo spessore che scegli"
        m[101703] = "Penna stilografica"
        m[101704] = "Più sottile e più spesso in base alla pressione"
        m[101705] = "Forme perfette"
        m[101706] = "Forme perfette: una forma disegnata e tenuta ferma diventa una forma perfetta. Una linea tenuta ferma si raddrizza sempre."
        m[101707] = "Aggiungi curva al grafico"
        m[101708] = "Aggiungi funzione / curva f(x):"
        m[101709] = "−Y (giù)"
        m[101710] = "−X (sinistra)"
        m[101711] = "+X (destra)"
        // The entry for 101722 carries the number of curves. For example, 3 gives "Curve tracciate
        // (3):".
        m[101712] = "+Y (su)"
        m[101713] = "Tutte"
        m[101714] = "Cubiche"
        m[101715] = "Lineari"
        m[101716] = "Quadratiche"
        m[101717] = "Quartiche"
        m[101718] = "Speciali"
        m[101719] = "Trigonometriche"
        m[101720] = "Modifica la funzione f(x):"
        m[101721] = "Colore della curva:"
        m[101722] = "Curve tracciate (%1\$d):"
        m[101723] = "Riduci dimensione"
        m[101724] = "Elimina curva"
        m[101725] = "Elimina grafico"
        // "%1$s" appears twice, so one argument fills both bounds. For example, "10" gives
        // "Dominio e codominio: [−10, +10]". The leading sign is the Unicode minus character, not
        // the ASCII hyphen used in 101762.
        m[101726] = "Dominio e codominio: [−%1\$s, +%1\$s]"
        m[101727] = "Modifica questa funzione"
        m[101728] = "L’espressione non può essere vuota"
        m[101729] = "Espressione non valida"
        m[101730] = "Parentesi non corrispondenti"
        m[101731] = "Errore di sintassi"
        // One integer fills the ± bound. For example, 10 gives "Griglia intera (±10)".
        m[101732] = "Griglia intera (±%1\$d)"
        m[101733] = "Completo (4 quadranti)"
        m[101734] = "Dimensione della griglia (dominio e codominio):"
        m[101735] = "Aumenta dimensione"
        m[101736] = "Invece una nuova funzione"
        // The argument is the normalized expression, inserted as text after "f(x) =".
        m[101737] = "Normalizzata: f(x) = %1\$s"
        // The grid column comes before the row, as in 101525. For example, (0, 4) gives "Origine
        // nel punto della griglia (0, 4) • …".
        m[101738] = "Origine nel punto della griglia (%1\$d, %2\$d) • Trascina la maniglia (0,0) per spostarla"
        // The argument is a sample expression, so "x^2" gives "es. x^2".
        m[101739] = "es. %1\$s"
        m[101740] = "Predefinite:"
        m[101741] = "I quadrante (+X, +Y)"
        m[101742] = "Intervallo della curva"
        m[101743] = "Scala (moltiplicatore della griglia):"
        m[101744] = "Dimensione e scala della griglia"
        m[101745] = "Grafici cartesiani e curve"
        m[101746] = "Mostra/nascondi"
        // The scale is inserted as text, so a decimal such as "0,5" keeps whatever separator the
        // caller formatted it with.
        m[101747] = "%1\$s unità/cella"
        m[101748] = "Aggiorna la curva"
        m[101749] = "Espressione valida"
        m[101750] = "Assi e quadranti visibili:"
        m[101751] = "Solo +X"
        m[101752] = "Solo +Y"
        m[101753] = "Valore assoluto a V"
        m[101754] = "Coseno di periodo 2π"
        m[101755] = "Cubica con massimo/minimo locale"
        m[101756] = "Crescita esponenziale"
        m[101757] = "Iperbole razionale"
        m[101758] = "Bisettrice (identità)"
        m[101759] = "Parabola rovesciata (radici in ±2)"
        m[101760] = "Retta a pendenza negativa"
        m[101761] = "Radici in x = 0, ±√3"
        m[101762] = "Radici in x = -1, 3"
        m[101763] = "Seno di periodo 2π"
        m[101764] = "Seno di ampiezza 2"
        m[101765] = "Pendenza 2, intercetta y -3"
        m[101766] = "Curva della radice quadrata"
        m[101767] = "Cubica standard"
        m[101768] = "Parabola standard (vertice nell’origine)"
        m[101769] = "Polinomio a W (radici in 0, ±2)"
        m[101770] = "Parabola larga"
        m[101771] = "Ripeti"
        m[101772] = "Ripristina l’ultimo lavoro inviato"
        m[101773] = "Blocca scorrimento"
        m[101774] = "Blocco dello scorrimento della tela"
        m[101775] = "Bloccato"
        m[101776] = "Sbloccato"
        m[101777] = "Selezionato"
        m[101778] = "Arco d’angolo"
        m[101779] = "Come disegnato"
        m[101780] = "Cerchio"
        m[101781] = "Doppia freccia"
        m[101782] = "Modifica"
        m[101783] = "△ equilatero"
        m[101784] = "△ isoscele"
        m[101785] = "Segmento"
        m[101786] = "Angolo"
        m[101787] = "Arco"
        m[101788] = "Freccia"
        // This is the same text as 101780 under a separate id. Each id is looked up on its own, so
        // editing one leaves the other unchanged. The same holds for 101781 and 101791, and for
        // 101651 and 101798.
        m[101789] = "Cerchio"
        m[101790] = "Piano cartesiano"
        m[101791] = "Doppia freccia"
        m[101792] = "Ellisse"
        m[101793] = "Triangolo equilatero"
        m[101794] = "Trapezio isoscele"
        m[101795] = "Triangolo isoscele"
        m[101796] = "Deltoide"
        m[101797] = "Linea"
        m[101798] = "Retta numerica"
        m[101799] = "Parallelogramma"
    }

    /**
     * Writes the Italian entries into the caller's map in place and returns nothing. Each
     * assignment replaces any value already stored under that id, so calling this after another
     * fill makes these texts win. Ids run contiguously from 101800 to 102099, one entry per line.
     */
    private fun putItalianStrings(m: HashMap<Int, String>) {
        m[101800] = """Poligono"""
        m[101801] = """Linee"""
        m[101802] = """Quadrilatero"""
        m[101803] = """Rettangolo"""
        m[101804] = """Ettagono regolare"""
        m[101805] = """Esagono regolare"""
        m[101806] = """Ottagono regolare"""
        m[101807] = """Pentagono regolare"""
        m[101808] = """Rombo"""
        m[101809] = """Triangolo rettangolo isoscele"""
        m[101810] = """Triangolo rettangolo"""
        m[101811] = """Quadrato"""
        m[101812] = """Tabella"""
        m[101813] = """Trapezio"""
        m[101814] = """Triangolo"""
        m[101815] = """Diagramma di Venn"""
        m[101816] = """Parallelogramma"""
        // Same text as 101800, but under its own id. Keys are ids, so repeated values never
        // collide. Merging the two ids would change what callers of either id look up. The same
        // holds for the other repeats, such as Rettangolo, Annulla and Riprova.
        m[101817] = """Poligono"""
        m[101818] = """Rettangolo"""
        m[101819] = """Triangolo rettangolo"""
        m[101820] = """Quadrato"""
        m[101821] = """Trapezio"""
        m[101822] = """Vettore"""
        m[101823] = """Venn a 2 insiemi"""
        m[101824] = """Venn a 3 insiemi"""
        // Inside a raw string, `$s` would be read as a Kotlin template for a variable named s.
        // `${"$"}` inserts a literal dollar sign instead, so the stored text is exactly `%1$s`, in
        // java.util.Formatter positional syntax. Every placeholder below is built the same way.
        m[101825] = """Foglio di scrittura: %1${"$"}s."""
        m[101826] = """Foglio di scrittura vuoto"""
        m[101827] = """Testo digitato: %1${"$"}s"""
        m[101828] = """Altezza cella (quadretti):"""
        m[101829] = """Dimensione delle celle (quadretti per casella)"""
        m[101830] = """Larghezza cella (quadretti):"""
        m[101831] = """Numero di colonne:"""
        // An integer placeholder with d as the conversion, so the argument must be integral. For
        // example, 3 gives "3 C". Passing a Double to a d conversion makes Formatter throw
        // IllegalFormatConversionException.
        m[101832] = """%1${"$"}d C"""
        m[101833] = """Elimina tabella"""
        m[101834] = """Tabella di funzione (x | y)"""
        // The × and • characters are plain display text, not placeholders; this entry takes no
        // arguments.
        m[101835] = """2 col. × 5 righe • Riga di intestazione"""
        m[101836] = """Riga di intestazione"""
        m[101837] = """Ombreggiatura dell’intestazione:"""
        m[101838] = """Colore delle linee:"""
        m[101839] = """Parentesi di matrice [ A ]"""
        m[101840] = """Delimitatori a parentesi quadre"""
        m[101841] = """Nessuna intestazione"""
        m[101842] = """Numero di righe:"""
        m[101843] = """%1${"$"}d R"""
        m[101844] = """Griglia matematica standard"""
        m[101845] = """Righe e colonne personalizzate"""
        // Takes four positional arguments, two texts and two integers, in that order. For example,
        // ("4", "6", 2, 5) gives "4 × 6 • … (2, 5)". The row and column counts go in as
        // preformatted strings; only the grid point needs whole numbers.
        m[101846] = """%1${"$"}s × %2${"$"}s • Angolo in alto a sinistra nel punto della griglia (%3${"$"}d, %4${"$"}d)"""
        m[101847] = """Tabelle e griglie"""
        m[101848] = """Tipo di tabella e modelli"""
        m[101849] = """Annulla"""
        m[101850] = """Scrivi una risposta, una nota o una formula"""
        m[101851] = """Inserisci %1${"$"}s"""
        m[101852] = """Grande"""
        m[101853] = """Abbreviazioni matematiche"""
        // Raw strings do no escape processing, so `\frac`, `\sqrt` and `\alpha` are stored with
        // their backslash. In an ordinary quoted string `\f`, `\s` and `\a` are not valid Kotlin
        // escapes, and each backslash would need doubling.
        m[101854] = """x^2 → x², a_n → aₙ, \frac{a}{b} → a/b, \sqrt{x} → √x, \alpha → α, <= → ≤, -> → →"""
        m[101855] = """Media"""
        m[101856] = """Anteprima"""
        m[101857] = """Dimensione"""
        m[101858] = """Piccola"""
        m[101859] = """Testo e matematica"""
        m[101860] = """Compasso"""
        m[101861] = """Gomma"""
        m[101862] = """Geometria"""
        m[101863] = """Grafici e funzioni"""
        m[101864] = """Evidenzia"""
        m[101865] = """Retta numerica"""
        m[101866] = """Carta e griglia"""
        m[101867] = """Formato carta"""
        m[101868] = """Penna"""
        m[101869] = """Seleziona"""
        m[101870] = """Tabella"""
        m[101871] = """Testo e matematica"""
        m[101872] = """Input"""
        m[101873] = """Disegno matematico"""
        m[101874] = """Opzioni del foglio"""
        m[101875] = """Strumenti"""
        m[101876] = """Annulla"""
        m[101877] = """Usa solo lo stilo"""
        m[101878] = """Spessore"""
        m[101879] = """Largo"""
        m[101880] = """Spessore personalizzato"""
        m[101881] = """Fine"""
        m[101882] = """Medio"""
        // The thickness comes in as text, so decimal places and separators are decided by whoever
        // formats the number before passing it. For example, "0.5" gives "0.5 mm".
        m[101883] = """%1${"$"}s mm"""
        m[101884] = """Sottile"""
        m[101885] = """Spesso"""
        m[101886] = """%1${"$"}s sta rispondendo"""
        m[101887] = """Chiedi a Euler"""
        m[101888] = """Allega il tuo foglio di lavoro"""
        m[101889] = """Cancella"""
        m[101890] = """Qualsiasi domanda sul materiale che hai importato: un passaggio di cui non sei sicuro, una definizione, un approccio diverso o cosa provare dopo. Euler vede la pagina che stai leggendo e, se lo alleghi, ciò che hai scritto o segnato."""
        m[101891] = """Chiedi a Euler su questa pagina"""
        m[101892] = """Non è stato possibile preparare la tua domanda scritta a mano."""
        m[101893] = """(domanda scritta a mano)"""
        m[101894] = """Domanda scritta a mano"""
        // Each "Chiedi a Euler" variant has its own argument order, text then integer page, or
        // just the page in 101897. Arguments must match each entry's conversions, not a shared
        // pattern.
        m[101895] = """Chiedi a Euler sul segnalibro %1${"$"}s (pagina %2${"$"}d)"""
        m[101896] = """Chiedi a Euler sull’esercizio %1${"$"}s (pagina %2${"$"}d)"""
        m[101897] = """Chiedi a Euler sulla pagina %1${"$"}d"""
        m[101898] = """Chiedi a Euler sulla domanda %1${"$"}s (pagina %2${"$"}d)"""
        m[101899] = """Nuova conversazione"""
        m[101900] = """Euler non è riuscito a rispondere."""
        m[101901] = """Non inviato"""
        m[101902] = """Parole facoltative da unire alla tua scrittura a mano…"""
        m[101903] = """Chiedi qualsiasi cosa su questa pagina…"""
        m[101904] = """Controlla il mio approccio"""
        m[101905] = """Esempio"""
        m[101906] = """Spiega il concetto"""
        m[101907] = """Spiega questa pagina"""
        m[101908] = """Suggerimento"""
        m[101909] = """Passo successivo"""
        m[101910] = """Interrogami"""
        m[101911] = """Riassumi"""
        m[101912] = """Passaggio svolto"""
        m[101913] = """Invia la domanda"""
        m[101914] = """Il tuo foglio di lavoro è allegato"""
        m[101915] = """Foglio di lavoro allegato"""
        m[101916] = """Digita"""
        m[101917] = """Annulla"""
        m[101918] = """Scrivi"""
        m[101919] = """Scrivi la tua domanda"""
        m[101920] = """Tu"""
        m[101921] = """Verifica"""
        m[101922] = """Verifica in corso…"""
        m[101923] = """Scegli di nuovo"""
        m[101924] = """L’IA dell’app (%1${"$"}s)"""
        m[101925] = """Con la tua chiave API. La correzione compare qui da sola."""
        m[101926] = """Tieni premuto %1${"$"}s per scegliere di nuovo."""
        m[101927] = """La tua app di IA"""
        m[101928] = """Gemini, ChatGPT o un’altra app di IA che usi già. Senza chiave API: invii lì l’esercizio e incolli qui la sua risposta."""
        m[101929] = """Chi controlla il tuo lavoro?"""
        m[101930] = """Non è stato assegnato alcun punteggio. Le tue annotazioni sono salvate su questo dispositivo."""
        m[101931] = """Questa pagina richiede un altro tentativo"""
        m[101932] = """Non è stato possibile associare il tuo lavoro all’esercizio."""
        m[101933] = """La verifica con l’IA non è disponibile."""
        m[101934] = """La verifica non è stata completata."""
        m[101935] = """Verifiche (%1${"$"}d)"""
        m[101936] = """Verifica %1${"$"}d · %2${"$"}s"""
        m[101937] = """Verifiche di questo esercizio"""
        m[101938] = """Euler sta verificando il tuo lavoro con %1${"$"}s…"""
        m[101939] = """Prima inquadra un esercizio, poi scrivi la soluzione sul suo foglio."""
        m[101940] = """Scrivi la soluzione sul foglio di questo esercizio prima di verificarla."""
        m[101941] = """Non è stato possibile salvare questo risultato: le verifiche precedenti di questo esercizio non erano leggibili e sono state lasciate come sono."""
        // A bare "label: value" pattern. The two texts are joined in positional order, so swapping
        // the arguments swaps them on screen.
        m[101942] = """%1${"$"}s: %2${"$"}s"""
        // One text and two integers. For example, ("Esercizio 3", 4, 5) gives "Esercizio 3
        // verificato: 4/5".
        m[101943] = """%1${"$"}s verificato: %2${"$"}d/%3${"$"}d"""
        m[101944] = """Mostra"""
        m[101945] = """Questo esercizio non è stato verificato: le sue verifiche salvate non erano leggibili e un nuovo risultato non poteva essere salvato insieme a esse."""
        // Two integers, score first. For example, (7, 10) gives "7 / 10 pt".
        m[101946] = """%1${"$"}d / %2${"$"}d pt"""
        m[101947] = """Non è stato possibile preparare il tuo lavoro per la verifica."""
        m[101948] = """Suggerimento di Euler:"""
        m[101949] = """Domanda verificata:"""
        m[101950] = """Letto dal tuo foglio:"""
        m[101951] = """Passaggio %1${"$"}d"""
        m[101952] = """I tuoi passaggi"""
        m[101953] = """Esito della verifica"""
        m[101954] = """Non è stato possibile leggere le verifiche salvate di questo esercizio. Sono state lasciate come sono, quindi nulla viene sovrascritto."""
        m[101955] = """Interrompi"""
        m[101956] = """Non è stato possibile leggere la versione inviata."""
        m[101957] = """Serve un altro tentativo"""
        m[101958] = """Corretto"""
        m[101959] = """Quasi corretto"""
        m[101960] = """Non svolto"""
        m[101961] = """Parzialmente corretto"""
        m[101962] = """In coda: Euler lo verifica subito dopo la verifica in corso. Puoi continuare a lavorare."""
        m[101963] = """Annulla"""
        m[101964] = """Chiudi"""
        m[101965] = """Ignora"""
        m[101966] = """Fine"""
        m[101967] = """Ricarica la visualizzazione matematica"""
        m[101968] = """La visualizzazione matematica si è interrotta. Il tuo lavoro salvato è al sicuro."""
        m[101969] = """Altro"""
        m[101970] = """OK"""
        m[101971] = """Riprova"""
        m[101972] = """Riprova"""
        m[101973] = """Condividi i tuoi successi, trova compagni di studio e fai domande sull’app nella community di Professor Euler su Discord."""
        m[101974] = """Unisciti su Discord"""
        m[101975] = """Non ora"""
        // The ° after the number is literal text forming the Italian ordinal. For example, 3 gives
        // "Risolto al 3° tentativo". Entry 101977 covers the first-try case separately.
        m[101976] = """Risolto al %1${"$"}d° tentativo"""
        m[101977] = """Risolto al primo tentativo"""
        m[101978] = """Verificato con Professor Euler"""
        m[101979] = """Punteggio pieno: %1${"$"}d/%2${"$"}d"""
        m[101980] = """%1${"$"}d/%2${"$"}d passaggi verificati"""
        m[101981] = """Festeggia con altri studenti"""
        m[101982] = """Copiato"""
        m[101983] = """Copia"""
        m[101984] = """Condividi il tuo successo"""
        // The «» guillemets and the #wins channel name are part of the message, not markup; they
        // must be kept as written for the text to match button 101987.
        m[101985] = """«Copia e apri #wins» copia questo post negli appunti e apre il canale. Lì tocca la casella del messaggio, incollalo e aggiungi i tuoi pensieri."""
        m[101986] = """Non sei ancora nella community? Unisciti prima"""
        m[101987] = """Copia e apri #wins"""
        m[101988] = """Post copiato: incollalo in #wins"""
        m[101989] = """Condividi su Discord"""
        m[101990] = """Punteggio pieno! Condividilo con altri studenti in #wins su Discord."""
        m[101991] = """Prima della prima sezione"""
        m[101992] = """%1${"$"}d verificati"""
        m[101993] = """Nascondi il contenuto di %1${"$"}s"""
        m[101994] = """%1${"$"}s, pagina %2${"$"}d"""
        m[101995] = """Mostra il contenuto di %1${"$"}s"""
        m[101996] = """comprese le sue sottosezioni"""
        m[101997] = """Segnalibri"""
        m[101998] = """Esercizi"""
        m[101999] = """Domande"""
        m[102000] = """I numeri includono tutto ciò che si trova in una sezione."""
        m[102001] = """Ancora niente di inquadrato"""
        m[102002] = """Questo PDF non ha un livello di testo (è una scansione), quindi non è possibile leggere titoli. Vengono elencate le sue pagine."""
        m[102003] = """Questo PDF non ha un indice e non è stato possibile trovare titoli con certezza, quindi vengono elencate le sue pagine."""
        m[102004] = """Non è stato possibile leggere i titoli nelle pagine di questo PDF, quindi vengono elencate."""
        m[102005] = """Indice. %1${"$"}s"""
        // `%%` is Formatter's escape for one literal percent sign. For example, 42 gives "Lettura
        // dei titoli… 42 %". Shown without formatting, the text would display both percent signs.
        m[102006] = """Lettura dei titoli… %1${"$"}d %%"""
        m[102007] = """Le pagine vengono elencate finché i titoli non sono stati letti."""
        m[102008] = """Cerca di nuovo i titoli"""
        m[102009] = """Mostra di nuovo tutti i riquadri"""
        m[102010] = """Mostrali nell’elenco dei riquadri"""
        m[102011] = """Mostra i suoi riquadri"""
        m[102012] = """Indice del PDF"""
        m[102013] = """Indice del pacchetto"""
        m[102014] = """Titoli trovati nel testo"""
        // Three text arguments; the spent and limit amounts come in preformatted. An amount's
        // number of decimals, up to 8 per 102061, is therefore fixed by the caller.
        m[102015] = """%1${"$"}s %2${"$"}s / limite %3${"$"}s USD"""
        m[102016] = """Stima fuori picco"""
        m[102017] = """Costo registrato"""
        m[102018] = """Stima restituita"""
        // Reuses one leading text argument, with the same layout as 102028. Only the daily or
        // total wording differs between the two.
        m[102019] = """%1${"$"}s · Limite giornaliero raggiunto"""
        m[102020] = """Gli addebiti effettivi possono essere più alti: qui si usano le tariffe fuori picco datate della dashboard."""
        m[102021] = """Impossibile salvare la chiusura dell’avviso. Riprova."""
        m[102022] = """DeepSeek nativo"""
        m[102023] = """Mancano alcuni costi delle risposte; questo è un totale parziale."""
        m[102024] = """Gli avvisi giornalieri si azzerano a mezzanotte (ora locale). Gli avvisi sul totale si azzerano con l’utilizzo Totale. Ogni limite avvisa una sola volta finché non viene azzerato o modificato."""
        m[102025] = """Salvataggio…"""
        m[102026] = """Interrompi valutazione"""
        m[102027] = """Avviso costi API"""
        m[102028] = """%1${"$"}s · Limite totale raggiunto"""
        m[102029] = """È un avviso, non un tetto di spesa. Le richieste continuano finché non le interrompi. Conta solo l’utilizzo registrato su questo dispositivo; controlla gli addebiti effettivi presso il tuo fornitore."""
        m[102030] = """Avvisi sui costi non disponibili"""
        m[102031] = """Non è stato possibile leggere l’utilizzo locale. Non è stato cancellato. Controlla la pagina di fatturazione del tuo fornitore; le richieste non vengono bloccate."""
        m[102032] = """Costi API"""
        m[102033] = """Avviso giornaliero"""
        m[102034] = """Avviso giornaliero sui costi"""
        m[102035] = """Avviso totale"""
        m[102036] = """Avviso sul costo totale"""
        m[102037] = """DeepSeek nativo usa la stima fuori picco datata della dashboard, non la tua fattura. A quelle tariffe, gli addebiti nelle ore di picco sono il doppio."""
        m[102038] = """Avvisi facoltativi in USD per questo fornitore, su tutti i suoi modelli e profili di questo dispositivo. L’avviso giornaliero segue il giorno di calendario locale; quello totale segue Totale dal suo ultimo azzeramento. Contano anche i costi già registrati."""
        m[102039] = """Gli avvisi compaiono nell’app aperta, una volta per limite. Non limitano la spesa e non interrompono automaticamente le richieste. L’utilizzo mancante e la spesa altrove non vengono conteggiati. Azzerare un periodo riattiva anche il suo avviso; modificare un limite riattiva quell’avviso. Per imporre un budget usa i controlli di fatturazione del tuo fornitore."""
        m[102040] = """Costo parziale: alcune risposte non hanno indicato gli addebiti. Gli avvisi potrebbero arrivare più tardi di quanto giustificherebbe la tua spesa effettiva."""
        m[102041] = """Salva avvisi"""
        m[102042] = """Impossibile salvare gli avvisi. Riprova."""
        m[102043] = """Avvisi salvati per %1${"$"}s."""
        m[102044] = """Avvisi sui costi"""
        m[102045] = """Stime equivalenti fuori picco"""
        m[102046] = """Addebiti registrati"""
        m[102047] = """Stime restituite"""
        m[102048] = """Azione"""
        m[102049] = """In cache"""
        m[102050] = """Nuovi in input"""
        m[102051] = """Output"""
        m[102052] = """Periodo"""
        m[102053] = """USD"""
        m[102054] = """Utilizzo, costi e avvisi appartengono a questo dispositivo e sono condivisi da tutti i profili."""
        m[102055] = """Costo USD"""
        m[102056] = """USD stimati"""
        m[102057] = """USD fuori picco"""
        m[102058] = """USD dichiarati"""
        m[102059] = """Limite giornaliero (USD)"""
        m[102060] = """Sono ammesse frazioni di centesimo."""
        m[102061] = """Usa un importo positivo, fino a 8 decimali; senza separatori delle migliaia."""
        m[102062] = """Limite totale (USD)"""
        m[102063] = """Ancora nessun utilizzo di %1${"$"}s registrato."""
        m[102064] = """Stime di DeepInfra restituite con ogni risposta, raggruppate per modello. Non sono una fattura definitiva. Un trattino lungo indica che non è stata fornita alcuna stima."""
        m[102065] = """Equivalente fuori picco di DeepSeek: una stima, non la spesa effettiva. Alle tariffe registrate, l’utilizzo nelle ore di picco costa il doppio di questo importo. Controlla gli addebiti attuali presso il tuo fornitore."""
        m[102066] = """I costi provengono dall’addebito sull’account indicato da OpenRouter, cache compresa, raggruppati per il modello restituito. Un trattino lungo indica che non è stato indicato alcun costo; zero indica un addebito dichiarato pari a zero."""
        // Two integers, total count first and today's count second. For example, (5, 2) gives "… 5
        // risposte in totale / 2 di oggi …".
        m[102067] = """Costo parziale: %1${"$"}d risposte in totale / %2${"$"}d di oggi non hanno indicato un addebito."""
        m[102068] = """Questo mese"""
        m[102069] = """Totale"""
        m[102070] = """Oggi"""
        m[102071] = """Questa settimana"""
        m[102072] = """Questa settimana e questo mese sono periodi di calendario e contano dalla prima richiesta registrata da questa versione; una settimana inizia dal primo giorno della settimana secondo l’impostazione della lingua. Totale è un conteggio progressivo dall’ultimo azzeramento."""
        m[102073] = """Utilizzo di %1${"$"}s"""
        m[102074] = """Tentativi di generazione su questo dispositivo, compresi nuovi tentativi ed errori. I controlli della connessione sono esclusi. Oggi si azzera a mezzanotte (ora locale)."""
        m[102075] = """Azzera"""
        m[102076] = """Azzera totale"""
        m[102077] = """Cancella i token e i costi totali di questo dispositivo per questo fornitore, compresi tutti i suoi modelli, e riattiva l’avviso sul costo totale. Oggi, questa settimana e questo mese, il numero di richieste, il tuo lavoro e la fattura del fornitore restano invariati. L’operazione non può essere annullata."""
        m[102078] = """Azzerare l’utilizzo totale di %1${"$"}s?"""
        m[102079] = """Azzera oggi"""
        m[102080] = """Cancella i token e i costi di oggi di questo dispositivo per questo fornitore, compresi tutti i suoi modelli, e riattiva l’avviso giornaliero sui costi. Questa settimana e questo mese perdono l’importo di oggi. Il totale, il numero di richieste, il tuo lavoro e la fattura del fornitore restano invariati. L’operazione non può essere annullata."""
        m[102081] = """Azzerare l’utilizzo di oggi di %1${"$"}s?"""
        m[102082] = """Utilizzo e fatturazione"""
        m[102083] = """L’utilizzo viene registrato solo quando il fornitore lo restituisce. Risposte mancanti, altri dispositivi e utilizzi esterni non sono inclusi. Questi valori sono stime, non una fattura: fa fede la pagina di fatturazione del tuo fornitore. Scorri le tabelle lateralmente se non entrano."""
        m[102084] = """Maschera le aree delle soluzioni stampate nel lettore PDF per evitare spoiler durante la lettura. Tocca una soluzione coperta o l’icona della chiave per mostrarla."""
        m[102085] = """Copri le soluzioni nel PDF"""
        m[102086] = """Scarica"""
        // An integer count then a preformatted size text. For example, (12, "1,2 GB") gives "12
        // eserciziari, circa 1,2 GB in tutto". 102089 takes the same two arguments in the same
        // order.
        m[102087] = """%1${"$"}d eserciziari, circa %2${"$"}s in tutto. Vengono scaricati uno dopo l’altro mentre l’app è aperta; il tuo lavoro negli eserciziari che hai già resta com’è."""
        m[102088] = """Scaricare tutti gli eserciziari?"""
        m[102089] = """Scarica tutti (%1${"$"}d · %2${"$"}s)"""
        m[102090] = """Nascondi l’elenco degli eserciziari"""
        m[102091] = """Mostra tutti gli eserciziari (%1${"$"}d)"""
        m[102092] = """Scaricato e aggiornato"""
        m[102093] = """Download in corso"""
        m[102094] = """Non scaricato"""
        m[102095] = """Scaricato, aggiornamento disponibile"""
        m[102096] = """In attesa di download"""
        // Three integers: downloaded count, total, then updates. For example, (3, 10, 1) gives
        // "Scaricati: 3 di 10 · Aggiornamenti: 1".
        m[102097] = """Scaricati: %1${"$"}d di %2${"$"}d · Aggiornamenti: %3${"$"}d"""
        m[102098] = """Tutti gli eserciziari"""
        m[102099] = """Aggiorna tutti (%1${"$"}d)"""
    }

    // Italian strings for the resource ids 102100 to 102399.
    private fun putItalianStrings2(m: HashMap<Int, String>) {
        m[102100] = "Tutti gli eserciziari sono scaricati e aggiornati."
        m[102101] = "Indietro"
        m[102102] = "Breve biografia"
        m[102103] = "Principali contributi alla matematica"
        m[102104] = "Ottenuta il %1\$s"
        m[102105] = "La carta di Professor Euler stesso cambia a ogni traguardo sul cammino verso Professor Euler."
        m[102106] = "Tutte (%1\$d)"
        m[102107] = "Raccolte (%1\$d)"
        m[102108] = "Alloro (%1\$d)"
        // The eight thresholds here must agree with the tier names at 102120 to 102127, the
        // summary line at 102128, and the Rubino 50 percent quoted in 102203, 102222 and 102374 to
        // 102376. Changing one tier means editing all of them.
        m[102109] = "Ottieni il 15% (Stoppia), 30% (Fieno), 45% (Legno), 50% (Rubino), 55% (Bronzo), 70% (Argento), 85% (Oro) o 100% (Platino) dei punti del corso su tutti i suoi quaderni."
        m[102110] = "Bloccata"
        m[102111] = "Raggiungi %1\$d%% per %2\$s"
        m[102112] = "Vedi collezione"
        m[102113] = "Apri corso"
        // The point totals arrive as text (%s), so their digit grouping is whatever the caller
        // produces. Only the percentage is an integer. For example, "1.250", "2.500" and 50 give
        // "1.250 / 2.500 punti (50%)".
        m[102114] = "%1\$s / %2\$s punti (%3\$d%%)"
        m[102115] = "%1\$d%% dei punti del corso"
        m[102116] = "Tocca per biografia e contributi"
        m[102117] = "%1\$d di %2\$d corsi raccolti"
        m[102118] = "Carte dei corsi (%1\$d)"
        m[102119] = "Set (%1\$d)"
        // These eight names are not stored in threshold order. The ascending order Stoppia, Fieno,
        // Legno, Rubino, Bronzo, Argento, Oro, Platino is the one spelled out in 102109 and
        // 102128.
        m[102120] = "Bronzo"
        m[102121] = "Oro"
        m[102122] = "Fieno"
        m[102123] = "Platino"
        m[102124] = "Rubino"
        m[102125] = "Argento"
        m[102126] = "Stoppia"
        m[102127] = "Legno"
        m[102128] = "15% Stoppia · 30% Fieno · 45% Legno · 50% Rubino · 55% Bronzo · 70% Argento · 85% Oro · 100% Platino"
        m[102129] = "Carte collezione"
        m[102130] = "Perché %1\$s rappresenta %2\$s"
        m[102131] = "%1\$d di %2\$d quaderni installati"
        m[102132] = "Installa tutti i quaderni appena pubblicati per sbloccare questa carta"
        m[102133] = "Solo la matematica"
        m[102134] = "Traguardo sbloccato!"
        m[102135] = "Carta collezione sbloccata!"
        m[102136] = "Carta collezione potenziata!"
        m[102137] = "%1\$d di %2\$d"
        m[102138] = "Raccogli tutto"
        m[102139] = "Corona d’alloro del Professor Euler conquistata!"
        m[102140] = "Corona d’alloro del Professor Euler migliorata!"
        m[102141] = "Corona d’alloro conquistata!"
        m[102142] = "Corona d’alloro migliorata!"
        m[102143] = "Prossimo premio"
        m[102144] = "Fantastico!"
        m[102145] = "Nuovo brano della vita di Eulero sbloccato"
        m[102146] = "Passo %1\$d su %2\$d sulla carta di Professor Euler"
        m[102147] = "Set di carte sbloccato!"
        m[102148] = "Set di carte potenziato!"
        m[102149] = "Eserciziari pubblicati: %1\$d · controllato alle %2\$s"
        m[102150] = "Cerca nuovi eserciziari"
        m[102151] = "Non è stato possibile cercare nuovi eserciziari: non c’è connessione con la biblioteca. L’app riprova da sola."
        m[102152] = "Ricerca di nuovi eserciziari…"
        m[102153] = "Non è stato possibile cercare nuovi eserciziari: la biblioteca ha risposto con l’errore %1\$d. L’app riprova da sola."
        m[102154] = "Questa versione dell’app non può leggere il nuovo elenco degli eserciziari. Aggiorna Professor Euler."
        m[102155] = "%1\$d corsi · %2\$d già disponibili"
        m[102156] = "Prepara a: %1\$s"
        m[102157] = "Il mio obiettivo"
        m[102158] = "Porta a"
        m[102159] = "Nessun corso precedente"
        m[102160] = "Si basa su"
        m[102161] = "Inizia da qui"
        m[102162] = "Tutte le aree"
        m[102163] = "Tutti i livelli"
        m[102164] = "Nessun corso corrisponde a questi filtri."
        m[102165] = "Corsi mostrati: %1\$d"
        m[102166] = "Prima i più facili"
        m[102167] = "Per livello"
        m[102168] = "Difficoltà"
        m[102169] = "Difficoltà %1\$d su 99"
        m[102170] = "Astrazione"
        m[102171] = "Quanto i suoi oggetti sono lontani da numeri e figure concreti."
        m[102172] = "Prerequisiti"
        m[102173] = "Quanta matematica precedente devi avere pronta."
        m[102174] = "Idee nuove"
        m[102175] = "Quante idee nuove e insolite porta."
        m[102176] = "Dimostrazione"
        m[102177] = "Quanto ti chiede di dimostrare e quanto sono difficili quelle dimostrazioni."
        m[102178] = "Tecnica"
        m[102179] = "Quanto sono lunghi e complessi i suoi calcoli e le sue stime."
        m[102180] = "Non è stato possibile scaricare %1\$s. Controlla la connessione e riprova."
        // Takes three text arguments: what is being downloaded, then the amount done and the
        // total, both already formatted as text.
        m[102181] = "Download di %1\$s: %2\$s di %3\$s"
        m[102182] = "%1\$s · Sessione %2\$d"
        m[102183] = "Ripassi da fare"
        m[102184] = "Esame del corso %1\$d"
        m[102185] = "Superato"
        m[102186] = "Domande verificate: %1\$d su %2\$d"
        m[102187] = "Esami di qualificazione del dottorato"
        m[102188] = "Esami statali USA di fine corso"
        m[102189] = "Test statali USA, gradi 6–8"
        m[102190] = "Esami universitari"
        m[102191] = "Esami del corso"
        // The score arrives as text (%2$s), while the maximum points are an integer (%3$d).
        m[102192] = "Esercizio %1\$d: %2\$s su %3\$d punti"
        m[102193] = "Algebra e teoria dei numeri"
        m[102194] = "Calcolo e analisi"
        m[102195] = "Matematica applicata e computazionale"
        m[102196] = "Numeri e aritmetica"
        m[102197] = "Matematica discreta e informatica"
        m[102198] = "Risoluzione di problemi e storia"
        m[102199] = "Geometria e topologia"
        m[102200] = "Dimostrazioni, logica e insiemi"
        m[102201] = "Probabilità e statistica"
        m[102202] = "Ho finito questa unità"
        // Repeats the 15, 50 and 100 percent tier points of 102109 and the self-graded "poco meno
        // della metà" rule of 102216 and 102398. Keep the wording in step when any of them
        // changes.
        m[102203] = "I punti di un argomento sono quelli dei suoi esercizi. Un’unità aggiunge le serie del suo Ripasso dell’unità, un corso i suoi Esami del corso. La quota dei punti di un corso che hai ottenuto decide la sua carta collezione, da Stoppia al 15 % a Platino al 100 %, quando tutti gli eserciziari del corso sono su questo dispositivo. Da Rubino, al 50 %, servono controlli dell’IA, perché le tue valutazioni danno poco meno della metà."
        m[102204] = "Dove contano i punti"
        // The bands 1 to 3, 4 to 6 and 7 to 10 set the exam level of 7 or more used again in
        // 102212 and 102263.
        m[102205] = "Ogni esercizio ha una difficoltà all’interno del suo argomento, e gli esercizi di un argomento sono in quell’ordine. Da 1 a 3 restano vicini agli esempi svolti, da 4 a 6 sono lavoro di routine con complicazioni, da 7 a 10 sono a livello d’esame, fino alla domanda d’esame tipica più difficile."
        m[102206] = "Difficoltà da 1 a 10"
        m[102207] = "La padronanza ti dice che puoi andare avanti. I punti mostrano quanti esercizi hai risolto. Le due cose si contano separatamente."
        // The laurel stages at 50, 65, 80, 90 and 100 percent carry 0, 3, 6, 10 and 12 gems,
        // matching the names at 102236 to 102240. The topic counts 1.250 and 2.500 use the Italian
        // thousands dot and are fixed in this text, while 102232 receives its count as an
        // argument.
        m[102208] = "Indipendentemente dai punti e dal materiale della carta, padroneggiare gli argomenti di un corso tramite gli esercizi di padronanza conferisce un classico alloro romano sul ritratto: avanza dal 50 % (Alloro di bronzo) al 65 % (Alloro di bronzo (3 gemme)), 80 % (Alloro d’argento (6 gemme)), 90 % (Alloro d’oro (10 gemme)) fino al 100 % (Alloro di cristallo trascendente (12 gemme)), conservando ogni gemma precedente fino a completare tutte le 12 pietre del Choshen. La carta di Professor Euler porta gli stessi cinque stadi da 1.250 a 2.500 argomenti padroneggiati (circa 30 corsi, dalla triennale alla magistrale)."
        m[102209] = "Corona d’alloro di padronanza"
        m[102210] = "La lettera è il tipo dell’esercizio; le lettere sono quelle dei tipi dell’argomento. Le barre e il numero sono la sua difficoltà. ◎ indica un esercizio che fa padroneggiare il suo tipo con il punteggio pieno, un segno di spunta che il tipo è già padroneggiato. In un Ripasso dell’unità o in un Esame del corso l’esercizio nomina l’argomento che esercita."
        m[102211] = "I segni su un esercizio"
        m[102212] = "Un argomento ha diversi tipi di esercizio, ciascuno con il suo esempio svolto. L’argomento è padroneggiato quando hai risolto un esercizio per ogni tipo a livello d’esame con il punteggio pieno (3 su 3). Il livello d’esame è una difficoltà di 7 o più; se un tipo non ha esercizi così difficili, conta il più difficile. Non serve fare tutti gli esercizi."
        m[102213] = "Padroneggiare un argomento"
        m[102214] = "L’app propone l’esercizio aperto più facile di un tipo che non padroneggi ancora, e mai uno più facile di quelli che hai già risolto di quel tipo. Puoi sempre sceglierne un altro."
        m[102215] = "Il prossimo esercizio"
        m[102216] = "Un esercizio risolto con il punteggio pieno dà tanti punti quanta è la sua difficoltà, da 1 a 10. Controllato da un’IA (quella dell’app o la tua app di IA): tutti. Autovalutato: poco meno della metà. Con meno del punteggio pieno non dà ancora punti; puoi farlo controllare di nuovo quante volte vuoi. Ogni esercizio conta una volta, con il suo risultato migliore."
        m[102217] = "Punti"
        // The eight classes are listed here in ascending order. Their single names are stored at
        // 102345 to 102352 in a different order.
        m[102218] = "Ogni carta appartiene a una di otto classi di valore in base alla difficoltà ufficiale del corso (1–99): Comune, Non comune, Rara, Eroica, Epica, Leggendaria, Mitica e Trascendente."
        m[102219] = "Classi di valore delle carte"
        // A unit review has five sessions, due 1, 3, 7, 14 and 30 days after the unit is finished.
        // The 70 percent pass mark for a course exam matches 102264.
        m[102220] = "Quando tutti gli argomenti di un’unità sono padroneggiati, o dici di aver finito l’unità, comincia il suo Ripasso dell’unità: cinque serie, da fare 1, 3, 7, 14 e 30 giorni dopo, una dopo l’altra. Un Esame del corso è superato quando sono risolti con il punteggio pieno esercizi che valgono il 70 % dei suoi punti."
        m[102221] = "Ripassi dell’unità ed Esami del corso"
        // This text has no placeholder, yet its %% becomes one percent sign only when it passes
        // through a formatter, as with 102355 and 102374 to 102376.
        m[102222] = "I percorsi pronti, i percorsi di carriera e combinazioni matematiche selezionate formano set collezionabili. Ogni corso del set deve raggiungere almeno il 50%% (Rubino); la carta assume il livello più basso e sblocca un’illustrazione dedicata e un brano matematico ispiratore."
        m[102223] = "Set di carte"
        m[102224] = "Come funzionano padronanza e punti"
        m[102225] = "Si padroneggia con il punteggio pieno nell’esercizio %1\$s"
        m[102226] = "Automatico (%1\$s)"
        m[102227] = "Allori: %1\$d"
        m[102228] = "Ottenuta indipendentemente dai punti padroneggiando gli argomenti di questo corso (dal 50% al 100%)."
        m[102229] = "%1\$s / %2\$s argomenti padroneggiati (%3\$d%%)"
        m[102230] = "%1\$d%% · %2\$s (%3\$s argomenti)"
        m[102231] = "Padronanza: %1\$s / %2\$s argomenti (%3\$d%%)"
        m[102232] = "Padroneggia %1\$s argomenti (~%2\$d corsi, dalla triennale alla magistrale) per il 100%%."
        m[102233] = "Corona d’alloro del Professor Euler"
        m[102234] = "Senza alloro"
        m[102235] = "Corona d’alloro di padronanza (indipendente dai passi)"
        m[102236] = "Alloro d’oro (10 gemme)"
        m[102237] = "Alloro d’argento (6 gemme)"
        m[102238] = "Alloro di cristallo (12 gemme)"
        m[102239] = "Alloro di bronzo"
        m[102240] = "Alloro di bronzo (3 gemme)"
        // The same text sits under several ids: 102209 and 102241, 102168 and 102304, 102272 and
        // 102389, 102298 and 102334, and 102326 and 102327. Each id is its own key and must still
        // be assigned here, so each can be retranslated on its own.
        m[102241] = "Corona d’alloro di padronanza"
        m[102242] = "Scuola media"
        m[102243] = "Scuola superiore"
        m[102244] = "Laurea triennale"
        m[102245] = "Laurea magistrale"
        m[102246] = "Dettagli"
        m[102247] = "Mostra tutta la mappa"
        m[102248] = "Mappa dei corsi a schermo intero"
        m[102249] = "Obiettivo"
        m[102250] = "Cosa mostra l’albero"
        m[102251] = "Il bordo colorato di una scheda indica l’area del corso:"
        m[102252] = "Una linea scende da un corso a un corso che si basa su di esso. Tocca un corso per evidenziare su cosa si basa e a cosa porta. Una scheda chiara è un corso ancora in arrivo."
        m[102253] = "Il numero è la difficoltà, da 1 a 99; il suo colore va da facile a difficile. L’anello intorno si riempie man mano che padroneggi gli argomenti del corso."
        m[102254] = "Dove sono"
        m[102255] = "Tutto il curriculum"
        m[102256] = "Mappa dei corsi"
        m[102257] = "Il suo albero"
        m[102258] = "Albero di %1\$s"
        m[102259] = "Ingrandisci"
        m[102260] = "Riduci"
        // The difficulty is an integer on the 1 to 99 scale described in 102353.
        m[102261] = "Esercizi valutati da una verifica con l’IA (dell’app o della tua app di IA)"
        m[102262] = "Esercizi di difficoltà 10 risolti"
        m[102263] = "Esercizi di difficoltà 7 o superiore risolti"
        m[102264] = "Esami del corso superati (70% dei loro punti)"
        m[102265] = "Ore di studio nel curriculum"
        m[102266] = "Sessioni di ripasso con il punteggio pieno in ogni esercizio"
        m[102267] = "Punti (un esercizio risolto con il punteggio pieno vale la sua difficoltà)"
        m[102268] = "Sessioni di ripasso completate"
        m[102269] = "Esercizi risolti con il punteggio pieno"
        m[102270] = "Argomenti padroneggiati"
        m[102271] = "Unità finite"
        m[102272] = "Applicato"
        m[102273] = "Modalità predefinita"
        m[102274] = "Metodo"
        m[102275] = "Teoria"
        m[102276] = "Matematica pura"
        m[102277] = "Statistica"
        m[102278] = "Aggiungi un corso"
        m[102279] = "Segna un corso come appreso"
        m[102280] = "Aggiungi un obiettivo"
        m[102281] = "%1\$s non si basa sul tuo corso di partenza: il percorso include anche i corsi che gli servono e che il tuo corso di partenza non copre."
        // The arguments appear in reverse order, which positional indices allow. With ("A", "B")
        // this reads "B si basa su A, quindi A non può venire dopo." The next entry takes the same
        // two arguments in forward order.
        m[102282] = "%2\$s si basa su %1\$s, quindi %1\$s non può venire dopo."
        m[102283] = "%1\$s si basa su %2\$s, quindi non può venire prima."
        m[102284] = "Corsi: %1\$d · fino a %2\$s"
        m[102285] = "Un percorso professionale contiene solo la matematica che serve a quella professione, dalla prima media in poi. Una laurea o una formazione per esercitarla richiede molto di più, che questo curriculum non insegna: la materia stessa, la programmazione, il lavoro in laboratorio o sul campo e l’esperienza pratica."
        m[102286] = "Cambia percorso"
        m[102287] = "Scegli il percorso"
        m[102288] = "Rimuovi percorso"
        m[102289] = "Si basa su %1\$s, che viene dopo"
        m[102290] = "Corsi nel percorso: %1\$d"
        m[102291] = "Dove sono ora"
        m[102292] = "Corso attuale: %1\$s"
        m[102293] = "Automatico"
        m[102294] = "Segue il prossimo corso non ancora completato"
        m[102295] = "Qui ora"
        m[102296] = "Quando tutto il percorso è disattivato, l’elenco inizia da questo corso invece che dall’inizio."
        m[102297] = "Il mio percorso"
        m[102298] = "Il tuo percorso"
        m[102299] = "Già appresi"
        m[102300] = "Da %1\$s"
        m[102301] = "Dall’inizio"
        m[102302] = "Obiettivi"
        m[102303] = "Personalizzato"
        m[102304] = "Difficoltà"
        m[102305] = "Consigliato"
        m[102306] = "Sposta giù"
        m[102307] = "Sposta su"
        m[102308] = "Nome"
        m[102309] = "Il prossimo sul tuo percorso"
        m[102310] = "Scegli da dove parti e dove vuoi arrivare. Professor Euler collega tutti i corsi che ti servono nel mezzo."
        m[102311] = "Corsi nel tuo ordine"
        m[102312] = "Difficoltà crescente, rispettando i prerequisiti"
        m[102313] = "Trascina un corso per la sua maniglia dove lo vuoi. I corsi di cui hanno bisogno i tuoi obiettivi si aggiungono da soli."
        m[102314] = "Nel tuo ordine"
        m[102315] = "Ordine di studio consigliato"
        m[102316] = "Ordine consigliato"
        m[102317] = "Corsi completati: %1\$d su %2\$d"
        m[102318] = "Metti in ordine"
        // The path name is wrapped in Italian guillemets «», as the search text is in 102366.
        m[102319] = "«%1\$s» viene rimosso su tutti i tuoi dispositivi. Il tuo lavoro e i voti nei quaderni restano."
        m[102320] = "Rimuovere questo percorso?"
        m[102321] = "Cambia ordine"
        m[102322] = "Fine"
        m[102323] = "Trascina un corso per la sua maniglia o spostalo con le frecce. Un corso non viene mai prima di un corso su cui si basa."
        m[102324] = "Usa questo percorso"
        m[102325] = "Salva come nuovo percorso"
        m[102326] = "Mostra tutto il percorso"
        m[102327] = "Mostra tutto il percorso"
        m[102328] = "Partenza"
        m[102329] = "Il primo corso che vuoi seguire. Tutto ciò su cui si basa si considera già noto."
        m[102330] = "Professioni"
        m[102331] = "Percorso personale"
        m[102332] = "Percorsi predefiniti"
        m[102333] = "Togli dal percorso"
        m[102334] = "Il tuo percorso"
        m[102335] = "Nuovo percorso"
        m[102336] = "Scegli un corso"
        m[102337] = "Argomenti padroneggiati: %1\$d su %2\$d"
        // This entry and the next both take a whole-number percentage. One is for an estimate from
        // the syllabus and the other for a share counted in written notebooks, matching the two
        // cases explained in 102355.
        m[102338] = "Si prevede che le dimostrazioni siano circa il %1\$d%% degli esercizi di questo corso; i suoi eserciziari non sono ancora scritti."
        m[102339] = "Le dimostrazioni sono il %1\$d%% degli esercizi di questo corso, contate nei suoi eserciziari."
        m[102340] = "Alcune dimostrazioni"
        m[102341] = "Revisionata con cura"
        m[102342] = "Questa edizione del quaderno — in questa esatta lingua e formato di pagina (tablet o telefono) — ha superato una revisione speciale per rigore matematico, chiarezza e impaginazione."
        m[102343] = "Edizione con revisione speciale"
        m[102344] = "Tutte le classi"
        m[102345] = "Comune"
        m[102346] = "Epica"
        m[102347] = "Eroica"
        m[102348] = "Leggendaria"
        m[102349] = "Mitica"
        m[102350] = "Rara"
        m[102351] = "Trascendente"
        m[102352] = "Non comune"
        m[102353] = "Ogni corso ha una difficoltà ufficiale da 1 a 99. Valuta la matematica in sé, mai l’età di chi di solito segue il corso, quindi la prima media è il corso più facile e i corsi magistrali più difficili sono vicini a 99. Ogni corso è stato valutato tre volte in modo indipendente a partire dal suo programma completo, ogni volta con la stessa griglia: su cinque dimensioni e nel complesso. La difficoltà è il valore centrale delle tre valutazioni. Un corso che applica solo una parte di ciò su cui si basa può avere una valutazione più bassa; il tuo percorso comunque non lo mette mai prima."
        m[102354] = "Ogni corso ha una modalità predefinita: Metodo insegna procedure e calcoli, Applicato la modellazione e l’interpretazione dei dati, e ∎ Teoria definizioni, teoremi e dimostrazioni."
        // The 30 and 10 percent proof shares defined here are the cut-offs behind the labels
        // "Basato sulle dimostrazioni" at 102391 and "Alcune dimostrazioni" at 102340.
        m[102355] = "∎ «Basato sulle dimostrazioni» significa che almeno il 30%% degli esercizi chiede una dimostrazione; «Alcune dimostrazioni» significa almeno il 10%%. Dove gli eserciziari di un corso sono scritti, la quota è contata in essi; per gli altri corsi è stimata dal programma."
        m[102356] = "Come vengono valutati i corsi"
        m[102357] = "Non ancora finita: ferma i ripassi"
        m[102358] = "Sessione %1\$d"
        m[102359] = "Completata"
        m[102360] = "Da fare ora"
        m[102361] = "Dopo l’unità"
        m[102362] = "Prevista il %1\$s"
        m[102363] = "Cerca corsi"
        m[102364] = "Cerca corsi, eserciziari, unità e argomenti"
        m[102365] = "Sono mostrati i %1\$d risultati migliori su %2\$d. Aggiungi una parola per restringerli."
        m[102366] = "Nessun risultato per «%1\$s». Prova con meno parole o con altre parole."
        m[102367] = "Argomenti"
        m[102368] = "Percorsi di carriera"
        m[102369] = "Set matematici"
        m[102370] = "Percorsi pronti"
        // The 50 percent here is the same Rubino minimum every course in a set must reach, as
        // stated in 102222 and 102374 to 102376.
        m[102371] = "%1\$d / %2\$d corsi ≥ 50%%"
        m[102372] = "Corsi in questo set (%1\$d)"
        m[102373] = "Cosa significa questa formula"
        m[102374] = "Raggiungi almeno il 50%% (Rubino) in ogni corso del set: il livello più basso determina il materiale della carta."
        m[102375] = "Raggiungi il 50%% (Rubino) o più in tutti i %1\$d corsi di questo set per sbloccare il suo brano matematico da collezione."
        m[102376] = "Ogni corso di questo set deve raggiungere almeno il 50%% (Rubino); il materiale corrisponde sempre al corso più basso del set."
        m[102377] = "%1\$d set su %2\$d collezionati"
        m[102378] = "Set di carte"
        m[102379] = "Mostra sulla mappa"
        m[102380] = "Base della laurea triennale"
        m[102381] = "Triennale, anni avanzati"
        m[102382] = "Magistrale avanzata"
        m[102383] = "Base della laurea magistrale"
        m[102384] = "Disponibile"
        m[102385] = "Completato"
        m[102386] = "Parzialmente disponibile"
        m[102387] = "Prossimamente"
        m[102388] = "In corso"
        m[102389] = "Applicato"
        m[102390] = "Di calcolo"
        m[102391] = "Basato sulle dimostrazioni"
        m[102392] = "Dalla prima media alla laurea magistrale in Matematica, scritto per Professor Euler: tutti i corsi, come si basano l’uno sull’altro e il tuo percorso attraverso di essi."
        m[102393] = "Curriculum"
        m[102394] = "Curriculum Professor Euler"
        // The figure of 20 exercises is fixed in this text and is not an argument.
        m[102395] = "Non serve fare tutti i 20 esercizi: risolvi un esercizio per ogni tipo a livello d’esame con il punteggio pieno, e l’argomento è padroneggiato."
        m[102396] = "Esempio svolto"
        m[102397] = "Esercizi e relativi punti"
        m[102398] = "Il numero piccolo è la difficoltà dell’esercizio e i punti che dà. Verde: risolto con il punteggio pieno (un punto giallo: autovalutato, poco meno della metà dei punti). Ambra: controllato, non ancora punteggio pieno. Tocca un esercizio per aprirlo."
        m[102399] = "Padroneggiato"
    }

    // Adds the Italian string entries with ids 102400 to 102701 to the given map.
    private fun putItalianStrings3(map: HashMap<Int, String>) {
        // HashMap keeps one value per key, so each id here is assigned exactly once. Assigning the
        // same id a second time would quietly replace the first text.
        map[102400] =
            "Hai risolto un esercizio per ogni tipo al suo livello con il punteggio pieno."
        map[102401] =
            "Tutta l’unità è padroneggiata. Comincia il suo Ripasso dell’unità: la serie 1 è da fare domani."
        map[102402] = "Argomento padroneggiato"
        map[102403] = "Scarica l’eserciziario per esercitarti su questo argomento."
        map[102404] = "Prossimo: esercizio %1${'$'}d (difficolt\u00E0 %2${'$'}d su 10)"
        map[102405] = "Esercitati"
        map[102406] = "Leggi l’argomento"
        map[102407] = "La via più breve alla padronanza: esercizio %1${'$'}s"
        // Positional specifiers (%1$, %2$) let a translation reorder words without changing the
        // order the caller passes arguments in. %d needs an integer argument; a String there makes
        // String.format throw IllegalFormatConversionException. With 3 and 5 it reads "Tipi di
        // esercizio padroneggiati: 3 su 5".
        map[102408] = "Tipi di esercizio padroneggiati: %1${'$'}d su %2${'$'}d"
        map[102409] = "Capitolo %1${'$'}d \u00B7 %2${'$'}s"
        map[102410] = "Traguardi: %1${'$'}d su %2${'$'}d"
        map[102411] = "Raggiunto il %1${'$'}s"
        map[102412] = "E tutti gli altri traguardi."
        map[102413] =
            "Ogni traguardo porta la carta di Professor Euler un passo più avanti e libera il capitolo successivo della sua vita."
        map[102414] = "Il capitolo successivo si apre con il tuo prossimo traguardo."
        // This holds nothing but a separator. %s accepts any argument and prints its toString, so
        // both parts can be of any type.
        map[102415] = "%1${'$'}s: %2${'$'}s"
        map[102416] = "Prossimo: %1${'$'}s"
        map[102417] = "Punti: %1${'$'}s"
        map[102418] = "Carta di Professor Euler, passo %1${'$'}d su %2${'$'}d"
        map[102419] = "Anteprima di ogni passo"
        map[102420] =
            "Scorri tutti i 100 passi della carta di Professor Euler e guarda dove porta il tuo cammino. Ogni carta da collezione ha le stesse cornici alle stesse percentuali."
        // Both slots are %s, not %d, so the caller may pass numbers that are already formatted.
        map[102421] = "%1${'$'}s su %2${'$'}s"
        map[102422] = "Traguardo secondario"
        map[102423] = "Passo %1${'$'}d su %2${'$'}d"
        map[102424] = "La vita di Euler"
        map[102425] = "Traguardi"
        map[102426] = "Il cammino verso Professor Euler"
        map[102427] = "Unità %1${'$'}d: %2${'$'}s"
        map[102428] = "Ripasso dell’unità"
        map[102429] = "Unità"
        map[102430] = "Corsi"
        map[102431] = "Mappa"
        map[102432] = "Percorso"
        map[102433] = "Traguardi"
        map[102434] = "Oggi"
        map[102435] = "Eserciziario %1${'$'}d: %2${'$'}s"
        map[102436] = "Scarica (%1${'$'}s)"
        map[102437] = "Ottienilo in %1${'$'}s"
        map[102438] = "Ottieni le pagine per telefono"
        map[102439] = "Ottieni le pagine per tablet"
        map[102440] = "Lingua di questo eserciziario"
        map[102441] = "Apri"
        map[102442] = "Pagine: %1${'$'}d"
        map[102443] = "Scarica di nuovo"
        map[102444] = "Eserciziari"
        map[102445] = "Lavoraci"
        map[102446] = "Controllo del download"
        map[102447] = "Download dell’aggiornamento"
        // A literal percent sign in a format string has to be written %%. This text uses the words
        // "per cento" instead, so with 40 it reads "Download dell’aggiornamento, 40 per cento".
        map[102448] = "Download dell’aggiornamento, %1${'$'}d per cento"
        map[102449] =
            "Non è stato possibile completare l’aggiornamento. Puoi scaricarlo dal sito web."
        map[102450] = "Aggiorna"
        map[102451] = "Non ora"
        map[102452] =
            "Il programma di installazione è aperto. Completalo, poi apri di nuovo Professor Euler."
        map[102453] = "È disponibile la versione %1${'$'}s"
        map[102454] =
            "Nasconde le barre di sistema e riduce gli scorrimenti accidentali dai bordi. Le scorciatoie di Android e del dispositivo possono comunque funzionare."
        map[102455] = "Protezione dei bordi"
        map[102456] =
            "Un argomento ha diversi tipi di esercizio, ciascuno con una lettera. Un esercizio per ogni tipo, risolto con il punteggio pieno al livello del tipo, fa padroneggiare l’argomento; quegli esercizi portano ◎."
        map[102457] = "Nascondi di che cosa tratta questo esercizio"
        map[102458] = "Mostra di che cosa tratta questo esercizio"
        map[102459] = "Informazioni su questo esercizio"
        map[102460] =
            "Negli eserciziari del curriculum ogni esercizio mostra quanto è difficile, da 1 a 10, e il suo tipo di esercizio con una lettera: sulla pagina, nell’elenco degli esercizi e sull’esercizio a cui lavori. ◎ indica gli esercizi che fanno padroneggiare un tipo con il punteggio pieno. La difficoltà è relativa all’argomento; da 7 in su un esercizio è a livello d’esame."
        // This is the exam-level variant of 102462 and takes the same two integers. Text 102460
        // places exam level at 7 and up. With 8 and 10 it reads "Difficoltà 8 su 10 in questo
        // argomento, livello d’esame".
        map[102461] =
            "Difficoltà %1${'$'}d su %2${'$'}d in questo argomento, livello d’esame"
        map[102462] = "Difficoltà %1${'$'}d su %2${'$'}d in questo argomento"
        map[102463] = "Mostra la difficoltà e il tipo degli esercizi"
        map[102464] = "Tipo %1${'$'}s"
        map[102465] = "Tipo padroneggiato"
        map[102466] = "Il punteggio pieno qui fa padroneggiare questo tipo"
        map[102467] = "Pratica per questo tipo."
        map[102468] = "Esercita: %1${'$'}s"
        map[102469] =
            "Una verifica o una risposta non è terminata. Se esci ora viene interrotta e il suo risultato va perso. Il tuo lavoro viene salvato in ogni caso."
        map[102470] = "Esci comunque"
        map[102471] = "Continua a lavorare"
        map[102472] = "Euler sta ancora lavorando"
        // The argument is appended unchanged after the fixed sentence, so the caller supplies its
        // own punctuation.
        map[102473] = "L’app è ancora aperta. %1${'$'}s"
        map[102474] = "Prova di nuovo a salvare il tuo lavoro."
        map[102475] = "Impossibile completare l’uscita"
        map[102476] = "Tieni l’app aperta"
        map[102477] =
            "Non è stato ancora possibile salvare il tuo lavoro. Libera un po’ di spazio di archiviazione, poi riprova."
        map[102478] = "Non è stato ancora possibile salvare il tuo lavoro: %1${'$'}s"
        map[102479] = "Salvataggio prima di uscire"
        map[102480] = "Esporta il documento con le mie annotazioni"
        map[102481] = "Segnalibro %1${'$'}s \u00B7 pagina %2${'$'}s"
        map[102482] = "Segnalibro %1${'$'}s \u00B7 pagine %2${'$'}s"
        map[102483] = "Esporta i segnalibri con le mie note"
        map[102484] = "Contesto"
        map[102485] = "Esportazione completata. Trovi il PDF dove l’hai salvato."
        map[102486] = "Non è stato possibile creare il file."
        map[102487] = "Esercizio %1${'$'}s \u00B7 pagina %2${'$'}s"
        map[102488] = "Esercizio %1${'$'}s \u00B7 pagine %2${'$'}s"
        map[102489] = "Esporta esercizi, soluzioni e verifiche"
        map[102490] = "Non è stato possibile completare l’esportazione. %1${'$'}s"
        // The argument is inserted as-is in front of a fixed suffix. With "Algebra" it yields
        // "Algebra - annotato.pdf". The same pattern holds for the next three entries.
        map[102491] = "%1${'$'}s - annotato.pdf"
        map[102492] = "%1${'$'}s - segnalibri.pdf"
        map[102493] = "%1${'$'}s - esercizi.pdf"
        map[102494] = "%1${'$'}s - pagine annotate.pdf"
        map[102495] = "Suggerimento: %1${'$'}s"
        // Both arguments must be integers. With 2 and 3 it reads "Ultima verifica: 2/3".
        map[102496] = "Ultima verifica: %1${'$'}d/%2${'$'}d"
        map[102497] = "Esporta solo le pagine annotate"
        map[102498] = "Le mie note"
        map[102499] = "La mia soluzione"
        map[102500] = "In questo documento non ci sono ancora segnalibri inquadrati."
        map[102501] = "In questo documento non ci sono ancora esercizi inquadrati."
        map[102502] = "In questo documento non ci sono ancora annotazioni."
        map[102503] = "Ancora nessuna nota."
        map[102504] = "Ancora nessuna soluzione scritta."
        map[102505] = "Preparazione %1${'$'}d di %2${'$'}d\u2026"
        map[102506] = "Esportazione"
        map[102507] = "Compito"
        map[102508] = "%1${'$'}d/%2${'$'}d corretti"
        map[102509] = "Feedback per ogni esercizio valutato in questo documento"
        map[102510] = "Ultimo risultato salvato di ogni esercizio"
        map[102511] = "Tutti gli esercizi valutati"
        // Takes two integers followed by one string. With 1, 2 and "X" it reads "Verifica 1 di 2 ·
        // X".
        map[102512] = "Verifica %1${'$'}d di %2${'$'}d \u00B7 %3${'$'}s"
        map[102513] = "Verificato %1${'$'}s"
        map[102514] = "Non ci sono risultati di valutazione salvati da mostrare."
        map[102515] = "Nessun esercizio ha ancora ottenuto il punteggio pieno."
        map[102516] =
            "Ogni esercizio valutato è completamente corretto, quindi non c’è nulla sotto 3/3 da rivedere."
        map[102517] = "Tutti %1${'$'}d"
        map[102518] = "Corretti %1${'$'}d"
        map[102519] = "Con errori %1${'$'}d"
        map[102520] = "Suggerimento socratico"
        map[102521] = "Apri esercizio"
        map[102522] = "Valutazione"
        map[102523] =
            "Salvato su questo dispositivo. Aprire il feedback non verifica di nuovo il tuo lavoro."
        // Takes a string and then two integers. With "A", 2 and 3 it reads "A (2/3)".
        map[102524] = "%1${'$'}s (%2${'$'}d/%3${'$'}d)"
        map[102525] = "ATTENZIONE"
        map[102526] = "Passaggio / parte n. %1${'$'}d"
        map[102527] = "VERIFICATO"
        map[102528] = "Il valutatore IA ha giudicato corretto questo lavoro."
        map[102529] =
            "Rileggi il feedback qui sopra per completare le parti mancanti."
        map[102530] = "Dettagli della verifica di sottoparti e passaggi"
        map[102531] = "%1${'$'}d/%2${'$'}d verificati"
        map[102532] = "Feedback e riepilogo"
        map[102535] = "%1${'$'}s \u00B7 Valutazione dell’IA"
        map[102536] = "Input della tela trascritto"
        map[102537] =
            "Trascina un rettangolo attorno al punto che vuoi segnare, oppure tocca per posizionare un riquadro."
        map[102538] =
            "Trascina un rettangolo attorno alla consegna o alla domanda che appartiene a %1${'$'}s. Può trovarsi in qualsiasi punto del documento: tocca il numero di pagina in alto per andarci."
        map[102539] =
            "Inquadra l’area successiva di %1${'$'}s, per esempio dove continua nella pagina seguente."
        map[102540] =
            "Trascina un rettangolo attorno all’esercizio sulla pagina, oppure tocca per posizionare un riquadro."
        map[102541] = "Altro su questo passaggio"
        map[102542] =
            "Trascina un rettangolo attorno all’intero esercizio, con tutte le sue parti (a), (b), (c) \u2026"
        map[102543] =
            "Trascina un rettangolo attorno alla domanda sulla pagina, oppure tocca per posizionare un riquadro."
        map[102544] =
            "Inquadra altre parti di %1${'$'}s, qui o su un’altra pagina (tocca il numero di pagina in alto per andarci). Si uniscono alle sue parti e vengono numerate in base alla posizione."
        map[102545] = "Segnalibro %1${'$'}s"
        map[102546] = "Segna la consegna o la domanda di questo esercizio"
        map[102547] = "Rimuovi questo contesto"
        map[102548] =
            "Non è stato possibile leggere i tuoi esercizi inquadrati. Vengono lasciati intatti finché il problema non sarà risolto."
        map[102549] = "Continua su un’altra pagina"
        map[102550] = "Elimina"
        map[102551] =
            "Il riquadro e il suo foglio di lavoro vengono eliminati. Tutto ciò che è scritto su quel foglio andrà perso."
        map[102552] = "Eliminare il segnalibro %1${'$'}s?"
        map[102553] = "Eliminare l’esercizio %1${'$'}s?"
        map[102554] = "Elimina riquadro"
        map[102555] =
            "La parte e il suo foglio di lavoro vengono eliminati. Tutto ciò che è scritto su quel foglio andrà perso. Se si trova tra due parti, la sua area si unisce alla parte sopra."
        map[102556] = "Eliminare la domanda %1${'$'}s?"
        map[102557] = "Elimina l’intero esercizio"
        map[102558] =
            "Ogni parte e il suo foglio di lavoro vengono eliminati. Tutto ciò che è scritto su quei fogli andrà perso."
        map[102559] = "Eliminare l’esercizio %1${'$'}s con tutte le sue parti?"
        map[102560] = "Fine modifica riquadro"
        map[102561] = "Esercizio %1${'$'}s"
        map[102562] = "S"
        map[102563] = "E"
        map[102564] = "D"
        map[102565] = "Mantieni"
        map[102566] = "Segnalibro"
        map[102567] = "Esercizio"
        map[102568] = "Domanda"
        map[102569] =
            "Tocca per lavorarci, trascina per spostare il riquadro, tocca di nuovo per regolarlo."
        map[102570] =
            "Tocca per lavorarci. È un esercizio del libro e non può essere spostato né modificato."
        map[102571] =
            "Contesto di %1${'$'}s. Tocca per lavorare all’esercizio, trascina per spostare quest’area, tocca di nuovo per regolarla."
        map[102572] =
            "Contesto di %1${'$'}s. Tocca per lavorare all’esercizio. Appartiene al libro e non può essere modificato."
        map[102573] =
            "Tocca per lavorarci, trascina per spostare tutte le sue parti, tocca di nuovo per regolarle insieme."
        map[102574] = "Riquadro"
        map[102575] =
            "Inquadra un esercizio, un contesto, una soluzione, una domanda o un segnalibro"
        map[102576] = "Inquadra un nuovo esercizio"
        map[102577] = "Domanda %1${'$'}s"
        map[102578] = "Rimuovi quest’area"
        map[102579] = "Ridimensiona riquadro"
        map[102580] =
            "Trascina attorno al punto da conservare"
        map[102581] =
            "Trascina attorno al contesto di %1${'$'}s"
        map[102582] = "Inquadra il resto di %1${'$'}s"
        map[102583] = "Trascina attorno all’esercizio"
        map[102584] = "Trascina attorno all’intero esercizio"
        map[102585] = "Trascina attorno alla domanda"
        map[102586] = "Inquadra la soluzione di %1${'$'}s"
        map[102587] = "Inquadra altre parti di %1${'$'}s"
        map[102588] = "Apri %1${'$'}s"
        map[102589] =
            "Un esercizio mostra l’esito della sua ultima verifica: grigio = non ancora verificato, rosso = 0 o 1 su 3, giallo = 2 su 3, verde = 3 su 3. Le domande sono verde acqua e i segnalibri viola."
        map[102590] = "Colore del contorno"
        map[102591] =
            "Passa il pannello sinistro a Indice per scorrere l’indice del PDF o, se non ne ha uno, i titoli trovati nel suo testo. Accanto a ogni voce vedi quanti esercizi, domande e segnalibri contiene, compreso tutto ciò che sta al suo interno; sotto il numero degli esercizi una barra mostra come sono andati (verde tutti i punti, giallo due su tre, rosso uno o nessuno, grigio non ancora verificati). Tocca un titolo qualsiasi per andarci e filtrare l’elenco degli esercizi su quel titolo. Una sottosezione di ultimo livello mostra solo i propri esercizi; un titolo di livello superiore include tutte le sottosezioni discendenti, senza le sezioni o i capitoli vicini. L’etichetta della sezione mostra il titolo selezionato; chiudila per rivedere l’intero libro. Tocca una freccia per comprimere il contenuto, oppure tieni premuta una voce per elencarne i riquadri, comprese le sezioni annidate. L’elenco compresso dei riquadri mantiene gli stessi filtri di sezione e di tipo. La panoramica dell’indice conta l’intero documento. I titoli vengono letti su questo dispositivo, una volta per ogni documento; Cerca di nuovo i titoli li legge di nuovo."
        map[102592] = "Indice del documento"
        // 102594 is assigned before 102593. The map is keyed by id, so the order of assignments
        // has no effect on lookups.
        map[102594] = "Contesto per un esercizio"
        map[102593] =
            "A volte la consegna o la domanda è stampata lontano dai numeri da risolvere, persino su un’altra pagina. Regola l’esercizio, scegli il simbolo della pagina e inquadra quel testo. Resta legato all’esercizio: viene disegnato tratteggiato nel colore dell’esercizio, va a Euler con ogni verifica e domanda e viene stampato sopra l’esercizio quando esporti. Il contesto è facoltativo e un esercizio può averne diversi."
        // 102596 comes before 102595. As above, the order of assignment does not matter.
        map[102596] = "Feedback da rileggere"
        map[102595] =
            "Dopo una verifica, il feedback di Euler riempie l’intero pannello sopra il foglio. Viene salvato con l’esercizio, anche dopo la chiusura dell’app. Seleziona l’esercizio e tocca Valutazione nel pulsante diviso Valutazione | Verifica dei controlli centrali per riaprire il suo ultimo risultato salvato. Valutazione resta grigio finché non è disponibile un risultato. Rileggere il feedback non verifica mai di nuovo il tuo lavoro e non consuma richieste all’IA."
        map[102597] =
            "Un esercizio si risolve e si verifica sul proprio foglio di lavoro. Un esercizio con parti, per compiti (a), (b), (c), viene proposto in pezzi che hanno ciascuno un foglio, numerati 1.1, 1.2, 1.3 \u2026 Una domanda è qualcosa da chiedere a Euler. Un segnalibro conserva un punto con note tue. Ogni riquadro ha il proprio foglio."
        map[102598] = "Quattro tipi di riquadro"
        map[102599] = "Come funzionano i riquadri"
        map[102600] =
            "Tocca il piccolo simbolo a destra di un riquadro per lavorarci e trascina il simbolo per spostare il riquadro. Toccalo di nuovo, o tienilo premuto, per regolarlo: trascina i punti e le barre fuori dal contorno per ridimensionarlo, oppure trascina il riquadro stesso per spostarlo. I pulsanti accanto concludono la modifica, continuano l’esercizio su un’altra pagina, ne segnano il contesto o lo eliminano. Un esercizio con parti ha un solo simbolo e si regola come un’unica area tagliata da divisori: trascina una linea per spostarla, tocca dentro l’area o il pulsante + per aggiungere una parte, tocca il − alla fine di una linea (o il pulsante − per l’ultima parte) per rimuoverne una e trascina le maniglie per correggere l’area. Le parti riempiono sempre l’area, quindi non si sovrappongono mai. Le etichette sopra il foglio passano da una parte all’altra."
        map[102601] = "Spostare e regolare"
        map[102602] =
            "Un numero non viene mai memorizzato: dipende da dove si trova il riquadro nel documento, pagina per pagina, dall’alto verso il basso, da sinistra a destra. Se inquadri qualcosa in una pagina precedente, tutto ciò che segue sale di un numero: l’Esercizio 1 diventa l’Esercizio 2. Le parti di un esercizio contano una volta sola (3.1, 3.2, 3.3). Esercizi, domande e segnalibri vengono contati separatamente."
        map[102603] = "I numeri seguono la pagina"
        map[102604] =
            "Elenca ogni esercizio, domanda e segnalibro del documento in ordine di lettura, con il suo colore. Toccane uno per raggiungerlo e lavorarci. Filtra per tipo, oppure riduci il pannello a una barra stretta quando ti serve spazio."
        map[102605] = "Il pannello a sinistra"
        map[102606] =
            "L’icona del libro nella barra superiore attiva la modalità lettura: solo il documento, in tutta la finestra, senza foglio di lavoro. Il navigatore resta accanto e l’icona della chat interroga Euler nello stesso spazio. Toccare un riquadro o la sua piccola etichetta lo seleziona senza lasciare la pagina; disattiva la modalità lettura per lavorarci. La concentrazione, in modalità lettura, nasconde anche la barra superiore, il navigatore e le barre di sistema, così resta solo la pagina; Esci dalla concentrazione o Indietro li riporta. Una verifica che termina nel frattempo si apre come al solito, oppure attende come notifica finché la concentrazione non termina."
        map[102607] = "Modalità lettura e concentrazione"
        map[102608] =
            "Seleziona un esercizio, una domanda o un segnalibro e appare in grande, ritagliato dalla sua pagina, con il suo contesto sopra. Le evidenziazioni, la scrittura a mano e le altre annotazioni della pagina restano visibili nelle loro posizioni originali, anche nei ritagli di contesto e di soluzione. Torna alla pagina intera e scegli Annota per modificarle. Usa le frecce per proseguire e Pagina per rivedere l’intera pagina; l’interruttore Ritaglio accanto a Chiedi a Euler lo attiva o disattiva in modo permanente."
        map[102609] = "Vista ritaglio"
        map[102610] = "Riquadri e numerazione"
        map[102611] =
            "Un dito poggia e trema più di uno stilo, quindi i suoi gesti di pressione prolungata durano di più e viene raddrizzato solo un tratto dritto di almeno 1 cm."
        map[102612] = "Con il dito"
        map[102613] = "Tieni premuto per cerchiare"
        // The argument comes first and a fixed suffix follows it. With "A" it reads "A ·
        // disattivato".
        map[102614] =
            "%1${'$'}s \u00B7 disattivato"
        map[102615] = "Ripristina"
        map[102616] = "Imposta"
        map[102617] = "Tieni premuto per raddrizzare"
        // The second slot is %d and must be an integer. With "A" and 500 it reads "A · 500 ms".
        map[102618] =
            "%1${'$'}s \u00B7 %2${'$'}d ms"
        map[102619] =
            "Nessun dito scrive in una fascia lungo il bordo inferiore dello schermo, dove la mano si appoggia mentre scrivi. La penna continua a scrivere lì."
        map[102620] = "Protezione del palmo"
        map[102621] =
            "Disegna una forma e tieni ferma la penna alla fine: un cerchio, un’ellisse, un triangolo, un quadrato, un rettangolo, qualsiasi poligono o una freccia diventa una figura dello strumento Geometria, allineata alla griglia, che puoi spostare, ridimensionare e modificare come una creata da Strumenti. Una linea o una curva tenuta ferma su un grafico diventa una funzione di quel grafico; altrove una linea viene comunque raddrizzata. Se l’opzione è disattivata, tenere premuto raddrizza solo le linee."
        map[102622] = "Forme perfette"
        map[102623] =
            "Scarabocchia sopra l’inchiostro per cancellare ciò che il tratto copre. Un tratto che non cancella nulla resta come inchiostro."
        map[102624] = "Scarabocchia per cancellare"
        map[102625] = "Alta"
        map[102626] = "Bassa"
        map[102627] = "Media"
        map[102628] = "Ottieni libri"
        map[102629] = "Informazioni su questo libro"
        map[102630] =
            "%1${'$'}s \u00B7 %2${'$'}s \u00B7 %3${'$'}s"
        map[102631] = "Scarica"
        map[102632] = "Scarica il percorso"
        map[102633] =
            "Download di %1${'$'}s: %2${'$'}s di %3${'$'}s"
        map[102634] = "Incluso nell’app"
        // The size is a %s, so the caller decides the rounding and the decimal separator. With
        // "12,5" it reads "12,5 MB".
        map[102635] = "%1${'$'}s MB"
        map[102636] = "Apri"
        map[102637] =
            "Tutti i %1${'$'}d libri sono in I miei libri"
        // Takes two integers and then a preformatted size string. With 12, 4 and "120 MB" it reads
        // "12 libri · 4 da ottenere (120 MB)".
        map[102638] =
            "%1${'$'}d libri \u00B7 %2${'$'}d da ottenere (%3${'$'}s)"
        map[102639] =
            "I libri provengono dal repository pubblico della biblioteca su GitHub. Nulla su di te viene inviato; GitHub vede la richiesta e l’indirizzo di questo dispositivo, come per qualsiasi pagina web."
        map[102640] =
            "Non è stato possibile scaricare %1${'$'}s: la biblioteca ha indicato un indirizzo di cui l’app non si fida."
        map[102641] =
            "%1${'$'}s è arrivato danneggiato e non è stato aggiunto. Con Riprova viene scaricato di nuovo."
        map[102642] =
            "Il download di %1${'$'}s si è interrotto prima della fine. Con Riprova riprende da dove si era fermato."
        map[102643] =
            "Non è stato possibile scaricare %1${'$'}s: non c’è connessione con la biblioteca. Riprova quando il dispositivo è online."
        // The error code is %2$d and must be an integer. With "X" and 404 it reads "Non è stato
        // possibile scaricare X: la biblioteca ha risposto con l’errore 404."
        map[102644] =
            "Non è stato possibile scaricare %1${'$'}s: la biblioteca ha risposto con l’errore %2${'$'}d."
        map[102645] =
            "Non c’è abbastanza spazio libero per %1${'$'}s. Libera un po’ di spazio e riprova."
        map[102646] = "Libro %1${'$'}d di %2${'$'}d"
        map[102647] = "Scopri questo percorso"
        map[102648] = "Riaggiungi"
        map[102649] =
            "Riaggiunta di %1${'$'}s\u2026"
        map[102650] = "Trova un libro"
        map[102651] =
            "La Biblioteca Professor Euler: libri con licenza aperta, uno alla volta o un intero percorso di studio"
        map[102652] = "Libri"
        map[102653] = "Percorsi di studio"
        map[102654] = "Ottieni libri"
        map[102655] = "In attesa"
        map[102656] = "Autovalutazione"
        map[102657] = "Non ancora (0/3)"
        map[102658] = "In parte giusto (1/3)"
        map[102659] = "Quasi tutto giusto (2/3)"
        map[102660] = "Tutto giusto (3/3)"
        map[102661] =
            "Confronta il tuo lavoro con la soluzione e valutalo onestamente. Non viene inviata alcuna richiesta all’IA. Un voto che ti dai da solo porta un punto giallo e nel Professor Euler Curriculum dà poco meno della metà dei punti."
        map[102662] = "Autovalutato"
        map[102663] =
            "Cerchi la tua app di IA? Ora si trova sotto %1${'$'}s. Premi %1${'$'}s e scegli chi controlla: l’IA dell’app o la tua app di IA, per esempio Gemini o ChatGPT. L’app ricorda la tua scelta; tieni premuto %1${'$'}s per scegliere di nuovo. È stata spostata perché ogni correzione fatta da un’IA parta da un solo pulsante e questa finestra serva solo per autovalutarti."
        map[102664] = "Valuta il tuo lavoro"
        map[102665] = "Valutato dalla tua app di IA"
        map[102666] = "Valutazione e aiuto con l’IA"
        map[102667] =
            "Apri Impostazioni → IA e valutazione e collega la chiave del tuo fornitore. Verifica e Chiedi a Euler richiedono internet e possono comportare costi da parte di quel fornitore."
        map[102668] = "Configura il tuo fornitore"
        map[102669] =
            "L’importazione e la lettura avvengono in locale. Premere Verifica o inviare un messaggio in Chiedi a Euler invia la fonte pertinente e il tuo lavoro al fornitore scelto. L’IA può sbagliare; confronta il suo feedback con la matematica."
        map[102670] = "Decidi tu quando inviare"
        map[102671] = "Creare i tuoi pacchetti (math-canvas-prep)"
        map[102672] =
            "Il repository è pensato per essere gestito in modo completamente automatico da agenti di programmazione. Al momento i risultati migliori si ottengono con Claude Sonnet 5.5 High o con futuri modelli di punta ancora migliori."
        map[102673] = "Ideale con agenti IA autonomi"
        map[102674] =
            "Per etichettare alla perfezione esercizi e soluzioni dei tuoi libri di matematica e di materie scientifiche, consulta il repository di supporto dell’autore dell’app: https://prep.example/math-canvas-prep"
        map[102675] = "Repository di supporto per l’etichettatura"
        map[102676] =
            "Preparare un libro è per sua natura un compito complesso per l’IA, perché individuare i confini degli esercizi, i testi su più colonne e le aree di soluzione corrispondenti è un tipico compito visivo umano. Una volta preparato, però, un libro resta etichettato per sempre e può essere importato e studiato senza limiti."
        map[102677] =
            "Ragionamento visivo complesso: fatto una volta, valido per sempre"
        map[102678] = "Apri math-canvas-prep su GitHub"
        // 102680 is assigned before 102679. Lookup is by id, so this order has no effect.
        map[102680] = "Per i libri di tua proprietà"
        map[102679] =
            "Questa modalità di preparazione è per i libri che possiedi e che devi conservare per conto tuo, perché il diritto d’autore non permette di distribuirli ad altri. Preparare un .mcbundle dà a qualsiasi libro di testo di matematica o di materie scientifiche della tua collezione privata gli stessi riquadri degli esercizi, le stesse soluzioni e lo stesso indice dei libri della Biblioteca Professor Euler."
        map[102681] = "Chiudi la guida"
        map[102682] = "Cosa succede durante l’importazione"
        map[102683] =
            "I file vengono copiati nella memoria privata dell’app. L’importazione non li carica online e non modifica gli originali. I pacchetti vengono controllati prima di aggiungerne i riquadri."
        map[102684] = "Copie locali"
        map[102685] =
            "I pacchetti vengono elaborati prima dei PDF singoli. Per ogni libro già presente nella tua libreria ti viene chiesto Salta o Sostituisci prima che l’importazione continui, anche quando una cartella ne contiene diversi. Sostituisci rimuove quel libro e il lavoro salvato su di esso, poi importa la nuova copia. Salta lo lascia invariato."
        map[102686] = "Duplicati e cartelle miste"
        map[102687] =
            "Il riepilogo della cartella elenca i file non riusciti e i motivi. Gli altri file supportati possono comunque essere importati. Interrompi completa il file in corso e conserva ciò che è già arrivato."
        map[102688] = "Un file non si può importare"
        map[102689] = "Importare i tuoi libri"
        map[102690] =
            "Importa si trova nella barra superiore. Seleziona file apre l’elenco dei file, comprese le cartelle su questo dispositivo e in Google Drive. Un file singolo viene importato da solo, più file vengono importati insieme. PDF, pacchetti, video e registrazioni audio vengono riconosciuti ciascuno dal file. Indietro chiude l’elenco senza importare nulla."
        map[102691] = "Un solo pulsante Importa"
        map[102692] =
            "I libri protetti dal diritto d’autore non possono essere distribuiti con l’app, quindi importi e conservi le tue copie sul tuo dispositivo."
        map[102693] = "Copie tue, per via del diritto d’autore"
        map[102694] =
            "Scegli Intera cartella per una cartella di questo dispositivo o di Google Drive, apri la cartella e tocca «Usa questa cartella». L’app la analizza prima che tu confermi, poi importa PDF, pacchetti e registrazioni dalle sue sottocartelle. La struttura delle cartelle viene mantenuta, fino a sette livelli. Mantieni i libri esistenti è attivo, quindi importare di nuovo quella cartella aggiunge solo le novità e non chiede nulla sui libri già presenti nella libreria. Disattivalo se vuoi scegliere Salta o Sostituisci per ciascuno. L’elenco mostra ciò che l’app di archiviazione cloud di questo dispositivo ha sincronizzato, non il sito web. Se manca una nuova cartella di Google Drive, apri una volta l’app Google Drive e guarda quella cartella: così si aggiorna e l’elenco la mostra a sua volta."
        map[102695] = "Un’intera cartella"
        map[102696] =
            "L’app OneDrive per Android non passa i suoi file in modo affidabile alle altre app, quindi l’importazione da OneDrive non è supportata. Scarica prima i libri nell’app OneDrive (finiscono nella cartella Download del dispositivo), poi importali da lì, oppure tieni i tuoi libri in Google Drive."
        map[102697] = "OneDrive"
        map[102698] =
            "Un PDF viene copiato nell’app così puoi leggerlo, annotarlo e disegnare riquadri attorno a esercizi o domande. Un .mcbundle è un PDF con riquadri già preparati e, se forniti, un indice e le informazioni sulla fonte. L’app riconosce un pacchetto dall’estensione .mcbundle e, se manca, dal file stesso. Gli esercizi del libro forniti mantengono i numeri stampati e sono bloccati contro le modifiche."
        map[102699] = "Un PDF o un pacchetto"
        map[102700] =
            "I miei libri contiene i libri di questo profilo: quelli inclusi nell’app, quelli che scarichi dalla Biblioteca Professor Euler e i tuoi PDF, i libri .mcbundle preparati, le note e le registrazioni. Ogni libro funziona allo stesso modo: il lettore a schermo diviso, i riquadri degli esercizi, i fogli per la scrittura a mano, le soluzioni, la valutazione con l’IA e il tutor Chiedi a Euler. Anche se l’attenzione principale è sulla matematica, fisica, informatica, ingegneria, chimica, statistica e ogni altra materia scientifica si possono studiare qui allo stesso modo."
        map[102701] = "Tutto ciò che studi, in un unico posto."
    }

    // Italian texts for the string ids 102702 to 103001.
    private fun fillItalianStrings(strings: HashMap<Int, String>) {
        strings[102702] = "La Biblioteca Professor Euler"
        // Long texts are built from literals joined with +, which adds nothing between them. Each
        // piece therefore ends with its own space, or two words run together.
        strings[102703] =
            "Ottieni libri, nella barra superiore, scarica altri libri con licenza aperta, uno alla volta o un intero percorso di studio, nella cartella della Biblioteca Professor Euler. " +
            "Un download richiede una connessione e proviene dal repository pubblico della biblioteca su GitHub; nulla su di te viene inviato e GitHub vede la richiesta come per qualsiasi pagina web. " +
            "Un download interrotto riprende da dove si era fermato."
        strings[102704] = "Ottieni libri"
        // This is one long literal with no joins, so its spaces and apostrophes are all inside the
        // quotes. The apostrophes are typographic ’, as in the rest of this method.
        strings[102705] = "Beginning and Intermediate Algebra si trova nella cartella della Biblioteca Professor Euler quando un profilo è nuovo; gli altri libri della biblioteca, tra cui Book of Proof, Calculus e Linear Algebra, arrivano con Ottieni libri. Questa cartella è sempre la prima in I miei libri e non si può rinominare, spostare né rimuovere. Contiene esattamente i libri ufficiali, così come sono arrivati: solo Ottieni libri e Ripristina i libri inclusi vi aggiungono libri, sempre in cima, e non vi si può importare, creare o spostare nulla. Al suo interno, ordina i libri in cartelle e sottocartelle tue e spostali tra queste; i libri mantengono il loro nome e restano nella biblioteca. Studiali come qualsiasi altro libro e rimuovi quello che non ti serve più. I miei libri > Altro > Ripristina i libri inclusi lo riporta se l’hai rimosso, anche senza connessione."
        strings[102706] = "Un libro incluso nell’app"
        strings[102707] = "Apri la biblioteca su GitHub"
        strings[102708] =
            "I percorsi dicono quali libri studiare, in che ordine e perché; ogni libro ha una guida che spiega cosa allena e ne ripercorre i capitoli. " +
            "Si trovano sulle pagine web della biblioteca: Scopri questo percorso in Ottieni libri, oppure il simbolo del libro nella riga di lettura di un libro della biblioteca."
        strings[102709] = "Percorsi di studio e guide dei libri"
        strings[102710] = "Video e registrazioni audio"
        strings[102711] =
            "I backup conservano le marche temporali e le note ma lasciano fuori la registrazione stessa, così restano piccoli. " +
            "Dopo un ripristino la registrazione chiede il suo file: importa di nuovo lo stesso file e tutto torna. " +
            "La sincronizzazione con Drive carica una registrazione solo se Sincronizza anche registrazioni e musica è attivo; altrimenti le sue marche temporali e le note la seguono appena lo stesso file viene importato su un altro dispositivo."
        strings[102712] = "Backup e altri dispositivi"
        strings[102713] =
            "Importa una lezione registrata, un video tutorial o un podcast come un libro: sono accettati MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg e FLAC. " +
            "Viene copiato nell’app e si riproduce qui, anche senza connessione, così tutto ciò che studi resta in un unico posto. Una registrazione lunga richiede un momento per la copia, con una barra che mostra a che punto è."
        strings[102714] = "Lezioni e tutorial nell’app"
        strings[102715] =
            "Riproduci e metti in pausa, 10 secondi indietro e avanti (o un doppio tocco su una delle due metà dell’immagine), la velocità da 0,5x a 2x e lo schermo intero. " +
            "Con le sue note lo schermo resta in verticale, il video sopra e la nota sotto; lo schermo intero mette il video in orizzontale (puoi disattivarlo in Impostazioni > Lettura e concentrazione). " +
            "Con una tastiera: la barra spaziatrice avvia e mette in pausa, le frecce saltano di 5 secondi e N aggiunge una marca temporale. " +
            "La registrazione si apre dove l’hai lasciata, e la riproduzione conta come tempo di studio."
        strings[102716] = "Riproduzione"
        strings[102717] =
            "Durante la riproduzione, tocca Aggiungi marca temporale: il momento viene conservato con una nota tutta sua, una tela o un foglio LaTeX con la stessa penna, la stessa carta e lo stesso editor di un esercizio. " +
            "Prima la registrazione si mette in pausa, così non perdi nulla mentre scrivi (dal menu Altro puoi disattivarlo). " +
            "Le marche temporali sono elencate a sinistra, come gli esercizi di un libro (riducile a una barra stretta quando ti serve spazio); un tocco riporta a quel momento e ne apre la nota, e anche i segni sulla barra di avanzamento sono le tue marche temporali. " +
            "Una nota mantiene le sue dimensioni: due dita la fanno scorrere, non la ingrandiscono."
        strings[102718] = "Marche temporali con note"
        strings[102719] = "Musica"
        strings[102720] =
            "Tocca un brano per riprodurlo insieme ai brani sotto di esso, oppure riproduci una playlist, nel suo ordine o in ordine casuale. " +
            "In riproduzione offre la ripetizione (disattivata, tutto, un brano), la riproduzione casuale e la coda: tocca un brano per riprodurlo, trascinane uno per spostarlo oppure toglilo. " +
            "Riproduci subito dopo e Aggiungi alla coda si trovano nel menu di ogni brano. " +
            "La musica continua mentre leggi e scrivi; in un libro, una nota o una registrazione la controlli con il pulsante della musica in alto, e funzionano anche i tasti delle cuffie. " +
            "La musica va in pausa quando esci dall’app o lo schermo si spegne, e riprende quando torni. Per farla continuare nelle altre app e con lo schermo spento, con i comandi nella notifica e nella schermata di blocco, attiva «Riproduci la musica in background» in Impostazioni > Lettura e concentrazione."
        // Same text as 102716, kept under its own id. The map is keyed by id, so both entries are
        // needed, and either may change without touching the other.
        strings[102721] = "Riproduzione"
        strings[102722] =
            "La registrazione di una lezione mette in pausa la musica mentre è in riproduzione, e la musica riprende quando la registrazione va in pausa o viene chiusa."
        strings[102723] = "Registrazioni"
        strings[102724] =
            "La scheda Musica contiene i tuoi brani per studiare: MP3, M4A, AAC, FLAC, Ogg e WAV. " +
            "Importa sceglie singoli brani, oppure Intera cartella prende tutti i brani di una cartella e delle cartelle al suo interno e può farne una playlist. " +
            "I brani vengono copiati nell’app e conservati per tutto il dispositivo, per ogni profilo; non fanno parte dei backup o delle Statistiche e vanno su Google Drive solo se Sincronizza anche registrazioni e musica è attivo."
        strings[102725] = "Musica mentre studi"
        strings[102726] = "Organizzare e proteggere il tuo lavoro"
        strings[102727] =
            "Scegli Nuova cartella per creare una cartella, anche in una libreria vuota. Apri una cartella e scegli di nuovo Nuova cartella " +
            "per creare una sottocartella, fino a sette livelli. Usa il percorso sopra l’elenco per tornare su. " +
            "I menu delle cartelle permettono di rinominare, spostare e rimuovere; i libri si possono spostare anche trascinandoli su una cartella."
        strings[102728] = "Cartelle e sottocartelle"
        strings[102729] =
            "Sposta i tuoi libri e rinominane i titoli; i libri della Biblioteca Professor Euler mantengono il loro nome e si spostano solo tra le sue cartelle. " +
            "Rimuovere un libro dalla tua libreria rimuove anche il lavoro che hai fatto qui su di esso; il file originale fuori dall’app resta intatto."
        strings[102730] = "Menu dei libri"
        strings[102731] =
            "Nuovo crea una nota tua senza alcun libro alle spalle: una tela libera per i compiti o per lavorare accanto a un libro stampato, oppure un documento LaTeX. " +
            "Le note stanno nelle tue cartelle come i libri e usano la stessa penna, la stessa carta e gli stessi strumenti. " +
            "Esporta PDF le salva su questo dispositivo o su uno spazio cloud come Google Drive: una tela diventa pagine nitide a grandezza reale sulla sua carta " +
            "(A4, B5, A5 o un formato a tua scelta, con 5 mm liberi su ogni lato), e una nota LaTeX si salva dalla finestra di stampa con «Salva come PDF». " +
            "Una nuova tela parte sulla carta scelta in Impostazioni > Lettura e concentrazione (finché non ne scegli un’altra, A5 dove lo schermo è abbastanza largo, altrimenti una carta larga quanto lo schermo, e A4 su un computer); " +
            "Strumenti > Formato carta nella barra degli strumenti di disegno cambia un solo foglio, anche il foglio di un esercizio o la nota di una marca temporale, dove Nessuna carta mantiene il foglio largo quanto il suo pannello. " +
            "La griglia della carta è a grandezza reale su ogni schermo: un quadretto di 5 mm misura 5 mm."
        strings[102732] = "Note su tela e LaTeX"
        strings[102733] =
            "Ogni profilo ha la propria libreria e il proprio lavoro. Attiva Google Drive in Impostazioni > Dati e sincronizzazione " +
            "per tenerli al sicuro su ogni dispositivo. Per una copia congelata di questo momento, Impostazioni > Dati e sincronizzazione " +
            "> Avanzate offre Backup di tutto il lavoro e Ripristina da backup. Il ripristino aggiunge i libri mancanti senza sovrascrivere " +
            "quelli già presenti; un libro incluso nell’app e ancora intatto qui viene sostituito dalla copia del backup, con il suo lavoro. " +
            "I libri inclusi nell’app, gli eserciziari del curriculum e le registrazioni restano fuori dal backup; il ripristino scarica di nuovo gli eserciziari. Le chiavi API sono escluse."
        strings[102734] = "Profili e backup"
        strings[102735] =
            "Un libro con un indice (ogni libro della biblioteca e i pacchetti che ne includono uno) ha Avanzamento lettura " +
            "e Segna come letto nella sua riga di lettura: segna le sezioni che hai letto."
        strings[102736] = "Avanzamento lettura"
        strings[102737] =
            "Cerca in tutti i miei libri trova i titoli in ogni cartella, anche quando sei dentro una sottocartella. " +
            "Cancella ricerca torna a quella cartella. La ricerca è disponibile dal tuo primo libro."
        strings[102738] = "Cerca nei tuoi libri"
        strings[102739] =
            "La scheda Statistiche accanto a I miei libri mostra ci\u00f2 che hai fatto: oggi e questa settimana rispetto alla precedente, " +
            "i giorni di studio di fila, un calendario del tuo anno, grafici di 7 e 30 giorni, i tuoi ultimi voti e a che punto sei " +
            "in ogni libro e cartella. Tutto appartiene a questo profilo e resta su questo dispositivo."
        strings[102740] = "Statistiche"
        strings[102741] = "Su un telefono"
        strings[102742] =
            "Tocca il riquadro di un esercizio sulla pagina, poi Lavoraci. La fascia al centro passa tra ritaglio, pagina ed Euler; tocca " +
            "o trascina la sua maniglia per dare al foglio più o meno spazio. Il ritaglio occupa la larghezza dello schermo: due dita lo ingrandiscono " +
            "fino a quattro volte, e un doppio tocco lo porta al doppio e poi indietro. Gli strumenti di scrittura e Verifica sono in basso, " +
            "tutto il resto è in Altro, e Indietro torna alla pagina."
        strings[102743] = "Lavorare su un esercizio"
        strings[102744] = "Un palmo sullo schermo, o la mano che tiene il telefono dai bordi, non scrive. " +
            "Se una mano appoggiata lascia ancora segni in fondo allo schermo, attiva " +
            "Protezione del palmo in Impostazioni > Lettura e concentrazione: l\u00ec allora non scrive più nessun dito."
        strings[102745] = "Una mano appoggiata"
        strings[102746] = "Un nuovo foglio parte su una carta larga quanto lo schermo, a grandezza reale e nella forma della serie A, così Adatta alla pagina lo stampa su A4 o A5 senza deformarlo. " +
            "A4, B5 e A5 sono in Strumenti > Formato carta, e due dita spostano lateralmente una pagina più larga dello schermo."
        strings[102747] = "La carta su un telefono"
        strings[102748] = "Un doppio tocco adatta allo schermo la colonna di testo sottostante, e un secondo mostra di nuovo la pagina intera. " +
            "Con due dita ingrandisci fino a cinque volte. Si vede la pagina intera; per nascondere i margini vuoti, imposta una rifilatura " +
            "tua (Rifila i bordi della pagina, in Altro). Lo zoom viene ricordato per ogni libro, in verticale e in orizzontale. " +
            "Dove il testo è piccolo, ruotare il telefono in orizzontale lo ingrandisce."
        strings[102749] = "Leggere un libro"
        strings[102750] = "I tuoi libri, organizzati a modo tuo"
        strings[102751] = "Guida a I miei libri"
        strings[102752] = "Automatico"
        strings[102753] = "Un tablet accetta solo lo stilo. Un telefono accetta il dito finché uno stilo non ci scrive sopra; poi solo lo stilo."
        strings[102754] = "Come i fogli di scrittura e le pagine PDF annotate ricevono i tuoi tocchi. " +
            "Un’unica scelta per questo dispositivo, in tutti i profili."
        strings[102755] = "Dito o stilo passivo"
        strings[102756] = "Scrive un dito o uno stilo con punta in gomma o a disco. " +
            "Due dita scorrono e ingrandiscono; il palmo e i tocchi sul bordo dello schermo vengono ignorati."
        strings[102757] = "Stilo attivo"
        strings[102758] = "Scrive solo una penna con elettronica propria, così la mano può appoggiarsi sullo schermo. Due dita scorrono."
        strings[102759] = "Scrivi con"
        strings[102760] = "Info"
        // Repeats the text of 102740 under a separate id. Changing one does not change the other.
        strings[102761] = "Statistiche"
        strings[102762] = "Calcolatrice"
        // Repeats the text of 102719 under a separate id.
        strings[102763] = "Musica"
        // The same words appear in running text in 102705, 102739 and 102751. A change here should
        // be carried into those strings too.
        strings[102764] = "I miei libri"
        strings[102765] = "Copia del PDF in Professor Euler. Resta su questo dispositivo."
        strings[102766] = "Aggiunta alla libreria"
        strings[102767] = "Il file è vuoto, quindi non c’è nulla da leggere."
        strings[102768] = "Questo PDF non ha pagine da leggere."
        strings[102769] = "Non c’è abbastanza spazio libero su questo dispositivo per questo file. Libera un po’ di spazio e riprova."
        strings[102770] = "Non è stato possibile leggere questo file come video o registrazione audio."
        strings[102771] = "Non è stato possibile leggere questo file come PDF. Prova a importarlo di nuovo."
        strings[102772] = "Non è stato possibile aprire il file. Prova a sceglierlo di nuovo."
        // Kotlin needs the backslash before the dollar sign, because "$s" would otherwise read a
        // variable named s. The stored text therefore holds %1$s, the first positional argument of
        // a java.util.Formatter pattern. Formatting it with "timeout" gives "...non ha voluto
        // consegnarlo: timeout" followed by a blank line, since each \n\n ends a paragraph.
        strings[102773] = "L’app cloud che contiene questo file non ha voluto consegnarlo: %1\$s\n\n" +
            "Il problema è di quell’app, non del file. Salva prima una copia su questo dispositivo: in quell’app seleziona i file e tocca Scarica " +
            "(finiscono nella cartella Download del dispositivo). Poi importali da lì con Seleziona file o Intera cartella."
        // This is 102773 without the placeholder or the colon, for when there is no detail to
        // show. The two paragraphs after it are identical, so an edit to one should be made to the
        // other.
        strings[102774] = "L’app cloud che contiene questo file non ha voluto consegnarlo.\n\n" +
            "Il problema è di quell’app, non del file. Salva prima una copia su questo dispositivo: in quell’app seleziona i file e tocca Scarica " +
            "(finiscono nella cartella Download del dispositivo). Poi importali da lì con Seleziona file o Intera cartella."
        strings[102775] = "Non è stato possibile importare il PDF."
        strings[102776] = "Non è stato possibile importare la registrazione."
        strings[102777] = "Impossibile importare il file"
        strings[102778] = "Importa PDF"
        strings[102779] = "Centra le formule"
        strings[102780] = "Allinea le formule a sinistra"
        strings[102781] = "LaTeX convertito"
        strings[102782] = "Figure"
        // Every LaTeX command in these texts needs a doubled backslash in source.
        // "\\leftrightarrow" stores \leftrightarrow, while a single backslash would start a Kotlin
        // escape sequence.
        strings[102783] = "\\leftrightarrow è una freccia a due punte tra oggetti. Per enunciati che si implicano a vicenda, preferisci \\iff."
        strings[102784] = "In entrambi i sensi"
        strings[102785] = "\\hookrightarrow è un’inclusione, o una mappa iniettiva. L’uncino indica che nulla viene identificato."
        strings[102786] = "Freccia di inclusione"
        strings[102787] = "\\iff è l’implicazione in entrambe le direzioni. I due enunciati sono equivalenti. \\Leftrightarrow è la stessa freccia senza lo spazio extra che aggiunge \\iff."
        strings[102788] = "Se e solo se"
        strings[102789] = "\\Rightarrow è l’implicazione tra due enunciati. È più lunga di \\to e non è la freccia di una funzione."
        strings[102790] = "Implica"
        strings[102791] = "\\mapsto ha una barretta in coda. Manda un elemento nell’elemento che produce: x \\mapsto x^2."
        strings[102792] = "Associa a"
        strings[102793] = "\\to è una freccia verso destra. Usala per un limite e per la freccia in f : A \\to B. \\gets è la freccia verso sinistra."
        strings[102794] = "Freccia"
        strings[102795] = "\\nabla è l’operatore nabla. Davanti a una funzione indica il gradiente. Davanti a un prodotto vettoriale è il rotore, e \\nabla \\cdot è la divergenza."
        strings[102796] = "Gradiente"
        strings[102797] = "\\infty è il simbolo di infinito usato nei limiti, negli intervalli illimitati e negli integrali impropri. Il negativo è un normale segno meno davanti."
        strings[102798] = "Infinito"
        // "\\," stores \, (backslash and comma), the thin-space command the text describes, not a
        // comma preceded by an escape.
        strings[102799] = "La graffa inferiore è l’estremo inferiore e quella superiore è l’estremo superiore. \\, è uno spazio sottile prima del differenziale, così dx non si attacca alla funzione integranda."
        strings[102800] = "Integrale"
        strings[102801] = "La parte sotto il limite va in _{ }. \\to è la freccia. L’espressione di cui calcoli il limite segue sulla stessa riga."
        strings[102802] = "Limite"
        strings[102803] = "Un cerchio sul segno di integrale indica che il cammino è chiuso. Gli estremi e il differenziale si scrivono come per \\int."
        strings[102804] = "Integrale chiuso"
        strings[102805] = "\\partial è la d arrotondata di una derivata parziale. Una frazione di derivate parziali è un normale \\frac le cui parti usano \\partial."
        strings[102806] = "Derivata parziale"
        strings[102807] = "\\prod usa le stesse graffe inferiore e superiore di una somma. Leggilo come il prodotto dei termini dall’indice inferiore a quello superiore."
        strings[102808] = "Prodotto"
        strings[102809] = "La graffa inferiore è l’indice iniziale e quella superiore è la fine. Segue il termine sommato. Lo stesso schema vale per un prodotto, con \\prod."
        strings[102810] = "Somma"
        strings[102811] = "Frecce"
        strings[102812] = "Analisi"
        // Repeats the text of 102782 under a separate id.
        strings[102813] = "Figure"
        strings[102814] = "Lettere greche"
        strings[102815] = "Nomi di funzione"
        strings[102816] = "Frazioni, potenze e radici"
        strings[102817] = "Relazioni e operatori"
        strings[102818] = "Insiemi e logica"
        strings[102819] = "Righe, matrici e casi"
        strings[102820] = "Testo, caratteri e accenti"
        strings[102821] = "Come viene letta una riga"
        strings[102822] = "Nessun risultato per questa ricerca."
        strings[102823] = "axes3d disegna tre assi in proiezione cavaliera. " +
            "cuboid disegna un parallelepipedo. Le sue tre graffe sono la larghezza, la profondità e " +
            "l’altezza. Gli spigoli che sarebbero nascosti sono tratteggiati."
        strings[102824] = "Parallelepipedo 3D"
        // In Kotlin source, "\\\\" stores two backslashes, the LaTeX row break \\ the reader is
        // told to type. Writing "\\" here would show only one backslash.
        strings[102825] = "Un " +
            "blocco cd è una griglia. Una e commerciale passa alla colonna successiva e \\\\ alla " +
            "riga successiva. \\arrow{r}{f} disegna una freccia verso destra con etichetta f. Le " +
            "direzioni sono r, l, u e d, e si possono ripetere."
        strings[102826] = "Diagramma commutativo"
        strings[102827] = "chain " +
            "impila le etichette tra le graffe e disegna frecce tra di esse. dir=down procede in " +
            "verticale e dir=right in orizzontale. Le virgole separano le etichette."
        strings[102828] = "Catena"
        strings[102829] = "Curve di livello di una funzione di due variabili. " +
            "levels elenca i valori da tracciare e l’ultima graffa è l’espressione. Questa è la sella " +
            "x^2 - y^2."
        strings[102830] = "Curve di livello"
        strings[102831] = "Gli assi e il grafico di una funzione di una " +
            "variabile. Cambia l’espressione in plot, e domain, con la funzione che stai studiando. " +
            "samples indica quanti punti vengono uniti. Il node è l’etichetta."
        strings[102832] = "Grafico di funzione"
        strings[102833] = "numberline disegna la retta dal primo " +
            "numero al secondo. interval segna un segmento su di essa. left=open è un estremo vuoto " +
            "e right=closed un estremo pieno."
        strings[102834] = "Retta numerica"
        strings[102835] = "Un cerchio, gli assi e un punto " +
            "per ogni radice quarta dell’unità. foreach ripete la sua graffa per ogni valore " +
            "dell’elenco. cosd e sind usano i gradi, mentre cos e sin usano i radianti."
        strings[102836] = "Radici dell’unità"
        strings[102837] = "fillbetween riempie la regione tra due espressioni su un intervallo. La prima graffa è " +
            "l’espressione inferiore e la seconda quella superiore. Gli assi e la curva vengono " +
            "disegnati dopo il riempimento, così il bordo resta visibile."
        strings[102838] = "Area ombreggiata"
        strings[102839] = "Un breve segmento in ogni " +
            "punto della griglia. La graffa è la pendenza come espressione in x e y, qui " +
            "y' = x - y. samples è il numero di punti lungo ogni lato."
        strings[102840] = "Campo di pendenze"
        strings[102841] = "coordinate dà un nome a " +
            "un punto. draw unisce i nomi e cycle chiude il percorso tornando all’inizio. I node " +
            "posizionano le etichette. Sposta le tre coordinate sul tuo triangolo."
        strings[102842] = "Triangolo"
        strings[102843] = "Una freccia in ogni punto " +
            "della griglia. Le due graffe sono la componente orizzontale e quella verticale. Questo " +
            "campo è (-y, x), una rotazione. L’intervallo di ogni coppia di graffe è la finestra."
        strings[102844] = "Campo vettoriale"
        strings[102845] = "Una freccia dall’origine. Il " +
            "segno -> mette una punta alla fine del segmento, e il nome di un colore come blue o " +
            "red lo colora. Il node alla fine è l’etichetta del vettore."
        strings[102846] = "Vettori"
        // 102848 describes this action as "Inserisce al cursore in LaTeX sorgente", so both
        // wording choices appear there.
        strings[102847] = "Inserisci al cursore"
        strings[102848] = "Inserisce al cursore in LaTeX sorgente " +
            "e ti riporta lì."
        strings[102849] = "\\to è una freccia semplice, per un limite o per " +
            "il tipo di una funzione. \\mapsto manda un elemento nella sua immagine. " +
            "\\Rightarrow è un’implicazione tra enunciati, e \\iff dice che i due lati sono " +
            "equivalenti."
        strings[102850] = "Una somma, un prodotto, un integrale o un limite " +
            "prende la sua parte inferiore in _{ } e quella superiore in ^{ }. L’infinito " +
            "è \\infty. Una derivata parziale è \\partial, e \\nabla è il gradiente. Uno " +
            "spazio sottile \\, evita che il differenziale si attacchi alla funzione integranda."
        strings[102851] = "Una figura è un blocco tikzpicture, oppure un blocco " +
            "cd per un diagramma di frecce. Lo stesso disegno compare nell’anteprima su un telefono " +
            "o un tablet e su un computer. Cambia l’espressione, il dominio o i punti e lascia i " +
            "comandi come sono. Un comando che l’anteprima non conosce viene indicato sotto la figura, " +
            "e il resto viene comunque disegnato."
        strings[102852] = "Il comando è il nome inglese della lettera. Una lettera " +
            "maiuscola usa un nome con l’iniziale maiuscola, quindi delta è \\delta e la " +
            "maiuscola è \\Delta. \\varepsilon, \\vartheta e \\varphi sono le forme che molti " +
            "libri di testo stampano per epsilon, theta e phi."
        strings[102853] = "sin, log e det sono nomi, non prodotti di lettere. " +
            "Con una barra rovesciata restano in tondo e sono spaziati come una funzione. Senza, " +
            "l’anteprima li stampa in corsivo e moltiplica le lettere."
        strings[102854] = "Una frazione è \\frac con il numeratore e il " +
            "denominatore ciascuno tra graffe. Una potenza è ^{ } e un indice è _{ }. Le " +
            "graffe raggruppano più di un carattere: x^{10} è x alla 10, mentre x^10 è solo " +
            "x alla 1 seguito da uno zero. La radice quadrata è \\sqrt, e \\sqrt[n] è la " +
            "radice n-esima."
        strings[102855] = "Un operatore sta tra due quantità e ne produce " +
            "un’altra, come più o meno o un prodotto scalare. Una relazione le confronta: uguale, " +
            "minore, circa, equivalente. Scrivi il comando invece di un carattere Unicode, così " +
            "la formula è coerente con tutte le altre dell’anteprima."
        strings[102856] = "L’appartenenza è \\in. Un sottoinsieme è \\subset " +
            "oppure, quando può essere uguale, \\subseteq. Gli insiemi numerici usuali sono " +
            "\\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} e \\mathbb{C}. Un insieme " +
            "che costruisci tu usa le graffe e \\mid per «tale che». \\forall e \\exists " +
            "sono i quantificatori."
        // Same doubling as in 102825. "\\\\" displays as \\, the row break in aligned, and
        // "\\text" below displays as \text.
        strings[102857] = "Più passaggi vanno in aligned: una e commerciale " +
            "prima di ogni segno di uguale e \\\\ alla fine di una riga. Una matrice è la " +
            "stessa griglia. I casi mettono una condizione accanto a ogni valore. Quando il " +
            "blocco sta a sé, l’anteprima lo mostra in evidenza per te."
        strings[102858] = "Le parole all’interno di una formula usano \\text. " +
            "\\mathbf è il grassetto e \\mathrm è il tondo, i due stili che i libri usano per " +
            "i vettori e per i nomi. \\vec, \\hat, \\bar e \\tilde segnano una sola lettera. " +
            "Una barra sopra più di una lettera è \\overline."
        strings[102859] = "L’anteprima legge ogni riga. Le parole normali " +
            "restano una frase. Una formula all’interno di una frase va tra due simboli del " +
            "dollaro singoli. Una riga che contiene solo matematica, senza parole, viene " +
            "mostrata a sé, quindi di solito non scrivi nessun dollaro. Lascia una riga " +
            "vuota tra una frase e una formula. Questo basta per quasi ogni soluzione."
        // %1\$s stores %1$s, filled by the first format argument. Given the text "\delta" (written
        // "\\delta" in Kotlin source), the result is "Scrivi \delta per questa lettera."
        strings[102860] = "Scrivi %1\$s per questa lettera."
        // The placeholder is escaped the same way as in 102860. The text around it is one sentence
        // split over two literals, so the first piece keeps its trailing space.
        strings[102861] = "Un nome, non un prodotto di lettere. Scrivi %1\$s. " +
            "Senza la barra rovesciata l’anteprima moltiplica le lettere come variabili."
        strings[102862] = "Esempi"
        strings[102863] = "n su k. La stessa forma di una frazione, con le " +
            "parentesi tonde e senza linea di frazione. La graffa in alto è n e quella in basso " +
            "è k."
        strings[102864] = "Coefficiente binomiale"
        strings[102865] = "Scrivi prima l’indice e poi la potenza. Ognuno ha le " +
            "proprie graffe, così si impilano sullo stesso simbolo."
        strings[102866] = "Indice e potenza insieme"
        strings[102867] = "La prima graffa è il numeratore e la seconda è il " +
            "denominatore. Le graffe sono necessarie anche per un solo carattere."
        strings[102868] = "Frazione"
        // x_{10} and x_10 mirror the power example in 102854. The two texts state the same brace
        // rule.
        strings[102869] = "_{ } abbassa un indice. Stessa regola delle graffe " +
            "di una potenza: x_{10} è x con indice 10, e x_10 è x con indice 1 seguito da uno zero."
        strings[102870] = "Indice"
        strings[102871] = "La parentesi quadra facoltativa è l’indice della " +
            "radice. Le graffe sono ciò a cui si applica la radice."
        strings[102872] = "Radice n-esima"
        strings[102873] = "^{ } eleva il simbolo precedente. Usa le graffe ogni " +
            "volta che l’esponente ha più di un carattere, segno meno compreso."
        strings[102874] = "Potenza"
        strings[102875] = "Tutto ciò che sta sotto il radicale va tra le graffe. " +
            "Senza graffe, sotto la radice c’è solo il carattere successivo."
        strings[102876] = "Radice quadrata"
        strings[102877] = "Anteprima"
        strings[102878] = "\\approx è circa uguale. \\sim è una " +
            "similitudine o una relazione asintotica, ed è un segno più debole di \\approx."
        strings[102879] = "Circa"
        strings[102880] = "\\cdot è un punto centrato per la " +
            "moltiplicazione o il prodotto scalare. Un punto digitato è un separatore decimale " +
            "o la fine di una frase, non questo punto."
        strings[102881] = "Punto"
        strings[102882] = "\\circ è la composizione di funzioni: " +
            "f \\circ g si legge «f dopo g». È anche il cerchietto in stile grado, anche se i " +
            "gradi veri e propri si scrivono ^\\circ."
        strings[102883] = "Composizione"
        strings[102884] = "\\div è il segno di divisione dell’aritmetica " +
            "scolastica. Di solito una frazione è più chiara di questo segno."
        strings[102885] = "Segno di divisione"
        strings[102886] = "\\equiv è la congruenza, o l’uguaglianza " +
            "identica. Usa \\iff quando i due lati sono enunciati che si implicano a vicenda."
        strings[102887] = "Equivalente"
        strings[102888] = "\\geq è maggiore o uguale. Abbinalo a \\leq, " +
            "non a un segno di maggiore digitato, quando compaiono entrambi in uno stesso " +
            "ragionamento."
        strings[102889] = "Maggiore o uguale"
        strings[102890] = "\\leq è minore o uguale. \\geq è maggiore o " +
            "uguale. Anche < e > semplici funzionano per i confronti stretti."
        strings[102891] = "Minore o uguale"
        strings[102892] = "\\neq è la disuguaglianza tra due quantità. " +
            "\\equiv è un’identità più forte: congruenza, oppure identità tra espressioni."
        strings[102893] = "Diverso"
        strings[102894] = "\\oplus è il più cerchiato, per una somma " +
            "diretta o l’addizione modulo 2. \\otimes accanto è il prodotto tensoriale."
        strings[102895] = "Somma diretta"
        strings[102896] = "\\parallel è il segno di parallelismo. " +
            "Le due barre verticali di una norma sono \\lVert e \\rVert, oppure una coppia di " +
            "\\vert."
        strings[102897] = "Parallelo"
        strings[102898] = "\\perp dice che due rette, piani o vettori sono " +
            "ortogonali. \\parallel dice che sono paralleli."
        strings[102899] = "Perpendicolare"
        strings[102900] = "\\pm sono entrambi i segni insieme, come nella " +
            "formula risolutiva delle equazioni di secondo grado. \\mp è la coppia opposta, con " +
            "il meno sopra, usata quando è già comparso un \\pm."
        strings[102901] = "Più o meno"
        strings[102902] = "\\propto dice che i due lati sono " +
            "proporzionali. La costante di proporzionalità non viene scritta."
        strings[102903] = "Proporzionale"
        strings[102904] = "\\times è una croce, per un prodotto di numeri, " +
            "un prodotto vettoriale o le dimensioni di una matrice. \\otimes è il per cerchiato " +
            "del prodotto tensoriale."
        strings[102905] = "Croce"
        strings[102906] = "Cerca simboli ed esempi"
        strings[102907] = "\\land è la «e» logica. \\lor è la «o» logica. " +
            "Collegano enunciati, mentre \\cap e \\cup collegano insiemi."
        strings[102908] = "E"
        strings[102909] = "\\cap è l’insieme degli elementi che stanno " +
            "in entrambi i lati. Una grande intersezione è \\bigcap."
        strings[102910] = "Intersezione"
        strings[102911] = "\\mathbb{C}. Una variabile complessa è " +
            "spesso z, e il suo coniugato è \\bar{z}."
        strings[102912] = "Numeri complessi"
        strings[102913] = "\\cup è l’insieme degli elementi che stanno in " +
            "almeno uno dei due lati. Una grande unione su un indice usa \\bigcup con _{ } e " +
            "^{ }, come una somma."
        strings[102914] = "Unione"
        strings[102915] = "\\emptyset è l’insieme senza elementi. " +
            "\\varnothing è l’altra forma comune dello stesso insieme."
        strings[102916] = "Insieme vuoto"
        // "\\exists!" stores \exists! twice over. The text relies on both spellings looking the
        // same to the reader.
        strings[102917] = "\\exists introduce un quantificatore " +
            "esistenziale. \\exists! non è un comando a parte; scrivi \\exists! per il caso di " +
            "unicità solo se lo hai definito, oppure scrivi «unico» a parole."
        strings[102918] = "Esiste"
        strings[102919] = "\\forall introduce un quantificatore " +
            "universale. Segue la variabile, poi la condizione."
        strings[102920] = "Per ogni"
        strings[102921] = "\\in dice che l’oggetto a sinistra è un elemento " +
            "dell’insieme a destra. Leggilo come «appartiene a»."
        strings[102922] = "Elemento di"
        strings[102923] = "\\mathbb{Z}, dal tedesco Zahlen. Usalo ogni " +
            "volta che una variabile è dichiarata intera."
        strings[102924] = "Numeri interi"
        // "\\{ e \\}" stores \{ and \}, the braces LaTeX actually prints, which is the point of
        // this text.
        strings[102925] = "Dentro un insieme, \\mid è la barra verticale " +
            "che si legge «tale che». Le graffe dell’insieme si scrivono \\{ e \\}, perché " +
            "una graffa semplice raggruppa e non è un carattere stampato."
        strings[102926] = "Tale che"
        strings[102927] = "\\mathbb{N}. Se lo 0 sia incluso dipende dal " +
            "libro, quindi dillo a parole quando conta."
        strings[102928] = "Numeri naturali"
        strings[102929] = "\\neg nega l’enunciato che segue. È il «non» " +
            "logico, non un segno meno."
        strings[102930] = "Negazione"
        strings[102931] = "\\notin nega l’appartenenza. È un " +
            "unico comando, non \\in con una barra scritta davanti."
        strings[102932] = "Non elemento"
        strings[102933] = "\\lor è la «o» logica, inclusiva salvo diversa " +
            "indicazione del libro. La «e» corrispondente è \\land."
        strings[102934] = "O"
        strings[102935] = "\\mathbb{Q}, da quoziente. Lo stile è " +
            "lo stesso \\mathbb dei reali."
        strings[102936] = "Numeri razionali"
        strings[102937] = "\\mathbb{R} è la R in grassetto da lavagna. " +
            "Lo stesso stile dà Z per gli interi, N per i naturali, Q per i razionali e C " +
            "per i complessi."
        strings[102938] = "Numeri reali"
        strings[102939] = "\\setminus toglie dall’insieme a sinistra " +
            "ogni elemento che sta anche nell’insieme a destra. Una barra rovesciata scritta da " +
            "sola non fa questo."
        strings[102940] = "Differenza insiemistica"
        strings[102941] = "\\subset è un sottoinsieme proprio in molti " +
            "libri, e un semplice sottoinsieme in altri. Quando l’uguaglianza è ammessa, scrivi " +
            "\\subseteq così chi legge non deve indovinare."
        strings[102942] = "Sottoinsieme"
        strings[102943] = "\\subseteq ammette che i due insiemi " +
            "siano uguali. La linea sotto l’uncino è il caso dell’uguaglianza."
        strings[102944] = "Sottoinsieme o uguale"
        strings[102945] = "\\supset è la direzione opposta di \\subset. " +
            "\\supseteq ammette l’uguaglianza, allo stesso modo di \\subseteq."
        strings[102946] = "Soprainsieme"
        // Again "\\\\" displays as \\. Halving it would tell the reader to end a line with a
        // single backslash.
        strings[102947] = "Metti una e commerciale prima del segno su " +
            "cui ogni riga deve allinearsi, di solito il segno di uguale. Termina ogni riga " +
            "tranne l’ultima con \\\\. Il blocco può stare a sé, senza simboli del dollaro."
        strings[102948] = "Passaggi allineati"
        strings[102949] = "La stessa griglia di pmatrix. Le parentesi " +
            "quadre sono la delimitazione abituale di una matrice di numeri."
        strings[102950] = "Matrice con parentesi quadre"
        // Here "\\\\" separates the cases rows as \\. "\\text" displays as \text.
        strings[102951] = "Ogni riga è un valore, una e commerciale, " +
            "poi la condizione. \\\\ separa le righe. \\text mantiene le parole in tondo " +
            "dentro la formula."
        strings[102952] = "Casi"
        strings[102953] = "\\left e \\right crescono fino " +
            "all’altezza di ciò che racchiudono. I due lati devono corrispondere: tonde con " +
            "tonde, quadre con quadre, oppure una graffa con un punto quando un lato deve " +
            "essere invisibile."
        strings[102954] = "Delimitatori alti"
        // "\\\\" displays as the LaTeX row break \\. pmatrix, bmatrix and vmatrix are written
        // without backslashes, so they are plain text here.
        strings[102955] = "Una e commerciale passa alla colonna " +
            "successiva e \\\\ alla riga successiva. pmatrix disegna parentesi tonde " +
            "attorno alla griglia. bmatrix disegna parentesi quadre e vmatrix barre " +
            "verticali, per un determinante."
        strings[102956] = "Matrice con parentesi tonde"
        strings[102957] = "vmatrix mette barre verticali attorno " +
            "alla griglia. Usalo per un determinante scritto per esteso, e \\det per il " +
            "nome della funzione."
        strings[102958] = "Determinante"
        strings[102959] = "\\bar è una barretta su una sola lettera: un " +
            "coniugato, una media o una chiusura. Per una barra su più lettere usa \\overline."
        strings[102960] = "Barra"
        strings[102961] = "\\hat è un accento circonflesso, per una stima, " +
            "un versore o una grandezza trasformata. Copre una sola lettera, a meno che " +
            "tu non usi le graffe."
        strings[102962] = "Cappello"
        strings[102963] = "\\mathbf rende le lettere in tondo e in grassetto. " +
            "Alcuni libri lo usano per i vettori. Una freccia su una sola lettera è invece " +
            "\\vec."
        strings[102964] = "Grassetto"
        strings[102965] = "\\mathrm toglie il corsivo, per un nome o un " +
            "operatore che non vuoi venga letto come variabili moltiplicate. Una funzione " +
            "nota è meglio come comando, per esempio \\sin."
        strings[102966] = "Lettere in tondo"
        strings[102967] = "\\overline traccia un’unica barra su tutto " +
            "ciò che sta tra le graffe, per esempio un segmento tra due punti o un " +
            "coniugato lungo."
        strings[102968] = "Barra su un gruppo"
        strings[102969] = "\\text stampa il contenuto delle graffe come " +
            "parole, in tondo e spaziate come testo. Usalo per «se», «altrimenti» ed " +
            "etichette brevi. Il corsivo dentro una formula è riservato alle variabili."
        strings[102970] = "Parole dentro una formula"
        strings[102971] = "\\tilde è un segno ondulato su una sola lettera, " +
            "spesso un’altra variabile legata alla prima. \\widetilde copre un gruppo " +
            "più largo."
        strings[102972] = "Tilde"
        strings[102973] = "\\vec mette una piccola freccia sopra il simbolo " +
            "successivo, o sopra le graffe. È il segno abituale per un vettore indicato " +
            "da una sola lettera."
        strings[102974] = "Freccia del vettore"
        strings[102975] = "Simboli ed esempi"
        strings[102976] = "Una riga senza parole viene mostrata come un’equazione. " +
            "Non scrivi i simboli del dollaro. Tieni una sola formula sulla riga."
        strings[102977] = "Una riga di sola matematica"
        strings[102978] = "Il doppio dollaro su righe proprie forza una formula in evidenza. " +
            "Usalo per una formula lunga, o quando la formula in evidenza sta dentro un paragrafo invece che su una riga a sé."
        strings[102979] = "Una formula in evidenza segnata da te"
        strings[102980] = "I dollari singoli compongono solo la formula. " +
            "Le parole attorno restano testo normale, sulla stessa riga della formula."
        strings[102981] = "Matematica dentro una frase"
        strings[102982] = "Scrivi le parole così come sono. Una riga vuota separa una frase da una formula, " +
            "e la riga della formula non ha dollari. Questa è la forma abituale di una soluzione."
        strings[102983] = "Una soluzione breve"
        strings[102984] = "Scrivi"
        strings[102985] = "Tela"
        strings[102986] = "LaTeX"
        strings[102987] = "L’anteprima del LaTeX convertito compare qui mentre scrivi sotto."
        strings[102988] = "Aggiungi un esempio rapido"
        strings[102989] = "Rimuovi"
        strings[102990] = "Modifica esempio rapido"
        strings[102991] = "Tieni sulla barra di LaTeX sorgente"
        strings[102992] = "Rimuovi dalla barra di LaTeX sorgente"
        strings[102993] = "Nome sulla barra"
        strings[102994] = "LaTeX inserito al cursore"
        strings[102995] = "Sposta a sinistra"
        strings[102996] = "Sposta a destra"
        // The limit of five is written out in words, not filled from a placeholder. The number
        // here changes only by editing this text.
        strings[102997] = "La barra ne ha già cinque. Toccane uno per sostituirlo con questo esempio."
        strings[102998] = "Salva"
        // The name "LaTeX sorgente" is repeated in 102848, 102991 and 102992. Those texts read
        // correctly only while the four agree.
        strings[102999] = "LaTeX sorgente"
        // A dollar sign not followed by a letter, underscore or brace is not a template in Kotlin,
        // so $$…$$ is stored literally. This differs from %1\$s, where a bare "$s" would become a
        // template.
        strings[103000] = "Scrivi qui LaTeX o espressioni matematiche (es. frac{a}{b}, x^2 + 1 = 0, oppure $$…$$)…"
        strings[103001] = "Trascina in alto o in basso per ridimensionare l’anteprima convertita e l’editor sorgente"
    }

    // Adds Italian library, folder, import, lock, note, recording and music strings keyed by resource id.
    private fun putItalianLibraryStrings(m: HashMap<Int, String>) {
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

    // Italian strings for the ids 103302 to 103601.
    private fun addItalianStrings(m: HashMap<Int, String>) {
        // Each id from 103302 to 103601 is put exactly once here, in ascending order with no gaps,
        // so no put in this method overwrites another one from it. put replaces any value the map
        // already holds for a key, so whatever fills ids in this range last decides the text.
        m.put(103302, "La copia nell\u2019app viene eliminata e il brano viene tolto da tutte le playlist. Il file originale fuori dall\u2019app resta intatto.")
        m.put(103303, "Rimuovi dalla playlist")
        m.put(103304, "Rimuovi dalla coda")
        m.put(103305, "Rimuovere \u00ab%1\$s\u00bb?")
        m.put(103306, "Ripeti tutto")
        m.put(103307, "Ripetizione disattivata")
        m.put(103308, "Ripeti il brano")
        // The same word is also stored under 103444 and 103565. Each id is looked up on its own,
        // so changing one of them leaves the others as they are.
        m.put(103309, "Salva")
        m.put(103310, "Non \u00e8 stato possibile salvare la modifica, quindi non \u00e8 stato modificato nulla.")
        m.put(103311, "Cerca brani e playlist")
        // The same word is also stored under 103322. Editing one does not change the other.
        m.put(103312, "Casuale")
        m.put(103313, "Riproduzione casuale disattivata")
        m.put(103314, "Riproduzione casuale attivata")
        m.put(103315, "Altre azioni per %1\$s")
        m.put(103316, "Brani")
        m.put(103317, "Ordina")
        m.put(103318, "Artista")
        m.put(103319, "Aggiunti di recente")
        m.put(103320, "Titolo")
        m.put(103321, "Interrompi")
        m.put(103322, "Titolo")
        m.put(103323, "A seguire")
        m.put(103324, "Aggiungi contesto")
        m.put(103325, "Regola riquadro")
        m.put(103326, "Comprimi il navigatore")
        m.put(103327, "Aggiungi parti su un\u2019altra pagina")
        m.put(103328, "Elimina questa parte")
        m.put(103329, "Elimina l\u2019intero esercizio")
        m.put(103330, "Ancora niente di inquadrato. Usa Riquadro per segnare un esercizio, una domanda o un segnalibro.")
        m.put(103331, "Ancora niente di questo tipo.")
        m.put(103332, "Qui non c\u2019\u00e8 niente da rifare: ogni esercizio che hai fatto correggere \u00e8 risolto.")
        m.put(103333, "Nessun esercizio in questa sezione o nelle sue sottosezioni.")
        m.put(103334, "Espandi il navigatore")
        // %1$d expects an integer. Under java.util.Formatter a non-integer argument there fails
        // instead of printing, so the caller must pass a count, for example 12 gives "Tutti 12".
        m.put(103335, "Tutti %1\$d")
        m.put(103336, "Segnalibri %1\$d")
        m.put(103337, "Esercizi %1\$d")
        m.put(103338, "Domande %1\$d")
        m.put(103339, "Da rifare %1\$d")
        m.put(103340, "Ha un contesto")
        m.put(103341, "Nuovo riquadro")
        m.put(103342, "Pagina %1\$d")
        // The argument order is fixed by the positions: the first argument is the points scored
        // and the second is the maximum, so (2, 3) reads "2 punti su 3".
        m.put(103343, "%1\$d punti su %2\$d")
        m.put(103344, "Navigatore")
        m.put(103345, "Indice")
        m.put(103346, "Riquadri")
        m.put(103347, "Ogni nuova tela parte su questa carta: una nota tua, il foglio di un esercizio o di un riquadro sotto un PDF e la nota di una marca temporale sotto una registrazione. Un foglio mantiene la propria carta; Strumenti > Formato carta cambia un solo foglio.")
        m.put(103348, "Larghezza di questo schermo \u00b7 %1\$s \u00d7 %2\$s mm")
        m.put(103349, "Carta per i nuovi fogli")
        m.put(103350, "Informazioni su questa nota")
        // Each \n\n separates two paragraphs of the same help text. The text writes the percentage
        // as "100 per cento", so it needs no %% escape.
        m.put(103351, "Un foglio libero con tutti gli strumenti di scrittura di un foglio di esercizio e nessun libro alle spalle, per i compiti o per lavorare con un libro stampato accanto.\n\nLa carta \u00e8 a grandezza reale e non si pu\u00f2 ingrandire: un quadretto di 5 mm misura 5 mm sullo schermo e sulla pagina stampata, e la pagina \u00e8 la carta meno 5 mm per lato (una nuova nota parte sulla carta scelta in Impostazioni > Lettura e concentrazione: finch\u00e9 non ne scegli un\u2019altra, A5 dove lo schermo \u00e8 abbastanza largo, altrimenti una carta larga quanto lo schermo, e A4 su un computer; A4, B5, A5 e un formato a tua scelta sono nel menu e in Strumenti > Formato carta). Gli schermi comunicano la loro densit\u00e0 in modo un po\u2019 impreciso, quindi controllala una volta con un righello in Controlla dimensioni reali.\n\nIl foglio \u00e8 la carta meno 5 mm per lato e prosegue verso il basso senza limiti; le linee tratteggiate mostrano dove finisce una pagina. Una stampante non pu\u00f2 stampare sugli ultimi millimetri del bordo, quindi il foglio lascia 5 mm liberi su entrambi i lati: su A4 \u00e8 largo 200 mm e nulla viene mai tagliato. Stampa a Dimensioni effettive (100 per cento), non Adatta alla pagina, per mantenere la grandezza reale; una pagina B5 o A5 finisce allora su un A4 con spazio bianco attorno, e due pagine A5 stanno su un foglio A4. Su uno schermo pi\u00f9 stretto della pagina, sposta la pagina lateralmente con due dita. Esporta PDF crea pagine vettoriali nitide con 10 mm liberi in alto e in basso per il pi\u00e8 di pagina, e le pagine vanno a capo tra le righe di scrittura dove possibile.\n\nLa schermata successiva ti permette di scegliere dove salvare il PDF: questo dispositivo o uno spazio cloud come Google Drive.")
        m.put(103352, "Nota su tela")
        m.put(103353, "Un documento digitato: scrivi LaTeX nel pannello inferiore e lo vedi impaginato sopra. \u00c8 la modalit\u00e0 LaTeX degli esercizi (testo, formule e figure), non un compilatore LaTeX completo.\n\nEsporta PDF apre la finestra di stampa. Scegli \u00abSalva come PDF\u00bb e un percorso, anche il tuo spazio cloud. Il testo resta reale e le formule restano nitide.")
        m.put(103354, "Nota LaTeX")
        m.put(103355, "Testo scritto in Markdown: # per un titolo, **grassetto**, *corsivo*, - per un elenco, tabelle, `codice` e formule tra segni di dollaro (\$x^2\$, o \$\$\u2026\$\$ su righe a s\u00e9). La nota si apre in lettura; Modifica mostra il testo e, su uno schermo largo, accanto il risultato mentre scrivi.\n\nUn file .md del tuo computer diventa una nota di questo tipo con Importa o Apri con, e cos\u00ec anche un\u2019intera cartella di questi file. L\u2019app conserva una propria copia e non modifica mai il tuo file. Se importi di nuovo lo stesso file nella stessa cartella, ti viene proposto di sostituire il testo della nota con quello pi\u00f9 recente. Dei link si vede solo il testo e nulla viene caricato da internet, quindi le immagini dal web o accanto al file non compaiono.\n\nEsporta .md salva il testo come file Markdown dove vuoi, anche nel tuo spazio cloud. Salva come PDF, in Altro, stampa il testo impaginato tramite la finestra di stampa. Con la sincronizzazione Google Drive attiva, le note Markdown arrivano sugli altri tuoi dispositivi come i tuoi libri.")
        m.put(103356, "Nota Markdown")
        m.put(103357, "Calcoli")
        m.put(103358, "Nota su tela")
        m.put(103359, "Nota LaTeX")
        m.put(103360, "Nota Markdown")
        // This yields a file name from the note name, so "Appunti" becomes "Appunti.pdf". The
        // extension is outside the translated part.
        m.put(103361, "%1\$s.pdf")
        m.put(103362, "La schermata successiva \u00e8 la finestra di stampa del dispositivo. Scegli \u00abSalva come PDF\u00bb come stampante, poi scegli dove mettere il file, per esempio il tuo spazio cloud. Il PDF mantiene il testo reale e formule nitide.")
        m.put(103363, "Continua")
        m.put(103364, "Prima scrivi qualcosa nell\u2019editor LaTeX.")
        m.put(103365, "Salva come PDF")
        m.put(103366, "L\u2019anteprima non \u00e8 ancora pronta. Riprova tra un momento.")
        m.put(103367, "Il salvataggio di una nota LaTeX come PDF \u00e8 disponibile nell\u2019app Android.")
        m.put(103368, "Esporta PDF")
        // The string takes no arguments, but %% still yields a single percent sign when it is
        // formatted. It reads "100%" only if it goes through a formatter.
        m.put(103369, "Per stampare a grandezza reale, scegli Dimensioni effettive o 100%% nella finestra di stampa, non Adatta alla pagina.")
        m.put(103370, "Nota su tela")
        m.put(103371, "Nota LaTeX")
        m.put(103372, "Nota Markdown")
        m.put(103373, "Questa nota non \u00e8 pi\u00f9 nella tua libreria.")
        m.put(103374, "Numeri di pagina nel pi\u00e8 di pagina")
        m.put(103375, "Formato personalizzato\u2026")
        // The two sizes here are %s and the format in 103384 uses %d. The two ids take differently
        // typed arguments, so they are not interchangeable.
        m.put(103376, "Personalizzato \u00b7 %1\$s \u00d7 %2\$s mm\u2026")
        m.put(103377, "Imposta larghezza e altezza della pagina in millimetri. Il foglio \u00e8 5 mm pi\u00f9 stretto della pagina su ogni lato, cos\u00ec qualsiasi stampante pu\u00f2 stamparlo tutto.")
        m.put(103378, "Altezza (mm)")
        m.put(103379, "Larghezza %1\$d\u2013%2\$d mm, altezza %3\$d\u2013%4\$d mm.")
        m.put(103380, "Formato carta personalizzato")
        m.put(103381, "Usa questo formato")
        m.put(103382, "Larghezza (mm)")
        m.put(103383, "Formato carta")
        // %1$s is a name and the two sizes are integers. For example ("A4", 210, 297) gives "A4 ·
        // 210 × 297 mm".
        m.put(103384, "%1\$s \u00b7 %2\$d \u00d7 %3\$d mm")
        m.put(103385, "Un quadretto di 5 mm misura 5 mm sul tuo schermo? Controllalo una volta con un righello o una carta di credito.")
        m.put(103386, "Controlla dimensioni")
        m.put(103387, "Controlla dimensioni reali\u2026")
        m.put(103388, "Rinomina questa nota\u2026")
        m.put(103389, "Questo nome viene usato solo nella tua libreria. Nulla di ci\u00f2 che hai scritto viene modificato.")
        m.put(103390, "Parti dell\u2019esercizio %1\$s")
        m.put(103391, "Adatta")
        m.put(103392, "Reimposta lo zoom del PDF adattandolo alla larghezza")
        m.put(103393, "Torna al foglio")
        m.put(103394, "Mostra l\u2019esercizio a schermo intero")
        m.put(103395, "Esercizio o foglio, uno alla volta")
        m.put(103396, "Informazioni su %1\$s")
        m.put(103397, "Segnalibro")
        m.put(103398, "Contesto")
        m.put(103399, "Esercizio")
        m.put(103400, "Conserva un punto (una definizione, un teorema, un esempio) con un foglio per le tue note. Mai verificato.")
        m.put(103401, "La consegna o la domanda stampata lontano dai numeri. Appartiene all\u2019esercizio selezionato e va a Euler con ogni verifica. Seleziona prima un esercizio; gli esercizi di un libro hanno gi\u00e0 il loro.")
        m.put(103402, "Qualcosa da risolvere. Ha il proprio foglio ed Euler verifica il tuo lavoro: da 0 a 3, con feedback.")
        m.put(103403, "Un esercizio con (a), (b), (c). Inquadralo tutto; ogni parte ha il proprio foglio e la propria verifica: 1.1, 1.2, 1.3.")
        m.put(103404, "Qualcosa che vuoi chiedere a Euler. Euler vede il riquadro e la sua pagina.")
        m.put(103405, "Seleziona un esercizio o una delle sue parti, poi disegna un riquadro attorno alla sua soluzione stampata, su qualsiasi pagina. Appartiene solo a quell\u2019esercizio o a quella parte. Aggiungi fino a otto aree per una risposta che continua altrove. Verifica la usa come riferimento; Chiedi a Euler non la riceve mai. Le soluzioni fornite dai pacchetti sono bloccate. Il simbolo della chiave tra i pannelli mostra una soluzione solo dopo un avviso.")
        m.put(103406, "Altro sui riquadri")
        m.put(103407, "Parti")
        m.put(103408, "Domanda")
        m.put(103409, "Soluzione")
        m.put(103410, "Nuovo riquadro")
        m.put(103411, "Attivo")
        m.put(103412, "Aggiungi profilo")
        m.put(103413, "Il nuovo profilo parte vuoto e viene usato subito. Il profilo attuale resta com\u2019\u00e8.")
        m.put(103414, "Nuovo profilo")
        m.put(103415, "Profilo %1\$s. Apre le impostazioni del profilo.")
        m.put(103416, "Colore dell\u2019avatar")
        m.put(103417, "Crea profilo")
        m.put(103418, "Profilo %1\$s creato e in uso.")
        m.put(103419, "Studente 1")
        m.put(103420, "Elimina %1\$s")
        m.put(103421, "Rimuove definitivamente da questo dispositivo i documenti del profilo, tutto ci\u00f2 che ci hai scritto o disegnato, le sue verifiche salvate, le conversazioni e le statistiche.")
        m.put(103422, "Elimina")
        m.put(103423, "Gli altri profili non vengono toccati. Un backup salvato altrove resta dov\u2019\u00e8. L\u2019operazione non pu\u00f2 essere annullata.")
        m.put(103424, "Passerai al profilo %1\$s.")
        m.put(103425, "Eliminare il profilo \u00ab%1\$s\u00bb?")
        m.put(103426, "Non \u00e8 stato possibile modificare il profilo.")
        m.put(103427, "Non \u00e8 stato possibile modificare il profilo: %1\$s")
        m.put(103428, "L\u2019ultimo profilo non pu\u00f2 essere eliminato.")
        m.put(103429, "Un profilo ha bisogno di un nome.")
        m.put(103430, "I profili salvati sono stati scritti da una versione pi\u00f9 recente dell\u2019app e sono rimasti invariati. Aggiorna l\u2019app per modificare i profili.")
        m.put(103431, "Questo profilo non esiste pi\u00f9.")
        m.put(103432, "Non \u00e8 stato possibile salvare i profili. Non \u00e8 stato modificato nulla.")
        m.put(103433, "Non \u00e8 stato possibile salvare i profili: %1\$s Non \u00e8 stato modificato nulla.")
        // %1$d is the number of files that could not be removed. The sentence is not pluralised,
        // so a count of 1 reads the same way.
        m.put(103434, "Il profilo \u00e8 stato eliminato, ma non \u00e8 stato possibile rimuovere %1\$d dei suoi file. Riprova qui, altrimenti vengono rimossi al prossimo avvio dell\u2019app.")
        m.put(103435, "Non \u00e8 stato possibile leggere i profili salvati. I tuoi documenti e il tuo lavoro sono rimasti invariati.")
        m.put(103436, "Non \u00e8 stato ancora possibile salvare il tuo lavoro pi\u00f9 recente, quindi il profilo non \u00e8 stato cambiato. Libera un po\u2019 di spazio e riprova.")
        m.put(103437, "Non \u00e8 stato ancora possibile salvare il tuo lavoro pi\u00f9 recente, quindi il profilo non \u00e8 stato cambiato: %1\$s")
        m.put(103438, "Ogni profilo ha i propri documenti, lavoro, verifiche salvate e statistiche, cos\u00ec chi condivide questo dispositivo non vede mai il materiale degli altri. Chiavi API, impostazioni IA, costi e aspetto sono condivisi su questo dispositivo. Un PDF che apri o condividi con Professor Euler viene aggiunto al profilo in uso.")
        m.put(103439, "Nome")
        m.put(103440, "Per esempio Anna")
        m.put(103441, "Non \u00e8 stato ancora possibile rimuovere tutti i file di un profilo eliminato. Tocca Riprova per rimuoverli ora; l\u2019app riprova anche all\u2019avvio.")
        m.put(103442, "Rinomina %1\$s")
        m.put(103443, "Rinomina profilo")
        m.put(103444, "Salva")
        m.put(103445, "Tocca un profilo per passare a quello; torni alla sua libreria. Il lavoro nel profilo che lasci viene salvato prima.")
        m.put(103446, "Profilo: %1\$s")
        m.put(103447, "Profili")
        m.put(103448, "Segna di nuovo l\u2019area")
        m.put(103449, "Segna un\u2019area")
        m.put(103450, "Chiedi")
        m.put(103451, "La tua app di IA, per esempio Gemini o ChatGPT, riceve ci\u00f2 che hai segnato e la tua domanda, preparati perch\u00e9 risponda bene. Non serve una chiave API. La risposta resta nella tua app di IA; nel libro non viene salvato nulla.")
        m.put(103452, "Scegli prima un esercizio")
        m.put(103453, "Ritaglio: %1\$s")
        m.put(103454, "Trascina un riquadro attorno a ci\u00f2 su cui vuoi fare una domanda.")
        m.put(103455, "Termina la domanda")
        m.put(103456, "Non \u00e8 stato possibile prepararla. Riprova.")
        m.put(103457, "Una domanda per la tua app di IA, per esempio Gemini o ChatGPT, su qualsiasi cosa nel libro: tocca il punto interrogativo, segna un\u2019area, scegli fino a cinque pagine intere o prendi il ritaglio dell\u2019esercizio selezionato, scegli che cosa vuoi sapere (una spiegazione, i passaggi, solo un suggerimento, un esempio simile, un controllo del tuo lavoro o la tua domanda) e inviala. Non serve una chiave API, la risposta resta nella tua app di IA e il riquadro sparisce quando termini la domanda: nel libro non viene salvato nulla.")
        m.put(103458, "Aggiungi qualcosa (facoltativo)")
        m.put(103459, "Area a pagina %1\$d")
        m.put(103460, "La tua domanda. Lasciala vuota per chiedere nella tua app di IA.")
        m.put(103461, "Pagine intere")
        m.put(103462, "Pagine scelte: %1\$d di %2\$d. Tocca una pagina per aggiungerla o toglierla.")
        m.put(103463, "Pagine %1\$s")
        m.put(103464, "Ora inviala nella tua app di IA. Se l\u00ec sono arrivate solo le immagini, incolla prima la riga copiata (Professor Euler #\u2026): le prime immagini contengono la tua domanda.")
        m.put(103465, "Apri prima un esercizio e scrivi il tuo lavoro sul suo foglio.")
        m.put(103466, "Chiedi alla tua IA")
        m.put(103467, "Che cosa vuoi sapere?")
        m.put(103468, "Invia anche il mio foglio")
        m.put(103469, "Invia anche la soluzione del libro")
        m.put(103470, "Che cosa devo sapere prima")
        m.put(103471, "Controlla il mio lavoro")
        m.put(103472, "Esempio simile")
        m.put(103473, "Spiegamelo")
        m.put(103474, "Solo un suggerimento")
        m.put(103475, "L\u2019idea che c\u2019\u00e8 dietro")
        m.put(103476, "La mia domanda")
        m.put(103477, "Altri esercizi")
        m.put(103478, "Passo per passo")
        m.put(103479, "Riassunto")
        m.put(103480, "Mettimi alla prova")
        m.put(103481, "Approccio")
        m.put(103482, "Generale e astratto")
        m.put(103483, "Esempi e immagini")
        m.put(103484, "Profondit\u00e0")
        m.put(103485, "Approfondito")
        m.put(103486, "Breve")
        m.put(103487, "Linguaggio")
        m.put(103488, "Matematica rigorosa")
        m.put(103489, "Parole di tutti i giorni")
        m.put(103490, "L\u2019anello indica ci\u00f2 che \u00e8 consigliato.")
        m.put(103491, "Le tue impostazioni.")
        // There are two separate %s arguments. The second sits inside guillemets, so it is
        // expected to be a quoted label, not a number.
        m.put(103492, "Consigliato per %1\$s e \u00ab%2\$s\u00bb.")
        m.put(103493, "Usa il consigliato")
        m.put(103494, "Stile della risposta")
        m.put(103495, "Tono")
        m.put(103496, "Esigente")
        m.put(103497, "Gentile")
        m.put(103498, "Tutto")
        m.put(103499, "Cancella annotazioni")
        m.put(103500, "Rimuove le tue annotazioni e i tuoi disegni su questa pagina. Il PDF in s\u00e9 non viene modificato. Puoi annullare finch\u00e9 il documento \u00e8 aperto.")
        m.put(103501, "Cancellare le tue annotazioni a pagina %1\$d?")
        m.put(103502, "Chiudi ricerca")
        m.put(103503, "Indice")
        m.put(103504, "Elimina annotazioni selezionate")
        m.put(103505, "Trova")
        m.put(103506, "Mostra tutto")
        m.put(103507, "Etichette con i numeri, icone toccabili e contorni dei riquadri.")
        m.put(103508, "Scegli come appaiono i riquadri di esercizi, contesti, soluzioni, domande e segnalibri. Il testo stampato del PDF e le tue annotazioni restano visibili. Gli esercizi restano disponibili nel navigatore. I controlli dei riquadri ricompaiono temporaneamente mentre crei o regoli riquadri. Questa scelta vale per tutti i libri e i profili di questo dispositivo.")
        m.put(103509, "Nascondi tutto, riquadri compresi")
        m.put(103510, "Nasconde tutti i contorni, le etichette e le icone toccabili dei riquadri.")
        m.put(103511, "Nascondi numeri e link")
        m.put(103512, "Mostra solo i contorni dei riquadri, senza icone toccabili.")
        m.put(103513, "Nascondi i numeri")
        m.put(103514, "Mantiene le icone toccabili e i contorni dei riquadri.")
        m.put(103515, "Riquadri sulla pagina di lettura")
        m.put(103516, "Vai")
        m.put(103517, "Vai alla pagina")
        m.put(103518, "Link a pagina %1\$d")
        m.put(103519, "Caricamento pagina %1\$d\u2026")
        m.put(103520, "Blocca zoom")
        // This takes three integers: result index, result count and page, in that order. For
        // example (2, 7, 41) gives "Risultato 2 di 7 · pagina 41".
        m.put(103521, "Risultato %1\$d di %2\$d \u00b7 pagina %3\$d")
        m.put(103522, "Successivo")
        m.put(103523, "Nessun risultato. Le pagine scansionate non contengono testo ricercabile.")
        m.put(103524, "Apri nel browser")
        m.put(103525, "Aprire questo link?")
        m.put(103526, "Pagina %1\$d")
        m.put(103527, "Non \u00e8 stato possibile mostrare la pagina %1\$d.")
        m.put(103528, "Non \u00e8 stato possibile leggere le annotazioni a pagina %1\$d. La modifica \u00e8 sospesa per non sovrascriverle.")
        // Only the upper bound is an argument; the lower bound is always the literal 1. For
        // example 250 gives "Pagina (1–250)".
        m.put(103529, "Pagina (1\u2013%1\$d)")
        m.put(103530, "Inserisci la password per aprirlo. La password non viene memorizzata.")
        m.put(103531, "Password")
        m.put(103532, "Questo PDF \u00e8 protetto")
        m.put(103533, "La password non \u00e8 corretta.")
        m.put(103534, "Precedente")
        // The percentage is spelled as "per cento", so no %% is needed after %3$d. For example (3,
        // 120, 2) reads "Pagina 3 di 120, 2 per cento letto".
        m.put(103535, "Pagina %1\$d di %2\$d, %3\$d per cento letto")
        m.put(103536, "di %1\$d")
        m.put(103537, "Una piccola indicazione di pagina e percentuale in alto a destra nel lettore. Questa scelta vale per tutti i libri e i profili di questo dispositivo.")
        m.put(103538, "Mostra avanzamento lettura")
        m.put(103539, "Cerca in questo documento")
        m.put(103540, "Nascondi parte del margine stampato sinistro e destro, cos\u00ec la pagina occupa pi\u00f9 spazio sullo schermo. Viene ritagliata solo la visualizzazione: il PDF, i tuoi riquadri e le tue note mantengono l\u2019intera pagina, quindi nulla di ci\u00f2 che hai inquadrato si sposta.")
        // %% after the number becomes one percent sign, with the space kept, so 8 gives "Margine
        // sinistro nascosto: 8 %". The same applies to 103543.
        m.put(103541, "Margine sinistro nascosto: %1\$d %%")
        m.put(103542, "Mostra pagina intera")
        m.put(103543, "Margine destro nascosto: %1\$d %%")
        m.put(103544, "Rifila i bordi della pagina")
        m.put(103545, "Ruota il telefono in orizzontale per un testo pi\u00f9 grande")
        m.put(103546, "Senza titolo")
        m.put(103547, "Link web")
        m.put(103548, "L\u2019icona del libro nella barra superiore attiva la modalit\u00e0 lettura: viene mostrato solo il documento, in tutta la finestra, e la chat di Euler prende il suo posto quando fai una domanda. La concentrazione, in modalit\u00e0 lettura, nasconde anche la barra superiore, il navigatore e le barre di sistema; Esci dalla concentrazione o Indietro li riporta. Ogni documento ricorda se l\u2019hai letto l\u2019ultima volta in modalit\u00e0 lettura.")
        m.put(103549, "Modalit\u00e0 lettura e concentrazione")
        m.put(103550, "Segna come letto \u00b7 %1\$s")
        m.put(103551, "\u2713 Letto \u00b7 %1\$s")
        m.put(103552, "Avanzamento lettura")
        m.put(103553, "Segna ogni sezione quando l\u2019hai letta. I titoli sulla stessa pagina restano separati.")
        m.put(103554, "Sezioni lette")
        m.put(103555, "La protezione dei bordi e il controllo delle dimensioni reali sono impostazioni di questo dispositivo, qualunque sia il profilo in uso. La modalit\u00e0 lettura viene ricordata per ogni documento, nel profilo a cui appartiene il documento.")
        m.put(103556, "Non \u00e8 possibile leggere l\u2019avanzamento della lettura.")
        m.put(103557, "Calibra\u2026")
        m.put(103558, "Appoggia una carta di credito allo schermo e regola finch\u00e9 le misure coincidono.")
        // The decimal commas here are literal text in Italian style, not values filled in at
        // runtime.
        m.put(103559, "Carta di credito \u00b7 85,60 \u00d7 53,98 mm")
        m.put(103560, "Informazioni sulle dimensioni reali")
        m.put(103561, "Le dimensioni reali (%1\$s) sono quelle sulla carta: un punto PDF \u00e8 1/72 di pollice, quindi una riga di testo a 10 pt \u00e8 alta circa 3,5 mm. Android comunica la densit\u00e0 dello schermo e alcuni dispositivi la comunicano in modo un po\u2019 impreciso; la carta di credito mostra la differenza. Un pezzo pi\u00f9 largo del pannello scorre lateralmente. La griglia e la scrittura a mano dei fogli usano la stessa scala, quindi un quadretto di 5 mm misura 5 mm su qualsiasi schermo.")
        m.put(103562, "Ripristina")
        m.put(103563, "Oppure appoggia un righello alla barra: \u00e8 lunga 100 mm, con una tacca ogni 10 mm. Se il righello risulta pi\u00f9 lungo o pi\u00f9 corto, regola finch\u00e9 coincidono.")
        m.put(103564, "100 mm")
        m.put(103565, "Salva")
        // This text contains both an escaped percent and an argument. Formatting with "100 %" as
        // %1$s prints the literal "100 %" first and the argument at the end.
        m.put(103566, "Il ritaglio mostra gli esercizi grandi come sono sulla carta (100 %%), e anche la griglia dei fogli di scrittura \u00e8 a grandezza reale: un quadretto di 5 mm misura 5 mm. Controlla con una carta di credito. Ora: %1\$s")
        m.put(103567, "Dimensioni reali")
        m.put(103568, "Ritaglio")
        m.put(103569, "Vista ritaglio: mostra in grande l\u2019esercizio selezionato invece dell\u2019intera pagina")
        m.put(103570, "Impossibile mostrare questa parte della pagina.")
        m.put(103571, "Contesto:")
        m.put(103572, "Domanda:")
        m.put(103573, "p. %1\$s")
        m.put(103574, "%1\$s, pagina %2\$d")
        m.put(103575, "Scorri a sinistra")
        m.put(103576, "Scorri a destra")
        m.put(103577, "Pi\u00f9 largo dello schermo: scorri lateralmente")
        m.put(103578, "Mostra %1\$s")
        m.put(103579, "Pagina")
        m.put(103580, "Dimensione del ritaglio: %1\$s. Tocca per cambiarla.")
        m.put(103581, "Adatta alla larghezza")
        m.put(103582, "Adatta")
        m.put(103583, "Dimensioni reali\u2026")
        m.put(103584, "Dimensione del ritaglio")
        // The output has no space before the sign, unlike 103541 and 103543, so 75 gives "75%".
        m.put(103585, "%1\$d%%")
        m.put(103586, "Blocca la sessione di studio")
        m.put(103587, "Per la massima concentrazione, scegli \u22ee \u2192 Blocca la sessione di studio e segui la richiesta di blocco app di Android. Sblocca torna alla navigazione normale; Salva ed esci salva, sblocca e chiude. Se il blocco non si avvia, controlla Blocco app nelle impostazioni del dispositivo.")
        m.put(103588, "Blocca la sessione di studio")
        m.put(103589, "Blocco della sessione di studio")
        m.put(103590, "Questa sessione \u00e8 controllata dall\u2019amministratore del dispositivo. Chiedigli di modificarla.")
        m.put(103591, "Il blocco delle app su questo dispositivo \u00e8 controllato dal suo amministratore.")
        m.put(103592, "Prima sblocca il dispositivo.")
        m.put(103593, "Apri Professor Euler a schermo intero prima di bloccare la sessione di studio.")
        m.put(103594, "Android non ha rilasciato il blocco app. Sblocca seguendo le istruzioni di Android sullo schermo, poi riprova.")
        m.put(103595, "Android non ha avviato il blocco app. Controlla Blocco app nelle impostazioni del dispositivo.")
        m.put(103596, "Salva ed esci")
        m.put(103597, "Sblocca la sessione di studio")
        m.put(103598, "Informazioni")
        m.put(103599, "Versione %1\$s")
        m.put(103600, "L\u2019IA pu\u00f2 sbagliare. Un punteggio \u00e8 un secondo parere sul lavoro nell\u2019immagine, non un\u2019autorit\u00e0: controlla il suo ragionamento.")
        m.put(103601, "Impostazioni IA")
    }

    //
    // Italian strings for ids 103602 to 103901
    //
    private fun addItalianStrings2(m: HashMap<Int, String>) {
        // The backslash before the dollar stops Kotlin from reading it as a string template. The
        // stored text is the positional java.util.Formatter token %1$s. Without the backslash, $s
        // would refer to an identifier named s, which fails to compile or inserts the wrong value.
        m.put(103602, "Chiave API %1\$s")
        m.put(103603, "Aspetto")
        m.put(103604, "Applica")
        // The formatter argument goes after the fixed sentence. A call with no argument throws
        // MissingFormatArgumentException instead of showing the raw token.
        m.put(103605, "Impossibile applicare le impostazioni. %1\$s")
        // Unicode escapes such as the typographic apostrophe and accented vowels keep the source
        // file pure ASCII. The map still holds the real characters.
        m.put(103606, "Applica controlla la connessione e salva la tua scelta. Non mette alla prova il modello scelto, non invia nessun tuo lavoro e non genera una risposta dell\u2019IA. Credito e limiti di utilizzo vengono controllati dal fornitore quando usi l\u2019IA.")
        m.put(103607, "Sfoglia modelli")
        m.put(103608, "Controllo connessione\u2026")
        m.put(103609, "Chiudi impostazioni")
        // The argument is inserted in the middle of the first sentence. Passing extra arguments is
        // allowed: the formatter ignores those its string never references.
        m.put(103610, "Connesso a %1\$s. Impostazioni salvate.")
        m.put(103611, "Connessione\u2026")
        m.put(103612, "Avanzate")
        m.put(103613, "La sincronizzazione porta ogni modifica su tutti i tuoi dispositivi, anche un\u2019eliminazione. Un backup \u00e8 una copia di questo momento, conservata come file dove scegli tu: i documenti del profilo in uso e il lavoro che ci hai fatto. Chiavi API e impostazioni non sono incluse, e nemmeno gli eserciziari del curriculum: il ripristino rimette a posto il tuo lavoro e li scarica di nuovo. Il ripristino aggiunge i documenti al profilo in uso.")
        m.put(103614, "Una copia congelata da conservare")
        m.put(103615, "Quando premi Verifica, l\u2019esercizio inquadrato (come immagine di quell\u2019area e della sua pagina), l\u2019eventuale contesto che hai segnato, la soluzione collegata se disponibile (dal pacchetto o segnata da te) e il tuo foglio di lavoro vengono inviati direttamente al fornitore selezionato con la tua chiave. Quando chiedi a Euler, vengono inviati la tua domanda, i messaggi precedenti di quella conversazione, la pagina o l\u2019area inquadrata (con il suo contesto, se ne hai segnato uno) e, se allegato, il tuo foglio di lavoro; le pagine vicine vengono aggiunte solo se Euler ne ha bisogno. OpenRouter inoltra le richieste al fornitore che ospita il modello. Si applicano i loro termini, le loro regole sui dati e le loro tariffe.")
        m.put(103616, "Documenti, lavoro, verifiche salvate e statistiche sono conservati separatamente per ogni profilo. Eliminare un profilo rimuove solo i suoi dati.")
        // Positional indexes bind arguments by number, not by where they appear. A translation can
        // reorder %1$s and %2$s without changing the call site.
        m.put(103617, "%1\$s di %2\$s")
        m.put(103618, "Sincronizza all\u2019avvio dell\u2019app")
        m.put(103619, "Facoltativo e disattivato finch\u00e9 non lo attivi. Sincronizza il profilo che stai usando: i libri importati, le tue note, il tuo lavoro su ogni libro, il tempo di studio di quel libro e alcune scelte di lettura. La copia pi\u00f9 recente di ogni file sostituisce completamente quella pi\u00f9 vecchia, quindi un elenco di esercizi pi\u00f9 recente sostituisce l\u2019intero elenco di quel libro. Anche un\u2019eliminazione conta come modifica. I libri di testo gi\u00e0 presenti sul dispositivo non vengono caricati. I file occupano spazio nell\u2019account Google con cui accedi. Il profilo predefinito corrisponde su tutti i dispositivi. Un profilo che hai creato corrisponde solo quando entrambi i dispositivi usano quello stesso profilo.")
        m.put(103620, "Un file \u00e8 cambiato durante la sincronizzazione. Sincronizza di nuovo.")
        m.put(103621, "Controllo delle modifiche")
        m.put(103622, "Disconnetti")
        m.put(103623, "Sincronizza anche registrazioni e musica")
        m.put(103624, "I video delle lezioni, le registrazioni audio e la tua libreria musicale vanno anche su Google Drive, cos\u00ec gli altri tuoi dispositivi con lo stesso account li ricevono. Possono essere grandi: l'invio richiede tempo e usa lo spazio di Drive e, con i dati mobili, il tuo traffico dati. Disattivato, le note e i segnatempo di una registrazione restano sincronizzati e la registrazione resta su ogni dispositivo.")
        m.put(103625, "Sincronizzazione non riuscita.")
        // %d accepts only integer types. Passing a String here throws
        // IllegalFormatConversionException. For example, 3 and 12 give "File: 3 di 12".
        m.put(103626, "File: %1\$d di %2\$d")
        m.put(103627, "Completamento")
        m.put(103628, "Ultima sincronizzazione: %1\$s")
        // Minutes arrive as an integer. For example, 4 gives "Circa 4 min rimanenti".
        m.put(103629, "Circa %1\$d min rimanenti")
        m.put(103630, "Drive ha restituito byte diversi da quelli attesi.")
        m.put(103631, "Su Drive manca un file pi\u00f9 recente.")
        m.put(103632, "Prima accedi a Google Drive.")
        m.put(103633, "La sincronizzazione \u00e8 disattivata.")
        m.put(103634, "Sincronizzazione, %1\$s completato")
        m.put(103635, "Google Drive \u00e8 il modo per tenere al sicuro il tuo lavoro: con la sincronizzazione attiva, questo profilo \u00e8 nel tuo account Google e su ogni dispositivo con cui accedi, quindi un dispositivo perso o rotto non ti fa perdere nulla.")
        m.put(103636, "Sincronizzato. Ricevuti %1\$d, inviati %2\$d.")
        // The argument comes first and the fixed sentence follows it, so the argument is expected
        // to end in its own punctuation.
        m.put(103637, "%1\$s Registrazioni e musica aspettano il Wi-Fi.")
        m.put(103638, "Accedi")
        m.put(103639, "Accesso effettuato. La sincronizzazione \u00e8 attiva.")
        m.put(103640, "Sincronizzazione interrotta. La prossima riprender\u00e0 da l\u00ec.")
        m.put(103641, "Sincronizza questo profilo")
        m.put(103642, "Sincronizza ora")
        m.put(103643, "Google Drive")
        m.put(103644, "Meno di un minuto rimanente")
        m.put(103645, "Sincronizzato.")
        m.put(103646, "Completa la pagina nel browser. Puoi ignorare questa notifica quando torni qui.")
        m.put(103647, "Accesso a Google")
        m.put(103648, "In attesa dell\u2019accesso a Google")
        m.put(103649, "Registrazioni e musica solo via Wi-Fi")
        m.put(103650, "Con i dati mobili i loro file aspettano e partono da soli appena c\u2019\u00e8 il Wi-Fi. Tutto il resto si sincronizza con qualsiasi connessione.")
        m.put(103651, "Sincronizzazione\u2026")
        m.put(103652, "I fornitori di IA richiedono che gli utenti abbiano almeno 18 anni e applicano i propri termini, prezzi e regole sulla privacy. Il feedback dell\u2019IA pu\u00f2 essere sbagliato.")
        m.put(103653, "Le verifiche e le domande con l\u2019IA inviano l\u2019esercizio selezionato e il tuo lavoro al fornitore che hai scelto nelle Impostazioni, usando la tua chiave API. Non viene inviato nulla finch\u00e9 non premi Verifica o Invia.")
        m.put(103654, "Ho almeno 18 anni")
        m.put(103655, "Non ora")
        m.put(103656, "Prima di usare l\u2019IA")
        m.put(103657, "Aggiungi la tua chiave API %1\$s nelle Impostazioni per usare l\u2019IA.")
        m.put(103658, "Ottieni una chiave API")
        m.put(103659, "Calcola sui tuoi fogli")
        m.put(103660, "Modalit\u00e0 lettura e concentrazione")
        m.put(103661, "Gesti")
        m.put(103662, "Registrazioni e musica")
        m.put(103663, "Pagine e riquadri")
        m.put(103664, "Schermo")
        m.put(103665, "Nascondi chiave API")
        m.put(103666, "La lingua dei menu, dei pulsanti, dei messaggi e delle guide dell\u2019app. I libri stessi e le descrizioni dei libri della biblioteca sulle sue pagine web restano in inglese.")
        m.put(103667, "Riavvia Professor Euler per vedere la nuova lingua.")
        m.put(103668, "Come il dispositivo")
        m.put(103669, "Lingua")
        m.put(103670, "Sblocca con impronta digitale o volto")
        m.put(103671, "Solo su questo dispositivo. Per attivarlo serve la password una volta, e di nuovo dopo che la password \u00e8 cambiata o \u00e8 stata aggiunta un\u2019impronta digitale.")
        m.put(103672, "Su questo dispositivo non \u00e8 configurato lo sblocco con impronta digitale o con il volto.")
        m.put(103673, "Una password apre tutte le cartelle bloccate di questo profilo. Blocca una cartella dal suo menu \u22ee in I miei libri. I blocchi arrivano sugli altri tuoi dispositivi tramite la sincronizzazione con Google Drive e proteggono solo i dispositivi con Professor Euler 4.4 o versioni successive.")
        m.put(103674, "Cambia password")
        m.put(103675, "Password cambiata.")
        m.put(103676, "Password attuale")
        m.put(103677, "Nuova password")
        m.put(103678, "Ripeti la nuova password")
        m.put(103679, "Ancora nessuna password. Viene impostata quando blocchi la prima cartella.")
        m.put(103680, "Rimuovi password")
        m.put(103681, "Nessuna cartella \u00e8 bloccata. Inserisci la password per rimuoverla da questo profilo.")
        m.put(103682, "Password rimossa.")
        m.put(103683, "Cartelle bloccate")
        m.put(103684, "Scelta del modello e costi")
        m.put(103685, "Ti consigliamo di restare sulle opzioni economiche consigliate. Non pagare di pi\u00f9 per un modello premium, a meno che non soddisfi in modo dimostrabile un\u2019esigenza che le opzioni economiche non coprono.")
        m.put(103686, "Tutte e tre le impostazioni predefinite DeepSeek inviano il contesto segnato, il ritaglio dell\u2019esercizio e le eventuali soluzioni fornite prima del tuo lavoro. Cos\u00ec il fornitore pu\u00f2 riutilizzare l\u2019input invariato quando verifichi di nuovo. Gli hit della cache dipendono dal fornitore; vedi i token in cache registrati in Costi API. Ogni verifica valuta comunque il tuo lavoro attuale.")
        m.put(103687, "Qualit\u00e0 e prezzi dei modelli cambiano. Applica verifica solo la connessione, non il modello. L\u2019utilizzo registrato \u00e8 mostrato in Costi API; prezzi e disponibilit\u00e0 dei fornitori possono cambiare.")
        m.put(103688, "Verificare la matematica scritta a mano richiede un modello in grado di leggere un\u2019immagine e ragionarci sopra. Le impostazioni predefinite consigliate sono scelte per essere economiche; la tua scelta salvata ha sempre la precedenza.")
        m.put(103689, "Scegliere un modello di IA")
        m.put(103690, "ID modello %1\$s")
        m.put(103691, "Impostazione predefinita economica consigliata: DeepSeek V4.1 Flash. Scegli un modello che accetta immagini per leggere la scrittura a mano e le pagine.")
        m.put(103692, "Nessun browser disponibile. Apri %1\$s nel tuo browser.")
        m.put(103693, "Note open source")
        m.put(103694, "Non \u00e8 stato possibile leggere le note.")
        m.put(103695, "Scegli il tuo modello. Prezzi e disponibilit\u00e0 dei fornitori variano.")
        m.put(103696, "Fornitore alternativo: DeepSeek V4.1 Flash o un altro modello disponibile. I prezzi variano.")
        m.put(103697, "La nostra prima scelta per costo e velocit\u00e0. Connessione diretta a DeepSeek. API a pagamento; richiede credito disponibile.")
        m.put(103698, "DeepSeek (nativo) \u00b7 Consigliato")
        m.put(103699, "DeepSeek nativo \u00e8 il fornitore consigliato per iniziare: nei test di valutazione dell\u2019autore dell\u2019app \u00e8 stato il pi\u00f9 veloce e il meno costoso tra i fornitori DeepSeek.")
        m.put(103700, "Scegli DeepSeek nativo, OpenRouter o DeepInfra e usa la tua chiave API. Lettura, annotazioni e salvataggio funzionano offline.")
        m.put(103701, "Inizia con un modello economico consigliato. Pagare di pi\u00f9 senza un chiaro miglioramento del feedback \u00e8 uno spreco. Ogni modello pu\u00f2 sbagliare.")
        m.put(103702, "Fornitore alternativo: DeepSeek V4.1 Flash o un altro modello disponibile. I prezzi variano in base all\u2019host.")
        m.put(103703, "Fornitore IA")
        m.put(103704, "Alto")
        m.put(103705, "Basso")
        m.put(103706, "Massimo")
        m.put(103707, "Medio")
        m.put(103708, "Minimo")
        m.put(103709, "Consigliato")
        m.put(103710, "Molto alto")
        m.put(103711, "Predefinito del fornitore")
        m.put(103712, "Consigliato (%1\$s)")
        m.put(103713, "Ripristina il consigliato")
        m.put(103714, "Viene salvato separatamente per ogni fornitore e modello quando premi Applica, e usato per ogni richiesta all\u2019IA, comprese verifiche e domande. Le richieste gi\u00e0 in corso mantengono la loro impostazione.")
        m.put(103715, "Sforzo di ragionamento")
        m.put(103716, "Uno sforzo minore pu\u00f2 essere pi\u00f9 veloce ed economico, ma pu\u00f2 non accorgersi degli errori. Uno sforzo maggiore pu\u00f2 richiedere pi\u00f9 tempo e costare di pi\u00f9; non garantisce una risposta corretta.")
        m.put(103717, "Mostra chiave API")
        m.put(103718, "Informazioni")
        m.put(103719, "IA e valutazione")
        m.put(103720, "Aspetto e lingua")
        m.put(103721, "Costi API")
        m.put(103722, "Dati e sincronizzazione")
        m.put(103723, "Profilo")
        m.put(103724, "Lettura")
        m.put(103725, "Strumenti")
        m.put(103726, "Scrittura")
        m.put(103727, "Impostazioni")
        m.put(103728, "Usa il consigliato")
        m.put(103729, "I tuoi dati")
        m.put(103730, "I PDF importati, la scrittura a mano, le annotazioni e le domande restano su questo dispositivo. Quando verifichi un esercizio o fai una domanda, l\u2019app invia le immagini dell\u2019esercizio inquadrato e della sua pagina, il contesto che hai segnato, il tuo foglio di lavoro e il testo di quella richiesta direttamente al fornitore che hai selezionato, usando la tua chiave API. Nulla viene inviato automaticamente e nulla viene inviato altrove. Se scegli OpenRouter, la tua richiesta viene inoltrata al fornitore che ospita il modello.")
        m.put(103731, "Svuota foglio")
        m.put(103732, "La scrittura a mano e gli oggetti matematici su questo foglio vengono rimossi. Il PDF non viene modificato.")
        m.put(103733, "Svuotare questo foglio?")
        m.put(103734, "Copiato")
        m.put(103735, "Svuota")
        m.put(103736, "Vuoto")
        m.put(103737, "Ultima copia")
        m.put(103738, "Slot %1\$d")
        m.put(103739, "Appunti")
        m.put(103740, "Copia mette una selezione in Ultima copia; la copia successiva la sostituisce. Uno slot conserva ci\u00f2 che vi salvi finch\u00e9 non lo svuoti qui. Per incollare, scegli Seleziona, tocca il foglio dove deve andare e scegli cosa incollare, in questo foglio o in qualsiasi altro foglio o nota.")
        // The single-page form. The several-pages form is a separate id below, and no plural rule
        // is applied inside this map.
        m.put(103741, "%1\$s \u00b7 pagina %2\$s")
        m.put(103742, "%1\$s \u00b7 pagine %2\$s")
        m.put(103743, "Copia")
        m.put(103744, "Elimina")
        m.put(103745, "Duplica")
        m.put(103746, "Consenti disegno con le dita")
        m.put(103747, "Solo stilo \u00e8 attivo: le dita scorrono e ingrandiscono, ma non scrivono.")
        // Four integer arguments: the last check's score and maximum, then the best score and
        // maximum. For example, 2,3,3,3 gives "Ultima verifica 2/3 · migliore 3/3".
        m.put(103748, "Ultima verifica %1\$d/%2\$d \u00b7 migliore %3\$d/%4\$d")
        m.put(103749, "Il tuo lavoro non \u00e8 ancora salvato: %1\$s")
        m.put(103750, "Non \u00e8 ancora stato possibile salvare il tuo lavoro.")
        m.put(103751, "Note")
        m.put(103752, "Le tue note per questo segnalibro")
        m.put(103753, "Foglio libero per questo documento. Inquadra un esercizio per avere un foglio che si pu\u00f2 verificare.")
        m.put(103754, "Con un formato carta, la tela \u00e8 una pagina a grandezza reale: larga quanto la carta meno 5 mm per lato, infinita verso il basso e mai ingrandita, con linee tratteggiate dove finisce una pagina stampata. I nuovi fogli partono su %1\$s (Impostazioni > Lettura e concentrazione).")
        // Width and height are strings, so any number formatting happens before the call. For
        // example, "210" and "297" give "Personalizzato · 210 × 297 mm".
        m.put(103755, "Personalizzato \u00b7 %1\$s \u00d7 %2\$s mm")
        m.put(103756, "Nessuna carta: larga quanto il pannello")
        m.put(103757, "Il foglio riempie il suo pannello, come facevano i fogli di lavoro prima dei formati carta.")
        m.put(103758, "Tocca il foglio per incollare")
        m.put(103759, "Incolla qui")
        m.put(103760, "Ripristina")
        m.put(103761, "Il foglio viene sostituito dalla versione che hai inviato all\u2019ultima verifica. Le modifiche fatte da allora andranno perse.")
        m.put(103762, "Ripristinare la versione verificata?")
        m.put(103763, "Salva in uno slot")
        m.put(103764, "Libera")
        m.put(103765, "Trascina intorno a ci\u00f2 che vuoi selezionare")
        m.put(103766, "Rettangolo")
        m.put(103767, "Il tuo foglio di soluzione per questo esercizio")
        m.put(103768, "Il tuo foglio di soluzione per questa domanda")
        m.put(103769, "Non \u00e8 stato possibile leggere questo foglio di lavoro. La modifica \u00e8 sospesa per non sovrascriverlo.")
        // The doubled percent sign prints as a single percent sign after formatting. For example,
        // 125 gives "125% · Adatta alla larghezza". Shown without going through a formatter, both
        // signs would appear.
        m.put(103770, "%1\$d%% \u00b7 Adatta alla larghezza")
        m.put(103771, "Il suo foglio di lavoro e le sue verifiche vengono eliminati e la sua area si unisce alla parte %1\$s sopra.")
        m.put(103772, "Rimuovi")
        m.put(103773, "Rimuovere la parte %1\$s?")
        m.put(103774, "Aggiungi riquadro soluzione")
        m.put(103775, "Soluzione coperta \u00b7 tocca per mostrarla")
        m.put(103776, "Soluzione \u00b7 %1\$s")
        m.put(103777, "Dal pacchetto \u00b7 bloccata")
        // This id holds the same text as the previous one. Each id stays its own key, so either
        // can change without affecting the other.
        m.put(103778, "Nascondi soluzione")
        m.put(103779, "Soluzione di %1\$s. Tieni premuto per regolare o rimuovere questo riquadro soluzione.")
        m.put(103780, "Soluzione del pacchetto per %1\$s. Questo riquadro \u00e8 bloccato.")
        m.put(103781, "La soluzione di riferimento che hai segnato")
        m.put(103782, "Una soluzione pu\u00f2 avere fino a otto aree. Prima regola o rimuovi un\u2019area esistente.")
        m.put(103783, "Rimuovi riquadro soluzione")
        m.put(103784, "Mostra soluzione")
        m.put(103785, "Mostra soluzione")
        m.put(103786, "Cos\u00ec vedi la risposta collegata a %1\$s, che pu\u00f2 svelare il risultato o il metodo. Prova prima a risolvere l\u2019esercizio da solo. Aprirla non invia richieste all\u2019IA e non cambia il tuo voto.")
        m.put(103787, "Mostrare la soluzione?")
        m.put(103788, "Ricerca delle parti\u2026")
        // Only the plain ellipsis is escaped. The minus sign before "per rimuoverne" is a separate
        // escaped character, not a hyphen.
        m.put(103789, "Ogni linea inizia una nuova parte (1.2, 1.3 \u2026). Trascina una linea per spostarla, tocca dentro il riquadro o + per aggiungerne una, tocca \u2212 per rimuoverne una.")
        m.put(103790, "Nessuna parte come (a), (b), (c) trovata. Tocca dentro il riquadro dove inizia ogni nuova parte.")
        m.put(103791, "Sposta l\u2019inizio della parte %1\$s")
        m.put(103792, "Rimuovi l\u2019inizio della parte %1\$s")
        m.put(103793, "Trascina le linee per definire le parti")
        m.put(103794, "Tocca dove inizia ogni parte")
        m.put(103795, "Esci")
        m.put(103796, "Avvio della nuova libreria di pacchetti. I dati di studio della versione precedente vengono eliminati per questo aggiornamento incompatibile.")
        m.put(103797, "Preparazione del nuovo spazio di lavoro")
        m.put(103798, "I profili salvati sono protetti. Riprova dopo aver risolto il problema di archiviazione.")
        m.put(103799, "Impossibile aprire i profili")
        m.put(103800, "Giorni con tempo di studio registrato: %1\$d")
        m.put(103801, "Sempre")
        m.put(103802, "Media per giorno con tempo registrato: %1\$s")
        // Two string arguments joined by a middle dot. The next two ids with the same pattern are
        // still distinct keys.
        m.put(103803, "%1\$s \u00b7 %2\$s")
        m.put(103804, "Sezioni lette: %1\$d di %2\$d")
        m.put(103805, "Nessun documento corrisponde.")
        m.put(103806, "%1\$s \u00b7 %2\$s")
        m.put(103807, "Trova un documento")
        m.put(103808, "Solo iniziati")
        // Mixes string and integer tokens. Arguments must follow the order s, s, d, d or
        // formatting throws.
        m.put(103809, "%1\$s \u00b7 %2\$s \u00b7 sezioni lette: %3\$d \u00b7 esercizi risolti: %4\$d")
        m.put(103810, "Prima")
        m.put(103811, "Tocca un giorno per vederlo. Un giorno vuoto \u00e8 un riposo, non un fallimento.")
        m.put(103812, "Dopo")
        m.put(103813, "Meno")
        m.put(103814, "Pi\u00f9")
        // The duration thresholds appear only as text here. Nothing in this map enforces them.
        m.put(103815, "Le tonalit\u00e0 indicano fino a 15 minuti, fino a 30, fino a un\u2019ora e un\u2019ora o pi\u00f9. Un giorno con solo una verifica o una sezione letta ha la tonalit\u00e0 pi\u00f9 chiara.")
        m.put(103816, "Le tonalit\u00e0 contano insieme le sezioni lette e gli esercizi risolti in quel giorno: da 1 a 2, da 3 a 5, da 6 a 9 e 10 o pi\u00f9.")
        m.put(103817, "Tempo di studio")
        m.put(103818, "Il tuo anno")
        m.put(103819, "Lavoro svolto")
        m.put(103820, "Tocca una barra per vedere quel giorno. Un giorno senza barra non ha attivit\u00e0 registrata; non \u00e8 un fallimento.")
        m.put(103821, "Esercizi risolti al giorno")
        // Four arguments in the order integer, integer, string, integer. For example, 30, 12, "5
        // mar", 3 fill the day span, total, peak day and peak count.
        m.put(103822, "Grafico a barre degli esercizi risolti al giorno negli ultimi %1\$d giorni. Totale %2\$d. Massimo il %3\$s: %4\$d.")
        m.put(103823, "Esercizi risolti al giorno negli ultimi %1\$d giorni: nessuno.")
        m.put(103824, "Tempo di studio al giorno")
        // Same sentence shape as the previous chart description, except that the total and the
        // peak are strings here rather than integers.
        m.put(103825, "Grafico a barre del tempo di studio al giorno negli ultimi %1\$d giorni. Totale %2\$s. Massimo il %3\$s: %4\$s.")
        m.put(103826, "Tempo di studio al giorno negli ultimi %1\$d giorni: nulla di registrato.")
        // Mixed types: string, string, integer, string. The integer is the solved count.
        m.put(103827, "%1\$s: %2\$s di studio \u00b7 %3\$d risolti \u00b7 %4\$s")
        m.put(103828, "Ancora nessun esercizio inquadrato")
        m.put(103829, "%1\$d di %2\$d esercizi risolti")
        m.put(103830, "Non \u00e8 stato possibile leggere i riquadri di questo documento.")
        m.put(103831, "In questo profilo non ci sono ancora documenti.")
        m.put(103832, "Per documento")
        // Whole hours only. Together with the next two ids, 65 minutes would presumably be shown
        // as "1 h 5 min" using the next id with 1 and 5.
        m.put(103833, "%1\$d h")
        m.put(103834, "%1\$d h %2\$d min")
        m.put(103835, "%1\$d min")
        // Has no format token, so it is safe to show with or without a formatter.
        m.put(103836, "<1 min")
        m.put(103837, "Non c\u2019\u00e8 ancora nulla di registrato. Il tempo di studio viene contato mentre un documento \u00e8 aperto e scrivi, scorri o tocchi; gli esercizi vengono contati quando Euler li ha verificati.")
        m.put(103838, "Non \u00e8 stato possibile leggere le statistiche.")
        m.put(103839, "Non \u00e8 stato possibile leggere le statistiche: %1\$s")
        m.put(103840, "I tuoi documenti, il tuo lavoro e le verifiche non sono stati modificati.")
        // Three integers, with the percentage passed in ready-made rather than computed here. For
        // example, 4, 5, 80 gives "... 4 di 5 esercizi risolti (80%)".
        m.put(103841, "Giusti alla prima verifica: %1\$d di %2\$d esercizi risolti (%3\$d%%)")
        // Five arguments. Tokens 3 and 4 are integers and the rest are strings.
        m.put(103842, "%1\$s \u00b7 %2\$s \u00b7 %3\$d/%4\$d esercizi risolti \u00b7 %5\$s")
        m.put(103843, "Ogni libro conta una volta nella sua cartella attuale. Le sottocartelle sono elencate separatamente. Le cartelle vuote non hanno totali di studio.")
        m.put(103844, "Per cartella")
        m.put(103845, "Com\u2019\u00e8 andata l\u2019ultima verifica di ogni esercizio verificato. Verificare di nuovo un esercizio ne sostituisce il risultato.")
        // Only the numerator is an argument; the denominator 3 is fixed text. This matches the
        // full score of 3/3 described a few ids below, so a different maximum would need a new
        // string.
        m.put(103846, "%1\$d/3")
        m.put(103847, "Ultime verifiche")
        m.put(103848, "Una sezione conta come letta quando la segni con Segna come letto o la spunti in Avanzamento lettura; se togli la spunta, non conta pi\u00f9. Conta nel giorno in cui \u00e8 stata segnata. Solo i libri con un indice hanno sezioni.")
        // This description states the solved rule (full score on the latest saved check, every
        // part for multi-part exercises). The same rule appears in other strings, so keep them
        // consistent when editing.
        m.put(103849, "Un esercizio \u00e8 risolto quando la sua ultima verifica salvata ha il punteggio pieno (3/3); un esercizio con parti, quando ce l\u2019ha ogni parte. Conta una volta sola, per quante volte tu lo verifichi di nuovo, e una verifica successiva con meno punti lo toglie di nuovo. Viene contato nel giorno in cui ha raggiunto per la prima volta il punteggio pieno nella sua serie attuale. Una settimana inizia dal primo giorno della settimana secondo l\u2019impostazione della lingua.")
        m.put(103850, "Un giorno di studio \u00e8 un giorno con tempo di studio, una verifica, un esercizio risolto o una sezione segnata come letta. Giorni di fila li conta fino a oggi, e oggi non interrompe la serie prima di essere finito. Una pausa non costa nulla: tutti i totali restano.")
        m.put(103851, "Il tempo di studio conta mentre hai davanti un documento aperto e hai toccato lo schermo o scritto con lo stilo negli ultimi 5 minuti. Non conta nella libreria, nelle Impostazioni, mentre l\u2019app \u00e8 in background o mentre un\u2019altra finestra ha lo stato attivo. Il tempo passato su un documento resta anche quando rimuovi il documento.")
        m.put(103852, "Come viene conteggiato")
        m.put(103853, "Tutto ci\u00f2 che hai fatto in questo profilo, in ogni libro, nota e registrazione. Viene calcolato su questo dispositivo dal tuo lavoro; nulla viene inviato altrove e una pausa non fa perdere nulla.")
        m.put(103854, "Panoramica della libreria")
        m.put(103855, "In cartelle bloccate")
        m.put(103856, "Profilo: %1\$s")
        m.put(103857, "Ultimi 30 giorni")
        m.put(103858, "Ultimi 7 giorni")
        m.put(103859, "%1\$s \u00b7 durata %2\$s")
        m.put(103860, "Esercizi non ancora risolti: %1\$d")
        m.put(103861, "Documenti rimossi")
        m.put(103862, "Verifiche fatte")
        m.put(103863, "Esercizi risolti")
        m.put(103864, "Tempo di studio")
        m.put(103865, "%1\$d di %2\$d in tutto")
        // The argument is a date string formatted by the caller. This map applies no locale rules
        // of its own.
        m.put(103866, "Il tempo di studio \u00e8 registrato dal %1\$s; il tempo precedente non \u00e8 noto.")
        m.put(103867, "Non \u00e8 stato ancora registrato alcun tempo di studio.")
        m.put(103868, "Risolti: %1\$d di %2\$d esercizi inquadrati")
        m.put(103869, "Pi\u00f9 avanti")
        m.put(103870, "Pi\u00f9 tempo")
        m.put(103871, "A\u2013Z")
        m.put(103872, "Questa settimana")
        m.put(103873, "Serie pi\u00f9 lunga")
        m.put(103874, "Sezioni lette questa settimana")
        m.put(103875, "Risolti questa settimana")
        m.put(103876, "Giorni di fila")
        m.put(103877, "Il tempo di studio registrato \u00e8 stato salvato da una versione pi\u00f9 recente dell\u2019app ed \u00e8 rimasto invariato. Aggiorna l\u2019app per vederlo.")
        m.put(103878, "Non \u00e8 stato possibile leggere il tempo di studio registrato. \u00c8 stato lasciato com\u2019\u00e8, e il nuovo tempo di studio resta in memoria finch\u00e9 non potr\u00e0 essere letto.")
        m.put(103879, "Statistiche")
        m.put(103880, "Oggi")
        m.put(103881, "Settimana scorsa fino allo stesso giorno: %1\$s")
        m.put(103882, "Settimana scorsa fino allo stesso giorno: %1\$d")
        m.put(103883, "Annota")
        m.put(103884, "Fine annotazione")
        m.put(103885, "Torna alla libreria")
        m.put(103886, "Torna al PDF")
        m.put(103887, "Questo documento non \u00e8 pi\u00f9 nella tua libreria.")
        m.put(103888, "Manca il file di questo documento. Importalo di nuovo per leggerlo.")
        m.put(103889, "Modalit\u00e0 concentrazione: solo la pagina")
        m.put(103890, "Esci dalla concentrazione")
        // Two integers separated by a slash. The next id uses the same pair with different wording
        // for the tap hint.
        m.put(103891, "Pagina %1\$d / %2\$d")
        m.put(103892, "Pagina %1\$d di %2\$d \u00b7 tocca per andare a una pagina")
        m.put(103893, "Non \u00e8 stato possibile aprire questo PDF. Potrebbe essere danneggiato.")
        m.put(103894, "Modalit\u00e0 lettura")
        m.put(103895, "Disattivata: vengono mostrati il documento e il foglio di lavoro")
        m.put(103896, "Attiva: viene mostrato solo il documento")
        m.put(103897, "Rinomina questo PDF\u2026")
        m.put(103898, "Ridimensiona")
        m.put(103899, "Trascina a sinistra o a destra per ridimensionare i pannelli di lettura e scrittura")
        m.put(103900, "Trascina in alto o in basso per ridimensionare i pannelli di lettura e scrittura")
        // Last id of this part. The next part is expected to continue at 103902.
        m.put(103901, "Sincronizzazione Google Drive")
    }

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

    /**
     * Each id maps a plural category ("one", "many", "other") to a format string. In this file,
     * "many" always holds the same text as "other". Every entry supplies all three keys, so any of
     * these categories finds a string. The ids are consecutive from 0x30D40 to 0x30D81, 66 entries
     * in all.
     */
    private fun p0(m: HashMap<Int, Map<String, String>>) {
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
