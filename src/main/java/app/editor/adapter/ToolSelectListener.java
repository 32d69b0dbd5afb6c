package app.editor.adapter;

import app.editor.EditorTab;

/** Told which tool of the tool bar was tapped. */
public interface ToolSelectListener {
    void onToolSelected(EditorTab tab);
}
