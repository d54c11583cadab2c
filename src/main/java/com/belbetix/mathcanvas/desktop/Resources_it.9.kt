package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Resources_it {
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
}
