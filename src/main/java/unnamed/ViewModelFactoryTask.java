/*
 * Bundles many small deferred actions into one Supplier2: invoke() switches on kind and casts
 * payload and owner to the types that branch expects. Most branches lazily create a ViewModel
 * through ViewModelLazyFactory.create, passing a Kotlin class, a ViewModelStore, default creation
 * extras, a factory holder built from the fragment or activity, and optional arguments. The rest
 * build a ResultHandler or a flow from a DataSource, call a function, collect items from
 * factories, drive a frame reader until it is exhausted, or route a content element to a paywall
 * view model. Any Throwable raised along the way, including a ClassCastException from a kind
 * paired with the wrong objects, leaves invoke() unchanged through rethrow().
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import androidx.fragment.app.Fragment;

import net.synevio.components.screens.articledetail.loading.LoadingActivity;
import net.synevio.components.screens.menu.MenuActivity;
import net.synevio.components.screens.playlistdetail.PlaylistDetailActivity;
import net.synevio.components.screens.playlistdetail.PodcastDetailActivity;
import net.synevio.components.screens.policy.PolicyActivity;
import net.synevio.components.screens.profile.ProfileActivity;

public final class ViewModelFactoryTask implements Supplier2 {
   // selects which body invoke() runs
   public final byte kind;
   /**
    * Branch-specific input, usually the fragment or activity that supplies creation extras and the
    * factory holder; its expected type depends on kind.
    */
   public final Object payload;
   /**
    * Branch-specific context: a holder or provider of the ViewModelStore, an argument object
    * passed to the created view model, or the receiver of the action; its expected type depends on
    * kind.
    */
   public final Object owner;

   /**
    * Takes kind first and payload before owner, the reverse of the other constructor's order.
    */
   public ViewModelFactoryTask(byte kind, Object payload, Object owner, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      try {
         byte kind = this.kind;
         // Unit is the result of the branches that only perform an action.
         Unit unit = Unit.INSTANCE;
         String msg = null;
         // Shared by the branches that take a store owner from a provider; since only one branch
         // runs per call, its null start is what each of them tests.
         HasDefaultCreationExtras extras = null;
         Object payload = this.payload;
         Object owner = this.owner;
         switch (kind) {
         // Kind 0 wraps the owner DataSource and the payload LoaderHolder in a new ResultHandler.
         case 0:
            {
               DataSource dataSource = (DataSource) owner;
               LoaderHolder loaderHolder = (LoaderHolder) payload;
               return new ResultHandler(dataSource, loaderHolder);
            }
         // Kind 1 builds the flow over the owner DataSource's descriptor; its listener is an
         // OwnerWrapper around this same task.
         case 1:
            {
               DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
               Descriptor descriptor = ((DataSource) owner).getDescriptor();
               OwnerWrapper listener = new OwnerWrapper(this, (byte) 0);
               NodeEmitter emitter = LoaderHolder.defaultFactory;
               return CoroutineUtils.createFlow(new EmitterBinding(emitter, listener), dispatcher, descriptor, Collections.emptyList(), false);
            }
         // Kind 2 and the other fragment branches like it take the store from the fragment held by
         // the owner, but extras and the factory holder from the payload fragment.
         case 2:
            {
               Fragment fragment = (ResponseDetailsFragment) payload;
               ViewModelStore viewModelStore = ((ResponseDetailsFragment) ((OwnerWrapper) owner).fragment).getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               // The last argument is null here; the activity branches pass their args object in
               // that slot.
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ResponseDetails.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 3 and the other branches like it call the owner provider to get a store owner; its
         // own extras win when it implements HasDefaultCreationExtras, otherwise the payload
         // fragment's extras are used.
         case 3:
            {
               Fragment fragment = (ArticleCommentsFragment) payload;
               // The provider is invoked each time this branch runs, so the store owner is fetched
               // anew per call.
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((OwnerProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ArticleCommentsViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 4 takes the store from the AudioPlaylistFragment inside the owner wrapper and
         // creates an AudioPlaylistPresenter.
         case 4:
            {
               Fragment fragment = (AudioPlaylistFragment) payload;
               ViewModelStore viewModelStore = ((AudioPlaylistFragment) ((OwnerWrapper) owner).fragment).getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(AudioPlaylistPresenter.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 5 takes the store from the MiniHolder's fragment, while extras come from the
         // payload MiniFragment.
         case 5:
            {
               Fragment fragment = (MiniFragment) payload;
               ViewModelStore viewModelStore = ((MiniHolder) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(MiniViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 6 is provider-based like kind 3 and creates an EpisodeSelector.
         case 6:
            {
               Fragment fragment = (SectionFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((SectionProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(EpisodeSelector.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 7 has the same SectionFragment payload type as kind 6, but the store is the
         // SectionProvider's fragment rather than what the provider returns, and the class is
         // AudioViewModelBase.
         case 7:
            {
               Fragment fragment = (SectionFragment) payload;
               ViewModelStore viewModelStore = ((SectionProvider) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(AudioViewModelBase.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 8 is provider-based and creates AudioTabViewModel; kind 27 creates the same class
         // from an AudioFragment.
         case 8:
            {
               Fragment fragment = (AudioTabFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((AudioTabOwnerProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(AudioTabViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 9 is provider-based and creates ContentViewModel, the same class kinds 21 and 22
         // create.
         case 9:
            {
               Fragment fragment = (ContentFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((ContentOwnerProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ContentViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 10 takes the store from the fragment field of the owner and extras from the
         // payload CookieLogFragment.
         case 10:
            {
               Fragment fragment = (CookieLogFragment) payload;
               ViewModelStore viewModelStore = ((BillingClientStateListener2) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(CookieLogViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kinds 11 to 14 pair up: the odd kind asks the provider for a store owner and creates
         // MainNavigationViewModel, while the even kind uses the provider's fragment store
         // directly and creates MenuViewModel.
         case 11:
            {
               Fragment fragment = (MenuFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((MenuOwnerProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(MainNavigationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         case 12:
            {
               Fragment fragment = (MenuFragment) payload;
               ViewModelStore viewModelStore = ((MenuOwnerProvider) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(MenuViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 13 repeats kind 11, with MenuSectionFragment and its provider in place of
         // MenuFragment.
         case 13:
            {
               Fragment fragment = (MenuSectionFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((MenuSectionOwnerProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(MainNavigationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 14 repeats kind 12 for the menu section types.
         case 14:
            {
               Fragment fragment = (MenuSectionFragment) payload;
               ViewModelStore viewModelStore = ((MenuSectionOwnerProvider) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(MenuViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 15 applies the payload function to the value in the owner ObjectRef at the moment
         // invoke() runs; the function's return value is dropped.
         case 15:
            {
               ((Function1) payload).invoke(((ObjectRef) owner).element);
               return unit;
            }
         case 16:
            {
               ItemList items = new ItemList();
               // Kind 16 makes one item per entry, in the iteration order of the owner's entries,
               // each created with the payload as its scope; no entries gives an empty list.
               for (ItemFactory factory : (Collection<ItemFactory>) ((Receiver) owner).getEntries()) {
                  items.add(factory.create((Scope) payload));
               }
               return items;
            }
         // Kind 17 uses a fragment-held store like kind 2 and creates a UrlResolver.
         case 17:
            {
               Fragment fragment = (ComposeHostFragment) payload;
               ViewModelStore viewModelStore = ((ComposeHostFragment) ((OwnerWrapper) owner).fragment).getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(UrlResolver.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 18 reads frames until the reader reports none left, then closes the handler with
         // codes that record how reading ended.
         case 18:
            {
               ConnectionHandler handler = (ConnectionHandler) owner;
               FrameReader reader = (FrameReader) payload;
               // INTERNAL_ERROR stays only if something other than an IOException escapes the
               // loop; that throwable still passes through finally and on to the outer catch.
               ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
               ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
               IOException errorException = null;
               try {
                  // The first call, with true, must succeed or the run is treated as a protocol
                  // error.
                  if (!reader.nextFrame(true, handler)) {
                     throw new IOException("Required SETTINGS preface not received");
                  }
                  // The body is empty because nextFrame does the work, and a false return ends
                  // reading normally.
                  while (reader.nextFrame(false, handler)) {
                  }
                  // On a normal end the connection code is NO_ERROR and the stream code is CANCEL.
                  connectionErrorCode = ErrorCode.NO_ERROR;
                  streamErrorCode = ErrorCode.CANCEL;
               } catch (IOException readError) {
                  // A read failure, including the missing preface above, sets both codes to
                  // PROTOCOL_ERROR and hands the exception to close(); it is not rethrown, so
                  // invoke() still returns Unit.
                  errorException = readError;
                  connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                  streamErrorCode = ErrorCode.PROTOCOL_ERROR;
               } finally {
                  // On every path out of the try, the handler is closed first and then the reader.
                  handler.close(connectionErrorCode, streamErrorCode, errorException);
                  Util.closeQuietly(reader);
               }
               return unit;
            }
         // Kind 19 and the other activity branches take the store, the extras and the factory
         // holder all from the payload activity, and pass the owner on as the view model's
         // arguments.
         case 19:
            {
               HasDefaultCreationExtras activity = (LoadingActivity) payload;
               ArticleLoaderArgs args = (ArticleLoaderArgs) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ArticleLoader2.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, args);
            }
         // Kind 20 uses a MenuActivity with BurgerMenuArgs to create a BurgerMenuViewModel.
         case 20:
            {
               HasDefaultCreationExtras activity = (MenuActivity) payload;
               BurgerMenuArgs args = (BurgerMenuArgs) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(BurgerMenuViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, args);
            }
         // Kind 21 is provider-based, with the OwnerWrapper invoked as the provider rather than
         // its fragment read directly as in kind 2.
         case 21:
            {
               Fragment fragment = (ContentPageFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((OwnerWrapper) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ContentViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kinds 22 and 23 mirror kinds 11 and 12 for FeedFragment: 22 asks the provider for the
         // store owner and creates ContentViewModel, while 23 uses the provider's fragment store
         // for FeedViewModel.
         case 22:
            {
               Fragment fragment = (FeedFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((FragmentProvider) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ContentViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         case 23:
            {
               Fragment fragment = (FeedFragment) payload;
               ViewModelStore viewModelStore = ((FragmentProvider) owner).fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(FeedViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 24 routes a content element by type; each path returns Unit, so callers can't tell
         // which one ran.
         case 24:
            {
               PaywallViewModel2 viewModel = (PaywallViewModel2) owner;
               ContentElement element = (ContentElement) payload;
               if (element instanceof InteractiveElement) {
                  String text = ((InteractiveElement) element).getText();
                  // Blank text leaves msg null, so trackScreen is skipped.
                  if (!StringUtils.isBlank(text)) {
                     msg = text;
                  }

                  if (msg != null) {
                     viewModel.trackScreen(msg);
                  }
               } else if (element instanceof GalleryElement) {
                  viewModel.setFavorites(((GalleryElement) element).getItems());
               } else {
                  // Unknown element types are only logged, with their Kotlin simple name; nothing
                  // is thrown.
                  Class elementClass = element.getClass();
                  String message = TextHelper.concat("contentElements: Unexpected type ", Reflection.factory.getOrCreateKotlinClass(elementClass).getSimpleName());
                  // The thread tag is set on the shared logger just before the error is logged.
                  MultiRoleHandler logger = LoggerHolder.logger;
                  logger.setThreadTag("NativeContent");
                  logger.logError(null, message);
               }

               return unit;
            }
         // Kind 25 uses a PlaylistDetailActivity with PlaylistArgs to create an ArticleViewModel2.
         case 25:
            {
               HasDefaultCreationExtras activity = (PlaylistDetailActivity) payload;
               PlaylistArgs args = (PlaylistArgs) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(ArticleViewModel2.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, args);
            }
         // Kind 26 uses a PodcastDetailActivity with PodcastArgs to create a PodcastViewModel.
         case 26:
            {
               HasDefaultCreationExtras activity = (PodcastDetailActivity) payload;
               PodcastArgs args = (PodcastArgs) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(PodcastViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, args);
            }
         // Kind 27 is provider-based like kind 8, with the owner invoked to obtain the store
         // owner.
         case 27:
            {
               Fragment fragment = (AudioFragment) payload;
               ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((BillingClientState) owner).invoke();
               ViewModelStore viewModelStore = storeOwner.getViewModelStore();
               if (storeOwner instanceof HasDefaultCreationExtras) {
                  extras = (HasDefaultCreationExtras) storeOwner;
               }

               CreationExtras defaultViewModelCreationExtras;
               if (extras != null) {
                  defaultViewModelCreationExtras = extras.getDefaultViewModelCreationExtras();
               } else {
                  defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               }

               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(fragment);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(AudioTabViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, null);
            }
         // Kind 28 is activity-based, but the owner passed on is a PolicyActivityAction rather
         // than an args object.
         case 28:
            {
               HasDefaultCreationExtras activity = (PolicyActivity) payload;
               PolicyActivityAction action = (PolicyActivityAction) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(PolicyViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, action);
            }
         // Every kind not matched above, including negative bytes, lands here and expects a
         // ProfileActivity payload and a ProfileArgs owner; anything else fails its cast.
         default:
            {
               HasDefaultCreationExtras activity = (ProfileActivity) payload;
               ProfileArgs args = (ProfileArgs) owner;
               ViewModelStore viewModelStore = activity.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
               ViewModelFactoryHolder factoryHolder = CoroutineUtils.holderOf(activity);
               return ViewModelLazyFactory.create(Reflection.factory.getOrCreateKotlinClass(SubscriptionContactViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factoryHolder, args);
            }
         }
      } catch (Throwable thrown) {
         // The catch covers every branch, so checked and unchecked throwables alike leave invoke()
         // as they were thrown, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Takes owner first and kind last; mixing up owner and payload between the two constructors
    * makes the casts in invoke() fail.
    */
   public ViewModelFactoryTask(Object owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
