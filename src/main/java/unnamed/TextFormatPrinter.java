/*
 * Renders a message object as indented, protobuf-style text through reflection. printMessage
 * collects the message's getters, has-methods and setter names, decides which fields hold values,
 * and passes each one to printField. printField writes one name-value line, escapes or encodes
 * strings, and handles nested messages, lists and map entries by calling printMessage or itself
 * with a deeper indent. Unknown fields stored on the message are printed last under their field
 * numbers. Output goes to a StringBuilder the caller supplies, and each field starts on a new
 * line.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Holds 80 spaces, filled once in the static initializer; appendIndent copies slices from it.
     */
    public static final char[] SPACES = new char[80];

    public static void printField(StringBuilder sb, int indent, String fieldName, Object value) {
        String escapedString;
        // Lists and maps print one line per element under the same name, so an empty list or map
        // prints nothing.
        if (value instanceof List) {
            Iterator<?> iter = ((List) value).iterator();
            while (iter.hasNext()) {
                printField(sb, indent, fieldName, iter.next());
            }
        } else if (value instanceof Map) {
            Iterator<?> iter = ((Map) value).entrySet().iterator();
            while (iter.hasNext()) {
                printField(sb, indent, fieldName, iter.next());
            }
        } else {
            sb.append('\n');
            appendIndent(indent, sb);
            if (!fieldName.isEmpty()) {
                // CamelCase names become snake_case: "FooBar" gives foo_bar and "ID" gives i_d.
                StringBuilder snakeCase = new StringBuilder();
                snakeCase.append(Character.toLowerCase(fieldName.charAt(0)));
                for (int i = 1; i < fieldName.length(); i++) {
                    char c = fieldName.charAt(i);
                    if (Character.isUpperCase(c)) {
                        snakeCase.append("_");
                    }
                    snakeCase.append(Character.toLowerCase(c));
                }
                fieldName = snakeCase.toString();
            }
            sb.append(fieldName);
            if (value instanceof String) {
                sb.append(": \"");
                String strVal = (String) value;
                boolean hasBackslash = false;
                boolean hasSingleQuote = false;
                boolean hasDoubleQuote = false;
                escapedString = null;
                for (int i = 0; i < strVal.length(); i++) {
                    char c = strVal.charAt(i);
                    // A single character outside 32..126 sends the whole string through
                    // Base64Encoder, so escaping and encoding are never mixed in one value.
                    if (c < 32 || c > 126) {
                        // Non-printable text is written encoded instead of escaped.
                        escapedString = Base64Encoder.encode(strVal.getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    if (c == '"') {
                        hasDoubleQuote = true;
                    } else if (c == '\'') {
                        hasSingleQuote = true;
                    } else if (c == '\\') {
                        hasBackslash = true;
                    }
                }
                if (escapedString == null) {
                    // Backslashes are doubled first so the backslashes added for quotes are not
                    // doubled again: the text \' becomes \\\' rather than \\\\'.
                    if (hasBackslash) {
                        strVal = strVal.replace("\\", "\\\\");
                    }
                    if (hasSingleQuote) {
                        strVal = strVal.replace("'", "\\'");
                    }
                    escapedString = hasDoubleQuote ? strVal.replace("\"", "\\\"") : strVal;
                }
                sb.append(escapedString);
                sb.append('"');
            } else if (value instanceof ByteStringBase) {
                sb.append(": \"");
                sb.append(Base64Encoder.encode(((ByteStringBase) value).toByteArray()));
                sb.append('"');
            } else if (value instanceof ProtoMessage) {
                // A nested message opens a brace block printed two spaces deeper, with the closing
                // brace back at the outer indent.
                sb.append(" {");
                printMessage((ProtoMessage) value, sb, indent + 2);
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else if (value instanceof Map.Entry) {
                // Map entries arrive from the Map branch above and print as a block holding a key
                // line and a value line.
                int nestedIndent = indent + 2;
                sb.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                printField(sb, nestedIndent, "key", entry.getKey());
                printField(sb, nestedIndent, "value", entry.getValue());
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else {
                // Anything else, such as numbers, booleans or enums, is written through its string
                // form.
                sb.append(": ");
                sb.append(value);
            }
        }
    }

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Only methods declared on the message's own class are examined, not inherited ones. Getters
     * are kept in a TreeMap, so fields print in alphabetical order of getter name rather than by
     * field number.
     */
    public static void printMessage(ProtoMessage message, StringBuilder sb, int indentSize) {
        boolean hasBit;
        int floatBits;
        long doubleBits;
        HashSet<String> setters = new HashSet<>();
        HashMap<String, Method> hasMethods = new HashMap<>();
        TreeMap<String, Method> getters = new TreeMap<>();
        for (Method m : message.getClass().getDeclaredMethods()) {
            if (m.getName().length() >= 3) {
                if (!Modifier.isStatic(m.getModifiers())) {
                    // Setter names are collected whatever their visibility or parameters; they
                    // only mark which getters belong to singular fields.
                    if (m.getName().startsWith("set")) {
                        setters.add(m.getName());
                    } else if (Modifier.isPublic(m.getModifiers()) && m.getParameterTypes().length == 0) {
                        if (m.getName().startsWith("has")) {
                            hasMethods.put(m.getName(), m);
                        } else if (m.getName().startsWith("get")) {
                            getters.put(m.getName(), m);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String fieldName = entry.getKey().substring(3);
            // getFooList returning List is printed as the repeated field foo. OrBuilderList
            // variants and a bare getList are excluded.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List") && entry.getValue() != null && entry.getValue().getReturnType().equals(List.class)) {
                printField(sb, indentSize, fieldName.substring(0, fieldName.length() - 4), ProtoMessage.invokeGetter(entry.getValue(), message));
            } else if (fieldName.endsWith("Map") && !fieldName.equals("Map") && entry.getValue() != null && entry.getValue().getReturnType().equals(Map.class) && !entry.getValue().isAnnotationPresent(Deprecated.class) && Modifier.isPublic(entry.getValue().getModifiers())) {
                printField(sb, indentSize, fieldName.substring(0, fieldName.length() - 3), ProtoMessage.invokeGetter(entry.getValue(), message));
            } else if (setters.contains("set".concat(fieldName))) {
                // A FooBytes getter is skipped when getFoo also exists, so a string field is not
                // printed a second time as bytes.
                if (!fieldName.endsWith("Bytes") || !getters.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5)))) {
                    Method getter = entry.getValue();
                    Method has = hasMethods.get("has".concat(fieldName));
                    if (getter != null) {
                        Object result = ProtoMessage.invokeGetter(getter, message);
                        if (has != null) {
                            hasBit = (Boolean) ProtoMessage.invokeGetter(has, message);
                        } else {
                            // Without a has-method, a field is printed only when it differs from its default.
                            if (result instanceof Boolean) {
                                hasBit = (Boolean) result;
                            } else if (result instanceof Integer) {
                                hasBit = ((Integer) result).intValue() != 0;
                            } else if (result instanceof Float) {
                                // Raw bits are compared, so -0.0 counts as set and is printed
                                // while 0.0 is not.
                                floatBits = Float.floatToRawIntBits((Float) result);
                                hasBit = floatBits != 0;
                            } else if (result instanceof Double) {
                                doubleBits = Double.doubleToRawLongBits((Double) result);
                                hasBit = doubleBits != 0;
                            } else if (result instanceof String) {
                                hasBit = !"".equals(result);
                            } else if (result instanceof ByteStringBase) {
                                hasBit = !result.equals(ByteStringBase.EMPTY);
                            } else if (result instanceof ExtendableMessage) {
                                // A message counts as unset only when it is the very object
                                // returned by dispatch(6, null); any other instance, even an equal
                                // one, is printed.
                                hasBit = result != (ProtoMessage) ((ProtoMessage) result).dispatch(6, null);
                            } else {
                                // Enums with ordinal 0 count as unset; values of any other type
                                // count as set.
                                hasBit = !(result instanceof Enum && ((Enum) result).ordinal() == 0);
                            }
                        }
                        if (hasBit) {
                            printField(sb, indentSize, fieldName, result);
                        }
                    }
                }
            }
        }
        UnknownFieldStore unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                int tag = unknownFields.tags[i];
                Object value2 = unknownFields.values[i];
                // The field number is the tag shifted right by three bits, which drops the wire
                // type: tag 26 prints as field 3.
                printField(sb, indentSize, String.valueOf(tag >>> 3), value2);
            }
        }
    }

    /**
     * Appends at most 80 spaces per pass: 170 takes passes of 80, 80 and 10. Zero or negative
     * sizes append nothing.
     */
    public static void appendIndent(int indentSize, StringBuilder sb) {
        while (indentSize > 0) {
            int charsToAppend = Math.min(80, indentSize);
            sb.append(SPACES, 0, charsToAppend);
            indentSize -= charsToAppend;
        }
    }

}
