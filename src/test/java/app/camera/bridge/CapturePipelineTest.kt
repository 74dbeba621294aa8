package app.camera.bridge

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.Test

class CapturePipelineTest {
    /**
     * Its executor runs each task at once, so waiter callbacks finish inside deliver before the
     * next assert.
     */
    private val control = q.CameraControl(H0.i_2.j())

    private fun pipeline(timeoutNanos: Long) = q.O_2(timeoutNanos, Executors.newSingleThreadScheduledExecutor(), control)

    @Test
    fun waitsFor3AResultOrTimeout() {
        assertNull(CameraEventHandler(pipeline(1), 0).apply(null).get())
        val converged = CameraEventHandler(pipeline(10_000_000_000), 0).apply(true)
        // The waiter's mask needs a bit that 7 lacks and 15 has, so the mask holds 8: this result
        // leaves the future pending, while 15 completes it.
        control.deliver(7)
        assertFalse(converged.isDone)
        control.deliver(15)
        assertEquals(15, converged.get(1, SECONDS))
        assertTrue(control.waiters.isEmpty())
        // With no result delivered, the 1.5 ms timeout yields null, and the waiter is still
        // unregistered.
        assertNull(CameraEventHandler(pipeline(1_500_000), 0).apply(true).get(1, SECONDS))
        assertTrue(control.waiters.isEmpty())
    }

    @Test
    fun aePrecaptureThenPostCapture() {
        val pipeline = pipeline(1)
        val precapture = g0.i_2()
        assertEquals("AePreCapture", CameraEventHandler(q.J_2(control, pipeline), 10).n(precapture))
        assertTrue(precapture.isDone && pipeline.b && control.h.aePrecapture)
        assertTrue(a.a_2.l(CameraEventHandler(q.L_2(pipeline), 11)).isDone)
        assertFalse(control.h.aePrecapture)
    }

    @Test
    fun stillCaptureAndRequestCompletion() {
        val submitter = D.U_2()
        val still = a.a_2.l(CameraEventHandler(pipeline(1), submitter))
        assertFalse(still.isDone)
        submitter.callbacks.forEach { it.run() }
        assertTrue(still.isDone)
        val tracker = q.m_2()
        val request = g0.i_2()
        // Passing the tracker wires the completer to it, so onRequestComplete resolves the request
        // with its argument.
        assertEquals("RequestCompleteListener[$tracker]", CameraEventHandler(tracker, 18).n(request))
        tracker.onRequestComplete("result")
        assertEquals("result", request.get())
    }
}
