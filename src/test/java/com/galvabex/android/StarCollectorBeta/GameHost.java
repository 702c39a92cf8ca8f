package com.galvabex.android.StarCollectorBeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.Menu;
import android.view.MotionEvent;
import com.galvabex.android.StarCollectorBeta.ShadowDisplaySurface.Drawn;
import com.galvabex.android.StarCollectorBeta.ShadowDisplaySurface.Frame;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the system around GameTemplate: launches it, gives its GameView a surface, and uses it
 * as a person would, through the options menu and touches on what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDisplaySurface.class)
public abstract class GameHost {
	/** How long a test waits for the game loop, and for a whole game's clock */
	protected static final int SECONDS = 5;
	protected static final int GAME_SECONDS = 30;

	private static final Pattern CLOCK = Pattern.compile("(\\d+):(\\d\\d)");

	protected ActivityController<GameTemplate> mController;
	protected GameTemplate mActivity;
	protected GameView mGameView;
	protected ShadowDisplaySurface.Screen mScreen;

	@Before
	public void launch() {
		// a short sound for every track, so MediaPlayer.create gives a player as on a device
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		mController = Robolectric.buildActivity(GameTemplate.class).setup();
		mActivity = mController.get();
		mGameView = mActivity.findViewById(R.id.game);
		mScreen = ((ShadowDisplaySurface) Shadow.extract(mGameView)).getScreen();
		mScreen.show();
	}

	@After
	public void close() {
		mController.pause();
		mScreen.hide();
		mController.stop().destroy();
	}

	/** Opens the options menu and picks the item with this title */
	protected void menu(String title) {
		Menu menu = new RoboMenu(mActivity);
		mActivity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (title.contentEquals(menu.getItem(i).getTitle())) {
				mActivity.onOptionsItemSelected(menu.getItem(i));
				return;
			}
		}
		fail("no menu item " + title);
	}

	protected void await(String what, BooleanSupplier done) {
		await(what, SECONDS, done);
	}

	protected void await(String what, int seconds, BooleanSupplier done) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("waited in vain for " + what);
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for a newly posted frame that passes the test */
	protected Frame awaitFrame(String what, Predicate<Frame> test) {
		return awaitFrame(what, SECONDS, test);
	}

	protected Frame awaitFrame(String what, int seconds, Predicate<Frame> test) {
		Frame[] seen = { mScreen.mLast };
		await(what, seconds, () -> {
			Frame frame = mScreen.mLast;
			if (frame == seen[0]) {
				return false;
			}
			seen[0] = frame;
			return test.test(frame);
		});
		return seen[0];
	}

	/**
	 * Touches the middle of a can of this drawable that is wholly on the screen and far enough
	 * from the others that the touch hits it alone, as soon as one shows. The game is held
	 * between frames meanwhile, so the next frame sees the touch. Returns the frame the can was
	 * seen on.
	 */
	protected Frame touch(int drawable) {
		Frame[] touched = { null };
		await("a can to touch", () -> {
			synchronized (mScreen) {
				Frame frame = mScreen.mLast;
				Drawn can = frame == null ? null : clearCan(frame, drawable);
				if (can != null) {
					mGameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, can.x + 25, can.y + 25, 0));
					touched[0] = frame;
				}
				return can != null;
			}
		});
		return touched[0];
	}

	/** Touches a plain can and checks its 500 points, two frames on */
	protected void catchCan() {
		int score = GameView.scoreCount;
		// a missed touch is tried again, as a player would
		for (int tries = 1; GameView.scoreCount == score; tries++) {
			assertTrue("no can was caught", tries <= 3);
			touch(R.drawable.can);
			awaitFrame("the touch to count", frame -> true);
			awaitFrame("the touch to count", frame -> true);
		}
		assertEquals(score + 500, GameView.scoreCount);
	}

	private Drawn clearCan(Frame frame, int drawable) {
		for (Drawn can : frame.bitmaps) {
			if (can.drawable != drawable || can.x < 0 || can.y < 0 || can.x > mGameView.getWidth() - 50
					|| can.y > mGameView.getHeight() - 50) {
				continue;
			}
			boolean clear = true;
			for (Drawn other : frame.bitmaps) {
				if (other != can && other.drawable != R.drawable.background && Math.abs(other.x - can.x) < 35
						&& Math.abs(other.y - can.y) < 35) {
					clear = false;
				}
			}
			if (clear) {
				return can;
			}
		}
		return null;
	}

	/** The clock on a frame, in seconds */
	protected static int clock(Frame frame) {
		for (String text : frame.texts) {
			Matcher time = CLOCK.matcher(text);
			if (time.matches()) {
				return Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2));
			}
		}
		throw new AssertionError("no clock on the screen: " + frame.texts);
	}
}
