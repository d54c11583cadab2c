package com.belbetix.mathcanvas.desktop

/**
 * Holds the Italian texts, keyed by integer IDs. Each key identifies one message, so the same ID
 * is expected to carry the same meaning in every language.
 */
class Resources_it {

    /**
     * Fills m with Italian texts for the keys from 100900 to 101199, one entry per key and none
     * skipped. Assigning through the indexer replaces any value already stored under a key, so
     * running this after another filler overwrites that filler's texts for these keys. Other keys
     * are never touched. The texts are fixed literals, and formatting happens wherever the
     * placeholders are filled.
     */
    private fun s3(m: HashMap<Int, String>) {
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
}
