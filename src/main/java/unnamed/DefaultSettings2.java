/*
 * Holds one shared Modifier2, built once at class load from the clear action, a fixed integer and
 * false.
 */
package unnamed;

public abstract class DefaultSettings2 {

    public static final Modifier2 defaultSetting;

    static {
        ScreenButtonAction defaultSettings = ScreenButtonAction.clearAction;
        defaultSetting = new Modifier2(-1215153185, defaultSettings, false);
    }
}
