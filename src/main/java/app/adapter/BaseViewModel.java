package app.adapter;

import androidx.lifecycle.z0_2;

/**
 * Adds nothing; subclasses inherit the base behaviour unchanged.
 */
public class BaseViewModel extends z0_2 {
    public BaseViewModel() {
        super();
    }
}
