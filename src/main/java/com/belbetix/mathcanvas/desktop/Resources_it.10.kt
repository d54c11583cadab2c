package com.belbetix.mathcanvas.desktop

import java.util.HashMap

class Resources_it {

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
}
