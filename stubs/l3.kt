// Stand-in for the camera library's capture-result check: a result here is an Int with a bit for each converged 3A
// state, and n_2(mask) passes one that has all of mask's bits.
package l3

class n_2(val a: Int) {
    fun b(result: Int) = (result and a) == a
}
