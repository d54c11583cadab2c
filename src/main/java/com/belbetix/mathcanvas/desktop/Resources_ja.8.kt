package com.belbetix.mathcanvas.desktop

// Japanese resource tables.
object Resources_ja {
    // String arrays by array id
    val arrays: Map<Int, Array<String>> by lazy {
        // Built once on first access; Kotlin's default lazy is synchronized, so concurrent first
        // reads share one map.
        val map = HashMap<Int, Array<String>>()
        loadColorNames(map)
        map
    }

    // Plural forms by string id
    private fun loadOtherMessages(m: HashMap<Int, Map<String, String>>) {
        // Japanese has a single CLDR plural category, so each entry carries only the "other" form,
        // used for every count including 0 and 1.
        m[200000] = mapOf("other" to "%1\$d件のドキュメントを復元しました。")
        m[200001] = mapOf("other" to "%1\$d件のドキュメントを学習データとともに復元しました。")
        // %1$d takes the document count and %2$s a string, so the second argument must be
        // formatted text, not a number.
        m[200002] = mapOf(
            "other" to "バックアップを保存しました：%1\$d件のドキュメントとすべての学習データ（%2\$s）。安全な場所に保管してください。",
        )
        m[200003] = mapOf("other" to "ライブラリにすでにある%1\$d件のドキュメントは変更していません。")
        m[200004] = mapOf("other" to "目次：%d項目")
        m[200005] = mapOf("other" to "本の演習%d件（印刷どおりの番号）")
        m[200006] = mapOf("other" to "ブックマーク%d件")
        m[200007] = mapOf("other" to "%d件の演習のコンテキスト")
        m[200008] = mapOf("other" to "演習%d件")
        m[200009] = mapOf("other" to "質問%d件")
        m[200010] = mapOf("other" to "%d件の演習の解答（チェック専用）")
        m[200011] = mapOf("other" to "%d件をスキップ：すでに枠があります")
        m[200012] = mapOf("other" to "%1\$dマス")
        m[200013] = mapOf("other" to "%1\$d列")
        // Same text as the entry above, but the ids stay distinct and are looked up separately.
        m[200014] = mapOf("other" to "%1\$d列")
        m[200015] = mapOf("other" to "%1\$d行")
        m[200016] = mapOf("other" to "%1\$d行")
        m[200017] = mapOf("other" to "数式オブジェクト%d個")
        m[200018] = mapOf("other" to "手書きの線%d本")
        m[200019] = mapOf("other" to "%1\$d単位")
        m[200020] = mapOf("other" to "ブックマーク%d件")
        m[200021] = mapOf("other" to "演習%d件")
        m[200022] = mapOf("other" to "質問%d件")
        // Arguments are reversed here: %2$d is the total and %1$d the solved count. Japanese puts
        // the total first, so the positional indexes keep the caller's argument order unchanged.
        m[200023] =
            mapOf("other" to "演習%2\$d件中%1\$d件を解決")
        m[200024] = mapOf("other" to "すべてのプロバイダー：今日%1\$d件のリクエスト")
        m[200025] = mapOf("other" to "%d件の演習の保存済みチェックを読み込めませんでした。")
        m[200026] = mapOf("other" to "音声%d件")
        m[200027] = mapOf("other" to "バンドル%d件")
        m[200028] = mapOf("other" to "ノート%d件")
        m[200029] = mapOf("other" to "PDF %d件")
        m[200030] = mapOf("other" to "動画・音声%d件")
        m[200031] = mapOf("other" to "フォルダ%d個")
        m[200032] = mapOf("other" to "%1\$d件のドキュメントの同期をオフにしました。")
        m[200033] = mapOf("other" to "%1\$d件のドキュメントの同期をオンにしました。")
        m[200034] = mapOf("other" to "動画%d件")
        m[200035] = mapOf("other" to "%d個のファイルはすでにライブラリにあったため、スキップしました。")
        m[200036] = mapOf("other" to "%d個のファイルをインポートできませんでした：")
        m[200037] =
            mapOf("other" to "%1\$d個のファイルが%2\$d階層より深い場所にあります。入る余地のある最も深いフォルダに入れます。")
        m[200038] = mapOf("other" to "%d個のファイルをインポートしました")
        m[200039] = mapOf("other" to "停止したため、%d個のファイルはインポートされませんでした。")
        m[200040] =
            mapOf("other" to "%d個のファイルで、ライブラリにあった本を置き換えました。")
        m[200041] =
            mapOf("other" to "ライブラリ内の既存のドキュメント%d件をそのまま更新しました。")
        m[200042] = mapOf("other" to "%d冊を戻しました")
        m[200043] = mapOf("other" to "%1\$dページ")
        m[200044] = mapOf("other" to "タイムスタンプ%d件")
        m[200045] = mapOf("other" to "%d曲を追加しました。")
        m[200046] = mapOf("other" to "%d曲はすでにミュージックにありました。")
        m[200047] = mapOf("other" to "%d件のファイルを追加できませんでした")
        m[200048] = mapOf("other" to "プレイリスト%d件")
        m[200049] = mapOf("other" to "%d曲")
        m[200050] = mapOf("other" to "小問%d個")
        m[200051] =
            mapOf("other" to "%1\$dページをエクスポートしました。PDFは保存した場所にあります。")
        m[200052] = mapOf(
            "other" to "このプロフィールの%1\$d件のドキュメント、そこに書いたり描いたりしたすべての内容、保存済みのチェックと会話、統計が、このデバイスから完全に削除されます。",
        )
        m[200053] = mapOf("other" to "%1\$d件のドキュメント")
        m[200054] = mapOf("other" to "%1\$d件の演習を解決")
        m[200055] = mapOf("other" to "%1\$d件")
        m[200056] = mapOf("other" to "検索中… %1\$d件")
        m[200057] = mapOf("other" to "小問を%d個追加")
        m[200058] = mapOf("other" to "%d個の小問で作成")
        m[200059] = mapOf("other" to "%d冊")
        m[200060] = mapOf("other" to "%1\$d回のチェック")
        m[200061] = mapOf("other" to "保存済みのチェック%d件")
        m[200062] = mapOf("other" to "%d日")
        m[200063] = mapOf("other" to "元のPDF %dページ")
        m[200064] = mapOf(
            "other" to "%d件の演習の保存済みチェックを読み込めませんでした。未解決として数えます。",
        )
        m[200065] = mapOf(
            "other" to "解いた演習のうち%d件は、チェックが日付付きで保存されるようになる前にチェックされました。合計には含まれますが、どの日にも数えられません。",
        )
    }

    private fun loadColorNames(a: HashMap<Int, Array<String>>) {
        // Entries are positional: reordering them changes which name each index yields.
        a[300000] = arrayOf(
            "藍色",
            "緑",
            "琥珀色",
            "ピンク",
            "紫",
            "シアン",
            "赤",
            "青",
        )
    }
}
