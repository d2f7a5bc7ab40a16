/*
 * Calls each NativeCall entry point once inside a Robolectric activity and prints every result
 * instead of asserting. ReadTxtInSystem must run before its engine's shadow can be fetched and
 * started by hand.
 */
package com.renronex.Native;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.speech.tts.TextToSpeech;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;

// Plays the game's part, and prints what each call did.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	static void show(String what, Object value) {
		System.out.println(what + ": " + value);
	}

	@Test
	public void play() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// Run with -Dtext=... to use other text; the same string goes to the clipboard and to the
		// speech engine.
		String text = System.getProperty("text", "Hello");
		show("GetCountry", NativeCall.GetCountry(game));
		NativeCall.CopyToClipboard(game, text);
		show("clipboard", game.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
		NativeCall.ReadTxtInSystem(game, text);
		// the device's engine starts, with the default locale
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		ShadowTextToSpeech engine = shadowOf(NativeCall.mTextToSpeech);
		// The shadow engine never reports readiness by itself, so the listener that NativeCall
		// registered is called here with SUCCESS, after the locale above is made available.
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		show("spoken", engine.getLastSpokenText());
		NativeCall.StopTxtRead(game);
		NativeCall.ToRateApp(game);
		// Under Robolectric, ToRateApp only records its intent; that intent's data is the store
		// page.
		show("store page", shadowOf(game).getNextStartedActivity().getData());
		show("NeedShowOPenAD", NativeCall.NeedShowOPenAD(game, "7.0"));
		show("RegUMuserID", NativeCall.RegUMuserID(game, "player1"));
		show("JumpGameCenter", NativeCall.JumpGameCenter(game));
		show("PlayEventInfo", NativeCall.PlayEventInfo(game, "level,1"));
	}
}
