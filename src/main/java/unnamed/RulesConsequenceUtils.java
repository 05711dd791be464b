/*
 * Builds rules-engine consequence events and resolves templated values inside consequence data.
 * createConsequenceEvent wraps a triggered consequence's detail, id and type in an event tied to
 * the event that triggered it. evaluateValue and evaluateMap call each other to walk nested maps
 * and lists, rendering each string as a template against a rule context and keeping other values
 * as they are.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class RulesConsequenceUtils {
   public final ExtensionApi extensionApi;
   public final LinkedHashMap values;

   static {
      SetOperations.of("schema");
   }

   public RulesConsequenceUtils(ExtensionApi extensionApi) {
      this.extensionApi = extensionApi;
      this.values = new LinkedHashMap<>();
   }

   public static Event createConsequenceEvent(TriggeredConsequence consequence, Event triggerEvent) {
      Map consequenceMap = new LinkedHashMap<>();
      consequenceMap.put("detail", consequence.detail);
      consequenceMap.put("", consequence.id);
      consequenceMap.put("type", consequence.type);
      Event.Builder builder = new Event.Builder("Rules Consequence Event", "com.adobe.eventType.rulesEngine",
              "com.adobe.eventSource.responseContent");
      // The consequence map is nested under the single key "triggeredconsequence" in the event
      // data.
      Map eventData = Collections.singletonMap("triggeredconsequence", consequenceMap);
      builder.d(eventData);
      builder.b(triggerEvent);
      return builder.a();
   }

   public static Object evaluateValue(RuleContext context, Object value) throws InterruptedException, ExecutionException {
      if (value instanceof String) {
         // Strings are split into segments at {% and %} markers; each call registers the five
         // functions urlenc, int, string, double and bool again before rendering.
         ArrayList segments = TemplateParser.parse((String) value, new TemplateDelimiters("{%", "%}"));
         TemplateFunctions functions = new TemplateFunctions();
         functions.functions = new HashMap<>();
         functions.register("urlenc", new TemplateFunction((byte) 4));
         functions.register("int", new TemplateFunction((byte) 0));
         functions.register("string", new TemplateFunction((byte) 1));
         functions.register("double", new TemplateFunction((byte) 2));
         functions.register("bool", new TemplateFunction((byte) 3));
         StringBuilder builder = new StringBuilder();
         // Rendered segments are joined in order with no separator.
         for (Object segment : segments) {
            builder.append(((TemplateSegment) segment).render(context, functions));
         }
         return builder.toString();
      }
      if (value instanceof Map) {
         Map inputMap = MapConversions.convert((Map) value);
         return evaluateMap(inputMap, context);
      }
      if (value instanceof List) {
         Iterable items = (List) value;
         // Lists are rebuilt element by element with recursive evaluation, so a list of maps has
         // each map evaluated; the starting capacity comes from sizeOrDefault, with 10 as the
         // fallback.
         ArrayList outputList = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
         for (Object item : items) {
            outputList.add(evaluateValue(context, item));
         }
         return outputList;
      }
      return value;
   }

   public static LinkedHashMap evaluateMap(Map source, RuleContext context) throws InterruptedException, ExecutionException {
      // The copy keeps the source's keys in order; the loop then replaces each value with its
      // evaluated form, so a map {"a": ["x"]} comes back with its list rebuilt.
      LinkedHashMap result = MapCopies.toLinkedHashMap(source);
      for (Object item : source.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         result.put((String) entry.getKey(), evaluateValue(context, entry.getValue()));
      }
      return result;
   }
}
