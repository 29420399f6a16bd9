package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Content handed to a view to take in: a clip, the source it came from (such as 2, the keyboard),
 * and an optional link URI and extras. On API 31 and up it is backed by the platform's ContentInfo.
 */
public final class ClipDataBuilderCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;
    public final ContentInfo platform;

    public ClipDataBuilderCompat(ClipData clip, int source, Uri linkUri, Bundle extras, ContentInfo platform) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
        this.platform = platform;
    }

    public static ClipDataBuilderCompat fromPlatform(ContentInfo info) {
        return new ClipDataBuilderCompat(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info);
    }

    /** The platform form; API 31 and up only. */
    public ContentInfo toContentInfo() {
        if (platform != null) {
            return platform;
        }
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }

    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ClipDataBuilderCompat build();
    }

    /** Builds through the platform's ContentInfo.Builder; API 31 and up. */
    public static final class Api31Builder implements Builder {
        public final ContentInfo.Builder builder;

        public Api31Builder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ClipDataBuilderCompat build() {
            return fromPlatform(builder.build());
        }
    }

    /** Keeps the values itself, for releases before API 31. */
    public static final class LegacyBuilder implements Builder {
        public final ClipData clip;
        public final int source;
        public Uri linkUri;
        public Bundle extras;

        public LegacyBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ClipDataBuilderCompat build() {
            return new ClipDataBuilderCompat(clip, source, linkUri, extras, null);
        }
    }
}
