/*
 * Builds one image slide whose text view shows a title and a description together, with the title
 * enlarged. With no title, it shows the base class's description instead. A font shared across
 * instances is applied before bindEventAndShow receives the view and its image view.
 */
package com.evvitec.huaweimate.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.evvitec.huaweimate.R;

public class CustomHallOfFameSliderView  extends BaseSliderView {
    private Context context;
    private static Typeface font = null;
    public CustomHallOfFameSliderView(Context context, String tittle, String description) {
        super(context);
        this.context = context;
        this.tittle = tittle;
        this.descriptionString = description;
    }
    String tittle;
    String descriptionString;
    public CustomHallOfFameSliderView(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        TextView description = v.findViewById(R.id.description);
        // Only the else branch reads this, and a null descriptionString becomes an empty tail.
        String description_key = tittle + "\n\n" + (descriptionString == null ? "" : descriptionString);
        if(tittle==null){
            description.setText(getDescription());
        }else{
            // enlarge the title and the newline after it
            SpannableString spannablecontent_description = new SpannableString(description_key);
            // For tittle "Gold" the text starts "Gold\n\n", and the span [0, 5) enlarges "Gold\n"
            // by 1.5.
            spannablecontent_description.setSpan(new RelativeSizeSpan(1.50f), 0, tittle.length()+1, 0);
            description.setText(spannablecontent_description);
            // A multiplier of 0.74 tightens the lines to 74 percent of normal height.
            description.setLineSpacing(0,0.74f);
        }

        // The font is cached statically, so it is loaded from assets once and reused by every
        // instance.
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        }
        description.setTypeface(font);
        bindEventAndShow(v, target);
        return v;
    }
}
