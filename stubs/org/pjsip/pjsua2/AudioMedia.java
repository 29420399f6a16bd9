// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: an audio port; startTransmit links it to a sink port.
package org.pjsip.pjsua2;

import java.util.ArrayList;
import java.util.List;

public class AudioMedia extends Media {
    public final List<AudioMedia> sinks = new ArrayList<>();

    public static AudioMedia typecastFromMedia(Media media) {
        return (AudioMedia) media;
    }

    public void startTransmit(AudioMedia sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }
}
