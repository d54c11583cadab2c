package com.belbetix.mathcanvas.ui.calculator

import android.content.Context

/** Reads and parses the guide document from `assets/`; null if it can't be opened or parsed. */
internal fun loadCalcDoc(context: Context, kind: CalcGuide.Kind, language: String): CalcGuide.Doc? =
  runCatching {
    // A missing asset, read failure or parse error all yield null; use closes the stream either
    // way.
    context.assets.open(CalcGuide.assetPath(kind, language))
      .use { stream -> CalcGuide.parse(stream.readBytes().toString(Charsets.UTF_8)) }
  }.getOrNull()
