/*
 * A GeneratedMessageLite message whose default instance is registered when the class loads.
 * dynamicMethod answers by method - 1. 0 gives byte 1, 2 gives a MessageEnvelope over the default
 * instance, and 3 gives a new instance. 4 gives a MessageBuilder, 5 gives the default instance,
 * and any other value gives null.
 */
package app.ads3;

public final class LiteMessage2 extends GeneratedMessageLite
		implements Provider2 {
	private static final LiteMessage2 DEFAULT_INSTANCE;
	private int zze;
	private	StateMessage2 zzg;
	private Registry zzh;
	/**
	 * Every new instance, including the default one, starts with zzf at 1000.
	 */
	private int zzf = 1000;

	@Override
	public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
		switch (method - 1) {
			default:
				return null;
			case 3:
				return new LiteMessage2();
			case 4:
				return new MessageBuilder(0);
			case 5:
				return DEFAULT_INSTANCE;
			case 0:
				return (byte)1;
			case 2:
				Object[] objects = new Object[] {"",
						"",
						AlwaysTrueFilter.INSTANCE,
						"",
						""};
				LiteMessage2 instance = DEFAULT_INSTANCE;
				return new MessageEnvelope(instance, "", objects);
		}
	}

	public static LiteMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		DEFAULT_INSTANCE = new LiteMessage2();
		registerDefaultInstance(LiteMessage2.class, DEFAULT_INSTANCE);
	}
}
