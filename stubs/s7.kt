// Stand-in for s7: flows, their collectors and a state holder.
package s7

interface g_2 {
    suspend fun C(collector: h_2)
}

fun interface h_2 {
    fun a(value: Any?)
}

object i0_2 {
    fun b(initial: Any?) = r0_2(initial ?: t7.c_2.b)
}

class r0_2(private var value: Any?) {
    fun g(): Any? = if (value == t7.c_2.b) null else value

    @Synchronized
    fun i(expected: Any?, update: Any?): Boolean {
        if (value != expected) return false
        value = update
        return true
    }
}
