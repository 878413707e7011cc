/*
 * Draws a placeholder once onto a TextureView's surface as soon as it becomes available and hands
 * the drawing to a PlaceholderDrawListener. Size changes and frame updates are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceListener implements TextureView.SurfaceTextureListener {
    private final GifTextureView.PlaceholderDrawListener renderer;

    public GifSurfaceListener(GifTextureView.PlaceholderDrawListener renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface wrapper is created, locked, posted and released within this one call; only
        // the wrapper is released, not the SurfaceTexture it wraps.
        Surface surfaceToRenderOn = new Surface(surface);
        Canvas canvas = surfaceToRenderOn.lockCanvas(null);
        renderer.onDrawPlaceholder(canvas);
        surfaceToRenderOn.unlockCanvasAndPost(canvas);
        surfaceToRenderOn.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself when it is
     * destroyed.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

}
