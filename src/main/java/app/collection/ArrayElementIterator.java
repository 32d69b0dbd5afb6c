/*
 * Walks the array from index 0, with index naming the next element to return. An empty array
 * reports no elements at once, and next past the end throws NoSuchElementException carrying the
 * index.
 */
package app.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of an array in index order.
 */
public final class ArrayElementIterator implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayElementIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
