/*
 * Runs one of two actions on its target, chosen by type. Type 0 reports a native ad click and any
 * other value starts a RemoteAdRequestTask. The target must have the class matching its type.
 */
package app.ads3;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public SwitchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((NativeAdEventListener) target).onAdClicked();
                break;
            default:
                ((RemoteAdRequestTask) target).start();
                break;
        }
    }
}
