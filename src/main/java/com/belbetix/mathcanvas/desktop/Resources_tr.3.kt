package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// Turkish string table; s2 puts entries 100600 to 100899 into the map it is given.
class Resources_tr {
    /**
     * Writes each key from 100600 to 100899 exactly once and returns nothing. A key already in the
     * map is replaced, because HashMap assignment overwrites. The keys run one apart with no gaps,
     * so the map grows by at most 300 entries.
     */
    private fun s2(m: HashMap<Int, String>) {
        // Entries with no format specifier contain no '%' either, so passing them through
        // String.format leaves them unchanged.
        m[100600] = "Türevler"
        m[100601] = "Üstel fonksiyon ve logaritma"
        m[100602] = "Yunan harfleri"
        m[100603] = "Tuşları gizle"
        m[100604] = "Hiperbolik fonksiyonlar"
        m[100605] = "İntegraller"
        m[100606] = "Harfler"
        m[100607] = "Limitler"
        m[100608] = "Mantık"
        m[100609] = "Matrisler"
        m[100610] = "Bağıntılar"
        m[100611] = "Kökler ve diğerleri"
        m[100612] = "Kümeler"
        m[100613] = "Tuşları göster"
        m[100614] = "Özel fonksiyonlar"
        m[100615] = "Toplamlar ve çarpımlar"
        m[100616] = "Trigonometri"
        m[100617] = "Vektörler"
        // The backslash stops Kotlin from reading "$s" as a string template. The stored text is
        // "%1$s", an explicit argument index for java.util.Formatter. Without the backslash the
        // compiler would look for a variable named s.
        m[100618] = "Kesin çözüm yok: bu değerler %1\$s ifadesini olabildiğince küçük yapar."
        m[100619] = "Doğrultu"
        m[100620] = "Noktalar arası uzaklık"
        m[100621] = "En basit tümel evetleme normal biçimi (CNF)"
        m[100622] = "Bir çelişki: her satırda yanlış."
        m[100623] = "En basit tikel evetleme normal biçimi (DNF)"
        m[100624] = "Denk: iki tarafın tablosu aynı."
        m[100625] = "Denk değil: tablolar farklı."
        // %d accepts only integral arguments; a Double or String here makes Formatter throw
        // IllegalFormatConversionException. With 3 and 8 the text is "Doğru satırlar: 3 / 8." The
        // same rule holds for every %d entry in this table.
        m[100626] = "Doğru satırlar: %1\$d / %2\$d."
        m[100627] = "Tablonun satırları: %1\$d. Tablolar en çok beş harfe kadar gösterilir."
        m[100628] = "Bir totoloji: her satırda doğru."
        m[100629] = "%1\$s noktasında."
        m[100630] = "Kısıt"
        m[100631] = "İki köşe arasındaki kenarın tamamı boyunca optimal."
        m[100632] = "Çarpan"
        m[100633] = "%1\$s değişkenleri negatif olabilir: hiçbir kısıt onları 0 veya üstünde tutmuyor."
        // The value continues on the next line only for layout. It is a single literal, with no
        // space or newline added between the key and the text.
        m[100634] =
            "Uygun nokta yok: bu çarpanların kanıtladığı gibi kısıtlar birbiriyle çelişiyor."
        m[100635] = "Çarpan (gölge fiyat)"
        m[100636] = "Uygun bölge, köşeleri ve her köşede amaç fonksiyonunun değeri"
        m[100637] = "Sınırsız: amaç fonksiyonu %1\$s boyunca sınırsızca iyileşir."
        m[100638] = "Optimal politika: %1\$s"
        m[100639] = "Eylem değerleri (— eylemin kullanılamadığı yerlerde):"
        m[100640] = "Tarama sayısı: %1\$s"
        m[100641] = "Değer iterasyonu, her taramadan sonra:"
        m[100642] = "Hiçbir değer diğerlerinden daha sık görülmüyor: mod yok."
        m[100643] = "Katlılık %1\$d"
        m[100644] = "Graf"
        m[100645] = "Yeni defter"
        m[100646] = "%1\$s noktasından, eğimi %2\$s olan teğete dik olarak geçer."
        // The curly quotes “ ” are ordinary characters inside a Kotlin literal. A straight double
        // quote here would end the string.
        m[100647] = "Hesaplamalarınız Kitaplarım’daki “%1\$s” içinde saklanır."
        m[100648] =
            "Bu defter okunamıyor, bu yüzden içine hiçbir şey yazılmıyor. Hesap makinesi yine de çalışır."
        m[100649] = "Hesaplama bir deftere kaydedilemedi."
        m[100650] = "Sıfır uzayı: %1\$s"
        m[100651] =
            "Yöntemin değerleri, on basamağa yuvarlandı: bir yaklaşım, kesin bir yanıt değil."
        m[100652] = "Bir Bernoulli denklemi, v = y¹⁻ⁿ ile lineer yapıldı."
        m[100653] = "Bir Cauchy-Euler denklemi: y = xʳ ile çözüldü."
        m[100654] =
            "Sabit katsayılı lineer: karakteristik polinomunun köklerinden."
        m[100655] = "Tam: potansiyeli F(x, y) = C."
        m[100656] = "Genel çözüm:"
        m[100657] = "Homojen: v = y/x ile çözüldü."
        m[100658] = "Bir kez integral alınarak çözüldü."
        m[100659] = "Birinci mertebeden lineer: integrasyon çarpanıyla çözüldü."
        m[100660] = "Başlangıç değerleriyle:"
        m[100661] = "Değişkenlerine ayrılabilir: değişkenler ayrıldı ve iki taraf integrallendi."
        m[100662] = "Hesap makinesinde aç"
        m[100663] = "%1\$s, önceki vektörlerin gerdiği alt uzaydad\u0131r: atland\u0131."
        m[100664] = "Normalleştirilmeden önceki dik vektörler:"
        m[100665] = "Kalemle ya da parmağınızla bir formül yazın, sonra = simgesine dokunun."
        m[100666] =
            "Yazı okunamadı. Biraz daha açık bir şekilde yeniden yazın ve = simgesine dokunun."
        m[100667] = "Analiz"
        m[100668] = "Bir sayının fonksiyonları"
        // Same text as 100606. The keys stay distinct, so changing one entry does not change the
        // other.
        m[100669] = "Harfler"
        m[100670] = "Bağıntılar, mantık ve kümeler"
        m[100671] = "Matrisler ve vektörler"
        m[100672] = "Sayılar ve işlemler"
        m[100673] = "Ondalık basamaklar"
        m[100674] = "Fonksiyon incelemesi"
        m[100675] = "Sonuç"
        m[100676] = "Her turdan sonraki uzaklıklar:"
        m[100677] = "Her düğüm ziyaret edildikten sonraki uzaklıklar:"
        m[100678] = "Uzaklık"
        m[100679] = "Negatif ağırlıklı bir döngü, %1\$s: en kısa yollar yok."
        m[100680] = "En kısa yol: %1\$s"
        m[100681] = "Öncül"
        m[100682] = "%1\$s düğümüne %2\$s düğümünden ulaşılamaz."
        m[100683] = "Düğüm"
        m[100684] = "Kanonik biçim:"
        m[100685] = "Karakteristik denklemin kökleri: %1\$s"
        // Takes four arguments and prints them in the order 1, 4, 2, 3. Formatting with fewer than
        // four throws MissingFormatArgumentException.
        m[100686] =
            "Kontrol edildi: ilk %1\$s terimin toplamı, %4\$s noktalarında %2\$s koşulunu en fazla %3\$s farkla sağlar."
        m[100687] = "Kontrol edildi: %1\$s tam olarak sağlanıyor."
        m[100688] = "Katsayılar:"
        m[100689] = "Özdeğerler ve özfonksiyonlar: %1\$s"
        m[100690] = "Eliptik"
        m[100691] = "Formülün değer vermediği yerler: %1\$s"
        m[100692] =
            "Yalnızca sonlu sayıda terim 0’dan farklı; bu yüzden bu toplam tam çözümdür:"
        m[100693] = "0’dan farklı ilk terimler:"
        m[100694] = "Hiperbolik"
        m[100695] = "Karakteristikler boyunca yeni değişkenler: %1\$s"
        m[100696] = "Parabolik"
        m[100697] = "Pozitif varsayıldı: %1\$s"
        m[100698] = "Toplamlar %1\$s alınarak hesaplandı."
        m[100699] = "Kararlı durum: %1\$s"
        m[100700] = "%1\$s olduğu yerde eliptik"
        m[100701] = "%1\$s olduğu yerde hiperbolik"
        m[100702] = "%1\$s olduğu yerde parabolik"
        m[100703] = "Normal vektör"
        // The number is followed by a period to form a Turkish ordinal, so 2 gives "2. mertebeden
        // kutup".
        m[100704] = "%1\$d. mertebeden kutup"
        m[100705] = "Kutup yok"
        m[100706] = "Anlamlılık düzeyi"
        m[100707] = "Kategoriler"
        m[100708] = "Katsayı"
        m[100709] = "Sütunlar"
        m[100710] = "Kritik değer"
        m[100711] = "Serbestlik derecesi"
        m[100712] = "Güven düzeyi"
        m[100713] = "Alt sınır"
        m[100714] = "Hata payı"
        m[100715] = "Ortalama"
        m[100716] = "Örneklem büyüklüğü"
        m[100717] = "p değeri"
        m[100718] = "Oran"
        m[100719] = "Belirleme katsayısı"
        m[100720] = "Artıkların kareler toplamı"
        m[100721] = "Satırlar"
        m[100722] = "Standart sapma"
        m[100723] = "Bilinen standart sapma"
        m[100724] = "Standart hata"
        m[100725] = "Test istatistiği"
        m[100726] = "Başarı sayısı"
        m[100727] = "Üst sınır"
        m[100728] = "Wilson aralığı, alt sınır"
        m[100729] = "Wilson aralığı, üst sınır"
        m[100730] = "Rank %1\$d"
        // The second argument is printed first, so arguments "x" and "y" give "y için x".
        m[100731] = "%2\$s için %1\$s"
        m[100732] = "%1\$s için tanımlı değil."
        m[100733] =
            "Genel çözüm: %1\$s sabitleri başlangıç değerleriyle belirlenir."
        m[100734] = "İlk terimler: %1\$s"
        m[100735] = "Noktalar ve regresyon doğrusu"
        m[100736] = "Korelasyon katsayısı r ve belirleme katsayısı R²"
        m[100737] = "r tanımlı değil: her y aynı, bu yüzden doğru yataydır."
        m[100738] = "Bu defterden kaldır"
        m[100739] =
            "%1\$s, toplam simgesinin altındaki denklemin bütün kökleri üzerinden değişir."
        m[100740] = "Satır işlemleri"
        m[100741] = "Deftere kaydet"
        m[100742] = "Deftere kaydedildi"
        m[100743] =
            "Henüz kaydedilen bir şey yok. Formülün yanındaki kaydetme simgesi bir hesaplamayı burada saklar."
        m[100744] = "Kaydedilen hesaplamalar"
        m[100745] = "n numaralı terim, n = 1’den başlayarak:"
        m[100746] = "Sonraki terimler: %1\$s"
        m[100747] = "Her terim öncekilerden:"
        m[100748] = "Serbest katsayılar: %1\$s"
        m[100749] = "Daha fazla terim"
        m[100750] =
            "Katsayılarının yineleme bağıntısı (negatif indisli her a 0’dır):"
        m[100751] = "Her zaman tüm evrensel küme."
        m[100752] = "Birleşimlerin kesişimi olarak en basit biçim"
        m[100753] = "Kesişimlerin birleşimi olarak en basit biçim"
        m[100754] = "Kümeler ne olursa olsun aynı küme."
        m[100755] = "Her zaman boş."
        m[100756] = "Genel olarak aynı küme değil."
        m[100757] =
            "Her satır Venn şemasının bir bölgesidir: kümenin içinde 1, dışında 0."
        m[100758] = "° ya da π içermeyen açılar"
        m[100759] = "Hesap makinesinde karmaşık sayılar"
        m[100760] =
            "Açıkken Hesap makinesi karmaşık değerler de verir: ln(−1) = iπ, √−4 = 2i. Kapalıyken okul matematiğinde olduğu gibi gerçek sayılarla sınırlı kalır ve bir değerin nerede gerçek sayı olmadığını belirtir."
        m[100761] = "Derece"
        m[100762] = "Önce gösterilen basamak sayısı"
        m[100763] = "Doğal logaritma (ln)"
        m[100764] = "Tabanı yazılmamış log"
        m[100765] = "10 tabanı"
        m[100766] = "Radyan"
        m[100767] =
            "Yeni bir hesaplamanın bunları nasıl okuyacağı. Her hesaplama girdisini nasıl okuduğunu söyler; bir dokunuşla diğer şekilde okunur."
        m[100768] = "Denenecek örnekler"
        m[100769] = "Açıklama"
        m[100770] = "Rehberde aç"
        m[100771] =
            "Her noktada kontrol edildi; iki parçanın birleştiği yerlerde birinci ve ikinci türevler eşittir."
        m[100772] = "Noktalardaki ikinci türevler: %1\$s"
        m[100773] = "Doğal spline: her iki uçta %1\$s."
        m[100774] = "Noktalar ve onlardan geçen spline"
        m[100775] = "Kutu grafiği"
        m[100776] = "Veri sayısı"
        m[100777] = "Medyan"
        m[100778] = "En küçük ve en büyük"
        m[100779] = "Mod"
        m[100780] = "Alt ve üst çeyrek"
        m[100781] = "Standart sapma: örneklem, kitle"
        m[100782] = "Toplam"
        m[100783] = "Varyans: örneklem, kitle"
        m[100784] =
            "Döndürmek için sürükleyin; ilk görünüme dönmek için iki kez dokunun."
        m[100785] =
            "On basamaklı ondalık sayılarla: tekil değerlerin basamakları kanıtlanmış olarak doğrudur; U ve V geri çarpıldığında bu basamaklar içinde A’yı verir."
        m[100786] =
            "Tekil değerler kesindir; U ve V, geri çarpıldığında bu basamaklar içinde A’yı veren on basamaklı ondalık sayılardır."
        m[100787] = "Başlangıç değerleri şunu verir: %1\$s."
        m[100788] = "A’nın özdeğerleri: %1\$s"
        m[100789] = "%1\$s biçiminde yazılır; burada"
        m[100790] = "Eğri ve doğru"
        m[100791] = "%1\$s noktasından %2\$s eğimiyle geçer."
        m[100792] = "H₀, %1\$s anlamlılık düzeyinde reddedilemez."
        m[100793] = "H₀, %1\$s anlamlılık düzeyinde reddedilir."
        m[100794] = "Karşılaştırma: %1\$s"
        m[100795] = "Karşılaştırma: %1\$s, yer değiştirme: %2\$s"
        m[100796] = "%1\$s. konumda bulundu."
        m[100797] = "%1\$s eklenir"
        m[100798] = "Liste"
        m[100799] = "birleştirme"
        m[100800] = "Listede yok."
        m[100801] = "pivot %1\$s"
        m[100802] = "geçiş"
        m[100803] = "%1\$s bulundu"
        m[100804] = "%1\$s daha büyük: sola"
        m[100805] = "%1\$s daha küçük: sağa"
        m[100806] = "en küçük eleman %1\$s"
        m[100807] = "Adım"
        m[100808] = "Ağacın kenarları, alındıkları sırayla:"
        m[100809] = "atlandı: bir döngüyü kapatırdı"
        m[100810] = "alındı"
        m[100811] = "Alan"
        m[100812] = "Üçgen %1\$d"
        m[100813] = "Çevre"
        m[100814] = "Çevrel ve iç teğet çember yarıçapı"
        m[100815] = "Bu değerlere sahip iki üçgen var: belirsiz durum."
        m[100816] = "Daha uzun süre dene"
        m[100817] = "Tam olarak %1\$s"
        m[100818] = "Derece kullan"
        m[100819] = "e’yi değişken olarak kullan"
        m[100820] = "Euler sayısını kullan"
        m[100821] = "i’yi değişken olarak kullan"
        m[100822] = "Sanal birimi kullan"
        m[100823] = "%1\$s kullan"
        m[100824] = "ln kullan"
        m[100825] = "10 tabanını kullan"
        // Same text as 100823. Each key is stored and looked up on its own.
        m[100826] = "%1\$s kullan"
        m[100827] = "Radyan kullan"
        m[100828] =
            "Tüm bölgeler taralı: formül evrensel kümenin tamamı, yani U."
        m[100829] = "%1\$s için Venn şeması"
        m[100830] = "Hiçbir bölge taralı değil: formül boş kümedir."
        // Argument indices let the Turkish word order differ from the argument order, so "%2$d" is
        // printed before "%1$d". With arguments 3, 8 and "A ∩ B" this formats as "Taralı bölgeler
        // (8 bölgeden 3): A ∩ B". Both %d slots need integral arguments.
        m[100831] = "Taralı bölgeler (%2\$d bölgeden %1\$d): %3\$s"
        m[100832] = "En basit biçim, kesişimlerin birleşimi:"
        m[100833] =
            "5’ten az başarı ya da başarısızlık var: basit (Wald) aralığı güvenilir değil; Wilson aralığı daha iyidir."
        m[100834] =
            "Beklenen frekanslardan biri 5’ten küçük: istatistiğin χ² dağılımı burada yalnızca kaba bir yaklaşımdır."
        m[100835] =
            "Tüm tam sayı çözümleri, her t tam sayısı için bir tane:"
        m[100836] = "Tam sayılarda çözüm yok."
        m[100837] =
            "Pozitif tam sayılarda en küçük çözüm; diğer her çözüm %1\$s ifadesinin bir kuvvetinden gelir."
        m[100838] = "Hesaplanıyor…"
        m[100839] = "%1\$s için her değer bir çözümdür."
        m[100840] =
            "Hesapla, her el yazısı kâğıdının (notlar, alıştırmalar, çerçeveler ve zaman damgaları) ve PDF sayfalarındaki işaretlemenin araçları arasındadır: yazılmış matematiğin çevresine bir daire çizin; Sample Tutor ne okuduğunu gösterir ve sonucu bulur. Tam değerlerle hesaplar (kökler, kesirler, π), sadeleştirir, parantezleri açar ve çarpanlara ayırır; denklemleri, eşitsizlikleri ve denklem sistemlerini çözer; türev, integral, limit ve toplamları bulur, grafik çizer, adımları gösterir ve kendi çözümünüzün birkaç satırını adım adım kontrol eder. Ne yapacağını kartta siz seçersiniz; “Cevabı yaz” sonucu formülün yanına yazar. Uygulamanın içindeki küçük bir model yazınızı bu cihazda okur: Hesapla hiçbir yapay zekâ sağlayıcısı, API anahtarı veya yapay zekâ kredisi kullanmaz ve yazdığınız hiçbir şey bir yere gönderilmez. Sample Tutor Kütüphanesi daha iyi bir model yayımladığında model GitHub’dan indirilir; GitHub bu cihazın internet adresini görür. Hesapla kapatılınca gizlenir. Model, Google’ın MathWriting verileriyle eğitilmiştir ve CC BY-NC-SA 4.0 lisansıyla sunulur."
        m[100841] = "Taşımak için sürükleyin"
        m[100842] = "LaTeX’i kopyala"
        m[100843] = "✗ Bu doğru değil."
        m[100844] = "Karmaşık sayılarda: %1\$s"
        m[100845] = "Gerçek sayılarda: %1\$s"
        m[100846] =
            "Bu fonksiyon bu argümanları almaz. Argümanları virgülle ayırın ve ondalık sayıları noktayla yazın (2.5); kılavuz her fonksiyonun ne aldığını gösterir."
        m[100847] =
            "solve, derivative veya det gibi bir fonksiyon kendi satırında durur: onu bir formülün içine değil, tek başına yazın."
        m[100848] =
            "Koşullar tek bir çözüm belirlemiyor: her iki uçtaki (ya da dört kenarın tümündeki) değerleri ve başlangıç değerlerini, her birini bir kez verin."
        m[100849] = "Bu sınırsız büyüyor: sonlu bir değeri yok."
        m[100850] = "Burada 0’a bölme var."
        m[100851] = "Bunun listelenemeyecek kadar çok çözümü var."
        m[100852] =
            "Ölçülen bir sabit (G veya elektron kütlesi gibi) yalnızca yayımlanmış basamaklarına kadar bilinir: yalnızca sayılardan oluşan bir ifadede hesaplanır; değişkenlerin yanında ya da bir denklemde hesaplanmaz."
        m[100853] =
            "Yöntemin negatif olmayan ağırlık gerektirdiği yerde negatif bir ağırlık: Dijkstra yönteminde, Bellman-Ford’da yönsüz bir kenarda ya da bir kapasitede."
        m[100854] =
            "Hesapla, bilinen fonksiyonlarla yazılabilen bir ilkel fonksiyon bulamıyor (e^(x²) gibi bazılarının hiç yoktur). Belirli integrali ise sayısal olarak hesaplar."
        m[100855] =
            "Bu fonksiyonun (⌊z⌋ veya Γ gibi) burada karmaşık noktalarda değeri yok, bu yüzden renklendirilemez."
        m[100856] =
            "g’nin hiçbir kuvveti modülo n a’ya denk değildir: bu ayrık logaritma yoktur."
        m[100857] =
            "Bir bilinmeyeni bulmak için 2x + 3 = 11 gibi bir denklem gerekir."
        m[100858] =
            "Bu limit yok (soldan ve sağdan farklı olabilir) ya da Hesapla onu bulamıyor."
        m[100859] =
            "Bu sayının ilkel kökü yok: yalnızca 2, 4, pᵏ ve 2pᵏ (p tek asal sayı olmak üzere) sayılarının ilkel kökü vardır."
        m[100860] = "Bu kenarlara ve açılara sahip bir üçgen yok."
        m[100861] = "Graf bağlantılı değil: kapsayan ağacı yok."
        m[100862] =
            "Bu bir olasılık dağılımı değil: elemanları, toplamı 1 olan ≥ 0 sayılar olmalıdır (bir geçiş matrisinin satırları da öyle; bir eylemin kullanılamadığı yerlerde ise sıfırlar olabilir)."
        m[100863] =
            "Böl ve yönet türünde bir yineleme bağıntısı değil: master teoremi, a, b > 1 sayıları ve büyük n için pozitif bir f ile T(n) = a·T(n/b) + f(n) biçimindeki bağıntılar içindir."
        m[100864] =
            "maximize ve minimize yalnızca lineer amaç fonksiyonları ve lineer kısıtlar alır."
        m[100865] = "Nokta yüzeyin üzerinde değil."
        m[100866] =
            "Hesapla bunu sadeleştiremiyor veya çarpanlarına ayıramıyor."
        m[100867] = "İkili arama sıralı bir liste gerektirir."
        m[100868] =
            "İki noktanın x değeri aynı: hiçbir fonksiyon ikisinden birden geçemez."
        m[100869] =
            "Bu matris tekil (determinantı 0), bu yüzden tersi yoktur."
        m[100870] =
            "Denklemin tekil bir noktasında (baş katsayısının 0 olduğu yerde) kuvvet serisi Frobenius yöntemini gerektirir; Hesap makinesinde bu yöntem yoktur."
        m[100871] = "Bu matrislerin veya vektörlerin boyutları bu işleme uymuyor."
        m[100872] = "Sonuç gösterilemeyecek kadar uzun olurdu."
        m[100873] = "Bunu hesaplamak çok uzun sürüyor."
        m[100874] =
            "Bu tanımsız: negatif bir sayının kökü, 0 veya daha küçük bir sayının logaritması, tan 90° ya da bir kesrin faktöriyeli."
        m[100875] = "Bu birimler farklı şeyleri ölçer."
        m[100876] =
            "Hesap makinesinde bu adda bir sabit yok: adı kılavuzdaki gibi yazın, örneğin constant(speedoflight)."
        m[100877] =
            "Hesap makinesinde bu adda bir fonksiyon yok. Kılavuz bildiği tüm fonksiyonları gösterir."
        m[100878] =
            "Bu denklemde birden fazla bilinmeyen var ve Hesapla onu bunların hiçbirine göre çözemiyor."
        m[100879] =
            "Okundu, ancak Hesapla bunu çözemiyor. Yazdığınız gibi okunduğunu kontrol edin."
        m[100880] = "Hesapla bunu çözemiyor."
        m[100881] =
            "Kontrolden geçemeyen bir sonuç (ikinci bir hesap farklı bir sonuç verdi): gösterilmez."
        m[100882] =
            "Köşegende bir 0 var: i. denklem kendi i. bilinmeyenine göre çözülemez. Denklemleri başka bir sırayla yazın."
        m[100883] = "%1\$s grafiği"
        m[100884] = "Kâğıda çiz"
        m[100885] =
            "Kaydırmak için sürükleyin, yakınlaştırmak için iki parmakla sıkıştırın, baştan başlamak için iki kez dokunun; değerini görmek için bir eğriye dokunun."
        m[100886] = "Kâğıdın koordinat sistemi bu grafiği çizemez."
        m[100887] = "Sayı doğrusuna çiz"
        m[100888] = "Adımları gizle"
        m[100889] = "Formülün çevresine kapalı bir daire çizin."
        m[100890] = "Dairenin içinde yazı yok."
        m[100891] = "✓ Bu doğru."
        m[100892] =
            "✗ İki taraf, bilinmeyenlerin tüm değerleri için eşit değil."
        m[100893] =
            "✓ İki taraf, bilinmeyenlerin tüm değerleri için eşit."
        m[100894] =
            "Bu ifade rasyonel sayılar üzerinde çarpanlarına ayrılamaz."
        // Takes three arguments in order. With "x = 2", "5" and "7" the text is "x = 2 için önceki
        // satır 5, bu satır 7 veriyor."
        m[100895] = "%1\$s için önceki satır %2\$s, bu satır %3\$s veriyor."
        m[100896] = "Bu satır bir öncekinden çıkmıyor."
        m[100897] = "Bu adım, önceki satırı sağlamayan %1\$s değerini ekliyor."
        m[100898] = "Bu adımda %1\$s çözümü kayboluyor."
        m[100899] = "Bu satır okunamadı."
    }
}
