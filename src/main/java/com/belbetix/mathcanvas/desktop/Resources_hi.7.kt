package com.belbetix.mathcanvas.desktop

// This excerpt is one part of the Resources_hi object. It registers the Hindi plural
// quantity strings and the indexed string array of colour names, and exposes the
// lazily built array map.
object Resources_hi {
    /**
     * Built on first read and then reused. Kotlin's default lazy is synchronized, so concurrent
     * first reads still fill the map only once.
     */
    public val arrays: Map<Int, Array<String>> by lazy {
            HashMap<Int, Array<String>>().apply {
                addIndexedStringArray(this)
            }
        }

    /**
     * Array ids start at 300000 and plural ids at 200000, so the two id ranges stay apart. A
     * second put under an existing id silently replaces the earlier entry.
     */
    private fun addIndexedStringArray(indexed: HashMap<Int, Array<String>>) {
        // Entries are read by position, so order is part of the contract. Eight names give indexes
        // 0 to 7, with index 0 being "नील" and index 7 "नीला". Inserting or reordering a name
        // shifts every later index.
        indexed[300000] = arrayOf("नील", "हरा", "एम्बर", "गुलाबी", "बैंगनी", "फ़िरोज़ी", "लाल", "नीला")
    }

    /**
     * Each id maps the CLDR plural category names "one" and "other" to a format string. Under the
     * CLDR rules for Hindi, a count of 0 or 1 falls in "one". Many entries repeat the same text in
     * both forms, but both keys are still present, so either category finds a string.
     */
    private fun addPluralQuantityStrings(plurals: HashMap<Int, Map<String, String>>) {
        // Inside a Kotlin string, "$d" would start a string template. Writing ${'$'} yields a
        // literal dollar sign, so the text keeps the positional specifier "%1$d".
        plurals[200000] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़ रीस्टोर किया गया।",
            "other" to "%1${'$'}d दस्तावेज़ रीस्टोर किए गए।"
        )
        // The "one" form uses "उसके" and the "other" form "उनके", so the possessive follows the
        // count as well as the verb.
        plurals[200001] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़ उसके काम के साथ रीस्टोर किया गया।",
            "other" to "%1${'$'}d दस्तावेज़ उनके काम के साथ रीस्टोर किए गए।"
        )
        // This takes two arguments: a count as %1$d and a string as %2$s. Both forms are
        // identical, so only the arguments change the output.
        plurals[200002] = mapOf(
            "one" to "बैकअप सहेजा गया: %1${'$'}d दस्तावेज़ और आपका सारा काम (%2${'$'}s)। इसे किसी सुरक्षित जगह रखें।",
            "other" to "बैकअप सहेजा गया: %1${'$'}d दस्तावेज़ और आपका सारा काम (%2${'$'}s)। इसे किसी सुरक्षित जगह रखें।"
        )
        plurals[200003] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़ पहले से आपकी लाइब्रेरी में था, उसे नहीं बदला गया।",
            "other" to "%1${'$'}d दस्तावेज़ पहले से आपकी लाइब्रेरी में थे, उन्हें नहीं बदला गया।"
        )
        plurals[200004] = mapOf(
            "one" to "विषय-सूची: %d प्रविष्टि",
            "other" to "विषय-सूची: %d प्रविष्टियाँ"
        )
        plurals[200005] = mapOf(
            "one" to "किताब का %d अभ्यास, छपे क्रमांक के साथ",
            "other" to "किताब के %d अभ्यास, छपे क्रमांकों के साथ"
        )
        plurals[200006] = mapOf(
            "one" to "%d बुकमार्क",
            "other" to "%d बुकमार्क"
        )
        plurals[200007] = mapOf(
            "one" to "%d अभ्यास का संदर्भ",
            "other" to "%d अभ्यासों का संदर्भ"
        )
        plurals[200008] = mapOf(
            "one" to "%d अभ्यास",
            "other" to "%d अभ्यास"
        )
        plurals[200009] = mapOf(
            "one" to "%d प्रश्न",
            "other" to "%d प्रश्न"
        )
        plurals[200010] = mapOf(
            "one" to "%d अभ्यास की उत्तर कुंजी, केवल जाँच के लिए इस्तेमाल होती है",
            "other" to "%d अभ्यासों की उत्तर कुंजी, केवल जाँच के लिए इस्तेमाल होती है"
        )
        plurals[200011] = mapOf(
            "one" to "%d छोड़ा गया: पहले से फ़्रेम किया हुआ",
            "other" to "%d छोड़े गए: पहले से फ़्रेम किए हुए"
        )
        plurals[200012] = mapOf(
            "one" to "%1${'$'}d सेल",
            "other" to "%1${'$'}d सेल"
        )
        plurals[200013] = mapOf(
            "one" to "%1${'$'}d कॉलम",
            "other" to "%1${'$'}d कॉलम"
        )
        plurals[200014] = mapOf(
            "one" to "%1${'$'}d कॉलम",
            "other" to "%1${'$'}d कॉलम"
        )
        plurals[200015] = mapOf(
            "one" to "%1${'$'}d पंक्ति",
            "other" to "%1${'$'}d पंक्तियाँ"
        )
        plurals[200016] = mapOf(
            "one" to "%1${'$'}d पंक्ति",
            "other" to "%1${'$'}d पंक्तियाँ"
        )
        plurals[200017] = mapOf(
            "one" to "%d गणितीय ऑब्जेक्ट",
            "other" to "%d गणितीय ऑब्जेक्ट"
        )
        plurals[200018] = mapOf(
            "one" to "हाथ से बना %d स्ट्रोक",
            "other" to "हाथ से बने %d स्ट्रोक"
        )
        plurals[200019] = mapOf(
            "one" to "%1${'$'}d इकाई",
            "other" to "%1${'$'}d इकाइयाँ"
        )
        plurals[200020] = mapOf(
            "one" to "%d बुकमार्क",
            "other" to "%d बुकमार्क"
        )
        plurals[200021] = mapOf(
            "one" to "%d अभ्यास",
            "other" to "%d अभ्यास"
        )
        plurals[200022] = mapOf(
            "one" to "%d प्रश्न",
            "other" to "%d प्रश्न"
        )
        // The second argument is printed first. With arguments (3, 10) the text reads "10 में से 3
        // अभ्यास हल हुए", so callers pass the solved count before the total.
        plurals[200023] = mapOf(
            "one" to "%2${'$'}d में से %1${'$'}d अभ्यास हल हुआ",
            "other" to "%2${'$'}d में से %1${'$'}d अभ्यास हल हुए"
        )
        plurals[200024] = mapOf(
            "one" to "सभी प्रोवाइडर: आज %1${'$'}d अनुरोध",
            "other" to "सभी प्रोवाइडर: आज %1${'$'}d अनुरोध"
        )
        plurals[200025] = mapOf(
            "one" to "%d अभ्यास की सहेजी गई जाँचें पढ़ी नहीं जा सकीं।",
            "other" to "%d अभ्यासों की सहेजी गई जाँचें पढ़ी नहीं जा सकीं।"
        )
        plurals[200026] = mapOf(
            "one" to "%d ऑडियो रिकॉर्डिंग",
            "other" to "%d ऑडियो रिकॉर्डिंग"
        )
        plurals[200027] = mapOf(
            "one" to "%d बंडल",
            "other" to "%d बंडल"
        )
        plurals[200028] = mapOf(
            "one" to "%d नोट",
            "other" to "%d नोट"
        )
        plurals[200029] = mapOf(
            "one" to "%d PDF",
            "other" to "%d PDF"
        )
        plurals[200030] = mapOf(
            "one" to "%d रिकॉर्डिंग",
            "other" to "%d रिकॉर्डिंग"
        )
        plurals[200031] = mapOf(
            "one" to "%d फ़ोल्डर",
            "other" to "%d फ़ोल्डर"
        )
        plurals[200032] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़ के लिए सिंक बंद किया गया।",
            "other" to "%1${'$'}d दस्तावेज़ों के लिए सिंक बंद किया गया।"
        )
        plurals[200033] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़ के लिए सिंक चालू किया गया।",
            "other" to "%1${'$'}d दस्तावेज़ों के लिए सिंक चालू किया गया।"
        )
        plurals[200034] = mapOf(
            "one" to "%d वीडियो",
            "other" to "%d वीडियो"
        )
        plurals[200035] = mapOf(
            "one" to "%d फ़ाइल पहले से आपकी लाइब्रेरी में थी, इसलिए छोड़ दी गई।",
            "other" to "%d फ़ाइलें पहले से आपकी लाइब्रेरी में थीं, इसलिए छोड़ दी गईं।"
        )
        plurals[200036] = mapOf(
            "one" to "%d फ़ाइल इंपोर्ट नहीं हो सकी:",
            "other" to "%d फ़ाइलें इंपोर्ट नहीं हो सकीं:"
        )
        // Both arguments are integers. The first is the number of files and the second the number
        // of folder levels, and the second one appears later in the sentence.
        plurals[200037] = mapOf(
            "one" to "%1${'$'}d फ़ाइल फ़ोल्डरों के %2${'$'}d स्तरों से भी ज़्यादा गहराई में है; उसे सबसे गहरे ऐसे फ़ोल्डर में रखा जाता है जिसमें जगह हो।",
            "other" to "%1${'$'}d फ़ाइलें फ़ोल्डरों के %2${'$'}d स्तरों से भी ज़्यादा गहराई में हैं; उन्हें सबसे गहरे ऐसे फ़ोल्डर में रखा जाता है जिसमें जगह हो।"
        )
        plurals[200038] = mapOf(
            "one" to "%d फ़ाइल इंपोर्ट हुई",
            "other" to "%d फ़ाइलें इंपोर्ट हुईं"
        )
        plurals[200039] = mapOf(
            "one" to "आपने रोक दिया, इसलिए %d फ़ाइल इंपोर्ट नहीं हुई।",
            "other" to "आपने रोक दिया, इसलिए %d फ़ाइलें इंपोर्ट नहीं हुईं।"
        )
        plurals[200040] = mapOf(
            "one" to "%d फ़ाइल ने लाइब्रेरी में पहले से मौजूद एक किताब की जगह ली।",
            "other" to "%d फ़ाइलों ने लाइब्रेरी में पहले से मौजूद किताबों की जगह ली।"
        )
        plurals[200041] = mapOf(
            "one" to "आपकी लाइब्रेरी में पहले से मौजूद %d दस्तावेज़ को वहीं अपडेट किया गया।",
            "other" to "आपकी लाइब्रेरी में पहले से मौजूद %d दस्तावेज़ों को वहीं अपडेट किया गया।"
        )
        plurals[200042] = mapOf(
            "one" to "%d किताब वापस लाई गई",
            "other" to "%d किताबें वापस लाई गईं"
        )
        plurals[200043] = mapOf(
            "one" to "%1${'$'}d पेज",
            "other" to "%1${'$'}d पेज"
        )
        plurals[200044] = mapOf(
            "one" to "%d टाइमस्टैम्प",
            "other" to "%d टाइमस्टैम्प"
        )
        plurals[200045] = mapOf(
            "one" to "%d गाना जोड़ा गया।",
            "other" to "%d गाने जोड़े गए।"
        )
        plurals[200046] = mapOf(
            "one" to "%d गाना पहले से “संगीत” में था।",
            "other" to "%d गाने पहले से “संगीत” में थे।"
        )
        plurals[200047] = mapOf(
            "one" to "%d गाना जोड़ा नहीं जा सका",
            "other" to "%d गाने जोड़े नहीं जा सके"
        )
        plurals[200048] = mapOf(
            "one" to "%d प्लेलिस्ट",
            "other" to "%d प्लेलिस्ट"
        )
        plurals[200049] = mapOf(
            "one" to "%d गाना",
            "other" to "%d गाने"
        )
        plurals[200050] = mapOf(
            "one" to "%d भाग",
            "other" to "%d भाग"
        )
        plurals[200051] = mapOf(
            "one" to "%1${'$'}d पेज एक्सपोर्ट हुआ। PDF वहीं मिलेगा जहाँ आपने उसे सहेजा था।",
            "other" to "%1${'$'}d पेज एक्सपोर्ट हुए। PDF वहीं मिलेगा जहाँ आपने उसे सहेजा था।"
        )
        plurals[200052] = mapOf(
            "one" to "यह इस डिवाइस से प्रोफ़ाइल का %1${'$'}d दस्तावेज़, उस पर आपका लिखा या बनाया सब कुछ, उसकी सहेजी गई जाँचें और बातचीत, और उसके आँकड़े हमेशा के लिए हटा देता है।",
            "other" to "यह इस डिवाइस से प्रोफ़ाइल के %1${'$'}d दस्तावेज़, उन पर आपका लिखा या बनाया सब कुछ, उसकी सहेजी गई जाँचें और बातचीत, और उसके आँकड़े हमेशा के लिए हटा देता है।"
        )
        plurals[200053] = mapOf(
            "one" to "%1${'$'}d दस्तावेज़",
            "other" to "%1${'$'}d दस्तावेज़"
        )
        plurals[200054] = mapOf(
            "one" to "%1${'$'}d अभ्यास हल हुआ",
            "other" to "%1${'$'}d अभ्यास हल हुए"
        )
        plurals[200055] = mapOf(
            "one" to "%1${'$'}d मिलान",
            "other" to "%1${'$'}d मिलान"
        )
        plurals[200056] = mapOf(
            "one" to "खोज जारी है… %1${'$'}d मिला",
            "other" to "खोज जारी है… %1${'$'}d मिले"
        )
        // The "one" form has no specifier, so the count is not printed for a single part. Java's
        // Formatter ignores surplus arguments, so passing the count anyway is harmless.
        plurals[200057] = mapOf(
            "one" to "भाग जोड़ें",
            "other" to "%d भाग जोड़ें"
        )
        // The "one" and "other" forms differ in wording, not only in number. A single part yields
        // "अभ्यास बनाएँ" with no count.
        plurals[200058] = mapOf(
            "one" to "अभ्यास बनाएँ",
            "other" to "%d भागों के साथ बनाएँ"
        )
        plurals[200059] = mapOf(
            "one" to "%d किताब",
            "other" to "%d किताबें"
        )
        plurals[200060] = mapOf(
            "one" to "%1${'$'}d जाँच",
            "other" to "%1${'$'}d जाँचें"
        )
        plurals[200061] = mapOf(
            "one" to "%d सहेजी गई जाँच",
            "other" to "%d सहेजी गई जाँचें"
        )
        plurals[200062] = mapOf(
            "one" to "%d दिन",
            "other" to "%d दिन"
        )
        plurals[200063] = mapOf(
            "one" to "मूल PDF का %d पेज",
            "other" to "मूल PDF के %d पेज"
        )
        plurals[200064] = mapOf(
            "one" to "%d अभ्यास की सहेजी गई जाँचें पढ़ी नहीं जा सकीं; उसे हल न हुआ माना जाता है।",
            "other" to "%d अभ्यासों की सहेजी गई जाँचें पढ़ी नहीं जा सकीं; उन्हें हल न हुआ माना जाता है।"
        )
        // This message is a full sentence in each form. The pronoun and verb agree with the count
        // ("यह … गिना जाता है" against "वे … गिने जाते हैं").
        plurals[200065] = mapOf(
            "one" to "%d हल किया गया अभ्यास तब जाँचा गया था जब जाँचें तारीख के साथ सहेजी नहीं जाती थीं। यह कुल योग में गिना जाता है, लेकिन किसी दिन में नहीं।",
            "other" to "%d हल किए गए अभ्यास तब जाँचे गए थे जब जाँचें तारीख के साथ सहेजी नहीं जाती थीं। वे कुल योग में गिने जाते हैं, लेकिन किसी दिन में नहीं।"
        )
    }
}
