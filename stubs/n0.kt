// Stand-in for n0: the target option keys of a config.
package n0

object k_2 {
    const val O = "camerax.core.target.class"
    const val N = "camerax.core.target.name"
}
