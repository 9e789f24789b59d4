// Stand-in for m0: a result callback and a finished future.
package m0

import java.util.concurrent.CompletableFuture

interface c_2 {
    fun d(result: Any?)

    fun u(e: Throwable)
}

class i_2(value: Any?) : CompletableFuture<Any?>(), n4.a_2 {
    init {
        complete(value)
    }

    companion object {
        @JvmField val Z = i_2(null)
    }
}
