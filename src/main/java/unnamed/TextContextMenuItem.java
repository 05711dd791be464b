/*
 * Context-menu entry holding a label, an integer icon and a callback; toString shows the key, the
 * quoted label and the icon.
 */
package unnamed;

public final class TextContextMenuItem extends MenuComponent {
    public final String label;
    public final Callback d;
    public final int leadingIcon;

    public TextContextMenuItem(Object obj, String str, int i, Callback callback) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.d = callback;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // The icon number is appended before the closing parenthesis.
        return HashUtil.appendAndBuild(this.leadingIcon, ")", sb);
    }
}
