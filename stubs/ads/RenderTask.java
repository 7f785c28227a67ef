// Stand-in for an ad SDK internal (not served): a render step holding its renderer.
package ads;

public final class RenderTask {
    public final Renderer renderer;

    public RenderTask(Renderer renderer) {
        this.renderer = renderer;
    }

    public interface Renderer {
        Object render(ServerTransaction transaction, AdSource source, AdParameters parameters)
                throws RenderException, LoadException;
    }
}
