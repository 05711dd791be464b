/*
 * Message type with a single boolean field. Its one dispatch method u picks its result by
 * operation code: the shared default instance, a fresh instance, a wrapper around the default, a
 * field-layout descriptor, or a lazily built parser.
 */
package unnamed;

public final class BooleanFlagMessage extends bwe {
	private static final BooleanFlagMessage DEFAULT_INSTANCE;
	/**
	 * Volatile, so a parser published inside the synchronized block is seen fully built by threads
	 * that read it without taking the lock.
	 */
	private static volatile exe PARSER;

	static {
		BooleanFlagMessage defaultInstance = new BooleanFlagMessage();
		DEFAULT_INSTANCE = defaultInstance;

		bwe.s(BooleanFlagMessage.class, defaultInstance);
	}

	private boolean flag;

	public BooleanFlagMessage() {}

	@Override
	public final Object u(int i, bwe other) {
		int operation = CacheKeyBuilder.ordinal(i);

		if (operation != 0) {
			if (operation != 2) {
				if (operation != 3) {
					if (operation != 4) {
						if (operation != 5) {
							if (operation != 6) {
								throw null;
							} else {
								exe parser = BooleanFlagMessage.PARSER;
								if (parser == null) {
									// The field is read again under the class lock, so two threads
									// that both pass the first null check still build only one
									// parser.
									synchronized(BooleanFlagMessage.class) {
										parser = BooleanFlagMessage.PARSER;
										if (parser == null) {
											parser = new awe(BooleanFlagMessage.DEFAULT_INSTANCE);
											BooleanFlagMessage.PARSER = parser;
										}
									}
								}
								return parser;
							}
						} else {
							return BooleanFlagMessage.DEFAULT_INSTANCE;
						}
					} else {
						InstanceWrapper wrapper = new InstanceWrapper(
							BooleanFlagMessage.DEFAULT_INSTANCE
						);
						return wrapper;
					}
				} else {
					BooleanFlagMessage message = new BooleanFlagMessage();
					return message;
				}
			} else {
				Object[] objects = new Object[] {
					""
				};

				return new ixe(
					BooleanFlagMessage.DEFAULT_INSTANCE,
					"",
					objects
				);
			}
		} else {
			return (byte)1;
		}
	}
}
