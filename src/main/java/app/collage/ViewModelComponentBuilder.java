package app.collage;

/**
 * Marks the per-activity component that hands out view model factories.
 */
public interface ViewModelComponentBuilder {
}
