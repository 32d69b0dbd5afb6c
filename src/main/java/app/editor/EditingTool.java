package app.editor;

/** One entry of the editor's tool bar. */
public final class EditingTool {
    public final String name;
    public final int iconRes;
    public final EditorTab toolType;

    public EditingTool(String name, int iconRes, EditorTab toolType) {
        this.name = name;
        this.iconRes = iconRes;
        this.toolType = toolType;
    }
}
