package app.ads3;

public final class ResettableTask extends BaseBuilder implements MessageAccess {
    public ResettableTask() {
        super(PeriodicTask.getAttribute());
    }

    public ResettableTask(int i) {
        super(PeriodicTask.getAttribute());
    }

    /**
     * Clears only once per raised needsReset flag. Default flags are applied to value on every
     * call.
     */
    public final void resetState() {
        if (this.needsReset) {
            clear();
            this.needsReset = false;
        }
        PeriodicTask.setDefaultFlags((PeriodicTask) this.value);
    }
}
