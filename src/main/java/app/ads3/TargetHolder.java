package app.ads3;

/** The target of DispatchTask's default type, which only checks that it is there. */
public final class TargetHolder {
}
