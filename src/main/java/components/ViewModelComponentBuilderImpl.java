package components;

/**
 * The one instance each activity-retained component keeps in its builderProvider.
 */
public final class ViewModelComponentBuilderImpl {
}
