package app.ads3;

/**
 * 等待状态接口。
 */
public interface TimedCheck {

    /**
     * 获取等待的超时时间。
     *
     * @return 等待的超时时间
     */
    long getDelay();

    /**
     * 判断等待是否过期
     *
     * @param millis 等待状态进入的时间
     * @return 是否过期，如果 {@code true} 则表明已经过期
     */
    boolean isExpired(long millis);

    long getBufferedPosition();
}
