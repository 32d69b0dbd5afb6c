package app.preview2;

/**
 * A fragment injector of the fragment component (app.di.ViewModelCImpl). The fragment has no
 * injected fields, so it declares nothing.
 */
public interface Preview2Component extends ApplyFilterLambda {
}
