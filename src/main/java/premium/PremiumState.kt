package premium

/** The premium flag as last read from the billing view model, refreshed on every fragment resume. */
object PremiumState {
    @JvmField
    var isPremium = false

    /** Set once the premium screen has been laid out. */
    @JvmField
    var premiumScreenOpened = false
}
