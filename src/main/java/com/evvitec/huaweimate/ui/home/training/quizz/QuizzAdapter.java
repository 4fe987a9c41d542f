package com.evvitec.huaweimate.ui.home.training.quizz;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.AnswersModel;
import com.evvitec.huaweimate.model.OptionsModel;
import com.evvitec.huaweimate.model.QuestionsModel;
import com.evvitec.huaweimate.utils.Constants;

import java.util.ArrayList;

/**
 * Renders each question with its options as radio buttons. Every selection is written into the
 * shared Constants.answersModelList, which QuizzFragment later checks and posts.
 */
public class QuizzAdapter extends RecyclerView.Adapter<QuizzAdapter.ViewHolder> {

    private ArrayList<QuestionsModel> questionsModelsList;
    Activity context;

    public QuizzAdapter(Activity activity, ArrayList<QuestionsModel> questionsModelsList) {
        this.context = activity;
        this.questionsModelsList = questionsModelsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quizz_layout, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Numbering is 1-based, so position 0 shows as "1) ".
        holder.questionTextView.setText((position + 1) + ") " + questionsModelsList.get(position).getQuestion().getContent());

        // The option buttons are built on every bind, inside a new RadioGroup nested in the
        // holder's group. A recycled holder's group from an earlier bind is removed first.
        holder.optionsRadioGroup.removeAllViews();
        addRadioButtons(questionsModelsList.get(position).getOptions().size(), questionsModelsList.get(position).getOptions(), holder.optionsRadioGroup, position);
        holder.optionsRadioGroup.clearCheck();

    }

    // Add radio buttons for each option
    public void addRadioButtons(int number, ArrayList<OptionsModel> optionsModelArrayList, RadioGroup radioGroup, final int position) {

        RadioGroup ll = null;

        // This loop runs exactly once, so ll is never null when the listener is attached below.
        for (int row = 0; row < 1; row++) {
            ll = new RadioGroup(context);
            ll.setOrientation(RadioGroup.VERTICAL);

            for (int i = 0; i < number; i++) {

                RadioButton rdbtn = new RadioButton(context);
                // Each button's id is its option index, so checkedId in the listener can be used
                // directly as an index into getOptions().
                rdbtn.setId(i);
                rdbtn.setTag(optionsModelArrayList.get(i).getQuestion_id());
                rdbtn.setText(optionsModelArrayList.get(i).getContent());
                rdbtn.setPadding(30, 10, 30, 10);
                rdbtn.setTextSize(16);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(context, null);
                params.setMargins(15, 0, 15, 0);
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
                rdbtn.setTypeface(font);
                rdbtn.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
                rdbtn.setLayoutParams(params);

                ll.addView(rdbtn);
            }
            radioGroup.addView(ll);
            radioGroup = ll;
        }

        // The listener captures this bind's position, which is how an answer is tied to its
        // question.
        ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // With an empty list there is no earlier answer to replace, so the selection is
                // simply added.
                if (Constants.answersModelList.size() == 0) {
                    //if the list is empty first time just add and dont check anything

                    AnswersModel answersModel = new AnswersModel();
                    answersModel.setQuestion_id(questionsModelsList.get(position).getQuestion().getQuestion_id());
                    answersModel.setOption_id(questionsModelsList.get(position).getOptions().get(checkedId).getOption_id());
                    Constants.answersModelList.add(answersModel);

                    Log.w("added First time", Constants.answersModelList.size() + "");

                } else {
                    //if its not first time then check in the list if already there or not

                    for (int j = 0; j < Constants.answersModelList.size(); j++) {

                        // Any earlier answer for the same question is dropped first. This keeps at
                        // most one entry per question, which the size check in QuizzFragment
                        // relies on.
                        if (Constants.answersModelList.get(j).getQuestion_id().equals(questionsModelsList.get(position).getQuestion().getQuestion_id())) {
                            //There is already selected question in the List so remove the previous object

                            Constants.answersModelList.remove(j);
                            Log.w("Removed", j + "");
                        }
                    }

                    //Add the new Updated Selection to the List

                    AnswersModel answersModel = new AnswersModel();
                    answersModel.setQuestion_id(questionsModelsList.get(position).getQuestion().getQuestion_id());
                    answersModel.setOption_id(questionsModelsList.get(position).getOptions().get(checkedId).getOption_id());
                    Constants.answersModelList.add(answersModel);
                    Log.w("added", Constants.answersModelList.size() + "");

                }

            }
        });


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return questionsModelsList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionTextView;
        RadioGroup optionsRadioGroup;

        public ViewHolder(View v) {
            super(v);
            questionTextView = v.findViewById(R.id.questionTextView);
            optionsRadioGroup = v.findViewById(R.id.optionsRadioGroup);
        }
    }
}
