/*
 * Builds a new media data source on each call, picking one of three source types by kind and
 * reading timeouts and sizes from the owner's current settings. When enabled is true the owner is
 * attached as the transfer listener; otherwise no listener is attached.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class SignalFactory implements DataSourceFactory {
   public final byte kind;
   public final PlayerHost owner;
   public final String name;
   public final boolean enabled;

   public SignalFactory(PlayerHost owner, String name, boolean enabled, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.name = name;
      this.enabled = enabled;
   }

   @Override
   public final MediaDataSource createDataSource() {
      byte kind = this.kind;
      boolean enabled = this.enabled;
      PlayerHost owner = this.owner;
      switch(kind) {
      case 0: {
         // Kind 0 also passes the minimum and maximum range sizes from settings.
         PlayerHost listener = enabled ? owner : null;
         PlayerSettings settings = owner.settings;
         int connectTimeout = settings.connectTimeoutMs;
         int readTimeout = settings.readTimeoutMs;
         long minRange = settings.minRangeBytes;
         long maxRange = settings.maxRangeBytes;
         return new RangedDataSource(this.name, listener, connectTimeout, readTimeout, minRange, maxRange);
      }
      case 1: {
         RequestPropertySource properties = new RequestPropertySource((byte)5);
         PlayerHost listener = enabled ? owner : null;
         PlayerSettings settings = owner.settings;
         BaseDataSource source = new HttpDataSource(this.name, settings.connectTimeoutMs, settings.readTimeoutMs, true, properties);
         // Here the listener is added after construction instead of through the constructor.
         if (listener != null) {
            source.addTransferListener(listener);
         }
         return source;
      }
      default: {
         PlayerHost listener = enabled ? owner : null;
         PlayerSettings settings = owner.settings;
         TrackedDataSource source = new TrackedDataSource(this.name, listener, settings.connectTimeoutMs, settings.readTimeoutMs, settings.bufferSize);
         // Every source of this kind is recorded in owner.openedSources through a WeakReference,
         // so the list does not keep it alive once callers drop it.
         owner.openedSources.add(new WeakReference<>(source));
         return source;
      }
      }
   }
}
