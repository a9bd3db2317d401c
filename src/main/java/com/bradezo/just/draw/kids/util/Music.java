/*
 * Controls one looping background track through static state shared by all callers. Music starts
 * only when sound is on and either focus flag is set. Losing a focus flag stops it only when sound
 * is off or both flags are clear. turnSoundOnOff starts playback directly, regardless of either
 * focus flag.
 */
package com.bradezo.just.draw.kids.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.bradezo.just.draw.kids.R;

public class Music {

	private static MediaPlayer sound = null;
	private static boolean SoundIsOn = false;
	private static boolean isCurActivityFocused = false;
	private static boolean isBetweenActivityFocused = false;
	private static boolean SoundIsPlaying = false;

	public static void setCurActivityFocus (boolean state, Context c) {
		isCurActivityFocused =  state;

		if ( isCurActivityFocused) {
			play(c, R.raw.music);
			// Clearing this flag means that when the current activity later loses focus, stop()
			// sees both flags clear and ends playback.
			isBetweenActivityFocused = false;
		} else {
			stop();
		}
	}

	public static void setBetweenActivityFocus (boolean state, Context c) {

		isBetweenActivityFocused = state;

		if ( isBetweenActivityFocused) {
			play(c, R.raw.music);
		} else {
			stop();
		}
	}

	public static void turnSoundOnOff (Context c, boolean newState) {
		SoundIsOn = newState; 

		if ( SoundIsOn) {
			PlaySound(c, R.raw.music);
		} else {
			StopSound();
		}
	}

	public static boolean isSoundOn() {
		return SoundIsOn; 
	}

	private static void PlaySound(Context c, int resourceId) {
		// This flag stops a second MediaPlayer from being created while one is already looping;
		// only StopSound resets it.
		if ( !SoundIsPlaying) {	

			try {
				sound = MediaPlayer.create(c, resourceId);


				// If create fails and returns null, the flag stays false, so a later call tries
				// again.
				if (sound != null)	{
					sound.setLooping(true);
					sound.start();
					SoundIsPlaying = true;
				}
			} catch (Exception e) {
			}
		}
	}

	private static void play(Context c, int resourceId) {
		if ( ( isCurActivityFocused || isBetweenActivityFocused) && SoundIsOn) {	
			PlaySound(c, resourceId);
		}
	}

	private static void StopSound(){
		if ( sound != null) {
			sound.stop();
			sound.release();
			sound = null;
			SoundIsPlaying = false;
		}
	}

	private static void stop() {

		if ( !SoundIsOn) {
			StopSound();
		} else {
			// Keep playing while either focus flag is still set
			if ( !isCurActivityFocused && !isBetweenActivityFocused) {
				StopSound();
			} 
		}
	}

}
