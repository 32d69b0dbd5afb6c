package request

/** A request handed to a runner's target. */
class RunRequest
