/*
 * Message class built on GeneratedMessageLite with an enabled flag and a count, each recording its
 * presence in bitField. Bit 0 marks enabled and bit 1 marks count. One default instance is created
 * and registered when the class loads, and both static accessors and newBuilder start from it.
 */
package app.ads3;

public final class SettingsMessage7 extends GeneratedMessageLite implements Provider2
{
	private int bitField;
	
	private boolean enabled;
	public static void setEnabled(SettingsMessage7 message, boolean value)
	{message.bitField |= 1;
	message.enabled = value;}
	private int count;
	public static void setCount(SettingsMessage7 message, int value)
	{
        message.bitField |= 1 << 1;
        message.count = value;
	}
	public static SettingsMessage7 getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public static SettingsMessage7 getSharedInstance()
	{
		return DEFAULT_INSTANCE;
	}
	public static DefaultConfig2 newBuilder()
	{
		return (DefaultConfig2)
		 ((GeneratedMessageLite) DEFAULT_INSTANCE)
			.createBuilder();
	}
	@Override
	public final Object dynamicMethod(int method, GeneratedMessageLite other) {
		// Method codes are shifted by one: 1 returns byte 1, 3 an envelope, 4 a new instance, 5 a
		// builder and 6 the default instance. Code 2 and unknown codes return null.
		switch(method - 1) {
		case 0:
			return (byte) 1;
		case 1:
		default:
			return null;
		case 2:
			Object[] fields = new Object[]{"", "", ""};
			return new MessageEnvelope(
				DEFAULT_INSTANCE, "", fields);
		case 3:
			return new SettingsMessage7();
		case 4:
			return new DefaultConfig2(0);
		case 5:
			return DEFAULT_INSTANCE;
		}
	}

	private static final SettingsMessage7 DEFAULT_INSTANCE;
	static {
	    SettingsMessage7 instance = new SettingsMessage7();
	    DEFAULT_INSTANCE = instance;
	    GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, instance);
	}
}
