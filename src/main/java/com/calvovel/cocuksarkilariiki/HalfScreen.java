/*
 * Plays one of ten bundled song videos in a half-screen VideoView and lets the user step through
 * them, loop one, pause, pick from a list or switch to a full-screen activity. The index
 * sarkiListesiSirasi is the shared state. Every handler that changes songs moves the index first
 * and then asks sarkiUrisiDondur for the matching resource URI, which also refreshes gelenSarki
 * and the title. Each new URI gets a fresh prepared listener that stores the player in tampon,
 * starts playback and applies the loop flag durumsureklical. The full-screen and list screens are
 * started for a result, and onActivityResult reloads the video from the index and position they
 * return.
 */
package com.calvovel.cocuksarkilariiki;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The views and playback state live in fields so that the many anonymous listeners created in
 * onCreate can read and change them between callbacks.
 */
public class HalfScreen extends Activity {


    /**
     * Loop flag. When true, each prepared player is set to loop and the completion handler does
     * not advance to the next song. It is sent to FullScreen and read back from its result.
     */
    boolean durumsureklical=false;
    boolean durumdurdur=false;
    boolean videoDurdu=false;

    TextView txtCalanSarkiAdi,txtanaekranadon;
    LinearLayout llSureklical,llekranikapla,llbaslatDuraklat,llUyutanNinniler, llingilizcecocuksarkilari,llcocuksarkilari_1;

    private AdView mAdView;

    MyMediaController mediaController;
    MediaPlayer tampon=null;
    VideoView videoView = null;

    /**
     * Playback position in milliseconds. The pause button and onPause save it, and it is used as
     * the seek target when playing resumes. sarkiUrisiDondur resets it to 0.
     */
    int currenttime=0;
    /**
     * Resource key of the song being played. onCreate replaces this default with the intent extra,
     * and sarkiUrisiDondur and the FullScreen result overwrite it.
     */
    String gelenSarki="kirmizibalik";

    /**
     * Records whether the video was playing when onPause ran, so onResume restarts it only in that
     * case.
     */
    boolean caliyormuydu=false;
    /**
     * Position of the current song in sarkilistesi, kept in 0..9 by the wrap-around in the next,
     * previous and completion handlers.
     */
    int sarkiListesiSirasi =0;

    boolean fullscreeneGidilmismi=false;

    ImageView ekranikapla,surekliCal,imganaekranadon,imageViewListeyiAc,durdur,imageViewSonrakiSarkiyaGit,imageViewOncekiSarkiyaGit,imageViewBaslatDurakla,digeruygulamalarimiz;

    /**
     * Display titles. Position i here matches position i of sarkiIndexleri and case i of
     * sarkiUrisiDondur.
     */
    private  String[] sarkilistesi;
    private  String[] sarkiIndexleri;
    String calanSarkiAdi;
    /**
     * Request codes that let onActivityResult tell a FullScreen result (5000) from a ListeActivity
     * result (6000).
     */
    final int REQUEST_CODE=5000;
    final int REQUEST_CODE_LISTE=6000;

    /**
     * Web video address, sent to FullScreen as the Url extra by the double-tap path only.
     */
    final String videoToPlay = "http://bffmedia.com/bigbunny.mp4";

    /**
     * Fills both ten-item lists before onCreate runs, so the title lookups in the URI helpers
     * always have data.
     */
    public HalfScreen(){
        sarkilistesi = new String[]{"1) Hoşgeldin Güzel Bebek",

                "2) On Küçük Kamyon",

                "3) Canım Annem",

                "4) Canım Babam",

                "5) Benim Canım Kardeşim",

                "6) Şu Güzel Çiftliğe Bak",

                "7) Pinpon ",

                "8) Sen Hiç Gördün mü?",

                "9) Tatlı Kelebek",

                "10) Alkışla"};

        sarkiIndexleri = new String[]{"a1_hosgeldinguzelbebek",

                "a2_onkucukkamyon",

                "a3_canimannem",

                "a4_canimbabam",

                "a5_benimcanimkardesim",

                "a6_civcivebak",

                "a7_pinpon",

                "a8_senhicgordunmu",

                "a9_tatlikelebek",

                "a10_alkisla"};
        // The first title is the playing name until a URI helper sets the real one.
        calanSarkiAdi=sarkilistesi[0];
    }
    /**
     * Opens the store page for a fixed package id. It first tries the market scheme, started from
     * the application context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not an
     * activity. If no app handles that scheme, the ActivityNotFoundException is caught and the
     * same page is opened as a web address from this activity.
     */
    public void acCocukSarkilari_1() {
        String app_url = "com.example.cocuksarkilari";
        try {

            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appStoreIntent.setData(Uri.parse("market://details?id=" + app_url));
            getApplicationContext().startActivity(appStoreIntent);

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_url)));
        }
    }
    /**
     * Same store-opening pattern as acCocukSarkilari_1, for a different package id.
     */
    public void acIngilizceCocukSarkilari(){

        String app_url = "com.example.ingilizcecocuksarkilari";
        try {

            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appStoreIntent.setData(Uri.parse("market://details?id=" + app_url));
            getApplicationContext().startActivity(appStoreIntent);

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_url)));
        }

    }

    /**
     * Same store-opening pattern as acCocukSarkilari_1, for a third package id.
     */
    public void acUyutanNinniler(){
        String app_url = "com.example.uyutanninnilervesarkilar";
        try {

            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appStoreIntent.setData(Uri.parse("market://details?id=" + app_url));
            getApplicationContext().startActivity(appStoreIntent);

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_url)));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarim_ekran);

        // The song key is expected as the secilensarki extra. stringdenUriDondur calls equals on
        // it, so the extra must be present, because a null key would throw there.
        gelenSarki = getIntent().getStringExtra("secilensarki");
        Log.d("mesaj", "gelensarki:" + gelenSarki);

        digeruygulamalarimiz=(ImageView)findViewById(R.id.imageViewdigeruygulamalarimiz);

        // Builds a new dialog on every tap. Both the rows and the buttons inside it open the same
        // three store pages.
        digeruygulamalarimiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(HalfScreen.this);
                // requestWindowFeature has to come before setContentView, because Android throws
                // if a window feature is requested after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_uygulamalarimiz);
                dialog.setTitle("Diğer Uygulamalarımız");
                llcocuksarkilari_1 = (LinearLayout)dialog.findViewById(R.id.llcocuksarkilari1);
                llingilizcecocuksarkilari = (LinearLayout)dialog.findViewById(R.id.llingilizcecocuksarkilari);
                llUyutanNinniler=(LinearLayout)dialog.findViewById(R.id.llUyutanNinniler);

                llcocuksarkilari_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acCocukSarkilari_1();
                    }
                });

                llingilizcecocuksarkilari.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acIngilizceCocukSarkilari();
                    }
                });

                llUyutanNinniler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acUyutanNinniler();
                    }
                });


                // set the custom dialog components - buttons
                Button dialogButtonCocukSarkilari_1 = (Button) dialog.findViewById(R.id.buttonCocukSarkilari1);
                Button dialogButtonIngilizceCocukSarkilari = (Button) dialog.findViewById(R.id.buttonIngilizceCocukSarkilari);
                Button dialogButtonUyutanNinniler = (Button) dialog.findViewById(R.id.buttonUyutanNinniler);

                dialogButtonCocukSarkilari_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acCocukSarkilari_1();
                    }
                });

                dialogButtonIngilizceCocukSarkilari.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acIngilizceCocukSarkilari();
                    }
                });
                dialogButtonUyutanNinniler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acUyutanNinniler();
                    }
                });
                // None of the handlers dismiss the dialog, so it stays open behind a launched
                // store page.
                dialog.show();
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);

        imganaekranadon=(ImageView)findViewById(R.id.imageViewAnaEkanaDon);
        txtanaekranadon=(TextView) findViewById(R.id.textViewAnaEkanaDon);
        txtCalanSarkiAdi=(TextView)findViewById(R.id.txtCalanSarkiAdi);
        videoView = (VideoView) findViewById(R.id.VideoViewhalf);
        imageViewOncekiSarkiyaGit=(ImageView)findViewById(R.id.imageViewOncekiSarkiyaGit);
        surekliCal=(ImageView)findViewById(R.id.imageViewSurekliCal);
        imageViewBaslatDurakla=(ImageView)findViewById(R.id.imageViewBaslatDurakla);
        imageViewListeyiAc=(ImageView)findViewById(R.id.imageViewListeyiAc);
        ekranikapla=(ImageView)findViewById(R.id.imageViewEkraniKapla);
        imageViewSonrakiSarkiyaGit=(ImageView)findViewById(R.id.imageViewSonrakiSarkiyaGit);

        llSureklical=(LinearLayout)findViewById(R.id.llSureklical);
        llekranikapla=(LinearLayout)findViewById(R.id.llEkraniKapla);
        llbaslatDuraklat=(LinearLayout)findViewById(R.id.llBaslatDuraklat);


        // Requests a banner ad once at startup. Another request is made after each list pick in
        // onActivityResult.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both the back icon and its label just finish the activity, returning to whatever started
        // it.
        imganaekranadon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtanaekranadon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The controller is anchored and attached before the URI is set. stringdenUriDondur also
        // sets the index and the title from the incoming key, so txtCalanSarkiAdi must already be
        // bound above.
        mediaController = new MyMediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(stringdenUriDondur(gelenSarki));
        videoView.requestFocus();

        // Starts the first video as soon as it is ready, shows the controller and applies whatever
        // loop choice is current at that moment.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                tampon=mp;
                videoView.requestFocus();
                videoView.start();
                mediaController.show(0);
                mp.setLooping(durumsureklical);
                Log.d("mesaj","setOnPreparedListener-:sarkiListesiSirasi :"+sarkiListesiSirasi);
            }
        });
        // When a song ends without looping, the index moves forward with wrap-around and the next
        // song is loaded with its own prepared listener. For example, 9 becomes 10 and is reset to
        // 0, the first song. With looping on, no new song is loaded.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("TEST", "durdurrrrrrr");
                if(!durumsureklical){

                    sarkiListesiSirasi++;
                    if(sarkiListesiSirasi == 10){
                        sarkiListesiSirasi=0;
                    }
                    Log.d("mesaj","setOnCompletionListener-halfscreen-sarkiListesiSirasi:"+sarkiListesiSirasi);

                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
                    videoView.requestFocus();
                    // A listener is set again after each URI change, so the newly prepared player
                    // is started, stored in tampon and given the current loop flag.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            tampon=mp;
                            videoView.requestFocus();
                            videoView.start();
                            mediaController.show(0);
                            mp.setLooping(durumsureklical);
                        }
                    });

                }
                // Runs in both branches, so the controls reappear whenever a song ends.
                mediaController.show(0);
            }
        });



        ekranikapla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is sent with the position, key and looping flag; the FullScreen
                // result returns the same keys to onActivityResult.
                Log.d("mesaj","ekranikapla-halfscreen-sarkiListesiSirasi :" +sarkiListesiSirasi);
                Intent videointent=new Intent(HalfScreen.this,FullScreen.class);
                // Sends the live position rather than currenttime, because currenttime is only
                // updated on pause or onPause.
                videointent.putExtra("currenttime", videoView.getCurrentPosition());
                videointent.putExtra("secilensarki", gelenSarki);
                videointent.putExtra("sureklical", durumsureklical);
                videointent.putExtra("sarkiListesiSirasi", sarkiListesiSirasi);
                startActivityForResult(videointent, REQUEST_CODE);
            }
        });
        // Toggles looping and marks the state with the row background: primary colour when on,
        // white when off.
        surekliCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(durumsureklical==false){
                    llSureklical.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    durumsureklical =true;
                    // tampon is assigned only in onPrepared, so it is the player of the song last
                    // prepared, or null before the first prepare. Setting looping on it changes the
                    // current song at once, while durumsureklical carries the choice to later prepares.
                    if(tampon!=null){tampon.setLooping(true);}
                }
                else{
                    llSureklical.setBackgroundColor(getResources().getColor(R.color.beyaz));
                    durumsureklical =false;
                    if(tampon!=null){tampon.setLooping(false);}
                }
                Log.d("mesaj","surekliCal-sarkiListesiSirasi :" +sarkiListesiSirasi);
            }
        });
        // Opens the song list for a result. The chosen index comes back under sarkiListesiSirasi
        // and is handled in onActivityResult.
        imageViewListeyiAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("mesaj","imageViewListeyiAc-sarkiListesiSirasi :" +sarkiListesiSirasi);
                Intent listeintent =new  Intent(HalfScreen.this,ListeActivity.class);
                startActivityForResult(listeintent,REQUEST_CODE_LISTE);
            }
        });

        imageViewBaslatDurakla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing saves the position so the next start can seek back to it. When nothing
                // is playing, start seeks to currenttime, which is 0 right after a song change,
                // and the icon swaps between the start and pause images.
                if(videoView.isPlaying()){
                    videoView.pause();
                    currenttime=videoView.getCurrentPosition();
                    imageViewBaslatDurakla.setImageDrawable(getResources().getDrawable(R.drawable.baslat2));
                }
                else{
                    videoView.seekTo(currenttime);
                    videoView.start();
                    imageViewBaslatDurakla.setImageDrawable(getResources().getDrawable(R.drawable.duraklat));
                }
            }
        });

        // Steps back with wrap-around, then loads that song the same way the completion handler
        // does. For example, from 0 the index becomes -1 and is set to 9, the last song.
        imageViewOncekiSarkiyaGit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("mesaj","imageViewOncekiSarkiyaGit-sarkiListesiSirasi-azaltmadanonce:" +sarkiListesiSirasi);
                sarkiListesiSirasi--;
                if(sarkiListesiSirasi==-1){
                    sarkiListesiSirasi=9;
                }
                Log.d("mesaj","imageViewOncekiSarkiyaGit-sarkiListesiSirasi-azaltmadansonra:" +sarkiListesiSirasi);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
                videoView.requestFocus();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        tampon=mp;
                        videoView.requestFocus();
                        videoView.start();
                        mediaController.show(0);
                        mp.setLooping(durumsureklical);
                    }
                });
                Log.d("mesaj","imageViewOncekiSarkiyaGit-sarkiListesiSirasi-alt:" +sarkiListesiSirasi);
            }
        });
        // Steps forward with wrap-around, from 9 to 0, and loads that song with a fresh prepared
        // listener.
        imageViewSonrakiSarkiyaGit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreeneGidilmismi=true;
                Log.d("mesaj","imageViewSonrakiSarkiyaGit-sarkiListesiSirasi-arttırmadanonce :" +sarkiListesiSirasi);
                sarkiListesiSirasi++;
                if(sarkiListesiSirasi==10){
                    sarkiListesiSirasi=0;
                }

                Log.d("mesaj","imageViewSonrakiSarkiyaGit-sarkiListesiSirasi-arttırmadansonra :" +sarkiListesiSirasi);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
                videoView.requestFocus();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        tampon=mp;
                        videoView.requestFocus();
                        videoView.start();
                        mediaController.show(0);
                        mp.setLooping(durumsureklical);
                    }
                });
                Log.d("mesaj","imageViewSonrakiSarkiyaGit-sarkiListesiSirasi-alt:" +sarkiListesiSirasi);
            }
        });
        // Each touch on the video goes to a gesture detector that opens FullScreen on a double
        // tap, and the controller is shown on every touch.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(HalfScreen.this,
                    new GestureDetector.SimpleOnGestureListener()
                    {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            Log.d("TEST", "onDoubleTap");
                            Log.d("mesaj","doubletap-halfscreen-sarkiListesiSirasi :" +sarkiListesiSirasi);

                            // Sends the same extras as the full-screen button, plus the Url extra,
                            // and the result comes back under REQUEST_CODE.
                            Intent videointent=new Intent(HalfScreen.this,FullScreen.class);
                            videointent.putExtra("currenttime", videoView.getCurrentPosition());
                            videointent.putExtra("secilensarki", gelenSarki);
                            videointent.putExtra("Url", videoToPlay);
                            videointent.putExtra("sureklical", durumsureklical);
                            videointent.putExtra("sarkiListesiSirasi", sarkiListesiSirasi);
                            startActivityForResult(videointent, REQUEST_CODE);

                            return super.onDoubleTap(e);
                        }
                    }
            );
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("TEST", "Raw event: " + event.getAction() + ", (" + event.getRawX() + ", " + event.getRawY() + ")");
                gestureDetector.onTouchEvent(event);
                mediaController.show(0);
                // Returning true consumes the event, so the video view's own touch handling does
                // not run.
                return true;
            }

        });

    }
    /**
     * Maps the incoming resource key to its raw video URI and sets sarkiListesiSirasi to the
     * matching position. For example, a3_canimannem gives index 2 and the title 3) Canım Annem. An
     * unknown key keeps the first song's URI. Since only onCreate calls this, the index is then
     * still 0 and the title matches.
     */
    Uri stringdenUriDondur(String gelenString){
        Uri gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
        if(gelenString.equals("a1_hosgeldinguzelbebek")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
            sarkiListesiSirasi=0;
        }
        else if(gelenString.equals("a2_onkucukkamyon")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a2_onkucukkamyon);
            sarkiListesiSirasi=1;
        }
        else if(gelenString.equals("a3_canimannem")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a3_canimannem);
            sarkiListesiSirasi=2;
        }
        else if(gelenString.equals("a4_canimbabam")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a4_canimbabam);
            sarkiListesiSirasi=3;
        }
        else if(gelenString.equals("a5_benimcanimkardesim")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a5_benimcanimkardesim);
            sarkiListesiSirasi=4;
        }
        else if(gelenString.equals("a6_civcivebak")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a6_civcivebak);
            sarkiListesiSirasi=5;
        }
        else if(gelenString.equals("a7_pinpon")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a7_pinpon);
            sarkiListesiSirasi=6;
        }
        else if(gelenString.equals("a8_senhicgordunmu")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a8_senhicgordunmu);
            sarkiListesiSirasi=7;
        }
        else if(gelenString.equals("a9_tatlikelebek")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a9_tatlikelebek);
            sarkiListesiSirasi=8;
        }
        else if(gelenString.equals("a10_alkisla")) {
            gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a10_alkisla);
            sarkiListesiSirasi=9;
        }
        // The title is looked up only after the index is set, so it always names the song at that
        // position.
        calanSarkiAdi=sarkilistesi[sarkiListesiSirasi];
        txtCalanSarkiAdi.setText("Çalan Şarkı : "+calanSarkiAdi);

        Log.d("mesaj","stringdenUriDondur-sarkiListesiSirasi :" +sarkiListesiSirasi);
        return gidecekStrdenUri;
    }
    /**
     * Returns the bundled video for the current index and updates gelenSarki and the title to
     * match. The position saved for the previous song no longer applies, so it is cleared.
     */
    Uri sarkiUrisiDondur(int gelenIndex){
        currenttime=0;
        Uri gidecekUri=Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
        // Switches on the field sarkiListesiSirasi, so each caller sets that field first and
        // passes it as the argument. Case i yields the raw resource and key at position i, for
        // example 4 gives a5_benimcanimkardesim. An index outside 0..9 matches no case and then
        // throws at the title lookup below.
        switch(sarkiListesiSirasi){
            case 0 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
                gelenSarki="a1_hosgeldinguzelbebek";
                break;
            case 1 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a2_onkucukkamyon);
                gelenSarki="a2_onkucukkamyon";
                break;
            case 2 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a3_canimannem);
                gelenSarki="a3_canimannem";
                break;
            case 3 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a4_canimbabam);
                gelenSarki="a4_canimbabam";
                break;
            case 4 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a5_benimcanimkardesim);
                gelenSarki="a5_benimcanimkardesim";
                break;
            case 5 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a6_civcivebak);
                gelenSarki="a6_civcivebak";
                break;
            case 6 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a7_pinpon);
                gelenSarki="a7_pinpon";
                break;
            case 7 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a8_senhicgordunmu);
                gelenSarki="a8_senhicgordunmu";
                break;
            case 8 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a9_tatlikelebek);
                gelenSarki="a9_tatlikelebek";
                break;
            case 9 : gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a10_alkisla);
                gelenSarki="a10_alkisla";
                break;
        }
        calanSarkiAdi=sarkilistesi[sarkiListesiSirasi];
        txtCalanSarkiAdi.setText("Çalan Şarkı : "+calanSarkiAdi);
        Log.d("mesaj","sarkiUrisiDondur-sarkiListesiSirasi :" +sarkiListesiSirasi);
        return gidecekUri;
    }
    @Override
    public void onPause(){
        Log.d("mesaj","onPause called");
        super.onPause();

        // Records whether the video was playing and where it was, then pauses, so onResume can
        // restore the same state.
        if(videoView.isPlaying()){
            caliyormuydu=true;
        }
        else {caliyormuydu=false;}

        currenttime = videoView.getCurrentPosition();
        videoView.pause();
    }
    @Override
    public void onResume(){
        super.onResume();
        Log.d("mesaj","onResume called");
        // Seeks to the saved position in both cases, but restarts playback only if it was playing
        // when the activity paused. A video the user paused stays paused.
        videoView.seekTo(currenttime);
        if(caliyormuydu){videoView.start();}
    }
    /**
     * Handles results from FullScreen and ListeActivity. Results other than RESULT_OK are ignored,
     * and a RESULT_OK intent is expected to be non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //confirm that the request code matches
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // FullScreen hands back the loop flag, index, key and position, with false, 0 and 0 as
            // defaults. These fields are updated whenever the extra exists, but the video is
            // reloaded only when the position is above 0. With 0, the half-screen view keeps its
            // current video even if the index changed.
            if(data.hasExtra("currenttime")){
                durumsureklical=data.getExtras().getBoolean("sureklical",false);
                sarkiListesiSirasi=data.getExtras().getInt("sarkiListesiSirasi",0);
                final int result = data.getExtras().getInt("currenttime",0);
                gelenSarki=data.getExtras().getString("secilensarki");

                Log.d("mesaj","onActivityResult-from-fullscreen-sarkiListesiSirasi :" +sarkiListesiSirasi);
                Log.d("durum",String.valueOf(durumsureklical));
                if(result>0){

                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
                    videoView.requestFocus();

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            tampon=mp;
                            videoView.requestFocus();
                            videoView.start();
                            mediaController.show(0);
                            mp.setLooping(durumsureklical);
                            // The seek follows start so the reloaded song resumes where FullScreen
                            // left it. For example, a result of 42000 continues at 42 seconds.
                            videoView.seekTo(result);

                        }
                    });
                }

            }

        }
        else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LISTE) {
            if(data.hasExtra("sarkiListesiSirasi")){

                int secilenSarkiIndex=data.getExtras().getInt("sarkiListesiSirasi");

                // A negative index means nothing was picked, and the current video and index stay.
                // The index must also stay below 10 for sarkiUrisiDondur.
                if(secilenSarkiIndex>-1){
                    // The chosen index replaces the current one before sarkiUrisiDondur runs,
                    // because that method reads the field.
                    sarkiListesiSirasi=secilenSarkiIndex;
                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
                    videoView.requestFocus();

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            tampon=mp;
                            videoView.requestFocus();
                            videoView.start();
                            mediaController.show(0);
                            mp.setLooping(durumsureklical);
                        }
                    });
                    // Requests a fresh banner ad each time a song is picked from the list.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                }

            }
        }
    }



}
