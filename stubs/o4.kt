// Stand-in for o4: failure helpers.
package o4

object g_2 {
    fun e(message: String): Nothing = throw NullPointerException(message)

    fun c(): Nothing = throw IllegalStateException()
}
