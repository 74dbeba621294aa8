// Stand-in for the futures library's callback-to-future adapter.
package a

class a_2(val b: g0.i_2) : i3.c_2 by b {
    companion object {
        fun l(resolver: g0.j_2) = a_2(g0.i_2().also { resolver.n(it) })
    }
}
