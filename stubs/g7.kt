// Stand-in for g7: a block given a collector and a continuation.
package g7

fun interface p_2 {
    fun f(a: Any?, b: Any?): Any?
}
