package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

@Suppress("ClassName")
@StabilityInferred(parameters = 1)
class Resources_pl {

    private fun HashMap<Int, String>.addPolishStrings3() {
        put(101500, "Twoje kolory")
        put(101501, "Twój kolor %1\$d")
        put(101502, "Wybierz kolor")
        put(101503, "Użyj")
        put(101504, "Cały okrąg wokół igły")
        put(101505, "Odłóż cyrkiel")
        put(
            101506,
            "Dotknij miejsca, w którym ma stanąć igła cyrkla, lub przeciągnij stamtąd, aby rozewrzeć cyrkiel.",
        )
        put(
            101507,
            "Rysuj wokół igły, aby zakreślić łuk. Dotknij gdzie indziej, aby przestawić igłę; przeciągnij od igły, aby rozewrzeć cyrkiel.",
        )
        put(101508, "O 1 mm więcej")
        put(101509, "Jasna linia konstrukcyjna")
        put(101510, "mm")
        put(101511, "Rozwarcie cyrkla w milimetrach")
        put(101512, "r = %1\$d mm")
        put(101513, "O 1 mm mniej")
        put(101514, "Zmniejsz")
        put(101515, "Usuń")
        put(101516, "Gotowe")
        put(101517, "Pomoc do rysowania")
        put(101518, "Narzędzia rysowania")
        put(101519, "Duża")
        put(101520, "Rozmiar gumki")
        put(101521, "Mała")
        put(
            101522,
            "Ten arkusz jest za długi, aby sprawdzenie było czytelne. Podziel go na krótsze próby.",
        )
        put(101523, "Kąt:")
        put(101524, "Miara i etykieta kąta")
        put(
            101525,
            "Środek w punkcie siatki (%1\$d, %2\$d) • Przeciągnij uchwyt środka na płótnie",
        )
        put(
            101526,
            "Narysowana odręcznie: przeciągnij wierzchołek na arkuszu, aby przenieść go do innego punktu siatki.",
        )
        put(101527, "Usuń figurę")
        put(101528, "Etykiety wymiarów:")
        put(101529, "Tylko kontur")
        put(101530, "Pełne wypełnienie")
        put(101531, "Wypełnienie:")
        put(101532, "Półprzezroczyste")
        put(101533, "Wysokość (kratki):")
        put(101534, "6 (sześciokąt)")
        put(101535, "Ukryj")
        put(101536, "Symbol etykiety:")
        put(101537, "8 (ośmiokąt)")
        put(101538, "5 (pięciokąt)")
        put(101539, "Liczba boków:")
        put(101540, "Promień (kratki):")
        put(101541, "Wybierz kształt")
        put(101542, "Pokaż etykiety")
        put(101543, "Kolor linii:")
        put(101544, "Figury geometryczne")
        put(101545, "Obróć:")
        put(101546, "↺ 90°")
        put(101547, "↻ 90°")
        put(101548, "Szerokość (kratki):")
        put(101549, "Gładki papier bez linii")
        put(101550, "Czysty, pusty papier bez prowadnic")
        put(101551, "Gładki")
        put(101552, "Kropki")
        put(101553, "Kratka")
        put(101554, "Linie")
        put(101555, "Specjalne")
        put(101556, "Kropki (5 mm)")
        put(101557, "Kropki co 5 mm, zwykła siatka kropek jak w notesie")
        put(101558, "Kropki (duże, 4,4 mm)")
        put(101559, "Przestronna siatka kropek jak w bullet journalu")
        put(101560, "Kropki (średnie, 3,2 mm)")
        put(101561, "Standardowa, czysta siatka kropek")
        put(101562, "Drobne kropki (małe, 2,4 mm)")
        put(101563, "Zwarta, precyzyjna siatka kropek")
        put(101564, "Kratka (5 mm)")
        put(101565, "Zwykła kratka 5 mm jak w szkolnym zeszycie")
        put(101566, "Kratka inżynierska z liniami głównymi (2,9 mm)")
        put(101567, "Wyróżnione linie główne co 5 kratek")
        put(101568, "Kratka (duża, 4,4 mm)")
        put(101569, "Przestronne kratki do algebry i wykresów")
        put(101570, "Kratka (średnia, 3,2 mm)")
        put(101571, "Wyważona standardowa kratka matematyczna")
        put(101572, "Papier milimetrowy")
        put(101573, "Linie co 1 mm, mocniejsze co 5 mm i 10 mm")
        put(101574, "Kratka (¼ cala)")
        put(101575, "Amerykański papier w kratkę, kwadraty 6,35 mm")
        put(101576, "Drobna kratka (mała, 2,4 mm)")
        put(101577, "Zwarty papier w drobną kratkę")
        put(101578, "Siatka sześciokątna (plaster miodu)")
        put(101579, "Parkietaż z sześciokątów")
        put(101580, "Izometryczna siatka trójkątna 3D (3,7 mm)")
        put(101581, "Siatka 60°/120° do geometrii przestrzennej i wielościanów")
        put(101582, "Izometryczna siatka kropek (5 mm)")
        put(101583, "Trójkątna siatka kropek do szkiców 3D")
        put(101584, "Linie College (7,1 mm)")
        put(101585, "Zwykła amerykańska liniatura typu college")
        put(101586, "Notatki Cornella (z marginesem)")
        put(101587, "Papier w linie z lewym marginesem na pytania")
        put(101588, "Szerokie linie (8,7 mm)")
        put(101589, "Szerokie linie jak w notatniku typu legal pad")
        put(101590, "Linie (średnie, 4,0 mm)")
        put(101591, "Standardowy papier w linie jak w zeszycie")
        put(101592, "Linie (szerokie, 5,3 mm)")
        put(101593, "Przestronne linie do wyraźnego pisma")
        put(101594, "Siatka biegunowa (okręgi i promienie)")
        put(101595, "Współśrodkowe okręgi z promieniami co 30°")
        put(101596, "Normalna (30%)")
        put(101597, "Mocna (50%)")
        put(101598, "Delikatna (15%)")
        put(
            101599,
            "Włącz Adnotacje, aby pisać na stronach zaimportowanego pliku PDF. Twoje adnotacje znajdują się na osobnej warstwie nad stroną; sam plik PDF nigdy nie jest zmieniany. Pasek narzędzi pokazuje, na którą stronę działają jego narzędzia; pisanie na innej widocznej stronie wybiera tę stronę.",
        )
        put(101600, "Adnotacje w pliku PDF")
        put(
            101601,
            "Domyślny jest tryb tylko rysik: pisz rysikiem i przewijaj palcami, dzięki czemu oparta dłoń nigdy nie zostawia śladu. Bez rysika możesz w Narzędziach zezwolić na rysowanie palcem; wróć do trybu tylko rysik, aby znowu nawigować. Adnotacje zapisują się automatycznie i pozostają dopasowane do strony, gdy zmienia się jej rozmiar.",
        )
        put(101602, "Rysik i palce")
        put(
            101603,
            "Wykresy i funkcje, Geometria, Tabela i Oś liczbowa dodają do wybranej strony obiekty, które pozostają edytowalne. Papier i kratka jest dostępne tylko na arkuszach roboczych i arkuszu Notatki; strony PDF zachowują własne tło.",
        )
        put(
            101604,
            "Użyj Gumki albo szybko zamaż pismo odręczne, aby je wymazać. Aby wymazać kilka śladów naraz, przytrzymaj chwilę pióro w bezruchu, potem obrysuj je pętlą i unieś. Przytrzymanie przycisku rysika wymazuje podczas rysowania.",
        )
        put(101605, "Wymazywanie")
        put(101606, "Narzędzia matematyczne")
        put(
            101607,
            "Arkusz na początku jest zablokowany, więc nie przesuwa się podczas pisania lub wymazywania. Wyłącz Blokadę przewijania, aby przesuwać go dwoma palcami, nawet w trybie tylko rysik (jeden palec nie przewija), i powiększać go gestem szczypania od 100 % do 400 %; dotknij etykiety Do szerokości, aby wrócić do pełnej szerokości arkusza.",
        )
        put(101608, "Przesuwanie i powiększanie")
        put(
            101609,
            "Cofnij i Ponów dotyczą bieżącej strony, w tym wymazywania, przenoszenia, obiektów matematycznych i czyszczenia. Wyczyść adnotacje strony najpierw pyta o potwierdzenie i usuwa tylko twoje adnotacje, nigdy zawartości pliku PDF.",
        )
        put(
            101610,
            "Wybierz wzór kratki, intensywność linii i prowadnice strony dla aktywnego arkusza; twój wybór staje się też domyślny dla nowych arkuszy. Linie przerywane oznaczają, gdzie kończą się drukowane strony; trwałą pracę trzymaj w ich obrębie. Te prowadnice nie są częścią twojego atramentu ani eksportowanego pliku PDF.",
        )
        put(101611, "Papier i kratka")
        put(
            101612,
            "Pióro, zakreślacz, kolor i grubość działają tak jak na arkuszu roboczym. Dotknij wybranego narzędzia jeszcze raz, aby otworzyć jego opcje. Zakreślacz oferuje odręczny lub prosty marker w trzech poziomach krycia; jego kolor i grubość są przechowywane oddzielnie od pióra. Przeciągnij po słowach, które chcesz zakreślić.",
        )
        put(101613, "Pióro i zakreślacz")
        put(
            101614,
            "Zaznacz pozwala przeciągnąć prostokąt wokół pisma odręcznego i zakreśleń, a następnie przenieść zaznaczone ślady razem lub usunąć tylko je. Obiekty matematyczne mają własne uchwyty do przenoszenia, zmiany rozmiaru i edycji.",
        )
        put(101615, "Zaznaczanie i przenoszenie")
        put(
            101616,
            "Narzędzia oferują Wykresy i funkcje, Geometrię, Tabelę i Oś liczbową. Każde otwiera edytor obiektu na arkuszu, który pozostaje edytowalny obok twojego pisma odręcznego.",
        )
        put(
            101617,
            "Cofnij i Ponów obejmują wszystko na arkuszu: atrament, wymazywanie, obiekty matematyczne, a nawet Wyczyść arkusz. Wyczyść arkusz najpierw prosi o potwierdzenie. Narzędzia > Przywróć ostatnio przesłaną pracę wczytuje, po potwierdzeniu, arkusz ostatnio wysłany do sprawdzenia.",
        )
        put(
            101618,
            "Każde zadanie w ramce ma własny arkusz roboczy, a każdy dokument ma jeden arkusz Notatki. Każdy arkusz przechowuje własne pismo odręczne, obiekty matematyczne, papier i kratkę.",
        )
        put(101619, "Arkusz roboczy i Notatki")
        put(
            101620,
            "Narzędzia > Tekst i wzory pozwala wpisać odpowiedź, notatkę lub wzór. Gdy skróty matematyczne są włączone, x^2 zmienia się w x², a_n w aₙ, a \\frac{a}{b}, \\sqrt{x}, \\alpha, <= i -> zmieniają się w symbole. Przeciągnij uchwyt ✥, aby przesunąć tekst, przeciągnij ⟷, aby zmienić jego szerokość, i dotknij ✥, aby go edytować lub usunąć. Wpisany tekst jest częścią tego, co sprawdza Euler.",
        )
        put(101621, "Wpisany tekst i wzory")
        put(101622, "Pomoc: pisanie i rysowanie")
        put(101623, "Cofanie i czyszczenie")
        put(
            101624,
            "Symbole na pasku narzędzi to pióro, zakreślacz, „Zaznacz”, gumka, kolor i grubość; przytrzymaj jeden z nich, aby zobaczyć jego nazwę, i dotknij wybranego narzędzia jeszcze raz, aby otworzyć jego opcje: Długopis lub Pióro wieczne, własna grubość, dowolny kolor, rozmiar gumki. Tryb tylko rysik zapobiega przypadkowym śladom palców; w Narzędziach możesz w razie potrzeby zezwolić na rysowanie palcem. Narysuj linię lub kształt i przytrzymaj chwilę na końcu: linia się prostuje, a okrąg, trójkąt, prostokąt, dowolny wielokąt lub strzałka zmienia się w figurę narzędzia Geometria dopasowaną do siatki („Idealne kształty” w Ustawieniach). Dwie długie przytrzymane linie, które się przecinają, tworzą układ współrzędnych, przytrzymana linia w poprzek prostokąta – tabelę, a linia lub krzywa przytrzymana nad układem współrzędnych staje się wykresem swojej funkcji.",
        )
        put(101625, "Wygodne pisanie")
        put(101626, "Zakreślacz odręczny")
        put(101627, "Krycie %1\$d%%")
        put(101628, "Zakreślacz prosty")
        put(101629, "Zwiększ")
        put(101630, "Atrament %1\$d")
        put(101631, "Przedział domknięty")
        put(101632, "Przedział półotwarty")
        put(101633, "Przedział otwarty")
        put(101634, "Półprosta do -∞ (pełna kropka)")
        put(101635, "Półprosta do -∞ (puste kółko)")
        put(101636, "Półprosta do +∞ (pełna kropka)")
        put(101637, "Półprosta do +∞ (puste kółko)")
        put(101638, "Zarządzaj tą stroną")
        put(101639, "Zarządzaj tym arkuszem")
        put(101640, "Dodaj przedział nierówności / półprostą")
        put(101641, "Kolor osi:")
        put(101642, "Usuń oś liczbową")
        put(101643, "Strzałki na końcach (← →):")
        put(101644, "Przedziały na tej osi liczbowej:")
        put(101645, "Długość:")
        put(101646, "Bez strzałek")
        put(101647, "Zakres osi liczbowej i długość na siatce")
        put(101648, "Pokaż strzałki")
        put(101649, "Zakres [%1\$s, %2\$s] • Długość: %3\$s")
        put(101650, "Odstęp podziałki:")
        put(101651, "Oś liczbowa")
        put(101652, "Aktywne")
        put(101653, "Wygląd: %1\$s")
        put(101654, "Linia podziału na dwie kolumny")
        put(
            101655,
            "Pionowa linia środkowa do wyprowadzeń obok siebie, dwóch kolumn i kroków dowodu",
        )
        put(101656, "Wzór kratki i szablon matematyczny")
        put(101657, "Prowadnice strony i marginesy")
        put(101658, "Mocna, kontrastowa")
        put(
            101659,
            "Mocne linie kratki o kryciu 32% — optymalne do precyzyjnych rysunków i wykresów technicznych",
        )
        put(101660, "Intensywność linii kratki")
        put(101661, "Normalna, wyraźna")
        put(
            101662,
            "Standardowy kontrast o kryciu 20% — wyważony do codziennych wykresów i notatek",
        )
        put(101663, "Delikatna")
        put(101664, "Delikatne linie pomocnicze o kryciu 12% — idealne do dyskretnego pisania")
        put(101665, "Linia lewego marginesu")
        put(
            101666,
            "Tradycyjna linia marginesu jak w zeszycie (120 px) na numery zadań, daty i uwagi na marginesie",
        )
        put(101667, "Wygląd papieru")
        put(
            101668,
            "Motyw aplikacji dotyczy wszystkich ekranów i dokumentów. Ustawienia kratki i układu są zapisywane osobno dla każdego arkusza.",
        )
        put(101669, "Przywróć domyślne")
        put(101670, "Kratka i prowadnice dla tego arkusza · domyślne dla nowych arkuszy")
        put(101671, "Dolna linia podsumowania Cornella")
        put(101672, "Pozioma linia oddzielająca obszar obliczeń od notatek podsumowujących")
        put(101673, "Płótno i papier")
        put(101674, "Koniec strony %1\$d / początek %2\$d")
        put(101675, "Zgodnie z motywem")
        put(101676, "Dopasowuje się do jasnego lub ciemnego motywu aplikacji")
        put(101677, "Granatowy plan techniczny")
        put(101678, "Papier do rysunku technicznego z cyjanowymi akcentami")
        put(101679, "Zielona tablica")
        put(101680, "Szkolna tablica w odcieniu zielonego łupku")
        put(101681, "Żółty notatnik")
        put(101682, "Klasyczny żółty blok do obliczeń inżynierskich")
        put(101683, "Głęboki obsydian")
        put(101684, "Prawdziwie czarna obsydianowa tablica dla ekranów OLED")
        put(101685, "Pastelowa mięta")
        put(101686, "Świeża, spokojna zielona kartka zeszytu")
        put(101687, "Śnieżnobiały")
        put(101688, "Bardzo czysty, nowoczesny biały papier")
        put(101689, "Akademicka tablica")
        put(101690, "Pastelowa miętowa kartka i tradycyjna zielona tablica szkolna")
        put(101691, "Inżynieria i plan techniczny")
        put(101692, "Klasyczny blok do obliczeń i precyzyjny granatowy plan techniczny")
        put(101693, "Ochrona wzroku i grafit")
        put(101694, "Delikatna kość słoniowa w odcieniu sepii i wyważony ciemny grafitowy łupek")
        put(101695, "Klasyczne studio")
        put(101696, "Śnieżnobiała kartka i głęboka obsydianowa tablica OLED")
        put(101697, "Grafitowy łupek")
        put(101698, "Miękki, ciemny papier grafitowy")
        put(101699, "Kość słoniowa")
        put(101700, "Delikatny odcień sepii, który zmniejsza zmęczenie oczu")
        put(101701, "Długopis")
        put(101702, "Zawsze dokładnie wybrana grubość")
        put(101703, "Pióro wieczne")
        put(101704, "Cieńsza lub grubsza zależnie od nacisku")
        put(101705, "Idealne kształty")
        put(
            101706,
            "Idealne kształty: narysowany i przytrzymany kształt staje się idealnym kształtem. Przytrzymana linia zawsze się prostuje.",
        )
        put(101707, "Dodaj krzywą do wykresu")
        put(101708, "Dodaj funkcję / krzywą f(x):")
        put(101709, "−Y (w dół)")
        put(101710, "−X (w lewo)")
        put(101711, "+X (w prawo)")
        put(101712, "+Y (w górę)")
        put(101713, "Wszystkie")
        put(101714, "Sześcienne")
        put(101715, "Liniowe")
        put(101716, "Kwadratowe")
        put(101717, "4. stopnia")
        put(101718, "Specjalne")
        put(101719, "Trygonometryczne")
        put(101720, "Zmień funkcję f(x):")
        put(101721, "Kolor krzywej:")
        put(101722, "Narysowane krzywe (%1\$d):")
        put(101723, "Zmniejsz")
        put(101724, "Usuń krzywą")
        put(101725, "Usuń wykres")
        put(101726, "Dziedzina i zbiór wartości: [−%1\$s, +%1\$s]")
        put(101727, "Zmień tę funkcję")
        put(101728, "Wyrażenie nie może być puste")
        put(101729, "Nieprawidłowe wyrażenie")
        put(101730, "Niedopasowane nawiasy")
        put(101731, "Błąd składni")
        put(101732, "Cała siatka (±%1\$d)")
        put(101733, "Wszystkie 4 ćwiartki")
        put(101734, "Rozmiar siatki (dziedzina i zbiór wartości):")
        put(101735, "Zwiększ")
        put(101736, "Zamiast tego nowa funkcja")
        put(101737, "Znormalizowane: f(x) = %1\$s")
        put(
            101738,
            "Początek układu w punkcie siatki (%1\$d, %2\$d) • Przeciągnij uchwyt (0,0), aby przesunąć",
        )
        put(101739, "np. %1\$s")
        put(101740, "Szablony:")
        put(101741, "Ćwiartka I (+X, +Y)")
        put(101742, "Zakres rysowania krzywej")
        put(101743, "Skala (mnożnik siatki):")
        put(101744, "Rozmiar i skala układu współrzędnych")
        put(101745, "Układ współrzędnych i wykresy funkcji")
        put(101746, "Pokaż/ukryj")
        put(101747, "%1\$s jedn./kratkę")
        put(101748, "Zaktualizuj krzywą")
        put(101749, "Poprawne wyrażenie")
        put(101750, "Widoczne osie i ćwiartki:")
        put(101751, "Tylko +X")
        put(101752, "Tylko +Y")
        put(101753, "Wartość bezwzględna w kształcie V")
        put(101754, "Cosinusoida o okresie 2π")
        put(101755, "Sześcienna z lokalnym maks./min.")
        put(101756, "Wzrost wykładniczy")
        put(101757, "Hiperbola (funkcja wymierna)")
        put(101758, "Funkcja tożsamościowa")
        put(101759, "Parabola odwrócona (miejsca zerowe ±2)")
        put(101760, "Prosta o ujemnym nachyleniu")
        put(101761, "Miejsca zerowe x = 0, ±√3")
        put(101762, "Miejsca zerowe x = -1, 3")
        put(101763, "Sinusoida o okresie 2π")
        put(101764, "Sinusoida o amplitudzie 2")
        put(101765, "Współczynnik kierunkowy 2, wyraz wolny -3")
        put(101766, "Krzywa pierwiastkowa")
        put(101767, "Podstawowa krzywa sześcienna")
        put(101768, "Parabola podstawowa (wierzchołek w początku układu)")
        put(101769, "Wielomian w kształcie W (miejsca zerowe 0, ±2)")
        put(101770, "Szeroka parabola")
        put(101771, "Ponów")
        put(101772, "Przywróć ostatnio przesłaną pracę")
        put(101773, "Blokada przewijania")
        put(101774, "Blokada przewijania płótna")
        put(101775, "Zablokowane")
        put(101776, "Odblokowane")
        put(101777, "Zaznaczone")
        put(101778, "Łuk kąta")
        put(101779, "Jak narysowano")
        put(101780, "Okrąg")
        put(101781, "Podwójna strzałka")
        put(101782, "Edytuj")
        put(101783, "Równoboczny △")
        put(101784, "Równoramienny △")
        put(101785, "Odcinek")
        put(101786, "Kąt")
        put(101787, "Łuk")
        put(101788, "Strzałka")
        put(101789, "Okrąg")
        put(101790, "Układ współrzędnych")
        put(101791, "Podwójna strzałka")
        put(101792, "Elipsa")
        put(101793, "Trójkąt równoboczny")
        put(101794, "Trapez równoramienny")
        put(101795, "Trójkąt równoramienny")
        put(101796, "Deltoid")
        put(101797, "Linia")
        put(101798, "Oś liczbowa")
        put(101799, "Równoległobok")
    }
}
