/*
 * Message type with a text field, a bit field and an fwe item collection. Its dispatch method u
 * picks its result by operation code: the default instance, a new instance, a MessageBuilder2 over
 * the default, a field-layout descriptor, or a lazily created parser.
 */
package unnamed;

public final class TextPayloadMessage extends bwe {
	private static final TextPayloadMessage DEFAULT_INSTANCE;
	private static volatile exe PARSER;

	static {
		TextPayloadMessage defaultInstance = new TextPayloadMessage();
		DEFAULT_INSTANCE = defaultInstance;

		bwe.s(TextPayloadMessage.class, defaultInstance);
	}

	private String text;
	private int bitField;
	private fwe items;

	public TextPayloadMessage() {
		// Fields start at non-null defaults, text as a literal and items as the shared cwe.e
		// value, which is also how the default instance is built.
		this.text = "";
		this.items = cwe.e;
	}

	@Override
	public final Object u(int i, bwe other) {
		int operation = CacheKeyBuilder.ordinal(i);

		if (operation != 0) {
			if (operation != 2) {
				if (operation != 3) {
					if (operation != 4) {
						if (operation != 5) {
							if (operation != 6) {
								// Throwing null raises NullPointerException for any operation code
								// without a branch, including 1.
								throw null;
							} else {
								// As in the other message types, the parser is created once under
								// the class lock and then reused through the volatile field.
								exe parser = TextPayloadMessage.PARSER;
								if (parser == null) {
									synchronized(TextPayloadMessage.class) {
										parser = TextPayloadMessage.PARSER;
										if (parser == null) {
											parser = new awe(TextPayloadMessage.DEFAULT_INSTANCE);
											TextPayloadMessage.PARSER = parser;
										}
									}
								}
								return parser;
							}
						} else {
							return TextPayloadMessage.DEFAULT_INSTANCE;
						}
					} else {
						MessageBuilder2 builder = new MessageBuilder2(
							TextPayloadMessage.DEFAULT_INSTANCE
						);
						return builder;
					}
				} else {
					TextPayloadMessage message = new TextPayloadMessage();
					return message;
				}
			} else {
				Object[] objects = new Object[] {
					"",
					"",
					""
				};

				return new ixe(
					TextPayloadMessage.DEFAULT_INSTANCE,
					"",
					objects
				);
			}
		} else {
			return (byte)1;
		}
	}
}
