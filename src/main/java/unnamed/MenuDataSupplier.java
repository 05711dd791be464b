/*
 * Supplies built-in lookup data from a registry, chosen by kind: kind 0 returns four module
 * scopes, and any other kind builds type lookup tables.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class MenuDataSupplier implements NoArgFunction {
    public final byte kind;
    public final BuiltInsRegistry registry;

    public MenuDataSupplier(BuiltInsRegistry registry, byte kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BuiltInsRegistry registry = this.registry;
        switch (kind) {
            case 0:
                // Returns the four scopes in the fixed order FIRST, SECOND, THIRD, FOURTH.
                return Arrays.asList(new ScopeView[]{registry.getModule().getScope(ScopeNames.FIRST), registry.getModule().getScope(ScopeNames.SECOND), registry.getModule().getScope(ScopeNames.THIRD), registry.getModule().getScope(ScopeNames.FOURTH)});
            default:
                // Builds three tables over every NamedKind: the kind to its paired type, the
                // primary type to the paired type, and the reverse of that.
                EnumMap enumMap = new EnumMap(NamedKind.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (NamedKind namedKind : NamedKind.values()) {
                    String primaryName = namedKind.primaryName.asString();
                    // A null name or null default type is passed to BuiltInsRegistry.reportNull,
                    // and then `throw null` raises a NullPointerException, so the tables are never
                    // returned partly filled.
                    if (primaryName == null) {
                        BuiltInsRegistry.reportNull(46);
                        throw null;
                    }
                    ResolvedType primaryType = registry.getClassByName(primaryName).getDefaultType();
                    if (primaryType == null) {
                        BuiltInsRegistry.reportNull(47);
                        throw null;
                    }
                    String pairedName = namedKind.pairedName.asString();
                    if (pairedName == null) {
                        BuiltInsRegistry.reportNull(46);
                        throw null;
                    }
                    ResolvedType pairedType = registry.getClassByName(pairedName).getDefaultType();
                    if (pairedType == null) {
                        BuiltInsRegistry.reportNull(47);
                        throw null;
                    }
                    enumMap.put(namedKind, pairedType);
                    // If two kinds resolve to the same type, the later kind overwrites the earlier
                    // entry in the HashMaps.
                    hashMap.put(primaryType, pairedType);
                    hashMap2.put(pairedType, primaryType);
                }
                return new LookupTables(enumMap, hashMap, hashMap2);
        }
    }
}
