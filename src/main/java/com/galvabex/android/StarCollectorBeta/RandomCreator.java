package com.galvabex.android.StarCollectorBeta;

import java.util.Random;

public final class RandomCreator {

	public static int getRandomInt(int min, int max, int seed) {
		Random randomizer;
		// short pause so consecutive calls get different time-based seeds
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// A seed of zero fixes the Random's seed, so every call returns the same value.
		randomizer = new Random(seed * System.currentTimeMillis());
		// Both bounds are inclusive.
		return (randomizer.nextInt((max - min) + 1) + min);
	}

}
