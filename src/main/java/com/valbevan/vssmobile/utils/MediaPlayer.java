/*
 * Plays a local video file full screen, with the file path taken from the "path" intent extra. A
 * VideoView and a MediaController are linked so the controller's buttons drive playback. A
 * landscape flag is set in onCreate and again on each configuration change, and InitView then
 * hides the navigation bar in landscape and shows it in portrait.
 */
package com.valbevan.vssmobile.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.valbevan.secucam.R;
import com.valbevan.vssmobile.UINavigationBar;

import java.io.File;
import java.io.Serializable;

public class MediaPlayer extends Activity {

    private UINavigationBar m_navigationBar = null;
    private boolean m_IsHorizontalScreen = false;

    VideoView videoView;
    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, or Android throws when the feature is requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                //强制为全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_mediaplayer);

        videoView = this.findViewById(R.id.videoView);
        m_navigationBar = this.findViewById(R.id.navigationBar);
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);

        // Any orientation other than portrait, including undefined, counts as horizontal.
        m_IsHorizontalScreen = (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT); //设置真为横向屏幕
        InitView(m_IsHorizontalScreen);

        // If the extra is missing, the view stays empty and nothing plays.
        Serializable playvideoPath = getIntent().getSerializableExtra("path");
        if(playvideoPath != null) {
            OpenMedia(playvideoPath.toString());
        }
    }

    private void InitView(boolean blnIsHorizontalScreen)
    {
        if(blnIsHorizontalScreen) {
            if(m_navigationBar.getVisibility() == View.VISIBLE)
                m_navigationBar.setVisibility(View.GONE);
        }else {
            // Only a GONE bar is shown again; a bar set to INVISIBLE stays hidden in portrait.
            if(m_navigationBar.getVisibility() == View.GONE)
                m_navigationBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        m_IsHorizontalScreen = (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT);
        InitView(m_IsHorizontalScreen);
    }

    /**
     * Returns false only when the file is absent; true means playback was requested, not that the
     * file decoded.
     */
    public boolean OpenMedia(String strMediaFilePath){
        boolean blnRet = false;

        File vFile = new File(strMediaFilePath);
        // Check if media file exists
        if(vFile.exists()) {
            videoView.setVideoPath(vFile.getAbsolutePath());
            videoView.requestFocus();
            videoView.start();
            blnRet = true;
        }

        return blnRet;
    }

}
