// Stand-in for v0: the stream-sharing use case and its config.
package v0

class e_2

class f(@JvmField val a: h0.o1_2) : h0.r2_2
