/*
 * Contract for asking whether a class is supported and for obtaining a factory for a class.
 */
package unnamed;

public interface ClassRegistry {
   ClassFactory getFactory(Class type);

   boolean supports(Class type);
}
