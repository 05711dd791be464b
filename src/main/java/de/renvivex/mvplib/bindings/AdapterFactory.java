package de.renvivex.mvplib.bindings;

/**
 * Creates the adapter that a binding names by class.
 */
class AdapterFactory {

    static Object create(String adapterClassName) {
        try {
            return Class.forName(adapterClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to create adapter " + adapterClassName, e);
        }
    }
}
