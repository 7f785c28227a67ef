/*
 * Each provide call returns a new BoundModule built around the component's baseModule, so no
 * instance is reused.
 */
package ads;

public final class BoundModuleProvider implements InstanceProvider {
    public final AppComponentImpl component;

    @Override
    public final Object provide() {
        return new BoundModule(this.component.baseModule);
    }

    public BoundModuleProvider(AppComponentImpl component) {
        this.component = component;
    }
}
