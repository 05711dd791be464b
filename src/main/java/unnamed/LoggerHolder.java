/*
 * Holds the shared Logger2 used for tagged logging, plus a logger array that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LoggerHolder {
    public static final Logger2 logger = new Logger2((byte) 26);
    public static volatile Logger2[] loggers;

    static {
        new ArrayList<>();
        loggers = new Logger2[0];
    }
}
