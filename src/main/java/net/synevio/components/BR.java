package net.synevio.components;

/**
 * Ids of the data binding variables and bindable properties. _all (0) means every property;
 * presenter and viewModel keep the literal ids that ActivityMainBindingImpl compares against.
 */
public class BR {
    public static final int _all = 0;
    public static final int alwaysWhite = 1;
    public static final int audioItem = 2;
    public static final int forceWhiteText = 3;
    public static final int hide = 4;
    public static final int hideAuthor = 5;
    public static final int hideBookmarking = 6;
    public static final int icon = 7;
    public static final int presenter = 8;
    public static final int iconRes = 9;
    public static final int viewModel = 10;
    public static final int isHidden = 11;
    public static final int item = 12;
    public static final int message = 13;
    public static final int myTopicsViewModel = 14;
    public static final int onClick = 15;
    public static final int text = 16;
    public static final int title = 17;
}
