// Stand-in for the media library's FLAC seeker and stream metadata (e: sample rate, j: total samples).
package l1

interface h_2 {
    fun d(timeUs: Long): Long
}

class t_2(val e: Int, val j: Long)
