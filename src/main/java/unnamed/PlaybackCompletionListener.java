package unnamed;

import android.media.MediaPlayer;

import com.crm.asabus.services.ConnectionService;

/** Frees a departure clip's player once it has played. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        ConnectionService.releasePlayer(mp);
    }
}
