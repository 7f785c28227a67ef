// Stand-in for an ad SDK internal (not served): a module bound to the component's base module.
package ads;

public final class BoundModule {
    public final Object baseModule;

    public BoundModule(Object baseModule) {
        this.baseModule = baseModule;
    }
}
