package com.zenvitor.xinchao.stressandroid.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown timer that can be paused and resumed.
 */
public abstract class CountDownTimer2 {
	/**
	 * @param mMillisInFuture Total countdown duration in milliseconds, counted from {@link #start()}.
	 * @param mCountdownInterval The interval along the way to receive
	 *   {@link #onTick(long)} callbacks.
	 */
	public CountDownTimer2(long mMillisInFuture, long mCountdownInterval) {
		this.mMillisInFuture = mMillisInFuture;
		this.mCountdownInterval = mCountdownInterval;
	}

	/**
	 * Cancel the countdown.
	 */
	public final void cancel() {
		isRunning = false;
		state = STATE_STOP;
		mHandler.removeMessages(MSG);
		mCancelled = true;
	}

	/**
	 * Start the countdown.
	 */
	public synchronized final CountDownTimer2 start() {
		// A zero or negative duration calls onFinish at once, with no tick and no message posted.
		if (mMillisInFuture <= 0) {
			isRunning = false;
			state = STATE_STOP;
			onFinish();
			return this;
		}
		isRunning = true;
		state = STATE_RUNNING;
		mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
		// Drops any pending message first, so a restart never leaves two tick chains running.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendMessage(mHandler.obtainMessage(MSG));
		// Cleared after posting; the first message only runs later on the main looper, so it still
		// sees false.
		mCancelled = false;
		mPaused = false;
		return this;
	}

	/**
	 * Callback fired on regular interval.
	 * @param millisUntilFinished The amount of time until finished.
	 */
	public abstract void onTick(long millisUntilFinished);

	/**
	 * Callback fired when the time is up.
	 */
	public abstract void onFinish();


	private static final int MSG = 1;


	private final long mMillisInFuture;

	private final long mCountdownInterval;

	private long mStopTimeInFuture;

	private long mPauseTime;

	private boolean mCancelled = false;

	private boolean mPaused = false;

	private boolean isRunning = false;

	public static final int STATE_RUNNING = 1;

	public static final int STATE_STOP = 2;

	public static final int STATE_PAUSE = 3;

	private int state = STATE_STOP;

	public long pause(){
		state = STATE_PAUSE;
		// Stores the time left, e.g. stop at 10000 and now 7000 gives 3000. Pending messages are
		// not removed; the handler sees mPaused and stops rescheduling.
		mPauseTime = mStopTimeInFuture - SystemClock.elapsedRealtime();
		mPaused = true;
		return mPauseTime;
	}

	public long resume(){
		state = STATE_RUNNING;
		// Builds a new stop time from the time left saved by pause, so the time spent paused is
		// not counted.
		mStopTimeInFuture = mPauseTime + SystemClock.elapsedRealtime();
		mPaused = false;
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendMessage(mHandler.obtainMessage(MSG));
		return mPauseTime;
	}

	public boolean isRunning(){
		return isRunning;
	}

	public boolean ismPaused() {
		return mPaused;
	}

	public int getCurrentState(){
		return state;
	}


	private Handler mHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {

			// Holds the same monitor as start, so a restart cannot change the stop time while a
			// tick runs.
			synchronized (
					CountDownTimer2.this) {
				// While paused, the message is dropped without rescheduling, so the chain ends
				// until resume posts a new one.
				if (!mPaused) {
					final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

					if (millisLeft <= 0) {
						state = STATE_STOP;
						isRunning = false;
						onFinish();
					} else if (millisLeft < mCountdownInterval) {
						// no tick, just delay until done
						isRunning = true;
						removeCallbacksAndMessages(null);
						sendMessageDelayed(obtainMessage(MSG), millisLeft);
					} else {
						long lastTickStart = SystemClock.elapsedRealtime();
						state = STATE_RUNNING;
						isRunning = true;
						onTick(millisLeft);

						// take into account user's onTick taking time to execute
						long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

						// special case: user's onTick took more than interval to
						// complete, skip to next interval
						while (delay < 0) delay += mCountdownInterval;

						// cancel called inside onTick ends the chain here.
						if (!mCancelled) {
							removeCallbacksAndMessages(null);
							sendMessageDelayed(obtainMessage(MSG), delay);
						}
					}
				} else {
					state = STATE_PAUSE;
				}
			}
		}
	};
}
