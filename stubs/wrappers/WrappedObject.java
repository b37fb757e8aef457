// Stand-in for the Play services object wrapper type: a value handed across as a wrapper.
package wrappers;

public interface WrappedObject {
}
