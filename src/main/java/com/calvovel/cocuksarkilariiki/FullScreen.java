/*
 * Plays one of ten bundled raw video resources full screen, starting from the song name, position,
 * loop flag and list index passed in the launching intent. stringdenUriDondur turns the incoming
 * name into a resource URI and sets the list index. When a clip ends and looping is off, the
 * completion listener advances the index and sarkiUrisiDondur picks the next URI and updates the
 * name. The fields gelenSarki, sarkiListesiSirasi, sureklicalinsinmi and currenttime are shared by
 * these callbacks and by finish(), which hands them back to the caller whenever the activity
 * finishes, including on a tap of the exit image.
 */
package com.calvovel.cocuksarkilariiki;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

public class FullScreen extends Activity {
	
	VideoView videoView = null;
	/**
	 * Playback offset in milliseconds, used once by seekTo for the first clip; finish() reports
	 * the live position instead of this value.
	 */
	int currenttime = 0;
	String Url="";
	/**
	 * This default matches none of the names in stringdenUriDondur, so with no extras the first
	 * resource plays and the index stays 0.
	 */
	String gelenSarki = "kirmizibalik";
	/**
	 * When true the clip loops, and the completion listener does not move on to the next song.
	 */
	boolean sureklicalinsinmi = false;
	/**
	 * Reassigned to the player handed to each onPrepared, so it always refers to the latest clip.
	 */
	MediaPlayer tampon= null;
	private ProgressDialog progressDialog;
	/**
	 * Position 0 to 9 in the ten-song list, kept in step with gelenSarki by both URI helpers.
	 */
	int sarkiListesiSirasi = 0;
	ImageView tamekrandancik;
	Button btn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_full_screen);
		
	    Bundle extras = getIntent().getExtras();
        if(extras!=null){
     		   gelenSarki = getIntent().getStringExtra("secilensarki");
     		   Log.d("mesaj","gelensarki:"+gelenSarki);
     		   currenttime = extras.getInt("currenttime",0);
     		   sureklicalinsinmi = extras.getBoolean("sureklical", false);
     		   // The index read here is replaced by stringdenUriDondur whenever the song name is
     		   // one it knows, so the name wins if the two disagree.
     		   sarkiListesiSirasi = extras.getInt("sarkiListesiSirasi", 0);
     		  Log.d("mesaj","fullscreen-gelen-sarkiListesiSirasi :"+sarkiListesiSirasi);
     	}
        
        // Stays up until the first onPrepared, or onDestroy, dismisses it; later songs reuse a
        // different listener that never touches it.
        progressDialog = ProgressDialog.show(FullScreen.this, "", "Loading...",true);
        
        tamekrandancik = (ImageView)findViewById(R.id.imageViewTamEkrandanCik);
	    videoView = (VideoView)findViewById(R.id.VideoViewfull);
	    final MediaController mediaController = new MediaController(this);
	    mediaController.setAnchorView(videoView);
	   
	    // Must run after the extras are read, because it uses gelenSarki and may overwrite
	    // sarkiListesiSirasi.
	    Uri gelensarki= stringdenUriDondur(gelenSarki);
	      
	    videoView.setMediaController(mediaController);
	    videoView.setVideoURI(gelensarki);
	    videoView.requestFocus();
	    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
              progressDialog.dismiss();
              tampon=mp;
              videoView.start();
              // Starting and then seeking resumes at the passed offset, for example 42000 resumes
              // 42 seconds into the clip.
              videoView.seekTo(currenttime);
              mediaController.show();
              mp.setLooping(sureklicalinsinmi);
            }
          });   
	    
	    
	   // With setLooping(true) the player does not report completion, so this runs only for clips
	   // that play once.
	   videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()  {
           @Override
           public void onCompletion(MediaPlayer mediaPlayer) {
        	   Log.d("TEST" ,"durdurrrrrrr");
        	    if(!sureklicalinsinmi){
        	      Log.d("mesaj","setOnCompletionListener-fullscreen-sarkiListesiSirasi-artmadanonce:"+sarkiListesiSirasi);
        	      sarkiListesiSirasi++;
        	      // Wraps the list: after the tenth song, index 9 becomes 10 and is reset to 0, so
        	      // "a1_hosgeldinguzelbebek" plays next.
        	      if(sarkiListesiSirasi==10){
        	     	 sarkiListesiSirasi=0;
        	       }
        	       Log.d("mesaj","setOnCompletionListener-fullscreen-sarkiListesiSirasi-artmadansonra:"+sarkiListesiSirasi);
        	    
	        	      
	        	       videoView.setMediaController(mediaController);
	        	   	   videoView.setVideoURI(sarkiUrisiDondur(sarkiListesiSirasi));
	        	       videoView.requestFocus();
	        	   	   // Replaces the first listener, so later clips start from the beginning with
	        	   	   // no seek and never touch the progress dialog.
	        	   	   videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
	        	         @Override
	        	         public void onPrepared(MediaPlayer mp) {
	        	        	tampon=mp;
	        	        	videoView.requestFocus();
	        	         	videoView.start(); //video başlat.
	        	         	mediaController.show(0);
	        	         	mp.setLooping(sureklicalinsinmi);
	        	         }
	        	       });   
	        	   	   
        	     }//bu if sureklicalinsi bitişi
        	    
        	    // Runs whether or not a next song was queued; the zero timeout keeps the
        	    // controller on screen until it is hidden.
        	    mediaController.show(0);
           }
       });
	   
	  
	   
	   tamekrandancik.setOnClickListener(new View.OnClickListener() {
	   			@Override
	   			public void onClick(View v) {         
	   					// Goes through the overridden finish(), so the current playback state is
	   					// returned to the caller.
	   					finish();
	   			}
	   	});
	   
	}//oncreate bitti

	@Override
	protected void onDestroy() {
		progressDialog.dismiss();
		super.onDestroy();
	}

	
/**
 * Compares the name with each of the ten resource names and returns the matching android.resource
 * URI, also setting sarkiListesiSirasi to its 0-based position. For example "a3_canimannem" yields
 * R.raw.a3_canimannem and index 2. An unknown name yields the first resource and leaves the index
 * unchanged.
 */
Uri stringdenUriDondur(String gelenString){
	Uri gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
	
    if(gelenString.equals("a1_hosgeldinguzelbebek")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
	   sarkiListesiSirasi=0;
    }else  if(gelenString.equals("a2_onkucukkamyon")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a2_onkucukkamyon);
	   sarkiListesiSirasi=1;
    }else  if(gelenString.equals("a3_canimannem")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a3_canimannem);
	   sarkiListesiSirasi=2;
    }else  if(gelenString.equals("a4_canimbabam")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a4_canimbabam);
	   sarkiListesiSirasi=3;
    }else  if(gelenString.equals("a5_benimcanimkardesim")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a5_benimcanimkardesim);
  	   sarkiListesiSirasi=4;
    }else  if(gelenString.equals("a6_civcivebak")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a6_civcivebak);
  	   sarkiListesiSirasi=5;
    }else  if(gelenString.equals("a7_pinpon")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a7_pinpon);
  	   sarkiListesiSirasi=6;
    }else  if(gelenString.equals("a8_senhicgordunmu")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a8_senhicgordunmu);
  	   sarkiListesiSirasi=7;
    }else  if(gelenString.equals("a9_tatlikelebek")){
 	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a9_tatlikelebek);
   	   sarkiListesiSirasi=8;
     }else  if(gelenString.equals("a10_alkisla")){
	   gidecekStrdenUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a10_alkisla);
  	   sarkiListesiSirasi=9;
    }
	
  
	return gidecekStrdenUri;
}
   

/**
 * Reverse of stringdenUriDondur: selects the URI from the current sarkiListesiSirasi and writes
 * the matching name into gelenSarki, so finish() reports the song now playing. An index outside 0
 * to 9 gives the first resource and keeps the old name.
 */
Uri sarkiUrisiDondur(int gelenIndex){
	Uri gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
	
	switch(sarkiListesiSirasi){
	case 0:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a1_hosgeldinguzelbebek);
	    gelenSarki="a1_hosgeldinguzelbebek";
	   break;
	case 1:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a2_onkucukkamyon);
	    gelenSarki="a2_onkucukkamyon";
		break;
	case 2:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a3_canimannem);
	    gelenSarki="a3_canimannem";
		break;
	case 3:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a4_canimbabam);
	    gelenSarki="a4_canimbabam";
		break;
	case 4:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a5_benimcanimkardesim);
	    gelenSarki="a5_benimcanimkardesim";
		break;
	case 5:
		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a6_civcivebak);
	    gelenSarki="a6_civcivebak";
		break;
	    
	case 6:
 		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a7_pinpon);
 	    gelenSarki="a7_pinpon";
	 	break;
	case 7:
 		gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a8_senhicgordunmu);
 	    gelenSarki="a8_senhicgordunmu";
	 	break;
	case 8:
	 	gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a9_tatlikelebek);
	    gelenSarki="a9_tatlikelebek";
		break;
	
	case 9:
	 	gidecekUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a10_alkisla);
	    gelenSarki="a10_alkisla"; 
		break;	
    
		
	}
	
	
	return gidecekUri;
}
   
/**
 * Returns the loop flag, list index, current position in milliseconds and song name under the same
 * keys onCreate reads, so the caller can pass them straight back to resume playback.
 */
public void finish() {
	Log.d("mesaj","finish-fullscreen-sarkiListesiSirasi :"+sarkiListesiSirasi);
	
	Intent data = new Intent();
	  data.putExtra("sureklical", sureklicalinsinmi);
	  data.putExtra("sarkiListesiSirasi", sarkiListesiSirasi);
	  data.putExtra("currenttime", videoView.getCurrentPosition());
	  data.putExtra("secilensarki", gelenSarki);
	  setResult(RESULT_OK, data);
	
    super.finish();
}
	
}//class kapanıyor
