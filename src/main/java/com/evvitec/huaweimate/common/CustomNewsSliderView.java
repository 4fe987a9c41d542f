/*
 * Builds one news slide with separate title and description views, choosing a layout from the
 * given strings. With no title, it shows the base description only. When both strings are empty,
 * it hides everything over a transparent background. When a description exists, it fills both
 * views; otherwise it shows a padded title alone. A static font is then applied to both views
 * before bindEventAndShow receives the view.
 */
package com.evvitec.huaweimate.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.evvitec.huaweimate.R;

/**
 * Slider view that shows a news image with a title and a description.
 */
public class CustomNewsSliderView extends BaseSliderView {
    private Context context;
    String tittle;
    String descriptionString;
    private static Typeface font = null;

    public CustomNewsSliderView(Context context, String tittle, String description) {
        super(context);
        this.context = context;
        this.tittle = tittle;
        this.descriptionString = description;
    }

    public CustomNewsSliderView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.news_layout, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        TextView description = v.findViewById(R.id.description);
        TextView title = v.findViewById(R.id.title);
        LinearLayout desc_layout = v.findViewById(R.id.description_layout);

        // This is reached through the one-argument constructor, which leaves tittle null; the
        // title view is left as inflated.
        if (tittle == null) {
            description.setText(getDescription());
        } else if(tittle.length()==0 && (descriptionString==null || descriptionString.length()==0)){
            description.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            desc_layout.setBackgroundColor(Color.TRANSPARENT);
        }else  if (tittle == null && description == null){
            description.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            desc_layout.setBackgroundColor(Color.TRANSPARENT);
        }
        else if(descriptionString!=null && descriptionString.length() != 0){
            title.setText(tittle);
            description.setText(descriptionString);
        }else{
            // title only: push it down a little
            title.setText(tittle);
            // getDimension returns pixels as a float; the int cast drops any fraction.
            float dim = context.getResources().getDimension(R.dimen.dim_20dp);
            title.setPadding(0, (int) dim,0,0);
        }

        // The font is static, so the asset is read once and shared by all news slides.
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        }
        description.setTypeface(font);
        title.setTypeface(font);

        bindEventAndShow(v, target);
        return v;
    }
}
