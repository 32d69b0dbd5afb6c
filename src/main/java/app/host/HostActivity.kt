package app.host

/** The context a Hilt fragment hands out (its activity inside), under the name the collage click handler gives it. */
typealias HostActivity = injection.ComponentContextWrapper
