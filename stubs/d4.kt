// Stand-in for d4: main-thread checks and a finished future of a step.
package d4

import android.os.Looper
import java.util.concurrent.Callable

object l9 {
    fun b() = Looper.getMainLooper().thread == Thread.currentThread()
}

object n9 {
    fun f(message: String, done: Boolean) = check(done) { message }
}

object y_2 {
    fun a(step: Callable<*>): n4.a_2 = m0.i_2(step.call())
}
