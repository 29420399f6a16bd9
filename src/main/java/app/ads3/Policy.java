package app.ads3;

/** The policy field of AdSettingsProto; nothing sets or reads it. */
public interface Policy {
}
