package com.belbetix.mathcanvas.desktop

/**
 * Holds Turkish display strings keyed by integer message IDs. Each entry is a plain string or a
 * java.util.Formatter pattern with positional arguments such as %1$d.
 */
class Resources_tr {
    /**
     * Adds the Turkish strings for keys 101500 to 101799 to the given map.
     */
    private fun addTurkishStrings2(m: HashMap<Int, String>) {
        // Fills exactly the 300 contiguous keys from 101500 to 101799, each once, so the order of
        // the calls does not matter. The map is never cleared here. HashMap.put replaces any value
        // already stored under one of these keys and leaves every other key untouched.
        m.put(101500, "Renkleriniz")
        // The backslash before $ stops Kotlin string templating, so the stored text is the
        // Formatter token %1$d. With 3 this gives "Renginiz 3".
        m.put(101501, "Renginiz %1\$d")
        m.put(101502, "Renk seçin")
        m.put(101503, "Kullan")
        m.put(101504, "İğnenin çevresinde tam çember")
        m.put(101505, "Pergeli kaldır")
        // Long texts are split across lines only for width. The value is still one string literal
        // with no line breaks.
        m.put(
            101506,
            "Pergelin iğnesinin duracağı yere dokunun ya da pergeli açmak için oradan sürükleyin.",
        )
        m.put(
            101507,
            "Yay çizmek için iğnenin çevresinde çizin. İğneyi taşımak için başka bir yere dokunun; pergeli açmak için iğneden sürükleyin.",
        )
        m.put(101508, "1 mm büyüt")
        m.put(101509, "Açık renkli yardımcı çizgi")
        m.put(101510, "mm")
        m.put(101511, "Pergelin açıklığı (milimetre)")
        // The integer argument is the compass radius in millimetres. With 35 this gives "r = 35
        // mm".
        m.put(101512, "r = %1\$d mm")
        m.put(101513, "1 mm küçült")
        m.put(101514, "Azalt")
        m.put(101515, "Sil")
        m.put(101516, "Bitti")
        m.put(101517, "Çizim yardımı")
        m.put(101518, "Çizim araçları")
        m.put(101519, "Büyük")
        m.put(101520, "Silgi boyutu")
        m.put(101521, "Küçük")
        m.put(
            101522,
            "Bu çalışma kâğıdı okunaklı bir kontrol için çok uzun. Daha kısa denemelere bölün.",
        )
        m.put(101523, "Açı:")
        m.put(101524, "Açı derecesi ve etiketi")
        // Two integer grid coordinates are given in x, y order. With 4 and -2 this gives "Merkez
        // ızgarada (4, -2) • …".
        m.put(101525, "Merkez ızgarada (%1\$d, %2\$d) • Tuvaldeki merkez tutamacını sürükleyin")
        m.put(101526, "Elle çizilmiş: bir köşeyi kâğıt üzerinde sürükleyerek başka bir ızgara noktasına taşıyın.")
        m.put(101527, "Şekli sil")
        m.put(101528, "Ölçü etiketleri:")
        m.put(101529, "Yalnızca dış çizgi")
        m.put(101530, "Tam dolgu")
        m.put(101531, "Dolgu biçimi:")
        m.put(101532, "Yarı saydam gölgeli")
        m.put(101533, "Yükseklik (ızgara birimi):")
        m.put(101534, "6 (altıgen)")
        m.put(101535, "Gizle")
        m.put(101536, "Etiket simgesi:")
        m.put(101537, "8 (sekizgen)")
        m.put(101538, "5 (beşgen)")
        m.put(101539, "Çokgenin kenar sayısı:")
        m.put(101540, "Yarıçap (ızgara birimi):")
        m.put(101541, "Şekil seç")
        m.put(101542, "Etiketleri göster")
        m.put(101543, "Çizgi rengi:")
        m.put(101544, "Geometrik şekiller stüdyosu")
        m.put(101545, "Döndür:")
        m.put(101546, "↺ 90°")
        m.put(101547, "↻ 90°")
        m.put(101548, "Genişlik (ızgara birimi):")
        m.put(101549, "Düz, çizgisiz kâğıt")
        m.put(101550, "Kılavuzsuz temiz boş kâğıt")
        m.put(101551, "Düz")
        m.put(101552, "Noktalı")
        m.put(101553, "Kareli")
        m.put(101554, "Çizgili")
        m.put(101555, "Özel matematik")
        m.put(101556, "Noktalı ızgara (5 mm)")
        m.put(101557, "5 mm aralıklı noktalar, olağan noktalı defter ızgarası")
        m.put(101558, "Noktalı ızgara (büyük, 4,4 mm)")
        m.put(101559, "Geniş bullet journal nokta düzeni")
        m.put(101560, "Noktalı ızgara (orta, 3,2 mm)")
        m.put(101561, "Standart sade noktalı ızgara")
        m.put(101562, "İnce noktalı ızgara (küçük, 2,4 mm)")
        m.put(101563, "Sık, hassas nokta düzeni")
        m.put(101564, "Kareli (5 mm)")
        m.put(101565, "Okul kareli kâğıdının olağan 5 mm’lik kareleri")
        m.put(101566, "Mühendislik ana/ara ızgara (2,9 mm)")
        m.put(101567, "Her 5 hücrede bir belirgin ana çizgiler")
        m.put(101568, "Matematik ızgarası (büyük, 4,4 mm)")
        m.put(101569, "Cebir ve grafik çizimi için geniş kareler")
        m.put(101570, "Matematik ızgarası (orta, 3,2 mm)")
        m.put(101571, "Dengeli standart matematik ızgarası")
        m.put(101572, "Milimetrik kâğıt")
        m.put(101573, "1 mm’lik çizgiler, her 5 mm’de ve 10 mm’de daha belirgin")
        m.put(101574, "Kareli (¼ inç)")
        m.put(101575, "ABD tipi kareli kâğıt, 6,35 mm’lik kareler")
        m.put(101576, "İnce ızgara (küçük, 2,4 mm)")
        m.put(101577, "Sık, ince kareli kâğıt")
        m.put(101578, "Altıgen bal peteği ızgarası")
        m.put(101579, "Boşluksuz altıgen döşeme ağı")
        m.put(101580, "İzometrik 3B üçgen ızgara (3,7 mm)")
        m.put(101581, "3B geometri ve çokyüzlüler için 60°/120° ızgara")
        m.put(101582, "İzometrik noktalı ızgara (5 mm)")
        m.put(101583, "3B çizimler için üçgen nokta örgüsü")
        m.put(101584, "College çizgili (7,1 mm)")
        m.put(101585, "ABD’de olağan college tipi çizgiler")
        m.put(101586, "Cornell notları (kenar boşluklu)")
        m.put(101587, "Solda soru kenar boşluğu olan çizgili kâğıt")
        m.put(101588, "Geniş çizgili (8,7 mm)")
        m.put(101589, "Bloknottaki gibi geniş çizgiler")
        m.put(101590, "Çizgili (orta, 4,0 mm)")
        m.put(101591, "Standart çizgili defter kâğıdı")
        m.put(101592, "Çizgili (geniş, 5,3 mm)")
        m.put(101593, "Okunaklı el yazısı için geniş çizgiler")
        m.put(101594, "Kutupsal / dairesel çemberler ve ışınlar")
        m.put(101595, "30°’lik ışınlarla eş merkezli çemberler")
        // These three labels, and the descriptions at 101659, 101662 and 101664, hold a bare %
        // with no arguments. They must be shown without a Formatter call, because "%30)" would be
        // parsed as a width followed by an unknown conversion and throw.
        m.put(101596, "Normal (%30)")
        m.put(101597, "Kalın (%50)")
        m.put(101598, "Hafif (%15)")
        // This and the other long help paragraphs use the typographic apostrophe ’ before Turkish
        // suffixes. It needs no escaping inside a Kotlin string.
        m.put(
            101599,
            "Kendi içe aktardığınız PDF’in sayfalarına yazmak için İşaretle’yi açın. İşaretleriniz sayfanın üstünde ayrı bir katmanda durur; PDF’in kendisi asla değişmez. Araç çubuğu, araçlarının hangi sayfayı etkilediğini gösterir; görünür başka bir sayfaya yazmak o sayfayı seçer.",
        )
        m.put(101600, "PDF’inizi işaretleyin")
        m.put(
            101601,
            "Varsayılan, yalnızca kalemdir: ekran kalemiyle yazın ve parmaklarınızla kaydırın; böylece üzerinde duran bir el asla iz bırakmaz. Ekran kalemi yoksa Araçlar’dan parmakla çizime izin verebilirsiniz; yeniden gezinmek için yalnızca kaleme geri dönün. İşaretleriniz otomatik olarak kaydedilir ve sayfanın boyutu değiştiğinde sayfayla hizalı kalır.",
        )
        m.put(101602, "Ekran kalemi ve parmaklar")
        m.put(
            101603,
            "Grafik ve fonksiyonlar, Geometri, Tablo ve Sayı doğrusu, seçili sayfaya düzenlenebilir kalan nesneler ekler. Kâğıt ve ızgara yalnızca çalışma kâğıtlarında ve Notlar kâğıdında kullanılabilir; PDF sayfaları kendi arka planlarını korur.",
        )
        m.put(
            101604,
            "Silgiyi kullanın ya da silmek için el yazısının üzerini hızla karalayın. Birkaç işareti aynı anda silmek için kalemi bir an hareketsiz tutun, sonra çevrelerine bir halka çizip kaldırın. Ekran kaleminin düğmesini basılı tutmak, çizerken siler.",
        )
        m.put(101605, "Silme")
        m.put(101606, "Matematik araçları")
        m.put(
            101607,
            "Kâğıt kilitli başlar; böylece yazarken veya silerken yerinden oynamaz. Yalnızca kalem modunda bile iki parmakla kaydırmak (tek parmak kaydırmaz) ve iki parmakla %100 ile %400 arasında yakınlaştırmak için Kaydırma kilidi’ni kapatın; kâğıdın tam genişliğine dönmek için Genişliğe sığdır çipine dokunun.",
        )
        m.put(101608, "Taşıma ve yakınlaştırma")
        m.put(
            101609,
            "Geri al ve Yinele, silme, taşıma, matematik nesneleri ve temizleme dahil geçerli sayfaya uygulanır. Sayfa işaretlerini temizle önce sorar ve yalnızca işaretlerinizi kaldırır, PDF içeriğini asla kaldırmaz.",
        )
        m.put(
            101610,
            "Etkin kâğıt için ızgara desenini, çizgi yoğunluğunu ve sayfa kılavuzlarını seçin; seçiminiz yeni kâğıtlar için de varsayılan olur. Kesik çizgiler basılı sayfaların bittiği yeri gösterir; kalıcı çalışmaları bunların içinde tutun. Bu kılavuzlar mürekkebinizin veya dışa aktarılan PDF’in parçası değildir.",
        )
        m.put(101611, "Kâğıt ve ızgara")
        m.put(
            101612,
            "Kalem, fosforlu kalem, renk ve kalınlık bir çalışma kâğıdındaki gibi çalışır. Seçenekleri için seçili bir araca yeniden dokunun. Fosforlu kalem, üç opaklık düzeyinde serbest veya düz olarak kullanılabilir; rengi ve kalınlığı kalemden ayrı tutulur. Vurgulamak istediğiniz sözcüklerin üzerinden geçin.",
        )
        m.put(101613, "Kalem ve fosforlu kalem")
        m.put(
            101614,
            "Seç ile el yazısı ve vurguların çevresine bir kutu sürükleyip seçili işaretleri birlikte taşıyabilir veya yalnızca onları silebilirsiniz. Matematik nesnelerinin kendi taşıma, boyutlandırma ve düzenleme tutamaçları vardır.",
        )
        m.put(101615, "Seçme ve taşıma")
        m.put(
            101616,
            "Araçlar; Grafik ve fonksiyonlar, Geometri, Tablo ve Sayı doğrusu sunar. Her biri, kâğıtta el yazınızın yanında düzenlenebilir kalan bir nesne için bir düzenleyici açar.",
        )
        m.put(
            101617,
            "Geri al ve Yinele kâğıttaki her şeyi kapsar: mürekkep, silme, matematik nesneleri ve hatta Kâğıdı temizle. Kâğıdı temizle önce onay ister. Araçlar > Son gönderilen çalışmayı geri yükle, onaydan sonra en son kontrole gönderdiğiniz kâğıdı yeniden yükler.",
        )
        m.put(
            101618,
            "Çerçevelenmiş her alıştırmanın kendi çalışma kâğıdı, her belgenin de bir Notlar kâğıdı vardır. Her kâğıt kendi el yazısını, matematik nesnelerini, kâğıdını ve ızgarasını korur.",
        )
        m.put(101619, "Çalışma kâğıdı ve Notlar")
        // The doubled backslashes store single ones, so the user sees "\frac{a}{b}", "\sqrt{x}"
        // and "\alpha". The text has no % token, so formatting it would leave it unchanged.
        m.put(
            101620,
            "Araçlar > Metin ve formül ile bir cevap, not veya formül yazarsınız. Matematik kısayolları açıkken x^2, x² olur; a_n, aₙ olur; \\frac{a}{b}, \\sqrt{x}, \\alpha, <= ve -> simgelere dönüşür. Metni taşımak için ✥ tutamacını, genişliğini değiştirmek için ⟷ işaretini sürükleyin; düzenlemek veya silmek için ✥’e dokunun. Yazılan metin, Euler’in kontrol ettiklerinin bir parçasıdır.",
        )
        m.put(101621, "Yazılan metin ve formüller")
        m.put(101622, "Yazma ve çizim yardımı")
        m.put(101623, "Geri alma ve temizleme")
        m.put(
            101624,
            "Araç çubuğunda kalem, fosforlu kalem, Seç, silgi, renk ve kalınlık simgeleri bulunur; adını görmek için birini basılı tutun, seçenekleri için de seçili bir araca yeniden dokunun: Tükenmez kalem veya Dolma kalem, kendi belirlediğiniz bir kalınlık, istediğiniz herhangi bir renk, silginin boyutu. Yalnızca kalem modu yanlışlıkla parmak izlerini önler; gerektiğinde Araçlar’dan parmakla çizime izin verebilirsiniz. Bir çizgi veya şekil çizin ve sonunda kısa bir süre basılı tutun: çizgi düzleşir; çember, üçgen, dikdörtgen, herhangi bir çokgen veya ok ise ızgaraya hizalanmış bir Geometri şekline dönüşür (Ayarlar’daki Kusursuz şekiller seçeneği). Basılı tutularak çizilen ve kesişen iki uzun çizgi bir koordinat sistemi, bir dikdörtgeni boydan boya kesen basılı tutulmuş bir çizgi de bir tablo oluşturur; bir koordinat sisteminin üzerinde basılı tutulan bir çizgi veya eğri ise fonksiyonunun grafiğine dönüşür.",
        )
        m.put(101625, "Rahatça yazın")
        m.put(101626, "Serbest fosforlu kalem")
        // The %% renders a single literal percent sign, and %1$d follows it because Turkish writes
        // the sign before the number. With 30 this gives "Opaklık %30". If %% became a lone %, the
        // formatter would read "%%1" wrongly and the call would fail.
        m.put(101627, "Opaklık %%%1\$d")
        m.put(101628, "Düz fosforlu kalem")
        m.put(101629, "Artır")
        m.put(101630, "Mürekkep %1\$d")
        m.put(101631, "Kapalı aralık")
        m.put(101632, "Yarı açık aralık")
        m.put(101633, "Açık aralık")
        m.put(101634, "-∞’a ışın (dolu nokta)")
        m.put(101635, "-∞’a ışın (boş daire)")
        m.put(101636, "+∞’a ışın (dolu nokta)")
        m.put(101637, "+∞’a ışın (boş daire)")
        m.put(101638, "Bu sayfayı yönet")
        m.put(101639, "Bu kâğıdı yönet")
        m.put(101640, "Eşitsizlik aralığı / ışın ekle")
        m.put(101641, "Eksen rengi:")
        m.put(101642, "Sayı doğrusunu sil")
        m.put(101643, "Uç oklar (← →):")
        m.put(101644, "Bu sayı doğrusunda çizilen aralıklar:")
        m.put(101645, "Uzunluk:")
        m.put(101646, "Oksuz")
        m.put(101647, "Sayı doğrusu aralığı ve ızgara uzunluğu")
        m.put(101648, "Okları göster")
        // There are three positional string arguments: start, end, then length. With "-5", "5" and
        // "10" this gives "Aralık [-5, 5] • Uzunluk: 10".
        m.put(101649, "Aralık [%1\$s, %2\$s] • Uzunluk: %3\$s")
        m.put(101650, "Çentik aralığı:")
        m.put(101651, "1B sayı doğrusu stüdyosu")
        m.put(101652, "Şu an etkin")
        // The argument is the name of the current view, inserted after the colon.
        m.put(101653, "Görünüm: %1\$s")
        m.put(101654, "İki sütunlu ayırma çizgisi")
        m.put(
            101655,
            "Yan yana çıkarımlar, çift sütunlar ve ispat adımları için dikey orta çizgi",
        )
        m.put(101656, "Izgara deseni ve matematik şablonu")
        m.put(101657, "Defter sayfası kılavuzları ve kenar boşlukları")
        m.put(101658, "Kalın ve yüksek kontrastlı")
        m.put(
            101659,
            "%32 opaklıkta güçlü ızgara çizgileri: hassas diyagramlar ve teknik çizimler için en uygunu",
        )
        m.put(101660, "Izgara çizgisi yoğunluğu")
        m.put(101661, "Normal ve net")
        m.put(
            101662,
            "%20 opaklıkta standart kontrast: günlük grafik çizimi ve notlar için dengeli",
        )
        m.put(101663, "Hafif ve soluk")
        m.put(
            101664,
            "%12 opaklıkta ince kılavuz çizgileri: göze batmayan el yazısı için ideal",
        )
        m.put(101665, "Sol kenar çizgisi")
        m.put(
            101666,
            "Soru numaraları, tarihler ve kenar notları için geleneksel defter kenar çizgisi (120 px)",
        )
        m.put(101667, "Kâğıt görünümü")
        m.put(
            101668,
            "Uygulama teması tüm ekranlara ve belgelere uygulanır. Izgara ve düzen seçimleri her kâğıt için ayrı kaydedilir.",
        )
        m.put(101669, "Varsayılanlara sıfırla")
        m.put(101670, "Bu kâğıt için ızgara ve kılavuzlar · yeni kâğıtlar için varsayılanlar")
        m.put(101671, "Cornell alt özet çizgisi")
        m.put(
            101672,
            "Çıkarım çalışma alanını değerlendirme notlarından ayıran yatay özet sınır çizgisi",
        )
        m.put(101673, "Tuval ve kâğıt stüdyosu")
        // The first argument is the page that ends and the second is the page that starts. With 2
        // and 3 this gives "Sayfa 2 biter / 3 başlar".
        m.put(101674, "Sayfa %1\$d biter / %2\$d başlar")
        m.put(101675, "Temaya göre")
        m.put(101676, "Uygulamanın Açık / Koyu temasına uyar")
        m.put(101677, "Lacivert teknik çizim")
        m.put(101678, "Camgöbeği vurgulu mühendislik çizim kâğıdı")
        m.put(101679, "Yeşil yazı tahtası")
        m.put(101680, "Yeşil arduvaz tonlu sınıf tahtası")
        m.put(101681, "Bloknot sarısı")
        m.put(101682, "Klasik sarı mühendislik hesap bloknotu")
        m.put(101683, "Derin obsidyen")
        m.put(101684, "Gerçek OLED obsidyen kara tahta")
        m.put(101685, "Pastel nane")
        m.put(101686, "Ferah, sakin yeşil defter yaprağı")
        m.put(101687, "Kar beyazı")
        m.put(101688, "Tertemiz modern beyaz kâğıt")
        m.put(101689, "Akademik yazı tahtası")
        m.put(
            101690,
            "Pastel nane not kâğıdı ve geleneksel yeşil sınıf tahtası",
        )
        m.put(101691, "Mühendislik ve teknik çizim")
        m.put(101692, "Klasik hesap bloknotu ve hassas lacivert teknik çizim kâğıdı")
        m.put(101693, "Göz dostu ve kömür")
        m.put(101694, "Yumuşak sepya krem fildişi ve dengeli koyu grafit arduvaz")
        m.put(101695, "Klasik stüdyo")
        m.put(101696, "Kar beyazı kâğıt ve derin OLED obsidyen kara tahta")
        m.put(101697, "Arduvaz kömür")
        m.put(101698, "Yumuşak koyu grafit kâğıt")
        m.put(101699, "Göz dostu fildişi")
        m.put(101700, "Göz yorgunluğunu azaltan yumuşak sepya tonu")
        m.put(101701, "Tükenmez kalem")
        m.put(101702, "Her zaman tam olarak seçtiğiniz kalınlık")
        m.put(101703, "Dolma kalem")
        m.put(101704, "Baskıya göre incelir ve kalınlaşır")
        m.put(101705, "Kusursuz şekiller")
        m.put(
            101706,
            "Kusursuz şekiller: çizilip basılı tutulan bir şekil kusursuz bir şekle dönüşür. Basılı tutulan bir çizgi her zaman düzleşir.",
        )
        m.put(101707, "Grafiğe eğri ekle")
        m.put(101708, "Fonksiyon / eğri ekle f(x):")
        m.put(101709, "\u2212Y (aşağı)")
        m.put(101710, "\u2212X (sol)")
        m.put(101711, "+X (sağ)")
        m.put(101712, "+Y (yukarı)")
        m.put(101713, "Tümü")
        m.put(101714, "Üçüncü derece")
        m.put(101715, "Doğrusal")
        m.put(101716, "İkinci derece")
        m.put(101717, "Dördüncü derece")
        m.put(101718, "Özel")
        m.put(101719, "Trigonometrik")
        m.put(101720, "f(x) fonksiyonunu değiştir:")
        m.put(101721, "Eğri rengi:")
        // The argument is the number of curves drawn. With 2 this gives "Çizilen eğriler (2):".
        m.put(101722, "Çizilen eğriler (%1\$d):")
        m.put(101723, "Küçült")
        m.put(101724, "Eğriyi sil")
        m.put(101725, "Grafiği sil")
        m.put(101726, "Tanım ve görüntü aralığı: [\u2212%1\$s, +%1\$s]")
        m.put(101727, "Bu fonksiyonu değiştir")
        m.put(101728, "İfade boş olamaz")
        m.put(101729, "Geçersiz ifade")
        m.put(101730, "Parantezler eşleşmiyor")
        m.put(101731, "Sözdizimi hatası")
        // The one argument follows ± directly. With 8 this gives "Tüm ızgara (±8)".
        m.put(101732, "Tüm ızgara (±%1\$d)")
        m.put(101733, "Tam (4 bölge)")
        m.put(101734, "Izgara boyutu (tanım ve görüntü aralığı):")
        m.put(101735, "Büyüt")
        m.put(101736, "Bunun yerine yeni fonksiyon")
        // The argument is the normalized expression text shown after "f(x) = ".
        m.put(101737, "Normalleştirilmiş: f(x) = %1\$s")
        // This follows the same x, y order as 101525. The literal "(0,0)" is plain text, not a
        // format token.
        m.put(
            101738,
            "Başlangıç noktası ızgarada (%1\$d, %2\$d) • Taşımak için (0,0) tutamacını sürükleyin",
        )
        // The argument is a sample expression inserted after the abbreviation "ör.". With "x^2"
        // this gives "ör. x^2".
        m.put(101739, "ör. %1\$s")
        m.put(101740, "Hazır örnekler:")
        m.put(101741, "I. bölge (+X, +Y)")
        m.put(101742, "Eğri çizim aralığı")
        m.put(101743, "Ölçek (ızgara çarpanı):")
        m.put(101744, "Koordinat ızgarası boyutu ve ölçeği")
        m.put(101745, "Koordinat grafiği ve eğri stüdyosu")
        m.put(101746, "Görünürlüğü değiştir")
        // The argument is a preformatted string, so decimals such as "0,5" keep whatever separator
        // the caller chose.
        m.put(101747, "%1\$s birim/hücre")
        m.put(101748, "Eğriyi güncelle")
        m.put(101749, "Geçerli ifade")
        m.put(101750, "Görünür eksenler ve bölgeler:")
        m.put(101751, "Yalnızca +X")
        m.put(101752, "Yalnızca +Y")
        m.put(101753, "V biçimli mutlak değer")
        m.put(101754, "Periyodu 2π olan kosinüs dalgası")
        m.put(101755, "Yerel maks./min. noktalı kübik")
        m.put(101756, "Üstel büyüme")
        m.put(101757, "Rasyonel hiperbol")
        m.put(101758, "Özdeşlik doğrusu")
        m.put(101759, "Ters parabol (kökler ±2)")
        m.put(101760, "Negatif eğimli doğru")
        m.put(101761, "Kökler x = 0, ±√3")
        m.put(101762, "Kökler x = -1, 3")
        m.put(101763, "Periyodu 2π olan sinüs dalgası")
        m.put(101764, "Genliği 2 olan sinüs dalgası")
        m.put(101765, "Eğim 2, y-kesişimi -3")
        m.put(101766, "Karekök eğrisi")
        m.put(101767, "Standart kübik eğri")
        m.put(101768, "Standart parabol (tepe noktası orijinde)")
        m.put(101769, "W biçimli polinom (kökler 0, ±2)")
        m.put(101770, "Geniş parabol")
        m.put(101771, "Yinele")
        m.put(101772, "Son gönderilen çalışmayı geri yükle")
        m.put(101773, "Kaydırma kilidi")
        m.put(101774, "Tuval kaydırma kilidi")
        m.put(101775, "Kilitli")
        m.put(101776, "Kilit açık")
        m.put(101777, "Seçili")
        m.put(101778, "Açı yayı")
        m.put(101779, "Çizildiği gibi")
        m.put(101780, "Çember")
        m.put(101781, "Çift ok")
        m.put(101782, "Düzenle")
        m.put(101783, "Eşkenar △")
        m.put(101784, "İkizkenar △")
        m.put(101785, "Doğru parçası")
        m.put(101786, "Açı")
        m.put(101787, "Yay")
        m.put(101788, "Ok")
        m.put(101789, "Çember")
        // Several labels repeat under different keys, such as "Çember" at 101780 and 101789 and
        // "Çift ok" at 101781 and 101791. Each key is separate, so editing one leaves the other
        // unchanged.
        m.put(101790, "Koordinat sistemi")
        m.put(101791, "Çift ok")
        m.put(101792, "Elips")
        m.put(101793, "Eşkenar üçgen")
        m.put(101794, "İkizkenar yamuk")
        m.put(101795, "İkizkenar üçgen")
        m.put(101796, "Deltoid")
        m.put(101797, "Çizgi")
        m.put(101798, "Sayı doğrusu")
        m.put(101799, "Paralelkenar")
    }
}
