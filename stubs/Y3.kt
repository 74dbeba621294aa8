// Stand-in for the messaging library's view predicate and reply handler.
package Y3

import android.view.View

interface b {
    fun a(view: View?): Boolean
}

interface c_2 {
    fun q(value: Any?)
}
