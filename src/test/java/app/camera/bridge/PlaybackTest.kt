/*
 * Checks track-info listing and FLAC time-to-sample conversion through CameraEventHandler.
 */
package app.camera.bridge

import org.junit.Assert.*
import org.junit.Test

class PlaybackTest {
    @Test
    fun listsOneInfoPerTrack() {
        // There is one info per track in the two-track group, so the third format-support entry
        // goes unused.
        val infos = CameraEventHandler(g1.k_2(), 0).c(3, G0.X_2(2), intArrayOf(4, 0, 4)).map { it as g1.h_2 }
        assertEquals(listOf(0, 1), infos.map { it.trackIndex })
        assertEquals(listOf(4, 0), infos.map { it.formatSupport })
    }

    @Test
    fun convertsFlacTimeToSample() {
        val handler = CameraEventHandler(l1.t_2(44100, 100_000), 0)
        // 0.5 s × 44,100 Hz = 22,050; 10 s gives 441,000, which is held to 99,999.
        assertEquals(22050, handler.d(500_000))
        assertEquals(99_999, handler.d(10_000_000))
    }
}
