/*
 * Checks GameTemplate as the app: the launch layout, the four menu items, and a high score kept
 * across games and across a relaunch.
 */
package com.galvabex.android.StarCollectorBeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.admob.android.ads.AdView;
import com.galvabex.android.StarCollectorBeta.ShadowDisplaySurface.Frame;
import org.junit.Test;

public class GameTemplateTest extends GameHost {

	@Test
	public void launchShowsTheGameAndTheAd() {
		assertTrue(mGameView.isShown());
		assertTrue(mActivity.findViewById(R.id.ad) instanceof AdView);
	}

	@Test
	public void menuStartsStopsPausesAndResumes() {
		// A leftover score, so the test sees Start reset it to 0.
		GameView.scoreCount = 700;
		menu("Start");
		Frame started = awaitFrame("a new game", frame -> frame.shows("Score: 0"));
		assertEquals(15, clock(started), 1);

		menu("Pause");
		awaitFrame("the pause", frame -> frame.shows("Paused"));
		menu("Resume");
		awaitFrame("the game to run on", frame -> !frame.shows("Paused"));

		menu("Stop");
		Frame over = awaitFrame("Game Over", frame -> frame.shows("Game Over"));
		// Stop ends the game, and Game Over shows its final score as a bare number.
		assertTrue(over.shows("" + GameView.scoreCount));
	}

	@Test
	public void highScoreIsKeptForTheNextGameAndTheNextRun() {
		menu("Start");
		catchCan();
		menu("Start");
		// Start saved the first game's 500 before the new game reset the score.
		assertEquals(500, GameTemplate.savedHighScore);
		Frame next = awaitFrame("the next game", frame -> frame.shows("Score: 0"));
		assertTrue(next.shows("HighScore: 500"));

		// a better game, left by pausing the activity
		catchCan();
		catchCan();
		// close pauses the activity, whose onPause saves the 1000; clearing the static then shows
		// that launch reads it back from the preferences.
		close();
		GameTemplate.savedHighScore = 0;
		launch();
		assertEquals(1000, GameTemplate.savedHighScore);
		menu("Start");
		assertTrue(awaitFrame("a frame", frame -> true).shows("HighScore: 1000"));
	}
}
