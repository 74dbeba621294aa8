// Stand-in for the futures library's completer (i_2), also the future it completes, and resolver (j_2).
package g0

import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

class i_2 : FutureTask<Any?>(Callable { null }), i3.c_2 {
    private val listeners = ConcurrentLinkedQueue<Runnable>()

    fun b(value: Any?) = set(value)

    override fun a(listener: Runnable, executor: Executor) {
        listeners.add { executor.execute(listener) }
        if (isDone) done()
    }

    // Each listener runs once, in the order added.
    override fun done() {
        while (true) (listeners.poll() ?: return).run()
    }
}

fun interface j_2 {
    fun n(completion: i_2): Any?
}
