package app.sheet

// A sheet that keeps clear of the system bars: the insets it was last given and a padding update.
interface InsetsSheet {
    var bottomInset: Int

    var leftInset: Int

    var rightInset: Int

    fun updatePadding()
}
