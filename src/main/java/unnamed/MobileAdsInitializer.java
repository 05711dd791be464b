/*
 * Its static block calls InitializationRegistry.ensureInitialized when the class first loads.
 */
package unnamed;

public final class MobileAdsInitializer implements Initializable {
	
	static {
		InitializationRegistry.ensureInitialized();
  	}
}
