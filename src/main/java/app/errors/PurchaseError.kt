package app.errors

// Why a purchase or a billing call failed, as the premium screen is told.
enum class PurchaseError {
    INTERNET_NOT_AVAILABLE,
    INFORMATION_UNAVAILABLE,
    ALREADY_PURCHASED,
    Already_OWNED_A_ITEM,
    ITEM_NOT_OWNED,
    USER_CANCEL;

    val code: String
        get() = name
}
