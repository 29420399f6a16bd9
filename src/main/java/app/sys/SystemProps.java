package app.sys;

/** Reads of system properties start here; state is read so that the class is loaded first. */
public final class SystemProps {
    public static final int state = 0;
}
