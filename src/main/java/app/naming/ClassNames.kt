package app.naming

import kotlin.reflect.KClass

/** Class names for messages. */
object ClassNames {
    @JvmStatic
    fun nameOf(cls: KClass<*>): String = cls.java.name
}
