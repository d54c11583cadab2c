package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

/**
 * Holds the German texts keyed by numeric id. The class has no fields and its only function is
 * private, so the map is filled only from inside this class.
 */
@StabilityInferred(parameters = 1)
class Resources_de {

    // Adds the German string entries from 102100 to 102399 to the given map.
    private fun fillGermanStrings1(map: HashMap<Int, String>) {

        // put replaces any earlier value under the same key, so a repeated id would silently keep
        // only the later text. Each id from 102100 to 102399 is used exactly once here.
        map.apply {
            put(102100, "Alle Arbeitshefte sind heruntergeladen und aktuell.")
            put(102101, "Zur\u00fcck")
            put(102102, "Kurze Biografie")
            put(102103, "Wichtigste Beitr\u00e4ge zur Mathematik")
            // The date arrives through %1$s as a finished string. This entry does no date
            // formatting of its own.
            put(102104, "Erhalten am %1\$s")
            put(102105, "Die eigene Karte von Professor Euler ver\u00e4ndert sich mit jedem Erfolg auf dem Weg zu Professor Euler.")
            put(102106, "Alle (%1\$d)")
            put(102107, "Gesammelt (%1\$d)")
            put(102108, "Lorbeerkranz (%1\$d)")
            // These thresholds and material names must stay in step with the short list under
            // 102128 and the single names under 102120 to 102127. Nothing ties them together but
            // the text itself.
            put(
                102109,
                "Erreiche 15% (Stroh), 30% (Heu), 45% (Holz), 50% (Rubin), 55% (Bronze), 70% (Silber), 85% (Gold) oder 100% (Platin) der Kurspunkte \u00fcber alle Arbeitshefte hinweg."
            )
            put(102110, "Gesperrt")
            // In Kotlin source, \$ keeps the dollar sign out of string templates, so the stored
            // text holds the Formatter specifier %1$d. After formatting, %% yields one percent
            // sign, so 50 and "Analysis" give "Erreiche 50% für Analysis".
            put(102111, "Erreiche %1\$d%% für %2\$s")
            put(102112, "Sammlung ansehen")
            put(102113, "Kurs \u00f6ffnen")
            // The conversions fix the argument types. %1$s and %2$s accept any value, but %3$d
            // needs an integer, and a floating value there makes formatting throw. With "120",
            // "240" and 50 the text is "120 / 240 Punkte (50%)".
            put(102114, "%1\$s / %2\$s Punkte (%3\$d%%)")
            put(102115, "%1\$d%% der Kurspunkte")
            put(102116, "Tippen f\u00fcr Biografie und Beitr\u00e4ge")
            put(102117, "%1\$d von %2\$d Kursen gesammelt")
            put(102118, "Kurskarten (%1\$d)")
            put(102119, "Kartensets (%1\$d)")
            put(102120, "Bronze")
            put(102121, "Gold")
            put(102122, "Heu")
            put(102123, "Platin")
            put(102124, "Rubin")
            put(102125, "Silber")
            put(102126, "Stroh")
            put(102127, "Holz")
            put(102128, "15% Stroh \u00b7 30% Heu \u00b7 45% Holz \u00b7 50% Rubin \u00b7 55% Bronze \u00b7 70% Silber \u00b7 85% Gold \u00b7 100% Platin")
            put(102129, "Sammelkarten")
            put(102130, "Warum %1\$s f\u00fcr %2\$s steht")
            put(102131, "%1\$d von %2\$d Arbeitsheften installiert")
            put(
                102132,
                "Installiere alle Arbeitshefte nach Erscheinen, um diese Karte freizuschalten"
            )
            put(102133, "Nur die Mathematik")
            put(102134, "Erfolg freigeschaltet!")
            put(102135, "Sammelkarte freigeschaltet!")
            put(102136, "Sammelkarte aufgewertet!")
            put(102137, "%1\$d von %2\$d")
            put(102138, "Alle einsammeln")
            put(102139, "Professor Eulers Lorbeerkranz verdient!")
            put(102140, "Professor Eulers Lorbeerkranz verbessert!")
            put(102141, "Lorbeerkranz verdient!")
            put(102142, "Lorbeerkranz verbessert!")
            put(102143, "N\u00e4chste Belohnung")
            put(102144, "Wunderbar!")
            put(102145, "Neuer Abschnitt aus Eulers Leben freigeschaltet")
            put(102146, "Schritt %1\$d von %2\$d auf der Karte von Professor Euler")
            put(102147, "Kartenset freigeschaltet!")
            put(102148, "Kartenset aufgewertet!")
            put(102149, "Ver\u00f6ffentlichte Arbeitshefte: %1\$d \u00b7 gepr\u00fcft um %2\$s")
            put(102150, "Nach neuen Arbeitsheften suchen")
            put(
                102151,
                "Nach neuen Arbeitsheften konnte nicht gesucht werden: Es gibt keine Verbindung zur Bibliothek. Die App versucht es von selbst erneut."
            )
            put(102152, "Suche nach neuen Arbeitsheften \u2026")
            put(
                102153,
                "Nach neuen Arbeitsheften konnte nicht gesucht werden: Die Bibliothek antwortete mit Fehler %1\$d. Die App versucht es von selbst erneut."
            )
            put(
                102154,
                "Diese Version der App kann die neue Liste der Arbeitshefte nicht lesen. Aktualisiere Professor Euler."
            )
            put(102155, "%1\$d Kurse · %2\$d jetzt verf\u00fcgbar")
            put(102156, "Bereitet vor auf: %1\$s")
            put(102157, "Mein Ziel")
            put(102158, "F\u00fchrt zu")
            put(102159, "Kein vorheriger Kurs")
            put(102160, "Setzt voraus")
            put(102161, "Hier starten")
            put(102162, "Alle Gebiete")
            put(102163, "Alle Stufen")
            put(102164, "Kein Kurs passt zu diesen Filtern.")
            put(102165, "Angezeigte Kurse: %1\$d")
            put(102166, "Leichteste zuerst")
            put(102167, "Nach Stufe")
            put(102168, "Schwierigkeit")
            // The upper bound 99 is fixed in the text. It matches the 1 to 99 scale stated under
            // 102218 and 102353.
            put(102169, "Schwierigkeit %1\$d von 99")
            put(102170, "Abstraktion")
            put(102171, "Wie weit seine Objekte von konkreten Zahlen und Figuren entfernt sind.")
            put(102172, "Vorwissen")
            put(102173, "Wie viel fr\u00fchere Mathematik du parat haben musst.")
            put(102174, "Neue Ideen")
            put(102175, "Wie viele neue und ungewohnte Ideen er mitbringt.")
            put(102176, "Beweis")
            put(102177, "Wie viel er dich beweisen l\u00e4sst und wie schwer diese Beweise sind.")
            put(102178, "Technik")
            put(102179, "Wie lang und verwickelt seine Rechnungen und Absch\u00e4tzungen sind.")
            put(
                102180,
                "%1\$s konnte nicht heruntergeladen werden. Pr\u00fcfe die Verbindung und versuche es erneut."
            )
            put(102181, "%1\$s wird heruntergeladen: %2\$s von %3\$s")
            put(102182, "%1\$s · Runde %2\$d")
            put(102183, "F\u00e4llige Wiederholungen")
            put(102184, "Kurspr\u00fcfung %1\$d")
            put(102185, "Bestanden")
            put(102186, "Gepr\u00fcfte Fragen: %1\$d von %2\$d")
            put(102187, "Qualifikationspr\u00fcfungen f\u00fcr die Promotion")
            put(102188, "Staatliche Kursabschlusspr\u00fcfungen der USA")
            put(102189, "Staatliche Tests der USA, Klasse 6\u20138")
            put(102190, "Universit\u00e4tspr\u00fcfungen")
            put(102191, "Kurspr\u00fcfungen")
            // %2$s takes any value, while %1$d and %3$d need integers. For example, 4, "2" and 3
            // give "Aufgabe 4: 2 von 3 Punkten".
            put(102192, "Aufgabe %1\$d: %2\$s von %3\$d Punkten")
            put(102193, "Algebra und Zahlentheorie")
            put(102194, "Analysis")
            put(102195, "Angewandte und numerische Mathematik")
            put(102196, "Zahlen und Arithmetik")
            put(102197, "Diskrete Mathematik und Informatik")
            put(102198, "Probleml\u00f6sen und Geschichte")
            put(102199, "Geometrie und Topologie")
            put(102200, "Beweise, Logik und Mengen")
            put(102201, "Wahrscheinlichkeit und Statistik")
            put(102202, "Ich habe diese Einheit abgeschlossen")
            put(
                102203,
                "Die Punkte eines Themas sind die seiner Aufgaben. Eine Einheit rechnet die Runden ihrer Einheitswiederholung hinzu, ein Kurs seine Kurspr\u00fcfungen. Der Anteil der Punkte eines Kurses, den du erreicht hast, bestimmt seine Sammelkarte, von Stroh bei 15 % bis Platin bei 100 %, sobald alle Arbeitshefte des Kurses auf diesem Ger\u00e4t sind. Ab Rubin bei 50 % braucht es KI-Pr\u00fcfungen, weil deine eigenen Bewertungen knapp die H\u00e4lfte geben."
            )
            put(102204, "Wo Punkte z\u00e4hlen")
            put(
                102205,
                "Jede Aufgabe hat eine Schwierigkeit innerhalb ihres Themas, und die Aufgaben eines Themas stehen in dieser Reihenfolge. 1 bis 3 bleiben nah an den Musterbeispielen, 4 bis 6 sind Routinearbeit mit Erschwernissen, 7 bis 10 sind Pr\u00fcfungsniveau, bis zur schwersten typischen Pr\u00fcfungsfrage."
            )
            put(102206, "Schwierigkeit von 1 bis 10")
            put(
                102207,
                "Beherrschen sagt dir, dass du weitergehen kannst. Punkte zeigen, wie viele der Aufgaben du gel\u00f6st hast. Beides wird getrennt gez\u00e4hlt."
            )
            // The tier percentages and gem counts repeat the names under 102236 to 102240 and the
            // 50 % to 100 % range under 102228. A changed tier has to be edited in all of them.
            put(
                102208,
                "Unabh\u00e4ngig von Punkten und Kartenmaterialien verleiht das Meistern der Themen eines Kurses durch seine Meisterungsaufgaben einen klassischen r\u00f6mischen Lorbeerkranz auf dem Portr\u00e4t \u2013 von 50 % (Bronzelorbeer) \u00fcber 65 % (Bronzelorbeer (3 Edelsteine)), 80 % (Silberlorbeer (6 Edelsteine)) und 90 % (Goldlorbeer (10 Edelsteine)) bis 100 % (Transzendenter Kristalllorbeer (12 Edelsteine)), wobei alle bisherigen Edelsteine erhalten bleiben und alle 12 Steine des Choschen vervollst\u00e4ndigt werden. Professor Eulers eigene Karte tr\u00e4gt dieselben f\u00fcnf Stufen von 1.250 bis 2.500 gemeisterten Themen (rund 30 Kurse vom Bachelor bis zum Master)."
            )
            // 102209 and 102241 share the same text, as do 102223 and 102378, and 102298 and
            // 102334. They remain separate entries, so editing one leaves the other unchanged.
            put(102209, "Meisterschafts-Lorbeerkranz")
            put(
                102210,
                "Der Buchstabe ist der Typ der Aufgabe; die Buchstaben sind die der Aufgabentypen des Themas. Die Balken und die Zahl sind ihre Schwierigkeit. \u25ce kennzeichnet eine Aufgabe, die ihren Typ mit voller Punktzahl beherrschen l\u00e4sst, ein Haken, dass der Typ schon beherrscht ist. In einer Einheitswiederholung oder Kurspr\u00fcfung nennt eine Aufgabe das Thema, das sie \u00fcbt."
            )
            put(102211, "Die Zeichen an einer Aufgabe")
            put(
                102212,
                "Ein Thema hat mehrere Aufgabentypen, jeder mit seinem Musterbeispiel. Das Thema ist beherrscht, sobald du von jedem Typ eine Aufgabe auf Pr\u00fcfungsniveau mit voller Punktzahl (3 von 3) gel\u00f6st hast. Pr\u00fcfungsniveau ist Schwierigkeit 7 oder mehr; hat ein Typ keine so schwere Aufgabe, z\u00e4hlt seine schwerste. Du musst nicht alle Aufgaben l\u00f6sen."
            )
            put(102213, "Ein Thema beherrschen")
            put(
                102214,
                "Die App schl\u00e4gt die leichteste offene Aufgabe eines Typs vor, den du noch nicht beherrschst, und nie eine leichtere, als du von diesem Typ schon gel\u00f6st hast. Du kannst jederzeit eine andere w\u00e4hlen."
            )
            put(102215, "Die n\u00e4chste Aufgabe")
            put(
                102216,
                "Eine mit voller Punktzahl gel\u00f6ste Aufgabe gibt so viele Punkte wie ihre Schwierigkeit, 1 bis 10. Von einer KI gepr\u00fcft (der KI der App oder deiner eigenen KI-App): alle. Selbst bewertet: knapp die H\u00e4lfte. Weniger als die volle Punktzahl gibt noch keine Punkte; du kannst beliebig oft erneut pr\u00fcfen. Jede Aufgabe z\u00e4hlt einmal, mit ihrem besten Ergebnis."
            )
            put(102217, "Punkte")
            put(
                102218,
                "Jede Karte geh\u00f6rt je nach offizieller Kursschwierigkeit (1\u201399) zu einer von acht Wertklassen: Gew\u00f6hnlich, Ungew\u00f6hnlich, Selten, Heroisch, Episch, Legend\u00e4r, Mythisch und Transzendent."
            )
            put(102219, "Wertklassen der Karten")
            // The review rounds at 1, 3, 7, 14 and 30 days and the 70 % pass mark are plain text,
            // not parameters. 102264 repeats the 70 %.
            put(
                102220,
                "Wenn jedes Thema einer Einheit beherrscht ist oder du sagst, dass du die Einheit abgeschlossen hast, beginnt ihre Einheitswiederholung: f\u00fcnf Runden, f\u00e4llig 1, 3, 7, 14 und 30 Tage sp\u00e4ter, eine nach der anderen. Eine Kurspr\u00fcfung ist bestanden, sobald Aufgaben im Wert von 70 % ihrer Punkte mit voller Punktzahl gel\u00f6st sind."
            )
            put(102221, "Einheitswiederholungen und Kurspr\u00fcfungen")
            // The 50 % Rubin floor and the rule that the set card takes the lowest tier of its
            // courses recur under 102374, 102375 and 102376. Changing one means changing the
            // others.
            put(
                102222,
                "Fertige Pfade, Karrierepfade und kuratierte mathematische Kombinationen bilden sammelbare Kartensets. Jeder Kurs eines Sets muss mindestens 50%% (Rubin) erreichen; die Setkarte erh\u00e4lt die niedrigste Stufe ihrer Kurse und schaltet ein eigenes Bild und einen inspirierenden Begleittext frei."
            )
            put(102223, "Kartensets")
            put(102224, "So funktionieren Beherrschen und Punkte")
            put(102225, "Beherrscht mit voller Punktzahl in Aufgabe %1\$s")
            put(102226, "Automatisch (%1\$s)")
            put(102227, "Lorbeerkr\u00e4nze: %1\$d")
            put(
                102228,
                "Unabh\u00e4ngig von Punkten durch das Meistern der Themen dieses Kurses verdient (50 % bis 100 %)."
            )
            // Both counts go through %s and the share through %d. For example, "1.250", "2.500"
            // and 50 give "1.250 / 2.500 Themen gemeistert (50%)".
            put(102229, "%1\$s / %2\$s Themen gemeistert (%3\$d%%)")
            put(102230, "%1\$d%% · %2\$s (%3\$s Themen)")
            put(102231, "Meisterschaft: %1\$s / %2\$s Themen (%3\$d%%)")
            // The literal tilde stands before the course count. For example, "2.500" and 30 give
            // "Meistere 2.500 Themen (~30 Kurse, BSc bis MSc) für 100% Meisterschaft."
            put(
                102232,
                "Meistere %1\$s Themen (~%2\$d Kurse, BSc bis MSc) f\u00fcr 100%% Meisterschaft."
            )
            put(102233, "Professor Eulers Lorbeerkranz")
            put(102234, "Kein Lorbeerkranz")
            put(102235, "Meisterschafts-Lorbeerkranz (unabh\u00e4ngig von Schritten)")
            put(102236, "Goldlorbeer (10 Edelsteine)")
            put(102237, "Silberlorbeer (6 Edelsteine)")
            put(102238, "Kristalllorbeer (12 Edelsteine)")
            put(102239, "Bronzelorbeer")
            put(102240, "Bronzelorbeer (3 Edelsteine)")
            put(102241, "Meisterschafts-Lorbeerkranz")
            put(102242, "Mittelstufe")
            put(102243, "Oberstufe")
            put(102244, "Bachelor")
            put(102245, "Master")
            put(102246, "Details")
            put(102247, "Ganze Karte anzeigen")
            put(102248, "Kurskarte auf dem ganzen Bildschirm")
            put(102249, "Ziel")
            put(102250, "Was der Baum zeigt")
            put(102251, "Der farbige Rand einer Kachel zeigt das Gebiet des Kurses:")
            put(
                102252,
                "Eine Linie f\u00fchrt von einem Kurs hinunter zu einem Kurs, der auf ihm aufbaut. Tippe auf einen Kurs, um hervorzuheben, worauf er aufbaut und wohin er f\u00fchrt. Eine blasse Kachel ist ein Kurs, der noch kommt."
            )
            put(
                102253,
                "Die Zahl ist die Schwierigkeit von 1 bis 99; ihre Farbe reicht von leicht bis schwer. Der Ring um sie f\u00fcllt sich, je mehr Themen des Kurses du beherrschst."
            )
            put(102254, "Wo ich bin")
            put(102255, "Ganzes Curriculum")
            put(102256, "Kurskarte")
            put(102257, "Sein Baum")
            put(102258, "Baum von %1\$s")
            put(102259, "Vergr\u00f6\u00dfern")
            put(102260, "Verkleinern")
            put(
                102261,
                "Durch eine KI-Pr\u00fcfung bewertete Aufgaben (der App oder deiner eigenen KI-App)"
            )
            put(102262, "Gel\u00f6ste Aufgaben der Schwierigkeit 10")
            put(102263, "Gel\u00f6ste Aufgaben der Schwierigkeit 7 oder mehr")
            put(102264, "Bestandene Kurspr\u00fcfungen (70\u00a0% ihrer Punkte)")
            put(102265, "Stunden Lernzeit im Curriculum")
            put(102266, "Wiederholungsrunden mit voller Punktzahl bei jeder Aufgabe")
            put(
                102267,
                "Punkte (eine mit voller Punktzahl gel\u00f6ste Aufgabe z\u00e4hlt so viel wie ihre Schwierigkeit)"
            )
            put(102268, "Erledigte Wiederholungsrunden")
            put(102269, "Mit voller Punktzahl gel\u00f6ste Aufgaben")
            put(102270, "Beherrschte Themen")
            put(102271, "Abgeschlossene Einheiten")
            put(102272, "Angewandt")
            put(102273, "Standardmodus")
            put(102274, "Methode")
            put(102275, "Theorie")
            put(102276, "Reine Mathematik")
            put(102277, "Statistik")
            put(102278, "Kurs hinzuf\u00fcgen")
            put(102279, "Kurs als gelernt markieren")
            put(102280, "Ziel hinzuf\u00fcgen")
            put(
                102281,
                "%1\$s baut nicht auf deinem Startkurs auf: Der Lernweg enth\u00e4lt auch die daf\u00fcr n\u00f6tigen Kurse, die dein Startkurs nicht abdeckt."
            )
            // The positional indexes let the German sentence put the second argument first and use
            // the first one twice. With "A" and "B" it reads "B baut auf A auf, deshalb kann A
            // nicht später kommen."
            put(102282, "%2\$s baut auf %1\$s auf, deshalb kann %1\$s nicht sp\u00e4ter kommen.")
            put(102283, "%1\$s baut auf %2\$s auf und kann deshalb nicht fr\u00fcher kommen.")
            put(102284, "Kurse: %1\$d · bis %2\$s")
            put(
                102285,
                "Ein Berufsweg enth\u00e4lt nur die Mathematik, die dieser Beruf braucht, ab der 6. Klasse. Ein Studium oder eine Ausbildung daf\u00fcr verlangt viel mehr, das dieses Curriculum nicht lehrt: das Fach selbst, Programmieren, Labor- oder Feldarbeit und praktische Erfahrung."
            )
            put(102286, "Lernweg \u00e4ndern")
            put(102287, "Lernweg w\u00e4hlen")
            put(102288, "Lernweg entfernen")
            put(102289, "Baut auf %1\$s auf, der sp\u00e4ter kommt")
            put(102290, "Kurse auf dem Lernweg: %1\$d")
            put(102291, "Aktueller Stand")
            put(102292, "Aktueller Kurs: %1\$s")
            put(102293, "Automatisch")
            // This states the same relation with the indexes in order. With "B" and "A" it reads
            // "B baut auf A auf und kann deshalb nicht früher kommen."
            put(102294, "Folgt deinem n\u00e4chsten offenen Kurs")
            put(102295, "Gerade hier")
            put(
                102296,
                "Wenn nicht der ganze Pfad angezeigt wird, beginnt die Liste bei diesem Kurs statt ganz am Anfang."
            )
            put(102297, "Mein Lernweg")
            put(102298, "Dein Lernweg")
            put(102299, "Schon gelernt")
            put(102300, "Ab %1\$s")
            put(102301, "Ganz von vorn")
            put(102302, "Ziele")
            put(102303, "Eigene")
            put(102304, "Schwierigkeit")
            put(102305, "Empfohlen")
            put(102306, "Nach unten")
            put(102307, "Nach oben")
            put(102308, "Name")
            put(102309, "Als N\u00e4chstes auf deinem Lernweg")
            put(
                102310,
                "W\u00e4hle, wo du beginnst und wohin du willst. Professor Euler verbindet alle Kurse, die du dazwischen brauchst."
            )
            put(102311, "Kurse in deiner Reihenfolge")
            put(102312, "Aufsteigende Schwierigkeit unter Beachtung der Voraussetzungen")
            put(
                102313,
                "Zieh einen Kurs an seinem Griff dorthin, wo du ihn haben willst. Die Kurse, die deine Ziele brauchen, kommen von selbst dazu."
            )
            put(102314, "In deiner eigenen Reihenfolge")
            put(102315, "Empfohlene Lernreihenfolge")
            put(102316, "Empfohlene Reihenfolge")
            put(102317, "Abgeschlossene Kurse: %1\$d von %2\$d")
            put(102318, "In Reihenfolge bringen")
            put(
                102319,
                "\u201e%1\$s\u201c wird auf allen deinen Ger\u00e4ten entfernt. Deine Arbeit und Bewertungen in den Arbeitsheften bleiben."
            )
            put(102320, "Diesen Lernweg entfernen?")
            put(102321, "Reihenfolge \u00e4ndern")
            put(102322, "Fertig")
            put(
                102323,
                "Zieh einen Kurs an seinem Griff oder verschieb ihn mit den Pfeilen. Ein Kurs kommt nie vor einen Kurs, auf dem er aufbaut."
            )
            put(102324, "Diesen Lernweg nehmen")
            put(102325, "Als neuen Lernweg speichern")
            put(102326, "Ganzen Lernweg anzeigen")
            put(102327, "Ganzen Pfad anzeigen")
            put(102328, "Start")
            put(
                102329,
                "Der erste Kurs, den du belegen willst. Alles, worauf er aufbaut, gilt als bekannt."
            )
            put(102330, "Berufe")
            put(102331, "Eigener Lernweg")
            put(102332, "Fertige Lernpfade")
            put(102333, "Vom Lernweg nehmen")
            put(102334, "Dein Lernweg")
            put(102335, "Neuer Lernweg")
            put(102336, "Kurs w\u00e4hlen")
            put(102337, "Beherrschte Themen: %1\$d von %2\$d")
            put(
                102338,
                "Beweise machen voraussichtlich etwa %1\$d%% der Aufgaben dieses Kurses aus; seine Arbeitshefte sind noch nicht geschrieben."
            )
            put(
                102339,
                "Beweise machen %1\$d%% der Aufgaben dieses Kurses aus, gez\u00e4hlt in seinen Arbeitsheften."
            )
            put(102340, "Einige Beweise")
            put(102341, "Besonders gepr\u00fcft")
            put(
                102342,
                "Diese Arbeitsbuch-Ausgabe \u2013 in genau dieser Sprache und diesem Seitenformat (Tablet oder Smartphone) \u2013 wurde besonders auf mathematische Korrektheit, Klarheit und Layout gepr\u00fcft."
            )
            put(102343, "Besonders gepr\u00fcfte Ausgabe")
            put(102344, "Alle Klassen")
            put(102345, "Gew\u00f6hnlich")
            put(102346, "Episch")
            put(102347, "Heroisch")
            put(102348, "Legend\u00e4r")
            put(102349, "Mythisch")
            put(102350, "Selten")
            put(102351, "Transzendent")
            put(102352, "Ungew\u00f6hnlich")
            put(
                102353,
                "Jeder Kurs hat einen offiziellen Schwierigkeitsgrad von 1 bis 99. Er bewertet die Mathematik selbst, nie das Alter, in dem ein Kurs \u00fcblicherweise belegt wird; deshalb ist Klasse 6 der leichteste Kurs, und die schwersten Kurse auf Masterniveau liegen nahe bei 99. Jeder Kurs wurde dreimal unabh\u00e4ngig anhand seines vollst\u00e4ndigen Lehrplans eingestuft, jedes Mal nach demselben Bewertungsschema: in f\u00fcnf Dimensionen und insgesamt. Der Schwierigkeitsgrad ist der mittlere der drei Werte. Ein Kurs, der nur einen Teil dessen anwendet, worauf er aufbaut, kann niedriger eingestuft sein als dieser; dein Lernweg setzt ihn trotzdem nie davor."
            )
            put(
                102354,
                "Jeder Kurs hat einen Standardmodus: Methode vermittelt Verfahren und Rechnungen, Angewandt Modellierung und Dateninterpretation, und \u220e Theorie Definitionen, S\u00e4tze und Beweise."
            )
            put(
                102355,
                "\u220e \u201eBeweisorientiert\u201c hei\u00dft, dass mindestens 30%% der Aufgaben einen Beweis verlangen; \u201eEinige Beweise\u201c hei\u00dft mindestens 10%%. Wo die Arbeitshefte eines Kurses geschrieben sind, wird der Anteil in ihnen gez\u00e4hlt; f\u00fcr die anderen Kurse wird er aus dem Lehrplan gesch\u00e4tzt."
            )
            put(102356, "So werden Kurse eingestuft")
            put(102357, "Doch nicht abgeschlossen: Wiederholungen stoppen")
            put(102358, "Runde %1\$d")
            put(102359, "Erledigt")
            put(102360, "Jetzt f\u00e4llig")
            put(102361, "Nach der Einheit")
            put(102362, "F\u00e4llig am %1\$s")
            put(102363, "Kurse suchen")
            put(102364, "Kurse, Arbeitshefte, Einheiten und Themen suchen")
            put(
                102365,
                "Die besten %1\$d von %2\$d werden angezeigt. Gib ein weiteres Wort ein, um sie einzugrenzen."
            )
            put(
                102366,
                "Nichts gefunden f\u00fcr \u201e%1\$s\u201c. Versuche es mit weniger oder anderen W\u00f6rtern."
            )
            put(102367, "Themen")
            put(102368, "Karrierepfade")
            put(102369, "Mathematische Sets")
            put(102370, "Fertige Pfade")
            put(102371, "%1\$d / %2\$d Kurse \u2265 50%%")
            put(102372, "Kurse in diesem Set (%1\$d)")
            put(102373, "Was diese Formel bedeutet")
            put(
                102374,
                "Erreiche in jedem Kurs eines Sets mindestens 50%% (Rubin) \u2013 die niedrigste Kursstufe bestimmt das Material der Setkarte."
            )
            put(
                102375,
                "Erreiche in allen %1\$d Kursen dieses Sets mindestens 50%% (Rubin), um den sammelbaren mathematischen Begleittext freizuschalten."
            )
            put(
                102376,
                "Jeder Kurs dieses Sets muss mindestens 50%% (Rubin) erreichen; das Material der Setkarte entspricht stets dem niedrigsten Kurs im Set."
            )
            put(102377, "%1\$d von %2\$d Sets gesammelt")
            put(102378, "Kartensets")
            put(102379, "Auf der Karte zeigen")
            put(102380, "Bachelor-Grundlagen")
            put(102381, "Bachelor, fortgeschritten")
            put(102382, "Master, fortgeschritten")
            put(102383, "Master-Grundlagen")
            put(102384, "Verf\u00fcgbar")
            put(102385, "Abgeschlossen")
            put(102386, "Teilweise verf\u00fcgbar")
            put(102387, "Demn\u00e4chst")
            put(102388, "Begonnen")
            put(102389, "Anwendungsorientiert")
            put(102390, "Rechenorientiert")
            put(102391, "Beweisorientiert")
            put(
                102392,
                "Von Klasse 6 bis zum Master in Mathematik, geschrieben f\u00fcr Professor Euler: alle Kurse, wie sie aufeinander aufbauen, und dein Lernweg durch sie."
            )
            put(102393, "Curriculum")
            put(102394, "Professor-Euler-Curriculum")
            // The count of 20 tasks is written into the sentence, not passed in as an argument.
            put(
                102395,
                "Du musst nicht alle 20 Aufgaben l\u00f6sen: L\u00f6se je eine Aufgabe jedes Typs auf Pr\u00fcfungsniveau mit voller Punktzahl, und das Thema ist beherrscht."
            )
            put(102396, "Musterbeispiel")
            put(102397, "Aufgaben und ihre Punkte")
            put(
                102398,
                "Die kleine Zahl ist die Schwierigkeit der Aufgabe und zugleich ihre Punkte. Gr\u00fcn: mit voller Punktzahl gel\u00f6st (gelber Punkt: selbst bewertet, knapp die H\u00e4lfte der Punkte). Gelb-orange: gepr\u00fcft, noch nicht volle Punktzahl. Tippe auf eine Aufgabe, um sie zu \u00f6ffnen."
            )
            put(102399, "Beherrscht")

        }
    }
}  // class Resources_de
