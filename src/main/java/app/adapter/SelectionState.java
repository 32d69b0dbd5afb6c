/*
 * Base type carrying one mutable selected flag, false until set.
 */
package app.adapter;

public abstract class SelectionState {
    public boolean selected;
}
