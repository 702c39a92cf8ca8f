/*
 * Runs a touch-driven arcade game on a SurfaceView: cans fly across the screen, and touching one
 * scores points, adds or removes time, or raises a score multiplier, while a frame-counted clock
 * runs down to a game over. The view's surface callbacks start and stop an inner game thread.
 * Touch events store a finger position that the thread reads and clears once per frame. Each
 * frame, under the SurfaceHolder's lock, the thread ticks the clock, checks level thresholds,
 * moves the first nine cans and hit-tests them with killBox, revives dead cans on random timers,
 * switches music when a new track was picked, and draws everything. Per-can state lives in
 * parallel numbered fields (position, direction, alive flag, wait deadline), and score, track
 * choice and media players are static fields.
 */
package com.galvabex.android.StarCollectorBeta;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * View that draws the game and tracks the player's finger.
 * 
 *         Has a thread that moves the cans, handles hits and keeps the score and clock.
 */
class GameView extends SurfaceView implements SurfaceHolder.Callback {
	/** Thread that holds the game and its loop */
	private GameThread thread;
	/** The thread the loop runs on: thread itself at first, then a new one per surface */
	private Thread mLoop;

	/** Score of the current game */
	public static int scoreCount;

	/**
	 * Resource ID of the track turnOnMusic last started; it starts at 0, which no resource ID
	 * equals, so the first call always starts a track.
	 */
	public static int currentlyPlaying;

	/**
	 * Background music player, rebuilt by turnOnMusic whenever playthis changes; null until the
	 * first track is created.
	 */
	public static MediaPlayer mMediaPlayer;
	/**
	 * Player for the hit sound; playSound stops, releases and recreates it on every hit.
	 */
	public static MediaPlayer mMediaPlayer2;
	/**
	 * Track wanted next, set by newSongPicker; turnOnMusic compares it with currentlyPlaying every
	 * running frame and switches when they differ.
	 */
	public static int playthis = R.raw.a;
	public static int playThisSoundEffect = R.raw.canhit;
	
	static boolean playSoundEffect = true;

	/** 1 until the first song has been started */
	public static int musicIdle = 1; 

	/** Last touched finger position */
	float fingerx;
	float fingery;
	/**
	 * Assigned by GameThread's constructor rather than by this view's constructor, and used there
	 * to load the bitmaps.
	 */
	private Context mContext;

	/**
	 * Log tag for media errors in turnOnMusic and playSound.
	 */
	private static final String TAG = "LittleTow";
	/**
	 * Travel direction of a can; the numbered fields below hold one pair per can, and each can's
	 * movement code decides what a value does to its coordinates.
	 */
	protected enum HorizontalDirection { LEFT, RIGHT }
	/**
	 * In can7Movement and can9Movement UP adds to y, while in can8Movement DOWN adds to y.
	 */
	protected enum VerticalDirection { UP, DOWN }
	
	protected HorizontalDirection myXDirection = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection = VerticalDirection.UP;
	
	/**
	 * Can 1 spawns at x = -100 and starts moving RIGHT toward its turn-around point.
	 */
	protected HorizontalDirection myXDirection1 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection1 = VerticalDirection.UP;
	 
	protected HorizontalDirection myXDirection2 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection2 = VerticalDirection.UP;
	 
	protected HorizontalDirection myXDirection3 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection3 = VerticalDirection.UP;
	 
	/**
	 * Can 4 spawns past the right edge but also starts as RIGHT, so on its first spawn it moves
	 * further off screen until its right-hand turn-around point before coming back.
	 */
	protected HorizontalDirection myXDirection4 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection4 = VerticalDirection.UP;
	 
	protected HorizontalDirection myXDirection5 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection5 = VerticalDirection.UP;
	 
	protected HorizontalDirection myXDirection6 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection6 = VerticalDirection.UP;
	 
	protected HorizontalDirection myXDirection7 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection7 = VerticalDirection.UP;
	
	protected HorizontalDirection myXDirection8 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection8 = VerticalDirection.UP;
	
	protected HorizontalDirection myXDirection9 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection9 = VerticalDirection.UP;
	
	protected HorizontalDirection myXDirection10 = HorizontalDirection.RIGHT;
	protected VerticalDirection myYDirection10 = VerticalDirection.UP;
	
	

	/**
	 * Half the side of the square hit box killBox tests; GameThread declares its own fingerWidth
	 * of 75, but killBox belongs to the view and reads this 25.
	 */
	int fingerWidth = 25;
	
	/* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// The thread positions the clock, pause and game-over text from this size and clamps the
		// x, y object to it.
		thread.setSurfaceSize(width, height);
	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		// start the thread here so that we don't busy-wait in run()
		// waiting for the surface to be created. A finished thread can't be started again, so a
		// surface created again runs the same game on a new thread.
		thread.setRunning(true);
		// mLoop keeps whichever thread was started, so surfaceDestroyed joins that one.
		mLoop = (mLoop == null) ? thread : new Thread(thread);
		mLoop.start();
	}

	/*
	 * Callback invoked when the Surface has been destroyed and must no longer be touched.
	 * WARNING: after this method returns, the Surface/Canvas must never be touched again!
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		// Clearing mRun lets run() leave its loop after the frame in progress; an interrupt only
		// causes another join attempt, so this method returns only once the loop thread has ended.
		thread.setRunning(false);
		while (retry) {
			try {
				mLoop.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Records the finger position from the user's touch events.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// generate a action constant for us to use
		int action = event.getAction();
		// set correct action base on user input. The game loop reads and clears the finger
		// under the holder's lock, so the touch is taken between two frames.
		synchronized (getHolder()) {
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				fingerx = event.getX();
				fingery = event.getY();

				break;
			case MotionEvent.ACTION_MOVE:
				fingerx = event.getX();
				fingery = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				// Lifting the finger does not clear fingerx and fingery; the position stays until
				// doDraw resets it at the end of the next frame.
				invalidate();
				break;
			}
		}
		return true;
	}

	/**
	 * Returns true and plays the hit sound when the finger lies inside the 50-by-50 square whose
	 * top-left corner is (xGeneric, yGeneric). Subtracting 25 centres the test on that square: for
	 * a can at x = 100, finger x = 130 gives |130 - 100 - 25| = 5 < 25, a hit, while 160 gives 35,
	 * a miss. Both axes must pass, and a finger exactly 0 or 50 from the corner misses because the
	 * comparison is strict.
	 */
	public Boolean killBox(float xGeneric, float yGeneric ) {
		Boolean death = false;
		// Check for Collision
		if ((fingerWidth > (Math.abs((fingerx - (xGeneric)) - 25))) 
			&& (fingerWidth > (Math.abs((fingery - (yGeneric)) - 25)))
			)
		{ 
			playSound();
			death = true;
		}

		return death;
	}

	// Constructor of View Object.
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		// Registering here lets surfaceCreated, surfaceChanged and surfaceDestroyed control the
		// thread's lifetime.
		holder.addCallback(this);

		// create thread only; it's started in surfaceCreated()
		thread = new GameThread(holder, context, new Handler() {
			// handleMessage is empty, so any message sent through this handler is dropped.
			@Override
			public void handleMessage(Message m) {
			}
		});
		setFocusable(true); // make sure we get key events
	}

	/**
	 * Gives callers outside the view access to doStart, pause and unpause.
	 */
	public GameThread getThread() {
		return thread;
	}

	/**
	 * Window has lost focus, Pause the game
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Only losing focus acts; regaining focus leaves the game paused until unpause is called.
		if (!hasWindowFocus)
			thread.pause();
	}

	/**
	 * Called on every running frame from the game loop, so it must do nothing while the wanted
	 * track is already playing; it rebuilds the player only when playthis differs from
	 * currentlyPlaying. The old player is stopped and released first, and the new one loops at
	 * half volume. The catch logs media errors so they do not escape into the game loop.
	 */
	public void turnOnMusic() {
		
		
		
		if (playthis != currentlyPlaying) {
		// mMediaPlayer is null until the first track is created, so stop and release are skipped
		// while musicIdle is 1.
		if (musicIdle != 1) {
		mMediaPlayer.stop();
		mMediaPlayer.release();
		}
		
		// From here on a player is expected to exist, so the next switch stops and releases it
		// first.
		musicIdle = 0;
		
		try {
			mMediaPlayer = MediaPlayer.create(getContext(),playthis);
			currentlyPlaying = playthis;
			
			mMediaPlayer.start();
			mMediaPlayer.setLooping(true);
			mMediaPlayer.setVolume(.5f,.5f);
		} catch (Exception e) {
			Log.e(TAG, "error: " + e.getMessage(), e);
		}
		}
		
		
	}
	
	/**
	 * Runs on the game thread from killBox for each hit. The previous effect is stopped and
	 * released before a new player is made, so rapid hits cut off the earlier sound rather than
	 * stacking players. soundIdle skips that release on the first call, when mMediaPlayer2 has not
	 * been created yet.
	 */
	public void playSound() {
		
		if (soundIdle != 1) {
		mMediaPlayer2.stop();
		mMediaPlayer2.release();
		}
		
		soundIdle= 0;
		
		
		try {
			mMediaPlayer2 = MediaPlayer.create(getContext(), playThisSoundEffect);
			mMediaPlayer2.start();
			mMediaPlayer2.setLooping(false);
			mMediaPlayer2.setVolume(.4f,.4f);
		} catch (Exception e) {
			Log.e(TAG, "error: " + e.getMessage(), e);
		}
	}
	
	/** 1 until the first sound effect has been played */
	private int soundIdle = 1;
	

	/**
	 * 
	 * Thread class that runs the GameView animation.
	 */
	class GameThread extends Thread {

		/*
		 * Game states (constants)
		 */
		public static final int STATE_LOSE = 1;
		public static final int STATE_PAUSE = 2;
		public static final int STATE_READY = 3;
		public static final int STATE_RUNNING = 4;

		/**
		 * Wall-clock time in ms of the last physics update; doStart and unpause set it 100 ms
		 * ahead to hold updateGame back.
		 */
		private long mLastTime;
		
		Boolean levelUp = false;
		/**
		 * internalGameClock tick after which updateGame drops the multiplier back to 1.
		 */
		private long multipliertime;
		private long wait;
		/**
		 * Per-can tick deadlines. While a can is dead, its wait field is when its popup stops
		 * showing and when it may be revived. While cans 1 to 6 are alive, it marks the end of a
		 * pause at a turn-around point, or is 0 when no pause is pending.
		 */
		private long wait1;
		private long wait2;
		private long wait3;
		private long wait4;
		private long wait5;
		private long wait6;
		private long wait7;
		private long wait8;
		private long wait9;
		private long wait10;
		/**
		 * Remaining game time in frames; doDraw shows it as if each frame were a hundredth of a
		 * second, and the game is lost when it reaches 0.
		 */
		private long gameClock;
		private long gameClockMinutes;
		private long gameClockSeconds;
		/**
		 * Frames played since the thread was made; every wait and throw deadline is measured
		 * against it, and doStart does not reset it.
		 */
		private long internalGameClock;
		/**
		 * Tick until which doDraw shows the level-up marker.
		 */
		private long waitLevelUp;
		
		
		private boolean death = true;
		/**
		 * Alive flags, false while a can is on screen; they start true so each can first appears
		 * through cansReset.
		 */
		private boolean death1 = true;
		private boolean death2 = true;
		private boolean death3 = true;
		private boolean death4 = true;
		private boolean death5 = true;
		private boolean death6 = true;
		private boolean death7 = true;
		private boolean death8 = true;
		private boolean death9 = true;
		private boolean death10 = true;
	
		/**
		 * Tick at which cansReset next checks each can; these are the first checks, and later gaps
		 * are drawn at random.
		 */
		private long throwCan1Time = 50;
		private long throwCan2Time = 75;
		private long throwCan3Time = 50;
		private long throwCan4Time = 75;
		private long throwCan5Time = 50;
		private long throwCan6Time = 100;
		private long throwCan7Time = 10;
		private long throwCan8Time = 50;
		private long throwCan9Time = 50;
		private long throwCan10Time = 50;
		
		/**
		 * cansReset uses regeneratethrowCan10Time as can 10's fixed gap between checks.
		 */
		private long regeneratethrowCan1Time = 50;
		private long regeneratethrowCan2Time = 75;
		private long regeneratethrowCan3Time = 50;
		private long regeneratethrowCan4Time = 75;
		private long regeneratethrowCan5Time = 50;
		private long regeneratethrowCan6Time = 100;
		private long regeneratethrowCan7Time = 10;
		private long regeneratethrowCan8Time = 50;
		private long regeneratethrowCan9Time = 50;
		private long regeneratethrowCan10Time = 50;
		
		/**
		 * Turn-around x for cans 1 to 6: cans 1 to 3 turn back left once past it, and cans 4 to 6
		 * turn back right at or below it; cansReset draws a new one at each spawn.
		 */
		private double xlimit1 = 50;
		private double xlimit2 = 50;
		private double xlimit3 = 50;
		private double xlimit4 = 50;
		private double xlimit5 = 50;
		private double xlimit6 = 50;
		private double xlimit7 = 50;
		/**
		 * Top of the 100-pixel band in which can 7 bobs; ylimit9 does the same for can 9.
		 */
		private double ylimit7 = 50;
		private double xlimit8 = 50;
		private double ylimit8 = 50;
		private double xlimit9 = 50;
		private double ylimit9 = 50;
		private double xlimit10 = 50;
		private double ylimit10 = 50;
		
		private int level = 1;
		/**
		 * Score at which objective raises the level.
		 */
		private int nextlevel = 10000;

		/**
		 * activateMultiplier keeps killCanScore at 500 times multiplier, and updateGame resets
		 * both together.
		 */
		private int multiplier = 1;
		private int killCanScore = 500;
		/**
		 * Ticks a multiplier stays active after its latest pickup.
		 */
		private long multipliertimeAmount = 500;
		private long extraTimeAppear = 100;
		/**
		 * Pause in ticks at a turn-around point for cans 1 to 6.
		 */
		private long waitTime = 100;
		/**
		 * Ticks a popup stays after a hit; objective adds 300 for the level-up marker.
		 */
		private long displayKillPointsTime = 75;
		private int abackground;
		private int bbackgrond;
		private int cbackground;
		/**
		 * Best score shown on screen; updateHighScore recomputes it at the start of every frame.
		 */
		private int highScore;

		/** Paint to draw the Score text */
		protected final Paint Score = new Paint();

		/**
		 * The state of the game. One of READY, RUNNING, PAUSE, or LOSE
		 */
		private int mMode;

		/** Indicate whether the surface has been created & is ready to draw */
		private boolean mRun = false;

		/** Handle to the surface manager object we interact with */
		private SurfaceHolder mSurfaceHolder;

		/** Message handler passed in by the view */
		private Handler mHandler;

		/**
		 * Current width of the surface/canvas.
		 * 
		 * @see #setSurfaceSize
		 */
		private int mCanvasWidth;
		/**
		 * Current height of the surface/canvas.
		 * 
		 * @see #setSurfaceSize
		 */
		private int mCanvasHeight;

		/**
		 * mCan's size also clamps the x, y object in updateGame.
		 */
		private Bitmap mCan;
		private Bitmap mCan1;
		private Bitmap mCan2;
		private Bitmap mCan3;
		private Bitmap mCan4;
		private Bitmap mCan5;
		private Bitmap mCan6;
		private Bitmap mCan7;
		private Bitmap mCan8;
		private Bitmap mCan9;
		private Bitmap mCan10;
		
		private Bitmap mtime2minus;
		private Bitmap mtime5;
		private Bitmap m500;
		
		private Bitmap background;

		/** Movement flags for the object at x, y */
		private boolean dLeft;

		private boolean dRight;

		private boolean dUp;

		private boolean dDown;

		/**
		 * Moved by updateGame in real time, unlike the cans, which move a fixed step per frame.
		 */
		private float x;
		private float y;
		
		/**
		 * Top-left corners of cans 1 to 10 in view pixels, used both for drawing and for killBox.
		 */
		private float x1;
		private float y1;
		
		private float x2;
		private float y2;
		
		private float x3;
		private float y3;
		
		private float x4;
		private float y4;
		
		private float x5;
		private float y5;
		
		private float x6;
		private float y6;
		
		private float x7;
		private float y7;
		
		private float x8;
		private float y8;
		
		private float x9;
		private float y9;
		
		private float x10;
		private float y10;

		/**
		 * Inside this class this name hides GameView.fingerWidth; killBox reads the view's 25, not
		 * this value.
		 */
		float fingerWidth = 75;

		/**
		 * Pixels each can moves per frame; objective raises it with the level, and cans 7 to 9
		 * move by a quarter or a half of it using integer division.
		 */
		int movementDistance = 5;
		/**
		 * Pixels per second for the x, y object in updateGame.
		 */
		private final static int SPEED = 100;

		/** Constructor for class GameThread */
		public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
			// get handles to some important objects
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			// GameThread has no mContext of its own, so this sets the enclosing view's field.
			mContext = context;

			m500 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.m500);
			mtime5 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.mtime5);
			mtime2minus = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.mtime2minus);
			// Cans 7, 8 and 9 get their own images; the rest use the plain can image, each decoded
			// separately.
			mCan = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan1 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan2 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan3 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan4 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan5 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan6 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			mCan7 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.time);
			mCan8 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.moneycan);
			mCan9 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.minustime);
			mCan10 = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.can);
			
			
			// Drawn at the top-left corner without scaling.
			background = BitmapFactory
				.decodeResource(mContext.getResources(),
						R.drawable.background);

		}

		/**
		 * Resets clock, level, speed, multiplier and score and picks a track, all under the holder
		 * lock so the loop never sees a half-reset game. Cans already alive stay alive; only their
		 * x moves to the spawn edge, with can 8 going to mid-screen. The 1500 frames show as 0:15.
		 */
		public void doStart() {
			// reset the player settings and the can positions
			synchronized (mSurfaceHolder) {
				    gameClock = 1500;
				   
				    level = 1;
				    nextlevel = 10000;
				    movementDistance = 5;
				    multiplier = 1;
				   
				    scoreCount = 0;
				    // If the pick differs from the track playing, the next frame's turnOnMusic
				    // switches to it.
				    newSongPicker();
				     
				    x1 = -100;
				    x2= -100;
				    x3= -100;
		        	x4 = (GameView.this.getWidth() + 100);
		        	x5 = (GameView.this.getWidth() + 100);
		        	x6 = (GameView.this.getWidth() + 100);
		        
		        	x7 = (GameView.this.getWidth() + 100);
		        	
		        	x8 = GameView.this.getWidth() / 2;
		        	
		        	x9 = (GameView.this.getWidth() + 100);
		        	x10= (GameView.this.getWidth() + 100);
		       	
			// delay the start of the game by 100ms
			mLastTime = System.currentTimeMillis() + 100;

			setState(STATE_RUNNING);
			}
		}

		/**
		 * The game Loop where the Animation takes place.
		 */
		@Override
		public void run() {
			// Each pass locks the canvas and then holds the holder's lock through the whole update
			// and draw, so touch events, setState, pause and setSurfaceSize only take effect
			// between frames.
			while (mRun) {
				Canvas c = null;
				try {
					c = mSurfaceHolder.lockCanvas(null);
					synchronized (mSurfaceHolder) {
						// Runs in every mode, so the paused and game-over screens also show the
						// current best score.
						updateHighScore();

						if (mMode == STATE_RUNNING) {
							// Update Game
							updateGame();
							// Order matters: updateGame ticks the clock first, objective then
							// checks the score, each can is moved and hit-tested, and cansReset
							// revives cans last, so a revived can is drawn this frame but first
							// hit-tested on the next.
							objective();
							can1Movement();
							can2Movement();
							can3Movement();
							can4Movement();
							can5Movement();
							can6Movement();
							can7Movement();
							can8Movement();
							can9Movement();
							
							
							cansReset();
							// Runs after objective, so a track chosen on a level-up starts in the
							// same frame.
							turnOnMusic();
							doDraw(c);
						
						}
						if (mMode == STATE_PAUSE) {
							doDraw(c);
						}
						
						if (mMode == STATE_LOSE) {
							doDraw(c);
						
						}
					}

				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state.
					if (c != null) {
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}

		/**
		 * Pauses the physics update & animation.
		 */
		public void pause() {
			// pause game run if currently running.
			synchronized (mSurfaceHolder) {
				// Only a running game pauses; a lost game stays in STATE_LOSE.
				if (mMode == STATE_RUNNING)
					setState(STATE_PAUSE);
			}
		}

		/**
		 * Used to signal the thread whether it should be running or not.
		 * 
		 * @param b
		 *            true to run, false to shut down
		 */
		public void setRunning(boolean b) {
			// run() reads this before each frame; false ends the loop once the frame in progress
			// is posted.
			mRun = b;
		}

		/**
		 * Sets the game mode. That is, whether we are running, paused, or in the failure state.
		 * 
		 * @see #setState(int, CharSequence)
		 * @param mode
		 *            one of the STATE_* constants
		 */
		public void setState(int mode) {
			synchronized (mSurfaceHolder) {
				// Java monitors are re-entrant, so locking mSurfaceHolder again inside the
				// two-argument form does not block.
				setState(mode, null);
			}
		}

		/**
		 * Sets the game mode. The message is ignored.
		 * 
		 * @param mode
		 *            one of the STATE_* constants
		 * @param message
		 *            string to add to screen or null
		 */
		public void setState(int mode, CharSequence message) {
			synchronized (mSurfaceHolder) {
				mMode = mode;
			}
		}

		/* Callback to resetState the surface dimensions */
		public void setSurfaceSize(int width, int height) {
			// synchronized to make sure these all change atomically
			synchronized (mSurfaceHolder) {
				mCanvasWidth = width;
				mCanvasHeight = height;
			}
		}

		/**
		 * Resumes from a pause.
		 */
		public void unpause() {
			// Move the real time clock up to now
			synchronized (mSurfaceHolder) {
				// Moving mLastTime past now keeps updateGame from counting the paused time as
				// elapsed and holds the clock for another 100 ms.
				mLastTime = System.currentTimeMillis() + 100;
			}
			setState(STATE_RUNNING);
		}

		/* Draws the background, clock, cans, and score text to the provided Canvas. */
		private void doDraw(Canvas canvas) {
			// Draws in layers, each painting over earlier ones: black fill, background, clock,
			// live cans and popups, score and level, then mode text. Score is one shared Paint, so
			// each text block sets its own colour and size first.
			canvas.drawARGB(255, 0, 0, 0);

			canvas.drawBitmap(background, 0, 0, new Paint()); // draw background

			Score.setARGB(250, 250, 250, 250);
			Score.setTextSize(24);
			
			// gameClock counts frames but is shown as hundredths: 1500 gives 0 minutes and 15
			// seconds, shown as 0:15, and 6543 gives 1 minute and 65 - 60 = 5 seconds, shown as
			// 1:05.
			gameClockMinutes = gameClock / 6000;
			gameClockSeconds = (gameClock / 100) - (gameClockMinutes * 60);
			
			// Single-digit seconds get a leading zero.
			if (gameClockSeconds < 10) {
				canvas.drawText(gameClockMinutes + ":0" + gameClockSeconds, (mCanvasWidth / 2) - 15, 25,
					Score);
			}
			else {
				canvas.drawText(gameClockMinutes + ":" + gameClockSeconds, (mCanvasWidth / 2) - 15, 25,
						Score);
			}
			
			
			// Below 600 frames (0:06) a large translucent copy of the clock is also drawn
			// mid-screen.
			if (gameClock < 600) {
				if (gameClockSeconds < 10) {
				Score.setARGB(125, 250, 250, 250);
				Score.setTextSize(100);
				
				canvas.drawText(gameClockMinutes + ":0" + gameClockSeconds, (mCanvasWidth / 2) - 90, (mCanvasHeight / 2)
						+ 75, Score);
				}
				else {
					
					
					canvas.drawText(gameClockMinutes + ":" + gameClockSeconds, (mCanvasWidth / 2) - 90, (mCanvasHeight / 2)
							+ 75, Score);
				}
			}
			
			// Cans
		
			if (death1 == false) {
				canvas.drawBitmap(mCan1, x1, y1, new Paint());

			}
			// A dead can keeps its last position, so its points popup appears where it was hit for
			// displayKillPointsTime ticks, with the multiplier beside it when that is above 1.
			if (death1 == true && wait1 > internalGameClock) {
				canvas.drawBitmap(m500, x1, y1, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x1 + 25, y1
							+ 55, Score);
					
				}
			}
			
			if (death2 == false) {
				canvas.drawBitmap(mCan2, x2, y2, new Paint());

			}
			if (death2 == true && wait2 > internalGameClock) {
				canvas.drawBitmap(m500, x2, y2, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x2 + 25, y2
							+ 55, Score);
					
				}
			}
			
			if (death3 == false) {
				canvas.drawBitmap(mCan3, x3, y3, new Paint());

			}
			if (death3 == true && wait3 > internalGameClock) {
				canvas.drawBitmap(m500, x3, y3, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x3 + 25, y3
							+ 55, Score);
					
				}
			}
			
			if (death4 == false) {
				canvas.drawBitmap(mCan4, x4, y4, new Paint());

			}
			if (death4 == true && wait4 > internalGameClock) {
				canvas.drawBitmap(m500, x4, y4, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x4 + 25, y4
							+ 55, Score);
					
				}
			}
			
			if (death5 == false) {
				canvas.drawBitmap(mCan5, x5, y5, new Paint());

			}
			if (death5 == true && wait5 > internalGameClock) {
				canvas.drawBitmap(m500, x5, y5, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x5 + 25, y5
							+ 55, Score);
					
				}
			}
			
			if (death6 == false) {
				canvas.drawBitmap(mCan6, x6, y6, new Paint());

			}
			if (death6 == true && wait6 > internalGameClock) {
				canvas.drawBitmap(m500, x6, y6, new Paint());
			
				if (multiplier > 1) {
					Score.setARGB(250, 0, 250, 0);
					Score.setTextSize(20);
					canvas.drawText("x" + multiplier, x6 + 25, y6
							+ 55, Score);
					
				}
			}
			
			if (death7 == false) {
				canvas.drawBitmap(mCan7, x7, y7, new Paint());

			}
			// Can 7's bonus image is left where it was hit; a can that flew off screen has wait7
			// at 0, so nothing is shown.
			if (death7 == true && wait7 > internalGameClock) {
				canvas.drawBitmap(mtime5, x7, y7, new Paint());
				}
			
			if (death8 == false) {
				canvas.drawBitmap(mCan8, x8, y8, new Paint());

			}
			// Can 8 shows the new multiplier as text instead of an image; wait8 stays 0 while it
			// is alive, so leaving the screen shows nothing.
			if (death8 == true && wait8 > internalGameClock) {
				Score.setARGB(250, 0, 250, 0);
				Score.setTextSize(35);
				canvas.drawText("x" + multiplier, x8 + 25, y8
						+ 25, Score);
				
				
			}
			if (death9 == false) {
				canvas.drawBitmap(mCan9, x9, y9, new Paint());

			}
			if (death9 == true && wait9 > internalGameClock) {
				canvas.drawBitmap(mtime2minus, x9, y9, new Paint());
				}
			
			Score.setARGB(250, 250, 250, 250);
			Score.setTextSize(10);
			canvas.drawText("Score: " + scoreCount, 0, 25, Score);
			
			Score.setTextSize(15);
			canvas.drawText("Level: " + level, 0, 45, Score);
			 
			// Shows the level-up marker beside the level number until waitLevelUp passes.
			if (waitLevelUp > internalGameClock) {
				Score.setARGB(250, 0, 250, 0);
				Score.setTextSize(15);
				canvas.drawText("level+" , 60, 45, Score);
			}
			
			Score.setARGB(250, 250, 250, 250);
			Score.setTextSize(10);
			canvas.drawText("HighScore: " + highScore, mCanvasWidth - 100, 25, Score);

			Score.setARGB(250, 250, 250, 250);
			Score.setTextSize(50);
			if (mMode == STATE_PAUSE) {
				canvas.drawText("Paused", (mCanvasWidth / 2) - 90, (mCanvasHeight / 2), Score);
			}

			 Score.setARGB(250, 250, 250, 250);
				
				Score.setTextSize(40);
			// Shows the final score; zeroing highScore affects only this frame, since
			// updateHighScore refills it on the next one.
			if (mMode == STATE_LOSE) {
				canvas.drawText("Game Over", (mCanvasWidth / 2) - 100, (mCanvasHeight / 2)-40, Score);
				canvas.drawText("" + scoreCount, (mCanvasWidth / 2) - 50, (mCanvasHeight / 2), Score);
				
				highScore = 0;
			}

			// The finger is cleared after every frame, so a touch counts only in the frame after
			// its event, and a finger held still without new ACTION_MOVE events stops hitting
			// cans.
			fingerx = 0;
			fingery = 0;
			

		}

		/**
		 * Counts the game clock down one tick; the game is lost when it reaches zero.
		 */
		public void onTick() {

			// Sets mMode directly instead of through setState; it runs inside the loop's holder
			// lock via updateGame. A gameClock pushed to zero or below by can 9 ends the game
			// here.
			if (gameClock > 0) {
				gameClock--;
				internalGameClock++;

			} else {
				mMode = GameThread.STATE_LOSE;
			}
		}

		/**
		 * Moves the object at x, y by the real time elapsed since the previous update, ticks
		 * the clock and resets the multiplier once it has run out.
		 */
		private void updateGame() {
			// The early return below also skips onTick, so the clock does not run during the start
			// or resume delay.
			long now = System.currentTimeMillis();

			// Do nothing if mLastTime is in the future.
			// This allows the game-start to delay the start of the physics
			// by 100ms or whatever.
			if (mLastTime > now)
				return;

			// Milliseconds become seconds: 50 ms gives 0.05 s, which moves the x, y object 0.05 *
			// 100 = 5 pixels.
			double elapsed = (now - mLastTime) / 1000.0;
			mLastTime = now;

			// vertical movement
			if (dUp) {
				y -= elapsed * SPEED;
			}
			if (dDown) {
				y += elapsed * SPEED;
			}

			if (y < 0) {
				y = 0;
				
			} else if (y >= mCanvasHeight - mCan.getHeight()) {
				y = mCanvasHeight - mCan.getHeight();
				
			}

			// horizontal movement
			if (dLeft) {
				x -= elapsed * SPEED;
			}
			if (dRight) {
				x += elapsed * SPEED;
			}
			if (x < 0) {
				x = 0;
				
			} else if (x >= mCanvasWidth - mCan.getWidth()) {
				x = mCanvasWidth - mCan.getWidth();
			}

			// onTick runs once per frame that reaches this point, so the game clock follows the
			// frame rate rather than elapsed.
			onTick();
			// The multiplier lapses once multipliertimeAmount ticks pass without another pickup.
			if (internalGameClock > multipliertime) {

				killCanScore = 500;
				multiplier = 1;
			}
	}
			
		
		
      /**
       * Raises the level at most once per frame when the score reaches nextlevel, then sets the
       * next threshold and per-frame can speed from the table below. From level 10 on, each level
       * adds 25000 to the threshold and 2 to the speed. Reaching 10000 at level 1 gives level 2,
       * threshold 25000 and speed 7; passing 250000 at level 9 gives level 10, threshold 275000
       * and speed 18. Levels 3, 5, 7, 9 and every level past 9 also pick a new track.
       */
      private void objective()
        {
			if (scoreCount >= nextlevel) {
				level++;

				// The marker shows for 75 + 300 = 375 ticks.
				waitLevelUp = internalGameClock + (displayKillPointsTime) + 300;

				if (level > 9) {
					nextlevel = nextlevel + 25000;
				newSongPicker();
				
				
				movementDistance = movementDistance + 2;
				
				}
					
				if (level == 1) {
					nextlevel = 10000;
					movementDistance = 5;
				}
				
				
				if (level == 2) {
					nextlevel = 25000;
					movementDistance = 7;
				}
				
				if (level == 3) {
					nextlevel = 50000;
					newSongPicker();
					movementDistance = 9;
				}
				
				
				if (level == 4) {
					nextlevel = 75000;
					movementDistance = 11;
				}
				
				
				if (level == 5) {
					nextlevel = 100000;
				newSongPicker();
					movementDistance = 12;
				}
				
				
				if (level == 6) {
					nextlevel = 125000;
					movementDistance = 13;
				}
				
				
				if (level == 7) {
					nextlevel = 150000;
					newSongPicker();
					movementDistance = 14;
				}
				
				
				if (level == 8) {
					nextlevel = 200000;
					movementDistance = 15;
				}
				
				
				if (level == 9) {
					nextlevel = 250000;
					newSongPicker();
					movementDistance = 16;
				}
			}
				}
        
      /**
       * A hit on the live can marks it dead, starts its popup timer and adds killCanScore.
       * Otherwise it travels right from -100 to xlimit1, waits waitTime ticks there, travels left
       * to -500 and turns right again, so it keeps crossing the left part of the screen until hit.
       * It only moves on frames where wait1 has passed.
       */
      private void can1Movement() {
			if (death1 == false) {
				
								death1 = killBox(x1 ,y1);
								if(death1 == true) {
							
								wait1 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
								
								}
							
			} 
      
      
			if (death1 == false) {
				if (x1 > xlimit1) {
					// reverse at the limit and wait there a while
					{
					myXDirection1 = HorizontalDirection.LEFT;
					// wait1 is 0 only when no pause is pending, so the pause starts once per visit
					// to the limit instead of being pushed back every frame.
					if (wait1 == 0) {
					
					wait1 = internalGameClock + waitTime;
					
					}
					}
				}
				if (x1 <= -500) {
					myXDirection1 = HorizontalDirection.RIGHT;

				}
			
				if (wait1 < internalGameClock) {
					if (myXDirection1 == HorizontalDirection.RIGHT) {
						x1 = x1 + movementDistance;
					}
					if (myXDirection1 == HorizontalDirection.LEFT) {
						x1 = x1 - movementDistance;
					}
					// Clearing wait1 after a step lets the next visit to the limit start a fresh
					// pause.
					wait1 = 0;
				}
			}
		}
      

      /**
       * Same path as can 1, but it turns right again at -450.
       */
      private void can2Movement() {
			if (death2 == false) {
				
								death2 = killBox(x2 ,y2);
								if(death2 == true) {
								
								wait2 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
							
								}
							
			} 
			if (death2 == false) {
				if (x2 > xlimit2) {
					// reverse at the limit and wait there a while
					{
					myXDirection2 = HorizontalDirection.LEFT;
					if (wait2 == 0) {
						
						wait2 = internalGameClock + waitTime;
						
						}
					}
				}
				if (x2 <= - 450) {
					myXDirection2 = HorizontalDirection.RIGHT;

				}
				
				if (wait2 < internalGameClock) {
					if (myXDirection2 == HorizontalDirection.RIGHT) {
						x2 = x2 + movementDistance;
					} else
						x2 = x2 - movementDistance;
					wait2 = 0;
				}
			}
		}
      
      /**
       * Same path as can 1, in a lower lane.
       */
      private void can3Movement() {
			if (death3 == false) {
				
								death3 = killBox(x3 ,y3);
								if(death3 == true) {
								
								wait3 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
							
								}
							
			} 
			if (death3 == false) {
				if (x3 > xlimit3) {
					// reverse at the limit and wait there a while
					{
					myXDirection3 = HorizontalDirection.LEFT;
					if (wait3 == 0) {
						
						wait3 = internalGameClock + waitTime;
						
						}
					}
				}
				if (x3 <= - 500) {
					myXDirection3 = HorizontalDirection.RIGHT;

				}
				
				if (wait3 < internalGameClock) {
					if (myXDirection3 == HorizontalDirection.RIGHT) {
						x3 = x3 + movementDistance;
					} else
						x3 = x3 - movementDistance;
					wait3 = 0;
				}
			}
		}
      
      /**
       * Mirror of can 1 entering from the right: it pauses and turns right at or below xlimit4,
       * and turns left once past the view width plus 500, so it sweeps the right part of the
       * screen. cansReset does not reset the direction, so a revived can keeps the direction the
       * last one had.
       */
      private void can4Movement() {
			if (death4 == false) {
				
								death4 = killBox(x4 ,y4);
								if(death4 == true) {
							
								wait4 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
								
							
								}
							
			} 
			if (death4 == false) {
				if (x4 > (GameView.this.getWidth() + 500)) {
					myXDirection4 = HorizontalDirection.LEFT;
				}
				if (x4 <= xlimit4) {
					myXDirection4 = HorizontalDirection.RIGHT;
				if (wait4 == 0) {
					
					wait4 = internalGameClock + waitTime;
					
					}
				}

				
				if (wait4 < internalGameClock) {
					if (myXDirection4 == HorizontalDirection.RIGHT) {
						x4 = x4 + movementDistance;
					} else
						x4 = x4 - movementDistance;
					wait4 = 0;
				}
			}
		}
      
      /**
       * Like can 4, but it turns left once past the view width plus 350.
       */
      private void can5Movement() {
			if (death5 == false) {
				
								death5 = killBox(x5 ,y5);
								if(death5 == true) {
								
								wait5 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
							
								}
							
			} 
			if (death5 == false) {
				if (x5 > (GameView.this.getWidth() + 350)) {
					myXDirection5 = HorizontalDirection.LEFT;
				}
				if (x5 <= xlimit5) {
					myXDirection5 = HorizontalDirection.RIGHT;
					
				if (wait5 == 0) {
						
						wait5 = internalGameClock + waitTime;
						
						}}

				
				if (wait5 < internalGameClock) {
					if (myXDirection5 == HorizontalDirection.RIGHT) {
						x5 = x5 + movementDistance;
					} else
						x5 = x5 - movementDistance;
					wait5 = 0;
				}
			}
		}
      
      /**
       * Like can 4, but it turns left once past the view width plus 450.
       */
      private void can6Movement() {
			if (death6 == false) {
				
								death6 = killBox(x6 ,y6);
								if(death6 == true) {
								
								wait6 = internalGameClock + displayKillPointsTime;
								scoreCount = scoreCount + killCanScore;
							
								}
							
			} 
			if (death6 == false) {
				if (x6 > (GameView.this.getWidth() + 450)) {
					myXDirection6 = HorizontalDirection.LEFT;
				}
				if (x6 <= xlimit6) {
					myXDirection6 = HorizontalDirection.RIGHT;
					if (wait6 == 0) {
						
						wait6 = internalGameClock + waitTime;
						
						}
				}

				
				if (wait6 < internalGameClock) {
					if (myXDirection6 == HorizontalDirection.RIGHT) {
						x6 = x6 + movementDistance;
					} else
						x6 = x6 - movementDistance;
					wait6 = 0;
				}
			}
		}
      
      /**
       * A hit adds 500 frames, 5 seconds on the clock. A live can drifts sideways by
       * movementDistance / 4 per frame, which integer division makes 1 pixel at speeds 5 and 7 and
       * 2 pixels at 9 and 11, while bobbing between ylimit7 and ylimit7 + 100.
       */
      private void can7Movement() {
			if (death7 == false) {
				
								death7 = killBox(x7 ,y7);
								if(death7 == true) {
									wait7 = internalGameClock + displayKillPointsTime;
									
									gameClock = gameClock + 500;
									
								}
							
			} 
			if (death7 == false) {
					wait7 = internalGameClock + extraTimeAppear;
					if (myXDirection7 == HorizontalDirection.RIGHT) {
						x7 = x7 + (movementDistance/4);
					} else
						x7 = x7 - (movementDistance/4);
					
					// The bob reverses only outside the band, so a can spawned above or below it
					// travels until it enters the band.
					if (y7 < ylimit7) {
						myYDirection7 = VerticalDirection.UP;
					}
						if (y7 > (ylimit7 + 100)) {
							myYDirection7 = VerticalDirection.DOWN;
						}
					
					
						if (myYDirection7 == VerticalDirection.UP) {
							y7 = y7 + (movementDistance/4);
					} else
						y7 = y7 - (movementDistance/4);
					
					
					// Leaving the screen zeroes wait7, so no bonus image is drawn and cansReset
					// can revive the can at its next check.
					if (x7 < -200 || x7 > (GameView.this.getWidth() + 200)) {
						death7 = true;
						wait7 = 0;
					}
				
			}
			}
      
   /**
    * A hit calls activateMultiplier. A live can crosses the screen vertically by movementDistance
    * / 2 per frame (2 pixels at speed 5) and dies without a popup once more than 250 pixels past
    * the top or bottom.
    */
   private void can8Movement() {
			
			if (death8 == false) {
				
								death8 = killBox(x8 ,y8);
								if(death8 == true) {
								
								wait8 = internalGameClock + displayKillPointsTime;
								activateMultiplier();
						
								}
								
			} 
			
			if (death8 == false) {

				if (y8 > (GameView.this.getHeight() + 250) || y8 < -250) {
				death8 = true;
				}
				 
				
				if (myYDirection8 == VerticalDirection.DOWN) {
					y8 = y8 + (movementDistance/2);
			} else
				y8 = y8 - (movementDistance/2);
				wait8 = 0;
				
				}
				
			} 
			
			
			
			
      /**
       * A hit removes 200 frames, 2 seconds on the clock; if that leaves gameClock at zero or
       * below, the next onTick ends the game. Otherwise it moves like can 7.
       */
      private void can9Movement() {
		if (death9 == false) {
			
								death9 = killBox(x9 ,y9);
								if(death9 == true) {
								
								wait9 = internalGameClock + displayKillPointsTime;
								gameClock = gameClock - 200;
								
								}
							
			} 
			if (death9 == false) {
					wait9 = internalGameClock + extraTimeAppear;
					if (myXDirection9 == HorizontalDirection.RIGHT) {
						x9 = x9 + (movementDistance/4);
					} else
						x9 = x9 - (movementDistance/4);
					
					if (y9 < ylimit9) {
						myYDirection9 = VerticalDirection.UP;
					}
						if (y9 > (ylimit9 + 100)) {
							myYDirection9 = VerticalDirection.DOWN;
						}
					
					
						if (myYDirection9 == VerticalDirection.UP) {
							y9 = y9 + (movementDistance/4);
					} else
						y9 = y9 - (movementDistance/4);
					
					
					if (x9 < -200 || x9 > (GameView.this.getWidth() + 200)) {
						death9 = true;
						wait9 = 0;
					}
				
			}
	}
      
      /**
       * Each pickup adds one to the multiplier and restarts its 500-tick window from now; two
       * pickups within one window give multiplier 3, so each can then scores 1500.
       */
      private void activateMultiplier() {
			multiplier = multiplier + 1;
			killCanScore = 500 * multiplier;
			multipliertime = internalGameClock + multipliertimeAmount;
		}
      
      
			
			/**
			 * Picks a random x as a percentage of the view width from a draw of
			 * RandomCreator.getRandomInt(1, 100, myRandomSeed), kept at least 65 pixels from the
			 * right edge. With width 480, a draw of 50 gives 240, and a draw of 100 gives 480,
			 * clamped to 415.
			 */
			private double generateXpos(double xlimitGeneric) {
			double xposition;
			// random position across the view width
			xposition = (GameView.this.getWidth() * .01) 
			* RandomCreator.getRandomInt(1, 100, myRandomSeed);
			if (xposition < 0) {
				xposition = 0;
			}
			
			if (xposition > GameView.this.getWidth() - 65) {
				xposition = GameView.this.getWidth() - 65;
			}
			
			return xposition;
			
		}
      
      /**
       * Same for y, kept 150 pixels above the bottom: height 800 and a draw of 90 give 720,
       * clamped to 650.
       */
      private double generateYpos(double ylimitGeneric) {
		double yposition;
		// random position across the view height
		yposition = (GameView.this.getHeight() * .01) 
		* RandomCreator.getRandomInt(1, 100, myRandomSeed);
		if (yposition < 0) {
			yposition = 0;
		}
		
		if (yposition > GameView.this.getHeight() - 150) {
			yposition = GameView.this.getHeight() - 150;
		}
		
		return yposition;
		
	}
      /**
       * Passed to every RandomCreator call in this class.
       */
      private static final int myRandomSeed = 555;
		
		/**
		 * Maps a draw of 1 to 4 onto tracks a to d. It only sets playthis; turnOnMusic restarts
		 * playback only if the pick differs from currentlyPlaying.
		 */
		private void newSongPicker() {
			double j;
			
			j = RandomCreator.getRandomInt(1, 4, myRandomSeed);
			if (j == 1) {
				playthis = R.raw.a;
			}
			if (j == 2) {
				playthis = R.raw.b;
			}
			
			if (j == 3) {
				playthis = R.raw.c;
			}
			if (j == 4) {
				playthis = R.raw.d;
			}
		}
      
    
      
      
      /**
       * Gives each can its own check time. When internalGameClock passes that time, the next check
       * is scheduled first, and then a dead can whose wait has run out is revived at its spawn
       * edge and lane. Because rescheduling happens whether or not the can was revived, a can that
       * dies just after a check waits for the next one. Lanes are tenths of the view height with
       * integer division: height 800 puts can 1 at 80, can 2 at 240 and can 3 at 560.
       */
      private void cansReset() {
			// can1
				if (throwCan1Time < internalGameClock) {
						throwCan1Time = internalGameClock + RandomCreator.getRandomInt(1, 
								500, myRandomSeed);
					if (death1 == true) {
						if  (wait1 < internalGameClock){
						death1 = false;
						x1 = -100;
						y1 = (GameView.this.getHeight()/10) * 1;
						xlimit1 = generateXpos(xlimit1);
						
					}
				}
			
			}
    
			// can2
			if (throwCan2Time < internalGameClock) {
					throwCan2Time = internalGameClock + RandomCreator.getRandomInt(1, 
						500, myRandomSeed);
				if (death2 == true) {
					if  (wait2 < internalGameClock){
					death2 = false;
	
					x2 = -100;
					y2 = (GameView.this.getHeight()/10) * 3;
					xlimit2 = generateXpos(xlimit2);
				}
			}
			}

			// can3
			if (throwCan3Time < internalGameClock) {
					throwCan3Time = internalGameClock + RandomCreator.getRandomInt(1, 
							500, myRandomSeed);
				if (death3 == true) {
					if  (wait3 < internalGameClock){
					death3 = false;
					x3 = -100;
					y3 = (GameView.this.getHeight()/10) * 7;
					xlimit3 = generateXpos(xlimit3);
					
				}
			}
			}

			// can4
			if (throwCan4Time < internalGameClock) {
					throwCan4Time = internalGameClock + RandomCreator.getRandomInt(1, 
							500, myRandomSeed);
				if (death4 == true) {
					if  (wait4 < internalGameClock){
					death4 = false;
					x4 = (GameView.this.getWidth() + 100);
					y4 = (GameView.this.getHeight()/10) * 2;
					xlimit4 = generateXpos(xlimit4);
					
				}
			}
			}
		
			// can5
			if (throwCan5Time < internalGameClock) {
					throwCan5Time = internalGameClock + RandomCreator.getRandomInt(1, 
							500, myRandomSeed);
				if (death5 == true) {
					if  (wait5 < internalGameClock){
					death5 = false;
					x5 = (GameView.this.getWidth() + 100);
					y5 = (GameView.this.getHeight()/10) * 8;
					xlimit5 = generateXpos(xlimit5);
					
				}
			}
			}
	

			// can6
				if (throwCan6Time < internalGameClock) {
					throwCan6Time = internalGameClock + RandomCreator.getRandomInt(1, 
						500, myRandomSeed);
				if (death6 == true) {
					if  (wait6 < internalGameClock){
					
					death6 = false;
					x6 = (GameView.this.getWidth() + 100);
					y6 = (GameView.this.getHeight()/10) * 4;
					xlimit6 = generateXpos(xlimit6);
					
				}
				}
			}

			// can7
				if (throwCan7Time < internalGameClock) {	
					throwCan7Time = internalGameClock + RandomCreator.getRandomInt(1, 
							500, myRandomSeed) + (gameClock / 4);
				if (death7 == true) {
					if  (wait7 < internalGameClock){
					death7 = false;
					
					// A draw of 0 enters from the right moving left; any other value enters from
					// the left moving right.
					if(RandomCreator.getRandomInt(0,1, myRandomSeed) == 0) {
						x7 = (GameView.this.getWidth() + 100);
						myXDirection7 = HorizontalDirection.LEFT;
						} else {
							x7 = -100;
							myXDirection7 = HorizontalDirection.RIGHT;
			
						}
					
					y7 = (GameView.this.getHeight()/10) * 6;
					xlimit7 = generateXpos(xlimit7);
					ylimit7 = generateYpos(ylimit7);
					 
				}
				}
				}
				
			// can8
				if (throwCan8Time < internalGameClock) {
					
					throwCan8Time = internalGameClock + RandomCreator.getRandomInt(1, 
						400, myRandomSeed) + (50 * multiplier);
				if (death8 == true) {
					if  (wait8 < internalGameClock){
					death8 = false;
					
					 wait8 = internalGameClock + RandomCreator.getRandomInt(1, 
								300, myRandomSeed);
					// Can 8 starts in a random column, either above or below the screen, heading
					// across it.
					x8 = (float) generateXpos(xlimit8);
					if(RandomCreator.getRandomInt(0,1, myRandomSeed) == 0) {
						y8 = -150;
						myYDirection8 = VerticalDirection.DOWN;
						} else {
							y8 = GameView.this.getHeight() + 150;
							myYDirection8 = VerticalDirection.UP;
			
						}
					
				}
				}
				}
			
				
			// can9
				if (throwCan9Time < internalGameClock) {
				
					throwCan9Time = internalGameClock + RandomCreator.getRandomInt(1, 
							600, myRandomSeed);
					if (death9 == true) {
						if  (wait9 < internalGameClock){
						death9 = false;
						
						if(RandomCreator.getRandomInt(0,1, myRandomSeed) == 0) {
							x9 = (GameView.this.getWidth() + 100);
							myXDirection9 = HorizontalDirection.LEFT;
							} else {
								x9 = -100;
								myXDirection9 = HorizontalDirection.RIGHT;
				
							}
						
						y9 = (GameView.this.getHeight()/10) * 6;
						xlimit9 = generateXpos(xlimit9);
						ylimit9 = generateYpos(ylimit9);
						 
					}
					}
					}
					
				// can10
					if (throwCan10Time < internalGameClock) {
					
						// Can 10 uses a fixed gap from regeneratethrowCan10Time instead of a
						// random one.
						throwCan10Time = internalGameClock + regeneratethrowCan10Time;
					if (death10 == true) {
						if  (wait10 < internalGameClock){
						death10 = false;
						x10 = (GameView.this.getWidth() + 100);
						y10 = (GameView.this.getHeight()/10) * 7;
						xlimit10 = -100;
						ylimit10 = -100;
						
					}
					}
					}
			} 
			
			
					
			/**
			 * Shows the larger of the stored best score in GameTemplate.savedHighScore and the
			 * current score; it only reads the stored value and writes nothing back.
			 */
			public void updateHighScore() {

				highScore = GameTemplate.savedHighScore;

				if (scoreCount > highScore) {
					highScore = scoreCount;
				}

			}

		}

	}
