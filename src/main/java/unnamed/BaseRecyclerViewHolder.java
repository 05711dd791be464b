/*
 * Abstract view holder for a data-bound layout that exposes a title text view, a nested
 * RecyclerView and an included binding. It also holds two mutable model references, an episode
 * selector and an audio view model, for the binding to use.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.util.views.CustomTextView;

public abstract class BaseRecyclerViewHolder extends BoundViewBase {
    public static final int VIEW_TYPE = 0;

    public final MiniPlayerBinding2 binding;
    public final CustomTextView titleView;
    public final RecyclerView recyclerView;
    /**
     * Unlike the view fields, both models are mutable and may be null until they are assigned.
     */
    public EpisodeSelector secondaryModel;
    public AudioViewModelBase primaryModel;

    public BaseRecyclerViewHolder(BindingComponent bindingComponent, View view, MiniPlayerBinding2 binding, CustomTextView titleView, RecyclerView recyclerView) {
        super(bindingComponent, view, 2);
        this.binding = binding;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
