package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.curriculum.EulerChapter

// Lazy list of life chapters: the first `count` chapters keyed by their number,
// a hint when more chapters remain, and a closing footer.
private fun LazyListScope.lifeList(
    itens: List<EulerChapter>,
    count: Int,
) {
    // take throws on a negative count. A count above the list size yields the whole list.
    val capped = itens.take(count)
    // Keys must be unique within the whole lazy list, so two chapters with the same n would make
    // Compose throw. The "life-" prefix keeps these keys apart from keys used by other sections.
    items(
        capped,
        key = { "life-" + it.n },
    ) { item ->
        LifeListItem(item = item)
    }
    // The hint appears only when take actually dropped chapters. For example, 10 chapters with
    // count 5 shows it.
    if (count < itens.size) {
        item {
            Text(
                text = "Ver mais capítulos",
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
        }
    }
    // The footer is added every time, even when itens is empty.
    item {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "2.251 capítulos da vida real queimando no fundo",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = MathColors.TextSecondary,
                fontFamily = FontFamily.Monospace,
            )
            Text(
                text = "aprendidos organicamente ao longo da vida; entram aqui "
                    + "como o repertório de exemplos concretos que inspiram o estudo sistemático",
                fontSize = 12.sp,
                color = MathColors.TextSecondary.copy(alpha = 0.6f),
                fontFamily = FontFamily.Monospace,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight = 18.sp,
            )
        }
    }
}
