// Stand-in for Flutter's renderer: only its set of listeners.
package io.flutter.embedding.engine.renderer

class m_2 {
    @JvmField val listeners = HashSet<Any?>()

    fun a(listener: Any?) {
        listeners.add(listener)
    }

    fun e(listener: Any?) {
        listeners.remove(listener)
    }
}
