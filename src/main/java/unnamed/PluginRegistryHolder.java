package unnamed;

public abstract class PluginRegistryHolder {
    
    public static final jd0 registry;
    
    static {
        p75 type = lb8.a.b(kd0.class);
        ga5 kType = null;
        // A resolution failure is swallowed, so the registry is still created with a null kType.
        try {
            kType = lb8.b(kd0.class);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        
        ira typeInfo = new ira(type, kType);
        registry = new jd0("ApplicationPluginRegistry", typeInfo);
    }
}
