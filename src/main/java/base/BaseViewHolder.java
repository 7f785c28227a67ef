/*
 * Sets out the per-row contract an adapter calls: clear resets the row, while bindData and
 * bindListeners fill it for one position.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder whose adapter binds the row's data, then its listeners, for a position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void clear();

    public abstract void bindData(int position);

    public abstract void bindListeners(int position);
}
