/*
 * First registration step. It loads the active plans into a company spinner, then checks the
 * entered employee id against the selected plan and sends the user either to login or to the
 * registration steps. onCreateView binds the views and starts the plans request at once. A tap on
 * followingTextView needs a non-empty id and a loaded companyList before the pre-registration
 * check runs. That check's results are stored in static fields of Constants. Every network
 * callback returns early once the fragment is no longer added.
 */
package com.evvitec.huaweimate.ui.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomSpinnerAdapter;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.PlansModel;
import com.evvitec.huaweimate.model.RegisterResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments.RegistrationStepsActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.util.ArrayList;

public class RegisterFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.returnTextView)
    CustomFontTextView returnTextView;
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.companySpinner)
    Spinner companySpinner;
    @BindView(R.id.employeeIdEditText)
    CustomEditText employeeIdEditText;

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView and released in onDestroyView, so each view lifecycle has its own
     * binding.
     */
    Unbinder unbinder;
    /**
     * Stays null until the plans request returns at least one plan, and onViewClicked checks for
     * that before any pre-registration request.
     */
    ArrayList<PlansModel> companyList;

    private OnFragmentInteractionListener mListener;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RegisterFragement.
     */
    // TODO: Rename and change types and number of parameters
    public static RegisterFragment newInstance(String param1, String param2) {
        // Arguments go in a bundle so they are available again when the system re-creates the
        // fragment through the empty constructor.
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_register_fragement, container, false);
        // Binding has to come before getCompanies, whose callbacks use progressBar and
        // companySpinner.
        unbinder=ButterKnife.bind(this,view);
        getCompanies();
        return view;
    }

    private void getCompanies() {
        // Without a connection only a message is shown and companyList stays null. Until the view
        // is created again, a tap on followingTextView with an id entered then shows the generic
        // error.
        if(InternetAvailability.isNetworkAvailable(getContext())){
        showProgressBar();
        NetworkAdapter.getInstance(getActivity()).getActivePlans(new ResponseCallback<GenericResponse<ArrayList<PlansModel>>>(getContext()) {
            @Override
            public void onResponse(GenericResponse<ArrayList<PlansModel>> response) {
                // Nothing to fill once the user has left the screen: its views are unbound.
                if(!isAdded()){
                    return;
                }
                // Only a RESPONSE_OK status with at least one plan fills the spinner. An OK status
                // with null or empty data falls into the else branch and shows the server message.
                if(response.getStatus()==Constants.RESPONSE_OK && response.getData() !=null && response.getData().size() !=0){
                    companyList=response.getData();
                    hideProgressBar();
                    Resources res = getResources();
                    // The adapter is built from companyList itself, so spinner position i matches
                    // companyList.get(i), which validatePreUserRegistration relies on.
                    CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(),R.layout.custom_spinner_drop_down_item, companyList,res);
                    companySpinner.setAdapter(customSpinnerAdapter);
                }else{
                    hideProgressBar();
                    Toast.makeText(getContext(),response.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure() {
                if(!isAdded()){
                    return;
                }
                hideProgressBar();
                Toast.makeText(getContext(),getString(R.string.error_occured_please_try_again),Toast.LENGTH_SHORT).show();
            }
        });
    }else {
            Toast.makeText(getActivity(),getString(R.string.internet_is_not_available),Toast.LENGTH_SHORT).show();
        }
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this.
        unbinder.unbind();
    }

    @OnClick({R.id.returnTextView,R.id.followingTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTextView:
                getActivity().finish();
                break;
            case R.id.followingTextView:
                // Only emptiness is checked here, and the id's content goes to the server
                // unchanged.
                if(employeeIdEditText.getText().length()==0){
                    Toast.makeText(getContext(),getString(R.string.employee_id_is_required),Toast.LENGTH_SHORT).show();
                }else if(companyList==null){
                    Toast.makeText(getContext(),getString(R.string.error_occured_please_try_again),Toast.LENGTH_SHORT).show();
                }else{
                    validatePreUserRegistration();
                }
                break;
        }
    }

    private void validatePreUserRegistration() {
        if(InternetAvailability.isNetworkAvailable(getContext())){
            showProgressBar();
            // The plan is taken from the spinner selection at the moment of the tap. For example,
            // selection 2 uses companyList.get(2).getPlan_id().
            final String planId=companyList.get(companySpinner.getSelectedItemPosition()).getPlan_id();
            NetworkAdapter.getInstance(getContext()).getUserPreRegistration(planId, employeeIdEditText.getText().toString(), new ResponseCallback<GenericResponse<RegisterResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<RegisterResponseModel> response) {
                    if(!isAdded()){
                        return;
                    }
                    hideProgressBar();
                    if(response.getStatus()==Constants.RESPONSE_OK){
                        // These static fields outlive this fragment. They are written only on
                        // RESPONSE_OK, before the branch, so both the registered and the
                        // unregistered case set them.
                        Constants.UUID=response.getData().getUuid();
                        // The company the employee id was checked against, even if the selection
                        // changed while the request was pending.
                        Constants.COMPANY_ID=planId;
                        Constants.REQUIRE_PROFILE_PIC=response.getData().getRequire_profile_picture();
                        Constants.REQUIRE_BADGE_PIC=response.getData().getRequire_badge_picture();
                        // Only the exact string "1" counts as already registered, and any other
                        // value leads to the registration steps.
                        if(response.getData().getIs_registered().equals("1")){
                            Toast.makeText(getContext(),getString(R.string.user_is_already_registered),Toast.LENGTH_SHORT).show();
                            moveToLoginPage();
                        }else{
                            moveToRegistrationProcessActivity(response.getData());
                        }
                    }else{
                        // On a non-OK status nothing in Constants changes and the user stays on
                        // this screen.
                        Toast.makeText(getContext(),response.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure() {
                    if(!isAdded()){
                        return;
                    }
                    hideProgressBar();
                    Toast.makeText(getContext(),getString(R.string.error_occured_please_try_again),Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(getContext(),getString(R.string.internet_is_not_available),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the plan list and the typed employee id to LoginActivity as extras. Nothing finishes
     * the hosting activity here, so this screen stays on the back stack.
     */
    private void moveToLoginPage() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_COMPANY",companyList);
        intent.putExtra("EXTRA_EMPLOYEE_ID",employeeIdEditText.getText().toString());
        startActivity(intent);
    }

    /**
     * Uses the same extras as moveToLoginPage, plus the campaigns and the pre-registration flag
     * from the pre-registration response.
     */
    private void moveToRegistrationProcessActivity(RegisterResponseModel data) {
        Intent intent = new Intent(getContext(), RegistrationStepsActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_COMPANY",companyList);
        intent.putExtra("EXTRA_EMPLOYEE_ID",employeeIdEditText.getText().toString());
        intent.putExtra("EXTRA_CAMPAIGNS",data.getAvailable_campaigns());
        intent.putExtra("EXTRA_IS_PREREGISTERED",data.getIs_pre_registered());
        startActivity(intent);
    }

    private void showProgressBar(){
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hideProgressBar(){
        progressBar.setVisibility(View.GONE);
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
