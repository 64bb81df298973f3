/*
 * Offers two buttons, and each one opens its own video screen: one opens VIdeosDownloadACtivity
 * and the other opens ParamashVideoActivity.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.videodownload.ParamashVideoActivity;
import belrazo.jan.ejanswasthya.videodownload.VIdeosDownloadACtivity;

public class VideoOther extends  Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.videoes_other);
        Button btncapacity = (Button) findViewById(R.id.btncapacity);
        Button btnConsultation = (Button) findViewById(R.id.btnConsultation);

        btncapacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the application context, but startActivity is called on
                // this activity, so no new-task flag is needed.
                Intent intent = new Intent(getApplicationContext(), VIdeosDownloadACtivity.class);
                startActivity(intent);
            }
        });
        btnConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ParamashVideoActivity.class);
                startActivity(intent);
            }
        });
    }

}
