/*
 * Maps labels to classes and classes back to labels, and answers adapter requests only for
 * baseType. register fills both maps together, so each label names one class and each class has
 * one label. When asked for baseType, a builds one adapter per registered class, in registration
 * order, and combines them with a JSON element adapter in LabelledTypeAdapter.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LabelledTypeMap implements ipa {

    public LabelledTypeMap(Class baseType, String label) {
        this.typeByLabel = new LinkedHashMap();
        this.labelByType = new LinkedHashMap();
        this.baseType = baseType;
        this.label = label;
    }

    public final void register(Class type, String label) {
        // A class or a label already present in either map is rejected as a whole: the error is
        // reported and neither map changes, so the two maps stay exact mirrors.
        if (!labelByType.containsKey(type) && !typeByLabel.containsKey(label)) {
            typeByLabel.put(label, type);
            labelByType.put(type, label);
        } else {
            Logger3.report("types and labels must be unique");
        }
    }

    @Override
    public final hpa a(q74 gson, hsa typeToken) {
        // A null token or any type other than baseType yields null, so other types are left to
        // other handlers.
        if (typeToken != null && baseType.equals(typeToken.a)) {
            hpa jsonElementTypeAdapter = gson.c(new hsa<>(a35.class));

            LinkedHashMap labelToAdapter = new LinkedHashMap();
            LinkedHashMap typeToAdapter = new LinkedHashMap();
            // LinkedHashMap keeps registration order, so the adapters are built and stored in the
            // order classes were registered.
            for (Map.Entry entry : (Set<Map.Entry>) typeByLabel.entrySet()) {
                Class value = (Class) entry.getValue();
                hpa typeAdapter =
                        gson
                                .d(this, new hsa(value));
                // Each adapter is stored twice, by label and by class, so either one can be used
                // to look it up.
                labelToAdapter.put(entry.getKey(), typeAdapter);
                typeToAdapter.put(entry.getValue(), typeAdapter);
            }

            return new LabelledTypeAdapter(
                            this,
                            jsonElementTypeAdapter,
                            labelToAdapter,
                            typeToAdapter)
                    .a();
        }
        return null;
    }

    public final Class baseType;
    public final String label;
    public final LinkedHashMap typeByLabel;
    public final LinkedHashMap labelByType;
}
