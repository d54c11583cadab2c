package com.belbetix.mathcanvas.desktop

import java.util.HashMap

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

    // Puts the Dutch message strings into the map, keyed by message id.
    private fun s1(m: HashMap<Int, String>) {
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

    /**
     * Fills the map with Dutch texts for ids 100600 to 100899, one per consecutive id. HashMap
     * assignment replaces any existing entry, so a repeated key would silently drop the earlier
     * text with no error. The method only adds entries and never clears the map.
     */
    private fun s2(map: HashMap<Int, String>) {
        // The first block holds short category names. Ids 100602 and 100606 are neighbours here
        // but unrelated to the group labels that start at 100667.
        map[100600] = "Afgeleiden"
        map[100601] = "Exponenti\u00eble functie en logaritme"
        map[100602] = "Griekse letters"
        map[100603] = "Toetsen verbergen"
        map[100604] = "Hyperbolische functies"
        map[100605] = "Integralen"
        map[100606] = "Letters"
        map[100607] = "Limieten"
        map[100608] = "Logica"
        map[100609] = "Matrices"
        map[100610] = "Relaties"
        map[100611] = "Wortels en meer"
        map[100612] = "Verzamelingen"
        map[100613] = "Toetsen tonen"
        map[100614] = "Speciale functies"
        map[100615] = "Sommen en producten"
        map[100616] = "Goniometrie"
        map[100617] = "Vectoren"

        // The backslash before $ stops Kotlin from reading "$s" as a string template, so the
        // literal "%1$s" reaches the formatter. Every placeholder in this map needs that escape.
        map[100618] = "Geen exacte oplossing: met deze waarden is %1\$s zo klein mogelijk."
        map[100619] = "Richting"
        map[100620] = "Afstand tussen de punten"
        map[100621] = "Eenvoudigste conjunctieve normaalvorm"
        map[100622] = "Een contradictie: onwaar in elke rij."
        map[100623] = "Eenvoudigste disjunctieve normaalvorm"
        map[100624] = "Gelijkwaardig: beide kanten hebben dezelfde tabel."
        map[100625] = "Niet gelijkwaardig: de tabellen verschillen."
        // Both placeholders use %d. Under java.util.Formatter rules they need integral arguments,
        // for example 5 and 32 giving "Ware rijen: 5 van 32.", and a String there throws instead
        // of formatting.
        map[100626] = "Ware rijen: %1\$d van %2\$d."
        map[100627] = "Rijen van de tabel: %1\$d. Tabellen worden getoond tot vijf letters."
        map[100628] = "Een tautologie: waar in elke rij."
        map[100629] = "In %1\$s."
        map[100630] = "Beperking"
        map[100631] = "Optimaal langs de hele ribbe tussen twee hoekpunten."
        map[100632] = "Multiplicator"
        map[100633] = "%1\$s mogen negatief zijn: geen beperking houdt ze op 0 of hoger."
        map[100634] = "Geen toelaatbaar punt: de beperkingen spreken elkaar tegen, zoals deze multiplicatoren bewijzen."
        map[100635] = "Multiplicator (schaduwprijs)"
        map[100636] = "Het toelaatbare gebied, de hoekpunten en de doelfunctie in elk ervan"
        map[100637] = "Onbegrensd: de doelfunctie wordt langs %1\$s onbegrensd beter."
        map[100638] = "Optimaal beleid: %1\$s"
        map[100639] = "Actiewaarden (\u2014 waar een actie niet beschikbaar is):"
        map[100640] = "Aantal doorlopen: %1\$s"
        map[100641] = "Waarde-iteratie, doorloop voor doorloop:"
        map[100642] = "Geen waarde komt vaker voor dan de andere: er is geen modus."
        map[100643] = "Multipliciteit %1\$d"
        map[100644] = "De graaf"
        map[100645] = "Nieuw schrift"
        map[100646] = "Door het punt %1\$s, loodrecht op de raaklijn met richtingsco\u00ebffici\u00ebnt %2\$s."
        map[100647] = "Je berekeningen worden bewaard in \u201c%1\$s\u201d in Mijn boeken."
        map[100648] = "Dit schrift kan niet worden gelezen, dus er wordt niets in geschreven. De rekenmachine werkt wel."
        map[100649] = "De berekening kon niet in een schrift worden bewaard."
        map[100650] = "Nulruimte: %1\$s"
        map[100651] = "De waarden van de methode, afgerond op tien cijfers: een benadering, geen exact antwoord."
        map[100652] = "Een Bernoulli-vergelijking, lineair gemaakt met v = y\u00b9\u207b\u207f."
        map[100653] = "Een Cauchy-Euler-vergelijking: opgelost met y = x\u02b3."
        map[100654] = "Lineair met constante co\u00ebffici\u00ebnten: uit de nulpunten van de karakteristieke veelterm."
        map[100655] = "Exact: haar potentiaal F(x, y) = C."
        map[100656] = "Algemene oplossing:"
        map[100657] = "Homogeen: opgelost met v = y/x."
        map[100658] = "Opgelost door \u00e9\u00e9n keer te integreren."
        map[100659] = "Lineair van de eerste orde: opgelost met een integrerende factor."
        map[100660] = "Met de beginwaarden:"
        map[100661] = "Scheidbaar: de variabelen gescheiden en beide kanten ge\u00efntegreerd."
        map[100662] = "Openen in Rekenmachine"
        map[100663] = "%1\$s ligt in het opspansel van de voorgaande vectoren: weggelaten."
        map[100664] = "Orthogonaal, voordat ze genormeerd worden:"
        map[100665] = "Schrijf een formule met de pen of je vinger en tik op =."
        map[100666] = "Wat je hebt geschreven, kon niet worden gelezen. Schrijf het nog eens, iets duidelijker, en tik op =."

        map[100667] = "Analyse"
        map[100668] = "Functies van een getal"
        // Same text as id 100606 but a separate id. Both entries must stay, because each id is
        // looked up on its own.
        map[100669] = "Letters"
        map[100670] = "Relaties, logica en verzamelingen"
        map[100671] = "Matrices en vectoren"
        map[100672] = "Getallen en bewerkingen"
        map[100673] = "Decimalen"
        map[100674] = "Functieonderzoek"
        map[100675] = "Resultaat"
        map[100676] = "De afstanden na elke ronde:"
        map[100677] = "De afstanden na elke bezochte knoop:"
        map[100678] = "Afstand"
        map[100679] = "Een cykel met negatief gewicht, %1\$s: er zijn geen kortste paden."
        map[100680] = "Kortste pad: %1\$s"
        map[100681] = "Voorganger"
        map[100682] = "%1\$s is vanuit %2\$s niet bereikbaar."
        map[100683] = "Knoop"
        map[100684] = "Canonieke vorm:"
        map[100685] = "Oplossingen van de karakteristieke vergelijking: %1\$s"
        // Placeholders appear here in the order 1, 4, 3, 2, which the positional indices allow.
        // Callers still pass all four arguments in index order, so rewording this sentence must
        // never renumber them.
        map[100686] = "Gecontroleerd: de som van de eerste %1\$s termen voldoet in de punten %4\$s tot op %3\$s aan %2\$s."
        map[100687] = "Gecontroleerd: %1\$s geldt exact."
        map[100688] = "De co\u00ebffici\u00ebnten:"
        map[100689] = "Eigenwaarden en eigenfuncties: %1\$s"
        map[100690] = "Elliptisch"
        map[100691] = "Waar de formule geen waarde heeft: %1\$s"
        map[100692] = "Slechts eindig veel termen zijn niet 0, dus deze som is precies de oplossing:"
        map[100693] = "De eerste termen die niet 0 zijn:"
        map[100694] = "Hyperbolisch"
        map[100695] = "Nieuwe variabelen langs de karakteristieken: %1\$s"
        map[100696] = "Parabolisch"
        map[100697] = "Positief verondersteld: %1\$s"
        map[100698] = "De sommen zijn berekend met %1\$s."
        map[100699] = "Stationaire toestand: %1\$s"
        map[100700] = "Elliptisch waar %1\$s"
        map[100701] = "Hyperbolisch waar %1\$s"
        map[100702] = "Parabolisch waar %1\$s"
        // From here the entries are short labels and headings without placeholders, except where
        // %1$d or %1$s appears.
        map[100703] = "Normaalvector"
        // The order placeholder is %1$d, so it takes an integer, for example 3 giving "Pool van
        // orde 3".
        map[100704] = "Pool van orde %1\$d"
        map[100705] = "Geen polen"
        map[100706] = "Significantieniveau"
        map[100707] = "Categorie\u00ebn"
        map[100708] = "Co\u00ebffici\u00ebnt"
        map[100709] = "Kolommen"
        map[100710] = "Kritieke waarde"
        map[100711] = "Vrijheidsgraden"
        map[100712] = "Betrouwbaarheidsniveau"
        map[100713] = "Ondergrens"
        map[100714] = "Foutmarge"
        map[100715] = "Gemiddelde"
        map[100716] = "Steekproefomvang"
        map[100717] = "p-waarde"
        map[100718] = "Proportie"
        map[100719] = "Determinatieco\u00ebffici\u00ebnt"
        map[100720] = "Kwadratensom van de residuen"
        map[100721] = "Rijen"
        map[100722] = "Standaardafwijking"
        map[100723] = "Bekende standaardafwijking"
        map[100724] = "Standaardfout"
        map[100725] = "Toetsingsgrootheid"
        map[100726] = "Successen"
        map[100727] = "Bovengrens"
        map[100728] = "Wilson-interval, ondergrens"
        map[100729] = "Wilson-interval, bovengrens"
        // The rank placeholder is %1$d, so it takes an integer, for example 2 giving "Rang 2".
        map[100730] = "Rang %1\$d"
        // Two bare string placeholders. Their order in the sentence matches their indices, so
        // arguments go in reading order.
        map[100731] = "%1\$s voor %2\$s"
        map[100732] = "Niet gedefinieerd bij %1\$s."
        map[100733] = "De algemene oplossing: de constanten %1\$s liggen vast door beginwaarden."
        map[100734] = "De eerste termen: %1\$s"
        map[100735] = "De punten en de regressielijn"
        map[100736] = "Correlatieco\u00ebffici\u00ebnt r en determinatieco\u00ebffici\u00ebnt R\u00b2"
        map[100737] = "r is niet gedefinieerd: alle y-waarden zijn gelijk, dus de lijn is horizontaal."

        map[100738] = "Verwijderen uit dit schrift"
        map[100739] = "%1\$s doorloopt alle oplossingen van de vergelijking onder het somteken."
        map[100740] = "Rijoperaties"
        map[100741] = "Opslaan in het schrift"
        map[100742] = "Opgeslagen in het schrift"
        map[100743] = "Nog niets opgeslagen. Het opslagsymbool naast de formule bewaart hier een berekening."
        map[100744] = "Opgeslagen berekeningen"
        map[100745] = "De term met nummer n, geteld vanaf n = 1:"
        map[100746] = "De volgende termen: %1\$s"
        map[100747] = "Elke term uit de vorige:"
        map[100748] = "Vrije co\u00ebffici\u00ebnten: %1\$s"
        map[100749] = "Meer termen"
        map[100750] = "De recurrente betrekking van de co\u00ebffici\u00ebnten (een a met een negatieve index is 0):"
        map[100751] = "Altijd de hele universele verzameling."
        map[100752] = "Eenvoudigste vorm als doorsnede van verenigingen"
        map[100753] = "Eenvoudigste vorm als vereniging van doorsneden"
        map[100754] = "Dezelfde verzameling, wat de verzamelingen ook zijn."
        map[100755] = "Altijd leeg."
        map[100756] = "In het algemeen niet dezelfde verzameling."
        map[100757] = "Elke rij is een gebied van het venndiagram: 1 binnen een verzameling, 0 erbuiten."
        map[100758] = "Hoeken zonder \u00b0 of \u03c0"

        map[100759] = "Complexe getallen in de Rekenmachine"
        map[100760] = "Staat dit aan, dan geeft de Rekenmachine ook complexe waarden: ln(\u22121) = i\u03c0, \u221a\u22124 = 2i. Staat dit uit, dan blijft hij bij de re\u00eble getallen, zoals de schoolwiskunde, en zegt hij waar een waarde niet re\u00ebel is."
        map[100761] = "Graden"
        map[100762] = "Cijfers die eerst worden getoond"
        map[100763] = "Natuurlijke logaritme (ln)"
        map[100764] = "log zonder grondtal"
        map[100765] = "Grondtal 10"
        map[100766] = "Radialen"
        map[100767] = "Hoe een nieuwe berekening ze leest. Elke berekening zegt hoe ze je invoer heeft gelezen, en met een tik leest ze die op de andere manier."
        map[100768] = "Voorbeelden om te proberen"
        map[100769] = "Uitleg"

        map[100770] = "Openen in de handleiding"

        map[100771] = "Gecontroleerd in elk punt, met gelijke eerste en tweede afgeleiden waar twee stukken op elkaar aansluiten."
        map[100772] = "Tweede afgeleiden in de punten: %1\$s"
        map[100773] = "Natuurlijk: %1\$s aan beide uiteinden."
        map[100774] = "De punten en de spline die erdoor gaat"
        map[100775] = "Boxplot"
        map[100776] = "Aantal"
        map[100777] = "Mediaan"
        map[100778] = "Minimum en maximum"
        map[100779] = "Modus"
        map[100780] = "Eerste en derde kwartiel"
        map[100781] = "Standaardafwijking: steekproef, populatie"
        map[100782] = "Som"
        map[100783] = "Variantie: steekproef, populatie"
        map[100784] = "Sleep om te draaien; tik twee keer om terug te zetten."
        map[100785] = "In decimalen op tien cijfers: de singuliere waarden zijn gegarandeerd, en weer vermenigvuldigd geven U en V binnen die cijfers A terug."
        map[100786] = "De singuliere waarden zijn exact; U en V staan in decimalen op tien cijfers en geven weer vermenigvuldigd binnen die cijfers A terug."
        map[100787] = "De beginwaarden geven %1\$s."
        map[100788] = "Eigenwaarden van A: %1\$s"
        map[100789] = "Geschreven als %1\$s met"
        map[100790] = "De kromme en de lijn"
        map[100791] = "Door het punt %1\$s met richtingsco\u00ebffici\u00ebnt %2\$s."
        map[100792] = "H\u2080 wordt niet verworpen op het significantieniveau %1\$s."
        map[100793] = "H\u2080 wordt verworpen op het significantieniveau %1\$s."
        map[100794] = "Vergelijkingen: %1\$s"
        map[100795] = "Vergelijkingen: %1\$s, verwisselingen: %2\$s"
        map[100796] = "Gevonden op positie %1\$s."
        map[100797] = "%1\$s invoegen"
        map[100798] = "Lijst"
        map[100799] = "samenvoegen"
        map[100800] = "Niet in de lijst."
        map[100801] = "pivot %1\$s"
        map[100802] = "doorgang"
        map[100803] = "%1\$s gevonden"
        map[100804] = "%1\$s is groter: naar links"
        map[100805] = "%1\$s is kleiner: naar rechts"
        map[100806] = "kleinste %1\$s"
        map[100807] = "Stap"
        map[100808] = "De kanten van de boom, in de volgorde waarin ze genomen zijn:"
        map[100809] = "overgeslagen: zou een cykel sluiten"
        map[100810] = "genomen"
        map[100811] = "Oppervlakte"
        map[100812] = "Driehoek %1\$d"
        map[100813] = "Omtrek"
        map[100814] = "Straal van omgeschreven en ingeschreven cirkel"
        map[100815] = "Twee driehoeken hebben deze waarden: het dubbelzinnige geval."
        map[100816] = "Langer proberen"
        map[100817] = "Precies %1\$s"

        map[100818] = "Graden gebruiken"
        map[100819] = "e als variabele gebruiken"
        map[100820] = "Getal van Euler gebruiken"
        map[100821] = "i als variabele gebruiken"
        map[100822] = "Imaginaire eenheid gebruiken"
        // Identical to id 100826. The two ids stay distinct so the texts can diverge without
        // touching callers.
        map[100823] = "%1\$s gebruiken"
        map[100824] = "ln gebruiken"
        map[100825] = "Grondtal 10 gebruiken"
        map[100826] = "%1\$s gebruiken"
        map[100827] = "Radialen gebruiken"

        map[100828] = "Elk gebied is gearceerd: de formule is de hele universele verzameling U."
        map[100829] = "Venndiagram van %1\$s"
        map[100830] = "Geen enkel gebied is gearceerd: de formule is de lege verzameling."
        // Mixed conversions: %1$d and %2$d take integers (shaded and total regions) and %3$s takes
        // the region list. For instance 3, 8 and a list give "(3 van 8): …".
        map[100831] = "Gearceerde gebieden (%1\$d van %2\$d): %3\$s"
        map[100832] = "Eenvoudigste vorm, een vereniging van doorsneden:"
        map[100833] = "Minder dan 5 successen of mislukkingen: het eenvoudige (Wald-)interval is onbetrouwbaar; het Wilson-interval is beter."
        map[100834] = "Een verwachte frequentie is kleiner dan 5: de \u03c7\u00b2-verdeling van de toetsingsgrootheid is hier slechts een ruwe benadering."

        map[100835] = "Alle gehele oplossingen, \u00e9\u00e9n voor elk geheel getal t:"
        map[100836] = "Geen oplossing in gehele getallen."
        map[100837] = "De kleinste oplossing in positieve gehele getallen; elke andere komt van een macht van %1\$s."
        map[100838] = "Bezig met berekenen\u2026"
        map[100839] = "Elke waarde van %1\$s is een oplossing."
        // Long help text with no format specifiers. It needs no arguments, and it contains no "%"
        // that a formatter would misread.
        map[100840] = "Berekenen zit in het gereedschap van elk schrijfblad (notities, opgaven, kaders en tijdstempels) en van je aantekeningen op PDF-pagina\u2019s: trek een cirkel om geschreven wiskunde, en Professor Euler laat zien wat er gelezen is en rekent het uit. Het rekent exact (wortels, breuken, \u03c0), vereenvoudigt, werkt haakjes weg en ontbindt in factoren, lost vergelijkingen, ongelijkheden en stelsels op, bepaalt afgeleiden, integralen, limieten en sommen, tekent grafieken, toont de stappen en controleert meerdere regels van je eigen uitwerking stap voor stap. Wat het doet, kies je op de kaart, en Uitkomst invoegen zet het resultaat naast de formule. Een klein model in de app leest je handschrift hier op dit apparaat: Berekenen gebruikt geen AI-aanbieder, geen API-sleutel en geen AI-tegoed, en niets van wat je schrijft wordt ergens naartoe verstuurd. Als de Professor Euler-bibliotheek een beter model publiceert, wordt dat gedownload van GitHub, dat daarbij het internetadres van dit apparaat ziet. Zet je Berekenen uit, dan wordt het verborgen. Het model is getraind op de MathWriting-gegevens van Google en valt onder de licentie CC BY-NC-SA 4.0."
        map[100841] = "Sleep om te verplaatsen"
        map[100842] = "LaTeX kopi\u00ebren"

        map[100843] = "\u2717 Dit klopt niet."
        map[100844] = "Over de complexe getallen: %1\$s"
        map[100845] = "Over de re\u00eble getallen: %1\$s"
        // The sample "2.5" uses a period as the decimal mark, matching the input rule the sentence
        // states, even though Dutch usually writes a comma.
        map[100846] = "Deze functie neemt deze argumenten niet. Scheid ze met komma\u2019s en schrijf decimale getallen met een punt (2.5); de handleiding laat zien wat elke functie neemt."
        map[100847] = "Een functie als solve, derivative of det staat op een eigen regel: schrijf haar los, niet binnen een formule."
        map[100848] = "De voorwaarden leggen geen unieke oplossing vast: geef de waarden aan beide uiteinden (of op alle vier de zijden) en de beginwaarden, elk \u00e9\u00e9n keer."
        map[100849] = "Dit groeit onbegrensd: het heeft geen eindige waarde."
        map[100850] = "Hier wordt door 0 gedeeld."
        map[100851] = "Dit heeft meer oplossingen dan er kunnen worden opgesomd."
        map[100852] = "Een gemeten constante (zoals G of de elektronmassa) is alleen bekend tot op de gepubliceerde cijfers: ze wordt alleen uitgerekend in een zuiver numerieke uitdrukking, niet naast variabelen of in een vergelijking."
        map[100853] = "Een negatief gewicht waar de methode niet-negatieve gewichten nodig heeft: het algoritme van Dijkstra, een ongerichte kant in Bellman-Ford, of een capaciteit."
        map[100854] = "Berekenen vindt geen primitieve in elementaire functies (sommige hebben er geen, zoals e^(x\u00b2)). Een bepaalde integraal rekent het numeriek uit."
        map[100855] = "Deze functie heeft hier geen waarden in complexe punten (zoals \u230az\u230b of \u0393), dus ze kan niet in kleur worden weergegeven."
        map[100856] = "Geen macht van g is congruent met a modulo n: deze discrete logaritme bestaat niet."
        map[100857] = "Om een onbekende uit te rekenen is een vergelijking nodig, zoals 2x + 3 = 11."
        map[100858] = "Deze limiet bestaat niet (van links en van rechts kan hij verschillen), of Berekenen kan hem niet vinden."
        map[100859] = "Dit getal heeft geen primitieve wortel: alleen 2, 4, p\u1d4f en 2p\u1d4f (p een oneven priemgetal) hebben er een."
        map[100860] = "Geen driehoek heeft deze zijden en hoeken."
        map[100861] = "De graaf is niet samenhangend: hij heeft geen opspannende boom."
        map[100862] = "Dit is geen kansverdeling: de waarden moeten getallen \u2265 0 zijn met som 1 (ook de rijen van een overgangsmatrix, of nullen waar een actie niet beschikbaar is)."
        map[100863] = "Geen recurrente betrekking van het type verdeel-en-heers: het mastertheorema gaat over T(n) = a\u00b7T(n/b) + f(n) met getallen a, b > 1 en f positief voor grote n."
        map[100864] = "maximize en minimize accepteren alleen lineaire doelfuncties en beperkingen."
        map[100865] = "Het punt ligt niet op het oppervlak."
        map[100866] = "Berekenen kan dit niet vereenvoudigen of ontbinden."
        map[100867] = "Binair zoeken vereist een gesorteerde lijst."
        map[100868] = "Twee punten hebben dezelfde x: geen functie gaat door beide."
        map[100869] = "Deze matrix is singulier (de determinant is 0) en heeft dus geen inverse."
        map[100870] = "Een machtreeks in een singulier punt van de vergelijking (waar de kopco\u00ebffici\u00ebnt 0 is) vereist de methode van Frobenius, en die heeft de Rekenmachine niet."
        map[100871] = "De afmetingen van deze matrices of vectoren passen niet bij deze bewerking."
        map[100872] = "De uitkomst zou te lang zijn om te tonen."
        map[100873] = "Dit kost te veel tijd om uit te rekenen."
        // This one message covers four distinct undefined cases, so it takes no argument that
        // names the specific one.
        map[100874] = "Dit is niet gedefinieerd: een wortel uit een negatief getal, een logaritme van 0 of minder, tan van 90\u00b0 of de faculteit van een breuk."
        map[100875] = "Deze eenheden meten verschillende dingen."
        map[100876] = "De Rekenmachine heeft geen constante met deze naam: schrijf hem zoals in de handleiding, bijvoorbeeld constant(speedoflight)."
        map[100877] = "De Rekenmachine heeft geen functie met deze naam. De handleiding toont elke functie die hij kent."
        map[100878] = "Deze vergelijking heeft meer dan \u00e9\u00e9n onbekende, en Berekenen kan haar naar geen van die onbekenden oplossen."
        map[100879] = "Gelezen, maar Berekenen kan dit niet uitrekenen. Controleer of het is gelezen zoals je het hebt geschreven."
        map[100880] = "Berekenen kan dit niet oplossen."
        map[100881] = "Een resultaat dat zijn controle niet doorstond (een tweede berekening gaf iets anders): het wordt niet getoond."
        map[100882] = "Een 0 op de diagonaal: vergelijking i is niet op te lossen naar de bijbehorende onbekende i. Schrijf de vergelijkingen in een andere volgorde."
        map[100883] = "Grafiek van %1\$s"
        map[100884] = "Op het blad tekenen"
        map[100885] = "Sleep om te verschuiven, knijp om te zoomen, tik twee keer om opnieuw te beginnen; tik op een kromme voor de waarde ervan."
        map[100886] = "Het assenstelsel van het blad kan deze grafiek niet tekenen."
        map[100887] = "Op een getallenlijn tekenen"
        map[100888] = "Stappen verbergen"
        map[100889] = "Sluit de cirkel om de formule."
        map[100890] = "Binnen de cirkel staat niets geschreven."
        map[100891] = "\u2713 Dit klopt."
        map[100892] = "\u2717 De kanten zijn niet voor elke waarde van de onbekenden gelijk."
        map[100893] = "\u2713 Beide kanten zijn gelijk voor elke waarde van de onbekenden."
        map[100894] = "Dit is niet in factoren te ontbinden over de rationale getallen."
        // Three placeholders: the point, then the value of the previous line, then the value of
        // this line, in that index order.
        map[100895] = "Bij %1\$s komt de regel ervoor uit op %2\$s, deze op %3\$s."
        map[100896] = "Deze regel volgt niet uit de vorige."
        map[100897] = "Deze stap voegt %1\$s toe, en dat is geen oplossing van de regel ervoor."
        map[100898] = "Bij deze stap gaat de oplossing %1\$s verloren."
        map[100899] = "Deze regel kon niet worden gelezen."
    }

  /**
   * Writes 300 entries, keys 100900 to 101199 with one per key, into the map it is given and
   * returns nothing. Assignment replaces any earlier value under the same key. If another filler
   * writes overlapping keys, whichever runs last decides the text. Keys outside this range are
   * left untouched.
   */
  private fun s3(m: HashMap<Int, String>) {
    m[100900] = "✓ Elke stap klopt."
    m[100901] = "Gelezen als stelsel vergelijkingen"
    m[100902] = "Je regels, stap voor stap"
    m[100903] = "Geadjugeerde"
    m[100904] = "Akra-Bazzi"
    m[100905] = "Aflossingsschema"
    m[100906] = "Booglengte"
    m[100907] = "Oppervlakte tussen krommen"
    m[100908] = "Asymptotische vergelijking"
    m[100909] = "Bellman-Ford"
    m[100910] = "Binair zoeken"
    m[100911] = "Bisectie"
    m[100912] = "Bubblesort"
    m[100913] = "Berekenen"
    m[100914] = "Per geval"
    m[100915] = "Karakteristiek polynoom"
    m[100916] = "χ²-aanpassingstoets"
    m[100917] = "χ²-onafhankelijkheidstoets"
    m[100918] = "Minimaal aantal munten"
    m[100919] = "Manieren om te wisselen"
    m[100920] = "Kolomruimte"
    m[100921] = "Vergelijken"
    m[100922] = "Kleurweergave"
    m[100923] = "Conditiegetal"
    m[100924] = "Congruentie"
    m[100925] = "Kegelsnede"
    m[100926] = "Natuurconstante"
    m[100927] = "Rotatie"
    m[100928] = "Integraal in cilindercoördinaten"
    m[100929] = "Degressieve afschrijving"
    m[100930] = "Decomposities"
    m[100931] = "Afgeleide"
    // Short labels come in pairs at adjacent keys: a bare label, then the same label with one
    // argument appended after "naar". The other pairs are 100965/100966 (Integraal) and
    // 101025/101026 (Oplossen).
    m[100932] = "Afgeleide naar %1\$s"
    m[100933] = "Determinant"
    m[100934] = "Dijkstra"
    m[100935] = "Gehele oplossingen"
    m[100936] = "Richtingsafgeleide"
    m[100937] = "Divergentie"
    m[100938] = "Dormand-Prince"
    m[100939] = "Bewerkingsafstand"
    m[100940] = "Eigenwaarden"
    m[100941] = "Lineaire aflossing"
    m[100942] = "Methode van Euler"
    m[100943] = "Haakjes wegwerken"
    m[100944] = "Kritieke punten"
    m[100945] = "Ontbinden"
    m[100946] = "Exponentiële fit"
    m[100947] = "Logaritmische fit"
    m[100948] = "Logistische fit"
    m[100949] = "Polynomiale fit"
    m[100950] = "Machtsfit"
    m[100951] = "Dekpuntiteratie"
    m[100952] = "Flux"
    m[100953] = "Fourierreeks"
    m[100954] = "Fouriertransformatie"
    m[100955] = "Uit een ander talstelsel"
    m[100956] = "Methode van Gauss-Seidel"
    m[100957] = "Gradiënt"
    m[100958] = "Gradiëntafdaling"
    m[100959] = "Gram-Schmidt"
    m[100960] = "Grafiek"
    m[100961] = "Graaf"
    m[100962] = "Groeiorde"
    m[100963] = "Huffmancode"
    m[100964] = "Insertion sort"
    m[100965] = "Integraal"
    m[100966] = "Integraal naar %1\$s"
    m[100967] = "Interpolatie"
    m[100968] = "Inverse"
    m[100969] = "Inverse fouriertransformatie"
    m[100970] = "Inverse laplacetransformatie"
    m[100971] = "Interne rentevoet"
    m[100972] = "Methode van Jacobi"
    m[100973] = "Jacobiaan"
    m[100974] = "Jordan-normaalvorm"
    m[100975] = "Knapzakprobleem"
    m[100976] = "Kruskal"
    m[100977] = "Laplacetransformatie"
    m[100978] = "Laplaciaan"
    m[100979] = "Langste gemeenschappelijke deelrij"
    m[100980] = "Kleinste kwadraten"
    m[100981] = "Lijn"
    m[100982] = "Lijnintegraal"
    m[100983] = "Waarheidstabel"
    m[100984] = "Markovketen"
    m[100985] = "Mastertheorema"
    m[100986] = "Matrixexponentiaal"
    m[100987] = "Maximale stroom"
    m[100988] = "Maximaliseren"
    m[100989] = "Gemiddelde waarde"
    m[100990] = "Mergesort"
    m[100991] = "Minimaliseren"
    m[100992] = "Modus"
    m[100993] = "Methode van Newton"
    m[100994] = "Norm"
    m[100995] = "Normaal"
    m[100996] = "Nulruimte"
    m[100997] = "Getaleigenschappen"
    m[100998] = "Differentiaalvergelijking"
    m[100999] = "Machtreeks"
    m[101000] = "Breuksplitsen"
    m[101001] = "Scheiding van variabelen"
    m[101002] = "Type van de PDV"
    m[101003] = "Faseportret"
    m[101004] = "Vlak"
    m[101005] = "Poolvorm"
    m[101006] = "Integraal in poolcoördinaten"
    m[101007] = "Beleidsevaluatie"
    m[101008] = "Prim"
    m[101009] = "Projectie"
    m[101010] = "Interval voor een proportie"
    m[101011] = "Quicksort"
    m[101012] = "Rang"
    m[101013] = "Recurrente betrekking"
    m[101014] = "Regressielijn"
    m[101015] = "Residuen"
    m[101016] = "Rijtrapvorm"
    m[101017] = "Runge-Kutta"
    m[101018] = "Secansmethode"
    m[101019] = "Selection sort"
    m[101020] = "Voorschrift van de rij"
    m[101021] = "Reeks"
    m[101022] = "Vereenvoudigen"
    m[101023] = "Regel van Simpson"
    // Apart from a placeholder at its end, this key is the only one in the block that carries the
    // Dutch verb form "Oplossen naar".
    m[101024] = "Richtingsveld"
    m[101025] = "Oplossen"
    m[101026] = "Oplossen naar %1\$s"
    m[101027] = "Integraal in bolcoördinaten"
    m[101028] = "Kubische spline"
    m[101029] = "Stationaire verdeling"
    m[101030] = "Statistiek"
    m[101031] = "Lineaire afschrijving"
    m[101032] = "3D-grafiek"
    m[101033] = "Oppervlakte-integraal"
    m[101034] = "Singuliere waarden (SVD)"
    m[101035] = "t-betrouwbaarheidsinterval"
    m[101036] = "t-toets"
    m[101037] = "Raaklijn"
    m[101038] = "Raakvlak"
    m[101039] = "In een ander talstelsel"
    m[101040] = "Topologische sortering"
    m[101041] = "Spoor"
    m[101042] = "Getransponeerde"
    m[101043] = "Trapeziumregel"
    m[101044] = "Driehoek"
    m[101045] = "Eenheden"
    m[101046] = "Waarde-iteratie"
    m[101047] = "Venndiagram"
    m[101048] = "Omwentelingsvolume (x-as)"
    m[101049] = "Omwentelingsvolume (y-as)"
    m[101050] = "Wandelingen"
    m[101051] = "Welch-toets"
    m[101052] = "z-betrouwbaarheidsinterval"
    m[101053] = "z-toets"
    // The placeholders carry explicit argument indices, %1\$s and %2\$s. That lets a translation
    // put the values in any word order while the caller keeps passing them in the same order. Here
    // the first value comes before "van" and the second after it.
    m[101054] = "Het handschriftmodel wordt gedownload: %1\$s van %2\$s"
    m[101055] = "Het handschriftmodel staat nog niet op dit apparaat."
    m[101056] = "Het handschriftmodel kon niet worden gedownload: de bibliotheek verwees naar een adres dat de app niet vertrouwt."
    m[101057] = "Het handschriftmodel is beschadigd aangekomen en niet geïnstalleerd. Met Opnieuw proberen wordt het opnieuw gedownload."
    m[101058] = "Het downloaden van het handschriftmodel is voor het einde gestopt. Opnieuw proberen gaat verder waar het stopte."
    m[101059] = "Het handschriftmodel kon niet worden gedownload: er is geen verbinding. Probeer het opnieuw als het apparaat online is."
    // This is the only placeholder in the block that uses the d conversion. In java.util.Formatter
    // syntax, d accepts only integral arguments, and any other type throws
    // IllegalFormatConversionException. It is %1\$d rather than %1\$s, so a caller must pass a
    // whole number here.
    m[101060] = "Het handschriftmodel kon niet worden gedownload: de bibliotheek antwoordde met fout %1\$d."
    m[101061] = "Er is niet genoeg vrije ruimte voor het handschriftmodel. Maak wat ruimte vrij en probeer het opnieuw."
    m[101062] = "Berekenen is klaar: het handschriftmodel zit in de app en werkt zonder internet en zonder AI-tegoed."
    m[101063] = "Het handschriftmodel is nog niet beschikbaar. Het komt met een update van de Calcora-bibliotheek."
    m[101064] = "Berekenen vindt geen verdere factoren, al kunnen die er wel zijn."
    m[101065] = "Er is geen reële oplossing."
    m[101066] = "Berekenen heeft hiervoor geen uitgewerkte stappen."
    m[101067] = "In de complexe getallen: %1\$s."
    m[101068] = "Ook in de complexe getallen: %1\$s."
    // Three indexed placeholders: one before the first comma, then two joined by "en". Every
    // argument a caller passes beyond the third is ignored by the Formatter.
    m[101069] = "Bijvoorbeeld bij %1\$s komen de kanten uit op %2\$s en %3\$s."
    m[101070] = "Numeriek gevonden, op tien cijfers nauwkeurig."
    // The argument follows a colon and is followed by the period, as in 101067, 101068 and 101072.
    // Callers pass only the value, without its own trailing punctuation.
    m[101071] = "In één omwenteling, van 0 tot 2π: %1\$s."
    m[101072] = "Hier staat k voor elk geheel getal: %1\$s."
    // The whole parenthetical sits before the single placeholder. The argument therefore always
    // ends the sentence, followed by the final period.
    m[101073] = "Geen oplossing van de vergelijking zoals die er staat (onderweg erbij gekomen, door kwadrateren, vermenigvuldigen of logaritmen nemen): %1\$s."
    m[101074] = "Waarbij %1\$s."
    m[101075] = "%1\$s is een priemgetal."
    m[101076] = "Gelezen als"
    m[101077] = "Lezen…"
    m[101078] = "Stappen tonen"
    // Each \$ is escaped so Kotlin keeps a literal dollar sign instead of starting a string
    // template; without the escape, $c would be read as a reference to a variable named c. The
    // pairs of dollars mark the math spans, so "\$c\$" stores the text $c$.
    m[101079] = "Een absolute waarde is \$c\$ als wat erbinnen staat \$c\$ of \$-c\$ is."
    m[101080] = "Een absolute waarde is groter dan \$c\$ als wat erbinnen staat kleiner is dan \$-c\$ of groter dan \$c\$."
    m[101081] = "Een absolute waarde is kleiner dan \$c\$ als wat erbinnen staat tussen \$-c\$ en \$c\$ ligt."
    m[101082] = "Een absolute waarde is nooit negatief: er is geen oplossing."
    m[101083] = "Tel aan beide kanten %1\$s op."
    // One argument, placed after the colon. The text before it is fixed, so the argument is the
    // complete line equation.
    m[101084] = "Controle: A maal zijn geadjugeerde is det A maal de eenheidsmatrix."
    m[101085] = "De cofactoren: \$(-1)^{i+j}\$ maal de determinant zonder rij \$i\$ en kolom \$j\$."
    m[101086] = "De geadjugeerde is de getransponeerde van de cofactormatrix."
    // This text and the next use Unicode subscripts and superscripts such as ₁, ⁿ and b₁^p. They
    // use no $…$ delimiters, so no dollar escapes are needed.
    m[101087] = "Bepaal de orde van ∫₁ⁿ g(u)/u^(p+1) du; dan is T(n) = Θ(n^p·(1 + integraal))."
    m[101088] = "Bepaal p met a₁·b₁^p + a₂·b₂^p + … = 1."
    m[101089] = "Beide kanten zijn gelijk: elke waarde is een oplossing."
    // Doubled backslashes store a single backslash, so the stored text reads \int and \sqrt. A
    // single backslash before i or s would be read as a Kotlin escape sequence and would not
    // compile. The dollar signs are escaped for the same reason as in the absolute-value texts.
    m[101090] = "De booglengte: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
    m[101091] = "Onder de wortel staat een kwadraat, dus de wortel valt weg."
    m[101092] = "Waar de krommen elkaar snijden: \$f(x) = g(x)\$."
    m[101093] = "De integraal van \$f - g\$ over één stuk tussen twee snijpunten."
    m[101094] = "De oppervlakte is de som van de absolute waarden van de integralen over de stukken."
    m[101095] = "Gelijke logaritmen hebben gelijke argumenten."
    m[101096] = "Vul weer in waar \$u\$ voor staat."
    m[101097] = "Vul de waarde weer in om de andere onbekenden te vinden."
    m[101098] = "Deel met rest door %1\$s."
    m[101099] = "Elk cijfer maal zijn macht van %1\$s, alles opgeteld."
    m[101100] = "De resten, gelezen van de laatste naar de eerste, zijn de cijfers met grondtal %1\$s."
    m[101101] = "Het kwadraat van een som: \$(a+b)^2 = a^2 + 2ab + b^2\$."
    m[101102] = "Het kwadraat van een verschil: \$(a-b)^2 = a^2 - 2ab + b^2\$."
    m[101103] = "Som maal verschil: \$(a+b)(a-b) = a^2 - b^2\$."
    m[101104] = "Breng de termen met %1\$s naar links en de andere naar rechts."
    m[101105] = "Ze laten een constante vrij, %1\$s: het randwaardeprobleem heeft oneindig veel oplossingen."
    m[101106] = "De algemene oplossing van de vergelijking."
    m[101107] = "Ze spreken elkaar tegen: het randwaardeprobleem heeft geen oplossing."
    m[101108] = "De randvoorwaarden zijn lineaire vergelijkingen in de constanten."
    m[101109] = "Ze hebben één oplossing: het randwaardeprobleem heeft precies één oplossing."
    m[101110] = "Deel de gemeenschappelijke factor %1\$s weg."
    m[101111] = "Kettingregel met de buitenste functie %1\$s en de binnenste %2\$s: de afgeleide van de buitenste maal die van de binnenste."
    m[101112] = "De karakteristieke veelterm det(A − λI), gelijk aan nul gesteld."
    // \\lambda stores the command \lambda inside the $…$ span. 101112 just above writes λ as a
    // plain Unicode letter with no dollar delimiters, so the two neighbouring texts use different
    // notations.
    m[101113] = "Het karakteristieke polynoom is de determinant van \$\\lambda I - A\$."
    m[101114] = "Vul elke waarde in de oorspronkelijke vergelijking in."
    m[101115] = "De verwachte frequenties als H₀ geldt."
    m[101116] = "Neem gelijksoortige termen samen."
    m[101117] = "De kolommen %1\$s van A, waar de pivots staan, vormen een basis."
    m[101118] = "Voeg de logaritmen samen tot één: ln a + ln b = ln(ab)."
    m[101119] = "Zet alles op de gemeenschappelijke noemer %1\$s."
    m[101120] = "Haal de gemeenschappelijke factor %1\$s buiten haakjes."
    m[101121] = "De inverse, gecontroleerd met het product: A·A⁻¹ = I."
    m[101122] = "Het conditiegetal: de norm van A maal de norm van A⁻¹."
    m[101123] = "In de 2-norm: de grootste singuliere waarde gedeeld door de kleinste."
    m[101124] = "De ggd van de coëfficiënt en de modulus."
    m[101125] = "De oplossingen van deze congruentie."
    m[101126] = "Elke rest modulo %1\$s op zijn beurt geprobeerd."
    m[101127] = "Kwadraatafsplitsen."
    m[101128] = "De standaardvorm."
    m[101129] = "Een constante factor blijft ervoor staan."
    m[101130] = "Vul de gepubliceerde waarden van de constanten in (CODATA 2022), elk met zijn standaardonzekerheid."
    m[101131] = "Waar de uitdrukking 0 of niet gedefinieerd is."
    m[101132] = "De kruisentropie: de som van pᵢ·log(1/qᵢ) over de componenten van p die niet 0 zijn."
    m[101133] = "Samengevoegd met de Chinese reststelling."
    m[101134] = "\$D < 0\$: geen reële oplossing."
    m[101135] = "\$D > 0\$: twee oplossingen."
    m[101136] = "\$D = 0\$: één oplossing."
    m[101137] = "Vul de grenzen in %1\$s in: de bovengrens min de ondergrens."
    m[101138] = "Differentieer nog een keer."
    m[101139] = "De afgeleide."
    m[101140] = "Een 2 × 2-determinant is ad − bc."
    m[101141] = "Ontwikkelen naar de eerste rij, met de tekens + − +."
    m[101142] = "Alle oplossingen: hetzelfde veelvoud t van de stappen erbij."
    m[101143] = "De ggd van de coëfficiënten deelt het rechterlid, dus er zijn gehele oplossingen."
    m[101144] = "Eén oplossing, met het uitgebreide algoritme van Euclides."
    m[101145] = "In het punt %1\$s."
    m[101146] = "De richtingsafgeleide is het inproduct van de gradiënt met de eenheidsvector."
    m[101147] = "De gradiënt: de partiële afgeleiden van f."
    m[101148] = "De eenheidsvector van de richting: u gedeeld door zijn lengte |u| = %1\$s."
    m[101149] = "De discriminant \$D = b^2 - 4ac\$."
    m[101150] = "Deel beide kanten door %1\$s."
    m[101151] = "De orde van g: x ligt modulo deze orde vast."
    // One argument, the modulus named after "x modulo". The rest of the sentence, including the
    // method names in parentheses, is fixed text.
    m[101152] = "x modulo %1\$s, cijfer voor cijfer in de ondergroep die bij dat priemgetal hoort (Pohlig-Hellman), elk cijfer met baby-steps en giant-steps."
    m[101153] = "Een noemer mag niet 0 zijn."
    m[101154] = "De nulpunten zijn de eigenwaarden."
    m[101155] = "Voor %1\$s geeft (A − λI)v = 0 een eigenvector."
    m[101156] = "De entropie: de som van pᵢ·log(1/pᵢ) over de componenten die niet 0 zijn."
    m[101157] = "%1\$s maakt een noemer 0 en is dus geen oplossing."
    m[101158] = "Werk de haakjes weg."
    m[101159] = "Maak de logaritme ongedaan: neem %1\$s tot de macht van elke kant."
    m[101160] = "Gelijke machten met hetzelfde grondtal hebben gelijke exponenten."
    m[101161] = "Het kwadraat van een som, omgekeerd: \$a^2 + 2ab + b^2 = (a+b)^2\$."
    m[101162] = "Het kwadraat van een verschil, omgekeerd: \$a^2 - 2ab + b^2 = (a-b)^2\$."
    m[101163] = "Het verschil van twee kwadraten: \$a^2 - b^2 = (a+b)(a-b)\$."
    m[101164] = "Ontbind de teller en de noemer in factoren."
    m[101165] = "Ontbind de linkerkant in factoren."
    m[101166] = "%1\$s voldoet niet aan de oorspronkelijke vergelijking en valt af."
    m[101167] = "Betalingen aan het begin van elke periode (prenumerando) leveren één periode langer rente op: de waarde maal 1 + r."
    m[101168] = "De eindwaarde van n betalingen aan het eind van elke periode (postnumerando): een meetkundige reeks."
    m[101169] = "De contante waarde van n betalingen aan het eind van elke periode (postnumerando): elke betaling contant gemaakt naar het begin."
    m[101170] = "Samengestelde interest: elke periode vermenigvuldigt het bedrag met 1 + r."
    m[101171] = "Rente m keer per periode bijgeschreven: de rentevoet r/m voor elk van de m·n renteperioden."
    m[101172] = "Continu samengestelde interest: (1 + r/m)^(m·n) nadert e^(r·n) voor m → ∞."
    m[101173] = "Degressief: elk jaar het afschrijvingspercentage maal de boekwaarde aan het begin van het jaar, afgerond op de cent."
    m[101174] = "Het laatste jaar neemt de overgebleven centen: de boekwaarde eindigt op de restwaarde."
    m[101175] = "De contante waarde: het bedrag gedeeld door zijn groei over de looptijd."
    m[101176] = "De effectieve jaarrente: de groei in één jaar, min 1."
    m[101177] = "Lineaire aflossing: de lening gedeeld door het aantal perioden, afgerond op de cent."
    m[101178] = "Met q = 1 + r is NPV = 0, vermenigvuldigd met qⁿ, een polynoomvergelijking in q."
    m[101179] = "Elke positieve oplossing q geeft een rentevoet r = q − 1; elk daarvan, ingevuld, maakt de netto contante waarde 0."
    m[101180] = "Het termijnbedrag dat de lening in n perioden aflost: de lening gedeeld door de contante waarde van n betalingen van 1."
    m[101181] = "Het aantal termijnen, door de contante waarde van de termijnen gelijk te stellen aan de lening."
    m[101182] = "De nominale rente: m maal de rentevoet per deelperiode die in een jaar dezelfde groei geeft."
    m[101183] = "De netto contante waarde: elke kasstroom contant gemaakt naar tijdstip 0, daarna alles opgeteld."
    m[101184] = "De looptijd uit P·(1 + r)ⁿ = F: de logaritme van F/P gedeeld door de logaritme van 1 + r."
    m[101185] = "De rentevoet uit P·(1 + r)ⁿ = F: de n-de machtswortel van F/P, min 1."
    // "0.00" is literal text with a decimal point, not a placeholder. It is printed exactly as
    // stored.
    m[101186] = "Het laatste termijnbedrag is de restschuld plus de rente daarover, zodat de schuld op 0.00 eindigt."
    m[101187] = "Elke periode: de rente over de restschuld aan het begin, afgerond op de cent; de rest van het termijnbedrag is aflossing."
    m[101188] = "Enkelvoudige interest: het kapitaal maal de rentevoet maal de tijd."
    m[101189] = "Lineair: de aanschafwaarde min de restwaarde, gedeeld door het aantal jaren, afgerond op de cent."
    m[101190] = "Vul de waarden in."
    m[101191] = "Na het nemen van logaritmen is het model een rechte lijn: %1\$s."
    m[101192] = "De kleinste-kwadratencoëfficiënten, uit de normaalvergelijkingen."
    m[101193] = "De kleinste-kwadratencoëfficiënten, numeriek gevonden en gegarandeerd."
    m[101194] = "De determinatiecoëfficiënt: het deel van de variatie in y dat de kromme verklaart."
    // This text repeats 101150 word for word and adds a second sentence about flipping the
    // inequality sign. It keeps the same single argument in the same position.
    m[101195] = "Deel beide kanten door %1\$s. Delen door een negatief getal klapt het ongelijkheidsteken om."
    m[101196] = "In het dekpunt %1\$s geldt |g′| < 1: het trekt aan, en de iteratie convergeert als ze dichtbij begint."
    m[101197] = "De afgeleide van g bepaalt hoe de iteratie zich gedraagt bij een dekpunt."
    // 101196, 101198 and 101199 share one shape. Each takes the fixed point as %1\$s and differs
    // only in the comparison of |g′| with 1 (<, = and >) and the conclusion that follows from it.
    m[101198] = "In het dekpunt %1\$s geldt |g′| = 1: deze test geeft geen uitsluitsel."
    m[101199] = "In het dekpunt %1\$s geldt |g′| > 1: het stoot af, en de iteratie beweegt ervan weg."
  }

    /**
     * Writes ids 101200 through 101499 into the map the caller passes in. Each assignment is a
     * put, so if the map already holds one of these ids, the Dutch text replaces the earlier
     * value. Within this method every id appears only once, so no entry here overwrites another.
     */
    private fun s4(messages: HashMap<Int, String>) {
        // The ids run without gaps to the end of the method. A new message needs an id not used
        // yet, because a second assignment to the same id keeps only the later text.
        messages[101200] = "Deel met rest (algoritme van Euclides)."
        messages[101201] = "De laatste rest die niet 0 is, monisch gemaakt, is de ggd."
        messages[101202] = "De gradiënt, exact afgeleid."
        messages[101203] = "Het exacte minimum het dichtst bij het punt waar de methode eindigde: daar is de gradiënt 0."
        messages[101204] = "De eerste stap tegen de gradiënt in, exact."
        messages[101205] = "De adjacentiematrix: element (u, v) is het aantal kanten van u naar v."
        // Placeholders use the java.util.Formatter form %n$s. The dollar sign is escaped because a
        // bare $ in a Kotlin string starts a template, so an unescaped $s would be read as a
        // reference to something named s. At run time the text holds %1$s, so filling it with "2"
        // gives "Verhoog de stroom met 2 langs ...". Formatter treats % as special, so a literal
        // percent sign added to any of these texts would have to be written %%.
        messages[101206] = "Verhoog de stroom met %1\$s langs een kortste pad met nog restcapaciteit."
        messages[101207] = "Controle: elke kant (u, v) voldoet aan d(v) ≤ d(u) + w(u, v), en elke afstand is de lengte van een pad."
        messages[101208] = "Via %1\$s komen deze knopen dichterbij: hun afstanden worden verlaagd."
        messages[101209] = "Element (u, v) van deze macht telt de wandelingen van lengte %1\$s van u naar v."
        messages[101210] = "Er is geen pad met restcapaciteit meer: de knopen die vanuit de bron nog bereikbaar zijn, vormen een snede met capaciteit %1\$s, even groot als de stroom, dus de stroom is maximaal."
        messages[101211] = "Ronde |V| verlaagt nog een afstand: deze cykel heeft gewicht %1\$s < 0, dus er is geen kortste pad."
        // The number in the placeholder picks the argument, not its place in the sentence.
        // Argument 1 fills %1$s wherever it stands, so a translation may reorder the placeholders
        // without the caller changing the order of its arguments.
        messages[101212] = "Van %1\$s via de voorgangers terug naar %2\$s: het kortste pad."
        messages[101213] = "Voeg %1\$s toe, de lichtste kant van de boom naar een knoop erbuiten."
        messages[101214] = "Begin de boom bij %1\$s."
        messages[101215] = "Ronde %1\$s: elke kant wordt één keer gerelaxeerd, in de volgorde waarin de kanten geschreven zijn."
        messages[101216] = "Ronde %1\$s verlaagt geen afstand: de afstanden zijn definitief."
        messages[101217] = "Sla %1\$s over: de eindpunten zijn al verbonden, dus deze kant zou een cykel sluiten."
        messages[101218] = "Sorteer de kanten op gewicht, de lichtste eerst."
        messages[101219] = "Begin bij %1\$s: de afstand is 0, die van elke andere knoop voorlopig ∞."
        messages[101220] = "Neem %1\$s: die verbindt twee delen die nog niet verbonden zijn."
        messages[101221] = "Controle: elke kant loopt van een eerdere naar een latere knoop."
        messages[101222] = "In elke resterende knoop komt een kant uit een andere resterende knoop: ze bevatten deze cykel, dus er is geen topologische sortering."
        messages[101223] = "Neem %1\$s: er komt geen kant in vanuit de resterende knopen; verwijder hem met zijn kanten."
        messages[101224] = "Controle: |V| − 1 kanten die alle knopen verbinden, en geen kant buiten de boom is lichter dan een boomkant op de cykel die hij sluit: de boom is minimaal."
        messages[101225] = "Bezoek %1\$s, de onbezochte knoop met de kleinste afstand: de afstand %2\$s is definitief."
        messages[101226] = "Groepeer de termen in paren en haal uit elk paar buiten haakjes wat ze gemeen hebben."
        messages[101227] = "Een positieve eindige limiet: f en g groeien op een constante factor na even snel, f ∈ Θ(g)."
        messages[101228] = "De limiet is \u221e: f groeit strikt sneller, f \u2208 \u03c9(g) en dus f \u2208 \u03a9(g)."
        messages[101229] = "Bereken de limiet van het quotiënt voor n → ∞."
        messages[101230] = "De limiet is 0: f groeit strikt langzamer, f ∈ o(g) en dus f ∈ O(g)."
        messages[101231] = "De gemiddelde codelengte L = Σ pᵢ·lᵢ, naast de entropie H, de ondergrens voor elke code."
        messages[101232] = "Lees elk codewoord af langs het pad vanaf de wortel: 0 naar de lichtere deelboom, 1 naar de andere."
        messages[101233] = "Voeg de twee lichtste bomen samen, met gewichten %1\$s en %2\$s."
        messages[101234] = "Gecontroleerd met een tweede berekening uit entropieën."
        messages[101235] = "Integreer term voor term."
        messages[101236] = "Geen primitieve in elementaire functies: de integraal via numerieke kwadratuur, met gegarandeerde cijfers."
        // \$u\$ puts a literal $u$ into the text. Formatter only acts on %, so these dollar signs
        // pass through formatting unchanged while %1$s and %2$s are still replaced.
        messages[101237] = "Parti\u00eble integratie met \$u\$ = %1\$s en \$dv\$ = %2\$s."
        messages[101238] = "Machtsregel: \$x^n\$ wordt \$x^{n+1}/(n+1)\$."
        messages[101239] = "Substitueer \$u\$ = %1\$s, dus \$du\$ = %2\$s."
        messages[101240] = "De primitieve uit de tabel."
        messages[101241] = "Integreer naar %1\$s van %2\$s tot %3\$s."
        messages[101242] = "Controle: het polynoom gaat door elk punt."
        messages[101243] = "De gedeelde differenties van orde %1\$s: elk is het verschil van twee van de vorige orde, gedeeld door het verschil van hun buitenste x-waarden."
        messages[101244] = "De vorm van Newton: de eerste gedeelde differentie van elke orde maal de factoren (x − xⱼ) van de voorgaande punten."
        messages[101245] = "De kritieke waarde bij het betrouwbaarheidsniveau %1\$s."
        messages[101246] = "De foutmarge: de kritieke waarde maal de standaardfout."
        messages[101247] = "Het Wilson-interval, dat zijn betrouwbaarheidsniveau bij kleine steekproeven beter haalt."
        messages[101248] = "Voor een 2 × 2-matrix: verwissel de diagonaal, verander het teken van de andere twee, deel door de determinant."
        messages[101249] = "Controle: A maal zijn inverse is de eenheidsmatrix."
        messages[101250] = "Veeg A naast de eenheidsmatrix tot links de eenheidsmatrix staat."
        messages[101251] = "De inverse functie geeft %1\$s; elke volle periode geeft nog een oplossing."
        messages[101252] = "Verder ontbinden in factoren lukt niet."
        messages[101253] = "Zorg dat %1\$s alleen aan één kant staat."
        messages[101254] = "Zet de wortel alleen aan één kant."
        messages[101255] = "De matrix is strikt diagonaaldominant: in elke rij is |aᵢᵢ| groter dan de som van de andere |aᵢⱼ|, dus de methode convergeert voor elke startvector."
        messages[101256] = "De exacte oplossing, ter vergelijking."
        messages[101257] = "De matrix is in rij %1\$s niet strikt diagonaaldominant: deze voldoende voorwaarde geeft geen uitsluitsel."
        messages[101258] = "De spectraalstraal van de iteratiematrix T is minstens 1: de methode convergeert niet voor elke startvector."
        messages[101259] = "De spectraalstraal van de iteratiematrix T is kleiner dan 1: de methode convergeert voor elke startvector."
        messages[101260] = "Vergelijking %1\$s opgelost naar %2\$s, rechts de waarden van de vorige stap."
        messages[101261] = "Een Jordan-keten voor %1\$s: A − λI beeldt elke vector af op de vorige, en de eerste op 0."
        messages[101262] = "De ketens zijn de kolommen van P, de blokken de diagonaal van J: A = P·J·P⁻¹."
        messages[101263] = "Voor %1\$s geven de rangen van de machten van A − λI het aantal Jordan-blokken van elke grootte."
        messages[101264] = "De divergentie: de som van pᵢ·log(pᵢ/qᵢ) over de componenten van p die niet 0 zijn."
        messages[101265] = "Het kgv is het product gedeeld door de ggd, monisch gemaakt."
        messages[101266] = "Regel van l’Hôpital: differentieer de teller en de noemer."
        messages[101267] = "Ontbind in factoren en deel de factor weg die 0 geeft."
        messages[101268] = "Deel de teller en de noemer door %1\$s; elke breuk die overblijft gaat naar 0."
        messages[101269] = "Invullen geeft %1\$s, een onbepaalde vorm: dat zegt nog niets."
        messages[101270] = "De functie is daar continu: vul %1\$s in."
        messages[101271] = "Vul de kromme in het veld in en neem het inproduct met r′(t)."
        messages[101272] = "Door de kromme: F · n ds = (P·y′ − Q·x′) dt, met n rechts van de doorlooprichting."
        messages[101273] = "Het veld is de gradiënt van φ = %1\$s: de integraal is φ in het eindpunt min φ in het beginpunt."
        messages[101274] = "Zijn lengte is de snelheid: ds = |r′(t)| dt."
        messages[101275] = "Differentieer de kromme: haar snelheidsvector r′(t)."
        messages[101276] = "De hoekpunten van het toelaatbare gebied: waar twee grenslijnen elkaar snijden en aan elke beperking is voldaan."
        messages[101277] = "Bewijs: de doelfunctie als combinatie van de beperkingen met deze multiplicatoren; geen toelaatbaar punt doet het beter."
        messages[101278] = "Deze multiplicatoren combineren de beperkingen tot 0 ≤ een negatief getal: geen enkel punt voldoet aan alle beperkingen."
        messages[101279] = "De simplexmethode (exacte breuken, regel van Bland) geeft een optimaal hoekpunt."
        messages[101280] = "Langs deze halve lijn blijft aan elke beperking voldaan en wordt de doelfunctie onbegrensd beter."
        messages[101281] = "De doelfunctie in elk hoekpunt."
        messages[101282] = "Controle: π·P = π."
        messages[101283] = "De verdeling na %1\$s stappen: π₀·Pⁿ."
        messages[101284] = "De stationaire verdeling is de oplossing van π·P = π waarvan de componenten samen 1 zijn."
        messages[101285] = "f(n) groeit polynomiaal langzamer dan n^(log_b a): geval 1, T(n) = Θ(n^(log_b a))."
        messages[101286] = "f(n) = Θ(n^(log_b a)·log^k n) met k = %1\$s ≥ 0: geval 2, één factor log n meer."
        messages[101287] = "f(n) groeit polynomiaal sneller dan n^(log_b a), en a·f(n/b)/f(n) → %1\$s < 1 (regulariteit): geval 3, T(n) = Θ(f(n))."
        messages[101288] = "Bereken n^(log_b a), het werk in de bladeren van de recursieboom, om f(n) ermee te vergelijken."
        messages[101289] = "f(n) = Θ(n^(log_b a)·log^k n) met k = %1\$s < 0 ligt tussen geval 1 en geval 2: geen enkel geval van het mastertheorema is van toepassing (Akra-Bazzi geeft de orde)."
        messages[101290] = "Lees a (het aantal deelproblemen), b (de factor waarmee de grootte krimpt) en f(n) (het werk buiten de recursieve aanroepen) af."
        messages[101291] = "De deelproblemen zijn verschillend groot: het mastertheorema is niet van toepassing (Akra-Bazzi wel)."
        messages[101292] = "Waarde-iteratie: elke doorloop past de Bellman-optimaliteitsvergelijking toe, vanaf v₀ = 0."
        messages[101293] = "Het gretige beleid van de laatste doorloop, exact geëvalueerd via zijn lineaire stelsel (verbeterd tot geen enkele actie beter is)."
        messages[101294] = "De Bellman-verwachtingsvergelijking als lineair stelsel."
        messages[101295] = "Controle: in elke toestand is de waarde de grootste actiewaarde (de Bellman-optimaliteitsvergelijking)."
        messages[101296] = "De overgangsmatrix en de beloningsvector van het beleid: elke actie gewogen met haar kans."
        messages[101297] = "De eerste doorlopen, met breuken."
        // Each \\ becomes a single backslash, so the text at run time is $\frac{1}{b-a}\int_a^b
        // f(x)\,dx$. There is no placeholder here, so no argument is consumed.
        messages[101298] = "De gemiddelde waarde: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        messages[101299] = "De marginale verdelingen: de rijsommen en de kolomsommen."
        messages[101300] = "De wederzijdse informatie: elke gezamenlijke kans vergeleken met het product van de bijbehorende marginale kansen."
        messages[101301] = "Vul %1\$s in; het oppervlakte- of volume-element is %2\$s."
        messages[101302] = "Integreer naar %1\$s van %2\$s tot %3\$s, met de andere variabelen constant."
        messages[101303] = "Niet elke integraal heeft een primitieve die zich laat opschrijven: de waarde wordt numeriek berekend, met de cijfers die de foutschatting zeker laat."
        messages[101304] = "Vermenigvuldig beide kanten met %1\$s."
        messages[101305] = "Vermenigvuldig beide kanten met de gemeenschappelijke noemer %1\$s."
        messages[101306] = "Werk alle haakjes weg."
        messages[101307] = "Vermenigvuldig eerst twee van de haakjes met elkaar."
        messages[101308] = "Er is geen reële oplossing; dit zijn de complexe."
        messages[101309] = "Er is geen oplossing."
        messages[101310] = "De som van de absolute waarden in elke kolom: de 1-norm is de grootste daarvan."
        messages[101311] = "De Frobeniusnorm: de wortel uit de som van de kwadraten van alle elementen."
        messages[101312] = "Vermenigvuldig Aᵀ met A: de eigenwaarden van AᵀA zijn de kwadraten van de singuliere waarden van A."
        messages[101313] = "De som van de absolute waarden in elke rij: de ∞-norm is de grootste daarvan."
        messages[101314] = "De 2-norm is de grootste singuliere waarde, de wortel uit de grootste eigenwaarde van AᵀA."
        messages[101315] = "De norm van de vector volgens de definitie."
        messages[101316] = "De normaal door het punt met die richtingsco\u00ebffici\u00ebnt."
        messages[101317] = "De normaal staat loodrecht op de raaklijn: de richtingsco\u00ebffici\u00ebnt is \$-1/f'(a)\$."
        messages[101318] = "De raaklijn is horizontaal, dus de normaal is de verticale lijn \$x = a\$."
        messages[101319] = "De kolommen zonder pivot geven de vrije variabelen %1\$s; elk daarvan geeft één basisvector."
        messages[101320] = "De orde deelt φ(n), het aantal resten dat relatief priem is met n."
        messages[101321] = "De macht met exponent k geeft 1, maar geen macht met exponent k gedeeld door een priemfactor van k: k is de orde."
        messages[101322] = "Controle: de vectoren hebben lengte 1 en zijn onderling orthogonaal."
        messages[101323] = "%1\$s min zijn projecties is de nulvector: hij ligt in het opspansel van de voorgaande vectoren en wordt weggelaten."
        messages[101324] = "De eerste vector blijft zoals hij is."
        messages[101325] = "Deel de vector door zijn lengte: het resultaat is een eenheidsvector."
        messages[101326] = "Trek van %1\$s zijn projecties op de voorgaande vectoren af: wat overblijft, is orthogonaal op die vectoren."
        messages[101327] = "Splits in parti\u00eble breuken."
        messages[101328] = "Met de kettingregel krijgt de vergelijking haar canonieke vorm."
        messages[101329] = "De karakteristieke vergelijking a\u03BB\u00B2 \u2212 b\u03BB + c = 0 geeft de richtingsco\u00ebffici\u00ebnten van de karakteristieken."
        messages[101330] = "De co\u00ebffici\u00ebnten a, b, c van de tweede afgeleiden (het hoofddeel)."
        messages[101331] = "De discriminant b\u00B2 \u2212 4ac bepaalt het type."
        messages[101332] = "De randvoorwaarden laten alleen deze waarden \u03BB\u2099 en functies X\u2099 toe (een eigenwaardeprobleem)."
        messages[101333] = "Waar b\u00B2 \u2212 4ac < 0, is de vergelijking elliptisch."
        messages[101334] = "Slechts eindig veel co\u00ebffici\u00ebnten zijn niet 0: de som voldoet exact aan de voorwaarde."
        messages[101335] = "De overige voorwaarde legt de co\u00ebffici\u00ebnten vast: een fourierreeks, elke co\u00ebffici\u00ebnt een integraal."
        messages[101336] = "Waar b\u00B2 \u2212 4ac > 0, is de vergelijking hyperbolisch."
        messages[101337] = "Nieuwe variabelen \u03BE en \u03B7 langs de karakteristieken, een lineaire variabelentransformatie."
        messages[101338] = "De andere factor bij elke \u03BB\u2099, uit zijn eigen differentiaalvergelijking."
        messages[101339] = "Waar b\u00B2 \u2212 4ac = 0, is de vergelijking parabolisch."
        messages[101340] = "Controle: de som van de eerste termen voldoet in deze punten aan de voorwaarde, binnen de aangegeven grens."
        messages[101341] = "Scheid de variabelen: een product van functies van elk \u00E9\u00E9n variabele; beide kanten zijn gelijk aan een constante \u2212\u03BB."
        messages[101342] = "De stationaire toestand v neemt de waarden aan de uiteinden aan; w = u \u2212 v is 0 aan de uiteinden."
        messages[101343] = "Elke som van deze producten voldoet aan de vergelijking en de randvoorwaarden: superpositie."
        messages[101344] = "De kettingbreuk van \u221Ad geeft de kleinste oplossing."
        messages[101345] = "De machten ervan geven alle andere."
        messages[101346] = "Tel de integratieconstante \$C\$ op."
        messages[101347] = "Deel door %1\$s (staartdeling van veeltermen)."
        messages[101348] = "Machtsregel: \$x^n\$ wordt \$n x^{n-1}\$."
        messages[101349] = "Deel door het priemgetal %1\$s."
        messages[101350] = "%1\$s is een primitieve wortel: geen macht met exponent φ(n)/q, voor een priemfactor q van φ(n), geeft 1."
        messages[101351] = "%1\$s is geen primitieve wortel: een kleinere macht geeft 1, of het getal heeft een gemeenschappelijke factor met n."
        messages[101352] = "Productregel met \$u\$ = %1\$s en \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        messages[101353] = "Een orthogonale basis van het opspansel, met de methode van Gram-Schmidt."
        messages[101354] = "De co\u00ebffici\u00ebnt langs %1\$s: het inproduct ermee, gedeeld door het kwadraat van zijn lengte."
        messages[101355] = "Controle: de rest v \u2212 p is orthogonaal op elke vector waarop geprojecteerd is."
        messages[101356] = "De abc-formule met \$a\$ = %1\$s, \$b\$ = %2\$s en \$c\$ = %3\$s."
        messages[101357] = "Quoti\u00ebntregel met \$u\$ = %1\$s en \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        messages[101358] = "Verhef beide kanten tot de macht %1\$s."
        messages[101359] = "Bij deze waarde de rang, apart berekend."
        messages[101360] = "Veeg de matrix naar rijtrapvorm: die heeft %1\$s pivots, dus evenveel onafhankelijke rijen en kolommen."
        messages[101361] = "Waar de rang kleiner is, is elke minor van die orde 0, ook deze: %1\$s."
        messages[101362] = "De delers van de constante term proberen: %1\$s is een nulpunt."
        messages[101363] = "Met a\u2099 = r\u207F wordt de recurrente betrekking haar karakteristieke vergelijking."
        messages[101364] = "De beginwaarden leggen de constanten vast."
        messages[101365] = "De algemene oplossing: \u00E9\u00E9n term per nulpunt."
        messages[101366] = "Een particuliere oplossing voor het rechterlid."
        messages[101367] = "De nulpunten."
        messages[101368] = "Neem van beide kanten het omgekeerde."
        messages[101369] = "Het snijpunt met de y-as: de lijn gaat door het gemiddelde punt."
        messages[101370] = "De richtingsco\u00ebffici\u00ebnt uit de sommen."
        messages[101371] = "De sommen van x, y, de producten xy en de kwadraten x\u00B2."
        messages[101372] = "Het resultaat."
        messages[101373] = "Neem van beide kanten de wortel met index %1\$s."
        messages[101374] = "De nulpunten %1\$s geven de factoren \$a(x - x_1)(x - x_2)\$."
        messages[101375] = "Vergelijking %1\$s opgelost naar %2\$s, rechts steeds de nieuwste waarde die er al is."
        messages[101376] = "Neem een machtreeks rond het punt aan en vul die in de vergelijking in."
        messages[101377] = "Het vergelijken van de co\u00ebffici\u00ebnten geeft ze \u00E9\u00E9n voor \u00E9\u00E9n (de eerste vrij of uit de beginwaarden)."
        messages[101378] = "Het vergelijken van de co\u00ebffici\u00ebnten van elke macht geeft een recurrente betrekking voor de co\u00ebffici\u00ebnten."
        messages[101379] = "De twee kanten zijn niet gelijk; waar waarden voor de letters staan, verschillen ze daar."
        messages[101380] = "Beide kanten zijn gelijk."
        messages[101381] = "Het teken tussen deze punten (tekenschema)."
        messages[101382] = "Vereenvoudig."
        messages[101383] = "Controle: de som van de componenten is 1."
        messages[101384] = "Elke e-macht gedeeld door hun som."
        messages[101385] = "De e-macht van elke component."
        messages[101386] = "De oplossing."
        messages[101387] = "De oplossingsverzameling."
        messages[101388] = "De oplossingen."
        messages[101389] = "Alle oplossingen: \u00E9\u00E9n voor elk geheel getal \$k\$."
        messages[101390] = "Los \u00E9\u00E9n vergelijking op naar %1\$s."
        messages[101391] = "De tweede afgeleiden in de punten."
        messages[101392] = "Het derdegraadspolynoom op %1\$s uit y\u1D62, de helling b\u1D62 en M\u1D62, M\u1D62\u208A\u2081."
        messages[101393] = "De tweede afgeleiden M\u1D62 in de inwendige punten zijn de oplossing van dit tridiagonale stelsel; een natuurlijke spline heeft M = 0 aan beide uiteinden."
        messages[101394] = "De lengtes van de intervallen, h\u1D62 = x\u1D62\u208A\u2081 \u2212 x\u1D62."
        messages[101395] = "Kwadrateer beide kanten. Daarbij kunnen waarden ontstaan die geen oplossing zijn; daarom wordt aan het eind elke waarde gecontroleerd."
        messages[101396] = "Neem van beide kanten de vierkantswortel: plus en min."
        messages[101397] = "Breng alles naar \u00E9\u00E9n kant."
        messages[101398] = "De opgave zoals die er staat."
        messages[101399] = "Het gemiddelde: de som gedeeld door het aantal."
        messages[101400] = "De mediaan: de middelste waarde, of het gemiddelde van de twee middelste."
        messages[101401] = "De standaardafwijking is de wortel ervan."
        messages[101402] = "De waarden op volgorde."
        messages[101403] = "De steekproefvariantie: de gekwadrateerde afwijkingen van het gemiddelde, gedeeld door n \u2212 1."
        messages[101404] = "Vul dat voor %1\$s in de andere vergelijkingen in."
        messages[101405] = "Schrijf \$u\$ voor %1\$s."
        messages[101406] = "Trek aan beide kanten %1\$s af."
        messages[101407] = "Somregel: differentieer term voor term."
        messages[101408] = "Zijn lengte is het oppervlakte-element: dS = |r_u \u00D7 r_v| du dv."
        messages[101409] = "Vul het oppervlak in het veld in en neem het inproduct met de normaal r_u \u00D7 r_v."
        messages[101410] = "Hun uitwendig product is de normaalvector r_u \u00D7 r_v."
        messages[101411] = "De parti\u00eble afgeleiden van het oppervlak r(u, v)."
        messages[101412] = "Controle: het product U\u00B7\u03A3\u00B7V\u1D40 is A."
        messages[101413] = "Vermenigvuldig A met zijn getransponeerde: A\u1D40A is symmetrisch, en de eigenwaarden ervan zijn de kwadraten van de singuliere waarden."
        messages[101414] = "Elke kolom van U is A\u00B7v gedeeld door de bijbehorende singuliere waarde; de overige kolommen van U vullen ze aan tot een orthonormale basis."
        messages[101415] = "De kolommen van V zijn orthonormale eigenvectoren van A\u1D40A, in de volgorde van de singuliere waarden."
        messages[101416] = "De singuliere waarden zijn de vierkantswortels van de eigenwaarden van A\u1D40A, de grootste eerst."
        messages[101417] = "Verwissel de twee kanten."
        // Same text as 101364. The two ids are separate entries, so editing one leaves the other
        // unchanged.
        messages[101418] = "De beginwaarden leggen de constanten vast."
        messages[101419] = "Elke eigenwaarde en zijn eigenvectoren geven oplossingen e^(\u03BBt)\u00B7v; hun lineaire combinatie met constanten is de algemene oplossing."
        messages[101420] = "Schrijf het stelsel als x\u2032 = A\u00B7x (+ b) met zijn co\u00ebffici\u00ebntenmatrix."
        messages[101421] = "Het stelsel vergelijkingen."
        messages[101422] = "De afgeleide uit de tabel."
        messages[101423] = "Neem van beide kanten de natuurlijke logaritme."
        messages[101424] = "Neem van beide kanten de logaritme met grondtal %1\$s."
        messages[101425] = "Haal %1\$s buiten haakjes."
        messages[101426] = "De raaklijn: \$y = f(a) + f'(a)(x - a)\$."
        messages[101427] = "Het punt van de kromme bij %1\$s."
        messages[101428] = "De richtingsco\u00ebffici\u00ebnt is de afgeleide in dat punt."
        messages[101429] = "Het aantal vrijheidsgraden."
        messages[101430] = "De nulhypothese H\u2080 en de alternatieve hypothese H\u2081."
        messages[101431] = "p ligt niet onder het significantieniveau %1\$s: H\u2080 wordt niet verworpen."
        messages[101432] = "De p-waarde: de kans, als H\u2080 geldt, op een toetsingsgrootheid die minstens zo extreem is."
        messages[101433] = "p ligt onder het significantieniveau %1\$s: H\u2080 wordt verworpen."
        messages[101434] = "De steekproef: omvang, gemiddelde en standaardafwijking."
        messages[101435] = "De toetsingsgrootheid, berekend uit de gegevens."
        messages[101436] = "Het raakvlak is het vlak door het punt met deze normaalvector: n \u00B7 ((x, y, z) \u2212 P) = 0."
        messages[101437] = "Schrijf het oppervlak z = f(x, y) als F(x, y, z) = f(x, y) \u2212 z = 0."
        messages[101438] = "De gradiënt van F in %1\$s staat daar loodrecht op het oppervlak."
        messages[101439] = "Het spoor is de som van de diagonaalelementen."
        messages[101440] = "Twee hoeken hebben deze sinus, en elk geeft een driehoek."
        messages[101441] = "De hoeken zijn samen 180\u00B0."
        messages[101442] = "De oppervlakte: de helft van het product van twee zijden en de sinus van de hoek ertussen."
        messages[101443] = "De cosinusregel."
        messages[101444] = "De sinusregel."
        messages[101445] = "Sinus en cosinus liggen tussen \$-1\$ en \$1\$: hier is geen oplossing."
        messages[101446] = "Twee getallen met product %1\$s en som %2\$s geven de factoren."
        messages[101447] = "Vermenigvuldig hoe sterk het resultaat van elke constante afhangt met de onzekerheid van die constante en tel op: de onzekerheid is hoogstens deze som."
        messages[101448] = "De ene eenheid in de andere geschreven."
        messages[101449] = "Een temperatuur via kelvin, met de verschuivingen van zijn schalen."
        messages[101450] = "Schijvenmethode om de x-as: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        messages[101451] = "Schillenmethode om de y-as: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        messages[101452] = "Een eerdere stap in deze reeks klopt niet."
        messages[101453] = "Een product is 0 als een van de factoren 0 is."
        messages[101454] = "Dit stelsel heeft geen oplossing."
        messages[101455] = "Berekenen"
        messages[101456] = "Wat je hebt geschreven, kon niet worden gelezen. Schrijf het nog eens en trek een nieuwe cirkel."
        messages[101457] = "Uitkomst invoegen"

        messages[101458] = "Al het gereedschap"
        messages[101459] = "Tekenen met vinger toestaan"
        messages[101460] = "Gereedschap voor aantekeningen"

        messages[101461] = "Donker"
        messages[101462] = "Donker leisteenpapier en zacht heldere tekst"
        messages[101463] = "Donkere thema\u2019s"
        // The sentence names the theme Licht, the same word stored under 101470. Renaming that
        // theme means this sentence must change as well.
        messages[101464] = "Getinte en donkere thema\u2019s passen ook de kleuren van afbeeldingen aan. Kies Licht voor de oorspronkelijke kleuren van het document."
        messages[101465] = "Bos"
        messages[101466] = "Diepgroen papier en mintgroene accenten"
        messages[101467] = "E\u00e9n thema voor de app, de documentpagina\u2019s en het schrijfpapier."
        messages[101468] = "Lakgoud"
        messages[101469] = "Roodbruine lakgrond en keizerlijk goud"
        messages[101470] = "Licht"
        messages[101471] = "Koel wit papier en diepgrijze tekst"
        messages[101472] = "Lichte thema\u2019s"
        messages[101473] = "Papier"
        messages[101474] = "Boekpapier, warme inkt en het gevoel van een gedrukte pagina"
        messages[101475] = "Sepia"
        messages[101476] = "Warm cr\u00e8mekleurig papier en bruine accenten"
        messages[101477] = "Weergave"
        messages[101478] = "Vermiljoenhof"
        messages[101479] = "Keizerlijk gele zijde, cinnaber en goud"

        // The symbols and the bullet are stored literally and this message has no placeholder, so
        // it is shown exactly as written.
        messages[101480] = "🧮 Cirkel gesloten • Optillen om te berekenen"
        messages[101481] = "⭕ Formule omcirkelen om te berekenen"
        // %1$d needs an integral argument such as Int or Long. Formatter throws
        // IllegalFormatConversionException for a Double or a String. With 45 the text is "45°
        // diagonaal". The other angle messages in this group follow the same rule.
        messages[101482] = "%1\$d° diagonaal"
        messages[101483] = "%1\$d° horizontaal"
        messages[101484] = "\u2702\ufe0f Cirkel gesloten • Optillen om te wissen"
        messages[101485] = "⭕ Omcirkelen om te wissen"
        // Takes two integral arguments, with the first printed before the comma. Passing 12 and -3
        // gives "✥ Figuur verplaatsen • (12, -3)".
        messages[101486] = "✥ Figuur verplaatsen • (%1\$d, %2\$d)"
        messages[101487] = "✥ Assenstelsel verplaatsen • (%1\$d, %2\$d)"
        messages[101488] = "✥ Tabel verplaatsen • (%1\$d, %2\$d)"
        messages[101489] = "%1\$d° schuin"
        // Also %d, so the radius must be passed as an integral value. Passing 40 gives "⤡ Straal •
        // r = 40".
        messages[101490] = "⤡ Straal • r = %1\$d"
        messages[101491] = "⤡ Grootte • %1\$d × %2\$d"
        // Unlike the size message above it, this one uses %s, which accepts any argument and
        // prints its string form. Both integers and other values therefore work here: 3 and 4 give
        // "⤡ Tabel • 3 × 4".
        messages[101492] = "⤡ Tabel • %1\$s × %2\$s"
        messages[101493] = "%1\$d° verticaal"

        // Same text as 101455 under a separate id, so each can be edited without affecting the
        // other.
        messages[101494] = "Berekenen"
        messages[101495] = "Aantekeningen op pagina wissen"

        messages[101496] = "Blad wissen"
        messages[101497] = "Sluiten"
        messages[101498] = "Kleur"
        messages[101499] = "Kleur toevoegen"
    }

    /**
     * This method fills the caller's map with the Dutch texts for ids 101500 to 101799 and returns
     * nothing. HashMap assignment overwrites any text already stored under one of these ids. Keys
     * outside this range are left unchanged.
     */
    private fun s5(m: HashMap<Int, String>) {
        m[101500] = "Jouw kleuren"
        // The backslash before "$" stops Kotlin from reading "$d" as a string template. The stored
        // text keeps the positional specifier "%1$d", which takes the first argument as an
        // integer, so 3 gives "Jouw kleur 3".
        m[101501] = "Jouw kleur %1\$d"
        m[101502] = "Kies een kleur"
        m[101503] = "Gebruiken"
        m[101504] = "Volledige cirkel rond de punt"
        m[101505] = "Passer wegleggen"
        m[101506] = "Tik waar de passerpunt moet staan, of sleep vanaf daar om de passer te openen."
        m[101507] = "Teken rond de punt voor een boog. Tik ergens anders om de punt te verplaatsen; sleep vanaf de punt om de passer te openen."
        m[101508] = "1 mm groter"
        m[101509] = "Lichte constructielijn"
        m[101510] = "mm"
        m[101511] = "Opening van de passer in millimeters"
        m[101512] = "r = %1\$d mm"
        // The integer argument is the radius in millimetres, so 42 gives "r = 42 mm".
        m[101513] = "1 mm kleiner"
        m[101514] = "Verlagen"
        m[101515] = "Verwijderen"
        m[101516] = "Klaar"
        m[101517] = "Hulp bij tekenen"
        m[101518] = "Tekengereedschap"
        m[101519] = "Groot"
        m[101520] = "Grootte van de gum"
        m[101521] = "Klein"
        m[101522] = "Dit werkblad is te lang voor een leesbare controle. Verdeel het in kortere pogingen."
        m[101523] = "Hoek:"
        m[101524] = "Hoekgrootte & label"
        m[101525] = "Middelpunt bij raster (%1\$d, %2\$d) \u2022 Sleep het middelpunt op het canvas"
        m[101526] = "Met de hand getekend: sleep een hoekpunt op het blad om het naar een ander rasterpunt te verplaatsen."
        m[101527] = "Figuur verwijderen"
        m[101528] = "Afmetingen tonen:"
        m[101529] = "Alleen omtrek"
        m[101530] = "Gevuld"
        m[101531] = "Vulling:"
        m[101532] = "Doorschijnend"
        m[101533] = "Hoogte (hokjes):"
        m[101534] = "6 (zeshoek)"
        m[101535] = "Verbergen"
        m[101536] = "Labelsymbool:"
        m[101537] = "8 (achthoek)"
        m[101538] = "5 (vijfhoek)"
        m[101539] = "Aantal zijden:"
        m[101540] = "Straal (hokjes):"
        m[101541] = "Vorm kiezen"
        m[101542] = "Tonen"
        m[101543] = "Lijnkleur:"
        m[101544] = "Meetkundige figuren"
        m[101545] = "Draaien:"
        m[101546] = "\u21ba 90\u00b0"
        m[101547] = "\u21bb 90\u00b0"
        m[101548] = "Breedte (hokjes):"
        m[101549] = "Blanco (zonder lijnen)"
        m[101550] = "Leeg papier zonder hulplijnen"
        m[101551] = "Blanco"
        m[101552] = "Stippen"
        m[101553] = "Ruitjes"
        m[101554] = "Gelinieerd"
        m[101555] = "Speciale rasters"
        m[101556] = "Stippenraster (5 mm)"
        m[101557] = "Stippen op 5 mm afstand, het gebruikelijke stippenraster van een notitieboek"
        m[101558] = "Stippenraster (groot, 4,4 mm)"
        m[101559] = "Ruim stippenraster zoals in een bullet journal"
        m[101560] = "Stippenraster (middel, 3,2 mm)"
        m[101561] = "Strak standaard stippenraster"
        m[101562] = "Fijn stippenraster (klein, 2,4 mm)"
        m[101563] = "Compact en precies stippenraster"
        m[101564] = "Ruitjes (5 mm)"
        m[101565] = "De gebruikelijke hokjes van 5 mm, zoals op ruitjespapier op school"
        m[101566] = "Technisch hoofd-/hulpraster (2,9 mm)"
        m[101567] = "Benadrukte hoofdlijnen om de 5 hokjes"
        m[101568] = "Ruitjes (groot, 4,4 mm)"
        m[101569] = "Ruime hokjes voor algebra & grafieken"
        m[101570] = "Ruitjes (middel, 3,2 mm)"
        m[101571] = "Evenwichtig standaardraster voor wiskunde"
        m[101572] = "Millimeterpapier"
        m[101573] = "Lijnen om de 1 mm, sterker om de 5 mm en 10 mm"
        m[101574] = "Ruitjes (\u00bc inch)"
        m[101575] = "Amerikaans ruitjespapier met hokjes van 6,35 mm"
        m[101576] = "Fijn raster (klein, 2,4 mm)"
        m[101577] = "Compact, fijn ruitjespapier"
        m[101578] = "Zeshoekig honingraatraster"
        m[101579] = "Naadloze betegeling met zeshoeken"
        m[101580] = "Isometrisch 3D-driehoeksraster (3,7 mm)"
        m[101581] = "60\u00b0/120\u00b0-raster voor ruimtemeetkunde & veelvlakken"
        m[101582] = "Isometrisch stippenraster (5 mm)"
        m[101583] = "Driehoekig stippenrooster voor 3D-schetsen"
        m[101584] = "Gelinieerd, college (7,1 mm)"
        m[101585] = "De gebruikelijke Amerikaanse college-liniatuur"
        m[101586] = "Cornell-notities (met marge)"
        m[101587] = "Gelinieerd papier met links een marge voor vragen"
        m[101588] = "Gelinieerd, breed (8,7 mm)"
        m[101589] = "Brede lijnen, zoals op een notitieblok"
        m[101590] = "Gelinieerd (middel, 4,0 mm)"
        m[101591] = "Standaard gelinieerd schriftpapier"
        m[101592] = "Gelinieerd (breed, 5,3 mm)"
        m[101593] = "Ruime lijnen voor een duidelijk handschrift"
        m[101594] = "Poolraster (cirkels & stralen)"
        m[101595] = "Concentrische cirkels met stralen om de 30\u00b0"
        m[101596] = "Normaal (30%)"
        m[101597] = "Sterk (50%)"
        m[101598] = "Subtiel (15%)"
        m[101599] = "Zet Aantekenen aan om op de pagina\u2019s van je eigen ge\u00efmporteerde pdf te schrijven. Je aantekeningen staan op een aparte laag boven de pagina; de pdf zelf verandert nooit. De werkbalk laat zien op welke pagina het gereedschap werkt; schrijf je op een andere zichtbare pagina, dan wordt die pagina geselecteerd."
        m[101600] = "Aantekeningen maken in je pdf"
        m[101601] = "Alleen stylus is de standaard: schrijf met de stylus en scroll met je vingers, zodat een hand die op het scherm rust nooit een streep achterlaat. Zonder stylus kun je via Gereedschap tekenen met je vinger toestaan; schakel terug naar alleen stylus om weer te navigeren. Je aantekeningen worden automatisch opgeslagen en blijven op de pagina uitgelijnd als het formaat ervan verandert."
        m[101602] = "Stylus & vingers"
        m[101603] = "Grafieken & functies, Meetkunde, Tabel en Getallenlijn voegen objecten aan de geselecteerde pagina toe die bewerkbaar blijven. Papier & raster is alleen beschikbaar op werkbladen en op het blad Notities; pdf-pagina\u2019s houden hun eigen achtergrond."
        m[101606] = "Wiskundegereedschap"
        // Keys 101604 to 101606 are assigned out of numeric order. A HashMap ignores insertion
        // order, so lookups by id are unaffected. Each id must still be assigned only once in this
        // method, because a second assignment to the same key silently replaces the earlier text.
        m[101604] = "Gebruik de Gum, of kras snel over handschrift om het te wissen. Wil je meerdere strepen tegelijk wissen, houd de pen dan even stil, trek er een lus omheen en til de pen op. Zolang je de knop van de stylus ingedrukt houdt, gum je terwijl je tekent."
        m[101605] = "Gummen"
        m[101607] = "Het blad begint vergrendeld, zodat het stil blijft liggen terwijl je schrijft of gumt. Zet Scrollvergrendeling uit om het met twee vingers te verschuiven, ook in de modus Alleen stylus (\u00e9\u00e9n vinger scrolt niet), en om met twee vingers te zoomen van 100 % tot 400 %; tik op de chip Passend in breedte om terug te gaan naar de volle breedte van het blad."
        m[101608] = "Verschuiven & zoomen"
        m[101609] = "Ongedaan maken en Opnieuw gelden voor de huidige pagina, ook voor gummen, verplaatsen, wiskundeobjecten en wissen. Aantekeningen op pagina wissen vraagt eerst om bevestiging en verwijdert alleen je aantekeningen, nooit de inhoud van de pdf."
        m[101610] = "Kies het rasterpatroon, de sterkte van de lijnen en de hulplijnen voor het actieve blad; je keuze wordt ook de standaard voor nieuwe bladen. Streepjeslijnen geven aan waar afgedrukte pagina\u2019s eindigen; houd blijvend werk daarbinnen. Deze hulplijnen horen niet bij je inkt en komen niet in de ge\u00ebxporteerde pdf."
        m[101611] = "Papier & raster"
        m[101612] = "De pen, de markeerstift, de kleur en de dikte werken zoals op een werkblad. Tik nog een keer op een gekozen gereedschap om de opties te zien. De markeerstift biedt een markering uit de vrije hand of een rechte markering, in drie niveaus van dekking; de kleur en dikte ervan worden apart van de pen bewaard. Trek een lijn over de woorden die je wilt markeren."
        m[101613] = "Pen & markeerstift"
        m[101614] = "Met Selecteren trek je een rechthoek om handschrift en markeringen; daarna verplaats je de geselecteerde aantekeningen samen of verwijder je alleen die. Wiskundeobjecten hebben eigen grepen om ze te verplaatsen, het formaat te wijzigen en ze te bewerken."
        m[101615] = "Selecteren & verplaatsen"
        m[101616] = "Gereedschap biedt Grafieken & functies, Meetkunde, Tabel en Getallenlijn. Elk ervan opent een editor voor een object op het blad, dat naast je handschrift bewerkbaar blijft."
        m[101617] = "Ongedaan maken en Opnieuw gelden voor alles op het blad: inkt, gummen, wiskundeobjecten en zelfs Blad wissen. Blad wissen vraagt eerst om bevestiging. Gereedschap > Laatst ingediende werk herstellen laadt na bevestiging het blad dat je het laatst ter controle hebt verstuurd."
        // 101623 is set here, between 101617 and 101618, rather than in numeric sequence. Ids
        // 101618 to 101622 still follow, so the block 101500 to 101799 stays complete. Moving
        // lines around is harmless as long as no id is dropped or duplicated.
        m[101623] = "Ongedaan maken & wissen"
        m[101618] = "Elke omkaderde opgave heeft een eigen werkblad, en elk document heeft \u00e9\u00e9n blad Notities. Elk blad bewaart zijn eigen handschrift, wiskundeobjecten, papier en raster."
        m[101619] = "Werkblad & Notities"
        m[101620] = "Met Gereedschap > Tekst & formules typ je een antwoord, een notitie of een formule. Met de verkorte wiskundenotatie aan wordt x^2 omgezet in x\u00b2, a_n in a\u2099, en worden \\frac{a}{b}, \\sqrt{x}, \\alpha, <= en -> symbolen. Sleep de greep \u2725 om de tekst te verplaatsen, sleep \u27f7 om de breedte te wijzigen, en tik op \u2725 om de tekst te bewerken of te verwijderen. Getypte tekst hoort bij wat Euler controleert."
        // In Kotlin source, "\\" stores one backslash, so the user sees "\frac{a}{b}" and
        // "\sqrt{x}". The "<=" and "->" sequences are plain characters and need no escaping.
        m[101621] = "Getypte tekst & formules"
        m[101622] = "Hulp bij schrijven & tekenen"
        m[101624] = "De symbolen in de werkbalk zijn de pen, de markeerstift, Selecteren, de gum, de kleur en de dikte; houd er een ingedrukt om de naam te zien, en tik nog een keer op een gekozen gereedschap om de opties te zien: Balpen of Vulpen, een eigen dikte, elke gewenste kleur, de grootte van de gum. De modus Alleen stylus voorkomt onbedoelde strepen van je vingers; via Gereedschap kun je tekenen met je vinger toestaan als je dat nodig hebt. Teken een lijn of een vorm en houd aan het eind even stil: een lijn wordt rechtgetrokken, en een cirkel, driehoek, rechthoek, elke veelhoek of een pijl wordt een Meetkunde-figuur op het raster (\u201cPerfecte vormen\u201d in Instellingen). Twee lange lijnen die elkaar kruisen en aan het eind worden vastgehouden, vormen een assenstelsel, een vastgehouden lijn dwars door een rechthoek een tabel, en een lijn of kromme die je in een assenstelsel vasthoudt, wordt de grafiek van de bijbehorende functie."
        m[101625] = "Prettig schrijven"
        m[101626] = "Markering uit de vrije hand"
        // "%%" turns into a single literal percent sign when this entry is passed through a
        // formatter, so an argument of 30 gives "Dekking 30%". Shown without formatting, the text
        // keeps both percent signs.
        m[101627] = "Dekking %1\$d%%"
        m[101628] = "Rechte markering"
        m[101629] = "Verhogen"
        m[101630] = "Inkt %1\$d"
        // The string takes one integer argument, so 2 gives "Inkt 2".
        m[101631] = "Gesloten interval"
        m[101632] = "Halfopen interval"
        m[101633] = "Open interval"
        m[101634] = "Halfrechte naar -\u221e (dichte stip)"
        m[101635] = "Halfrechte naar -\u221e (open rondje)"
        m[101636] = "Halfrechte naar +\u221e (dichte stip)"
        m[101637] = "Halfrechte naar +\u221e (open rondje)"
        m[101638] = "Deze pagina beheren"
        m[101639] = "Dit blad beheren"
        m[101640] = "Ongelijkheid als interval of halfrechte toevoegen"
        m[101641] = "Kleur van de as:"
        m[101642] = "Getallenlijn verwijderen"
        m[101643] = "Pijlen aan de uiteinden (\u2190 \u2192):"
        m[101644] = "Intervallen op deze getallenlijn:"
        m[101645] = "Lengte:"
        m[101646] = "Zonder pijlen"
        m[101647] = "Bereik & lengte van de getallenlijn"
        m[101648] = "Met pijlen"
        // This entry needs three string arguments in this order: lower bound, upper bound and
        // length. Arguments "-10", "10" and "20" give "Bereik [-10, 10] • Lengte: 20".
        m[101649] = "Bereik [%1\$s, %2\$s] \u2022 Lengte: %3\$s"
        m[101650] = "Stap van de schaalverdeling:"
        m[101651] = "Getallenlijn"
        m[101652] = "Actief"
        m[101653] = "Weergave: %1\$s"
        // The argument is inserted as a string after the label, so "Stippen" gives "Weergave:
        // Stippen".
        m[101654] = "Scheidingslijn voor twee kolommen"
        m[101655] = "Verticale middenlijn voor afleidingen naast elkaar, twee kolommen en stappen van een bewijs"
        m[101656] = "Rasterpatroon & sjabloon"
        m[101657] = "Hulplijnen & marges"
        m[101658] = "Sterk & contrastrijk"
        m[101659] = "Sterke rasterlijnen met 32% dekking \u2013 ideaal voor precieze diagrammen & technische tekeningen"
        m[101660] = "Sterkte van de rasterlijnen"
        m[101661] = "Normaal & helder"
        m[101662] = "Standaardcontrast met 20% dekking \u2013 evenwichtig voor grafieken & notities van alledag"
        m[101663] = "Subtiel & licht"
        m[101664] = "Fijne hulplijnen met 12% dekking \u2013 ideaal voor onopvallend schrijven"
        m[101665] = "Kantlijn links"
        m[101666] = "Klassieke kantlijn van een schrift (120 px) voor opgavenummers, datums en aantekeningen in de marge"
        m[101667] = "Weergave van het papier"
        m[101668] = "Het thema van de app geldt voor alle schermen en documenten. Keuzes voor raster en indeling worden per blad apart opgeslagen."
        m[101669] = "Standaardwaarden herstellen"
        m[101670] = "Raster en hulplijnen voor dit blad \u00b7 standaard voor nieuwe bladen"
        m[101671] = "Cornell-samenvattingslijn onderaan"
        m[101672] = "Horizontale lijn die de ruimte voor je uitwerking scheidt van je samenvatting en reflectie"
        m[101673] = "Canvas & papier"
        m[101674] = "Pagina %1\$d eindigt / %2\$d begint"
        // The first argument is the page that ends and the second is the page that begins.
        // Arguments 2 and 3 give "Pagina 2 eindigt / 3 begint".
        m[101675] = "Thema (automatisch)"
        m[101676] = "Volgt het lichte of donkere thema van de app"
        m[101677] = "Blauwdruk marineblauw"
        m[101678] = "Technisch tekenpapier met cyaan accenten"
        m[101679] = "Schoolbordgroen"
        m[101680] = "Schoolbord met een groene leisteentint"
        m[101681] = "Notitieblokgeel"
        m[101682] = "Klassiek geel rekenblok"
        m[101683] = "Diep obsidiaan"
        m[101684] = "Echt OLED-zwart bord van obsidiaan"
        m[101685] = "Pastelmint"
        m[101686] = "Fris, rustig groen schriftblad"
        m[101687] = "Sneeuwwit"
        m[101688] = "Strak, modern wit papier"
        m[101689] = "Academisch schoolbord"
        m[101690] = "Pastelmint notitieblad & klassiek groen schoolbord"
        m[101691] = "Techniek & blauwdruk"
        m[101692] = "Klassiek rekenblok & precieze marineblauwe blauwdruk"
        m[101693] = "Oogvriendelijk & grafiet"
        m[101694] = "Zacht sepia-ivoor & evenwichtig donker grafietgrijs"
        m[101695] = "Klassieke studio"
        m[101696] = "Sneeuwwit blad & diep OLED-zwart bord van obsidiaan"
        m[101697] = "Leisteengrijs"
        m[101698] = "Zacht, donker grafietpapier"
        m[101699] = "Oogvriendelijk ivoor"
        m[101700] = "Zachte sepiatint die je ogen ontziet"
        m[101701] = "Balpen"
        m[101702] = "Altijd precies de dikte die je kiest"
        m[101703] = "Vulpen"
        m[101704] = "Dunner of dikker, afhankelijk van de druk"
        m[101705] = "Perfecte vormen"
        m[101706] = "Perfecte vormen: een getekende en vastgehouden vorm wordt een perfecte vorm. Een vastgehouden lijn wordt altijd recht."
        m[101707] = "Grafiek toevoegen"
        m[101708] = "Functie f(x) toevoegen:"
        m[101709] = "\u2212Y (onder)"
        m[101710] = "\u2212X (links)"
        m[101711] = "+X (rechts)"
        m[101712] = "+Y (boven)"
        m[101713] = "Alle"
        m[101714] = "Derdegraads"
        m[101715] = "Lineair"
        m[101716] = "Kwadratisch"
        m[101717] = "Vierdegraads"
        m[101718] = "Overige"
        m[101719] = "Goniometrisch"
        m[101720] = "Functie f(x) wijzigen:"
        m[101721] = "Kleur van de grafiek:"
        m[101722] = "Getekende grafieken (%1\$d):"
        // This entry takes a single integer argument, shown in parentheses. An argument of 3 gives
        // "Getekende grafieken (3):".
        m[101723] = "Verkleinen"
        m[101724] = "Grafiek verwijderen"
        m[101725] = "Assenstelsel verwijderen"
        m[101726] = "Domein & bereik: [\u2212%1\$s, +%1\$s]"
        m[101727] = "Deze functie wijzigen"
        m[101728] = "De uitdrukking mag niet leeg zijn"
        m[101729] = "Ongeldige uitdrukking"
        m[101730] = "De haakjes kloppen niet"
        m[101731] = "Syntaxfout"
        m[101732] = "Heel raster (\u00b1%1\$d)"
        m[101733] = "Alle 4 kwadranten"
        m[101734] = "Grootte (domein & bereik):"
        m[101735] = "Vergroten"
        m[101736] = "Liever een nieuwe functie"
        // The single argument is the normalised expression text, placed after "f(x) = ".
        m[101737] = "Genormaliseerd: f(x) = %1\$s"
        // This follows the same two-integer pattern as 101525. Arguments 0 and 0 give "Oorsprong
        // bij raster (0, 0) • …".
        m[101738] = "Oorsprong bij raster (%1\$d, %2\$d) \u2022 Sleep de greep (0,0) om te verplaatsen"
        m[101739] = "bijv. %1\$s"
        // The string argument is placed after "bijv.", so "x^2" gives "bijv. x^2".
        m[101740] = "Sjablonen:"
        m[101741] = "Kwadrant I (+X, +Y)"
        m[101742] = "Tekenbereik van de grafiek"
        m[101743] = "Schaal (eenheden per hokje):"
        m[101744] = "Grootte & schaal van het assenstelsel"
        m[101745] = "Assenstelsel & grafieken"
        m[101746] = "Zichtbaarheid aan/uit"
        m[101747] = "%1\$s eenheid/hokje"
        // The string argument comes before the unit text, so "0,5" gives "0,5 eenheid/hokje".
        m[101748] = "Grafiek bijwerken"
        m[101749] = "Geldige uitdrukking"
        m[101750] = "Zichtbare assen & kwadranten:"
        m[101751] = "Alleen +X"
        m[101752] = "Alleen +Y"
        m[101753] = "V-vormige absolutewaardefunctie"
        m[101754] = "Cosinusgrafiek met periode 2\u03c0"
        m[101755] = "Derdegraads met lokaal max./min."
        m[101756] = "Exponenti\u00eble groei"
        m[101757] = "Hyperbool (gebroken functie)"
        m[101758] = "Identiteitslijn"
        m[101759] = "Bergparabool (nulpunten bij \u00b12)"
        m[101760] = "Dalende lijn"
        m[101761] = "Nulpunten bij x = 0, \u00b1\u221a3"
        m[101762] = "Nulpunten bij x = -1, 3"
        m[101763] = "Sinusgrafiek met periode 2\u03c0"
        m[101764] = "Sinusgrafiek met amplitude 2"
        m[101765] = "Richtingsco\u00ebffici\u00ebnt 2, snijpunt y-as -3"
        m[101766] = "Wortelfunctie"
        m[101767] = "Standaard derdegraadsfunctie"
        m[101768] = "Standaardparabool (top in de oorsprong)"
        m[101769] = "W-vormige veelterm (nulpunten bij 0, \u00b12)"
        m[101770] = "Brede parabool"
        m[101771] = "Opnieuw"
        m[101772] = "Laatst ingediende werk herstellen"
        m[101773] = "Scrollvergrendeling"
        m[101774] = "Scrollvergrendeling van het canvas"
        m[101775] = "Vergrendeld"
        m[101776] = "Ontgrendeld"
        m[101777] = "Geselecteerd"
        m[101778] = "Hoekboog"
        m[101779] = "Zoals getekend"
        m[101780] = "Cirkel"
        m[101781] = "Dubbele pijl"
        m[101782] = "Bewerken"
        m[101783] = "Gelijkzijdige \u25b3"
        m[101784] = "Gelijkbenige \u25b3"
        m[101785] = "Lijnstuk"
        m[101786] = "Hoek"
        m[101787] = "Boog"
        m[101788] = "Pijl"
        // This text is identical to that of 101780, and 101791 repeats 101781 in the same way.
        // They are separate keys, so each can be retranslated on its own without touching the
        // other.
        m[101789] = "Cirkel"
        m[101790] = "Assenstelsel"
        m[101791] = "Dubbele pijl"
        m[101792] = "Ellips"
        m[101793] = "Gelijkzijdige driehoek"
        m[101794] = "Gelijkbenig trapezium"
        m[101795] = "Gelijkbenige driehoek"
        m[101796] = "Vlieger"
        m[101797] = "Lijn"
        m[101798] = "Getallenlijn"
        m[101799] = "Parallellogram"
    }

    // Fills the map with Dutch UI strings keyed by resource id.
    private fun s6(m: HashMap<Int, String>) {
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

    // Fills the map with Dutch string resources, keyed by resource id.
    private fun s7(m: HashMap<Int, String>) {
        // Placeholders use Java Formatter positional syntax such as %1$s. The dollar sign is
        // written as \$ so Kotlin does not read it as a string template.
        m[102100] = "Alle werkboeken zijn gedownload en bijgewerkt."
        m[102101] = "Terug"
        m[102102] = "Korte biografie"
        m[102103] = "Belangrijkste bijdragen aan de wiskunde"
        m[102104] = "Behaald op %1\$s"
        m[102105] = "De eigen kaart van Professor Euler verandert met elke prestatie op de weg naar Professor Euler."
        m[102106] = "Alle (%1\$d)"
        m[102107] = "Verzameld (%1\$d)"
        m[102108] = "Lauwerkrans (%1\$d)"
        // This text has no placeholders and writes bare % signs, so it must be shown as is. Passed
        // through String.format, "% (" would be parsed as a format specifier rather than literal
        // text.
        m[102109] = "Behaal 15% (Stro), 30% (Hooi), 45% (Hout), 50% (Robijn), 55% (Brons), 70% (Zilver), 85% (Goud) of 100% (Platina) van de cursuspunten over alle werkboeken."
        m[102110] = "Vergrendeld"
        // Here the percent sign is doubled because the text goes through the formatter. For
        // example, %1$d%% with 50 renders as "50%".
        m[102111] = "Bereik %1\$d%% voor %2\$s"
        m[102112] = "Collectie bekijken"
        m[102113] = "Cursus openen"
        // Points arrive as already formatted strings (%1$s, %2$s), while the percentage is %3$d
        // and needs an integer argument. A floating-point value there makes String.format throw.
        m[102114] = "%1\$s / %2\$s punten (%3\$d%%)"
        m[102115] = "%1\$d%% van de cursuspunten"
        m[102116] = "Tik voor biografie en bijdragen"
        m[102117] = "%1\$d van %2\$d cursussen verzameld"
        m[102118] = "Cursuskaarten (%1\$d)"
        m[102119] = "Kaartensets (%1\$d)"
        m[102120] = "Brons"
        m[102121] = "Goud"
        m[102122] = "Hooi"
        m[102123] = "Platina"
        m[102124] = "Robijn"
        m[102125] = "Zilver"
        m[102126] = "Stro"
        m[102127] = "Hout"
        // The tier thresholds here (15, 30, 45, 50, 55, 70, 85, 100) repeat those in 102109 and
        // 102203. A change to any threshold has to be made in all three texts.
        m[102128] = "15% Stro · 30% Hooi · 45% Hout · 50% Robijn · 55% Brons · 70% Zilver · 85% Goud · 100% Platina"
        m[102129] = "Verzamelkaarten"
        m[102130] = "Waarom %1\$s bij %2\$s hoort"
        m[102131] = "%1\$d van %2\$d werkboeken geïnstalleerd"
        m[102132] = "Installeer alle werkboeken zodra ze verschijnen om deze kaart te ontgrendelen"
        m[102133] = "Alleen de wiskunde"
        m[102134] = "Prestatie ontgrendeld!"
        m[102135] = "Verzamelkaart ontgrendeld!"
        m[102136] = "Verzamelkaart opgewaardeerd!"
        m[102137] = "%1\$d van %2\$d"
        m[102138] = "Alles ophalen"
        m[102139] = "Professor Eulers lauwerkrans verdiend!"
        m[102140] = "Professor Eulers lauwerkrans uitgebreid!"
        m[102141] = "Lauwerkrans verdiend!"
        m[102142] = "Lauwerkrans uitgebreid!"
        m[102143] = "Volgende beloning"
        m[102144] = "Geweldig!"
        m[102145] = "Nieuw hoofdstuk uit Eulers leven vrijgespeeld"
        m[102146] = "Stap %1\$d van %2\$d op de kaart van Professor Euler"
        m[102147] = "Kaartenset ontgrendeld!"
        m[102148] = "Kaartenset opgewaardeerd!"
        m[102149] = "Gepubliceerde werkboeken: %1\$d · gecontroleerd om %2\$s"
        m[102150] = "Naar nieuwe werkboeken zoeken"
        m[102151] = "Er kon niet naar nieuwe werkboeken worden gezocht: er is geen verbinding met de bibliotheek. De app probeert het vanzelf opnieuw."
        m[102152] = "Bezig met zoeken naar nieuwe werkboeken…"
        m[102153] = "Er kon niet naar nieuwe werkboeken worden gezocht: de bibliotheek antwoordde met fout %1\$d. De app probeert het vanzelf opnieuw."
        m[102154] = "Deze versie van de app kan de nieuwe lijst met werkboeken niet lezen. Werk Professor Euler bij."
        m[102155] = "%1\$d cursussen · %2\$d nu beschikbaar"
        m[102156] = "Bereidt voor op: %1\$s"
        m[102157] = "Mijn doel"
        m[102158] = "Leidt naar"
        m[102159] = "Geen eerdere cursus"
        m[102160] = "Bouwt voort op"
        m[102161] = "Hier beginnen"
        m[102162] = "Alle gebieden"
        m[102163] = "Alle niveaus"
        m[102164] = "Geen cursus past bij deze filters."
        m[102165] = "Getoonde cursussen: %1\$d"
        m[102166] = "Makkelijkste eerst"
        m[102167] = "Op niveau"
        m[102168] = "Moeilijkheid"
        // The upper bound 99 is fixed in the text. It matches the 1–99 difficulty range stated in
        // 102218, 102253 and 102353.
        m[102169] = "Moeilijkheid %1\$d van 99"
        m[102170] = "Abstractie"
        m[102171] = "Hoe ver de objecten van concrete getallen en figuren af staan."
        m[102172] = "Voorkennis"
        m[102173] = "Hoeveel eerdere wiskunde je paraat moet hebben."
        m[102174] = "Nieuwe ideeën"
        m[102175] = "Hoeveel nieuwe en onbekende ideeën de cursus brengt."
        m[102176] = "Bewijs"
        m[102177] = "Hoeveel je moet bewijzen en hoe moeilijk die bewijzen zijn."
        m[102178] = "Techniek"
        m[102179] = "Hoe lang en ingewikkeld de berekeningen en afschattingen zijn."
        m[102180] = "%1\$s kon niet worden gedownload. Controleer de verbinding en probeer het opnieuw."
        m[102181] = "%1\$s wordt gedownload: %2\$s van %3\$s"
        m[102182] = "%1\$s · Ronde %2\$d"
        m[102183] = "Te herhalen"
        m[102184] = "Cursustoets %1\$d"
        m[102185] = "Gehaald"
        m[102186] = "Vragen gecontroleerd: %1\$d van %2\$d"
        m[102187] = "Kwalificatie-examens voor de promotie"
        m[102188] = "Amerikaanse staatsexamens aan het eind van een vak"
        m[102189] = "Amerikaanse staatstoetsen, grade 6–8"
        m[102190] = "Universitaire tentamens"
        m[102191] = "Cursustoetsen"
        m[102192] = "Opgave %1\$d: %2\$s van %3\$d punten"
        m[102193] = "Algebra en getaltheorie"
        m[102194] = "Calculus en analyse"
        m[102195] = "Toegepaste en numerieke wiskunde"
        m[102196] = "Getallen en rekenen"
        m[102197] = "Discrete wiskunde en informatica"
        m[102198] = "Probleemoplossen en geschiedenis"
        m[102199] = "Meetkunde en topologie"
        m[102200] = "Bewijzen, logica en verzamelingen"
        m[102201] = "Kansrekening en statistiek"
        m[102202] = "Ik heb dit hoofdstuk afgerond"
        // This is a plain text with single % signs and no placeholders, so it must not be passed
        // to the formatter. It restates the Stro 15 % to Platina 100 % range and the Robijn 50 %
        // step.
        m[102203] = "De punten van een onderwerp zijn die van zijn opgaven. Een hoofdstuk telt de rondes van zijn Hoofdstukherhaling erbij, een cursus zijn Cursustoetsen. Het deel van de punten van een cursus dat je hebt behaald, bepaalt zijn verzamelkaart, van Stro bij 15 % tot Platina bij 100 %, zodra alle werkboeken van de cursus op dit apparaat staan. Vanaf Robijn bij 50 % zijn AI-controles nodig, omdat je eigen beoordelingen net geen helft opleveren."
        m[102204] = "Waar punten tellen"
        m[102205] = "Elke opgave heeft een moeilijkheid binnen haar onderwerp, en de opgaven van een onderwerp staan in die volgorde. 1 tot 3 blijven dicht bij de uitgewerkte voorbeelden, 4 tot 6 zijn routinewerk met complicaties, 7 tot 10 zijn examenniveau, tot de moeilijkste typische examenvraag."
        m[102206] = "Moeilijkheid van 1 tot 10"
        m[102207] = "Beheersing zegt dat je verder kunt. Punten laten zien hoeveel opgaven je hebt opgelost. Ze worden apart geteld."
        // The laurel steps named here (50, 65, 80, 90, 100 percent, with 3, 6, 10 and 12 stones)
        // must stay in line with the short labels 102236–102240. The 1.250 and 2.500 use the Dutch
        // thousands separator and are literal text, not placeholders.
        m[102208] = "Los van punten en kaartmateriaal levert het beheersen van de onderwerpen van een cursus via beheersingsopgaven een klassieke Romeinse laurier op het portret op – van 50 % (Bronzen laurier) via 65 % (Bronzen laurier (3 edelstenen)), 80 % (Zilveren laurier (6 edelstenen)) en 90 % (Gouden laurier (10 edelstenen)) tot 100 % (Transcendente kristallen laurier (12 edelstenen)), waarbij elke eerdere steen blijft zitten tot alle 12 stenen van de Chosjen compleet zijn. Professor Eulers eigen kaart draagt dezelfde vijf niveaus van 1.250 tot 2.500 beheerste onderwerpen (ongeveer 30 cursussen, van bachelor tot master)."
        m[102209] = "Meesterschaps-lauwerkrans"
        m[102210] = "De letter is de soort van de opgave; de letters zijn die van de soorten van het onderwerp. De balkjes en het getal zijn haar moeilijkheid. ◎ markeert een opgave waarmee je haar soort met de volle score beheerst, een vinkje dat de soort al beheerst is. In een Hoofdstukherhaling of Cursustoets noemt een opgave het onderwerp dat ze oefent."
        m[102211] = "De tekens bij een opgave"
        m[102212] = "Een onderwerp heeft verschillende soorten opgaven, elk met een uitgewerkt voorbeeld. Je beheerst het onderwerp zodra je van elke soort één opgave op examenniveau met de volle score (3 van 3) hebt opgelost. Examenniveau is moeilijkheid 7 of hoger; heeft een soort geen opgave die zo moeilijk is, dan telt de moeilijkste. Je hoeft niet alle opgaven te maken."
        m[102213] = "Een onderwerp beheersen"
        m[102214] = "De app stelt de makkelijkste open opgave voor van een soort die je nog niet beheerst, en nooit een makkelijkere dan je van die soort al hebt opgelost. Je kunt altijd een andere kiezen."
        m[102215] = "De volgende opgave"
        m[102216] = "Een opgave die met de volle score is opgelost, levert evenveel punten op als haar moeilijkheid, 1 tot 10. Nagekeken door een AI (die van de app of je eigen AI-app): alle punten. Zelf beoordeeld: net geen helft. Minder dan de volle score levert nog geen punten op; je kunt zo vaak opnieuw laten nakijken als je wilt. Elke opgave telt één keer, met haar beste resultaat."
        m[102217] = "Punten"
        m[102218] = "Elke kaart hoort op basis van de officiële cursusmoeilijkheid (1–99) bij een van acht waardeklassen: Gewoon, Ongewoon, Zeldzaam, Heroïsch, Episch, Legendarisch, Mythisch en Transcendent."
        m[102219] = "Waardeklassen van kaarten"
        // The review intervals (1, 3, 7, 14, 30 days) and the 70 % pass mark are fixed text here.
        // The same 70 % appears in 102264.
        m[102220] = "Als je elk onderwerp van een hoofdstuk beheerst, of zegt dat je het hoofdstuk af hebt, begint de Hoofdstukherhaling: vijf rondes, die 1, 3, 7, 14 en 30 dagen later aan de beurt zijn, de ene na de andere. Een Cursustoets is gehaald zodra opgaven ter waarde van 70 % van zijn punten met de volle score zijn opgelost."
        m[102221] = "Hoofdstukherhalingen en Cursustoetsen"
        // This text has no arguments yet writes %%. It only shows a single "%" when it is still
        // run through the formatter, with an empty argument list.
        m[102222] = "Kant-en-klare paden, loopbaanpaden en geselecteerde wiskundige combinaties vormen verzamelbare kaartensets. Elke cursus moet minstens 50%% (Robijn) behalen; de setkaart neemt de laagste klasse over en ontgrendelt eigen illustraties en een inspirerende tekst."
        m[102223] = "Kaartensets"
        m[102224] = "Zo werken beheersing en punten"
        m[102225] = "Beheerst met de volle score op opgave %1\$s"
        m[102226] = "Automatisch (%1\$s)"
        m[102227] = "Lauwerkransen: %1\$d"
        m[102228] = "Onafhankelijk van punten verdiend door de onderwerpen van deze cursus te beheersen (50% tot 100%)."
        m[102229] = "%1\$s / %2\$s onderwerpen beheerst (%3\$d%%)"
        m[102230] = "%1\$d%% · %2\$s (%3\$s onderwerpen)"
        m[102231] = "Meesterschap: %1\$s / %2\$s onderwerpen (%3\$d%%)"
        // Argument 1 is a string, so a preformatted count such as "2.500" fits. Argument 2 is an
        // integer course count shown after "~".
        m[102232] = "Beheers %1\$s onderwerpen (~%2\$d cursussen, BSc tot MSc) voor 100%% meesterschap."
        m[102233] = "Professor Eulers lauwerkrans"
        m[102234] = "Geen lauwerkrans"
        m[102235] = "Meesterschaps-lauwerkrans (onafhankelijk van stappen)"
        m[102236] = "Gouden laurier (10 edelstenen)"
        m[102237] = "Zilveren laurier (6 edelstenen)"
        m[102238] = "Kristallen laurier (12 edelstenen)"
        m[102239] = "Bronzen laurier"
        m[102240] = "Bronzen laurier (3 edelstenen)"
        m[102241] = "Meesterschaps-lauwerkrans"
        m[102242] = "Onderbouw"
        m[102243] = "Bovenbouw"
        m[102244] = "Bachelor"
        m[102245] = "Master"
        m[102246] = "Details"
        m[102247] = "Hele kaart tonen"
        m[102248] = "Cursuskaart op het hele scherm"
        m[102249] = "Doel"
        m[102250] = "Wat de boom laat zien"
        m[102251] = "De gekleurde rand van een tegel geeft het gebied van de cursus aan:"
        m[102252] = "Een lijn loopt van een cursus omlaag naar een cursus die erop voortbouwt. Tik op een cursus om op te lichten waarop hij voortbouwt en waartoe hij leidt. Een bleke tegel is een cursus die nog komt."
        m[102253] = "Het getal is de moeilijkheid, van 1 tot 99; de kleur loopt van makkelijk naar moeilijk. De ring eromheen vult zich naarmate je de onderwerpen van de cursus beheerst."
        m[102254] = "Waar ik ben"
        m[102255] = "Hele curriculum"
        m[102256] = "Cursuskaart"
        m[102257] = "Zijn boom"
        m[102258] = "Boom van %1\$s"
        m[102259] = "Inzoomen"
        m[102260] = "Uitzoomen"
        m[102261] = "Opgaven beoordeeld door een AI-controle (van de app of van je eigen AI-app)"
        m[102262] = "Opgeloste opgaven met moeilijkheid 10"
        m[102263] = "Opgeloste opgaven met moeilijkheid 7 of hoger"
        m[102264] = "Behaalde cursustoetsen (70 % van hun punten)"
        m[102265] = "Studie-uren in het curriculum"
        m[102266] = "Herhalingsrondes met de volle score op elke opgave"
        m[102267] = "Punten (een met de volle score opgeloste opgave levert evenveel punten op als haar moeilijkheid)"
        m[102268] = "Afgeronde herhalingsrondes"
        m[102269] = "Met de volle score opgeloste opgaven"
        m[102270] = "Beheerste onderwerpen"
        m[102271] = "Afgeronde hoofdstukken"
        m[102272] = "Toegepast"
        m[102273] = "Standaardmodus"
        m[102274] = "Methode"
        m[102275] = "Theorie"
        m[102276] = "Zuivere wiskunde"
        m[102277] = "Statistiek"
        m[102278] = "Cursus toevoegen"
        m[102279] = "Cursus als geleerd markeren"
        m[102280] = "Doel toevoegen"
        // This message and 102282/102283 explain ordering conflicts on a learning path. Each takes
        // course names as strings.
        m[102281] = "%1\$s bouwt niet voort op je startcursus: het leerpad bevat ook de cursussen die daarvoor nodig zijn en die je startcursus niet dekt."
        // The arguments appear in reverse order and %1$s is used twice, as Dutch word order
        // requires. Callers still pass the arguments in their fixed order. For example, with ("A",
        // "B") the text reads "B bouwt voort op A, dus A kan niet later komen."
        m[102282] = "%2\$s bouwt voort op %1\$s, dus %1\$s kan niet later komen."
        m[102283] = "%1\$s bouwt voort op %2\$s en kan dus niet eerder komen."
        m[102284] = "Cursussen: %1\$d · tot %2\$s"
        m[102285] = "Een beroepspad bevat alleen de wiskunde die dat beroep nodig heeft, vanaf groep 8. Een opleiding ervoor vraagt veel meer, dat dit curriculum niet onderwijst: het vak zelf, programmeren, laboratorium- of veldwerk en praktijkervaring."
        m[102286] = "Leerpad wijzigen"
        m[102287] = "Leerpad kiezen"
        m[102288] = "Leerpad verwijderen"
        m[102289] = "Bouwt voort op %1\$s, die later komt"
        m[102290] = "Cursussen op het leerpad: %1\$d"
        m[102291] = "Waar ik nu ben"
        m[102292] = "Huidige cursus: %1\$s"
        m[102293] = "Automatisch"
        m[102294] = "Volgt je volgende nog openstaande cursus"
        m[102295] = "Nu hier"
        m[102296] = "Als het hele leerpad uit staat, begint de lijst bij deze cursus in plaats van helemaal vooraan."
        m[102297] = "Mijn leerpad"
        m[102298] = "Jouw leerpad"
        m[102299] = "Al geleerd"
        m[102300] = "Vanaf %1\$s"
        m[102301] = "Vanaf het allereerste begin"
        m[102302] = "Doelen"
        m[102303] = "Aangepast"
        m[102304] = "Moeilijkheid"
        m[102305] = "Aanbevolen"
        m[102306] = "Omlaag"
        m[102307] = "Omhoog"
        m[102308] = "Naam"
        m[102309] = "Volgende op je leerpad"
        m[102310] = "Kies waar je begint en waar je naartoe wilt. Professor Euler verbindt alle cursussen die je daartussen nodig hebt."
        m[102311] = "Cursussen in jouw volgorde"
        m[102312] = "Oplopende moeilijkheidsgraad met behoud van vereisten"
        // The plain word "Moeilijkheid" also appears under 102168. Each id is a separate key, so
        // callers pick the one for their context and the two may be translated differently later.
        m[102313] = "Sleep een cursus aan zijn greep naar waar je hem wilt. De cursussen die je doelen nodig hebben, komen er vanzelf bij."
        m[102314] = "In je eigen volgorde"
        m[102315] = "Aanbevolen studievolgorde"
        m[102316] = "Aanbevolen volgorde"
        m[102317] = "Cursussen afgerond: %1\$d van %2\$d"
        m[102318] = "Op volgorde zetten"
        m[102319] = "‘%1\$s’ wordt op al je apparaten verwijderd. Je werk en cijfers in de werkboeken blijven."
        m[102320] = "Dit leerpad verwijderen?"
        m[102321] = "Volgorde wijzigen"
        m[102322] = "Klaar"
        m[102323] = "Sleep een cursus aan zijn greep of verplaats hem met de pijlen. Een cursus komt nooit vóór een cursus waarop hij voortbouwt."
        m[102324] = "Dit leerpad gebruiken"
        m[102325] = "Opslaan als nieuw leerpad"
        m[102326] = "Het hele leerpad tonen"
        m[102327] = "Hele leerpad tonen"
        m[102328] = "Start"
        m[102329] = "De eerste cursus die je wilt volgen. Alles waarop die voortbouwt, geldt als bekend."
        m[102330] = "Beroepen"
        m[102331] = "Eigen leerpad"
        m[102332] = "Kant-en-klare trajecten"
        m[102333] = "Van het leerpad halen"
        m[102334] = "Jouw leerpad"
        m[102335] = "Nieuw leerpad"
        m[102336] = "Kies een cursus"
        m[102337] = "Onderwerpen beheerst: %1\$d van %2\$d"
        m[102338] = "Bewijzen vormen naar verwachting ongeveer %1\$d%% van de opgaven van deze cursus; de werkboeken zijn nog niet geschreven."
        m[102339] = "Bewijzen vormen %1\$d%% van de opgaven van deze cursus, geteld in de werkboeken."
        m[102340] = "Enkele bewijzen"
        m[102341] = "Speciaal nagekeken"
        m[102342] = "Deze werkboekuitgave — in precies deze taal en dit paginaformaat (tablet of telefoon) — is speciaal gecontroleerd op wiskundige nauwkeurigheid, helderheid en opmaak."
        m[102343] = "Speciaal nagekeken uitgave"
        m[102344] = "Alle klassen"
        // The eight rarity names 102345–102352 must match the list spelled out in 102218. The map
        // order here is alphabetical by id, not by rank.
        m[102345] = "Gewoon"
        m[102346] = "Episch"
        m[102347] = "Heroïsch"
        m[102348] = "Legendarisch"
        m[102349] = "Mythisch"
        m[102350] = "Zeldzaam"
        m[102351] = "Transcendent"
        m[102352] = "Ongewoon"
        // Long explanatory text with no placeholders. It states the same 1–99 difficulty range
        // used by 102169 and 102253.
        m[102353] = "Elke cursus heeft een officiële moeilijkheid van 1 tot 99. Die beoordeelt de wiskunde zelf, nooit de leeftijd van de leerlingen aan wie een cursus meestal wordt gegeven; daarom is groep 8 de makkelijkste cursus en liggen de moeilijkste mastercursussen dicht bij 99. Elke cursus is drie keer onafhankelijk beoordeeld op basis van zijn volledige syllabus, elke keer met hetzelfde beoordelingsschema: op vijf dimensies en in het geheel. De moeilijkheid is de middelste van de drie beoordelingen. Een cursus die maar een deel toepast van waarop hij voortbouwt, kan lager staan dan die cursus; je leerpad zet hem toch nooit eerst."
        m[102354] = "Elke cursus heeft een standaardmodus: Methode leert procedures en berekeningen, Toegepast leert modelleren en gegevens interpreteren, en ∎ Theorie leert definities, stellingen en bewijzen."
        // This text has no arguments but uses %% twice. It renders "30%" and "10%" only when it
        // passes through the formatter.
        m[102355] = "∎ “Bewijsgericht” betekent dat minstens 30%% van de opgaven om een bewijs vraagt; “Enkele bewijzen” betekent minstens 10%%. Waar de werkboeken van een cursus geschreven zijn, wordt het aandeel daarin geteld; voor de andere cursussen wordt het geschat op basis van de syllabus."
        m[102356] = "Hoe cursussen worden beoordeeld"
        m[102357] = "Nog niet afgerond: herhalingen stoppen"
        m[102358] = "Ronde %1\$d"
        m[102359] = "Afgerond"
        m[102360] = "Nu aan de beurt"
        m[102361] = "Na het hoofdstuk"
        m[102362] = "Vanaf %1\$s"
        m[102363] = "Cursussen zoeken"
        m[102364] = "Cursussen, werkboeken, hoofdstukken en onderwerpen zoeken"
        m[102365] = "De beste %1\$d van %2\$d worden getoond. Voeg een woord toe om ze te beperken."
        m[102366] = "Niets gevonden voor “%1\$s”. Probeer het met minder of andere woorden."
        m[102367] = "Onderwerpen"
        m[102368] = "Loopbaanpaden"
        m[102369] = "Wiskundige sets"
        m[102370] = "Kant-en-klare paden"
        m[102371] = "%1\$d / %2\$d cursussen \u2265 50%%"
        m[102372] = "Cursussen in deze set (%1\$d)"
        m[102373] = "Wat deze formule betekent"
        // 102374–102376 and 102222 all state the 50% Robijn minimum for sets. A threshold change
        // has to be made in each of them.
        m[102374] = "Behaal minstens 50%% (Robijn) in elke cursus van een set — de laagste cursusklasse bepaalt het materiaal."
        m[102375] = "Behaal 50%% (Robijn) of hoger in alle %1\$d cursussen van deze set om de verzameltekst te ontgrendelen."
        m[102376] = "Elke cursus in deze set moet minstens 50%% (Robijn) bereiken; het materiaal komt altijd overeen met de laagste cursus."
        m[102377] = "%1\$d van %2\$d sets verzameld"
        m[102378] = "Kaartensets"
        m[102379] = "Op de kaart tonen"
        m[102380] = "Bachelor, kern"
        m[102381] = "Bachelor, gevorderd"
        m[102382] = "Master, gevorderd"
        m[102383] = "Master, kern"
        m[102384] = "Beschikbaar"
        m[102385] = "Afgerond"
        m[102386] = "Deels beschikbaar"
        m[102387] = "Binnenkort"
        m[102388] = "Bezig"
        m[102389] = "Toepassingsgericht"
        m[102390] = "Rekengericht"
        m[102391] = "Bewijsgericht"
        m[102392] = "Van groep 8 tot de master Wiskunde, geschreven voor Professor Euler: elke cursus, hoe de cursussen op elkaar voortbouwen en jouw weg erdoorheen."
        m[102393] = "Curriculum"
        m[102394] = "Professor Euler-curriculum"
        // The figure 20 is literal text, not a placeholder, so it does not follow the actual
        // number of exercises in a topic.
        m[102395] = "Je hoeft niet alle 20 opgaven te maken: los van elke soort één opgave op examenniveau foutloos op, en je beheerst het onderwerp."
        m[102396] = "Uitgewerkt voorbeeld"
        m[102397] = "Opgaven en hun punten"
        m[102398] = "Het kleine getal is de moeilijkheid van de opgave en de punten die ze oplevert. Groen: opgelost met de volle score (een gele stip: zelf beoordeeld, net geen helft van de punten). Amber: nagekeken, nog geen volle score. Tik op een opgave om haar te openen."
        // The last id in this block is 102399. The block starts at 102100, so it covers 300
        // consecutive ids.
        m[102399] = "Beheerst"
    }

    // Fills the map with Dutch UI strings, keyed by resource ID.
    private fun s8(m: HashMap<Int, String>) {
        // Each put here uses a different key, so no entry overwrites another. A repeated key in a
        // HashMap would keep only the text assigned last.
        m[102400] = "Je hebt van elke soort één opgave op haar niveau met de volle score opgelost."
        m[102401] = "Je beheerst het hele hoofdstuk. De Hoofdstukherhaling begint: ronde 1 is morgen aan de beurt."
        m[102402] = "Onderwerp beheerst"
        m[102403] = "Download het werkboek om dit onderwerp te oefenen."
        // Positional specifiers such as %1\$d bind to argument order, not to where they sit in the
        // sentence, so the Dutch word order can change without touching callers. The backslash
        // stops Kotlin from reading $d as a string template, and String.format receives a plain
        // %1$d. Example: 5 and 7 give "Volgende: opgave 5 (moeilijkheid 7 van 10)".
        m[102404] = "Volgende: opgave %1\$d (moeilijkheid %2\$d van 10)"
        m[102405] = "Oefenen"
        m[102406] = "Onderwerp lezen"
        m[102407] = "Kortste weg naar beheersing: opgave %1\$s"
        m[102408] = "Soorten opgaven beheerst: %1\$d van %2\$d"
        // Example: 3 and "Integralen" give "Hoofdstuk 3 · Integralen". Key 102427 takes the same
        // pair of argument types but joins them with a colon.
        m[102409] = "Hoofdstuk %1\$d · %2\$s"
        m[102410] = "Prestaties: %1\$d van %2\$d"
        m[102411] = "Behaald op %1\$s"
        m[102412] = "En alle andere prestaties."
        m[102413] = "Elke prestatie brengt de kaart van Professor Euler een stap verder en geeft het volgende hoofdstuk uit zijn leven vrij."
        m[102414] = "Met je volgende prestatie gaat het volgende hoofdstuk open."
        m[102415] = "%1\$s: %2\$s"
        m[102416] = "Volgende: %1\$s"
        m[102417] = "Punten: %1\$s"
        m[102418] = "Kaart van Professor Euler, stap %1\$d van %2\$d"
        m[102419] = "Voorbeeld van elke stap"
        m[102420] = "Schuif door alle 100 stappen van de kaart van Professor Euler en zie waar je weg naartoe leidt. Elke verzamelkaart krijgt bij dezelfde percentages dezelfde randen."
        m[102421] = "%1\$s van %2\$s"
        m[102422] = "Bijprestatie"
        m[102423] = "Stap %1\$d van %2\$d"
        m[102424] = "Eulers leven"
        m[102425] = "Prestaties"
        m[102426] = "De weg naar Professor Euler"
        m[102427] = "Hoofdstuk %1\$d: %2\$s"
        m[102428] = "Hoofdstukherhaling"
        m[102429] = "Hoofdstukken"
        m[102430] = "Cursussen"
        m[102431] = "Kaart"
        m[102432] = "Leerpad"
        m[102433] = "Prestaties"
        m[102434] = "Vandaag"
        m[102435] = "Werkboek %1\$d: %2\$s"
        m[102436] = "Downloaden (%1\$s)"
        m[102437] = "In het %1\$s ophalen"
        m[102438] = "Telefoonpagina\u2019s ophalen"
        m[102439] = "Tabletpagina\u2019s ophalen"
        m[102440] = "Taal van dit werkboek"
        // Keys 102441 and 102636 hold the same text under separate keys, so either one can change
        // without affecting the other.
        m[102441] = "Openen"
        m[102442] = "Pagina\u2019s: %1\$d"
        m[102443] = "Opnieuw downloaden"
        m[102444] = "Werkboeken"
        m[102445] = "Ermee aan de slag"
        m[102446] = "De download wordt gecontroleerd"
        m[102447] = "De update wordt gedownload"
        // A d conversion needs an integer argument; a String makes String.format throw
        // IllegalFormatConversionException. The word procent stands where a sign could go, because
        // a literal percent sign in any of these strings would have to be written %% to pass
        // through String.format. Example: 42 gives "De update wordt gedownload, 42 procent".
        m[102448] = "De update wordt gedownload, %1\$d procent"
        m[102449] = "De update kon niet worden voltooid. Je kunt hem downloaden van de website."
        m[102450] = "Bijwerken"
        m[102451] = "Niet nu"
        m[102452] = "Het installatieprogramma is geopend. Rond de installatie af en open Professor Euler daarna opnieuw."
        m[102453] = "Versie %1\$s is beschikbaar"
        m[102454] = "Systeembalken verbergen en onbedoeld vegen vanaf de rand beperken. Snelkoppelingen van Android en het apparaat werken mogelijk nog steeds."
        m[102455] = "Randbescherming"
        m[102456] = "Een onderwerp heeft verschillende soorten opgaven, elk met een letter. E\u00e9n opgave van elke soort, met de volle score opgelost op het niveau van de soort, en je beheerst het onderwerp; die opgaven dragen \u25ce."
        m[102457] = "Verbergen waar deze opgave over gaat"
        m[102458] = "Tonen waar deze opgave over gaat"
        m[102459] = "Over deze opgave"
        m[102460] = "In de curriculumwerkboeken toont elke opgave hoe moeilijk ze is, van 1 tot 10, en haar soort opgave als letter: op de pagina, in de lijst met opgaven en bij de opgave waaraan je werkt. \u25ce markeert de opgaven waarmee je een soort met de volle score beheerst. De moeilijkheid geldt binnen het onderwerp; vanaf 7 is een opgave op examenniveau."
        m[102461] = "Moeilijkheid %1\$d van %2\$d in dit onderwerp, examenniveau"
        m[102462] = "Moeilijkheid %1\$d van %2\$d in dit onderwerp"
        m[102463] = "Moeilijkheid en soort van opgaven tonen"
        m[102464] = "Soort %1\$s"
        m[102465] = "Soort beheerst"
        m[102466] = "Met de volle score hier beheers je deze soort"
        m[102467] = "Oefening voor deze soort."
        m[102468] = "Oefent: %1\$s"
        m[102469] = "Een controle of een antwoord is nog niet klaar. Als je nu afsluit, wordt die gestopt en gaat het resultaat verloren. Je eigen werk wordt hoe dan ook opgeslagen."
        m[102470] = "Toch afsluiten"
        m[102471] = "Doorwerken"
        m[102472] = "Euler is nog bezig"
        m[102473] = "De app is nog open. %1\$s"
        m[102474] = "Probeer je werk opnieuw op te slaan."
        m[102475] = "Afsluiten niet gelukt"
        m[102476] = "App open laten"
        m[102477] = "Je werk kon nog niet worden opgeslagen. Maak wat opslagruimte vrij en probeer het opnieuw."
        m[102478] = "Je werk kon nog niet worden opgeslagen: %1\$s"
        m[102479] = "Opslaan v\u00f3\u00f3r het afsluiten"
        m[102480] = "Document met mijn aantekeningen exporteren"
        m[102481] = "Bladwijzer %1\$s \u00b7 pagina %2\$s"
        m[102482] = "Bladwijzer %1\$s \u00b7 pagina\u2019s %2\$s"
        m[102483] = "Bladwijzers met mijn notities exporteren"
        m[102484] = "Context"
        m[102485] = "Ge\u00ebxporteerd. Je vindt de pdf op de plek waar je hem hebt opgeslagen."
        m[102486] = "Het bestand kon niet worden gemaakt."
        m[102487] = "Opgave %1\$s \u00b7 pagina %2\$s"
        m[102488] = "Opgave %1\$s \u00b7 pagina\u2019s %2\$s"
        m[102489] = "Opgaven, uitwerkingen en controles exporteren"
        m[102490] = "De export kon niet worden voltooid. %1\$s"
        m[102491] = "%1\$s - met aantekeningen.pdf"
        m[102492] = "%1\$s - bladwijzers.pdf"
        m[102493] = "%1\$s - opgaven.pdf"
        m[102494] = "%1\$s - pagina\u2019s met aantekeningen.pdf"
        m[102495] = "Hint: %1\$s"
        m[102496] = "Laatste controle: %1\$d/%2\$d"
        m[102497] = "Alleen pagina\u2019s met aantekeningen exporteren"
        m[102498] = "Mijn notities"
        m[102499] = "Mijn uitwerking"
        m[102500] = "In dit document zijn nog geen bladwijzers omkaderd."
        m[102501] = "In dit document zijn nog geen opgaven omkaderd."
        m[102502] = "Dit document bevat nog geen aantekeningen."
        m[102503] = "Nog geen notities."
        m[102504] = "Nog geen geschreven uitwerking."
        m[102505] = "%1\$d van %2\$d voorbereiden\u2026"
        m[102506] = "Bezig met exporteren"
        m[102507] = "Opdracht"
        m[102508] = "%1\$d/%2\$d goed"
        m[102509] = "Feedback voor elke beoordeelde opgave in dit document"
        m[102510] = "Laatst opgeslagen resultaat van elke opgave"
        m[102511] = "Alle beoordeelde opgaven"
        // Takes two integers and then a string. Example: 2, 3 and "2/3" give "Controle 2 van 3 ·
        // 2/3".
        m[102512] = "Controle %1\$d van %2\$d · %3\$s"
        m[102513] = "Gecontroleerd op %1\$s"
        m[102514] = "Er zijn geen opgeslagen beoordelingen om te tonen."
        m[102515] = "Nog geen enkele opgave heeft de volle score behaald."
        m[102516] = "Elke beoordeelde opgave is helemaal goed, dus er is niets onder 3/3 om te bekijken."
        m[102517] = "Alle %1\$d"
        m[102518] = "Goed %1\$d"
        m[102519] = "Met fouten %1\$d"
        m[102520] = "Socratische hint"
        m[102521] = "Opgave openen"
        m[102522] = "Beoordeling"
        m[102523] = "Opgeslagen op dit apparaat. Als je feedback opent, wordt je werk niet opnieuw gecontroleerd."
        // Takes a string and then two integers. Example: "Opgave 2", 2 and 3 give "Opgave 2
        // (2/3)".
        m[102524] = "%1\$s (%2\$d/%3\$d)"
        m[102525] = "LET OP"
        m[102526] = "Stap / deel nr. %1\$d"
        m[102527] = "BEVESTIGD"
        m[102528] = "De AI-beoordelaar vond dit werk goed."
        m[102529] = "Lees de feedback hierboven om de resterende onderdelen af te maken."
        m[102530] = "Details per onderdeel & stap"
        m[102531] = "%1\$d/%2\$d bevestigd"
        m[102532] = "Feedback & samenvatting"
        m[102535] = "%1\$s · AI-beoordeling"
        m[102536] = "Transcriptie van je blad"
        m[102537] = "Sleep een rechthoek om de plek waar je een bladwijzer wilt maken, of tik om een kader te plaatsen."
        m[102538] = "Sleep een rechthoek om de opdracht of vraag die bij %1\$s hoort. Die kan overal in het document staan: tik bovenaan op het paginanummer om ernaartoe te gaan."
        m[102539] = "Omkader het volgende gebied van %1\$s, bijvoorbeeld waar het verdergaat op de volgende pagina."
        m[102540] = "Sleep een rechthoek om de opgave op de pagina of tik om een kader te plaatsen."
        m[102541] = "Meer over deze stap"
        m[102542] = "Sleep een rechthoek om de hele opgave, met alle delen (a), (b), (c) \u2026"
        m[102543] = "Sleep een rechthoek om de vraag op de pagina of tik om een kader te plaatsen."
        m[102544] = "Omkader meer delen van %1\$s, hier of op een andere pagina (tik bovenaan op het paginanummer om ernaartoe te gaan). Ze worden bij de andere delen gevoegd en genummerd op basis van hun plek."
        m[102545] = "Bladwijzer %1\$s"
        m[102546] = "De opdracht of vraag bij deze opgave markeren"
        m[102547] = "Deze context verwijderen"
        m[102548] = "Je omkaderde opgaven konden niet worden gelezen. Ze blijven onaangeroerd totdat dit is opgelost."
        m[102549] = "Verdergaan op een andere pagina"
        m[102550] = "Verwijderen"
        m[102551] = "Het kader en het bijbehorende werkblad worden verwijderd. Alles wat op dat blad staat, gaat verloren."
        m[102552] = "Bladwijzer %1\$s verwijderen?"
        m[102553] = "Opgave %1\$s verwijderen?"
        m[102554] = "Kader verwijderen"
        m[102555] = "Het deel en het bijbehorende werkblad worden verwijderd. Alles wat op dat blad staat, gaat verloren. Ligt het tussen twee delen, dan gaat het gebied op in het deel erboven."
        m[102556] = "Vraag %1\$s verwijderen?"
        m[102557] = "De hele opgave verwijderen"
        m[102558] = "Elk deel en het bijbehorende werkblad worden verwijderd. Alles wat op die bladen staat, gaat verloren."
        m[102559] = "Opgave %1\$s met alle delen verwijderen?"
        m[102560] = "Klaar met bewerken van kader"
        m[102561] = "Opgave %1\$s"
        // Single-letter labels that match the initials of the words at 102566 to 102568, so
        // rewording one of those words may mean changing its letter here too.
        m[102562] = "B"
        m[102563] = "O"
        m[102564] = "V"
        m[102565] = "Behouden"
        m[102566] = "Bladwijzer"
        m[102567] = "Opgave"
        m[102568] = "Vraag"
        m[102569] = "Tik om eraan te werken, sleep om het kader te verplaatsen, tik nogmaals om het aan te passen."
        m[102570] = "Tik om eraan te werken. Dit is een opgave uit het boek en kan niet worden verplaatst of gewijzigd."
        m[102571] = "Context van %1\$s. Tik om aan de opgave te werken, sleep om dit gebied te verplaatsen, tik nogmaals om het aan te passen."
        m[102572] = "Context van %1\$s. Tik om aan de opgave te werken. Deze context hoort bij het boek en kan niet worden gewijzigd."
        m[102573] = "Tik om eraan te werken, sleep om alle delen te verplaatsen, tik nogmaals om ze samen aan te passen."
        m[102574] = "Omkaderen"
        m[102575] = "Een opgave, context, uitwerking, vraag of bladwijzer omkaderen"
        m[102576] = "Een nieuwe opgave omkaderen"
        m[102577] = "Vraag %1\$s"
        m[102578] = "Dit gebied verwijderen"
        m[102579] = "Formaat van kader wijzigen"
        m[102580] = "Sleep een kader om de plek die je wilt bewaren"
        m[102581] = "Sleep een kader om de context van %1\$s"
        m[102582] = "Omkader de rest van %1\$s"
        m[102583] = "Sleep een kader om de opgave"
        m[102584] = "Sleep een kader om de hele opgave"
        m[102585] = "Sleep een kader om de vraag"
        m[102586] = "Omkader de uitwerking van %1\$s"
        m[102587] = "Omkader meer delen van %1\$s"
        m[102588] = "%1\$s openen"
        m[102589] = "Een opgave toont het resultaat van de laatste controle: grijs = nog niet gecontroleerd, rood = 0 of 1 van 3, geel = 2 van 3, groen = 3 van 3. Vragen zijn blauwgroen en bladwijzers violet."
        m[102590] = "Kleur van de omlijning"
        m[102591] = "Zet het linkerpaneel op Inhoud om door de inhoudsopgave van de pdf te gaan of, als die er niet is, door de titels die in de tekst zijn gevonden. Naast elk item zie je hoeveel opgaven, vragen en bladwijzers erin staan, inclusief alles wat eronder valt; onder het aantal opgaven laat een balk zien hoe ze zijn gegaan (groen alle punten, geel twee van de drie, rood één of geen, grijs nog niet gecontroleerd). Tik op een kop om ernaartoe te gaan en de lijst met opgaven op die kop te filteren. Een subsectie op het laagste niveau toont alleen de eigen opgaven; een hogere kop omvat al zijn onderliggende subsecties, zonder naburige secties of hoofdstukken. De sectiechip toont de geselecteerde kop; sluit die chip om weer het hele boek te zien. Tik op een pijl om de inhoud in te klappen, of houd een item ingedrukt om de kaders ervan te tonen, inclusief geneste secties. De ingeklapte lijst met kaders houdt dezelfde filters op sectie en soort. Het inhoudsoverzicht telt het hele document. Titels worden op dit apparaat gelezen, één keer per document; Titels opnieuw scannen leest ze opnieuw."
        m[102592] = "Inhoud van het document"
        m[102593] = "Soms staat de opdracht of vraag een eind van de genummerde opgaven af, soms zelfs op een andere pagina. Pas de opgave aan, kies het paginasymbool en omkader die tekst. Die blijft aan de opgave gekoppeld: hij wordt met een stippellijn in de kleur van de opgave getekend, gaat bij elke controle en vraag mee naar Euler en wordt bij het exporteren boven de opgave afgedrukt. Context is optioneel en een opgave kan er meerdere hebben."
        m[102594] = "Context bij een opgave"
        m[102595] = "Na een controle vult de feedback van Euler het hele paneel boven het blad. Die wordt bij de opgave opgeslagen, ook nadat je de app sluit. Selecteer de opgave en tik in de middelste bedieningsbalk op Beoordeling in de gesplitste knop Beoordeling | Controleren om het laatst opgeslagen resultaat opnieuw te openen. Beoordeling is grijs zolang er geen resultaat is. Feedback lezen controleert je werk nooit opnieuw en kost geen AI-verzoek."
        m[102596] = "Feedback die je opnieuw kunt lezen"
        m[102597] = "Een opgave maak je op een eigen werkblad, waarop ze ook wordt gecontroleerd. Een opgave met delen, voor deelopgaven (a), (b), (c), wordt als voorstel in stukken verdeeld die elk een blad krijgen, genummerd 1.1, 1.2, 1.3 \u2026 Een vraag is iets waarover je Euler iets wilt vragen. Een bladwijzer markeert een plek met je eigen notities. Elk kader heeft een eigen blad."
        m[102598] = "Vier soorten kaders"
        m[102599] = "Zo werken kaders"
        m[102600] = "Tik op het kleine symbool rechts van een kader om eraan te werken, en sleep het symbool om het kader te verplaatsen. Tik er nogmaals op of houd het vast om het kader aan te passen: sleep de punten en balken buiten de omlijning om het formaat te wijzigen, of sleep het kader zelf om het te verplaatsen. Met de knoppen ernaast rond je het bewerken af, zet je de opgave voort op een andere pagina, markeer je de context of verwijder je het kader. Een opgave met delen heeft één symbool en wordt aangepast als één gebied dat door scheidingslijnen wordt verdeeld: sleep een lijn om hem te verplaatsen, tik in het gebied of op de knop + om een deel toe te voegen, tik op de \u2212 aan het eind van een lijn (of op de knop \u2212 voor het laatste deel) om er een te verwijderen, en sleep de grepen om het gebied te corrigeren. De delen vullen altijd het hele gebied, dus ze overlappen nooit. Met de knoppen boven het blad wissel je tussen de delen."
        m[102601] = "Verplaatsen en aanpassen"
        m[102602] = "Een nummer wordt nooit opgeslagen; het volgt uit de plek van het kader in het document: pagina voor pagina, boven vóór onder, links vóór rechts. Omkader je iets op een eerdere pagina, dan schuift alles daarna één nummer op: Opgave 1 wordt Opgave 2. De delen van één opgave tellen samen één keer (3.1, 3.2, 3.3). Opgaven, vragen en bladwijzers worden apart geteld."
        m[102603] = "Nummers volgen de pagina"
        m[102604] = "Hier staan alle opgaven, vragen en bladwijzers van het document in leesvolgorde, met hun kleur. Tik op een item om ernaartoe te gaan en eraan te werken. Filter op soort of klap het paneel in tot een smalle strook als je de ruimte nodig hebt."
        m[102605] = "Het paneel links"
        m[102606] = "Het boekpictogram in de bovenste balk zet de leesmodus aan of uit: alleen het document, in het hele venster, zonder werkblad. Het navigatiepaneel blijft ernaast en met het chatpictogram vraag je Euler iets op dezelfde plek. Tik op een kader of het kleine label ervan om het te selecteren zonder de pagina te verlaten; zet de leesmodus uit om eraan te werken. Focus verbergt in de leesmodus ook de bovenste balk, het navigatiepaneel en de systeembalken, zodat alleen de pagina overblijft; met Focus verlaten of Terug verschijnen ze weer. Een controle die intussen klaar is, wordt zoals gewoonlijk geopend of wacht als melding tot de focus eindigt."
        m[102607] = "Leesmodus en focus"
        m[102608] = "Selecteer een opgave, een vraag of een bladwijzer en die verschijnt groot, uitgesneden uit de pagina, met de context erboven. Je markeringen, handschrift en andere aantekeningen op de pagina blijven zichtbaar op hun oorspronkelijke plek, ook in uitsneden van context en uitwerkingen. Ga terug naar de hele pagina en kies Aantekenen om ze te bewerken. Met de pijlen ga je verder en met Pagina zie je weer de hele pagina; de schakelaar Uitsnede naast Vraag Euler zet deze weergave blijvend aan of uit."
        m[102609] = "Weergave Uitsnede"
        m[102610] = "Kaders en nummering"
        m[102611] = "Een vinger rust en trilt meer dan een stylus, dus vasthouden duurt langer, en alleen een rechte streep van 1 cm of meer wordt rechtgetrokken."
        m[102612] = "Met een vinger"
        m[102613] = "Vasthouden om te omcirkelen"
        m[102614] = "%1\$s \u00b7 uit"
        m[102615] = "Resetten"
        m[102616] = "Instellen"
        m[102617] = "Vasthouden om recht te trekken"
        m[102618] = "%1\$s · %2\$d ms"
        m[102619] = "In een strook langs de onderkant van het scherm, waar je hand rust tijdens het schrijven, schrijft geen vinger. De pen schrijft daar wel."
        m[102620] = "Handpalmbescherming"
        m[102621] = "Teken een vorm en houd de pen aan het eind stil: een cirkel, een ellips, een driehoek, een vierkant, een rechthoek, elke veelhoek of een pijl wordt een figuur van het gereedschap Meetkunde, uitgelijnd op het raster, die je kunt verplaatsen, vergroten of verkleinen en bewerken, net als een figuur die je via Gereedschap maakt. Een lijn of kromme die je op een grafiek vasthoudt, wordt een functie van die grafiek; elders wordt een lijn nog steeds rechtgetrokken. Staat dit uit, dan trekt vasthouden alleen lijnen recht."
        m[102622] = "Perfecte vormen"
        m[102623] = "Kras over inkt om te wissen wat de streep bedekt. Een streep die niets wist, blijft gewoon als inkt staan."
        m[102624] = "Doorkrassen om te wissen"
        m[102625] = "Hoog"
        m[102626] = "Laag"
        m[102627] = "Gemiddeld"
        m[102628] = "Boeken ophalen"
        m[102629] = "Over dit boek"
        // All three slots use s, so any value is formatted through toString. The caller decides
        // how numbers look before passing them.
        m[102630] = "%1\$s · %2\$s · %3\$s"
        m[102631] = "Downloaden"
        m[102632] = "Pad downloaden"
        // Sizes arrive as text that is already formatted. Example: "Algebra", "12 MB" and "40 MB"
        // give "Algebra wordt gedownload: 12 MB van 40 MB".
        m[102633] = "%1\$s wordt gedownload: %2\$s van %3\$s"
        m[102634] = "Meegeleverd met de app"
        // Only the number comes from the caller and the unit is fixed here. Example: "3,5" gives
        // "3,5 MB".
        m[102635] = "%1\$s MB"
        m[102636] = "Openen"
        m[102637] = "Alle %1\$d boeken staan in Mijn boeken"
        m[102638] = "%1\$d boeken · nog %2\$d op te halen (%3\$s)"
        m[102639] = "De boeken komen uit de openbare repository van de bibliotheek op GitHub. Er wordt niets over jou verstuurd; GitHub ziet het verzoek en het adres van dit apparaat, zoals bij elke webpagina."
        m[102640] = "%1\$s kon niet worden gedownload: de bibliotheek verwees naar een adres dat de app niet vertrouwt."
        m[102641] = "%1\$s is beschadigd aangekomen en niet toegevoegd. Met Opnieuw proberen wordt het opnieuw gedownload."
        m[102642] = "Het downloaden van %1\$s is voor het einde gestopt. Opnieuw proberen gaat verder waar het stopte."
        m[102643] = "%1\$s kon niet worden gedownload: er is geen verbinding met de bibliotheek. Probeer het opnieuw als het apparaat online is."
        m[102644] = "%1\$s kon niet worden gedownload: de bibliotheek antwoordde met fout %2\$d."
        m[102645] = "Er is niet genoeg vrije ruimte voor %1\$s. Maak wat ruimte vrij en probeer het opnieuw."
        m[102646] = "Boek %1\$d van %2\$d"
        m[102647] = "Meer over dit pad"
        m[102648] = "Terugzetten"
        m[102649] = "%1\$s wordt teruggezet\u2026"
        m[102650] = "Boek zoeken"
        m[102651] = "De Professor Euler-bibliotheek: boeken met een open licentie, per stuk of als heel studiepad"
        m[102652] = "Boeken"
        m[102653] = "Studiepaden"
        // Same text as 102628 under its own key.
        m[102654] = "Boeken ophalen"
        m[102655] = "In wachtrij"
        m[102656] = "Zelf beoordelen"
        m[102657] = "Nog niet (0/3)"
        m[102658] = "Deels goed (1/3)"
        m[102659] = "Grotendeels goed (2/3)"
        m[102660] = "Helemaal goed (3/3)"
        m[102661] = "Vergelijk je werk met de oplossing en beoordeel het eerlijk. Er gaat geen AI-verzoek uit. Een beoordeling die je jezelf geeft, krijgt een gele stip en levert in het Professor Euler Curriculum net iets minder dan de helft van de punten op."
        m[102662] = "Zelf beoordeeld"
        // %1\$s appears three times. A positional index may repeat, so the single first argument
        // fills every slot.
        m[102663] = "Zoek je je eigen AI-app? Die staat nu onder %1\$s. Tik op %1\$s en kies wie nakijkt: de AI van de app of je eigen AI-app, zoals Gemini of ChatGPT. De app onthoudt je keuze; houd %1\$s ingedrukt om opnieuw te kiezen. Dit is verplaatst zodat elke beoordeling door een AI met één knop begint en dit venster alleen nog voor zelf beoordelen is."
        m[102664] = "Je eigen werk beoordelen"
        m[102665] = "Beoordeeld door je AI-app"
        m[102666] = "Beoordeling en hulp door AI"
        m[102667] = "Open Instellingen \u2192 AI & beoordeling en koppel je eigen API-sleutel van je aanbieder. Voor Controleren en Vraag Euler is internet nodig, en die aanbieder kan er kosten voor rekenen."
        m[102668] = "Je aanbieder instellen"
        m[102669] = "Importeren en lezen gebeuren lokaal. Als je op Controleren tikt of een bericht in Vraag Euler verstuurt, gaan de relevante bron en je werk naar de aanbieder die je hebt gekozen. AI kan fouten maken; controleer de feedback aan de hand van de wiskunde."
        m[102670] = "Jij kiest wanneer er iets wordt verzonden"
        m[102671] = "Je eigen bundels maken (math-canvas-prep)"
        m[102672] = "De repository is zo opgezet dat codeeragents hem volledig automatisch kunnen bedienen. De beste resultaten haal je op dit moment met Claude Sonnet 5.5 High of met nog betere toekomstige frontiermodellen."
        m[102673] = "Het best met autonome AI-agents"
        m[102674] = "Wil je opgaven en uitwerkingen in je eigen boeken voor wiskunde en andere STEM-vakken perfect labelen, gebruik dan de hulprepository van de maker van de app: https://git.example/mathcanvas/math-canvas-prep"
        m[102675] = "Hulprepository voor het labelen"
        m[102676] = "Een boek voorbereiden is voor AI een wezenlijk complexe taak, want de grenzen van opgaven herkennen, tekst over meerdere kolommen volgen en de bijbehorende uitwerkingen vinden is typisch visueel mensenwerk. Maar is een boek eenmaal voorbereid, dan is het voor altijd gelabeld en kun je het onbeperkt importeren en ermee studeren."
        m[102677] = "Complex visueel redeneren – één keer gedaan, voor altijd bewaard"
        m[102678] = "math-canvas-prep op GitHub openen"
        m[102679] = "Deze manier van voorbereiden is bedoeld voor boeken die je zelf bezit en die je zelf moet bewaren, omdat ze vanwege auteursrecht niet aan anderen mogen worden verspreid. Met een voorbereide .mcbundle krijgt elk studieboek voor wiskunde of een ander STEM-vak uit je eigen verzameling dezelfde kaders om opgaven, uitwerkingen en inhoudsopgave als de boeken van de Professor Euler-bibliotheek."
        m[102680] = "Voor boeken die je zelf bezit"
        m[102681] = "Handleiding sluiten"
        m[102682] = "Wat er gebeurt bij het importeren"
        m[102683] = "Bestanden worden naar de priv\u00e9opslag van de app gekopieerd. Importeren uploadt ze niet en verandert de originelen niet. Bundels worden gecontroleerd voordat hun kaders worden toegevoegd."
        m[102684] = "Lokale kopie\u00ebn"
        m[102685] = "Bundels worden v\u00f3\u00f3r losse pdf\u2019s verwerkt. Voor elk boek dat al in je bibliotheek staat, kies je Overslaan of Vervangen voordat het importeren verdergaat, ook als een map er meerdere bevat. Vervangen verwijdert dat boek en het werk dat erin is opgeslagen, en importeert daarna de nieuwe kopie. Overslaan laat het boek ongewijzigd."
        m[102686] = "Dubbele boeken en gemengde mappen"
        m[102687] = "Het overzicht na een mapimport toont de mislukte bestanden en de redenen. Andere ondersteunde bestanden kunnen gewoon worden ge\u00efmporteerd. Stoppen maakt het huidige bestand af en houdt wat al is binnengekomen."
        m[102688] = "Een bestand kan niet worden ge\u00efmporteerd"
        m[102689] = "Je boeken importeren"
        m[102690] = "Importeren staat in de bovenste balk. Bestanden kiezen opent de bestandslijst, waarin je ook de mappen op dit apparaat en in Google Drive vindt. E\u00e9n bestand wordt afzonderlijk ge\u00efmporteerd, meerdere bestanden in \u00e9\u00e9n keer. De app herkent aan het bestand zelf of het een pdf, een bundel, een video of een audio-opname is. Met Terug verlaat je de lijst en wordt er niets ge\u00efmporteerd."
        m[102691] = "E\u00e9n knop Importeren"
        m[102692] = "Boeken waarop auteursrecht rust, kunnen niet met de app worden verspreid. Daarom importeer en bewaar je je eigen exemplaren op je apparaat."
        m[102693] = "Zelf bewaard vanwege auteursrecht"
        m[102694] = "Kies Hele map voor een map op dit apparaat of in Google Drive, open de map en tik op \u201cDeze map gebruiken\u201d. De app doorzoekt de map voordat je bevestigt en importeert daarna de pdf\u2019s, bundels en opnamen, ook uit de submappen. De mappenstructuur blijft behouden, tot zeven niveaus diep. Bestaande boeken behouden staat aan: importeer je die map opnieuw, dan wordt alleen toegevoegd wat nieuw is, zonder vragen over boeken die al in de bibliotheek staan. Zet het uit als je bij elk boek wilt kiezen tussen Overslaan en Vervangen. De lijst toont wat de Drive-app op dit apparaat heeft gesynchroniseerd, niet wat op de website staat. Ontbreekt een nieuwe map uit Google Drive, open dan \u00e9\u00e9n keer de Google Drive-app en bekijk die map: dan haalt de app hem binnen en verschijnt hij ook in de lijst."
        m[102695] = "Een hele map"
        m[102696] = "De Android-app van OneDrive geeft zijn bestanden niet betrouwbaar door aan andere apps, dus importeren vanuit OneDrive wordt niet ondersteund. Download de boeken eerst in de OneDrive-app (ze komen in de map Download van het apparaat) en importeer ze daarna vanaf daar, of bewaar je boeken in Google Drive."
        m[102697] = "OneDrive"
        m[102698] = "Een pdf wordt naar de app gekopieerd, zodat je hem kunt lezen, er aantekeningen in kunt maken en kaders om opgaven of vragen kunt tekenen. Een .mcbundle is een pdf met voorbereide kaders en, als die worden meegeleverd, een inhoudsopgave en broninformatie. De app herkent een bundel aan de bestandsnaam op .mcbundle en, als die ontbreekt, aan het bestand zelf. Meegeleverde opgaven uit het boek houden hun gedrukte nummers en zijn vergrendeld, zodat ze niet kunnen worden bewerkt."
        m[102699] = "Een pdf of een bundel"
        m[102700] = "Mijn boeken bevat de boeken van dit studentprofiel: de boeken die met de app worden meegeleverd, de boeken die je downloadt uit de Professor Euler-bibliotheek, en je eigen pdf\u2019s, voorbereide .mcbundle-boeken, notities en opnamen. Elk boek werkt op dezelfde manier: de lezer met gesplitst scherm, kaders om opgaven, bladen voor je handschrift, uitwerkingen, beoordeling door AI en de tutor Vraag Euler. De nadruk ligt op wiskunde, maar natuurkunde, informatica, techniek, scheikunde, statistiek en alle andere STEM-vakken kun je hier op dezelfde manier studeren."
        m[102701] = "Alles wat je studeert, op één plek."
    }

    // Fills the map with Dutch strings, keyed by resource id.
    private fun s9(m: HashMap<Int, String>) {
        // In this map a longer text is usually followed by its short heading at the next id, for
        // example 102703 and then 102704. Shifting one id moves a body away from its heading.
        m[102702] = "De Professor Euler-bibliotheek"
        m[102703] = "Boeken ophalen in de bovenste balk downloadt meer boeken met een open licentie, per stuk of als heel studiepad, naar de map Professor Euler-bibliotheek. Voor een download is een verbinding nodig; de boeken komen uit de openbare GitHub-repository van de bibliotheek. Er wordt niets over jou verstuurd, en GitHub ziet het verzoek zoals bij elke webpagina. Een download die stopt, gaat later verder waar hij was gebleven."
        m[102704] = "Boeken ophalen"
        m[102705] = "In een nieuw profiel staat in de map Professor Euler-bibliotheek Beginning and Intermediate Algebra; de andere boeken van de bibliotheek, waaronder Book of Proof, Calculus en Linear Algebra, haal je met Boeken ophalen. Die map staat in Mijn boeken altijd bovenaan en kan niet worden hernoemd, verplaatst of verwijderd. Hij bevat precies de offici\u00eble boeken, zoals ze zijn aangekomen: alleen Boeken ophalen en Meegeleverde boeken herstellen voegen er boeken aan toe, altijd bovenaan, en je kunt er niets in importeren, maken of naartoe verplaatsen. Binnen de map orden je de boeken in eigen mappen en submappen en verplaats je ze daartussen; de boeken houden hun naam en blijven in de bibliotheek. Studeer erin zoals in elk ander boek, en verwijder een boek dat je niet meer nodig hebt. Mijn boeken > Meer > Meegeleverde boeken herstellen zet het terug als je het hebt verwijderd, ook zonder verbinding."
        m[102706] = "E\u00e9n boek wordt met de app meegeleverd"
        m[102707] = "De bibliotheek op GitHub openen"
        m[102708] = "De paden vertellen welke boeken je in welke volgorde bestudeert en waarom; elk boek heeft een gids die vertelt wat je ermee oefent en de hoofdstukken doorloopt. Je vindt ze op de webpagina\u2019s van de bibliotheek: via Meer over dit pad in Boeken ophalen, of via het boeksymbool op de leesbalk van een boek uit de bibliotheek."
        m[102709] = "Studiepaden en boekgidsen"
        m[102710] = "Video\u2019s en audio-opnamen"
        m[102711] = "Back-ups bewaren de tijdstempels en notities, maar laten de opname zelf weg, zodat ze klein blijven. Na het herstellen vraagt de opname om het bestand: importeer hetzelfde bestand opnieuw en alles is terug. Drive-synchronisatie uploadt een opname alleen als Ook opnamen en muziek synchroniseren aan staat; anders komen de tijdstempels en notities mee zodra hetzelfde bestand op een ander apparaat is ge\u00efmporteerd."
        m[102712] = "Back-ups en andere apparaten"
        m[102713] = "Importeer een opgenomen college, een instructievideo of een podcast net als een boek: MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg en FLAC worden ondersteund. Het bestand wordt naar de app gekopieerd en speelt hier af, ook zonder verbinding, zodat alles wat je studeert op \u00e9\u00e9n plek blijft. Het kopi\u00ebren van een lange opname duurt even; een balk laat zien hoe ver het is."
        m[102714] = "Colleges en tutorials in de app"
        m[102715] = "Afspelen en pauzeren, 10 seconden terug en vooruit (of dubbeltikken op de linker- of rechterhelft van het beeld), de snelheid van 0,5x tot 2x, en volledig scherm. Met de notities blijft het scherm staand, met de video boven en de notitie eronder; op volledig scherm draait de video naar liggend (dat kun je uitzetten onder Instellingen > Lezen & focus). Met een toetsenbord: de spatiebalk speelt af en pauzeert, de pijltoetsen springen 5 seconden en N voegt een tijdstempel toe. De opname opent waar je was gebleven, en afspelen telt als studietijd."
        m[102716] = "Afspelen"
        m[102717] = "Tik tijdens het afspelen op Tijdstempel toevoegen: het moment wordt bewaard met een eigen notitie, een canvas of een LaTeX-blad met dezelfde pen, hetzelfde papier en dezelfde editor als bij een opgave. De opname pauzeert eerst, zodat je niets mist terwijl je schrijft (onder Meer kun je dat uitzetten). De tijdstempels staan links, net als de opgaven van een boek (klap ze in tot een smalle strook als je de ruimte nodig hebt); met een tik ga je terug naar dat moment en open je de notitie, en de streepjes op de voortgangsbalk zijn ook je tijdstempels. Een notitie houdt haar grootte: met twee vingers scroll je erdoor, zoomen kan niet."
        m[102718] = "Tijdstempels met notities"
        m[102719] = "Muziek"
        m[102720] = "Tik op een nummer om het af te spelen, samen met de nummers eronder, of speel een afspeellijst af, op volgorde of willekeurig. Onder Wordt nu afgespeeld vind je herhalen (uit, alles, \u00e9\u00e9n), willekeurig en de wachtrij: tik op een nummer om het af te spelen, sleep een nummer om het te verplaatsen, of haal het eruit. Hierna afspelen en Aan wachtrij toevoegen staan in het menu van elk nummer. Muziek speelt door terwijl je leest en schrijft; in een boek, een notitie of een opname vind je de bediening onder de muziekknop bovenaan, en ook de knoppen op je koptelefoon werken. De muziek pauzeert als je de app verlaat of het scherm uitgaat, en gaat verder als je terugkomt. Wil je dat ze ook in andere apps en met het scherm uit doorspeelt, met de bediening in de melding en op het vergrendelscherm, zet dan \u201cMuziek op de achtergrond afspelen\u201d aan onder Instellingen > Lezen & focus."
        // Same text as 102716, stored under its own id, so editing one leaves the other unchanged.
        m[102721] = "Afspelen"
        m[102722] = "Een opname van een college pauzeert de muziek zolang die afspeelt, en de muziek gaat verder als de opname pauzeert of wordt gesloten."
        m[102723] = "Opnamen"
        m[102724] = "Het tabblad Muziek bevat je eigen nummers om bij te studeren: MP3, M4A, AAC, FLAC, Ogg en WAV. Met Importeren kies je losse nummers, of je neemt met Hele map alle nummers uit een map en uit de mappen daarin, en daar kun je ook een afspeellijst van maken. Nummers worden naar de app gekopieerd en bewaard voor het hele apparaat, voor elk profiel; ze horen niet bij back-ups of Statistieken en gaan alleen naar Google Drive als Ook opnamen en muziek synchroniseren aan staat."
        m[102725] = "Muziek tijdens het studeren"
        m[102726] = "Je werk ordenen en beschermen"
        m[102727] = "Kies Nieuwe map om een map te maken, ook in een lege bibliotheek. Open een map en kies nogmaals Nieuwe map om een submap te maken, tot zeven niveaus diep. Met het pad boven de lijst ga je weer omhoog. Het menu van een map biedt hernoemen, verplaatsen en verwijderen; boeken kun je ook verplaatsen door ze naar een map te slepen."
        m[102728] = "Mappen en submappen"
        m[102729] = "Je eigen boeken kun je verplaatsen en een andere titel geven; de boeken van de Professor Euler-bibliotheek houden hun naam en kunnen alleen tussen de mappen ervan worden verplaatst. Als je een boek uit je bibliotheek verwijdert, verdwijnt ook het werk dat je erin hebt gedaan; het originele bestand buiten de app blijft onaangeroerd."
        m[102730] = "Boekmenu\u2019s"
        m[102731] = "Met Nieuw maak je een eigen notitie zonder boek erachter: een vrij canvas voor huiswerk of om naast een gedrukt boek te werken, of een LaTeX-document. Notities staan net als boeken in je mappen en gebruiken dezelfde pen, hetzelfde papier en hetzelfde gereedschap. Met Pdf exporteren bewaar je ze op dit apparaat of in cloudopslag zoals Google Drive: een canvas wordt scherpe pagina\u2019s op ware grootte, op het eigen papier (A4, B5, A5 of een eigen formaat, met 5 mm vrij aan elke kant), en een LaTeX-notitie sla je op vanuit het afdrukvenster met \u201cOpslaan als pdf\u201d. Een nieuw canvas begint op het papier dat is gekozen in Instellingen > Lezen & focus (tot je een ander kiest A5 waar het scherm er breed genoeg voor is, anders een papier zo breed als het scherm, en A4 op een computer); Gereedschap > Papierformaat in de tekenwerkbalk wijzigt \u00e9\u00e9n blad, ook een opgaveblad of de notitie bij een tijdstempel, en daar houdt Geen papier het blad zo breed als het paneel. Het papierraster heeft op elk scherm de ware grootte: een hokje van 5 mm is 5 mm."
        m[102732] = "Canvas- en LaTeX-notities"
        m[102733] = "Elk studentprofiel heeft een eigen bibliotheek en eigen werk. Zet Google Drive aan via Instellingen > Gegevens & synchronisatie om het op elk apparaat veilig te houden. Voor een bevroren kopie van dit moment vind je onder Instellingen > Gegevens & synchronisatie > Geavanceerd Back-up maken van al het werk en Herstellen uit back-up. Herstellen voegt ontbrekende boeken toe zonder boeken te overschrijven die er al zijn; een meegeleverd boek dat hier nog onaangeroerd is, wordt vervangen door het exemplaar uit de back-up, met het werk erin. Meegeleverde boeken, de werkboeken van het curriculum en opnamen blijven buiten een back-up; bij het herstellen worden de werkboeken opnieuw gedownload. API-sleutels zitten er niet in."
        m[102734] = "Profielen en back-ups"
        m[102735] = "Een boek met een inhoudsopgave (elk boek van de bibliotheek, en bundels die er een meebrengen) heeft Leesvoortgang en Markeren als gelezen op de leesbalk: markeer daar de secties die je hebt gelezen."
        m[102736] = "Leesvoortgang"
        m[102737] = "Zoeken in al mijn boeken vindt titels in alle mappen, ook als je in een submap bent. Zoekopdracht wissen brengt je terug naar die map. Zoeken is beschikbaar vanaf je eerste boek."
        m[102738] = "Je boeken doorzoeken"
        m[102739] = "Het tabblad Statistieken naast Mijn boeken laat zien wat je hebt gedaan: vandaag en deze week, vergeleken met de vorige week, de dagen dat je op rij hebt gestudeerd, een kalender van je jaar, grafieken over 7 en 30 dagen, je laatste cijfers en hoe ver je bent in elk boek en elke map. Alles hoort bij dit studentprofiel en blijft op dit apparaat."
        m[102740] = "Statistieken"
        m[102741] = "Op een telefoon"
        m[102742] = "Tik op de pagina op het kader van een opgave en daarna op Ermee aan de slag. De band in het midden wisselt tussen de uitsnede, de pagina en Euler; tik op de greep of sleep eraan om het blad meer of minder ruimte te geven. De uitsnede is zo breed als het scherm: twee vingers vergroten hem tot vier keer, en dubbeltikken maakt hem twee keer zo groot en weer terug. Het schrijfgereedschap en Controleren staan onderaan, al het andere onder Meer, en Terug gaat naar de pagina."
        m[102743] = "Aan een opgave werken"
        m[102744] = "Een handpalm op het scherm, of de hand die de telefoon aan de randen vasthoudt, schrijft niet. Laat een rustende hand onderaan het scherm toch nog strepen achter, zet dan Handpalmbescherming aan onder Instellingen > Lezen & focus: daar schrijft dan geen vinger meer."
        m[102745] = "Een rustende hand"
        m[102746] = "Een nieuw blad begint op papier zo breed als het scherm, op ware grootte en in de vorm van de A-reeks, zodat Aanpassen aan pagina het zonder vervorming op A4 of A5 afdrukt. A4, B5 en A5 staan onder Gereedschap > Papierformaat, en een pagina die breder is dan het scherm verschuif je met twee vingers zijwaarts."
        m[102747] = "Papier op een telefoon"
        m[102748] = "Dubbeltikken past de tekstkolom eronder aan het scherm aan, en nog een keer dubbeltikken toont weer de hele pagina. Met twee vingers zoom je tot vijf keer in. Je ziet de hele pagina; wil je de lege marges verbergen, snijd dan zelf bij (Paginaranden bijsnijden, onder Meer). De zoom wordt per boek onthouden, staand en liggend. Waar de letters klein zijn, worden ze groter als je de telefoon op zijn kant houdt."
        m[102749] = "Een boek lezen"
        m[102750] = "Je boeken, geordend zoals jij wilt"
        m[102751] = "Handleiding Mijn boeken"
        m[102752] = "Automatisch"
        m[102753] = "Een tablet neemt alleen een stylus aan. Een telefoon neemt je vinger aan tot er een stylus op schrijft, daarna alleen de stylus."
        m[102754] = "Hoe de schrijfbladen en geannoteerde PDF-pagina\u2019s je aanrakingen opvangen. E\u00e9n keuze voor dit apparaat, in elk profiel."
        m[102755] = "Vinger of passieve stylus"
        m[102756] = "Een vinger, of een stylus met een rubberen of schijfpunt, schrijft. Met twee vingers scroll en zoom je; een handpalm en aanrakingen aan de rand van het scherm worden genegeerd."
        m[102757] = "Actieve stylus"
        m[102758] = "Alleen een pen met eigen elektronica schrijft, dus je hand mag op het scherm rusten. Met twee vingers scroll je."
        m[102759] = "Schrijven met"
        m[102760] = "Info"
        // Same text as 102740, under a separate id. The two are edited independently.
        m[102761] = "Statistieken"
        m[102762] = "Rekenmachine"
        // Same text as 102719, under a separate id. The two are edited independently.
        m[102763] = "Muziek"
        m[102764] = "Mijn boeken"
        m[102765] = "De pdf wordt naar Professor Euler gekopieerd en blijft op dit apparaat."
        m[102766] = "Wordt aan je bibliotheek toegevoegd"
        m[102767] = "Dat bestand is leeg, dus er valt niets te lezen."
        m[102768] = "Deze pdf heeft geen pagina\u2019s om te lezen."
        m[102769] = "Er is niet genoeg vrije ruimte op dit apparaat voor dit bestand. Maak wat ruimte vrij en probeer het opnieuw."
        m[102770] = "Dit bestand kon niet als video of audio-opname worden gelezen."
        m[102771] = "Dit bestand kon niet als pdf worden gelezen. Probeer het opnieuw te importeren."
        m[102772] = "Dat bestand kon niet worden geopend. Probeer het opnieuw te kiezen."
        // %1\$s is a positional format argument. The backslash stops Kotlin reading $s as a string
        // template, so the stored text keeps a literal %1$s. Formatted with String.format, this
        // entry needs exactly one argument; a call with none throws
        // MissingFormatArgumentException. The \n\n stores a blank line between the message and the
        // advice that follows.
        m[102773] = "De cloudapp waarin dit bestand staat, wilde het niet doorgeven: %1\$s\n\nDat ligt aan die app, niet aan het bestand. Sla eerst een kopie op dit apparaat op: selecteer in die app de bestanden en tik op Downloaden (ze komen in de map Download van het apparaat). Importeer ze daarna vanaf daar met Bestanden kiezen of Hele map."
        // Same text as 102773, minus the %1\$s argument and the colon before it. It holds no
        // format specifier, so it needs no argument, and the \n\n break sits at the same place as
        // in 102773.
        m[102774] = "De cloudapp waarin dit bestand staat, wilde het niet doorgeven.\n\nDat ligt aan die app, niet aan het bestand. Sla eerst een kopie op dit apparaat op: selecteer in die app de bestanden en tik op Downloaden (ze komen in de map Download van het apparaat). Importeer ze daarna vanaf daar met Bestanden kiezen of Hele map."
        m[102775] = "Die pdf kon niet worden ge\u00efmporteerd."
        m[102776] = "Die opname kon niet worden ge\u00efmporteerd."
        m[102777] = "Het bestand kon niet worden ge\u00efmporteerd"
        m[102778] = "Pdf importeren"
        m[102779] = "Formules centreren"
        m[102780] = "Formules links uitlijnen"
        m[102781] = "Omgezette LaTeX"
        m[102782] = "Figuren"
        // Each \\ in these literals stores one backslash, so the text holds LaTeX commands such as
        // \leftrightarrow and \iff exactly as a user types them. Dropping a backslash would turn
        // \l or \i into a Kotlin escape, and the literal would no longer compile.
        m[102783] = "\\leftrightarrow is een pijl met twee punten tussen objecten. Gebruik bij beweringen die elkaar impliceren liever \\iff."
        m[102784] = "Beide kanten op"
        m[102785] = "\\hookrightarrow is een inclusie of een injectieve afbeelding. Het haakje geeft aan dat er niets samenvalt."
        m[102786] = "Inclusiepijl"
        m[102787] = "\\iff is een implicatie in beide richtingen. De twee beweringen zijn equivalent. \\Leftrightarrow is dezelfde pijl zonder de extra ruimte die \\iff toevoegt."
        m[102788] = "Dan en slechts dan als"
        m[102789] = "\\Rightarrow is een implicatie tussen twee beweringen. Hij is langer dan \\to en is niet de pijl van een functie."
        m[102790] = "Impliceert"
        m[102791] = "\\mapsto heeft een streepje aan het begin. Hij stuurt een element naar het element dat het oplevert: x \\mapsto x^2."
        m[102792] = "Wordt afgebeeld op"
        m[102793] = "\\to is een pijl naar rechts. Gebruik hem voor een limiet en voor de pijl in f : A \\to B. \\gets is de pijl naar links."
        m[102794] = "Pijl"
        m[102795] = "\\nabla is de nabla-operator. Voor een functie geeft hij de gradi\u00ebnt aan. Voor een uitwendig product is het de rotatie, en \\nabla \\cdot is de divergentie."
        m[102796] = "Gradi\u00ebnt"
        m[102797] = "\\infty is het oneindigteken in limieten, onbegrensde intervallen en oneigenlijke integralen. Min oneindig schrijf je met een gewoon minteken ervoor."
        m[102798] = "Oneindig"
        // \\, stores backslash-comma, the LaTeX thin space the sentence names.
        m[102799] = "De onderste accolade is de ondergrens en de bovenste de bovengrens. \\, is een smalle spatie voor de differentiaal, zodat dx niet aan de integrand vastplakt."
        m[102800] = "Integraal"
        m[102801] = "Het deel onder de limiet gaat in _{ }. \\to is de pijl. De uitdrukking waarvan je de limiet neemt, volgt op dezelfde regel."
        m[102802] = "Limiet"
        m[102803] = "Een cirkeltje op het integraalteken betekent dat de weg gesloten is. Grenzen en differentiaal schrijf je net als bij \\int."
        m[102804] = "Kringintegraal"
        m[102805] = "\\partial is de krullende d van een parti\u00eble afgeleide. Een breuk van parti\u00eble afgeleiden is een gewone \\frac waarvan de delen \\partial gebruiken."
        m[102806] = "Parti\u00eble afgeleide"
        m[102807] = "\\prod gebruikt dezelfde onderste en bovenste accolades als een som. Lees het als het product van de termen van de onderste tot de bovenste index."
        m[102808] = "Product"
        m[102809] = "De onderste accolade is de beginindex en de bovenste het einde. Daarna volgt de term die wordt opgeteld. Hetzelfde patroon werkt voor een product, met \\prod."
        m[102810] = "Som"
        m[102811] = "Pijlen"
        m[102812] = "Analyse"
        // Same text as 102782, under a separate id. The two are edited independently.
        m[102813] = "Figuren"
        m[102814] = "Griekse letters"
        m[102815] = "Functienamen"
        m[102816] = "Breuken, machten en wortels"
        m[102817] = "Relaties en operatoren"
        m[102818] = "Verzamelingen en logica"
        m[102819] = "Regels, matrices en gevallen"
        m[102820] = "Tekst, lettertypen en accenten"
        m[102821] = "Hoe een regel wordt gelezen"
        m[102822] = "Niets gevonden voor deze zoekopdracht."
        m[102823] = "axes3d tekent drie assen in cabinetprojectie. cuboid tekent een balk. De drie accolades zijn de breedte, de diepte en de hoogte. Ribben die verborgen zouden zijn, worden gestreept getekend."
        m[102824] = "3D-balk"
        // Each \\\\ stores two backslashes, the LaTeX row break the text describes. Written as \\
        // it would store a single backslash and show a different command.
        m[102825] = "Een cd-blok is een raster. Een ampersand gaat naar de volgende kolom en \\\\ naar de volgende rij. \\arrow{r}{f} tekent een pijl naar rechts met het label f. De richtingen zijn r, l, u en d, en ze kunnen worden herhaald."
        m[102826] = "Commutatief diagram"
        m[102827] = "chain zet de labels uit de accolades achter elkaar en tekent pijlen ertussen. dir=down loopt verticaal, en dir=right loopt horizontaal. Komma\u2019s scheiden de labels."
        m[102828] = "Keten"
        m[102829] = "Niveaulijnen van een functie van twee variabelen. levels geeft de waarden waarvoor lijnen worden getekend, en de laatste accolade is de uitdrukking. Dit is het zadel x^2 - y^2."
        m[102830] = "Niveaulijnen"
        m[102831] = "Assen en de grafiek van een functie van \u00e9\u00e9n variabele. Vervang de uitdrukking in plot, en domain, door die van de functie die je bestudeert. samples is het aantal punten dat wordt verbonden. De node is het label."
        m[102832] = "Grafiek van een functie"
        m[102833] = "numberline tekent de lijn van het eerste getal tot het tweede. interval markeert er een stuk op. left=open is een open eindpunt en right=closed een dicht eindpunt."
        m[102834] = "Getallenlijn"
        m[102835] = "Een cirkel, de assen en een punt voor elke vierdemachtswortel uit 1. foreach herhaalt de inhoud van de accolades voor elke waarde in de lijst. cosd en sind rekenen in graden, terwijl cos en sin in radialen rekenen."
        m[102836] = "Eenheidswortels"
        m[102837] = "fillbetween vult het gebied tussen twee uitdrukkingen op een interval. De eerste accolade is de onderste uitdrukking en de tweede de bovenste. De assen en de kromme worden na de vulling getekend, zodat de rand zichtbaar blijft."
        m[102838] = "Gearceerd gebied"
        m[102839] = "Een kort lijnstuk in elk roosterpunt. De accolade is de helling als uitdrukking in x en y, hier y' = x - y. samples is het aantal punten langs elke zijde."
        m[102840] = "Richtingsveld"
        m[102841] = "coordinate geeft een punt een naam. draw verbindt de namen, en cycle sluit het pad terug naar het begin. De nodes plaatsen de labels. Verplaats de drie co\u00f6rdinaten naar jouw driehoek."
        m[102842] = "Driehoek"
        m[102843] = "Een pijl in elk roosterpunt. De twee accolades zijn de horizontale en de verticale component. Dit veld is (-y, x), een rotatie. Het bereik van elk accoladepaar is het venster."
        m[102844] = "Vectorveld"
        m[102845] = "Een pijl vanuit de oorsprong. De markering -> zet een pijlpunt aan het eind van het lijnstuk, en een kleurnaam zoals blue of red geeft het een kleur. De node aan het eind is het label van de vector."
        m[102846] = "Vectoren"
        m[102847] = "Invoegen bij cursor"
        m[102848] = "Voegt in bij de cursor in LaTeX-code en brengt je daar terug."
        m[102849] = "\\to is een gewone pijl, voor een limiet of het type van een functie. \\mapsto stuurt een element naar zijn beeld. \\Rightarrow is een implicatie tussen beweringen, en \\iff zegt dat de twee kanten equivalent zijn."
        m[102850] = "Een som, product, integraal of limiet krijgt het onderste deel in _{ } en het bovenste deel in ^{ }. Oneindig is \\infty. Een parti\u00eble afgeleide is \\partial, en \\nabla is de gradi\u00ebnt. Een smalle spatie \\, voorkomt dat een differentiaal aan de integrand vastplakt."
        m[102851] = "Een figuur is een tikzpicture-blok, of een cd-blok voor een pijlendiagram. Dezelfde tekening verschijnt in het voorbeeld op een telefoon of tablet en op een computer. Wijzig de uitdrukking, het domein of de punten en laat de commando\u2019s zoals ze zijn. Een commando dat het voorbeeld niet kent, wordt onder de figuur genoemd, en de rest wordt toch getekend."
        m[102852] = "Het commando is de Engelse naam van de letter. Een hoofdletter gebruikt een naam met een hoofdletter: delta is \\delta en de hoofdletter is \\Delta. \\varepsilon, \\vartheta en \\varphi zijn de vormen die veel studieboeken drukken voor epsilon, theta en phi."
        m[102853] = "sin, log en det zijn namen, geen producten van letters. Met een backslash staan ze rechtop en krijgen ze de spati\u00ebring van een functie. Zonder backslash zet het voorbeeld ze cursief en vermenigvuldigt het de letters."
        m[102854] = "Een breuk is \\frac met de teller en de noemer elk tussen accolades. Een macht is ^{ } en een index is _{ }. Accolades groeperen meer dan \u00e9\u00e9n teken: x^{10} is x tot de macht 10, terwijl x^10 alleen x tot de macht 1 is, gevolgd door een nul. De vierkantswortel is \\sqrt, en \\sqrt[n] is de n-de machtswortel."
        m[102855] = "Een operator staat tussen twee grootheden en levert een nieuwe op, zoals plus-minus of een inproduct. Een relatie vergelijkt ze: gelijk, kleiner, ongeveer, equivalent. Typ het commando in plaats van een unicodeteken, zodat de formule overeenkomt met alle andere formules in het voorbeeld."
        m[102856] = "Elementschap is \\in. Een deelverzameling is \\subset of, als die gelijk mag zijn, \\subseteq. De gebruikelijke getallenverzamelingen zijn \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} en \\mathbb{C}. Een verzameling die je zelf opbouwt, gebruikt accolades en \\mid voor \u201cwaarvoor geldt\u201d. \\forall en \\exists zijn de kwantoren."
        m[102857] = "Meerdere stappen horen in aligned: een ampersand voor elk isgelijkteken en \\\\ aan het eind van een regel. Een matrix is hetzelfde raster. Met cases zet je naast elke waarde een voorwaarde. Staat het blok op zichzelf, dan geeft het voorbeeld het vanzelf als losstaande formule weer."
        m[102858] = "Woorden in een formule gebruiken \\text. \\mathbf is vet en \\mathrm is rechtop, de twee letterstijlen die boeken gebruiken voor vectoren en voor namen. \\vec, \\hat, \\bar en \\tilde markeren \u00e9\u00e9n letter. Een streep boven meer dan \u00e9\u00e9n letter is \\overline."
        m[102859] = "Het voorbeeld leest elke regel. Gewone woorden blijven een zin. Een formule in een zin staat tussen enkele dollartekens. Een regel met alleen wiskunde, zonder woorden, wordt als losstaande formule weergegeven, dus meestal typ je helemaal geen dollartekens. Laat een lege regel tussen een zin en een formule. Dat is genoeg voor bijna elke uitwerking."
        // %1\$s takes one argument, as in 102773. A literal percent sign added to this text would
        // have to be written %% to survive String.format.
        m[102860] = "Typ %1\$s voor deze letter."
        // One positional argument, %1\$s, placed mid-sentence. Reworded text must keep it exactly
        // once, or formatting either drops the argument or fails for want of one.
        m[102861] = "Een naam, geen product van letters. Typ %1\$s. Zonder de backslash vermenigvuldigt het voorbeeld de letters als variabelen."
        m[102862] = "Voorbeelden"
        m[102863] = "n boven k. Dezelfde vorm als een breuk, met haakjes en zonder breukstreep. De bovenste accolade is n en de onderste k."
        m[102864] = "Binomiaalco\u00ebffici\u00ebnt"
        m[102865] = "Schrijf eerst de index en daarna de macht. Elk heeft eigen accolades, zodat ze bij hetzelfde symbool boven elkaar staan."
        m[102866] = "Index en macht samen"
        m[102867] = "De eerste accolade is de teller en de tweede de noemer. Accolades zijn ook bij \u00e9\u00e9n teken verplicht."
        m[102868] = "Breuk"
        m[102869] = "_{ } plaatst een index rechtsonder het vorige symbool. Dezelfde regel voor accolades als bij een macht: x_{10} is x met index 10, en x_10 is x met index 1 gevolgd door een nul."
        m[102870] = "Index"
        m[102871] = "De optionele rechte haken bevatten de index van de wortel. Tussen de accolades staat waarop de wortel werkt."
        m[102872] = "n-de machtswortel"
        m[102873] = "^{ } verheft het vorige symbool tot een macht. Gebruik accolades zodra de exponent uit meer dan \u00e9\u00e9n teken bestaat, ook als er een minteken in staat."
        m[102874] = "Macht"
        m[102875] = "Alles onder het wortelteken gaat tussen de accolades. Zonder accolades staat alleen het volgende teken onder de wortel."
        m[102876] = "Vierkantswortel"
        m[102877] = "Voorbeeld"
        m[102878] = "\\approx is ongeveer gelijk. \\sim is gelijkvormigheid of een asymptotisch verband, en een zwakker teken dan \\approx."
        m[102879] = "Ongeveer"
        m[102880] = "\\cdot is een gecentreerde punt voor vermenigvuldiging of een inproduct. Een getypte punt is een decimaalteken of het einde van een zin, niet deze punt."
        m[102881] = "Punt"
        m[102882] = "\\circ is de samenstelling van functies: f \\circ g lees je als f na g. Het is ook het rondje zoals bij graden, al schrijf je graden zelf als ^\\circ."
        m[102883] = "Samenstelling"
        m[102884] = "\\div is het deelteken uit het rekenen op school. Een breuk is meestal duidelijker dan dit teken."
        m[102885] = "Deelteken"
        m[102886] = "\\equiv is congruentie, of identiek gelijk. Gebruik \\iff als de twee kanten beweringen zijn die elkaar impliceren."
        m[102887] = "Equivalent"
        m[102888] = "\\geq is groter dan of gelijk aan. Combineer het met \\leq, niet met een getypt groter-danteken, als beide in \u00e9\u00e9n redenering voorkomen."
        m[102889] = "Groter dan of gelijk aan"
        m[102890] = "\\leq is kleiner dan of gelijk aan. \\geq is groter dan of gelijk aan. Een losse < en > werken ook voor de strikte vergelijkingen."
        m[102891] = "Kleiner dan of gelijk aan"
        m[102892] = "\\neq is ongelijkheid van twee grootheden. \\equiv is een sterkere gelijkheid: congruentie, of identiek als uitdrukkingen."
        m[102893] = "Niet gelijk"
        m[102894] = "\\oplus is de omcirkelde plus, voor een directe som of optelling modulo 2. \\otimes ernaast is het tensorproduct."
        m[102895] = "Directe som"
        m[102896] = "\\parallel is het teken voor evenwijdig. Twee verticale strepen voor een norm zijn \\lVert en \\rVert, of een paar \\vert."
        m[102897] = "Evenwijdig"
        m[102898] = "\\perp zegt dat twee lijnen, vlakken of vectoren loodrecht op elkaar staan. \\parallel zegt dat ze evenwijdig zijn."
        m[102899] = "Loodrecht"
        m[102900] = "\\pm is beide tekens tegelijk, zoals in de abc-formule. \\mp is het omgekeerde paar, met min boven, voor als er al een \\pm stond."
        m[102901] = "Plus of min"
        m[102902] = "\\propto zegt dat de twee kanten evenredig zijn. De evenredigheidsconstante wordt niet geschreven."
        m[102903] = "Evenredig"
        m[102904] = "\\times is een kruisje, voor een product van getallen, een uitwendig product of de afmetingen van een matrix. \\otimes is het omcirkelde maalteken van een tensorproduct."
        m[102905] = "Kruis"
        m[102906] = "Symbolen en voorbeelden zoeken"
        m[102907] = "\\land is de logische \u201cen\u201d. \\lor is de logische \u201cof\u201d. Ze verbinden beweringen, terwijl \\cap en \\cup verzamelingen verbinden."
        m[102908] = "En"
        m[102909] = "\\cap is de verzameling van de elementen die in beide liggen. Een grote doorsnede is \\bigcap."
        m[102910] = "Doorsnede"
        m[102911] = "\\mathbb{C}. Een complexe variabele heet vaak z, en de geconjugeerde is \\bar{z}."
        m[102912] = "Complexe getallen"
        m[102913] = "\\cup is de verzameling van de elementen die in minstens \u00e9\u00e9n van beide liggen. Een grote vereniging over een index gebruikt \\bigcup met _{ } en ^{ }, net als een som."
        m[102914] = "Vereniging"
        m[102915] = "\\emptyset is de verzameling zonder elementen. \\varnothing is de andere gangbare vorm van dezelfde verzameling."
        m[102916] = "Lege verzameling"
        m[102917] = "\\exists leidt een existenti\u00eble kwantor in. \\exists! is geen apart commando; schrijf \\exists! voor het unieke geval alleen als je het hebt gedefinieerd, of zeg \u201cuniek\u201d in woorden."
        m[102918] = "Er bestaat"
        m[102919] = "\\forall leidt een universele kwantor in. Daarna volgt de variabele en dan de voorwaarde."
        m[102920] = "Voor alle"
        m[102921] = "\\in zegt dat het object links een element is van de verzameling rechts. Lees het als \u201cis een element van\u201d."
        m[102922] = "Element van"
        m[102923] = "\\mathbb{Z}, naar het Duitse Zahlen. Gebruik het telkens wanneer een variabele een geheel getal is."
        m[102924] = "Gehele getallen"
        // \\{ and \\} store \{ and \}, the escaped braces the text tells the user to type.
        m[102925] = "Binnen een verzameling is \\mid de verticale streep, gelezen als \u201cwaarvoor geldt\u201d. De accolades van de verzameling schrijf je als \\{ en \\}, want een losse accolade groepeert en wordt niet als teken afgedrukt."
        m[102926] = "Waarvoor geldt"
        m[102927] = "\\mathbb{N}. Of 0 erbij hoort, hangt van het boek af, dus zeg het in woorden als het ertoe doet."
        m[102928] = "Natuurlijke getallen"
        m[102929] = "\\neg ontkent de bewering die volgt. Het is de logische \u201cniet\u201d, geen minteken."
        m[102930] = "Negatie"
        m[102931] = "\\notin ontkent het elementschap. Het is \u00e9\u00e9n commando, niet \\in met een getypte schuine streep ervoor."
        m[102932] = "Geen element"
        m[102933] = "\\lor is de logische \u201cof\u201d, inclusief tenzij het boek iets anders zegt. De bijbehorende \u201cen\u201d is \\land."
        m[102934] = "Of"
        m[102935] = "\\mathbb{Q}, van quoti\u00ebnt. De letterstijl is dezelfde \\mathbb als bij de re\u00eble getallen."
        m[102936] = "Rationale getallen"
        m[102937] = "\\mathbb{R} is de R met dubbele streep (blackboard bold). Dezelfde letterstijl geeft Z voor de gehele getallen, N voor de natuurlijke getallen, Q voor de rationale getallen en C voor de complexe getallen."
        m[102938] = "Re\u00eble getallen"
        m[102939] = "\\setminus haalt uit de linkerverzameling elk element dat ook in de rechterverzameling ligt. Een losse getypte backslash doet dat niet."
        m[102940] = "Verschilverzameling"
        m[102941] = "\\subset is in veel boeken een echte deelverzameling, en in andere gewoon een deelverzameling. Als gelijkheid is toegestaan, schrijf dan \\subseteq, zodat de lezer niet hoeft te raden."
        m[102942] = "Deelverzameling"
        m[102943] = "\\subseteq staat toe dat de twee verzamelingen gelijk zijn. Het streepje onder het haakje is het geval van gelijkheid."
        m[102944] = "Deelverzameling of gelijk"
        m[102945] = "\\supset is de omgekeerde richting van \\subset. \\supseteq staat gelijkheid toe, net als \\subseteq."
        m[102946] = "Superverzameling"
        m[102947] = "Zet een ampersand voor het teken waarop elke regel moet worden uitgelijnd, meestal het isgelijkteken. Sluit elke regel behalve de laatste af met \\\\. Het blok kan op zichzelf staan, zonder dollartekens."
        m[102948] = "Uitgelijnde stappen"
        m[102949] = "Hetzelfde raster als pmatrix. Rechte haken zijn de gebruikelijke omlijsting van een getallenmatrix."
        m[102950] = "Matrix met rechte haken"
        m[102951] = "Elke regel is een waarde, een ampersand en dan de voorwaarde. \\\\ scheidt de regels. \\text houdt de woorden rechtop in de formule."
        m[102952] = "Gevallen"
        m[102953] = "\\left en \\right groeien mee met de hoogte van wat ze omsluiten. De twee kanten moeten bij elkaar passen: ronde haken met ronde haken, rechte haken met rechte haken, of een accolade met een punt als \u00e9\u00e9n kant onzichtbaar moet blijven."
        m[102954] = "Hoge haakjes"
        m[102955] = "Een ampersand gaat naar de volgende kolom en \\\\ naar de volgende rij. pmatrix tekent ronde haken om het raster. bmatrix tekent rechte haken, en vmatrix tekent verticale strepen, voor een determinant."
        m[102956] = "Matrix met ronde haken"
        m[102957] = "vmatrix zet verticale strepen om het raster. Gebruik het voor een uitgeschreven determinant, en \\det voor de naam van de functie."
        m[102958] = "Determinant"
        m[102959] = "\\bar is een kort streepje boven \u00e9\u00e9n letter: een geconjugeerde, een gemiddelde of een afsluiting. Gebruik \\overline voor een streep boven meerdere letters."
        m[102960] = "Streep"
        m[102961] = "\\hat is een dakje (circumflex), voor een schatting, een eenheidsvector of een getransformeerde grootheid. Het dekt \u00e9\u00e9n letter, tenzij je er accolades bij zet."
        m[102962] = "Dakje"
        m[102963] = "\\mathbf maakt letters rechtop en vet. Sommige boeken gebruiken dat voor vectoren. Een pijl boven \u00e9\u00e9n letter is in plaats daarvan \\vec."
        m[102964] = "Vet"
        m[102965] = "\\mathrm haalt het cursief weg, voor een naam of een operator die je niet als vermenigvuldigde variabelen gelezen wilt hebben. Een bekende functie kun je beter als commando schrijven, zoals \\sin."
        m[102966] = "Rechtopstaande letters"
        m[102967] = "\\overline trekt \u00e9\u00e9n streep boven alles tussen de accolades, zoals een lijnstuk tussen twee punten of een lange geconjugeerde."
        m[102968] = "Streep boven een groep"
        m[102969] = "\\text drukt de inhoud van de accolades af als woorden, rechtop en met de spati\u00ebring van tekst. Gebruik het voor \u201cals\u201d, \u201canders\u201d en korte labels. Cursief is in een formule bedoeld voor variabelen."
        m[102970] = "Woorden in een formule"
        m[102971] = "\\tilde is een golfje boven \u00e9\u00e9n letter, vaak voor een andere variabele die verwant is aan de eerste. \\widetilde bedekt een bredere groep."
        m[102972] = "Tilde"
        m[102973] = "\\vec zet een pijltje boven het volgende symbool, of boven de inhoud van de accolades. Het is de gebruikelijke markering voor een vector met een naam van \u00e9\u00e9n letter."
        m[102974] = "Vectorpijl"
        m[102975] = "Symbolen en voorbeelden"
        m[102976] = "Een regel zonder woorden wordt als losstaande vergelijking weergegeven. Je typt geen dollartekens. Zet \u00e9\u00e9n formule op de regel."
        m[102977] = "Een regel met alleen wiskunde"
        m[102978] = "Dubbele dollartekens op eigen regels dwingen een losstaande formule af. Gebruik dat voor een lange formule, of als een losstaande formule midden in een alinea staat in plaats van op een eigen regel."
        m[102979] = "Een losstaande formule die je zelf aangeeft"
        m[102980] = "Tussen enkele dollartekens wordt alleen de formule als wiskunde gezet. De woorden eromheen blijven gewone tekst, op dezelfde regel als de formule."
        m[102981] = "Wiskunde in een zin"
        m[102982] = "Schrijf de woorden gewoon als woorden. Een lege regel scheidt een zin van een formule, en de formuleregel heeft geen dollartekens. Zo ziet een uitwerking er meestal uit."
        m[102983] = "Een korte uitwerking"
        m[102984] = "Je typt"
        m[102985] = "Canvas"
        m[102986] = "LaTeX"
        m[102987] = "Hier verschijnt het omgezette LaTeX-voorbeeld terwijl je hieronder typt."
        m[102988] = "Snelvoorbeeld toevoegen"
        m[102989] = "Verwijderen"
        m[102990] = "Snelvoorbeeld bewerken"
        m[102991] = "Op de balk van LaTeX-code zetten"
        m[102992] = "Van de balk van LaTeX-code verwijderen"
        m[102993] = "Naam op de balk"
        m[102994] = "LaTeX om bij de cursor in te voegen"
        m[102995] = "Naar links"
        m[102996] = "Naar rechts"
        m[102997] = "De balk heeft er al vijf. Tik op een ervan om die door dit voorbeeld te vervangen."
        m[102998] = "Opslaan"
        m[102999] = "LaTeX-code"
        // \$ stores a literal dollar sign, so the hint shows $$…$$ as typed. An unescaped $
        // directly before a letter or { would start a string template and change or break the
        // literal.
        m[103000] = "Schrijf hier LaTeX of wiskundige uitdrukkingen (bijv. frac{a}{b}, x^2 + 1 = 0 of \$\$\u2026\$\$)\u2026"
        m[103001] = "Sleep omhoog of omlaag om het voorbeeld en de code-editor groter of kleiner te maken"
    }

    // Adds one block of the Dutch string table, keyed by string id.
    private fun s10(map: HashMap<Int, String>) {
        // Ids rise by one per line, from 103002 here to 103301 on the last entry: 300 lines and
        // 300 ids, each set once. map[k] = v is HashMap.put, so a repeated id would silently
        // replace the earlier text, and calling this twice leaves the map the same.
        map[103002] = "Omgezette LaTeX en LaTeX-code verwisselen"
        map[103003] = "Symbolen"
        map[103004] = "Vervangt het handschriftcanvas door een gesplitst LaTeX-werkpaneel (boven het voorbeeld Omgezette LaTeX en onder de editor LaTeX-code). Op een tablet zet het het scherm ook vast in liggende stand voor een fysiek toetsenbord; een telefoon draait mee zoals je hem vasthoudt."
        // Positional indices (%1$, %2$) tie each slot to an argument number, not to where it
        // appears in the text. A translation can therefore put the arguments in a different order
        // without changing the call.
        map[103005] = "LaTeX-schrijfmodus"
        map[103006] = "Professor Euler"
        map[103007] = "Toevoegen"
        map[103008] = "Toevoegen aan Mijn boeken"
        // Each \$ keeps a literal dollar sign, so the string holds the java.util.Formatter token
        // %1$s. Without the backslash, Kotlin reads $s as a template for a variable named s, and
        // the file stops compiling.
        map[103009] = "Audio \u00b7 %1\$s"
        map[103010] = "Boeken van de Professor Euler-bibliotheek blijven erin, onder hun eigen naam."
        map[103011] = "Zoekopdracht wissen"
        map[103012] = "Ga verder waar je was gebleven"
        map[103013] = "Bij %1\$s van %2\$s"
        map[103014] = "Nog niets geïmporteerd"
        map[103015] = "%1\$s, bewaard op dit apparaat"
        map[103016] = "Hier neerzetten om naar %1\$s te verplaatsen"
        map[103017] = "Hier neerzetten om één niveau omhoog te verplaatsen, naar %1\$s"
        map[103018] = "Zo verplaats je pdf\u2019s en mappen"
        map[103019] = "Houd een pdf of een map ingedrukt en sleep die naar een map."
        map[103020] = "Of gebruik het menu \u22ee: Verplaatsen naar map\u2026"
        map[103021] = "Verplaatsen door te slepen"
        map[103022] = "Laat los op \u201cOmhoog naar \u2026\u201d of op een naam erboven om het item uit de map te halen."
        map[103023] = "%1\$s wordt verplaatst"
        map[103024] = "Omhoog naar %1\$s"
        map[103025] = "Tik op Boeken ophalen voor boeken met een open licentie uit de Professor Euler-bibliotheek, of op Importeren voor je eigen boeken: kies bestanden of geef een hele map op. De app herkent aan het bestand zelf of het een pdf, een bundel, een video of een audio-opname is. Je eigen boeken blijven in de privéopslag van deze app op je apparaat en er wordt niets geüpload. De nadruk ligt op wiskunde, maar alle andere STEM-vakken werken op dezelfde manier. Of tik op Nieuw om zonder boek op een leeg canvas of in een LaTeX-document te schrijven en het als pdf te exporteren voor je huiswerk."
        map[103026] = "Importeer je eerste boek"
        map[103027] = "Maken"
        // This has two text slots: %1$s for the item being removed and %2$s for the library name.
        map[103028] = "Definitief uit deze app verwijderd: %1\$s, met alles wat je erin hebt geschreven (notities, bladen, tijdstempels en controles). Dit kan niet ongedaan worden gemaakt. Bestanden die je hebt geïmporteerd, blijven onaangeroerd waar je ze bewaart, en boeken uit de %2\$s kun je opnieuw downloaden. Als je synchroniseert met Google Drive, worden ze ook van je andere apparaten verwijderd."
        map[103029] = "Alles verwijderen"
        map[103030] = "Met alle inhoud verwijderen"
        map[103031] = "Wordt mee verwijderd: %1\$s."
        map[103032] = "Niet alles kon worden verwijderd. Wat over is, staat nog in zijn map."
        map[103033] = "Doorgaan"
        map[103034] = "\u201c%1\$s\u201d met alle inhoud verwijderen?"
        map[103035] = "Leeg"
        map[103036] = "Deze map is leeg. Importeer een pdf, een bundel of een map, of verplaats boeken hierheen."
        map[103037] = "Hier staat al een map met deze naam."
        map[103038] = "De map kon niet worden opgeslagen."
        map[103039] = "Inhoud behouden"
        map[103040] = "De Professor Euler-bibliotheek kan niet worden verplaatst."
        map[103041] = "De boeken die Boeken ophalen toevoegt, komen hier aan zoals ze zijn en houden hun naam. Orden ze in eigen mappen binnen deze bibliotheek; ze blijven erin. Verwijder een boek dat je niet meer nodig hebt; met Boeken ophalen krijg je het terug. Je eigen documenten horen buiten de bibliotheek."
        map[103042] = "Professor Euler-bibliotheek"
        map[103043] = "Meer acties voor map %1\$s"
        map[103044] = "De map kon niet worden verplaatst."
        map[103045] = "Mapnaam"
        map[103046] = "Nieuwe map"
        map[103047] = "Alleen Boeken ophalen voegt boeken toe aan de Professor Euler-bibliotheek."
        map[103048] = "Map %1\$s openen"
        map[103049] = "Map verwijderen"
        map[103050] = "Alles erin wordt verplaatst naar %1\$s. Er wordt geen pdf verwijderd."
        map[103051] = "De map is leeg. Er wordt niets verwijderd."
        map[103052] = "De map \u201c%1\$s\u201d verwijderen?"
        map[103053] = "Map hernoemen"
        map[103054] = "Mappen in de Professor Euler-bibliotheek blijven erin, met hun boeken."
        map[103055] = "Mapinhoud niet synchroniseren"
        // The same text as 103058 and 103268, under its own id. Each id is an independent entry,
        // so editing one leaves the others unchanged. The same holds for Toevoegen, Verwijderen,
        // Hernoemen, Maken, Afspelen, Pauzeren, Bestanden kiezen and Hele map.
        map[103056] = "Mapinhoud synchroniseren"
        map[103057] = "het hoogste niveau van de bibliotheek"
        map[103058] = "Importeren"
        map[103059] = "Pdf\u2019s, bundels, video\u2019s en audio-opnamen, Markdown-bestanden of een hele map"
        map[103060] = "Bestanden kiezen"
        map[103061] = "Bestanden kiezen opent de bestandslijst: dit apparaat, Google Drive en je andere opslag. Alle pdf\u2019s, bundels, video\u2019s en audio-opnamen worden overgenomen. Hele map geeft een map op dit apparaat of in Google Drive door, en de mappen daarin blijven behouden."
        map[103062] = "Map importeren"
        map[103063] = "Nog een map toevoegen"
        map[103064] = "Importeren"
        map[103065] = "Map geïmporteerd"
        // This takes three text arguments in order 1, 2, 3. It has the same shape as 103077, so
        // both can be filled from the same argument list.
        map[103066] = "%1\$s gevonden in %2\$s (%3\$s). Ze worden als map met deze naam naar je bibliotheek gekopieerd, met behoud van de mappen eronder."
        map[103067] = "De pdf\u2019s en bundels worden lokaal gekopieerd; er wordt niets geüpload."
        map[103068] = "Er staan geen pdf\u2019s of bundels (.mcbundle) in deze map."
        // Both slots use %d, so the caller passes integers, for example 3 and 12, giving "3 van 12
        // importeren". If a pre-formatted String is passed, String.format throws at runtime.
        map[103069] = "%1\$d van %2\$d importeren"
        map[103070] = "Zoeken naar pdf\u2019s en bundels\u2026"
        map[103071] = "Stoppen"
        map[103072] = "Import gestopt"
        map[103073] = "Stopt na dit bestand\u2026"
        map[103074] = "De map \u201c%1\$s\u201d importeren?"
        // %1$d is the file cap as an integer, for example 500 gives "maximaal 500 bestanden". The
        // text makes no claim about which files are kept.
        map[103075] = "Een mapimport neemt maximaal %1\$d bestanden op; de rest wordt overgeslagen."
        map[103076] = "Map wordt geïmporteerd"
        map[103077] = "%1\$s gevonden in %2\$s (%3\$s). Elke map wordt onder de eigen naam naar je bibliotheek gekopieerd, met behoud van de mappen eronder."
        map[103078] = "%1\$d mappen importeren?"
        map[103079] = "Bestaande boeken behouden"
        map[103080] = "Voor elk boek dat al in de bibliotheek staat, kies je Overslaan of Vervangen voordat het volgende aan de beurt is."
        map[103081] = "Boeken die al in de bibliotheek staan, blijven zoals ze zijn. Er wordt niets gevraagd en niets vervangen."
        map[103082] = "Vervangen"
        map[103083] = "\u201c%1\$s\u201d staat al in je bibliotheek als \u201c%2\$s\u201d. Vervangen verwijdert dat boek met de notities, kaders en het opgeslagen werk erin, en importeert daarna deze kopie."
        map[103084] = "Al in je bibliotheek"
        map[103085] = "Overslaan"
        map[103086] = "Kies een pdf, een .mcbundle, een video of audio-opname, een Markdown-bestand of een map."
        map[103087] = "Hele map"
        map[103088] = "Geïmporteerd document"
        map[103089] = "Geïmporteerde map"
        map[103090] = "Geïmporteerde opname"
        map[103091] = "Meegeleverde boeken worden toegevoegd: %1\$d van %2\$d"
        map[103092] = "De meegeleverde boeken konden niet worden teruggezet."
        map[103093] = "Alle boeken die met de app worden meegeleverd, staan in Mijn boeken."
        map[103094] = "Meegeleverde boeken herstellen"
        map[103095] = "Laatst gelezen: pagina %1\$d"
        map[103096] = "Verder bij %1\$s"
        map[103097] = "De back-up bevat je vergrendelde mappen zonder vergrendeling. Voer het wachtwoord in om hem te maken."
        map[103098] = "Back-up van vergrendelde mappen maken"
        map[103099] = "Vingerafdruk of gezicht gebruiken"
        map[103100] = "Voer het wachtwoord van je vergrendelde mappen in."
        map[103101] = "\u201c%1\$s\u201d vergrendelen"
        map[103102] = "Terug naar Mijn boeken"
        map[103103] = "Dit staat in een vergrendelde map"
        map[103104] = "Dit bestand staat al in een vergrendelde map."
        map[103105] = "De vergrendeling kon niet worden opgeslagen."
        map[103106] = "Map vergrendelen"
        map[103107] = "Wachtwoord verbergen"
        map[103108] = "Vergrendeld"
        map[103109] = "De twee wachtwoorden zijn niet hetzelfde."
        map[103110] = "Dit wachtwoord opent elke map die je in dit profiel vergrendelt, op al je apparaten. Typ het twee keer. Als je het vergeet, kan niemand deze mappen ooit nog openen, ook jij niet."
        map[103111] = "Een wachtwoord voor vergrendelde mappen"
        map[103112] = "Een vergrendeling verbergt de map in Professor Euler. De bestanden zelf blijven onversleuteld op het apparaat staan."
        map[103113] = "Nu vergrendelen"
        map[103114] = "Eén wachtwoord opent alle vergrendelde mappen van dit profiel."
        map[103115] = "Vergrendelde mappen openen"
        map[103116] = "Wachtwoord"
        map[103117] = "Wachtwoord herhalen"
        map[103118] = "Die map is vergrendeld. Open eerst de vergrendelde mappen."
        map[103119] = "Vergrendeling verwijderen"
        map[103120] = "Wat erin staat, is dan weer zonder wachtwoord te zien, op al je apparaten."
        map[103121] = "Vergrendeling van \u201c%1\$s\u201d verwijderen"
        map[103122] = "Wachtwoord tonen"
        // The single slot is an integer minimum, for example 8 gives "Minstens 8 tekens."
        map[103123] = "Minstens %1\$d tekens."
        map[103124] = "Ontgrendelen"
        map[103125] = "De vergrendelde mappen konden niet worden gelezen. Werk Professor Euler op dit apparaat bij."
        // %1$s is a ready-made text value inserted as is, so any time formatting happens before
        // this string is filled.
        map[103126] = "Te veel verkeerde pogingen. Probeer het om %1\$s opnieuw."
        map[103127] = "Dat is niet het wachtwoord."
        map[103128] = "Meer acties voor %1\$s"
        map[103129] = "De pdf kon niet worden verplaatst."
        map[103130] = "Hierheen verplaatsen"
        map[103131] = "Hier zijn nog geen mappen. Maak er een met \u201cNieuwe map\u201d."
        map[103132] = "Niet verplaatst: %1\$s"
        // Argument types are mixed and fixed by position: %1$s takes text and %2$d takes an
        // integer. Passing a String for %2$d makes String.format throw
        // IllegalFormatConversionException, so callers must keep this order and these types.
        map[103133] = "\u201c%1\$s\u201d en de inhoud ervan zouden dieper liggen dan %2\$d mapniveaus."
        map[103134] = "Een map kan niet in zichzelf worden geplaatst, en ook niet in een map daarbinnen."
        map[103135] = "\u201c%1\$s\u201d heeft al een map met de naam \u201c%2\$s\u201d."
        map[103136] = "Verplaatsen naar map"
        map[103137] = "Verplaatsen naar map\u2026"
        map[103138] = "Nieuw"
        map[103139] = "Nieuw rekenschrift"
        map[103140] = "De rekenmachine, met de berekeningen hier bewaard"
        map[103141] = "Nieuw canvas"
        map[103142] = "Een vrij blad om op te schrijven"
        map[103143] = "Nieuw LaTeX-document"
        map[103144] = "Een getypt document met formules"
        map[103145] = "Nieuwe Markdown-notitie"
        map[103146] = "Tekst met koppen, lijsten en formules"
        map[103147] = "De notitie kon niet worden gemaakt."
        map[103148] = "Niet gesynchroniseerd"
        map[103149] = "Rekenschrift"
        map[103150] = "Canvasnotitie"
        map[103151] = "LaTeX-notitie"
        map[103152] = "Markdown-notitie"
        map[103153] = "Openen"
        map[103154] = "Pagina %1\$d van %2\$d"
        map[103155] = "Beveiligd met wachtwoord"
        map[103156] = "Verwijderen"
        map[103157] = "\u201c%1\$s\u201d en alle aantekeningen die je erin hebt gemaakt, worden uit deze app verwijderd. De pdf die je hebt geïmporteerd, blijft onaangeroerd in je eigen bestanden."
        map[103158] = "Dat document kon niet worden verwijderd."
        map[103159] = "Verwijderen uit bibliotheek"
        map[103160] = "\u201c%1\$s\u201d wordt uit deze app verwijderd, met alle tijdstempels en notities. De opname die je hebt geïmporteerd, blijft onaangeroerd in je eigen bestanden."
        map[103161] = "\u201c%1\$s\u201d en alles wat je erin hebt geschreven, worden uit deze app verwijderd en, als Google Drive-synchronisatie aan staat, ook van je andere apparaten. Exporteer de notitie eerst als je een kopie wilt houden."
        map[103162] = "\u201c%1\$s\u201d en alles wat je erin hebt geschreven, worden uit deze app verwijderd. Exporteer de notitie eerst als je een kopie wilt houden."
        map[103163] = "Dit document verwijderen?"
        map[103164] = "Hernoemen"
        map[103165] = "Deze naam wordt alleen in je bibliotheek op dit apparaat gebruikt. De pdf zelf verandert niet."
        map[103166] = "Dat document kon niet worden hernoemd."
        map[103167] = "Documentnaam"
        map[103168] = "%1\$s hernoemen"
        map[103169] = "Naam opslaan"
        map[103170] = "Document hernoemen"
        map[103171] = "Geen boeken gevonden voor je zoekopdracht."
        map[103172] = "Zoeken in al mijn boeken"
        map[103173] = "Grootte onbekend"
        map[103174] = "Sorteren"
        map[103175] = "Aangepast"
        map[103176] = "Recent"
        map[103177] = "Grootte"
        map[103178] = "Titel"
        map[103179] = "De gegevens van dit document konden niet van dit apparaat worden verwijderd."
        map[103180] = "De aantekeningen in dit document konden niet van dit apparaat worden verwijderd."
        map[103181] = "De kopie van de opname kon niet van dit apparaat worden verwijderd."
        map[103182] = "De pdf van dit document kon niet van dit apparaat worden verwijderd."
        map[103183] = "Je documentbibliotheek kon op dit apparaat niet worden geopend."
        map[103184] = "Je documentbibliotheek: %1\$s"
        map[103185] = "Je documentbibliotheek is opgeslagen door een nieuwere versie van de app. Werk de app bij om deze te openen."
        map[103186] = "Je leespositie kon op dit apparaat niet worden opgeslagen."
        map[103187] = "Je leespositie: %1\$s"
        map[103188] = "Niet synchroniseren"
        map[103189] = "Synchroniseren met Google Drive"
        map[103190] = "Bibliotheek"
        map[103191] = "Er is niets verwijderd. Je geïmporteerde bestanden staan nog op dit apparaat."
        map[103192] = "Je documenten konden niet worden geopend"
        map[103193] = "Video \u00b7 %1\$s"
        map[103194] = "Bewerken"
        // The escaped dollars show the user a literal $x^2$ as inline Markdown math. They are not
        // format tokens, and the string has no %, so formatting it would leave it unchanged.
        map[103195] = "Schrijf in Markdown: # Kop, **vet**, - lijstitem, \$x^2\$ voor een formule"
        map[103196] = "Er staat nog niets in deze notitie."
        map[103197] = ".md exporteren"
        map[103198] = "De notitie is als Markdown-bestand opgeslagen op de gekozen plek."
        // %1$s is the file name and %2$d a whole number of megabytes, placed before the literal
        // "MB". A fractional size would need %s instead and a matching change at the call site.
        map[103199] = "Vet"
        map[103200] = "Code"
        map[103201] = "Kop"
        map[103202] = "Cursief"
        map[103203] = "Lijst"
        map[103204] = "Formule"
        map[103205] = "\u201c%1\$s\u201d is geen tekstbestand en kan dus geen Markdown-notitie worden."
        map[103206] = "\u201c%1\$s\u201d staat al in deze map als \u201c%2\$s\u201d, met een andere tekst. Vervangen zet de tekst van dit bestand in die notitie; wat de notitie nu bevat, gaat verloren."
        map[103207] = "\u201c%1\$s\u201d is groter dan %2\$d MB, meer dan een Markdown-notitie kan bevatten."
        map[103208] = "De gezette tekst verschijnt hier terwijl je schrijft."
        map[103209] = "Lezen"
        map[103210] = "Grotere tekst"
        map[103211] = "Kleinere tekst"
        map[103212] = "De tekst van deze notitie kon niet worden gelezen. Bewerken is gepauzeerd, zodat die niet wordt overschreven."
        map[103213] = "Tijdstempel toevoegen"
        map[103214] = "10 seconden terug"
        map[103215] = "Deze opname kan op dit apparaat niet worden afgespeeld: %1\$s"
        map[103216] = "Volledig scherm verlaten"
        map[103217] = "De opname staat niet op dit apparaat: back-ups bevatten geen opnamen. De tijdstempels en notities zijn er allemaal nog. Importeer hetzelfde bestand opnieuw, dan speelt alles weer af."
        // This joins two text values with a middle dot, for example "%1$s" = "12:04" and "%2$s" =
        // "Notitie" gives "12:04 · Notitie". It has the same separator as 103009 and 103193.
        map[103218] = "Opname opnieuw importeren"
        map[103219] = "10 seconden vooruit"
        map[103220] = "Volledig scherm"
        map[103221] = "De opname wordt naar Professor Euler gekopieerd en blijft op dit apparaat, zodat je die zonder verbinding kunt afspelen. Bij een lang college duurt dat even."
        map[103222] = "De opname wordt toegevoegd"
        map[103223] = "De tijdstempels van deze opname konden niet worden gelezen. Ze blijven zoals ze zijn; er wordt niets overschreven."
        map[103224] = "Deze opname staat niet meer in je bibliotheek."
        map[103225] = "Volgende tijdstempel"
        map[103226] = "%1\$s \u00b7 %2\$s"
        map[103227] = "Kies links een tijdstempel om de notitie ervan te openen."
        map[103228] = "Tik tijdens het afspelen op Tijdstempel toevoegen: het moment wordt bewaard, en de notitie ervan opent hier, als canvas of als LaTeX-blad."
        map[103229] = "Een video- of audio-opname met de notitie blijft staand, met de opname boven en de notitie eronder; op volledig scherm draait de video naar liggend. Zet dit uit als het scherm moet meedraaien met hoe je het apparaat vasthoudt."
        map[103230] = "Scherm draaien voor opnamen"
        map[103231] = "Pauzeren"
        map[103232] = "Pauzeren als ik een tijdstempel toevoeg"
        map[103233] = "Afspelen"
        map[103234] = "Positie in de opname"
        map[103235] = "Vorige tijdstempel"
        map[103236] = "Dat bestand is een andere opname. Die staat in Mijn boeken als \u201c%1\$s\u201d."
        map[103237] = "Deze opname hernoemen\u2026"
        map[103238] = "Deze naam wordt alleen in je bibliotheek gebruikt. De opname zelf verandert niet."
        map[103239] = "Afspeelsnelheid %1\$s"
        map[103240] = "Verwijderen"
        map[103241] = "De notitie ervan wordt mee verwijderd, zowel het canvas als het LaTeX-blad. De opname verandert niet."
        map[103242] = "Tijdstempel bij %1\$s verwijderen?"
        map[103243] = "Meer voor %1\$s"
        map[103244] = "Naar het huidige moment verplaatsen"
        map[103245] = "Hernoemen"
        map[103246] = "Naam"
        map[103247] = "Tijdstempel bij %1\$s een naam geven"
        map[103248] = "Notitie bij %1\$s"
        map[103249] = "Nog geen tijdstempels. Tik tijdens het afspelen op Tijdstempel toevoegen om op dat moment een notitie te bewaren; met een tik hier ga je er weer naartoe."
        map[103250] = "Toevoegen"
        map[103251] = "Aan afspeellijst toevoegen\u2026"
        map[103252] = "Aan afspeellijst toevoegen"
        map[103253] = "Aan wachtrij toevoegen"
        map[103254] = "Artiest"
        map[103255] = "Terug"
        map[103256] = "Uit: de muziek speelt zolang Professor Euler in beeld is. Ze pauzeert als je de app verlaat of het scherm uitgaat, en gaat verder als je terugkomt. Aan: de muziek speelt door met het scherm uit en in andere apps, met de bediening in de melding en op het vergrendelscherm."
        map[103257] = "Muziek op de achtergrond afspelen"
        map[103258] = "Wachtrij wissen"
        map[103259] = "Speler sluiten"
        map[103260] = "Maken"
        map[103261] = "Slepen om de volgorde te wijzigen"
        map[103262] = "Titel en artiest bewerken"
        map[103263] = "Importeer nummers van dit apparaat, uit Google Drive of uit een hele map. Ze worden naar de app gekopieerd en blijven op dit apparaat; ze gaan alleen naar Google Drive als Ook opnamen en muziek synchroniseren aan staat. De muziek speelt door terwijl je leest en schrijft; zet Muziek op de achtergrond afspelen aan onder Instellingen > Lezen & focus om hem ook in andere apps door te laten spelen, met de bediening in de melding en op het vergrendelscherm."
        map[103264] = "Nog geen muziek"
        map[103265] = "Dit bestand bevat video. Voeg het in plaats daarvan als opname toe aan Mijn boeken."
        map[103266] = "Dit bestand kon niet als muziek worden gelezen."
        map[103267] = "Geïmporteerde map"
        map[103268] = "Importeren"
        map[103269] = "Met Bestanden kiezen selecteer je nummers van dit apparaat, uit Google Drive of uit je andere opslag. Met Hele map neem je alle nummers uit een map en uit de mappen daarin. Nummers worden naar de app gekopieerd en blijven op dit apparaat."
        map[103270] = "Dit nummer kon niet worden toegevoegd."
        map[103271] = "Bestanden kiezen"
        map[103272] = "Hele map"
        map[103273] = "Een afspeellijst maken van een hele map"
        map[103274] = "Er zijn geen nummers gevonden."
        map[103275] = "Het importeren is gestopt."
        map[103276] = "Nummer %1\$d van %2\$d"
        map[103277] = "Nummers worden toegevoegd"
        map[103278] = "Deze muziekbibliotheek is opgeslagen met een nieuwere versie van de app. Update de app om de bibliotheek te openen."
        map[103279] = "De muziekbibliotheek kon niet worden gelezen. Er is niets gewijzigd; probeer het opnieuw."
        map[103280] = "Nieuwe afspeellijst"
        map[103281] = "Volgende"
        map[103282] = "Geen nummers gevonden voor deze zoekopdracht."
        map[103283] = "Wordt nu afgespeeld"
        map[103284] = "Pauzeren"
        map[103285] = "Afspelen"
        map[103286] = "%1\$s afspelen"
        map[103287] = "Hierna afspelen"
        map[103288] = "Nummers toevoegen"
        map[103289] = "Afspeellijst %1\$d"
        map[103290] = "Afspeellijst verwijderen"
        map[103291] = "De afspeellijst verdwijnt; de nummers blijven in Muziek."
        map[103292] = "\u201c%1\$s\u201d verwijderen?"
        map[103293] = "Deze afspeellijst is leeg. Voeg nummers toe met Nummers toevoegen of via het menu van een nummer onder Nummers."
        map[103294] = "Deze afspeellijst bevat al alle nummers."
        map[103295] = "Naam van de afspeellijst"
        map[103296] = "Afspeellijst hernoemen"
        map[103297] = "Afspeellijsten"
        map[103298] = "Nog geen afspeellijsten. Maak er een met Nieuwe afspeellijst of importeer een hele map als afspeellijst."
        map[103299] = "Vorige"
        map[103300] = "Er staat niets in de wachtrij. Kies een nummer of een afspeellijst om af te spelen."
        map[103301] = "Verwijderen uit Muziek"
    }

    /** Adds Dutch UI strings for resource ids 103302 to 103601 to [map]. */
    private fun s11(map: HashMap<Int, String>) {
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

    /**
     * Fills the given map with every Dutch string, keyed by resource id. The ids run from 103602
     * to 103901 without gaps, and each id is written exactly once. A second put for the same id
     * would silently replace the first, because HashMap keeps only the last value per key. Entries
     * are added to whatever the map already holds and nothing is cleared, so existing ids in this
     * range get overwritten.
     */
    private fun s12(m: HashMap<Int, String>) {
        // Format arguments use explicit positions such as %1\$s. This lets a translation move an
        // argument to another place in the sentence without changing the caller. The backslash
        // before the dollar sign keeps Kotlin from reading "$s" as a string template. Without it,
        // this line would refer to a variable named s instead of holding the literal "%1$s" that
        // the formatter needs.
        m[103602] = "API-sleutel voor %1\$s"
        m[103603] = "Weergave"
        m[103604] = "Toepassen"
        m[103605] = "De instellingen konden niet worden toegepast. %1\$s"
        m[103606] = "Toepassen controleert de verbinding en slaat je keuze op. Het gekozen model wordt niet getest, er wordt geen werk van je verzonden en er wordt geen AI-antwoord gegenereerd. Tegoed en gebruikslimieten controleert de aanbieder wanneer je AI gebruikt."
        m[103607] = "Modellen bekijken"
        m[103608] = "Verbinding controleren\u2026"
        m[103609] = "Instellingen sluiten"
        m[103610] = "Verbonden met %1\$s. Instellingen opgeslagen."
        m[103611] = "Verbinden\u2026"
        m[103612] = "Geavanceerd"
        m[103613] = "Synchronisatie brengt elke wijziging naar al je apparaten, ook een verwijdering. Een back-up is een kopie van dit moment, bewaard als bestand op een plek die je zelf kiest: de documenten van het huidige profiel en je werk daarin. API-sleutels en instellingen zitten er niet in, en de werkboeken van het curriculum ook niet: bij het herstellen komt je werk terug en worden ze opnieuw gedownload. Bij het herstellen worden de documenten aan het huidige profiel toegevoegd."
        m[103614] = "Een bevroren kopie om te bewaren"
        m[103615] = "Als je op Controleren tikt, worden de omkaderde opgave (als afbeelding van dat gebied en de pagina), de context die je ervoor hebt gemarkeerd, de gekoppelde uitwerking als die er is (uit de bundel of door jou gemarkeerd) en je werkblad met jouw sleutel rechtstreeks naar de gekozen aanbieder verzonden. Als je Euler iets vraagt, worden je vraag, de eerdere berichten van dat gesprek, de pagina of het omkaderde gebied (met de context, als je die hebt gemarkeerd) en, als je het hebt bijgevoegd, je werkblad verzonden; aangrenzende pagina\u2019s worden alleen toegevoegd als Euler ze nodig heeft. OpenRouter stuurt verzoeken door naar de aanbieder die het model host. Hun voorwaarden, privacybeleid en kosten zijn van toepassing."
        m[103616] = "Documenten, werk, opgeslagen controles en statistieken worden per studentprofiel apart bewaard. Als je een profiel verwijdert, worden alleen de eigen gegevens ervan verwijderd."
        // Two string arguments in fixed positions. For example, arguments "3" and "10" produce "3
        // van 10". Swapping the positions would reverse the meaning.
        m[103617] = "%1\$s van %2\$s"
        m[103618] = "Synchroniseren bij het starten van de app"
        m[103619] = "Optioneel, en uit totdat je het aanzet. Hiermee synchroniseer je het profiel dat je gebruikt: boeken die je hebt ge\u00efmporteerd, je notities, je werk in elk boek, de studietijd voor dat boek en een paar leesinstellingen. De nieuwere versie van elk bestand vervangt de oudere volledig, dus een nieuwere opgavenlijst vervangt de hele lijst van dat boek. Een verwijdering telt als wijziging. Studieboeken die al op het apparaat staan, worden niet ge\u00fcpload. Bestanden gebruiken opslagruimte in het Google-account waarmee je inlogt. Het ingebouwde profiel komt op alle apparaten overeen. Een profiel dat je zelf hebt gemaakt, komt alleen overeen als beide apparaten datzelfde profiel gebruiken."
        m[103620] = "Er is een bestand gewijzigd tijdens het synchroniseren. Synchroniseer opnieuw."
        m[103621] = "Controleren wat er is veranderd"
        m[103622] = "Ontkoppelen"
        m[103623] = "Ook opnamen en muziek synchroniseren"
        m[103624] = "Collegevideo's, audio-opnamen en je muziekbibliotheek gaan ook naar Google Drive, zodat je andere apparaten met hetzelfde account ze krijgen. Ze kunnen groot zijn: verzenden duurt even en gebruikt je Drive-opslag en, via mobiele data, je databundel. Uit: de notities en tijdstempels van een opname worden nog steeds gesynchroniseerd en de opname zelf blijft op elk apparaat."
        m[103625] = "Synchronisatie mislukt."
        // Both arguments are %d, so they must be integer values. java.util.Formatter throws
        // IllegalFormatConversionException if a String is passed for %d.
        m[103626] = "Bestanden: %1\$d van %2\$d"
        m[103627] = "Afronden"
        m[103628] = "Laatste synchronisatie: %1\$s"
        // Takes a whole number of minutes. Values under one minute have their own text with no
        // argument in 103644.
        m[103629] = "Nog ongeveer %1\$d min"
        m[103630] = "Drive gaf andere bytes terug dan verwacht."
        m[103631] = "Er ontbreekt een nieuwer bestand in Drive."
        m[103632] = "Log eerst in bij Google Drive."
        m[103633] = "Synchronisatie staat uit."
        m[103634] = "Synchroniseren, %1\$s klaar"
        m[103635] = "Met Google Drive houd je je werk veilig: met synchronisatie aan staat dit profiel in je Google-account en op elk apparaat waarmee je inlogt, dus met een verloren of kapot apparaat raak je niets kwijt."
        m[103636] = "Gesynchroniseerd. %1\$d binnengehaald, %2\$d verzonden."
        // The argument comes first and is followed by a space, so this entry needs a preceding
        // sentence as its argument. Any caller passing an empty string gets a leading space.
        m[103637] = "%1\$s Opnamen en muziek wachten op wifi."
        m[103638] = "Inloggen"
        m[103639] = "Ingelogd. Synchronisatie staat aan."
        m[103640] = "Synchronisatie gestopt. De volgende gaat vanaf daar verder."
        m[103641] = "Dit profiel synchroniseren"
        m[103642] = "Nu synchroniseren"
        m[103643] = "Google Drive"
        m[103644] = "Nog minder dan een minuut"
        m[103645] = "Gesynchroniseerd."
        m[103646] = "Rond de pagina in de browser af. Je kunt deze melding sluiten als je hier terug bent."
        m[103647] = "Inloggen bij Google"
        m[103648] = "Wachten op inloggen bij Google"
        m[103649] = "Opnamen en muziek alleen via wifi"
        m[103650] = "Op mobiele data wachten hun bestanden en gaan ze vanzelf zodra er wifi is. Al het andere synchroniseert via elke verbinding."
        m[103651] = "Synchroniseren\u2026"
        m[103652] = "De AI-aanbieders vereisen dat gebruikers 18 jaar of ouder zijn en hanteren hun eigen voorwaarden, prijzen en privacyregels. Feedback van AI kan onjuist zijn."
        m[103653] = "Bij controleren en vragen met AI worden de geselecteerde opgave en je werk met je eigen API-sleutel naar de aanbieder gestuurd die je in Instellingen hebt gekozen. Er wordt niets verzonden totdat je op Controleren of Verzenden tikt."
        m[103654] = "Ik ben 18 jaar of ouder"
        m[103655] = "Niet nu"
        m[103656] = "Voordat je AI gebruikt"
        m[103657] = "Voeg in Instellingen je API-sleutel voor %1\$s toe om AI te gebruiken."
        m[103658] = "API-sleutel aanvragen"
        m[103659] = "Berekenen op je bladen"
        m[103660] = "Leesmodus en focus"
        m[103661] = "Gebaren"
        m[103662] = "Opnamen en muziek"
        m[103663] = "Pagina\u2019s en kaders"
        m[103664] = "Scherm"
        m[103665] = "API-sleutel verbergen"
        m[103666] = "De taal van de menu\u2019s, knoppen, meldingen en handleidingen van de app. De boeken zelf en de boekbeschrijvingen van de bibliotheek op haar webpagina\u2019s blijven in het Engels."
        m[103667] = "Start Professor Euler opnieuw om de nieuwe taal te zien."
        m[103668] = "Taal van het apparaat"
        m[103669] = "Taal"
        m[103670] = "Ontgrendelen met vingerafdruk of gezicht"
        m[103671] = "Alleen op dit apparaat. Om dit in te schakelen is het wachtwoord \u00e9\u00e9n keer nodig, en opnieuw nadat het wachtwoord is gewijzigd of er een vingerafdruk is toegevoegd."
        m[103672] = "Op dit apparaat is geen ontgrendeling met vingerafdruk of gezicht ingesteld."
        m[103673] = "E\u00e9n wachtwoord opent alle vergrendelde mappen van dit profiel. Vergrendel een map in Mijn boeken via het menu \u22ee van die map. Vergrendelingen komen via Google Drive-synchronisatie op je andere apparaten en beschermen alleen apparaten met Professor Euler 4.4 of hoger."
        m[103674] = "Wachtwoord wijzigen"
        m[103675] = "Wachtwoord gewijzigd."
        m[103676] = "Huidig wachtwoord"
        m[103677] = "Nieuw wachtwoord"
        m[103678] = "Nieuw wachtwoord herhalen"
        m[103679] = "Nog geen wachtwoord. Dat stel je in wanneer je de eerste map vergrendelt."
        m[103680] = "Wachtwoord verwijderen"
        m[103681] = "Er is geen map vergrendeld. Voer het wachtwoord in om het uit dit profiel te verwijderen."
        m[103682] = "Wachtwoord verwijderd."
        m[103683] = "Vergrendelde mappen"
        m[103684] = "Over modelkeuze en kosten"
        m[103685] = "We raden aan bij de betaalbare aanbevelingen te blijven. Betaal niet meer voor een premiummodel, tenzij het aantoonbaar voorziet in een behoefte waarin de betaalbare opties niet voorzien."
        m[103686] = "Alle drie de DeepSeek-standaardinstellingen sturen de gemarkeerde context, de uitsnede van de opgave en eventuele meegeleverde antwoorden v\u00f3\u00f3r je werk. Zo kan de aanbieder ongewijzigde invoer hergebruiken als je opnieuw controleert. Cachetreffers hangen af van de aanbieder; zie de geregistreerde gecachete tokens onder API-kosten. Elke controle beoordeelt nog steeds je huidige werk."
        m[103687] = "De kwaliteit en prijzen van modellen veranderen. Toepassen test alleen de verbinding, niet het model. Het geregistreerde gebruik staat onder API-kosten; prijzen en beschikbaarheid bij de aanbieders kunnen veranderen."
        m[103688] = "Voor het controleren van handgeschreven wiskunde is een model nodig dat een afbeelding kan lezen en erover kan redeneren. De aanbevolen standaardmodellen zijn bewust betaalbaar gekozen; je opgeslagen keuze gaat altijd voor."
        m[103689] = "Een AI-model kiezen"
        m[103690] = "Model-ID voor %1\$s"
        m[103691] = "Aanbevolen goedkope standaard: DeepSeek V4.1 Flash. Kies een model dat afbeeldingen accepteert, zodat handschrift en pagina\u2019s gelezen kunnen worden."
        m[103692] = "Er is geen browser beschikbaar. Open %1\$s in je browser."
        m[103693] = "Open-sourcevermeldingen"
        m[103694] = "De vermeldingen konden niet worden gelezen."
        m[103695] = "Kies je model. Prijzen en beschikbaarheid verschillen per aanbieder."
        m[103696] = "Alternatieve aanbieder: DeepSeek V4.1 Flash of een ander beschikbaar model. Prijzen vari\u00ebren."
        m[103697] = "Onze eerste keuze voor kosten en snelheid. Rechtstreekse verbinding met DeepSeek. Betaalde API; vereist beschikbaar tegoed."
        m[103698] = "DeepSeek (rechtstreeks) \u00b7 Aanbevolen"
        m[103699] = "DeepSeek (rechtstreeks) is de aanbevolen aanbieder om mee te beginnen: in de beoordelingstests van de maker van de app was het de snelste en goedkoopste van de DeepSeek-aanbieders."
        m[103700] = "Kies DeepSeek (rechtstreeks), OpenRouter of DeepInfra en gebruik je eigen API-sleutel. Lezen, aantekenen en opslaan werken offline."
        m[103701] = "Begin met een aanbevolen goedkoop model. Meer betalen zonder duidelijke verbetering van je feedback is zonde van het geld. Elk model kan fouten maken."
        m[103702] = "Alternatieve aanbieder: DeepSeek V4.1 Flash of een ander beschikbaar model. Prijzen verschillen per host."
        m[103703] = "AI-aanbieder"
        m[103704] = "Hoog"
        m[103705] = "Laag"
        m[103706] = "Maximaal"
        m[103707] = "Gemiddeld"
        m[103708] = "Minimaal"
        m[103709] = "Aanbevolen"
        m[103710] = "Extra hoog"
        m[103711] = "Standaard van aanbieder"
        m[103712] = "Aanbevolen (%1\$s)"
        m[103713] = "Terugzetten naar aanbevolen"
        m[103714] = "Wordt per aanbieder en model apart opgeslagen als je op Toepassen tikt, en gebruikt voor elk AI-verzoek, ook voor controles en vragen. Verzoeken die al lopen, houden hun instelling."
        m[103715] = "Redeneerniveau"
        m[103716] = "Een lager niveau kan sneller en goedkoper zijn, maar kan fouten missen. Een hoger niveau kan langer duren en meer kosten; het garandeert geen juist antwoord."
        m[103717] = "API-sleutel tonen"
        m[103718] = "Over de app"
        m[103719] = "AI & beoordeling"
        m[103720] = "Weergave & taal"
        m[103721] = "API-kosten"
        m[103722] = "Gegevens & synchronisatie"
        m[103723] = "Profiel"
        m[103724] = "Lezen"
        m[103725] = "Gereedschap"
        m[103726] = "Schrijven"
        m[103727] = "Instellingen"
        m[103728] = "Aanbevolen gebruiken"
        m[103729] = "Je gegevens"
        m[103730] = "Je ge\u00efmporteerde pdf\u2019s, handschrift, aantekeningen en vragen blijven op dit apparaat. Als je een opgave laat controleren of een vraag stelt, stuurt de app afbeeldingen van de omkaderde opgave en de pagina, de context die je ervoor hebt gemarkeerd, je werkblad en de tekst van dat verzoek met je eigen API-sleutel rechtstreeks naar de aanbieder die je hebt gekozen. Er wordt niets automatisch verzonden en niets naar andere partijen. Als je OpenRouter kiest, stuurt OpenRouter je verzoek door naar de aanbieder die het model host."
        m[103731] = "Blad wissen"
        m[103732] = "Je handschrift en wiskundeobjecten op dit blad worden verwijderd. De pdf verandert niet."
        m[103733] = "Dit blad wissen?"
        m[103734] = "Gekopieerd"
        // 141 and 142 are separate entries: one is a button label and the other describes an empty
        // slot. They can be translated independently even where the words are close.
        m[103735] = "Leegmaken"
        m[103736] = "Leeg"
        m[103737] = "Laatst gekopieerd"
        m[103738] = "Vak %1\$d"
        m[103739] = "Klembord"
        m[103740] = "Kopi\u00ebren zet een selectie onder Laatst gekopieerd; de volgende kopie vervangt die. Een vak bewaart wat je erin opslaat tot je het hier leegmaakt. Om te plakken kies je Selecteren, tik je op het blad waar het moet komen en kies je wat je plakt, in dit blad of in elk ander blad of notitie."
        m[103741] = "%1\$s \u00b7 pagina %2\$s"
        m[103742] = "%1\$s \u00b7 pagina\u2019s %2\$s"
        m[103743] = "Kopi\u00ebren"
        m[103744] = "Verwijderen"
        m[103745] = "Dupliceren"
        m[103746] = "Tekenen met vinger toestaan"
        m[103747] = "Alleen stylus staat aan: met je vingers scroll en zoom je, maar schrijf je niet."
        // Four integers: the latest score and its maximum, then the best score and its maximum.
        // For example, 2, 3, 3, 3 gives "Laatste controle 2/3 · beste 3/3".
        m[103748] = "Laatste controle %1\$d/%2\$d \u00b7 beste %3\$d/%4\$d"
        m[103749] = "Je werk is nog niet opgeslagen: %1\$s"
        m[103750] = "Je werk kon nog niet worden opgeslagen."
        m[103751] = "Notities"
        m[103752] = "Je notities bij deze bladwijzer"
        m[103753] = "Vrij blad voor dit document. Omkader een opgave voor een blad dat gecontroleerd kan worden."
        m[103754] = "Met een papierformaat is het canvas een pagina op ware grootte: zo breed als het papier min 5 mm aan elke kant, naar beneden onbegrensd en zonder zoom, met streepjeslijnen waar een afgedrukte pagina eindigt. Nieuwe bladen beginnen op %1\$s (Instellingen > Lezen & focus)."
        m[103755] = "Eigen formaat \u00b7 %1\$s \u00d7 %2\$s mm"
        m[103756] = "Geen papier: zo breed als het paneel"
        m[103757] = "Het blad vult het hele paneel, zoals werkbladen v\u00f3\u00f3r de papierformaten."
        m[103758] = "Tik op het blad om te plakken"
        m[103759] = "Hier plakken"
        m[103760] = "Herstellen"
        m[103761] = "Het blad wordt vervangen door de versie die je bij je laatste controle hebt ingediend. Wijzigingen sindsdien gaan verloren."
        m[103762] = "Gecontroleerde versie herstellen?"
        m[103763] = "Opslaan in vak"
        // "Verwijderen" also appears in 144. The two ids stay separate so each place can change
        // its wording on its own.
        m[103764] = "Vrij"
        m[103765] = "Sleep rond wat je wilt selecteren"
        m[103766] = "Rechthoek"
        m[103767] = "Je uitwerkblad voor deze opgave"
        m[103768] = "Je uitwerkblad voor deze vraag"
        m[103769] = "Dit werkblad kon niet worden gelezen. Bewerken is gepauzeerd, zodat het niet wordt overschreven."
        // %% is the escape for a literal percent sign after formatting. For example, formatting
        // with 150 gives "150% · Passend in breedte". If this text were shown without passing
        // through the formatter, both percent signs would appear.
        m[103770] = "%1\$d%% \u00b7 Passend in breedte"
        // The part label is %s, not %d, so labels like "1.2" fit. 179 uses the same label type.
        m[103771] = "Het werkblad en de controles ervan worden verwijderd, en het gebied gaat op in deel %1\$s erboven."
        m[103772] = "Verwijderen"
        m[103773] = "Deel %1\$s verwijderen?"
        m[103774] = "Uitwerkingskader toevoegen"
        m[103775] = "Uitwerking afgedekt \u00b7 tik om te bekijken"
        m[103776] = "Uitwerking \u00b7 %1\$s"
        m[103777] = "Uit de bundel \u00b7 vergrendeld"
        m[103778] = "Uitwerking verbergen"
        m[103779] = "Uitwerking voor %1\$s. Houd ingedrukt om dit uitwerkingskader aan te passen of te verwijderen."
        m[103780] = "Uitwerking uit de bundel voor %1\$s. Dit kader is vergrendeld."
        m[103781] = "Je eigen gemarkeerde referentie-uitwerking"
        m[103782] = "Een uitwerking kan maximaal acht gebieden hebben. Pas eerst een bestaand gebied aan of verwijder het."
        m[103783] = "Uitwerkingskader verwijderen"
        m[103784] = "Uitwerking bekijken"
        m[103785] = "Uitwerking tonen"
        m[103786] = "Hiermee zie je het gekoppelde antwoord voor %1\$s, en dat kan de uitkomst of de methode verklappen. Probeer de opgave eerst zelf. Bij het openen wordt geen AI-verzoek gedaan en je cijfer verandert niet."
        m[103787] = "Uitwerking bekijken?"
        m[103788] = "Delen zoeken\u2026"
        m[103789] = "Elke lijn begint een nieuw deel (1.2, 1.3 \u2026). Sleep een lijn om hem te verplaatsen, tik in het kader of op + om er een toe te voegen, tik op \u2212 om er een te verwijderen."
        m[103790] = "Geen delen zoals (a), (b), (c) gevonden. Tik in het kader op de plek waar elk nieuw deel begint."
        m[103791] = "Begin van deel %1\$s verplaatsen"
        m[103792] = "Begin van deel %1\$s verwijderen"
        m[103793] = "Versleep de lijnen om de delen te bepalen"
        m[103794] = "Tik waar elk deel begint"
        m[103795] = "Afsluiten"
        m[103796] = "De nieuwe bundelbibliotheek wordt gestart. Studiegegevens van de vorige versie worden bij deze ingrijpende update verwijderd."
        m[103797] = "De nieuwe werkruimte wordt voorbereid"
        m[103798] = "Je opgeslagen profielen zijn beschermd. Probeer het opnieuw nadat het opslagprobleem is opgelost."
        m[103799] = "Profielen konden niet worden geopend"
        m[103800] = "Dagen met geregistreerde studietijd: %1\$d"
        m[103801] = "Totaal"
        m[103802] = "Gemiddeld per dag met geregistreerde tijd: %1\$s"
        // Same format as 212. Both join two strings with a middle dot, for example "a · b". They
        // are kept as separate ids so each can be retranslated on its own.
        m[103803] = "%1\$s \u00b7 %2\$s"
        m[103804] = "Gelezen secties: %1\$d van %2\$d"
        m[103805] = "Geen document gevonden."
        m[103806] = "%1\$s \u00b7 %2\$s"
        m[103807] = "Een document zoeken"
        m[103808] = "Alleen begonnen"
        // Mixes types: the first two arguments are strings and the last two are integers. The
        // order of s, s, d, d must match the values passed in.
        m[103809] = "%1\$s \u00b7 %2\$s \u00b7 gelezen secties: %3\$d \u00b7 opgeloste opgaven: %4\$d"
        m[103810] = "Eerder"
        m[103811] = "Tik op een dag om die te bekijken. Een lege dag is een rustdag, geen mislukking."
        m[103812] = "Later"
        m[103813] = "Minder"
        m[103814] = "Meer"
        m[103815] = "De tinten staan voor maximaal 15 minuten, maximaal 30, maximaal een uur, en een uur of meer. Een dag met alleen een controle of een gelezen sectie heeft de lichtste tint."
        m[103816] = "De tinten tellen de gelezen secties en opgeloste opgaven van die dag samen: 1 tot 2, 3 tot 5, 6 tot 9, en 10 of meer."
        m[103817] = "Studietijd"
        m[103818] = "Jouw jaar"
        m[103819] = "Verricht werk"
        m[103820] = "Tik op een staaf om die dag te bekijken. Een dag zonder staaf had geen geregistreerde activiteit; dat is geen mislukking."
        m[103821] = "Opgeloste opgaven per dag"
        m[103822] = "Staafdiagram van de opgeloste opgaven per dag in de afgelopen %1\$d dagen. Totaal %2\$d. Meeste op %3\$s: %4\$d."
        m[103823] = "Opgeloste opgaven per dag in de afgelopen %1\$d dagen: geen."
        m[103824] = "Studietijd per dag"
        m[103825] = "Staafdiagram van de studietijd per dag in de afgelopen %1\$d dagen. Totaal %2\$s. Meeste op %3\$s: %4\$s."
        m[103826] = "Studietijd per dag in de afgelopen %1\$d dagen: niets geregistreerd."
        // Arguments 1, 2 and 4 are strings and only argument 3 is an integer. This lets a
        // preformatted date and duration be passed alongside a count.
        m[103827] = "%1\$s: %2\$s studietijd \u00b7 %3\$d opgelost \u00b7 %4\$s"
        m[103828] = "Nog geen opgaven omkaderd"
        m[103829] = "%1\$d van %2\$d opgaven opgelost"
        m[103830] = "De kaders van dit document konden niet worden gelezen."
        m[103831] = "Er staan nog geen documenten in dit profiel."
        m[103832] = "Per document"
        // 239 to 242 are the duration forms: hours only, hours with minutes, minutes only, and a
        // fixed text under one minute. With 1 and 5 as arguments, 240 gives "1 u 5 min".
        m[103833] = "%1\$d u"
        m[103834] = "%1\$d u %2\$d min"
        m[103835] = "%1\$d min"
        m[103836] = "<1 min"
        m[103837] = "Er is nog niets geregistreerd. Studietijd wordt geteld zolang een document open is en je schrijft, scrolt of tikt; opgaven worden geteld zodra Euler ze heeft gecontroleerd."
        m[103838] = "De statistieken konden niet worden gelezen."
        m[103839] = "De statistieken konden niet worden gelezen: %1\$s"
        m[103840] = "Je documenten, werk en controles zijn niet gewijzigd."
        // The third argument is a percentage that the caller supplies as an integer, followed by a
        // literal "%" through %%. For example, 4, 5, 80 gives "(80%)".
        m[103841] = "Goed bij de eerste controle: %1\$d van %2\$d opgeloste opgaven (%3\$d%%)"
        // Five arguments in the order s, s, d, d, s. The two integers are the solved count and the
        // total.
        m[103842] = "%1\$s \u00b7 %2\$s \u00b7 %3\$d/%4\$d opgaven opgelost \u00b7 %5\$s"
        m[103843] = "Elk boek telt \u00e9\u00e9n keer mee in de map waarin het nu staat. Submappen worden apart vermeld. Lege mappen hebben geen studietotalen."
        m[103844] = "Per map"
        m[103845] = "Hoe de laatste controle van elke gecontroleerde opgave uitviel. Als je een opgave opnieuw controleert, wordt het resultaat vervangen."
        // The denominator 3 is fixed text, not an argument. Only the score is passed, for example
        // "2/3". The full-score wording in 255 also uses 3/3.
        m[103846] = "%1\$d/3"
        m[103847] = "Laatste controles"
        m[103848] = "Een sectie telt als gelezen zodra je haar markeert met Markeren als gelezen of afvinkt in Leesvoortgang; vink je haar weer uit, dan telt ze niet meer. Ze telt op de dag waarop ze is gemarkeerd. Alleen boeken met een inhoudsopgave hebben secties."
        m[103849] = "Een opgave is opgelost als de laatst opgeslagen controle de volle score heeft (3/3); een opgave met delen als elk deel die heeft. Ze telt \u00e9\u00e9n keer, hoe vaak je haar ook opnieuw controleert, en een latere controle met minder punten haalt haar er weer uit. Ze wordt geteld op de dag waarop ze in de huidige reeks voor het eerst de volle score haalde. Een week begint op de eerste dag van de week volgens je taalinstelling."
        m[103850] = "Een studiedag is een dag met studietijd, een controle, een opgeloste opgave of een sectie die als gelezen is gemarkeerd. Dagen op rij telt ze tot en met vandaag, en vandaag onderbreekt de reeks niet zolang de dag nog niet voorbij is. Een pauze kost niets: alle totalen blijven staan."
        m[103851] = "Studietijd telt zolang er een document voor je open is en je in de afgelopen 5 minuten het scherm hebt aangeraakt of met de stylus hebt geschreven. Die telt niet in de bibliotheek, in Instellingen, terwijl de app op de achtergrond draait of terwijl een ander venster de focus heeft. De tijd die je aan een document hebt besteed, blijft behouden als je het document verwijdert."
        m[103852] = "Zo wordt er geteld"
        m[103853] = "Alles wat je in dit profiel hebt gedaan, in elk boek, elke notitie en elke opname. Het wordt op dit apparaat berekend uit je eigen werk; er wordt niets verzonden, en een pauze kost je niets."
        m[103854] = "Overzicht van de bibliotheek"
        m[103855] = "In vergrendelde mappen"
        m[103856] = "Profiel: %1\$s"
        m[103857] = "Afgelopen 30 dagen"
        m[103858] = "Afgelopen 7 dagen"
        m[103859] = "%1\$s \u00b7 %2\$s lang"
        m[103860] = "Nog niet opgeloste opgaven: %1\$d"
        m[103861] = "Verwijderde documenten"
        m[103862] = "Uitgevoerde controles"
        m[103863] = "Opgeloste opgaven"
        m[103864] = "Studietijd"
        m[103865] = "%1\$d van %2\$d in totaal"
        m[103866] = "Studietijd wordt geregistreerd sinds %1\$s; eerdere tijd is niet bekend."
        m[103867] = "Er is nog geen studietijd geregistreerd."
        m[103868] = "Opgelost: %1\$d van %2\$d omkaderde opgaven"
        m[103869] = "Verst gevorderd"
        m[103870] = "Meeste tijd"
        m[103871] = "A\u2013Z"
        m[103872] = "Deze week"
        m[103873] = "Langste reeks"
        m[103874] = "Deze week gelezen secties"
        m[103875] = "Deze week opgelost"
        m[103876] = "Dagen op rij"
        m[103877] = "De geregistreerde studietijd is opgeslagen door een nieuwere versie van de app en is ongewijzigd gelaten. Werk de app bij om deze te zien."
        m[103878] = "De geregistreerde studietijd kon niet worden gelezen. Die is gelaten zoals hij is, en nieuwe studietijd wordt in het geheugen bewaard totdat het bestand weer leesbaar is."
        m[103879] = "Statistieken"
        m[103880] = "Vandaag"
        m[103881] = "Vorige week tot dezelfde dag: %1\$s"
        m[103882] = "Vorige week tot dezelfde dag: %1\$d"
        m[103883] = "Aantekenen"
        m[103884] = "Klaar met aantekenen"
        m[103885] = "Terug naar bibliotheek"
        m[103886] = "Terug naar pdf"
        m[103887] = "Dit document staat niet meer in je bibliotheek."
        m[103888] = "Het bestand van dit document ontbreekt. Importeer het opnieuw om het te lezen."
        m[103889] = "Focusmodus: alleen de pagina"
        m[103890] = "Focus verlaten"
        // 297 is the short page counter. 298 is the longer variant with the tap hint. Both take
        // two integers: the current page, then the total.
        m[103891] = "Pagina %1\$d / %2\$d"
        m[103892] = "Pagina %1\$d van %2\$d \u00b7 tik om naar een pagina te gaan"
        m[103893] = "Deze pdf kon niet worden geopend. Misschien is het bestand beschadigd."
        m[103894] = "Leesmodus"
        m[103895] = "Uit: het document en het werkblad worden getoond"
        m[103896] = "Aan: alleen het document wordt getoond"
        m[103897] = "Deze pdf hernoemen\u2026"
        // "Formaat wijzigen" is shared wording for the resize handle. 305 and 306 are its
        // horizontal and vertical drag hints.
        m[103898] = "Formaat wijzigen"
        m[103899] = "Sleep naar links of rechts om de lees- en schrijfvensters groter of kleiner te maken"
        m[103900] = "Sleep omhoog of omlaag om de lees- en schrijfvensters groter of kleiner te maken"
        m[103901] = "Google Drive-synchronisatie"
    }

    /**
     * Assigning by key replaces any earlier entry with the same id.
     */
    private fun s13(m: HashMap<Int, String>) {
        m[103902] = """Stoppen"""
        m[103903] = """Synchroniseren met Google Drive"""
        m[103904] = """Meldingen staan uit: een lange synchronisatie loopt door zonder de voortgang buiten de app te tonen."""
        m[103905] = """Aanzetten"""
        m[103906] = """Een deel toevoegen"""
        m[103907] = """Sleep een lijn om hem te verplaatsen · tik erin of op + om een deel toe te voegen · tik op − om er een te verwijderen"""
        m[103908] = """Het laatste deel verwijderen"""
        m[103909] = """Introductie opnieuw tonen"""
        // Raw strings take no backslash escapes, so ${'$'} is how a literal dollar gets into the
        // text. The result is a positional spec such as %1$s, which String.format fills by index.
        m[103910] = """Open er een uit de map %1${'$'}s, download er meer met %2${'$'}s, of voeg je eigen pdf’s, opnamen van colleges en notities toe."""
        m[103911] = """1. Open een boek"""
        m[103912] = """%1${'$'}s stuurt je blad en de opgave naar de AI-aanbieder die je hebt gekozen, en Euler beoordeelt het van 0 tot 3 en helpt je verder zonder het antwoord te verklappen. Stel een aanbieder en de sleutel in bij %2${'$'}s → %3${'$'}s."""
        m[103913] = """3. Laat het controleren"""
        m[103914] = """Tik in het boek op een opgave om eraan te werken: die staat bovenaan, uit de pagina geknipt, met je blad eronder. Schrijf daar je oplossing met een pen of je vinger."""
        m[103915] = """2. Werk aan een opgave"""
        m[103916] = """Volgende"""
        // Both arguments are integers, so step 2 of 3 renders as "Stap 2 van 3".
        m[103917] = """Stap %1${'$'}d van %2${'$'}d"""
        m[103918] = """Overslaan"""
        m[103919] = """Aan de slag"""
        m[103920] = """Je studieboeken, je handschrift en een geduldige tutor in één app. Drie stappen tot je eerste gecontroleerde opgave."""
        m[103921] = """Welkom bij Professor Euler"""
        m[103922] = """Automatisch"""
        m[103923] = """Telefoonpagina’s op een telefoon, tabletpagina’s op een tablet"""
        m[103924] = """De werkboeken van het curriculum hebben pagina’s voor een tablet en smalle pagina’s voor een telefoon; de opgaven zijn dezelfde. Een werkboek dat je al hebt, krijgt de andere pagina’s op de pagina van zijn cursus, en je werk gaat mee."""
        m[103925] = """Telefoonpagina’s"""
        m[103926] = """Smalle pagina’s in grote letters die op het scherm van een telefoon passen"""
        m[103927] = """Tabletpagina’s"""
        m[103928] = """Pagina’s op Letter-formaat, zoals het werkboek gedrukt is"""
        m[103929] = """Pagina’s van de curriculumwerkboeken"""
    }

    /**
     * The default lazy delegate is synchronized, so the map is filled once, on first read, even
     * with concurrent callers.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        val map = HashMap<Int, Map<String, String>>(132)
        addPluralStrings(map)
        map
    }

  // Dutch plural strings, keyed by plural resource id, with "one" and "other" forms.
  private fun addPluralStrings(m: HashMap<Int, Map<String, String>>) {
    // The "\$" stops Kotlin from reading "$d" as a string template, so the literal positional
    // specifier "%1$d" is kept in the text.
    m[200000] = mapOf("one" to "%1\$d document hersteld.","other" to "%1\$d documenten hersteld.")
    m[200001] = mapOf("one" to "%1\$d document met bijbehorend werk hersteld.","other" to "%1\$d documenten met bijbehorend werk hersteld.")
    // %2$s takes a string, not a number. Under Java formatting, a string given to a %d slot throws
    // IllegalFormatConversionException, so argument order matters.
    m[200002] = mapOf("one" to "Back-up opgeslagen: %1\$d document en al je werk (%2\$s). Bewaar hem op een veilige plek.","other" to "Back-up opgeslagen: %1\$d documenten en al je werk (%2\$s). Bewaar hem op een veilige plek.")
    m[200003] = mapOf("one" to "%1\$d document dat al in je bibliotheek stond, is ongewijzigd gelaten.","other" to "%1\$d documenten die al in je bibliotheek stonden, zijn ongewijzigd gelaten.")
    m[200004] = mapOf("one" to "Inhoud: %d item","other" to "Inhoud: %d items")
    m[200005] = mapOf("one" to "%d opgave uit het boek, genummerd zoals gedrukt","other" to "%d opgaven uit het boek, genummerd zoals gedrukt")
    m[200006] = mapOf("one" to "%d bladwijzer","other" to "%d bladwijzers")
    m[200007] = mapOf("one" to "Context voor %d opgave","other" to "Context voor %d opgaven")
    m[200008] = mapOf("one" to "%d opgave","other" to "%d opgaven")
    m[200009] = mapOf("one" to "%d vraag","other" to "%d vragen")
    m[200010] = mapOf("one" to "Antwoorden voor %d opgave, alleen gebruikt bij het controleren","other" to "Antwoorden voor %d opgaven, alleen gebruikt bij het controleren")
    // Both forms are identical, as in 200056. Both keys are still present, so a lookup for either
    // category finds an entry.
    m[200011] = mapOf("one" to "%d overgeslagen: al omkaderd","other" to "%d overgeslagen: al omkaderd")
    m[200012] = mapOf("one" to "%1\$d hokje","other" to "%1\$d hokjes")
    m[200013] = mapOf("one" to "%1\$d kolom","other" to "%1\$d kolommen")
    // Same text as 200013 but under its own id. Ids 200016, 200020, 200021 and 200022 likewise
    // repeat earlier texts, so each one can be changed without affecting the other.
    m[200014] = mapOf("one" to "%1\$d kolom","other" to "%1\$d kolommen")
    m[200015] = mapOf("one" to "%1\$d rij","other" to "%1\$d rijen")
    m[200016] = mapOf("one" to "%1\$d rij","other" to "%1\$d rijen")
    m[200017] = mapOf("one" to "%d wiskundeobject","other" to "%d wiskundeobjecten")
    m[200018] = mapOf("one" to "%d handgeschreven streep","other" to "%d handgeschreven strepen")
    m[200019] = mapOf("one" to "%1\$d eenheid","other" to "%1\$d eenheden")
    m[200020] = mapOf("one" to "%d bladwijzer","other" to "%d bladwijzers")
    m[200021] = mapOf("one" to "%d opgave","other" to "%d opgaven")
    m[200022] = mapOf("one" to "%d vraag","other" to "%d vragen")
    // Takes two positional arguments, %1$d then %2$d. The noun after %2$d is the word that changes
    // between the two forms.
    m[200023] = mapOf("one" to "%1\$d van %2\$d opgave opgelost","other" to "%1\$d van %2\$d opgaven opgelost")
    m[200024] = mapOf("one" to "Alle aanbieders: vandaag %1\$d verzoek","other" to "Alle aanbieders: vandaag %1\$d verzoeken")
    m[200025] = mapOf("one" to "De opgeslagen controles van %d opgave konden niet worden gelezen.","other" to "De opgeslagen controles van %d opgaven konden niet worden gelezen.")
    m[200026] = mapOf("one" to "%d audio-opname","other" to "%d audio-opnamen")
    m[200027] = mapOf("one" to "%d bundel","other" to "%d bundels")
    m[200028] = mapOf("one" to "%d notitie","other" to "%d notities")
    // Uses the typographic apostrophe ’ (U+2019), as do the other plurals here that end in ’s.
    m[200029] = mapOf("one" to "%d pdf","other" to "%d pdf’s")
    m[200030] = mapOf("one" to "%d opname","other" to "%d opnamen")
    m[200031] = mapOf("one" to "%d map","other" to "%d mappen")
    m[200032] = mapOf("one" to "Synchronisatie uitgeschakeld voor %1\$d document.","other" to "Synchronisatie uitgeschakeld voor %1\$d documenten.")
    m[200033] = mapOf("one" to "Synchronisatie ingeschakeld voor %1\$d document.","other" to "Synchronisatie ingeschakeld voor %1\$d documenten.")
    m[200034] = mapOf("one" to "%d video","other" to "%d video’s")
    m[200035] = mapOf("one" to "%d bestand stond al in je bibliotheek en is overgeslagen.","other" to "%d bestanden stonden al in je bibliotheek en zijn overgeslagen.")
    m[200036] = mapOf("one" to "%d bestand kon niet worden geïmporteerd:","other" to "%d bestanden konden niet worden geïmporteerd:")
    // %1$d is the file count, and both the noun and the verb agree with it. %2$d is a depth limit,
    // and "mapniveaus" stays plural in both forms.
    m[200037] = mapOf("one" to "%1\$d bestand ligt dieper dan %2\$d mapniveaus; het komt in de diepste map waarvoor nog ruimte is.","other" to "%1\$d bestanden liggen dieper dan %2\$d mapniveaus; ze komen in de diepste map waarvoor nog ruimte is.")
    m[200038] = mapOf("one" to "%d bestand geïmporteerd","other" to "%d bestanden geïmporteerd")
    m[200039] = mapOf("one" to "%d bestand is niet geïmporteerd omdat je bent gestopt.","other" to "%d bestanden zijn niet geïmporteerd omdat je bent gestopt.")
    m[200040] = mapOf("one" to "%d bestand heeft een boek vervangen dat al in je bibliotheek stond.","other" to "%d bestanden hebben boeken vervangen die al in je bibliotheek stonden.")
    m[200041] = mapOf("one" to "%d bestaand document in je bibliotheek is ter plekke bijgewerkt.","other" to "%d bestaande documenten in je bibliotheek zijn ter plekke bijgewerkt.")
    m[200042] = mapOf("one" to "%d boek teruggezet","other" to "%d boeken teruggezet")
    m[200043] = mapOf("one" to "%1\$d pagina","other" to "%1\$d pagina’s")
    m[200044] = mapOf("one" to "%d tijdstempel","other" to "%d tijdstempels")
    m[200045] = mapOf("one" to "%d nummer toegevoegd.","other" to "%d nummers toegevoegd.")
    m[200046] = mapOf("one" to "%d stond al in Muziek.","other" to "%d stonden al in Muziek.")
    m[200047] = mapOf("one" to "%d kon niet worden toegevoegd","other" to "%d konden niet worden toegevoegd")
    m[200048] = mapOf("one" to "%d afspeellijst","other" to "%d afspeellijsten")
    m[200049] = mapOf("one" to "%d nummer","other" to "%d nummers")
    m[200050] = mapOf("one" to "%d deel","other" to "%d delen")
    m[200051] = mapOf("one" to "%1\$d pagina geëxporteerd. Je vindt de pdf op de plek waar je hem hebt opgeslagen.","other" to "%1\$d pagina’s geëxporteerd. Je vindt de pdf op de plek waar je hem hebt opgeslagen.")
    // The "one" form drops %1$d and says "het document" instead, so the count appears only in the
    // "other" text.
    m[200052] = mapOf("one" to "Hiermee worden het document van het profiel, alles wat je erop hebt geschreven of getekend, de opgeslagen controles en gesprekken en de statistieken definitief van dit apparaat verwijderd.","other" to "Hiermee worden de %1\$d documenten van het profiel, alles wat je erop hebt geschreven of getekend, de opgeslagen controles en gesprekken en de statistieken definitief van dit apparaat verwijderd.")
    m[200053] = mapOf("one" to "%1\$d document","other" to "%1\$d documenten")
    m[200054] = mapOf("one" to "%1\$d opgave opgelost","other" to "%1\$d opgaven opgelost")
    m[200055] = mapOf("one" to "%1\$d resultaat","other" to "%1\$d resultaten")
    m[200056] = mapOf("one" to "Zoeken… %1\$d gevonden","other" to "Zoeken… %1\$d gevonden")
    // The "one" forms here and in the next entry have no placeholder, so the singular text never
    // shows the count. Only the "other" form prints it through %d.
    m[200057] = mapOf("one" to "Deel toevoegen","other" to "%d delen toevoegen")
    m[200058] = mapOf("one" to "Opgave maken","other" to "Maken met %d delen")
    m[200059] = mapOf("one" to "%d boek","other" to "%d boeken")
    m[200060] = mapOf("one" to "%1\$d controle","other" to "%1\$d controles")
    m[200061] = mapOf("one" to "%d opgeslagen controle","other" to "%d opgeslagen controles")
    m[200062] = mapOf("one" to "%d dag","other" to "%d dagen")
    m[200063] = mapOf("one" to "%d pdf-bronpagina","other" to "%d pdf-bronpagina’s")
    m[200064] = mapOf("one" to "De opgeslagen controles van %d opgave konden niet worden gelezen; die telt als niet opgelost.","other" to "De opgeslagen controles van %d opgaven konden niet worden gelezen; die tellen als niet opgelost.")
    m[200065] = mapOf("one" to "%d opgeloste opgave is gecontroleerd voordat controles met datum werden opgeslagen. Die telt mee in de totalen, maar op geen enkele dag.","other" to "%d opgeloste opgaven zijn gecontroleerd voordat controles met datum werden opgeslagen. Ze tellen mee in de totalen, maar op geen enkele dag.")
  }

  /**
   * String arrays keyed by array resource id, built on first access.
   */
  val arrays: Map<Int, Array<String>> by lazy {
    // The map is built once, on first read. Kotlin's default lazy is synchronized, so concurrent
    // first reads share a single map.
    val map = HashMap<Int, Array<String>>()
    addColorNames(map)
    map
  }

  private fun addColorNames(m: HashMap<Int, Array<String>>) {
    // Eight names in a fixed order. A position in this array selects a name, so reordering changes
    // the name returned for every index.
    m[300000] = arrayOf("Indigo","Groen","Amber","Roze","Violet","Cyaan","Rood","Blauw")
  }
}
