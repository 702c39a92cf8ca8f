package com.galvabex.android.StarCollectorBeta;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of the screen, which a device does: the SurfaceView's holder keeps the
 * callbacks and hands out a canvas about every 10 ms, as a display's frame does. Each posted
 * frame keeps what was drawn on it, so the tests can see the screen.
 */
@Implements(SurfaceView.class)
public class ShadowDisplaySurface extends ShadowSurfaceView {
	@RealObject
	private SurfaceView mView;

	private final Screen mScreen = new Screen();

	@Implementation
	protected SurfaceHolder getHolder() {
		return mScreen;
	}

	public class Screen extends FakeSurfaceHolder {
		private Bitmap mBitmap;
		/** The newest posted frame and the one before it */
		volatile Frame mLast;
		volatile Frame mPrevious;

		/** The system creates the surface and tells its size */
		void show() {
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				callback.surfaceCreated(this);
				callback.surfaceChanged(this, PixelFormat.RGBA_8888, mView.getWidth(), mView.getHeight());
			}
		}

		void hide() {
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				callback.surfaceDestroyed(this);
			}
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (mBitmap == null) {
				mBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
			}
			return new Frame(mBitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			mPrevious = mLast;
			mLast = (Frame) canvas;
		}
	}

	Screen getScreen() {
		return mScreen;
	}

	/** A bitmap drawn on a frame, by the drawable it was decoded from */
	static class Drawn {
		final int drawable;
		final float x;
		final float y;

		Drawn(int drawable, float x, float y) {
			this.drawable = drawable;
			this.x = x;
			this.y = y;
		}
	}

	/** One frame as drawn: its bitmaps and its texts */
	static class Frame extends Canvas {
		final List<Drawn> bitmaps = new ArrayList<>();
		final List<String> texts = new ArrayList<>();

		Frame(Bitmap bitmap) {
			super(bitmap);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			bitmaps.add(new Drawn(Shadows.shadowOf(bitmap).getCreatedFromResId(), left, top));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text);
		}

		boolean shows(String text) {
			return texts.contains(text);
		}

		boolean shows(int drawable) {
			for (Drawn drawn : bitmaps) {
				if (drawn.drawable == drawable) {
					return true;
				}
			}
			return false;
		}
	}
}
