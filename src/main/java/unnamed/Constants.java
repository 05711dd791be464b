package unnamed;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes BaseConstants initialize first
        int baseValue = BaseConstants.value;
    }
}
