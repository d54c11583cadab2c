package com.belbetix.mathcanvas.desktop

object Resources_ja {
  // Fills one chunk of the Japanese string table, keyed by resource id.
  private fun addTutorialStrings(m: HashMap<Int, String>) {
    m.put(103902, """停止""")
    m.put(103903, """Google Drive と同期中""")
    m.put(103904, """通知がオフです：長い同期はアプリの外で進行状況を表示しないまま続きます。""")
    m.put(103905, """オンにする""")
    m.put(103906, """小問を追加""")
    m.put(103907, """線をドラッグして移動 · 内側か＋をタップして小問を追加 · −をタップして削除""")
    m.put(103908, """最後の小問を削除""")
    m.put(103909, """紹介をもう一度表示""")
    // In raw strings ${'$'} yields a literal dollar sign, so this becomes %1$s and %2$s; each
    // argument lands by its index, whatever the Japanese word order.
    m.put(
        103910,
        """%1${'$'}sフォルダから本を開くか、%2${'$'}sでさらにダウンロードするか、自分のPDF、講義の録画・録音、ノートを取り込みます。""",
    )
    m.put(103911, """1. 本を開く""")
    m.put(
        103912,
        """%1${'$'}sはあなたのシートと演習を選んだAIプロバイダに送り、Eulerが0〜3点で評価し、答えを明かさずに次の一歩を手伝います。プロバイダとキーは%2${'$'}s → %3${'$'}sで設定します。""",
    )
    m.put(103913, """3. チェックする""")
    m.put(
        103914,
        """本の中で演習をタップすると取り組めます。演習はページから切り抜かれて上に表示され、その下があなたのシートです。ペンか指で解答を書きましょう。""",
    )
    m.put(103915, """2. 演習に取り組む""")
    m.put(103916, """次へ""")
    // Both placeholders take integers, first argument before second.
    m.put(103917, """ステップ %1${'$'}d / %2${'$'}d""")
    m.put(103918, """スキップ""")
    m.put(103919, """はじめる""")
    m.put(
        103920,
        """教科書、あなたの手書き、そして根気強い家庭教師がひとつのアプリに。最初の演習をチェックするまで3ステップです。""",
    )
    m.put(103921, """Professor Eulerへようこそ""")
    m.put(103922, """自動""")
    m.put(
        103923,
        """スマートフォンではスマートフォン用、タブレットではタブレット用のページ""",
    )
    m.put(
        103924,
        """カリキュラムのワークブックには、タブレット用のページとスマートフォン用の細いページがあります。演習は同じです。すでにあるワークブックは、そのコースのページで別のページを取得でき、取り組んだ内容も引き継がれます。""",
    )
    m.put(103925, """スマートフォン用ページ""")
    m.put(
        103926,
        """スマートフォンの画面に収まる、大きな文字の細いページ""",
    )
    m.put(103927, """タブレット用ページ""")
    m.put(
        103928,
        """ワークブックの印刷どおりのレターサイズのページ""",
    )
    m.put(103929, """カリキュラムのワークブックのページ""")
  }

  /**
   * Built once, on first access; Kotlin's default lazy synchronizes that initialization.
   */
  val plurals: Map<Int, Map<String, String>> by lazy {
    // 132 is only an initial capacity; the map still grows past it.
    val map = HashMap<Int, Map<String, String>>(132)
    val m = map
    loadOtherMessages(m)
    map
  }
}
