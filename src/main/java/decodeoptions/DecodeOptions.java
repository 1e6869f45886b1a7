package decodeoptions;

import android.graphics.Bitmap;

public class DecodeOptions {
    public Bitmap.Config bitmapConfig;
}
