package app.proto;

/**
 * The flag values that SharedConfigProvider hands out.
 */
public interface TouchSignal {
    Object readValue();

    Object getValue();
}
