package com.belbetix.mathcanvas.desktop

// Turkish strings keyed by numeric resource id, filled in blocks on first access.
object Resources_tr {
    
    /**
     * Built once, on the first read of strings. Kotlin's default lazy is synchronized, so threads
     * that read it at the same time all get the same map and the fill calls run only once.
     */
    val strings: Map<Int, String> by lazy {
        // Java rounds 7856 up to a table of 8192 buckets. With the default 0.75 load factor, that
        // table holds 6144 entries before its first resize.
        val m = HashMap<Int, String>(7856)
        
        // If two fill calls store the same id, the later call wins, because HashMap assignment
        // replaces the old value without any warning. Reordering these calls can therefore change
        // which text an id shows.
        putGeneralMessages(m)
		addMessages(m)
		fillTurkishStrings2(m)
		putTurkishStrings2(m)
		addExplanationStrings(m)
		addTurkishStrings2(m)
		putTurkishStrings3(m)
		fillTurkishStrings3(m)
		fillTurkishMessages(m)
		putTurkishStrings4(m)
		putTurkishStrings(m)
		addTurkishStrings(m)
		fillTurkishStrings(m)
		fillStrings(m)
		
        // The map is exposed as the read-only Map type, but the object underneath is still this
        // HashMap.
        m
    }
    
    /**
     * Ids in this block run from 100000 to 100299 with no gaps. Reusing an id further down would
     * silently replace the text stored above it.
     */
    private fun putGeneralMessages(m: HashMap<Int, String>) {
        m[100000] = "Yazar"
        m[100001] = "Lisans"
        m[100002] = "Bu belge hakkında"
        m[100003] = "Bildirim"
        m[100004] = "Seri"
        m[100005] = "Kaynak"
        // This repeats the text of 100002 under its own id, so editing one entry leaves the other
        // unchanged.
        m[100006] = "Bu belge hakkında"
        m[100007] = "Yapay zekâ özellikleri 18 yaşında veya daha büyük yetişkinler içindir. Uygulama sorduğunda bunu onaylayın, sonra yeniden deneyin."
        m[100008] = "Yanıt, hiç metin gelmeden kesildi. Daha küçük bir grup veya başka bir model deneyin."
        m[100009] = "Yanıt yarıda kesildi. Bu alıştırmayı yeniden kontrol edin veya başka bir sağlayıcı deneyin."
        // The backslash before $ stops Kotlin from reading $d as a string template, so the
        // formatter receives %1$d. The \n pairs leave a blank line on each side of the quoted
        // detail. With arguments 3 and "eksik adım", the message shows the number 3 first and then
        // the detail on its own paragraph.
        m[100010] = "%1\$d numaralı alıştırmanın netleştirilmesi gerekiyor:\n\n%2\$s\n\nHiçbir puan kaydedilmedi. Her cevabı alıştırma numarasıyla etiketleyin ve okunaklı yazın, ardından yeniden kontrol edin."
        m[100011] = "Kontrol eden model cevaplanmamış bir soruya puan verdi. Hiçbir puan kaydedilmedi."
        m[100012] = "Kontrol eden model, seçiminizden farklı sorular belirledi. Seçilen alıştırma numaralarını kontrol edip yeniden deneyin. Puan kaydedilmedi."
        m[100013] = "Kontrol eden model eksik bir puanlama yanıtı döndürdü. Lütfen yeniden deneyin. Hiçbir puan kaydedilmedi."
        m[100014] = "Kontrol eden model eksik bir puanlama yanıtı döndürdü (%1\$s). Lütfen yeniden deneyin. Hiçbir puan kaydedilmedi."
        m[100015] = "Kontrol eden model eksik bir tanımlama yanıtı döndürdü. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100016] = "Kontrol eden model geçersiz bir %1\$s alanı döndürdü. Hiçbir puan kaydedilmedi."
        m[100017] = "Kontrol eden model geçersiz bir alıştırma numarası döndürdü. Hiçbir puan kaydedilmedi."
        m[100018] = "Kontrol eden model geçersiz bir adım değerlendirmesi döndürdü. Hiçbir puan kaydedilmedi."
        m[100019] = "Kontrol eden model geçersiz bir değerlendirme döndürdü. Hiçbir puan kaydedilmedi."
        m[100020] = "Kontrol eden model yanıt döndürmedi. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100021] = "Kontrol eden model JSON döndürmedi. Lütfen yeniden deneyin. Hiçbir puan kaydedilmedi."
        m[100022] = "Kontrol eden model, seçilen soruyu kaynakla eşleştiremedi. Seçilen alıştırma numarasını kontrol edin ve yönergesini problem kesitine dahil edin. Puan kaydedilmedi."
        m[100023] = "Kontrol eden model, seçilen soruyu kaynakla eşleştiremedi.\n\n%1\$s\n\nSeçilen alıştırma numarasını kontrol edin ve yönergesini problem kesitine dahil edin. Puan kaydedilmedi."
        m[100024] = "Kontrol eden model, belirlediği kaynak soruyu açıklamadı. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100025] = "Kontrol eden model, belirlediği soru numaralarını vermedi. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100026] = "Kontrol eden model, %1\$d numaralı alıştırma için soruyu veya puanlama açıklamasını atladı. Hiçbir puan kaydedilmedi."
        m[100027] = "Kontrol eden model, %1\$d numaralı alıştırma için geçerli bir okunabilirlik durumu vermedi. Hiçbir puan kaydedilmedi."
        // Counts above one use this entry with a %1$d argument. The single case is the next entry,
        // which has the 1 written into the text and takes no argument.
        m[100028] = "Seçilen %1\$d alıştırma kontrol edildi."
        m[100029] = "Seçilen 1 alıştırma kontrol edildi."
        m[100030] = "Kontrol eden model yanıtını tamamlamadı. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100031] = "Kontrol eden model, yanlış bir adım içeren çözümü kusursuz olarak işaretledi. Hiçbir puan kaydedilmedi."
        m[100032] = "Bir yapay zekâ sağlayıcısı seçin."
        m[100033] = "Ayarlar’da desteklenen bir yapay zekâ sağlayıcısı seçin."
        m[100034] = "%1\$s bağlantı kontrolünü reddetti. Yukarıdaki API anahtarı alanını kontrol edin veya anahtarınızı ve sağlayıcı erişiminizi kontrol etmek için API anahtarı al’ı kullanın."
        // The 8-decimal limit is plain text here, not a format argument, so this message does not
        // follow any change to that limit.
        m[100035] = "En fazla 8 ondalık basamaklı, pozitif bir USD tutarı girin."
        m[100036] = "Bu sağlayıcı için maliyet uyarıları kullanılamıyor."
        m[100037] = "%1\$s boş bir yanıt döndürdü."
        m[100038] = "API anahtarınızı girin."
        m[100039] = "Euler boş bir yanıt döndürdü. Lütfen yeniden deneyin."
        m[100040] = "Euler mevcut belge bağlamıyla yanıt veremedi. Lütfen sorunuzu daha belirgin hâle getirin."
        m[100041] = "%1\$s, API anahtarını veya izinlerini reddetti. Ayarlar’da anahtarı kontrol edin."
        m[100042] = "İstek iptal edildi."
        m[100043] = "%1\$s boş bir yanıt döndürdü."
        m[100044] = "%1\$s yapılandırılmış modeli bulamadı. Sağlayıcı erişimini kontrol edin veya Ayarlar’da başka bir sağlayıcı seçin."
        m[100045] = "%1\$s seçilen modeli bulamadı veya isteği ona yönlendiremedi. Ayarlar’da model kimliğini ve erişimi kontrol edin."
        m[100046] = "%1\$s sağlayıcısına ulaşılamadı. Bağlantıyı kontrol edip yeniden deneyin."
        m[100047] = "%1\$s, bu uygulamanın okuyamadığı bir yanıt döndürdü."
        // %1$s appears twice and both copies take the same first argument. A single provider name
        // therefore fills both places.
        m[100048] = "%1\$s isteği şimdilik reddetti (sınır veya kredi). Bekleyip yeniden deneyin ya da %1\$s kullanımınızı kontrol edin."
        m[100049] = "%1\$s bu isteği yanıtlamayı reddetti."
        m[100050] = "%1\$s isteği reddetti. Ayarlar’da API anahtarını ve sağlayıcı erişimini kontrol edin."
        m[100051] = "%1\$s isteği reddetti. Ayarlar’da model kimliğinizi ve erişiminizi kontrol edin; puanlama için görüntü kabul eden bir model gerekir."
        // Takes three arguments in order: a name, an integer HTTP status and a trailing text. %2$d
        // needs an integer, so a string passed there fails when the message is formatted.
        m[100052] = "%1\$s isteği tamamlayamadı (HTTP %2\$d). %3\$s"
        m[100053] = "%1\$s yanıtı şu nedenle durdurdu: %2\$s."
        m[100054] = "%1\$s zamanında yanıt vermedi. Yeniden deneyin veya Ayarlar’da başka bir sağlayıcı seçin."
        m[100055] = "%1\$s bu alıştırmanın ve kaynak bağlamının boyutunu kabul edemedi. Başka bir sağlayıcı deneyin."
        m[100056] = "%1\$s yanıtı yarıda kesti. Bu alıştırmayı yeniden kontrol edin veya başka bir sağlayıcı deneyin."
        m[100057] = "%1\$s bu isteği kabul edemedi (HTTP %2\$d). Model görüntüleri veya bu boyuttaki verileri kabul etmiyor olabilir."
        m[100058] = "Puanlama yanıtı eksikti. Hiçbir puan kaydedilmedi."
        m[100059] = "Bu yapay zekâ sunucusu yapılandırılmış sağlayıcılardan biri değil: %1\$s"
        m[100060] = "Yapay zekâ hizmeti API anahtarını veya izinlerini reddetti. Ayarlar’ı kontrol edin. Puan kaydedilmedi."
        m[100061] = "Yapay zekâ hizmetinin istek sınırına ulaşıldı. Bekleyip yeniden deneyin. Puan kaydedilmedi."
        m[100062] = "Yapay zekâ hizmeti bu modeli sunmuyor. Ayarlar’da başka bir model seçin. Puan kaydedilmedi."
        m[100063] = "Yapay zekâ hizmeti bu isteği tamamlayamadı (HTTP %1\$d). Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100064] = "Yapay zekâ hizmeti isteği reddetti. API anahtarı geçersiz veya model kimliği yanlış olabilir. Ayarlar’ı kontrol edin. Puan kaydedilmedi."
        m[100065] = "Bir yapay zekâ anahtarı, kendi ağınızdaki bir ağ geçidi dışında yalnızca HTTPS üzerinden gönderilebilir."
        m[100066] = "Uyarının kapatılması kaydedilemedi. Lütfen yeniden deneyin."
        m[100067] = "Seçiminiz kaydedilemedi. Lütfen yeniden deneyin."
        m[100068] = "Maliyet uyarıları kaydedilemedi. Lütfen yeniden deneyin."
        m[100069] = "Yapay zekâ hizmeti 90 saniye içinde yanıt vermedi. Lütfen daha sonra yeniden deneyin. Puan kaydedilmedi."
        m[100070] = "%1\$s bağlantı kontrolüne beklenmeyen bir yanıt döndürdü. Lütfen yeniden deneyin."
        m[100071] = "Kullanım kayıtları henüz hazır değil."
        m[100072] = "Bu dosya kitaplığınızda zaten “%1\$s” adıyla var."
        m[100073] = "Kütüphane kataloğunun imzası eşleşmiyor."
        m[100074] = "Kütüphane kataloğu bilinmeyen bir anahtarla imzalanmış."
        m[100075] = "Google oturum açma kodu döndürmedi."
        m[100076] = "Oturum açma için çok uzun süre beklendi. Yeniden Oturum aç’a basın ve bildirim görünürken Google sayfasını tamamlayın."
        m[100077] = "Bu klasör kilitli. Önce kilitli klasörleri açın."
        m[100078] = "Kilitli klasörler okunamadı. Bu cihazda Professor Euler’i güncelleyin."
        m[100079] = "Müzik kitaplığı okunamıyor, bu yüzden değiştirilmiyor."
        m[100080] = "Bu alıştırmalar için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100081] = "Bu çalışma kitaplığı için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100082] = "Bu müzik kitaplığı için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100083] = "Bu çalışma süresi kaydı için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100084] = "Bu senkronizasyon manifest dosyası için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100085] = "Bu zaman damgaları için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100086] = "%1\$s dosyası kaldırılamadı."
        m[100087] = "%1\$s dosyası kaydedilemedi."
        m[100088] = "%1\$s dosyasını yazacak bir yer yok."
        m[100089] = "Silinen profilin bazı dosyaları kaldırılamadı."
        m[100090] = "Bu profil kaldırıldı."
        m[100091] = "Çalışma verileri için depolama klasörü oluşturulamadı."
        m[100092] = "Çalışma verilerinin depolama alanı kullanılamıyor."
        m[100093] = "Çalışma süresi kaydı okunamadı."
        m[100094] = "Professor Euler"
        m[100095] = "API anahtarı gerekmez: kendi yapay zekâ uygulamanız bu alıştırmayı, çalışmanızı ve varsa kitabın çözümünü, uygulamanın kendi değerlendiricisinin aldığı talimatların aynısıyla alır. Cevabın tamamını kopyalayıp buraya yapıştırın: değerlendirmeyi uygulamada görürsünüz ve uygulamanın kendi değerlendirmesi gibi sayılır."
        m[100096] = "Henüz paylaşılacak bir şey yok: önce çalışmanızı kâğıda yazın."
        m[100097] = "Önce yapay zekânın cevabını kopyalayın: yapay zekâ uygulamanızda, cevabın altındaki kopyala düğmesiyle."
        m[100098] = "İstemi kopyalayıp yapay zekâ sohbetimi aç"
        m[100099] = "Başka bir yapay zekâ uygulaması"
        m[100100] = "Yapay zekânın cevabını yapıştır"
        m[100101] = "İstem kopyalandı. Yapay zekâ sohbetinize yapıştırın; görselleri de göndermek için Bir yapay zekâ uygulamasıyla paylaş’ı kullanın."
        m[100102] = "Önce bu alıştırmayı yapay zekâ uygulamanıza gönderin."
        m[100103] = "%1\$s uygulamasına gönder"
        m[100104] = "API anahtarınız yok mu? Yapay zekâ aboneliğinizi kullanın. Bir sayfada Kontrol et › Kendi yapay zekâ uygulamanız, alıştırmayı ve çalışmanızı uygulamanın değerlendirme talimatlarıyla bir yapay zekâ uygulamasına gönderir; uygulama seçtiğinizi hatırlar. Değerlendirmeyi uygulamada görmek için cevabı geri yapıştırın. Uygulamanın kendi değerlendirmesi gibi sayılır. Sohbetinizin adresi buradaysa o sohbet de talimatlar kopyalanmış olarak açılabilir."
        m[100105] = "Yapay zekâ sohbetinizin adresi (https://…)"
        m[100106] = "Kendi yapay zekâ uygulamanız"
        m[100107] = "Bir yapay zekâ uygulamasıyla paylaş"
        m[100108] = "Yapay zekâ uygulamanızda kopyalanan satırı yapıştırın (Professor Euler #…, sohbete adını verir) ve gönderin: ilk görseller talimatlardır. Cevap verdiğinde cevabın tamamını kopyalayıp geri dönün."
        m[100109] = "Yapay zekâ uygulamanıza sorun"
        m[100110] = "Uygulama bunu bir değerlendirme olarak okuyamıyor (%1\$s). Yapay zekânın cevabının tamamını JSON bloğuyla birlikte kopyalayın."
        m[100111] = "Alıştırma kâğıdınızın üstündeyken ayırıcı hemen altına iner: alıştırmanın tamamı görünür ve ekranın geri kalanı yazmaya kalır. Hiçbir zaman ortayı geçmez: kâğıt her zaman en az yarısını korur. O alıştırma için kendi yüksekliğinizi seçmek üzere ayırıcıyı sürükleyin; telefonda tutamacına bir dokunuş onu yeniden alıştırmaya uydurur. Telefonda varsayılan olarak açık."
        m[100112] = "Ayırıcı alıştırmaya uyar"
        m[100113] = "Tüm çalışmaları yedekle…"
        m[100114] = "Yedek dosyası oluşturulamadı."
        m[100115] = "Bu yedek, uygulamanın daha yeni bir sürümüyle oluşturulmuş."
        m[100116] = "Bu yedekte kitaplık yok."
        m[100117] = "Bu dosya bir Professor Euler yedeği değil."
        m[100118] = "Yedek dosyası açılamadı."
        m[100119] = "Bu yedekte çok fazla dosya var."
        m[100120] = "Bu yedekte güvenli olmayan bir dosya adı var."
        m[100121] = "Yedekten geri yükle…"
        m[100122] = "Yedek geri yüklenemedi. %1\$s"
        m[100123] = "Geri yüklenecek bir şey yok: bu yedekteki her belge zaten kitaplığınızda."
        m[100124] = "Yedek kaydedilemedi. %1\$s"
        m[100125] = "Bu alıştırma hakkında"
        m[100126] = "Kilitli bir cevap anahtarıyla gelir. Bölmeler arasındaki anahtar simgesi bir uyarıdan sonra onu gösterir. Kontrol edildiğinde çalışmanızla birlikte %1\$s hizmetine gönderilir; Euler’e sor onu almaz."
        m[100127] = "Kitabın bir alıştırması, basıldığı gibi numaralı. Kilitlidir: taşınamaz, boyutlandırılamaz, bölünemez veya silinemez ve bağlamı değiştirilemez. Onu çözebilir, kontrol edebilir ve onun hakkında Euler’e soru sorabilirsiniz."
        m[100128] = "Bölüm"
        // This is a plain join pattern with two string arguments separated by a middle dot. For
        // example, "A" and "B" give "A · B".
        m[100129] = "%1\$s · %2\$s"
        m[100130] = "Seviyelere Dön"
        m[100131] = "Hatasız (0 hata)"
        m[100132] = "Zihinden (Karalamasız)"
        m[100133] = "Ana Merdiven · Anaokulundan Üniversiteye (1–12)"
        m[100134] = "İnsanüstü Sınır · Inhuman (15–16)"
        m[100135] = "Yarışma Sınırı · Matematik Olimpiyatı (13–14)"
        m[100136] = "En iyi süre: %1\$s"
        m[100137] = "Önce cevabı hesapla, sonra 10 şıkkı aç."
        m[100138] = "Leonhard Euler'in hayatından"
        m[100139] = "Bu hikâyeyi okumak için kartı Rekabet Modunda aç."
        m[100140] = "Kart #%1\$d açıldı: %2\$s"
        m[100141] = "Başlık, yıl, formül veya hikâye ara…"
        m[100142] = "%1\$d / %2\$d kart"
        // The arguments appear in reverse order because Turkish puts the total first. With
        // arguments (12, 40), the text reads "40 rekabet kartından 12 tanesi toplandı". Callers
        // still pass the collected count first.
        m[100143] = "%2\$d rekabet kartından %1\$d tanesi toplandı"
        m[100144] = "Euler'in Hayatı · Kamp Kartları"
        m[100145] = "Kamp Kartı Açıldı!"
        m[100146] = "Sonsuz Moda Devam Et"
        m[100147] = "Sonsuz Mod"
        m[100148] = "Tüm dönemler"
        m[100149] = "Basel (1707–1727)"
        m[100150] = "Berlin (1741–1766)"
        m[100151] = "Kör Dâhi (1771–1783)"
        m[100152] = "Ölümsüz Miras (1783–∞)"
        m[100153] = "St. Petersburg I (1727–1741)"
        m[100154] = "St. Petersburg II (1766–1776)"
        m[100155] = "Hesapla · Adım Adım Çözüm"
        m[100156] = "Tam sonuç: %1\$s"
        m[100157] = "Doğru!"
        m[100158] = "Cevap: %1\$s"
        m[100159] = "Neleri ezberlemen gerektiğini, neleri ezberlememen gerektiğini öğren ve hızlı hesaplama tekniklerini keşfet."
        m[100160] = "Neleri EZBERLEMEMELİSİN (teknik kullan)"
        m[100161] = "Cevap: %1\$s"
        m[100162] = "Çözümlü örnekler"
        m[100163] = "Giriş ve Temel"
        m[100164] = "Teknikler"
        m[100165] = "Neleri ezberlemelisin"
        m[100166] = "El kitabını oku"
        m[100167] = "Yarışma ipucu"
        m[100168] = "Tüm 16 seviye için püf noktaları, ezber rehberi ve çözümlü örnekler"
        m[100169] = "Teknikler ve zihinden hesap hileleri"
        m[100170] = "Aritmetik Kampı El Kitabı"
        m[100171] = "İlerleme: %1\$d / %2\$d"
        m[100172] = "Zihinden"
        m[100173] = "Hata: %1\$d / %2\$d"
        m[100174] = "Çözülen: %1\$d"
        m[100175] = "Seri: %1\$d"
        m[100176] = "10 Seçenek"
        m[100177] = "Doğrudan Tuş Takımı"
        m[100178] = "Doğrudan Tuş Takımı: çoktan seçmeli ipucu olmadan tam cevabı girin (yarışma standardı)."
        m[100179] = "Tam cevabı yazın…"
        m[100180] = "Gönder"
        // Positional indices let Turkish reorder the values: the time limit (%2$s) comes before
        // the count (%1$d). With (10, "1:30", 1), it reads "≤ 1:30 içinde 10 doğru (maks. 1
        // hata)".
        m[100181] = "Ustalık: ≤ %2\$s içinde %1\$d doğru (maks. %3\$d hata)"
        m[100182] = "Seviye %1\$d"
        m[100183] = "Konular: %1\$s"
        m[100184] = "Açmak için Seviye %1\$d'i Rekabet Modunda tamamla."
        m[100185] = "Ustalaşıldı"
        m[100186] = "Tümü (%1\$d)"
        m[100187] = "Ek Tabloları"
        m[100188] = "Doğruysa otomatik ilerle"
        m[100189] = "Destelere Dön"
        m[100190] = "%1\$d / %2\$d deste tamamlandı · %3\$d tekrar bekliyor"
        m[100191] = "Temizle"
        m[100192] = "Birlikte çalışmak için istediğiniz kategori (ve kartlardaki alt grup) kombinasyonunu seçin:"
        m[100193] = "Birleşik Ezber (%1\$d kategori)"
        // %% prints a literal percent sign, and the third argument follows it, matching Turkish
        // "%88" order. For example, (40, 35, 88) gives "40 bilginin tamamı geçildi (ilk denemede
        // 35 · %88 doğruluk)".
        m[100194] = "%1\$d bilginin tamamı geçildi (ilk denemede %2\$d · %%%3\$d doğruluk)."
        m[100195] = "Tam Tur Tamamlandı!"
        m[100196] = "%1\$d Hatayı Çalış"
        m[100197] = "%1\$d bilgi"
        m[100198] = "Karma Tur (25)"
        m[100199] = "Sistematik Karma Tur"
        m[100200] = "Sıralı Tam Tur"
        m[100201] = "Rastgele Çalışma"
        m[100202] = "Anlaşıldı — Sıraya Al"
        m[100203] = "%1\$d tekrar"
        m[100204] = "%1\$d / %2\$d tamamlandı · %3\$d sırada"
        m[100205] = "Tümünü seç"
        m[100206] = "%1\$d kategori seçildi · %2\$d bilgi"
        m[100207] = "Karışık Tam Tur"
        m[100208] = "Başvuru tablosu"
        m[100209] = "Desteleri karıştır"
        m[100210] = "Seviyeleri karıştır"
        // The numbers 10, 1 and 100 are written into the text, not supplied as format arguments.
        m[100211] = "Süreli ustalık koşuları sonraki seviyeyi açar (süre içinde 10 doğru, en fazla 1 hata). Seriler ve 100 kart için sonsuz oyna."
        m[100212] = "Rekabet · Sonsuz"
        m[100213] = "Rekabet · Ustalık Koşusu"
        m[100214] = "Ezberle"
        m[100215] = "Tüm aritmetik tabloları için sıralı tam turlar, karışık tam turlar, zayıf nokta turları ve rastgele alıştırma."
        m[100216] = "Sayaç yok, baskı yok. Açılan her seviyede istediğin kadar çalış."
        m[100217] = "Alıştırma · Süresiz"
        m[100218] = "Rekabetçi · 2 Dk Sprint"
        m[100219] = "Seviye %1\$d'i Başlat"
        m[100220] = "Yeni Euler Kartları (%1\$d)"
        m[100221] = "%1\$s içinde (hedef %2\$s) %3\$d hata ile tamamlandı. Sonraki seviye açıldı!"
        m[100222] = "Seviye %1\$d tamamlandı · %2\$s!"
        m[100223] = "En fazla %1\$d hata yapılabilir. Tekrar dene!"
        m[100224] = "Çok Fazla Hata"
        // "2:00" is fixed text, not a format argument. Only the correct count and the error count
        // are filled in.
        m[100225] = "Skor: 2:00 içinde %1\$d doğru (%2\$d hata)."
        m[100226] = "2 Dakikalık Sprint Tamamlandı!"
        // The third argument, the time, appears first in the text. The order (solved, total, time)
        // still matches the indices. For example, (7, 10, "2:00") reads "2:00 içinde 10 sorudan 7
        // çözüldü".
        m[100227] = "%3\$s içinde %2\$d sorudan %1\$d çözüldü. Alıştırmada ısın veya tekrar dene!"
        m[100228] = "Süre Doldu"
        m[100229] = "Alıştırma Modunda 16 seviyenin tamamı ön koşulsuz açıktır. Birden fazla seviyeyi birleştirin veya aşağıdan başlatın."
        m[100230] = "Alıştırmada şıkları açık tut"
        m[100231] = "Sonraki soru"
        m[100232] = "%1\$d Birleşik Seviyede Çalış"
        m[100233] = "Seviye %1\$d'e kadar ustalaşıldı · %2\$s"
        m[100234] = "Mevcut seviye: Seviye 1 (Anaokulu) için hazır"
        m[100235] = "Yaygın"
        m[100236] = "Destansı"
        m[100237] = "Efsanevi"
        m[100238] = "Mitsel"
        m[100239] = "Nadir"
        m[100240] = "Hızlı aritmetik eğlence ile doğal reflekslerin buluştuğu keyifli bir zihin sporudur, ama asla matematik yeteneğinin ölçüsü değildir. Herkes matematiği öğrenebilir; yavaş, sakin ve istikrarlı düşünmek hızdan her zaman daha değerlidir! Ana yolculuğumuz Anaokulundan Üniversite Matematik Öğrencisine kadardır (Seviye 1–12); bundan sonrası soyut matematiktir ve ağır hesaplar için hesap makinesini icat ettik. Rekabet Modunda her kart emekle kazanılır ve en zor başarımlar yalnızca çok nadir birkaç dahi için neredeyse ulaşılmazdır. Kilitli kartlar için asla üzülme: meydan okumanın tadını çıkar, istediğin zaman süresiz Alıştırma Moduna geç ve her adımınla gurur duy!"
        m[100241] = "Herkes matematik yapabilir — sakin ve istikrarlı ilerlemek en önemlisidir"
        m[100242] = "Yeniden Başlat"
        m[100243] = "Tekrar Dene"
        m[100244] = "Yeni 2 Dk Sprint"
        m[100245] = "10 şıkkı göster"
        m[100246] = "İşlemleri buraya yaz — sonraki soruda temizlenir ve kaydedilmez."
        m[100247] = "Karalama alanı (geçici, kaydedilmez)"
        m[100248] = "Yarış"
        m[100249] = "Ezberle"
        m[100250] = "Pratik"
        m[100251] = "Çözüm yolları"
        m[100252] = "Önerilen Yarışma Yöntemi"
        m[100253] = "2 Dk Sprint"
        m[100254] = "Ustalık Koşusunu Başlat"
        m[100255] = "Alıştırma (Süresiz)"
        m[100256] = "Seviyeler: %1\$d / %2\$d"
        m[100257] = "Çözülen: %1\$d"
        m[100258] = "En iyi seri: %1\$d"
        m[100259] = "Süresiz Alıştırma"
        m[100260] = "Kamp"
        m[100261] = "Aritmetik Kampı"
        m[100262] = "Silgi"
        m[100263] = "Parmakla yazma"
        m[100264] = "Kalem"
        m[100265] = "Cevabınız: %1\$s"
        m[100266] = "Çerçeve ekle"
        m[100267] = "Çerçeveler eklendi"
        m[100268] = "Çerçeveler ekleniyor"
        m[100269] = "Paket içe aktarıldı"
        // The 600 MB here and the 16 MB in 100277 are literal text. The name in 100277 is the only
        // argument.
        m[100270] = "Paket 600 MB’tan büyük."
        m[100271] = "“%1\$s” çerçevesi: yalnızca alıştırmalar kitabın kendisine ait olabilir."
        m[100272] = "“%1\$s” çerçevesi: kitabın bir alıştırmasının bir etikete ve bir bölüme ihtiyacı var."
        m[100273] = "“%1\$s” çerçevesi: kitabın bir alıştırması tek başınadır ve kısımları olan bir alıştırmanın parçası olamaz."
        // The actual size is %2$d and it is shown first. The expected size is %1$d and it comes
        // after "beklenen". For example, with (1024, 900), it reads "900 bayt, beklenen 1024".
        m[100274] = "PDF boyutu paketle eşleşmiyor (%2\$d bayt, beklenen %1\$d)."
        m[100275] = "Paket hasarlı ve okunamıyor."
        m[100276] = "Pakette %1\$s iki kez var."
        m[100277] = "%1\$s 16 MB’tan büyük."
        m[100278] = "Bu belgede zaten bulunan çerçeveler okunamadı. Hiçbir şey değiştirilmedi."
        m[100279] = "“%1\$s” çerçevesi: yalnızca alıştırmaların bağlamı olabilir."
        m[100280] = "“%1\$s” çerçevesi kısımları olan bir alıştırmanın parçası ve başka bir yerde devam edemez."
        m[100281] = "“%1\$s” çerçevesi: kimlik iki kez kullanılmış."
        m[100282] = "“%1\$s” çerçevesi: %2\$s eksik veya yanlış."
        m[100283] = "%1\$d numaralı çerçevenin geçerli bir kimliği yok."
        m[100284] = "“%1\$s” çerçevesi: bir bölgenin köşeleri yer değiştirmiş."
        m[100285] = "“%1\$s” çerçevesi: “%2\$s” geçerli bir tür değil."
        m[100286] = "“%1\$s” çerçevesi: bir bölge sayfanın dışında."
        // Takes three arguments: the frame name, then the missing page number, then the document's
        // page count. For example, ("A", 12, 10) gives "sayfa 12 belgede yok (10 sayfa)".
        m[100287] = "“%1\$s” çerçevesi: sayfa %2\$d belgede yok (%3\$d sayfa)."
        m[100288] = "“%1\$s” çerçevesi: %2\$s içinde çok fazla bölge var."
        m[100289] = "“%1\$s” çerçevesi: bir bölge çok küçük."
        m[100290] = "“%1\$s” çerçevesi: yalnızca alıştırmaların kısımları olabilir."
        m[100291] = "PDF sağlama toplamıyla eşleşmiyor. Paket hasarlı."
        m[100292] = "%1\$s geçerli değil."
        // The allowed-label rule (24 characters, first character a letter or digit, then the
        // listed symbols) appears only in this text. A change to that rule does not reach this
        // text.
        m[100293] = "“%1\$s” çerçevesi: “%2\$s” etiketi basılı bir numara değil (en fazla 24 karakter: önce bir harf veya rakam, ardından harfler, rakamlar, boşluklar ve . _ - ( ) /)."
        m[100294] = "“%1\$s” çerçevesi: etiket ve bölüm yalnızca kitabın alıştırmalarına aittir."
        // "bundle.json" is a file name, so it stays untranslated in every language. Only the field
        // name is a format argument.
        m[100295] = "bundle.json: “%1\$s” eksik veya yanlış."
        m[100296] = "Pakette %1\$s yok."
        m[100297] = "Bu paket için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100298] = "Bu bir Professor Euler paketi değil."
        m[100299] = "%1\$s: %2\$s eksik veya yanlış."
    }
}
