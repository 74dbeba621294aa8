// Stand-in for the camera library's logger (d_2), frame forwarder (j0_2) and initialiser (v_2).
package x

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Future

object d_2 {
    fun o(tag: String, message: String) {
        Log.w(tag, message)
    }
}

class j0_2(val consumer: (Any?) -> Unit) {
    val a = Any()
    var c = 0

    fun f(reader: D.p0_2) = consumer(reader.acquireLatestImage())
}

class v_2(val a_5: C.CameraRepository, val d: Executor) {
    val n = ScheduledWork()
}

class ScheduledWork {
    val tasks = mutableListOf<Future<*>>()

    fun e() = tasks.forEach { it.cancel(false) }
}
