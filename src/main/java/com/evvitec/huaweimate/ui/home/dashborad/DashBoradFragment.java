/*
 * Builds the home dashboard: when its view is created it fetches one dashboard response for the
 * stored user id and hides the content behind a progress bar while waiting. It then fills each
 * card from one part of that response. News and both hall-of-fame sections become multi-page image
 * sliders, while training, discussion, quick guide and wallet are single static pages. Taps on
 * sliders, on four bound views and on the rejection dialog open a new screen through
 * HomeActivity.addFragment, except the wallet, which starts CanjearDetailActivity. Several
 * user-summary flags are also copied into static Constants fields, and the host must be a
 * HomeActivity for the casts to succeed.
 */
package com.evvitec.huaweimate.ui.home.dashborad;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomNewsSliderView;
import com.evvitec.huaweimate.common.CustomTextSliderView;
import com.evvitec.huaweimate.common.CustomHallOfFameSliderView;
import com.evvitec.huaweimate.model.AccountBalanceModel;
import com.evvitec.huaweimate.model.DashBoardResponseModel;
import com.evvitec.huaweimate.model.DiscussionBoardModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.HallOfFameSalesManModel;
import com.evvitec.huaweimate.model.HallOfFameStore;
import com.evvitec.huaweimate.model.InboxModel;
import com.evvitec.huaweimate.model.NewsModel;
import com.evvitec.huaweimate.model.PlanOverallDescriptionModel;
import com.evvitec.huaweimate.model.QuickGuideModel;
import com.evvitec.huaweimate.model.TrainingCenterModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.Leaderboarduserandstore.LeaderBoardStoreFragment;
import com.evvitec.huaweimate.ui.Leaderboarduserandstore.LeaderBoardUserFragment;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearDetailActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearFragment;
import com.evvitec.huaweimate.ui.home.changebadgeevidence.ChangeBadgeEvidenceFragment;
import com.evvitec.huaweimate.ui.home.changeprofilepic.ChangeProfilePicFragment;
import com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragment;
import com.evvitec.huaweimate.ui.home.mail.EmailAndFavoriteFragment;
import com.evvitec.huaweimate.ui.home.quickguide.FastGuideFragment;
import com.evvitec.huaweimate.ui.home.registersale.RegisterSaleFragment;
import com.evvitec.huaweimate.ui.home.training.TrainingCenterFragment;
import com.evvitec.huaweimate.ui.mypoints.MyPointsFragment;
import com.evvitec.huaweimate.ui.newsdetail.NewsDetailFragment;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

/**
 * Bound view fields stay null until onCreateView runs ButterKnife.bind, so the setup helpers and
 * the network callback may only touch views after that call.
 */
public class DashBoradFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * News slider; it is hidden when the response carries no news, so setUpNews only ever receives
     * a non-empty list.
     */
    @BindView(R.id.flipper1)
    SliderLayout slider;
    @BindView(R.id.emailRecyclerView)
    RecyclerView emailRecyclerView;
    @BindView(R.id.dicussionBoardSlider)
    SliderLayout dicussionBoardSlider;
    @BindView(R.id.trainingCenterSlider)
    SliderLayout trainingCenterSlider;
    @BindView(R.id.fastGuideSlider)
    SliderLayout fastGuideSlider;
    @BindView(R.id.PeroidTextView)
    CustomFontTextView PeroidTextView;
    @BindView(R.id.ParticipantDeviceTextView)
    CustomFontTextView ParticipantDeviceTextView;
    /**
     * Single-page wallet slider whose visibility follows the can_show_wallet flag from the user
     * summary.
     */
    @BindView(R.id.miVallet)
    SliderLayout miWallet;
    /**
     * Card wrapping the inbox list; it is hidden when the inbox holds no messages.
     */
    @BindView(R.id.emailLayout)
    CardView emailLayout;
    /**
     * Shown while the dashboard request is pending, always in the opposite state to rootLayout.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.hallOfSalesManSlider)
    SliderLayout hallOfSalesManSlider;
    @BindView(R.id.hallOfStoreSlider)
    SliderLayout hallOfStoreSlider;
    @BindView(R.id.detailTextView)
    CustomFontTextView detailTextView;
    @BindView(R.id.exchangeTextView)
    CustomFontTextView exchangeTextView;
    /**
     * Shown only when the summary asks for PayPal account verification with the value "1".
     */
    @BindView(R.id.payPalLayout)
    CardView payPalLayout;
    /**
     * Container of all dashboard content, hidden while the progress bar is visible.
     */
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.balanceTextView)
    CustomFontTextView balanceTextView;

    DashBoardResponseModel dashBoardData;
    private String mParam1;
    private String mParam2;


    /**
     * Optional host callback; onButtonPressed forwards to it only when it is non-null, and
     * onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    public DashBoradFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the arguments Bundle rather than into fields, so they survive the
     * fragment being recreated by the system and reach onCreate again.
     */
    public static DashBoradFragment newInstance(String param1, String param2) {
        DashBoradFragment fragment = new DashBoradFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor, in which
        // case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dash_borad, container, false);
        // Binding must happen before getDashBoard, because showProgressBar and the response
        // callback use the injected views.
        ButterKnife.bind(this, view);
        // The request runs on every view creation, so a recreated view is refilled from a fresh
        // response rather than from saved state.
        getDashBoard();
        return view;
    }

    private void getDashBoard() {
        // Without a network only a toast is shown; no progress state is entered and the inflated
        // layout stays as it is.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The user id saved in preferences identifies whose dashboard the server returns.
            String uuid = PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID);
            // The callback is tied to this fragment's context; both branches below guard with
            // isAdded because the reply can arrive after the user has left the screen.
            NetworkAdapter.getInstance(getContext()).getDashBorad(uuid, new ResponseCallback<GenericResponse<DashBoardResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<DashBoardResponseModel> response) {

                    // The progress state is restored before the status check, so the root layout
                    // becomes visible again on both the OK and the error branch. A reply after the
                    // dashboard was replaced or left is dropped.
                    hideProgressBar();
                    if (!isAdded()) {
                        return;
                    }
                    // Only RESPONSE_OK fills the cards; any other status shows the server message
                    // and leaves the sliders empty.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // Menu entries are updated with the same two rejection flags that drive
                        // the dialog below.
                        HomeActivity homeActivity = (HomeActivity) getContext();
                        homeActivity.updateMenus(response.getData().getUser_summary().getRequires_profile_picture_update(), response.getData().getUser_summary().getRequires_badge_evidence_update());

                        // Runs before the cards are filled, so the dialog can appear while the
                        // rest of the dashboard is still being built behind it.
                        requestAlertDialog(response.getData().getUser_summary().getRequires_profile_picture_update(),
                                response.getData().getUser_summary().getRequires_badge_evidence_update());

                        // An empty news list hides the slider instead of leaving an empty pager on
                        // screen.
                        if (response.getData().getNews().size() == 0) {
                            slider.setVisibility(View.GONE);
                        } else {
                            setUpNews(response.getData().getNews());
                        }
                        setUpAccountBalance(response.getData().getAccount_balance());
                        setUpTrainingCenterLayout(response.getData().getTraining_center());
                        setUpDiscussionBoardLayout(response.getData().getDiscussion_board());
                        // Same rule for the inbox: zero messages hides the whole email card.
                        if (response.getData().getInbox().getMessages().size() == 0) {
                            emailLayout.setVisibility(View.GONE);
                        } else {
                            setUpEmailData(response.getData().getInbox());
                        }
                        setUpFastGuideData(response.getData().getQuick_guide());
                        // A null flag still builds the wallet and leaves its inflated visibility
                        // untouched. "1" shows and builds it, and any other value, for example
                        // "0", hides it without building a page.
                        if (response.getData().getUser_summary().getCan_show_wallet() != null) {
                            if (response.getData().getUser_summary().getCan_show_wallet().equals("1")) {
                                miWallet.setVisibility(View.VISIBLE);
                                setUpMiWallet();
                            } else
                                miWallet.setVisibility(View.GONE);
                        } else {
                            setUpMiWallet();
                        }
                        setUpvalididy(response.getData().getPlan_overall_description());
                        setUpHallOfSalesMan(response.getData().getHall_of_fame_salesmen());
                        setUpHallOfStore(response.getData().getHall_of_fame_stores());
                        // These summary values are kept in static Constants fields, so they
                        // outlive this fragment and are visible to any code reading Constants.
                        Constants.IS_PAYPAL_AVAILABLE = response.getData().getUser_summary().getIs_paypal_available();
                        Constants.IS_GIFT_STORE_IS_AVAILABLE = response.getData().getUser_summary().getIs_gift_store_available();
                        Constants.PLAN_ID = response.getData().getUser_summary().getPlan_id();
                        // Only the exact string "1" shows the PayPal card; every other value hides
                        // it.
                        if (response.getData().getUser_summary().getRequires_paypal_account_verification().equals("1")) {
                            payPalLayout.setVisibility(View.VISIBLE);


                        } else {
                            payPalLayout.setVisibility(View.GONE);
                        }


                    } else {
                        // Error branch: the progress bar has already been hidden above, so the
                        // toast appears over the content layout with no cards filled.
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure() {
                    // A failure after the fragment is detached does nothing at all, because
                    // getString and the views need an attached fragment.
                    if (isAdded()) {
                        hideProgressBar();
                        Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Offline message; nothing retries automatically, so the dashboard is only fetched
            // again when the view is created again.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Chooses one message from the two flags, where only "1" counts as set. Both set uses the two
     * single-flag texts joined by a blank line; with just one set, that text alone is used; with
     * neither set, no dialog is shown.
     */
    private void requestAlertDialog(String requires_profile_picture_update, String requires_badge_evidence_update) {
        if (requires_profile_picture_update.equals("1") && requires_badge_evidence_update.equals("1")) {
            String message = "Tu imagen de perfil ha sido rechazada. Por favor actualízala para poder canjear tus puntos." +
                    " \n\n La imagen de tu credencial ha sido rechazada. Por favor actualízala para poder canjear tus puntos.";
            // The raw flags are passed along so the OK button can decide which screen to open.
            showDialog(message, requires_profile_picture_update, requires_badge_evidence_update);
        } else if (requires_profile_picture_update.equals("1")) {
            String message = "Tu imagen de perfil ha sido rechazada. Por favor actualízala para poder canjear tus puntos.";
            showDialog(message, requires_profile_picture_update, requires_badge_evidence_update);

        } else if (requires_badge_evidence_update.equals("1")) {
            String message = "La imagen de tu credencial ha sido rechazada. Por favor actualízala para poder canjear tus puntos.";
            showDialog(message, requires_profile_picture_update, requires_badge_evidence_update);
        }
    }

    /**
     * The dialog has only a positive button; dismissing it another way opens no screen.
     */
    private void showDialog(String message, String requires_profile_picture_update, String requires_badge_evidence_update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The profile picture takes precedence: with both flags "1", OK opens only
                        // ChangeProfilePicFragment, and the badge screen is reached only when the
                        // picture flag is not "1".
                        if (requires_profile_picture_update.equals("1")) {
                            HomeActivity homeActivity = (HomeActivity) getContext();
                            ChangeProfilePicFragment changeProfilePicFragment = new ChangeProfilePicFragment();
                            homeActivity.addFragment(changeProfilePicFragment, "");
                        } else {
                            HomeActivity homeActivity = (HomeActivity) getContext();
                            ChangeBadgeEvidenceFragment changeBadgeEvidenceFragment = new ChangeBadgeEvidenceFragment();
                            homeActivity.addFragment(changeBadgeEvidenceFragment, "");
                        }
                    }
                })
                .show();
    }

    /**
     * Adds one page per store, each with its title, content and cover image. Every page opens the
     * same store leaderboard, so the tapped store is not passed on.
     */
    private void setUpHallOfStore(List<HallOfFameStore> hall_of_fame_stores) {
        for (int i = 0; i < hall_of_fame_stores.size(); i++) {
            CustomHallOfFameSliderView textSliderView = new CustomHallOfFameSliderView(getContext(),
                    hall_of_fame_stores.get(i).getTitle(), hall_of_fame_stores.get(i).getContent());

            textSliderView
                    .image(hall_of_fame_stores.get(i).getCover_url())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {

                            moveToLeaderBoardStoreFragment();


                        }
                    });

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", "Sample");

            hallOfStoreSlider.addSlider(textSliderView);
        }
        // With several pages the slider cycles with the Accordion effect and a hidden indicator;
        // setDuration(4000) sets a four-second interval between pages.
        hallOfStoreSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        hallOfStoreSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        hallOfStoreSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        hallOfStoreSlider.setDuration(4000);


    }

    /**
     * Opens the store leaderboard with an empty title string.
     */
    private void moveToLeaderBoardStoreFragment() {
        HomeActivity homeActivity = (HomeActivity) getContext();
        LeaderBoardStoreFragment leaderBoardStoreFragment = new LeaderBoardStoreFragment();
        homeActivity.addFragment(leaderBoardStoreFragment, "");
    }

    /**
     * Salesmen version of setUpHallOfStore: one page per entry, and every tap opens the same user
     * leaderboard.
     */
    private void setUpHallOfSalesMan(List<HallOfFameSalesManModel> hall_of_fame_salesmen) {
        for (int i = 0; i < hall_of_fame_salesmen.size(); i++) {
            CustomHallOfFameSliderView textSliderView = new CustomHallOfFameSliderView(getContext(), hall_of_fame_salesmen.get(i).getTitle(),
                    hall_of_fame_salesmen.get(i).getContent());

            textSliderView
                    .image(hall_of_fame_salesmen.get(i).getCover_url())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            moveToLeaderBoardUserFragment();
                        }
                    });

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", "Sample");

            hallOfSalesManSlider.addSlider(textSliderView);
        }
        hallOfSalesManSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        hallOfSalesManSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        hallOfSalesManSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        hallOfSalesManSlider.setDuration(4000);
    }

    /**
     * Opens the user leaderboard with an empty title, matching the store leaderboard.
     */
    private void moveToLeaderBoardUserFragment() {

        HomeActivity homeActivity = (HomeActivity) getContext();
        LeaderBoardUserFragment leaderBoardUserFragment = new LeaderBoardUserFragment();
        homeActivity.addFragment(leaderBoardUserFragment, "");
    }

    /**
     * Opens the forum screen titled with the forum string resource.
     */
    private void moveToDiscussionBoradFragement() {

        HomeActivity homeActivity = (HomeActivity) getContext();
        DiscussionFormFragment discussionFormFragment = new DiscussionFormFragment();
        homeActivity.addFragment(discussionFormFragment, getString(R.string.forum));
    }

    /**
     * Fills the period and participant-device labels straight from the plan description strings.
     */
    private void setUpvalididy(PlanOverallDescriptionModel plan_overall_description) {
        PeroidTextView.setText(plan_overall_description.getPeriod_str());
        ParticipantDeviceTextView.setText(plan_overall_description.getParticipant_devices_str());
    }

    /**
     * Builds a single fixed wallet page using a local drawable, so unlike the other cards it needs
     * no data from the response.
     */
    private void setUpMiWallet() {

        CustomTextSliderView textSliderView = new CustomTextSliderView(getContext());

        textSliderView
                .description("\nMi Cartera\n")
                .image(R.drawable.wallet)
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {

                        // Tapping the wallet starts an activity instead of adding a fragment.
                        loadCanjearActivity();

                    }
                });

        //add your extra information
        textSliderView.bundle(new Bundle());
        textSliderView.getBundle()
                .putString("extra", "Sample");

        miWallet.addSlider(textSliderView);
        miWallet.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);


        // With only one page, auto-cycling is stopped, and a transformer whose onTransform does
        // nothing gives the page no transition effect.
        miWallet.stopAutoCycle();
        miWallet.setPagerTransformer(false, new BaseTransformer() {
            @Override
            protected void onTransform(View view, float v) {

            }
        });

    }

    /**
     * One page built from the quick-guide title and cover; the newlines pad the title above and
     * below in the description text.
     */
    private void setUpFastGuideData(QuickGuideModel quick_guide) {
        CustomTextSliderView textSliderView = new CustomTextSliderView(getContext());

        textSliderView
                .description("\n" + quick_guide.getTitle() + "\n")
                .image(quick_guide.getCover_url())
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {

                        moveToQuickGuideFragment();

                    }
                });

        //add your extra information
        textSliderView.bundle(new Bundle());
        textSliderView.getBundle()
                .putString("extra", "Sample");

        fastGuideSlider.addSlider(textSliderView);
        fastGuideSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        // Same static single-page setup as the wallet: no cycling and no transition effect.
        fastGuideSlider.stopAutoCycle();
        fastGuideSlider.setPagerTransformer(false, new BaseTransformer() {
            @Override
            protected void onTransform(View view, float v) {

            }
        });
    }

    /**
     * Lists the inbox messages vertically; the caller only reaches here with a non-empty message
     * list.
     */
    private void setUpEmailData(InboxModel inbox) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // set LayoutManager to RecyclerView
        emailRecyclerView.setLayoutManager(layoutManager);

        EmailAdapter emailAdapter = new EmailAdapter(getContext(), inbox.getMessages());
        emailRecyclerView.setAdapter(emailAdapter);

    }

    /**
     * Single discussion-board page whose tap opens the forum screen.
     */
    private void setUpDiscussionBoardLayout(DiscussionBoardModel discussion_board) {
        CustomTextSliderView textSliderView = new CustomTextSliderView(getContext());

        textSliderView
                .description("\n" + discussion_board.getTitle() + "\n")
                .image(discussion_board.getCover_url())
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        moveToDiscussionBoradFragement();
                    }
                });

        //add your extra information
        textSliderView.bundle(new Bundle());
        textSliderView.getBundle()
                .putString("extra", "Sample");

        dicussionBoardSlider.addSlider(textSliderView);
        dicussionBoardSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        // Static single page, configured the same way as the other single-card sliders.
        dicussionBoardSlider.stopAutoCycle();
        dicussionBoardSlider.setPagerTransformer(false, new BaseTransformer() {
            @Override
            protected void onTransform(View view, float v) {

            }
        });
    }

    /**
     * Single training-center page; tapping it opens the training screen.
     */
    private void setUpTrainingCenterLayout(TrainingCenterModel training_center) {
        CustomTextSliderView textSliderView = new CustomTextSliderView(getContext());

        textSliderView
                .description("\n" + training_center.getTitle() + "\n")
                .image(training_center.getCover_url())
                .setScaleType(BaseSliderView.ScaleType.Fit)
                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        moveToTrainingCenterFragment();
                    }
                });

        //add your extra information
        textSliderView.bundle(new Bundle());
        textSliderView.getBundle()
                .putString("extra", "Sample");

        trainingCenterSlider.addSlider(textSliderView);

        trainingCenterSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        // No cycling and a no-op transformer, as for the other single cards.
        trainingCenterSlider.stopAutoCycle();
        trainingCenterSlider.setPagerTransformer(false, new BaseTransformer() {
            @Override
            protected void onTransform(View view, float v) {

            }
        });


    }

    /**
     * Opens the training screen titled with the training string resource.
     */
    private void moveToTrainingCenterFragment() {
        TrainingCenterFragment trainingCenterFragment = new TrainingCenterFragment();
        HomeActivity homeActivity = (HomeActivity) getContext();
        homeActivity.addFragment(trainingCenterFragment, getString(R.string.training));

    }

    /**
     * Opens the quick-guide screen titled with the fast-guide string resource.
     */
    private void moveToQuickGuideFragment() {
        FastGuideFragment fastGuideFragment = new FastGuideFragment();
        HomeActivity homeActivity = (HomeActivity) getContext();
        homeActivity.addFragment(fastGuideFragment, getString(R.string.fast_guide));

    }

    /**
     * Public, and reached from the wallet slider tap, which starts the redeem detail activity.
     */
    public void loadCanjearActivity() {

        Intent intent = new Intent(getContext(), CanjearDetailActivity.class);
        // The extra asks CanjearDetailActivity to show only the wallet part; the key must match
        // what that activity reads.
        intent.putExtra("EXTRA_SHOW_ONLY_WALLET", true);
        startActivity(intent);

    }

    /**
     * Opens the points screen with the same title as the detailTextView branch of onClick.
     */
    private void moveToMyPointsFragment() {
        MyPointsFragment myPointsFragment = new MyPointsFragment();
        HomeActivity homeActivity = (HomeActivity) getContext();
        homeActivity.addFragment(myPointsFragment, getString(R.string.my_points));
    }

    /**
     * Shows the preformatted balance string as given by the server.
     */
    private void setUpAccountBalance(AccountBalanceModel account_balance) {
        balanceTextView.setText(account_balance.getBalance_str());
    }

    /**
     * One page per news item, all opening the same announcement screen, so the tapped item is not
     * passed on.
     */
    private void setUpNews(List<NewsModel> news) {
        for (int i = 0; i < news.size(); i++) {
            CustomNewsSliderView textSliderView = new CustomNewsSliderView(getContext(), news.get(i).getTitle(),
                    news.get(i).getContent());

            textSliderView
                    .image(news.get(i).getCover_url())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            moveToNewsDetailPage();

                        }
                    });

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", "Sample");

            slider.addSlider(textSliderView);
        }
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        // A single item would otherwise cycle against itself, so auto-cycling and the transition
        // effect are turned off. With two or more items the slider keeps cycling with the
        // Accordion effect set above.
        if (news.size() == 1) {
            slider.stopAutoCycle();
            slider.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {

                }
            });
        }
        // Cycle interval in milliseconds; it is still set for a single item even though cycling is
        // stopped.
        slider.setDuration(4000);
    }

    /**
     * Opens the announcement detail screen titled with the important-announcement string resource.
     */
    private void moveToNewsDetailPage() {
        HomeActivity homeActivity = (HomeActivity) getContext();
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        homeActivity.addFragment(newsDetailFragment, getString(R.string.importantAnnouncement));

    }

    /**
     * Passes the uri to the host listener; the call is silently skipped while no listener is set.
     */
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
        // Clearing the listener on detach stops the fragment from holding a reference to a host
        // that is going away.
        super.onDetach();
        mListener = null;
    }

    /**
     * ButterKnife wires these four ids during bind in onCreateView, so the handler is active only
     * once the view is inflated.
     */
    @OnClick({R.id.registerSaleLayout, R.id.detailTextView, R.id.exchangeTextView, R.id.gotoMyTrayTextView})
    public void onClick(View view) {
        HomeActivity homeActivity = (HomeActivity) getContext();
        // Each id opens its own screen with a matching title; an id outside these four does
        // nothing.
        switch (view.getId()) {
            case R.id.registerSaleLayout:
                RegisterSaleFragment registerSaleFragment = new RegisterSaleFragment();
                homeActivity.addFragment(registerSaleFragment, getString(R.string.register_sale));
                break;
            case R.id.detailTextView:
                MyPointsFragment myPointsFragment = new MyPointsFragment();
                homeActivity.addFragment(myPointsFragment, getString(R.string.my_points));
                break;
            case R.id.exchangeTextView:
                CanjearFragment canjearFragment = new CanjearFragment();
                homeActivity.addFragment(canjearFragment, getString(R.string.redeem));
                break;
            case R.id.gotoMyTrayTextView:
                EmailAndFavoriteFragment emailAndFavoriteFragment = new EmailAndFavoriteFragment();
                homeActivity.addFragment(emailAndFavoriteFragment, getString(R.string.inbox));
                break;
        }
    }

    /**
     * Callback for interactions of this fragment with its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Hides all content while the request is pending so half-filled cards are never visible.
     */
    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the content layout; it is called on success, on an error status, and on failure
     * while attached.
     */
    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

}
