package app.camera.bridge

/** An error reported across the channel, with its [code] and [details]. */
class ApiError(val code: String, message: String?, val details: Any?) : Throwable(message)

/** The callback that a reply's result is reported to. */
class ReplyHolder(val callback: (Result<Unit>) -> Unit)
