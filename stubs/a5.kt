// Stand-in for a5: a configuration provider.
package a5

class f(@JvmField val a: Int)
