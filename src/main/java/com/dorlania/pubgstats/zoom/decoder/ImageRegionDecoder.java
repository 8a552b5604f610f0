package com.dorlania.pubgstats.zoom.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for image decoding classes, allowing the default implementation to be overridden.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder. When possible, the dimensions of the image should returned.
     * This is not essential but enables various optimisations to be used.
     * @param context Application context.
     * @param uri URI of the image.
     * @return Dimensions of the image.
     * @throws Exception if initialisation fails.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the interval given.
     * @param sRect Area of image to decode.
     * @param sampleSize Interval to decode, 1 = every pixel.
     * @return Decoded bitmap.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Tells the decoder that decoding is complete and it can release resources.
     * Note that you should only start decoding again after calling init if {@code isReady} returns false.
     */
    void recycle();

    /**
     * Return true if the decoder is ready to decode images. This is always false until initialisation is complete.
     * This method must be thread safe as it will be called from a different thread to {@code decodeRegion}.
     * @return true if the decoder has been initialised and is ready to decode regions.
     */
    boolean isReady();

}
