package app.callback;

/** Stand-in for the renamed render context passed to app.render.RenderListener.dispatch. */
public interface RenderContext {
}
