// Stand-in for w2: the store built by CameraTask.get.
package w2

import android.content.Context

class b_2(@JvmField val a: Context, @JvmField val b: m3.h_2, @JvmField val c: a5.f, @JvmField val d: Int)
