/*
 * Shows a five-star rating dialog and routes the user by score. show creates the fragment,
 * displays it and bumps a stored show count. Once the activity exists, onActivityCreated binds the
 * star views, attaches listeners, makes the dialog non-cancelable and sizes its window. A star tap
 * marks the app as rated, highlights that star and all lower ones, and locks the stars. After 500
 * ms it sends high scores to the rating guide and low ones to the feedback form, then dismisses.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.UiHandler;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PrefKeys;
import com.free.vpn.fastvpn.R;
import com.free.vpn.storage.prefs.PrefUtils;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView oneStarImage;
    private ImageView twoStarImage;
    private ImageView threeStarImage;
    private ImageView fourStarImage;
    private ImageView fiveStarImage;
    private Context context;

    /**
     * Must run after bindViews, because it attaches this fragment as the listener of the star
     * fields that bindViews fills.
     */
    private void setupListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(view -> {
            dismiss();
        });
        oneStarImage.setOnClickListener(this);
        twoStarImage.setOnClickListener(this);
        threeStarImage.setOnClickListener(this);
        fourStarImage.setOnClickListener(this);
        fiveStarImage.setOnClickListener(this);
    }

    private void bindViews() {
        // With no view there is nothing to bind, and the star fields stay null.
        if (getView() == null) {
            return;
        }
        oneStarImage = getView().findViewById(R.id.one_call_result_imageView);
        twoStarImage = getView().findViewById(R.id.two_call_result_imageView);
        threeStarImage = getView().findViewById(R.id.three_call_result_imageView);
        fourStarImage = getView().findViewById(R.id.four_call_result_imageView);
        fiveStarImage = getView().findViewById(R.id.five_call_result_imageView);
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        // Width is 80 percent of the screen in integer pixels, so 1080 gives 864. With top
        // gravity, the 0.25 vertical margin pushes the dialog down by a quarter of the screen
        // height.
        lp.width = dm.widthPixels * 8 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.verticalMargin = 0.25f;
        window.setAttributes(lp);
    }

    private void incrementRateCount() {
        // Counts how often the dialog has been shown: the first time reads the default 0 and
        // stores 1.
        int k = SPUtils.getInstance().getInt(PrefKeys.RATE_COUNT, 0);
        k++;
        SPUtils.getInstance().put(PrefKeys.RATE_COUNT, k);
    }

    private void disableStars() {
        // Locking every star stops a second tap from posting another delayed action during the 500
        // ms wait.
        fiveStarImage.setEnabled(false);
        fourStarImage.setEnabled(false);
        threeStarImage.setEnabled(false);
        twoStarImage.setEnabled(false);
        oneStarImage.setEnabled(false);
    }

    public static FiveStarDialogFragment show(Context context, FragmentManager manager) {
        FiveStarDialogFragment fragment = new FiveStarDialogFragment();
        fragment.setContext(context);
        fragment.show(manager, FiveStarDialogFragment.class.getSimpleName());
        // Counted as soon as show is requested, since FragmentManager commits the dialog later, so
        // every call to this method adds one.
        fragment.incrementRateCount();
        return fragment;
    }

    public FiveStarDialogFragment setContext(Context context) {
        this.context = context;
        // Returns this so the call can be chained after the constructor.
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        setupListeners();
        // With cancel disabled, back presses and outside taps leave the dialog open; only the
        // close button or a star tap dismisses it.
        setCancelable(false);
        configureWindow();
    }

    @Override
    public void onClick(View v) {
        // The rated flag is written at tap time, before the delay, so it stays set even if the
        // delayed step never runs.
        PrefUtils.put(PrefKeys.RATED, true);
        // Fall through on purpose: the clicked star and every lower star get highlighted.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                fiveStarImage.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                fourStarImage.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                threeStarImage.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                twoStarImage.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                oneStarImage.setImageResource(R.mipmap.ic_rate_select);
            // An id outside the five stars matches no case, so no star is highlighted.
            break;
        }
        disableStars();

        // The delay lets the highlighted stars show before the dialog closes; four or five stars
        // go to the rating guide, one to three to the feedback form. Nothing runs once the dialog
        // was closed or its screen torn down during the wait.
        UiHandler.getHandler().postDelayed(() -> {
            if (!isAdded()) {
                return;
            }
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    RatingGuideToast.go(getActivity(), "com.Vista.vpn.fast.stable.proxy");
                    break;
                case R.id.three_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.one_call_result_imageView:
                    // Starts from the application object rather than the activity, so this branch
                    // does not use getActivity.
                    FeedbackActivity.start(BaseApplication.getInstance(), "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");
                    break;
            }
            dismiss();
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and makes the window background transparent, so only the inflated
        // layout is drawn. Inflating with attachToRoot false leaves adding the view to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_five_star, container, false);
    }
}
