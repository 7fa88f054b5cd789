/*
 * English main menu, built like the Arabic one but on newmain_en with ids ending in En. It sets
 * hacen.ttf on the title and three buttons, registers this activity as the listener for eleven
 * buttons, and in onClick starts the English list, search-all and important-numbers screens. About
 * is the same activity the Arabic menu opens, as no English variant is started.
 */
package gov.elbevan.directory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class OGActivityEn extends Activity implements View.OnClickListener {

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.newmain_en);
		 // The ids must exist in newmain_en as the cast types, or the setTypeface and
		 // setOnClickListener calls throw a NullPointerException.
		 TextView t = (TextView)findViewById(R.id.textView1);
		 t.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		 Button btnMinistries = (Button) findViewById(R.id.btnMinistriesActivityEn);
		 Button btnMunics = (Button) findViewById(R.id.btnMunicsActivityEn);
		 Button btnOrgs = (Button) findViewById(R.id.btnOrgsActivityEn);
		 Button btnUnivs = (Button) findViewById(R.id.btnUnivsActivityEn);
		 Button btnAssoc = (Button) findViewById(R.id.btnAssocActivityEn);
		 Button btnUnions = (Button) findViewById(R.id.btnUnionsActivityEn);
		 Button btnSchools = (Button) findViewById(R.id.btnSchoolsActivityEn);
		 Button btnHealth = (Button) findViewById(R.id.btnHealthActivityEn);
		 Button btnShowAll = (Button) findViewById(R.id.btnShowAllEn);
		 // Only the title and three action buttons get hacen.ttf; the category buttons keep their
		 // layout font.
		 btnShowAll.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		 Button about = (Button) findViewById(R.id.btnAboutEn);
		 about.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		 Button btnImportant = (Button) findViewById(R.id.btnImportantEn);
		 btnImportant.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		 // All eleven buttons share this listener, and onClick dispatches on their En ids.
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
			// Each case opens one screen from an explicit Intent; the target classes must be
			// declared in the manifest.
			switch (v.getId()) {
			case R.id.btnMinistriesActivityEn:
				startActivity(new Intent(this, MinistriesEn.class));
				break;
			case R.id.btnOrgsActivityEn:
				startActivity(new Intent(this, OrgsEn.class));
				break;
			case R.id.btnMunicsActivityEn:
				startActivity(new Intent(this, MunicsEn.class));
				break;
			case R.id.btnUnivsActivityEn:
				startActivity(new Intent(this, UnivsEn.class));
				break;
			case R.id.btnAssocActivityEn:
				startActivity(new Intent(this, AssocEn.class));
				break;
			case R.id.btnUnionsActivityEn:
				startActivity(new Intent(this, UnionsEn.class));
				break;
			case R.id.btnSchoolsActivityEn:
				startActivity(new Intent(this, SchoolsEn.class));
				break;
			case R.id.btnHealthActivityEn:
				startActivity(new Intent(this, HealthEn.class));
				break;
			// Starts the same About class as the Arabic menu.
			case R.id.btnAboutEn:
				startActivity(new Intent(this, About.class));
				break;
			case R.id.btnShowAllEn:
				startActivity(new Intent(this, SearchAllEn.class));
				break;
			case R.id.btnImportantEn:
				startActivity(new Intent(this, ImportantEn.class));
				break;
			// Unmatched ids are ignored, so a newly registered button needs a case here.
			default:
	
				break;
			}
		}
}
