// Stand-in for v5: a render surface over a View.
package v5

import android.view.View
import io.flutter.embedding.engine.renderer.m_2

interface j0_2 {
    fun D(renderer: m_2)

    fun q()

    fun w()
}

class k0_2(@JvmField val a: View, @JvmField val d: Any?) {
    @JvmField var b: m_2? = null
}
