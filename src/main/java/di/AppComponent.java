package di;

/**
 * The application component as the flag lookups in utils.AppUtils see it.
 */
public interface AppComponent {
}
