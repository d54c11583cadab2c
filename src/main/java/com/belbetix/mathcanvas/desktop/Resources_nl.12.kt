package com.belbetix.mathcanvas.desktop

// Dutch UI strings, keyed by resource id.
class Resources_nl {
    /** Adds Dutch UI strings for resource ids 103302 to 103601 to [map]. */
    private fun putDutchStrings2(map: HashMap<Int, String>) {
        // Each id below is put exactly once. HashMap.put replaces an existing key, so a repeated
        // id would silently overwrite the earlier text. Ids with the same wording, such as
        // "Opslaan" or "Canvasnotitie", are still separate keys, so rewording one leaves the
        // others as they are.
        map[103302] =
            "De kopie in de app wordt verwijderd en het nummer verdwijnt uit alle afspeellijsten. " +
                "Het originele bestand buiten de app blijft onaangeroerd."
        map[103303] = "Verwijderen uit afspeellijst"
        map[103304] = "Verwijderen uit wachtrij"
        // In Kotlin "\$" is a literal dollar sign, not a string template, so "%1\$s" reaches the
        // formatter as %1$s, the first argument as a string. Specifiers are positional, so a
        // translation may move them in the sentence without reordering the arguments.
        map[103305] = "“%1\$s” verwijderen?"
        map[103306] = "Alles herhalen"
        map[103307] = "Herhalen staat uit"
        map[103308] = "Eén nummer herhalen"
        map[103309] = "Opslaan"
        map[103310] =
            "De wijziging kon niet worden opgeslagen, dus er is niets gewijzigd."
        map[103311] = "Nummers en afspeellijsten zoeken"
        map[103312] = "Willekeurig"
        map[103313] = "Willekeurig staat uit"
        map[103314] = "Willekeurig staat aan"
        map[103315] = "Meer acties voor %1\$s"
        map[103316] = "Nummers"
        map[103317] = "Sorteren"
        map[103318] = "Artiest"
        map[103319] = "Recent toegevoegd"
        map[103320] = "Titel"
        map[103321] = "Stoppen"
        map[103322] = "Titel"
        map[103323] = "Hierna"
        map[103324] = "Context toevoegen"
        map[103325] = "Kader aanpassen"
        map[103326] = "Navigatiepaneel inklappen"
        map[103327] = "Delen toevoegen op een andere pagina"
        map[103328] =
            "Dit deel verwijderen"
        map[103329] =
            "De hele opgave verwijderen"
        map[103330] =
            "Nog niets omkaderd. Gebruik Omkaderen om een opgave, een vraag of een bladwijzer te markeren."
        map[103331] = "Nog niets van deze soort."
        map[103332] =
            "Hier is niets opnieuw te doen: elke opgave die je hebt laten controleren, is opgelost."
        map[103333] =
            "Geen opgaven in deze sectie of de subsecties ervan."
        map[103334] = "Navigatiepaneel uitklappen"
        // %d needs an integer argument. Passing a string or a floating value makes the formatter
        // throw IllegalFormatConversionException at display time instead of showing this text.
        map[103335] =
            "Alle %1\$d"
        map[103336] = "Bladwijzers %1\$d"
        map[103337] = "Opgaven %1\$d"
        map[103338] = "Vragen %1\$d"
        map[103339] = "Opnieuw %1\$d"
        map[103340] = "Met context"
        map[103341] = "Nieuw kader"
        map[103342] =
            "Pagina %1\$d"
        // The first argument is the points scored and the second the maximum. For 2 and 3 this
        // reads "2 van 3 punten".
        map[103343] =
            "%1\$d van %2\$d punten"
        map[103344] = "Navigatiepaneel"
        map[103345] = "Inhoud"
        map[103346] = "Kaders"
        map[103347] =
            "Elk nieuw canvas begint op dit papier: een eigen notitie, een opgave- of kaderblad " +
                "onder een pdf en de notitie bij een tijdstempel onder een opname. Een blad houdt " +
                "zijn eigen papier; Gereedschap > Papierformaat wijzigt één blad."
        // Width comes first and height second. Both are %s, so the caller passes already formatted
        // millimetre values, not numbers.
        map[103348] = "Breedte van dit scherm · %1\$s × %2\$s mm"
        map[103349] =
            "Papier voor nieuwe bladen"
        map[103350] =
            "Over deze notitie"
        // The 200 mm in this text is A4's 210 mm width minus 5 mm on each side. The same 5 mm edge
        // appears in 103377, so these texts have to change together with that margin.
        map[103351] =
            "Een vrij blad met al het schrijfgereedschap van een opgaveblad en geen boek " +
                "erachter, voor huiswerk of om te werken met een gedrukt boek naast je.\n\n" +
                "Het papier is op ware grootte en je kunt er niet op zoomen: een hokje van 5 mm is 5 mm " +
                "op het scherm en op de afgedrukte pagina, en de pagina is het papier min 5 mm aan " +
                "elke kant (een nieuwe notitie begint op het papier dat is gekozen in Instellingen > " +
                "Lezen & focus: tot je een ander kiest A5 waar het scherm er breed genoeg voor is, " +
                "anders een papier zo breed als het scherm, en A4 op een computer; A4, B5, A5 en een eigen " +
                "formaat staan in het menu en onder Gereedschap > Papierformaat). Schermen geven hun " +
                "pixeldichtheid vaak net niet goed door, dus controleer die één keer met een liniaal via " +
                "Ware grootte controleren.\n\n" +
                "Het blad is het papier min 5 mm aan elke kant en loopt onbeperkt door naar beneden; " +
                "streepjeslijnen laten zien waar een pagina eindigt. Een printer kan de buitenste paar " +
                "millimeter niet bedrukken, dus het blad laat aan beide kanten 5 mm vrij: op A4 is het " +
                "200 mm breed, en er wordt nooit iets afgesneden. Druk af op Werkelijke grootte " +
                "(100 procent), niet Aanpassen aan pagina, om de ware grootte te behouden; een pagina " +
                "in B5 of A5 staat dan op A4 met witruimte eromheen, en twee A5-pagina’s passen op één " +
                "A4-vel. Op een scherm dat smaller is dan de pagina, verschuif je de pagina zijwaarts " +
                "met twee vingers. Pdf exporteren maakt scherpe vectorpagina’s met 10 mm vrij boven en " +
                "onder voor de voettekst, en pagina’s worden waar mogelijk tussen regels handschrift " +
                "afgebroken.\n\n" +
                "In het volgende scherm kies je waar je de pdf opslaat: op dit apparaat of in " +
                "cloudopslag zoals Google Drive."
        map[103352] =
            "Canvasnotitie"
        map[103353] =
            "Een getypt document: schrijf LaTeX in het onderste paneel en zie het erboven gezet. " +
                "Het is de LaTeX-modus van de opgaven – tekst, formules en figuren – en geen volledige " +
                "LaTeX-compiler.\n\n" +
                "Pdf exporteren opent het afdrukvenster. Kies “Opslaan als pdf” en daarna een plek; " +
                "je cloudopslag kan ook. De tekst blijft echte tekst en de formules blijven scherp."
        map[103354] =
            "LaTeX-notitie"
        // The escaped dollars come out as the literal Markdown math delimiters $x^2$ and $$…$$.
        // The text has no % specifier, so formatting leaves them as they are.
        map[103355] =
            "Tekst in Markdown: # voor een kop, **vet**, *cursief*, - voor een lijst, tabellen, `code` " +
                "en formules tussen dollartekens (\$x^2\$, of \$\$…\$\$ op eigen regels). De notitie opent " +
                "om te lezen; Bewerken toont de tekst en op een breed scherm het resultaat ernaast terwijl " +
                "je schrijft.\n\n" +
                "Een .md-bestand van je computer wordt via Importeren of Openen met zo’n notitie, en een " +
                "hele map ervan ook. De app bewaart een eigen kopie en wijzigt je bestand nooit. Importeer " +
                "je hetzelfde bestand opnieuw in dezelfde map, dan biedt de app aan de tekst van de notitie " +
                "te vervangen door de nieuwere. Van links wordt alleen de tekst getoond en er wordt niets " +
                "van internet geladen, dus afbeeldingen van het web of naast het bestand verschijnen niet.\n\n" +
                ".md exporteren slaat de tekst als Markdown-bestand op waar je wilt, ook in je cloudopslag. " +
                "Opslaan als pdf, onder Meer, drukt de gezette tekst af via het afdrukvenster. Met " +
                "Google Drive-synchronisatie aan gaan Markdown-notities net als je boeken naar je andere " +
                "apparaten."
        map[103356] =
            "Markdown-notitie"
        map[103357] = "Berekeningen"
        map[103358] = "Canvasnotitie"
        map[103359] = "LaTeX-notitie"
        map[103360] = "Markdown-notitie"
        // The single argument is the whole base name, and only ".pdf" is appended. For "Huiswerk"
        // this gives "Huiswerk.pdf".
        map[103361] =
            "%1\$s.pdf"
        map[103362] =
            "Het volgende scherm is het afdrukvenster van je apparaat. Kies “Opslaan als pdf” als " +
                "printer en geef daarna aan waar je het bestand wilt bewaren, bijvoorbeeld in je " +
                "cloudopslag. De pdf behoudt echte tekst en scherpe formules."
        map[103363] = "Doorgaan"
        map[103364] = "Typ eerst iets in de LaTeX-editor."
        map[103365] = "Opslaan als pdf"
        map[103366] =
            "Het voorbeeld is nog niet klaar. Probeer het zo opnieuw."
        map[103367] =
            "Een LaTeX-notitie opslaan als pdf kan in de Android-app."
        map[103368] = "Pdf exporteren"
        // %% prints as one percent sign only after formatting. This text takes no arguments but
        // still has to go through the formatter, or "100%%" would appear as written.
        map[103369] =
            "Om op ware grootte af te drukken kies je in het afdrukvenster " +
                "“Werkelijke grootte” of 100%%, niet “Aanpassen aan pagina”."
        map[103370] = "Canvasnotitie"
        map[103371] = "LaTeX-notitie"
        map[103372] = "Markdown-notitie"
        map[103373] = "Deze notitie staat niet meer in je bibliotheek."
        map[103374] = "Paginanummers in de voettekst"
        map[103375] = "Eigen formaat…"
        map[103376] =
            "Eigen formaat · %1\$s × %2\$s mm…"
        map[103377] =
            "Stel de breedte en de hoogte van de pagina in millimeters in. Het blad is aan elke kant " +
                "5 mm smaller dan de pagina, zodat elke printer het helemaal kan afdrukken."
        map[103378] = "Hoogte (mm)"
        // The four integers are minimum width, maximum width, minimum height and maximum height,
        // in that order.
        map[103379] =
            "Breedte %1\$d–%2\$d mm, hoogte %3\$d–%4\$d mm."
        map[103380] = "Eigen papierformaat"
        map[103381] = "Dit formaat gebruiken"
        map[103382] = "Breedte (mm)"
        map[103383] = "Papierformaat"
        // The first argument is a paper name, followed by integer width and height in millimetres.
        // For "A4", 210 and 297 this reads "A4 · 210 × 297 mm".
        map[103384] =
            "%1\$s · %2\$d × %3\$d mm"
        map[103385] =
            "Is een hokje van 5 mm op je scherm echt 5 mm? Controleer het één keer met een liniaal " +
                "of een creditcard."
        map[103386] = "Grootte controleren"
        map[103387] = "Ware grootte controleren…"
        map[103388] = "Deze notitie hernoemen…"
        map[103389] =
            "Deze naam wordt alleen in je bibliotheek gebruikt. Er verandert niets aan wat je hebt " +
                "geschreven."
        map[103390] = "Delen van opgave %1\$s"
        map[103391] = "Passend"
        map[103392] =
            "Zoom van de pdf terugzetten op passend in breedte"
        map[103393] = "Terug naar het blad"
        map[103394] = "Opgave op het hele scherm tonen"
        map[103395] =
            "Opgave of blad, één tegelijk"
        map[103396] = "Over %1\$s"
        map[103397] = "Bladwijzer"
        map[103398] = "Context"
        map[103399] = "Opgave"
        map[103400] =
            "Bewaart een plek (een definitie, een stelling, een voorbeeld) met een blad voor je eigen " +
                "notities. Wordt nooit gecontroleerd."
        map[103401] =
            "De instructie of vraag die los van de genummerde opgaven is afgedrukt. Die hoort bij de " +
                "geselecteerde opgave en gaat bij elke controle mee naar Mathbuddy. Selecteer eerst een " +
                "opgave; de opgaven van een boek hebben hun context al."
        map[103402] =
            "Iets om op te lossen. Het krijgt een eigen blad en Mathbuddy controleert je werk: 0 tot 3, " +
                "met feedback."
        map[103403] =
            "Een opgave met (a), (b), (c). Omkader het geheel; elk deel krijgt een eigen blad en een " +
                "eigen controle: 1.1, 1.2, 1.3."
        map[103404] = "Iets wat je aan Mathbuddy wilt vragen. Mathbuddy ziet het kader en de pagina waarop het staat."
        map[103405] =
            "Selecteer een opgave of een van de delen ervan en teken een kader om de gedrukte " +
                "uitwerking, op welke pagina dan ook. Die hoort alleen bij die opgave of dat deel. " +
                "Voeg tot acht gebieden toe voor een antwoord dat elders verdergaat. Controleren " +
                "gebruikt de uitwerking als referentie; bij Vraag Mathbuddy wordt die nooit meegestuurd. " +
                "Uitwerkingen uit bundels zijn vergrendeld. Het sleutelsymbool tussen de panelen toont " +
                "een uitwerking pas na een waarschuwing."
        map[103406] = "Meer over kaders"
        map[103407] = "Delen"
        map[103408] = "Vraag"
        map[103409] = "Uitwerking"
        map[103410] = "Nieuw kader"
        map[103411] = "Actief"
        map[103412] = "Profiel toevoegen"
        map[103413] =
            "Het nieuwe profiel begint leeg en wordt meteen gebruikt. Je huidige profiel blijft zoals het is."
        map[103414] = "Nieuw profiel"
        map[103415] = "Profiel %1\$s. Opent de profielinstellingen."
        map[103416] = "Kleur van avatar"
        map[103417] = "Profiel maken"
        map[103418] = "Profiel %1\$s gemaakt en in gebruik."
        map[103419] = "Student 1"
        map[103420] = "%1\$s verwijderen"
        map[103421] =
            "Hiermee worden de documenten van het profiel, alles wat je erop hebt geschreven of " +
                "getekend, de opgeslagen controles en gesprekken en de statistieken definitief van " +
                "dit apparaat verwijderd."
        map[103422] = "Verwijderen"
        map[103423] =
            "Andere profielen blijven onaangeroerd. Een back-up die je elders hebt opgeslagen, blijft waar hij is. Dit kan niet ongedaan worden gemaakt."
        map[103424] = "Je wordt overgeschakeld naar %1\$s."
        map[103425] = "Profiel “%1\$s” verwijderen?"
        map[103426] = "Het profiel kon niet worden gewijzigd."
        map[103427] =
            "Het profiel kon niet worden gewijzigd: %1\$s"
        map[103428] =
            "Het laatste profiel kan niet worden verwijderd."
        map[103429] = "Een profiel heeft een naam nodig."
        map[103430] =
            "De opgeslagen profielen zijn geschreven door een nieuwere versie van de app en zijn ongewijzigd gelaten. Werk de app bij om profielen te wijzigen."
        map[103431] = "Dit profiel bestaat niet meer."
        map[103432] =
            "De profielen konden niet worden opgeslagen. Er is niets gewijzigd."
        map[103433] =
            "De profielen konden niet worden opgeslagen: %1\$s Er is niets gewijzigd."
        map[103434] =
            "Het profiel is verwijderd, maar %1\$d van de bestanden ervan konden niet worden verwijderd. Probeer het hier opnieuw, anders worden ze verwijderd wanneer de app de volgende keer start."
        map[103435] =
            "De opgeslagen profielen konden niet worden gelezen. Je documenten en werk zijn ongewijzigd gelaten."
        map[103436] =
            "Je laatste werk kon nog niet worden opgeslagen, dus het profiel is niet gewijzigd. Maak wat opslagruimte vrij en probeer het opnieuw."
        map[103437] =
            "Je laatste werk kon nog niet worden opgeslagen, dus het profiel is niet gewijzigd: %1\$s"
        map[103438] =
            "Elk profiel heeft eigen documenten, werk, opgeslagen controles en statistieken, " +
                "zodat mensen die dit apparaat delen elkaars materiaal nooit zien. " +
                "API-sleutels, AI-instellingen, kosten en de weergave worden op dit apparaat gedeeld. " +
                "Een pdf die je met Mathbuddy opent of ermee deelt, wordt aan het huidige profiel toegevoegd."
        map[103439] = "Naam"
        map[103440] =
            "Bijvoorbeeld Anna"
        map[103441] =
            "Nog niet alle bestanden van een verwijderd profiel konden worden verwijderd. Tik op Opnieuw proberen om ze nu te verwijderen; de app probeert het ook opnieuw bij het starten."
        map[103442] = "%1\$s hernoemen"
        map[103443] = "Profiel hernoemen"
        map[103444] = "Opslaan"
        map[103445] =
            "Tik op een profiel om ernaar over te schakelen; je komt dan in de bibliotheek ervan. " +
                "Je werk in het profiel dat je verlaat, wordt eerst opgeslagen."
        map[103446] = "Profiel: %1\$s"
        map[103447] = "Studentprofielen"
        map[103448] = "Het gebied opnieuw markeren"
        map[103449] = "Een gebied markeren"
        map[103450] = "Vragen"
        map[103451] =
            "Je eigen AI-app, zoals Gemini of ChatGPT, krijgt wat je hebt gemarkeerd en je vraag, " +
                "zo voorbereid dat die goed antwoordt. Geen API-sleutel nodig. Het antwoord blijft in " +
                "je AI-app; in het boek wordt niets opgeslagen."
        map[103452] = "Kies eerst een opgave"
        map[103453] = "Uitsnede: %1\$s"
        map[103454] =
            "Sleep een kader om dat waarover je een vraag hebt."
        map[103455] = "De vraag beëindigen"
        map[103456] = "Dit kon niet worden voorbereid. Probeer het opnieuw."
        map[103457] =
            "Een vraag voor je eigen AI-app, zoals Gemini of ChatGPT, over alles in het boek: tik op het " +
                "vraagteken, markeer een gebied, kies tot vijf hele pagina’s of neem de uitsnede van de " +
                "gekozen opgave, kies wat je wilt weten (een uitleg, de stappen, alleen een hint, een " +
                "vergelijkbaar voorbeeld, een controle van je eigen werk of je eigen vraag) en verstuur die. " +
                "Er is geen API-sleutel nodig, het antwoord blijft in je AI-app en het kader verdwijnt " +
                "wanneer je de vraag beëindigt: in het boek wordt niets opgeslagen."
        map[103458] = "Iets toevoegen (optioneel)"
        map[103459] = "Gebied op pagina %1\$d"
        map[103460] = "Je vraag. Laat dit leeg om in je AI-app te vragen."
        map[103461] = "Hele pagina’s"
        map[103462] =
            "Gekozen pagina’s: %1\$d van %2\$d. Tik op een pagina om die toe te voegen of weg te halen."
        map[103463] = "Pagina’s %1\$s"
        map[103464] =
            "Verstuur het nu in je AI-app. Zijn daar alleen de afbeeldingen aangekomen, plak dan eerst " +
                "de gekopieerde regel (Mathbuddy #…): de eerste afbeeldingen bevatten je vraag."
        map[103465] = "Open eerst een opgave en schrijf je werk op het blad ervan."
        map[103466] = "Je AI vragen"
        map[103467] = "Wat wil je weten?"
        map[103468] = "Mijn blad ook meesturen"
        map[103469] = "De uitwerking uit het boek ook meesturen"
        map[103470] = "Wat ik eerst moet weten"
        map[103471] = "Mijn werk nakijken"
        map[103472] = "Vergelijkbaar voorbeeld"
        map[103473] = "Leg het uit"
        map[103474] = "Alleen een hint"
        map[103475] = "Het idee erachter"
        map[103476] = "Mijn eigen vraag"
        map[103477] = "Meer oefenen"
        map[103478] = "Stap voor stap"
        map[103479] = "Samenvatting"
        map[103480] = "Overhoor mij"
        map[103481] = "Aanpak"
        map[103482] = "Algemeen en abstract"
        map[103483] = "Voorbeelden en plaatjes"
        map[103484] = "Diepgang"
        map[103485] = "Diepgaand"
        map[103486] = "Kort"
        map[103487] = "Taal"
        map[103488] = "Strikte wiskunde"
        map[103489] = "Gewone woorden"
        map[103490] = "De ring geeft de aanbeveling aan."
        map[103491] = "Je eigen instellingen."
        // The second argument sits inside typographic single quotes, so the caller passes the bare
        // label without quotes of its own.
        map[103492] = "Aanbevolen voor %1\$s en ‘%2\$s’."
        map[103493] = "Aanbeveling gebruiken"
        map[103494] = "Antwoordstijl"
        map[103495] = "Toon"
        map[103496] = "Veeleisend"
        map[103497] = "Zacht"
        map[103498] = "Alle"
        map[103499] = "Aantekeningen wissen"
        map[103500] =
            "Hiermee worden je aantekeningen en tekeningen op deze pagina verwijderd. De pdf zelf " +
                "verandert niet. Zolang het document open is, kun je dit ongedaan maken."
        map[103501] = "Je aantekeningen op pagina %1\$d wissen?"
        map[103502] = "Zoeken sluiten"
        map[103503] = "Inhoud"
        map[103504] = "Geselecteerde aantekeningen verwijderen"
        map[103505] = "Zoeken"
        map[103506] = "Alles tonen"
        map[103507] = "Nummerlabels, klikbare pictogrammen en kaderlijnen."
        map[103508] =
            "Kies hoe kaders voor opgaven, context, uitwerkingen, vragen en bladwijzers worden " +
                "weergegeven. Gedrukte pdf-tekst en je aantekeningen blijven zichtbaar. Opgaven blijven " +
                "beschikbaar in het navigatiepaneel. Bij het maken of aanpassen van kaders verschijnen " +
                "de kaderknoppen tijdelijk weer. Deze keuze geldt voor alle boeken en profielen op dit apparaat."
        map[103509] = "Alles verbergen, ook de kaders"
        map[103510] = "Alle kaderlijnen, labels en klikbare kaderpictogrammen verbergen."
        map[103511] = "Nummers en links verbergen"
        map[103512] = "Alleen kaderlijnen tonen, zonder klikbare kaderpictogrammen."
        map[103513] = "Nummers verbergen"
        map[103514] = "Klikbare pictogrammen en kaderlijnen blijven zichtbaar."
        map[103515] = "Kaders op de leespagina"
        map[103516] = "Ga"
        map[103517] = "Ga naar pagina"
        map[103518] = "Link naar pagina %1\$d"
        map[103519] = "Pagina %1\$d laden…"
        map[103520] = "Zoom vergrendelen"
        // The arguments are result index, result count and page number. For 2, 7 and 14 this reads
        // "Resultaat 2 van 7 · pagina 14".
        map[103521] = "Resultaat %1\$d van %2\$d · pagina %3\$d"
        map[103522] = "Volgende"
        map[103523] = "Geen resultaten. Gescande pagina’s hebben geen doorzoekbare tekst."
        map[103524] = "Openen in browser"
        map[103525] = "Deze link openen?"
        map[103526] = "Pagina %1\$d"
        map[103527] = "Pagina %1\$d kon niet worden weergegeven."
        map[103528] =
            "De aantekeningen op pagina %1\$d konden niet worden gelezen. Bewerken is gepauzeerd, " +
                "zodat ze niet worden overschreven."
        // Only the last page number is passed, and the lower bound is fixed at 1 in the text. For
        // 120 this reads "Pagina (1–120)".
        map[103529] = "Pagina (1–%1\$d)"
        map[103530] = "Voer het wachtwoord in om het bestand te openen. Het wachtwoord wordt niet opgeslagen."
        map[103531] = "Wachtwoord"
        map[103532] = "Deze pdf is beveiligd"
        map[103533] = "Dat wachtwoord klopt niet."
        map[103534] = "Vorige"
        // The percentage is an integer, so the caller rounds or truncates before formatting. For
        // 12, 240 and 5 this reads "Pagina 12 van 240, 5 procent gelezen".
        map[103535] = "Pagina %1\$d van %2\$d, %3\$d procent gelezen"
        map[103536] = "van %1\$d"
        map[103537] =
            "Een kleine pagina- en procentaanduiding rechtsboven in het leesvenster. Deze keuze geldt " +
                "voor alle boeken en profielen op dit apparaat."
        map[103538] = "Leesvoortgang tonen"
        map[103539] = "Zoeken in dit document"
        map[103540] =
            "Verberg een deel van de gedrukte linker- en rechtermarge, zodat de pagina meer van het " +
                "scherm vult. Alleen de weergave wordt bijgesneden: de pdf, je kaders en je notities " +
                "houden de hele pagina, dus niets wat je hebt omkaderd, verschuift."
        // "%%" after the number prints one percent sign, with the space kept. A value of 25 gives
        // "Linkermarge verborgen: 25 %". 103543 follows the same pattern.
        map[103541] = "Linkermarge verborgen: %1\$d %%"
        map[103542] = "Hele pagina tonen"
        map[103543] = "Rechtermarge verborgen: %1\$d %%"
        map[103544] = "Paginaranden bijsnijden"
        map[103545] = "Draai je telefoon op zijn kant voor grotere letters"
        map[103546] = "Zonder titel"
        map[103547] = "Weblink"
        map[103548] =
            "Het boekpictogram in de bovenste balk zet de leesmodus aan of uit: alleen het document " +
                "wordt getoond, in het hele venster, en de chat met Mathbuddy neemt die plek in als je iets " +
                "vraagt. Focus verbergt in de leesmodus ook de bovenste balk, het navigatiepaneel en de " +
                "systeembalken; met Focus verlaten of Terug verschijnen ze weer. Elk document onthoudt " +
                "of je het de laatste keer in de leesmodus hebt gelezen."
        map[103549] = "Leesmodus en focus"
        map[103550] = "Markeren als gelezen · %1\$s"
        map[103551] = "✓ Gelezen · %1\$s"
        map[103552] = "Leesvoortgang"
        map[103553] = "Markeer elke sectie als je die hebt gelezen. Koppen op dezelfde pagina blijven apart."
        map[103554] = "Gelezen secties"
        map[103555] =
            "Randbescherming en de controle van de ware grootte zijn instellingen voor dit apparaat, " +
                "welk profiel ook wordt gebruikt. De leesmodus wordt per document onthouden, in het " +
                "profiel waartoe het document behoort."
        map[103556] = "De leesvoortgang kan niet worden gelezen."
        map[103557] = "Kalibreren…"
        map[103558] = "Houd een creditcard tegen het scherm en pas de grootte aan tot ze overeenkomen."
        // These are the ISO/IEC 7810 ID-1 card dimensions that the user holds the physical card
        // against. Changing the figures would make the label disagree with the card.
        map[103559] = "Creditcard · 85,60 × 53,98 mm"
        map[103560] = "Over ware grootte"
        // The 3.5 mm is derived from one point being 1/72 inch: 10 pt is 10/72 ≈ 0.139 inch, times
        // 25.4 is about 3.53 mm.
        map[103561] =
            "Ware grootte (%1\$s) is de grootte op papier: één pdf-punt is 1/72 inch, dus een regel " +
                "tekst in 10 pt is ongeveer 3,5 mm hoog. Android meldt hoe dicht de pixels op het scherm " +
                "staan, en sommige apparaten melden dat net verkeerd; de kaart laat het verschil zien. " +
                "Een stuk dat breder is dan het venster, scrolt opzij. Het papierraster en het handschrift " +
                "op de schrijfbladen gebruiken dezelfde schaal, dus een hokje van 5 mm is op elk scherm 5 mm."
        map[103562] = "Resetten"
        // 100 mm with a tick every 10 mm gives ten intervals. The length must match the "100 mm"
        // label in 103564.
        map[103563] =
            "Of houd een liniaal tegen de balk: die is 100 mm lang, met om de 10 mm een streepje. " +
                "Wijkt de liniaal af, pas dan aan tot ze overeenkomen."
        map[103564] = "100 mm"
        map[103565] = "Opslaan"
        map[103566] =
            "De uitsnede toont opgaven net zo groot als op papier (100 %%), en ook het papierraster " +
                "van de schrijfbladen heeft de ware grootte: een hokje van 5 mm is 5 mm. Controleer het " +
                "met een creditcard. Nu: %1\$s"
        map[103567] = "Ware grootte"
        map[103568] = "Uitsnede"
        map[103569] = "Weergave Uitsnede: toon de geselecteerde opgave groot in plaats van de hele pagina"
        map[103570] = "Dit deel van de pagina kon niet worden weergegeven."
        map[103571] = "Context:"
        map[103572] = "Vraag:"
        map[103573] = "p. %1\$s"
        map[103574] = "%1\$s, pagina %2\$d"
        map[103575] = "Naar links scrollen"
        map[103576] = "Naar rechts scrollen"
        map[103577] = "Breder dan het scherm: scroll opzij"
        map[103578] = "%1\$s tonen"
        map[103579] = "Pagina"
        map[103580] = "Grootte van de uitsnede: %1\$s. Tik om te wijzigen."
        map[103581] = "Passend in breedte"
        map[103582] = "Passend"
        map[103583] = "Ware grootte…"
        map[103584] = "Grootte van uitsnede"
        // Unlike 103541, there is no space before the percent sign. A value of 150 gives "150%".
        map[103585] = "%1\$d%%"
        map[103586] = "Studiesessie vergrendelen"
        map[103587] =
            "Voor volledige focus kies je ⋮ → Studiesessie vergrendelen en volg je de melding van " +
                "Android om de app vast te zetten. Ontgrendelen brengt de normale navigatie terug; " +
                "Opslaan en afsluiten slaat op, ontgrendelt en sluit de app. Start het vastzetten niet, " +
                "controleer dan “App vastzetten” in de instellingen van je apparaat."
        map[103588] = "Studiesessie vergrendelen"
        map[103589] = "Vergrendeling van de studiesessie"
        map[103590] =
            "Deze sessie wordt beheerd door de apparaatbeheerder. Vraag de beheerder om dit te wijzigen."
        map[103591] = "Het vergrendelen van apps wordt op dit apparaat door de beheerder geregeld."
        map[103592] = "Ontgrendel eerst het apparaat."
        map[103593] = "Open Mathbuddy op volledig scherm voordat je de studiesessie vergrendelt."
        map[103594] =
            "Android heeft het vastzetten van de app niet opgeheven. Maak de app los met de instructies " +
                "van Android op het scherm en probeer het daarna opnieuw."
        map[103595] =
            "Android heeft het vastzetten van de app niet gestart. Controleer “App vastzetten” in de " +
                "instellingen van je apparaat."
        map[103596] = "Opslaan en afsluiten"
        map[103597] = "Studiesessie ontgrendelen"
        map[103598] = "Over de app"
        map[103599] = "Versie %1\$s"
        map[103600] =
            "AI kan fouten maken. Een score is een tweede mening over het werk in de afbeelding, geen " +
                "eindoordeel; bekijk de redenering kritisch."
        map[103601] = "AI-instellingen"
    }
}
