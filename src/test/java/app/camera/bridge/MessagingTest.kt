/*
 * Checks CameraEventHandler's messaging paths under Robolectric: creating a proxy instance from a
 * channel message, turning reply lists into results, matching a view against a class list, and
 * relaying an event through nested handlers.
 */
package app.camera.bridge

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun createsProxyInstanceOnce() {
        val manager = InstanceManager()
        val handler = CameraEventHandler(ProxyApi(Registrar(manager)), 0)
        val replies = mutableListOf<Any?>()
        handler.i(listOf(7L), replies::add)
        // The same identifier makes InstanceManager.add throw again, and the error goes back as a
        // reply instead of escaping.
        handler.i(listOf(7L), replies::add)
        assertTrue(manager.instances[7L] is ProxyInstance)
        // A success reply is a one-element list holding null.
        assertEquals(listOf(null), replies[0])
        val text = "java.lang.IllegalArgumentException: Identifier 7 is already in use"
        // An error reply has three parts: the exception's simple class name, its toString, and its
        // cause plus stack trace.
        val (name, error, trace) = replies[1] as List<*>
        assertEquals(listOf("IllegalArgumentException", text), listOf(name, error))
        assertTrue((trace as String).startsWith("Cause: null, Stacktrace: $text"))
    }

    @Test
    fun reportsReplyResults() {
        for ((kind, api) in listOf(1 to "VideoRecordEventStart", 0 to "ZoomState")) {
            val results = mutableListOf<ApiError?>()
            val handler = CameraEventHandler(ReplyHolder { results += it.exceptionOrNull() as ApiError? }, kind)
            // A one-element list means success, three elements become an ApiError, and null
            // becomes a channel error naming the API.
            handler.q(listOf(null))
            handler.q(listOf("code", "message", "details"))
            handler.q(null)
            val (success, error, channelError) = results
            assertNull(success)
            assertEquals(listOf("code", "message", "details"), listOf(error!!.code, error.message, error.details))
            assertEquals("channel-error", channelError!!.code)
            assertTrue(channelError.message!!.endsWith(".$api.pigeon_newInstance'."))
        }
    }

    @Test
    fun matchesViewClasses() {
        val view = TextView(RuntimeEnvironment.getApplication())
        val handler = CameraEventHandler(arrayOf(Button::class.java, TextView::class.java), 0)
        assertTrue(handler.a(view))
        assertFalse(handler.a(null))
        // A TextView is not a Button (Button extends TextView, not the reverse), so this list does
        // not match.
        assertFalse(CameraEventHandler(arrayOf(Button::class.java), 0).a(view))
        assertFalse(CameraEventHandler(emptyArray<Class<*>>(), 0).a(view))
    }

    @Test
    fun relaysEvent() {
        val receiver = EventReceiver()
        val event = CameraEvent()
        CameraEventHandler(CameraEventHandler(receiver, 0), 0).relay(event)
        assertEquals(listOf(event), receiver.events)
    }
}
