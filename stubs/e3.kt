// Stand-in for e3: the camera provider.
package e3

class k_2 {
    @JvmField val b = Any()
    @JvmField var d: Any? = null
    @JvmField var e: n4.a_2? = null
    @JvmField var f: Any? = null
    @JvmField val h = HashMap<Any?, Any?>()
    @JvmField val i = HashSet<Any?>()

    fun f(cameraX: Any?, context: Any?) {
        f = cameraX
    }
}
