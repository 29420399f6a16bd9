package app.ads3;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Counter and label; read or change them only while holding this instance's lock.
 */
public final class GuardedCounter {
    @GuardedBy("this")
    public BigInteger count = BigInteger.ONE;
    @GuardedBy("this")
    public String label = "0";
}
