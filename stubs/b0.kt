// Stand-in for b0: CameraX, its states and registered cameras, and a main-thread step.
package b0

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

enum class z_2 { UNINITIALIZED, INITIALIZING, INITIALIZING_ERROR, INITIALIZED, SHUTDOWN }

class y_2 {
    @JvmField val n = ArrayList<Any?>()
}

class a0_2(@JvmField val r: ExecutorService) {
    @JvmField val b = Any()
    @JvmField val e = Handler(Looper.getMainLooper())
    @JvmField val n = y_2()
    @JvmField var p = z_2.UNINITIALIZED
    @JvmField var q: n4.a_2 = m0.i_2.Z

    companion object {
        fun a(executor: ExecutorService) = executor.shutdown()
    }
}

class c_2(kind: Int, private val task: Runnable, private val latch: CountDownLatch) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}
