/*
 * Empty abstract class that adds nothing beyond what it inherits from SharedHelpers.
 */
package unnamed;

public abstract class AbstractSessionBase extends SharedHelpers {
}
