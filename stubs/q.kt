// Stand-in for the camera library's capture pipeline. No device: callers deliver results; AE precapture ends at once.
package q

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class O_2(val g: Long, val c: ScheduledExecutorService, val d: CameraControl) {
    var b = false
    val i get() = d.h
}

class CameraControl(val c: Executor) {
    val h = FocusMeteringControl()
    val waiters = CopyOnWriteArraySet<Q_2>()

    fun q(waiter: Q_2) = waiters.add(waiter)

    fun deliver(result: Int) = waiters.forEach { it.onCaptureResult(result) }
}

class FocusMeteringControl {
    var aePrecapture = false

    fun e(completion: g0.i_2) {
        aePrecapture = true
        completion.b(null)
    }

    // The post-capture step: undoes the AE precapture.
    fun c() {
        aePrecapture = false
    }
}

class Q_2(val c: l3.n_2) {
    lateinit var a_5: g0.i_2
    val b = a.a_2.l(app.camera.bridge.CameraEventHandler(this, 14))

    fun onCaptureResult(result: Int) {
        if (c.b(result)) a_5.b(result)
    }
}

class s_2(val a: Any, val b: Any, val c: Int) : Runnable {
    override fun run() {
        when (c) {
            3 -> (a as CameraControl).waiters.remove(b)
            4 -> (b as g0.i_2).b((a as W1.a_2).a)
            else -> (b as g0.i_2).b(null)
        }
    }
}

class J_2(val a_5: CameraControl, val b: O_2)

class L_2(val b: O_2)

class N_2(a: Int, val b: g0.i_2) : Runnable {
    override fun run() = b.b(null)
}

class m_2 {
    lateinit var c: g0.i_2

    fun onRequestComplete(result: Any?) = c.b(result)
}
