// Stand-in for the messaging library's message handler.
package m4

interface c_2 {
    fun i(message: Any?, reply: O3.t_2)
}
