/*
 * Holds the title, image, limit, article config and subtitle of a playlist overview screen, along
 * with lazily built parts and its loading state. The constructor stores its arguments and creates
 * two synchronized lazies whose initializers receive this model. It then creates a mutable loading
 * flow, which is also exposed as a read-only state flow, and two flags for refreshing and loading
 * more. The flow and both flags start false.
 */
package unnamed;

import kotlinx.coroutines.Job$DefaultImpls;

public final class PlaylistOverviewModel implements ViewModelContract, DisposableResource
{
    public final String title;
    public final Image2 source;
    public final int limit;
    public final FullArticle config;
    public final String subtitle;
    public final Lazy headerLazy;
    public final Lazy contentLazy;
    public final MutableStateFlow loadingFlow;
    public final StateFlow isLoadingState;
    public final MutableFlag refreshing;
    public final MutableFlag loadingMore;
    public final String route;
    public PlaylistOverviewModel(String meta, Image2 image2, int i, FullArticle articleDetailConfig, String subtitle){
        LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 4));
        LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 5));
        LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 6));
        LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 7));
        ScopeFactory.create(Job$DefaultImpls.plus(JobFactory.supervisorJob(), MainDispatchers.main.immediate));
        this.title=meta;
        this.source=image2;
        this.limit=i;
        this.config=articleDetailConfig;
        this.subtitle=subtitle;
        this.headerLazy=LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 28));
        this.contentLazy=LazyFactory.lazy(LazyMode.SYNCHRONIZED,new LazyInitializer(this, (byte) 29));
        // The same flow object is stored in loadingFlow and also passed to asStateFlow to build
        // isLoadingState.
        MutableStateFlow loadingFlow=Lazy2.MutableStateFlow(false);
        this.loadingFlow=loadingFlow;
        this.isLoadingState=NodeUpdater.asStateFlow(loadingFlow);
        this.refreshing=new MutableFlag(false);
        this.loadingMore=new MutableFlag(false);
        this.route="playlist_overview";
    }
}
