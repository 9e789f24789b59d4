// Stand-in for o: the device's quirk list.
package o

class b_2 private constructor() {
    @JvmField val quirks = ArrayList<Any>()

    fun b(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        private val device = b_2()

        fun a() = device
    }
}
