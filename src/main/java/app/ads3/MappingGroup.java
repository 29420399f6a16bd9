package app.ads3;

import java.util.List;

/**
 * One adapter's entry in the app settings' adapter map as InitTask's kind 1 reads it: its ad unit
 * mappings. Nothing posts kind 1 from the program's start, so nothing makes one yet.
 */
public final class MappingGroup {
    public List<AdMapping> mappings;
}
