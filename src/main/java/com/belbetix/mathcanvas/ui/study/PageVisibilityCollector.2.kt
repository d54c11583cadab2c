package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.State
import com.belbetix.mathcanvas.pdf.PageImageCache
import com.belbetix.mathcanvas.pdf.PageTrim
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Collector da visibilidade das páginas: marca as visíveis no cache e pré-carrega as vizinhas
 * na largura atual num job de prefetch, cancelando o anterior a cada emissão.
 */
private class PageVisibilityCollector(
    private val images: PageImageCache,
    private val prefetch: Ref.ObjectRef<Job?>,
    private val vm: StudyViewModel,
    private val scope: CoroutineScope,
    private val currentTrimDelegate: State<PageTrim>,
) : FlowCollector<Pair<List<Int>, Int>> {
    override suspend fun emit(value: Pair<List<Int>, Int>) {
        val (visible, width) = value
        images.setVisible(visible)
        // Cancel the previous batch first, so prefetch for old visible pages or an old width
        // doesn't keep running.
        prefetch.element?.cancel()
        val targets = PageImageCache.pagesToPrefetch(visible, vm.pageCount)
        if (targets.isNotEmpty() && width > 0) {
            // Read once, so every page in the batch uses the same trim region.
            val region = currentTrimDelegate.value.region
            prefetch.element = scope.launch {
                yield() // cede a vez antes de começar o lote
                for (p in targets) {
                    ensureActive() // job cancelado interrompe o lote inteiro
                    val cached = images.peek(p)
                    // Skip pages already cached for the same trim region whose bitmap is sharp
                    // enough for this width.
                    if (cached != null && cached.region == region &&
                        PageImageCache.isSharpEnough(cached.bitmap.width, width)
                    ) continue
                    try {
                        images.get(p, width, region)
                    } catch (ce: CancellationException) {
                        // Rethrown so a cancelled batch stops here instead of being swallowed by
                        // the catch below.
                        throw ce
                    } catch (_: Exception) {
                        // melhor esforço: falha no prefetch é ignorada
                    }
                }
            }
        }
    }
}
