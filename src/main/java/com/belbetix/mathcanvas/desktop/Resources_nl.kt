package com.belbetix.mathcanvas.desktop

/**
 * Dutch text for each message ID. Callers look up an Int key and, where the text has placeholders,
 * fill them with java.util.Formatter-style arguments.
 */
public object Resources_nl {
  // Built on first access from the chunks s0..s13.
  public val strings: Map<Int, String> by lazy {
    // java.util.HashMap rounds this capacity up to 8192 buckets. With the default load factor of
    // 0.75, the table is not rehashed until it holds more than 6144 entries.
    val m = HashMap<Int, String>(7856)
    // put replaces an existing key, so if two chunks write the same ID, the later call wins. Keep
    // the calls in this order and keep each ID in one chunk only. In s0, every key from 100000 to
    // 100299 is written exactly once.
    s0(m)
    s1(m)
    s2(m)
    s3(m)
    s4(m)
    s5(m)
    s6(m)
    s7(m)
    s8(m)
    s9(m)
    s10(m)
    s11(m)
    s12(m)
    s13(m)
    m
  }

  /**
   * Fills IDs 100000 through 100299. In a Kotlin string, "\$" is a literal dollar sign, so "%1\$s"
   * reaches the formatter as the positional specifier %1$s. Without the backslash, Kotlin would
   * read "$s" as a template for a variable named s.
   */
  private fun s0(m: HashMap<Int, String>) {
    m.put(100000, "Auteur")
    m.put(100001, "Licentie")
    m.put(100002, "Over dit document")
    m.put(100003, "Vermelding")
    m.put(100004, "Reeks")
    m.put(100005, "Bron")
    m.put(100006, "Over dit document")
    m.put(100007,
        "AI-functies zijn bedoeld voor volwassenen van 18 jaar of ouder. Bevestig dit als de app erom vraagt en probeer het daarna opnieuw.")
    m.put(100008,
        "Het antwoord werd afgebroken voordat er tekst kwam. Probeer een kleinere batch of een ander model.")
    m.put(100009,
        "Het antwoord is afgebroken. Probeer deze opgave opnieuw of probeer een andere aanbieder.")
    // Positional indices let a translation reorder arguments freely. Here the number is %1$d and
    // must be an integer. The clarification text is %2$s, and it sits between blank lines made by
    // "\n\n".
    m.put(100010,
        "Opgave %1\$d moet worden verduidelijkt:\n\n%2\$s\n\nEr zijn geen scores opgeslagen. Zet bij elk antwoord het nummer van de opgave, schrijf duidelijk en controleer daarna opnieuw.")
    m.put(100011,
        "De controle gaf punten voor een onbeantwoorde vraag. Er zijn geen scores opgeslagen.")
    m.put(100012,
        "De controle herkende andere vragen dan je selectie. Controleer de geselecteerde opgavenummers en probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100013,
        "De controle gaf een onvolledige beoordeling terug. Probeer het opnieuw. Er zijn geen scores opgeslagen.")
    // Same message as 100013 but with one detail argument. Keep both IDs, because the caller picks
    // the one that matches whether a detail exists.
    m.put(100014,
        "De controle gaf een onvolledige beoordeling terug (%1\$s). Probeer het opnieuw. Er zijn geen scores opgeslagen.")
    m.put(100015,
        "De controle gaf een onvolledige herkenning van de opgave terug. Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100016,
        "De controle gaf een ongeldig veld %1\$s terug. Er zijn geen scores opgeslagen.")
    m.put(100017,
        "De controle gaf een ongeldig opgavenummer terug. Er zijn geen scores opgeslagen.")
    m.put(100018,
        "De controle gaf een ongeldig oordeel over een stap terug. Er zijn geen scores opgeslagen.")
    m.put(100019, "De controle gaf een ongeldig oordeel terug. Er zijn geen scores opgeslagen.")
    m.put(100020, "De controle gaf geen antwoord. Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100021, "De controle gaf geen JSON terug. Probeer het opnieuw. Er zijn geen scores opgeslagen.")
    m.put(100022,
        "De controle kon de geselecteerde vraag niet aan de bron koppelen. Controleer het geselecteerde opgavenummer en neem de instructies op in de uitsnede van de opgave. Er is geen score opgeslagen.")
    m.put(100023,
        "De controle kon de geselecteerde vraag niet aan de bron koppelen.\n\n%1\$s\n\nControleer het geselecteerde opgavenummer en neem de instructies op in de uitsnede van de opgave. Er is geen score opgeslagen.")
    m.put(100024,
        "De controle beschreef de herkende vraag uit de bron niet. Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100025,
        "De controle liet de nummers van de herkende vragen weg. Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100026,
        "De controle liet de vraag of de toelichting bij de beoordeling van opgave %1\$d weg. Er zijn geen scores opgeslagen.")
    m.put(100027,
        "De controle gaf voor opgave %1\$d geen geldige leesstatus. Er zijn geen scores opgeslagen.")
    // The count is %1$d, so it needs an integer argument. An argument of 3 gives "3 geselecteerde
    // opgaven gecontroleerd."
    m.put(100028, "%1\$d geselecteerde opgaven gecontroleerd.")
    // A separate singular form with no placeholder, so a count of 1 needs no argument.
    m.put(100029, "1 geselecteerde opgave gecontroleerd.")
    m.put(100030, "De controle maakte het antwoord niet af. Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100031,
        "De controle beoordeelde een onjuiste stap als perfecte oplossing. Er zijn geen scores opgeslagen.")
    m.put(100032, "Kies een AI-aanbieder.")
    m.put(100033, "Kies in Instellingen een ondersteunde AI-aanbieder.")
    m.put(100034,
        "%1\$s heeft de verbindingscontrole afgewezen. Controleer het veld voor de API-sleutel hierboven, of gebruik API-sleutel aanvragen om je sleutel en de toegang bij de aanbieder te controleren.")
    m.put(100035, "Voer een positief bedrag in USD in, met maximaal 8 decimalen.")
    m.put(100036, "Kostenwaarschuwingen zijn niet beschikbaar voor deze aanbieder.")
    m.put(100037, "%1\$s stuurde een lege reactie terug.")
    m.put(100038, "Voer je API-sleutel in.")
    m.put(100039, "Euler gaf een leeg antwoord. Probeer het opnieuw.")
    m.put(100040,
        "Euler kon niet antwoorden met de beschikbare context uit het document. Stel je vraag wat specifieker.")
    m.put(100041,
        "%1\$s heeft de API-sleutel of de rechten ervan afgewezen. Controleer de sleutel in Instellingen.")
    m.put(100042, "Het verzoek is geannuleerd.")
    m.put(100043, "%1\$s gaf een leeg antwoord.")
    m.put(100044,
        "%1\$s kon het ingestelde model niet vinden. Controleer de toegang bij de aanbieder of kies een andere aanbieder in Instellingen.")
    m.put(100045,
        "%1\$s kon het gekozen model niet vinden of doorsturen. Controleer de model-ID en de toegang in Instellingen.")
    m.put(100046, "%1\$s is niet bereikbaar. Controleer de verbinding en probeer het opnieuw.")
    m.put(100047, "%1\$s gaf een antwoord terug dat deze app niet kon lezen.")
    // %1$s appears twice and is filled from the same first argument both times. One argument, such
    // as a provider name, fills both places.
    m.put(100048,
        "%1\$s heeft het verzoek voorlopig geweigerd (limiet of tegoed). Wacht even en probeer het opnieuw, of controleer je gebruik bij %1\$s.")
    m.put(100049, "%1\$s heeft dit verzoek geweigerd.")
    m.put(100050,
        "%1\$s heeft het verzoek afgewezen. Controleer de API-sleutel en de toegang bij de aanbieder in Instellingen.")
    m.put(100051,
        "%1\$s heeft het verzoek afgewezen. Controleer je model-ID en de toegang in Instellingen; voor beoordelen is een model nodig dat afbeeldingen accepteert.")
    // Three arguments in order: name, integer HTTP status, extra text. For example, ("X", 500, "")
    // gives "X kon het verzoek niet voltooien (HTTP 500). " with a trailing space, because %3$s
    // follows a space.
    m.put(100052, "%1\$s kon het verzoek niet voltooien (HTTP %2\$d). %3\$s")
    m.put(100053, "%1\$s is gestopt met %2\$s.")
    m.put(100054,
        "%1\$s deed er te lang over om te antwoorden. Probeer het opnieuw of kies een andere aanbieder in Instellingen.")
    m.put(100055,
        "%1\$s kon de omvang van deze opgave en de broncontext niet verwerken. Probeer een andere aanbieder.")
    m.put(100056,
        "%1\$s heeft het antwoord afgebroken. Probeer deze opgave opnieuw of probeer een andere aanbieder.")
    m.put(100057,
        "%1\$s kon dit verzoek niet accepteren (HTTP %2\$d). Mogelijk accepteert het model geen afbeeldingen of geen verzoek van deze omvang.")
    m.put(100058, "De beoordeling was onvolledig. Er zijn geen scores opgeslagen.")
    m.put(100059, "Deze AI-host hoort niet bij de ingestelde aanbieders: %1\$s")
    m.put(100060,
        "De AI-dienst heeft de API-sleutel of de rechten ervan afgewezen. Controleer dit in Instellingen. Er is geen score opgeslagen.")
    m.put(100061,
        "De limiet voor verzoeken aan de AI-dienst is bereikt. Wacht even en probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100062,
        "De AI-dienst biedt dit model niet aan. Kies een ander model in Instellingen. Er is geen score opgeslagen.")
    m.put(100063,
        "De AI-dienst kon dit verzoek niet voltooien (HTTP %1\$d). Probeer het opnieuw. Er is geen score opgeslagen.")
    m.put(100064,
        "De AI-dienst heeft het verzoek afgewezen. Misschien is de API-sleutel ongeldig of de model-ID onjuist. Controleer dit in Instellingen. Er is geen score opgeslagen.")
    m.put(100065,
        "Een AI-sleutel mag alleen via HTTPS worden verstuurd, behalve naar een gateway in je eigen netwerk.")
    m.put(100066, "Het sluiten van de waarschuwing kon niet worden opgeslagen. Probeer het opnieuw.")
    m.put(100067, "Je keuze kon niet worden opgeslagen. Probeer het opnieuw.")
    m.put(100068, "De kostenwaarschuwingen konden niet worden opgeslagen. Probeer het opnieuw.")
    // "90" is literal text, not an argument, so formatting cannot change it. The same holds for
    // 600 MB in 100270, 16 MB in 100277, 2:00 in 100225, 8 decimals in 100035 and 24 characters in
    // 100293.
    m.put(100069,
        "De AI-dienst heeft niet binnen 90 seconden geantwoord. Probeer het later opnieuw. Er is geen score opgeslagen.")
    m.put(100070,
        "%1\$s gaf een onverwacht antwoord op de verbindingscontrole. Probeer het opnieuw.")
    m.put(100071, "De opslag voor gebruiksgegevens is nog niet klaar.")
    m.put(100072, "Dit bestand staat al in je bibliotheek als “%1\$s”.")
    m.put(100073, "De handtekening van de bibliotheekcatalogus klopt niet.")
    m.put(100074, "De catalogus van de bibliotheek is ondertekend met een onbekende sleutel.")
    m.put(100075, "Google heeft geen inlogcode teruggegeven.")
    m.put(100076,
        "Het inloggen duurde te lang. Kies nogmaals Inloggen en rond de Google-pagina af zolang de melding zichtbaar is.")
    m.put(100077, "Die map is vergrendeld. Open eerst de vergrendelde mappen.")
    m.put(100078,
        "De vergrendelde mappen konden niet worden gelezen. Werk Professor Euler op dit apparaat bij.")
    m.put(100079, "De muziekbibliotheek kan niet worden gelezen en wordt daarom niet gewijzigd.")
    m.put(100080, "Voor deze opgaven is een nieuwere versie van de app nodig.")
    m.put(100081, "Voor deze studiebibliotheek is een nieuwere versie van de app nodig.")
    m.put(100082, "Voor deze muziekbibliotheek is een nieuwere versie van de app nodig.")
    m.put(100083,
        "Voor deze registratie van studietijd is een nieuwere versie van de app nodig.")
    m.put(100084, "Voor dit synchronisatiemanifest is een nieuwere versie van de app nodig.")
    m.put(100085, "Voor deze tijdstempels is een nieuwere versie van de app nodig.")
    m.put(100086, "%1\$s kon niet worden verwijderd.")
    m.put(100087, "%1\$s kon niet worden opgeslagen.")
    m.put(100088, "%1\$s kan nergens worden weggeschreven.")
    m.put(100089,
        "Sommige bestanden van het verwijderde profiel konden niet worden verwijderd.")
    m.put(100090, "Dit profiel is verwijderd.")
    m.put(100091, "De opslagmap voor studiegegevens kon niet worden gemaakt.")
    m.put(100092, "De studieopslag is niet beschikbaar.")
    m.put(100093, "De registratie van studietijd kon niet worden gelezen.")
    // The app name is stored here like any other message, so lookups that expect a string always
    // find one for this ID.
    m.put(100094, "Professor Euler")
    m.put(100095,
        "Geen API-sleutel nodig: je eigen AI-app krijgt deze opgave, je werk en de oplossing uit het boek als die er is, met precies de instructies die de beoordelaar van de app krijgt. Kopieer het hele antwoord en plak het hier: je ziet de beoordeling in de app, en die telt als die van de app zelf.")
    m.put(100096, "Er is nog niets om te delen: schrijf eerst je werk op het blad.")
    m.put(100097,
        "Kopieer eerst het antwoord van de AI: in je AI-app met de kopieerknop onder het antwoord.")
    m.put(100098, "Mijn AI-chat openen met de prompt gekopieerd")
    m.put(100099, "Een andere AI-app")
    m.put(100100, "Antwoord van de AI plakken")
    m.put(100101,
        "Prompt gekopieerd. Plak hem in je AI-chat; gebruik Delen met een AI-app om ook de afbeeldingen te sturen.")
    m.put(100102, "Stuur deze opgave eerst naar je AI-app.")
    m.put(100103, "Naar %1\$s sturen")
    m.put(100104,
        "Geen API-sleutel? Gebruik je AI-abonnement. Op een blad stuurt Controleren › Je eigen AI-app de opgave en je werk met de beoordelingsinstructies van de app naar een AI-app; de app onthoudt welke je kiest. Plak het antwoord terug om de beoordeling in de app te zien. Die telt als die van de app zelf. Met het adres van je chat hier kan die chat ook openen met de instructies gekopieerd.")
    m.put(100105, "Adres van je AI-chat (https://…)")
    m.put(100106, "Je eigen AI-app")
    m.put(100107, "Delen met een AI-app")
    m.put(100108,
        "Plak in je AI-app de gekopieerde regel (Professor Euler #…, die geeft de chat een naam) en verstuur: de eerste afbeeldingen zijn de instructies. Als hij geantwoord heeft, kopieer je het hele antwoord en kom je terug.")
    m.put(100109, "Je AI-app vragen")
    m.put(100110,
        "De app kan dit niet als beoordeling lezen (%1\$s). Kopieer het hele antwoord van de AI, met het JSON-blok.")
    m.put(100111,
        "Staat de opgave boven je blad, dan schuift de scheidingslijn tot net eronder: de hele opgave is te zien en de rest van het scherm blijft om te schrijven. Hij komt nooit voorbij het midden: het blad houdt altijd minstens de helft. Sleep de scheidingslijn om voor die opgave je eigen hoogte te kiezen; op een telefoon past een tik op de greep hem weer aan de opgave aan. Op een telefoon standaard aan.")
    m.put(100112, "Scheidingslijn past zich aan de opgave aan")
    m.put(100113, "Back-up maken van al het werk…")
    m.put(100114, "Het back-upbestand kon niet worden gemaakt.")
    m.put(100115, "Deze back-up is gemaakt met een nieuwere versie van de app.")
    m.put(100116, "Deze back-up bevat geen bibliotheek.")
    m.put(100117, "Dit bestand is geen back-up van Professor Euler.")
    m.put(100118, "Het back-upbestand kon niet worden geopend.")
    m.put(100119, "Deze back-up bevat te veel bestanden.")
    m.put(100120, "Deze back-up bevat een onveilige bestandsnaam.")
    m.put(100121, "Herstellen uit back-up…")
    m.put(100122, "De back-up kon niet worden hersteld. %1\$s")
    m.put(100123,
        "Niets te herstellen: alle documenten in deze back-up staan al in je bibliotheek.")
    m.put(100124, "De back-up kon niet worden opgeslagen. %1\$s")
    m.put(100125, "Over deze opgave")
    m.put(100126,
        "Er horen vergrendelde antwoorden bij. Het sleutelsymbool tussen de panelen toont ze na een waarschuwing. Bij het controleren gaan ze met je werk mee naar %1\$s; bij Vraag Euler worden ze niet meegestuurd.")
    m.put(100127,
        "Een opgave uit het boek, genummerd zoals gedrukt. Deze opgave is vergrendeld: verplaatsen, van formaat wijzigen, opdelen en verwijderen kan niet, en de context kan niet worden gewijzigd. Je kunt de opgave wel oplossen, laten controleren en Euler erover vragen.")
    m.put(100128, "Sectie")
    // Joins two strings with a middle dot. For example, ("A", "B") gives "A · B".
    m.put(100129, "%1\$s · %2\$s")
    m.put(100130, "Terug naar de ladder")
    m.put(100131, "Foutloos (0 fouten)")
    m.put(100132, "Uit het hoofd")
    m.put(100133, "Kernladder · Kleuterschool tot Universiteit (1–12)")
    m.put(100134, "Bovenmenselijke grens · Onmenselijk (15–16)")
    m.put(100135, "Wedstrijdgrens · Wiskunde-Olympiade (13–14)")
    m.put(100136, "Beste tijd: %1\$s")
    m.put(100137, "Reken eerst je antwoord uit en open daarna de 10 keuzes.")
    m.put(100138, "Uit het leven van Leonhard Euler")
    m.put(100139, "Ontgrendel deze kaart in Competitiemodus om dit verhaal te lezen.")
    m.put(100140, "Kaart #%1\$d ontgrendeld: %2\$s")
    m.put(100141, "Zoek op titel, jaar, formule of verhaal…")
    m.put(100142, "%1\$d / %2\$d kaarten")
    m.put(100143, "%1\$d van %2\$d competitiekaarten verzameld")
    m.put(100144, "Eulers leven · Bootcamp-kaarten")
    m.put(100145, "Bootcamp-kaart ontgrendeld!")
    m.put(100146, "Eindeloos doorgaan")
    // 100147 holds the same text as 100146, just as 100132/100172, 100158/100161, 100174/100257
    // and 100002/100006 match. The IDs stay separate so each can change on its own. Merging them
    // would change every place that looks up the dropped ID.
    m.put(100147, "Eindeloos doorgaan")
    m.put(100148, "Alle tijdperken")
    m.put(100149, "Bazel (1707–1727)")
    m.put(100150, "Berlijn (1741–1766)")
    m.put(100151, "Blind genie (1771–1783)")
    m.put(100152, "Onsterfelijke erfenis (1783–∞)")
    m.put(100153, "Sint-Petersburg I (1727–1741)")
    m.put(100154, "Sint-Petersburg II (1766–1776)")
    m.put(100155, "Uitwerken · Stap-voor-stap-oplossing")
    m.put(100156, "Exact resultaat: %1\$s")
    m.put(100157, "Goed!")
    m.put(100158, "Antwoord: %1\$s")
    m.put(100159, "Leer wat je uit je hoofd moet kennen, wat NIET, en beheers stap-voor-stap rekentrucs.")
    m.put(100160, "Wat je NIET hoeft te onthouden")
    // A single long paragraph with no placeholders, so it can be shown without formatting.
    m.put(100161, "Antwoord: %1\$s")
    m.put(100162, "Uitgewerkte voorbeelden")
    m.put(100163, "Intro & Basis")
    m.put(100164, "Trucs & gids")
    m.put(100165, "Wat je moet onthouden")
    m.put(100166, "Handboek lezen")
    m.put(100167, "Wedstrijdtip")
    m.put(100168, "Trucs, leertips en uitgewerkte voorbeelden voor alle 16 niveaus")
    m.put(100169, "Technieken en hoofdreken-trucs")
    m.put(100170, "Reken-Bootcamp Handboek")
    m.put(100171, "Voortgang: %1\$d / %2\$d")
    m.put(100172, "Uit het hoofd")
    m.put(100173, "Fouten: %1\$d / %2\$d")
    m.put(100174, "Opgelost: %1\$d")
    m.put(100175, "Reeks: %1\$d")
    m.put(100176, "10 keuzes")
    m.put(100177, "Direct toetsenbord")
    m.put(100178,
        "Direct toetsenbord: voer het exacte antwoord in zonder meerkeuzehints (wedstrijdstandaard).")
    m.put(100179, "Typ exact antwoord…")
    m.put(100180, "Indienen")
    // %2$s is a string, so the caller passes the time already formatted. The two counts, %1$d and
    // %3$d, must be integers. For example, (10, "1:30", 1) gives "Beheersen: 10 goed in ≤ 1:30
    // (max. 1 fout)".
    m.put(100181, "Beheersen: %1\$d goed in ≤ %2\$s (max. %3\$d fout)")
    m.put(100182, "Niveau %1\$d")
    m.put(100183, "Onderwerpen: %1\$s")
    m.put(100184, "Beheers eerst Niveau %1\$d in Competitiemodus.")
    m.put(100185, "Beheerst")
    m.put(100186, "Alle (%1\$d)")
    m.put(100187, "Bijlagetabellen")
    m.put(100188, "Automatisch door bij goed antwoord")
    m.put(100189, "Terug naar sets")
    m.put(100190, "%1\$d van %2\$d sets voltooid · %3\$d aandachtspunten")
    m.put(100191, "Wissen")
    m.put(100192,
        "Selecteer elke gewenste combinatie van categorieën (en subgroepen per kaart) om samen te oefenen:")
    m.put(100193, "Gecombineerd memoriseren (%1\$d categorieën)")
    // "%%" is the formatter's escape for a literal percent sign. For example, (40, 35, 92) gives
    // "Alle 40 feiten gehaald (35 direct goed · 92% nauwkeurig)."
    m.put(100194, "Alle %1\$d feiten gehaald (%2\$d direct goed · %3\$d%% nauwkeurig).")
    m.put(100195, "Volledige ronde voltooid!")
    m.put(100196, "Oefen %1\$d gemiste feiten")
    m.put(100197, "%1\$d feiten")
    m.put(100198, "Gemengde ronde (25)")
    m.put(100199, "Systematische gemengde ronde")
    m.put(100200, "Geordende volledige ronde")
    m.put(100201, "Willekeurige oefening")
    m.put(100202, "Begrepen — opnieuw inplannen")
    m.put(100203, "%1\$d te doen")
    m.put(100204, "%1\$d / %2\$d gehaald · %3\$d opnieuw in wachtrij")
    m.put(100205, "Alles selecteren")
    m.put(100206, "%1\$d categorieën geselecteerd · %2\$d feiten")
    m.put(100207, "Geschudde volledige ronde")
    m.put(100208, "Referentietabel")
    m.put(100209, "Stapels mengen")
    m.put(100210, "Niveaus mengen")
    m.put(100211,
        "Tijdritten ontgrendelen het volgende niveau (10 goed binnen de tijd, max. 1 fout). Ga eindeloos door voor reeksen en 100 kaarten.")
    m.put(100212, "Competitie · Eindeloos")
    m.put(100213, "Competitie · Meesterproef")
    m.put(100214, "Memoriseren")
    m.put(100215,
        "Systematische volledige rondes op volgorde, geschudde rondes, zwakke-plekkenrondes en willekeurige oefening.")
    m.put(100216, "Geen timer, geen druk. Oefen elk ontgrendeld niveau zo lang je wilt.")
    m.put(100217, "Oefenen · Geen timer")
    m.put(100218, "Competitief · 2-min-sprint")
    m.put(100219, "Start Niveau %1\$d")
    m.put(100220, "Nieuwe Euler-kaarten ontgrendeld (%1\$d)")
    m.put(100221,
        "Voltooid in %1\$s (doel %2\$s) met %3\$d fout(en). Het volgende niveau is vrij!")
    m.put(100222, "Niveau %1\$d beheerst · %2\$s!")
    m.put(100223, "Er is maximaal %1\$d fout toegestaan. Probeer het opnieuw!")
    m.put(100224, "Te veel fouten")
    // Both counts are integers, and the sprint length is fixed in the text as 2:00.
    m.put(100225, "Score: %1\$d goed (%2\$d fout) in 2:00.")
    m.put(100226, "Sprint van 2 minuten voltooid!")
    m.put(100227,
        "Je loste %1\$d van %2\$d op binnen %3\$s. Oefen rustig of probeer opnieuw!")
    m.put(100228, "Tijd is om")
    m.put(100229,
        "Alle 16 niveaus zijn direct open in de Oefenmodus zonder vereisten. Kies meerdere niveaus tegelijk of start een niveau hieronder.")
    m.put(100230, "Keuzes open houden bij Oefenen")
    m.put(100231, "Volgende opgave")
    m.put(100232, "%1\$d gecombineerde niveaus oefenen")
    m.put(100233, "Beheerst t/m Niveau %1\$d · %2\$s")
    m.put(100234, "Huidig niveau: Klaar voor Niveau 1 (Kleuterschool)")
    m.put(100235, "Gewoon")
    m.put(100236, "Episch")
    m.put(100237, "Legendarisch")
    m.put(100238, "Mythisch")
    m.put(100239, "Zeldzaam")
    m.put(100240,
        "Snel rekenen is een leuk denkspel waarin plezier en rekenreflexen samenkomen, maar het bepaalt nooit hoe goed je bent in wiskunde. Iedereen kan wiskunde leren, en rustig en zorgvuldig nadenken is veel belangrijker dan snelheid! Onze kern loopt van Kleuterschool tot Wiskundestudent (Niveaus 1–12); daarna wordt wiskunde abstract en voor extreem rekenwerk hebben we de rekenmachine uitgevonden. In Competitiemodus moet elke kaart echt worden verdiend en zijn de zwaarste prestaties bijna onbereikbaar — alleen voor een handvol rekenwonders. Voel je nooit ontmoedigd: geniet van de uitdaging, gebruik Oefenmodus zonder klok wanneer je wilt en wees trots op elke stap!")
    m.put(100241, "Iedereen kan wiskunde — rustig en gestaag wint altijd")
    m.put(100242, "Herstarten")
    m.put(100243, "Opnieuw proberen")
    m.put(100244, "Nog een 2-min-sprint")
    m.put(100245, "Toon 10 keuzes")
    m.put(100246,
        "Schrijf hier tussenstappen — wordt gewist bij de volgende opgave en nooit opgeslagen.")
    m.put(100247, "Kladblok (tijdelijk, niet opgeslagen)")
    m.put(100248, "Wedstrijd")
    m.put(100249, "Onthouden")
    m.put(100250, "Oefenen")
    m.put(100251, "Uitwerkingen")
    m.put(100252, "Aanbevolen wedstrijdmethode")
    m.put(100253, "2-min-sprint")
    m.put(100254, "Start meesterproef")
    m.put(100255, "Oefenen (Geen timer)")
    m.put(100256, "Niveaus: %1\$d / %2\$d")
    m.put(100257, "Opgelost: %1\$d")
    m.put(100258, "Beste reeks: %1\$d")
    m.put(100259, "Oefenen zonder timer")
    m.put(100260, "Bootcamp")
    m.put(100261, "Reken-Bootcamp")
    m.put(100262, "Gum")
    m.put(100263, "Met vinger schrijven")
    m.put(100264, "Pen")
    m.put(100265, "Jouw antwoord: %1\$s")
    m.put(100266, "Kaders toevoegen")
    m.put(100267, "Kaders toegevoegd")
    m.put(100268, "Kaders worden toegevoegd")
    m.put(100269, "Bundel geïmporteerd")
    m.put(100270, "De bundel is groter dan 600 MB.")
    m.put(100271, "Kader “%1\$s”: alleen opgaven kunnen van het boek zelf zijn.")
    m.put(100272, "Kader “%1\$s”: een opgave uit het boek heeft een label en een sectie nodig.")
    m.put(100273,
        "Kader “%1\$s”: een opgave uit het boek staat op zichzelf en kan geen deel zijn van een opgave met delen.")
    // The indices are reversed in the sentence. %2$d is the actual size and %1$d the expected
    // size, so the caller passes the expected size first. For example, (1000, 998) gives "(998
    // bytes, verwacht 1000)".
    m.put(100274, "De grootte van de pdf klopt niet met de bundel (%2\$d bytes, verwacht %1\$d).")
    m.put(100275, "De bundel is beschadigd en kan niet worden gelezen.")
    m.put(100276, "De bundel bevat %1\$s twee keer.")
    m.put(100277, "%1\$s is groter dan 16 MB.")
    m.put(100278,
        "De kaders die al in dit document staan, konden niet worden gelezen. Er is niets gewijzigd.")
    m.put(100279, "Kader “%1\$s”: alleen opgaven kunnen context hebben.")
    m.put(100280, "Kader “%1\$s” hoort bij een opgave met delen en kan niet elders verdergaan.")
    m.put(100281, "Kader “%1\$s”: de id wordt twee keer gebruikt.")
    m.put(100282, "Kader “%1\$s”: %2\$s ontbreekt of is onjuist.")
    m.put(100283, "Kader nummer %1\$d heeft geen geldige id.")
    m.put(100284, "Kader “%1\$s”: bij een gebied zijn de hoeken verwisseld.")
    m.put(100285, "Kader “%1\$s”: “%2\$s” is geen bekende soort.")
    m.put(100286, "Kader “%1\$s”: een gebied ligt buiten de pagina.")
    // Three arguments: frame id as a string, then page number and page count as integers. For
    // example, ("a", 12, 10) gives "pagina 12 bestaat niet in het document (10 pagina’s)".
    m.put(100287, "Kader “%1\$s”: pagina %2\$d bestaat niet in het document (%3\$d pagina’s).")
    m.put(100288, "Kader “%1\$s”: te veel gebieden in %2\$s.")
    m.put(100289, "Kader “%1\$s”: een gebied is te klein.")
    m.put(100290, "Kader “%1\$s”: alleen opgaven kunnen delen hebben.")
    m.put(100291, "De pdf komt niet overeen met de controlesom. De bundel is beschadigd.")
    m.put(100292, "%1\$s is ongeldig.")
    // The label rule written in this sentence is only text. Nothing here checks labels, so a
    // different rule elsewhere would not update this message.
    m.put(100293,
        "Kader “%1\$s”: het label “%2\$s” is geen gedrukt nummer (hoogstens 24 tekens: eerst een letter of cijfer, daarna letters, cijfers, spaties en . _ - ( ) /).")
    m.put(100294,
        "Kader “%1\$s”: een label en een sectie horen alleen bij opgaven uit het boek.")
    m.put(100295, "bundle.json: “%1\$s” ontbreekt of is onjuist.")
    m.put(100296, "In de bundel ontbreekt %1\$s.")
    m.put(100297, "Voor deze bundel is een nieuwere versie van de app nodig.")
    m.put(100298, "Dit is geen Professor Euler-bundel.")
    m.put(100299, "%1\$s: %2\$s ontbreekt of is onjuist.")
  }
}
