// Stand-in for the futures library's async function (a_2), done future (n_2.c) and timeout (f).
package H

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

interface a_2 {
    fun apply(prev: Any?): i3.c_2
}

object n_2 {
    val c = a.a_2.l { it.b(null) }
}

// Resolves with the future's result, or with null after timeoutMillis, when the future is cancelled.
fun f(future: i3.c_2, scheduler: ScheduledExecutorService, timeoutMillis: Long, kind: Int) = g0.j_2 { completion ->
    future.a({ completion.b(if (future.isCancelled) null else future.get()) }, H0.i_2.j())
    scheduler.schedule(Runnable { future.cancel(true) }, timeoutMillis, TimeUnit.MILLISECONDS)
}
