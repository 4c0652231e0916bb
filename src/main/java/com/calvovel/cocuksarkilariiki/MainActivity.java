/*
 * MainActivity never calls setContentView, so the layout and listView1 come from ListeActivity's
 * onCreate. It then swaps the list's tap handling so that a row starts HalfScreen instead.
 * HalfScreen gets the song key for that row, for example row 2 gives "a3_canimannem".
 */
package com.calvovel.cocuksarkilariiki;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: lists the ten songs as ListeActivity does, and a tap plays that song in HalfScreen.
 */
public class MainActivity extends ListeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // This must run first, because findViewById below returns null until the inherited
	    // onCreate has set the layout.
	    super.onCreate(savedInstanceState);

	    ListView listemiz =(ListView)findViewById(R.id.listView1);
	    // A ListView keeps only one item click listener, so this replaces whatever ListeActivity
	    // set up for taps.
	    listemiz.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    	public void onItemClick( AdapterView<?> parent, final View view, int position, long id) {
	    		Intent halfintent =new Intent(MainActivity.this,HalfScreen.class);
	    		// The row position indexes sarkiIndexleri directly, so the array order must match
	    		// the row order.
	    		halfintent.putExtra("secilensarki", sarkiIndexleri[position]);
	    		startActivity(halfintent);
	         }
	    });
	}
}
