// Stand-in for android-gif-drawable (its native library can't load here): shows the drawable resource
// as a still image; the loop count is kept but nothing is animated.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper {
    private int loopCount;

    public GifDrawable(Resources res, int id) throws IOException {
        super(load(res, id));
    }

    private static Drawable load(Resources res, int id) throws IOException {
        Drawable drawable = res.getDrawable(id, null);
        if (drawable == null) throw new IOException("Cannot load drawable " + id);
        return drawable;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
