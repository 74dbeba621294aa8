/*
 * Adapts a single object to several callback interfaces, and the integer kind chosen at
 * construction decides what each callback does. Every method casts the stored target to the type
 * its branch needs, so a handler built with the wrong target for its kind fails with
 * ClassCastException on first use. The callbacks cover view class matching, waiting on a future
 * after a flag, image arrival, track selection, time-to-position conversion, message-channel
 * handling and replies. Callbacks that accept a completion register it somewhere and return a
 * label string.
 */
package app.camera.bridge

import android.util.Log
import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Shared callback for several camera, playback and messaging interfaces.
 * [kind] selects the behaviour and [target] holds the object it works on.
 */
class CameraEventHandler(val target: Any?, val kind: Int) :
    Y3.b,
    Y3.c_2,
    g1.n_2,
    m4.c_2,
    g0.j_2,
    H.a_2,
    D.o0_2,
    l1.h_2 {

    /**
     * Stores the submitter as the target with kind 12, which is the branch of n that casts the
     * target to D.U_2.
     */
    constructor(task: q.O_2?, submitter: D.U_2?) : this(submitter, 12)

    /**
     * Returns true as soon as the view is an instance of any class in the target array. An empty
     * array or a null view gives false.
     */
    override fun a(view: View?): Boolean {
        val classes = target as Array<Class<*>>
        for (i in classes.indices) {
            if (classes[i].isInstance(view)) {
                return true
            }
        }
        return false
    }

    override fun apply(prev: Any?): i3.c_2 {
        val holder = target as q.O_2
        // Only an explicit true takes the waiting path. Both null and false return H.n_2.c.
        val enabled = prev as Boolean?
        return if (enabled == true) {
            val timeoutNanos = holder.g
            val scheduler = holder.c
            val control = holder.d
            val checker = l3.n_2(15)
            // The holder keeps the duration in nanoseconds, so this converts it to milliseconds
            // before passing it on.
            val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val waiter = q.Q_2(checker)
            // The waiter is registered on control before the removal is attached, so the removal
            // always has something to remove.
            control.q(waiter)
            // Unregister the waiter once its future completes.
            val removal = q.s_2(control, waiter, 3)
            val controlExecutor = control.c
            val waitFuture = waiter.b
            waitFuture.b.a(removal, controlExecutor)
            a.a_2.l(H.f(waitFuture, scheduler, timeoutMillis, 1))
        } else {
            H.n_2.c
        }
    }

    /**
     * Kind 16 forwards the newest image to the control object. Every other kind counts the arrival
     * and then hands the image on.
     */
    override fun b(image: D.p0_2) {
        when (kind) {
            16 -> {
                val ctrl = target as C3.f
                try {
                    // The result can be null when no image is ready. Nothing is forwarded in that
                    // case.
                    val capturedImage = image.acquireLatestImage()
                    if (capturedImage != null) {
                        ctrl.h.g(capturedImage)
                    }
                } catch (e: IllegalStateException) {
                    x.d_2.o("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                }
            }
            else -> {
                val framer = target as x.j0_2
                // The counter is raised under the framer's lock, and f runs after the lock is
                // released.
                synchronized(framer.a) { framer.c = framer.c + 1 }
                framer.f(image)
            }
        }
    }

    /**
     * Adds one entry for each index in the group, passing the support value for that index.
     * formatSupport therefore needs at least group.a entries.
     */
    override fun c(rendererIndex: Int, group: G0.X_2, formatSupport: IntArray): e3.Y_2 {
        val parameters = target as g1.k_2
        val builder = e3.G_2.l()
        for (i in 0 until group.a) {
            builder.b(g1.h_2(rendererIndex, group, i, parameters, formatSupport[i]))
        }
        return builder.f()
    }

    override fun d(timeUs: Long): Long {
        val metadata = target as l1.t_2
        // Multiplies before dividing by one million so the fraction is kept. For example,
        // 2,500,000 µs with e = 44,100 gives 110,250, which is then passed with the bounds 0 and j
        // − 1.
        return J0.J_2.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    fun relay(event: CameraEvent) {
        // Unwraps two levels. The target must itself be a CameraEventHandler whose own target is
        // the receiver.
        EventRelay.send(event, (target as CameraEventHandler).target as EventReceiver)
    }

    /**
     * Reads the identifier from the first message element, registers a new proxy under it and
     * replies with the wrapped result.
     */
    override fun i(message: Any?, reply: O3.t_2) {
        val api = target as ProxyApi
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val wrapped: List<*> = try {
            api.registrar.instanceManager.add(ProxyInstance(api), identifier)
            F.s_2.B(null)
        } catch (e: Throwable) {
            // An ApiError keeps its own code, message and details. Any other throwable is reported
            // by class name, text, and a string built from its cause and stack trace.
            if (e is ApiError) {
                o4.j_2.V(arrayOf<Any?>(e.code, e.message, e.details))
            } else {
                o4.j_2.V(
                    arrayOf<Any?>(
                        e.javaClass.simpleName,
                        e.toString(),
                        com.huawei.secure.android.common.ssl.d_2.i(
                            "Cause: ",
                            ", Stacktrace: ",
                            Log.getStackTraceString(e),
                            e.cause
                        )
                    )
                )
            }
        }
        reply.q(wrapped)
    }

    /**
     * Each kind stores or forwards the completion, then returns a label naming the operation.
     */
    override fun n(completion: g0.i_2): Any? {
        when (kind) {
            10 -> {
                val preview = target as q.J_2
                preview.a_5.h.e(completion)
                // The flag is set only after the completion has been handed to the nested object.
                preview.b.b = true
                return "AePreCapture"
            }
            11 -> {
                (target as q.L_2).b.i.c()
                // Kind 11 completes the completion at once with null after calling c.
                completion.b(null)
                return "invokePostCaptureFuture"
            }
            12 -> {
                (target as D.U_2).b(q.N_2(0, completion))
                return "submitStillCapture"
            }
            14 -> {
                (target as q.Q_2).a_5 = completion
                return "waitFor3AResult"
            }
            15 -> {
                val source = target as W1.a_2
                source.b_3.execute(q.s_2(source, completion, 4))
                return "FetchData for CameraAvailability"
            }
            18 -> {
                val tracker = target as q.m_2
                tracker.c = completion
                return "RequestCompleteListener[$tracker]"
            }
            else -> {
                val initializer = target as x.v_2
                initializer.n.e()
                val repository = initializer.a_5
                val lock = repository.a
                val shutdownFuture: i3.c_2 =
                    synchronized(lock) {
                        // With no cameras in b, any existing pending future is reused, and H.n_2.c
                        // is returned when there is none.
                        if (repository.b.isEmpty()) {
                            repository.d ?: H.n_2.c
                        } else {
                            var pending = repository.d
                            // The pending future is created only once, so repeated calls return
                            // the same future.
                            if (pending == null) {
                                pending = a.a_2.l(C.k_2(repository, 1))
                                repository.d = pending
                            }
                            // Cameras are copied into c before release starts, and b is cleared
                            // only after every release has been requested.
                            repository.c.addAll(repository.b.values)
                            for (camera in repository.b.values) {
                                camera.release().a(C.s_2(repository, camera, 10), H0.i_2.j())
                            }
                            repository.b.clear()
                            pending
                        }
                    }
                // The completion is attached to the shutdown future and runs on the initializer's
                // executor.
                shutdownFuture.a(q.s_2(initializer, completion, 7), initializer.d)
                return "CameraX shutdownInternal"
            }
        }
    }

    override fun q(value: Any?) {
        when (kind) {
            1 -> {
                val callback = (target as ReplyHolder).callback
                // A list with more than one element is read as an error triple of code, message
                // and details. A shorter list is a success, and a value that is not a list is
                // reported as a channel error.
                if (value is List<*>) {
                    if (value.size > 1) {
                        val code = value[0] as String
                        val message = value[1] as String
                        val details = value[2] as String?
                        com.huawei.secure.android.common.ssl.d_2.p(
                            ApiError(code, message, details),
                            "VideoRecordEventStart",
                            callback
                        )
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    com.huawei.secure.android.common.ssl.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
                        "",
                        "VideoRecordEventStart",
                        callback
                    )
                }
            }
            else -> {
                // Same handling as kind 1; only the name passed along with the error differs.
                val callback = (target as ReplyHolder).callback
                if (value is List<*>) {
                    if (value.size > 1) {
                        val code = value[0] as String
                        val message = value[1] as String
                        val details = value[2] as String?
                        com.huawei.secure.android.common.ssl.d_2.p(
                            ApiError(code, message, details),
                            "ZoomState",
                            callback
                        )
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    com.huawei.secure.android.common.ssl.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                        "",
                        "ZoomState",
                        callback
                    )
                }
            }
        }
    }
}
