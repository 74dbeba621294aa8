package app.camera.bridge

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ImageJobsTest {
    private val reader = D.p0_2()

    @Test
    fun zslQueuesLatestImage() {
        val buffer = M.d_2(2)
        val handler = CameraEventHandler(C3.f(buffer), 16)
        reader.images.addAll(listOf("old", "new"))
        // The first call puts "new" in the buffer ("old" is dropped by the reader); the second
        // gets null and queues nothing.
        handler.b(reader)
        handler.b(reader)
        reader.closed = true
        // The closed reader throws; the handler logs one warning under ZslControlImpl instead of
        // failing the test.
        handler.b(reader)
        assertEquals(listOf("new"), buffer.images)
        assertEquals(1, ShadowLog.getLogsForTag("ZslControlImpl").size)
    }

    @Test
    fun forwardsFrames() {
        val frames = mutableListOf<Any?>()
        val forwarder = x.j0_2 { frames += it }
        reader.images += "frame"
        CameraEventHandler(forwarder, 0).b(reader)
        assertEquals(1, forwarder.c)
        assertEquals(listOf("frame"), frames)
    }

    @Test
    fun fetchesAvailability() {
        val source = W1.a_2(H0.i_2.j(), "available")
        assertEquals("available", a.a_2.l(CameraEventHandler(source, 15)).get())
    }

    @Test
    fun shutsDownAfterEveryRelease() {
        val repository = C.CameraRepository()
        val cameras = listOf(C.Camera(), C.Camera())
        repository.b += mapOf("0" to cameras[0], "1" to cameras[1])
        val onInitializer = mutableListOf<Runnable>()
        val initializer = x.v_2(repository) { onInitializer += it }
        val scheduled = g0.i_2()
        initializer.n.tasks += scheduled
        val shutdown = a.a_2.l(CameraEventHandler(initializer, 0))
        assertTrue(scheduled.isCancelled && repository.b.isEmpty())
        assertEquals(cameras.toSet(), repository.c)
        // Releasing one camera completes nothing: shutdown waits until the pending set c is empty.
        cameras[0].released.b(null)
        assertTrue(onInitializer.isEmpty())
        cameras[1].released.b(null)
        onInitializer.removeAt(0).run()
        assertTrue(shutdown.isDone)
        val again = a.a_2.l(CameraEventHandler(initializer, 0))
        // With no cameras left, a second shutdown still finishes only when its task posted to the
        // executor runs.
        assertFalse(again.isDone)
        onInitializer.single().run()
        assertTrue(again.isDone)
    }
}
