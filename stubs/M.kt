// Stand-in for the camera library's image ring buffer.
package M

class d_2(val capacity: Int) {
    val images = ArrayDeque<Any>()

    fun g(image: Any) {
        if (images.size == capacity) images.removeFirst()
        images.addLast(image)
    }
}
