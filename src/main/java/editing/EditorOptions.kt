package editing

/** The editor's option panel binding, under the name the picker result lambda gives it. */
typealias EditorOptions = app.binding2.InteractionBinding
