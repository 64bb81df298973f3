package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.support.v4.app.Fragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.NumberPicker;

public class OneFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static, so one picker is shared by every OneFragment. It must be assigned before either
     * weight method runs, because both read it directly.
     */
    public static NumberPicker cdeath_days;

    // Picks and opens a baby weight message from the weight reading and the age in weeks.
    private void babyCondition(int ageInWeek) {
        String mymessage,mytittle;
        mytittle="शिशु का वजन";
         // Bands are tested from the highest down and the first match wins, so 2.5 must stay
         // before 2.3. A reading of 2.4 lands in the middle band and 2.2 in the last.
         if (cdeath_days.getValue()>=2.5){
             // ageInWeek goes into the text unchecked, so 0 or a negative number shows as given.
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।";
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#00FF00", mymessage);
         }else if(cdeath_days.getValue()>=2.3){
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
             // The two lower bands share the yellow background; only the top band shows green.
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
         }else {
             mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
             MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
         }

    }
    // Same as babyCondition, with the higher first weight threshold used for boys.
    private void babyConditionBoy(int ageInWeek) {
        String mymessage,mytittle;
        mytittle="शिशु का वजन";
        // With 2.6 here, a reading of 2.55 falls in the middle band, while babyCondition would put
        // it in the top band.
        if (cdeath_days.getValue()>=2.6){
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र अनुसार ठीक है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#00FF00", mymessage);
        }else if(cdeath_days.getValue()>=2.3){
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है, शिशु का वजन उम्र के अनुसार कम है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
        }else {
            mymessage="शिशु की उम्र " + ageInWeek +" सप्ताह है , शिशु का वजन बहुत कम है एवं शिशु का वजन उम्र के अनुसार नहीं ब\u095d रहा है। शिशु को 10-12 बार स्तनपान करवाएँ (जब भी शिशु चाहे स्तनपान करवाएँ), स्तनपान के अलावा कुछ भी नहीं देना है, पानी भी नहीं देना है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।  शिशु को कंगारू मदर केयर दें।";
            MessageOpen.MessageOpen(getActivity(), mytittle, "#FFFFFF", "#ffff00", mymessage);
        }

    }


}
