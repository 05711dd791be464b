package unnamed;

/**
 * Keeps a YoutubeVideoItemBinding and passes its root view to the superclass constructor.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.o {


    public ItemViewHolder(YoutubeVideoItemBinding itemBinding) {
        super(itemBinding.root);
        binding = itemBinding;
    }

    public final YoutubeVideoItemBinding binding;
}
