package app.core

/** A call on a connected service client that finishes through the completion it is handed. */
interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
