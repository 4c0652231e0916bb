/*
 * Starts the app's activities under Robolectric and checks HalfScreen's controls: play and pause,
 * next and previous with wraparound, looping, completion, list picks and pausing the activity.
 * sarkiAc, hazirla, uri and caliyor are shared with FullScreenTest and DigerUygulamalarTest, so
 * changing them affects those tests too. ShadowAdView replaces AdView.loadAd with a counter, which
 * sifirla resets before each test; the ads package must be instrumented for that shadow to apply.
 * Nothing plays by itself: a video starts only when hazirla fires the prepared listener by hand.
 */
package com.calvovel.cocuksarkilariiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/** The launcher and HalfScreen's controls, started as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HalfScreenTest.ShadowAdView.class, instrumentedPackages = "com.google.android.gms.ads")
public class HalfScreenTest {

    /** Counts the ad requests that the app makes. */
    @Implements(AdView.class)
    public static class ShadowAdView extends ShadowView {
        /**
         * Static, so every AdView that an activity inflates adds to one count that tests can read.
         */
        static int istekler;

        @Implementation
        protected void loadAd(AdRequest request) {
            istekler++;
        }
    }

    @Before
    public void sifirla() {
        ShadowAdView.istekler = 0;
    }

    /** Taps a row of the launcher's list and opens the HalfScreen that the tap starts. */
    static ActivityController<HalfScreen> sarkiAc(int satir) {
        // Each call builds a fresh MainActivity, so the launch path is the same one a user takes.
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView liste = ana.findViewById(R.id.listView1);
        // Passing a null view still reaches the listener, which uses only the position; the row
        // number also serves as the id.
        liste.performItemClick(null, satir, satir);
        // HalfScreen is built from the exact intent MainActivity started. The controller is
        // returned so that callers can drive pause and resume.
        return Robolectric.buildActivity(HalfScreen.class, shadowOf(ana).getNextStartedActivity()).setup();
    }

    /** Prepares the video as a device would: VideoView then hands itself to its controller. */
    static MediaPlayer hazirla(VideoView v) {
        // Reads the private mMediaController field. This throws if HalfScreen has not attached a
        // controller to this VideoView before being prepared.
        ReflectionHelpers.<MediaController>getField(v, "mMediaController").setMediaPlayer(v);
        MediaPlayer mp = new MediaPlayer();
        // Calling the listener that HalfScreen registered is what starts playback here. The fresh
        // MediaPlayer is returned so that callers can check its looping setting.
        shadowOf(v).getOnPreparedListener().onPrepared(mp);
        return mp;
    }

    static String uri(int raw) {
        // VideoView URIs are built from the package name and a raw resource id, for example
        // R.raw.a3_canimannem followed by its integer id.
        return "android.resource://com.calvovel.cocuksarkilariiki/" + raw;
    }

    static void caliyor(HalfScreen h, String baslik, int raw) {
        // The title line is the prefix plus the list entry, for example "Çalan Şarkı : 3) Canım
        // Annem".
        assertEquals("Çalan Şarkı : " + baslik, h.txtCalanSarkiAdi.getText().toString());
        assertEquals(uri(raw), shadowOf(h.videoView).getVideoURIString());
    }

    @Test
    public void launcherListsSongsAndTapOpensHalfScreenThatReturnsHome() {
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView liste = ana.findViewById(R.id.listView1);
        // Ten rows, and each entry carries its number prefix, so row 2 reads "3) Canım Annem".
        assertEquals(10, liste.getCount());
        assertEquals("3) Canım Annem", liste.getItemAtPosition(2));
        liste.performItemClick(null, 2, 2);
        Intent acilan = shadowOf(ana).getNextStartedActivity();
        assertEquals(HalfScreen.class.getName(), acilan.getComponent().getClassName());
        assertEquals("a3_canimannem", acilan.getStringExtra("secilensarki"));

        HalfScreen h = Robolectric.buildActivity(HalfScreen.class, acilan).setup().get();
        // Both the home icon and its text label finish only HalfScreen. MainActivity stays alive
        // underneath, as the last check shows.
        h.findViewById(R.id.imageViewAnaEkanaDon).performClick();
        assertTrue(h.isFinishing());
        h = Robolectric.buildActivity(HalfScreen.class, acilan).setup().get();
        h.findViewById(R.id.textViewAnaEkanaDon).performClick();
        assertTrue(h.isFinishing());
        assertFalse(ana.isFinishing());
    }

    @Test
    public void songPlaysOnPrepareWithTitleControllerAndAd() {
        HalfScreen h = sarkiAc(2).get();
        caliyor(h, "3) Canım Annem", R.raw.a3_canimannem);
        // One ad is requested when HalfScreen is created, before anything plays.
        assertEquals(1, ShadowAdView.istekler);
        assertFalse(h.videoView.isPlaying());
        hazirla(h.videoView);
        assertTrue(h.videoView.isPlaying());
        // The controller is shown as soon as playback starts.
        assertTrue(h.mediaController.isShowing());
    }

    @Test
    public void playPauseKeepsPositionAndSwapsIcon() {
        HalfScreen h = sarkiAc(0).get();
        hazirla(h.videoView);
        h.videoView.seekTo(1500);
        ImageView dugme = h.findViewById(R.id.imageViewBaslatDurakla);
        // Pausing must keep the position of 1500.
        dugme.performClick();
        assertFalse(h.videoView.isPlaying());
        // The icon shows baslat2 while paused and duraklat while playing.
        assertEquals(R.drawable.baslat2, shadowOf(dugme.getDrawable()).getCreatedFromResId());
        // This seek while paused is overridden, because pressing play again restores the saved
        // 1500 before playing.
        h.videoView.seekTo(0);
        dugme.performClick();
        assertTrue(h.videoView.isPlaying());
        assertEquals(1500, h.videoView.getCurrentPosition());
        assertEquals(R.drawable.duraklat, shadowOf(dugme.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextAndPreviousStepAndWrap() {
        HalfScreen h = sarkiAc(9).get();
        // From the last row, next wraps to row 0.
        h.findViewById(R.id.imageViewSonrakiSarkiyaGit).performClick();
        caliyor(h, "1) Hoşgeldin Güzel Bebek", R.raw.a1_hosgeldinguzelbebek);
        hazirla(h.videoView);
        assertTrue(h.videoView.isPlaying());
        h.findViewById(R.id.imageViewOncekiSarkiyaGit).performClick();
        caliyor(h, "10) Alkışla", R.raw.a10_alkisla);
        // Previous from row 0 wrapped to 9 above, and here it steps down to 8.
        h.findViewById(R.id.imageViewOncekiSarkiyaGit).performClick();
        caliyor(h, "9) Tatlı Kelebek", R.raw.a9_tatlikelebek);
    }

    @Test
    public void loopTogglesColourAndCurrentAndLaterPlayers() {
        HalfScreen h = sarkiAc(0).get();
        h.findViewById(R.id.imageViewSurekliCal).performClick(); // before the first prepare
        // Two taps leave looping off, and the current state must still reach the player prepared
        // later.
        h.findViewById(R.id.imageViewSurekliCal).performClick();
        MediaPlayer ilk = hazirla(h.videoView);
        // Turning looping on colours the row and sets looping on the player that is already
        // prepared.
        h.findViewById(R.id.imageViewSurekliCal).performClick();
        assertEquals(h.getResources().getColor(R.color.colorPrimary), arkaPlan(h));
        assertTrue(ilk.isLooping());
        h.findViewById(R.id.imageViewSonrakiSarkiyaGit).performClick();
        // A later song's player takes on the loop setting when it is prepared.
        MediaPlayer sonraki = hazirla(h.videoView);
        assertTrue(sonraki.isLooping());
        h.findViewById(R.id.imageViewSurekliCal).performClick();
        // Turning it off makes the row white and clears looping on the current player.
        assertEquals(h.getResources().getColor(R.color.beyaz), arkaPlan(h));
        assertFalse(sonraki.isLooping());
    }

    private static int arkaPlan(HalfScreen h) {
        // The cast assumes the row's background is a plain colour; any other drawable throws here.
        return ((ColorDrawable) h.findViewById(R.id.llSureklical).getBackground()).getColor();
    }

    @Test
    public void completionAdvancesAndWrapsUnlessLooping() {
        HalfScreen h = sarkiAc(9).get();
        MediaPlayer mp = hazirla(h.videoView);
        // Completion at row 9 wraps to row 0.
        shadowOf(h.videoView).getOnCompletionListener().onCompletion(mp);
        caliyor(h, "1) Hoşgeldin Güzel Bebek", R.raw.a1_hosgeldinguzelbebek);
        mp = hazirla(h.videoView);
        assertTrue(h.videoView.isPlaying());
        h.findViewById(R.id.imageViewSurekliCal).performClick();
        // With looping on, completion reloads song 1 instead of advancing.
        shadowOf(h.videoView).getOnCompletionListener().onCompletion(mp);
        caliyor(h, "1) Hoşgeldin Güzel Bebek", R.raw.a1_hosgeldinguzelbebek);
    }

    /** Opens ListeActivity from HalfScreen, taps the given row (or none) and hands the result back. */
    private static void listedenSec(HalfScreen h, Integer satir) {
        h.findViewById(R.id.imageViewListeyiAc).performClick();
        Intent acilan = shadowOf(h).getNextStartedActivity();
        assertEquals(ListeActivity.class.getName(), acilan.getComponent().getClassName());
        ListeActivity liste = Robolectric.buildActivity(ListeActivity.class, acilan).setup().get();
        // null means the user left the list without choosing.
        if (satir == null) {
            liste.finish(); // what Back runs on a device; Robolectric's onBackPressed skips it
        } else {
            ((ListView) liste.findViewById(R.id.listView1)).performItemClick(null, satir, satir);
        }
        assertTrue(liste.isFinishing());
        // Leaving without a pick also returns RESULT_OK, so HalfScreen cannot use the result code
        // to tell a pick from a plain exit.
        assertEquals(Activity.RESULT_OK, shadowOf(liste).getResultCode());
        shadowOf(h).receiveResult(acilan, Activity.RESULT_OK, shadowOf(liste).getResultIntent());
    }

    @Test
    public void listPickPlaysThatSongWithNewAd() {
        HalfScreen h = sarkiAc(0).get();
        listedenSec(h, 4);
        caliyor(h, "5) Benim Canım Kardeşim", R.raw.a5_benimcanimkardesim);
        // The pick adds a second ad request to the first one made at creation.
        assertEquals(2, ShadowAdView.istekler);
        hazirla(h.videoView);
        assertTrue(h.videoView.isPlaying());
    }

    @Test
    public void listLeftWithoutPickKeepsSong() {
        HalfScreen h = sarkiAc(5).get();
        listedenSec(h, null);
        caliyor(h, "6) Şu Güzel Çiftliğe Bak", R.raw.a6_civcivebak);
        // Without a pick there is no new ad, and index 5 is kept, so next goes to row 6.
        assertEquals(1, ShadowAdView.istekler);
        h.findViewById(R.id.imageViewSonrakiSarkiyaGit).performClick();
        caliyor(h, "7) Pinpon ", R.raw.a7_pinpon);
    }

    @Test
    public void leavingAndComingBackRestartsOnlyWhatPlayed() {
        ActivityController<HalfScreen> c = sarkiAc(0);
        HalfScreen h = c.get();
        hazirla(h.videoView);
        h.videoView.seekTo(2000);
        // Pausing the activity stops playback and keeps position 2000.
        c.pause();
        assertFalse(h.videoView.isPlaying());
        h.videoView.seekTo(0);
        // Resuming restores 2000, overriding the seek to 0, and plays again.
        c.resume();
        assertEquals(2000, h.videoView.getCurrentPosition());
        assertTrue(h.videoView.isPlaying());

        h.findViewById(R.id.imageViewBaslatDurakla).performClick();
        // If the user paused before leaving, resuming keeps the video paused.
        c.pause().resume();
        assertFalse(h.videoView.isPlaying());
    }
}
