/*
 * Lazily sends one event about the target article to a callback when invoked. The kind byte
 * chooses one of three event shapes, each built from target.getId(): an ArticleIdEvent, an
 * ArticleIdRequest, or an ArticleIdPayloadEvent with a null payload. Every branch returns
 * Unit.INSTANCE. The id is read at invoke time, not at construction.
 */
package unnamed;

public final class EventDispatchAction implements Supplier2 {
    /**
     * Chooses the event shape. Kinds 0 to 7 alternate between event (even) and request (odd), and
     * later kinds follow no regular pattern.
     */
    public final byte kind;

    /**
     * Read at invoke time, so changes to the article before the call are reflected in the id that
     * is sent.
     */
    public final FullArticle target;
    public final Callback callback;

    public EventDispatchAction(Callback callback, FullArticle target, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // For example, kind 3 sends an ArticleIdRequest carrying the article's current id.
            case 0 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 1 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 2 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 3 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 4 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 5 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 6 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 7 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            // Kinds 8 and 9 both send the payload form, which breaks the even/odd alternation used
            // by kinds 0 to 7.
            case 8 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 9 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 10 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 11 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 12 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 13 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 14 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 15 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 16 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 17 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 18 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 19 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 20 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 21 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 22 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 23 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 24 -> {
                callback.invoke(new ArticleIdEvent(target.getId()));
                return Unit.INSTANCE;
            }
            case 25 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 26 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            case 27 -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
            case 28 -> {
                callback.invoke(new ArticleIdRequest(target.getId()));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, including negative bytes, sends the payload event with a
            // null payload.
            default -> {
                callback.invoke(new ArticleIdPayloadEvent(target.getId(), null));
                return Unit.INSTANCE;
            }
        }
    }
}
