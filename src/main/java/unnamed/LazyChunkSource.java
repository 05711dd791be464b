/*
 * Picks a GradientStop for a source on demand. The choice lives in a state holder. When the holder
 * is empty, a stop is found in a format view that matches the fallback format, or else the format
 * of the first view entry that is also selected. create builds a ResolvedChunk from the held or
 * found stop without storing it. resolveFormat stores a found stop, so later calls return it
 * directly.
 */
package unnamed;

import java.util.List;

public final class LazyChunkSource extends ChunkSource {
    public SourceFormat fallbackFormat;
    /**
     * Holds the chosen stop; it is null until setFormat or a successful resolveFormat fills it.
     */
    public final StateHolder lazyFormat;

    public LazyChunkSource(SourceFormat fallbackFormat, GradientStop gradientStop) {
        this.fallbackFormat = fallbackFormat;

        this.lazyFormat = BitmapUtils.stateOf(gradientStop);
    }

    @Override
    public final ChunkSource create(FormatView view, SourceFormat format, long time, long min, long max) {
        ReconnectState prevFS = new ReconnectState(time, TimeValue.of(min, max), max);

        GradientStop chosenStop = getCurrent();

        if (chosenStop == null) {
            SourceFormat fallbackFormat = this.fallbackFormat;
            if (fallbackFormat == null) {
                List searchList = view.getEntries();
                int listSize = searchList.size();

                FormatEntry itemChoice = null;
                // Walks the entries in order and takes the first one that is in the selected set;
                // if none is, the search format stays null.
                for (int j = 0; j < listSize; j++) {
                    FormatEntry candidate = (FormatEntry) searchList.get(j);
                    if (view.getSelected().contains(candidate)) {
                        itemChoice = candidate;
                        break;
                    }
                }

                FormatEntry choiceAsString = itemChoice;
                if (choiceAsString != null) {
                    fallbackFormat = choiceAsString.format;
                } else {
                    fallbackFormat = null;
                }
            }

            chosenStop = CommonUtils2.findMatchingItem(view, fallbackFormat);
            if (chosenStop == null) {
                // Unlike resolveFormat, create does not stop at a failed match; it asks for a
                // fallback stop built from min and time.
                chosenStop = Internal.fallback(min, time);
            }
        }

        CommonUtils2.updateRange(prevFS, time, min, max, true);

        // The found stop is not written back to the holder, so the next create repeats the search
        // unless resolveFormat or setFormat has stored one.
        return new ResolvedChunk(prevFS, format, chosenStop);
    }

    @Override
    public final boolean isDeferred() {
        return true;
    }

    @Override
    public final GradientStop getCurrent() {
        return (GradientStop) this.lazyFormat.getValue();
    }

    @Override
    public final ReconnectState getReconnectState() {
        return null;
    }

    @Override
    public final GradientStop resolveFormat(FormatView view) {
        GradientStop getFormat = getCurrent();
        if (getFormat != null) {
            return getFormat;
        }

        if (this.getCurrent() != null) {
            return getCurrent();
        }

        SourceFormat fallbackFormat = this.fallbackFormat;
        if (fallbackFormat == null) {
            List searchList = view.getEntries();
            int listSize = searchList.size();

            FormatEntry itemChoice = null;
            for (int j = 0; j < listSize; j++) {
                FormatEntry candidate = (FormatEntry) searchList.get(j);
                if (view.getSelected().contains(candidate)) {
                    itemChoice = candidate;
                    break;
                }
            }

            FormatEntry choiceAsString = itemChoice;
            if (choiceAsString != null) {
                fallbackFormat = choiceAsString.format;
            } else {
                fallbackFormat = null;
            }
        }

        GradientStop availableFormat = CommonUtils2.findMatchingItem(view, fallbackFormat);
        // Only a successful match is stored; a miss leaves the holder empty, and the final read
        // then returns null.
        if (availableFormat != null) {
            this.lazyFormat.setValue(availableFormat);
        }

        return this.getCurrent();
    }

    @Override
    public final ChunkSource withSource(SourceFormat sourceFormat) {
        // An existing fallback format is kept; a later source never replaces it.
        if (this.fallbackFormat == null) {
            this.fallbackFormat = sourceFormat;
        }

        return this;
    }

    @Override
    public final void setFormat(GradientStop b) {
        this.lazyFormat.setValue(b);
    }
}
