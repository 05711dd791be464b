/*
 * Exposes one shared constant made by MuteReasons.create from a LocalDefaultFactory with code 11.
 */
package unnamed;

public interface KoinLocals {

    EmptyMuteReasons LOCAL_KOIN_SCOPE = MuteReasons.create(new LocalDefaultFactory((byte)11));
}
