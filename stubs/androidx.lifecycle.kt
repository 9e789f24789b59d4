// Stand-in for androidx.lifecycle's logger.
package androidx.lifecycle

import android.util.Log

object s_2 {
    fun h(vararg parts: Any?) {
        Log.e("s_2", parts.joinToString(""))
    }
}
