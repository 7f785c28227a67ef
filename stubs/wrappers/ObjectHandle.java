// Stand-in for an ad SDK internal (not served): an object wrapped to cross the service boundary.
package wrappers;

public final class ObjectHandle {
    public final Object object;

    public ObjectHandle(Object object) {
        this.object = object;
    }
}
