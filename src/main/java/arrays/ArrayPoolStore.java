package arrays;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/** A pool of arrays that are lent out and returned. */
public class ArrayPoolStore {

    public final List<Object> arrays = new ArrayList<>();

    /** A pooled array of that class at least size long, or a new one. */
    public synchronized Object get(int size, Class arrayClass) {
        for (Object array : arrays) {
            // The class must match exactly and a longer array may come back, so callers must not
            // trust its length.
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                // Returning right after the removal keeps the loop from running on the changed
                // list.
                arrays.remove(array);
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        arrays.add(array);
    }
}
