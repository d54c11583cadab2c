package com.belbetix.mathcanvas.desktop

/**
 * Dutch message table. Ids run from 100300 to 100599 without gaps, which gives 300 entries, all
 * filled by fillMessages.
 */
class Resources_nl {

    // Puts the Dutch message strings into the map, keyed by message id.
    private fun fillMessages(m: HashMap<Int, String>) {
        // The \$ keeps Kotlin from reading $s as a string template. At runtime this reads "%1$s",
        // an explicit argument index in java.util.Formatter style. Here %1 is filled first and %2
        // second.
        m[100300] = "%1\$s: de id \u201c%2\$s\u201d wordt twee keer gebruikt."
        m[100301] =
            "%1\$s: pagina %2\$d bestaat niet in het document (%3\$d pagina\u2019s)."
        // The indices appear out of order on purpose. %2$d, the pdf's page count, is read before
        // %1$d, the bundle's count. Because each placeholder is tied to its argument position, the
        // Dutch word order can differ without changing how the arguments are passed.
        m[100302] = "De pdf heeft %2\$d pagina\u2019s, volgens de bundel %1\$d."
        // The size limit is written into the text and is not an argument, so this message does not
        // change if a limit used elsewhere changes.
        m[100303] = "De pdf in de bundel is groter dan 512 MB."
        m[100304] = "De pdf in de bundel kan niet worden gelezen."
        m[100305] =
            "Kader \u201c%1\$s\u201d heeft dezelfde sectie en hetzelfde label als kader \u201c%2\$s\u201d."
        m[100306] =
            "Kader \u201c%1\$s\u201d: de sectie \u201c%2\$s\u201d staat niet in de inhoudsopgave."
        m[100307] =
            "Kader \u201c%1\$s\u201d: alleen opgaven kunnen een uitwerking hebben."
        m[100308] = "Er is niet genoeg vrije opslagruimte voor deze bundel."
        m[100309] = "De bundel bevat te veel bestanden."
        m[100310] = "Kader \u201c%1\$s\u201d laat een gat open onder \u201c%2\$s\u201d."
        m[100311] = "Kader \u201c%1\$s\u201d overlapt \u201c%2\$s\u201d."
        m[100312] =
            "De kaders \u201c%1\$s\u201d en \u201c%2\$s\u201d zijn delen van \u00e9\u00e9n opgave, maar hebben verschillende zijkanten."
        m[100313] = "De bundel bevat een bestand met een onveilige naam."
        m[100314] = "De bundel kon niet worden ge\u00efmporteerd."
        // This is the same sentence as 100314 with a trailing %1$s for extra detail. The two ids
        // let a caller show the message with or without that detail.
        m[100315] =
            "De bundel kon niet worden ge\u00efmporteerd. %1\$s"
        m[100316] = "Dat document staat niet meer in je bibliotheek."
        m[100317] = "Niet ge\u00efmporteerd"
        m[100318] = "Je bibliotheek en je werk zijn ongewijzigd."
        m[100319] = "\u201c%1\$s\u201d staat er al."
        m[100320] =
            "Overslaan laat het boek ongewijzigd in je bibliotheek. Vervangen verwijdert het, inclusief notities, kaders en opgeslagen werk, en importeert deze bundel in de plaats ervan."
        m[100321] = "Al in je bibliotheek"
        m[100322] = "Bundel importeren"
        m[100323] = "Meer over bundels"
        m[100324] =
            "Een bundel (.mcbundle) is een pdf waarin de opgaven, vragen, bladwijzers, context en inhoud al zijn gemarkeerd, gemaakt met Slate Studio, net als de boeken van de Vellum Press-bibliotheek: voor wiskunde en alle andere STEM-vakken. De bundel blijft in deze app op je apparaat (er wordt niets ge\u00fcpload). Wat hij meebrengt, bewerk je net als je eigen kaders. De opgaven van een boek houden de nummers uit het boek en zijn vergrendeld; uitwerkingen uit een bundel zijn ook vergrendeld. Controleren gebruikt gekoppelde uitwerkingen als referentie. Het sleutelsymbool tussen de panelen toont ze na een waarschuwing."
        m[100325] = "Bundel"
        m[100326] = "Geen kaders gemarkeerd"
        m[100327] = "Openen"
        // %1$d is an integer. In 100329 below the same number comes with a %2$s title, so both
        // entries should keep the same numbering for %1.
        m[100328] = "Inhoudsitem %1\$d"
        m[100329] = "Inhoudsitem %1\$d (\u201c%2\$s\u201d)"
        m[100330] = "Controleren"
        m[100331] = "Lezen"
        m[100332] = "Opslaan"
        m[100333] = "Al up-to-date"
        m[100334] = "Bundel wordt ge\u00efmporteerd"
        m[100335] = "Aanname: hoeken in graden"
        m[100336] = "Aanname: e is een variabele"
        m[100337] = "Aanname: e is het getal van Euler"
        m[100338] = "Aanname: i is een variabele"
        m[100339] = "Aanname: i is de imaginaire eenheid"
        // The text is identical to 100343. Each id is looked up on its own, so editing one does
        // not change the other.
        m[100340] = "Aanname: f x\u00b2 betekent %1\$s"
        m[100341] = "Aanname: log is de natuurlijke logaritme"
        m[100342] = "Aanname: log met grondtal 10"
        m[100343] = "Aanname: f x\u00b2 betekent %1\$s"
        m[100344] = "Aanname: hoeken in radialen"
        // The text ends with a colon and no full stop, so whatever is shown after it reads as a
        // continuation.
        m[100345] = "Oneindig veel oplossingen, %1\$s:"
        m[100346] =
            "Geen oplossing: de randvoorwaarden spreken elkaar tegen."
        m[100347] = "Precies \u00e9\u00e9n oplossing:"
        m[100348] = "Voor %1\$s:"
        m[100349] = "voor elke %1\$s"
        m[100350] = "Geen oplossing"
        m[100351] = "Karakteristiek polynoom: %1\$s"
        m[100352] = "Verwachte frequenties als H\u2080 geldt:"
        m[100353] = "Berekening wissen"
        m[100354] = "Kolomruimte: %1\$s"
        m[100355] =
            "De kleurtint is het argument van %1\$s, rood waar het een positief getal is; donker bij een nulpunt, licht bij een pool. Rond een nulpunt (\u25cb) van orde k gaan de kleuren k keer rond, rond een pool (\u00d7) de andere kant op."
        m[100356] = "Kleurweergave van %1\$s"
        m[100357] =
            "In het vierkant liggen meer nulpunten en polen dan er vermeld staan."
        m[100358] = "Geen polen in het vierkant."
        m[100359] = "Geen nulpunten in het vierkant."
        m[100360] = "Enkelvoudige polen: %1\$s"
        // The order is an integer in %1$d and the points are in %2$s. 100364 uses the same layout
        // for zeros, and 100360 and 100363 cover the simple cases with only %1$s.
        m[100361] = "Polen van orde %1\$d: %2\$s"
        m[100362] = "Het vierkant: %1\$s"
        m[100363] = "Enkelvoudige nulpunten: %1\$s"
        m[100364] = "Nulpunten van orde %1\$d: %2\$s"
        m[100365] = "Alle oplossingen, als resten modulo %1\$s."
        m[100366] = "Geen geheel getal lost dit op."
        m[100367] = "Asymptoten"
        m[100368] = "Halve assen"
        m[100369] = "Middelpunt"
        m[100370] = "Een cirkel"
        m[100371] = "Richtlijn"
        m[100372] = "Excentriciteit"
        m[100373] = "Een ellips"
        m[100374] = "Brandpunten"
        m[100375] = "Brandpunt"
        m[100376] = "Een hyperbool"
        m[100377] = "Een parabool"
        m[100378] = "Straal"
        m[100379] = "In standaardvorm"
        m[100380] = "De assen zijn gedraaid over %1\$s."
        m[100381] = "Top"
        m[100382] = "Atomaire massaconstante"
        m[100383] = "Constante van Avogadro"
        m[100384] = "Bohrmagneton"
        m[100385] = "Bohrstraal"
        m[100386] = "Constante van Boltzmann"
        m[100387] = "Frequentie van de hyperfijnovergang van cesium-133"
        m[100388] = "Klassieke elektronstraal"
        m[100389] = "Comptongolflengte"
        m[100390] = "Exact, uit de defini\u00ebrende constanten: %1\$s"
        m[100391] = "Elektronmassa"
        m[100392] = "Elementaire lading"
        m[100393] = "Exact: bij definitie vastgelegd."
        m[100394] = "Constante van Faraday"
        m[100395] = "Fijnstructuurconstante"
        m[100396] = "Molaire gasconstante"
        m[100397] = "Gravitatieconstante"
        m[100398] = "Hartree-energie"
        // There are two arguments. %1$s is the absolute standard uncertainty and %2$s is the
        // relative one, in that order.
        m[100399] =
            "Gemeten: standaardonzekerheid %1\$s, relatief %2\$s (de cijfers tussen haakjes)."
        m[100400] = "Neutronmassa"
        m[100401] = "Kernmagneton"
        m[100402] = "Constante van Planck"
        m[100403] = "Protonmassa"
        m[100404] = "Gereduceerde constante van Planck"
        m[100405] = "Exact; het laatst getoonde cijfer is afgerond."
        m[100406] = "Rydbergconstante"
        m[100407] =
            "Het getal in SI-eenheden: de eenheden zelf worden niet meegenomen."
        m[100408] = "Waarde aanbevolen door CODATA 2022 (NIST)."
        m[100409] = "Lichtsnelheid in vacu\u00fcm"
        m[100410] = "Standaardvalversnelling"
        m[100411] = "Constante van Stefan-Boltzmann"
        m[100412] = "Gebruikte constanten (CODATA 2022): %1\$s."
        m[100413] = "Magnetische permeabiliteit van het vacu\u00fcm"
        m[100414] = "Elektrische permittiviteit van het vacu\u00fcm"
        m[100415] =
            "De cijfers tussen haakjes zijn een bovengrens voor de standaardonzekerheid, afgeleid uit de onzekerheden van de gemeten constanten."
        m[100416] = "Exact: er komen alleen exacte constanten in voor."
        m[100417] = "De grootste waarde hiervan"
        m[100418] = "De kleinste waarde hiervan"
        m[100419] = "Onder de voorwaarde %1\$s"
        m[100420] = "Kopi\u00ebren"
        m[100421] = "Lokaal maximum"
        m[100422] = "Lokaal minimum"
        m[100423] = "Geen kritieke punten"
        m[100424] = "Zadelpunt"
        m[100425] =
            "Niet te bepalen: de test met de tweede afgeleiden geeft hier geen uitsluitsel"
        m[100426] = "Volgens de stelling van Akra-Bazzi."
        m[100427] = "Geval %1\$s van het mastertheorema."
        m[100428] =
            "Geen enkel geval van het mastertheorema is van toepassing: %1\$s ligt tussen geval 1 en geval 2."
        m[100429] =
            "Geen enkel geval van het mastertheorema is van toepassing: de deelproblemen zijn verschillend groot."
        m[100430] =
            "Gecontroleerd: het quoti\u00ebnt stabiliseert naarmate n groeit."
        m[100431] =
            "De methode gebruikte al haar stappen zonder tot rust te komen."
        m[100432] = "De iteratie komt niet tot rust: ze divergeert."
        m[100433] = "Het dichtstbijzijnde exacte minimum: %1\$s"
        m[100434] = "De methode kwam al v\u00f3\u00f3r de laatste stap tot rust."
        m[100435] =
            "Elke getoonde decimaal is zeker: de berekening bewijst het."
        m[100436] = "Meer decimalen"
        m[100437] = "De munten: %1\$s"
        m[100438] = "verwijderen"
        m[100439] = "De bewerkingen:"
        m[100440] =
            "Dit bedrag is met deze munten niet te vormen."
        m[100441] = "invoegen"
        m[100442] = "De voorwerpen %1\$s, met totaal gewicht %2\$s."
        m[100443] = "behouden"
        m[100444] = "Een langste gemeenschappelijke deelrij: %1\$s"
        m[100445] = "vervangen"
        m[100446] =
            "Schrijf met de toetsen hieronder. Met een tik zet je de cursor waar je hem wilt."
        m[100447] = "Eigenvectoren: %1\$s"
        m[100448] = "centrum: gesloten banen, stabiel maar niet aantrekkend"
        m[100449] = "stabiele ontaarde knoop"
        m[100450] = "instabiele ontaarde knoop"
        m[100451] = "niet ge\u00efsoleerd: een lijn van evenwichtspunten"
        m[100452] = "stabiele knoop"
        m[100453] = "instabiele knoop"
        m[100454] = "zadelpunt, instabiel"
        m[100455] = "stabiele spiraal"
        m[100456] = "instabiele spiraal"
        m[100457] = "stabiele ster"
        m[100458] = "instabiele ster"
        m[100459] =
            "niet te bepalen: de linearisatie geeft geen uitsluitsel"
        m[100460] = "Evenwichtspunt in %1\$s: %2\$s"
        m[100461] = "Eigenwaarden van de linearisatie: %1\$s"
        m[100462] =
            "Kies een gebied en een onderwerp en tik dan op een voorbeeld: het gaat naar de editor en wordt meteen uitgerekend. Pas het daar aan voor je eigen opgave."
        m[100463] = "Abundant: de echte delers tellen op tot meer dan het getal."
        m[100464] = "In basis 2 en basis 16"
        m[100465] = "Defici\u00ebnt: de echte delers tellen op tot minder dan het getal."
        m[100466] = "Aantal delers"
        m[100467] = "Delers"
        m[100468] = "M\u00f6biusfunctie"
        m[100469] = "%1\$s is geen priemgetal."
        m[100470] = "Perfect: de echte delers tellen op tot het getal zelf."
        m[100471] = "Indicator van Euler"
        m[100472] = "%1\$s is een priemgetal."
        m[100473] = "De priemgetallen ervoor en erna"
        m[100474] = "Som van de delers"
        m[100475] = "Een kwadraat."
        m[100476] = "Constante oplossingen: %1\$s"
        m[100477] = "Faseportret van %1\$s"
        m[100478] = "Richtingsveld van %1\$s"
        m[100479] =
            "Sleep om te verschuiven, knijp om te zoomen, tik twee keer om opnieuw te beginnen; tik op een punt voor de oplossingskromme door dat punt."
        m[100480] = "\u25cf een evenwichtspunt dat aantrekt, \u25cb een dat niet aantrekt."
        m[100481] = "Geen evenwichtspunt."
        m[100482] =
            "De evenwichtspunten konden niet exact worden bepaald."
        m[100483] = "Annu\u00efteitenlening: gelijke termijnbedragen"
        m[100484] = "Cumulatief"
        m[100485] = "Restschuld eind"
        m[100486] = "Restschuld begin"
        m[100487] = "Afschrijving"
        m[100488] = "Rente"
        m[100489] = "Termijnbedrag"
        m[100490] = "Periode"
        m[100491] = "Aflossing"
        m[100492] = "Boekwaarde eind"
        m[100493] = "Boekwaarde begin"
        m[100494] = "Jaar"
        m[100495] = "Degressieve afschrijving"
        m[100496] = "Lineaire lening: gelijke aflossingen"
        m[100497] =
            "Afgerond op de cent: het laatste jaar, %1\$s, neemt de overgebleven centen, zodat de boekwaarde op de restwaarde eindigt."
        m[100498] =
            "Afgerond op de cent: het laatste termijnbedrag, %1\$s, vangt de afronding op, zodat de schuld op 0.00 eindigt."
        // %1$s is the rounded amount per period and %2$s is the exact value. Swapping the
        // arguments would swap the two numbers in the sentence.
        m[100499] = "Het vaste bedrag per periode: %1\$s, precies %2\$s"
        m[100500] = "Lineaire afschrijving"
        m[100501] = "Totaal"
        m[100502] = "De punten en de best passende kromme"
        m[100503] = "Residuen, punt voor punt: %1\$s"
        m[100504] = "Minimale snede %1\$s, de kanten %2\$s"
        m[100505] = "Stroom en capaciteit op elke kant:"
        m[100506] = "Vergrotende paden:"
        // This is the same Dutch word as 100367, and 100523 matches 100490. The ids stay separate
        // so each place can be reworded on its own.
        m[100507] = "Asymptoten"
        m[100508] =
            "Elke eigenschap wordt exact bepaald en gecontroleerd; wat niet zeker vast te stellen is, ontbreekt."
        m[100509] = "Concaaf (buigt omlaag) op"
        m[100510] = "Convex (buigt omhoog) op"
        m[100511] = "Dalend op"
        m[100512] = "Domein"
        m[100513] = "Gedrag in het oneindige"
        m[100514] = "even: symmetrisch in de y-as"
        m[100515] = "Stijgend op"
        m[100516] = "Buigpunten"
        m[100517] = "Inverse functie"
        m[100518] = "Lokale maxima"
        m[100519] = "Lokale minima"
        m[100520] = "noch even, noch oneven"
        m[100521] = "geen"
        m[100522] = "oneven: puntsymmetrisch in de oorsprong"
        m[100523] = "Periode"
        m[100524] = "Bereik"
        m[100525] = "Symmetrie"
        m[100526] = "Snijpunt met de y-as"
        m[100527] = "Nulpunten"
        m[100528] = "Alle gebieden"
        m[100529] = "Geen functie past."
        m[100530] = "Functies zoeken"
        m[100531] = "Adjacentiematrix:"
        m[100532] = "Bipartiet, met de delen %1\$s"
        m[100533] = "Chromatisch getal %1\$s, zo gekleurd in de afbeelding"
        m[100534] = "De kliek %1\$s heeft zoveel kleuren nodig."
        m[100535] = "Niet samenhangend; de componenten: %1\$s"
        m[100536] = "Samenhangend."
        m[100537] = "Geen topologische sortering: de cykel %1\$s"
        m[100538] = "Hij bevat een cykel."
        m[100539] = "Graden: %1\$s"
        m[100540] = "Eulercircuit: %1\$s"
        m[100541] = "Geen Eulerpad: de kanten hangen niet samen."
        m[100542] = "Geen Eulerpad: deze knopen hebben oneven graad: %1\$s"
        m[100543] = "Eulerpad: %1\$s"
        m[100544] = "Een bos: geen cykels."
        m[100545] = "Ingraden en uitgraden: %1\$s"
        m[100546] = "Niet bipartiet: de oneven cykel %1\$s"
        m[100547] = "Niet planair: hij bevat een subdivisie van %1\$s"
        m[100548] = "Planair: %1\$s"
        m[100549] = "Gradenrij: %1\$s"
        m[100550] = "Sterk samenhangende componenten: %1\$s"
        m[100551] = "Topologische sortering: %1\$s"
        m[100552] = "Een boom: samenhangend en zonder cykels."
        m[100553] = "Handleiding en voorbeelden"
        m[100554] = "Inhoud"
        m[100555] =
            "De functies en het handboek zijn voorlopig in het Engels. Ze komen ook in jouw taal."
        m[100556] = "Volgend hoofdstuk"
        m[100557] = "Het volledige handboek openen"
        m[100558] = "Vorig hoofdstuk"
        m[100559] = "Handleiding"
        m[100560] = "Elke functie met voorbeelden om te proberen, en het volledige handboek"
        m[100561] = "Functies"
        m[100562] = "Handboek"
        m[100563] = "Wat de Rekenmachine kan"
        m[100564] = "Proberen"
        m[100565] = "Codewoord"
        m[100566] = "Symbool"
        m[100567] = "De codeboom"
        m[100568] = "Gewicht"
        m[100569] =
            "Gecontroleerd in elk punt; de vormen van Newton en Lagrange komen overeen."
        m[100570] = "Graad %1\$d"
        m[100571] = "Gedeelde differenties:"
        m[100572] = "Lagrange-basispolynomen, %1\$s:"
        m[100573] = "Vorm van Newton:"
        m[100574] = "De punten en het polynoom dat erdoor gaat"
        m[100575] = "Het betrouwbaarheidsinterval op de getallenlijn"
        m[100576] = "In %1\$s, %2\$s: het dekpunt trekt aan."
        m[100577] =
            "De matrix is strikt diagonaaldominant: de methode convergeert voor elke startvector."
        m[100578] = "Grootste afwijking daarvan: %1\$s"
        m[100579] = "De exacte oplossing: %1\$s"
        m[100580] = "In %1\$s, %2\$s: deze test geeft geen uitsluitsel."
        m[100581] =
            "De matrix is niet strikt diagonaaldominant (rij %1\$s): deze voldoende voorwaarde geeft geen uitsluitsel."
        m[100582] = "%1\$s: de methode convergeert niet voor elke startvector."
        m[100583] = "%1\$s: de methode convergeert voor elke startvector."
        m[100584] = "In %1\$s, %2\$s: het dekpunt stoot af."
        // The limit of 100 steps is part of the text, and so is the 50 in 100586. Only the
        // tolerance and the bound are passed as %1$s and %2$s.
        m[100585] =
            "De methode stopt wanneer een stap de waarden relatief met hoogstens %1\$s verandert, wanneer ze %2\$s overschrijden of na 100 stappen."
        m[100586] =
            "De methode stopt wanneer een stap x relatief met hoogstens %1\$s verandert, wanneer f gelijk is aan 0, wanneer een secans horizontaal is of na 50 stappen."
        m[100587] = "Jordan-blokken: %1\$s"
        m[100588] = "Elk blok heeft grootte 1: A is diagonaliseerbaar."
        m[100589] = "Komma: scheidt de argumenten"
        // The keyboard labels from here to the end are plain text without placeholders.
        m[100590] = "Wissen"
        m[100591] = "Omlaag"
        m[100592] = "Naar links"
        m[100593] = "Nieuwe regel"
        m[100594] = "Naar rechts"
        m[100595] = "Sjablonen"
        m[100596] = "Omhoog"
        m[100597] = "Haakjes"
        m[100598] = "Complexe getallen"
        m[100599] = "Constanten"
    }
}
