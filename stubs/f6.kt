// Stand-in for f6: a channel's result.
package f6

interface q_2 {
    fun c(result: Any?)

    fun b(code: String?, message: String?, details: Any?)
}
