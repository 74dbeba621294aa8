// Stand-in for the camera library's image reader (p0_2), its listener (o0_2) and capture config (U_2).
package D

interface o0_2 {
    fun b(image: p0_2)
}

class p0_2 {
    val images = ArrayDeque<Any>()
    var closed = false

    fun acquireLatestImage(): Any? {
        check(!closed) { "Image reader is closed" }
        return images.lastOrNull().also { images.clear() }
    }
}

class U_2 {
    val callbacks = mutableListOf<Runnable>()

    fun b(callback: Runnable) {
        callbacks += callback
    }
}
