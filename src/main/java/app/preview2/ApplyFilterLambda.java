package app.preview2;

/**
 * The injector MediaPreviewFragment casts its fragment component to. The fragment has no injected
 * fields, so it declares nothing; the component reaches it through Preview2Component.
 */
public interface ApplyFilterLambda {
}
