package com.belbetix.mathcanvas.desktop

/**
 * Holds Turkish text for one block of resource ids. Each value is stored exactly as written here;
 * no placeholder in it is filled in at this point.
 */
class Resources_tr {
    // Fills the map with Turkish strings keyed by resource id.
    private fun s4(m: HashMap<Int, String>) {
        // This call adds or overwrites ids 101200 through 101499, one entry each: 101499 − 101200
        // + 1 = 300 entries. It never clears the map, so entries the caller put in outside this
        // range are kept. If an id were assigned twice, HashMap would silently keep the later
        // text.
        m[101200] = "Kalanlı bölün (Öklid algoritması)."
        m[101201] = "0 olmayan son kalan, baş katsayısı 1 yapılınca EBOB’dur."
        m[101202] = "Tam olarak türevi alınarak bulunan gradyan."
        m[101203] =
            "Yöntemin bittiği noktaya en yakın tam minimum: orada gradyan 0’dır."
        m[101204] = "Gradyanın ters yönündeki ilk adım, tam olarak."
        m[101205] =
            "Komşuluk matrisi: (u, v) elemanı, u’dan v’ye giden kenarların sayısıdır."
        // "\$" is Kotlin's escape for a literal dollar sign. The stored text is therefore "%1$s",
        // a positional java.util.Formatter specifier. Without the backslash, "$s" would be read as
        // a template reference to a variable named s.
        m[101206] =
            "Hâlâ boş kapasitesi olan en kısa bir yol boyunca akışı %1\$s artırın."
        m[101207] =
            "Kontrol: her (u, v) kenarı d(v) ≤ d(u) + w(u, v) eşitsizliğini sağlar ve her uzaklık bir yolun uzunluğudur."
        m[101208] =
            "%1\$s üzerinden bu düğümler yaklaşır: uzaklıkları azaltılır."
        m[101209] =
            "Bu kuvvetin (u, v) elemanı, u’dan v’ye %1\$s uzunluğundaki yürüyüşlerin sayısıdır."
        m[101210] =
            "Boş kapasitesi olan yol kalmadı: kaynaktan hâlâ ulaşılabilen düğümler %1\$s kapasiteli bir kesim oluşturur; bu kapasite akışa eşit olduğundan akış maksimumdur."
        m[101211] =
            "|V|. tur hâlâ bir uzaklığı azaltıyor: bu döngünün ağırlığı %1\$s < 0, bu yüzden en kısa yol yok."
        // Explicit argument indices let the Turkish word order differ from the argument order.
        // Here %1 is the node the walk starts from and %2 the one it ends at, wherever they sit in
        // the sentence. A translation may move a placeholder but must keep its index number.
        // Otherwise the arguments land in the wrong slots.
        m[101212] =
            "%1\$s düğümünden öncüller boyunca %2\$s düğümüne geri gidin: en kısa yol."
        m[101213] =
            "Ağaçtan dışarıdaki bir düğüme giden en hafif kenar olan %1\$s kenarını ekleyin."
        m[101214] = "Ağaca %1\$s düğümünden başlayın."
        m[101215] =
            "%1\$s. tur: her kenar, yazıldığı sırayla bir kez gevşetilir."
        m[101216] =
            "%1\$s. tur hiçbir uzaklığı azaltmıyor: uzaklıklar kesinleşti."
        m[101217] =
            "%1\$s kenarını atlayın: uçları zaten bağlı, bir döngüyü kapatırdı."
        m[101218] = "Kenarları ağırlıklarına göre, en hafiften başlayarak sıralayın."
        m[101219] =
            "%1\$s düğümünden başlayın: onun uzaklığı 0, diğer her düğümün uzaklığı şimdilik ∞."
        m[101220] =
            "%1\$s kenarını alın: henüz bağlanmamış iki parçayı birleştirir."
        m[101221] =
            "Kontrol: her kenar önceki bir düğümden sonraki bir düğüme gider."
        m[101222] =
            "Kalan her düğüme kalan başka bir düğümden bir kenar geliyor: bu düğümler bu döngüyü içerir, bu yüzden topolojik sıralama yok."
        m[101223] =
            "%1\$s düğümünü alın: kalan düğümlerden ona gelen hiçbir kenar yok; onu kenarlarıyla birlikte çıkarın."
        m[101224] =
            "Kontrol: |V| − 1 kenar bütün düğümleri birbirine bağlar ve ağaç dışındaki hiçbir kenar, kapattığı döngüdeki bir ağaç kenarından daha hafif değildir: ağaç minimumdur."
        m[101225] =
            "Ziyaret edilmemiş düğümler arasında uzaklığı en küçük olan %1\$s düğümünü ziyaret edin: %2\$s uzaklığı kesinleşti."
        m[101226] =
            "Terimleri ikişer ikişer gruplayın ve her çiftin ortak çarpanını parantez dışına alın."
        m[101227] =
            "Pozitif sonlu bir limit: f ve g sabit bir çarpan farkıyla aynı hızda büyür, f ∈ Θ(g)."
        m[101228] =
            "Limit ∞: f kesin olarak daha hızlı büyür, f ∈ ω(g) ve dolayısıyla f ∈ Ω(g)."
        m[101229] = "n → ∞ için bölümün limitini hesaplayın."
        m[101230] =
            "Limit 0: f kesin olarak daha yavaş büyür, f ∈ o(g) ve dolayısıyla f ∈ O(g)."
        m[101231] =
            "Ortalama kod uzunluğu L = Σ pᵢ·lᵢ ve yanında, hiçbir kodun altına inemediği entropi H."
        m[101232] =
            "Her kod sözcüğünü kökten başlayan yol boyunca okuyun: daha hafif alt ağaca 0, diğerine 1."
        m[101233] =
            "Ağırlıkları %1\$s ve %2\$s olan en hafif iki ağacı birleştirin."
        m[101234] = "Entropilerden yapılan ikinci bir hesapla kontrol edildi."
        m[101235] = "Terim terim integral alın."
        m[101236] =
            "Bilinen fonksiyonlarla yazılabilen bir ilkel fonksiyon yok: integral kuadratürle hesaplandı, basamakları kanıtlanmış olarak doğrudur."
        // Dollar signs that stand outside a %n\$ specifier are literal in the stored text and mark
        // TeX-style inline math, as in "$u$". They come in pairs, so removing one changes what
        // counts as math for the rest of the string.
        m[101237] = "\$u\$ = %1\$s ve \$dv\$ = %2\$s ile kısmi integrasyon."
        // The TeX here needs no backslash, so only the dollar signs are escaped. The stored text
        // is "$x^n$ … $x^{n+1}/(n+1)$".
        m[101238] = "Kuvvet kuralı: \$x^n\$, \$x^{n+1}/(n+1)\$ olur."
        m[101239] =
            "Değişken değiştirin: \$u\$ = %1\$s, böylece \$du\$ = %2\$s."
        m[101240] = "Tablodaki ilkel fonksiyon."
        // Three positional arguments in order: the variable, then the lower bound, then the upper
        // bound. In 101302 below they keep the same meaning.
        m[101241] =
            "%1\$s değişkenine göre %2\$s ile %3\$s arasında integral alın."
        m[101242] = "Kontrol: polinom her noktadan geçer."
        m[101243] =
            "%1\$s. mertebeden bölünmüş farklar: her biri, önceki mertebeden iki farkın farkının, bu ikisinin en dıştaki x değerlerinin farkına bölümüdür."
        m[101244] =
            "Newton biçimi: her mertebenin ilk bölünmüş farkı, önceki noktaların (x − xⱼ) çarpanlarıyla çarpılır."
        // The argument is filled in with %s, so whatever value is passed is shown through its
        // string form.
        m[101245] = "%1\$s güven düzeyi için kritik değer."
        m[101246] = "Hata payı: kritik değer çarpı standart hata."
        m[101247] =
            "Küçük örneklemlerde güven düzeyini daha iyi koruyan Wilson skor aralığı."
        m[101248] =
            "2 × 2 matris için: köşegendeki iki elemanın yerini değiştirin, diğer ikisinin işaretini değiştirin, determinanta bölün."
        m[101249] = "Kontrol: A çarpı tersi birim matristir."
        m[101250] =
            "A’yı birim matrisin yanında, solda birim matris kalana kadar satır işlemleriyle indirgeyin."
        m[101251] =
            "Ters fonksiyon %1\$s sonucunu verir; her tam periyot bir çözüm daha verir."
        m[101252] = "Daha fazla çarpanlarına ayrılamaz."
        m[101253] = "%1\$s bir tarafta yalnız kalsın."
        m[101254] = "Kökü bir tarafta yalnız bırakın."
        m[101255] =
            "Kesin köşegen baskın: her satırda |aᵢᵢ|, diğer |aᵢⱼ| değerlerinin toplamından büyüktür; bu yüzden yöntem her başlangıç değeri için yakınsar."
        m[101256] = "Karşılaştırma için tam çözüm."
        m[101257] =
            "%1\$s. satırda kesin köşegen baskınlık yok: bu yeterli koşul bir sonuç vermez."
        m[101258] =
            "T iterasyon matrisinin spektral yarıçapı en az 1: yöntemin yakınsamadığı başlangıç değerleri vardır."
        m[101259] =
            "T iterasyon matrisinin spektral yarıçapı 1’den küçük: yöntem her başlangıç değeri için yakınsar."
        m[101260] =
            "%1\$s. denklem %2\$s için çözüldü; sağ tarafta bir önceki adımın değerleri var."
        m[101261] =
            "%1\$s için bir Jordan zinciri: A − λI her vektörü bir öncekine, ilkini 0’a götürür."
        m[101262] =
            "Zincirler P’nin sütunlarını, bloklar J’nin köşegenini oluşturur: A = P·J·P⁻¹."
        m[101263] =
            "%1\$s için A − λI matrisinin kuvvetlerinin rankları, her boyuttan kaç Jordan bloğu olduğunu verir."
        m[101264] =
            "Iraksama: p’nin 0 olmayan elemanları üzerinden pᵢ·log(pᵢ/qᵢ) toplamı."
        m[101265] =
            "EKOK, çarpımın EBOB’a bölümüdür; baş katsayısı 1 yapılır."
        m[101266] = "L’Hôpital kuralı: payın ve paydanın türevini alın."
        m[101267] =
            "Çarpanlarına ayırın ve 0 veren çarpanı sadeleştirin."
        m[101268] =
            "Payı ve paydayı %1\$s ile bölün; geriye kalan her kesir 0’a gider."
        m[101269] =
            "Değeri yerine koymak %1\$s verir; bu henüz bir şey belirlemez."
        m[101270] =
            "Fonksiyon orada süreklidir: %1\$s değerini yerine koyun."
        m[101271] =
            "Eğriyi alanın ifadesinde yerine koyun ve r′(t) ile iç çarpımı alın."
        m[101272] =
            "Eğriden geçen akı: F · n ds = (P·y′ − Q·x′) dt; burada n, ilerleme yönünün sağına bakar."
        m[101273] =
            "Alan, φ = %1\$s fonksiyonunun gradyanıdır: integral, φ’nin bitişteki değeri eksi başlangıçtaki değeridir."
        m[101274] = "Uzunluğu sürattir: ds = |r′(t)| dt."
        m[101275] = "Eğrinin türevini alın: hız vektörü r′(t)."
        m[101276] =
            "Uygun bölgenin köşeleri: iki sınır doğrusunun kesiştiği ve her kısıtın sağlandığı noktalar."
        m[101277] =
            "Kanıt: amaç fonksiyonu, kısıtların bu çarpanlarla kombinasyonu olarak yazılır; hiçbir uygun nokta daha iyisini vermez."
        m[101278] =
            "Bu çarpanlar kısıtları 0 ≤ negatif bir sayı biçiminde birleştirir: hiçbir nokta hepsini sağlamaz."
        m[101279] =
            "Simpleks yöntemi (tam kesirler, Bland kuralı) optimal bir köşe verir."
        m[101280] =
            "Bu ışın boyunca her kısıt sağlanmaya devam eder ve amaç fonksiyonu sınırsızca iyileşir."
        m[101281] = "Her köşede amaç fonksiyonunun değeri."
        m[101282] = "Kontrol: π·P = π."
        m[101283] = "%1\$s adım sonraki dağılım: π₀·Pⁿ."
        m[101284] =
            "Durağan dağılım, elemanlarının toplamı 1 olacak şekilde π·P = π denklemini sağlar."
        m[101285] =
            "f(n), n^(log_b a) ifadesinden polinomsal olarak daha yavaş büyür: durum 1, T(n) = Θ(n^(log_b a))."
        m[101286] =
            "k = %1\$s ≥ 0 ile f(n) = Θ(n^(log_b a)·log^k n): durum 2, bir log n çarpanı fazlası."
        m[101287] =
            "f(n), n^(log_b a) ifadesinden polinomsal olarak daha hızlı büyür ve a·f(n/b)/f(n) → %1\$s < 1 (düzenlilik koşulu): durum 3, T(n) = Θ(f(n))."
        m[101288] =
            "f(n) ile karşılaştırmak için özyineleme ağacının yapraklarındaki iş olan n^(log_b a) ifadesini hesaplayın."
        m[101289] =
            "k = %1\$s < 0 ile f(n) = Θ(n^(log_b a)·log^k n), durum 1 ile durum 2 arasında kalır: master teoreminin hiçbir durumu uygulanmaz (mertebeyi Akra-Bazzi verir)."
        m[101290] =
            "Şunları okuyun: a (alt problem sayısı), b (boyutun küçülme çarpanı) ve f(n) (özyinelemeli çağrıların dışındaki iş)."
        m[101291] =
            "Alt problemlerin boyutları farklı: master teoremi uygulanmaz (Akra-Bazzi uygulanır)."
        m[101292] =
            "Değer iterasyonu: her tarama, v₀ = 0’dan başlayarak Bellman optimallik denklemini uygular."
        m[101293] =
            "Son taramanın açgözlü politikası, lineer denklem sistemiyle tam olarak değerlendirilir (daha iyi bir eylem kalmayana kadar iyileştirilir)."
        m[101294] = "Lineer bir denklem sistemi olarak Bellman beklenti denklemi."
        m[101295] =
            "Kontrol: her durumda değer, en büyük eylem değeridir (Bellman optimallik denklemi)."
        m[101296] =
            "Politikanın geçiş matrisi ve ödül vektörü: her eylem kendi olasılığıyla ağırlıklandırılır."
        m[101297] = "İlk taramalar, kesirlerle."
        // "\\" yields a single backslash. The stored text is "$\frac{1}{b-a}\int_a^b f(x)\,dx$".
        // Writing "\f" alone would not compile, because Kotlin has no such escape.
        m[101298] = "Ortalama değer: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "Marjinal dağılımlar: satır toplamları ve sütun toplamları."
        m[101300] =
            "Karşılıklı bilgi: her ortak olasılık, marjinal olasılıklarının çarpımıyla karşılaştırılır."
        m[101301] =
            "Değişken değiştirin: %1\$s; alan ya da hacim elemanı %2\$s olur."
        m[101302] =
            "%1\$s değişkenine göre %2\$s ile %3\$s arasında integral alın; diğer değişkenler sabit tutulur."
        m[101303] =
            "Her integralin yazılabilen bir ilkel fonksiyonu yoktur: değer sayısal olarak hesaplanır ve hata tahmininin kesin bıraktığı basamaklarla gösterilir."
        m[101304] = "Her iki tarafı %1\$s ile çarpın."
        m[101305] =
            "Her iki tarafı ortak payda %1\$s ile çarpın."
        m[101306] = "Tüm parantezleri açın."
        m[101307] = "Önce parantezlerden ikisini çarpın."
        m[101308] = "Gerçek çözüm yok; bunlar karmaşık çözümler."
        m[101309] = "Çözüm yok."
        m[101310] =
            "Her sütundaki mutlak değerlerin toplamı: 1-normu bu toplamların en büyüğüdür."
        m[101311] =
            "Frobenius normu: tüm elemanların karelerinin toplamının karekökü."
        m[101312] =
            "Aᵀ ile A’yı çarpın: AᵀA’nın özdeğerleri, A’nın tekil değerlerinin kareleridir."
        m[101313] =
            "Her satırdaki mutlak değerlerin toplamı: ∞-normu bu toplamların en büyüğüdür."
        m[101314] = "2-normu en büyük tekil değerdir, yani AᵀA’nın en büyük özdeğerinin karekökü."
        m[101315] = "Vektörün normu, tanımına göre."
        m[101316] = "Bu eğimle noktadan geçen normal."
        // The ASCII quote in f'(a) needs no escape inside a Kotlin double-quoted string. It is
        // prime notation inside the TeX span.
        m[101317] =
            "Normal teğete diktir: eğimi \$-1/f'(a)\$ olur."
        m[101318] =
            "Teğet yatay, bu yüzden normal \$x = a\$ düşey doğrusudur."
        m[101319] =
            "Pivotu olmayan sütunlar %1\$s serbest değişkenlerini verir; her biri bir taban vektörü verir."
        m[101320] =
            "Mertebe, φ(n)’yi, yani n ile aralarında asal olan kalanların sayısını böler."
        m[101321] =
            "k. kuvvet 1 verir, k’nin herhangi bir asal çarpanına bölümü olan kuvvet ise 1 vermez: mertebe k’dir."
        m[101322] =
            "Kontrol: vektörlerin uzunluğu 1’dir ve her vektör çifti birbirine diktir."
        m[101323] =
            "%1\$s vektöründen izdüşümleri çıkarılınca sıfır vektörü kalır: vektör, öncekilerin gerdiği alt uzaydadır ve atlanır."
        m[101324] = "İlk vektör olduğu gibi kalır."
        m[101325] =
            "Vektörü uzunluğuna bölün: bir birim vektör elde edilir."
        m[101326] =
            "%1\$s vektöründen, önceki vektörler üzerine izdüşümlerini çıkarın: geriye kalan, onlara diktir."
        m[101327] = "Basit kesirlere ayırın."
        m[101328] =
            "Zincir kuralıyla denklem kanonik biçimini alır."
        m[101329] =
            "aλ² − bλ + c = 0 karakteristik denklemi, karakteristiklerin eğimlerini verir."
        m[101330] = "İkinci türevlerin a, b, c katsayıları (esas kısım)."
        m[101331] =
            "Türü b² − 4ac diskriminantı belirler."
        m[101332] =
            "Sınır koşulları yalnızca bu λₙ değerlerine ve Xₙ fonksiyonlarına izin verir (bir özdeğer problemi)."
        m[101333] = "b² − 4ac < 0 olan yerlerde denklem eliptiktir."
        m[101334] = "Yalnızca sonlu sayıda katsayı 0’dan farklı: toplam koşulu tam olarak sağlar."
        m[101335] =
            "Kalan koşul katsayıları belirler: bir Fourier serisi; her katsayı bir integraldir."
        m[101336] = "b² − 4ac > 0 olan yerlerde denklem hiperboliktir."
        m[101337] =
            "Karakteristikler boyunca yeni ξ ve η değişkenleri: lineer bir değişken dönüşümü."
        m[101338] =
            "Her λₙ için diğer çarpan, kendi diferansiyel denkleminden bulunur."
        m[101339] = "b² − 4ac = 0 olan yerlerde denklem paraboliktir."
        m[101340] =
            "Kontrol: ilk terimlerin toplamı, bu noktalarda koşulu gösterilen sınır içinde sağlar."
        m[101341] =
            "Değişkenlerine ayırın: her biri tek bir değişkene bağlı fonksiyonların çarpımı; iki taraf da bir −λ sabitine eşittir."
        m[101342] =
            "Kararlı durum v, uçlardaki değerleri alır; w = u − v uçlarda 0 değerini alır."
        m[101343] =
            "Bu çarpımların her toplamı denklemi ve sınır koşullarını sağlar: süperpozisyon."
        m[101344] =
            "√d’nin sürekli kesri en küçük çözümü verir."
        m[101345] = "Kuvvetleri diğer tüm çözümleri verir."
        m[101346] = "İntegral sabitini ekleyin: \$C\$."
        m[101347] = "%1\$s ile bölün (polinom bölmesi)."
        m[101348] = "Kuvvet kuralı: \$x^n\$, \$n x^{n-1}\$ olur."
        m[101349] =
            "%1\$s asal sayısına bölün."
        m[101350] =
            "%1\$s ilkel köktür: φ(n)’nin hiçbir q asal çarpanı için φ(n)/q kuvveti 1 vermez."
        m[101351] =
            "%1\$s ilkel kök değildir: daha küçük bir kuvveti 1 verir ya da n ile ortak bir çarpanı vardır."
        m[101352] =
            "\$u\$ = %1\$s ve \$v\$ = %2\$s ile çarpım kuralı: \$(uv)' = u'v + uv'\$."
        m[101353] =
            "Gerilen alt uzayın Gram-Schmidt süreciyle bulunan ortogonal bir tabanı."
        m[101354] =
            "%1\$s doğrultusundaki katsayı: onunla iç çarpımın, uzunluğunun karesine bölümü."
        m[101355] =
            "Kontrol: kalan v − p, üzerine izdüşüm alınan her vektöre diktir."
        m[101356] = "Kök bulma formülü: \$a\$ = %1\$s, \$b\$ = %2\$s ve \$c\$ = %3\$s."
        m[101357] =
            "\$u\$ = %1\$s ve \$v\$ = %2\$s ile bölüm kuralı: \$(u/v)' = (u'v - uv')/v^2\$."
        m[101358] = "Her iki tarafın kuvvetini alın, üs: %1\$s."
        m[101359] = "Bu değerde rank ayrıca hesaplanır."
        m[101360] =
            "Satır eşelon formuna indirgeyin: bu formda %1\$s pivot var, yani o kadar lineer bağımsız satır ve sütun vardır."
        m[101361] =
            "Rankın daha küçük olduğu yerde bu boyuttaki her minör 0’dır; bu minör de: %1\$s."
        m[101362] = "Sabit terimin bölenleri denenir: %1\$s bir köktür."
        m[101363] =
            "aₙ = rⁿ ile yineleme bağıntısı karakteristik denklemine dönüşür."
        m[101364] = "Başlangıç değerleri sabitleri belirler."
        m[101365] = "Genel çözüm: her kök için bir terim."
        m[101366] = "Sağ taraf için özel bir çözüm."
        m[101367] = "Kökleri."
        m[101368] =
            "Her iki tarafın çarpmaya göre tersini alın."
        m[101369] =
            "Sabit terim: doğru ortalama noktadan geçer."
        m[101370] = "Toplamlardan eğim."
        m[101371] = "x, y, xy çarpımları ve x² karelerinin toplamları."
        m[101372] = "Sonuç."
        m[101373] =
            "Her iki tarafın %1\$s. dereceden kökünü alın."
        m[101374] =
            "%1\$s kökleri \$a(x - x_1)(x - x_2)\$ çarpanlarını verir."
        m[101375] =
            "%1\$s. denklem %2\$s için çözüldü; sağ tarafta her değerin o ana kadarki en yeni hâli var."
        m[101376] =
            "Nokta çevresinde bir kuvvet serisi çözümü varsayın ve onu denklemde yerine koyun."
        m[101377] =
            "Katsayıların karşılaştırılması onları birer birer verir (ilkleri serbesttir ya da başlangıç değerlerinden gelir)."
        m[101378] =
            "Her kuvvetin katsayılarının karşılaştırılması, katsayılar için bir yineleme bağıntısı verir."
        m[101379] = "İki taraf eşit değil; harflere değer verildiyse, iki taraf o değerlerde farklıdır."
        m[101380] = "İki taraf eşit."
        m[101381] = "Bu noktalar arasındaki işaret."
        m[101382] =
            "Sadeleştirin."
        m[101383] =
            "Kontrol: elemanların toplamı 1."
        m[101384] = "Her üstel, üstellerin toplamına bölünür."
        m[101385] = "Her elemanın üsteli."
        m[101386] = "Çözüm."
        m[101387] = "Çözüm kümesi."
        m[101388] = "Çözümler."
        // "$k$" is inline TeX around the integer parameter k. It has no placeholder, so it can be
        // shown without formatting.
        m[101389] = "Tüm çözümler: her \$k\$ tam sayısı için bir tane."
        m[101390] =
            "Denklemlerden birini %1\$s için çözün."
        m[101391] = "Noktalardaki ikinci türevler."
        m[101392] =
            "%1\$s aralığındaki kübik polinom; yᵢ, bᵢ eğimi ve Mᵢ, Mᵢ₊₁ değerlerinden."
        m[101393] =
            "İç noktalardaki ikinci türevler Mᵢ bu üç köşegenli sistemin çözümüdür; doğal spline’da her iki uçta M = 0’dır."
        m[101394] = "Aralıkların genişlikleri, hᵢ = xᵢ₊₁ − xᵢ."
        m[101395] =
            "Her iki tarafın karesini alın. Bu, çözüm olmayan değerler ekleyebilir; bu yüzden sonunda her biri kontrol edilir."
        m[101396] = "Her iki tarafın karekökünü alın: artı ve eksi."
        m[101397] = "Her şeyi bir tarafa toplayın."
        m[101398] = "Sorunun yazıldığı hâli."
        m[101399] =
            "Ortalama: toplamın veri sayısına bölümü."
        m[101400] =
            "Medyan: ortadaki değer ya da ortadaki ikisinin ortalaması."
        m[101401] =
            "Standart sapma onun kareköküdür."
        m[101402] = "Sıralanmış değerler."
        m[101403] =
            "Örneklem varyansı: ortalamadan sapmaların kareleri, n − 1’e bölünmüş."
        m[101404] =
            "Bunu diğer denklemlerde %1\$s yerine koyun."
        m[101405] =
            "%1\$s yerine \$u\$ yazın."
        m[101406] =
            "Her iki taraftan %1\$s çıkarın."
        m[101407] =
            "Toplam kuralı: terim terim türev alın."
        m[101408] =
            "Uzunluğu alan elemanıdır: dS = |r_u × r_v| du dv."
        m[101409] =
            "Yüzeyi alanın ifadesinde yerine koyun ve r_u × r_v normaliyle iç çarpımı alın."
        m[101410] =
            "Bunların vektörel çarpımı r_u × r_v normal vektörüdür."
        m[101411] =
            "r(u, v) yüzeyinin kısmi türevleri."
        m[101412] =
            "Geri çarpılınca U·Σ·Vᵀ, A’yı verir."
        m[101413] =
            "A’yı devriğiyle çarpın: AᵀA simetriktir ve özdeğerleri tekil değerlerin kareleridir."
        m[101414] =
            "U’nun her sütunu, A·v vektörünün kendi tekil değerine bölümüdür; U’nun kalan sütunları bunları ortonormal bir tabana tamamlar."
        m[101415] =
            "V’nin sütunları, AᵀA’nın tekil değerlerle aynı sırada dizilmiş ortonormal özvektörleridir."
        m[101416] =
            "Tekil değerler, AᵀA’nın özdeğerlerinin karekökleridir; büyükten küçüğe sıralanır."
        m[101417] = "İki tarafın yerini değiştirin."
        // This text is the same as 101364, but the two are separate ids. Changing one does not
        // change the other.
        m[101418] =
            "Başlangıç değerleri sabitleri belirler."
        m[101419] =
            "Her özdeğer ve özvektörleri e^(λt)·v çözümlerini verir; bunların sabitlerle lineer kombinasyonu genel çözümdür."
        m[101420] =
            "Sistemi katsayılar matrisiyle birlikte x′ = A·x (+ b) biçiminde yazın."
        m[101421] = "Denklem sistemi."
        m[101422] = "Tablodaki türev."
        m[101423] =
            "Her iki tarafın doğal logaritmasını alın."
        m[101424] = "Her iki tarafın %1\$s tabanında logaritmasını alın."
        m[101425] = "%1\$s parantezine alın."
        m[101426] =
            "Teğet: \$y = f(a) + f'(a)(x - a)\$."
        m[101427] = "%1\$s için eğrinin noktası."
        m[101428] = "Eğim, türevin oradaki değeridir."
        m[101429] = "Serbestlik derecesi."
        m[101430] = "Sıfır hipotezi H₀ ve alternatif hipotez H₁."
        m[101431] =
            "p, %1\$s anlamlılık düzeyinden küçük değil: H₀ reddedilemez."
        m[101432] =
            "p değeri: H₀ doğruysa en az bu kadar uç bir istatistik elde etme olasılığı."
        m[101433] =
            "p, %1\$s anlamlılık düzeyinden küçük: H₀ reddedilir."
        m[101434] = "Örneklem: büyüklüğü, ortalaması ve standart sapması."
        m[101435] = "Verilerden hesaplanan test istatistiği."
        m[101436] =
            "Teğet düzlem, noktadan geçen ve bu normale sahip düzlemdir: n · ((x, y, z) − P) = 0."
        m[101437] =
            "z = f(x, y) yüzeyini F(x, y, z) = f(x, y) − z = 0 olarak yazın."
        m[101438] =
            "F’nin %1\$s noktasındaki gradyanı, orada yüzeye diktir."
        m[101439] = "İz, köşegen elemanlarının toplamıdır."
        m[101440] =
            "İki açının bu sinüsü var ve her biri bir üçgen verir."
        m[101441] = "Açıların toplamı 180°."
        m[101442] =
            "Alan: iki kenar ile aralarındaki açının sinüsünün çarpımının yarısı."
        m[101443] = "Kosinüs teoremi."
        m[101444] = "Sinüs teoremi."
        m[101445] =
            "Sinüs ve kosinüs \$-1\$ ile \$1\$ arasındadır: burada çözüm yok."
        m[101446] =
            "Çarpımı %1\$s, toplamı %2\$s olan iki sayı çarpanları verir."
        m[101447] =
            "Sonucun her sabite duyarlılığı o sabitin belirsizliğiyle çarpıldı ve çarpımlar toplandı: belirsizlik en fazla bu toplam kadardır."
        m[101448] = "Bir birim diğeri cinsinden yazıldı."
        m[101449] = "Bir sıcaklık, ölçeklerinin kaymalarıyla kelvin üzerinden."
        // Both volume formulas hold TeX commands, so every backslash is doubled. The stored
        // strings contain "\pi", "\int" and "\,".
        m[101450] = "x ekseni etrafında disk yöntemi: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[101451] = "y ekseni etrafında silindirik kabuk yöntemi: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "Bu zincirin önceki adımlarından biri doğru değil."
        m[101453] = "Bir çarpım, çarpanlarından biri 0 olduğunda 0’dır."
        // Only literal comparison and relation signs appear here, no percent sign. None of the
        // strings contains a bare "%". If one is ever run through java.util.Formatter, a literal
        // percent would have to be written "%%", or formatting would throw.
        m[101454] = "Bu denklem sisteminin çözümü yok."
        m[101455] = "Hesapla"
        m[101456] = "Yazı okunamadı. Yeniden yazın ve yeni bir daire çizin."
        m[101457] = "Cevabı yaz"
        m[101458] = "Tüm araçlar"
        m[101459] = "Parmakla çizime izin ver"
        m[101460] = "İşaretleme araçları"
        m[101461] = "Koyu"
        m[101462] = "Koyu arduvaz kâğıt ve yumuşak parlak yazı"
        m[101463] = "Koyu temalar"
        m[101464] =
            "Renkli ve koyu temalar diyagram renklerini de ayarlar. Belgenin özgün renkleri için Açık’ı seçin."
        // From here the themes mostly come as a name followed directly by its description, for
        // example 101465 and 101466. The order of the ids is fixed by the numbers, not by where
        // the lines sit in this function.
        m[101465] = "Orman"
        m[101466] = "Koyu yeşil kâğıt ve nane yeşili vurgular"
        m[101467] = "Uygulama, belge sayfaları ve yazı kâğıdı için tek bir tema."
        m[101468] = "Lake Altın"
        m[101469] = "Kırmızı-kahverengi lake zemin ve imparatorluk altını"
        m[101470] = "Açık"
        m[101471] = "Serin beyaz kâğıt ve koyu arduvaz renkli yazı"
        m[101472] = "Açık temalar"
        m[101473] = "Kâğıt"
        m[101474] = "Kitap kâğıdı, sıcak mürekkep ve basılı sayfa hissi"
        m[101475] = "Sepya"
        m[101476] = "Sıcak krem kâğıt ve kahverengi vurgular"
        m[101477] =
            "Görünüm"
        m[101478] = "Zincifre Saray"
        m[101479] = "İmparatorluk sarısı ipek, zincifre ve altın"
        m[101480] = "🧮 Daire kapandı • Hesaplamak için kaldırın"
        m[101481] = "⭕ Formülün çevresine daire çizin"
        // The %d specifiers in this block need an integral argument, such as Int or Long. If
        // formatted with java.util.Formatter, a Double or a String here throws
        // IllegalFormatConversionException. The degree sign comes after the number with no space,
        // so 45 becomes "45° çapraz".
        m[101482] = "%1\$d° çapraz"
        m[101483] = "%1\$d° yatay"
        // This is U+2702 followed by U+FE0F, variation selector-16. The selector asks for emoji
        // rather than text presentation of the preceding character. Without it some fonts draw a
        // plain monochrome glyph.
        m[101484] = "\u2702\uFE0F Daire kapandı • Silmek için kaldırın"
        m[101485] = "⭕ Silmek için çevreleyin"
        // The three move labels share one shape: a symbol, a bullet and a pair of integer
        // coordinates in argument order (%1 first, %2 second). For example, 12 and −4 give "(12,
        // -4)".
        m[101486] = "✥ Şekli taşı • (%1\$d, %2\$d)"
        m[101487] = "✥ Izgarayı taşı • (%1\$d, %2\$d)"
        m[101488] = "✥ Tabloyu taşı • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° ışın"
        // The radius is taken with %d, so it must be an integral value. A fractional radius would
        // need a %s or %f specifier.
        m[101490] = "⤡ Yarıçap • r = %1\$d"
        // Two integers, width first and height second, joined by the multiplication sign ×, not
        // the letter x.
        m[101491] = "⤡ Boyut • %1\$d × %2\$d"
        // Unlike the size label above, the grid dimensions use %s. Any argument type is accepted
        // and shown through its string form.
        m[101492] = "⤡ Izgara • %1\$s × %2\$s"
        m[101493] = "%1\$d° dikey"
        // This text is the same as 101455. The two stay separate ids, so changing one does not
        // change the other.
        m[101494] = "Hesapla"
        // This label and the next are separate ids for separate commands. They differ in what is
        // cleared: page marks versus the writing paper.
        m[101495] = "Sayfa işaretlerini temizle"
        m[101496] = "Kâğıdı temizle"
        // "Açık" in this sentence must match the theme name at 101470. Rename the two together, or
        // the hint will point to a theme that does not exist.
        m[101497] = "Kapat"
        m[101498] = "Renk"
        m[101499] = "Renk ekle"
    }
}
