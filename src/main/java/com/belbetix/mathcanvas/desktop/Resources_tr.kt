/*
 * Builds three read-only lookup tables of Turkish interface text, each keyed by an integer id:
 * single strings, plural variants and string arrays. Each table is a lazily initialised property,
 * so its map is built on the first read and not before. Kotlin's default lazy mode synchronises
 * that first read, so the filler functions run once even if several threads ask at the same time.
 * The strings table is filled by thirteen private functions, called in ascending order of the id
 * blocks they write; plurals and arrays have one filler each. Values with placeholders such as
 * %1$s use java.util.Formatter syntax, where the number before the dollar sign picks the argument
 * position.
 */
package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// Turkish strings keyed by numeric resource id, filled in blocks on first access.
object Resources_tr {
    
    /**
     * Declared with the read-only Map type while the builder uses a mutable HashMap, so code
     * reaching the table through this property has no mutating methods to call. Looking up an id
     * that none of the fillers writes returns null rather than throwing, so each caller chooses
     * its own fallback.
     */
    val strings: Map<Int, String> by lazy {
        // 7856 is only the initial capacity handed to java.util.HashMap. The map rounds it up to a
        // power of two (8192 buckets) and, at the default 0.75 load factor, resizes only after
        // 6144 entries. The fillers below insert fewer entries than that, so the table is never
        // rehashed while it is being built. A smaller number or none at all would only add
        // resizes; it would not change any stored value.
        val m = HashMap<Int, String>(7856)
        
        // The calls run from the block starting at 100000 up to the block starting at 103902. No
        // two blocks share an id, so swapping the order of these calls would give the same
        // finished map. If two fillers ever wrote the same id, the later call would overwrite the
        // earlier value, because HashMap assignment replaces an existing entry.
        putGeneralMessages(m)
		addMessages(m)
		fillTurkishStrings2(m)
		putTurkishStrings2(m)
		addExplanationStrings(m)
		addTurkishStrings2(m)
		putTurkishStrings3(m)
		fillTurkishStrings3(m)
		fillTurkishMessages(m)
		putTurkishStrings(m)
		addTurkishStrings(m)
		fillTurkishStrings(m)
		fillStrings(m)
		
        // The last expression of the lazy lambda becomes the property's value. Returning m hands
        // over the filled map, and every later read gets this same instance without running the
        // fillers again.
        m
    }
    
    /**
     * Fills ids 100000 to 100299 with one indexed assignment per id. Values with several
     * placeholders number them explicitly (%1$s, %2$d ...), so the Turkish word order can differ
     * from the order in which a caller passes arguments.
     */
    private fun putGeneralMessages(m: HashMap<Int, String>) {
        m[100000] = "Yazar"
        m[100001] = "Lisans"
        m[100002] = "Bu belge hakkında"
        m[100003] = "Bildirim"
        m[100004] = "Seri"
        m[100005] = "Kaynak"
        m[100006] = "Bu belge hakkında"
        m[100007] = "Yapay zekâ özellikleri 18 yaşında veya daha büyük yetişkinler içindir. Uygulama sorduğunda bunu onaylayın, sonra yeniden deneyin."
        m[100008] = "Yanıt, hiç metin gelmeden kesildi. Daha küçük bir grup veya başka bir model deneyin."
        m[100009] = "Yanıt yarıda kesildi. Bu alıştırmayı yeniden kontrol edin veya başka bir sağlayıcı deneyin."
        // Takes an integer exercise number in %1$d and free text in %2$s; the \n\n pairs put that
        // text in a paragraph of its own. With 4 and some detail, the output starts "4 numaralı
        // alıştırmanın netleştirilmesi gerekiyor:", then a blank line, the detail, another blank
        // line and the closing instruction. Passing a non-integer first argument makes
        // java.util.Formatter throw IllegalFormatConversionException, because %d accepts only
        // integral types.
        m[100010] = "%1\$d numaralı alıştırmanın netleştirilmesi gerekiyor:\n\n%2\$s\n\nHiçbir puan kaydedilmedi. Her cevabı alıştırma numarasıyla etiketleyin ve okunaklı yazın, ardından yeniden kontrol edin."
        m[100011] = "Kontrol eden model cevaplanmamış bir soruya puan verdi. Hiçbir puan kaydedilmedi."
        m[100012] = "Kontrol eden model, seçiminizden farklı sorular belirledi. Seçilen alıştırma numaralarını kontrol edip yeniden deneyin. Puan kaydedilmedi."
        m[100013] = "Kontrol eden model eksik bir puanlama yanıtı döndürdü. Lütfen yeniden deneyin. Hiçbir puan kaydedilmedi."
        // Same sentence as 100013 plus one %1$s slot in parentheses for a detail. Passing "alan
        // eksik" gives "...eksik bir puanlama yanıtı döndürdü (alan eksik). ..."; passing an empty
        // string would leave an empty pair of parentheses, which the slot-free wording at 100013
        // does not have.
        m[100014] = "Kontrol eden model eksik bir puanlama yanıtı döndürdü (%1\$s). Lütfen yeniden deneyin. Hiçbir puan kaydedilmedi."
        m[100015] = "Kontrol eden model eksik bir tanımlama yanıtı döndürdü. Lütfen yeniden deneyin. Puan kaydedilmedi."
        // %1$s comes right before "alanı" (field), so the argument is the field's name as text.
        // With "puan" the result is "Kontrol eden model geçersiz bir puan alanı döndürdü. Hiçbir
        // puan kaydedilmedi."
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
        // %1$d is followed by "numaralı", so 3 reads "3 numaralı alıştırma için". %d without the
        // ',' flag never inserts grouping separators, so a large number such as 1250 stays 1250.
        m[100026] = "Kontrol eden model, %1\$d numaralı alıştırma için soruyu veya puanlama açıklamasını atladı. Hiçbir puan kaydedilmedi."
        // Shares its opening with 100026; only the reason after the exercise number differs. With
        // 7 it reads "Kontrol eden model, 7 numaralı alıştırma için geçerli bir okunabilirlik
        // durumu vermedi."
        m[100027] = "Kontrol eden model, %1\$d numaralı alıştırma için geçerli bir okunabilirlik durumu vermedi. Hiçbir puan kaydedilmedi."
        // Count pattern for more than one exercise; 100029 spells the count 1 as a literal digit
        // with no placeholder. With 5 this reads "Seçilen 5 alıştırma kontrol edildi." The plural
        // table further down handles counts in a different way, with 'one' and 'other' variants.
        m[100028] = "Seçilen %1\$d alıştırma kontrol edildi."
        m[100029] = "Seçilen 1 alıştırma kontrol edildi."
        m[100030] = "Kontrol eden model yanıtını tamamlamadı. Lütfen yeniden deneyin. Puan kaydedilmedi."
        m[100031] = "Kontrol eden model, yanlış bir adım içeren çözümü kusursuz olarak işaretledi. Hiçbir puan kaydedilmedi."
        m[100032] = "Bir yapay zekâ sağlayıcısı seçin."
        m[100033] = "Ayarlar’da desteklenen bir yapay zekâ sağlayıcısı seçin."
        // %1$s names the party that refused the connection check and appears once, at the start.
        // With "Sağlayıcı" the output begins "Sağlayıcı bağlantı kontrolünü reddetti." The rest is
        // fixed text that refers to on-screen labels by their Turkish wording.
        m[100034] = "%1\$s bağlantı kontrolünü reddetti. Yukarıdaki API anahtarı alanını kontrol edin veya anahtarınızı ve sağlayıcı erişiminizi kontrol etmek için API anahtarı al’ı kullanın."
        // The limits in the text (a positive USD amount, at most 8 decimal places) are wording
        // only; nothing in this map enforces them. A fuller version of the same rule, which also
        // forbids thousands separators, is stored at 102061.
        m[100035] = "En fazla 8 ondalık basamaklı, pozitif bir USD tutarı girin."
        m[100036] = "Bu sağlayıcı için maliyet uyarıları kullanılamıyor."
        // Same text as id 100043. Two ids hold identical patterns, so editing one leaves the other
        // unchanged.
        m[100037] = "%1\$s boş bir yanıt döndürdü."
        m[100038] = "API anahtarınızı girin."
        m[100039] = "Euler boş bir yanıt döndürdü. Lütfen yeniden deneyin."
        m[100040] = "Euler mevcut belge bağlamıyla yanıt veremedi. Lütfen sorunuzu daha belirgin hâle getirin."
        m[100041] = "%1\$s, API anahtarını veya izinlerini reddetti. Ayarlar’da anahtarı kontrol edin."
        m[100042] = "İstek iptal edildi."
        m[100043] = "%1\$s boş bir yanıt döndürdü."
        // %1$s opens the sentence and the remainder points the user to a settings screen. With
        // "Servis" the result is "Servis yapılandırılmış modeli bulamadı. ..." Only one argument
        // is consumed; extra arguments passed to the formatter are ignored.
        m[100044] = "%1\$s yapılandırılmış modeli bulamadı. Sağlayıcı erişimini kontrol edin veya Ayarlar’da başka bir sağlayıcı seçin."
        m[100045] = "%1\$s seçilen modeli bulamadı veya isteği ona yönlendiremedi. Ayarlar’da model kimliğini ve erişimi kontrol edin."
        m[100046] = "%1\$s sağlayıcısına ulaşılamadı. Bağlantıyı kontrol edip yeniden deneyin."
        m[100047] = "%1\$s, bu uygulamanın okuyamadığı bir yanıt döndürdü."
        // %1$s appears twice. Because both spots use explicit index 1, a single argument fills
        // both: with "X" the text reads "X isteği şimdilik reddetti ... ya da X kullanımınızı
        // kontrol edin." A caller needs to pass the name only once.
        m[100048] = "%1\$s isteği şimdilik reddetti (sınır veya kredi). Bekleyip yeniden deneyin ya da %1\$s kullanımınızı kontrol edin."
        m[100049] = "%1\$s bu isteği yanıtlamayı reddetti."
        m[100050] = "%1\$s isteği reddetti. Ayarlar’da API anahtarını ve sağlayıcı erişimini kontrol edin."
        m[100051] = "%1\$s isteği reddetti. Ayarlar’da model kimliğinizi ve erişiminizi kontrol edin; puanlama için görüntü kabul eden bir model gerekir."
        // Three slots of different types: %1$s a name, %2$d an integer HTTP status, %3$s a
        // trailing sentence. With ("X", 503, "Daha sonra deneyin.") the result is "X isteği
        // tamamlayamadı (HTTP 503). Daha sonra deneyin." If the third argument is empty, the text
        // ends with a space after the closing parenthesis.
        m[100052] = "%1\$s isteği tamamlayamadı (HTTP %2\$d). %3\$s"
        // %2$s is the stop reason, placed just before the final full stop. With ("X", "uzunluk
        // sınırı") the result is "X yanıtı şu nedenle durdurdu: uzunluk sınırı."
        m[100053] = "%1\$s yanıtı şu nedenle durdurdu: %2\$s."
        m[100054] = "%1\$s zamanında yanıt vermedi. Yeniden deneyin veya Ayarlar’da başka bir sağlayıcı seçin."
        m[100055] = "%1\$s bu alıştırmanın ve kaynak bağlamının boyutunu kabul edemedi. Başka bir sağlayıcı deneyin."
        m[100056] = "%1\$s yanıtı yarıda kesti. Bu alıştırmayı yeniden kontrol edin veya başka bir sağlayıcı deneyin."
        // %2$d must receive an integral value such as 413. A status passed as a String makes
        // java.util.Formatter throw IllegalFormatConversionException rather than printing it.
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
        // The 90-second figure is literal text with no placeholder, so it reads 90 whatever
        // arguments are supplied when the string is formatted.
        m[100069] = "Yapay zekâ hizmeti 90 saniye içinde yanıt vermedi. Lütfen daha sonra yeniden deneyin. Puan kaydedilmedi."
        m[100070] = "%1\$s bağlantı kontrolüne beklenmeyen bir yanıt döndürdü. Lütfen yeniden deneyin."
        m[100071] = "Kullanım kayıtları henüz hazır değil."
        // The typographic quotes surround %1$s, so the argument appears quoted. With "Ders.pdf"
        // the result is "Bu dosya kitaplığınızda zaten “Ders.pdf” adıyla var."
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
        // 100116 to 100120 are plain sentences with no placeholders, so they can be shown as
        // stored without going through a formatter.
        m[100086] = "%1\$s dosyası kaldırılamadı."
        m[100087] = "%1\$s dosyası kaydedilemedi."
        m[100088] = "%1\$s dosyasını yazacak bir yer yok."
        m[100089] = "Silinen profilin bazı dosyaları kaldırılamadı."
        m[100090] = "Bu profil kaldırıldı."
        m[100091] = "Çalışma verileri için depolama klasörü oluşturulamadı."
        // %1$s is appended after a fixed lead sentence and a space. With "Disk dolu." the result
        // is "Yedek geri yüklenemedi. Disk dolu."; an empty argument leaves a trailing space.
        m[100092] = "Çalışma verilerinin depolama alanı kullanılamıyor."
        m[100093] = "Çalışma süresi kaydı okunamadı."
        // Fixed display text with no placeholder.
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
        // The reason goes in parentheses inside the sentence. With "JSON eksik" the result is
        // "Uygulama bunu bir değerlendirme olarak okuyamıyor (JSON eksik). ..."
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
        // %1$s sits before the suffix word "hizmetine", so the argument is a service name in its
        // bare form. The Turkish case ending is spelled separately and is not adjusted to the
        // argument.
        m[100126] = "Kilitli bir cevap anahtarıyla gelir. Bölmeler arasındaki anahtar simgesi bir uyarıdan sonra onu gösterir. Kontrol edildiğinde çalışmanızla birlikte %1\$s hizmetine gönderilir; Euler’e sor onu almaz."
        m[100127] = "Kitabın bir alıştırması, basıldığı gibi numaralı. Kilitlidir: taşınamaz, boyutlandırılamaz, bölünemez veya silinemez ve bağlamı değiştirilemez. Onu çözebilir, kontrol edebilir ve onun hakkında Euler’e soru sorabilirsiniz."
        m[100128] = "Bölüm"
        // Joins two texts with a spaced middle dot. With "Bölüm 2" and "Basel" the result is
        // "Bölüm 2 · Basel". Both slots are %s, so non-string arguments are converted with
        // toString().
        m[100129] = "%1\$s · %2\$s"
        m[100130] = "Seviyelere Dön"
        m[100131] = "Hatasız (0 hata)"
        m[100132] = "Zihinden (Karalamasız)"
        m[100133] = "Ana Merdiven · Anaokulundan Üniversiteye (1–12)"
        m[100134] = "İnsanüstü Sınır · Inhuman (15–16)"
        m[100135] = "Yarışma Sınırı · Matematik Olimpiyatı (13–14)"
        // %1$s takes a ready-made time text rather than a number. With "1:42" the result is "En
        // iyi süre: 1:42"; formatting the duration is left to the caller.
        m[100136] = "En iyi süre: %1\$s"
        m[100137] = "Önce cevabı hesapla, sonra 10 şıkkı aç."
        m[100138] = "Leonhard Euler'in hayatından"
        m[100139] = "Bu hikâyeyi okumak için kartı Rekabet Modunda aç."
        // %1$d is the card number after a literal '#', and %2$s the card title. With (7, "Basel")
        // the result is "Kart #7 açıldı: Basel".
        m[100140] = "Kart #%1\$d açıldı: %2\$s"
        m[100141] = "Başlık, yıl, formül veya hikâye ara…"
        // Part then whole. With (12, 100) the result is "12 / 100 kart".
        m[100142] = "%1\$d / %2\$d kart"
        // The text names the second argument first, because Turkish puts the total before the
        // part. With arguments (5, 20) it reads "20 rekabet kartından 5 tanesi toplandı": the
        // first argument is the collected count and the second the total.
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
        // The suffix "'i" is fixed after the number and does not change with it. With 3 the result
        // is "Açmak için Seviye 3'i Rekabet Modunda tamamla."
        m[100154] = "St. Petersburg II (1766–1776)"
        m[100155] = "Hesapla · Adım Adım Çözüm"
        m[100156] = "Tam sonuç: %1\$s"
        m[100157] = "Doğru!"
        m[100158] = "Cevap: %1\$s"
        m[100159] = "Neleri ezberlemen gerektiğini, neleri ezberlememen gerektiğini öğren ve hızlı hesaplama tekniklerini keşfet."
        // Three integers: completed decks, total decks, waiting reviews. With (4, 12, 7) the
        // result is "4 / 12 deste tamamlandı · 7 tekrar bekliyor".
        m[100160] = "Neleri EZBERLEMEMELİSİN (teknik kullan)"
        m[100161] = "Cevap: %1\$s"
        m[100162] = "Çözümlü örnekler"
        m[100163] = "Giriş ve Temel"
        // "%%" prints one literal percent sign, and %3$d follows it, giving the Turkish order of
        // the percent sign before the number. With (40, 35, 88) the result is "40 bilginin tamamı
        // geçildi (ilk denemede 35 · %88 doğruluk)."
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
        // Three integers. With (20, 50, 30) the result is "20 / 50 tamamlandı · 30 sırada".
        m[100174] = "Çözülen: %1\$d"
        m[100175] = "Seri: %1\$d"
        // With (3, 120) the result is "3 kategori seçildi · 120 bilgi".
        m[100176] = "10 Seçenek"
        m[100177] = "Doğrudan Tuş Takımı"
        m[100178] = "Doğrudan Tuş Takımı: çoktan seçmeli ipucu olmadan tam cevabı girin (yarışma standardı)."
        m[100179] = "Tam cevabı yazın…"
        m[100180] = "Gönder"
        // Slots appear in the order 2, 1, 3. With (10, "1:30", 1) the result is "Ustalık: ≤ 1:30
        // içinde 10 doğru (maks. 1 hata)": the first argument is the correct count, the second a
        // time text and the third the error limit.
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
        // With ("1:45", "2:00", 0) the result is "1:45 içinde (hedef 2:00) 0 hata ile tamamlandı.
        // Sonraki seviye açıldı!" The two time slots are %s, so both must be formatted before they
        // are passed in.
        m[100191] = "Temizle"
        // With (6, "1:12") the result is "Seviye 6 tamamlandı · 1:12!"
        m[100192] = "Birlikte çalışmak için istediğiniz kategori (ve kartlardaki alt grup) kombinasyonunu seçin:"
        // With 1 the result is "En fazla 1 hata yapılabilir. Tekrar dene!"
        m[100193] = "Birleşik Ezber (%1\$d kategori)"
        m[100194] = "%1\$d bilginin tamamı geçildi (ilk denemede %2\$d · %%%3\$d doğruluk)."
        // The two-minute limit is written into the text; only the correct count and the error
        // count vary. With (34, 2) the result is "Skor: 2:00 içinde 34 doğru (2 hata)."
        m[100195] = "Tam Tur Tamamlandı!"
        m[100196] = "%1\$d Hatayı Çalış"
        // The slots appear in the order 3, 2, 1. With (7, 10, "2:00") the result is "2:00 içinde
        // 10 sorudan 7 çözüldü. Alıştırmada ısın veya tekrar dene!"
        m[100197] = "%1\$d bilgi"
        m[100198] = "Karma Tur (25)"
        m[100199] = "Sistematik Karma Tur"
        m[100200] = "Sıralı Tam Tur"
        m[100201] = "Rastgele Çalışma"
        m[100202] = "Anlaşıldı — Sıraya Al"
        // With (5, "1:42") the result is "Seviye 5'e kadar ustalaşıldı · 1:42". As with 100184,
        // the suffix after the number is fixed text.
        m[100203] = "%1\$d tekrar"
        m[100204] = "%1\$d / %2\$d tamamlandı · %3\$d sırada"
        m[100205] = "Tümünü seç"
        m[100206] = "%1\$d kategori seçildi · %2\$d bilgi"
        m[100207] = "Karışık Tam Tur"
        m[100208] = "Başvuru tablosu"
        m[100209] = "Desteleri karıştır"
        m[100210] = "Seviyeleri karıştır"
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
        m[100225] = "Skor: 2:00 içinde %1\$d doğru (%2\$d hata)."
        // With (3, 16) the result is "Seviyeler: 3 / 16".
        m[100226] = "2 Dakikalık Sprint Tamamlandı!"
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
        // The 600 MB limit is stated in the text only; the size check that produces the message is
        // not part of this map.
        m[100240] = "Hızlı aritmetik eğlence ile doğal reflekslerin buluştuğu keyifli bir zihin sporudur, ama asla matematik yeteneğinin ölçüsü değildir. Herkes matematiği öğrenebilir; yavaş, sakin ve istikrarlı düşünmek hızdan her zaman daha değerlidir! Ana yolculuğumuz Anaokulundan Üniversite Matematik Öğrencisine kadardır (Seviye 1–12); bundan sonrası soyut matematiktir ve ağır hesaplar için hesap makinesini icat ettik. Rekabet Modunda her kart emekle kazanılır ve en zor başarımlar yalnızca çok nadir birkaç dahi için neredeyse ulaşılmazdır. Kilitli kartlar için asla üzülme: meydan okumanın tadını çıkar, istediğin zaman süresiz Alıştırma Moduna geç ve her adımınla gurur duy!"
        m[100241] = "Herkes matematik yapabilir — sakin ve istikrarlı ilerlemek en önemlisidir"
        m[100242] = "Yeniden Başlat"
        m[100243] = "Tekrar Dene"
        // The expected size is the first argument and the actual size the second, although the
        // text shows the actual one first. With (1048576, 1000000) the result is "PDF boyutu
        // paketle eşleşmiyor (1000000 bayt, beklenen 1048576)."
        m[100244] = "Yeni 2 Dk Sprint"
        m[100245] = "10 şıkkı göster"
        // %1$s names the entry that occurs twice. With "page.png" the result is "Pakette page.png
        // iki kez var."
        m[100246] = "İşlemleri buraya yaz — sonraki soruda temizlenir ve kaydedilmez."
        m[100247] = "Karalama alanı (geçici, kaydedilmez)"
        m[100248] = "Yarış"
        m[100249] = "Ezberle"
        m[100250] = "Pratik"
        m[100251] = "Çözüm yolları"
        // Two slots: the frame id in quotes, then the name of the field that is missing or wrong.
        // With ("F3", "bölüm") the result is "“F3” çerçevesi: bölüm eksik veya yanlış."
        m[100252] = "Önerilen Yarışma Yöntemi"
        // Unlike the neighbouring frame messages, this one takes an integer position instead of a
        // quoted id, because the frame has no usable id. With 4 the result is "4 numaralı
        // çerçevenin geçerli bir kimliği yok."
        m[100253] = "2 Dk Sprint"
        m[100254] = "Ustalık Koşusunu Başlat"
        m[100255] = "Alıştırma (Süresiz)"
        m[100256] = "Seviyeler: %1\$d / %2\$d"
        // With ("F3", 12, 10) the result is "“F3” çerçevesi: sayfa 12 belgede yok (10 sayfa)." The
        // page number and the page count must both be integers.
        m[100257] = "Çözülen: %1\$d"
        m[100258] = "En iyi seri: %1\$d"
        m[100259] = "Süresiz Alıştırma"
        m[100260] = "Kamp"
        m[100261] = "Aritmetik Kampı"
        m[100262] = "Silgi"
        // The allowed-character list in parentheses (. _ - ( ) /) is plain text to the formatter.
        // Only the two %n$s slots take arguments: the frame id and the rejected label.
        m[100263] = "Parmakla yazma"
        m[100264] = "Kalem"
        // The file name bundle.json is fixed text; %1$s is the key name. With "version" the result
        // is "bundle.json: “version” eksik veya yanlış."
        m[100265] = "Cevabınız: %1\$s"
        m[100266] = "Çerçeve ekle"
        m[100267] = "Çerçeveler eklendi"
        m[100268] = "Çerçeveler ekleniyor"
        // Generic two-part pattern: %1$s names the file or section and %2$s the field. It mirrors
        // 100295 for any source name.
        m[100269] = "Paket içe aktarıldı"
        m[100270] = "Paket 600 MB’tan büyük."
        m[100271] = "“%1\$s” çerçevesi: yalnızca alıştırmalar kitabın kendisine ait olabilir."
        m[100272] = "“%1\$s” çerçevesi: kitabın bir alıştırmasının bir etikete ve bir bölüme ihtiyacı var."
        m[100273] = "“%1\$s” çerçevesi: kitabın bir alıştırması tek başınadır ve kısımları olan bir alıştırmanın parçası olamaz."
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
        m[100287] = "“%1\$s” çerçevesi: sayfa %2\$d belgede yok (%3\$d sayfa)."
        m[100288] = "“%1\$s” çerçevesi: %2\$s içinde çok fazla bölge var."
        m[100289] = "“%1\$s” çerçevesi: bir bölge çok küçük."
        m[100290] = "“%1\$s” çerçevesi: yalnızca alıştırmaların kısımları olabilir."
        m[100291] = "PDF sağlama toplamıyla eşleşmiyor. Paket hasarlı."
        m[100292] = "%1\$s geçerli değil."
        m[100293] = "“%1\$s” çerçevesi: “%2\$s” etiketi basılı bir numara değil (en fazla 24 karakter: önce bir harf veya rakam, ardından harfler, rakamlar, boşluklar ve . _ - ( ) /)."
        m[100294] = "“%1\$s” çerçevesi: etiket ve bölüm yalnızca kitabın alıştırmalarına aittir."
        m[100295] = "bundle.json: “%1\$s” eksik veya yanlış."
        m[100296] = "Pakette %1\$s yok."
        m[100297] = "Bu paket için uygulamanın daha yeni bir sürümü gerekiyor."
        m[100298] = "Bu bir Professor Euler paketi değil."
        m[100299] = "%1\$s: %2\$s eksik veya yanlış."
    }

// Turkish strings for message ids 100300 to 100599.
private fun addMessages(m: HashMap<Int, String>) {
    m[100300] = "%1\$s: \u201c%2\$s\u201d kimli\u011fi iki kez kullan\u0131lm\u0131\u015f."
    // The same check as 100287, but the subject is given bare before a colon instead of as a
    // quoted frame id. With ("toc.json", 9, 8) the page number 9 and the count 8 fill the second
    // and third slots.
    m[100301] = "%1\$s: sayfa %2\$d belgede yok (%3\$d sayfa)."
    // The PDF's actual page count is %2$d and the bundle's claimed count %1$d. With (10, 12) the
    // text says the PDF has 12 pages while the bundle says 10.
    m[100302] = "PDF\u2019te %2\$d sayfa var, paket %1\$d diyor."
    m[100303] = "Paketteki PDF 512 MB\u2019tan b\u00fcy\u00fck."
    m[100304] = "Paketteki PDF okunam\u0131yor."
    // Two quoted frame ids that share a section and label. The first argument is the frame being
    // reported and the second the frame it collides with.
    m[100305] = "\u201c%1\$s\u201d \u00e7er\u00e7evesi, \u201c%2\$s\u201d \u00e7er\u00e7evesiyle ayn\u0131 b\u00f6l\u00fcme ve etikete sahip."
    m[100306] = "\u201c%1\$s\u201d \u00e7er\u00e7evesi: \u201c%2\$s\u201d b\u00f6l\u00fcm\u00fc i\u00e7indekiler tablosunda yok."
    m[100307] = "\u201c%1\$s\u201d \u00e7er\u00e7evesi: yaln\u0131zca al\u0131\u015ft\u0131rmalar\u0131n \u00e7\u00f6z\u00fcm\u00fc olabilir."
    m[100308] = "Bu paket i\u00e7in yeterli bo\u015f depolama alan\u0131 yok."
    m[100309] = "Pakette \u00e7ok fazla dosya var."
    // Two quoted ids: a frame and the frame below which it leaves a gap.
    m[100310] = "\u201c%1\$s\u201d \u00e7er\u00e7evesi, \u201c%2\$s\u201d alt\u0131nda bir bo\u015fluk b\u0131rak\u0131yor."
    m[100311] = "\u201c%1\$s\u201d \u00e7er\u00e7evesi \u201c%2\$s\u201d ile \u00e7ak\u0131\u015f\u0131yor."
    // Two frames that are parts of one exercise. The order of the arguments decides which is named
    // first; the message is symmetric in meaning.
    m[100312] = "\u201c%1\$s\u201d ve \u201c%2\$s\u201d \u00e7er\u00e7eveleri tek bir al\u0131\u015ft\u0131rman\u0131n k\u0131s\u0131mlar\u0131 ama kenarlar\u0131 farkl\u0131."
    m[100313] = "Pakette g\u00fcvenli olmayan bir ada sahip bir dosya var."
    m[100314] = "Paket i\u00e7e aktar\u0131lamad\u0131."
    // Same lead sentence as 100314, with %1$s appended after a space for a reason.
    m[100315] = "Paket i\u00e7e aktar\u0131lamad\u0131. %1\$s"
    m[100316] = "O belge art\u0131k kitapl\u0131\u011f\u0131n\u0131zda de\u011fil."
    m[100317] = "\u0130\u00e7e aktar\u0131lmad\u0131"
    m[100318] = "Kitapl\u0131\u011f\u0131n\u0131z ve \u00e7al\u0131\u015fmalar\u0131n\u0131z de\u011fi\u015fmedi."
    // One quoted slot for a document title already present.
    m[100319] = "\u201c%1\$s\u201d zaten burada."
    m[100320] = "Atla, kitab\u0131 kitapl\u0131\u011f\u0131n\u0131zda oldu\u011fu gibi b\u0131rak\u0131r. De\u011fi\u015ftir, onu notlar, \u00e7er\u00e7eveler ve kaydedilmi\u015f \u00e7al\u0131\u015fmalar dahil kald\u0131r\u0131r ve yerine bu paketi i\u00e7e aktar\u0131r."
    m[100321] = "Zaten kitapl\u0131\u011f\u0131n\u0131zda"
    m[100322] = "Paketi i\u00e7e aktar"
    m[100323] = "Paketler hakk\u0131nda daha fazla"
    m[100324] = "Paket (.mcbundle), al\u0131\u015ft\u0131rmalar\u0131, sorular\u0131, yer imleri, ba\u011flam\u0131 ve i\u00e7indekileri \u00f6nceden i\u015faretlenmi\u015f, Atlas K\u00fct\u00fcphanesi\u2019nin kitaplar\u0131 gibi Math Canvas Prep ile haz\u0131rlanm\u0131\u015f bir PDF\u2019tir: matematik ve di\u011fer t\u00fcm STEM alanlar\u0131 i\u00e7in. Cihaz\u0131n\u0131zda bu uygulaman\u0131n i\u00e7inde kal\u0131r (hi\u00e7bir \u015fey y\u00fcklenmez). Getirdiklerini kendi \u00e7er\u00e7eveleriniz gibi d\u00fczenleyin. Bir kitab\u0131n al\u0131\u015ft\u0131rmalar\u0131 kitapta bas\u0131l\u0131 numaralar\u0131 korur ve kilitlidir; paketin sa\u011flad\u0131\u011f\u0131 \u00e7\u00f6z\u00fcmler de kilitlidir. Kontrol et, ba\u011fl\u0131 \u00e7\u00f6z\u00fcmleri ba\u015fvuru olarak kullan\u0131r. B\u00f6lmeler aras\u0131ndaki anahtar simgesi, bir uyar\u0131dan sonra onlar\u0131 g\u00f6sterir."
    m[100325] = "Paket"
    m[100326] = "\u0130\u015faretlenmi\u015f \u00e7er\u00e7eve yok"
    m[100327] = "A\u00e7"
    // Contents entry by integer position only; 100329 adds a quoted title in %2$s for entries that
    // have one. With (5, "Giriş") the longer form reads with 5 followed by the quoted title in
    // parentheses.
    m[100328] = "\u0130\u00e7indekiler giri\u015fi %1\$d"
    m[100329] = "\u0130\u00e7indekiler giri\u015fi %1\$d (\u201c%2\$s\u201d)"
    m[100330] = "Kontrol ediliyor"
    m[100331] = "Okunuyor"
    m[100332] = "Kaydediliyor"
    m[100333] = "Zaten g\u00fcncel"
    m[100334] = "Paket i\u00e7e aktar\u0131l\u0131yor"
    m[100335] = "Varsay\u0131m: a\u00e7\u0131lar derece cinsinden"
    m[100336] = "Varsay\u0131m: e bir de\u011fi\u015fken"
    m[100337] = "Varsay\u0131m: e, Euler say\u0131s\u0131"
    m[100338] = "Varsay\u0131m: i bir de\u011fi\u015fken"
    m[100339] = "Varsay\u0131m: i, sanal birim"
    // Identical text to 100343. The two ids are independent entries, so changing one does not
    // change the other.
    m[100340] = "Varsay\u0131m: f x\u00b2, %1\$s anlam\u0131nda"
    m[100341] = "Varsay\u0131m: log, do\u011fal logaritma"
    m[100342] = "Varsay\u0131m: log 10 taban\u0131nda"
    m[100343] = "Varsay\u0131m: f x\u00b2, %1\$s anlam\u0131nda"
    m[100344] = "Varsay\u0131m: a\u00e7\u0131lar radyan cinsinden"
    // Ends with a colon, so the solution set is shown after this text. %1$s names the free
    // parameter or condition.
    m[100345] = "Sonsuz say\u0131da \u00e7\u00f6z\u00fcm, %1\$s:"
    m[100346] = "\u00c7\u00f6z\u00fcm yok: s\u0131n\u0131r ko\u015fullar\u0131 birbiriyle \u00e7eli\u015fiyor."
    m[100347] = "Tam olarak bir \u00e7\u00f6z\u00fcm:"
    m[100348] = "%1\$s i\u00e7in:"
    m[100349] = "her %1\$s i\u00e7in"
    m[100350] = "\u00c7\u00f6z\u00fcm yok"
    m[100351] = "Karakteristik polinom: %1\$s"
    m[100352] = "H\u2080 do\u011fruysa beklenen frekanslar:"
    m[100353] = "Hesaplamay\u0131 temizle"
    m[100354] = "S\u00fctun uzay\u0131: %1\$s"
    // The Turkish ordinal "k." is fixed text here, not a placeholder; later patterns such as
    // 100361 use "%1$d." to print numeric ordinals.
    m[100355] = "Renk tonu %1\$s ifadesinin arg\u00fcman\u0131n\u0131 g\u00f6sterir: de\u011ferin pozitif ger\u00e7ek say\u0131 oldu\u011fu yerde k\u0131rm\u0131z\u0131d\u0131r; s\u0131f\u0131ra yak\u0131n yerler koyu, kutba yak\u0131n yerler a\u00e7\u0131kt\u0131r. k. mertebeden bir s\u0131f\u0131r\u0131n (\u25cb) \u00e7evresinde renkler k tam tur d\u00f6ner, bir kutbun (\u00d7) \u00e7evresinde ters y\u00f6nde d\u00f6ner."
    m[100356] = "%1\$s i\u00e7in b\u00f6lge renklendirmesi"
    m[100357] = "Karede listelenenlerden daha fazla s\u0131f\u0131r ve kutup var."
    m[100358] = "Karede kutup yok."
    m[100359] = "Karede s\u0131f\u0131r yok."
    m[100360] = "Basit kutuplar: %1\$s"
    // A number followed by a dot reads as an ordinal in Turkish. With (2, "z = 1") the result is
    // "2. mertebeden kutuplar: z = 1".
    m[100361] = "%1\$d. mertebeden kutuplar: %2\$s"
    m[100362] = "Kare: %1\$s"
    m[100363] = "Basit s\u0131f\u0131rlar: %1\$s"
    m[100364] = "%1\$d. mertebeden s\u0131f\u0131rlar: %2\$s"
    // Two uncertainty texts: absolute in %1$s and relative in %2$s. Both are strings, so the
    // numeric formatting is done before formatting this pattern.
    m[100365] = "T\u00fcm \u00e7\u00f6z\u00fcmler, mod\u00fclo %1\$s kalanlar olarak."
    m[100366] = "Hi\u00e7bir tam say\u0131 bunu sa\u011flamaz."
    m[100367] = "Asimptotlar"
    m[100368] = "Yar\u0131 eksenler"
    m[100369] = "Merkez"
    m[100370] = "Bir \u00e7ember"
    m[100371] = "Do\u011frultman"
    m[100372] = "D\u0131\u015fmerkezlik"
    m[100373] = "Bir elips"
    m[100374] = "Odaklar"
    m[100375] = "Odak"
    m[100376] = "Bir hiperbol"
    m[100377] = "Bir parabol"
    m[100378] = "Yar\u0131\u00e7ap"
    m[100379] = "Standart bi\u00e7imde"
    // %1$s takes the rotation angle with its unit. With "30°" the result is "Eksenleri 30° kadar
    // döndürülmüş."
    m[100380] = "Eksenleri %1\$s kadar d\u00f6nd\u00fcr\u00fclm\u00fc\u015f."
    m[100381] = "Tepe noktas\u0131"
    m[100382] = "Atomik k\u00fctle sabiti"
    m[100383] = "Avogadro sabiti"
    m[100384] = "Bohr magnetonu"
    m[100385] = "Bohr yar\u0131\u00e7ap\u0131"
    m[100386] = "Boltzmann sabiti"
    m[100387] = "Sezyum-133 atomunun a\u015f\u0131r\u0131 ince ge\u00e7i\u015f frekans\u0131"
    m[100388] = "Klasik elektron yar\u0131\u00e7ap\u0131"
    m[100389] = "Compton dalga boyu"
    m[100390] = "Kesin, tan\u0131mlay\u0131c\u0131 sabitlerden: %1\$s"
    m[100391] = "Elektron k\u00fctlesi"
    m[100392] = "Temel y\u00fck"
    // With "2" the result is "Master teoreminin 2. durumu.", the dot after the argument making it
    // an ordinal. The slot is %s, so the case number can be passed as text or as a number.
    m[100393] = "Kesin: tan\u0131m gere\u011fi sabitlenmi\u015ftir."
    // %1$s is the expression that falls between case 1 and case 2.
    m[100394] = "Faraday sabiti"
    m[100395] = "\u0130nce yap\u0131 sabiti"
    m[100396] = "Molar gaz sabiti"
    m[100397] = "K\u00fctle \u00e7ekim sabiti"
    m[100398] = "Hartree enerjisi"
    m[100399] = "\u00d6l\u00e7\u00fclm\u00fc\u015f: standart belirsizlik %1\$s, ba\u011f\u0131l %2\$s (parantez i\u00e7indeki basamaklar)."
    m[100400] = "N\u00f6tron k\u00fctlesi"
    m[100401] = "N\u00fckleer magneton"
    m[100402] = "Planck sabiti"
    m[100403] = "Proton k\u00fctlesi"
    m[100404] = "\u0130ndirgenmi\u015f Planck sabiti"
    m[100405] = "Kesin; g\u00f6sterilen son basamak yuvarlanm\u0131\u015ft\u0131r."
    m[100406] = "Rydberg sabiti"
    m[100407] = "Say\u0131 SI birimlerindedir: birimlerin kendisi hesaba kat\u0131lmaz."
    m[100408] = "CODATA 2022 taraf\u0131ndan \u00f6nerilen de\u011fer (NIST)."
    m[100409] = "I\u015f\u0131\u011f\u0131n bo\u015fluktaki h\u0131z\u0131"
    m[100410] = "Standart yer \u00e7ekimi ivmesi"
    m[100411] = "Stefan\u2013Boltzmann sabiti"
    m[100412] = "Kullan\u0131lan sabitler (CODATA 2022): %1\$s."
    m[100413] = "Bo\u015flu\u011fun manyetik ge\u00e7irgenli\u011fi"
    m[100414] = "Bo\u015flu\u011fun elektriksel ge\u00e7irgenli\u011fi"
    m[100415] = "Parantez i\u00e7indeki basamaklar, \u00f6l\u00e7\u00fclen sabitlerin belirsizliklerinden elde edilen, sonucun standart belirsizli\u011fi i\u00e7in bir \u00fcst s\u0131n\u0131rd\u0131r."
    m[100416] = "Kesin: i\u00e7inde yaln\u0131zca kesin sabitler var."
    m[100417] = "Bunlar aras\u0131nda en b\u00fcy\u00fck de\u011fer"
    m[100418] = "Bunlar aras\u0131nda en k\u00fc\u00e7\u00fck de\u011fer"
    // With "x + y ≤ 4" the result is "x + y ≤ 4 kısıtı altında".
    m[100419] = "%1\$s k\u0131s\u0131t\u0131 alt\u0131nda"
    m[100420] = "Kopyala"
    m[100421] = "Yerel maksimum"
    m[100422] = "Yerel minimum"
    m[100423] = "Kritik nokta yok"
    m[100424] = "Eyer noktas\u0131"
    m[100425] = "Belirsiz: ikinci t\u00fcrev testi burada sonu\u00e7 vermiyor"
    m[100426] = "Akra-Bazzi teoremine g\u00f6re."
    m[100427] = "Master teoreminin %1\$s. durumu."
    m[100428] = "Master teoreminin hi\u00e7bir durumu uygulanmaz: %1\$s, durum 1 ile durum 2 aras\u0131nda kal\u0131r."
    m[100429] = "Master teoreminin hi\u00e7bir durumu uygulanmaz: alt problemlerin boyutlar\u0131 farkl\u0131."
    m[100430] = "Kontrol edildi: n b\u00fcy\u00fcd\u00fck\u00e7e b\u00f6l\u00fcm sabitlenir."
    m[100431] = "Y\u00f6ntem t\u00fcm ad\u0131mlar\u0131n\u0131 kulland\u0131 ve sabitlenmedi."
    m[100432] = "\u0130terasyon sabitlenmiyor: \u0131raks\u0131yor."
    m[100433] = "Ona en yak\u0131n tam minimum: %1\$s"
    m[100434] = "Y\u00f6ntem son ad\u0131m\u0131ndan \u00f6nce sabitlendi."
    m[100435] = "G\u00f6sterilen her basamak kesindir: hesaplama bunu kan\u0131tlar."
    m[100436] = "Daha fazla basamak"
    m[100437] = "Madeni paralar: %1\$s"
    m[100438] = "sil"
    m[100439] = "D\u00fczenleme i\u015flemleri:"
    m[100440] = "Bu tutar bu madeni paralarla olu\u015fturulamaz."
    m[100441] = "ekle"
    // The item list and the total weight are two separate string slots.
    m[100442] = "Nesneler %1\$s; toplam a\u011f\u0131rl\u0131klar\u0131 %2\$s."
    m[100443] = "koru"
    m[100444] = "En uzun ortak alt dizilerden biri: %1\$s"
    m[100445] = "de\u011fi\u015ftir"
    m[100446] = "A\u015fa\u011f\u0131daki tu\u015flarla yaz\u0131n. \u0130mleci koymak istedi\u011finiz yere dokunun."
    m[100447] = "\u00d6zvekt\u00f6rler: %1\$s"
    m[100448] = "merkez: kapal\u0131 y\u00f6r\u00fcngeler, kararl\u0131 ama \u00e7ekici de\u011fil"
    m[100449] = "kararl\u0131 dejenere d\u00fc\u011f\u00fcm"
    m[100450] = "karars\u0131z dejenere d\u00fc\u011f\u00fcm"
    m[100451] = "yal\u0131t\u0131lm\u0131\u015f de\u011fil: denge noktalar\u0131ndan olu\u015fan bir do\u011fru"
    m[100452] = "kararl\u0131 d\u00fc\u011f\u00fcm"
    m[100453] = "karars\u0131z d\u00fc\u011f\u00fcm"
    m[100454] = "eyer noktas\u0131, karars\u0131z"
    m[100455] = "kararl\u0131 spiral"
    m[100456] = "karars\u0131z spiral"
    m[100457] = "kararl\u0131 y\u0131ld\u0131z d\u00fc\u011f\u00fcm"
    m[100458] = "karars\u0131z y\u0131ld\u0131z d\u00fc\u011f\u00fcm"
    m[100459] = "belirsiz: lineerle\u015ftirme t\u00fcr\u00fcn\u00fc belirlemiyor"
    // With ("(0, 0)", "kararlı düğüm") the result is "Denge noktası (0, 0): kararlı düğüm"; the
    // label can come from 100448 to 100459.
    m[100460] = "Denge noktas\u0131 %1\$s: %2\$s"
    m[100461] = "Bu noktadaki lineerle\u015ftirmenin \u00f6zde\u011ferleri: %1\$s"
    m[100462] = "Bir alan ve bir konu se\u00e7in, sonra bir \u00f6rne\u011fe dokunun: d\u00fczenleyiciye gelir ve hemen hesaplan\u0131r. Kendi sorunuz i\u00e7in orada de\u011fi\u015ftirin."
    // %1$s is the last year's amount, already rounded to the cent by the caller. The sentence
    // explains that this year absorbs the leftover cents.
    m[100463] = "Bol: has b\u00f6lenlerinin toplam\u0131 say\u0131dan b\u00fcy\u00fckt\u00fcr."
    m[100464] = "2 ve 16 taban\u0131nda"
    m[100465] = "Eksik: has b\u00f6lenlerinin toplam\u0131 say\u0131dan k\u00fc\u00e7\u00fckt\u00fcr."
    m[100466] = "B\u00f6len say\u0131s\u0131"
    m[100467] = "B\u00f6lenler"
    m[100468] = "M\u00f6bius fonksiyonu"
    m[100469] = "%1\$s asal say\u0131 de\u011fildir."
    m[100470] = "M\u00fckemmel: has b\u00f6lenlerinin toplam\u0131 say\u0131n\u0131n kendisidir."
    m[100471] = "Euler phi fonksiyonu"
    m[100472] = "%1\$s bir asal say\u0131d\u0131r."
    m[100473] = "\u00d6nceki ve sonraki asal say\u0131lar"
    m[100474] = "B\u00f6lenlerin toplam\u0131"
    m[100475] = "Bir tam kare."
    m[100476] = "Sabit \u00e7\u00f6z\u00fcmler: %1\$s"
    m[100477] = "%1\$s i\u00e7in faz portresi"
    m[100478] = "%1\$s i\u00e7in y\u00f6n alan\u0131"
    m[100479] = "Kayd\u0131rmak i\u00e7in s\u00fcr\u00fckleyin, yak\u0131nla\u015ft\u0131rmak i\u00e7in iki parmakla s\u0131k\u0131\u015ft\u0131r\u0131n, ba\u015ftan ba\u015flamak i\u00e7in iki kez dokunun; i\u00e7inden ge\u00e7en \u00e7\u00f6z\u00fcm e\u011frisi i\u00e7in bir noktaya dokunun."
    m[100480] = "\u25cf \u00e7ekici bir denge noktas\u0131, \u25cb \u00e7ekici olmayan bir denge noktas\u0131."
    m[100481] = "Denge noktas\u0131 yok."
    m[100482] = "Denge noktalar\u0131 tam olarak belirlenemedi."
    m[100483] = "An\u00fcite kredisi: e\u015fit taksitler"
    m[100484] = "Birikmi\u015f"
    m[100485] = "D\u00f6nem sonu bor\u00e7"
    m[100486] = "D\u00f6nem ba\u015f\u0131 bor\u00e7"
    m[100487] = "Amortisman"
    m[100488] = "Faiz"
    m[100489] = "Taksit"
    m[100490] = "D\u00f6nem"
    m[100491] = "Anapara"
    m[100492] = "Y\u0131l sonu defter de\u011feri"
    m[100493] = "Y\u0131l ba\u015f\u0131 defter de\u011feri"
    m[100494] = "Y\u0131l"
    m[100495] = "Azalan bakiyeler y\u00f6ntemiyle amortisman"
    m[100496] = "E\u015fit anapara \u00f6demeli kredi"
    m[100497] = "Tutarlar kuru\u015fa yuvarland\u0131\u011f\u0131ndan son y\u0131l (%1\$s) kalan kuru\u015flar\u0131 al\u0131r; b\u00f6ylece defter de\u011feri sonunda hurda de\u011ferine e\u015fit olur."
    m[100498] = "Tutarlar kuru\u015fa yuvarland\u0131\u011f\u0131ndan son taksit (%1\$s) yuvarlama fark\u0131n\u0131 \u00fcstlenir; b\u00f6ylece bor\u00e7 0.00 olur."
    // Takes a rounded display value first and the exact value second. With ("1,234.57",
    // "1234.5678") the rounded text appears before "tam olarak" and the exact one after it.
    m[100499] = "D\u00fczenli tutar: %1\$s, tam olarak %2\$s"
    m[100500] = "Do\u011frusal amortisman"
    m[100501] = "Toplam"
    m[100502] = "Noktalar ve uydurulan e\u011fri"
    m[100503] = "Her noktadaki art\u0131klar: %1\$s"
    // With ("7", "A–B, C–D") the cut value is followed by its edges.
    m[100504] = "Minimum kesim %1\$s, kenarlar\u0131 %2\$s"
    m[100505] = "Her kenardaki ak\u0131\u015f ve kapasite:"
    m[100506] = "Art\u0131r\u0131c\u0131 yollar:"
    m[100507] = "Asimptotlar"
    m[100508] = "Her \u00f6zellik tam olarak hesaplan\u0131r ve do\u011frulan\u0131r; kesin olarak belirlenemeyen g\u00f6sterilmez."
    m[100509] = "\u00c7ukurlu\u011fu a\u015fa\u011f\u0131 (konkav) oldu\u011fu aral\u0131klar"
    m[100510] = "\u00c7ukurlu\u011fu yukar\u0131 (konveks) oldu\u011fu aral\u0131klar"
    m[100511] = "Azalan oldu\u011fu aral\u0131klar"
    m[100512] = "Tan\u0131m k\u00fcmesi"
    m[100513] = "Sonsuzdaki davran\u0131\u015f"
    m[100514] = "\u00e7ift: y eksenine g\u00f6re simetrik"
    m[100515] = "Artan oldu\u011fu aral\u0131klar"
    m[100516] = "B\u00fck\u00fcm noktalar\u0131"
    m[100517] = "Ters fonksiyon"
    m[100518] = "Yerel maksimumlar"
    m[100519] = "Yerel minimumlar"
    m[100520] = "ne tek ne \u00e7ift"
    m[100521] = "yok"
    m[100522] = "tek: orijine g\u00f6re simetrik"
    m[100523] = "Periyot"
    m[100524] = "G\u00f6r\u00fcnt\u00fc k\u00fcmesi"
    m[100525] = "Simetri"
    m[100526] = "y eksenini kesti\u011fi nokta"
    m[100527] = "S\u0131f\u0131rlar"
    m[100528] = "T\u00fcm alanlar"
    m[100529] = "E\u015fle\u015fen fonksiyon yok."
    m[100530] = "Fonksiyon ara"
    m[100531] = "Kom\u015fuluk matrisi:"
    m[100532] = "\u0130ki par\u00e7al\u0131; par\u00e7alar: %1\$s"
    // %1$s is the chromatic number; the rest of the sentence refers to the colouring shown in the
    // picture.
    m[100533] = "Kromatik say\u0131 %1\$s; resimde bu \u015fekilde boyand\u0131"
    m[100534] = "%1\$s kli\u011fi bu kadar renk gerektirir."
    m[100535] = "Ba\u011flant\u0131l\u0131 de\u011fil; bile\u015fenleri: %1\$s"
    m[100536] = "Graf ba\u011flant\u0131l\u0131."
    m[100537] = "Topolojik s\u0131ralama yok: %1\$s d\u00f6ng\u00fcs\u00fc"
    m[100538] = "Bir d\u00f6ng\u00fcs\u00fc var."
    m[100539] = "Dereceler: %1\$s"
    m[100540] = "Euler devresi: %1\$s"
    m[100541] = "Euler yolu yok: kenarlar\u0131 birbirine ba\u011fl\u0131 de\u011fil."
    m[100542] = "Euler yolu yok: bu d\u00fc\u011f\u00fcmlerin derecesi tek: %1\$s"
    m[100543] = "Euler yolu: %1\$s"
    m[100544] = "Bir orman: d\u00f6ng\u00fc yok."
    m[100545] = "Giri\u015f ve \u00e7\u0131k\u0131\u015f dereceleri: %1\$s"
    // With ("x = 1", "|g′| = 1") the point comes first and the tested condition second.
    m[100546] = "\u0130ki par\u00e7al\u0131 de\u011fil: tek uzunluklu d\u00f6ng\u00fc %1\$s"
    m[100547] = "D\u00fczlemsel de\u011fil: %1\$s graf\u0131n\u0131n bir alt b\u00f6l\u00fcnt\u00fcs\u00fcn\u00fc i\u00e7erir"
    m[100548] = "D\u00fczlemsel: %1\$s"
    m[100549] = "Derece dizisi: %1\$s"
    m[100550] = "G\u00fc\u00e7l\u00fc ba\u011flant\u0131l\u0131 bile\u015fenler: %1\$s"
    m[100551] = "Topolojik s\u0131ralama: %1\$s"
    m[100552] = "Bir a\u011fa\u00e7: ba\u011flant\u0131l\u0131 ve d\u00f6ng\u00fcs\u00fcz."
    m[100553] = "Rehber ve \u00f6rnekler"
    m[100554] = "\u0130\u00e7indekiler"
    m[100555] = "Fonksiyonlar ve k\u0131lavuz \u015fimdilik \u0130ngilizce. Sizin dilinizde de gelecekler."
    m[100556] = "Sonraki b\u00f6l\u00fcm"
    m[100557] = "Eksiksiz k\u0131lavuzu a\u00e7"
    m[100558] = "\u00d6nceki b\u00f6l\u00fcm"
    m[100559] = "Rehber"
    m[100560] = "Denemek i\u00e7in \u00f6rnekleriyle her fonksiyon ve eksiksiz k\u0131lavuz"
    m[100561] = "Fonksiyonlar"
    m[100562] = "K\u0131lavuz"
    m[100563] = "Hesap makinesinin yapabildikleri"
    m[100564] = "Dene"
    m[100565] = "Kod s\u00f6zc\u00fc\u011f\u00fc"
    m[100566] = "Sembol"
    m[100567] = "Kod a\u011fac\u0131"
    m[100568] = "A\u011f\u0131rl\u0131k"
    m[100569] = "Her noktada kontrol edildi; Newton ve Lagrange bi\u00e7imleri ayn\u0131 sonucu verir."
    // With 3 the result is "Derece 3".
    m[100570] = "Derece %1\$d"
    m[100571] = "B\u00f6l\u00fcnm\u00fc\u015f farklar:"
    m[100572] = "Lagrange taban polinomlar\u0131, %1\$s:"
    m[100573] = "Newton bi\u00e7imi:"
    m[100574] = "Noktalar ve onlardan ge\u00e7en polinom"
    m[100575] = "Say\u0131 do\u011frusu \u00fczerinde g\u00fcven aral\u0131\u011f\u0131"
    // Same two-slot shape as 100580 and 100584; only the verdict at the end differs between them.
    m[100576] = "%1\$s noktas\u0131nda %2\$s: sabit nokta \u00e7ekicidir."
    m[100577] = "Kesin k\u00f6\u015fegen bask\u0131n: y\u00f6ntem her ba\u015flang\u0131\u00e7 de\u011feri i\u00e7in yak\u0131nsar."
    m[100578] = "Ondan en b\u00fcy\u00fck fark: %1\$s"
    m[100579] = "Tam \u00e7\u00f6z\u00fcm: %1\$s"
    m[100580] = "%1\$s noktas\u0131nda %2\$s: bu test bir sonu\u00e7 vermez."
    // With 2 the result is "Kesin köşegen baskın değil (2. satır): ...". The slot is %s, so a row
    // label can also be passed as text.
    m[100581] = "Kesin k\u00f6\u015fegen bask\u0131n de\u011fil (%1\$s. sat\u0131r): bu yeterli ko\u015ful bir sonu\u00e7 vermez."
    m[100582] = "%1\$s: y\u00f6ntemin yak\u0131nsamad\u0131\u011f\u0131 ba\u015flang\u0131\u00e7 de\u011ferleri vard\u0131r."
    m[100583] = "%1\$s: y\u00f6ntem her ba\u015flang\u0131\u00e7 de\u011feri i\u00e7in yak\u0131nsar."
    m[100584] = "%1\$s noktas\u0131nda %2\$s: sabit nokta iticidir."
    // Two tolerance and bound texts. The 100-step limit is fixed in the wording.
    m[100585] = "Y\u00f6ntem, bir ad\u0131m de\u011ferleri b\u00fcy\u00fckl\u00fcklerinin en fazla %1\$s kat\u0131 kadar de\u011fi\u015ftirdi\u011finde, de\u011ferler %2\$s s\u0131n\u0131r\u0131n\u0131 a\u015ft\u0131\u011f\u0131nda ya da 100 ad\u0131mdan sonra durur."
    // One tolerance slot; the 50-step limit and the other stop rules are fixed text.
    m[100586] = "Y\u00f6ntem, bir ad\u0131m x\u2019i b\u00fcy\u00fckl\u00fc\u011f\u00fcn\u00fcn en fazla %1\$s kat\u0131 kadar de\u011fi\u015ftirdi\u011finde, f\u2019nin de\u011feri 0 oldu\u011funda, bir kiri\u015f yatay oldu\u011funda ya da 50 ad\u0131mdan sonra durur."
    m[100587] = "Jordan bloklar\u0131: %1\$s"
    m[100588] = "Her blo\u011fun boyutu 1\u2019dir: A k\u00f6\u015fegenle\u015ftirilebilir."
    m[100589] = "Virg\u00fcl: arg\u00fcmanlar\u0131 ay\u0131r\u0131r"
    m[100590] = "Sil"
    m[100591] = "A\u015fa\u011f\u0131 git"
    m[100592] = "Sola git"
    m[100593] = "Yeni sat\u0131r"
    m[100594] = "Sa\u011fa git"
    m[100595] = "\u015eablonlar"
    m[100596] = "Yukar\u0131 git"
    m[100597] = "Parantezler"
    m[100598] = "Karma\u015f\u0131k say\u0131lar"
    m[100599] = "Sabitler"
}

    /**
     * Fills ids 100600 to 100899. Some values start on the line after `=`; Kotlin reads that as a
     * single assignment, so the line break only affects the source layout.
     */
    private fun fillTurkishStrings2(m: HashMap<Int, String>) {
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
        // %1$s names the quantity that is minimised. With "‖Ax − b‖" that expression is quoted in
        // the middle of the sentence.
        m[100618] = "Kesin çözüm yok: bu değerler %1\$s ifadesini olabildiğince küçük yapar."
        m[100619] = "Doğrultu"
        m[100620] = "Noktalar arası uzaklık"
        m[100621] = "En basit tümel evetleme normal biçimi (CNF)"
        m[100622] = "Bir çelişki: her satırda yanlış."
        m[100623] = "En basit tikel evetleme normal biçimi (DNF)"
        m[100624] = "Denk: iki tarafın tablosu aynı."
        m[100625] = "Denk değil: tablolar farklı."
        // With (3, 8) the result is "Doğru satırlar: 3 / 8."
        m[100626] = "Doğru satırlar: %1\$d / %2\$d."
        // The limit of five letters is fixed text; %1$d is the number of rows.
        m[100627] = "Tablonun satırları: %1\$d. Tablolar en çok beş harfe kadar gösterilir."
        m[100628] = "Bir totoloji: her satırda doğru."
        m[100629] = "%1\$s noktasında."
        m[100630] = "Kısıt"
        m[100631] = "İki köşe arasındaki kenarın tamamı boyunca optimal."
        m[100632] = "Çarpan"
        m[100633] = "%1\$s değişkenleri negatif olabilir: hiçbir kısıt onları 0 veya üstünde tutmuyor."
        // The literal continues on the following line and is assigned as one value.
        m[100634] =
            "Uygun nokta yok: bu çarpanların kanıtladığı gibi kısıtlar birbiriyle çelişiyor."
        m[100635] = "Çarpan (gölge fiyat)"
        m[100636] = "Uygun bölge, köşeleri ve her köşede amaç fonksiyonunun değeri"
        m[100637] = "Sınırsız: amaç fonksiyonu %1\$s boyunca sınırsızca iyileşir."
        // 100676 and 100677 have no slots; they introduce the tables of distances that follow
        // them.
        m[100638] = "Optimal politika: %1\$s"
        m[100639] = "Eylem değerleri (— eylemin kullanılamadığı yerlerde):"
        m[100640] = "Tarama sayısı: %1\$s"
        m[100641] = "Değer iterasyonu, her taramadan sonra:"
        m[100642] = "Hiçbir değer diğerlerinden daha sık görülmüyor: mod yok."
        m[100643] = "Katlılık %1\$d"
        m[100644] = "Graf"
        m[100645] = "Yeni defter"
        m[100646] = "%1\$s noktasından, eğimi %2\$s olan teğete dik olarak geçer."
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
        // Escaped and directly typed non-ASCII letters are mixed in one literal. The compiler
        // resolves both to the same characters, so the stored value is uniform.
        m[100663] = "%1\$s, önceki vektörlerin gerdiği alt uzaydad\u0131r: atland\u0131."
        m[100664] = "Normalleştirilmeden önceki dik vektörler:"
        m[100665] = "Kalemle ya da parmağınızla bir formül yazın, sonra = simgesine dokunun."
        m[100666] =
            "Yazı okunamadı. Biraz daha açık bir şekilde yeniden yazın ve = simgesine dokunun."
        m[100667] = "Analiz"
        m[100668] = "Bir sayının fonksiyonları"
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
        // The unreachable target comes first. With ("D", "A") the result is "D düğümüne A
        // düğümünden ulaşılamaz."
        m[100679] = "Negatif ağırlıklı bir döngü, %1\$s: en kısa yollar yok."
        m[100680] = "En kısa yol: %1\$s"
        m[100681] = "Öncül"
        m[100682] = "%1\$s düğümüne %2\$s düğümünden ulaşılamaz."
        m[100683] = "Düğüm"
        m[100684] = "Kanonik biçim:"
        m[100685] = "Karakteristik denklemin kökleri: %1\$s"
        // The slots appear in the text as 1, 4, 2, 3. With ("5", "u(0)=0", "0.001", "x=0, x=1")
        // the result is "Kontrol edildi: ilk 5 terimin toplamı, x=0, x=1 noktalarında u(0)=0
        // koşulunu en fazla 0.001 farkla sağlar."
        m[100686] =
            "Kontrol edildi: ilk %1\$s terimin toplamı, %4\$s noktalarında %2\$s koşulunu en fazla %3\$s farkla sağlar."
        m[100687] = "Kontrol edildi: %1\$s tam olarak sağlanıyor."
        // Swaps the order of its two arguments. With ("Türev", "x") the result is "x için Türev".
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
        // %1$s names how the sums were taken, inserted before "alınarak".
        m[100698] = "Toplamlar %1\$s alınarak hesaplandı."
        m[100699] = "Kararlı durum: %1\$s"
        // 100700 to 100702 share one shape: %1$s is the region condition, followed by the type
        // name.
        m[100700] = "%1\$s olduğu yerde eliptik"
        m[100701] = "%1\$s olduğu yerde hiperbolik"
        m[100702] = "%1\$s olduğu yerde parabolik"
        m[100703] = "Normal vektör"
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
        // With 2 the result is "Rank 2".
        m[100730] = "Rank %1\$d"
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
        // 100795 extends this with a second slot for swaps. With ("12", "5") the result is
        // "Karşılaştırma: 12, yer değiştirme: 5".
        m[100747] = "Her terim öncekilerden:"
        m[100748] = "Serbest katsayılar: %1\$s"
        // With "3" the result is "3. konumda bulundu.": the position is printed as an ordinal
        // through the dot after the argument.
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
        // %1$s is the boundary value that holds at both ends.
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
        // 100847 and 100848 take the significance level as text, for example "0,05"; both share
        // the same lead "H₀,".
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
        m[100826] = "%1\$s kullan"
        m[100827] = "Radyan kullan"
        m[100828] =
            "Tüm bölgeler taralı: formül evrensel kümenin tamamı, yani U."
        m[100829] = "%1\$s için Venn şeması"
        m[100830] = "Hiçbir bölge taralı değil: formül boş kümedir."
        // With (3, 8, "A, B, C") the result is "Taralı bölgeler (8 bölgeden 3): A, B, C".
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
        // With "x" the result is "x için her değer bir çözümdür."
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
        // Three slots: the tested value, then what the previous line gives, then what this line
        // gives. With ("x = 2", "5", "7") the two results are shown side by side.
        m[100895] = "%1\$s için önceki satır %2\$s, bu satır %3\$s veriyor."
        m[100896] = "Bu satır bir öncekinden çıkmıyor."
        // 100897 names an extra value introduced by a step and 100898 a solution lost in a step;
        // each takes one %s.
        m[100897] = "Bu adım, önceki satırı sağlamayan %1\$s değerini ekliyor."
        m[100898] = "Bu adımda %1\$s çözümü kayboluyor."
        m[100899] = "Bu satır okunamadı."
    }

    /**
     * Uses m.put instead of the indexed assignment used by other fillers. On a HashMap both forms
     * store the pair in the same way, so the choice has no effect on the result.
     */
    private fun putTurkishStrings2(m: HashMap<Int, String>) {
        m.put(100900, "✓ Her adım doğru.")
        m.put(100901, "Denklem sistemi olarak okundu")
        m.put(100902, "Satırlarınız, adım adım")
        m.put(100903, "Ek matris")
        m.put(100904, "Akra-Bazzi")
        m.put(100905, "Geri ödeme planı")
        m.put(100906, "Yay uzunluğu")
        m.put(100907, "Eğriler arasındaki alan")
        m.put(100908, "Asimptotik karşılaştırma")
        m.put(100909, "Bellman-Ford")
        m.put(100910, "İkili arama")
        m.put(100911, "İkiye bölme")
        m.put(100912, "Kabarcık sıralaması")
        m.put(100913, "Hesapla")
        m.put(100914, "Durumlara göre")
        m.put(100915, "Karakteristik polinom")
        m.put(100916, "χ² uyum iyiliği testi")
        m.put(100917, "χ² bağımsızlık testi")
        m.put(100918, "En az madeni para")
        m.put(100919, "Para bozma yolları")
        m.put(100920, "Sütun uzayı")
        m.put(100921, "Karşılaştır")
        m.put(100922, "Bölge renklendirmesi")
        m.put(100923, "Koşul sayısı")
        m.put(100924, "Denklik")
        m.put(100925, "Konik")
        m.put(100926, "Fiziksel sabit")
        m.put(100927, "Rotasyonel")
        m.put(100928, "Silindirik koordinatlarda integral")
        m.put(100929, "Azalan bakiyeler")
        m.put(100930, "Ayrışımlar")
        m.put(100931, "Türev")
        m.put(100932, "%1\$s değişkenine göre türev")
        m.put(100933, "Determinant")
        m.put(100934, "Dijkstra")
        m.put(100935, "Tam sayı çözümleri")
        m.put(100936, "Yönlü türev")
        m.put(100937, "Diverjans")
        m.put(100938, "Dormand-Prince")
        m.put(100939, "Düzenleme uzaklığı")
        m.put(100940, "Özdeğerler")
        m.put(100941, "Eşit anapara ödemesi")
        m.put(100942, "Euler yöntemi")
        m.put(100943, "Parantezleri aç")
        m.put(100944, "Kritik noktalar")
        m.put(100945, "Çarpanlara ayır")
        m.put(100946, "Üstel uydurma")
        m.put(100947, "Logaritmik uydurma")
        m.put(100948, "Lojistik uydurma")
        m.put(100949, "Polinom uydurma")
        m.put(100950, "Kuvvet uydurma")
        m.put(100951, "Sabit nokta iterasyonu")
        m.put(100952, "Akı")
        m.put(100953, "Fourier serisi")
        m.put(100954, "Fourier dönüşümü")
        m.put(100955, "Başka bir tabandan")
        m.put(100956, "Gauss-Seidel yöntemi")
        m.put(100957, "Gradyan")
        m.put(100958, "Gradyan inişi")
        m.put(100959, "Gram-Schmidt süreci")
        m.put(100960, "Grafik")
        m.put(100961, "Graf")
        m.put(100962, "Büyüme mertebesi")
        m.put(100963, "Huffman kodu")
        m.put(100964, "Eklemeli sıralama")
        m.put(100965, "İntegral")
        m.put(100966, "%1\$s değişkenine göre integral")
        m.put(100967, "İnterpolasyon")
        m.put(100968, "Ters matris")
        m.put(100969, "Ters Fourier dönüşümü")
        m.put(100970, "Ters Laplace dönüşümü")
        m.put(100971, "İç verim oranı")
        m.put(100972, "Jacobi yöntemi")
        m.put(100973, "Jacobi matrisi")
        m.put(100974, "Jordan formu")
        m.put(100975, "Sırt çantası problemi")
        m.put(100976, "Kruskal")
        m.put(100977, "Laplace dönüşümü")
        m.put(100978, "Laplasyen")
        m.put(100979, "En uzun ortak alt dizi")
        m.put(100980, "En küçük kareler")
        m.put(100981, "Doğru")
        m.put(100982, "Eğrisel integral")
        m.put(100983, "Doğruluk tablosu")
        m.put(100984, "Markov zinciri")
        m.put(100985, "Master teoremi")
        m.put(100986, "Matris üsteli")
        m.put(100987, "Maksimum akış")
        m.put(100988, "Maksimize et")
        m.put(100989, "Ortalama değer")
        m.put(100990, "Birleştirmeli sıralama")
        m.put(100991, "Minimize et")
        m.put(100992, "Mod")
        m.put(100993, "Newton yöntemi")
        m.put(100994, "Norm")
        m.put(100995, "Normal")
        m.put(100996, "Sıfır uzayı")
        m.put(100997, "Sayının özellikleri")
        m.put(100998, "Diferansiyel denklem")
        m.put(100999, "Kuvvet serisi")
        m.put(101000, "Basit kesirlere ayır")
        m.put(101001, "Değişkenlerine ayırma")
        m.put(101002, "Denklemin türü")
        m.put(101003, "Faz portresi")
        m.put(101004, "Düzlem")
        m.put(101005, "Kutupsal biçim")
        m.put(101006, "Kutupsal koordinatlarda integral")
        m.put(101007, "Politika değerlendirmesi")
        m.put(101008, "Prim")
        m.put(101009, "İzdüşüm")
        m.put(101010, "Oran için aralık")
        m.put(101011, "Hızlı sıralama")
        m.put(101012, "Rank")
        m.put(101013, "Yineleme bağıntısı")
        m.put(101014, "Regresyon doğrusu")
        m.put(101015, "Rezidüler")
        m.put(101016, "Satır eşelon formu")
        m.put(101017, "Runge-Kutta")
        m.put(101018, "Kiriş yöntemi")
        m.put(101019, "Seçmeli sıralama")
        m.put(101020, "Dizinin kuralı")
        m.put(101021, "Seri")
        m.put(101022, "Sadeleştir")
        m.put(101023, "Simpson kuralı")
        m.put(101024, "Yön alanı")
        m.put(101025, "Çöz")
        m.put(101026, "%1\$s için çöz")
        m.put(101027, "Küresel koordinatlarda integral")
        m.put(101028, "Kübik spline")
        m.put(101029, "Durağan dağılım")
        m.put(101030, "İstatistik")
        m.put(101031, "Doğrusal amortisman")
        m.put(101032, "3B grafik")
        m.put(101033, "Yüzey integrali")
        m.put(101034, "Tekil değerler (SVD)")
        m.put(101035, "t güven aralığı")
        m.put(101036, "t testi")
        m.put(101037, "Teğet")
        m.put(101038, "Teğet düzlem")
        m.put(101039, "Başka bir tabanda")
        m.put(101040, "Topolojik sıralama")
        m.put(101041, "İz")
        m.put(101042, "Devrik")
        m.put(101043, "Yamuk kuralı")
        m.put(101044, "Üçgen")
        m.put(101045, "Birimler")
        m.put(101046, "Değer iterasyonu")
        m.put(101047, "Venn şeması")
        m.put(101048, "x ekseni etrafında dönel hacim")
        m.put(101049, "y ekseni etrafında dönel hacim")
        m.put(101050, "Yürüyüşler")
        m.put(101051, "Welch t testi")
        m.put(101052, "z güven aralığı")
        m.put(101053, "z testi")
        // Two size texts. With ("12 MB", "40 MB") the result is "El yazısı modeli indiriliyor: 12
        // MB / 40 MB".
        m.put(101054, "El yazısı modeli indiriliyor: %1\$s / %2\$s")
        m.put(101055, "El yazısı modeli henüz bu cihazda değil.")
        m.put(101056, "El yazısı modeli indirilemedi: kütüphane, uygulamanın güvenmediği bir adrese yönlendirdi.")
        m.put(101057, "El yazısı modeli hasarlı geldi ve yüklenmedi. Yeniden dene’ye dokunduğunuzda yeniden indirilir.")
        m.put(101058, "El yazısı modelinin indirilmesi yarıda kesildi. Yeniden dene’ye dokunduğunuzda kaldığı yerden devam eder.")
        m.put(101059, "El yazısı modeli indirilemedi: bağlantı yok. Cihaz çevrimiçi olduğunda yeniden deneyin.")
        // %1$d needs an integer status. With 404 the result is "El yazısı modeli indirilemedi:
        // kütüphane 404 hatasıyla yanıt verdi."
        m.put(101060, "El yazısı modeli indirilemedi: kütüphane %1\$d hatasıyla yanıt verdi.")
        m.put(101061, "El yazısı modeli için yeterli boş alan yok. Biraz yer açıp yeniden deneyin.")
        m.put(101062, "Hesapla hazır: el yazısı modeli uygulamanın içindedir; internet ve yapay zekâ kredisi olmadan çalışır.")
        m.put(101063, "El yazısı modeli henüz kullanılamıyor. Acme Kütüphanesi’nin bir güncellemesiyle gelecek.")
        m.put(101064, "Hesapla başka çarpan bulamıyor, ancak başka çarpanlar olabilir.")
        m.put(101065, "Gerçek çözüm yok.")
        m.put(101066, "Hesapla bunun için çözüm adımları sunamıyor.")
        // 101067 and 101068 differ by "ayrıca"; each ends with a full stop after %1$s.
        m.put(101067, "Karmaşık sayılarda: %1\$s.")
        m.put(101068, "Karmaşık sayılarda ayrıca: %1\$s.")
        // Three slots: the sample value, then the left and right results. With ("x = 1", "3", "4")
        // the result is "Örneğin x = 1 için iki taraf 3 ve 4 olur."
        m.put(101069, "Örneğin %1\$s için iki taraf %2\$s ve %3\$s olur.")
        m.put(101070, "Sayısal olarak, on basamağa kadar bulundu.")
        // The range 0 to 2π is fixed text; %1$s holds the solutions within it.
        m.put(101071, "Bir tam turda, 0 ile 2π arasında: %1\$s.")
        m.put(101072, "Burada k herhangi bir tam sayıdır: %1\$s.")
        m.put(101073, "%1\$s, yazıldığı hâliyle denklemi sağlamıyor: işlem sırasında (kare alma, çarpma ya da logaritma alma yoluyla) ortaya çıktı.")
        m.put(101074, "Koşul: %1\$s.")
        m.put(101075, "%1\$s bir asal sayıdır.")
        m.put(101076, "Okunan ifade")
        m.put(101077, "Okunuyor…")
        m.put(101078, "Adımları göster")
        // Here \$ produces literal dollar signs around c, the same dollar-delimited LaTeX used
        // throughout these strings. A dollar sign that is not part of a % specifier means nothing
        // to java.util.Formatter, so it passes through unchanged.
        m.put(101079, "Mutlak değer \$c\$ ise içindeki ifade \$c\$ ya da \$-c\$ olur.")
        m.put(101080, "Mutlak değer \$c\$ sayısından büyükse içindeki ifade \$-c\$ sayısından küçük ya da \$c\$ sayısından büyüktür.")
        m.put(101081, "Mutlak değer \$c\$ sayısından küçükse içindeki ifade \$-c\$ ile \$c\$ arasındadır.")
        m.put(101082, "Mutlak değer hiçbir zaman negatif olmaz: çözüm yok.")
        m.put(101083, "Her iki tarafa %1\$s ekleyin.")
        m.put(101084, "Kontrol: A çarpı ek matrisi, det A çarpı birim matristir.")
        // Mixes literal LaTeX in dollar signs with plain words. The braces in (-1)^{i+j} are plain
        // characters to both Kotlin and the formatter.
        m.put(101085, "Kofaktörler: \$(-1)^{i+j}\$ çarpı, \$i\$ satırı ve \$j\$ sütunu çıkarılmış determinant.")
        m.put(101086, "Ek matris, kofaktörler matrisinin devriğidir.")
        m.put(101087, "∫₁ⁿ g(u)/u^(p+1) du integralinin mertebesini bulun; o zaman T(n) = Θ(n^p·(1 + integral)).")
        m.put(101088, "a₁·b₁^p + a₂·b₂^p + … = 1 olacak biçimde p’yi bulun.")
        m.put(101089, "İki taraf aynı: her değer bir çözümdür.")
        // Each \\ in the source stores one backslash, so the runtime text holds \int, \sqrt and \,
        // as LaTeX commands. A single backslash would be read as a Kotlin escape, and most such
        // letter pairs are not valid escapes.
        m.put(101090, "Yay uzunluğu: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$.")
        m.put(101091, "Kökün altında bir kare var, bu yüzden kök kalkar.")
        m.put(101092, "Eğrilerin kesiştiği yerler: \$f(x) = g(x)\$.")
        m.put(101093, "İki kesişim noktası arasındaki bir parça üzerinde \$f - g\$ farkının integrali.")
        m.put(101094, "Alan, parçaların integrallerinin mutlak değerlerinin toplamıdır.")
        m.put(101095, "Logaritmalar eşitse argümanları da eşittir.")
        m.put(101096, "\$u\$ yerine karşılığını geri yazın.")
        m.put(101097, "Diğer bilinmeyenleri bulmak için bu değeri geri yerine koyun.")
        // %1$s is the linear form after taking logarithms, inserted before the final full stop.
        m.put(101098, "%1\$s ile kalanlı bölün.")
        m.put(101099, "Her basamak, %1\$s sayısının konumuna karşılık gelen kuvvetiyle çarpılır ve hepsi toplanır.")
        m.put(101100, "Sondan başa doğru okunan kalanlar, %1\$s tabanındaki basamaklardır.")
        m.put(101101, "İki terimin toplamının karesi: \$(a+b)^2 = a^2 + 2ab + b^2\$.")
        m.put(101102, "İki terimin farkının karesi: \$(a-b)^2 = a^2 - 2ab + b^2\$.")
        m.put(101103, "Toplam ile farkın çarpımı: \$(a+b)(a-b) = a^2 - b^2\$.")
        m.put(101104, "%1\$s içeren terimleri sola, diğerlerini sağa alın.")
        // %1$s names the free constant. Its position before the colon lets the explanation follow.
        m.put(101105, "Bir sabit serbest kalır, %1\$s: sınır değer probleminin sonsuz sayıda çözümü vardır.")
        m.put(101106, "Denklemin genel çözümü.")
        m.put(101107, "Bu denklemler birbiriyle çelişiyor: sınır değer probleminin çözümü yoktur.")
        m.put(101108, "Sınır koşulları, sabitlere göre lineer denklemlerdir.")
        m.put(101109, "Bu denklemlerin tek bir çözümü var: sınır değer probleminin tam olarak bir çözümü vardır.")
        m.put(101110, "Ortak çarpanı sadeleştirin: %1\$s.")
        // Two slots: the outer function and then the inner function.
        m.put(101111, "Dış fonksiyon %1\$s ve iç fonksiyon %2\$s ile zincir kuralı: dış fonksiyonun türevi çarpı iç fonksiyonun türevi.")
        m.put(101112, "Karakteristik polinom det(A − λI), sıfıra eşitlendi.")
        m.put(101113, "Karakteristik polinom, \$\\lambda I - A\$ matrisinin determinantıdır.")
        m.put(101114, "Her değeri, yazıldığı hâliyle denklemde yerine koyun.")
        m.put(101115, "H₀ doğruysa beklenen frekanslar.")
        m.put(101116, "Benzer terimleri toplayın.")
        // With "1, 3" the result is "A’nın pivotlarının bulunduğu 1, 3 sütunları bir taban
        // oluşturur."
        m.put(101117, "A’nın pivotlarının bulunduğu %1\$s sütunları bir taban oluşturur.")
        m.put(101118, "Logaritmaları tek bir logaritmada birleştirin: ln a + ln b = ln(ab).")
        m.put(101119, "Paydaları eşitleyin; ortak payda %1\$s.")
        m.put(101120, "Ortak çarpanı parantez dışına alın: %1\$s.")
        m.put(101121, "Ters matris, geri çarpılarak kontrol edildi: A·A⁻¹ = I.")
        m.put(101122, "Koşul sayısı: A’nın normu ile A⁻¹ matrisinin normunun çarpımı.")
        m.put(101123, "2-normuna göre: en büyük tekil değerin en küçük tekil değere bölümü.")
        m.put(101124, "Katsayı ile modülün EBOB’u.")
        m.put(101125, "Bu denkliğin çözümleri.")
        m.put(101126, "Modülo %1\$s her kalan sırayla denendi.")
        m.put(101127, "Tam karelere tamamlayın.")
        m.put(101128, "Standart biçim.")
        m.put(101129, "Sabit çarpan önde kalır.")
        m.put(101130, "Yayımlanmış değerler yerine konuldu (CODATA 2022), her biri kendi standart belirsizliğiyle.")
        m.put(101131, "İfadenin 0 olduğu ya da tanımsız olduğu yerler.")
        m.put(101132, "Çapraz entropi: p’nin 0 olmayan elemanları üzerinden pᵢ·log(1/qᵢ) toplamı.")
        m.put(101133, "Çin kalan teoremiyle birleştirildi.")
        m.put(101134, "\$D < 0\$: gerçek çözüm yok.")
        m.put(101135, "\$D > 0\$: iki çözüm.")
        m.put(101136, "\$D = 0\$: tek çözüm.")
        m.put(101137, "Sınırları %1\$s ifadesinde yerine koyun: üst sınırdaki değer eksi alt sınırdaki değer.")
        m.put(101138, "Bir kez daha türev alın.")
        m.put(101139, "Türev.")
        m.put(101140, "2 × 2 determinant ad − bc’dir.")
        m.put(101141, "İlk satıra göre açılım, + − + işaretleriyle.")
        m.put(101142, "Tüm çözümler: adımların aynı t katını ekleyin.")
        m.put(101143, "Katsayıların EBOB’u sağ tarafı böler, yani tam sayı çözümleri vardır.")
        m.put(101144, "Genişletilmiş Öklid algoritmasıyla bir çözüm.")
        m.put(101145, "%1\$s noktasında.")
        m.put(101146, "Yönlü türev, gradyan ile birim vektörün iç çarpımıdır.")
        m.put(101147, "Gradyan: f’nin kısmi türevleri.")
        m.put(101148, "Doğrultunun birim vektörü: u bölü uzunluğu |u| = %1\$s.")
        m.put(101149, "Diskriminant: \$D = b^2 - 4ac\$.")
        m.put(101150, "Her iki tarafı %1\$s ile bölün.")
        m.put(101151, "g’nin mertebesi: x, bu mertebe modülüne göre belirlenir.")
        // %1$s is the prime factor of the order for which the digit-by-digit search runs.
        m.put(101152, "x’in modülo %1\$s değeri, o asala ait alt grupta basamak basamak bulunur (Pohlig–Hellman); her basamak bebek adım-dev adım yöntemiyle.")
        m.put(101153, "Payda 0 olamaz.")
        m.put(101154, "Kökleri özdeğerlerdir.")
        m.put(101155, "%1\$s için (A − λI)v = 0 bir özvektör verir.")
        m.put(101156, "Entropi: 0 olmayan elemanlar üzerinden pᵢ·log(1/pᵢ) toplamı.")
        m.put(101157, "%1\$s bir paydayı 0 yapar; bu yüzden çözüm değildir.")
        m.put(101158, "Parantezleri açın.")
        m.put(101159, "Logaritmayı kaldırın: her iki tarafı %1\$s tabanına üs olarak yazın.")
        m.put(101160, "Aynı tabanlı iki kuvvet eşitse üsleri de eşittir.")
        m.put(101161, "İki terimin toplamının karesi, tersten: \$a^2 + 2ab + b^2 = (a+b)^2\$.")
        m.put(101162, "İki terimin farkının karesi, tersten: \$a^2 - 2ab + b^2 = (a-b)^2\$.")
        m.put(101163, "İki kare farkı: \$a^2 - b^2 = (a+b)(a-b)\$.")
        m.put(101164, "Payı ve paydayı çarpanlarına ayırın.")
        m.put(101165, "Sol tarafı çarpanlarına ayırın.")
        m.put(101166, "%1\$s, yazıldığı hâliyle denklemi sağlamıyor; bu yüzden elenir.")
        m.put(101167, "Her dönem başında yapılan ödemeler bir dönem daha fazla faiz kazanır: değer çarpı 1 + r.")
        m.put(101168, "Her dönem sonunda yapılan n ödemenin gelecekteki değeri: bir geometrik seri.")
        // 101145 has the same text as 100629; both take one point.
        m.put(101169, "Her dönem sonunda yapılan n ödemenin bugünkü değeri: her ödeme başlangıca indirgenir.")
        m.put(101170, "Bileşik faiz: her dönem tutarı 1 + r ile çarpar.")
        m.put(101171, "Dönem başına m kez bileşik faiz: m·n faiz döneminin her biri için r/m oranı.")
        m.put(101172, "Sürekli bileşik faiz: m → ∞ iken (1 + r/m)^(m·n) ifadesi e^(r·n) değerine yaklaşır.")
        m.put(101173, "Azalan bakiyeler: her yıl oran çarpı yıl başındaki defter değeri, kuruşa yuvarlanır.")
        m.put(101174, "Son yıl kalan kuruşları alır: defter değeri sonunda hurda değerine eşit olur.")
        m.put(101175, "Bugünkü değer: tutarın, süre boyunca büyüme çarpanına bölümü.")
        m.put(101176, "Efektif yıllık faiz oranı: bir yıllık büyüme çarpanı eksi 1.")
        m.put(101177, "Eşit anapara: kredi tutarının dönem sayısına bölümü, kuruşa yuvarlanır.")
        m.put(101178, "q = 1 + r ile NPV = 0 denklemi qⁿ ile çarpılınca q’ya göre bir polinom denklemi olur.")
        m.put(101179, "Her pozitif q kökü bir r = q − 1 oranı verir; her biri yerine konunca net bugünkü değeri 0 yapar.")
        m.put(101180, "Krediyi n dönemde geri ödeyen taksit: kredi tutarının, 1 tutarındaki n ödemenin bugünkü değerine bölümü.")
        m.put(101181, "Taksit sayısı: taksitlerin bugünkü değeri kredi tutarına eşitlenerek bulunur.")
        m.put(101182, "Nominal faiz oranı: bir yılda aynı büyümeyi veren alt dönem faiz oranının m katı.")
        m.put(101183, "Net bugünkü değer: her nakit akışı 0 anına indirgenir, sonra hepsi toplanır.")
        m.put(101184, "P·(1 + r)ⁿ = F eşitliğinden süre: F/P’nin logaritmasının 1 + r’nin logaritmasına bölümü.")
        m.put(101185, "P·(1 + r)ⁿ = F eşitliğinden faiz oranı: F/P’nin n. dereceden kökü eksi 1.")
        m.put(101186, "Son taksit, kalan borç ile onun faizidir; böylece borç 0.00 olur.")
        m.put(101187, "Her dönem: dönem başındaki borcun faizi, kuruşa yuvarlanır; taksidin geri kalanı borcu azaltır.")
        m.put(101188, "Basit faiz: anapara çarpı faiz oranı çarpı süre.")
        m.put(101189, "Doğrusal yöntem: maliyet bedeli eksi hurda değeri, yıl sayısına bölünür ve kuruşa yuvarlanır.")
        m.put(101190, "Değerler yerine konuldu.")
        m.put(101191, "Logaritması alınınca model bir doğru olur: %1\$s.")
        m.put(101192, "Normal denklemlerden bulunan en küçük kareler katsayıları.")
        m.put(101193, "Sayısal olarak bulunan en küçük kareler katsayıları; basamakları kanıtlanmış olarak doğrudur.")
        m.put(101194, "Belirleme katsayısı: y’deki değişkenliğin eğri tarafından açıklanan payı.")
        m.put(101195, "Her iki tarafı %1\$s ile bölün. Negatif bir sayıya bölmek eşitsizliğin yönünü değiştirir.")
        m.put(101196, "%1\$s sabit noktasında |g′| < 1: nokta çekicidir ve iterasyon onun yakınında yakınsar.")
        m.put(101197, "Sabit bir noktanın yakınında iterasyonun nasıl davrandığını g’nin türevi belirler.")
        m.put(101198, "%1\$s sabit noktasında |g′| = 1: bu test bir sonuç vermez.")
        m.put(101199, "%1\$s sabit noktasında |g′| > 1: nokta iticidir ve iterasyon ondan uzaklaşır.")
    }

    // Fills the map with Turkish strings keyed by resource id.
    private fun addExplanationStrings(m: HashMap<Int, String>) {
        // This block covers ids 101200 to 101499, mostly one-sentence step explanations. Values
        // that run past one line begin on the line after `=`, which does not change the stored
        // text.
        m[101200] = "Kalanlı bölün (Öklid algoritması)."
        m[101201] = "0 olmayan son kalan, baş katsayısı 1 yapılınca EBOB’dur."
        m[101202] = "Tam olarak türevi alınarak bulunan gradyan."
        m[101203] =
            "Yöntemin bittiği noktaya en yakın tam minimum: orada gradyan 0’dır."
        m[101204] = "Gradyanın ters yönündeki ilk adım, tam olarak."
        m[101205] =
            "Komşuluk matrisi: (u, v) elemanı, u’dan v’ye giden kenarların sayısıdır."
        m[101206] =
            "Hâlâ boş kapasitesi olan en kısa bir yol boyunca akışı %1\$s artırın."
        m[101207] =
            "Kontrol: her (u, v) kenarı d(v) ≤ d(u) + w(u, v) eşitsizliğini sağlar ve her uzaklık bir yolun uzunluğudur."
        // %1$s names the intermediate node through which the listed distances shrink.
        m[101208] =
            "%1\$s üzerinden bu düğümler yaklaşır: uzaklıkları azaltılır."
        m[101209] =
            "Bu kuvvetin (u, v) elemanı, u’dan v’ye %1\$s uzunluğundaki yürüyüşlerin sayısıdır."
        m[101210] =
            "Boş kapasitesi olan yol kalmadı: kaynaktan hâlâ ulaşılabilen düğümler %1\$s kapasiteli bir kesim oluşturur; bu kapasite akışa eşit olduğundan akış maksimumdur."
        // %1$s is the weight of the negative cycle, inserted before "< 0".
        m[101211] =
            "|V|. tur hâlâ bir uzaklığı azaltıyor: bu döngünün ağırlığı %1\$s < 0, bu yüzden en kısa yol yok."
        // Two nodes: the walk starts at the first argument and goes back through predecessors to
        // the second.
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
        // Two slots: the node just visited and its distance, which becomes final.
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
        // Literal dollar signs sit next to the placeholders; at runtime the text reads $u$ = %1$s
        // and $dv$ = %2$s. Only the %n$s parts consume arguments, so the LaTeX delimiters survive
        // formatting.
        m[101237] = "\$u\$ = %1\$s ve \$dv\$ = %2\$s ile kısmi integrasyon."
        m[101238] = "Kuvvet kuralı: \$x^n\$, \$x^{n+1}/(n+1)\$ olur."
        m[101239] =
            "Değişken değiştirin: \$u\$ = %1\$s, böylece \$du\$ = %2\$s."
        m[101240] = "Tablodaki ilkel fonksiyon."
        // Three slots: the variable, then the lower and the upper limit. With ("x", "0", "1") the
        // result is "x değişkenine göre 0 ile 1 arasında integral alın."
        m[101241] =
            "%1\$s değişkenine göre %2\$s ile %3\$s arasında integral alın."
        m[101242] = "Kontrol: polinom her noktadan geçer."
        // With "2" the result is "2. mertebeden bölünmüş farklar: ...", an ordinal through the dot
        // after the argument.
        m[101243] =
            "%1\$s. mertebeden bölünmüş farklar: her biri, önceki mertebeden iki farkın farkının, bu ikisinin en dıştaki x değerlerinin farkına bölümüdür."
        m[101244] =
            "Newton biçimi: her mertebenin ilk bölünmüş farkı, önceki noktaların (x − xⱼ) çarpanlarıyla çarpılır."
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
        // The equation number is printed as an ordinal. With ("2", "y") the result is "2. denklem
        // y için çözüldü; ..."; 101375 uses the same two slots.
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
        // %1$s is the exponent k, shown before "≥ 0", which selects case 2 of the theorem.
        m[101285] =
            "f(n), n^(log_b a) ifadesinden polinomsal olarak daha yavaş büyür: durum 1, T(n) = Θ(n^(log_b a))."
        m[101286] =
            "k = %1\$s ≥ 0 ile f(n) = Θ(n^(log_b a)·log^k n): durum 2, bir log n çarpanı fazlası."
        // %1$s is the limit of the regularity ratio; the text compares it with 1.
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
        // Double backslashes store single ones, so \frac and \int reach the LaTeX renderer intact,
        // between literal dollar signs.
        m[101298] = "Ortalama değer: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "Marjinal dağılımlar: satır toplamları ve sütun toplamları."
        m[101300] =
            "Karşılıklı bilgi: her ortak olasılık, marjinal olasılıklarının çarpımıyla karşılaştırılır."
        // Two slots: the substitution, then the resulting area or volume element.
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
        // Three coefficient slots, each wrapped in literal LaTeX dollars for its letter. With
        // ("1", "-3", "2") the result is $a$ = 1, $b$ = -3 and $c$ = 2.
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
        // One slot for the pair of roots; the factor form after it is fixed LaTeX.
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
        m[101389] = "Tüm çözümler: her \$k\$ tam sayısı için bir tane."
        m[101390] =
            "Denklemlerden birini %1\$s için çözün."
        m[101391] = "Noktalardaki ikinci türevler."
        // One slot for the interval, such as "[x₁, x₂]".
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
        // 101450 and 101451 carry whole formulas in LaTeX; every backslash is doubled in the
        // source so that one backslash reaches the stored text.
        m[101450] = "x ekseni etrafında disk yöntemi: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[101451] = "y ekseni etrafında silindirik kabuk yöntemi: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "Bu zincirin önceki adımlarından biri doğru değil."
        m[101453] = "Bir çarpım, çarpanlarından biri 0 olduğunda 0’dır."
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
        // Angle patterns take integer degrees. With 45 the result is "45° çapraz", and the same
        // shape holds for the ray, horizontal and vertical variants.
        m[101482] = "%1\$d° çapraz"
        m[101483] = "%1\$d° yatay"
        m[101484] = "\u2702\uFE0F Daire kapandı • Silmek için kaldırın"
        m[101485] = "⭕ Silmek için çevreleyin"
        // Two integer grid coordinates. With (3, -2) the result is "✥ Şekli taşı • (3, -2)"; %d
        // prints the minus sign of a negative value.
        m[101486] = "✥ Şekli taşı • (%1\$d, %2\$d)"
        m[101487] = "✥ Izgarayı taşı • (%1\$d, %2\$d)"
        m[101488] = "✥ Tabloyu taşı • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° ışın"
        // With 4 the result is "⤡ Yarıçap • r = 4".
        m[101490] = "⤡ Yarıçap • r = %1\$d"
        m[101491] = "⤡ Boyut • %1\$d × %2\$d"
        // Unlike the size pattern just above it, this one takes strings, so fractional grid sizes
        // can be passed as ready-made text.
        m[101492] = "⤡ Izgara • %1\$s × %2\$s"
        m[101493] = "%1\$d° dikey"
        m[101494] = "Hesapla"
        m[101495] = "Sayfa işaretlerini temizle"
        m[101496] = "Kâğıdı temizle"
        m[101497] = "Kapat"
        m[101498] = "Renk"
        m[101499] = "Renk ekle"
    }

    /**
     * Adds the Turkish strings for keys 101500 to 101799 to the given map.
     */
    private fun addTurkishStrings2(m: HashMap<Int, String>) {
        // Uses put calls like the 100900 block, some spread over several lines; the values are
        // plain literals, and those with slots use positional indexes.
        m.put(101500, "Renkleriniz")
        // With 2 the result is "Renginiz 2".
        m.put(101501, "Renginiz %1\$d")
        m.put(101502, "Renk seçin")
        m.put(101503, "Kullan")
        m.put(101504, "İğnenin çevresinde tam çember")
        m.put(101505, "Pergeli kaldır")
        // The comma after the last argument is accepted by Kotlin in multi-line calls, so this
        // call equals the one-line m.put(101506, "...").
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
        // With 35 the result is "r = 35 mm".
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
        // Two integer grid coordinates for the centre; the instruction after the bullet is fixed
        // text.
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
        // Fixed sizes such as "4,4 mm" use a decimal comma written into the text. They are not
        // formatter output, so no locale setting changes them.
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
        m.put(101596, "Normal (%30)")
        m.put(101597, "Kalın (%50)")
        m.put(101598, "Hafif (%15)")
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
        // "%%" becomes one percent sign, followed by %1$d. With 50 the result is "Opaklık %50".
        m.put(101627, "Opaklık %%%1\$d")
        m.put(101628, "Düz fosforlu kalem")
        m.put(101629, "Artır")
        // With 2 the result is "Mürekkep 2".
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
        // With ("-5", "5", "10") the result is "Aralık [-5, 5] • Uzunluk: 10".
        m.put(101649, "Aralık [%1\$s, %2\$s] • Uzunluk: %3\$s")
        m.put(101650, "Çentik aralığı:")
        m.put(101651, "1B sayı doğrusu stüdyosu")
        m.put(101652, "Şu an etkin")
        // One slot for the name of the current look.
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
        // Two integers for the page break. With (3, 4) the result is "Sayfa 3 biter / 4 başlar".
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
        // With 2 the result is "Çizilen eğriler (2):".
        m.put(101722, "Çizilen eğriler (%1\$d):")
        m.put(101723, "Küçült")
        m.put(101724, "Eğriyi sil")
        m.put(101725, "Grafiği sil")
        // One argument fills both ends of the bracket, because both slots use index 1, so the
        // range is symmetric around zero.
        m.put(101726, "Tanım ve görüntü aralığı: [\u2212%1\$s, +%1\$s]")
        m.put(101727, "Bu fonksiyonu değiştir")
        m.put(101728, "İfade boş olamaz")
        m.put(101729, "Geçersiz ifade")
        m.put(101730, "Parantezler eşleşmiyor")
        m.put(101731, "Sözdizimi hatası")
        // With 10 the result is "Tüm ızgara (±10)".
        m.put(101732, "Tüm ızgara (±%1\$d)")
        m.put(101733, "Tam (4 bölge)")
        m.put(101734, "Izgara boyutu (tanım ve görüntü aralığı):")
        m.put(101735, "Büyüt")
        m.put(101736, "Bunun yerine yeni fonksiyon")
        // One slot for the rewritten function text.
        m.put(101737, "Normalleştirilmiş: f(x) = %1\$s")
        // Two integer grid coordinates for the origin handle.
        m.put(
            101738,
            "Başlangıç noktası ızgarada (%1\$d, %2\$d) • Taşımak için (0,0) tutamacını sürükleyin",
        )
        // Holds an example input. With "x^2" the result is "ör. x^2".
        m.put(101739, "ör. %1\$s")
        m.put(101740, "Hazır örnekler:")
        m.put(101741, "I. bölge (+X, +Y)")
        m.put(101742, "Eğri çizim aralığı")
        m.put(101743, "Ölçek (ızgara çarpanı):")
        m.put(101744, "Koordinat ızgarası boyutu ve ölçeği")
        m.put(101745, "Koordinat grafiği ve eğri stüdyosu")
        m.put(101746, "Görünürlüğü değiştir")
        // With "0,5" the result is "0,5 birim/hücre".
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

    /**
     * Fills ids 101800 to 102099 with indexed assignments. Several names appear under two ids (for
     * example 101800 and 101817); each id stays independent.
     */
    private fun putTurkishStrings3(m: HashMap<Int, String>) {
        m[101800] = "Çokgen"
        m[101801] = "Kırık çizgi"
        m[101802] = "Dörtgen"
        m[101803] = "Dikdörtgen"
        m[101804] = "Düzgün yedigen"
        m[101805] = "Düzgün altıgen"
        m[101806] = "Düzgün sekizgen"
        m[101807] = "Düzgün beşgen"
        m[101808] = "Eşkenar dörtgen"
        m[101809] = "İkizkenar dik üçgen"
        m[101810] = "Dik üçgen"
        m[101811] = "Kare"
        m[101812] = "Tablo"
        m[101813] = "Yamuk"
        m[101814] = "Üçgen"
        m[101815] = "Venn şeması"
        m[101816] = "Paralelkenar"
        m[101817] = "Çokgen"
        m[101818] = "Dikdörtgen"
        m[101819] = "Dik üçgen"
        m[101820] = "Kare"
        m[101821] = "Yamuk"
        m[101822] = "Vektör"
        m[101823] = "2 kümeli Venn"
        m[101824] = "3 kümeli Venn"
        // One slot for the paper's name, with a closing full stop.
        m[101825] = "Yazı kâğıdı: %1\$s."
        m[101826] = "Boş yazı kâğıdı"
        m[101827] = "Yazılan metin: %1\$s"
        m[101828] = "Hücre yüksekliği (hücre):"
        m[101829] = "Hücre boyutu (kutu başına ızgara hücresi)"
        m[101830] = "Hücre genişliği (hücre):"
        m[101831] = "Sütun sayısı:"
        // With 4 the result is "4 süt.", a short column label; 101843 is the row equivalent.
        m[101832] = "%1\$d süt."
        m[101833] = "Tabloyu sil"
        m[101834] = "Değer tablosu (x | y)"
        m[101835] = "2 sütun × 5 satır • Başlık satırı"
        m[101836] = "Başlık satırı"
        m[101837] = "Başlık satırı gölgelendirmesi:"
        m[101838] = "Izgara çizgisi rengi:"
        m[101839] = "Matris parantezleri [ A ]"
        m[101840] = "Köşeli parantezle sınırlı"
        m[101841] = "Başlıksız"
        m[101842] = "Satır sayısı:"
        m[101843] = "%1\$d sat."
        m[101844] = "Standart matematik ızgarası"
        m[101845] = "Özel satır ve sütun sayısı"
        // Two size texts, then two integer coordinates. With ("3", "4", 2, 5) the result is "3 × 4
        // • Sol üst köşe ızgarada (2, 5)".
        m[101846] = "%1\$s × %2\$s • Sol üst köşe ızgarada (%3\$d, %4\$d)"
        m[101847] = "Tablo ve ızgara stüdyosu"
        m[101848] = "Tablo türü ve hazır örnekler"
        m[101849] = "İptal"
        m[101850] = "Bir cevap, not veya formül yazın"
        // With "√" the result is "Ekle: √".
        m[101851] = "Ekle: %1\$s"
        m[101852] = "Büyük"
        m[101853] = "Matematik kısayolları"
        // Each \\ in the source stores one backslash, so the runtime text shows \frac{a}{b},
        // \sqrt{x} and \alpha as the user types them.
        m[101854] = "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Orta"
        m[101856] = "Önizleme"
        m[101857] = "Boyut"
        m[101858] = "Küçük"
        m[101859] = "Metin ve formül"
        m[101860] = "Pergel"
        m[101861] = "Silgi"
        m[101862] = "Geometri"
        m[101863] = "Grafik ve fonksiyonlar"
        m[101864] = "Vurgula"
        m[101865] = "Sayı doğrusu"
        m[101866] = "Kâğıt ve ızgara"
        m[101867] = "Kâğıt boyutu"
        m[101868] = "Kalem"
        m[101869] = "Seç"
        m[101870] = "Tablo"
        m[101871] = "Metin ve formül"
        m[101872] = "Giriş"
        m[101873] = "Matematiksel çizim"
        m[101874] = "Kâğıt seçenekleri"
        m[101875] = "Araçlar"
        m[101876] = "Geri al"
        m[101877] = "Yalnızca kalem kullan"
        m[101878] = "Kalınlık"
        m[101879] = "Çok kalın"
        m[101880] = "Özel kalınlık"
        m[101881] = "Çok ince"
        m[101882] = "Orta"
        // With "0,5" the result is "0,5 mm".
        m[101883] = "%1\$s mm"
        m[101884] = "İnce"
        m[101885] = "Kalın"
        m[101886] = "%1\$s yanıtlıyor"
        m[101887] = "Euler’e sor"
        m[101888] = "Çalışma kâğıdınızı ekleyin"
        m[101889] = "Temizle"
        m[101890] = "İçe aktardığınız materyalle ilgili her türlü soru: emin olmadığınız bir adım, bir tanım, farklı bir yaklaşım ya da sırada ne deneyeceğiniz. Euler okuduğunuz sayfayı ve eklerseniz yaptığınız işaretleri görür."
        m[101891] = "Bu sayfa hakkında Euler’e sorun"
        m[101892] = "El yazısıyla yazdığınız soru hazırlanamadı."
        m[101893] = "(el yazısı soru)"
        m[101894] = "El yazısı soru"
        // Two slots: the bookmark label as text, then an integer page. With ("B2", 14) the result
        // is "Yer imi B2 hakkında Euler’e sor (sayfa 14)"; 101896 and 101898 use the same shape.
        m[101895] = "Yer imi %1\$s hakkında Euler’e sor (sayfa %2\$d)"
        m[101896] = "Alıştırma %1\$s hakkında Euler’e sor (sayfa %2\$d)"
        m[101897] = "Sayfa %1\$d hakkında Euler’e sor"
        m[101898] = "Soru %1\$s hakkında Euler’e sor (sayfa %2\$d)"
        m[101899] = "Yeni sohbet"
        m[101900] = "Euler yanıt veremedi."
        m[101901] = "Gönderilmedi"
        m[101902] = "El yazınıza eşlik edecek isteğe bağlı sözcükler…"
        m[101903] = "Bu sayfa hakkında her şeyi sorun…"
        m[101904] = "Yaklaşımımı kontrol et"
        m[101905] = "Örnek"
        m[101906] = "Kavramı açıkla"
        m[101907] = "Bu sayfayı açıkla"
        m[101908] = "İpucu"
        m[101909] = "Sonraki adım"
        m[101910] = "Beni sına"
        m[101911] = "Özetle"
        m[101912] = "Çözümlü adım"
        m[101913] = "Soruyu gönder"
        m[101914] = "Çalışma kâğıdınız eklendi"
        m[101915] = "Çalışma kâğıdı eklendi"
        m[101916] = "Klavye"
        m[101917] = "Geri al"
        m[101918] = "El yazısı"
        m[101919] = "Sorunuzu yazın"
        m[101920] = "Siz"
        m[101921] = "Kontrol et"
        m[101922] = "Kontrol ediliyor…"
        m[101923] = "Yeniden seç"
        // One slot for the model or service name, inside parentheses.
        m[101924] = "Uygulamanın yapay zekâsı (%1\$s)"
        m[101925] = "Kendi API anahtarınızla. Değerlendirme burada kendiliğinden görünür."
        // %1$s is the button label that is held down.
        m[101926] = "Yeniden seçmek için %1\$s düğmesini basılı tutun."
        m[101927] = "Kendi yapay zekâ uygulamanız"
        m[101928] = "Gemini, ChatGPT veya zaten kullandığınız başka bir yapay zekâ uygulaması. API anahtarı gerekmez: alıştırmayı oraya gönderir, yanıtını buraya yapıştırırsınız."
        m[101929] = "Çalışmanızı kim kontrol etsin?"
        m[101930] = "Puan verilmedi. İşaretleriniz bu cihazda kayıtlı."
        m[101931] = "Bu sayfa için yeniden deneyin"
        m[101932] = "Çalışmanız alıştırmayla eşleştirilemedi."
        m[101933] = "Yapay zekâ kontrolü kullanılamıyor."
        m[101934] = "Kontrol tamamlanmadı."
        m[101935] = "Kontroller (%1\$d)"
        // With (2, "3/3") the result is "Kontrol 2 · 3/3".
        m[101936] = "Kontrol %1\$d · %2\$s"
        m[101937] = "Bu alıştırmanın kontrolleri"
        m[101938] = "Euler, çalışmanızı %1\$s ile kontrol ediyor…"
        m[101939] = "Önce bir alıştırmayı çerçeveleyin, sonra çözümünüzü onun kâğıdına yazın."
        m[101940] = "Kontrol etmeden önce çözümünüzü bu alıştırmanın kâğıdına yazın."
        m[101941] = "Bu sonuç kaydedilemedi: bu alıştırmanın önceki kontrolleri okunamadı ve olduğu gibi bırakıldı."
        m[101942] = "%1\$s: %2\$s"
        // With ("Alıştırma 2", 2, 3) the result is "Alıştırma 2 kontrol edildi: 2/3".
        m[101943] = "%1\$s kontrol edildi: %2\$d/%3\$d"
        m[101944] = "Göster"
        m[101945] = "Bu alıştırma kontrol edilmedi: kayıtlı kontrolleri okunamadı ve yeni bir sonuç onlarla birlikte kaydedilemedi."
        // With (2, 3) the result is "2 / 3 puan".
        m[101946] = "%1\$d / %2\$d puan"
        m[101947] = "Çalışmanız kontrol için hazırlanamadı."
        m[101948] = "Euler’in ipucu:"
        m[101949] = "Kontrol edilen soru:"
        m[101950] = "Kâğıdınızdan okunan:"
        // With 4 the result is "Adım 4"; 101980 uses the same kind of integer slot.
        m[101951] = "Adım %1\$d"
        m[101952] = "Adımlarınız"
        m[101953] = "Kontrol sonucu"
        m[101954] = "Bu alıştırmanın kayıtlı kontrolleri okunamadı. Hiçbir şeyin üzerine yazılmaması için olduğu gibi bırakıldı."
        m[101955] = "Durdur"
        m[101956] = "Gönderilen sürüm okunamadı."
        m[101957] = "Yeni bir deneme gerekiyor"
        m[101958] = "Doğru"
        m[101959] = "Büyük ölçüde doğru"
        m[101960] = "Denenmedi"
        m[101961] = "Kısmen doğru"
        m[101962] = "Sırada: Euler bunu mevcut kontrolün hemen ardından kontrol eder. Çalışmaya devam edebilirsiniz."
        m[101963] = "İptal"
        m[101964] = "Kapat"
        m[101965] = "Kapat"
        m[101966] = "Bitti"
        m[101967] = "Matematik görünümünü yeniden yükle"
        m[101968] = "Matematik görünümü durdu. Kaydedilmiş çalışmanız güvende."
        m[101969] = "Daha fazla"
        m[101970] = "Tamam"
        m[101971] = "Yeniden dene"
        m[101972] = "Tekrar deneyin"
        m[101973] = "Başarılarınızı paylaşın, çalışma arkadaşları bulun ve uygulama hakkında Discord’daki Professor Euler topluluğunda soru sorun."
        m[101974] = "Discord’a katıl"
        m[101975] = "Şimdi değil"
        // With 3 the result is "3. denemede çözüldü"; 101977 covers the first attempt with fixed
        // text.
        m[101976] = "%1\$d. denemede çözüldü"
        m[101977] = "İlk denemede çözüldü"
        m[101978] = "Professor Euler ile kontrol edildi"
        // With (3, 3) the result is "Tam puan: 3/3".
        m[101979] = "Tam puan: %1\$d/%2\$d"
        m[101980] = "%1\$d/%2\$d adım doğrulandı"
        m[101981] = "Diğer öğrencilerle kutlayın"
        m[101982] = "Kopyalandı"
        m[101983] = "Kopyala"
        m[101984] = "Başarınızı paylaşın"
        m[101985] = "“Kopyala ve #wins kanalını aç” bu gönderiyi panoya kopyalar ve kanalı açar. Orada mesaj kutusuna dokunun, gönderiyi yapıştırın ve düşüncelerinizi ekleyin."
        m[101986] = "Burada yeni misiniz? Önce topluluğa katılın"
        m[101987] = "Kopyala ve #wins kanalını aç"
        m[101988] = "Gönderi kopyalandı: #wins kanalına yapıştırın"
        m[101989] = "Discord’da paylaş"
        m[101990] = "Tam puan! Bunu Discord’daki #wins kanalında diğer öğrencilerle paylaşın."
        m[101991] = "İlk bölümden önce"
        m[101992] = "%1\$d kontrol edildi"
        m[101993] = "%1\$s içindekileri gizle"
        // With ("Kitap", 12) the result is "Kitap, sayfa 12".
        m[101994] = "%1\$s, sayfa %2\$d"
        m[101995] = "%1\$s içindekileri göster"
        m[101996] = "alt bölümleri dahil"
        m[101997] = "Yer imleri"
        m[101998] = "Alıştırmalar"
        m[101999] = "Sorular"
        m[102000] = "Sayılar bir bölümün içindeki her şeyi kapsar."
        m[102001] = "Henüz hiçbir şey çerçevelenmedi"
        m[102002] = "Bu PDF’in metin katmanı yok (taranmış bir belge), bu yüzden başlık okunamaz. Sayfaları listelenir."
        m[102003] = "Bu PDF’in içindekiler tablosu yok ve kesin olarak hiçbir başlık bulunamadı; bu yüzden sayfaları listelenir."
        m[102004] = "Bu PDF’in sayfaları başlıklar için okunamadı, bu yüzden listelenir."
        m[102005] = "İçindekiler. %1\$s"
        // "%%" gives one percent sign before the number. With 40 the result is "Başlıklar
        // okunuyor… %40".
        m[102006] = "Başlıklar okunuyor… %%%1\$d"
        m[102007] = "Başlıklar okunana kadar sayfalar listelenir."
        m[102008] = "Başlıkları yeniden tara"
        m[102009] = "Tüm çerçeveleri yeniden göster"
        m[102010] = "Çerçeve listesinde göster"
        m[102011] = "Çerçevelerini göster"
        m[102012] = "PDF’in içindekiler tablosu"
        m[102013] = "Paketin içindekiler tablosu"
        m[102014] = "Metinde bulunan başlıklar"
        // Three text slots. With ("Bugün", "0.42", "1.00") the result is "Bugün 0.42 / sınır 1.00
        // USD".
        m[102015] = "%1\$s %2\$s / sınır %3\$s USD"
        m[102016] = "Yoğun olmayan saat tahmini"
        m[102017] = "Kaydedilen maliyet"
        m[102018] = "Bildirilen tahmin"
        // With "Sağlayıcı" the result is "Sağlayıcı · Günlük sınıra ulaşıldı"; 102028 is the
        // total-limit counterpart.
        m[102019] = "%1\$s · Günlük sınıra ulaşıldı"
        m[102020] = "Gerçek ücretler daha yüksek olabilir: burada panonun tarihli yoğun olmayan saat tarifeleri kullanılır."
        m[102021] = "Kapatma kaydedilemedi. Lütfen yeniden deneyin."
        m[102022] = "Yerel DeepSeek"
        m[102023] = "Bazı yanıt maliyetleri eksik; bu kısmi bir toplamdır."
        m[102024] = "Günlük uyarılar yerel saatle gece yarısı sıfırlanır. Toplam uyarılar, Genel kullanımla birlikte sıfırlanır. Her sınır, sıfırlanana veya değiştirilene kadar bir kez uyarır."
        m[102025] = "Kaydediliyor…"
        m[102026] = "Puanlamayı durdur"
        m[102027] = "API maliyet uyarısı"
        m[102028] = "%1\$s · Toplam sınıra ulaşıldı"
        m[102029] = "Bu bir uyarıdır, harcama sınırı değildir. Siz durdurmadıkça istekler devam eder. Yalnızca bu cihazda kaydedilen kullanımı sayar; gerçek faturalandırma için sağlayıcınıza bakın."
        m[102030] = "Maliyet uyarıları kullanılamıyor"
        m[102031] = "Yerel kullanım okunamadı. Silinmedi. Sağlayıcınızın faturalandırma sayfasına bakın; istekler engellenmez."
        m[102032] = "API maliyetleri"
        m[102033] = "Günlük uyarı"
        m[102034] = "Günlük maliyet uyarısı"
        m[102035] = "Toplam uyarı"
        m[102036] = "Toplam maliyet uyarısı"
        m[102037] = "Yerel DeepSeek, faturanızı değil panonun tarihli yoğun olmayan saat tahminini kullanır. Bu tarifelerle yoğun saat ücretleri iki kat yüksektir."
        m[102038] = "Bu sağlayıcı için, bu cihazdaki tüm modelleri ve profilleri kapsayan isteğe bağlı USD uyarıları. Günlük, yerel takvim gününü izler; toplam, son sıfırlamasından bu yana Genel’i izler. Önceden kaydedilmiş maliyetler de sayılır."
        m[102039] = "Uyarılar açık uygulamada, her sınır için bir kez görünür. Harcamayı sınırlamaz veya istekleri otomatik olarak durdurmaz. Eksik kullanım ve başka yerlerdeki harcamalar sayılmaz. Bir dönemi sıfırlamak onun uyarısını da yeniden etkinleştirir; bir sınırı değiştirmek o uyarıyı yeniden etkinleştirir. Bir bütçeyi uygulamanın yolu, sağlayıcınızın faturalandırma denetimleridir."
        m[102040] = "Kısmi maliyet: bazı yanıtlar ücreti bildirmedi. Uyarılar, gerçek harcamanızın gerektirdiğinden daha geç gelebilir."
        m[102041] = "Uyarıları kaydet"
        m[102042] = "Uyarılar kaydedilemedi. Lütfen yeniden deneyin."
        // One slot for the provider name.
        m[102043] = "%1\$s için uyarılar kaydedildi."
        m[102044] = "Maliyet uyarıları"
        m[102045] = "Yoğun olmayan saat karşılığı tahminler"
        m[102046] = "Kaydedilen ücretler"
        m[102047] = "Bildirilen tahminler"
        m[102048] = "İşlem"
        m[102049] = "Önbellekten girdi"
        m[102050] = "Yeni girdi"
        m[102051] = "Çıktı"
        m[102052] = "Dönem"
        m[102053] = "USD"
        m[102054] = "Kullanım, maliyetler ve uyarılar bu cihaza aittir ve tüm öğrenci profilleri tarafından paylaşılır."
        m[102055] = "Maliyet USD"
        m[102056] = "Tahmini USD"
        m[102057] = "Yoğun olmayan USD"
        m[102058] = "Bildirilen USD"
        m[102059] = "Günlük sınır (USD)"
        m[102060] = "Sentin kesirleri desteklenir."
        m[102061] = "En fazla 8 ondalık basamaklı pozitif bir tutar girin; binlik ayırıcı kullanmayın."
        m[102062] = "Toplam sınır (USD)"
        m[102063] = "Henüz %1\$s kullanımı kaydedilmedi."
        m[102064] = "Her yanıtla birlikte dönen DeepInfra tahminleri, modele göre gruplanmış. Bunlar kesin fatura değildir. Uzun tire, hiçbir tahmin bildirilmediği anlamına gelir."
        m[102065] = "DeepSeek yoğun olmayan saat karşılığı; gerçek harcama değil, bir tahmindir. Kaydedilen tarifelerle yoğun saat kullanımı bu tutarın iki katına mal olur. Güncel ücretler için sağlayıcınıza bakın."
        m[102066] = "Maliyetler, OpenRouter’ın bildirdiği hesap ücretinden gelir; önbellekleme dahildir ve dönen modele göre gruplanır. Uzun tire, hiçbir maliyet bildirilmediği anlamına gelir; sıfır, bildirilmiş sıfır ücret demektir."
        // Two integer counts, for all time and for today. With (3, 1) the result is "Kısmi
        // maliyet: genel 3 / bugün 1 yanıt bir ücret bildirmedi."
        m[102067] = "Kısmi maliyet: genel %1\$d / bugün %2\$d yanıt bir ücret bildirmedi."
        m[102068] = "Bu ay"
        m[102069] = "Genel"
        m[102070] = "Bugün"
        m[102071] = "Bu hafta"
        m[102072] = "Bu hafta ve bu ay takvim dönemleridir ve bu sürümün kaydettiği ilk istekten itibaren sayılır; hafta, dil ayarınızdaki haftanın ilk gününde başlar. Genel, en son sıfırladığınızdan bu yana süren bir toplamdır."
        m[102073] = "%1\$s kullanımı"
        m[102074] = "Bu cihazdaki üretim denemeleri, yeniden denemeler ve başarısızlıklar dahil. Bağlantı kontrolleri hariçtir. Bugün, yerel saatle gece yarısı sıfırlanır."
        m[102075] = "Sıfırla"
        m[102076] = "Geneli sıfırla"
        m[102077] = "Bu cihazın bu sağlayıcı için genel token’larını ve maliyetlerini, tüm modelleri dahil olmak üzere temizler ve toplam maliyet uyarısını yeniden etkinleştirir. Bugün, bu hafta ve bu ay, istek sayısı, çalışmanız ve sağlayıcının faturası değişmez. Bu işlem geri alınamaz."
        m[102078] = "Genel %1\$s kullanımı sıfırlansın mı?"
        m[102079] = "Bugünü sıfırla"
        m[102080] = "Bu cihazın bu sağlayıcı için bugünkü token’larını ve maliyetlerini, tüm modelleri dahil olmak üzere temizler ve günlük maliyet uyarısını yeniden etkinleştirir. Bu hafta ve bu ay, bugünkü tutarı kaybeder. Genel toplam, istek sayısı, çalışmanız ve sağlayıcının faturası değişmez. Bu işlem geri alınamaz."
        m[102081] = "Bugünkü %1\$s kullanımı sıfırlansın mı?"
        m[102082] = "Kullanım ve faturalandırma"
        m[102083] = "Kullanım yalnızca sağlayıcı bunu bildirdiğinde kaydedilir. Eksik yanıtlar, diğer cihazlar ve harici kullanım dahil değildir. Bu rakamlar fatura değil tahmindir: esas olan, sağlayıcınızın faturalandırma sayfasıdır. Sığmayan tabloları yana kaydırın."
        m[102084] = "Okurken sürprizi bozmamak için PDF okuyucusunda basılı çözüm bölgelerini maskeler. Göstermek için kapalı bir çözüme veya anahtar simgesine dokunun."
        m[102085] = "PDF’teki çözümleri kapat"
        m[102086] = "İndir"
        // Two slots: an integer book count and a size text. With (12, "800 MB") the message begins
        // "12 çalışma kitabı, toplam yaklaşık 800 MB."
        m[102087] = "%1\$d çalışma kitabı, toplam yaklaşık %2\$s. Uygulama açıkken birbiri ardına indirilir; elinizdeki çalışma kitaplarındaki çalışmalarınız olduğu gibi kalır."
        m[102088] = "Tüm çalışma kitapları indirilsin mi?"
        m[102089] = "Tümünü indir (%1\$d · %2\$s)"
        m[102090] = "Çalışma kitapları listesini gizle"
        m[102091] = "Tüm çalışma kitaplarını göster (%1\$d)"
        m[102092] = "İndirildi ve güncel"
        m[102093] = "Şu an indiriliyor"
        m[102094] = "İndirilmedi"
        m[102095] = "İndirildi, güncelleme var"
        m[102096] = "İndirilmeyi bekliyor"
        // Three integers: downloaded, total and pending updates. With (8, 12, 2) the result is
        // "İndirilen: 8 / 12 · Güncelleme: 2".
        m[102097] = "İndirilen: %1\$d / %2\$d · Güncelleme: %3\$d"
        m[102098] = "Tüm çalışma kitapları"
        m[102099] = "Tümünü güncelle (%1\$d)"
    }

    // Fills the map with Turkish interface strings, keyed by resource id, for the range 102100 to 102399.
    private fun fillTurkishStrings3(m: HashMap<Int, String>) {
        // The first value of this block. Patterns here combine "%%" with positional slots to print
        // percentages the Turkish way, with the sign before the number.
        m[102100] = "Tüm çalışma kitapları indirildi ve güncel."
        m[102101] = "Geri"
        m[102102] = "Kısa biyografi"
        m[102103] = "Matematiğe başlıca katkıları"
        m[102104] = "Kazanılma: %1\$s"
        m[102105] = "Professor Euler’in kendi kartı, Professor Euler’e giden yoldaki her başarımla değişir."
        m[102106] = "Tümü (%1\$d)"
        m[102107] = "Toplanan (%1\$d)"
        m[102108] = "Çelenk (%1\$d)"
        m[102109] = "Bir kursun tüm çalışma kitaplarındaki puanların %15'ini (Saman), %30'unu (Ot), %45'ini (Tahta), %50'sini (Yakut), %55'ini (Bronz), %70'ini (Gümüş), %85'ini (Altın) veya %100'ünü (Platin) kazanın."
        m[102110] = "Kilitli"
        // With (50, "Kalkülüs") the result is "Kalkülüs için %50 seviyesine ulaşın".
        m[102111] = "%2\$s için %%%1\$d seviyesine ulaşın"
        m[102112] = "Koleksiyonu gör"
        m[102113] = "Kursu aç"
        // With ("120", "400", 30) the result is "120 / 400 puan (%30)". The two points slots are
        // strings and the percentage an integer.
        m[102114] = "%1\$s / %2\$s puan (%%%3\$d)"
        m[102115] = "Kurs puanlarının %%%1\$d kadarı"
        m[102116] = "Biyografi ve katkılar için dokunun"
        // The whole comes second in the text. With (3, 10) the result is "10 kurstan 3 tanesi
        // toplandı".
        m[102117] = "%2\$d kurstan %1\$d tanesi toplandı"
        m[102118] = "Ders kartları (%1\$d)"
        m[102119] = "Kart setleri (%1\$d)"
        m[102120] = "Bronz"
        m[102121] = "Altın"
        m[102122] = "Ot"
        m[102123] = "Platin"
        m[102124] = "Yakut"
        m[102125] = "Gümüş"
        m[102126] = "Saman"
        m[102127] = "Tahta"
        m[102128] = "15% Saman · 30% Ot · 45% Tahta · 50% Yakut · 55% Bronz · 70% Gümüş · 85% Altın · 100% Platin"
        m[102129] = "Koleksiyon kartları"
        m[102130] = "%1\$s neden %2\$s dersini temsil ediyor"
        m[102131] = "%2\$d kitaptan %1\$d tanesi yüklü"
        m[102132] = "Bu kartı açmak için yayımlandığında tüm kitapları yükleyin"
        m[102133] = "Yalnızca matematik"
        m[102134] = "Başarı kazanıldı!"
        m[102135] = "Koleksiyon kartı açıldı!"
        m[102136] = "Koleksiyon kartı yükseldi!"
        // With (4, 9) the result is "4 / 9".
        m[102137] = "%1\$d / %2\$d"
        m[102138] = "Tümünü al"
        m[102139] = "Profesör Euler’in çelengi kazanıldı!"
        m[102140] = "Profesör Euler’in çelengi yükseldi!"
        m[102141] = "Ustalık defne çelengi kazanıldı!"
        m[102142] = "Ustalık defne çelengi yükseldi!"
        m[102143] = "Sonraki ödül"
        m[102144] = "Harika!"
        m[102145] = "Euler'in hayatından yeni bir bölüm açıldı"
        m[102146] = "Professor Euler’in kartında adım %1\$d / %2\$d"
        m[102147] = "Kart seti açıldı!"
        m[102148] = "Kart seti yükseltildi!"
        // Two slots: an integer count and a time text.
        m[102149] = "Yayımlanan çalışma kitapları: %1\$d · denetlenme saati: %2\$s"
        m[102150] = "Yeni çalışma kitaplarını denetle"
        m[102151] = "Yeni çalışma kitapları denetlenemedi: kütüphaneye bağlantı yok. Uygulama kendiliğinden yeniden dener."
        m[102152] = "Yeni çalışma kitapları denetleniyor…"
        // Integer status code. With 500 the message reads "... kütüphane 500 hatasıyla yanıt
        // verdi. ..."
        m[102153] = "Yeni çalışma kitapları denetlenemedi: kütüphane %1\$d hatasıyla yanıt verdi. Uygulama kendiliğinden yeniden dener."
        m[102154] = "Uygulamanın bu sürümü yeni çalışma kitabı listesini okuyamıyor. Professor Euler’i güncelleyin."
        // With (6, 4) the result is "6 ders · şu anda mevcut: 4".
        m[102155] = "%1\$d ders · şu anda mevcut: %2\$d"
        m[102156] = "Hazırladığı sınavlar: %1\$s"
        m[102157] = "Hedefim"
        m[102158] = "Götürdüğü dersler"
        m[102159] = "Önceki ders yok"
        m[102160] = "Dayandığı dersler"
        m[102161] = "Buradan başla"
        m[102162] = "Tüm alanlar"
        m[102163] = "Tüm düzeyler"
        m[102164] = "Bu filtrelere uyan ders yok."
        m[102165] = "Gösterilen dersler: %1\$d"
        m[102166] = "Önce en kolaylar"
        m[102167] = "Düzeye göre"
        m[102168] = "Zorluk"
        // The scale of 99 is fixed; with 42 the result is "Zorluk: 99 üzerinden 42".
        m[102169] = "Zorluk: 99 üzerinden %1\$d"
        m[102170] = "Soyutlama"
        m[102171] = "Nesnelerinin somut sayılardan ve şekillerden ne kadar uzak olduğu."
        m[102172] = "Ön bilgi"
        m[102173] = "Ne kadar önceki matematiği hazır bilmenizi gerektirdiği."
        m[102174] = "Yeni fikirler"
        m[102175] = "Ne kadar yeni ve alışılmadık fikir getirdiği."
        m[102176] = "İspat"
        m[102177] = "Sizden ne kadar ispat istediği ve bu ispatların ne kadar zor olduğu."
        m[102178] = "Teknik"
        m[102179] = "Hesaplarının ve tahminlerinin ne kadar uzun ve karmaşık olduğu."
        m[102180] = "%1\$s indirilemedi. Bağlantıyı kontrol edip yeniden deneyin."
        // Three text slots: the book name, then the downloaded and total sizes.
        m[102181] = "%1\$s indiriliyor: %2\$s / %3\$s"
        // With ("Cebir", 2) the result is "Cebir · Tur 2".
        m[102182] = "%1\$s · Tur %2\$d"
        m[102183] = "Zamanı gelen tekrarlar"
        m[102184] = "Ders Sınavı %1\$d"
        m[102185] = "Geçildi"
        m[102186] = "Kontrol edilen sorular: %1\$d / %2\$d"
        m[102187] = "Doktora yeterlik sınavları"
        m[102188] = "ABD eyalet ders sonu sınavları"
        m[102189] = "ABD eyalet sınavları, 6–8. sınıflar"
        m[102190] = "Üniversite sınavları"
        m[102191] = "Ders Sınavları"
        // Slots appear as 1, 3, 2. With (4, "7", 10) the result is "Alıştırma 4: 10 puan üzerinden
        // 7".
        m[102192] = "Alıştırma %1\$d: %3\$d puan üzerinden %2\$s"
        m[102193] = "Cebir ve sayılar teorisi"
        m[102194] = "Kalkülüs ve analiz"
        m[102195] = "Uygulamalı ve hesaplamalı matematik"
        m[102196] = "Sayılar ve aritmetik"
        m[102197] = "Ayrık matematik ve hesaplama"
        m[102198] = "Problem çözme ve tarih"
        m[102199] = "Geometri ve topoloji"
        m[102200] = "İspatlar, mantık ve kümeler"
        m[102201] = "Olasılık ve istatistik"
        m[102202] = "Bu üniteyi bitirdim"
        m[102203] = "Bir konunun puanları, alıştırmalarının puanlarıdır. Bir ünite buna Ünite Tekrarı turlarını, bir ders de Ders Sınavlarını ekler. Bir dersin puanlarından kazandığınız pay, o dersin koleksiyon kartını belirler: %15’te Saman’dan %100’de Platin’e kadar; bunun için dersin bütün çalışma kitapları bu cihazda olmalıdır. %50’deki Yakut’tan itibaren yapay zekâ kontrolleri gerekir, çünkü kendi puanlarınız yarıdan biraz azını verir."
        m[102204] = "Puanlar nerede sayılır"
        m[102205] = "Her alıştırmanın kendi konusu içinde bir zorluğu vardır ve bir konunun alıştırmaları bu sırayla dizilir. 1–3 çözümlü örneklere yakındır, 4–6 zorlaştırılmış rutin çalışmadır, 7–10 sınav düzeyidir ve en zor tipik sınav sorusuna kadar çıkar."
        m[102206] = "1’den 10’a zorluk"
        m[102207] = "Bir konuyu öğrenmiş olmanız, ilerleyebileceğinizi gösterir. Puanlar, alıştırmaların ne kadarını çözdüğünüzü gösterir. İkisi ayrı ayrı sayılır."
        m[102208] = "Puanlardan ve kart materyallerinden bağımsız olarak, bir dersin konularında ustalık alıştırmalarıyla uzmanlaşmak portreye klasik bir Roma defne çelengi kazandırır: %50 (Bronz defne), %65 (Bronz defne (3 mücevher)), %80 (Gümüş defne (6 mücevher)) ve %90 (Altın defne (10 mücevher)) üzerinden %100’e (Aşkın Kristal defne (12 mücevher)) yükselir; önceki taşları koruyarak Hoşen’in 12 taşını tamamlar. Professor Euler’in kartı 1.250 ile 2.500 ustalaşılmış konu arasında (lisans ile yüksek lisans arası yaklaşık 30 ders) aynı beş aşamayı taşır."
        m[102209] = "Ustalık defne çelengi"
        m[102210] = "Harf, alıştırmanın türüdür; harfler konunun alıştırma türlerinin harfleridir. Çubuklar ve sayı zorluktur. ◎, tam puanla türünü öğrenmenizi sağlayan bir alıştırmayı, onay işareti ise türün zaten öğrenildiğini gösterir. Ünite Tekrarı veya Ders Sınavında alıştırma, çalıştırdığı konuyu belirtir."
        m[102211] = "Bir alıştırmadaki işaretler"
        m[102212] = "Bir konunun birkaç alıştırma türü vardır ve her türün bir çözümlü örneği bulunur. Her türden bir alıştırmayı sınav düzeyinde tam puanla (3 üzerinden 3) çözdüğünüzde konu öğrenilmiş olur. Sınav düzeyi, 7 veya daha yüksek zorluktur; bir türde o kadar zor alıştırma yoksa en zoru sayılır. Bütün alıştırmaları yapmanız gerekmez."
        m[102213] = "Bir konuyu öğrenmek"
        m[102214] = "Uygulama, henüz öğrenmediğiniz bir türün en kolay açık alıştırmasını önerir; o türden daha önce çözdüğünüzden daha kolayını asla önermez. İstediğiniz zaman başka birini seçebilirsiniz."
        m[102215] = "Sıradaki alıştırma"
        m[102216] = "Tam puanla çözülen bir alıştırma, zorluğu kadar puan verir: 1 ile 10 arasında. Bir yapay zekâ kontrol ettiyse (uygulamanınki veya kendi yapay zekâ uygulamanız): hepsini. Kendiniz puanladıysanız: yarısından biraz azını. Tam puandan azı henüz puan vermez; istediğiniz kadar yeniden kontrol ettirebilirsiniz. Her alıştırma en iyi sonucuyla bir kez sayılır."
        m[102217] = "Puanlar"
        m[102218] = "Her kart resmi ders zorluğuna (1–99) göre sekiz değer sınıfından birine aittir: Sıradan, Sıra Dışı, Nadir, Kahramanca, Destansı, Efsanevi, Mitik ve Aşkın."
        m[102219] = "Kart değer sınıfları"
        m[102220] = "Bir ünitenin bütün konuları öğrenildiğinde veya üniteyi bitirdiğinizi belirttiğinizde Ünite Tekrarı başlar: 1, 3, 7, 14 ve 30 gün sonra, birbiri ardına gelen beş tur. Bir Ders Sınavı, puanlarının %70’i değerindeki alıştırmalar tam puanla çözüldüğünde geçilmiş olur."
        m[102221] = "Ünite Tekrarları ve Ders Sınavları"
        m[102222] = "Hazır yollar, kariyer yolları ve seçkin matematik birleşimleri koleksiyonluk Kart Setleri oluşturur. Setteki her ders en az %%50 (Yakut) seviyesine ulaşmalıdır; set kartı en düşük kademeyi alır ve özel çizim ile ilham verici bir metin açar."
        m[102223] = "Kart setleri"
        m[102224] = "Öğrenme ve puanlar nasıl işler"
        m[102225] = "%1\$s numaralı alıştırmada tam puanla öğrenilir"
        m[102226] = "Otomatik (%1\$s)"
        m[102227] = "Çelenkler: %1\$d"
        m[102228] = "Puanlardan bağımsız olarak bu dersin konularında ustalaşarak kazanılır (%50 ile %100 arası)."
        // With ("30", "40", 75) the result is "30 / 40 konu ustalaşıldı (%75)".
        m[102229] = "%1\$s / %2\$s konu ustalaşıldı (%%%3\$d)"
        // With (65, "Bronz defne", "26") the result is "%65 · Bronz defne (26 konu)".
        m[102230] = "%%%1\$d · %2\$s (%3\$s konu)"
        m[102231] = "Ustalık: %1\$s / %2\$s konu (%%%3\$d)"
        // Integer slot after a literal tilde. With ("2.500", 30) the result starts "%100 ustalık
        // için 2.500 konuda (~30 ders, ...".
        m[102232] = "%%100 ustalık için %1\$s konuda (~%2\$d ders, lisanstan yüksek lisansa) ustalaşın."
        m[102233] = "Profesör Euler’in ustalık çelengi"
        m[102234] = "Çelenk yok"
        m[102235] = "Ustalık defne çelengi (adımlardan bağımsız)"
        m[102236] = "Altın defne (10 mücevher)"
        m[102237] = "Gümüş defne (6 mücevher)"
        m[102238] = "Kristal defne (12 mücevher)"
        m[102239] = "Bronz defne"
        m[102240] = "Bronz defne (3 mücevher)"
        m[102241] = "Ustalık defne çelengi"
        m[102242] = "Ortaokul"
        m[102243] = "Lise"
        m[102244] = "Lisans"
        m[102245] = "Yüksek lisans"
        m[102246] = "Ayrıntılar"
        m[102247] = "Tüm haritayı göster"
        m[102248] = "Ders haritası tam ekranda"
        m[102249] = "Hedef"
        m[102250] = "Ağaç ne gösterir"
        m[102251] = "Bir kartın renkli kenarı dersin alanını gösterir:"
        m[102252] = "Bir çizgi, bir dersten aşağıya, ona dayanan bir derse gider. Bir derse dokunarak neye dayandığını ve nereye götürdüğünü vurgulayın. Soluk bir kart, henüz gelecek bir derstir."
        m[102253] = "Sayı, 1 ile 99 arasındaki zorluk derecesidir; rengi kolaydan zora doğru değişir. Etrafındaki halka, dersin konularında ustalaştıkça dolar."
        m[102254] = "Neredeyim"
        m[102255] = "Tüm müfredat"
        m[102256] = "Ders haritası"
        m[102257] = "Ağacı"
        m[102258] = "%1\$s ağacı"
        m[102259] = "Yakınlaştır"
        m[102260] = "Uzaklaştır"
        m[102261] = "Yapay zekâ kontrolüyle değerlendirilen alıştırmalar (uygulamanın ya da kendi yapay zekâ uygulamanızın)"
        m[102262] = "Zorluğu 10 olan çözülmüş alıştırmalar"
        m[102263] = "Zorluğu 7 veya daha yüksek olan çözülmüş alıştırmalar"
        m[102264] = "Geçilen Ders Sınavları (puanlarının yüzde 70’i)"
        m[102265] = "Müfredatta çalışılan saatler"
        m[102266] = "Her alıştırmada tam puan alınan tekrar turları"
        m[102267] = "Puan (tam puanla çözülen bir alıştırma, zorluğu kadar puan verir)"
        m[102268] = "Tamamlanan tekrar turları"
        m[102269] = "Tam puanla çözülen alıştırmalar"
        m[102270] = "Öğrenilen konular"
        m[102271] = "Bitirilen üniteler"
        m[102272] = "Uygulamalı"
        m[102273] = "Varsayılan mod"
        m[102274] = "Yöntem"
        m[102275] = "Teori"
        m[102276] = "Saf matematik"
        m[102277] = "İstatistik"
        m[102278] = "Ders ekle"
        m[102279] = "Dersi öğrenildi olarak işaretle"
        m[102280] = "Hedef ekle"
        m[102281] = "%1\$s, başlangıç dersinize dayanmıyor: yol, onun için gereken ve başlangıç dersinizin kapsamadığı dersleri de içerir."
        // 102282 and 102283 use the same two course names in opposite roles. In 102282 the second
        // argument depends on the first; in 102283 the first depends on the second.
        m[102282] = "%2\$s, %1\$s dersine dayanır; bu yüzden %1\$s daha sonra gelemez."
        m[102283] = "%1\$s, %2\$s dersine dayanır; bu yüzden daha önce gelemez."
        // With (14, "Lisans") the result is "Ders: 14 · Lisans düzeyine kadar".
        m[102284] = "Ders: %1\$d · %2\$s düzeyine kadar"
        m[102285] = "Bir meslek yolu yalnızca o mesleğin ihtiyaç duyduğu matematiği içerir, 6. sınıftan itibaren. Bu meslek için bir diploma ya da eğitim, bu müfredatın öğretmediği çok daha fazlasını ister: alanın kendisi, programlama, laboratuvar ya da saha çalışması ve uygulamalı deneyim."
        m[102286] = "Yolu değiştir"
        m[102287] = "Yol seç"
        m[102288] = "Yolu kaldır"
        m[102289] = "Daha sonra gelen %1\$s dersine dayanır"
        m[102290] = "Yoldaki ders sayısı: %1\$d"
        m[102291] = "Şu an neredeyim"
        m[102292] = "Güncel ders: %1\$s"
        m[102293] = "Otomatik"
        m[102294] = "Bir sonraki tamamlanmamış dersi izler"
        m[102295] = "Şu an burada"
        m[102296] = "Tüm yol kapalıyken liste en baştan değil bu dersten başlar."
        m[102297] = "Yolum"
        m[102298] = "Yolunuz"
        m[102299] = "Zaten öğrenilenler"
        m[102300] = "Başlangıç: %1\$s"
        m[102301] = "En baştan"
        m[102302] = "Hedefler"
        m[102303] = "Özel"
        m[102304] = "Zorluk"
        m[102305] = "Önerilen"
        m[102306] = "Aşağı taşı"
        m[102307] = "Yukarı taşı"
        m[102308] = "Ad"
        m[102309] = "Yolunuzda sıradaki"
        m[102310] = "Nereden başlayacağınızı ve nereye varmak istediğinizi seçin. Professor Euler aradaki gereken tüm dersleri birbirine bağlar."
        m[102311] = "Sizin sıranızla dersler"
        m[102312] = "Ön koşullara uyarak artan zorluk sırası"
        m[102313] = "Bir dersi tutamacından istediğiniz yere sürükleyin. Hedeflerinizin gerektirdiği dersler kendiliğinden eklenir."
        m[102314] = "Kendi sıranızda"
        m[102315] = "Önerilen çalışma sırası"
        m[102316] = "Önerilen sıra"
        m[102317] = "Tamamlanan dersler: %1\$d / %2\$d"
        m[102318] = "Sıraya koy"
        m[102319] = "“%1\$s” tüm cihazlarınızda kaldırılır. Çalışma kitaplarındaki çalışmalarınız ve notlarınız kalır."
        m[102320] = "Bu yol kaldırılsın mı?"
        m[102321] = "Sırayı değiştir"
        m[102322] = "Bitti"
        m[102323] = "Bir dersi tutamacından sürükleyin ya da oklarla taşıyın. Bir ders, dayandığı bir dersten asla önce gelmez."
        m[102324] = "Bu yolu kullan"
        m[102325] = "Yeni yol olarak kaydet"
        m[102326] = "Tüm yolu göster"
        m[102327] = "Tüm yolu göster"
        m[102328] = "Başlangıç"
        m[102329] = "Almak istediğiniz ilk ders. Onun dayandığı her şey biliniyor sayılır."
        m[102330] = "Meslekler"
        m[102331] = "Kendi yolunuz"
        m[102332] = "Hazır yollar"
        m[102333] = "Yoldan çıkar"
        m[102334] = "Yolunuz"
        m[102335] = "Yeni yol"
        m[102336] = "Ders seçin"
        m[102337] = "Öğrenilen konular: %1\$d / %2\$d"
        // "%%" comes after the number here. With 35 the result is "... yaklaşık 35% kadarını ...",
        // unlike the patterns that put the sign first.
        m[102338] = "İspatların bu dersin alıştırmalarının yaklaşık %1\$d%% kadarını oluşturması beklenir; çalışma kitapları henüz yazılmadı."
        m[102339] = "İspatlar, bu dersin alıştırmalarının %1\$d%% kadarını oluşturur; çalışma kitaplarında sayılmıştır."
        m[102340] = "Bazı ispatlar"
        m[102341] = "Özel olarak incelendi"
        m[102342] = "Bu çalışma kitabı sürümü — tam olarak bu dilde ve sayfa biçiminde (tablet veya telefon) — matematiksel doğruluk, açıklık ve sayfa düzeni açısından özel bir incelemeden geçmiştir."
        m[102343] = "Özel olarak incelenmiş sürüm"
        m[102344] = "Tüm sınıflar"
        m[102345] = "Sıradan"
        m[102346] = "Destansı"
        m[102347] = "Kahramanca"
        m[102348] = "Efsanevi"
        m[102349] = "Mitik"
        m[102350] = "Nadir"
        m[102351] = "Aşkın"
        m[102352] = "Sıra Dışı"
        m[102353] = "Her dersin 1 ile 99 arasında resmî bir zorluk derecesi vardır. Bu derece matematiğin kendisini değerlendirir, bir dersin genellikle hangi yaştaki öğrencilere okutulduğunu asla değerlendirmez; bu yüzden 6. sınıf en kolay derstir ve en zor lisansüstü dersler 99’a yakındır. Her ders, tam izlencesine göre üç kez bağımsız olarak, her seferinde aynı ölçütlerle derecelendirildi: beş boyutta ve genel olarak. Zorluk derecesi, üç derecenin ortancasıdır. Dayandığı dersin yalnızca bir kısmını uygulayan bir ders ondan daha düşük derecelendirilebilir; yolunuz yine de onu asla önce koymaz."
        m[102354] = "Her dersin varsayılan bir modu vardır: Yöntem işlem ve hesaplamaları, Uygulamalı modelleme ve veri yorumlamayı, ∎ Teori ise tanım, teorem ve ispatları öğretir."
        // Has no placeholder but still doubles its percent signs. They turn into single signs only
        // if the text is passed through a formatter, and the same holds for 102222, 102374 and
        // 102376.
        m[102355] = "∎ “İspata dayalı”: alıştırmaların en az 30%% kadarı ispat ister; “Bazı ispatlar”: en az 10%% kadarı. Bir dersin çalışma kitapları yazılmışsa oran bunlarda sayılır; diğer dersler için izlenceden tahmin edilir."
        m[102356] = "Dersler nasıl derecelendirilir"
        m[102357] = "Henüz bitmedi: tekrarları durdur"
        m[102358] = "Tur %1\$d"
        m[102359] = "Tamamlandı"
        m[102360] = "Zamanı geldi"
        m[102361] = "Üniteden sonra"
        m[102362] = "Tarih: %1\$s"
        m[102363] = "Ders ara"
        m[102364] = "Ders, çalışma kitabı, ünite ve konu ara"
        // The total comes first in the text. With (10, 57) the result is "57 sonuçtan en iyi 10
        // tanesi gösteriliyor. ..."
        m[102365] = "%2\$d sonuçtan en iyi %1\$d tanesi gösteriliyor. Daraltmak için bir sözcük ekleyin."
        m[102366] = "“%1\$s” için hiçbir şey bulunamadı. Daha az sözcükle veya başka sözcüklerle deneyin."
        m[102367] = "Konular"
        m[102368] = "Kariyer yolları"
        m[102369] = "Matematik setleri"
        m[102370] = "Hazır yollar"
        // With (3, 5) the result is "3 / 5 ders ≥ %50".
        m[102371] = "%1\$d / %2\$d ders ≥ %%50"
        m[102372] = "Bu setteki dersler (%1\$d)"
        m[102373] = "Bu formül ne anlama gelir"
        m[102374] = "Setteki her derste en az %%50 (Yakut) seviyesine ulaşın — en düşük ders kademesi kartın malzemesini belirler."
        m[102375] = "Bu setteki %1\$d dersin tamamında %%50 (Yakut) veya üzerine ulaşarak koleksiyonluk matematik metnini açın."
        m[102376] = "Bu setteki her ders en az %%50 (Yakut) düzeyine ulaşmalıdır; set kartının malzemesi her zaman en düşük derse göre belirlenir."
        m[102377] = "%2\$d setten %1\$d tanesi toplandı"
        m[102378] = "Kart setleri"
        m[102379] = "Haritada göster"
        m[102380] = "Lisans çekirdeği"
        m[102381] = "İleri lisans"
        m[102382] = "İleri yüksek lisans"
        m[102383] = "Yüksek lisans çekirdeği"
        m[102384] = "Mevcut"
        m[102385] = "Tamamlandı"
        m[102386] = "Kısmen mevcut"
        m[102387] = "Yakında"
        m[102388] = "Devam ediyor"
        m[102389] = "Uygulamalı"
        m[102390] = "Hesaplamalı"
        m[102391] = "İspata dayalı"
        m[102392] = "6. sınıftan matematik yüksek lisansına kadar, Professor Euler için yazılmış: her ders, derslerin birbirine nasıl dayandığı ve bu derslerdeki yolunuz."
        m[102393] = "Müfredat"
        m[102394] = "Professor Euler Müfredatı"
        m[102395] = "20 alıştırmanın hepsini yapmanız gerekmez: her türden bir alıştırmayı sınav düzeyinde tam puanla çözün, konu öğrenilmiş olur."
        m[102396] = "Çözümlü örnek"
        m[102397] = "Alıştırmalar ve puanları"
        m[102398] = "Küçük sayı, alıştırmanın zorluğu ve verdiği puandır. Yeşil: tam puanla çözüldü (sarı nokta: kendiniz puanladınız, puanın yarısından biraz azı). Kehribar: kontrol edildi, henüz tam puan değil. Açmak için bir alıştırmaya dokunun."
        m[102399] = "Öğrenildi"
    }

    /**
     * This filler names its parameter messages and writes each dollar sign as ${'$'}, a template
     * that inserts a literal $. The runtime text equals the \$ form used elsewhere, so %1${'$'}d
     * is stored as %1$d.
     */
    private fun fillTurkishMessages(messages: HashMap<Int, String>) {
        messages[102400] = "Her türden bir alıştırmayı kendi düzeyinde tam puanla çözdünüz."
        messages[102401] = "Ünitenin tamamı öğrenildi. Ünite Tekrarı başlıyor: 1. turun zamanı yarın."
        messages[102402] = "Konu öğrenildi"
        messages[102403] = "Bu konuda alıştırma yapmak için çalışma kitabını indirin."
        // With (5, 8) the result is "Sıradaki: alıştırma 5 (zorluk: 10 üzerinden 8)". The scale of
        // 10 is fixed text.
        messages[102404] = "Sıradaki: alıştırma %1${'$'}d (zorluk: 10 üzerinden %2${'$'}d)"
        messages[102405] = "Alıştırma yap"
        messages[102406] = "Konuyu oku"
        messages[102407] = "Öğrenmeye en kısa yol: alıştırma %1${'$'}s"
        // With (2, 4) the result is "Öğrenilen alıştırma türleri: 2 / 4".
        messages[102408] = "Öğrenilen alıştırma türleri: %1${'$'}d / %2${'$'}d"
        messages[102409] = "Bölüm %1${'$'}d · %2${'$'}s"
        messages[102410] = "Başarımlar: %1${'$'}d / %2${'$'}d"
        messages[102411] = "Kazanıldığı tarih: %1${'$'}s"
        messages[102412] = "Ve diğer tüm başarımlar."
        messages[102413] = "Her başarım, Professor Euler’in kartını bir adım ileri taşır ve hayatının bir sonraki bölümünü açar."
        messages[102414] = "Sonraki bölüm, bir sonraki başarımınızla açılır."
        messages[102415] = "%1${'$'}s: %2${'$'}s"
        messages[102416] = "Sıradaki: %1${'$'}s"
        messages[102417] = "Puan: %1${'$'}s"
        messages[102418] = "Professor Euler’in kartı, adım %1${'$'}d / %2${'$'}d"
        messages[102419] = "Her adımın önizlemesi"
        messages[102420] = "Professor Euler kartının 100 adımının hepsinde gezinin ve yolunuzun nereye çıktığını görün. Her koleksiyon kartı aynı yüzdelerde aynı çerçeveleri alır."
        messages[102421] = "%1${'$'}s / %2${'$'}s"
        messages[102422] = "Yan başarım"
        messages[102423] = "Adım %1${'$'}d / %2${'$'}d"
        messages[102424] = "Euler’in hayatı"
        messages[102425] = "Başarımlar"
        messages[102426] = "Professor Euler’e giden yol"
        messages[102427] = "Ünite %1${'$'}d: %2${'$'}s"
        messages[102428] = "Ünite Tekrarı"
        messages[102429] = "Üniteler"
        messages[102430] = "Dersler"
        messages[102431] = "Harita"
        messages[102432] = "Yol"
        messages[102433] = "Ödüller"
        messages[102434] = "Bugün"
        messages[102435] = "Çalışma kitabı %1${'$'}d: %2${'$'}s"
        messages[102436] = "İndir (%1${'$'}s)"
        messages[102437] = "Şu dilde al: %1${'$'}s"
        messages[102438] = "Telefon sayfalarını al"
        messages[102439] = "Tablet sayfalarını al"
        messages[102440] = "Bu çalışma kitabının dili"
        messages[102441] = "Aç"
        messages[102442] = "Sayfa: %1${'$'}d"
        messages[102443] = "Yeniden indir"
        messages[102444] = "Çalışma kitapları"
        messages[102445] = "Üzerinde çalış"
        messages[102446] = "İndirilen dosya kontrol ediliyor"
        messages[102447] = "Güncelleme indiriliyor"
        messages[102448] = "Güncelleme indiriliyor, yüzde %1${'$'}d"
        messages[102449] = "Güncelleme tamamlanamadı. Web sitesinden indirebilirsiniz."
        messages[102450] = "Güncelle"
        messages[102451] = "Şimdi değil"
        messages[102452] = "Yükleyici açık. Yüklemeyi tamamlayın, ardından Professor Euler’i yeniden açın."
        messages[102453] = "%1${'$'}s sürümü kullanılabilir"
        messages[102454] = "Sistem çubuklarını gizler ve kenardan yanlışlıkla kaydırmaları azaltır. Android ve cihaz kısayolları yine de çalışabilir."
        messages[102455] = "Kenar koruması"
        messages[102456] = "Bir konunun birkaç alıştırma türü vardır ve her birinin bir harfi bulunur. Her türden bir alıştırma, türün düzeyinde tam puanla çözüldüğünde konu öğrenilmiş olur; bu alıştırmalar ◎ taşır."
        messages[102457] = "Bu alıştırmanın ne hakkında olduğunu gizle"
        messages[102458] = "Bu alıştırmanın ne hakkında olduğunu göster"
        messages[102459] = "Bu alıştırma hakkında"
        messages[102460] = "Müfredat çalışma kitaplarında her alıştırma ne kadar zor olduğunu 1’den 10’a kadar, alıştırma türünü de bir harfle gösterir: sayfada, alıştırma listesinde ve üzerinde çalıştığınız alıştırmada. ◎, tam puanla bir türü öğrenmenizi sağlayan alıştırmaları işaretler. Zorluk konuya göredir; 7’den itibaren bir alıştırma sınav düzeyindedir."
        // The scale is the second argument. With (8, 10) the result is "Bu konuda zorluk: 10
        // üzerinden 8, sınav düzeyi"; 102462 is the same without the exam-level tail.
        messages[102461] = "Bu konuda zorluk: %2${'$'}d üzerinden %1${'$'}d, sınav düzeyi"
        messages[102462] = "Bu konuda zorluk: %2${'$'}d üzerinden %1${'$'}d"
        messages[102463] = "Alıştırmaların zorluğunu ve türünü göster"
        messages[102464] = "Tür %1${'$'}s"
        messages[102465] = "Tür öğrenildi"
        messages[102466] = "Burada tam puan bu türü öğrenilmiş sayar"
        messages[102467] = "Bu tür için alıştırma."
        messages[102468] = "Çalıştırdığı konu: %1${'$'}s"
        messages[102469] = "Bir kontrol veya yanıt henüz bitmedi. Şimdi çıkarsanız durdurulur ve sonucu kaybolur. Kendi çalışmanız her durumda kaydedilir."
        messages[102470] = "Yine de çık"
        messages[102471] = "Çalışmaya devam et"
        messages[102472] = "Euler hâlâ çalışıyor"
        messages[102473] = "Uygulama hâlâ açık. %1${'$'}s"
        messages[102474] = "Lütfen çalışmanızı yeniden kaydetmeyi deneyin."
        messages[102475] = "Çıkış tamamlanamadı"
        messages[102476] = "Uygulamayı açık tut"
        messages[102477] = "Çalışmanız henüz kaydedilemedi. Biraz depolama alanı boşaltın, ardından yeniden deneyin."
        messages[102478] = "Çalışmanız henüz kaydedilemedi: %1${'$'}s"
        messages[102479] = "Çıkmadan önce kaydediliyor"
        messages[102480] = "Belgeyi işaretlerimle dışa aktar"
        messages[102481] = "Yer imi %1${'$'}s · sayfa %2${'$'}s"
        messages[102482] = "Yer imi %1${'$'}s · sayfa %2${'$'}s"
        messages[102483] = "Yer imlerini notlarımla dışa aktar"
        messages[102484] = "Bağlam"
        messages[102485] = "Dışa aktarıldı. PDF’i kaydettiğiniz yerde bulabilirsiniz."
        messages[102486] = "Dosya oluşturulamadı."
        messages[102487] = "Alıştırma %1${'$'}s · sayfa %2${'$'}s"
        messages[102488] = "Alıştırma %1${'$'}s · sayfa %2${'$'}s"
        messages[102489] = "Alıştırmaları, çözümleri ve kontrolleri dışa aktar"
        messages[102490] = "Dışa aktarma tamamlanamadı. %1${'$'}s"
        // File-name patterns for exports. With "Kitap" the results are "Kitap - işaretli.pdf",
        // "Kitap - yer imleri.pdf" and so on, with the ".pdf" extension fixed in each.
        messages[102491] = "%1${'$'}s - işaretli.pdf"
        messages[102492] = "%1${'$'}s - yer imleri.pdf"
        messages[102493] = "%1${'$'}s - alıştırmalar.pdf"
        messages[102494] = "%1${'$'}s - işaretli sayfalar.pdf"
        messages[102495] = "İpucu: %1${'$'}s"
        messages[102496] = "Son kontrol: %1${'$'}d/%2${'$'}d"
        messages[102497] = "Yalnızca işaretli sayfaları dışa aktar"
        messages[102498] = "Notlarım"
        messages[102499] = "Çözümüm"
        messages[102500] = "Bu belgede henüz çerçevelenmiş yer imi yok."
        messages[102501] = "Bu belgede henüz çerçevelenmiş alıştırma yok."
        messages[102502] = "Bu belgede henüz işaret yok."
        messages[102503] = "Henüz not yok."
        messages[102504] = "Henüz yazılı çözüm yok."
        messages[102505] = "%1${'$'}d / %2${'$'}d hazırlanıyor…"
        messages[102506] = "Dışa aktarılıyor"
        messages[102507] = "Görev"
        messages[102508] = "%1${'$'}d/%2${'$'}d doğru"
        messages[102509] = "Bu belgedeki puanlanmış her alıştırmanın geri bildirimi"
        messages[102510] = "Her alıştırmanın kaydedilmiş en son sonucu"
        messages[102511] = "Puanlanmış tüm alıştırmalar"
        // Three slots: two integers and a text. With (2, 5, "3/3") the result is "Kontrol 2 / 5 ·
        // 3/3".
        messages[102512] = "Kontrol %1${'$'}d / %2${'$'}d · %3${'$'}s"
        messages[102513] = "Kontrol tarihi: %1${'$'}s"
        messages[102514] = "Gösterilecek kayıtlı puanlama sonucu yok."
        messages[102515] = "Henüz hiçbir alıştırma tam puana ulaşmadı."
        messages[102516] = "Puanlanmış her alıştırma tamamen doğru; bu yüzden gözden geçirilecek 3/3 altı bir şey yok."
        messages[102517] = "Tümü %1${'$'}d"
        messages[102518] = "Doğru %1${'$'}d"
        messages[102519] = "Hatalı %1${'$'}d"
        messages[102520] = "Sokratik ipucu"
        messages[102521] = "Alıştırmayı aç"
        messages[102522] = "Puanlama"
        messages[102523] = "Bu cihazda kayıtlı. Geri bildirimi açmak çalışmanızı yeniden kontrol etmez."
        // With ("Alıştırma 1", 2, 3) the result is "Alıştırma 1 (2/3)".
        messages[102524] = "%1${'$'}s (%2${'$'}d/%3${'$'}d)"
        messages[102525] = "DİKKAT"
        messages[102526] = "Adım / kısım no. %1${'$'}d"
        messages[102527] = "DOĞRULANDI"
        messages[102528] = "Yapay zekâ puanlayıcısı bu çalışmayı doğru kabul etti."
        messages[102529] = "Kalan kısımları tamamlamak için yukarıdaki geri bildirimi inceleyin."
        messages[102530] = "Alt kısım ve adım denetimi ayrıntıları"
        messages[102531] = "%1${'$'}d/%2${'$'}d doğrulandı"
        messages[102532] = "Geri bildirim ve özet"
        messages[102535] = "%1${'$'}s · Yapay zekâ değerlendirmesi"
        messages[102536] = "Tuvalden aktarılan girdi"
        messages[102537] = "Yer imi koymak istediğiniz yerin çevresine bir dikdörtgen sürükleyin veya çerçeve yerleştirmek için dokunun."
        messages[102538] = "%1${'$'}s ile ilgili yönergenin veya sorunun çevresine bir dikdörtgen sürükleyin. Belgenin herhangi bir yerinde olabilir: oraya gitmek için yukarıdaki sayfa numarasına dokunun."
        messages[102539] = "%1${'$'}s için sonraki bölgeyi çerçeveleyin, örneğin bir sonraki sayfada devam ettiği yeri."
        messages[102540] = "Sayfadaki alıştırmanın çevresine bir dikdörtgen sürükleyin veya çerçeve yerleştirmek için dokunun."
        messages[102541] = "Bu adım hakkında daha fazla"
        messages[102542] = "Tüm kısımlarıyla (a), (b), (c) … alıştırmanın tamamının çevresine bir dikdörtgen sürükleyin"
        messages[102543] = "Sayfadaki sorunun çevresine bir dikdörtgen sürükleyin veya çerçeve yerleştirmek için dokunun."
        messages[102544] = "%1${'$'}s için burada veya başka bir sayfada daha fazla kısım çerçeveleyin (oraya gitmek için yukarıdaki sayfa numarasına dokunun). Kısımlarına katılırlar ve bulundukları yere göre numaralanırlar."
        messages[102545] = "Yer imi %1${'$'}s"
        messages[102546] = "Bu alıştırmanın yönergesini veya sorusunu işaretleyin"
        messages[102547] = "Bu bağlamı kaldır"
        messages[102548] = "Çerçevelediğiniz alıştırmalar okunamadı. Sorun çözülene kadar dokunulmadan bırakılır."
        messages[102549] = "Başka bir sayfada devam et"
        messages[102550] = "Sil"
        messages[102551] = "Çerçeve ve çalışma kâğıdı silinir. O kâğıda yazılan her şey kaybolur."
        messages[102552] = "Yer imi %1${'$'}s silinsin mi?"
        messages[102553] = "Alıştırma %1${'$'}s silinsin mi?"
        messages[102554] = "Çerçeveyi sil"
        messages[102555] = "Kısım ve çalışma kâğıdı silinir. O kâğıda yazılan her şey kaybolur. İki kısım arasındaysa alanı üstteki kısımla birleşir."
        messages[102556] = "Soru %1${'$'}s silinsin mi?"
        messages[102557] = "Alıştırmanın tamamını sil"
        messages[102558] = "Her kısım ve çalışma kâğıdı silinir. O kâğıtlara yazılan her şey kaybolur."
        messages[102559] = "Alıştırma %1${'$'}s tüm kısımlarıyla birlikte silinsin mi?"
        messages[102560] = "Çerçeve düzenlemeyi bitir"
        messages[102561] = "Alıştırma %1${'$'}s"
        // 102562 to 102564 hold one-letter texts that match the first letters of the labels at
        // 102566 to 102568.
        messages[102562] = "Y"
        messages[102563] = "A"
        messages[102564] = "S"
        messages[102565] = "Sakla"
        messages[102566] = "Yer imi"
        messages[102567] = "Alıştırma"
        messages[102568] = "Soru"
        messages[102569] = "Üzerinde çalışmak için dokunun, çerçeveyi taşımak için sürükleyin, ayarlamak için yeniden dokunun."
        messages[102570] = "Üzerinde çalışmak için dokunun. Bu, kitabın bir alıştırmasıdır; taşınamaz veya değiştirilemez."
        messages[102571] = "%1${'$'}s için bağlam. Alıştırma üzerinde çalışmak için dokunun, bu bölgeyi taşımak için sürükleyin, ayarlamak için yeniden dokunun."
        messages[102572] = "%1${'$'}s için bağlam. Alıştırma üzerinde çalışmak için dokunun. Kitaba aittir ve değiştirilemez."
        messages[102573] = "Üzerinde çalışmak için dokunun, tüm kısımlarını taşımak için sürükleyin, hepsini birlikte ayarlamak için yeniden dokunun."
        messages[102574] = "Çerçevele"
        messages[102575] = "Bir alıştırma, bağlam, çözüm, soru veya yer imi çerçeveleyin"
        messages[102576] = "Yeni bir alıştırma çerçevele"
        messages[102577] = "Soru %1${'$'}s"
        messages[102578] = "Bu bölgeyi kaldır"
        messages[102579] = "Çerçeveyi boyutlandır"
        messages[102580] = "Saklanacak yerin çevresine sürükleyin"
        messages[102581] = "%1${'$'}s için bağlamın çevresine sürükleyin"
        messages[102582] = "%1${'$'}s için kalanı çerçeveleyin"
        messages[102583] = "Alıştırmanın çevresine sürükleyin"
        messages[102584] = "Alıştırmanın tamamının çevresine sürükleyin"
        messages[102585] = "Sorunun çevresine sürükleyin"
        messages[102586] = "%1${'$'}s için çözümü çerçeveleyin"
        messages[102587] = "%1${'$'}s için daha fazla kısım çerçeveleyin"
        messages[102588] = "Aç: %1${'$'}s"
        // The colour legend maps scores out of 3: grey for unchecked, red for 0 or 1, yellow for
        // 2, green for 3. A score of 2 is therefore described as yellow.
        messages[102589] = "Bir alıştırma son kontrolünün sonucunu taşır: gri = henüz kontrol edilmedi, kırmızı = 3 üzerinden 0 veya 1, sarı = 3 üzerinden 2, yeşil = 3 üzerinden 3. Sorular camgöbeği, yer imleri mor renktedir."
        messages[102590] = "Dış çizginin rengi"
        messages[102591] = "PDF’in içindekiler tablosunda veya tablo yoksa metninde bulunan başlıklarda gezinmek için soldaki bölmeyi İçindekiler’e geçirin. Her girişin yanında, içindeki her şeyle birlikte, kaç alıştırma, soru ve yer imi bulunduğunu görürsünüz; alıştırma sayısının altındaki bir çubuk bunların nasıl gittiğini gösterir (yeşil tam puan, sarı üçte iki, kırmızı bir veya hiç, gri henüz kontrol edilmedi). Oraya gitmek ve alıştırma listesini o başlığa göre filtrelemek için herhangi bir başlığa dokunun. En alt düzeydeki bir alt bölüm yalnızca kendi alıştırmalarını gösterir; daha üst bir başlık, komşu bölümler veya üniteler olmadan, altındaki tüm alt bölümleri kapsar. Bölüm çipi seçili başlığı gösterir; kitabın tamamını yeniden görmek için o çipi kapatın. İçindekileri katlamak için bir oka dokunun veya iç içe bölümler dahil çerçevelerini listelemek için bir girişi basılı tutun. Daraltılmış çerçeve listesi aynı bölüm ve tür filtrelerini korur. İçindekilere genel bakış belgenin tamamını sayar. Başlıklar bu cihazda, her belge için bir kez okunur; Başlıkları yeniden tara onları yeniden okur."
        messages[102592] = "Belgenin içindekileri"
        messages[102593] = "Bazen yönerge veya soru, çözülecek sayılardan uzakta, hatta başka bir sayfada basılıdır. Alıştırmayı ayarlayın, sayfa simgesini seçin ve o metni çerçeveleyin. Metin alıştırmaya bağlı kalır: alıştırmanın renginde kesik çizgiyle çizilir, her kontrol ve soruyla birlikte Euler’e gider ve dışa aktardığınızda alıştırmanın üstüne basılır. Bağlam isteğe bağlıdır ve bir alıştırmanın birden fazla bağlamı olabilir."
        messages[102594] = "Bir alıştırmanın bağlamı"
        messages[102595] = "Bir kontrolden sonra Euler’in geri bildirimi kâğıdın üstündeki bölmenin tamamını doldurur. Alıştırmayla birlikte, uygulamayı kapattıktan sonra da kayıtlı kalır. Alıştırmayı seçin ve en son kayıtlı sonucunu yeniden açmak için ortadaki denetimlerde Puanlama | Kontrol et bölünmüş düğmesindeki Puanlama’ya dokunun. Bir sonuç olana kadar Puanlama gri kalır. Geri bildirimi okumak çalışmanızı asla yeniden kontrol etmez ve yapay zekâ isteği harcamaz."
        messages[102596] = "Yeniden okuyabileceğiniz geri bildirim"
        messages[102597] = "Bir alıştırma kendi çalışma kâğıdında çözülür ve kontrol edilir. (a), (b), (c) görevleri için kısımları olan bir alıştırma, her biri bir kâğıt alan ve 1.1, 1.2, 1.3 … diye numaralanan parçalar hâlinde önerilir. Soru, Euler’e sormak istediğiniz bir şeydir. Yer imi, kendi notlarınızla bir yeri saklar. Her çerçevenin kendi kâğıdı vardır."
        messages[102598] = "Dört tür çerçeve"
        messages[102599] = "Çerçeveler nasıl çalışır"
        messages[102600] = "Üzerinde çalışmak için bir çerçevenin sağındaki küçük simgeye dokunun, çerçeveyi taşımak için simgeyi sürükleyin. Ayarlamak için yeniden dokunun veya basılı tutun: boyutlandırmak için dış çizginin dışındaki noktaları ve çubukları sürükleyin ya da taşımak için çerçevenin kendisini sürükleyin. Yanındaki düğmeler düzenlemeyi bitirir, alıştırmayı başka bir sayfada sürdürür, bağlamını işaretler veya onu siler. Kısımları olan bir alıştırmanın tek bir simgesi vardır ve ayırıcılarla bölünmüş tek bir alan olarak ayarlanır: taşımak için bir çizgiyi sürükleyin, kısım eklemek için alanın içine veya + düğmesine dokunun, kaldırmak için bir çizginin ucundaki −’ye (son kısım için − düğmesine) dokunun ve alanı düzeltmek için tutamaçları sürükleyin. Kısımlar alanı her zaman doldurur, bu yüzden asla çakışmaz. Kâğıdın üstündeki çipler kısımlar arasında geçiş yapar."
        messages[102601] = "Taşıma ve ayarlama"
        messages[102602] = "Numara asla saklanmaz; çerçevenin belgedeki konumundan gelir: sayfa sayfa, üstteki alttakinden, soldaki sağdakinden önce. Daha önceki bir sayfada bir şey çerçevelerseniz ondan sonraki her şey bir kayar: Alıştırma 1, Alıştırma 2 olur. Bir alıştırmanın kısımları bir kez sayılır (3.1, 3.2, 3.3). Alıştırmalar, sorular ve yer imleri ayrı sayılır."
        messages[102603] = "Numaralar sayfayı izler"
        messages[102604] = "Belgedeki her alıştırmayı, soruyu ve yer imini okuma sırasına göre rengiyle birlikte listeler. Oraya gidip üzerinde çalışmak için birine dokunun. Türe göre filtreleyin veya yere ihtiyacınız olduğunda bölmeyi dar bir şeride katlayın."
        messages[102605] = "Soldaki bölme"
        messages[102606] = "Üst çubuktaki kitap simgesi okuma modunu açıp kapatır: çalışma kâğıdı olmadan, tüm pencereyi kullanan yalnızca belge. Gezgin yanında kalır ve sohbet simgesi aynı alanda Euler’e sorar. Bir çerçeveye veya küçük etiketine dokunmak, sayfadan ayrılmadan onu seçer; üzerinde çalışmak için okuma modunu kapatın. Okuma modunda odak, ayrıca üst çubuğu, gezgini ve sistem çubuklarını gizler; yalnızca sayfa kalır. Odaktan çık veya Geri onları geri getirir. Bu arada biten bir kontrol her zamanki gibi açılır ya da odak bitene kadar bir bildirim olarak bekler."
        messages[102607] = "Okuma modu ve odak"
        messages[102608] = "Bir alıştırma, soru veya yer imi seçin; sayfasından kesilmiş olarak, bağlamı üstünde, büyük görünür. Sayfadaki vurgularınız, el yazınız ve diğer işaretleriniz, bağlam ve çözüm kesitleri dahil, özgün konumlarında görünür kalır. Bunları düzenlemek için tam sayfaya dönüp İşaretle’yi seçin. İlerlemek için okları, sayfanın tamamını yeniden görmek için Sayfa’yı kullanın; Euler’e sor’un yanındaki Kesit anahtarı onu kalıcı olarak açar veya kapatır."
        messages[102609] = "Kesit görünümü"
        messages[102610] = "Çerçeveler ve numaralandırma"
        messages[102611] = "Parmak kalemden daha fazla dayanır ve titrer; bu yüzden basılı tutma hareketleri daha uzun sürer ve yalnızca 1 cm veya daha uzun düz bir çizgi düzleştirilir."
        messages[102612] = "Parmakla"
        messages[102613] = "Çevrelemek için basılı tut"
        messages[102614] = "%1${'$'}s · kapalı"
        messages[102615] = "Sıfırla"
        messages[102616] = "Ayarla"
        messages[102617] = "Düzleştirmek için basılı tut"
        // With ("Basılı tut", 600) the result is "Basılı tut · 600 ms"; 102614 gives the same
        // label with "kapalı" instead of a number.
        messages[102618] = "%1${'$'}s · %2${'$'}d ms"
        messages[102619] = "Yazarken elin dayandığı ekranın alt kenarı boyunca bir şeritte hiçbir parmak yazmaz. Kalem orada yazmaya devam eder."
        messages[102620] = "Avuç içi koruması"
        messages[102621] = "Bir şekil çizin ve sonunda kalemi basılı tutun: çember, elips, üçgen, kare, dikdörtgen, herhangi bir çokgen veya ok, Geometri aracının ızgaraya hizalanmış bir şekline dönüşür; bu şekli Araçlar’dan oluşturulmuş bir şekil gibi taşıyabilir, yeniden boyutlandırabilir ve düzenleyebilirsiniz. Bir grafiğin üzerinde basılı tutulan bir çizgi veya eğri o grafiğin bir fonksiyonu olur; başka bir yerdeki çizgi yine düzleştirilir. Kapalıyken basılı tutmak yalnızca çizgileri düzleştirir."
        messages[102622] = "Kusursuz şekiller"
        messages[102623] = "Mürekkebin üzerini karalayarak çizginin kapladığı yeri silin. Hiçbir şey silmeyen bir çizgi mürekkep olarak kalır."
        messages[102624] = "Karalayarak sil"
        messages[102625] = "Yüksek"
        messages[102626] = "Düşük"
        messages[102627] = "Orta"
        messages[102628] = "Kitap edin"
        messages[102629] = "Bu kitap hakkında"
        // Three text slots joined by middle dots. With ("A", "B", "C") the result is "A · B · C".
        messages[102630] = "%1${'$'}s · %2${'$'}s · %3${'$'}s"
        messages[102631] = "İndir"
        messages[102632] = "Yolu indir"
        messages[102633] = "%1${'$'}s indiriliyor: %2${'$'}s / %3${'$'}s"
        messages[102634] = "Uygulamayla birlikte gelir"
        messages[102635] = "%1${'$'}s MB"
        messages[102636] = "Aç"
        messages[102637] = "%1${'$'}d kitabın hepsi Kitaplarım’da"
        // Three slots: book name, then downloaded and total size as text.
        messages[102638] = "%1${'$'}d kitap · %2${'$'}d tanesi edinilecek (%3${'$'}s)"
        messages[102639] = "Kitaplar, kütüphanenin GitHub’daki herkese açık deposundan gelir. Sizinle ilgili hiçbir şey gönderilmez; GitHub, her web sayfasında olduğu gibi isteği ve bu cihazın adresini görür."
        messages[102640] = "%1${'$'}s indirilemedi: kütüphane, uygulamanın güvenmediği bir adrese yönlendirdi."
        messages[102641] = "%1${'$'}s hasarlı geldi ve eklenmedi. Yeniden dene’ye dokunduğunuzda yeniden indirilir."
        messages[102642] = "%1${'$'}s indirilirken indirme yarıda kesildi. Yeniden dene’ye dokunduğunuzda kaldığı yerden devam eder."
        messages[102643] = "%1${'$'}s indirilemedi: kütüphaneye bağlantı yok. Cihaz çevrimiçi olduğunda yeniden deneyin."
        messages[102644] = "%1${'$'}s indirilemedi: kütüphane %2${'$'}d hatasıyla yanıt verdi."
        messages[102645] = "%1${'$'}s için yeterli boş alan yok. Biraz yer açıp yeniden deneyin."
        // With (2, 5) the result is "Kitap 2 / 5".
        messages[102646] = "Kitap %1${'$'}d / %2${'$'}d"
        messages[102647] = "Bu yol hakkında bilgi"
        messages[102648] = "Geri getir"
        messages[102649] = "%1${'$'}s geri getiriliyor…"
        messages[102650] = "Kitap bul"
        messages[102651] = "Professor Euler Kütüphanesi: açık lisanslı kitaplar, tek tek veya bütün bir çalışma yolu"
        messages[102652] = "Kitaplar"
        messages[102653] = "Çalışma yolları"
        messages[102654] = "Kitap edin"
        messages[102655] = "Bekliyor"
        messages[102656] = "Kendin puanla"
        messages[102657] = "Henüz değil (0/3)"
        messages[102658] = "Kısmen doğru (1/3)"
        messages[102659] = "Büyük ölçüde doğru (2/3)"
        messages[102660] = "Tamamen doğru (3/3)"
        messages[102661] = "Çalışmanızı çözümle karşılaştırın ve dürüstçe puanlayın. Yapay zekâya istek gönderilmez. Kendinize verdiğiniz not sarı bir nokta taşır ve Professor Euler Curriculum içinde puanların yarısından biraz azını kazandırır."
        messages[102662] = "Kendi puanladınız"
        messages[102663] = "Kendi yapay zekâ uygulamanızı mı arıyorsunuz? Artık %1${'$'}s düğmesinde. %1${'$'}s düğmesine basın ve kimin kontrol edeceğini seçin: uygulamanın yapay zekâsı veya Gemini ya da ChatGPT gibi kendi yapay zekâ uygulamanız. Uygulama seçiminizi hatırlar; yeniden seçmek için %1${'$'}s düğmesini basılı tutun. Yapay zekâ ile yapılan her değerlendirme tek bir düğmeden başlasın ve bu pencere yalnızca kendinizi değerlendirmek için kalsın diye taşındı."
        messages[102664] = "Kendi çalışmanızı puanlayın"
        messages[102665] = "Yapay zekâ uygulamanız tarafından değerlendirildi"
        messages[102666] = "Yapay zekâ puanlaması ve yardım"
        messages[102667] = "Ayarlar → Yapay zekâ ve puanlama’yı açın ve kendi sağlayıcı anahtarınızı bağlayın. Kontrol et ve Euler’e sor internet gerektirir ve o sağlayıcının ücret almasına yol açabilir."
        messages[102668] = "Sağlayıcınızı ayarlayın"
        messages[102669] = "İçe aktarma ve okuma cihazda gerçekleşir. Kontrol et’e basmak veya Euler’e sor’da bir mesaj göndermek, ilgili kaynağı ve çalışmayı seçtiğiniz sağlayıcıya gönderir. Yapay zekâ hata yapabilir; geri bildirimini matematikle karşılaştırın."
        messages[102670] = "Ne zaman gönderileceğini siz seçersiniz"
        messages[102671] = "Kendi paketlerinizi oluşturma (math-canvas-prep)"
        messages[102672] = "Depo, kodlama ajanları tarafından tamamen otomatik olarak çalıştırılmak üzere tasarlanmıştır. En iyi deneyim şu anda Claude Sonnet 5.5 High ile veya gelecekteki daha da iyi öncü modellerle elde edilir."
        messages[102673] = "En iyisi otonom yapay zekâ ajanlarıyla"
        messages[102674] = "Kendi matematik ve STEM kitaplarınızda alıştırmaları ve çözümleri kusursuz biçimde etiketlemek için uygulama geliştiricisinin yardımcı deposuna başvurun: https://repo.example/maker/math-canvas-prep"
        messages[102675] = "Etiketleme için yardımcı depo"
        messages[102676] = "Bir kitabı hazırlamak yapay zekâ için doğası gereği karmaşık bir iştir; çünkü alıştırma sınırlarını, çok sütunlu akışları ve eşleşen çözüm bölgelerini belirlemek tipik bir insan görsel görevidir. Ancak bir kitap bir kez hazırlandığında sonsuza dek etiketlenmiş olur ve süresiz olarak içe aktarılıp çalışılabilir."
        messages[102677] = "Karmaşık görsel akıl yürütme — bir kez yapılır, sonsuza dek kalır"
        messages[102678] = "math-canvas-prep’i GitHub’da aç"
        messages[102679] = "Bu hazırlama modu, size ait olan ve telif hakkı nedeniyle başkalarına dağıtılamadığı için kendiniz saklamanız gereken kitaplar içindir. Bir .mcbundle hazırlamak, özel koleksiyonunuzdaki herhangi bir matematik veya STEM ders kitabına Professor Euler Kütüphanesi’nin kitaplarıyla aynı alıştırma çerçevelerini, cevap anahtarlarını ve içindekileri kazandırır."
        messages[102680] = "Size ait kitaplar için"
        messages[102681] = "Kılavuzu kapat"
        messages[102682] = "İçe aktarma sırasında neler olur"
        messages[102683] = "Dosyalar uygulamanın özel depolama alanına kopyalanır. İçe aktarma onları yüklemez ve orijinallerini değiştirmez. Paketler, çerçeveleri eklenmeden önce denetlenir."
        messages[102684] = "Yerel kopyalar"
        messages[102685] = "Paketler, tek başına duran PDF’lerden önce işlenir. Kitaplığınızda zaten bulunan her kitap için, bir klasörde bunlardan birkaç tane olsa bile, içe aktarma devam etmeden önce Atla veya Değiştir diye sorulur. Değiştir o kitabı ve üzerine kaydedilmiş çalışmayı kaldırır, ardından yeni kopyayı içe aktarır. Atla onu olduğu gibi bırakır."
        messages[102686] = "Yinelenenler ve karışık klasörler"
        messages[102687] = "Klasör özeti, başarısız olan dosyaları ve nedenlerini listeler. Desteklenen diğer dosyalar yine de içe aktarılabilir. Durdur, geçerli dosyayı bitirir ve o ana kadar gelenleri tutar."
        messages[102688] = "Bir dosya içe aktarılamıyor"
        messages[102689] = "Kitaplarınızı içe aktarma"
        messages[102690] = "İçe aktar üst çubuktadır. Dosya seç, bu cihazdaki ve Google Drive’daki klasörler dahil dosya listesini açar. Tek bir dosya tek başına, birkaç dosya birlikte içe aktarılır. PDF, paket, video ve ses kaydının her biri dosyanın kendisinden tanınır. Geri ile listeden çıkılır ve hiçbir şey içe aktarılmaz."
        messages[102691] = "Tek bir İçe aktar düğmesi"
        messages[102692] = "Telif hakkıyla korunan kitaplar uygulamayla birlikte dağıtılamaz; bu yüzden kendi kopyalarınızı içe aktarır ve cihazınızda saklarsınız."
        messages[102693] = "Telif hakkı nedeniyle kendi kopyalarınız"
        messages[102694] = "Bu cihazda veya Google Drive’da bir klasör için Tüm klasör’ü seçin, klasörü açın ve Bu klasörü kullan’a dokunun. Uygulama, siz onaylamadan önce klasörü tarar, ardından alt klasörlerindeki PDF’leri, paketleri ve kayıtları içe aktarır. Klasör yapısı yedi düzeye kadar korunur. Mevcut kitapları koru açıktır; bu yüzden aynı klasörü yeniden içe aktarmak yalnızca yeni olanları ekler ve kitaplıkta zaten bulunan kitaplar için soru sormaz. Her biri için Atla veya Değiştir diye sorulmasını istediğinizde bunu kapatın. Liste, web sitesini değil, bu cihazdaki Drive uygulamasının senkronize ettiklerini gösterir. Yeni bir Google Drive klasörü görünmüyorsa Google Drive uygulamasını bir kez açıp o klasöre bakın: klasör güncellenir ve listede de görünür."
        messages[102695] = "Bütün bir klasör"
        messages[102696] = "OneDrive’ın Android uygulaması dosyalarını diğer uygulamalara güvenilir şekilde vermediğinden oradan içe aktarma desteklenmez. Kitapları önce OneDrive uygulamasında indirin (cihazın Download klasörüne gider), ardından oradan içe aktarın ya da kitaplarınızı Google Drive’da tutun."
        messages[102697] = "OneDrive"
        messages[102698] = "PDF, okuyabilmeniz, işaretleyebilmeniz ve alıştırmaların veya soruların etrafına çerçeve çizebilmeniz için uygulamaya kopyalanır. Bir .mcbundle dosyası, hazır çerçeveleri ve sağlanmışsa içindekiler listesi ile kaynak bilgileri olan bir PDF’tir. Uygulama bir paketi adındaki .mcbundle uzantısından, bu uzantı yoksa dosyanın kendisinden tanır. Kitapla gelen alıştırmalar basılı etiketlerini korur ve düzenlemeye karşı kilitlidir."
        messages[102699] = "PDF veya paket"
        messages[102700] = "Kitaplarım, bu öğrenci profilinin kitaplarını barındırır: uygulamayla gelenleri, Professor Euler Kütüphanesi’nden indirdiklerinizi ve kendi PDF’lerinizi, hazırlanmış .mcbundle kitaplarınızı, notlarınızı ve kayıtlarınızı. Her kitap aynı şekilde çalışır: bölünmüş ekran okuyucu, alıştırma çerçeveleri, el yazısı kâğıtları, cevap anahtarları, yapay zekâ puanlaması ve Euler’e sor eğitmeni. Ana odak matematik olsa da fizik, bilgisayar bilimi, mühendislik, kimya, istatistik ve diğer tüm STEM alanları burada aynı şekilde çalışılabilir."
        messages[102701] = "Çalıştığınız her şey tek bir yerde."
    }

  // Turkish string resources, keyed by resource id.
  private fun putTurkishStrings(map: HashMap<Int, String>) {
    map[103002] = "Dönüştürülmüş LaTeX ile Ham LaTeX’in yerini değiştir"
    map[103003] = "Simgeler"
    map[103004] = "El yazısı tuvalini bölünmüş bir LaTeX çalışma bölmesiyle değiştirir (üstte Dönüştürülmüş LaTeX önizlemesi, altta Ham LaTeX düzenleyicisi). Tablette ayrıca fiziksel bir klavye için ekranı yatay yönde sabitler; telefon ise nasıl tutarsanız öyle döner."
    map[103005] = "LaTeX yazma modu"
    map[103006] = "Professor Euler"
    map[103007] = "Ekle"
    map[103008] = "Kitaplarım’a ekle"
    map[103009] = "Ses · %1\$s"
    map[103010] = "Professor Euler Kütüphanesi’nin kitapları kendi adlarıyla onun içinde kalır."
    map[103011] = "Aramayı temizle"
    map[103012] = "Kaldığınız yerden devam edin"
    // Two text slots. With ("12", "40") the result is "12 / 40".
    map[103013] = "%1\$s / %2\$s"
    map[103014] = "Henüz hiçbir şey içe aktarılmadı"
    map[103015] = "%1\$s, bu cihazda saklanıyor"
    map[103016] = "%1\$s içine taşımak için buraya bırakın"
    map[103017] = "Bir düzey yukarı, %1\$s içine taşımak için buraya bırakın"
    map[103018] = "PDF’ler ve klasörler nasıl taşınır"
    map[103019] = "Bir PDF’i veya klasörü basılı tutun, ardından bir klasörün üzerine sürükleyin."
    map[103020] = "Ya da ⋮ menüsünü kullanın: Klasöre taşı…"
    map[103021] = "Sürükleyerek taşıma"
    map[103022] = "Dışarı çıkarmak için “Yukarı: …” üzerine veya yukarıdaki bir adın üzerine bırakın."
    map[103023] = "Taşınıyor: %1\$s"
    map[103024] = "Yukarı: %1\$s"
    map[103025] = "Professor Euler Kütüphanesi’nden açık lisanslı kitaplar için Kitap edin’e, kendi kitaplarınız için İçe aktar’a dokunun: dosya seçin veya bütün bir klasörü verin. PDF, paket, video ve ses kaydı dosyadan tanınır. Kendi kitaplarınız cihazınızda bu uygulamanın özel depolama alanında kalır ve hiçbir şey yüklenmez. Ana odak matematik olsa da diğer tüm STEM alanları aynı şekilde çalışır. Ya da arkasında kitap olmadan boş bir tuvalde veya LaTeX belgesinde yazmak ve ödev için PDF olarak dışa aktarmak üzere Yeni’ye dokunun."
    map[103026] = "İlk kitabınızı içe aktarın"
    map[103027] = "Oluştur"
    // Two slots: the folders or items removed, then the name of the library whose books can be
    // downloaded again.
    map[103028] = "Bu uygulamadan kalıcı olarak silinir: %1\$s ve içlerine yazdığınız her şey (notlar, sayfalar, zaman damgaları ve kontroller). Bu işlem geri alınamaz. İçe aktardığınız dosyalar sakladığınız yerde olduğu gibi kalır; %2\$s içindeki kitaplar yeniden indirilebilir. Google Drive ile senkronize ediyorsanız diğer cihazlarınız da bunları kaldırır."
    map[103029] = "Hepsini sil"
    map[103030] = "İçindekilerle birlikte sil"
    map[103031] = "Onunla birlikte silinir: %1\$s."
    map[103032] = "Her şey silinemedi. Kalanlar hâlâ kendi klasöründe."
    map[103033] = "Devam"
    map[103034] = "“%1\$s” ve içindeki her şey silinsin mi?"
    map[103035] = "Boş"
    map[103036] = "Bu klasör boş. Bir PDF, paket veya klasör içe aktarın ya da kitapları buraya taşıyın."
    map[103037] = "Burada bu adda bir klasör zaten var."
    map[103038] = "Klasör kaydedilemedi."
    map[103039] = "İçindekileri koru"
    map[103040] = "Professor Euler Kütüphanesi yerinde kalır."
    map[103041] = "Kitap edin’in eklediği kitaplar buraya geldikleri gibi ulaşır ve adlarını korur. Onları bu kütüphanenin içinde kendi klasörlerinize yerleştirin; kütüphanede kalırlar. Artık ihtiyacınız olmayanı kaldırın; Kitap edin onu geri getirir. Kendi belgeleriniz kütüphanenin dışında yer alır."
    map[103042] = "Professor Euler Kütüphanesi"
    map[103043] = "%1\$s klasörü için diğer işlemler"
    map[103044] = "Klasör taşınamadı."
    map[103045] = "Klasör adı"
    map[103046] = "Yeni klasör"
    map[103047] = "Professor Euler Kütüphanesi’ne yalnızca Kitap edin kitap ekler."
    map[103048] = "%1\$s klasörünü aç"
    map[103049] = "Klasörü kaldır"
    // One slot for the destination of the moved contents.
    map[103050] = "İçindeki her şey bir üst düzeye taşınır: %1\$s. Hiçbir PDF silinmez."
    map[103051] = "Klasör boş. Hiçbir şey silinmez."
    map[103052] = "“%1\$s” klasörü kaldırılsın mı?"
    map[103053] = "Klasörü yeniden adlandır"
    map[103054] = "Professor Euler Kütüphanesi’ndeki klasörler, kitaplarıyla birlikte onun içinde kalır."
    map[103055] = "Klasör içeriğini senkronize etme"
    map[103056] = "Klasör içeriğini senkronize et"
    map[103057] = "kitaplığın en üst düzeyi"
    map[103058] = "İçe aktar"
    map[103059] = "PDF’ler, paketler, videolar ve ses kayıtları, Markdown dosyaları ya da bütün bir klasör"
    map[103060] = "Dosya seç"
    map[103061] = "Dosya seç, dosya listesini açar: bu cihaz, Google Drive ve diğer depolama alanlarınız. PDF’ler, paketler, videolar ve ses kayıtlarının hepsi kabul edilir. Tüm klasör, bu cihazda veya Google Drive’da bir klasörü verir ve içindeki klasörler korunur."
    map[103062] = "Klasörü içe aktar"
    map[103063] = "Başka bir klasör ekle"
    map[103064] = "İçe aktar"
    map[103065] = "Klasör içe aktarıldı"
    map[103066] = "%2\$s içinde %1\$s bulundu (%3\$s). Bunlar kitaplığınıza bu adı taşıyan bir klasör olarak, altındaki klasörler korunarak kopyalanır."
    map[103067] = "PDF’ler ve paketler yerel olarak kopyalanır; hiçbir şey yüklenmez."
    map[103068] = "Bu klasörde PDF veya paket (.mcbundle) yok."
    map[103069] = "%1\$d / %2\$d içe aktarılıyor"
    map[103070] = "PDF’ler ve paketler aranıyor…"
    // The extra spaces before `=` are layout only; the assignment works like the others.
    map[103071]        = "Durdur"
    map[103072] = "İçe aktarma durduruldu"
    map[103073] = "Bu dosyadan sonra durduruluyor…"
    map[103074] = "“%1\$s” klasörü içe aktarılsın mı?"
    map[103075] = "Bir klasör içe aktarımı en fazla %1\$d dosya alır; geri kalanı dışarıda bırakılır."
    map[103076] = "Klasör içe aktarılıyor"
    // The count comes second in the text. With ("3 PDF", "Kitaplar", "1,2 GB") the result is
    // "Kitaplar içinde 3 PDF bulundu (1,2 GB). ..."
    map[103077] = "%2\$s içinde %1\$s bulundu (%3\$s). Her klasör kitaplığınıza kendi adıyla, altındaki klasörler korunarak kopyalanır."
    map[103078] = "%1\$d klasör içe aktarılsın mı?"
    map[103079] = "Mevcut kitapları koru"
    map[103080] = "Kitaplıkta zaten bulunan her kitap için, sıradakine geçmeden önce Atla veya Değiştir’i seçersiniz."
    map[103081] = "Kitaplıkta zaten bulunan kitaplar olduğu gibi bırakılır. Size sorulmaz ve hiçbir şey değiştirilmez."
    map[103082] = "Değiştir"
    map[103083] = "“%1\$s” kitaplığınızda zaten “%2\$s” olarak var. Değiştir, o kitabı ve üzerindeki notları, çerçeveleri ve kaydedilmiş çalışmaları kaldırır, ardından bu kopyayı içe aktarır."
    map[103084] = "Zaten kitaplığınızda"
    map[103085] = "Atla"
    map[103086] = "Bir PDF, .mcbundle, video veya ses kaydı, Markdown dosyası ya da bir klasör seçin."
    map[103087] = "Tüm klasör"
    map[103088] = "İçe aktarılan belge"
    map[103089] = "İçe aktarılan klasör"
    map[103090] = "İçe aktarılan kayıt"
    map[103091] = "Uygulamayla gelen kitaplar ekleniyor: %1\$d / %2\$d"
    map[103092] = "Uygulamayla gelen kitaplar geri getirilemedi."
    map[103093] = "Uygulamayla gelen tüm kitaplar Kitaplarım’da."
    map[103094] = "Uygulamayla gelen kitapları geri yükle"
    map[103095] = "Son okunan: sayfa %1\$d"
    map[103096] = "%1\$s konumundan devam et"
    map[103097] = "Yedek, kilitli klasörlerinizi kilitsiz olarak içerir. Oluşturmak için parolayı girin."
    map[103098] = "Kilitli klasörleri yedekle"
    map[103099] = "Parmak izi veya yüz kullan"
    map[103100] = "Kilitli klasörlerinizin parolasını girin."
    map[103101] = "“%1\$s” klasörünü kilitle"
    map[103102] = "Kitaplarım’a dön"
    map[103103] = "Bu, kilitli bir klasörde"
    map[103104] = "Bu dosya zaten kilitli bir klasörde."
    map[103105] = "Kilit kaydedilemedi."
    map[103106] = "Klasörü kilitle"
    map[103107] = "Parolayı gizle"
    map[103108] = "Kilitli"
    map[103109] = "Parolalar eşleşmiyor."
    map[103110] = "Bu parola, bu profilde kilitlediğiniz her klasörü tüm cihazlarınızda açar. İki kez yazın. Unutursanız bu klasörleri bir daha kimse açamaz, siz bile."
    map[103111] = "Kilitli klasörler için bir parola"
    map[103112] = "Kilit, klasörü Professor Euler içinde gizler. Dosyaların kendisi cihazda şifrelenmeden kalır."
    map[103113] = "Şimdi kilitle"
    map[103114] = "Tek bir parola bu profilin tüm kilitli klasörlerini açar."
    map[103115] = "Kilitli klasörleri aç"
    map[103116] = "Parola"
    map[103117] = "Parola (tekrar)"
    map[103118] = "Bu klasör kilitli. Önce kilitli klasörleri açın."
    map[103119] = "Kilidi kaldır"
    map[103120] = "İçindekiler tüm cihazlarınızda yeniden parolasız görünür."
    map[103121] = "“%1\$s” klasörünün kilidini kaldır"
    map[103122] = "Parolayı göster"
    map[103123] = "En az %1\$d karakter."
    map[103124] = "Kilidi aç"
    map[103125] = "Kilitli klasörler okunamadı. Bu cihazda Professor Euler’i güncelleyin."
    map[103126] = "Çok fazla yanlış deneme. Yeniden deneme saati: %1\$s."
    map[103127] = "Parola doğru değil."
    map[103128] = "%1\$s için diğer işlemler"
    map[103129] = "PDF taşınamadı."
    map[103130] = "Buraya taşı"
    map[103131] = "Burada henüz klasör yok. “Yeni klasör” ile bir tane oluşturun."
    map[103132] = "Taşınmadı: %1\$s"
    // Two slots: the quoted folder name and the integer depth limit.
    map[103133] = "“%1\$s” ve içindekiler %2\$d klasör düzeyinden daha derinde kalırdı."
    map[103134] = "Bir klasör kendi içine veya içindeki bir klasöre taşınamaz."
    map[103135] = "“%1\$s” içinde zaten “%2\$s” adlı bir klasör var."
    map[103136] = "Klasöre taşı"
    map[103137] = "Klasöre taşı…"
    map[103138] = "Yeni"
    map[103139] = "Yeni hesap defteri"
    map[103140] = "Hesap makinesi; hesaplamaları burada saklanır"
    map[103141] = "Yeni tuval"
    map[103142] = "Üzerine yazmak için serbest bir kâğıt"
    map[103143] = "Yeni LaTeX belgesi"
    map[103144] = "Formüller içeren, klavyeyle yazılan bir belge"
    map[103145] = "Yeni Markdown notu"
    map[103146] = "Başlıklar, listeler ve formüller içeren metin"
    map[103147] = "Not oluşturulamadı."
    map[103148] = "Senkronize edilmiyor"
    map[103149] = "Hesap defteri"
    map[103150] = "Tuval notu"
    map[103151] = "LaTeX notu"
    map[103152] = "Markdown notu"
    map[103153] = "Aç"
    map[103154] = "Sayfa %1\$d / %2\$d"
    map[103155] = "Parola korumalı"
    map[103156] = "Kaldır"
    map[103157] = "“%1\$s” ve üzerine yaptığınız tüm işaretler bu uygulamadan silinecek. İçe aktardığınız PDF kendi dosyalarınızda olduğu gibi kalır."
    map[103158] = "Belge kaldırılamadı."
    map[103159] = "Kitaplıktan kaldır"
    map[103160] = "“%1\$s”, tüm zaman damgaları ve notlarıyla birlikte bu uygulamadan silinir. İçe aktardığınız kayıt kendi dosyalarınızda olduğu gibi kalır."
    map[103161] = "“%1\$s” ve içine yazdığınız her şey bu uygulamadan, Google Drive senkronizasyonu açıksa diğer cihazlarınızdan da silinecek. Bir kopyasını saklamak istiyorsanız önce dışa aktarın."
    map[103162] = "“%1\$s” ve içine yazdığınız her şey bu uygulamadan silinecek. Bir kopyasını saklamak istiyorsanız önce dışa aktarın."
    map[103163] = "Bu belge kaldırılsın mı?"
    map[103164] = "Yeniden adlandır"
    map[103165] = "Bu ad yalnızca bu cihazdaki kitaplığınızda kullanılır. PDF’in kendisi değişmez."
    map[103166] = "Belge yeniden adlandırılamadı."
    map[103167] = "Belge adı"
    map[103168] = "Yeniden adlandır: %1\$s"
    map[103169] = "Adı kaydet"
    map[103170] = "Belgeyi yeniden adlandır"
    map[103171] = "Aramanızla eşleşen kitap yok."
    map[103172] = "Tüm kitaplarımda ara"
    map[103173] = "Boyut bilinmiyor"
    map[103174] = "Sırala"
    map[103175] = "Özel"
    map[103176] = "Son kullanılan"
    map[103177] = "Boyut"
    map[103178] = "Başlık"
    map[103179] = "Bu belgenin bilgileri bu cihazdan silinemedi."
    map[103180] = "Bu belgedeki işaretler bu cihazdan silinemedi."
    map[103181] = "Kaydın kopyası bu cihazdan silinemedi."
    map[103182] = "Bu belgenin PDF’i bu cihazdan silinemedi."
    map[103183] = "Belge kitaplığınız bu cihazda açılamadı."
    map[103184] = "Belge kitaplığınız: %1\$s"
    map[103185] = "Belge kitaplığınız uygulamanın daha yeni bir sürümüyle kaydedilmiş. Açmak için uygulamayı güncelleyin."
    map[103186] = "Okuma konumunuz bu cihazda kaydedilemedi."
    map[103187] = "Okuma konumunuz: %1\$s"
    map[103188] = "Senkronize etme"
    map[103189] = "Google Drive ile senkronize et"
    map[103190] = "Kitaplık"
    map[103191] = "Hiçbir şey silinmedi. İçe aktardığınız dosyalar hâlâ bu cihazda."
    map[103192] = "Belgeleriniz açılamadı"
    map[103193] = "Video · %1\$s"
    map[103194] = "Düzenle"
    // The \$ escapes store literal dollars, so the example reads $x^2$ on screen.
    map[103195] = "Markdown ile yazın: # Başlık, **kalın**, - liste öğesi, formül için \$x^2\$"
    map[103196] = "Bu notta henüz bir şey yazılı değil."
    map[103197] = ".md olarak dışa aktar"
    map[103198] = "Not, seçtiğiniz yere Markdown dosyası olarak kaydedildi."
    map[103199] = "Kalın"
    map[103200] = "Kod"
    map[103201] = "Başlık"
    map[103202] = "İtalik"
    map[103203] = "Liste"
    map[103204] = "Formül"
    map[103205] = "“%1\$s” bir metin dosyası değil, bu yüzden Markdown notuna dönüştürülemez."
    map[103206] = "“%1\$s” bu klasörde zaten “%2\$s” olarak var, ancak metni farklı. Değiştir, bu dosyanın metnini o nota koyar; notun şu anki içeriği kaybolur."
    map[103207] = "“%1\$s” %2\$d MB’tan büyük; bu, bir Markdown notunun alabileceğinden fazla."
    map[103208] = "Siz yazdıkça dizilmiş metin burada görünür."
    map[103209] = "Oku"
    map[103210] = "Daha büyük yazı"
    map[103211] = "Daha küçük yazı"
    map[103212] = "Bu notun metni okunamadı. Üzerine yazılmaması için düzenleme duraklatıldı."
    map[103213] = "Zaman damgası ekle"
    map[103214] = "10 saniye geri"
    map[103215] = "Bu kayıt bu cihazda oynatılamıyor: %1\$s"
    map[103216] = "Tam ekrandan çık"
    map[103217] = "Kayıt bu cihazda değil: yedekler kayıtları içermez. Zaman damgalarının ve notlarının hepsi burada. Aynı dosyayı yeniden içe aktarın, her şey yeniden oynatılır."
    map[103218] = "Kaydı yeniden içe aktar"
    map[103219] = "10 saniye ileri"
    map[103220] = "Tam ekran"
    map[103221] = "Professor Euler’e kopyalanır ve bu cihazda kalır; böylece bağlantı olmadan oynatılır. Uzun bir ders biraz zaman alır."
    map[103222] = "Kayıt ekleniyor"
    map[103223] = "Bu kaydın zaman damgaları okunamadı. Olduğu gibi tutuluyor; hiçbir şeyin üzerine yazılmaz."
    map[103224] = "Bu kayıt artık kitaplığınızda değil."
    map[103225] = "Sonraki zaman damgası"
    map[103226] = "%1\$s · %2\$s"
    map[103227] = "Notunu açmak için soldan bir zaman damgası seçin."
    map[103228] = "Oynatılırken Zaman damgası ekle’ye dokunun: o an saklanır ve notu burada, tuval veya LaTeX kâğıdı olarak açılır."
    map[103229] = "Notuyla birlikte bir video veya ses kaydı dikey kalır: kayıt üstte, not altta; tam ekran videoyu yan çevirir. Ekranın, cihazı tuttuğunuz gibi dönmesi için kapatın."
    map[103230] = "Kayıtlar için ekranı döndür"
    map[103231] = "Duraklat"
    map[103232] = "Zaman damgası eklediğimde duraklat"
    map[103233] = "Oynat"
    map[103234] = "Kayıttaki konum"
    map[103235] = "Önceki zaman damgası"
    map[103236] = "Bu dosya farklı bir kayıt. Kitaplarım’da “%1\$s” adıyla bulunuyor."
    map[103237] = "Bu kaydı yeniden adlandır…"
    map[103238] = "Bu ad yalnızca kitaplığınızda kullanılır. Kaydın kendisi değişmez."
    map[103239] = "Oynatma hızı %1\$s"
    map[103240] = "Sil"
    map[103241] = "Notu, yani tuvali ve LaTeX kâğıdı da onunla birlikte silinir. Kayıt değişmez."
    map[103242] = "%1\$s anındaki zaman damgası silinsin mi?"
    map[103243] = "%1\$s için diğer işlemler"
    map[103244] = "Şu anki konuma taşı"
    map[103245] = "Yeniden adlandır"
    map[103246] = "Ad"
    map[103247] = "%1\$s anındaki zaman damgasını adlandırın"
    map[103248] = "%1\$s anındaki not"
    map[103249] = "Henüz zaman damgası yok. O anda bir not tutmak için oynatılırken Zaman damgası ekle’ye dokunun; buraya dokunmak o ana geri götürür."
    map[103250] = "Ekle"
    map[103251] = "Çalma listesine ekle…"
    map[103252] = "Çalma listesine ekle"
    map[103253] = "Sıraya ekle"
    map[103254] = "Sanatçı"
    map[103255] = "Geri"
    map[103256] = "Kapalı: müzik, Professor Euler ekrandayken çalar. Uygulamadan çıktığınızda veya ekran kapandığında duraklar ve geri döndüğünüzde devam eder. Açık: müzik ekran kapalıyken ve diğer uygulamalarda da çalmaya devam eder; kontrolleri bildirimde ve kilit ekranında bulunur."
    map[103257] = "Müziği arka planda çal"
    map[103258] = "S\u0131ray\u0131 temizle"
    map[103259] = "Oynat\u0131c\u0131y\u0131 kapat"
    map[103260] = "Olu\u015ftur"
    map[103261] = "Yeniden s\u0131ralamak i\u00e7in s\u00fcr\u00fckleyin"
    map[103262] = "Ba\u015fl\u0131\u011f\u0131 ve sanat\u00e7\u0131y\u0131 d\u00fczenle"
    map[103263] = "Bu cihazdan, Google Drive\u2019dan veya b\u00fct\u00fcn bir klas\u00f6rden \u015fark\u0131 i\u00e7e aktar\u0131n. \u015eark\u0131lar uygulamaya kopyalan\u0131r ve bu cihazda kal\u0131r; yaln\u0131zca Kay\u0131tlar\u0131 ve m\u00fczi\u011fi de senkronize et a\u00e7\u0131ksa Google Drive\u2019a gider. M\u00fczik siz okurken ve yazarken \u00e7almaya devam eder; di\u011fer uygulamalarda da kontrolleri bildirimde ve kilit ekran\u0131nda olacak \u015fekilde \u00e7almaya devam etmesi i\u00e7in Ayarlar > Okuma ve odak b\u00f6l\u00fcm\u00fcnde M\u00fczi\u011fi arka planda \u00e7al\u2019\u0131 a\u00e7\u0131n."
    map[103264] = "Hen\u00fcz m\u00fczik yok"
    map[103265] = "Bu dosya video i\u00e7eriyor. Bunun yerine Kitaplar\u0131m\u2019a kay\u0131t olarak ekleyin."
    map[103266] = "Bu dosya m\u00fczik olarak okunamad\u0131."
    map[103267] = "\u0130\u00e7e aktar\u0131lan klas\u00f6r"
    map[103268] = "\u0130\u00e7e aktar"
    map[103269] = "Dosya se\u00e7 ile bu cihazdan, Google Drive\u2019dan veya di\u011fer depolama alanlar\u0131n\u0131zdan \u015fark\u0131 se\u00e7ersiniz. T\u00fcm klas\u00f6r, bir klas\u00f6rdeki ve i\u00e7indeki klas\u00f6rlerdeki t\u00fcm \u015fark\u0131lar\u0131 al\u0131r. \u015eark\u0131lar uygulamaya kopyalan\u0131r ve bu cihazda kal\u0131r."
    map[103270] = "Bu \u015fark\u0131 eklenemedi."
    map[103271] = "Dosya se\u00e7"
    map[103272] = "T\u00fcm klas\u00f6r"
    map[103273] = "T\u00fcm klas\u00f6rden \u00e7alma listesi olu\u015ftur"
    map[103274] = "Hi\u00e7 \u015fark\u0131 bulunamad\u0131."
    map[103275] = "\u0130\u00e7e aktarma durduruldu."
    // With (3, 12) the result is "Şarkı 3 / 12".
    map[103276] = "\u015eark\u0131 %1\$d / %2\$d"
    map[103277] = "\u015eark\u0131lar ekleniyor"
    map[103278] = "Bu m\u00fczik kitapl\u0131\u011f\u0131 uygulaman\u0131n daha yeni bir s\u00fcr\u00fcm\u00fcyle kaydedilmi\u015f. A\u00e7mak i\u00e7in uygulamay\u0131 g\u00fcncelleyin."
    map[103279] = "M\u00fczik kitapl\u0131\u011f\u0131 okunamad\u0131. Hi\u00e7bir \u015fey de\u011fi\u015ftirilmedi; yeniden deneyin."
    map[103280] = "Yeni \u00e7alma listesi"
    map[103281] = "Sonraki \u015fark\u0131"
    map[103282] = "Aramayla e\u015fle\u015fen \u015fark\u0131 yok."
    map[103283] = "\u015eimdi \u00e7al\u0131n\u0131yor"
    map[103284] = "Duraklat"
    map[103285] = "\u00c7al"
    map[103286] = "\u00c7al: %1\$s"
    map[103287] = "S\u0131radaki olarak \u00e7al"
    map[103288] = "\u015eark\u0131 ekle"
    map[103289] = "\u00c7alma listesi %1\$d"
    map[103290] = "\u00c7alma listesini sil"
    map[103291] = "\u00c7alma listesi silinir; \u015fark\u0131lar\u0131 M\u00fczik\u2019te kal\u0131r."
    map[103292] = "\u201c%1\$s\u201d silinsin mi?"
    map[103293] = "Bu \u00e7alma listesi bo\u015f. \u015eark\u0131 ekle\u2019ye dokunarak ya da \u015eark\u0131lar\u2019da bir \u015fark\u0131n\u0131n men\u00fcs\u00fcnden \u015fark\u0131 ekleyin."
    map[103294] = "Bu \u00e7alma listesinde zaten t\u00fcm \u015fark\u0131lar var."
    map[103295] = "\u00c7alma listesi ad\u0131"
    map[103296] = "\u00c7alma listesini yeniden adland\u0131r"
    map[103297] = "\u00c7alma listeleri"
    map[103298] = "Hen\u00fcz \u00e7alma listesi yok. Yeni \u00e7alma listesi\u2019ne dokunarak bir tane olu\u015fturun ya da b\u00fct\u00fcn bir klas\u00f6r\u00fc \u00e7alma listesi olarak i\u00e7e aktar\u0131n."
    map[103299] = "Önceki şarkı"
    map[103300] = "Sırada hiçbir şey yok. Çalmak için bir şarkı veya çalma listesi seçin."
    map[103301] = "Müzik\u2019ten kaldır"
  }

    // Turkish strings for the resource ids 103302 to 103601.
    private fun addTurkishStrings(m: HashMap<Int, String>) {
        m[103302] = "Uygulamadaki kopya silinir ve şarkı tüm çalma listelerinden çıkarılır. Uygulama dışındaki orijinal dosyaya dokunulmaz."
        m[103303] = "Çalma listesinden kaldır"
        m[103304] = "Sıradan kaldır"
        m[103305] = "\u201C%1\$s\u201D kaldırılsın mı?"
        m[103306] = "Tümünü tekrarla"
        m[103307] = "Tekrarlama kapalı"
        m[103308] = "Tek şarkıyı tekrarla"
        m[103309] = "Kaydet"
        m[103310] = "Değişiklik kaydedilemedi, bu yüzden hiçbir şey değiştirilmedi."
        m[103311] = "Şarkılarda ve çalma listelerinde ara"
        m[103312] = "Karışık çal"
        m[103313] = "Karışık çalma kapalı"
        m[103314] = "Karışık çalma açık"
        m[103315] = "%1\$s için diğer işlemler"
        m[103316] = "Şarkılar"
        m[103317] = "Sırala"
        m[103318] = "Sanatçı"
        m[103319] = "Son eklenenler"
        m[103320] = "Başlık"
        m[103321] = "Durdur"
        m[103322] = "Başlık"
        m[103323] = "Sıradakiler"
        m[103324] = "Bağlam ekle"
        m[103325] = "Çerçeveyi ayarla"
        m[103326] = "Gezgini daralt"
        m[103327] = "Başka bir sayfada kısım ekle"
        m[103328] = "Bu kısmı sil"
        m[103329] = "Alıştırmanın tamamını sil"
        m[103330] = "Henüz hiçbir şey çerçevelenmedi. Bir alıştırma, soru veya yer imi işaretlemek için Çerçevele\u2019yi kullanın."
        m[103331] = "Henüz bu türden bir şey yok."
        m[103332] = "Burada tekrar edilecek bir şey yok: kontrol ettirdiğiniz her alıştırma çözüldü."
        m[103333] = "Bu bölümde veya alt bölümlerinde alıştırma yok."
        m[103334] = "Gezgini genişlet"
        m[103335] = "Tümü %1\$d"
        m[103336] = "Yer imleri %1\$d"
        m[103337] = "Alıştırmalar %1\$d"
        m[103338] = "Sorular %1\$d"
        m[103339] = "Tekrar edilecek %1\$d"
        m[103340] = "Bağlamı var"
        m[103341] = "Yeni çerçeve"
        m[103342] = "Sayfa %1\$d"
        m[103343] = "%1\$d / %2\$d puan"
        m[103344] = "Gezgin"
        m[103345] = "İçindekiler"
        m[103346] = "Çerçeveler"
        m[103347] = "Her yeni tuval bu kâğıt boyutuyla başlar: kendi notunuz, bir PDF altındaki alıştırma veya çerçeve kâğıdı ve bir kaydın altındaki zaman damgası notu. Her kâğıt kendi boyutunu korur; Araçlar > Kâğıt boyutu tek bir kâğıdı değiştirir."
        // With ("120", "190") the result shows the screen width as 120 by 190 mm.
        m[103348] = "Bu ekranın genişliği \u00b7 %1\$s \u00d7 %2\$s mm"
        m[103349] = "Yeni kâğıtlar için kâğıt boyutu"
        m[103350] = "Bu not hakkında"
        // The \n\n pairs split the text into paragraphs. Each numeric size in it (5 mm, 200 mm, 10
        // mm) is fixed wording, not a placeholder.
        m[103351] = "Bir alıştırma kâğıdının tüm yazı araçlarına sahip, arkasında kitap olmayan serbest bir kâğıt; ödev için ya da yanınızdaki basılı bir kitapla çalışmak için.\n\nKâğıt gerçek boyuttadır ve yakınlaştırılamaz: 5 mm\u2019lik bir kare ekranda da basılı sayfada da 5 mm\u2019dir ve sayfa, kâğıdın her iki yanından 5 mm eksiğidir (yeni bir not, Ayarlar > Okuma ve odak bölümünde seçilen kâğıt boyutuyla başlar; siz başkasını seçene kadar ekranın yeterince geniş olduğu yerde A5, değilse ekran genişliğinde bir kâğıt, bilgisayarda A4\u2019tür; A4, B5, A5 ve kendi boyutunuz menüde ve Araçlar > Kâğıt boyutu altındadır). Ekranlar yoğunluklarını biraz yanlış bildirir; bu yüzden Gerçek boyutu kontrol et altında bir kez cetvelle kontrol edin.\n\nKâğıt, kâğıt boyutunun her iki yanından 5 mm eksiktir ve sınırsızca aşağı doğru devam eder; kesik çizgiler bir sayfanın bittiği yeri gösterir. Bir yazıcı dış kenardaki birkaç milimetreye basamaz; bu yüzden kâğıt her iki yanda 5 mm boşluk bırakır: A4\u2019te 200 mm genişliğindedir ve hiçbir şey asla kesilmez. Gerçek boyutu korumak için Sayfaya sığdır ile değil, Gerçek boyut (yüzde 100) ile yazdırın; bu durumda bir B5 veya A5 sayfa çevresinde beyaz boşlukla A4 üzerinde durur ve iki A5 sayfa bir A4 kâğıda sığar. Sayfadan dar bir ekranda sayfayı iki parmakla yana kaydırın. PDF olarak dışa aktar, alt bilgi için üstte ve altta 10 mm boş bırakılmış keskin, vektörel sayfalar oluşturur ve sayfalar mümkün olduğunca yazı satırlarının arasından bölünür.\n\nSonraki ekran, PDF\u2019in nereye kaydedileceğini seçmenizi sağlar: bu cihaz veya Google Drive gibi bir bulut sürücü."
        m[103352] = "Tuval notu"
        m[103353] = "Klavyeyle yazılan bir belge: LaTeX\u2019i alttaki bölmeye yazın ve üstte dizilmiş hâlini görün. Alıştırmaların LaTeX modudur (metin, formüller ve şekiller), tam bir LaTeX derleyicisi değildir.\n\nPDF olarak dışa aktar, yazdırma iletişim kutusunu açar. \u201CPDF olarak kaydet\u201Di seçin ve bulut sürücünüz dahil bir yer seçin. Metin gerçek metin olarak kalır ve formüller keskin kalır."
        m[103354] = "LaTeX notu"
        // Literal dollar pairs ($x^2$ and $$…$$) are stored as typed characters, so the help text
        // shows the same delimiters the note syntax uses.
        m[103355] = "Markdown ile yazılmış metin: başlık için #, **kalın**, *italik*, liste için -, tablolar, `kod` ve dolar işaretleri arasında formüller (\$x^2\$ veya kendi satırlarında \$\$\u2026\$\$). Not okunmak üzere açılır; Düzenle metni gösterir, geniş bir ekranda da siz yazarken sonucu yanında gösterir.\n\nBilgisayarınızdaki bir .md dosyasını İçe aktar ile ya da dosyayı Professor Euler ile açarak böyle bir nota dönüştürebilirsiniz; bu tür dosyalarla dolu bütün bir klasörü de. Uygulama kendi kopyasını tutar ve dosyanızı asla değiştirmez. Aynı dosyayı aynı klasöre yeniden içe aktardığınızda, notun metnini daha yeni olanla değiştirmeyi önerir. Bağlantılar metin olarak görünür ve internetten hiçbir şey yüklenmez; bu yüzden web\u2019deki veya dosyanın yanındaki resimler görünmez.\n\n.md olarak dışa aktar, metni bulut sürücünüz dahil seçtiğiniz yere bir Markdown dosyası olarak kaydeder. Daha fazla menüsündeki PDF olarak kaydet, dizilmiş metni yazdırma iletişim kutusu üzerinden yazdırır. Google Drive senkronizasyonu açıkken Markdown notları da kitaplarınız gibi diğer cihazlarınıza gider."
        m[103356] = "Markdown notu"
        m[103357] = "Hesaplamalar"
        m[103358] = "Tuval notu"
        m[103359] = "LaTeX notu"
        m[103360] = "Markdown notu"
        m[103361] = "%1\$s.pdf"
        m[103362] = "Sonraki ekran cihazınızın yazdırma iletişim kutusudur. Yazıcı olarak \u201CPDF olarak kaydet\u201Di seçin, ardından dosyanın kaydedileceği yeri seçin; örneğin bulut sürücünüz. PDF gerçek metni ve keskin formülleri korur."
        m[103363] = "Devam"
        m[103364] = "Önce LaTeX düzenleyicisine bir şey yazın."
        m[103365] = "PDF olarak kaydet"
        m[103366] = "Önizleme henüz hazır değil. Birazdan yeniden deneyin."
        m[103367] = "LaTeX notunu PDF olarak kaydetme, Android uygulamasında kullanılabilir."
        m[103368] = "PDF olarak dışa aktar"
        // "%%100" turns into a single sign only if formatted; the string has no placeholder.
        m[103369] = "Gerçek boyutta yazdırmak için yazdırma iletişim kutusunda Sayfaya sığdır\u2019ı değil, Gerçek boyut veya %%100\u2019ü seçin."
        m[103370] = "Tuval notu"
        m[103371] = "LaTeX notu"
        m[103372] = "Markdown notu"
        m[103373] = "Bu not artık kitaplığınızda değil."
        m[103374] = "Alt bilgide sayfa numaraları"
        m[103375] = "Özel boyut\u2026"
        // Two size texts, then "mm" and a trailing ellipsis.
        m[103376] = "Özel \u00b7 %1\$s \u00d7 %2\$s mm\u2026"
        m[103377] = "Sayfanın genişliğini ve yüksekliğini milimetre cinsinden belirleyin. Kâğıt, her yazıcının tamamını basabilmesi için sayfadan her iki yanda 5 mm daha dardır."
        m[103378] = "Yükseklik (mm)"
        // Four integer slots: the first two bound the width and the last two the height.
        m[103379] = "Genişlik %1\$d\u2013%2\$d mm, yükseklik %3\$d\u2013%4\$d mm."
        m[103380] = "Özel kâğıt boyutu"
        m[103381] = "Bu boyutu kullan"
        m[103382] = "Genişlik (mm)"
        m[103383] = "Kâğıt boyutu"
        m[103384] = "%1\$s \u00b7 %2\$d \u00d7 %3\$d mm"
        m[103385] = "5 mm\u2019lik bir kare ekranınızda 5 mm mi? Bir kez cetvel veya kredi kartıyla kontrol edin."
        m[103386] = "Boyutu kontrol et"
        m[103387] = "Gerçek boyutu kontrol et\u2026"
        m[103388] = "Bu notu yeniden adlandır\u2026"
        m[103389] = "Bu ad yalnızca kitaplığınızda kullanılır. Yazdığınız hiçbir şey değişmez."
        m[103390] = "Alıştırma %1\$s: kısımlar"
        m[103391] = "Sığdır"
        m[103392] = "PDF yakınlaştırmasını genişliğe sığacak şekilde sıfırla"
        m[103393] = "Kâğıda dön"
        m[103394] = "Alıştırmayı tam ekranda göster"
        m[103395] = "Alıştırma veya sayfa, tek tek"
        m[103396] = "%1\$s hakkında"
        m[103397] = "Yer imi"
        m[103398] = "Bağlam"
        m[103399] = "Alıştırma"
        m[103400] = "Bir yeri (bir tanım, bir teorem, bir örnek) kendi notlarınız için bir kâğıtla birlikte saklar. Asla kontrol edilmez."
        m[103401] = "Sayılardan uzakta basılmış yönerge veya soru. Seçili alıştırmaya aittir ve her kontrolle birlikte Euler\u2019e gider. Önce bir alıştırma seçin; bir kitabın alıştırmaları kendi bağlamlarıyla gelir."
        m[103402] = "Çözülecek bir şey. Kendi kâğıdını alır ve Euler çalışmanızı kontrol eder: geri bildirimle birlikte 0 ile 3 arası."
        m[103403] = "(a), (b), (c) içeren bir alıştırma. Tamamını çerçeveleyin; her kısım kendi kâğıdını ve kontrolünü alır: 1.1, 1.2, 1.3."
        m[103404] = "Euler\u2019e sormak istediğiniz bir şey. Euler çerçeveyi ve sayfasını görür."
        m[103405] = "Bir alıştırma veya kısımlarından birini seçin, ardından herhangi bir sayfadaki basılı çözümünün çevresine bir çerçeve çizin. Çözüm yalnızca o alıştırmaya veya kısma aittir. Başka bir yerde devam eden bir cevap için en fazla sekiz bölge ekleyin. Kontrol et onu başvuru olarak kullanır; Euler\u2019e sor onu asla almaz. Paketlerin sağladığı çözümler kilitlidir. Bölmeler arasındaki anahtar simgesi bir çözümü yalnızca bir uyarıdan sonra gösterir."
        m[103406] = "Çerçeveler hakkında daha fazla"
        m[103407] = "Kısımlar"
        m[103408] = "Soru"
        m[103409] = "Çözüm"
        m[103410] = "Yeni çerçeve"
        m[103411] = "Etkin"
        m[103412] = "Profil ekle"
        m[103413] = "Yeni profil boş başlar ve hemen kullanılır. Mevcut profiliniz olduğu gibi kalır."
        m[103414] = "Yeni profil"
        m[103415] = "Profil: %1\$s. Profil ayarlarını açar."
        m[103416] = "Avatar rengi"
        m[103417] = "Profil oluştur"
        m[103418] = "%1\$s profili oluşturuldu ve kullanımda."
        m[103419] = "Öğrenci 1"
        m[103420] = "Sil: %1\$s"
        m[103421] = "Bu işlem, profilin belgelerini, bunların üzerine yazdığınız veya çizdiğiniz her şeyi, kayıtlı kontrollerini ve sohbetlerini ve istatistiklerini bu cihazdan kalıcı olarak kaldırır."
        m[103422] = "Sil"
        m[103423] = "Diğer profillere dokunulmaz. Başka bir yere kaydettiğiniz yedek olduğu yerde kalır. Bu işlem geri alınamaz."
        m[103424] = "%1\$s profiline geçeceksiniz."
        m[103425] = "\u201C%1\$s\u201D profili silinsin mi?"
        m[103426] = "Profil değiştirilemedi."
        m[103427] = "Profil değiştirilemedi: %1\$s"
        m[103428] = "Son profil silinemez."
        m[103429] = "Profilin bir adı olmalı."
        m[103430] = "Kayıtlı profiller uygulamanın daha yeni bir sürümüyle yazılmış ve değiştirilmeden bırakıldı. Profilleri değiştirmek için uygulamayı güncelleyin."
        m[103431] = "Bu profil artık yok."
        m[103432] = "Profiller kaydedilemedi. Hiçbir şey değiştirilmedi."
        m[103433] = "Profiller kaydedilemedi: %1\$s Hiçbir şey değiştirilmedi."
        m[103434] = "Profil silindi ancak dosyalarından %1\$d tanesi kaldırılamadı. Burada yeniden deneyin; aksi hâlde uygulama bir sonraki açılışında kaldırılırlar."
        m[103435] = "Kayıtlı profiller okunamadı. Belgeleriniz ve çalışmalarınız değiştirilmeden bırakıldı."
        m[103436] = "En son çalışmanız henüz kaydedilemedi, bu yüzden profil değiştirilmedi. Biraz depolama alanı boşaltıp yeniden deneyin."
        m[103437] = "En son çalışmanız henüz kaydedilemedi, bu yüzden profil değiştirilmedi: %1\$s"
        m[103438] = "Her profil kendi belgelerini, çalışmalarını, kayıtlı kontrollerini ve istatistiklerini tutar; böylece bu cihazı paylaşan kişiler birbirlerinin materyallerini asla görmez. API anahtarları, yapay zekâ ayarları, maliyetler ve görünüm bu cihazda ortaktır. Professor Euler ile açtığınız veya Professor Euler\u2019e paylaştığınız bir PDF, kullanılan profile eklenir."
        m[103439] = "Ad"
        m[103440] = "Örneğin Ayşe"
        m[103441] = "Silinen bir profilin dosyalarının hepsi henüz kaldırılamadı. Şimdi kaldırmak için Yeniden dene\u2019ye dokunun; uygulama açıldığında da yeniden dener."
        m[103442] = "Yeniden adlandır: %1\$s"
        m[103443] = "Profili yeniden adlandır"
        m[103444] = "Kaydet"
        m[103445] = "Geçmek için bir profile dokunun; o profilin kitaplığına dönersiniz. Ayrıldığınız profildeki çalışmanız önce kaydedilir."
        m[103446] = "Profil: %1\$s"
        m[103447] = "Öğrenci profilleri"
        m[103448] = "Alanı yeniden işaretle"
        m[103449] = "Bir alan işaretle"
        m[103450] = "Sor"
        m[103451] = "Gemini veya ChatGPT gibi kendi yapay zekâ uygulamanız, işaretlediğiniz yeri ve sorunuzu iyi yanıt verecek biçimde hazırlanmış olarak alır. API anahtarı gerekmez. Yanıt yapay zekâ uygulamanızda kalır; kitaba hiçbir şey kaydedilmez."
        m[103452] = "Önce bir alıştırma seçin"
        m[103453] = "Kesit: %1\$s"
        m[103454] = "Sormak istediğiniz yerin çevresine bir çerçeve çizin."
        m[103455] = "Soruyu bitir"
        m[103456] = "Bu hazırlanamadı. Yeniden deneyin."
        m[103457] = "Gemini veya ChatGPT gibi kendi yapay zekâ uygulamanıza, kitaptaki herhangi bir şey hakkında bir soru: soru işaretine dokunun, bir alan işaretleyin, en çok beş tam sayfa seçin veya seçili alıştırmanın kesitini alın, ne öğrenmek istediğinizi seçin (bir açıklama, adımlar, yalnızca bir ipucu, benzer bir örnek, kendi çalışmanızın kontrolü veya kendi sorunuz) ve gönderin. API anahtarı gerekmez, yanıt yapay zekâ uygulamanızda kalır ve soruyu bitirdiğinizde çerçeve kaybolur: kitaba hiçbir şey kaydedilmez."
        m[103458] = "Bir şey ekleyin (isteğe bağlı)"
        m[103459] = "%1\$d. sayfadaki alan"
        m[103460] = "Sorunuz. Yapay zekâ uygulamanızda sormak için boş bırakın."
        // With (2, 5) the result is "Seçilen sayfalar: 2 / 5. ..."
        m[103461] = "Tam sayfalar"
        m[103462] = "Seçilen sayfalar: %1\$d / %2\$d. Eklemek veya çıkarmak için bir sayfaya dokunun."
        m[103463] = "Sayfalar: %1\$s"
        m[103464] = "Şimdi yapay zekâ uygulamanızda gönderin. Oraya yalnızca resimler ulaştıysa önce kopyalanan satırı (Professor Euler #\u2026) yapıştırın: ilk resimler sorunuzu içerir."
        m[103465] = "Önce bir alıştırma açın ve çalışmanızı kâğıdına yazın."
        m[103466] = "Yapay zekânıza sorun"
        m[103467] = "Ne öğrenmek istiyorsunuz?"
        m[103468] = "Kâğıdımı da gönder"
        m[103469] = "Kitabın çözümünü de gönder"
        m[103470] = "Önce bilmem gerekenler"
        m[103471] = "Çalışmamı kontrol et"
        m[103472] = "Benzer örnek"
        m[103473] = "Açıkla"
        m[103474] = "Yalnızca bir ipucu"
        // With (12, 200, 6) the result is "Sayfa 12 / 200, yüzde 6 okundu".
        m[103475] = "Arkasındaki fikir"
        m[103476] = "Kendi sorum"
        m[103477] = "Daha fazla alıştırma"
        m[103478] = "Adım adım"
        m[103479] = "Özet"
        m[103480] = "Beni sına"
        // With 20 the result is "Gizlenen sol kenar boşluğu: %20"; 103543 is the right-hand
        // counterpart.
        m[103481] = "Yaklaşım"
        m[103482] = "Genel ve soyut"
        m[103483] = "Örnekler ve resimler"
        m[103484] = "Derinlik"
        m[103485] = "Derinlemesine"
        m[103486] = "Kısa"
        m[103487] = "Dil"
        m[103488] = "Katı matematik"
        m[103489] = "Gündelik sözcükler"
        m[103490] = "Halka, önerilen ayarı gösterir."
        m[103491] = "Kendi ayarlarınız."
        m[103492] = "%1\$s ve \u201C%2\$s\u201D için önerilen."
        m[103493] = "Önerileni kullan"
        m[103494] = "Yanıt tarzı"
        m[103495] = "Ton"
        m[103496] = "Talepkâr"
        m[103497] = "Yumuşak"
        m[103498] = "Tümü"
        m[103499] = "İşaretleri temizle"
        m[103500] = "Bu sayfadaki işaretleriniz ve çizimleriniz kaldırılır. PDF\u2019in kendisi değişmez. Belge açık olduğu sürece bunu geri alabilirsiniz."
        m[103501] = "Sayfa %1\$d üzerindeki işaretleriniz temizlensin mi?"
        m[103502] = "Aramayı kapat"
        m[103503] = "İçindekiler"
        m[103504] = "Seçili işaretleri sil"
        m[103505] = "Bul"
        m[103506] = "Her şeyi göster"
        m[103507] = "Numara etiketleri, tıklanabilir simgeler ve çerçeve çizgileri."
        m[103508] = "Alıştırma, bağlam, çözüm, soru ve yer imi çerçevelerinin nasıl görüneceğini seçin. Basılı PDF metni ve işaretleriniz görünür kalır. Alıştırmalara gezginden ulaşmaya devam edebilirsiniz. Çerçeve oluştururken veya ayarlarken çerçeve denetimleri geçici olarak yeniden görünür. Bu seçim bu cihazdaki tüm kitaplar ve profiller için geçerlidir."
        m[103509] = "Çerçeveler dahil her şeyi gizle"
        m[103510] = "Tüm çerçeve çizgilerini, etiketleri ve tıklanabilir çerçeve simgelerini gizle."
        m[103511] = "Numaraları ve bağlantıları gizle"
        m[103512] = "Tıklanabilir çerçeve simgeleri olmadan yalnızca çerçeve çizgilerini göster."
        m[103513] = "Numaraları gizle"
        m[103514] = "Tıklanabilir simgeler ve çerçeve çizgileri kalsın."
        m[103515] = "Okuma sayfasındaki çerçeveler"
        m[103516] = "Git"
        m[103517] = "Sayfaya git"
        m[103518] = "Sayfa %1\$d bağlantısı"
        m[103519] = "Sayfa %1\$d yükleniyor\u2026"
        m[103520] = "Yakınlaştırma kilidi"
        // Three integers: match index, match count and page. With (2, 9, 41) the match is shown as
        // 2 of 9, on page 41.
        m[103521] = "Eşleşme %1\$d / %2\$d \u00b7 sayfa %3\$d"
        m[103522] = "Sonraki"
        m[103523] = "Eşleşme yok. Taranmış sayfalarda aranabilir metin bulunmaz."
        m[103524] = "Tarayıcıda aç"
        // The whole text is one percentage. With 150 the result is "%150".
        m[103525] = "Bu bağlantı açılsın mı?"
        m[103526] = "Sayfa %1\$d"
        m[103527] = "Sayfa %1\$d gösterilemedi."
        m[103528] = "Sayfa %1\$d üzerindeki işaretler okunamadı. Üzerlerine yazılmaması için düzenleme duraklatıldı."
        m[103529] = "Sayfa (1\u2013%1\$d)"
        m[103530] = "Açmak için parolasını girin. Parola saklanmaz."
        m[103531] = "Parola"
        m[103532] = "Bu PDF korumalı"
        m[103533] = "Parola doğru değil."
        m[103534] = "Önceki"
        m[103535] = "Sayfa %1\$d / %2\$d, yüzde %3\$d okundu"
        m[103536] = "/ %1\$d"
        m[103537] = "Okuyucunun sağ üst köşesinde küçük bir sayfa ve yüzde göstergesi. Bu seçim bu cihazdaki tüm kitaplar ve profiller için geçerlidir."
        m[103538] = "Okuma ilerlemesini göster"
        m[103539] = "Bu belgede ara"
        m[103540] = "Sayfanın ekranı daha çok doldurması için basılı sol ve sağ kenar boşluğunun bir kısmını gizleyin. Yalnızca görünüm kırpılır: PDF, çerçeveleriniz ve notlarınız sayfanın tamamını korur, bu yüzden çerçevelediğiniz hiçbir şey yer değiştirmez."
        m[103541] = "Gizlenen sol kenar boşluğu: %%%1\$d"
        m[103542] = "Sayfanın tamamını göster"
        m[103543] = "Gizlenen sağ kenar boşluğu: %%%1\$d"
        m[103544] = "Sayfa kenarlarını kırp"
        m[103545] = "Daha büyük yazı için telefonu yan çevirin"
        m[103546] = "Adsız"
        m[103547] = "Web bağlantısı"
        m[103548] = "Üst çubuktaki kitap simgesi okuma modunu açıp kapatır: yalnızca belge, tüm pencerede gösterilir ve soru sorduğunuzda yerini Euler\u2019in sohbeti alır. Okuma modunda odak, ayrıca üst çubuğu, gezgini ve sistem çubuklarını gizler; Odaktan çık veya Geri onları geri getirir. Her belge, en son okuma modunda okuyup okumadığınızı hatırlar."
        m[103549] = "Okuma modu ve odak"
        m[103550] = "Okundu işaretle \u00b7 %1\$s"
        m[103551] = "\u2713 Okundu \u00b7 %1\$s"
        m[103552] = "Okuma ilerlemesi"
        m[103553] = "Her bölümü okuduğunuzda işaretleyin. Aynı sayfayı paylaşan başlıklar ayrı kalır."
        m[103554] = "Okunan bölümler"
        m[103555] = "Kenar koruması ve gerçek boyut kontrolü, hangi profil kullanılırsa kullanılsın bu cihazın ayarlarıdır. Okuma modu her belge için, belgenin ait olduğu profilde hatırlanır."
        m[103556] = "Okuma ilerlemesi okunamıyor."
        m[103557] = "Kalibre et\u2026"
        m[103558] = "Ekrana bir kredi kartı tutun ve ikisi eşleşene kadar ayarlayın."
        m[103559] = "Kredi kartı \u00b7 85,60 \u00d7 53,98 mm"
        m[103560] = "Gerçek boyut hakkında"
        m[103561] = "Gerçek boyut (%1\$s) kâğıttaki boyuttur: bir PDF noktası 1/72 inçtir, yani 10 punto bir baskı satırı yaklaşık 3,5 mm yüksekliğindedir. Android ekranın ne kadar yoğun olduğunu bildirir ve bazı cihazlar bunu biraz yanlış bildirir; kart farkı gösterir. Bölmeden geniş bir parça yana kaydırılır. Yazı kâğıtlarının kareli deseni ve el yazısı aynı ölçeği kullanır; böylece 5 mm\u2019lik bir kare her ekranda 5 mm\u2019dir."
        m[103562] = "Sıfırla"
        m[103563] = "Ya da çubuğa bir cetvel tutun: 100 mm uzunluğundadır ve her 10 mm\u2019de bir çentik vardır. Cetvel daha uzun veya kısaysa ikisi eşleşene kadar ayarlayın."
        m[103564] = "100 mm"
        m[103565] = "Kaydet"
        m[103566] = "Kesit, alıştırmaları kâğıttaki boyutlarıyla gösterir (%%100) ve yazı kâğıtlarının kareli deseni de gerçek boyuttadır: 5 mm\u2019lik bir kare 5 mm\u2019dir. Bunu bir kredi kartıyla kontrol edin. Şu an: %1\$s"
        m[103567] = "Gerçek boyut"
        m[103568] = "Kesit"
        m[103569] = "Kesit görünümü: sayfanın tamamı yerine seçili alıştırmayı büyük göster"
        m[103570] = "Sayfanın bu kısmı gösterilemedi."
        m[103571] = "Bağlam:"
        m[103572] = "Soru:"
        m[103573] = "s. %1\$s"
        m[103574] = "%1\$s, sayfa %2\$d"
        m[103575] = "Sola kaydır"
        m[103576] = "Sağa kaydır"
        m[103577] = "Ekrandan geniş: yana kaydırın"
        m[103578] = "Göster: %1\$s"
        m[103579] = "Sayfa"
        m[103580] = "Kesitin boyutu: %1\$s. Değiştirmek için dokunun."
        m[103581] = "Genişliğe sığdır"
        m[103582] = "Sığdır"
        m[103583] = "Gerçek boyut\u2026"
        m[103584] = "Kesit boyutu"
        m[103585] = "%%%1\$d"
        m[103586] = "Çalışma oturumunu kilitle"
        m[103587] = "Tam odak için \u22EE \u2192 Çalışma oturumunu kilitle\u2019yi seçin ve Android\u2019in uygulama sabitleme istemini izleyin. Kilidi aç normal gezinmeye döner; Kaydet ve çık kaydeder, kilidi açar ve kapatır. Sabitleme başlamazsa cihazınızın ayarlarında Uygulama sabitleme\u2019yi kontrol edin."
        m[103588] = "Çalışma oturumunu kilitle"
        m[103589] = "Çalışma oturumu kilidi"
        m[103590] = "Bu oturum cihaz yöneticisi tarafından denetleniyor. Değiştirmesini ondan isteyin."
        m[103591] = "Bu cihazda uygulama kilitleme, cihazın yöneticisi tarafından denetleniyor."
        m[103592] = "Önce cihazın kilidini açın."
        m[103593] = "Çalışma oturumunu kilitlemeden önce Professor Euler\u2019i tam ekran açın."
        m[103594] = "Android uygulama sabitlemeyi bırakmadı. Android\u2019in ekrandaki talimatlarıyla sabitlemeyi kaldırın, ardından yeniden deneyin."
        m[103595] = "Android uygulama sabitlemeyi başlatmadı. Cihazınızın ayarlarında Uygulama sabitleme\u2019yi kontrol edin."
        m[103596] = "Kaydet ve çık"
        m[103597] = "Çalışma oturumunun kilidini aç"
        m[103598] = "Hakkında"
        m[103599] = "Sürüm %1\$s"
        m[103600] = "Yapay zekâ hata yapabilir. Puan, görüntüdeki çalışma hakkında ikinci bir görüştür, kesin hüküm değildir; gerekçesini gözden geçirin."
        m[103601] = "Yapay zekâ ayarları"
    }

    /**
     * Long values are written as several literals joined with +. Each piece ends with a space
     * where the sentence goes on, so the joined text has no words run together.
     */
    private fun fillTurkishStrings(m: HashMap<Int, String>) {
        // With "Sağlayıcı" the result is "Sağlayıcı API anahtarı".
        m[103602] = "%1\$s API anahtarı"
        m[103603] = "Görünüm"
        m[103604] = "Uygula"
        m[103605] = "Ayarlar uygulanamadı. %1\$s"
        // This value comes from four literals joined with +; removing the trailing space of a
        // piece would glue two words together in the stored text.
        m[103606] = "Uygula, bağlantıyı kontrol eder ve seçiminizi " +
                "kaydeder. Seçilen modeli test etmez, çalışmanızdan hiçbir şey göndermez ve yapay " +
                "zekâ yanıtı üretmez. Kredi ve kullanım sınırlarını, yapay zekâyı kullandığınızda " +
                "sağlayıcı kontrol eder."
        m[103607] = "Modellere göz at"
        m[103608] = "Bağlantı kontrol ediliyor…"
        m[103609] = "Ayarları kapat"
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
        m[103626] = "Dosyalar: %1\$d / %2\$d"
        m[103627] = "Tamamlanıyor"
        m[103628] = "Son senkronizasyon: %1\$s"
        // With 3 the result is "Yaklaşık 3 dk kaldı"; 103744 covers less than a minute with fixed
        // text.
        m[103629] = "Yaklaşık %1\$d dk kaldı"
        m[103630] = "Drive beklenenden farklı baytlar döndürdü."
        m[103631] = "Drive’da daha yeni bir dosya eksik."
        m[103632] = "Önce Google Drive’da oturum açın."
        m[103633] = "Senkronizasyon kapalı."
        m[103634] = "Senkronize ediliyor, %1\$s tamamlandı"
        m[103635] = "Çalışmanızı güvende tutmanın yolu Google Drive’dır: " +
                "senkronizasyon açıkken bu profil Google hesabınızda ve oturum açtığınız her " +
                "cihazdadır; böylece bir cihaz kaybolsa veya bozulsa da hiçbir şey kaybolmaz."
        // Two integers: received, then sent. With (4, 2) the result is "Senkronize edildi. 4
        // alındı, 2 gönderildi."
        m[103636] = "Senkronize edildi. %1\$d alındı, %2\$d gönderildi."
        // %1$s is followed by a space and a second sentence. With "Senkronize edildi." the result
        // is "Senkronize edildi. Kayıtlar ve müzik Wi-Fi bekliyor."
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
        // %1$s names the service whose key is needed.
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
        // With 42 the result is "Çalışma süresi kaydedilen gün: 42".
        m[103685] = "Uygun fiyatlı önerilerde kalmanızı tavsiye ederiz. " +
                "Uygun fiyatlı seçeneklerin karşılamadığı bir ihtiyacı kanıtlanabilir biçimde " +
                "karşılamadıkça premium bir modele daha fazla ödemeyin."
        m[103686] = "Üç DeepSeek varsayılanının üçü de işaretlenmiş " +
                "bağlamı, alıştırma kesitini ve varsa verilen cevap anahtarını çalışmanızdan önce " +
                "gönderir. Bu, yeniden kontrol ettiğinizde sağlayıcının değişmeyen girdiyi yeniden " +
                "kullanmasına yardımcı olur. Önbellek isabetleri sağlayıcıya bağlıdır; kaydedilen " +
                "önbelleğe alınmış token’ları API maliyetleri altında görebilirsiniz. Her kontrol " +
                "yine de güncel çalışmanızı puanlar."
        // Four slots joined across two literals. With ("A", "B", 3, 5) the result is "A · B ·
        // okunan bölüm: 3 · çözülen alıştırma: 5".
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
        // Same shape as 103822, but the total and the peak are time texts (%s) rather than
        // integers.
        m[103695] = "Modelinizi seçin. Sağlayıcı fiyatları ve " +
                "erişilebilirlik farklılık gösterir."
        // Slots: date, time text, integer count, then one more text. With ("3 Mart", "1 sa", 4,
        // "A") the result is "3 Mart: 1 sa çalışma süresi · 4 çözüldü · A".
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
        // The total is the second argument, and the percentage uses "%%" before %3$d. With (8, 10,
        // 80) the result is "İlk kontrolde doğru: çözülen 10 alıştırmadan 8 (%80)".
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
        // With (4, 9) the result is "Toplam 9 içinden 4".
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
        m[103738] = "Yuva %1\$d"
        m[103739] = "Pano"
        m[103740] = "Kopyala, seçimi Son kopyalanan olarak saklar; bir " +
                "sonraki kopya onun yerini alır. Bir yuva, ona kaydettiğinizi siz burada boşaltana " +
                "kadar saklar. Yapıştırmak için Seç'i seçin, sayfada gideceği yere dokunun ve " +
                "neyi yapıştıracağınızı seçin; bu sayfada veya başka herhangi bir sayfa ya da " +
                "notta."
        m[103741] = "%1\$s · sayfa %2\$s"
        m[103742] = "%1\$s · sayfa %2\$s"
        m[103743] = "Kopyala"
        m[103744] = "Sil"
        m[103745] = "Çoğalt"
        m[103746] = "Parmakla çizime izin ver"
        m[103747] = "Yalnızca kalem açık: parmaklar kaydırır ve " +
                "yakınlaştırır ama yazmaz."
        // Four integers: last score over its maximum, then best score over its maximum. With (2,
        // 3, 3, 3) the result is "Son kontrol 2/3 · en iyi 3/3".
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
        // With 150 the result is "%150 · Genişliğe sığdır".
        m[103770] = "%%%1\$d · Genişliğe sığdır"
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
        m[103825] = "Son %1\$d gündeki günlük çalışma süresinin çubuk " +
                "grafiği. Toplam %2\$s. En çok %3\$s tarihinde: %4\$s."
        m[103826] = "Son %1\$d gündeki günlük çalışma süresi: hiçbir şey " +
                "kaydedilmedi."
        m[103827] = "%1\$s: %2\$s çalışma süresi · %3\$d çözüldü · %4\$s"
        m[103828] = "Henüz çerçevelenmiş alıştırma yok"
        m[103829] = "%2\$d alıştırmadan %1\$d tanesi çözüldü"
        m[103830] = "Bu belgenin çerçeveleri okunamadı."
        m[103831] = "Bu profilde henüz belge yok."
        m[103832] = "Belgeye göre"
        m[103833] = "%1\$d sa"
        m[103834] = "%1\$d sa %2\$d dk"
        m[103835] = "%1\$d dk"
        m[103836] = "<1 dk"
        m[103837] = "Henüz hiçbir şey kaydedilmedi. Çalışma " +
                "süresi, bir belge açıkken yazdığınız, kaydırdığınız veya dokunduğunuz sürece " +
                "sayılır; alıştırmalar Euler onları kontrol ettiğinde sayılır."
        m[103838] = "İstatistikler okunamadı."
        m[103839] = "İstatistikler okunamadı: %1\$s"
        m[103840] = "Belgeleriniz, çalışmalarınız ve kontrolleriniz " +
                "değiştirilmedi."
        m[103841] = "İlk kontrolde doğru: çözülen %2\$d " +
                "alıştırmadan %1\$d (%%%3\$d)"
        m[103842] = "%1\$s · %2\$s · %3\$d/%4\$d alıştırma çözüldü · %5\$s"
        m[103843] = "Her kitap mevcut klasöründe bir kez sayılır. Alt " +
                "klasörler ayrı listelenir. Boş klasörlerin çalışma toplamı yoktur."
        m[103844] = "Klasöre göre"
        m[103845] = "Kontrol edilen her alıştırmanın son " +
                "kontrolünün nasıl sonuçlandığı. Bir alıştırmayı yeniden kontrol ettiğinizde " +
                "yeni sonuç eskisinin yerine geçer."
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
        m[103859] = "%1\$s · %2\$s uzunluğunda"
        m[103860] = "Henüz çözülmemiş alıştırma: %1\$d"
        m[103861] = "Kaldırılan belgeler"
        m[103862] = "Yapılan kontrol"
        m[103863] = "Çözülen alıştırma"
        m[103864] = "Çalışma süresi"
        m[103865] = "Toplam %2\$d içinden %1\$d"
        m[103866] = "Çalışma süresi %1\$s tarihinden beri " +
                "kaydediliyor; daha önceki süre bilinmiyor."
        m[103867] = "Henüz çalışma süresi kaydedilmedi."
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
        m[103881] = "Geçen hafta aynı güne kadar: %1\$s"
        m[103882] = "Geçen hafta aynı güne kadar: %1\$d"
        m[103883] = "İşaretle"
        m[103884] = "İşaretlemeyi bitir"
        m[103885] = "Kitaplığa dön"
        m[103886] = "PDF’e dön"
        m[103887] = "Bu belge artık kitaplığınızda değil."
        m[103888] = "Bu belgenin dosyası eksik. Okumak için yeniden içe aktarın."
        m[103889] = "Odak modu: yalnızca sayfa"
        m[103890] = "Odaktan çık"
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

    /**
     * The last strings block, ids 103902 to 103929; the highest id in the strings table is 103929.
     */
    private fun fillStrings(m: HashMap<Int, String>) {
        m[103902] = "Durdur"
        m[103903] = "Google Drive ile senkronize ediliyor"
        m[103904] = "Bildirimler kapalı: uzun bir senkronizasyon, ilerlemesini uygulama dışında göstermeden sürer."
        m[103905] = "Aç"
        m[103906] = "Kısım ekle"
        m[103907] = "Taşımak için bir çizgiyi sürükleyin · kısım eklemek için içine veya + simgesine dokunun · kaldırmak için − simgesine dokunun"
        m[103908] = "Son kısmı kaldır"
        m[103909] = "Tanıtımı yeniden göster"
        // Two slots: a library name and the label of the button that downloads more.
        m[103910] = "%1\$s klasöründen birini açın, %2\$s ile daha fazlasını indirin ya da kendi PDF’lerinizi, ders kayıtlarınızı ve notlarınızı ekleyin."
        m[103911] = "1. Bir kitap açın"
        // Three slots that fill in on-screen names: the check button, then a settings screen and
        // its section, joined by an arrow.
        m[103912] = "%1\$s sayfanızı ve alıştırmayı seçtiğiniz yapay zekâ sağlayıcısına gönderir; Euler 0 ile 3 arasında puan verir ve cevabı söylemeden ilerlemenize yardım eder. Sağlayıcıyı ve anahtarını %2\$s → %3\$s bölümünden ayarlayın."
        m[103913] = "3. Kontrol ettirin"
        m[103914] = "Kitapta bir alıştırmaya dokunarak üzerinde çalışın: sayfadan kesilmiş olarak üstte durur, altında da sayfanız. Çözümünüzü oraya kalemle ya da parmağınızla yazın."
        m[103915] = "2. Bir alıştırma üzerinde çalışın"
        m[103916] = "İleri"
        // With (2, 3) the result is "Adım 2 / 3".
        m[103917] = "Adım %1\$d / %2\$d"
        m[103918] = "Atla"
        m[103919] = "Başlayalım"
        m[103920] = "Ders kitaplarınız, el yazınız ve sabırlı bir öğretmen tek bir uygulamada. İlk kontrol edilen alıştırmanıza üç adım."
        m[103921] = "Professor Euler’e hoş geldiniz"
        m[103922] = "Otomatik"
        m[103923] = "Telefonda telefon sayfaları, tablette tablet sayfaları"
        m[103924] = "Müfredatın çalışma kitapları tablet sayfalarıyla ve telefon için dar sayfalarla gelir; alıştırmalar aynıdır. Elinizdeki bir çalışma kitabı diğer sayfaları ders sayfasında alır ve çalışmalarınız da onunla gelir."
        m[103925] = "Telefon sayfaları"
        m[103926] = "Telefon ekranına sığan, büyük yazılı dar sayfalar"
        m[103927] = "Tablet sayfaları"
        m[103928] = "Letter boyutunda sayfalar, çalışma kitabının basıldığı gibi"
        m[103929] = "Müfredat çalışma kitabı sayfaları"
    }

    // Plural forms by string id, built on first access.
    val plurals: Map<Int, Map<String, String>> by lazy {
        // `also` runs the filler on the new map and then returns that same map, so the lazy value
        // is the filled instance. The capacity 132 rounds up to 256 buckets with a resize
        // threshold of 192, above the 66 entries written.
        HashMap<Int, Map<String, String>>(132).also { addPluralStrings(it) }
    }

    /**
     * Each id maps to a small map from plural category name to pattern. Turkish uses only the CLDR
     * categories "one" and "other", so every entry supplies exactly those two keys. In most
     * entries both forms are identical.
     */
    private fun addPluralStrings(m: HashMap<Int, Map<String, String>>) {
        // %1$d and plain %d both print the first argument when a pattern takes only one. Plain %d
        // takes the next argument in order, so the forms differ only in patterns with several
        // slots.
        m.put(200000, mapOf(
            "one" to "%1\$d belge geri yüklendi.",
            "other" to "%1\$d belge geri yüklendi.",
        ))
        m.put(200001, mapOf(
            "one" to "%1\$d belge, çalışmalarıyla birlikte geri yüklendi.",
            "other" to "%1\$d belge, çalışmalarıyla birlikte geri yüklendi.",
        ))
        m.put(200002, mapOf(
            "one" to "Yedek kaydedildi: %1\$d belge ve tüm çalışmalarınız (%2\$s). Güvenli bir yerde saklayın.",
            "other" to "Yedek kaydedildi: %1\$d belge ve tüm çalışmalarınız (%2\$s). Güvenli bir yerde saklayın.",
        ))
        m.put(200003, mapOf(
            "one" to "Kitaplığınızda zaten bulunan %1\$d belge değiştirilmeden bırakıldı.",
            "other" to "Kitaplığınızda zaten bulunan %1\$d belge değiştirilmeden bırakıldı.",
        ))
        m.put(200004, mapOf(
            "one" to "İçindekiler: %d giriş",
            "other" to "İçindekiler: %d giriş",
        ))
        // Uses unindexed %d; with 12 it prints "Kitabın 12 alıştırması, basıldığı gibi numaralı"
        // in either category.
        m.put(200005, mapOf(
            "one" to "Kitabın %d alıştırması, basıldığı gibi numaralı",
            "other" to "Kitabın %d alıştırması, basıldığı gibi numaralı",
        ))
        m.put(200006, mapOf(
            "one" to "%d yer imi",
            "other" to "%d yer imi",
        ))
        m.put(200007, mapOf(
            "one" to "%d alıştırma için bağlam",
            "other" to "%d alıştırma için bağlam",
        ))
        m.put(200008, mapOf(
            "one" to "%d alıştırma",
            "other" to "%d alıştırma",
        ))
        m.put(200009, mapOf(
            "one" to "%d soru",
            "other" to "%d soru",
        ))
        m.put(200010, mapOf(
            "one" to "%d alıştırma için cevap anahtarı, yalnızca kontrol için kullanılır",
            "other" to "%d alıştırma için cevap anahtarı, yalnızca kontrol için kullanılır",
        ))
        m.put(200011, mapOf(
            "one" to "%d atlandı: zaten çerçevelenmiş",
            "other" to "%d atlandı: zaten çerçevelenmiş",
        ))
        m.put(200012, mapOf(
            "one" to "%1\$d hücre",
            "other" to "%1\$d hücre",
        ))
        m.put(200013, mapOf(
            "one" to "%1\$d sütun",
            "other" to "%1\$d sütun",
        ))
        m.put(200014, mapOf(
            "one" to "%1\$d sütun",
            "other" to "%1\$d sütun",
        ))
        m.put(200015, mapOf(
            "one" to "%1\$d satır",
            "other" to "%1\$d satır",
        ))
        m.put(200016, mapOf(
            "one" to "%1\$d satır",
            "other" to "%1\$d satır",
        ))
        m.put(200017, mapOf(
            "one" to "%d matematik nesnesi",
            "other" to "%d matematik nesnesi",
        ))
        m.put(200018, mapOf(
            "one" to "%d el yazısı çizgisi",
            "other" to "%d el yazısı çizgisi",
        ))
        m.put(200019, mapOf(
            "one" to "%1\$d birim",
            "other" to "%1\$d birim",
        ))
        m.put(200020, mapOf(
            "one" to "%d yer imi",
            "other" to "%d yer imi",
        ))
        m.put(200021, mapOf(
            "one" to "%d alıştırma",
            "other" to "%d alıştırma",
        ))
        m.put(200022, mapOf(
            "one" to "%d soru",
            "other" to "%d soru",
        ))
        m.put(200023, mapOf(
            "one" to "%1\$d / %2\$d alıştırma çözüldü",
            "other" to "%1\$d / %2\$d alıştırma çözüldü",
        ))
        m.put(200024, mapOf(
            "one" to "Tüm sağlayıcılar: bugün %1\$d istek",
            "other" to "Tüm sağlayıcılar: bugün %1\$d istek",
        ))
        m.put(200025, mapOf(
            "one" to "%d alıştırmanın kayıtlı kontrolleri okunamadı.",
            "other" to "%d alıştırmanın kayıtlı kontrolleri okunamadı.",
        ))
        m.put(200026, mapOf(
            "one" to "%d ses kaydı",
            "other" to "%d ses kaydı",
        ))
        m.put(200027, mapOf(
            "one" to "%d paket",
            "other" to "%d paket",
        ))
        m.put(200028, mapOf(
            "one" to "%d not",
            "other" to "%d not",
        ))
        m.put(200029, mapOf(
            "one" to "%d PDF",
            "other" to "%d PDF",
        ))
        m.put(200030, mapOf(
            "one" to "%d kayıt",
            "other" to "%d kayıt",
        ))
        m.put(200031, mapOf(
            "one" to "%d klasör",
            "other" to "%d klasör",
        ))
        m.put(200032, mapOf(
            "one" to "%1\$d belge için senkronizasyon kapatıldı.",
            "other" to "%1\$d belge için senkronizasyon kapatıldı.",
        ))
        m.put(200033, mapOf(
            "one" to "%1\$d belge için senkronizasyon açıldı.",
            "other" to "%1\$d belge için senkronizasyon açıldı.",
        ))
        m.put(200034, mapOf(
            "one" to "%d video",
            "other" to "%d video",
        ))
        m.put(200035, mapOf(
            "one" to "%d dosya zaten kitaplığınızdaydı ve atlandı.",
            "other" to "%d dosya zaten kitaplığınızdaydı ve atlandı.",
        ))
        m.put(200036, mapOf(
            "one" to "%d dosya içe aktarılamadı:",
            "other" to "%d dosya içe aktarılamadı:",
        ))
        // Two integer slots: file count and depth limit. With (3, 7) the result is "3 dosya 7
        // klasör düzeyinden daha derinde; yer olan en derin klasöre konur."
        m.put(200037, mapOf(
            "one" to "%1\$d dosya %2\$d klasör düzeyinden daha derinde; yer olan en derin klasöre konur.",
            "other" to "%1\$d dosya %2\$d klasör düzeyinden daha derinde; yer olan en derin klasöre konur.",
        ))
        m.put(200038, mapOf(
            "one" to "%d dosya içe aktarıldı",
            "other" to "%d dosya içe aktarıldı",
        ))
        m.put(200039, mapOf(
            "one" to "Durdurduğunuz için %d dosya içe aktarılmadı.",
            "other" to "Durdurduğunuz için %d dosya içe aktarılmadı.",
        ))
        // One of the few entries whose forms differ: "one" says "a book" and "other" says "books".
        // With 1 the "one" text is chosen, with 4 the "other" text.
        m.put(200040, mapOf(
            "one" to "%d dosya, kitaplığınızda zaten bulunan bir kitabın yerini aldı.",
            "other" to "%d dosya, kitaplığınızda zaten bulunan kitapların yerini aldı.",
        ))
        m.put(200041, mapOf(
            "one" to "Kitaplığınızdaki mevcut %d belge yerinde güncellendi.",
            "other" to "Kitaplığınızdaki mevcut %d belge yerinde güncellendi.",
        ))
        m.put(200042, mapOf(
            "one" to "%d kitap geri getirildi",
            "other" to "%d kitap geri getirildi",
        ))
        m.put(200043, mapOf(
            "one" to "%1\$d sayfa",
            "other" to "%1\$d sayfa",
        ))
        m.put(200044, mapOf(
            "one" to "%d zaman damgası",
            "other" to "%d zaman damgası",
        ))
        m.put(200045, mapOf(
            "one" to "%d şarkı eklendi.",
            "other" to "%d şarkı eklendi.",
        ))
        m.put(200046, mapOf(
            "one" to "%d şarkı zaten Müzik’teydi.",
            "other" to "%d şarkı zaten Müzik’teydi.",
        ))
        m.put(200047, mapOf(
            "one" to "%d şarkı eklenemedi",
            "other" to "%d şarkı eklenemedi",
        ))
        m.put(200048, mapOf(
            "one" to "%d çalma listesi",
            "other" to "%d çalma listesi",
        ))
        m.put(200049, mapOf(
            "one" to "%d şarkı",
            "other" to "%d şarkı",
        ))
        m.put(200050, mapOf(
            "one" to "%d kısım",
            "other" to "%d kısım",
        ))
        m.put(200051, mapOf(
            "one" to "%1\$d sayfa dışa aktarıldı. PDF’i kaydettiğiniz yerde bulabilirsiniz.",
            "other" to "%1\$d sayfa dışa aktarıldı. PDF’i kaydettiğiniz yerde bulabilirsiniz.",
        ))
        // The forms differ in the possessive: "onun" in the singular, "bunların" in the plural.
        m.put(200052, mapOf(
            "one" to "Bu işlem, profilin %1\$d belgesini, onun üzerine yazdığınız veya çizdiğiniz her şeyi, kayıtlı kontrollerini ve sohbetlerini ve istatistiklerini bu cihazdan kalıcı olarak kaldırır.",
            "other" to "Bu işlem, profilin %1\$d belgesini, bunların üzerine yazdığınız veya çizdiğiniz her şeyi, kayıtlı kontrollerini ve sohbetlerini ve istatistiklerini bu cihazdan kalıcı olarak kaldırır.",
        ))
        m.put(200053, mapOf(
            "one" to "%1\$d belge",
            "other" to "%1\$d belge",
        ))
        m.put(200054, mapOf(
            "one" to "%1\$d alıştırma çözüldü",
            "other" to "%1\$d alıştırma çözüldü",
        ))
        m.put(200055, mapOf(
            "one" to "%1\$d eşleşme",
            "other" to "%1\$d eşleşme",
        ))
        m.put(200056, mapOf(
            "one" to "Aranıyor… %1\$d bulundu",
            "other" to "Aranıyor… %1\$d bulundu",
        ))
        // The "one" form has no placeholder, so a count of 1 yields "Kısmı ekle" and the formatter
        // ignores the extra argument. A count of 3 selects "other" and yields "3 kısım ekle".
        m.put(200057, mapOf(
            "one" to "Kısmı ekle",
            "other" to "%d kısım ekle",
        ))
        // As with 200057, "one" drops the number: 1 gives "Alıştırmayı oluştur", and 4 gives "4
        // kısımla oluştur".
        m.put(200058, mapOf(
            "one" to "Alıştırmayı oluştur",
            "other" to "%d kısımla oluştur",
        ))
        m.put(200059, mapOf(
            "one" to "%d kitap",
            "other" to "%d kitap",
        ))
        m.put(200060, mapOf(
            "one" to "%1\$d kontrol",
            "other" to "%1\$d kontrol",
        ))
        m.put(200061, mapOf(
            "one" to "%d kayıtlı kontrol",
            "other" to "%d kayıtlı kontrol",
        ))
        m.put(200062, mapOf(
            "one" to "%d gün",
            "other" to "%d gün",
        ))
        m.put(200063, mapOf(
            "one" to "%d kaynak PDF sayfası",
            "other" to "%d kaynak PDF sayfası",
        ))
        // "other" adds "bunlar" before the verb. With 1 the "one" form is used and with 5 the
        // "other" form.
        m.put(200064, mapOf(
            "one" to "%d alıştırmanın kayıtlı kontrolleri okunamadı; çözülmemiş sayılır.",
            "other" to "%d alıştırmanın kayıtlı kontrolleri okunamadı; bunlar çözülmemiş sayılır.",
        ))
        // The last plural entry, 200065. Both forms are the same long sentence, so the category
        // only matters to whatever picks between them.
        m.put(200065, mapOf(
            "one" to "%d çözülmüş alıştırma, kontroller tarihleriyle kaydedilmeden önce kontrol edildi. Toplamlarda sayılır ama hiçbir günde sayılmaz.",
            "other" to "%d çözülmüş alıştırma, kontroller tarihleriyle kaydedilmeden önce kontrol edildi. Toplamlarda sayılır ama hiçbir günde sayılmaz.",
        ))
    }

    /**
     * Uses a HashMap with default capacity, which is enough for the single entry a0 writes.
     */
    val arrays: Map<Int, Array<String>> by lazy {
        val map = HashMap<Int, Array<String>>()
        // a0 is the only filler for arrays, so this table holds exactly the one id it writes.
        a0(map)
        map
    }

    /**
     * Writes id 300000 as an array of eight colour names.
     */
    private fun a0(m: HashMap<Int, Array<String>>) {
        // arrayOf keeps the given order: index 0 holds the first name and index 7 the last, so
        // callers index by position. The trailing end-of-line notes are source comments and do not
        // reach the stored array.
        m.put(300000, arrayOf(
            "Çivit",         // Indigo
            "Yeşil",         // Green
            "Kehribar",         // Amber
            "Pembe",         // Pink
            "Mor",         // Purple
            "Camgöbeği",         // Cyan
            "Kırmızı",         // Red
            "Mavi"         // Blue
        ))
    }
}
