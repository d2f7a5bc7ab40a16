/*
 * Checks NativeCall's Android-facing helpers against Robolectric shadows of a freshly set-up
 * activity: store intent, SIM country, clipboard and text-to-speech. NativeCall keeps its engine
 * in the static field mTextToSpeech, which every test shares, so the speech tests reset or replace
 * it before acting. The read helper starts an engine through ReadTxtInSystem and then fires that
 * engine's init listener with a chosen status.
 */
package com.renronex.Native;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import java.util.Locale;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class NativeCallTest {

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * The shadow is fetched before onInit because a failed init is expected to leave mTextToSpeech
	 * null, while the returned shadow can still be inspected.
	 */
	ShadowTextToSpeech read(String text, int engineStatus) {
		NativeCall.ReadTxtInSystem(activity, text);
		ShadowTextToSpeech engine = shadowOf(NativeCall.mTextToSpeech);
		engine.getOnInitListener().onInit(engineStatus);
		return engine;
	}

	@Test
	public void rateAppOpensStorePage() {
		NativeCall.ToRateApp(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.renronex.line", intent.getDataString());
		// With activity checking on, an intent that no activity resolves makes startActivity
		// throw, so this second call passes only if no exception escapes ToRateApp.
		shadowOf(activity.getApplication()).checkActivities(true);
		NativeCall.ToRateApp(activity);
	}

	@Test
	public void countryIsSimCountryInCapitalsOrUS() {
		// With no SIM country set, US is expected; a lower-case code such as de comes back as DE.
		assertEquals("US", NativeCall.GetCountry(activity));
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
		assertEquals("DE", NativeCall.GetCountry(activity));
	}

	@Test
	public void copyPutsTextOnPrimaryClip() {
		NativeCall.CopyToClipboard(activity, "code 42");
		assertEquals("code 42", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void readDropsFailedEngineAndSpeaksOnceReady() {
		NativeCall.mTextToSpeech = null;
		read("text", TextToSpeech.ERROR);
		assertNull(NativeCall.mTextToSpeech);
		read("text", TextToSpeech.SUCCESS);
		// SUCCESS alone is still expected to drop the engine while no language is reported
		// available.
		assertNull(NativeCall.mTextToSpeech);
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		ShadowTextToSpeech engine = read("first", TextToSpeech.SUCCESS);
		assertEquals("first", engine.getLastSpokenText());
		// Once ready, the same engine speaks later text directly.
		NativeCall.ReadTxtInSystem(activity, "second");
		assertEquals("second", engine.getLastSpokenText());
	}

	@Test
	public void stopStopsSpeakingEngine() {
		// isSpeaking is forced to true so that the engine looks busy to StopTxtRead without any
		// real speech.
		NativeCall.mTextToSpeech = new TextToSpeech(activity, null) {
			@Override
			public boolean isSpeaking() {
				return true;
			}
		};
		NativeCall.StopTxtRead(activity);
		assertTrue(shadowOf(NativeCall.mTextToSpeech).isStopped());
	}
}
