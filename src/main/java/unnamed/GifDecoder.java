/*
 * Exposes a GIF decoding handle, made from an input source, through plain methods. The constructor
 * creates the handle and runs two setup calls on it before returning. Each other method passes
 * straight through to that handle. release, called directly or from finalize, runs one final
 * handle call.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Wraps a {@link GifInfoHandle} created from a {@link GifInputSource}.
 */
public class GifDecoder {
	private final GifInfoHandle handle;

    public GifDecoder(final GifInputSource source, @Nullable CharState options) throws IOException {
        // A null options argument falls back to a default CharState so its value and flag can be
        // read below.
        if (options == null)
            options = new CharState();

        // createHandle may throw IOException, which leaves the field unset and escapes the
        // constructor.
        handle = source.createHandle();
        handle.oOO0808xrfx(options.value, options.flag);

        handle.〇oO00Oxrfx();
	}
    public int getCurrentFrame(){
        return handle.〇o0〇o0xrfx();
	}

    /**
     * Zero is excluded, so the factor must be positive.
     */
    public void setSpeedFactor(@FloatRange(from=0, fromInclusive = false) float factor) {
        handle.o〇0〇OoOxrfx(factor);
	}
	
	public int getCurrentLoop() {
        return handle.O〇〇〇oxrfx();
	}
	
	public void reset() {
        handle.〇8o00〇xrfx();
	}
	/**
	 * Releases the handle when this decoder is collected.
	 *
	 * @throws Throwable if something goes wrong
	 */
	@Override
	public final void finalize() throws Throwable {
		try {
			release();
		} finally {
            super.finalize();
        }
    }
	
	public void pause() {
        handle.〇8OOOxrfx();
	}

    public void setLoopCount(@IntRange(from=0) final int loopCount) {
        handle.〇OO〇〇〇0xrfx(loopCount);
	}

    public int getFrameDuration(@IntRange(from = 0) final int index)
	{
        return handle.〇o〇0O〇0Oxrfx(index);
	}

    public int getFrameCount(){
        return handle.〇Oxrfx();
	}

	public void setSize(final int newWidth, final int newHeight) {
        handle.〇8〇0xrfx(newWidth, newHeight);
	}

    public int getWidth() {
        return handle.〇〇xrfx();
    }

    public int getHeight() {
        return handle.Ooxrfx();
    }

    public void setBuffer(int stride, int height){
        handle.〇O8O00oo〇xrfx(stride, height);
    }
	/**
	 * Releases the underlying handle.
	 */
    public void release() {
        // The check matters when finalize runs on an object whose constructor threw before the
        // handle was assigned.
        if (handle != null) {
            handle.〇o08oxrfx();
        }
    }
}
