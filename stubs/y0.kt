// Stand-in for y0: a map.
package y0

class e_2(capacity: Int) : HashMap<Any?, Any?>(capacity)
