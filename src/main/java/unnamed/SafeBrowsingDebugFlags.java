package unnamed;

/**
 * Holds the Safe Browsing debug flag.
 */
public abstract class SafeBrowsingDebugFlags {

  /**
   * Flag keyed gads:safe_browsing:debug, with false as its default.
   */
  public static final FlagValue DEBUG_FLAG =
      FlagValue.of("gads:safe_browsing:debug", false);
}
