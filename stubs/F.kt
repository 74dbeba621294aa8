// Stand-in for the messaging library's success wrapper: a one-element list.
package F

object s_2 {
    fun B(value: Any?) = listOf(value)
}
