/*
 * Same shape as BaseViewHolder under other method names; each subclass holds its row's views and
 * implements all three methods.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that fills itself for a position: bind, then bindExtra; reset clears it.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);

    public abstract void bindExtra(int position);

    public abstract void reset();
}
