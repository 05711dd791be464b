/*
 * RecyclerView view holder whose item view is a single ComposeView, which is also exposed as a
 * field.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ComposeView composeView;

    public ComposeViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

}
