/*
 * Wraps a SourceItem and returns its name, read once at construction, from describe.
 */
package unnamed;

public final class NamedSource extends ImageMapper {
    public final SourceItem source;
    public final String name;

    public NamedSource(SourceItem source) {
        this.source = source;
        this.name = source.getName();
    }

    @Override
    public final String describe() {
        return this.name;
    }
}
