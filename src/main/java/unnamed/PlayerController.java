/*
 * Copies a RequestSettings object into the controller's fields, then builds a PlaybackHelper from
 * the settings together with two of those copied fields. Playback state starts at 0, and audio
 * attributes start from a fresh default object.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerController {
   public final AnalyticsSink analyticsCollector;
   public AudioAttributesState audioAttributes;
   public final boolean handleAudioFocus;
   public final Context context;
   public final LoadController loadControl;
   public final PlaybackHelper playbackHelper;
   public byte playbackState;
   public Pair pendingPosition;
   public final long releaseTimeoutMs;
   public int repeatMode;
   public final CopyOnWriteArraySet listeners;
   public final MediaSourceProvider mediaSourceFactory;
   public final SparseArray renderers;
   public TrackSelectorState trackSelector;

   public PlayerController(RequestSettings requestSettings) {
      Context appContext = requestSettings.appContext;
      this.context = appContext;
      this.audioAttributes = new AudioAttributesState((byte)1);
      AnalyticsSink listener = requestSettings.listener;
      // Rejects a null analytics listener right away by dereferencing it.
      listener.getClass();
      this.analyticsCollector = listener;
      this.renderers = new SparseArray();
      MuteReasonsDefaults defaults = MuteReasons.DEFAULTS;
      EmptyMuteReasons emptyReasons = EmptyMuteReasons.INSTANCE;
      this.handleAudioFocus = requestSettings.initialized;
      this.loadControl = requestSettings.policy;
      this.releaseTimeoutMs = requestSettings.timeoutMillis;
      this.mediaSourceFactory = requestSettings.requestQueue;
      // Reads mediaSourceFactory and loadControl from this, so the two assignments above must come
      // first.
      this.playbackHelper = new PlaybackHelper(requestSettings.settings, this.mediaSourceFactory, this.loadControl);
      // A copy-on-write set lets listeners be added or removed while another thread iterates it.
      this.listeners = new CopyOnWriteArraySet();
      new PlayerConfig(new PlayerConfigBuilder());
      this.playbackState = 0;
   }
}
