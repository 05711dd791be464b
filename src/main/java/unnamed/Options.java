/*
 * Mutable option set whose defaults are all flags false, mode and count 0, level and scale 1, and
 * extra null. The copy constructor takes each value from another set.
 */
package unnamed;

public final class Options {
    public boolean exclusive;
    public boolean locked;
    public boolean hidden;
    public int mode;
    public int count;
    public ExtraSettings extra;
    public int level;
    public int scale;
    public boolean enabled;

    /**
     * Sets the defaults and then overwrites each one with the other set's value. Extra is shared
     * by reference, so changes to that object show in both sets.
     */
    public Options(Options other) {
        this.enabled = false;
        this.mode = 0;
        this.exclusive = false;
        this.level = 1;
        this.locked = false;
        this.hidden = false;
        this.count = 0;
        this.scale = 1;
        this.enabled = other.enabled;
        this.mode = other.mode;
        this.exclusive = other.exclusive;
        this.level = other.level;
        this.locked = other.locked;
        this.hidden = other.hidden;
        this.count = other.count;
        this.scale = other.scale;
        this.extra = other.extra;
    }

    public Options() {
        this.enabled = false;
        this.mode = 0;
        this.exclusive = false;
        this.level = 1;
        this.locked = false;
        this.hidden = false;
        this.count = 0;
        this.scale = 1;
    }
}
