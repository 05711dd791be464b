/*
 * JSON value base type whose default rendering is the text null. toString returns render(), and
 * isNull reports false unless a subclass overrides it.
 */
package unnamed;

@SerializedWith(with = JsonValueSerializer.class)
public abstract class d45 extends JsonNode {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();

    public String render() {
        return "null";
    }

    public boolean isNull() {
        return false;
    }

    @Override
    public String toString() {
        return render();
    }
}
