// Stand-in for the messaging library's error wrapper: a list of the error's parts.
package o4

object j_2 {
    fun V(parts: Array<Any?>) = parts.toList()
}
