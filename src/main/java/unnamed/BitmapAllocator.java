/*
 * Allocates a new Bitmap, int array or byte array on each call, with no pooling or reuse of
 * earlier results.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapAllocator implements h00.a
{
    @Override
    public Bitmap a(final int width, final int height, final Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    
    @Override
    public int[] b(final int size) {
        return new int[size];
    }
    
    @Override
    public byte[] a(final int size) {
        return new byte[size];
    }
}
