package app.hiltcore;

/**
 * Hands out the component its holder built.
 */
public interface ComponentHolder {
    Object getComponent();
}
