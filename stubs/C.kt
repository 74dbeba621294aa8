// Stand-in for the camera library's cameras and their repository, its shutdown (k_2) and release listener (s_2).
package C

class Camera {
    val released = g0.i_2()

    fun release(): i3.c_2 = released
}

class CameraRepository {
    val a = Any()
    val b = mutableMapOf<String, Camera>()
    val c = mutableSetOf<Camera>()
    var d: i3.c_2? = null
    var shutdown: g0.i_2? = null
}

class k_2(val a: CameraRepository, b: Int) : g0.j_2 {
    override fun n(completion: g0.i_2): Any? {
        a.shutdown = completion
        return "CameraRepository-deinit"
    }
}

class s_2(val a: CameraRepository, val b: Camera, c: Int) : Runnable {
    override fun run() {
        synchronized(a.a) {
            a.c.remove(b)
            if (a.c.isEmpty()) a.shutdown!!.b(null)
        }
    }
}
