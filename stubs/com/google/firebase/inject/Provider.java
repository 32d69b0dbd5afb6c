// Stand-in for Firebase's inject.Provider: hands out a value when asked.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
