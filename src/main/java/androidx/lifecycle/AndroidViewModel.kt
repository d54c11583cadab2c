package androidx.lifecycle

import android.app.Application

// ViewModel con acceso a la Application recibida en el constructor.
open class AndroidViewModel(private val app: Application) : ViewModel() {

    // Conversión sin comprobar al tipo de Application pedido.
    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = app as T
}
