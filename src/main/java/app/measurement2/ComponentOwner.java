package app.measurement2;

public class ComponentOwner {
    /**
     * The measurement manager whose services the owned components use.
     */
    public MeasurementManager config;

    /**
     * Components constructed for this owner, and those of them initialized.
     */
    public int componentCount;
    public int initializedCount;
}
