// Stand-in for h0: CameraX configs, their options and registered cameras.
package h0

interface t0_2

open class o1_2(@JvmField val a: Map<Any?, Any?>) : t0_2 {
    fun c(option: Any?, default: Any?): Any? = if (a.containsKey(option)) a[option] else default

    companion object {
        fun d(config: j1_2?) = o1_2(HashMap(config?.a.orEmpty()))
    }
}

class j1_2(private val options: HashMap<Any?, Any?> = HashMap()) : o1_2(options) {
    fun r(option: Any?, value: Any?) {
        options[option] = value
    }
}

interface r2_2 : t0_2 {
    companion object {
        const val E = "camerax.core.captureType"
    }
}

enum class t2 { STREAM_SHARING }

interface v1_2 {
    fun s(): t0_2?
}

interface q2_2 {
    fun y(): j1_2?

    fun B(): r2_2
}

class i0_2(@JvmField val a: Any?)
