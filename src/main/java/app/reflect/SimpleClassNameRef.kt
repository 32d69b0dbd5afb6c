package app.reflect

// Bound reference that yields the simple class name of its receiver.
class SimpleClassNameRef protected constructor(receiver: Any) :
    kotlin.jvm.internal.PropertyReference0(receiver) {

    /**
     * Yields only the simple name, without package or enclosing class.
     */
    override fun get(): Any = receiver.javaClass.simpleName
}
