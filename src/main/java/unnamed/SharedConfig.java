/*
 * Builds one ConfigHolder at class initialisation by running an ActionBlock of kind 22 on it, then
 * publishes it.
 */
package unnamed;

public abstract class SharedConfig {
   public static final ConfigHolder config;

   static {
      ActionBlock configBlock = new ActionBlock((byte) 22);
      ConfigHolder holder = new ConfigHolder();
      configBlock.invoke(holder);
      config = holder;
   }
}
