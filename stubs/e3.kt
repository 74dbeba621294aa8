// Stand-in for the collections library's immutable list (Y_2) and its builder (G_2).
package e3

class Y_2(elements: List<Any?>) : List<Any?> by elements

class G_2 {
    private val elements = ArrayList<Any?>()

    fun b(element: Any?) {
        elements += element
    }

    fun f() = Y_2(elements.toList())

    companion object {
        fun l() = G_2()
    }
}
