package app.ads3;

public final class ResettableTask extends BaseBuilder implements Provider2 {
    public ResettableTask() {
        super(ConfigProto.getDefaultInstance());
    }

    public ResettableTask(int i) {
        super(ConfigProto.getDefaultInstance());
    }

    /**
     * Clears only once per raised isBuilt flag. Default flags are applied to the instance on every
     * call.
     */
    public final void resetState() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigProto.setDefaultFlags((ConfigProto) this.instance);
    }
}
