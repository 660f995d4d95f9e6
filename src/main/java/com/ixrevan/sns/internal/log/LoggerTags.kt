package com.ixrevan.sns.internal.log

/**
 * Log tags made from the object that logs.
 */
object LoggerTags {
    /**
     * JvmStatic so that Java can call it on the class; an anonymous class gives an empty tag.
     */
    @JvmStatic
    fun tagFor(owner: Any): String = owner.javaClass.simpleName
}

/** Names this very object in a log line: its class and identity, e.g. "DynamicDataRepository@1b2c3d". */
fun Any.toShortLog(): String = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
