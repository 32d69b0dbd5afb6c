// Stands for kotlin-stdlib's NotImplementedError, which a missing main dispatcher raises.
package core

typealias MissingImplementationError = NotImplementedError
