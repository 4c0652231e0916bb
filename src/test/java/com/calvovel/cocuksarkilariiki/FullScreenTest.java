/*
 * Drives a song from HalfScreen to FullScreen and back, checking the extras both ways: song key,
 * position in milliseconds, the loop flag and the list index. tamEkran starts FullScreen from the
 * intent that HalfScreen fired. sonuc reads what FullScreen finished with, and the test hands that
 * result to HalfScreen through receiveResult. Playback is faked with HalfScreenTest.hazirla, which
 * must be called after each new video is set before anything plays or a seek is kept.
 */
package com.calvovel.cocuksarkilariiki;

import static com.calvovel.cocuksarkilariiki.HalfScreenTest.caliyor;
import static com.calvovel.cocuksarkilariiki.HalfScreenTest.hazirla;
import static com.calvovel.cocuksarkilariiki.HalfScreenTest.sarkiAc;
import static com.calvovel.cocuksarkilariiki.HalfScreenTest.uri;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The round trip between HalfScreen and FullScreen. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    /**
     * Fails unless the captured intent targets FullScreen. It then runs FullScreen through create,
     * start and resume with exactly that intent.
     */
    private static FullScreen tamEkran(Intent giden) {
        assertEquals(FullScreen.class.getName(), giden.getComponent().getClassName());
        return Robolectric.buildActivity(FullScreen.class, giden).setup().get();
    }

    /**
     * FullScreen must have finished with RESULT_OK. The intent returned is what HalfScreen would
     * get back in onActivityResult.
     */
    private static Intent sonuc(FullScreen f) {
        assertTrue(f.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        return shadowOf(f).getResultIntent();
    }

    @Test
    public void fullScreenPlaysFromPositionAdvancesAndHandsStateBack() {
        HalfScreen h = sarkiAc(9).get();
        hazirla(h.videoView);
        // Seeking before the click makes 3000 travel in the currenttime extra.
        h.videoView.seekTo(3000);
        h.findViewById(R.id.imageViewEkraniKapla).performClick();
        Intent giden = shadowOf(h).getNextStartedActivity();
        assertEquals("a10_alkisla", giden.getStringExtra("secilensarki"));
        assertEquals(3000, giden.getIntExtra("currenttime", 0));
        assertFalse(giden.getBooleanExtra("sureklical", true));
        // Row 9 is the last song, so the index extra is 9 and the key is a10_alkisla.
        assertEquals(9, giden.getIntExtra("sarkiListesiSirasi", -1));

        FullScreen f = tamEkran(giden);
        assertEquals(uri(R.raw.a10_alkisla), shadowOf(f.videoView).getVideoURIString());
        MediaPlayer mp = hazirla(f.videoView);
        assertTrue(f.videoView.isPlaying());
        // FullScreen seeks to the handed-over position once its own video is prepared.
        assertEquals(3000, f.videoView.getCurrentPosition());
        assertFalse(mp.isLooping());
        // Without looping, completion moves past the last song to the first, so index 9 wraps to
        // 0.
        shadowOf(f.videoView).getOnCompletionListener().onCompletion(mp);
        assertEquals(uri(R.raw.a1_hosgeldinguzelbebek), shadowOf(f.videoView).getVideoURIString());
        hazirla(f.videoView);
        f.videoView.seekTo(1200);
        f.findViewById(R.id.imageViewTamEkrandanCik).performClick();

        Intent donen = sonuc(f);
        assertEquals("a1_hosgeldinguzelbebek", donen.getStringExtra("secilensarki"));
        assertEquals(0, donen.getIntExtra("sarkiListesiSirasi", -1));
        assertEquals(1200, donen.getIntExtra("currenttime", 0));
        assertFalse(donen.getBooleanExtra("sureklical", true));
        // Delivers FullScreen's result as if HalfScreen had started it for a result. HalfScreen
        // must then load the song named in the result, not the one it had before.
        shadowOf(h).receiveResult(giden, Activity.RESULT_OK, donen);
        caliyor(h, "1) Hoşgeldin Güzel Bebek", R.raw.a1_hosgeldinguzelbebek);
        hazirla(h.videoView);
        assertTrue(h.videoView.isPlaying());
        // The returned 1200 is applied only after the new video is prepared.
        assertEquals(1200, h.videoView.getCurrentPosition());
    }

    @Test
    public void doubleTapOpensFullScreenThatLoopsAndBackReturnsState() {
        HalfScreen h = sarkiAc(2).get();
        hazirla(h.videoView);
        // Looping is switched on in HalfScreen, so the flag must be carried over to FullScreen.
        h.findViewById(R.id.imageViewSurekliCal).performClick();
        long t = SystemClock.uptimeMillis();
        // Two downs 150 ms apart form a double tap. FullScreen starts on the second down, with no
        // final up sent.
        h.videoView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        h.videoView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        h.videoView.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Intent giden = shadowOf(h).getNextStartedActivity();
        assertTrue(giden.getBooleanExtra("sureklical", false));

        FullScreen f = tamEkran(giden);
        MediaPlayer mp = hazirla(f.videoView);
        assertTrue(mp.isLooping());
        // With looping on, completion reloads the same song instead of advancing, so index 2 stays
        // 2 in the result.
        shadowOf(f.videoView).getOnCompletionListener().onCompletion(mp);
        assertEquals(uri(R.raw.a3_canimannem), shadowOf(f.videoView).getVideoURIString());
        f.finish(); // what Back runs on a device; Robolectric's onBackPressed skips it
        Intent donen = sonuc(f);
        assertEquals("a3_canimannem", donen.getStringExtra("secilensarki"));
        assertEquals(2, donen.getIntExtra("sarkiListesiSirasi", -1));
        assertTrue(donen.getBooleanExtra("sureklical", false));
    }

    @Test
    public void resultAtPositionZeroKeepsVideoButTakesIndex() {
        HalfScreen h = sarkiAc(2).get();
        h.findViewById(R.id.imageViewEkraniKapla).performClick();
        Intent giden = shadowOf(h).getNextStartedActivity();
        FullScreen f = tamEkran(giden);
        // Completion moves FullScreen from index 2 to 3. The new song is never prepared or sought,
        // so the exit hands back position 0.
        shadowOf(f.videoView).getOnCompletionListener().onCompletion(hazirla(f.videoView));
        f.findViewById(R.id.imageViewTamEkrandanCik).performClick();
        Intent donen = sonuc(f);
        assertEquals(0, donen.getIntExtra("currenttime", -1));
        // With position 0, HalfScreen keeps showing song 3 but stores the returned index 3. The
        // next tap therefore lands on index 4, song 5, rather than song 4.
        shadowOf(h).receiveResult(giden, Activity.RESULT_OK, donen);
        caliyor(h, "3) Canım Annem", R.raw.a3_canimannem);
        h.findViewById(R.id.imageViewSonrakiSarkiyaGit).performClick();
        caliyor(h, "5) Benim Canım Kardeşim", R.raw.a5_benimcanimkardesim);
    }
}
