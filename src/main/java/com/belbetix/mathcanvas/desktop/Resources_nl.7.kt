package com.belbetix.mathcanvas.desktop

/**
 * Holds the Dutch string table. The ids run from 101800 to 102099 with no gaps or repeats, so each
 * of the 300 ids maps to exactly one string.
 */
class Resources_nl {
    // Fills the map with Dutch UI strings keyed by resource id.
    private fun fillDutchStrings(m: HashMap<Int, String>) {
        m[101800] = "Veelhoek"
        m[101801] = "Lijnen"
        m[101802] = "Vierhoek"
        m[101803] = "Rechthoek"
        m[101804] = "Regelmatige zevenhoek"
        m[101805] = "Regelmatige zeshoek"
        m[101806] = "Regelmatige achthoek"
        m[101807] = "Regelmatige vijfhoek"
        m[101808] = "Ruit"
        m[101809] = "Gelijkbenige rechthoekige driehoek"
        m[101810] = "Rechthoekige driehoek"
        m[101811] = "Vierkant"
        m[101812] = "Tabel"
        m[101813] = "Trapezium"
        m[101814] = "Driehoek"
        m[101815] = "Venn-diagram"
        m[101816] = "Parallellogram"
        // This repeats the text of 101800, just as 101818, 101820 and 101821 repeat 101803, 101811
        // and 101813. The ids stay distinct, so each label can be given its own wording without
        // touching the others.
        m[101817] = "Veelhoek"
        m[101818] = "Rechthoek"
        m[101819] = "Rechthoekige △"
        m[101820] = "Vierkant"
        m[101821] = "Trapezium"
        m[101822] = "Vector"
        m[101823] = "Venn (2 verzamelingen)"
        m[101824] = "Venn (3 verzamelingen)"
        // "\$" escapes the dollar so Kotlin does not read "$s" as a string template. The stored
        // text is "%1$s", a positional printf-style specifier. Positional indices let a
        // translation reorder its arguments while the caller keeps passing them in the same order.
        m[101825] = "Schrijfblad: %1\$s."
        m[101826] = "Leeg schrijfblad"
        m[101827] = "Getypte tekst: %1\$s"
        m[101828] = "Celhoogte (hokjes):"
        m[101829] =
            "Celgrootte (hokjes per cel)"
        m[101830] = "Celbreedte (hokjes):"
        m[101831] = "Aantal kolommen:"
        // The d conversion needs an integer. If this is formatted with java.util.Formatter, a
        // string argument throws IllegalFormatConversionException rather than printing.
        m[101832] = "%1\$d K"
        m[101833] = "Tabel verwijderen"
        m[101834] = "Waardetabel (x | y)"
        m[101835] = "2 kolommen × 5 rijen • Kopregel"
        m[101836] = "Kopregel"
        m[101837] = "Kopregel markeren:"
        // Takes two %s arguments and then two integers. With "3", "4", 2, 5 it reads "3 × 4 •
        // Linksboven bij raster (2, 5)".
        m[101838] = "Lijnkleur:"
        m[101839] = "Matrixhaken [ A ]"
        m[101840] = "Begrensd door haken"
        m[101841] = "Zonder kopregel"
        m[101842] = "Aantal rijen:"
        m[101843] = "%1\$d R"
        m[101844] = "Standaardtabel"
        m[101845] = "Rijen & kolommen naar keuze"
        // "\\" in the source is a single backslash in the stored text, so the user sees \frac,
        // \sqrt and \alpha literally. The line has no % sign, so formatting it would not change
        // it.
        m[101846] =
            "%1\$s × %2\$s • Linksboven bij raster (%3\$d, %4\$d)"
        m[101847] = "Tabellen & rasters"
        m[101848] = "Tabeltype & sjablonen"
        m[101849] = "Annuleren"
        m[101850] = "Typ een antwoord, een notitie of een formule"
        m[101851] = "%1\$s invoegen"
        m[101852] = "Groot"
        m[101853] = "Verkorte wiskundenotatie"
        m[101854] =
            "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Gemiddeld"
        m[101856] = "Voorbeeld"
        m[101857] = "Grootte"
        m[101858] = "Klein"
        m[101859] = "Tekst & formules"
        // 101870 repeats the text of 101812, and 101871 repeats 101859. They are separate ids with
        // the same Dutch wording.
        m[101860] = "Passer"
        m[101861] = "Gum"
        m[101862] = "Meetkunde"
        m[101863] = "Grafieken & functies"
        m[101864] = "Markeerstift"
        m[101865] = "Getallenlijn"
        m[101866] = "Papier & raster"
        m[101867] = "Papierformaat"
        m[101868] = "Pen"
        m[101869] = "Selecteren"
        m[101870] = "Tabel"
        m[101871] = "Tekst & formules"
        m[101872] = "Invoer"
        m[101873] = "Wiskundig tekenen"
        m[101874] = "Bladopties"
        m[101875] = "Gereedschap"
        m[101876] = "Ongedaan maken"
        m[101877] =
            "Alleen stylus gebruiken"
        m[101878] = "Dikte"
        m[101879] = "Dik"
        m[101880] = "Eigen dikte"
        m[101881] = "Fijn"
        // This has the same text as 101855. The two sizes lists keep their own ids.
        m[101882] = "Gemiddeld"
        m[101883] = "%1\$s mm"
        m[101884] = "Smal"
        m[101885] = "Breed"
        m[101886] = "%1\$s antwoordt"
        m[101887] = "Vraag Euler"
        m[101888] = "Je werkblad bijvoegen"
        m[101889] = "Wissen"
        m[101890] =
            "Stel elke vraag over het materiaal dat je hebt geïmporteerd: een stap waarover je twijfelt, een definitie, een andere aanpak of wat je hierna kunt proberen. Euler ziet de pagina die je leest en, als je ze bijvoegt, de aantekeningen die je hebt gemaakt."
        m[101891] =
            "Vraag Euler over deze pagina"
        m[101892] =
            "Je handgeschreven vraag kon niet worden voorbereid."
        m[101893] =
            "(handgeschreven vraag)"
        m[101894] = "Handgeschreven vraag"
        m[101895] =
            "Vraag Euler over bladwijzer %1\$s (pagina %2\$d)"
        m[101896] =
            "Vraag Euler over opgave %1\$s (pagina %2\$d)"
        m[101897] =
            "Vraag Euler over pagina %1\$d"
        m[101898] =
            "Vraag Euler over vraag %1\$s (pagina %2\$d)"
        m[101899] = "Nieuw gesprek"
        m[101900] = "Euler kon niet antwoorden."
        m[101901] = "Niet verzonden"
        m[101902] =
            "Eventueel wat tekst bij je handschrift…"
        m[101903] =
            "Vraag alles over deze pagina…"
        m[101904] =
            "Controleer mijn aanpak"
        m[101905] = "Voorbeeld"
        m[101906] =
            "Leg het begrip uit"
        m[101907] =
            "Leg deze pagina uit"
        m[101908] = "Hint"
        m[101909] = "Volgende stap"
        m[101910] = "Overhoor me"
        m[101911] =
            "Vat samen"
        m[101912] =
            "Uitgewerkte stap"
        m[101913] =
            "Vraag verzenden"
        m[101914] =
            "Je werkblad is bijgevoegd"
        m[101915] =
            "Werkblad bijgevoegd"
        m[101916] = "Typen"
        // This has the same text as 101876, and 101963 repeats 101849. Each pair keeps separate
        // ids.
        m[101917] =
            "Ongedaan maken"
        m[101918] = "Schrijven"
        m[101919] =
            "Schrijf je vraag"
        m[101920] = "Jij"
        m[101921] =
            "Controleren"
        m[101922] =
            "Controleren…"
        m[101923] =
            "Opnieuw kiezen"
        m[101924] =
            "De AI van de app (%1\$s)"
        m[101925] =
            "Met je eigen API-sleutel. De beoordeling verschijnt hier vanzelf."
        m[101926] =
            "Houd %1\$s ingedrukt om opnieuw te kiezen."
        m[101927] =
            "Je eigen AI-app"
        m[101928] =
            "Gemini, ChatGPT of een andere AI-app die je al gebruikt. Geen API-sleutel: je stuurt de opgave daarheen en plakt het antwoord hier terug."
        m[101929] =
            "Wie kijkt je werk na?"
        m[101930] =
            "Er is niets beoordeeld. Je aantekeningen zijn op dit apparaat opgeslagen."
        m[101931] =
            "Deze pagina vraagt om een nieuwe poging"
        m[101932] =
            "Je werk kon niet aan de opgave worden gekoppeld."
        m[101933] =
            "Controleren met AI is niet beschikbaar."
        m[101934] =
            "De controle is niet voltooid."
        m[101935] =
            "Controles (%1\$d)"
        // Takes an integer and then a string. With 2 and "Goed" it reads "Controle 2 · Goed".
        m[101936] =
            "Controle %1\$d · %2\$s"
        m[101937] =
            "Controles van deze opgave"
        m[101938] =
            "Euler controleert je werk met %1\$s…"
        m[101939] =
            "Omkader eerst een opgave en schrijf dan je uitwerking op het bijbehorende blad."
        m[101940] =
            "Schrijf eerst je uitwerking op het blad van deze opgave en tik dan op Controleren."
        m[101941] =
            "Dit resultaat kon niet worden opgeslagen: de eerdere controles van deze opgave konden niet worden gelezen en zijn gelaten zoals ze zijn."
        m[101942] =
            "%1\$s: %2\$s"
        // Takes a string and then two integers. With "Opgave 3", 4 and 5 it reads "Opgave 3
        // gecontroleerd: 4/5".
        m[101943] =
            "%1\$s gecontroleerd: %2\$d/%3\$d"
        m[101944] = "Tonen"
        m[101945] =
            "Deze opgave is niet gecontroleerd: de opgeslagen controles ervan konden niet worden gelezen, en een nieuw resultaat kon er niet bij worden opgeslagen."
        // Takes the score and then the maximum. With 7 and 10 it reads "7 / 10 pnt.".
        m[101946] = "%1\$d / %2\$d pnt."
        m[101947] =
            "Je werk kon niet worden voorbereid voor de controle."
        m[101948] = "Hint van Euler:"
        m[101949] =
            "Gecontroleerde vraag:"
        m[101950] =
            "Gelezen van je blad:"
        m[101951] =
            "Stap %1\$d"
        m[101952] =
            "Je stappen"
        m[101953] =
            "Resultaat van de controle"
        m[101954] =
            "De opgeslagen controles van deze opgave konden niet worden gelezen. Ze zijn gelaten zoals ze zijn, zodat er niets wordt overschreven."
        m[101955] =
            "Stoppen"
        m[101956] =
            "De ingediende versie kon niet worden gelezen."
        m[101957] =
            "Nog een poging nodig"
        m[101958] = "Goed"
        m[101959] =
            "Grotendeels goed"
        m[101960] =
            "Niet gemaakt"
        m[101961] =
            "Gedeeltelijk goed"
        m[101962] =
            "In de wachtrij: Euler controleert dit direct na de huidige controle. Je kunt gewoon doorwerken."
        m[101963] = "Annuleren"
        m[101964] = "Sluiten"
        // 101964 and 101965, like 101971 and 101972, hold identical text under different ids.
        m[101965] = "Sluiten"
        m[101966] =
            "Klaar"
        m[101967] =
            "Formuleweergave opnieuw laden"
        m[101968] =
            "De formuleweergave is gestopt. Je opgeslagen werk is veilig."
        m[101969] = "Meer"
        m[101970] = "OK"
        m[101971] = "Opnieuw proberen"
        m[101972] = "Opnieuw proberen"
        m[101973] =
            "Deel je successen, vind studiegenoten en stel vragen over de app in de Professor Euler-community op Discord."
        m[101974] =
            "Lid worden op Discord"
        m[101975] =
            "Niet nu"
        m[101976] =
            "Opgelost bij poging %1\$d"
        m[101977] =
            "Opgelost bij de eerste poging"
        m[101978] =
            "Gecontroleerd met Professor Euler"
        m[101979] =
            "Volle punten: %1\$d/%2\$d"
        m[101980] =
            "%1\$d/%2\$d stappen bevestigd"
        m[101981] =
            "Vier het met andere leerlingen"
        m[101982] = "Gekopieerd"
        m[101983] =
            "Kopiëren"
        m[101984] =
            "Deel je succes"
        // The curly quotes “ and ” need no escaping. A straight " here would end the Kotlin
        // literal.
        m[101985] =
            "“Kopiëren en #wins openen” zet dit bericht op het klembord en opent het kanaal. Tik daar op het berichtveld, plak het en voeg je gedachten toe."
        m[101986] =
            "Nieuw hier? Word eerst lid van de community"
        m[101987] =
            "Kopiëren en #wins openen"
        m[101988] =
            "Bericht gekopieerd: plak het in #wins"
        m[101989] =
            "Delen op Discord"
        m[101990] =
            "Volle punten! Deel het met andere leerlingen in #wins op Discord."
        m[101991] =
            "Vóór de eerste sectie"
        m[101992] =
            "%1\$d gecontroleerd"
        m[101993] =
            "Inhoud van %1\$s verbergen"
        m[101994] =
            "%1\$s, pagina %2\$d"
        m[101995] =
            "Inhoud van %1\$s tonen"
        m[101996] =
            "inclusief de subsecties"
        m[101997] = "Bladwijzers"
        m[101998] = "Opgaven"
        m[101999] =
            "Vragen"
        m[102000] =
            "De aantallen omvatten alles binnen een sectie."
        m[102001] =
            "Nog niets omkaderd"
        m[102002] =
            "Deze pdf heeft geen tekstlaag (het is een scan), dus er kunnen geen titels worden gelezen. De pagina’s worden getoond."
        m[102003] =
            "Deze pdf heeft geen inhoudsopgave en er konden geen titels met zekerheid worden gevonden, dus worden de pagina’s getoond."
        m[102004] =
            "De pagina’s van deze pdf konden niet op titels worden doorzocht, dus worden ze getoond."
        m[102005] = "Inhoud. %1\$s"
        // "%%" becomes a single literal percent sign after formatting. With 42 it reads "Titels
        // worden gelezen… 42%". Left unformatted, the text would show both percent signs.
        m[102006] =
            "Titels worden gelezen… %1\$d%%"
        m[102007] =
            "Tot de titels zijn gelezen, worden de pagina’s getoond."
        m[102008] =
            "Titels opnieuw scannen"
        m[102009] =
            "Weer alle kaders tonen"
        m[102010] =
            "Tonen in de lijst met kaders"
        m[102011] =
            "Bijbehorende kaders tonen"
        m[102012] =
            "Inhoudsopgave van de pdf"
        m[102013] =
            "Inhoudsopgave van de bundel"
        m[102014] =
            "In de tekst gevonden titels"
        // Takes three %s arguments, so the number of decimals in the amounts comes from whatever
        // the caller passes. With "Vandaag", "0.12" and "1.00" it reads "Vandaag 0.12 / limiet
        // 1.00 USD".
        m[102015] =
            "%1\$s %2\$s / limiet %3\$s USD"
        m[102016] =
            "Schatting tegen daltarief"
        m[102017] =
            "Geregistreerde kosten"
        m[102018] =
            "Gemelde schatting"
        m[102019] =
            "%1\$s · Daglimiet bereikt"
        m[102020] =
            "De werkelijke kosten kunnen hoger zijn: hiervoor worden de gedateerde daltarieven van het dashboard gebruikt."
        m[102021] =
            "Het sluiten kon niet worden opgeslagen. Probeer het opnieuw."
        m[102022] =
            "DeepSeek (rechtstreeks)"
        m[102023] =
            "Van sommige antwoorden ontbreken de kosten; dit is een gedeeltelijk totaal."
        m[102024] =
            "Dagwaarschuwingen worden om middernacht (lokale tijd) gereset. Totaalwaarschuwingen worden gereset samen met het gebruik onder Totaal. Elke limiet waarschuwt één keer, totdat hij wordt gereset of gewijzigd."
        m[102025] =
            "Opslaan…"
        m[102026] =
            "Beoordelen stoppen"
        m[102027] =
            "Waarschuwing API-kosten"
        m[102028] =
            "%1\$s · Totaallimiet bereikt"
        m[102029] =
            "Dit is een waarschuwing, geen uitgavenlimiet. Verzoeken gaan door totdat je ze stopt. Alleen het gebruik dat op dit apparaat is geregistreerd, telt mee; kijk bij je aanbieder voor de werkelijke facturering."
        m[102030] =
            "Kostenwaarschuwingen niet beschikbaar"
        m[102031] =
            "Het lokale gebruik kon niet worden gelezen. Het is niet gewist. Bekijk de factuurpagina van je aanbieder; verzoeken worden niet geblokkeerd."
        m[102032] =
            "API-kosten"
        m[102033] = "Dagwaarschuwing"
        m[102034] =
            "Dagelijkse kostenwaarschuwing"
        m[102035] = "Totaalwaarschuwing"
        m[102036] =
            "Waarschuwing voor totale kosten"
        m[102037] =
            "DeepSeek (rechtstreeks) gebruikt de gedateerde schatting tegen daltarief van het dashboard, niet je rekening. Tegen die tarieven zijn de kosten in de piekuren twee keer zo hoog."
        m[102038] =
            "Optionele waarschuwingen in USD voor deze aanbieder, voor al zijn modellen en alle profielen op dit apparaat. De dagwaarschuwing volgt de lokale kalenderdag; de totaalwaarschuwing volgt Totaal sinds de laatste reset. Kosten die al zijn geregistreerd, tellen ook mee."
        m[102039] =
            "Waarschuwingen verschijnen in de geopende app, één keer per limiet. Ze begrenzen je uitgaven niet en stoppen verzoeken niet automatisch. Ontbrekend gebruik en uitgaven elders worden niet meegeteld. Als je een periode reset, kan de waarschuwing ervan opnieuw afgaan; dat geldt ook voor een waarschuwing waarvan je de limiet wijzigt. Een budget afdwingen kan alleen met de factureringsinstellingen van je aanbieder."
        m[102040] =
            "Gedeeltelijke kosten: bij sommige antwoorden ontbrak het bedrag. Waarschuwingen kunnen later komen dan je werkelijke uitgaven rechtvaardigen."
        m[102041] =
            "Waarschuwingen opslaan"
        m[102042] =
            "De waarschuwingen konden niet worden opgeslagen. Probeer het opnieuw."
        m[102043] =
            "Waarschuwingen voor %1\$s opgeslagen."
        m[102044] =
            "Kostenwaarschuwingen"
        m[102045] =
            "Schattingen tegen daltarief"
        // This has the same text as 102017. One is a singular heading and the other sits among
        // plural column labels, so each keeps its own id.
        m[102046] =
            "Geregistreerde kosten"
        m[102047] =
            "Gemelde schattingen"
        m[102048] = "Actie"
        m[102049] = "Invoer uit cache"
        m[102050] = "Nieuwe invoer"
        m[102051] = "Uitvoer"
        m[102052] = "Periode"
        m[102053] = "USD"
        m[102054] =
            "Gebruik, kosten en waarschuwingen horen bij dit apparaat en gelden voor alle studentprofielen."
        m[102055] = "Kosten (USD)"
        m[102056] =
            "Geschat (USD)"
        m[102057] =
            "Daltarief (USD)"
        m[102058] = "Gemeld (USD)"
        m[102059] =
            "Daglimiet (USD)"
        m[102060] =
            "Ook delen van een cent zijn mogelijk."
        m[102061] = "Gebruik een positief bedrag met maximaal 8 decimalen, zonder scheidingstekens voor duizendtallen."
        m[102062] = "Totaallimiet (USD)"
        m[102063] =
            "Nog geen gebruik van %1\$s geregistreerd."
        m[102064] =
            "Schattingen die DeepInfra bij elk antwoord teruggeeft, gegroepeerd per model. Dit is geen definitieve factuur. Een lang streepje (—) betekent dat er geen schatting is gemeld."
        m[102065] =
            "Equivalent tegen het daltarief van DeepSeek: een schatting, geen werkelijke uitgaven. Tegen de geregistreerde tarieven kost gebruik in de piekuren het dubbele. Kijk bij je aanbieder voor de actuele kosten."
        m[102066] =
            "De kosten komen uit het door OpenRouter gemelde bedrag dat van je account is afgeschreven, inclusief caching, gegroepeerd per teruggegeven model. Een lang streepje (—) betekent dat er geen kosten zijn gemeld; nul betekent dat een bedrag van nul is gemeld."
        // Takes the count over all time first and today's count second. With 5 and 2 it reads "...
        // bij 5 antwoorden in totaal / 2 vandaag ...". Swapping the arguments would silently
        // mislabel the numbers.
        m[102067] =
            "Gedeeltelijke kosten: bij %1\$d antwoorden in totaal / %2\$d vandaag is geen bedrag gemeld."
        m[102068] = "Deze maand"
        m[102069] = "Totaal"
        m[102070] = "Vandaag"
        m[102071] = "Deze week"
        m[102072] =
            "Deze week en Deze maand zijn kalenderperioden en tellen vanaf het eerste verzoek dat deze versie heeft geregistreerd; een week begint op de eerste dag van de week volgens je taalinstelling. Totaal is een lopend totaal sinds je het voor het laatst hebt gereset."
        m[102073] = "Gebruik van %1\$s"
        m[102074] =
            "Generatiepogingen op dit apparaat, inclusief herhalingen en mislukte pogingen. Verbindingscontroles tellen niet mee. Vandaag wordt om middernacht (lokale tijd) gereset."
        m[102075] = "Resetten"
        m[102076] = "Totaal resetten"
        m[102077] =
            "Wist de totale tokens en kosten voor deze aanbieder op dit apparaat, inclusief al zijn modellen, zodat de waarschuwing voor de totale kosten weer kan afgaan. Vandaag, deze week en deze maand, het aantal verzoeken, je werk en de rekening van de aanbieder blijven ongewijzigd. Dit kan niet ongedaan worden gemaakt."
        m[102078] =
            "Totaalgebruik van %1\$s resetten?"
        m[102079] = "Vandaag resetten"
        m[102080] =
            "Wist de tokens en kosten van vandaag voor deze aanbieder op dit apparaat, inclusief al zijn modellen, zodat de dagelijkse kostenwaarschuwing weer kan afgaan. Deze week en deze maand verliezen het bedrag van vandaag. Het totaal, het aantal verzoeken, je werk en de rekening van de aanbieder blijven ongewijzigd. Dit kan niet ongedaan worden gemaakt."
        m[102081] =
            "Gebruik van %1\$s van vandaag resetten?"
        m[102082] = "Gebruik & facturering"
        m[102083] =
            "Gebruik wordt alleen geregistreerd als de aanbieder het teruggeeft. Ontbrekende antwoorden, andere apparaten en extern gebruik zijn niet meegerekend. Deze cijfers zijn schattingen, geen factuur: de factuurpagina van je aanbieder is leidend. Veeg tabellen opzij als ze niet passen."
        m[102084] =
            "Dekt gedrukte uitwerkingen af in de pdf-lezer, zodat er tijdens het lezen niets wordt verklapt. Tik op een afgedekte uitwerking of op het sleutelpictogram om die te bekijken."
        m[102085] =
            "Uitwerkingen in pdf afdekken"
        m[102086] = "Downloaden"
        // Takes an integer count and then a size as %s. With 12 and "1,4 GB" it starts "12
        // werkboeken, samen ongeveer 1,4 GB.". 102089 takes the same two arguments in the same
        // order.
        m[102087] =
            "%1\$d werkboeken, samen ongeveer %2\$s. Ze worden een voor een gedownload zolang de app open is; je werk in de werkboeken die je al hebt, blijft zoals het is."
        m[102088] =
            "Alle werkboeken downloaden?"
        m[102089] =
            "Alles downloaden (%1\$d · %2\$s)"
        m[102090] =
            "Lijst met werkboeken verbergen"
        m[102091] =
            "Alle werkboeken tonen (%1\$d)"
        m[102092] =
            "Gedownload en bijgewerkt"
        m[102093] =
            "Wordt nu gedownload"
        m[102094] =
            "Niet gedownload"
        m[102095] =
            "Gedownload, update beschikbaar"
        m[102096] =
            "Wacht op download"
        // Takes three integers: downloaded, total and available updates. With 8, 12 and 3 it reads
        // "Gedownload: 8 van 12 · Updates: 3".
        m[102097] =
            "Gedownload: %1\$d van %2\$d · Updates: %3\$d"
        m[102098] =
            "Alle werkboeken"
        m[102099] =
            "Alles bijwerken (%1\$d)"
    }
}
