/*
 * Gives one interface over IME content info. On API 25 and above it delegates to the platform
 * InputContentInfo; below that it only holds the three values. The constructor that takes URIs
 * picks the backing by platform level, while the other constructor accepts an existing
 * platform-backed wrapper. Callers reach everything through impl.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat
{
    public static final class Api25Info
        implements ContentInfo
    {

        public final InputContentInfo inputContentInfo;

        @Override
        public ClipDescription getDescription()
        {
            return inputContentInfo.getDescription();
        }

        @Override
        public Uri getContentUri()
        {
            return inputContentInfo.getContentUri();
        }

        @Override
        public Object getInfo()
        {
            return inputContentInfo;
        }

        @Override
        public void requestPermission()
        {
            inputContentInfo.requestPermission();
        }

        @Override
        public Uri getLinkUri()
        {
            return inputContentInfo.getLinkUri();
        }

        /**
         * Wraps an existing platform object; anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public Api25Info(Object info)
        {
            inputContentInfo = (InputContentInfo)info;
        }

        public Api25Info(Uri contentUri, ClipDescription description, Uri linkUri)
        {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    /**
     * Plain holder for platforms without InputContentInfo; it has no platform object and no
     * permission to request.
     */
    public static final class LegacyInfo
        implements ContentInfo
    {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        @Override
        public ClipDescription getDescription()
        {
            return description;
        }

        @Override
        public Uri getContentUri()
        {
            return contentUri;
        }

        @Override
        public Object getInfo()
        {
            // There is no platform object here, so this always returns null.
            return null;
        }

        /**
         * Does nothing, because below API 25 there is no platform grant to ask for.
         */
        @Override
        public void requestPermission()
        {
        }

        @Override
        public Uri getLinkUri()
        {
            return linkUri;
        }

        public LegacyInfo(Uri contentUri, ClipDescription description, Uri linkUri)
        {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }


    public final ContentInfo impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri)
    {
        super();
        // Chooses the backing by the runtime platform level, so the same call works on old and new
        // devices.
        if (Build.VERSION.SDK_INT >= 25)
        {
            impl = new Api25Info(contentUri, description, linkUri);
            return;
        } else
        {
            impl = new LegacyInfo(contentUri, description, linkUri);
            return;
        }
    }

    public InputContentInfoCompat(Api25Info info)
    {
        super();
        impl = info;
    }

    /**
     * Calls shared by both backings; getInfo gives the platform object or null.
     */
    public static interface ContentInfo
    {

        public abstract ClipDescription getDescription();

        public abstract Uri getContentUri();

        public abstract Object getInfo();

        public abstract void requestPermission();

        public abstract Uri getLinkUri();
    }

}
