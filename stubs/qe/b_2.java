// Stands for Hilt's GeneratedComponentManager (dagger.hilt.internal), whose generatedComponent() the code calls d().
package qe;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
