// Stand-in for Glide's Resource: the resource it holds.
package engine;

public class ResourceHolder {
    private final Object resource;

    public ResourceHolder(Object resource) {
        this.resource = resource;
    }

    public Object get() {
        return resource;
    }
}
