package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Resources_tr {

    /**
     * Writes Turkish text into the caller's map, keyed by numeric string id. Writing an id that is
     * already present replaces the earlier text.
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
        // The backslash stops Kotlin from reading $ as a template, so %1$s stays a positional
        // format argument. Translations can then place the arguments in any order.
        m[103910] = "%1\$s klasöründen birini açın, %2\$s ile daha fazlasını indirin ya da kendi PDF’lerinizi, ders kayıtlarınızı ve notlarınızı ekleyin."
        m[103911] = "1. Bir kitap açın"
        m[103912] = "%1\$s sayfanızı ve alıştırmayı seçtiğiniz yapay zekâ sağlayıcısına gönderir; Euler 0 ile 3 arasında puan verir ve cevabı söylemeden ilerlemenize yardım eder. Sağlayıcıyı ve anahtarını %2\$s → %3\$s bölümünden ayarlayın."
        m[103913] = "3. Kontrol ettirin"
        m[103914] = "Kitapta bir alıştırmaya dokunarak üzerinde çalışın: sayfadan kesilmiş olarak üstte durur, altında da sayfanız. Çözümünüzü oraya kalemle ya da parmağınızla yazın."
        m[103915] = "2. Bir alıştırma üzerinde çalışın"
        m[103916] = "İleri"
        // Takes two integers, current step then total. For example, 2 and 3 give "Adım 2 / 3".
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
        // The lazy delegate runs this block only on first read. Later reads get the same map.
        HashMap<Int, Map<String, String>>(132).also { addPluralStrings(it) }
    }

}
