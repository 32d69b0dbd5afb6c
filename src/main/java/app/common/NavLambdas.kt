package app.common

/**
 * The navigation option lambdas ActionLambda kind 0 applies: no enter/exit animation, the parent
 * of a destination, and an inclusive pop-up-to.
 */
object NavLambdas {
    @JvmField val ANIM: SwitchLambda = SwitchLambda.destinationUnwrapper
    @JvmField val PARENT: SwitchLambda = SwitchLambda.destinationParentGetter
    @JvmField val POP_UP_TO: SwitchLambda = SwitchLambda.popUpToSetter
}
