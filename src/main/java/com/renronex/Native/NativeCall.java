/*
 * Static helpers that act on an Android Context: opening the app's store page, reading the SIM
 * country, copying text to the clipboard, and speaking text aloud. The speech methods share one
 * static engine and the latest requested text. The first call creates the engine and speaks once
 * it has initialised, later calls speak at once, and StopTxtRead halts playback.
 */
package com.renronex.Native;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class NativeCall {

	/**
	 * The market: scheme needs an app that handles it; nothing opens if none does.
	 */
	public static void ToRateApp(Context context){
		String link="market://details?id=" + context.getPackageName();  
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
	            .parse(link)));
		} catch (android.content.ActivityNotFoundException e) {
		}
	}
	
	public static String GetCountry(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		String countryiso = tm.getSimCountryIso();
		// Upper-casing with Locale.ROOT keeps the result independent of the device language, so
		// "gb" becomes "GB". A null or empty code falls back to "US".
		if(countryiso!=null && !countryiso.isEmpty())
		{
			return countryiso.toUpperCase(Locale.ROOT);
		}
	
		return "US";
	}
	public static void CopyToClipboard(Context context, String text){
		 ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		 ClipData data = ClipData.newPlainText("Label",text);
		 clip.setPrimaryClip(data);

	}
	static TextToSpeech mTextToSpeech;
	/**
	 * Holds the text from the latest ReadTxtInSystem call, so a call made while the engine is
	 * still initialising changes what onInit speaks.
	 */
	static String mInfo;
	public static String ReadTxtInSystem(Context context, String info){
		mInfo=info;
		if(mTextToSpeech==null){
			// the engine initialises asynchronously; the text is spoken once it is ready
			mTextToSpeech=new TextToSpeech(context, new OnInitListener() {
				
				@Override
				public void onInit(int status) {
					if (status == android.speech.tts.TextToSpeech.SUCCESS) {
						// If voice data for the default locale is missing or unsupported, the
						// engine is shut down and cleared, so the next call builds a new one.
						int localeState = mTextToSpeech.setLanguage(Locale.getDefault());  
						if (localeState != TextToSpeech.LANG_MISSING_DATA
								&& localeState != TextToSpeech.LANG_NOT_SUPPORTED) {  
							ToPlayText(mInfo);
							
						}else
						{
							mTextToSpeech.shutdown();
							mTextToSpeech = null;
						}
					}else
					{
						mTextToSpeech.shutdown();
						mTextToSpeech = null;
					}
				}
			});
			
		}else
		{
			ToPlayText(info);
		}
		
	
		return "Success";
	}

	static void ToPlayText(String info){
		// QUEUE_FLUSH drops anything still queued or playing, so each new text replaces the
		// previous one.
		mTextToSpeech.speak(info,TextToSpeech.QUEUE_FLUSH, null);
		
	}
	public static String StopTxtRead(Context context){
		if(mTextToSpeech!=null){
			if (mTextToSpeech.isSpeaking()) {
		        //isspeaking,stop it
		        mTextToSpeech.stop();
		    }
		}		
		
		return "Success";
	}
	
	public static String NeedShowOPenAD(Context context,String verion) {


		return "Success";
	}
	
	
	public static String RegUMuserID(Context context,String userID){
		return "Success";
	}
	
	public static String JumpGameCenter(Context context){
		return "Success";
	}
	
	public static String PlayEventInfo(Context context,String EventTitle){
		String[] s=EventTitle.split(",");

        return "Success";	
	}
	
}
