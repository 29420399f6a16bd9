package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

/**
 * The native ad image store AdAssetsLoader reads: its context, the executor image decoding runs
 * on, and the decoder ScaledBitmapDecoder calls.
 */
public final class NativeStore implements BitmapDecoder {
    public final Context context;
    public final Executor decoderExecutor;

    public NativeStore(Context context, Executor decoderExecutor) {
        this.context = context;
        this.decoderExecutor = decoderExecutor;
    }

    @Override
    public final Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
