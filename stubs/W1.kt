// Stand-in for the camera library's camera-availability source: a, its current value.
package W1

import java.util.concurrent.Executor

class a_2(val b_3: Executor, var a: Any?)
