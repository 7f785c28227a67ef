package app.render;

/** Stand-in for the renamed render-tree node type that RenderListener.onNodeChanged names. */
public class BannerViewFactory {
}
