/*
 * Holds one shared Logger5, created once during class initialization.
 */
package unnamed;

public abstract class VerificationUtils
{
	public static final Logger5 logger;

	static {
		logger = new Logger5("PhoneskyVerificationUtils");
	}
}
