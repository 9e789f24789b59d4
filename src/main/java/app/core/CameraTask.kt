/*
 * Packs many unrelated interface implementations into one class, chosen by the `kind` tag, with a
 * single untyped `payload` that each method casts to the type it needs. A method therefore works
 * only on an instance built with the matching kind and payload; on any other instance the cast
 * throws ClassCastException. The secondary constructors fix the kind for their argument type, for
 * example 13 for a t0_2 delegate and 14 for an AtomicBoolean. The Int constructor leaves the
 * payload to initialPayload. Apart from `payload`, which is mutable, no state is shared between
 * methods.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import b0.a0_2
import b0.z_2
import d4.l9
import d4.n9
import h0.j1_2
import h0.o1_2
import h0.q2_2
import h0.r2_2
import h0.t0_2
import h0.t2
import h0.v1_2
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import m.f0_2
import q1.m0_2
import q1.o0_2
import q1.v0_2
import q1.w0_2
import s7.i0_2
import s7.r0_2
import v5.j0_2
import v5.k0_2

class CameraTask(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
) : s7.g_2,
    q1.c_2,
    RemoteCall,
    v1_2,
    q2_2,
    j0_2,
    m0.c_2,
    a3.b_2 {

    /**
     * The payload comes from initialPayload; for example kind 6 yields AtomicInteger(0), and an
     * unlisted kind such as 2 yields a synchronized map.
     */
    constructor(kind: Int) : this(kind, initialPayload(kind))

    constructor(delegate: t0_2) : this(13, delegate)

    constructor(initial: Boolean) : this(14, AtomicBoolean(initial))

    /**
     * A preset target class other than v0.e_2 is logged and rejected with NullPointerException
     * before the config is modified; otherwise the config is marked STREAM_SHARING and its target
     * class is pinned to v0.e_2.
     */
    constructor(config: j1_2) : this(16, config) {
        val targetClassOption = n0.k_2.O
        val targetClass = config.c(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != v0.e_2::class.java) {
            androidx.lifecycle.s_2.h("Invalid target class configuration for ", this, ": ", targetClass)
            throw NullPointerException()
        }
        config.r(r2_2.E, t2.STREAM_SHARING)
        config.r(targetClassOption, v0.e_2::class.java)
        val targetNameOption = n0.k_2.N
        // Give the config a unique target name unless one is already set.
        if (config.c(targetNameOption, null) == null) {
            config.r(targetNameOption, v0.e_2::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    constructor(block: g7.p_2) : this(12, block)

    companion object {
        // Kind 23 deliberately starts with a null payload, and every kind not listed here falls
        // through to the synchronized map.
        private fun initialPayload(kind: Int): Any? = when (kind) {
            1 -> ArrayList<Any>(9)
            3 -> o.b_2.a().b(SmallDisplaySizeQuirk::class.java)
            4 -> o.b_2.a().b(ExtraCroppingQuirk::class.java)
            6 -> AtomicInteger(0)
            7 -> i0_2.b(w0_2.b)
            23 -> null
            else -> Collections.synchronizedMap(y0.e_2(0))
        }
    }

    /**
     * Kind 5 wraps the collector in f0_2 and delegates to the payload flow; every other kind
     * treats the payload as a g7.p_2 block and suspends until that block resumes the continuation.
     */
    override suspend fun C(collector: s7.h_2) {
        when (kind) {
            5 -> (payload as s7.g_2).C(f0_2(collector, 1))
            else -> {
                // Run the block against a safe collector and release it afterwards.
                val safeCollector = t7.r_2(collector, coroutineContext)
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        (payload as g7.p_2).f(safeCollector, continuation)
                    }
                } finally {
                    // This sits in finally, so l() runs even when the block throws or the
                    // coroutine is cancelled.
                    safeCollector.l()
                }
            }
        }
    }

    override fun D(renderer: io.flutter.embedding.engine.renderer.m_2) {
        (payload as k0_2).run {
            // The old renderer is given d before the reference is overwritten; doing it afterwards
            // would lose the only handle to it.
            b?.e(d)
            b = renderer
        }
    }

    fun addContribution(contribution: Any?) {
        val contributions = payload as ArrayList<Any>
        when {
            // A null contribution is never stored; it is passed on to o4.g_2.e with a message
            // instead.
            contribution != null -> contributions.add(contribution)
            else -> o4.g_2.e("Set contributions cannot be null")
        }
    }

    fun getCurrentState(): v0_2? = (payload as r0_2).g() as v0_2?

    fun reportPermissionError(errorCode: String?) {
        val callback = payload as f6.q_2
        when (errorCode) {
            // A null code means success, passed as c(true); a denial passes c(false), and every
            // other unknown code is reported as a generic error.
            null -> callback.c(true)
            "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED" -> callback.c(false)
            "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING" -> callback.b(
                errorCode,
                "Another request is ongoing and multiple requests cannot be handled at once.",
                null,
            )
            else -> callback.b("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
        }
    }

    /**
     * Replacement rules: an o0_2 or w0_2.b state is always replaced; a q1.d_2 is replaced only by
     * a higher `a`, so current a=2 with new a=3 gives new, while new a=2 keeps current; an m0_2 is
     * kept.
     */
    fun updateState(newState: v0_2) {
        val stateFlow = payload as r0_2
        var current: Any?
        var next: Any?
        // CAS spin until no concurrent thread changes the state.
        do {
            current = stateFlow.g()
            val currentState = current as v0_2?
            next = if (currentState !is o0_2 && currentState != w0_2.b) {
                when (currentState) {
                    is q1.d_2 -> if (newState.a > currentState.a) newState else currentState
                    is m0_2 -> currentState
                    else -> {
                        // Any other state type calls o4.g_2.c() and returns without writing
                        // anything.
                        o4.g_2.c()
                        return
                    }
                }
            } else {
                newState
            }
            // Nulls on either side are swapped for t7.c_2.b before the compare-and-set call i.
            if (current == null) {
                current = t7.c_2.b
            }
            if (next == null) {
                next = t7.c_2.b
            }
        } while (!stateFlow.i(current, next))
    }

    override fun accept(client: Any?, completion: Any?) {
        val taskSource = completion as k4.l_2
        val proxy = (client as r3.a_2).h() as r3.b_2
        val request = payload as p3.n_2
        // The parcel is filled with the request and sent one-way with transaction code 1 and no
        // reply parcel.
        val parcel = proxy.a()
        a4.c_2.b(parcel, request)
        try {
            proxy.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even if transact throws; completion via taskSource.b(null)
            // happens only after a successful send.
            parcel.recycle()
        }
        taskSource.b(null)
    }

    override fun d(result: Any?) {
    }

    override fun get(): Any? {
        // A new w2.b_2 is built on every call from the payload's context, a fresh m3.h_2, a5.f(17)
        // and the value 6.
        val context = (payload as a3.c_2).Y as Context
        val m3Provider = m3.h_2()
        val configurationProvider = a5.f(17)
        return w2.b_2(context, m3Provider, configurationProvider, 6)
    }

    override fun n(key: q1.b_2): Any? = (payload as t4.a_2).g(key)

    override fun q() {
        (payload as k0_2).run {
            // Clears b after detaching d, so later calls to D and w see no previous renderer.
            a.alpha = 0.0f
            b?.e(d)
            b = null
        }
    }

    override fun s(): t0_2? = payload as t0_2?

    override fun toString(): String = when (kind) {
        // For example, a payload of "abc" prints as "<abc>".
        15 -> "<${payload as String}>"
        else -> super.toString()
    }

    override fun u(e: Throwable) {
        val camera = payload as e3.k_2
        val reset = a6.c_2(24, camera)
        // Run the reset on the main thread, waiting for it when called from another thread.
        if (l9.b()) {
            reset.run()
        } else {
            val latch = CountDownLatch(1)
            // If post fails, the failure goes to n9.f with the message; the latch is counted down
            // by the posted b0.c_2 wrapper.
            n9.f(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(b0.c_2(14, reset, latch)),
            )
            try {
                // If the main thread does not run the reset within 30 s, an IllegalStateException
                // is thrown; an interruption is rethrown wrapped in c4.i_2.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interrupted: InterruptedException) {
                throw c4.i_2(interrupted)
            }
        }
        val cameraX = camera.f as a0_2?
        val shutdownFuture: n4.a_2 = if (cameraX != null) {
            // Removes every registered entry whose `a` is this camera before shutting CameraX
            // down.
            cameraX.n.n.removeAll { (it as h0.i0_2).a == camera }
            synchronized(cameraX.b) {
                cameraX.e.removeCallbacksAndMessages("retry_token")
                // Ordinal 0 resolves at once to m0.i_2.Z; ordinal 1 refuses; 2 and 3 start a new
                // shutdown and store its future in q; any later state returns the stored q, so
                // repeated calls share one future.
                when (cameraX.p.ordinal) {
                    0 -> {
                        cameraX.p = z_2.SHUTDOWN
                        m0.i_2.Z
                    }
                    1 -> throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    2, 3 -> {
                        cameraX.p = z_2.SHUTDOWN
                        a0_2.a(cameraX.r)
                        cameraX.q = d4.y_2.a(m.w_2(1, cameraX))
                        cameraX.q
                    }
                    else -> cameraX.q
                }
            }
        } else {
            m0.i_2.Z
        }
        // The camera's fields are reset under its own lock, after the CameraX lock has been
        // released.
        synchronized(camera.b) {
            camera.d = null
            camera.e = shutdownFuture
            (camera.h as HashMap<*, *>).clear()
            (camera.i as HashSet<*>).clear()
        }
        camera.f(null, null)
    }

    override fun w() {
        (payload as k0_2).run {
            // Calls a(d) on the current renderer, the counterpart of the e(d) calls in D and q;
            // nothing happens when no renderer is set.
            b?.a(d)
        }
    }

    /**
     * Returns the config, which is only meaningful for kind 16.
     */
    override fun y(): j1_2? = payload as j1_2?

    override fun B(): r2_2 = v0.f(o1_2.d(payload as j1_2?))
}
