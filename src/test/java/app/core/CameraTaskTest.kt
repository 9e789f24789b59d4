package app.core

import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import b0.a0_2
import b0.z_2
import io.flutter.embedding.engine.renderer.m_2
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import q1.d_2
import q1.m0_2
import q1.o0_2
import q1.w0_2

@RunWith(RobolectricTestRunner::class)
class CameraTaskTest {
    /**
     * Runs the task's suspending C on a fresh coroutine and returns every value the collector
     * received. The list is read right after start, so this relies on C finishing without
     * suspending. getOrThrow rethrows any failure into the test.
     */
    private fun collect(task: CameraTask): List<Any?> {
        val seen = ArrayList<Any?>()
        suspend { task.C { seen.add(it) } }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return seen
    }

    @Test
    fun collectsTheBlockAndReleasesItsCollector() {
        // Keeps the collector the block was handed so the test can use it after collection has
        // ended.
        var used: s7.h_2? = null
        val task = CameraTask(g7.p_2 { collector, _ ->
            used = collector as s7.h_2
            collector.a(1)
            collector.a("two")
        })
        assertEquals(listOf(1, "two"), collect(task))
        // Kind 5 wraps another task, and collecting it yields the same values as the inner task.
        assertEquals(listOf(1, "two"), collect(CameraTask(5, task)))
        // After C returns, the collector it handed out is released, so a later emit fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { used!!.a(3) }
    }

    @Test
    fun movesTheSurfaceListenerBetweenRenderers() {
        val view = View(RuntimeEnvironment.getApplication())
        // The second argument is the listener that w registers. For the value "l", first.listeners
        // is then expected to hold exactly "l".
        val surface = v5.k0_2(view, "l")
        val task = CameraTask(0, surface)
        val first = m_2()
        val second = m_2()
        task.D(first)
        task.w()
        assertEquals(setOf("l"), first.listeners)
        // D with a new renderer first removes the listener from the old one.
        task.D(second)
        assertTrue(first.listeners.isEmpty())
        task.w()
        // q detaches the listener, clears the surface's renderer field and sets the view's alpha
        // to 0.
        task.q()
        assertTrue(second.listeners.isEmpty())
        assertNull(surface.b)
        assertEquals(0f, view.alpha)
    }

    @Test
    fun storesContributionsAndRefusesNull() {
        val task = CameraTask(1)
        task.addContribution("a")
        task.addContribution(2)
        // Null is rejected with this exact message, and nothing is stored, as the payload check
        // below shows.
        val error = assertThrows(NullPointerException::class.java) { task.addContribution(null) }
        assertEquals("Set contributions cannot be null", error.message)
        assertEquals(listOf("a", 2), task.payload)
    }

    @Test
    fun replacesScannerStatesByTheirRules() {
        val task = CameraTask(7)
        // A kind 7 task starts at the shared w0_2.b state.
        assertSame(w0_2.b, task.getCurrentState())
        val two = d_2(2)
        task.updateState(two)
        // A d_2 with the same number as the current one does not replace it, so the earlier
        // instance stays.
        task.updateState(d_2(2))
        assertSame(two, task.getCurrentState())
        val three = d_2(3)
        task.updateState(three)
        assertSame(three, task.getCurrentState())
        val kept = m0_2(4)
        // After an m0_2 is stored, a later d_2 does not replace it.
        task.updateState(kept)
        task.updateState(d_2(9))
        assertSame(kept, task.getCurrentState())
        val started = CameraTask(7, s7.i0_2.b(o0_2(5)))
        started.updateState(two)
        assertSame(two, started.getCurrentState())
        // A null initial value makes the holder store its marker, so getCurrentState reads null
        // and updateState throws.
        val empty = CameraTask(7, s7.i0_2.b(null))
        assertThrows(IllegalStateException::class.java) { empty.updateState(three) }
        assertNull(empty.getCurrentState())
    }

    @Test
    fun reportsPermissionResults() {
        val calls = ArrayList<List<Any?>>()
        val task = CameraTask(0, object : f6.q_2 {
            override fun c(result: Any?) {
                calls.add(listOf(result))
            }

            override fun b(code: String?, message: String?, details: Any?) {
                calls.add(listOf(code, message, details))
            }
        })
        val pending = "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING"
        // The four inputs give, in order: success true, success false, a pending error with the
        // ongoing-request message, and the generic error. Only the exact codes shown are mapped,
        // and anything else, such as "OTHER", falls to generic.
        listOf(null, "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", pending, "OTHER").forEach(task::reportPermissionError)
        val ongoing = "Another request is ongoing and multiple requests cannot be handled at once."
        val unknown = listOf("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
        assertEquals(listOf(listOf(true), listOf(false), listOf(pending, ongoing, null), unknown), calls)
    }

    @Test
    fun sendsTheRequestOneWay() {
        val seen = ArrayList<Any?>()
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                // Records the transaction code, the flags, the presence marker written before the
                // request, and the request's two fields.
                seen.addAll(listOf(code, flags, data.readInt(), data.readInt(), data.readString()))
                return true
            }
        }
        val completion = k4.l_2()
        CameraTask(0, p3.n_2(7, "seven")).accept(r3.a_2(r3.b_2(binder, "svc")), completion)
        // A flags value of 1 is Binder's FLAG_ONEWAY. The third value, 1, marks a non-null
        // request.
        assertEquals(listOf(1, 1, 1, 7, "seven"), seen)
        assertTrue(completion.isDone)
        // The completion finishes with null once the transaction is sent.
        assertNull(completion.get())
    }

    @Test
    fun shutsCameraXDownOnFailure() {
        val provider = e3.k_2()
        val cameraX = a0_2(Executors.newSingleThreadExecutor())
        cameraX.p = z_2.INITIALIZED
        cameraX.n.n.addAll(listOf(h0.i0_2(provider), h0.i0_2("other")))
        provider.f = cameraX
        provider.d = "bound"
        provider.h["use case"] = "camera"
        provider.i += "camera"
        val task = CameraTask(0, provider)
        task.d(null)
        // u runs off the main thread while this thread keeps idling the main looper. This lets
        // steps posted to the main looper finish while u waits for them.
        val worker = Executors.newSingleThreadExecutor().submit { task.u(RuntimeException()) }
        while (!worker.isDone) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        worker.get()
        assertEquals(z_2.SHUTDOWN, cameraX.p)
        assertTrue(cameraX.n.n.isEmpty() && cameraX.r.isShutdown)
        // The provider keeps CameraX's own shutdown future, not the shared finished future.
        assertSame(provider.e, cameraX.q)
        assertNotSame(m0.i_2.Z, cameraX.q)
        assertNull(provider.d ?: provider.f)
        assertTrue(provider.h.isEmpty() && provider.i.isEmpty())
        // With no CameraX left, a second u stores the shared finished future Z.
        task.u(RuntimeException())
        assertSame(m0.i_2.Z, provider.e)
        val starting = e3.k_2()
        starting.f = a0_2(Executors.newSingleThreadExecutor()).apply { p = z_2.INITIALIZING }
        val error = assertThrows(IllegalStateException::class.java) { CameraTask(0, starting).u(RuntimeException()) }
        assertEquals("CameraX could not be shutdown when it is initializing.", error.message)
    }

    @Test
    fun buildsAStoreFromTheContext() {
        val context = RuntimeEnvironment.getApplication()
        val task = CameraTask(0, a3.c_2(context))
        // Each get builds a new store. It shares the context but holds a new provider object every
        // call.
        val store = task.get() as w2.b_2
        assertSame(context, store.a)
        assertNotSame(store.b, (task.get() as w2.b_2).b)
        // These fixed values come from get itself, not from the context.
        assertEquals(listOf(17, 6), listOf(store.c.a, store.d))
    }

    @Test
    fun looksComponentsUp() {
        val key = q1.b_2()
        // n looks the key up in the given component map.
        assertEquals("found", CameraTask(0, t4.a_2(mapOf(key to "found"))).n(key))
    }

    @Test
    fun holdsAConfig() {
        val config: h0.t0_2 = h0.j1_2()
        val task = CameraTask(config)
        // The config constructor sets kind 13, and s() returns the same config.
        assertEquals(13, task.kind)
        assertSame(config, task.s())
    }

    @Test
    fun printsTheTag() {
        // Kind 15's toString wraps its text in angle brackets.
        assertEquals("<abc>", CameraTask(15, "abc").toString())
    }

    @Test
    fun configuresStreamSharing() {
        val config = h0.j1_2()
        val task = CameraTask(config)
        assertEquals(h0.t2.STREAM_SHARING, config.c(h0.r2_2.E, null))
        assertEquals(v0.e_2::class.java, config.c(n0.k_2.O, null))
        // When no target name is set, one is generated from the class name, a dash and a
        // 36-character UUID.
        assertTrue((config.c(n0.k_2.N, null) as String).matches(Regex("v0\\.e_2-[0-9a-f-]{36}")))
        assertSame(config, task.y())
        assertEquals(config.a, (task.B() as v0.f).a.a)
        val named = h0.j1_2().apply { r(n0.k_2.N, "mine") }
        // An existing target name is kept.
        CameraTask(named)
        assertEquals("mine", named.c(n0.k_2.N, null))
        val wrong = h0.j1_2().apply { r(n0.k_2.O, String::class.java) }
        // A target class other than v0.e_2 throws NullPointerException. The capture type then
        // stays unset.
        assertThrows(NullPointerException::class.java) { CameraTask(wrong) }
        assertNull(wrong.c(h0.r2_2.E, null))
    }

    @Test
    fun picksThePayloadByKind() {
        assertTrue(CameraTask(1).payload is ArrayList<*>)
        assertEquals(0, (CameraTask(6).payload as AtomicInteger).get())
        assertTrue(CameraTask(7).payload is s7.r0_2)
        assertNull(CameraTask(23).payload)
        // Compares classes, since the synchronized map wrapper's class cannot be named directly.
        assertEquals(Collections.synchronizedMap(HashMap<Any, Any>()).javaClass, CameraTask(2).payload!!.javaClass)
        assertTrue((CameraTask(true).payload as AtomicBoolean).get())
        // Kinds 3 and 4 look up device quirks and give null while the list is empty.
        assertNull(CameraTask(3).payload ?: CameraTask(4).payload)
        val quirks = o.b_2.a().quirks
        val small = SmallDisplaySizeQuirk()
        val cropping = ExtraCroppingQuirk()
        quirks.addAll(listOf(cropping, small))
        try {
            assertSame(small, CameraTask(3).payload)
            assertSame(cropping, CameraTask(4).payload)
        } finally {
            // The quirk list is a shared singleton, so it is cleared to keep other tests
            // unaffected.
            quirks.clear()
        }
    }
}
