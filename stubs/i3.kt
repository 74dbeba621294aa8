// Stand-in for the futures library's listenable future.
package i3

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface c_2 : Future<Any?> {
    fun a(listener: Runnable, executor: Executor)
}
