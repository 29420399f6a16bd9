package app.ads3;

/** The value the identity mapping hands on (IdentityMapper, MappingFunction kind 1); only cast to. */
public interface MappedValue {
}
