package unnamed;

import libcore.io.Memory;

public abstract class MemoryFlags {
    public static final int value;

    static {
        // value is final and set only here, so it is always 0.
        value = 0;
        // Resolves libcore's Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
