/*
 * Shows the ten song titles in a list and finishes as soon as a row is tapped, returning that
 * row's position under the "sarkiListesiSirasi" key that FullScreen also uses.
 */
package com.calvovel.cocuksarkilariiki;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListeActivity extends Activity {
	
	private String [] sarkilistesi={"1) Hoşgeldin Güzel Bebek",
			"2) On Küçük Kamyon",
			"3) Canım Annem", 
			"4) Canım Babam", 
			"5) Benim Canım Kardeşim", 
			"6) Şu Güzel Çiftliğe Bak", 
			"7) Pinpon ", 
			"8) Sen Hiç Gördün mü?", 
			"9) Tatlı Kelebek", 
			"10) Alkışla"};
	
	/**
	 * Kept in the same order as the titles, so an entry and its title share an index.
	 */
	String [] sarkiIndexleri = {"a1_hosgeldinguzelbebek", "a2_onkucukkamyon", 
										"a3_canimannem", "a4_canimbabam", 
										"a5_benimcanimkardesim", "a6_civcivebak",
										"a7_pinpon", "a8_senhicgordunmu",
										"a9_tatlikelebek", "a10_alkisla"};
	
	/**
	 * Stays -1 until a row is tapped, so leaving the screen any other way returns -1.
	 */
	int secilenSarkiIndex = -1;
	int currenttime = 0;
	
	
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_liste);

	    ListView listemiz =(ListView)findViewById(R.id.listView1);
	    ArrayAdapter<String> veriAdaptoru = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sarkilistesi);
		listemiz.setAdapter(veriAdaptoru);
	    listemiz.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    	public void onItemClick( AdapterView<?> parent, final View view, int position, long id) {                
	                 
	    		// The 0-based position matches FullScreen's numbering; for example the row "3)
	    		// Canım Annem" gives 2.
	    		secilenSarkiIndex=position;
	    		finish();
	                 
	         }//onitemclick bitti
	}); //setOnItemClickListener bitti
 }//oncreate bitti
   
   public void finish() {
	   Intent data = new Intent();
	   data.putExtra("sarkiListesiSirasi", secilenSarkiIndex);
	   Log.d("mesaj","finish-listeactivity-sarkiListesiSirasi :"+secilenSarkiIndex);
	   setResult(RESULT_OK, data);
       super.finish();
   }
   
   
}//main class kapanıyor
