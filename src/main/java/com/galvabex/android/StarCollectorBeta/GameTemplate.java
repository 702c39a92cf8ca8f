package com.galvabex.android.StarCollectorBeta;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The app's activity: shows the GameView and runs the game from the options menu.
 * 
 *         Keeps the high score between games and between runs of the app.
 */
public class GameTemplate extends Activity {
	private static final int MENU_START = 1;
	private static final int MENU_STOP = 2;
	private static final int MENU_PAUSE = 3;
	private static final int MENU_RESUME = 4;

	private static final String KEY_HIGH_SCORE = "highScore";

	/** Best score so far, read by GameView's updateHighScore every frame */
	public static int savedHighScore;

	/** The view that draws the game, and the thread that runs it */
	private GameView mGameView;
	private GameView.GameThread mGameThread;

	private SharedPreferences mPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mGameView = findViewById(R.id.game);
		mGameThread = mGameView.getThread();

		mPrefs = getPreferences(MODE_PRIVATE);
		savedHighScore = mPrefs.getInt(KEY_HIGH_SCORE, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_START, 0, R.string.menu_start);
		menu.add(0, MENU_STOP, 0, R.string.menu_stop);
		menu.add(0, MENU_PAUSE, 0, R.string.menu_pause);
		menu.add(0, MENU_RESUME, 0, R.string.menu_resume);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_START:
			// keep the last game's score before doStart sets it back to 0
			saveHighScore();
			mGameThread.doStart();
			return true;
		case MENU_STOP:
			mGameThread.setState(GameView.GameThread.STATE_LOSE);
			return true;
		case MENU_PAUSE:
			mGameThread.pause();
			return true;
		case MENU_RESUME:
			mGameThread.unpause();
			return true;
		}
		return false;
	}

	/**
	 * Pauses the game and stops the music, so nothing plays on in the background.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mGameThread.pause();
		saveHighScore();

		// The game loop no longer calls turnOnMusic while paused. Marking the music as idle
		// with no track playing lets turnOnMusic start playthis again once the game runs.
		if (GameView.mMediaPlayer != null) {
			GameView.mMediaPlayer.release();
			GameView.mMediaPlayer = null;
			GameView.musicIdle = 1;
			GameView.currentlyPlaying = 0;
		}
	}

	/**
	 * Keeps the current score when it beats the saved high score.
	 */
	private void saveHighScore() {
		if (GameView.scoreCount > savedHighScore) {
			savedHighScore = GameView.scoreCount;
			mPrefs.edit().putInt(KEY_HIGH_SCORE, savedHighScore).commit();
		}
	}
}
