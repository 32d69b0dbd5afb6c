package collage

/** The collage fragment's frame-click side, as the frame adapter takes it. */
typealias CollageCallback = app.collage2.CollageCallback

/** The collage fragment's background-click side, as the background adapter takes it. */
typealias PickerState = app.collage2.PickerState

/** The collage fragment's injector in the fragment component. */
typealias FileMoveSession = app.collage2.Collage2Component
