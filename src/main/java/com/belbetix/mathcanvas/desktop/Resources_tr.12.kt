package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

@StabilityInferred(parameters = 1)
object Resources_tr {
    /**
     * Writes ids 103602 through 103901 in ascending order into the caller's map. It only puts,
     * never removes, so an id already in m is replaced by the text here. Placeholders follow
     * java.util.Formatter syntax: %1\$s is argument one as text and %2\$d is argument two as an
     * integer. The backslash stops Kotlin from reading $s as a string template, which would not
     * compile without a variable of that name.
     */
    private fun s12(m: HashMap<Int, String>) {
        // The index in each placeholder, not its position in the text, decides which argument
        // lands there. For example, "OpenRouter" gives "OpenRouter API anahtarı".
        m[103602] = "%1\$s API anahtarı"
        m[103603] = "Görünüm"
        m[103604] = "Uygula"
        m[103605] = "Ayarlar uygulanamadı. %1\$s"
        // Long texts are built from concatenated literals. Each piece except the last ends in a
        // space, so dropping that space would run two words together on screen.
        m[103606] = "Uygula, bağlantıyı kontrol eder ve seçiminizi " +
                "kaydeder. Seçilen modeli test etmez, çalışmanızdan hiçbir şey göndermez ve yapay " +
                "zekâ yanıtı üretmez. Kredi ve kullanım sınırlarını, yapay zekâyı kullandığınızda " +
                "sağlayıcı kontrol eder."
        m[103607] = "Modellere göz at"
        m[103608] = "Bağlantı kontrol ediliyor…"
        m[103609] = "Ayarları kapat"
        // Argument one is inserted mid-sentence as plain text. For example, "DeepSeek" gives
        // "DeepSeek bağlantısı kuruldu. Ayarlar kaydedildi."
        m[103610] = "%1\$s bağlantısı kuruldu. Ayarlar kaydedildi."
        m[103611] = "Bağlanıyor…"
        m[103612] = "Gelişmiş"
        m[103613] = "Senkronizasyon her değişikliği, silmeyi de, tüm " +
                "cihazlarınıza taşır. Yedek, bu anın bir kopyasıdır ve seçtiğiniz yerde bir dosya " +
                "olarak saklanır: kullanılan profilin belgeleri ve bunlar üzerindeki çalışmanız. API " +
                "anahtarları ve ayarlar dahil değildir, müfredatın çalışma kitapları da dahil değildir: " +
                "geri yükleme çalışmanızı geri getirir ve çalışma kitaplarını yeniden indirir. Geri " +
                "yükleme, belgeleri kullanılan profile ekler."
        m[103614] = "Saklamak için dondurulmuş bir kopya"
        m[103615] = "Kontrol et’e bastığınızda çerçevelenmiş " +
                "alıştırma (o bölgenin ve sayfasının görüntüsü olarak), onun için işaretlediğiniz " +
                "bağlam, varsa bağlı çözümü (paketten veya sizin işaretlediğiniz) ve çalışma " +
                "kâğıdınız anahtarınızla doğrudan seçtiğiniz sağlayıcıya gönderilir. Euler’e soru " +
                "sorduğunuzda sorunuz, o sohbetin önceki mesajları, sayfa veya çerçevelenmiş bölge " +
                "(işaretlediyseniz bağlamıyla birlikte) ve eklediyseniz çalışma kâğıdınız " +
                "gönderilir; komşu sayfalar yalnızca Euler’in onlara ihtiyacı olursa eklenir. OpenRouter, " +
                "istekleri modeli barındıran sağlayıcıya yönlendirir. Onların koşulları, veri " +
                "politikaları ve ücretleri geçerlidir."
        m[103616] = "Belgeler, çalışmalar, kayıtlı kontroller ve " +
                "istatistikler her öğrenci profili için ayrı tutulur. Bir profili silmek yalnızca " +
                "onun kendi verilerini kaldırır."
        // Two text arguments with a literal " / " between them, so ("3", "12") gives "3 / 12".
        m[103617] = "%1\$s / %2\$s"
        m[103618] = "Uygulama açılınca senkronize et"
        m[103619] = "İsteğe bağlıdır ve siz açana kadar " +
                "kapalıdır. Kullandığınız profili senkronize eder: içe aktardığınız kitaplar, " +
                "notlarınız, her kitap üzerindeki çalışmanız, o kitap için çalışma süresi ve birkaç " +
                "okuma tercihi. Her dosyanın daha yeni kopyası eskisinin yerini tamamen alır; yani " +
                "daha yeni bir alıştırma listesi o kitabın listesinin tamamının yerini alır. Silme de " +
                "bir değişiklik sayılır. Cihazda zaten bulunan ders kitapları yüklenmez. Dosyalar, " +
                "oturum açtığınız Google hesabının depolama alanını kullanır. Yerleşik profil " +
                "cihazlar arasında eşleşir. Sizin oluşturduğunuz bir profil yalnızca her iki cihaz da " +
                "aynı profili kullandığında eşleşir."
        m[103620] = "Senkronizasyon sırasında bir dosya değişti. " +
                "Yeniden senkronize edin."
        m[103621] = "Nelerin değiştiği denetleniyor"
        m[103622] = "Bağlantıyı kes"
        m[103623] = "Kayıtları ve müziği de senkronize et"
        m[103624] = "Ders videoları, ses kayıtları ve müzik kitaplığınız " +
                "da Google Drive’a gider; böylece aynı hesapla oturum açmış diğer cihazlarınız bunları " +
                "alır. Büyük olabilirler: gönderilmeleri zaman alır, Drive depolama alanınızı ve mobil " +
                "veride veri kotanızı kullanır. Kapalıyken bir kaydın notları ve zaman damgaları " +
                "senkronize edilmeye devam eder, kaydın kendisi her cihazda kalır."
        m[103625] = "Senkronizasyon başarısız oldu."
        // Both arguments must be integers. Under Formatter rules, a String passed for %d throws
        // IllegalFormatConversionException instead of printing. For example, (4, 20) gives
        // "Dosyalar: 4 / 20".
        m[103626] = "Dosyalar: %1\$d / %2\$d"
        m[103627] = "Tamamlanıyor"
        m[103628] = "Son senkronizasyon: %1\$s"
        // One integer. For example, 7 gives "Yaklaşık 7 dk kaldı"; the under-a-minute case has its
        // own id with no placeholder.
        m[103629] = "Yaklaşık %1\$d dk kaldı"
        m[103630] = "Drive beklenenden farklı baytlar döndürdü."
        m[103631] = "Drive’da daha yeni bir dosya eksik."
        m[103632] = "Önce Google Drive’da oturum açın."
        m[103633] = "Senkronizasyon kapalı."
        m[103634] = "Senkronize ediliyor, %1\$s tamamlandı"
        m[103635] = "Çalışmanızı güvende tutmanın yolu Google Drive’dır: " +
                "senkronizasyon açıkken bu profil Google hesabınızda ve oturum açtığınız her " +
                "cihazdadır; böylece bir cihaz kaybolsa veya bozulsa da hiçbir şey kaybolmaz."
        // Two integers in the order they appear. For example, (5, 2) gives "Senkronize edildi. 5
        // alındı, 2 gönderildi."
        m[103636] = "Senkronize edildi. %1\$d alındı, %2\$d gönderildi."
        // Argument one is a whole sentence placed before fixed text after a single space. Any
        // closing punctuation has to come from the argument itself, as in "Senkronizasyon
        // başarısız oldu. Kayıtlar ve müzik Wi-Fi bekliyor."
        m[103637] = "%1\$s Kayıtlar ve müzik Wi-Fi bekliyor."
        m[103638] = "Oturum aç"
        m[103639] = "Oturum açıldı. Senkronizasyon açık."
        m[103640] = "Senkronizasyon durduruldu. Bir sonraki oradan " +
                "devam eder."
        m[103641] = "Bu profili senkronize et"
        m[103642] = "Şimdi senkronize et"
        m[103643] = "Google Drive"
        m[103644] = "Bir dakikadan az kaldı"
        m[103645] = "Senkronize edildi."
        m[103646] = "Tarayıcıdaki sayfayı tamamlayın. Buraya " +
                "döndüğünüzde bu bildirimi kapatabilirsiniz."
        m[103647] = "Google ile oturum açma"
        m[103648] = "Google ile oturum açma bekleniyor"
        m[103649] = "Kayıtlar ve müzik yalnızca Wi-Fi ile"
        m[103650] = "Mobil veride dosyaları bekler ve Wi-Fi " +
                "olur olmaz kendiliğinden gider. Geri kalan her şey her bağlantıda senkronize edilir."
        m[103651] = "Senkronize ediliyor…"
        m[103652] = "Yapay zekâ sağlayıcıları kullanıcıların 18 yaşında veya " +
                "daha büyük olmasını şart koşar ve kendi koşullarını, fiyatlarını ve gizlilik " +
                "kurallarını uygular. Yapay zekâ geri bildirimi yanlış olabilir."
        m[103653] = "Yapay zekâ kontrolü ve sorular, seçilen " +
                "alıştırmayı ve çalışmanızı kendi API anahtarınızla Ayarlar’da seçtiğiniz " +
                "sağlayıcıya gönderir. Kontrol et’e veya Gönder’e basana kadar hiçbir şey " +
                "gönderilmez."
        m[103654] = "18 yaşında veya daha büyüğüm"
        m[103655] = "Şimdi değil"
        m[103656] = "Yapay zekâyı kullanmadan önce"
        m[103657] = "Yapay zekâyı kullanmak için Ayarlar’a %1\$s API " +
                "anahtarınızı ekleyin."
        m[103658] = "API anahtarı alın"
        m[103659] = "Kâğıtlarınızda Hesapla"
        m[103660] = "Okuma modu ve odak"
        m[103661] = "Hareketler"
        m[103662] = "Kayıtlar ve müzik"
        m[103663] = "Sayfalar ve çerçeveler"
        m[103664] = "Ekran"
        m[103665] = "API anahtarını gizle"
        m[103666] = "Uygulamanın menülerinin, düğmelerinin, " +
                "mesajlarının ve kılavuzlarının dili. Kitapların kendisi ve kütüphanenin web " +
                "sayfalarındaki kitap açıklamaları İngilizce kalır."
        m[103667] = "Yeni dili görmek için Professor Euler’i " +
                "yeniden başlatın."
        m[103668] = "Cihazla aynı"
        m[103669] = "Dil"
        m[103670] = "Parmak izi veya yüzle kilidi aç"
        m[103671] = "Yalnızca bu cihazda. Etkinleştirmek için bir kez parola " +
                "gerekir; parola değiştikten veya bir parmak izi eklendikten sonra yeniden gerekir."
        m[103672] = "Bu cihazda parmak izi veya yüzle kilit açma " +
                "ayarlanmamış."
        m[103673] = "Tek bir parola bu profilin tüm kilitli klasörlerini açar. " +
                "Bir klasörü Kitaplarım’da kendi ⋮ menüsünden kilitleyin. Kilitler Google Drive " +
                "senkronizasyonuyla diğer cihazlarınıza ulaşır ve yalnızca Professor Euler 4.4 " +
                "veya sonraki bir sürümün yüklü olduğu cihazları korur."
        m[103674] = "Parolayı değiştir"
        m[103675] = "Parola değiştirildi."
        m[103676] = "Mevcut parola"
        m[103677] = "Yeni parola"
        m[103678] = "Yeni parola (tekrar)"
        m[103679] = "Henüz parola yok. Parola, ilk klasörü " +
                "kilitlediğinizde belirlenir."
        m[103680] = "Parolayı kaldır"
        m[103681] = "Kilitli klasör yok. Parolayı " +
                "bu profilden kaldırmak için parolayı girin."
        m[103682] = "Parola kaldırıldı."
        m[103683] = "Kilitli klasörler"
        m[103684] = "Model seçimi ve maliyetler hakkında"
        m[103685] = "Uygun fiyatlı önerilerde kalmanızı tavsiye ederiz. " +
                "Uygun fiyatlı seçeneklerin karşılamadığı bir ihtiyacı kanıtlanabilir biçimde " +
                "karşılamadıkça premium bir modele daha fazla ödemeyin."
        m[103686] = "Üç DeepSeek varsayılanının üçü de işaretlenmiş " +
                "bağlamı, alıştırma kesitini ve varsa verilen cevap anahtarını çalışmanızdan önce " +
                "gönderir. Bu, yeniden kontrol ettiğinizde sağlayıcının değişmeyen girdiyi yeniden " +
                "kullanmasına yardımcı olur. Önbellek isabetleri sağlayıcıya bağlıdır; kaydedilen " +
                "önbelleğe alınmış token’ları API maliyetleri altında görebilirsiniz. Her kontrol " +
                "yine de güncel çalışmanızı puanlar."
        m[103687] = "Model kalitesi ve fiyatlar değişir. Uygula yalnızca " +
                "bağlantıyı test eder, modeli değil. Kaydedilen kullanım API maliyetleri altında " +
                "gösterilir; sağlayıcı fiyatları ve erişilebilirlik değişebilir."
        m[103688] = "El yazısı matematiği kontrol etmek, bir " +
                "görüntüyü okuyup üzerinde akıl yürütebilen bir model gerektirir. Önerilen " +
                "varsayılanlar uygun fiyatlı olacak şekilde seçilmiştir; kaydettiğiniz seçim her " +
                "zaman önceliklidir."
        m[103689] = "Yapay zekâ modeli seçme"
        m[103690] = "%1\$s model kimliği"
        m[103691] = "Önerilen düşük maliyetli varsayılan: DeepSeek " +
                "V4.1 Flash. El yazısını ve sayfaları okuyabilmesi için görüntü kabul eden bir model " +
                "seçin."
        m[103692] = "Kullanılabilir tarayıcı yok. %1\$s adresini " +
                "tarayıcınızda açın."
        m[103693] = "Açık kaynak bildirimleri"
        m[103694] = "Bildirimler okunamadı."
        m[103695] = "Modelinizi seçin. Sağlayıcı fiyatları ve " +
                "erişilebilirlik farklılık gösterir."
        m[103696] = "Alternatif sağlayıcı: DeepSeek V4.1 Flash veya " +
                "kullanılabilir başka bir model. Fiyatlar değişkendir."
        m[103697] = "Maliyet ve hız açısından ilk tercihimiz. " +
                "Doğrudan DeepSeek’e bağlanır. Ücretli API; kullanılabilir kredi gerektirir."
        m[103698] = "DeepSeek (yerel) · Önerilen"
        m[103699] = "Başlangıç için önerilen sağlayıcı yerel " +
                "DeepSeek’tir: uygulama geliştiricisinin puanlama testlerinde DeepSeek sağlayıcıları " +
                "arasında en hızlı ve en ucuz olanıydı."
        m[103700] = "Yerel DeepSeek, OpenRouter veya " +
                "DeepInfra’yı seçin ve kendi API anahtarınızı kullanın. Okuma, işaretleme ve " +
                "kaydetme çevrimdışı çalışır."
        m[103701] = "Önerilen düşük maliyetli bir modelle başlayın. " +
                "Geri bildiriminizde açık bir iyileşme olmadan daha fazla ödemek israftır. Her " +
                "model hata yapabilir."
        m[103702] = "Alternatif sağlayıcı: DeepSeek V4.1 Flash veya " +
                "kullanılabilir başka bir model. Fiyatlar barındırıcıya göre değişir."
        m[103703] = "Yapay zekâ sağlayıcısı"
        m[103704] = "Yüksek"
        m[103705] = "Düşük"
        m[103706] = "En yüksek"
        m[103707] = "Orta"
        m[103708] = "Asgari"
        m[103709] = "Önerilen"
        m[103710] = "Çok yüksek"
        m[103711] = "Sağlayıcı varsayılanı"
        m[103712] = "Önerilen (%1\$s)"
        m[103713] = "Önerilene sıfırla"
        m[103714] = "Uygula’ya bastığınızda her sağlayıcı ve model " +
                "için ayrı kaydedilir ve kontrol ile sorular dahil her yapay zekâ isteğinde " +
                "kullanılır. Hâlihazırda çalışan istekler kendi ayarlarını korur."
        m[103715] = "Akıl yürütme düzeyi"
        m[103716] = "Düşük düzey daha hızlı ve ucuz olabilir " +
                "ancak hataları kaçırabilir. Yüksek düzey daha uzun sürebilir ve daha pahalı " +
                "olabilir; doğru bir cevabı garanti etmez."
        m[103717] = "API anahtarını göster"
        m[103718] = "Hakkında"
        m[103719] = "Yapay zekâ ve puanlama"
        m[103720] = "Görünüm ve dil"
        m[103721] = "API maliyetleri"
        m[103722] = "Veriler ve senkronizasyon"
        m[103723] = "Profil"
        m[103724] = "Okuma"
        m[103725] = "Araçlar"
        m[103726] = "Yazma"
        m[103727] = "Ayarlar"
        m[103728] = "Önerileni kullan"
        m[103729] = "Verileriniz"
        m[103730] = "İçe aktardığınız PDF’ler, el yazınız, işaretleriniz ve " +
                "sorularınız bu cihazda kalır. Bir alıştırmayı kontrol ettiğinizde veya soru " +
                "sorduğunuzda uygulama, çerçevelenmiş alıştırmanın ve sayfasının görüntülerini, onun " +
                "için işaretlediğiniz bağlamı, çalışma kâğıdınızı ve o isteğin metnini kendi API " +
                "anahtarınızla doğrudan seçtiğiniz sağlayıcıya gönderir. Hiçbir şey otomatik olarak " +
                "gönderilmez ve başka hiçbir yere gönderilmez. OpenRouter’ı seçerseniz isteğinizi " +
                "modeli barındıran sağlayıcıya iletir."
        m[103731] = "Kâğıdı temizle"
        m[103732] = "Bu kâğıttaki el yazınız ve matematik " +
                "nesneleriniz kaldırılır. PDF değişmez."
        m[103733] = "Bu kâğıt temizlensin mi?"
        m[103734] = "Kopyalandı"
        m[103735] = "Boşalt"
        m[103736] = "Boş"
        m[103737] = "Son kopyalanan"
        // One integer. For example, 2 gives "Yuva 2".
        m[103738] = "Yuva %1\$d"
        m[103739] = "Pano"
        m[103740] = "Kopyala, seçimi Son kopyalanan olarak saklar; bir " +
                "sonraki kopya onun yerini alır. Bir yuva, ona kaydettiğinizi siz burada boşaltana " +
                "kadar saklar. Yapıştırmak için Seç'i seçin, sayfada gideceği yere dokunun ve " +
                "neyi yapıştıracağınızı seçin; bu sayfada veya başka herhangi bir sayfa ya da " +
                "notta."
        m[103741] = "%1\$s · sayfa %2\$s"
        // Same text as 103741 under its own id, so editing one leaves the other unchanged.
        m[103742] = "%1\$s · sayfa %2\$s"
        m[103743] = "Kopyala"
        m[103744] = "Sil"
        m[103745] = "Çoğalt"
        m[103746] = "Parmakla çizime izin ver"
        m[103747] = "Yalnızca kalem açık: parmaklar kaydırır ve " +
                "yakınlaştırır ama yazmaz."
        // Four integers in order. For example, (2, 3, 3, 3) gives "Son kontrol 2/3 · en iyi 3/3".
        m[103748] = "Son kontrol %1\$d/%2\$d · en iyi %3\$d/%4\$d"
        m[103749] = "Çalışmanız henüz kaydedilmedi: %1\$s"
        m[103750] = "Çalışmanız henüz kaydedilemedi."
        m[103751] = "Notlar"
        m[103752] = "Bu yer imi için notlarınız"
        m[103753] = "Bu belge için serbest kâğıt. Kontrol edilebilen bir " +
                "kâğıt için bir alıştırmayı çerçeveleyin."
        m[103754] = "Bir kâğıt boyutunda tuval gerçek boyutta bir sayfadır: " +
                "kâğıdın her iki yanından 5 mm eksik genişlikte, aşağı doğru sonsuz, asla " +
                "yakınlaştırılmaz ve basılı bir sayfanın bittiği yerlerde kesik çizgiler bulunur. " +
                "Yeni kâğıtlar %1\$s ile başlar (Ayarlar > Okuma ve odak)."
        // Both arguments are text, so any number formatting happens before the call. For example,
        // ("210", "297") gives "Özel · 210 × 297 mm".
        m[103755] = "Özel · %1\$s × %2\$s mm"
        m[103756] = "Kâğıt boyutu yok: bölme genişliğinde"
        m[103757] = "Kâğıt, kâğıt boyutlarından önceki çalışma " +
                "kâğıtları gibi bölmesini doldurur."
        m[103758] = "Yapıştırmak için sayfaya dokunun"
        m[103759] = "Buraya yapıştır"
        m[103760] = "Geri yükle"
        m[103761] = "Kâğıt, son kontrolünüzde gönderdiğiniz sürümle " +
                "değiştirilir. O zamandan beri yapılan değişiklikler kaybolur."
        m[103762] = "Kontrol edilen sürüm geri yüklensin mi?"
        m[103763] = "Yuvaya kaydet"
        m[103764] = "Serbest"
        m[103765] = "Seçmek istediğinizin etrafını çizin"
        m[103766] = "Dikdörtgen"
        m[103767] = "Bu alıştırma için çözüm kâğıdınız"
        m[103768] = "Bu soru için çözüm kâğıdınız"
        m[103769] = "Bu çalışma kâğıdı okunamadı. Üzerine " +
                "yazılmaması için düzenleme duraklatıldı."
        // "%%" is a literal percent sign followed by argument one, since Turkish writes the sign
        // before the number. For example, 75 gives "%75 · Genişliğe sığdır". A lone "%" here would
        // be read as the start of a conversion and fail.
        m[103770] = "%%%1\$d · Genişliğe sığdır"
        // Argument one appears inside the sentence as text. For example, "1.2" gives "... alanı
        // üstteki kısım 1.2 ile birleşir."
        m[103771] = "Çalışma kâğıdı ve kontrolleri silinir; " +
                "alanı üstteki kısım %1\$s ile birleşir."
        m[103772] = "Kaldır"
        m[103773] = "Kısım %1\$s kaldırılsın mı?"
        m[103774] = "Çözüm çerçevesi ekle"
        m[103775] = "Çözüm kapalı · göstermek için dokunun"
        m[103776] = "Çözüm · %1\$s"
        m[103777] = "Paketten · kilitli"
        m[103778] = "Çözümü gizle"
        m[103779] = "%1\$s için çözüm. Bu çözüm çerçevesini ayarlamak " +
                "veya kaldırmak için basılı tutun."
        m[103780] = "%1\$s için paket çözümü. Bu çerçeve kilitli."
        m[103781] = "İşaretlediğiniz başvuru çözümü"
        m[103782] = "Bir çözümün en fazla sekiz bölgesi olabilir. " +
                "Önce mevcut bir bölgeyi ayarlayın veya kaldırın."
        m[103783] = "Çözüm çerçevesini kaldır"
        m[103784] = "Çözümü göster"
        // Same text as 103784 under its own id, so editing one leaves the other unchanged.
        m[103785] = "Çözümü göster"
        m[103786] = "Bu, %1\$s için bağlı cevabı gösterir ve " +
                "sonucu veya yöntemi ele verebilir. Önce alıştırmayı kendiniz deneyin. Açmak " +
                "yapay zekâ isteği göndermez ve puanınızı değiştirmez."
        m[103787] = "Çözüm gösterilsin mi?"
        m[103788] = "Kısımlar aranıyor…"
        m[103789] = "Her çizgi yeni bir kısım başlatır (1.2, 1.3 …). " +
                "Taşımak için bir çizgiyi sürükleyin, eklemek için çerçevenin içine veya + " +
                "simgesine, kaldırmak için − simgesine dokunun."
        m[103790] = "(a), (b), (c) gibi kısımlar bulunamadı. " +
                "Çerçevenin içinde her yeni kısmın başladığı yere dokunun."
        m[103791] = "Kısım %1\$s başlangıcını taşı"
        m[103792] = "Kısım %1\$s başlangıcını kaldır"
        m[103793] = "Kısımları belirlemek için çizgileri sürükleyin"
        m[103794] = "Her kısmın başladığı yere dokunun"
        m[103795] = "Çık"
        m[103796] = "Yeni paket kitaplığı başlatılıyor. Bu büyük " +
                "güncelleme nedeniyle önceki sürümün öğrenci kayıtları siliniyor."
        m[103797] = "Yeni çalışma alanı hazırlanıyor"
        m[103798] = "Kayıtlı profilleriniz korunuyor. Depolama sorununu " +
                "giderdikten sonra yeniden deneyin."
        m[103799] = "Profiller açılamadı"
        m[103800] = "Çalışma süresi kaydedilen gün: %1\$d"
        m[103801] = "Tüm zamanlar"
        m[103802] = "Süre kaydedilen gün başına " +
                "ortalama: %1\$s"
        m[103803] = "%1\$s · %2\$s"
        m[103804] = "Okunan bölümler: %1\$d / %2\$d"
        m[103805] = "Eşleşen belge yok."
        // Same text as 103803 under its own id, so editing one leaves the other unchanged.
        m[103806] = "%1\$s · %2\$s"
        m[103807] = "Belge bul"
        m[103808] = "Yalnızca başlananlar"
        m[103809] = "%1\$s · %2\$s · okunan bölüm: %3\$d · " +
                "çözülen alıştırma: %4\$d"
        m[103810] = "Önceki"
        m[103811] = "Görmek için bir güne dokunun. Boş bir " +
                "gün bir dinlenmedir, başarısızlık değil."
        m[103812] = "Sonraki"
        m[103813] = "Daha az"
        m[103814] = "Daha çok"
        m[103815] = "Renk tonları 15 dakikaya kadar, 30 " +
                "dakikaya kadar, bir saate kadar ve bir saat veya daha fazlasını gösterir. " +
                "Yalnızca bir kontrol veya okunan bir bölüm olan gün en açık tonu alır."
        m[103816] = "Renk tonları o gün okunan " +
                "bölümleri ve çözülen alıştırmaları birlikte sayar: 1 ila 2, 3 ila 5, 6 ila 9 ve " +
                "10 veya daha fazla."
        m[103817] = "Çalışma süresi"
        m[103818] = "Yılınız"
        m[103819] = "Yapılan çalışma"
        m[103820] = "O günü görmek için bir çubuğa dokunun. Çubuğu " +
                "olmayan bir günde kaydedilmiş etkinlik yoktur; bu bir başarısızlık değildir."
        m[103821] = "Günlük çözülen alıştırma"
        m[103822] = "Son %1\$d gündeki günlük çözülen " +
                "alıştırmaların çubuk grafiği. Toplam %2\$d. En çok %3\$s tarihinde: %4\$d."
        m[103823] = "Son %1\$d gündeki günlük çözülen alıştırma: yok."
        m[103824] = "Günlük çalışma süresi"
        // Here arguments two and four are text, unlike the solved-exercise variant above, where
        // they are integers. The same values cannot be passed to both ids.
        m[103825] = "Son %1\$d gündeki günlük çalışma süresinin çubuk " +
                "grafiği. Toplam %2\$s. En çok %3\$s tarihinde: %4\$s."
        m[103826] = "Son %1\$d gündeki günlük çalışma süresi: hiçbir şey " +
                "kaydedilmedi."
        // Types are text, text, integer, text. For example, ("Pzt", "1 sa", 2, "Kitap") gives
        // "Pzt: 1 sa çalışma süresi · 2 çözüldü · Kitap".
        m[103827] = "%1\$s: %2\$s çalışma süresi · %3\$d çözüldü · %4\$s"
        m[103828] = "Henüz çerçevelenmiş alıştırma yok"
        // The arguments appear out of order because Turkish states the total before the count. The
        // call still passes argument one then argument two, so (3, 10) gives "10 alıştırmadan 3
        // tanesi çözüldü".
        m[103829] = "%2\$d alıştırmadan %1\$d tanesi çözüldü"
        m[103830] = "Bu belgenin çerçeveleri okunamadı."
        m[103831] = "Bu profilde henüz belge yok."
        m[103832] = "Belgeye göre"
        m[103833] = "%1\$d sa"
        // Two integers. For example, (1, 25) gives "1 sa 25 dk"; whole hours and minutes alone
        // have their own ids just above and below.
        m[103834] = "%1\$d sa %2\$d dk"
        m[103835] = "%1\$d dk"
        // No placeholder, so the "<" is printed as written.
        m[103836] = "<1 dk"
        m[103837] = "Henüz hiçbir şey kaydedilmedi. Çalışma " +
                "süresi, bir belge açıkken yazdığınız, kaydırdığınız veya dokunduğunuz sürece " +
                "sayılır; alıştırmalar Euler onları kontrol ettiğinde sayılır."
        m[103838] = "İstatistikler okunamadı."
        m[103839] = "İstatistikler okunamadı: %1\$s"
        m[103840] = "Belgeleriniz, çalışmalarınız ve kontrolleriniz " +
                "değiştirilmedi."
        // "%%" before %3\$d puts a literal percent sign ahead of the third integer, and arguments
        // two and one swap places in the text. For example, (4, 5, 80) gives "İlk kontrolde doğru:
        // çözülen 5 alıştırmadan 4 (%80)".
        m[103841] = "İlk kontrolde doğru: çözülen %2\$d " +
                "alıştırmadan %1\$d (%%%3\$d)"
        // Five arguments: two text, two integers, then text. For example, ("A", "B", 3, 9, "C")
        // gives "A · B · 3/9 alıştırma çözüldü · C".
        m[103842] = "%1\$s · %2\$s · %3\$d/%4\$d alıştırma çözüldü · %5\$s"
        m[103843] = "Her kitap mevcut klasöründe bir kez sayılır. Alt " +
                "klasörler ayrı listelenir. Boş klasörlerin çalışma toplamı yoktur."
        m[103844] = "Klasöre göre"
        m[103845] = "Kontrol edilen her alıştırmanın son " +
                "kontrolünün nasıl sonuçlandığı. Bir alıştırmayı yeniden kontrol ettiğinizde " +
                "yeni sonuç eskisinin yerine geçer."
        // Only the numerator is an argument and the 3 is fixed text, so 2 gives "2/3".
        m[103846] = "%1\$d/3"
        m[103847] = "Son kontroller"
        m[103848] = "Bir bölüm, onu Okundu işaretle ile " +
                "işaretlediğinizde veya Okuma ilerlemesi’nde onay işareti koyduğunuzda okunmuş " +
                "sayılır; işareti kaldırmak onu yeniden çıkarır. İşaretlendiği gün sayılır. Yalnızca " +
                "içindekiler listesi olan kitapların bölümleri vardır."
        m[103849] = "Bir alıştırma, kaydedilmiş en son " +
                "kontrolü tam puan aldığında (3/3) çözülmüş olur; kısımları olan bir alıştırma ise " +
                "her kısmı tam puan aldığında. Ne kadar sık yeniden kontrol ederseniz edin bir kez " +
                "sayılır ve daha düşük puanlı sonraki bir kontrol onu yeniden çıkarır. Mevcut serisinde " +
                "ilk kez tam puana ulaştığı gün sayılır. Hafta, dil ayarınızdaki haftanın ilk gününde " +
                "başlar."
        m[103850] = "Çalışma günü; çalışma süresi, " +
                "bir kontrol, çözülen bir alıştırma veya okundu olarak işaretlenen bir bölüm bulunan " +
                "gündür. Art arda günler bunları bugüne kadar sayar ve bugün, bitmeden seriyi bozmaz. " +
                "Ara vermenin bir bedeli yoktur: tüm toplamlar korunur."
        m[103851] = "Çalışma süresi, önünüzde bir belge açıkken " +
                "ve son 5 dakika içinde ekrana dokunduysanız veya ekran kalemiyle yazdıysanız " +
                "sayılır. Kitaplıkta, Ayarlar’da, uygulama arka plandayken veya odak başka bir " +
                "penceredeyken sayılmaz. Bir belgede geçirilen süre, belgeyi kaldırdığınızda da " +
                "korunur."
        m[103852] = "Nasıl sayılır"
        m[103853] = "Bu profilde, her kitapta, notta ve kayıtta " +
                "yaptığınız her şey. Bu cihazda kendi çalışmanızdan hesaplanır; hiçbir şey bir " +
                "yere gönderilmez ve ara vermekle hiçbir şey kaybolmaz."
        m[103854] = "Kitaplığa genel bakış"
        m[103855] = "Kilitli klasörlerde"
        m[103856] = "Profil: %1\$s"
        m[103857] = "Son 30 gün"
        m[103858] = "Son 7 gün"
        // Both arguments are text. For example, ("Kayıt", "12 dk") gives "Kayıt · 12 dk
        // uzunluğunda".
        m[103859] = "%1\$s · %2\$s uzunluğunda"
        m[103860] = "Henüz çözülmemiş alıştırma: %1\$d"
        m[103861] = "Kaldırılan belgeler"
        m[103862] = "Yapılan kontrol"
        m[103863] = "Çözülen alıştırma"
        m[103864] = "Çalışma süresi"
        // The arguments are reversed in the text. For example, (3, 10) gives "Toplam 10 içinden
        // 3".
        m[103865] = "Toplam %2\$d içinden %1\$d"
        m[103866] = "Çalışma süresi %1\$s tarihinden beri " +
                "kaydediliyor; daha önceki süre bilinmiyor."
        m[103867] = "Henüz çalışma süresi kaydedilmedi."
        // The arguments are reversed in the text. For example, (4, 12) gives "Çözülen:
        // çerçevelenmiş 12 alıştırmadan 4".
        m[103868] = "Çözülen: çerçevelenmiş %2\$d alıştırmadan %1\$d"
        m[103869] = "En ileri"
        m[103870] = "En çok süre"
        m[103871] = "A–Z"
        m[103872] = "Bu hafta"
        m[103873] = "En uzun seri"
        m[103874] = "Bu hafta okunan bölümler"
        m[103875] = "Bu hafta çözülen"
        m[103876] = "Art arda günler"
        m[103877] = "Kaydedilen çalışma süresi uygulamanın daha " +
                "yeni bir sürümüyle kaydedilmiş ve değiştirilmeden bırakıldı. Görmek için uygulamayı " +
                "güncelleyin."
        m[103878] = "Kaydedilen çalışma süresi okunamadı. Olduğu " +
                "gibi bırakıldı; yeni çalışma süresi, okunabilene kadar bellekte tutulur."
        m[103879] = "İstatistikler"
        m[103880] = "Bugün"
        // Same wording as 103882, but this one takes text, such as a formatted duration.
        m[103881] = "Geçen hafta aynı güne kadar: %1\$s"
        // Same wording as 103881, but this one takes an integer. Passing text here throws under
        // Formatter rules.
        m[103882] = "Geçen hafta aynı güne kadar: %1\$d"
        m[103883] = "İşaretle"
        m[103884] = "İşaretlemeyi bitir"
        m[103885] = "Kitaplığa dön"
        m[103886] = "PDF’e dön"
        m[103887] = "Bu belge artık kitaplığınızda değil."
        m[103888] = "Bu belgenin dosyası eksik. Okumak için yeniden içe aktarın."
        m[103889] = "Odak modu: yalnızca sayfa"
        m[103890] = "Odaktan çık"
        // Two integers. For example, (3, 40) gives "Sayfa 3 / 40".
        m[103891] = "Sayfa %1\$d / %2\$d"
        m[103892] = "Sayfa %1\$d / %2\$d · bir sayfaya gitmek için dokunun"
        m[103893] = "Bu PDF açılamadı. Hasarlı olabilir."
        m[103894] = "Okuma modu"
        m[103895] = "Kapalı: belge ve çalışma kâğıdı gösterilir"
        m[103896] = "Açık: yalnızca belge gösterilir"
        m[103897] = "Bu PDF’i yeniden adlandır…"
        m[103898] = "Boyutlandır"
        m[103899] = "Okuma ve yazma bölmelerini boyutlandırmak için " +
                "sola veya sağa sürükleyin"
        m[103900] = "Okuma ve yazma bölmelerini boyutlandırmak için " +
                "yukarı veya aşağı sürükleyin"
        m[103901] = "Google Drive senkronizasyonu"
    }
}
