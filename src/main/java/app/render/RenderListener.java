/*
 * Callback contract for rendering: a generic dispatch of any value with a context, and a
 * node-change notice carrying old and new nodes, a state and a list.
 */
package app.render;

import app.callback.RenderContext;

import java.util.List;

public interface RenderListener {

    <T> void dispatch(T svg, RenderContext context);

    void onNodeChanged(BannerViewFactory oldNode, int state, List<BannerViewFactory> sets, BannerViewFactory newNode);
}
