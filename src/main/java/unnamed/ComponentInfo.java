/*
 * Describes one registered component: its name, the interface keys it provides, its dependencies,
 * a mode byte, a type flag, the factory that yields its instance, and an extra set. The
 * constructor wraps each incoming set read-only, and of() builds the plain case of a fixed,
 * already existing object. The builder methods hand off to ComponentBuilder for anything else.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
  public final String name;
  public final Set interfaces;
  public final Set deps;
  public final byte mode;
  public final boolean type;
  public final ComponentFactory factory;
  public final Set extras;

  /**
   * The three sets are wrapped, not copied, so later changes made through the caller's own
   * references stay visible. The mode is narrowed to a byte, and any nonzero i2 sets the type
   * flag.
   */
  public ComponentInfo(
      String str,
      Set set,
      Set set2,
      int i,
      int i2,
      ComponentFactory componentFactory,
      Set set3) {
    this.name = str;
    this.interfaces = Collections.unmodifiableSet(set);
    this.deps = Collections.unmodifiableSet(set2);
    this.mode = (byte) i;
    this.type = i2 != 0;
    this.factory = componentFactory;
    this.extras = Collections.unmodifiableSet(set3);
  }

  public static ComponentBuilder builder(ExecutorKey executorKey) {
    return new ComponentBuilder(executorKey);
  }

  public static ComponentBuilder builder(Class cls) {
    return new ComponentBuilder(cls);
  }

  /**
   * The first interface key is cls, and each extra class must be non-null or checkNotNull rejects
   * it. Duplicates collapse in the set. The result has a null name, no dependencies or extras,
   * mode 0, type false, and a factory that always hands back obj.
   */
  public static ComponentInfo of(Object obj, Class cls, Class... clsArr) {
    HashSet hashSet = new HashSet();
    HashSet hashSet2 = new HashSet();
    HashSet hashSet3 = new HashSet();
    hashSet.add(ExecutorKey.of(cls));
    for (Class cls2 : clsArr) {
      MainDispatcherProvider.checkNotNull(cls2, "Null interface");
      hashSet.add(ExecutorKey.of(cls2));
    }
    FixedInstanceFactory instanceFactory = new FixedInstanceFactory(obj, (byte) 1);
    return new ComponentInfo(
        null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, instanceFactory, hashSet3);
  }

  @Override
  public final String toString() {
    // For example, one interface, mode 0 and type false print as "Component<[key]>{0, type=0,
    // deps=[]}".
    return "Component<"
        + Arrays.toString(this.interfaces.toArray())
        + ">{"
        + ((int) this.mode)
        + ", type="
        + (this.type ? 1 : 0)
        + ", deps="
        + Arrays.toString(this.deps.toArray())
        + "}";
  }
}
