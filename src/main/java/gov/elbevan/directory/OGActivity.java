/*
 * Arabic main menu. onCreate sets hacen.ttf on the title and on three of the buttons, then
 * registers this activity as the click listener for all eleven buttons. onClick maps each button
 * id to the screen it starts: eight category buttons open the Arabic list screens, and the rest
 * open search-all, important numbers and about. Each press starts a new activity on top of this
 * one, and nothing is finished or returned.
 */
package gov.elbevan.directory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class OGActivity extends Activity implements View.OnClickListener{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);        
        setContentView(R.layout.newmain);
        // Every findViewById result is cast without a null check, so each id must exist in newmain
        // with the matching type, or the calls below throw.
        TextView t = (TextView)findViewById(R.id.textView1);
        t.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        Button btnMinistries = (Button) findViewById(R.id.btnMinistriesActivity);
        Button btnMunics = (Button) findViewById(R.id.btnMunicsActivity);
        Button btnOrgs = (Button) findViewById(R.id.btnOrgsActivity);
        Button btnUnivs = (Button) findViewById(R.id.btnUnivsActivity);
        Button btnAssoc = (Button) findViewById(R.id.btnAssocActivity);
        Button btnUnions = (Button) findViewById(R.id.btnUnionsActivity);
        Button btnSchools = (Button) findViewById(R.id.btnSchoolsActivity);
        Button btnHealth = (Button) findViewById(R.id.btnHealthActivity);
        Button btnShowAll = (Button) findViewById(R.id.btnShowAll);
        // Only the title and these three buttons get hacen.ttf; the eight category buttons keep
        // the font their layout gives them.
        btnShowAll.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        Button about = (Button) findViewById(R.id.btnAbout);
        about.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        Button btnImportant = (Button) findViewById(R.id.btnImportant);
        btnImportant.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        // Every button shares this one listener, so onClick must tell them apart by view id.
        btnMinistries.setOnClickListener(this);
        btnMunics.setOnClickListener(this);
        btnOrgs.setOnClickListener(this);
        btnUnivs.setOnClickListener(this);
        btnAssoc.setOnClickListener(this);
        btnUnions.setOnClickListener(this);
        btnSchools.setOnClickListener(this);
        btnHealth.setOnClickListener(this);
        btnShowAll.setOnClickListener(this);
        about.setOnClickListener(this);
        btnImportant.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
		// Each case starts one activity from an explicit Intent; these classes must be declared in
		// the manifest for startActivity to succeed.
		switch (v.getId()) {
		case R.id.btnMunicsActivity:
			startActivity(new Intent(this, Munics.class));
			break;
		case R.id.btnOrgsActivity:
			startActivity(new Intent(this, Orgs.class));
			break;
		case R.id.btnMinistriesActivity:
			startActivity(new Intent(this, Ministries.class));
			break;
		case R.id.btnUnionsActivity:
			startActivity(new Intent(this, Unions.class));
			break;
		case R.id.btnAssocActivity:
			startActivity(new Intent(this, Assoc.class));
			break;
		case R.id.btnUnivsActivity:
			startActivity(new Intent(this, Univs.class));
			break;
		case R.id.btnHealthActivity:
			startActivity(new Intent(this, Health.class));
			break;
		case R.id.btnSchoolsActivity:
			startActivity(new Intent(this, Schools.class));
			break;
		case R.id.btnImportant:
			startActivity(new Intent(this, Important.class));
			break;
		case R.id.btnShowAll:
			startActivity(new Intent(this, SearchAll.class));
			break;
		case R.id.btnAbout:
			startActivity(new Intent(this, About.class));
			break;
		// An id with no case does nothing, so any new button registered above needs its own case
		// here.
		default:

			break;
		}
	}
}
