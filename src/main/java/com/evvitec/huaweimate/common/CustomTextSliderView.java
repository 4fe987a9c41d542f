/*
 * Builds one slide whose single text view holds a title and a description, padded with blank lines
 * and with the title enlarged. With no title, it shows the base class's description. With both
 * strings empty, it hides the text and clears the background. A static font is applied before
 * bindEventAndShow receives the view and its image view.
 */
package com.evvitec.huaweimate.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.evvitec.huaweimate.R;

/**
 * Slider view that shows a general news image with the title and description
 * combined in a single text view.
 */
public class CustomTextSliderView extends BaseSliderView {
    private Context context;
    String tittle;
    String descriptionString;
    private static Typeface font = null;

    public CustomTextSliderView(Context context, String tittle, String description) {
        super(context);
        this.context = context;
        this.tittle = tittle;
        this.descriptionString = description;
    }

    public CustomTextSliderView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        TextView description = v.findViewById(R.id.description);
        LinearLayout desc_layout = v.findViewById(R.id.description_layout);
        // This text is assembled before the branches, but only the last branch reads it; a null
        // descriptionString leaves an empty gap.
        String description_key = "\n" + tittle + "\n\n\n" + (descriptionString == null ? "" : descriptionString) + "\n";

        if (tittle == null) {
            description.setText(getDescription());
        } else if (tittle.length() == 0 && (descriptionString == null || descriptionString.length() == 0)) {
            description.setVisibility(View.GONE);
            desc_layout.setBackgroundColor(Color.TRANSPARENT);
        } else if (tittle == null && description == null) {
            description.setVisibility(View.GONE);
            desc_layout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // enlarge the leading newline and title
            SpannableString spannablecontent_description = new SpannableString(description_key);
            // For tittle "Gold" the text starts "\nGold\n", and the span [0, 5) covers "\nGold".
            // For tittle "" with a description, only the leading newline is enlarged.
            spannablecontent_description.setSpan(new RelativeSizeSpan(1.50f), 0, tittle.length() + 1, 0);
            description.setText(spannablecontent_description);
            // A multiplier of 0.5 with no added spacing sets lines at half their normal height.
            description.setLineSpacing(0, 0.5f);
        }
        // The font is cached statically, so the asset is loaded once for all instances.
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        }
        description.setTypeface(font);
        bindEventAndShow(v, target);
        return v;
    }
}
