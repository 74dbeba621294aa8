package app.camera.bridge

class CameraEvent

/** Keeps the events it receives, in order. */
class EventReceiver {
    val events = mutableListOf<CameraEvent>()

    fun receive(event: CameraEvent) {
        events += event
    }
}

object EventRelay {
    fun send(event: CameraEvent, receiver: EventReceiver) = receiver.receive(event)
}
