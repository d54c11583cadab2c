package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

// German text entries; this part adds the keys 101200 to 101499 to the map passed in.
@StabilityInferred(parameters = 1)
class Resources_de {
    /**
     * Fills the caller's map in place and returns nothing. map[k] = v replaces any earlier value
     * for k, so if another assignment elsewhere reuses a key, the one that runs last wins. Here
     * each key from 101200 through 101499 is set exactly once.
     */
    private fun s4(map: HashMap<Int, String>) {
        map[101200] = "Mit Rest teilen (euklidischer Algorithmus)."
        map[101201] = "Der letzte Rest ungleich 0, normiert, ist der ggT."
        map[101202] = "Der Gradient, exakt abgeleitet."
        map[101203] = "Das exakte Minimum, das dem Endpunkt des Verfahrens am n\u00e4chsten liegt: Dort ist der Gradient 0."
        map[101204] = "Der erste Schritt gegen den Gradienten, exakt."
        map[101205] = "Die Adjazenzmatrix: Eintrag (u, v) ist die Zahl der Kanten von u nach v."
        // The backslash keeps Kotlin from reading $s as a string template, so the stored text is
        // %1$s, a positional java.util.Formatter argument. Numbered placeholders let a translation
        // move an argument within the sentence without changing the call.
        map[101206] = "Erh\u00f6he den Fluss um %1\$s entlang eines k\u00fcrzesten Weges, der noch Spielraum hat."
        map[101207] =
            "Gepr\u00fcft: jede Kante (u, v) erf\u00fcllt d(v) \u2264 d(u) + w(u, v), und jeder Abstand ist die L\u00e4nge eines Weges."
        map[101208] = "\u00dcber %1\$s kommen diese Knoten n\u00e4her: ihre Abst\u00e4nde werden gesenkt."
        map[101209] = "Eintrag (u, v) dieser Potenz z\u00e4hlt die Kantenz\u00fcge der L\u00e4nge %1\$s von u nach v."
        map[101210] =
            "Kein Weg mit Spielraum bleibt: die von der Quelle aus noch erreichbaren Knoten bilden einen Schnitt der Kapazit\u00e4t %1\$s, so gro\u00df wie der Fluss, also ist der Fluss maximal."
        map[101211] =
            "Runde |V| senkt noch einen Abstand: dieser Kreis hat das Gewicht %1\$s < 0, also gibt es keinen k\u00fcrzesten Weg."
        // Argument 1 is where the walk back along predecessors starts, and argument 2 is where it
        // stops. With "t" and "s" the path is read from t back to s.
        map[101212] = "Von %1\$s den Vorg\u00e4ngern entlang zur\u00fcck bis %2\$s: der k\u00fcrzeste Weg."
        map[101213] =
            "F\u00fcge %1\$s hinzu, die leichteste Kante vom Baum zu einem Knoten au\u00dferhalb."
        map[101214] = "Beginne den Baum bei %1\$s."
        map[101215] =
            "Runde %1\$s: jede Kante einmal entspannt, in der geschriebenen Reihenfolge."
        map[101216] =
            "Runde %1\$s senkt keinen Abstand: die Abst\u00e4nde sind endg\u00fcltig."
        map[101217] =
            "\u00dcberspringe %1\$s: ihre Enden sind schon verbunden, sie w\u00fcrde einen Kreis schlie\u00dfen."
        map[101218] =
            "Sortiere die Kanten nach ihrem Gewicht, die leichteste zuerst."
        map[101219] =
            "Beginne bei %1\$s: sein Abstand ist 0, der jedes anderen Knotens vorerst \u221e."
        map[101220] =
            "Nimm %1\$s: sie verbindet zwei noch nicht verbundene Teile."
        map[101221] =
            "Gepr\u00fcft: jede Kante f\u00fchrt von einem fr\u00fcheren zu einem sp\u00e4teren Knoten."
        map[101222] =
            "In jeden verbliebenen Knoten f\u00fchrt eine Kante von einem anderen verbliebenen: sie enthalten diesen Kreis, also gibt es keine topologische Sortierung."
        map[101223] =
            "Nimm %1\$s: in ihn f\u00fchrt keine Kante von den verbliebenen Knoten; entferne ihn mit seinen Kanten."
        map[101224] =
            "Gepr\u00fcft: |V| \u2212 1 Kanten, die jeden Knoten verbinden, und keine Kante au\u00dferhalb des Baums ist leichter als eine Baumkante auf dem Kreis, den sie schlie\u00dft: der Baum ist minimal."
        map[101225] =
            "Besuche %1\$s, den unbesuchten Knoten mit dem kleinsten Abstand: sein Abstand %2\$s ist endg\u00fcltig."
        map[101226] = "Fasse die Terme paarweise zusammen und klammere aus, was jedes Paar gemeinsam hat."
        map[101227] = "Ein positiver endlicher Grenzwert: f und g wachsen bis auf einen konstanten Faktor gleich, f \u2208 \u0398(g)."
        map[101228] = "Der Grenzwert ist \u221e: f w\u00e4chst echt schneller, f \u2208 \u03c9(g) und damit f \u2208 \u03a9(g)."
        map[101229] = "Berechne den Grenzwert des Quotienten f\u00fcr n \u2192 \u221e."
        map[101230] = "Der Grenzwert ist 0: f w\u00e4chst echt langsamer, f \u2208 o(g) und damit f \u2208 O(g)."
        map[101231] =
            "Die mittlere Codel\u00e4nge L = \u03a3 p\u1d62\u00b7l\u1d62, neben der Entropie H, der kleinsten, die ein Code erreicht."
        map[101232] =
            "Lies jedes Codewort am Weg von der Wurzel ab: 0 zum leichteren Teilbaum, 1 zum anderen."
        map[101233] = "Fasse die zwei leichtesten B\u00e4ume zusammen, mit den Gewichten %1\$s und %2\$s."
        map[101234] = "Gepr\u00fcft durch eine zweite Rechnung aus Entropien."
        map[101235] = "Integriere Term f\u00fcr Term."
        map[101236] =
            "Keine Stammfunktion in den \u00fcblichen Funktionen: das Integral durch Quadratur, mit gesicherten Stellen."
        // The escaped dollar signs store a literal $u$ and $dv$, dollar-delimited math; only %1$s
        // and %2$s are filled in. With "x" and "e^x" the result reads "Partielle Integration mit
        // $u$ = x und $dv$ = e^x."
        map[101237] = "Partielle Integration mit \$u\$ = %1\$s und \$dv\$ = %2\$s."
        map[101238] = "Potenzregel: \$x^n\$ wird zu \$x^{n+1}/(n+1)\$."
        map[101239] = "Substituiere \$u\$ = %1\$s, also \$du\$ = %2\$s."
        map[101240] = "Die Stammfunktion aus der Tabelle."
        // Three arguments in order: variable, lower bound, upper bound. With "x", "0", "1" this
        // reads "Integriere nach x von 0 bis 1." 101241 and 101302 use the same order.
        map[101241] = "Integriere nach %1\$s von %2\$s bis %3\$s."
        map[101242] = "Gepr\u00fcft: Das Polynom geht durch jeden Punkt."
        map[101243] =
            "Die dividierten Differenzen der Ordnung %1\$s: jeweils die Differenz zweier der vorigen Ordnung, geteilt durch die Differenz ihrer \u00e4u\u00dferen x-Werte."
        map[101244] =
            "Newtons Form: die erste dividierte Differenz jeder Ordnung mal die Faktoren (x \u2212 x\u2c7c) der Punkte davor."
        map[101245] = "Der kritische Wert zum Konfidenzniveau %1\$s."
        map[101246] = "Die Fehlerspanne: kritischer Wert mal Standardfehler."
        map[101247] = "Das Wilson-Intervall, das sein Niveau bei kleinen Stichproben besser einh\u00e4lt."
        // Example: [[2, 1], [1, 1]] has determinant 1. Swapping the diagonal and negating the
        // others gives [[1, −1], [−1, 2]], which 101249 then checks against the identity.
        map[101248] = "F\u00fcr eine 2 \u00d7 2-Matrix: die Diagonale tauschen, die anderen beiden Vorzeichen \u00e4ndern, durch die Determinante teilen."
        map[101249] = "Probe: A mal seine Inverse ist die Einheitsmatrix."
        map[101250] = "A neben der Einheitsmatrix umformen, bis links die Einheitsmatrix steht."
        map[101251] = "Die Umkehrfunktion ergibt %1\$s; jede volle Periode gibt eine weitere L\u00f6sung."
        map[101252] = "Weiter l\u00e4sst es sich nicht faktorisieren."
        map[101253] = "Bringe %1\$s allein auf eine Seite."
        map[101254] = "Bringe die Wurzel allein auf eine Seite."
        map[101255] =
            "Strikt diagonaldominant: In jeder Zeile ist |a\u1d62\u1d62| gr\u00f6\u00dfer als die Summe der anderen |a\u1d62\u2c7c|, also konvergiert das Verfahren f\u00fcr jeden Start."
        map[101256] = "Die exakte L\u00f6sung, zum Vergleich."
        map[101257] = "In Zeile %1\$s nicht strikt diagonaldominant: Diese hinreichende Bedingung entscheidet nichts."
        map[101258] = "Der Spektralradius der Iterationsmatrix T ist mindestens 1: Das Verfahren konvergiert nicht f\u00fcr jeden Start."
        map[101259] =
            "Der Spektralradius der Iterationsmatrix T ist kleiner als 1: Das Verfahren konvergiert f\u00fcr jeden Start."
        map[101260] = "Gleichung %1\$s nach %2\$s aufgel\u00f6st, rechts die Werte des vorigen Schritts."
        map[101261] =
            "Eine Jordan-Kette zu %1\$s: A \u2212 \u03bbI bildet jeden Vektor auf den vorigen ab, den ersten auf 0."
        map[101262] =
            "Die Ketten sind die Spalten von P, die Bl\u00f6cke die Diagonale von J: A = P\u00b7J\u00b7P\u207b\u00b9."
        map[101263] =
            "F\u00fcr %1\$s geben die R\u00e4nge der Potenzen von A \u2212 \u03bbI die Anzahl der Jordan-Bl\u00f6cke jeder Gr\u00f6\u00dfe."
        // Terms with p_i = 0 are left out, following the usual convention that 0·log(0/q_i) counts
        // as 0. Without that rule log 0 would enter the sum.
        map[101264] = "Die Divergenz: die Summe von p\u1d62\u00b7log(p\u1d62/q\u1d62) \u00fcber die Eintr\u00e4ge von p ungleich 0."
        // Example: for 4 and 6 the product is 24 and the ggT is 2, so the kgV is 12. Normiert
        // covers signs, so −4 and 6 also give 12.
        map[101265] = "Das kgV ist das Produkt geteilt durch den ggT, normiert."
        map[101266] = "Regel von L'Hospital: Leite Z\u00e4hler und Nenner ab."
        map[101267] = "Faktorisiere und k\u00fcrze den Faktor, der 0 ergibt."
        map[101268] = "Teile Z\u00e4hler und Nenner durch %1\$s; jeder verbleibende Bruch geht gegen 0."
        map[101269] = "Einsetzen ergibt %1\$s; das entscheidet noch nichts."
        map[101270] = "Die Funktion ist dort stetig: Setze %1\$s ein."
        map[101271] = "Setze die Kurve in das Feld ein und bilde das Skalarprodukt mit r\u2032(t)."
        map[101272] =
            "\u00dcber die Kurve: F \u00b7 n ds = (P\u00b7y\u2032 \u2212 Q\u00b7x\u2032) dt, mit n rechts der Durchlaufrichtung."
        map[101273] =
            "Das Feld ist der Gradient von \u03c6 = %1\$s: Das Integral ist \u03c6 am Ende minus \u03c6 am Anfang."
        map[101274] = "Seine L\u00e4nge ist die Bahngeschwindigkeit: ds = |r\u2032(t)| dt."
        map[101275] = "Leite die Kurve ab: ihr Geschwindigkeitsvektor r\u2032(t)."
        map[101276] = "Die Ecken des zul\u00e4ssigen Bereichs: wo sich zwei Randgeraden schneiden und jede Nebenbedingung gilt."
        map[101277] =
            "Beweis: die Zielfunktion als Kombination der Nebenbedingungen mit diesen Multiplikatoren; kein zul\u00e4ssiger Punkt ist besser."
        map[101278] = "Diese Multiplikatoren verbinden die Nebenbedingungen zu 0 \u2264 einer negativen Zahl: Kein Punkt erf\u00fcllt sie alle."
        map[101279] = "Das Simplex-Verfahren (exakte Br\u00fcche, Regel von Bland) gibt eine optimale Ecke."
        map[101280] =
            "Auf diesem Strahl gelten alle Nebenbedingungen weiter, und die Zielfunktion wird ohne Grenze besser."
        map[101281] = "Der Zielwert in jeder Ecke."
        map[101282] = "Probe: \u03c0\u00b7P = \u03c0."
        map[101283] = "Die Verteilung nach %1\$s Schritten: \u03c0\u2080\u00b7P\u207f."
        map[101284] = "Die station\u00e4re Verteilung l\u00f6st \u03c0\u00b7P = \u03c0 mit der Summe 1."
        map[101285] =
            "f(n) w\u00e4chst polynomiell langsamer als n^(log_b a): Fall 1, T(n) = \u0398(n^(log_b a))."
        // The text asserts k ≥ 0, and 101289 asserts k < 0. The sign of k chooses between the two
        // keys; passing a negative k here would print a false inequality.
        map[101286] =
            "f(n) = \u0398(n^(log_b a)\u00b7log^k n) mit k = %1\$s \u2265 0: Fall 2, ein Faktor log n mehr."
        // The text states the argument is below 1, so it fits only when the limit of a·f(n/b)/f(n)
        // is less than 1. For T(n) = 2T(n/2) + n² the ratio is 2·(n/2)²/n² = 1/2, giving "→ 1/2 <
        // 1".
        map[101287] =
            "f(n) w\u00e4chst polynomiell schneller als n^(log_b a), und a\u00b7f(n/b)/f(n) \u2192 %1\$s < 1 (Regularit\u00e4t): Fall 3, T(n) = \u0398(f(n))."
        map[101288] =
            "Berechne n^(log_b a), den Aufwand in den Bl\u00e4ttern des Rekursionsbaums, um f(n) damit zu vergleichen."
        map[101289] =
            "f(n) = \u0398(n^(log_b a)\u00b7log^k n) mit k = %1\$s < 0 liegt zwischen Fall 1 und Fall 2: Kein Fall des Master-Theorems greift (Akra-Bazzi gibt die Gr\u00f6\u00dfenordnung)."
        map[101290] =
            "Lies a (die Zahl der Teilprobleme), b (den Faktor, um den die Gr\u00f6\u00dfe schrumpft) und f(n) (den Aufwand au\u00dferhalb der rekursiven Aufrufe) ab."
        map[101291] = "Die Teilprobleme sind verschieden gro\u00df: Das Master-Theorem greift nicht (Akra-Bazzi schon)."
        map[101292] = "Wertiteration: Jeder Durchlauf wendet die Bellman-Optimalit\u00e4tsgleichung an, ab v\u2080 = 0."
        map[101293] =
            "Die gierige Strategie des letzten Durchlaufs, exakt \u00fcber ihr lineares Gleichungssystem bewertet (verbessert, bis keine Aktion besser ist)."
        map[101294] = "Die Bellman-Erwartungsgleichung als lineares Gleichungssystem."
        map[101295] =
            "Gepr\u00fcft: In jedem Zustand ist der Wert der gr\u00f6\u00dfte Aktionswert (die Bellman-Optimalit\u00e4tsgleichung)."
        map[101296] = "\u00dcbergangsmatrix und Belohnungsvektor der Strategie: jede Aktion mit ihrer Wahrscheinlichkeit gewichtet."
        map[101297] = "Die ersten Durchl\u00e4ufe, mit Br\u00fcchen."
        // Each doubled backslash stores one backslash, so the text reads $\frac{1}{b-a}\int_a^b
        // f(x)\,dx$. A single backslash before f or i is not a valid Kotlin escape and fails to
        // compile. A single backslash before the comma is also rejected.
        map[101298] = "Der Mittelwert: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        map[101299] = "Die Randverteilungen: die Zeilensummen und die Spaltensummen."
        map[101300] =
            "Die Transinformation: jede gemeinsame Wahrscheinlichkeit gegen das Produkt ihrer Randwahrscheinlichkeiten."
        map[101301] = "Setze %1\$s ein; das Fl\u00e4chen- oder Volumenelement ist %2\$s."
        map[101302] = "Integriere nach %1\$s von %2\$s bis %3\$s; die anderen Buchstaben bleiben fest."
        map[101303] =
            "Nicht jedes Integral hat eine Stammfunktion, die sich schreiben l\u00e4sst: Der Wert wird numerisch berechnet, mit den Ziffern, die seine Fehlerabsch\u00e4tzung sicher l\u00e4sst."
        map[101304] = "Multipliziere beide Seiten mit %1\$s."
        map[101305] = "Multipliziere beide Seiten mit dem Hauptnenner %1\$s."
        map[101306] = "Multipliziere alle Klammern aus."
        map[101307] = "Multipliziere zuerst zwei der Klammern aus."
        map[101308] = "Es gibt keine reelle L\u00f6sung; das sind die komplexen."
        map[101309] = "Es gibt keine L\u00f6sung."
        map[101310] = "Die Summe der Betr\u00e4ge in jeder Spalte: Die 1-Norm ist die gr\u00f6\u00dfte."
        map[101311] = "Die Frobeniusnorm: die Wurzel aus der Summe der Quadrate aller Eintr\u00e4ge."
        map[101312] = "A\u1d40 mit A multiplizieren: Seine Eigenwerte sind die Quadrate der Singul\u00e4rwerte von A."
        map[101313] = "Die Summe der Betr\u00e4ge in jeder Zeile: Die \u221e-Norm ist die gr\u00f6\u00dfte."
        map[101314] =
            "Die 2-Norm ist der gr\u00f6\u00dfte Singul\u00e4rwert, die Wurzel aus dem gr\u00f6\u00dften Eigenwert von A\u1d40A."
        map[101315] = "Die Norm des Vektors nach ihrer Definition."
        map[101316] = "Die Normale durch den Punkt mit dieser Steigung."
        map[101317] = "Die Normale steht senkrecht auf der Tangente: Ihre Steigung ist \$-1/f'(a)\$."
        map[101318] = "Die Tangente ist waagrecht, also ist die Normale die senkrechte Gerade \$x = a\$."
        map[101319] =
            "Die Spalten ohne Pivot ergeben die freien Variablen %1\$s; jede ergibt einen Basisvektor."
        map[101320] = "Die Ordnung teilt \u03c6(n), die Anzahl der zu n teilerfremden Reste."
        map[101321] = "Die Potenz k ergibt 1, k geteilt durch einen seiner Primfaktoren nicht: k ist die Ordnung."
        map[101322] = "Gepr\u00fcft: Die Vektoren haben die L\u00e4nge 1 und sind paarweise orthogonal."
        map[101323] =
            "%1\$s ohne seine Projektionen ist der Nullvektor: Er liegt im Spann der Vektoren davor und wird weggelassen."
        map[101324] = "Der erste Vektor bleibt, wie er ist."
        map[101325] = "Den Vektor durch seine L\u00e4nge teilen: ein Einheitsvektor."
        map[101326] =
            "Von %1\$s seine Projektionen auf die Vektoren davor abziehen: Was bleibt, ist zu ihnen orthogonal."
        map[101327] = "Zerlege in Partialbr\u00fcche."
        map[101328] = "Mit der Kettenregel nimmt die Gleichung ihre Normalform an."
        map[101329] =
            "Die charakteristische Gleichung a\u03bb\u00b2 \u2212 b\u03bb + c = 0 liefert die Steigungen der Charakteristiken."
        map[101330] = "Die Koeffizienten a, b, c der zweiten Ableitungen (der Hauptteil)."
        map[101331] = "Die Diskriminante b\u00b2 \u2212 4ac bestimmt den Typ."
        map[101332] =
            "Die Randbedingungen lassen nur diese Werte \u03bb\u2099 und Funktionen X\u2099 zu (ein Eigenwertproblem)."
        map[101333] = "Wo b\u00b2 \u2212 4ac < 0 ist, ist die Gleichung elliptisch."
        map[101334] =
            "Nur endlich viele Koeffizienten sind nicht 0: Die Summe erf\u00fcllt die Bedingung exakt."
        map[101335] =
            "Die \u00fcbrige Bedingung legt die Koeffizienten fest: eine Fourierreihe, jeder Koeffizient ein Integral."
        map[101336] = "Wo b\u00b2 \u2212 4ac > 0 ist, ist die Gleichung hyperbolisch."
        map[101337] =
            "Neue Variablen \u03be und \u03b7 entlang der Charakteristiken, eine lineare Variablentransformation."
        map[101338] = "Der andere Faktor zu jedem \u03bb\u2099, aus seiner eigenen Differentialgleichung."
        map[101339] = "Wo b\u00b2 \u2212 4ac = 0 ist, ist die Gleichung parabolisch."
        map[101340] =
            "Gepr\u00fcft: Die Summe der ersten Glieder erf\u00fcllt die Bedingung an diesen Stellen bis auf die angegebene Schranke."
        map[101341] =
            "Trenne die Variablen: ein Produkt aus Funktionen je einer Variablen; beide Seiten sind gleich einer Konstanten \u2212\u03bb."
        map[101342] =
            "Der station\u00e4re Zustand v \u00fcbernimmt die Randwerte; w = u \u2212 v hat an den Enden die Werte 0."
        map[101343] =
            "Jede Summe dieser Produkte l\u00f6st die Gleichung und die Randbedingungen: Superposition."
        map[101344] = "Der Kettenbruch von \u221ad ergibt die kleinste L\u00f6sung."
        map[101345] = "Ihre Potenzen ergeben alle anderen."
        map[101346] = "Addiere die Integrationskonstante \$C\$."
        map[101347] = "Polynomdivision durch %1\$s."
        map[101348] = "Potenzregel: \$x^n\$ wird zu \$n x^{n-1}\$."
        map[101349] = "Teile durch die Primzahl %1\$s."
        // Example: for 3 modulo 7, φ(7) = 6 has prime factors 2 and 3. Then 3^(6/2) = 27 ≡ 6 and
        // 3^(6/3) = 9 ≡ 2, neither is 1, so 3 is a primitive root.
        map[101350] =
            "%1\$s ist eine Primitivwurzel: Keine Potenz \u03c6(n)/q f\u00fcr einen Primfaktor q von \u03c6(n) ergibt 1."
        map[101351] =
            "%1\$s ist keine Primitivwurzel: Eine kleinere Potenz ergibt 1, oder sie hat einen Teiler mit n gemeinsam."
        map[101352] = "Produktregel mit \$u\$ = %1\$s und \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        map[101353] = "Eine Orthogonalbasis des Spanns, nach Gram-Schmidt."
        map[101354] = "Der Koeffizient l\u00e4ngs %1\$s: das Skalarprodukt mit ihm, geteilt durch sein L\u00e4ngenquadrat."
        map[101355] = "Gepr\u00fcft: Der Rest v \u2212 p ist zu jedem Vektor orthogonal, auf den projiziert wurde."
        map[101356] =
            "Die Mitternachtsformel (abc-Formel) mit \$a\$ = %1\$s, \$b\$ = %2\$s und \$c\$ = %3\$s."
        map[101357] =
            "Quotientenregel mit \$u\$ = %1\$s und \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        map[101358] = "Potenziere beide Seiten mit %1\$s."
        map[101359] = "An diesem Wert der Rang, f\u00fcr sich gerechnet."
        map[101360] =
            "Auf Stufenform bringen: Die Stufenform hat %1\$s Pivots, also so viele unabh\u00e4ngige Zeilen und Spalten."
        map[101361] =
            "Wo der Rang kleiner ist, ist jeder Minor dieser Gr\u00f6\u00dfe 0, auch dieser: %1\$s."
        map[101362] = "Probieren der Teiler des konstanten Glieds: %1\$s ist eine Nullstelle."
        map[101363] = "Mit a\u2099 = r\u207f wird die Rekursion zu ihrer charakteristischen Gleichung."
        map[101364] = "Die Anfangswerte legen die Konstanten fest."
        map[101365] = "Die allgemeine L\u00f6sung: ein Glied f\u00fcr jede Nullstelle."
        map[101366] = "Eine partikul\u00e4re L\u00f6sung f\u00fcr die rechte Seite."
        map[101367] = "Ihre Nullstellen."
        map[101368] = "Nimm auf beiden Seiten den Kehrwert."
        map[101369] = "Der Achsenabschnitt: die Gerade geht durch den Mittelpunkt der Daten."
        map[101370] = "Die Steigung aus den Summen."
        map[101371] = "Die Summen von x, y, den Produkten xy und den Quadraten x\u00b2."
        map[101372] = "Das Ergebnis."
        map[101373] = "Ziehe auf beiden Seiten die Wurzel mit dem Wurzelexponenten %1\$s."
        map[101374] = "Die Nullstellen %1\$s ergeben die Faktoren \$a(x - x_1)(x - x_2)\$."
        map[101375] =
            "Gleichung %1\$s nach %2\$s aufgel\u00f6st, rechts jeder Wert so neu, wie er schon ist."
        map[101376] = "Setze eine Potenzreihe um die Stelle an und setze sie in die Gleichung ein."
        map[101377] = "Der Koeffizientenvergleich gibt sie einen nach dem anderen (die ersten frei oder aus den Anfangswerten)."
        map[101378] = "Der Koeffizientenvergleich jeder Potenz gibt eine Rekursion f\u00fcr die Koeffizienten."
        map[101379] = "Die beiden Seiten sind nicht gleich; wo Werte der Buchstaben stehen, unterscheiden sie sich dort."
        map[101380] = "Beide Seiten sind gleich."
        map[101381] = "Das Vorzeichen zwischen diesen Stellen."
        map[101382] = "Vereinfache."
        map[101383] = "Gepr\u00fcft: Die Eintr\u00e4ge ergeben zusammen 1."
        map[101384] = "Jede Exponentialfunktion durch ihre Summe geteilt."
        map[101385] = "Die Exponentialfunktion jedes Eintrags."
        map[101386] = "Die L\u00f6sung."
        map[101387] = "Die L\u00f6sungsmenge."
        map[101388] = "Die L\u00f6sungen."
        map[101389] = "Alle L\u00f6sungen: eine f\u00fcr jede ganze Zahl \$k\$."
        map[101390] = "L\u00f6se eine Gleichung nach %1\$s auf."
        map[101391] = "Die zweiten Ableitungen an den Punkten."
        map[101392] =
            "Die kubische Funktion auf %1\$s aus y\u1d62, der Steigung b\u1d62 und M\u1d62, M\u1d62\u208a\u2081."
        map[101393] =
            "Die zweiten Ableitungen M\u1d62 an den inneren Punkten l\u00f6sen dieses tridiagonale System; ein nat\u00fcrlicher Spline hat M = 0 an beiden Enden."
        map[101394] = "Die Breiten der Intervalle, h\u1d62 = x\u1d62\u208a\u2081 \u2212 x\u1d62."
        map[101395] =
            "Quadriere beide Seiten. Dabei k\u00f6nnen Werte dazukommen, die keine L\u00f6sungen sind; darum wird am Ende jeder gepr\u00fcft."
        map[101396] = "Ziehe auf beiden Seiten die Quadratwurzel: plus und minus."
        map[101397] = "Bringe alles auf eine Seite."
        map[101398] = "Die Aufgabe, wie sie geschrieben ist."
        map[101399] = "Der Mittelwert: die Summe durch die Anzahl."
        // Example: for an even count such as 1, 3, 5, 7 the median is (3 + 5) / 2 = 4. For an odd
        // count it is the middle value of the sorted list from 101402.
        map[101400] = "Der Median: der mittlere Wert oder der Mittelwert der beiden mittleren."
        map[101401] = "Die Standardabweichung ist ihre Wurzel."
        map[101402] = "Die Werte der Gr\u00f6\u00dfe nach."
        // The divisor is n − 1, not n. For 2, 4, 6 the mean is 4, the squared deviations sum to 4
        // + 0 + 4 = 8, and 8 / 2 = 4; the standard deviation in 101401 is then 2.
        map[101403] = "Die Stichprobenvarianz: die quadrierten Abweichungen vom Mittelwert, durch n \u2212 1 geteilt."
        map[101404] = "Setze das f\u00fcr %1\$s in die anderen Gleichungen ein."
        map[101405] = "Schreibe \$u\$ f\u00fcr %1\$s."
        map[101406] = "Subtrahiere %1\$s auf beiden Seiten."
        map[101407] = "Summenregel: Leite Term f\u00fcr Term ab."
        map[101408] = "Seine L\u00e4nge ist das Fl\u00e4chenelement: dS = |r_u \u00d7 r_v| du dv."
        map[101409] = "Setze die Fl\u00e4che in das Feld ein und bilde das Skalarprodukt mit der Normalen r_u \u00d7 r_v."
        map[101410] = "Ihr Kreuzprodukt ist der Normalenvektor r_u \u00d7 r_v."
        map[101411] = "Die partiellen Ableitungen der Fl\u00e4che r(u, v)."
        map[101412] = "Zur\u00fcck multipliziert: U\u00b7\u03a3\u00b7V\u1d40 ist A."
        map[101413] =
            "Multipliziere A mit seiner Transponierten: A\u1d40A ist symmetrisch, und seine Eigenwerte sind die Quadrate der Singul\u00e4rwerte."
        map[101414] =
            "Jede Spalte von U ist A\u00b7v geteilt durch ihren Singul\u00e4rwert; der Rest von U erg\u00e4nzt sie zu einer Orthonormalbasis."
        map[101415] =
            "Die Spalten von V sind orthonormale Eigenvektoren von A\u1d40A, in der Reihenfolge der Singul\u00e4rwerte."
        map[101416] =
            "Die Singul\u00e4rwerte sind die Wurzeln der Eigenwerte von A\u1d40A, der gr\u00f6\u00dfte zuerst."
        map[101417] = "Vertausche die beiden Seiten."
        // The text is identical to 101364. Each key is still looked up on its own, so both must be
        // kept in step by hand.
        map[101418] = "Die Anfangswerte legen die Konstanten fest."
        map[101419] =
            "Jeder Eigenwert und seine Eigenvektoren geben L\u00f6sungen e^(\u03bbt)\u00b7v; ihre Kombination mit Konstanten ist die allgemeine L\u00f6sung."
        map[101420] =
            "Schreibe das System als x\u2032 = A\u00b7x (+ b) mit seiner Koeffizientenmatrix."
        map[101421] = "Das Gleichungssystem."
        map[101422] = "Die Ableitung aus der Tabelle."
        map[101423] = "Nimm auf beiden Seiten den nat\u00fcrlichen Logarithmus."
        map[101424] = "Logarithmiere beide Seiten zur Basis %1\$s."
        map[101425] = "Klammere %1\$s aus."
        map[101426] = "Die Tangente: \$y = f(a) + f'(a)(x - a)\$."
        map[101427] = "Der Punkt der Kurve an der Stelle %1\$s."
        map[101428] = "Die Steigung ist die Ableitung dort."
        map[101429] = "Die Freiheitsgrade."
        map[101430] = "Die Nullhypothese H\u2080 und die Alternative H\u2081."
        map[101431] = "p liegt nicht unter dem Signifikanzniveau %1\$s: H\u2080 wird nicht verworfen."
        map[101432] =
            "Der p-Wert: die Wahrscheinlichkeit, unter H\u2080 eine mindestens so extreme Teststatistik zu erhalten."
        map[101433] = "p liegt unter dem Signifikanzniveau %1\$s: H\u2080 wird verworfen."
        map[101434] = "Die Stichprobe: Umfang, Mittelwert und Standardabweichung."
        map[101435] = "Die Teststatistik, aus den Daten berechnet."
        map[101436] =
            "Die Tangentialebene ist die Ebene durch den Punkt mit dieser Normalen: n \u00b7 ((x, y, z) \u2212 P) = 0."
        map[101437] =
            "Schreibe die Fl\u00e4che z = f(x, y) als F(x, y, z) = f(x, y) \u2212 z = 0."
        map[101438] = "Der Gradient von F in %1\$s steht dort senkrecht auf der Fl\u00e4che."
        map[101439] = "Die Spur ist die Summe der Diagonaleintr\u00e4ge."
        map[101440] = "Zwei Winkel haben diesen Sinus, und jeder ergibt ein Dreieck."
        map[101441] = "Die Winkel ergeben zusammen 180\u00b0."
        map[101442] = "Die Fl\u00e4che: die H\u00e4lfte des Produkts zweier Seiten und des Sinus des Winkels zwischen ihnen."
        map[101443] = "Der Kosinussatz."
        map[101444] = "Der Sinussatz."
        map[101445] = "Sinus und Kosinus liegen zwischen \$-1\$ und \$1\$: Hier gibt es keine L\u00f6sung."
        map[101446] = "Zwei Zahlen mit dem Produkt %1\$s und der Summe %2\$s ergeben die Faktoren."
        map[101447] =
            "Wie stark das Ergebnis von jeder Konstante abh\u00e4ngt, mal deren Unsicherheit, addiert: h\u00f6chstens so viel Unsicherheit."
        map[101448] = "Eine Einheit in der anderen geschrieben."
        map[101449] = "Eine Temperatur \u00fcber Kelvin, mit den Verschiebungen ihrer Skalen."
        map[101450] = "Scheiben um die x-Achse: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        map[101451] = "Schalen um die y-Achse: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        map[101452] = "Ein fr\u00fcherer Schritt dieser Rechenkette stimmt nicht."
        map[101453] = "Ein Produkt ist 0, wenn einer seiner Faktoren 0 ist."
        map[101454] = "Dieses Gleichungssystem hat keine L\u00f6sung."

        map[101455] = "Berechnen"
        map[101456] = "Das Geschriebene konnte nicht gelesen werden. Schreibe es noch einmal und kreise es neu ein."
        map[101457] = "Ergebnis einf\u00fcgen"
        map[101458] = "Alle Werkzeuge"
        map[101459] = "Mit Finger zeichnen"
        map[101460] = "Anmerkungswerkzeuge"
        map[101461] = "Dunkel"
        map[101462] = "Dunkles Schieferpapier und sanft helle Schrift"
        map[101463] = "Dunkle Designs"
        map[101464] =
            "Get\u00f6nte und dunkle Designs passen auch die Farben von Abbildungen an. W\u00e4hle \u201eHell\u201c f\u00fcr die Originalfarben des Dokuments."
        map[101465] = "Wald"
        map[101466] = "Tiefgr\u00fcnes Papier und mintfarbene Akzente"
        map[101467] = "Ein Design f\u00fcr die App, die Dokumentseiten und das Schreibpapier."
        map[101468] = "Lackgold"
        map[101469] = "Rotbrauner Lackgrund und kaiserliches Gold"
        map[101470] = "Hell"
        map[101471] = "K\u00fchles wei\u00dfes Papier und tiefgraue Schrift"
        map[101472] = "Helle Designs"
        map[101473] = "Papier"
        map[101474] = "Buchpapier, warme Tinte und das Gef\u00fchl einer gedruckten Seite"
        map[101475] = "Sepia"
        map[101476] = "Warmes cremefarbenes Papier und braune Akzente"
        map[101477] = "Design"
        map[101478] = "Zinnoberhof"
        map[101479] = "Kaisergelbe Seide, Zinnober und Gold"

        // The first two escapes are one UTF-16 surrogate pair that encodes a single character
        // above U+FFFF. They must stay adjacent and in this order, or the text holds unpaired
        // surrogates that render as replacement glyphs.
        map[101480] = "\ud83e\uddee Kreis geschlossen \u2022 Anheben zum Berechnen"
        map[101481] = "\u2b55 Formel zum Berechnen einkreisen"
        // From here to 101493 most placeholders are %d. Under java.util.Formatter those arguments
        // must be integral, such as Int or Long; a Float or Double throws
        // IllegalFormatConversionException. With 45 this entry gives "45° diagonal".
        map[101482] = "%1\$d\u00b0 diagonal"
        map[101483] = "%1\$d\u00b0 waagerecht"
        // U+FE0F is a variation selector that asks for emoji presentation of the character just
        // before it. It must stay directly after that character.
        map[101484] = "\u2702\ufe0f Kreis geschlossen \u2022 Anheben zum Radieren"
        map[101485] = "\u2b55 Zum Radieren einkreisen"
        // The two integers are shown as a coordinate pair, argument 1 first. The same order holds
        // in 101487 and 101488, and both must be integral for %d.
        map[101486] = "\u2725 Figur verschieben \u2022 (%1\$d, %2\$d)"
        map[101487] = "\u2725 Achsen verschieben \u2022 (%1\$d, %2\$d)"
        map[101488] = "\u2725 Tabelle verschieben \u2022 (%1\$d, %2\$d)"
        map[101489] = "%1\$d\u00b0 Strahl"
        map[101490] = "\u2921 Radius \u2022 r = %1\$d"
        map[101491] = "\u2921 Gr\u00f6\u00dfe \u2022 %1\$d \u00d7 %2\$d"
        // Unlike 101491, both placeholders here are %s, so this entry accepts any argument type,
        // including text that is already formatted.
        map[101492] = "\u2921 Tabelle \u2022 %1\$s \u00d7 %2\$s"
        map[101493] = "%1\$d\u00b0 senkrecht"

        // 101455 holds the same word as this key, but the two are separate keys, so editing one
        // leaves the other as it is.
        map[101494] = "Berechnen"
        map[101495] = "Seitenanmerkungen l\u00f6schen"
        map[101496] = "Blatt leeren"
        map[101497] = "Schlie\u00dfen"
        map[101498] = "Farbe"
        map[101499] = "Farbe hinzuf\u00fcgen"

    }
}
