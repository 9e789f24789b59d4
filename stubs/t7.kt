// Stand-in for t7: the safe collector and the null marker of a state holder.
package t7

import kotlin.coroutines.CoroutineContext
import s7.h_2

class r_2(private val collector: h_2, context: CoroutineContext) : h_2 {
    private var released = false

    override fun a(value: Any?) {
        check(!released) { "Collector used after the flow completed" }
        collector.a(value)
    }

    fun l() {
        released = true
    }
}

object c_2 {
    @JvmField val b = Any()
}
