package app.ads3;

import java.util.List;

/**
 * One mapping of a MappingGroup as InitTask's kind 1 reads it: its label and the ad unit ids it
 * applies to. Nothing makes one yet.
 */
public final class AdMapping {
    public String label;
    public List<String> adUnitIds;
}
