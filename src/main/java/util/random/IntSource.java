/*
 * Defines a source of ints with one abstract method; STANDARD is a serializable instance that
 * forwards every call to DEFAULT, which PlatformRandom creates when the class loads.
 */
package util.random;

import java.io.Serializable;

import platform.PlatformRandom;

public abstract class IntSource {

	public abstract int nextInt2();

    public static final DelegatingIntSource STANDARD = new DelegatingIntSource();
    public static final IntSource DEFAULT = PlatformRandom.INSTANCE.create();

    public static final class DelegatingIntSource extends IntSource implements Serializable {
        @Override
        public final int nextInt2() {
            return DEFAULT.nextInt2();
        }
    }
}
