/*
 * ViewModel subclass that adds nothing; its constructor only calls the superclass.
 */
package app.adapter;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public BaseViewModel() {
        super();
    }
}
