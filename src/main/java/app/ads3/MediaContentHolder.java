package app.ads3;

/** The listener that InstanceProvider's default kind pairs with the inline executor; no member of it is called. */
public interface MediaContentHolder {
}
