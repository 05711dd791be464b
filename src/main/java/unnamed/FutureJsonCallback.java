/*
 * Completes a settable future from a JSON response: a result becomes its value and an error
 * message becomes a NetworkException. Kind 0 lets any failure from completing the future
 * propagate. Any other kind ignores an IllegalStateException from completing it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FutureJsonCallback implements JsonResponseListener {
    public final byte kind;
    public final ListenableSettableFuture future;

    /**
     * The owner argument is not kept; only future and kind affect behaviour.
     */
    public FutureJsonCallback(Object owner, ListenableSettableFuture future, byte kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void onResult(JSONObject a) {
        switch (kind) {
            case 0 -> {
                future.setValue(a);
            }
            default -> {
                try {
                    // lets the compiler accept the JSONException handler below
                    if (false) {
                        throw (JSONException) null;
                    }
                    future.setValue(a);
                } catch (IllegalStateException ignored) {
                } catch (JSONException e) {
                    future.setException(e);
                }
            }
        }
    }

    @Override
    public final void onError(String a) {
        switch (kind) {
            case 0 -> {
                future.setException(new NetworkException(a, 0));
            }
            default -> {
                try  {
                    // A null message takes the code-only NetworkException constructor instead of
                    // passing null as text, whereas kind 0 passes the message through as is.
                    if (a == null) {
                        future.setException(new NetworkException(0));
                    } else {
                        future.setException(new NetworkException(a, 0));
                    }
                    return;
                } catch (IllegalStateException ignored) {}
            }
        }
    }
}
