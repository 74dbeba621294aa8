package app.camera.bridge

class ProxyApi(val registrar: Registrar)

class Registrar(val instanceManager: InstanceManager)

class ProxyInstance(val api: ProxyApi)

/** Keeps each instance under its identifier; an identifier already in use is refused. */
class InstanceManager {
    val instances = HashMap<Long, Any>()

    fun add(instance: Any, identifier: Long) {
        require(identifier !in instances) { "Identifier $identifier is already in use" }
        instances[identifier] = instance
    }
}
