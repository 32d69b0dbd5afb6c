package app.editor;

/** The editor's tools, in the order the tool bar lists them; NONE while no tool is open. */
public enum EditorTab {
    NONE,
    CROP,
    FILTER,
    BRUSH,
    TEXT,
    STICKER,
    BACKGROUND,
    INSTA,
    ADJUST
}
