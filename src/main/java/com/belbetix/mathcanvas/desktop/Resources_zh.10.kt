package com.belbetix.mathcanvas.desktop

// Chinese (zh) localized strings, plurals and string arrays, keyed by resource id.
object Resources_zh {
  private fun fillStrings(map: MutableMap<Int, String>) {
    map[103902] = "停止"
    map[103903] = "正在与 Google Drive 同步"
    map[103904] = "通知已关闭：耗时较长的同步会继续进行，但不会在 App 外显示进度。"
    map[103905] = "开启"
    map[103906] = "添加小题"
    map[103907] = "拖动线条以移动 · 点按框内或 + 添加小题 · 点按 − 移除小题"
    map[103908] = "移除最后一个小题"
    map[103909] = "再次查看介绍"
    map[103910] = "从“%1\$s”文件夹中打开一本书，用“%2\$s”下载更多，或导入你自己的 PDF、课程录制内容和笔记。"
    map[103911] = "1. 打开一本书"
    map[103912] = "“%1\$s”会把你的纸页和习题发送给你选择的 AI 服务商，Euler 按 0 到 3 分评分，并在不透露答案的情况下帮你继续。在“%2\$s → %3\$s”中设置服务商及其密钥。"
    map[103913] = "3. 批改"
    map[103914] = "在书中轻点一道习题即可开始：习题从页面上裁出显示在上方，下方是你的纸页。用笔或手指在那里写下解答。"
    map[103915] = "2. 做一道习题"
    map[103916] = "下一步"
    map[103917] = "第 %1\$d 步，共 %2\$d 步"
    map[103918] = "跳过"
    map[103919] = "开始吧"
    map[103920] = "教材、你的手写和一位耐心的导师，都在一个 App 里。三步完成第一道批改过的习题。"
    map[103921] = "欢迎使用 Professor Euler"
    map[103922] = "自动"
    map[103923] = "手机上用手机页面，平板上用平板页面"
    map[103924] = "课程体系的练习册有平板用页面和手机用窄页面，习题完全相同。已有的练习册可在其课程页面获取另一种页面，你的作业也会随之带过去。"
    map[103925] = "手机页面"
    map[103926] = "字体较大的窄页面，适合手机屏幕"
    map[103927] = "平板页面"
    map[103928] = "Letter 尺寸页面，与练习册印刷版一致"
    map[103929] = "课程体系练习册的页面"
  }

  public val plurals: Map<Int, Map<String, String>> by lazy {
    HashMap<Int, Map<String, String>>(132).also { fillPlurals(it) }
  }

  private fun fillPlurals(map: MutableMap<Int, Map<String, String>>) {
    map[200000] = mapOf("other" to "已恢复 %1\$d 个文档。")
    map[200001] = mapOf("other" to "已恢复 %1\$d 个文档及其学习内容。")
    map[200002] = mapOf("other" to "备份已保存：%1\$d 个文档及你的所有学习内容（%2\$s）。请将它妥善保管。")
    map[200003] = mapOf("other" to "%1\$d 个文档已在你的书库中，保持不变。")
    map[200004] = mapOf("other" to "目录：%d 个条目")
    map[200005] = mapOf("other" to "书中的 %d 道习题，按印刷编号")
    map[200006] = mapOf("other" to "%d 个书签")
    map[200007] = mapOf("other" to "%d 道习题的上下文")
    map[200008] = mapOf("other" to "%d 道习题")
    map[200009] = mapOf("other" to "%d 个问题")
    map[200010] = mapOf("other" to "%d 道习题的答案，仅用于检查")
    map[200011] = mapOf("other" to "跳过 %d 个：已框选")
    map[200012] = mapOf("other" to "%1\$d 个单元格")
    map[200013] = mapOf("other" to "%1\$d 列")
    map[200014] = mapOf("other" to "%1\$d 列")
    map[200015] = mapOf("other" to "%1\$d 行")
    map[200016] = mapOf("other" to "%1\$d 行")
    map[200017] = mapOf("other" to "%d 个数学对象")
    map[200018] = mapOf("other" to "%d 道手写笔画")
    map[200019] = mapOf("other" to "%1\$d 个单位")
    map[200020] = mapOf("other" to "%d 个书签")
    map[200021] = mapOf("other" to "%d 道习题")
    map[200022] = mapOf("other" to "%d 个问题")
    map[200023] = mapOf("other" to "已解出 %1\$d 道，共 %2\$d 道习题")
    map[200024] = mapOf("other" to "所有服务商：今天 %1\$d 次请求")
    map[200025] = mapOf("other" to "无法读取 %d 道习题已保存的检查记录。")
    map[200026] = mapOf("other" to "%d 段录音")
    map[200027] = mapOf("other" to "%d 个资源包")
    map[200028] = mapOf("other" to "%d 篇笔记")
    map[200029] = mapOf("other" to "%d 个 PDF")
    map[200030] = mapOf("other" to "%d 个录制文件")
    map[200031] = mapOf("other" to "%d 个文件夹")
    map[200032] = mapOf("other" to "已关闭 %1\$d 个文档的同步。")
    map[200033] = mapOf("other" to "已开启 %1\$d 个文档的同步。")
    map[200034] = mapOf("other" to "%d 个视频")
    map[200035] = mapOf("other" to "%d 个文件已在你的书库中，已跳过。")
    map[200036] = mapOf("other" to "%d 个文件无法导入：")
    map[200037] = mapOf("other" to "%1\$d 个文件位于超过 %2\$d 层的文件夹深处；它们会被放入仍有空间的最深一层文件夹。")
    map[200038] = mapOf("other" to "已导入 %d 个文件")
    map[200039] = mapOf("other" to "由于你停止了导入，%d 个文件未被导入。")
    map[200040] = mapOf("other" to "%d 个文件替换了书库中已有的书籍。")
    map[200041] = mapOf("other" to "已就地更新书库中已有的 %d 份文档。")
    map[200042] = mapOf("other" to "已放回 %d 本书")
    map[200043] = mapOf("other" to "%1\$d 页")
    map[200044] = mapOf("other" to "%d 个时间点")
    map[200045] = mapOf("other" to "已添加 %d 首歌曲。")
    map[200046] = mapOf("other" to "%d 首歌曲已在“音乐”中。")
    map[200047] = mapOf("other" to "%d 个文件无法添加")
    map[200048] = mapOf("other" to "%d 个播放列表")
    map[200049] = mapOf("other" to "%d 首歌曲")
    map[200050] = mapOf("other" to "%d 个小题")
    map[200051] = mapOf("other" to "已导出 %1\$d 页。你可以在保存的位置找到该 PDF。")
    map[200052] = mapOf("other" to "这会从此设备上永久移除该档案的 %1\$d 个文档、你在其上书写或绘制的所有内容、已保存的检查记录和对话，以及它的统计数据。")
    map[200053] = mapOf("other" to "%1\$d 个文档")
    map[200054] = mapOf("other" to "已解出 %1\$d 道习题")
    map[200055] = mapOf("other" to "%1\$d 个匹配")
    map[200056] = mapOf("other" to "正在搜索… 已找到 %1\$d 个")
    map[200057] = mapOf("other" to "添加 %d 个小题")
    map[200058] = mapOf("other" to "创建含 %d 个小题的习题")
    map[200059] = mapOf("other" to "%d 本书")
    map[200060] = mapOf("other" to "%1\$d 次检查")
    map[200061] = mapOf("other" to "%d 次已保存的检查")
    map[200062] = mapOf("other" to "%d 天")
    map[200063] = mapOf("other" to "%d 页源 PDF")
    map[200064] = mapOf("other" to "无法读取 %d 道习题已保存的检查记录；它们按未解出计算。")
    map[200065] = mapOf("other" to "%d 道已解出的习题是在检查记录开始保存日期之前检查的。它们计入总数，但不计入任何一天。")
  }

  public val arrays: Map<Int, Array<String>> by lazy {
    HashMap<Int, Array<String>>().also { fillArrays(it) }
  }

  private fun fillArrays(map: MutableMap<Int, Array<String>>) {
    map[300000] = arrayOf(
      "靛蓝",
      "绿色",
      "琥珀色",
      "粉色",
      "紫色",
      "青色",
      "红色",
      "蓝色",
    )
  }
}
