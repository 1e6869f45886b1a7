// Stand-in for Play services' object wrapper.
package dynamic;

public class ObjectWrapper {

    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
