/*
 * Exposes an annotation's value arguments as a map held in a StorageLazyValue built on the plugin
 * class graph's owner, so the map comes from the initializer lambda rather than the constructor.
 */
package unnamed;

import java.util.Map;

public final class AnnotationValuesImpl extends AnnotationDescriptorBase {
   public static final SessionHost[] PROPERTIES;
   public final StorageLazyValue allValueArgumentsLazy;

   static {
      ReflectionProvider provider = ReflectionBridge.FACTORY;
      ClassReference ownerClass = provider.classFor(AnnotationValuesImpl.class);
      // PROPERTIES holds one property reference for the allValueArguments getter, and the getter
      // passes index 0 to LazyAccess together with the lazy value.
      PROPERTIES = new SessionHost[]{provider.propertyFor(new PropertyRef(ownerClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
   }

   public AnnotationValuesImpl(Environment container, RequestBuilder pluginClass) {
      super(pluginClass, container, EmptyDefaults.VALUE);
      Owner storage = (Owner)((DependencyGraph)pluginClass.graph).owner;
      DispatchLambda3 initializer = new DispatchLambda3(this, (byte)22);
      this.allValueArgumentsLazy = new StorageLazyValue(storage, initializer);
   }

   @Override
   public final Map getAllValueArguments() {
      SessionHost property = PROPERTIES[0];
      return (Map)LazyAccess.getValue(this.allValueArgumentsLazy, property);
   }
}
