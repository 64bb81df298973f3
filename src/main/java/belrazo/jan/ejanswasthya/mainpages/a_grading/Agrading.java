/*
 * Lets the user pick a start and end date, then shows a graded report for the anm_id passed in the
 * launching intent inside an embedded WebView. The screen has two panels that are toggled
 * together: the date form with its Next button, and the report with its Back button. Each date
 * button opens a managed DatePickerDialog. Its listener stores the picked date in fields and
 * writes a year-month string. Next checks that both strings exist before it builds the report
 * request, and the hardware back key walks the WebView history while the report panel is showing.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class Agrading extends AppCompatActivity {
 
	private WebView webView;
	private ProgressBar progressBar;
	private MenuItem menuItem;
	private Context context;
	/**
	 * LinearLayout1 and Linearnext1 make up the date-form panel, and LinearLayout2 and Linearback
	 * make up the report panel; every visibility change below flips both pairs at once.
	 */
	LinearLayout LinearLayout1,LinearLayout2,Linearnext1,Linearback;
	 Button from, to, next1 ,back;
	 
 	static final int DATE_DIALOG_ID = 0;
 	static final int DATE_DIALOG_ID1 = 1;
 	
 	/**
 	 * The month field is not zero-padded, so strings such as year-3-dd and year-11-dd both parse.
 	 */
 	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
 	
  	 /**
  	  * Start-date picker state: seeded with today by setCurrentDateOnView, replaced by each pick,
  	  * and read by onCreateDialog for DATE_DIALOG_ID.
  	  */
  	 private int year;
     private int month;
     private int day;
     
     /**
      * End-date picker state, handled the same way for DATE_DIALOG_ID1.
      */
     private int year1;
     private int month1;
     private int day1;
     
     /**
      * Today's date captured in onCreate; it is used only to build dtcdate.
      */
     private int yearmc;
     private int monthmc;
     private int daymc;
   String _id,anm_id;

	/**
	 * Year-month strings sent in the report request; they stay null until a date is accepted,
	 * which is what the Next button checks.
	 */
	String strfrom,strto;
	/**
	 * dtcdate is today parsed with no time part; dtfrom is the last picked start date, compared
	 * against dtcdate.
	 */
	Date dtcdate,dtfrom;

  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.activity_agrading);
  		// anm_id stays null when the intent carries no extras.
  		Bundle extras = getIntent().getExtras();
				if (extras != null) {
				anm_id=extras.getString("anm_id");
				}
  		
  		
  		Calendar cal = Calendar.getInstance();
    	yearmc = cal.get(Calendar.YEAR);
    	monthmc = cal.get(Calendar.MONTH);
    	daymc = cal.get(Calendar.DAY_OF_MONTH);
    	
        try {
			// Calendar months are zero-based, hence the +1 to match formatter's month field;
			// parsing yields today at midnight, so a start date picked as today is not after it.
			dtcdate = formatter.parse(yearmc+"-"+(monthmc+1)+"-"+daymc);
		} catch (ParseException e) {
			e.printStackTrace();
		}
        webView = (WebView) findViewById(R.id.webview);
         
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
         
        final Activity agrading = Agrading.this;
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // activities and WebViews measure progress with different scales.
               agrading.setProgress(progress * 100);
            }
          });
    	  
  		LinearLayout1=(LinearLayout)findViewById(R.id.LinearLayout1);
  		LinearLayout2=(LinearLayout)findViewById(R.id.LinearLayout2);
  		Linearnext1=(LinearLayout)findViewById(R.id.Linearnext1);
  		Linearback=(LinearLayout)findViewById(R.id.Linearback);
  		
  		// The screen starts on the date form; the report panel only appears after Next passes its
  		// checks.
  		LinearLayout1.setVisibility(View.VISIBLE);
  		LinearLayout2.setVisibility(View.GONE);
  		 Linearnext1.setVisibility(View.VISIBLE);  
  		 Linearback.setVisibility(View.GONE);
  		
  		from = (Button) findViewById(R.id.from);
  	   	to = (Button) findViewById(R.id.to);

  	    next1= (Button) findViewById(R.id.next1);
  	  	back=(Button) findViewById(R.id.back);
        // Both date sets are seeded before any dialog can open, because onCreateDialog reads them
        // when it first builds each dialog.
        setCurrentDateOnView();
        addListenerOnButton();
        
        setCurrentDateOnView1();
        addListenerOnButton1();
        
        next1= (Button) findViewById(R.id.next1);
  	  	next1.setOnClickListener(new View.OnClickListener() {
  	  		@Override
              public void onClick(View v) {
  	        	// The start date is checked first, so with both dates missing only the start-date
  	        	// alert shows.
  	        	if(strfrom==null){
  	        		showAlert("आरंभ तिथि दर्ज करें");
  	        	}else if (strto==null){
  	        		showAlert("अंत की तारीख दर्ज करें"); 
  	        	}else{
  	        		
  	        		LinearLayout1.setVisibility(View.GONE);
  	           		LinearLayout2.setVisibility(View.VISIBLE);
  	           		 Linearnext1.setVisibility(View.GONE);  
  	           		 Linearback.setVisibility(View.VISIBLE);
                    
                    // The client and JavaScript setting are applied on each Next press before
                    // loading. The request joins anm_id, strfrom and strto with encoded spaces, so
                    // only the year and month of each date reach the server.
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl("https://reports.example/android/aGrade.php?val="+anm_id+"%20"+strfrom+"%20"+strto+"");
  	        	}
                 
  	        }

  	    });
  	    
  	    back= (Button) findViewById(R.id.back);
  	    back.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
  	      		// Back only swaps the panels; the WebView keeps its page and history, and pressing
  	      		// Next again reloads it with the current dates.
  	      		LinearLayout1.setVisibility(View.VISIBLE);
  	      		LinearLayout2.setVisibility(View.GONE);
  	      		 Linearnext1.setVisibility(View.VISIBLE);  
  	      		 Linearback.setVisibility(View.GONE);
  	      		
  	        }

  	    });
	    
  	}
 
  	 /**
  	  * Keeps navigation inside the WebView and hides the progress bar once a page finishes
  	  * loading.
  	  */
  	 public class myWebClient extends WebViewClient 
 	{
 	    @Override
 	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
 	        super.onPageStarted(view, url, favicon);
 	    }

 	    @Override
 	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
 	        // Loads the clicked link in this same WebView and returns true, so the system does not
 	        // hand the link to another app.
 	        view.loadUrl(url);

 	        return true;
 	    }

 	    @Override
 	    public void onPageFinished(WebView view, String url) {
 	        super.onPageFinished(view, url);
 	        progressBar.setVisibility(View.GONE);
 	    }

 	}
    

  	    
 	public void onRadioButtonClicked(View view) {
 	    ((RadioButton) view).isChecked();
 	    view.getId();
 	}

 	
 	 /**
 	  * Shows msg in a dialog titled e-Jan; the OK listener is empty, so pressing it just dismisses
 	  * the dialog.
 	  */
 	 public void showAlert(String msg)
 		{
 		        new AlertDialog.Builder(Agrading.this).setTitle("e-Jan").
 	                    setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
 	                        public void onClick(DialogInterface dialog,int which) {
 	                        }
 	                    }).show();
 		}
 	
 	public void setCurrentDateOnView() {
 		 
     	 
      	final Calendar c = Calendar.getInstance();
          year = c.get(Calendar.YEAR);
          month = c.get(Calendar.MONTH);
          day = c.get(Calendar.DAY_OF_MONTH);
           
 }
  
 
 public void addListenerOnButton() {
 	 
   	from = (Button) findViewById(R.id.from);
  	from.setOnClickListener(new View.OnClickListener() {
 
   @Override
  public void onClick(View v) {
   showDialog(DATE_DIALOG_ID);
 }
  
 });
  
 }
     
 /**
  * showDialog calls this the first time each id is shown, and the Activity keeps the returned
  * dialog for later calls. Each picker therefore opens on the date stored when it was first built,
  * and unknown ids get null.
  */
 @Override
 protected Dialog onCreateDialog(int id) {
switch (id) {
  case DATE_DIALOG_ID:
    // set date picker to the stored start date
    return new DatePickerDialog(this, datePickerListener,
   year, month,day);
   
  case DATE_DIALOG_ID1:
      // set date picker to the stored end date
      return new DatePickerDialog(this, datePickerListener1,year1, month1,day1);
 }
return null;
}
  
 
/**
 * Start-date listener: updates the picker fields, then checks the pick against today before
 * accepting it.
 */
private DatePickerDialog.OnDateSetListener datePickerListener 
 	           = new DatePickerDialog.OnDateSetListener() {
  
// called when a start date is picked
@Override
public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
 Calendar c = Calendar.getInstance();
 c.set(selectedYear, selectedMonth, selectedDay);
 year = selectedYear;
 month = selectedMonth;
 day = selectedDay;
  
    
 try {
  dtfrom = formatter.parse(year+"-"+(month+1)+"-"+day);
	} catch (ParseException e) {
			e.printStackTrace();
	}	
   
 // A start date after today is rejected with a toast, and strfrom keeps its previous value, or
 // null if there was none; today itself passes because both dates parse to midnight.
 if (dtfrom.after(dtcdate)) {
	 Toast.makeText(getBaseContext(), "गलत तारीख",Toast.LENGTH_SHORT).show();
 } else {
     // The button shows the day, the DBAdapter.hmstr entry at the zero-based month index, and the
     // year. strfrom keeps only the four-digit year and the 1-based month, so month index 2
     // becomes "03".
     from.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
 strfrom = String.format("%04d-%02d",year, (month+1));
 }  
  
}
};


public void setCurrentDateOnView1() {
	 
    
 	final Calendar c = Calendar.getInstance();
     year1 = c.get(Calendar.YEAR);
     month1 = c.get(Calendar.MONTH);
     day1 = c.get(Calendar.DAY_OF_MONTH);
      
}
 
 
public void addListenerOnButton1() {
	 
  	to = (Button) findViewById(R.id.to);
 	to.setOnClickListener(new View.OnClickListener() {

  @Override
 public void onClick(View v) {
  showDialog(DATE_DIALOG_ID1);
}
 
});
 
}

/**
 * End-date listener: stores the pick and sets strto in the same year-month format as strfrom.
 */
private DatePickerDialog.OnDateSetListener datePickerListener1 
= new DatePickerDialog.OnDateSetListener() {
 
// called when an end date is picked
@Override
public void onDateSet(DatePicker view, int selectedYear1, int selectedMonth1, int selectedDay1) {
Calendar c = Calendar.getInstance();
c.set(selectedYear1, selectedMonth1, selectedDay1);
year1 = selectedYear1;
month1 = selectedMonth1;
day1 = selectedDay1;
   
 to.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
 strto = String.format("%04d-%02d",year1, (month1+1));

}
};
	
   
  	 @Override
 	    public boolean onKeyDown(int keyCode, KeyEvent event) {
 	        //Check if the key event was the Back button and if there's history
 	        if ((keyCode == KeyEvent.KEYCODE_BACK) && LinearLayout2.getVisibility() == View.VISIBLE && webView.canGoBack()) {
 	            // Consumes the key so the activity stays open while the report panel shows and the WebView has page history.
 	            webView.goBack();
 	            return true;
 	        }
 	        //..otherwise - let the system handle the key press
 	        return super.onKeyDown(keyCode, event);
 	    } 
 	
  	
  	

}
