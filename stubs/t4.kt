// Stand-in for t4: a map of components by key.
package t4

class a_2(private val components: Map<q1.b_2, Any?>) {
    fun g(key: q1.b_2) = components[key]
}
