// Stand-in for the messaging library's reply, which the message handler answers through.
package O3

fun interface t_2 {
    fun q(reply: Any?)
}
