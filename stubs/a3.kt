// Stand-in for a3: a provider and the holder of the application context.
package a3

interface b_2 {
    fun get(): Any?
}

class c_2(@JvmField val Y: Any?)
