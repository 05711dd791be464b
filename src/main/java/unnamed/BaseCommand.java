/*
 * Abstract base that always passes zero to the ServiceStub constructor.
 */
package unnamed;

public abstract class BaseCommand extends ServiceStub implements AppSetIdService {
    public static final int NONE = 0;

    protected BaseCommand() {
        super(0);
    }
}
