package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Decodes GIF image data into individual frames.
 */
public interface GifFrameDecoder {

    int getByteSize();

    Bitmap getNextFrame();

    ByteBuffer getData();

    void resetFrameIndex();

    void setDefaultBitmapConfig(Bitmap.Config config);

    void advance();

    int getCurrentFrameIndex();

    int getFrameCount();

    void clear();

    int getNextDelay();

    /**
     * Supplies reusable bitmaps and arrays to the decoder and takes them back.
     */
    interface BufferProvider {
        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void releaseBitmap(Bitmap bitmap);

        void releaseByteArray(byte[] bytes);

        void releaseIntArray(int[] array);

        byte[] obtainByteArray(int size);

        int[] obtainIntArray(int size);
    }
}
