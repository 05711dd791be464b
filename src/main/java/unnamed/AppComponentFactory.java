/*
 * Builds a ComponentContainer object graph from an Android Context and hands out ComponentDecoder
 * instances. buildComponent makes a CanvasTransform over the context first, then layers helpers, a
 * service provider, a lookup and three builders on it. It stores the shared nodes in the
 * container's fields and wraps several in Providers.memoize. The context must be set before
 * buildComponent runs, through the one-argument constructor or by assigning the public field.
 */
package unnamed;

import android.content.Context;

public final class AppComponentFactory implements ComponentFactory2 {
    public Context context;

    public AppComponentFactory(Context context) {
        this.context = context;
    }

    /**
     * The scope argument is not used; each call returns a new decoder over the current context.
     */
    @Override
    public ResourceDecoder2 createComponent(ComponentScope scope) {
        return new ComponentDecoder(this.context, (byte) 0);
    }

    public ComponentContainer buildComponent() {
        // A null context stops the build with a message naming android.content.Context.
        if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            final ComponentContainer container = new ComponentContainer();

            container.moduleProvider = Providers.memoize(ModuleFactory.INSTANCE);
            // Made before everything else, because every later node below takes this transform as
            // an input.
            container.contextTransform = new CanvasTransform(
                    this.context, (byte) 16);
            TaggedServiceHolder taggedServiceHolder = new TaggedServiceHolder(container.contextTransform, (byte) 8);
            container.sharedHelper = Providers.memoize(new SharedHelper2(container.contextTransform, taggedServiceHolder));
            container.transformProvider = new CanvasTransform(container.contextTransform, (byte) 22);
            s08 utilityHolder = Providers.memoize(
                    new MultiRoleHolder(container.contextTransform, (byte) 15));
            // Must exist before the lookup and the three builders, which all read it;
            // RequestBuilder, BindingFactory and AdRenderContext get this same provider in several
            // argument slots.
            container.serviceProvider = Providers.memoize(
                    new ServiceHolder(container.transformProvider, utilityHolder, (byte) 4));
            RulesLoader rules = new RulesLoader((byte) 25);
            ComponentLookup lookup = new ComponentLookup(container.contextTransform, container.serviceProvider, rules);
            RequestBuilder requestBuilder = new RequestBuilder(container.moduleProvider, container.sharedHelper, lookup, container.serviceProvider, container.serviceProvider, (byte) 5);
            BindingFactory bindingFactory = new BindingFactory(container.contextTransform, container.sharedHelper, container.serviceProvider, lookup, container.moduleProvider, container.serviceProvider, container.serviceProvider, (byte) 5);
            AdRenderContext adRenderContext = new AdRenderContext(container.moduleProvider, container.serviceProvider, lookup, container.serviceProvider, (byte) 15);
            // All three builders share the one lookup made above.
            container.holderProvider = Providers.memoize(new ComponentHolder2(requestBuilder, bindingFactory, adRenderContext, (byte) 16));
            return container;
        }
    }

    /**
     * Leaves context null, so buildComponent throws IllegalStateException until the field is
     * assigned.
     */
    public AppComponentFactory() {}
}
