/*
 * Base for repositories that name an endpoint and build request objects. createRequest installs
 * three plugin factories and a configurator bound to this repository, the endpoint and the flag,
 * then builds settings through the config's configurer. collectMap hands a fresh insertion-ordered
 * map to a coroutine run through BlockingRunner.runBlocking and returns that map after the call.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class BaseRepository implements RepositoryContract {
   public final LazyValue lazyState;

   public BaseRepository() {
      StateInitializer initializer = new StateInitializer(this, (byte)4);
      // The state is requested with the SYNCHRONIZED thread-safety mode, so concurrent first reads
      // share a single initialization.
      this.lazyState = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, initializer);
   }

   public abstract String getEndpoint();

   public LinkedHashMap collectMap() {
      LinkedHashMap map = new LinkedHashMap();
      BlockingRunner.runBlocking(new ResumableCoroutine(this, map, null, (byte)1));
      return map;
   }

   public final Request createRequest(String endpoint, boolean monitorId) {
      ConfigBuilder config = new ConfigBuilder();
      config.install(FirstPlugin.KEY, new ValueFactory((byte)0));
      config.install(SecondPlugin.KEY, new ValueFactory((byte)1));
      config.install(ThirdPlugin.KEY, new ValueFactory((byte)2));
      RequestConfigurator configurator = new RequestConfigurator((byte)0, this, endpoint, monitorId);
      EngineSettings engineSettings = EngineDefaults.INSTANCE;
      config.install(ConfigKeys.CONFIGURE, new DispatchLambda2(configurator, (byte)5));
      Object defaults = RequestSettings.DEFAULTS;
      RequestSettingsBuilder settingsBuilder = new RequestSettingsBuilder();
      settingsBuilder.rawInterceptor = new HeaderInterceptor((byte)9);
      // The configurer runs after the default interceptor is assigned, so any value it writes to
      // rawInterceptor replaces that default.
      config.configurer.invoke(settingsBuilder);
      RequestSettings settings = new RequestSettings(settingsBuilder);
      return new Request(settings, config, true);
   }
}
