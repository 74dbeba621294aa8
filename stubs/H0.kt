// Stand-in for the futures library's executors: j() runs each task at once.
package H0

import java.util.concurrent.Executor

object i_2 {
    fun j() = Executor { it.run() }
}
