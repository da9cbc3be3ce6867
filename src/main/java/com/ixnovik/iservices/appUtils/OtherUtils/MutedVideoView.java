/*
 * Plays video with its volume forced to zero. Every constructor installs an internal prepared
 * listener, and setOnPreparedListener only stores the caller's listener for that internal one to
 * call afterwards.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that plays without sound and without taking audio focus (the splash video). */
public class MutedVideoView extends VideoView {

    private MediaPlayer.OnPreparedListener preparedListener;

    public MutedVideoView(Context context) {
        super(context);
        mute();
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mute();
    }

    public MutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mute();
    }

    private void mute() {
        // From Android 8.0 the view is told not to request audio focus, so other playback keeps
        // going. Earlier versions keep the default focus request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        // Installed through super so the override below cannot replace it. The volume is zeroed
        // before the caller's listener runs.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0f, 0f);
                if (preparedListener != null)
                    preparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }
}
