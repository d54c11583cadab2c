package com.belbetix.mathcanvas.desktop

// Turkish plural-form strings and the colour-name array, keyed by resource id.
object Resources_tr {
    /**
     * Fills plural strings keyed by resource id. Each entry has only "one" and "other", the two
     * CLDR plural categories for Turkish. A Turkish noun stays singular after a number, so most
     * pairs share the same text.
     */
    private fun p0(m: HashMap<Int, Map<String, String>>) {
        m.put(200000, mapOf(
            "one" to "%1\$d belge geri yüklendi.",
            "other" to "%1\$d belge geri yüklendi.",
        ))
        m.put(200001, mapOf(
            "one" to "%1\$d belge, çalışmalarıyla birlikte geri yüklendi.",
            "other" to "%1\$d belge, çalışmalarıyla birlikte geri yüklendi.",
        ))
        // %1\$d takes the document count and %2\$s a string argument. Callers must pass an int
        // first, then a string. The backslash keeps Kotlin from reading "$d" as a template, so the
        // formatter receives "%1$d".
        m.put(200002, mapOf(
            "one" to "Yedek kaydedildi: %1\$d belge ve tüm çalışmalarınız (%2\$s). Güvenli bir yerde saklayın.",
            "other" to "Yedek kaydedildi: %1\$d belge ve tüm çalışmalarınız (%2\$s). Güvenli bir yerde saklayın.",
        ))
        m.put(200003, mapOf(
            "one" to "Kitaplığınızda zaten bulunan %1\$d belge değiştirilmeden bırakıldı.",
            "other" to "Kitaplığınızda zaten bulunan %1\$d belge değiştirilmeden bırakıldı.",
        ))
        // This entry uses plain %d, while others use %1\$d. Both consume the first argument, so
        // either style formats the same with a single count.
        m.put(200004, mapOf(
            "one" to "İçindekiler: %d giriş",
            "other" to "İçindekiler: %d giriş",
        ))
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
        // 200013 and 200014 hold the same text under separate ids. Callers select by id, so
        // changing one does not change the other. Likewise 200015/200016, 200006/200020,
        // 200008/200021 and 200009/200022.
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
        // Two int arguments, solved count first and total second. For example, 3 and 10 give "3 /
        // 10 alıştırma çözüldü".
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
        // %1\$d is the file count and %2\$d the folder depth limit. Swapping them in a caller
        // would swap the numbers in the sentence.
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
        // The two forms differ here, "bir kitabın" against "kitapların", so edits must keep each
        // form's grammar and not copy one over the other.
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
        // The forms differ only in the pronoun, "onun" against "bunların", which agrees with the
        // document count.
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
        // The "one" text has no placeholder, while "other" has %d. A Java-style formatter ignores
        // extra arguments, so passing the count for both forms still works.
        m.put(200057, mapOf(
            "one" to "Kısmı ekle",
            "other" to "%d kısım ekle",
        ))
        // Same split as the entry above: the singular is a fixed label and only "other" uses %d.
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
        // The "other" form adds "bunlar", so the two texts are not interchangeable.
        m.put(200064, mapOf(
            "one" to "%d alıştırmanın kayıtlı kontrolleri okunamadı; çözülmemiş sayılır.",
            "other" to "%d alıştırmanın kayıtlı kontrolleri okunamadı; bunlar çözülmemiş sayılır.",
        ))
        m.put(200065, mapOf(
            "one" to "%d çözülmüş alıştırma, kontroller tarihleriyle kaydedilmeden önce kontrol edildi. Toplamlarda sayılır ama hiçbir günde sayılmaz.",
            "other" to "%d çözülmüş alıştırma, kontroller tarihleriyle kaydedilmeden önce kontrol edildi. Toplamlarda sayılır ama hiçbir günde sayılmaz.",
        ))
    }

    /**
     * Built on first access. Kotlin's default lazy mode is synchronized, so a0 runs once even with
     * concurrent first reads.
     */
    val arrays: Map<Int, Array<String>> by lazy {
        val map = HashMap<Int, Array<String>>()
        a0(map)
        map
    }

    /**
     * Fills the string arrays keyed by resource id.
     */
    private fun a0(m: HashMap<Int, Array<String>>) {
        // Colour names are read by position. Reordering, inserting or removing an entry changes
        // which colour each index names. The English glosses give the intended order.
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
