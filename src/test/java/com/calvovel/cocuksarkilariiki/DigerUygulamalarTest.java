/*
 * Checks the "other apps" dialog that HalfScreen opens. herBirineDokun opens song 0, taps the
 * dialog's icon, then clicks every row and button in turn and checks the VIEW intent each one
 * starts. The two tests differ only in the link prefix they expect. With no setup, a market link
 * is expected. Once an https browser is registered and Robolectric rejects intents that resolve to
 * nothing, the web store address is expected instead.
 */
package com.calvovel.cocuksarkilariiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "other apps" dialog opens each app's store listing. */
@RunWith(RobolectricTestRunner.class)
public class DigerUygulamalarTest {

    /**
     * Each app has a row and a button, listed in pairs. Index i therefore maps to UYGULAMALAR[i /
     * 2]; for example i = 3, buttonIngilizceCocukSarkilari, expects the second package.
     */
    private static final int[] GORUNUMLER = {R.id.llcocuksarkilari1, R.id.buttonCocukSarkilari1,
            R.id.llingilizcecocuksarkilari, R.id.buttonIngilizceCocukSarkilari,
            R.id.llUyutanNinniler, R.id.buttonUyutanNinniler};
    private static final String[] UYGULAMALAR = {"com.example.cocuksarkilari",
            "com.example.ingilizcecocuksarkilari", "com.example.uyutanninnilervesarkilar"};

    /** Opens the dialog from HalfScreen, taps each row and button, and checks the link it opens. */
    private static void herBirineDokun(String adres) {
        HalfScreen h = HalfScreenTest.sarkiAc(0).get();
        h.findViewById(R.id.imageViewdigeruygulamalarimiz).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Application uygulama = RuntimeEnvironment.getApplication();
        for (int i = 0; i < GORUNUMLER.length; i++) {
            dialog.findViewById(GORUNUMLER[i]).performClick();
            // getNextStartedActivity removes the intent it returns. Each loop turn therefore sees
            // only its own click's intent, and gets null, failing on the next line, if the click
            // started nothing.
            Intent acilan = shadowOf(uygulama).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, acilan.getAction());
            // The whole data string is compared, so the prefix and the package must join with no
            // separator.
            assertEquals(adres + UYGULAMALAR[i / 2], acilan.getDataString());
        }
    }

    @Test
    public void rowsAndButtonsOpenStoreApp() {
        herBirineDokun("market://details?id=");
    }

    @Test
    public void storePageOpensOnTheWebWhenNoAppTakesMarketLinks() {
        ComponentName tarayici = new ComponentName("tarayici", "tarayici.Tarayici");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // Registers an activity whose filter below accepts VIEW intents for https only.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(tarayici);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(tarayici, web);
        // With this on, Robolectric throws when a started intent matches no activity. A market
        // link then fails, and only the https store page can resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        herBirineDokun("https://play.google.com/store/apps/details?id=");
    }
}
