// Stand-in for k4: a task completion source.
package k4

import java.util.concurrent.CompletableFuture

class l_2 : CompletableFuture<Any?>() {
    fun b(result: Any?) {
        complete(result)
    }
}
