// Stand-in for a6: the provider reset's main-thread step.
package a6

class c_2(kind: Int, private val camera: e3.k_2) : Runnable {
    override fun run() = camera.i.clear()
}
