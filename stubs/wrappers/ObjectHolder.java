// Stand-in for the Play services object holder: wraps a value that unwrap gives back.
package wrappers;

public final class ObjectHolder<T> implements WrappedObject {
    private final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return ((ObjectHolder<?>) wrapped).value;
    }
}
