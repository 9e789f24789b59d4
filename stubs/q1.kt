// Stand-in for q1: scanner states, component keys and lookup.
package q1

abstract class v0_2(@JvmField val a: Int)

class d_2(a: Int) : v0_2(a)

class m0_2(a: Int) : v0_2(a)

class o0_2(a: Int) : v0_2(a)

class w0_2 private constructor() : v0_2(0) {
    companion object {
        @JvmField val b = w0_2()
    }
}

class b_2

interface c_2 {
    fun n(key: b_2): Any?
}
