/*
 * The constructor only creates the empty frame; the subclass must call initView itself, which adds
 * the layout as a child, binds fields and then runs setupView.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's composite views: initView() inflates the subclass layout into this view,
 * binds its views and then calls setupView.
 */
public abstract class BaseView extends FrameLayout {

    public BaseView(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void setupView(Context context);

    public void initView() {
        // attachToRoot true adds the layout under this frame, which bind then searches.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        setupView(getContext());
    }
}
