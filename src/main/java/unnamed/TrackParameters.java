package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable track selection settings that add seven flags, per-renderer selection overrides and a
 * set of disabled renderers to the base parameters, all copied from a builder. DEFAULT is built
 * from a fresh builder during class initialisation. equals compares the base fields and the flags,
 * then the two sparse structures entry by entry, while hashCode mixes only the base hash and the
 * flags.
 */
public final class TrackParameters extends BaseTrackParameters
{
    public static final TrackParameters DEFAULT;
    /**
     * Keyed by int; each value is a Map from TrackGroupSet to an override value, and equals
     * compares these maps entry by entry.
     */
    public final SparseArray selectionOverrides;
    /**
     * equals compares this array only by its size and its keys.
     */
    public final SparseBooleanArray rendererDisabled;
    public final boolean tunnelingEnabled;
    public final boolean allowMixedMimeAdaptiveness;
    public final boolean allowNonSeamlessAdaptiveness;
    public final boolean allowAudioMixedMimeType;
    public final boolean exceedRendererCapabilities;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    
    
    static {
        final TrackParametersBuilder builder = new TrackParametersBuilder();
        // DEFAULT holds whatever values a new TrackParametersBuilder starts with.
        DEFAULT = new TrackParameters(builder);
        final String deviceInfo = DeviceInfo.description;
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }
    
    /**
     * The builder's sparse arrays are stored as they are, not copied into new arrays.
     */
    public TrackParameters(final TrackParametersBuilder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.allowMixedMimeAdaptiveness = builder.allowMixedMimeAdaptiveness;
        this.allowNonSeamlessAdaptiveness = builder.allowNonSeamlessAdaptiveness;
        this.exceedRendererCapabilities = builder.exceedRendererCapabilities;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.allowAudioMixedMimeType = builder.allowAudioMixedMimeType;
        this.selectionOverrides = builder.selectionOverrides;
        this.rendererDisabled = builder.rendererDisabled;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an instance of any other class, a subclass
        // included, never equals this one.
        if (o == null || TrackParameters.class != o.getClass()) {
            return false;
        }
        final TrackParameters trackParameters = (TrackParameters)o;
        if (!super.equals(trackParameters) || this.forceLowestBitrate != trackParameters.forceLowestBitrate || this.forceHighestSupportedBitrate != trackParameters.forceHighestSupportedBitrate || this.allowMixedMimeAdaptiveness != trackParameters.allowMixedMimeAdaptiveness || this.allowNonSeamlessAdaptiveness != trackParameters.allowNonSeamlessAdaptiveness || this.exceedRendererCapabilities != trackParameters.exceedRendererCapabilities || this.tunnelingEnabled != trackParameters.tunnelingEnabled || this.allowAudioMixedMimeType != trackParameters.allowAudioMixedMimeType) {
            return false;
        }
        final SparseBooleanArray rendererDisabled = trackParameters.rendererDisabled;
        final SparseBooleanArray rendererDisabled2 = this.rendererDisabled;
        final int size = rendererDisabled2.size();
        // Equal sizes plus every key of this array being found in the other means both arrays have
        // the same key set, for example {1, 3} against {3, 1}.
        if (rendererDisabled.size() != size) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            if (rendererDisabled.indexOfKey(rendererDisabled2.keyAt(i)) < 0) {
                return false;
            }
        }
        final SparseArray selectionOverrides = trackParameters.selectionOverrides;
        final SparseArray selectionOverrides2 = this.selectionOverrides;
        final int size2 = selectionOverrides2.size();
        if (selectionOverrides.size() != size2) {
            return false;
        }
        for (int k = 0; k < size2; ++k) {
            // A key missing from the other array means that renderer has no overrides there, so
            // the two objects differ.
            final int indexOfKey = selectionOverrides.indexOfKey(selectionOverrides2.keyAt(k));
            if (indexOfKey < 0) {
                return false;
            }
            final Map map = (Map)selectionOverrides2.valueAt(k);
            final Map map2 = (Map)selectionOverrides.valueAt(indexOfKey);
            final int size3 = map.size();
            if (map2.size() != size3) {
                return false;
            }
            for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                final TrackGroupSet key = (TrackGroupSet)entry.getKey();
                // containsKey is checked first because map2.get returns null for a missing key,
                // which Objects.equals would match against an entry whose value is null.
                if (!map2.containsKey(key) || !Objects.equals(entry.getValue(), map2.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The multipliers 961 and 28629151 are 31 squared and 31 to the fifth. The two sparse
        // structures are not mixed in, so objects that differ only in overrides or disabled
        // renderers share a hash, which equals still tells apart.
        return ((((((((super.hashCode() + 31) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 961 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 961 + (this.allowMixedMimeAdaptiveness ? 1 : 0)) * 28629151 + (this.allowNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.exceedRendererCapabilities ? 1 : 0)) * 31 + (this.tunnelingEnabled ? 1 : 0)) * 961 + (this.allowAudioMixedMimeType ? 1 : 0)) * 31;
    }
}
