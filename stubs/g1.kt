// Stand-in for the media library's track selector: track-info factory, parameters and track info.
package g1

interface n_2 {
    fun c(rendererIndex: Int, group: G0.X_2, formatSupport: IntArray): e3.Y_2
}

class k_2

class h_2(val rendererIndex: Int, val group: G0.X_2, val trackIndex: Int, val parameters: k_2, val formatSupport: Int)
