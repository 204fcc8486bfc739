/*
 * Speaks messages through one TextToSpeech engine kept in a static field shared by all instances,
 * and shows a short Toast whenever the engine is not ready. The engine starts asynchronously; its
 * callback sets the language and sets hasTtsInstalled, and until then sendMessageToSpeak falls
 * back to Toasts. Resource-ID messages are resolved to text first, and destroy stops and shuts the
 * engine down, so the next instance starts a new one.
 */
package com.crm.asabus.utilities;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Locale;

public class VoiceAndTextComunicator {
    private static final String TAG = "CRM_VOICEANDTEXTCOMUNICATOR";
    private final Context DELEGATEDCONTEXT;
    private static TextToSpeech tts;
    private static boolean hasTtsInstalled;

    public VoiceAndTextComunicator(@NonNull Context c) {
        // The callback reads the static tts field, which is assigned here once the TextToSpeech
        // constructor returns.
        tts = createTts(c);
        DELEGATEDCONTEXT = c;
    }

    private TextToSpeech createTts(@NonNull Context c) {
        // Uses the first locale in the device configuration as the requested language.
        return createTts(c,
                c.getResources()
                        .getConfiguration()
                        .getLocales()
                        .get(0)
        );
    }

    private TextToSpeech createTts(@NonNull Context c, @NonNull Locale l) {
        // An existing engine is reused, so only the first instance starts a new engine and sets up
        // its init callback.
        if (tts != null) {
            return tts;
        } else {
            return new TextToSpeech(c, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(l);

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e(TAG, "This Language is not supported");
                        if (tts.getDefaultVoice() != null) {
                            tts.setLanguage(tts.getDefaultVoice().getLocale());
                        }
                    }
                    // Set to true on SUCCESS even when the language check above failed, so speech
                    // is still attempted.
                    hasTtsInstalled = true;
                } else {
                    hasTtsInstalled = false;
                    Log.e(TAG, "Status:" + status);
                }
            });
        }

    }

    public void sendMessageToSpeak(String message) {
        if (hasTtsInstalled) {
            // QUEUE_FLUSH drops pending utterances, so each new message cuts off the one still
            // playing.
            tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            Toast.makeText(DELEGATEDCONTEXT, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void sendMessageToSpeak(int id) {
        sendMessageToSpeak(getStringFromContext(id));
    }

    private String getStringFromContext(int id){
        try {
            return DELEGATEDCONTEXT.getResources().getString(id);
        }catch (Exception e){
            return "No existe recurso";
        }
    }

    public void destroy() {
        // stop ends current speech before shutdown releases the engine, which is released even
        // when initialization did not succeed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        hasTtsInstalled = false;
    }

}
