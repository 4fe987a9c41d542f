package com.evvitec.huaweimate.ui.home.training.quizz;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.QuestionsResponseModel;

import java.util.ArrayList;

/**
 * Lists each graded question. A correct answer is shown in green; a wrong one is shown with the
 * correct answer beneath it.
 */
public class QuizzResultAdapter extends RecyclerView.Adapter<QuizzResultAdapter.ViewHolder> {

    private ArrayList<QuestionsResponseModel> questionsResponseModelArrayList;
    Context context;
    public QuizzResultAdapter(Context context, ArrayList<QuestionsResponseModel> questionsResponseModelArrayList) {
        this.context = context;
        this.questionsResponseModelArrayList = questionsResponseModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quizz_result_layout, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.questionTextView.setText(questionsResponseModelArrayList.get(position).getQuestion_text());

        // Only the exact string "1" counts as correct. Any other value, "0" included, takes the
        // incorrect branch.
        if (questionsResponseModelArrayList.get(position).getIs_correct().equals("1")) {

            holder.answerTextView.setText(questionsResponseModelArrayList.get(position).getCorrect_answer_text());
            holder.answerTextView.setTextColor(ContextCompat.getColor(context, R.color.green));

            // Both branches set this view's visibility, so a recycled holder never keeps the
            // previous row's state.
            holder.orginalAnswerTextView.setVisibility(View.GONE);

        } else {

            holder.answerTextView.setText(questionsResponseModelArrayList.get(position).getIncorrect_answer_text());
            holder.answerTextView.setTextColor(ContextCompat.getColor(context, R.color.login_text_color));

            // For a wrong answer, answerTextView holds the user's incorrect text and this view
            // holds the correct one.
            holder.orginalAnswerTextView.setVisibility(View.VISIBLE);
            holder.orginalAnswerTextView.setText(questionsResponseModelArrayList.get(position).getCorrect_answer_text());
        }


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return questionsResponseModelArrayList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionTextView;
        TextView answerTextView;
        TextView orginalAnswerTextView;

        public ViewHolder(View v) {
            super(v);
            questionTextView = v.findViewById(R.id.questionTextView);
            answerTextView = v.findViewById(R.id.answerTextView);
            orginalAnswerTextView = v.findViewById(R.id.orginalAnswerTextView);
        }
    }
}
