/*
 * Shows one service of an accommodation as an image pager plus a text built from HTML, either
 * inline or as a dialog with a header, a price and a book button. newInstance fills the fields
 * through setters. onCreateView restores those fields after re-creation, inflates one of two
 * layouts, looks up the views and hands over to updateUI, which onResume and showServiceDetail
 * call again. In the inline mode a more button opens a dialog copy of this fragment. In the dialog
 * mode the book button leads either to a SearchExposeFragment's date picker or to a checkout
 * dialog. Both dismiss and onCancel call the dismissal listener and clear the activity's blur.
 */
package com.garnolor.holidays.expose.services.pad;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.CheckoutUtil;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.data.ExposeServiceDetailViewModel;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.gallery.ImageSlideFragment;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HiViewPager;

import java.util.List;

public class ExposePadServiceDetailFragment extends DialogFragment {
    private static final String TAG = "ExposePadServiceDetailFragment";
    /**
     * Chooses between the dialog layout and the inline layout, and decides which views exist; it
     * is kept in the view model and the Bundle.
     */
    private boolean isDialog;
    private ServiceDetail serviceDetail;
    private HiViewPager imageViewPager;
    private ImageViewPagerAdapter pagerAdapter;
    private TextView mainTextView;
    private Button moreButton;
    private RelativeLayout headerRelLayout;
    private TextView headlineTextView;
    private LinearLayout closeButton;
    private ScrollView mainScrollView;
    private RelativeLayout moreRelLayout;
    private RelativeLayout dialog_scrollview_container;
    /**
     * The fraction returned by the adapter's getPageWidth for every page. It is computed in the
     * pager's layout listener from the pager's height and width, so it only holds a measured value
     * after the first layout.
     */
    private float viewPagerPageWidth;

    /**
     * The fields from bookButton to priceDoodle are only looked up in dialog mode and stay null
     * inline, so hidePriceDoodle, showPriceDoodle and pressBookButton need the dialog mode.
     */
    private Button bookButton;
    private TextView priceTextView;
    private TextView cateringTextView;
    private TextView notAvailableTextView;
    private ProgressBar priceDoodle;
    private LinearLayout footerLinLayout;
    private SearchParameters searchParameters;
    private ExposeServiceDetailViewModel viewModel;
    /**
     * Passed to the checkout dialog and copied into the dialog instance that the more button
     * opens.
     */
    private String spId;
    private AccommodationDetail accommodationDetail;
    /**
     * Not saved with the other state, so after re-creation it is null until someone sets it again.
     */
    private OnDismissedListener onDismissedListener;


    /**
     * The values go into fields rather than into fragment arguments, which is why
     * onSaveInstanceState and onCreateView carry them across re-creation themselves.
     */
    public static ExposePadServiceDetailFragment newInstance(AccommodationDetail accommodationDetail, ServiceDetail serviceDetail, boolean isDialog, String spId, SearchParameters searchParameters) {
        ExposePadServiceDetailFragment fragment = new ExposePadServiceDetailFragment();
        fragment.setServiceDetail(serviceDetail);
        fragment.setAccommodationDetail(accommodationDetail);
        fragment.setSpId(spId);
        fragment.setSearchParameters(searchParameters);
        fragment.setDialog(isDialog);
        return fragment;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public void setOnDismissedListener(OnDismissedListener onDismissedListener) {
        this.onDismissedListener = onDismissedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it outlives configuration changes and holds the copies
        // written in onSaveInstanceState.
        viewModel =
                ViewModelProviders.of(this).get(ExposeServiceDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields given through the setters in newInstance are not in the Bundle. After re-creation
        // they come back from the view model, which onSaveInstanceState filled, or from the Bundle
        // when the process was gone and the view model is new. On a first creation the setter
        // values are used as they are.
        if (savedInstanceState != null) {
            // A view model without a service detail is new, as after the process was gone, so
            // every value is reloaded from the Bundle with the keys written in
            // onSaveInstanceState.
            if (viewModel.getServiceDetail() == null) {
                viewModel.setServiceDetail((ServiceDetail) savedInstanceState.getSerializable("serviceDetail"));
                viewModel.setDialog(savedInstanceState.getBoolean("isDialog"));
                viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
                viewModel.setSpId(savedInstanceState.getString("spId"));
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
            }
            serviceDetail = viewModel.getServiceDetail();
            isDialog = viewModel.isDialog();
            // The page width is not in the Bundle. After the process was gone it is whatever a new
            // view model returns until the pager's next layout recomputes it.
            viewPagerPageWidth = viewModel.getViewPagerPageWidth();
            searchParameters = viewModel.getSearchParameters();
            spId = viewModel.getSpId();
            accommodationDetail = viewModel.getAccommodationDetail();
        }
        View rootView;
        if (isDialog) {
            rootView = inflater.inflate(R.layout.fragment_expose_service_detail_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_expose_service_detail, container, false);
        }

        headerRelLayout = rootView.findViewById(R.id.header);
        headlineTextView = rootView.findViewById(R.id.dialog_header_title);
        closeButton = rootView.findViewById(R.id.dialog_header_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });

        mainScrollView = rootView.findViewById(R.id.fragment_expose_service_detail_scrollview);

        imageViewPager = rootView.findViewById(R.id.fragment_expose_service_detail_image_viewpager);

        mainTextView = rootView.findViewById(R.id.fragment_expose_service_detail_main_textview);

        moreRelLayout = rootView.findViewById(R.id.fragment_expose_service_detail_more_rel_layout);
        moreButton = rootView.findViewById(R.id.fragment_expose_service_detail_more_button);

        // These views are only in the dialog layout.
        if (isDialog) {
            bookButton = rootView.findViewById(R.id.fragment_expose_service_detail_book_button);
            priceTextView = rootView.findViewById(R.id.fragment_expose_service_detail_price_textview);
            cateringTextView = rootView.findViewById(R.id.fragment_expose_service_detail_catering_textview);
            notAvailableTextView = rootView.findViewById(R.id.fragment_expose_service_detail_not_available_textview);
            priceDoodle = rootView.findViewById(R.id.fragment_expose_service_detail_price_doodle);
            dialog_scrollview_container = rootView.findViewById(R.id.fragment_expose_service_detail_scrollview_container);
        }
        // Looked up in both modes; the inline branch of updateUI makes it visible when the text
        // fits.
        footerLinLayout = rootView.findViewById(R.id.fragment_expose_service_detail_footer_lin_layout);

        if (isDialog) {
            // The dialog is dismissed first. A vacancy price of exactly 0 then reopens the date
            // and people pickers; any other value, such as 89.0, goes straight to the checkout
            // dialog.
            bookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDialog) {
                        dismiss();
                    }
                    if (serviceDetail.getVacancyPrice() == 0) {
                        showDateAndPeoplePicker();
                    } else {
                        showShoppingCart();
                    }
                }
            });
        }
        updateUI(false, rootView);
        return rootView;
    }

    /**
     * As on phones, the expose screen opens the date picker limited to this service's vacancy
     * days, then the people picker, and reloads with the new search.
     */
    private void showDateAndPeoplePicker() {
        // Every SearchExposeFragment hosted by the activity's fragment manager gets the call. If
        // there is none, the click only dismisses the dialog.
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchExposeFragment) {
                SearchExposeFragment exposeFragment = (SearchExposeFragment) fragment;
                // The picker's days are limited to the service's rest vacancy days, and its
                // listener comes from the same expose fragment.
                exposeFragment.showDatePickerPopup(new VacancyDaysList(serviceDetail.getRestVacancyDaysModelList()),
                        searchParameters, exposeFragment.createDatePickerListener());
            }
        }
    }

    @Override
    public void dismiss() {
        if (onDismissedListener != null){
            onDismissedListener.onDismissed();
        }
        super.dismiss();
        HRSHActivity activity = ((HRSHActivity) getActivity());
        if (null != activity) {
            activity.clearBlurImage();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onDismissedListener != null){
            onDismissedListener.onDismissed();
        }
        super.onCancel(dialog);
        HRSHActivity activity = ((HRSHActivity) getActivity());
        if (null != activity) {
            activity.clearBlurImage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getView().findViewById(R.id.fragment_expose_service_detail_scrollview) != null) {
            if (isDialog) {

                if (!TextUtils.isEmpty(serviceDetail.getSdescription())) {
                        int length = serviceDetail.getSdescription().length();

                }
            }
        }
        // Runs besides the call in onCreateView, so on each resume the text is rebuilt and new
        // one-shot layout listeners are registered.
        updateUI(false, getView());
    }

    /**
     * Rebuilds the whole view from serviceDetail and searchParameters. With animated true, which
     * only showServiceDetail passes, the view's alpha goes 1.0 to 0.3 before the rebuild and 0.3
     * back to 1.0 after it.
     */
    private void updateUI(boolean animated, View view) {
        // Once hidden for a search without vacancies, the price layout is never set back to
        // visible in this method.
        if (view.findViewById(R.id.fragment_expose_service_detail_price_layout) != null) {
            if (!searchParameters.getVacancySearch()) {
                view.findViewById(R.id
                        .fragment_expose_service_detail_price_layout)
                        .setVisibility(View.GONE);
            }
        }

        if (animated) {
            DisplayUtil.setAlphaForView(view, 1.0f, 0.3f, 60);
        }

        // Makes an existing adapter re-read getImageToShow after serviceDetail changed.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        imageViewPager.setVisibility(View.VISIBLE);
        // The pager has no size until it is laid out, so page width, adapter and paging are set in
        // a listener that removes itself after its first call. Each call creates a new adapter on
        // the child fragment manager, so this fragment owns the image fragments.
        imageViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() != null) {
                    viewPagerPageWidth = ViewUtil.getViewPagerPageWidth(getActivity(), imageViewPager.getHeight(), imageViewPager.getWidth());
                    pagerAdapter = new ImageViewPagerAdapter(getChildFragmentManager());
                    imageViewPager.setAdapter(pagerAdapter);
                    // Paging is only needed when the images don't all fit into the pager's width
                    if ((((imageViewPager.getHeight() * 1)) * (getImageToShow().size() + 1)) < imageViewPager.getWidth()) {
                        // For example, a pager 200 high with 3 images gives 200 * (3 + 1) = 800. A
                        // width of 1000 passes the test and passes false here, while a width of
                        // 700 passes true.
                        imageViewPager.setPagingEnabled(false);
                    } else {
                        imageViewPager.setPagingEnabled(true);
                    }
                }

                // removeGlobalOnLayoutListener is the only removal method before API level 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    imageViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        String text;
        // The service's texts are inserted as they are, so any tags they carry are rendered by
        // Html.fromHtml. Classification, capacity, description and facilities are each skipped
        // when null or empty.
        String name = "<b>" + serviceDetail.getName() + "</b>";
        text = name + "<br/>";

        text += "<br/>";

        if (serviceDetail.getSclassification() != null &&
                serviceDetail.getSclassification().length() > 0) {

            text += "<b>" + getString(R.string.classification) + ":</b> " + serviceDetail.getSclassification() + "<br/><br/>";
        }
                // An empty or null capacity string leaves out the whole capacity line, label
                // included.
                String peopleCapacityString = TextUtil.getFormattedPeopleCapacityString(getActivity(), serviceDetail);
        if (peopleCapacityString != null && peopleCapacityString.length() > 0) {

            text += "<b>" + getString(R.string.people_capacity) + ":</b> " + peopleCapacityString + "<br/><br/>";
        }

        if (serviceDetail.getSdescription() != null &&
                serviceDetail.getSdescription().length() > 0) {
            text += serviceDetail.getSdescription() + "<br/>";
        }

        if (serviceDetail.getSfacilitiesEquipment() != null &&
                serviceDetail.getSfacilitiesEquipment().length() > 0) {
            text += serviceDetail.getSfacilitiesEquipment();
        }

        // Runs over the whole assembled string, name and labels included, before it is parsed as
        // HTML.
        text = TextUtil.getFormattedDescriptionString(text);

        mainTextView.setText(Html.fromHtml(text));

        // The dialog mode shows the header and hides the more row, and on tablets caps the
        // scrolling part at 70% of the screen height once the text is measured.
        if (isDialog) {
            headerRelLayout.setVisibility(View.VISIBLE);
            headlineTextView.setText(getString(R.string.service));
            moreRelLayout.setVisibility(View.GONE);
            mainTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (imageViewPager != null && bookButton != null) {
                        // For example, on a screen 2000 high the cap is 1400. Text 900 + pager 400
                        // + button 150 = 1450 exceeds it, so a tablet gets a container 1400 high;
                        // below the cap the layout's own height stays.
                        int heightOfViews = mainTextView.getHeight() + imageViewPager.getHeight()
                                + bookButton.getHeight();
                        if (dialog_scrollview_container != null) {
                            Display d = getActivity().getWindowManager().getDefaultDisplay();
                            Point p = new Point();
                            d.getSize(p);
                            double proportion = 0.7;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                                    , (int) (p.y * proportion));
                            if (heightOfViews > (int) (p.y * proportion)) {
                                if (getResources().getBoolean(R.bool.tablet)) {
                                    dialog_scrollview_container.setLayoutParams(params);
                                }
                            }
                        }

                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mainTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        mainTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        } else {
            // The inline mode hides the header and, after layout, decides whether the text is cut
            // off.
            headerRelLayout.setVisibility(View.GONE);
            // True when the tablet resource flag is false.
            final boolean is7XXPortrait = !getResources().getBoolean(R.bool.tablet);
            mainTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mainScrollView != null && imageViewPager != null) {
                        int restViewHeight = mainScrollView.getHeight() - imageViewPager.getHeight();
                        int textViewHeight = mainTextView.getHeight();
                        // When the text view is exactly as tall as the scroll view, its height is
                        // not taken as the text's length. The text is then measured as lines times
                        // line height against the whole scroll view; for example, 30 lines of 40
                        // give 1200, which exceeds 1000 and shows the more row.
                        if (textViewHeight == mainScrollView.getHeight()) {
                            int nbrOfLines = mainTextView.getLineCount();
                            int heightOfText = mainTextView.getLineHeight();
                            textViewHeight = nbrOfLines * heightOfText;
                            restViewHeight = mainScrollView.getHeight();
                        }
                        Log.d(TAG, "textViewHeight: " + textViewHeight + " restViewHeight: " + restViewHeight);
                        // Cut-off text gets the more button. Otherwise the more row is hidden and,
                        // without the tablet flag, the footer is shown; bookButton is only
                        // assigned in dialog mode, hence its null check.
                        if (textViewHeight > restViewHeight) {
                            moreRelLayout.setVisibility(View.VISIBLE);
                            moreButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the parent fragment's manager, so this fragment must be
                                    // nested in another fragment. The back stack entry lets the
                                    // back key pop the dialog.
                                    FragmentTransaction ft = getParentFragment().getFragmentManager().beginTransaction();

                                    ft.addToBackStack(null);

                                    ExposePadServiceDetailFragment dialogFragment = ExposePadServiceDetailFragment.newInstance(
                                            accommodationDetail,
                                            serviceDetail,
                                            true,
                                            spId,
                                            searchParameters);
                                    // The style has to be set before show for the dialog to use
                                    // it.
                                    dialogFragment.setStyle(STYLE_NO_TITLE, R.style.hiDialog);

                                    HRSHActivity activity = ((HRSHActivity) getActivity());
                                    if (null != activity) {
                                        // The blur set here is cleared by the dialog instance's
                                        // dismiss or onCancel.
                                        activity.blurFromOutSide(true, 0);
                                    }

                                    dialogFragment.show(ft, "expose_service_detail_popup");
                                }
                            });
                        } else {
                            moreRelLayout.setVisibility(View.GONE);
                            if (is7XXPortrait) {
                                if (bookButton != null) {
                                    bookButton.setVisibility(View.VISIBLE);
                                }
                                footerLinLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mainTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        mainTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });

        }

        // Price, catering and the book label are only filled in dialog mode during a vacancy
        // search. hidePriceDoodle makes price and catering visible, which is why the lines after
        // it hide them again where needed.
        if (searchParameters != null && searchParameters.getVacancySearch()
                && isDialog) {
            // A price of exactly 0 counts as not available: the button offers a date change and
            // matches the picker path of the click listener.
            if (serviceDetail.getVacancyPrice() == 0) {
                bookButton.setText(R.string.change_date);
                hidePriceDoodle();
                notAvailableTextView.setVisibility(View.VISIBLE);
                cateringTextView.setVisibility(View.GONE);
                priceTextView.setVisibility(View.GONE);
            } else {
                bookButton.setText(R.string.to_booking);
                hidePriceDoodle();
                notAvailableTextView.setVisibility(View.GONE);
                priceTextView.setText(TextUtil.getFormattedPriceString(getActivity(),
                        serviceDetail
                                .getVacancyPrice(),
                        serviceDetail
                                .getCurr(),
                        false, getActivity().getString(R.string.not_available),
                        false));
                // An empty or null catering value hides the line instead of showing a bare label.
                if (serviceDetail.getCatering() != null && !serviceDetail.getCatering().isEmpty()) {
                    cateringTextView.setVisibility(View.VISIBLE);
                    cateringTextView.setText(getText(R.string.incl) + " "
                            + serviceDetail.getCatering());
                } else {
                    cateringTextView.setVisibility(View.GONE);
                }
            }
        } else {
            // In dialog mode without a vacancy search, the spinner goes away and only the price
            // view stays visible, with whatever text the layout gives it.
            if (isDialog) {
                hidePriceDoodle();
                cateringTextView.setVisibility(View.GONE);
            }
        }

        if (animated) {
            DisplayUtil.setAlphaForView(view, 0.3f, 1.0f, 250);
        }
    }

    /**
     * The pager, its page count and the paging test all read this on each call, so a changed
     * serviceDetail takes effect at the next notify or adapter creation. accommodationDetail must
     * be set.
     */
    private List<String> getImageToShow() {
        List<String> accommodationImages = this.accommodationDetail.getImages();
        if (serviceDetail.getImages() != null && serviceDetail.getImages().size() > 0) {
            // The service images are shown instead; the accommodation's own list stays as it is.
            accommodationImages = serviceDetail.getImages();
        }
        return accommodationImages;
    }

    /**
     * When the fragment is not added, the new service is only stored and is used once the view is
     * created.
     */
    public void showServiceDetail(ServiceDetail service) {
        serviceDetail = service;
        if (isAdded()) {
            updateUI(true, getView());
        }
    }

    /**
     * Builds the checkout from the search, spId and the service's sid, and shows it on this
     * fragment's manager under the dialog's tag.
     */
    private void showShoppingCart() {
        CheckoutUtil.makeCheckoutDialog(getActivity(), searchParameters, spId, serviceDetail.getSid())
                .show(getFragmentManager(), CheckoutDialogFragment.TAG);
    }

    /**
     * One page per image from getImageToShow, each page getViewPagerPageWidth's fraction of the
     * pager wide.
     */
    private class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

        public ImageViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each slide gets its own position and URL together with the full list.
            return ImageSlideFragment.newInstance(
                    position,
                    getImageToShow().get(position),
                    true,
                    1,
                    getResources().getColor(R.color.transparent),
                    getImageToShow()
            );
        }

        @Override
        public int getCount() {
            return getImageToShow().size();
        }

        @Override
        public float getPageWidth(int position) {
            return viewPagerPageWidth;
        }

        @Override
        public Parcelable saveState() {
            // Returning null keeps no saved page states, so after re-creation the pages are built
            // fresh.
            return null;
        }
    }

    /**
     * This method and showPriceDoodle are opposites: one shows price and catering, the other the
     * progress spinner.
     */
    public void hidePriceDoodle() {
        cateringTextView.setVisibility(View.VISIBLE);
        priceTextView.setVisibility(View.VISIBLE);
        priceDoodle.setVisibility(View.GONE);
    }

    public void showPriceDoodle() {
        cateringTextView.setVisibility(View.GONE);
        priceTextView.setVisibility(View.GONE);
        priceDoodle.setVisibility(View.VISIBLE);
    }

    /**
     * Writes everything twice: into the view model for configuration changes and into the Bundle
     * for a re-created process. The keys must match those read in onCreateView, and the page width
     * only goes to the view model.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.setServiceDetail(serviceDetail);
        viewModel.setSearchParameters(searchParameters);
        viewModel.setDialog(isDialog);
        viewModel.setViewPagerPageWidth(viewPagerPageWidth);
        viewModel.setSpId(spId);
        viewModel.setAccommodationDetail(accommodationDetail);
        outState.putSerializable("serviceDetail", serviceDetail);
        outState.putBoolean("isDialog", isDialog);
        outState.putSerializable("searchParameters", searchParameters);
        outState.putString("spId", spId);
        outState.putSerializable("accommodationDetail", accommodationDetail);
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    /**
     * Runs the book listener as if tapped, so it needs the dialog mode in which the button and
     * listener exist.
     */
    public void pressBookButton() {
        bookButton.performClick();
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
    /**
     * Called by dismiss and onCancel before the dialog goes away.
     */
    public interface OnDismissedListener {
        void onDismissed();
    }
}
