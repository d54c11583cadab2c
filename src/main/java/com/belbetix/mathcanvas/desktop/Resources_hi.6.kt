package com.belbetix.mathcanvas.desktop

object Resources_hi {
    /**
     * Writes into the caller's map, replacing any earlier entry with the same key.
     */
    private fun putHindiMessages2(m: HashMap<Int, String>) {
        m[103902] = "रोकें"
        m[103903] = "Google Drive के साथ सिंक हो रहा है"
        m[103904] = "सूचनाएँ बंद हैं: लंबा सिंक चलता रहता है, पर उसकी प्रगति ऐप के बाहर नहीं दिखती।"
        m[103905] = "चालू करें"
        m[103906] = "भाग जोड़ें"
        m[103907] = "रेखा खिसकाने के लिए उसे खींचें · भाग जोड़ने के लिए अंदर या + पर टैप करें · हटाने के लिए − पर टैप करें"
        m[103908] = "आखिरी भाग हटाएँ"
        m[103909] = "परिचय फिर से दिखाएँ"
        // The backslash keeps Kotlin from reading $s as a string template, so the positional %1$s
        // and %2$s reach the formatter intact and may be reordered to suit Hindi word order.
        m[103910] = "%1\$s फ़ोल्डर से कोई किताब खोलें, %2\$s से और डाउनलोड करें, या अपनी PDF, लेक्चर रिकॉर्डिंग और नोट्स जोड़ें।"
        m[103911] = "1. कोई किताब खोलें"
        m[103912] = "%1\$s आपकी शीट और अभ्यास को आपके चुने हुए AI प्रदाता को भेजता है, और Euler 0 से 3 तक अंक देता है और उत्तर बताए बिना आगे बढ़ने में मदद करता है। प्रदाता और उसकी कुंजी %2\$s → %3\$s में सेट करें।"
        m[103913] = "3. जाँच करवाएँ"
        m[103914] = "किताब में किसी अभ्यास पर टैप करें: वह पेज से कटकर ऊपर दिखता है और उसके नीचे आपकी शीट होती है। वहाँ पेन या उँगली से अपना हल लिखें।"
        m[103915] = "2. किसी अभ्यास पर काम करें"
        m[103916] = "आगे"
        m[103917] = "चरण %1\$d / %2\$d"
        m[103918] = "छोड़ें"
        m[103919] = "शुरू करें"
        m[103920] = "आपकी पाठ्यपुस्तकें, आपकी लिखावट और एक धैर्यवान ट्यूटर, एक ही ऐप में। पहले जाँचे गए अभ्यास तक तीन कदम।"
        m[103921] = "Professor Euler में आपका स्वागत है"
        m[103922] = "स्वचालित"
        m[103923] = "फ़ोन पर फ़ोन के पेज, टैबलेट पर टैबलेट के पेज"
        m[103924] = "पाठ्यक्रम की अभ्यास पुस्तिकाएँ टैबलेट के पेजों और फ़ोन के लिए संकरे पेजों के साथ आती हैं; अभ्यास वही रहते हैं। जो अभ्यास पुस्तिका आपके पास पहले से है, उसे उसके कोर्स पेज पर दूसरे पेज मिलते हैं, और आपका काम साथ आता है।"
        m[103925] = "फ़ोन के पेज"
        m[103926] = "बड़े अक्षरों वाले संकरे पेज जो फ़ोन की स्क्रीन पर फ़िट हों"
        m[103927] = "टैबलेट के पेज"
        m[103928] = "Letter आकार के पेज, जैसे अभ्यास पुस्तिका छपी है"
        m[103929] = "पाठ्यक्रम की अभ्यास पुस्तिकाओं के पेज"
    }

    /**
     * Built once, on first read of plurals; Kotlin's default lazy is synchronized, so concurrent
     * first reads share one map.
     */
    private val plurals_delegate = lazy {
        // 132 only sizes the table up front; the map still grows past it.
        val m = HashMap<Int, Map<String, String>>(132)
        addPluralQuantityStrings(m)
        return@lazy m
    }

    val plurals: Map<Int, Map<String, String>> by plurals_delegate
}
