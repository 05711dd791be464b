/*
 * Bundles a teaser model with its left and right actions and derives an image URL and two access
 * flags from the model once, at construction; every field is final, so the state never changes
 * after it is built.
 */
package unnamed;

import java.util.List;

import net.synevio.faz.NetApplication;

public final class ArticleTeaserState implements TeaserState {
    public final ActionModel leftAction;
    public final SnacksTeaserModel model;
    public final ActionModel rightAction;
    public final boolean isReadPaid;
    public final boolean isPremium;
    public final String imageUrl;

    public ArticleTeaserState(SnacksTeaserModel model, ActionModel leftAction, ActionModel rightAction) {
        // Fails with a NullPointerException on a null model before any field is assigned.
        model.getClass();
        this.model = model;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        ImageModel image;
        TeaserIllustration illustration = model.getTeaserIllustration();
        String url = (illustration == null || (image = illustration.getImage()) == null) ? null : image.getUrlForRatio(ImageRatio.SIXTEEN_BY_NINE, null);
        // A missing illustration, missing image or missing 16:9 URL becomes an empty string, so
        // imageUrl is never null.
        this.imageUrl = url == null ? "" : url;
        TeaserStyle style = TeaserStyle.DEFAULT;
        AppServices services = ((NetApplication) AppContext.get()).graph.services;
        this.isReadPaid = (model.getRequiredPermission() == AccessType.READ_PAID_CONTENT);
        this.isPremium = (model.getRequiredPermission() == AccessType.PREMIUM_BRIEFINGS);
        List<AuthorModel> authors = model.getAuthors();
        if (authors != null) {
            CollectionsUtil.firstOrNull(authors);
        }
    }
}
