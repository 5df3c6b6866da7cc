/*
 * Player settings with defaults: two retries, buffer 260, mode 0 and timeoutMs 0.
 */
package com.ralverel.simple.utils;

public abstract class PlayerConfig {
	public int retryCount;
	public int bufferSize;
	public int mode;
	public long timeoutMs;

	public PlayerConfig() {
		this.retryCount = 2;
		this.bufferSize = 260;
		this.mode = 0;
		this.timeoutMs = 0;
	}
}
