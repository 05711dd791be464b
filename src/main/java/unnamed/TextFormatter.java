/*
 * Renders a message as an indented, text-format-style listing. appendMessage finds fields by
 * reflecting over getter, setter and has-methods and feeds each present value to appendField.
 * appendField flattens lists and maps, quotes and escapes strings and bytes, and recurses into
 * nested messages and map entries with two more spaces of indent. Unknown fields follow, named by
 * field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {
  /**
   * An 80-space buffer that appendIndent copies from in chunks.
   */
  public static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public static void appendField(StringBuilder sb, int i, String str, Object obj) {
    // Each list element or map entry is printed as its own field under the same name.
    if (obj instanceof List) {
      for (Object item : (List) obj) {
        appendField(sb, i, str, item);
      }
      return;
    }
    if (obj instanceof Map) {
      for (Object entry : ((Map) obj).entrySet()) {
        appendField(sb, i, str, entry);
      }
      return;
    }
    sb.append('\n');
    appendIndent(i, sb);
    // Names print in snake case, for example "fooBar" becomes "foo_bar".
    String camelCaseToSnakeCase = camelCaseToSnakeCase(str);
    sb.append(camelCaseToSnakeCase);
    if (obj instanceof String) {
      sb.append(": \"");
      String text = (String) obj;
      boolean hasBackslash = false;
      boolean hasApostrophe = false;
      boolean hasQuote = false;
      int index = 0;
      while (true) {
        if (index >= text.length()) {
          // Backslashes are doubled first; if that came after the quote escaping, the backslashes
          // it adds would be doubled too. For example, a"b becomes a\"b.
          if (hasBackslash) {
            text = text.replace("\\", "\\\\");
          }
          if (hasApostrophe) {
            text = text.replace("'", "\\'");
          }
          if (hasQuote) {
            text = text.replace("\"", "\\\"");
          }
          break;
        }
        char c = text.charAt(index);
        if (c < ' ' || c > '~') {
          // Text outside printable ASCII is escaped byte by byte.
          text = TextEscaper.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
          // This branch discards any flags already found and escapes the whole original string.
          break;
        }
        if (c == '"') {
          hasQuote = true;
        } else if (c == '\'') {
          hasApostrophe = true;
        } else if (c == '\\') {
          hasBackslash = true;
        }
        index++;
      }
      sb.append(text);
      sb.append('\"');
      return;
    }
    if (obj instanceof ByteSequence) {
      sb.append(": \"");
      ByteSequence bytes = (ByteSequence) obj;
      int size = bytes.size();
      byte[] data;
      if (size == 0) {
        data = ByteArrays.EMPTY;
      } else {
        data = new byte[size];
        // The bytes are copied out so TextEscaper gets a plain array; an empty sequence uses the
        // shared empty array.
        bytes.copyTo(size, data);
      }
      sb.append(TextEscaper.escapeBytes(data));
      sb.append('\"');
      return;
    }
    if (obj instanceof LiteMessage) {
      sb.append(" {");
      appendMessage((LiteMessage) obj, sb, i + 2);
      sb.append("\n");
      appendIndent(i, sb);
      sb.append("}");
      return;
    }
    // Anything else, such as numbers, booleans or enums, prints via its toString after ": ".
    if (!(obj instanceof Map.Entry)) {
      sb.append(": ");
      sb.append(obj);
      return;
    }
    // A map entry prints as a block holding a key field and a value field, indented two further
    // spaces.
    int i2 = i + 2;
    sb.append(" {");
    Map.Entry entry = (Map.Entry) obj;
    appendField(sb, i2, "key", entry.getKey());
    appendField(sb, i2, "value", entry.getValue());
    sb.append("\n");
    appendIndent(i, sb);
    sb.append("}");
  }

  public static void appendIndent(int i, StringBuilder sb) {
    // Writes at most 80 spaces per pass, so 170 gives 80, 80, then 10; zero or a negative count
    // writes nothing.
    while (i > 0) {
      char[] cArr = SPACES;
      int min = Math.min(80, i);
      sb.append(cArr, 0, min);
      i -= min;
    }
  }

  public static void appendMessage(LiteMessage message, StringBuilder sb, int i) {
    HashSet hashSet = new HashSet();
    HashMap hashMap = new HashMap();
    TreeMap treeMap = new TreeMap();
    // Setter names are kept only to test for existence. Has-methods and getters must be public
    // with no parameters. Getters go in a TreeMap, so fields print in alphabetical getter-name
    // order.
    for (Method method : message.getClass().getDeclaredMethods()) {
      if (!Modifier.isStatic(method.getModifiers())
          && method.getName().length() >= 3) {
        if (method.getName().startsWith("set")) {
          hashSet.add(method.getName());
        } else if (Modifier.isPublic(method.getModifiers())
            && method.getParameterTypes().length == 0) {
          if (method.getName().startsWith("has")) {
            hashMap.put(method.getName(), method);
          } else if (method.getName().startsWith("get")) {
            treeMap.put(method.getName(), method);
          }
        }
      }
    }
    for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
      String fieldName = ((String) entry.getKey()).substring(3);
      // A getter such as getTagsList that returns List prints its elements under "tags".
      // OrBuilderList getters and a bare getList are skipped here.
      if (fieldName.endsWith("List")
          && !fieldName.endsWith("OrBuilderList")
          && !fieldName.equals("List")) {
        Method method2 = (Method) entry.getValue();
        if (method2 != null && method2.getReturnType().equals(List.class)) {
          appendField(
              sb,
              i,
              fieldName.substring(0, fieldName.length() - 4),
              LiteMessage.invokeGetter(method2, message));
          continue;
        }
      }
      // Map getters print entries under the name without "Map" and must not be deprecated.
      if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
        Method method5 = (Method) entry.getValue();
        if (method5 != null
            && method5.getReturnType().equals(Map.class)
            && !method5.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(method5.getModifiers())) {
          appendField(
              sb,
              i,
              fieldName.substring(0, fieldName.length() - 3),
              LiteMessage.invokeGetter(method5, message));
          continue;
        }
      }
      // Scalar fields need a matching setter. An xBytes getter is skipped when a getX getter also
      // exists, so the same field is not printed twice.
      if (hashSet.contains("set".concat(fieldName))
          && (!fieldName.endsWith("Bytes")
              || !treeMap.containsKey(
                  "get".concat(fieldName.substring(0, fieldName.length() - 5))))) {
        Method method3 = (Method) entry.getValue();
        Method method4 = (Method) hashMap.get("has".concat(fieldName));
        if (method3 != null) {
          Object objO = LiteMessage.invokeGetter(method3, message);
          boolean present;
          if (method4 == null) {
            // Without a has-method, a field is present when it differs from its default.
            if (objO instanceof Boolean) {
              present = (Boolean) objO;
            } else if (objO instanceof Integer) {
              present = ((Integer) objO).intValue() != 0;
            } else if (objO instanceof Float) {
              // Raw bits are compared, so -0.0 counts as present.
              present = Float.floatToRawIntBits(((Float) objO).floatValue()) != 0;
            } else if (objO instanceof Double) {
              present = Double.doubleToRawLongBits(((Double) objO).doubleValue()) != 0L;
            } else if (objO instanceof String) {
              present = !objO.equals("");
            } else if (objO instanceof ByteSequence) {
              present = !objO.equals(ByteSequence.EMPTY);
            } else if (objO instanceof MessageBase) {
              // A message field counts as present unless it is the same object that
              // invokeMethod(6) returns on it.
              present = objO != (LiteMessage) ((LiteMessage) (MessageBase) objO).invokeMethod(6);
            } else if (objO instanceof Enum) {
              present = ((Enum) objO).ordinal() != 0;
            } else {
              present = true;
            }
          } else {
            // A has-method's answer, when one exists, overrides every default comparison above.
            present = (Boolean) LiteMessage.invokeGetter(method4, message);
          }
          if (present) {
            appendField(sb, i, fieldName, objO);
          }
        }
      }
    }
    UnknownFields unknownFields = message.unknownFields;
    if (unknownFields != null) {
      // Each unknown field is named by its tag shifted right three bits, dropping the low three
      // bits.
      for (int i3 = 0; i3 < unknownFields.count; i3++) {
        appendField(
            sb,
            i,
            String.valueOf(unknownFields.tags[i3] >>> 3),
            unknownFields.values[i3]);
      }
    }
  }

  /**
   * Lowercases the first character and puts an underscore before each later uppercase letter, so
   * "URL" becomes "u_r_l"; an empty string comes back as is.
   */
  private static String camelCaseToSnakeCase(String str) {
    if (str.isEmpty()) {
      return str;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(Character.toLowerCase(str.charAt(0)));
    for (int i = 1; i < str.length(); i++) {
      char cCharAt = str.charAt(i);
      if (Character.isUpperCase(cCharAt)) {
        sb.append("_");
      }
      sb.append(Character.toLowerCase(cCharAt));
    }
    return sb.toString();
  }
}
