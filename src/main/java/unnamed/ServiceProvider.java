/*
 * Gives access to the app's configuration, repository and logger through one object.
 */
package unnamed;

public interface ServiceProvider {
    AppConfiguration getConfiguration();
    AppRepository getRepository();
    AppLogger getLogger();
}
