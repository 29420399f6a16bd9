/*
 * Contract that exposes track groups as an ExecutionResult, together with the selected track
 * count.
 */
package app.ads3;

public interface TrackGroupSource
{
    ExecutionResult getTrackGroups();
    
    int getSelectedTrackCount();
}
