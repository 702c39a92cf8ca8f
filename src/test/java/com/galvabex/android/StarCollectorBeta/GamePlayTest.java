/*
 * Plays whole games through GameHost's menu picks and touches, then checks what the posted frames
 * and GameView's static fields show: scores and hit sounds, special cans, levels and can speed,
 * the clock down to Game Over, pausing on focus loss, and the music track. Each test starts a game
 * with the Start item and then waits on frames, since the game loop runs on its own thread. Where
 * a test writes GameView's statics it holds the screen's lock, as touch does, so the change lands
 * between two frames.
 */
package com.galvabex.android.StarCollectorBeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import com.galvabex.android.StarCollectorBeta.ShadowDisplaySurface.Drawn;
import com.galvabex.android.StarCollectorBeta.ShadowDisplaySurface.Frame;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GamePlayTest extends GameHost {
	/**
	 * The music resources a newly picked track must come from; the hit sound is not among them,
	 * which the music test relies on to tell a kept track from a new one.
	 */
	private static final List<Integer> TRACKS = Arrays.asList(R.raw.a, R.raw.b, R.raw.c, R.raw.d);

	@Test
	public void catchingCansScoresShowsTheBadgeAndPlaysTheHitSound() {
		menu("Start");
		catchCan();
		awaitFrame("the 500 badge", frame -> frame.shows(R.drawable.m500));
		// The hit sound player of the first catch; the second catch must end it and play a new
		// one.
		MediaPlayer firstHit = GameView.mMediaPlayer2;
		assertEquals(R.raw.canhit, shadowOf(firstHit).getSourceResId());
		assertTrue(firstHit.isPlaying());

		catchCan();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstHit).getState());
		assertNotSame(firstHit, GameView.mMediaPlayer2);
		assertTrue(GameView.mMediaPlayer2.isPlaying());
	}

	@Test
	public void specialCansChangeTheClockAndTheMultiplier() {
		menu("Start");
		touch(R.drawable.moneycan);
		awaitFrame("the x2 label", frame -> frame.shows("x2"));
		int score = GameView.scoreCount;
		touch(R.drawable.can);
		// A plain can scores 500, so under the x2 label it must add 1000.
		await("the can to score double", () -> GameView.scoreCount == score + 1000);

		// 500 ticks more shows as 4 or 5 seconds more, as the clock counts on
		Frame before = touch(R.drawable.time);
		Frame after = awaitFrame("the time badge", frame -> frame.shows(R.drawable.mtime5));
		assertEquals(clock(before) + 4.5, clock(after), 0.5);

		before = touch(R.drawable.minustime);
		after = awaitFrame("the minus time badge", frame -> frame.shows(R.drawable.mtime2minus));
		// With the same tolerance, the minus-time can takes 2 or 3 seconds off.
		assertEquals(clock(before) - 2.5, clock(after), 0.5);

		// six seconds on, the multiplier's window of 500 ticks has run out
		int since = clock(after);
		// GAME_SECONDS leaves room for the wait; catchCan then asserts exactly 500 more, so the
		// doubling must have ended.
		awaitFrame("the multiplier to run out", GAME_SECONDS, frame -> clock(frame) <= since - 6);
		catchCan();
	}

	@Test
	public void levelsComeWithTheScoreAndSpeedUpTheCans() {
		menu("Start");
		// At level 1 a can moves 5 pixels between frames.
		assertEquals(5, canStep());
		// The second round checks that a game started after a level-up also begins at level 1.
		for (int game = 0; game < 2; game++) {
			synchronized (mScreen) {
				// 9500 plus the 500 of the next catch makes 10000, which reaches level 2.
				GameView.scoreCount = 9500;
			}
			catchCan();
			Frame levelUp = awaitFrame("level 2", frame -> frame.shows("Level: 2"));
			assertTrue(levelUp.shows("level+"));
			assertEquals(7, canStep());

			// a new game starts again from level 1
			menu("Start");
			awaitFrame("level 1", frame -> frame.shows("Level: 1"));
			assertEquals(5, canStep());
		}
	}

	@Test
	public void theClockCountsDownToGameOver() {
		menu("Start");
		Frame start = awaitFrame("the new game", frame -> frame.shows("Score: 0"));
		// A new game's clock reads 0:15, drawn once.
		assertEquals(1, Collections.frequency(start.texts, "0:15"));
		catchCan();

		Frame last = awaitFrame("the last seconds", GAME_SECONDS, frame -> clock(frame) == 5);
		assertEquals(2, Collections.frequency(last.texts, "0:05"));
		Frame over = awaitFrame("Game Over", GAME_SECONDS, frame -> frame.shows("Game Over"));
		assertTrue(over.shows("0:00"));
		assertTrue(over.shows("500"));
	}

	@Test
	public void losingTheWindowPausesUntilResume() {
		menu("Start");
		// A clock below 15 shows that the loop is counting, not only starting.
		awaitFrame("the game to run", frame -> frame.shows("Score: 0") && clock(frame) < 15);
		mController.windowFocusChanged(false);
		Frame paused = awaitFrame("the pause", frame -> frame.shows("Paused"));

		// focus coming back does not resume, and the clock stands
		mController.windowFocusChanged(true);
		// lockCanvas waits 10 ms per frame, so 120 frames cover over a second with the clock
		// standing.
		for (int i = 0; i < 120; i++) {
			Frame frame = awaitFrame("a paused frame", next -> true);
			assertTrue(frame.shows("Paused"));
			assertEquals(clock(paused), clock(frame));
		}

		menu("Resume");
		Frame resumed = awaitFrame("the game to run on", frame -> !frame.shows("Paused"));
		// The delta of 1 lets resuming cost at most a second of clock.
		assertEquals(clock(paused), clock(resumed), 1);
	}

	@Test
	public void musicLoopsAndChangesTrackAtTheNamedLevels() {
		menu("Start");
		MediaPlayer track = awaitTrack();
		assertTrue(TRACKS.contains(shadowOf(track).getSourceResId()));
		assertTrue(track.isLooping());

		// the hit sound stands in for the track, to see whether a level picks another
		synchronized (mScreen) {
			GameView.playthis = R.raw.canhit;
			GameView.scoreCount = 10000;
		}
		awaitFrame("level 2", frame -> frame.shows("Level: 2"));
		// Level 2 leaves playthis as it is, so the hit sound is still the track.
		assertEquals(R.raw.canhit, shadowOf(awaitTrack()).getSourceResId());
		synchronized (mScreen) {
			GameView.scoreCount = 25000;
		}
		awaitFrame("level 3", frame -> frame.shows("Level: 3"));
		track = awaitTrack();
		assertTrue(TRACKS.contains(shadowOf(track).getSourceResId()));

		// the activity going to the background stops the music and gives up its surface, and the
		// music comes back with the game on the new surface
		mController.pause();
		// GameTemplate.onPause released the player, which leaves it in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
		mScreen.hide();
		mScreen.show();
		mController.resume();
		// onPause paused the game thread, so the Resume item is what sets it running again.
		menu("Resume");
		MediaPlayer again = awaitTrack();
		assertNotSame(track, again);
		// onPause cleared currentlyPlaying but left playthis, so the new player plays the same
		// resource.
		assertEquals(shadowOf(track).getSourceResId(), shadowOf(again).getSourceResId());
	}

	/** Waits for the game to play GameView.playthis, and a frame on */
	private MediaPlayer awaitTrack() {
		// Playing alone is not enough: currentlyPlaying must match playthis, or an old track could
		// pass.
		await("the track to play", () -> GameView.mMediaPlayer != null && GameView.mMediaPlayer.isPlaying()
				&& GameView.currentlyPlaying == GameView.playthis);
		awaitFrame("a frame", frame -> true);
		return GameView.mMediaPlayer;
	}

	/** How far a plain can moves between two frames, both drawn from now on */
	private int canStep() {
		// The array lets the lambda write the result, and it keeps the last step found across
		// polls.
		int[] step = { 0 };
		Frame now = mScreen.mLast;
		await("a can to move", () -> {
			synchronized (mScreen) {
				Frame last = mScreen.mLast;
				Frame previous = mScreen.mPrevious;
				// Both frames must be posted after the call, so the step is measured on frames
				// drawn from now on.
				if (previous == null || previous == now || last == now) {
					return false;
				}
				for (Drawn after : last.bitmaps) {
					for (Drawn before : previous.bitmaps) {
						int moved = (int) Math.abs(after.x - before.x);
						// Only same-height can pairs that moved 1 to 19 pixels count, so two
						// different cans are not taken as one; a can at x 100 and then 95 gives 5.
						if (after.drawable == R.drawable.can && before.drawable == R.drawable.can && after.y == before.y
								&& moved > 0 && moved < 20) {
							step[0] = moved;
						}
					}
				}
			}
			return step[0] > 0;
		});
		return step[0];
	}
}
