package app.ads3;

/** The schema that the ad components' providers hand out. */
public interface Schema {
}
