// Stands for the holder of a font request's target in Material's font loading (material components).
package app.holders;

public class FontHolder {
    public Object target;
}
