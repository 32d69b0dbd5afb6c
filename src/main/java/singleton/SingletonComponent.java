package singleton;

import di.AppComponent;

/**
 * The application-wide component.
 */
public interface SingletonComponent extends dagger.hilt.components.SingletonComponent, AppComponent {
}
