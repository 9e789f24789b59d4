// Stand-in for m: a forwarding collector and CameraX's shutdown step.
package m

import java.util.concurrent.Callable
import s7.h_2

class f0_2(private val collector: h_2, kind: Int) : h_2 {
    override fun a(value: Any?) = collector.a(value)
}

class w_2(kind: Int, private val cameraX: b0.a0_2) : Callable<Any?> {
    override fun call(): Any? {
        cameraX.n.n.clear()
        return null
    }
}
