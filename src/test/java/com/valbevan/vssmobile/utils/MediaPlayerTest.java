/*
 * Robolectric tests for the MediaPlayer activity: one launches it with a path extra and checks the
 * shadowed VideoView and OpenMedia results, the other switches screen orientation and checks the
 * navigation bar after each configuration change.
 */
package com.valbevan.vssmobile.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valbevan.secucam.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {

    @Test
    public void playsTheGivenFile() throws Exception {
        // The temp file exists on disk, while the same path plus .missing below does not; the
        // assertions expect OpenMedia to return true and false for them.
        File clip = File.createTempFile("clip", ".mp4");
        MediaPlayer player = Robolectric.buildActivity(MediaPlayer.class,
                new Intent().putExtra("path", clip.getPath())).setup().get();
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(clip.getAbsolutePath(), video.getVideoPath());
        // START means playback was requested during setup, not merely that the path was loaded.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(player.OpenMedia(clip.getPath()));
        assertFalse(player.OpenMedia(clip.getPath() + ".missing"));
    }

    @Test
    public void barHidesInLandscapeAndShowsInPortrait() {
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<MediaPlayer> controller = Robolectric.buildActivity(MediaPlayer.class).setup();
        View bar = controller.get().findViewById(R.id.navigationBar);
        assertEquals(View.GONE, bar.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Returning to landscape checks that hiding also happens on a configuration change, not
        // only at first layout.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
