/*
 * Shows the services of one accommodation in a ListView through ExposeServiceListAdapter and hands
 * a tapped service to a ServiceDetailDisplayer. When the list sits inside a PopupDialogFragment,
 * either directly or through its wrapper, a tap first lays a blurred snapshot over the popup
 * container, and a dismissal listener removes it again. When there is no detail container and no
 * popup, scrolling is blocked, and a "more" button opens the full list in a new popup. Fields come
 * from newInstance; across recreation they come back from the fragment-scoped ViewModel, or from
 * the saved Bundle after the process is gone. setServiceDetailDisplayer must be called before the
 * first tap.
 */
package com.garnolor.holidays.expose.services;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeServiceListViewModel;
import com.garnolor.holidays.expose.PopupDialogFragment;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceDetailFragment;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceWrapperFragment;
import com.garnolor.holidays.list.SearchGridFragment;
import com.garnolor.holidays.list.SearchWrapperFragment;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.ServiceList;
import com.garnolor.holidays.utils.DisplayUtil;

import java.util.List;

public class ExposeServiceListFragment extends Fragment {
    public static final String TAG = "ExposeServiceListFragment";

    private ListView listView;
    private ServiceList serviceList;
    private Button moreButton;
    private RelativeLayout moreRelLayout;
    private ExposeServiceListAdapter adapter;
    private SearchParameters searchParameters;
	private AccommodationDetail accommodationDetail;
    private boolean isParentPopup;
    private boolean isWrapperParentPopup;
    private RelativeLayout completePopUpContainer;
    private ImageView imageViewForPopUpBlurring;
    /**
     * True while the blur overlay is attached: blurMe sets it and the dismissal listeners clear
     * it. It goes through the ViewModel so that onCreateView can attach the overlay again.
     */
    private boolean shouldbeblurred;
    /**
     * Unblurred snapshot last used by blurMe; it is kept only in the ViewModel and reused after
     * recreation instead of drawing the view again.
     */
    private Bitmap blurredImage;
    private int selectedPosition;
    private ServiceDetailDisplayer serviceDetailDisplayer;
    private ExposePadServiceDetailFragment.OnDismissedListener onDismissedListener;
    private ExposeServiceListViewModel viewModel;

    /**
     * The values are kept in fields, not in fragment arguments, so after recreation they come back
     * only through onSaveInstanceState and the restore branch of onCreateView.
     */
    public static ExposeServiceListFragment newInstance(AccommodationDetail accommodationDetail,
                                                        SearchParameters searchParameters) {
	    ExposeServiceListFragment serviceListFragment = new ExposeServiceListFragment();
        serviceListFragment.setSearchParameters(searchParameters);
	    serviceListFragment.setAccommodationDetail(accommodationDetail);
        serviceListFragment.setServiceList(new ServiceList(accommodationDetail.getServices()));
	    return serviceListFragment;
    }

    public void setServiceDetailDisplayer(ServiceDetailDisplayer serviceDetailDisplayer) {
        this.serviceDetailDisplayer = serviceDetailDisplayer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes but not the loss of the process.
        viewModel = ViewModelProviders.of(this).get(ExposeServiceListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // On first creation savedInstanceState is null, and the fields set by newInstance are used
        // as they are.
        if(savedInstanceState!=null){
            // After the process was gone the view model is new: the Bundle holds the models.
            if (viewModel.getAccommodationDetail() == null) {
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
                viewModel.setServiceList((ServiceList) savedInstanceState.getSerializable("serviceList"));
                viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
            }
            // The fields are read back from the ViewModel in both restore cases, whether it was
            // kept or was just refilled from the Bundle.
            accommodationDetail = viewModel.getAccommodationDetail();
            serviceList = viewModel.getServiceList();
            shouldbeblurred = viewModel.isShouldbeblurred();
            blurredImage = viewModel.getBlurredImage();
            searchParameters = viewModel.getSearchParameters();
        }
        // These flags record whether a popup hosts the wrapper or this fragment itself; they
        // decide below whether a saved blur is applied again.
        isWrapperParentPopup = getParentServiceWrapperFragment().getParentFragment() instanceof PopupDialogFragment;
        isParentPopup = getParentFragment() instanceof PopupDialogFragment;
	    View rootView = inflater.inflate(R.layout.fragment_expose_service_list, container, false);

	    moreRelLayout = (RelativeLayout) rootView.findViewById(R.id.fragment_expose_service_list_more_rel_layout);
	    moreButton = (Button) rootView.findViewById(R.id.fragment_expose_service_list_more_button);

        listView = (ListView) rootView.findViewById(R.id.fragment_expose_service_list_listview);
        // serviceList and searchParameters must be non-null here, because the adapter counts the
        // services and the vacancy flag is read right away.
        adapter = new ExposeServiceListAdapter(getActivity(), R.layout.item_expose_service_listview, serviceList);

        final ExposePadServiceWrapperFragment exposeServiceWrapperFragment = getParentServiceWrapperFragment();

        adapter.setAccommodationDetail(accommodationDetail);
	    adapter.setVacancySearch(searchParameters.getVacancySearch());
	    adapter.setDisplayServiceImage(true);
        listView.setAdapter(adapter);
        // When the wrapper reports a detail container, the first row starts checked.
        if (getParentServiceWrapperFragment().isServiceDetailContainerAvailable()) {
            listView.setItemChecked(0, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                boolean serviceDetailContainerAvailable = getParentServiceWrapperFragment().isServiceDetailContainerAvailable();
                // The popup checks are repeated at tap time rather than read from the fields set
                // in onCreateView.
                final boolean isWrapperParentPopup = getParentServiceWrapperFragment().getParentFragment() instanceof PopupDialogFragment;
                boolean isParentPopup = getParentFragment() instanceof PopupDialogFragment;
                // Outside a popup the detail is shown with no blur and no listener. Inside one,
                // blurMe(null) takes a fresh snapshot first, and the listener removes the overlay
                // once the detail is dismissed.
                if (!isWrapperParentPopup && !isParentPopup) {
                    serviceDetailDisplayer.displayServiceDetail(serviceList.getServices().get(i), null);
                } else {
                    blurMe(null);
                    serviceDetailDisplayer.displayServiceDetail(serviceList.getServices().get(i),
                            new ExposePadServiceDetailFragment.OnDismissedListener() {
                        @Override
                        public void onDismissed() {
                            if (imageViewForPopUpBlurring != null && completePopUpContainer != null) {
                                completePopUpContainer.removeView(imageViewForPopUpBlurring);
                                shouldbeblurred = false;
                            }
                        }
                    });
                }
                // After the detail is shown, the top menu is updated: on the expose fragment when
                // the wrapper has one, otherwise on the search grid when the popup's parent is a
                // SearchWrapperFragment.
                SearchExposeFragment searchExposeFragment = exposeServiceWrapperFragment.getParentExposeFragment();
                if (searchExposeFragment != null) {
                    searchExposeFragment.addTopMenu(serviceList.getServices().get(i));
                } else if (getParentFragment() instanceof PopupDialogFragment) {
                    PopupDialogFragment popupDialogFragment = (PopupDialogFragment) getParentFragment();
                    if (popupDialogFragment.getParentFragment() instanceof SearchWrapperFragment) {
                        ((SearchWrapperFragment) popupDialogFragment.getParentFragment()).getSearchGridFragment().addTopMenu();
                    }
                }
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_MOVE consumes the event before the ListView sees it,
                // which stops scrolling. That happens only when there is no detail container and
                // no popup host; every other event, and every other layout, passes through.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        if(getParentServiceWrapperFragment().isServiceDetailContainerAvailable() || (getParentServiceWrapperFragment().getParentFragment() instanceof PopupDialogFragment) || (getParentFragment() instanceof PopupDialogFragment)) {
                            if ((getParentServiceWrapperFragment().getParentFragment() instanceof PopupDialogFragment)) {

                            }
                            return false;
                        } else {
                            return true;
                        }

                }
                return false;
            }
        });

        // Same condition as the scroll block: only the non-scrolling layout needs the "more"
        // button. The check is posted so that it runs after layout, when the visible positions and
        // child bounds are known.
        if (!getParentServiceWrapperFragment().isServiceDetailContainerAvailable() && !(getParentServiceWrapperFragment().getParentFragment() instanceof PopupDialogFragment) && !(getParentFragment() instanceof PopupDialogFragment)) {
            final Runnable r = new Runnable() {
                public void run() {
                    int lastPosition = listView.getLastVisiblePosition();

                    // The button is hidden only when the last adapter item is visible and its
                    // bottom fits within the list height. For example, 3 services that all fit
                    // give lastPosition 2 == count - 1, so the button is hidden; with 10 services
                    // and 4 rows visible, lastPosition 3 != 9, so it is shown.
                    if (listView.getChildAt(lastPosition) != null
                            && lastPosition == listView.getCount() - 1
                            && listView.getChildAt(lastPosition).getBottom() <= listView.getHeight()) {
                        if (moreRelLayout != null) {
                            moreRelLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (moreRelLayout != null && moreButton != null) {
                            moreRelLayout.setVisibility(View.VISIBLE);
                            moreButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup is shown through a back-stack transaction, so Back
                                    // closes it. It holds a new service wrapper built from the
                                    // same accommodation and search parameters.
                                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                                    ft.addToBackStack(null);

                                    PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
                                    popupDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
                                    popupDialogFragment.setScrollable(false);

                                    ExposePadServiceWrapperFragment serviceWrapperFragment = ExposePadServiceWrapperFragment.newInstance(accommodationDetail, searchParameters);
                                    popupDialogFragment.setChildFragment(serviceWrapperFragment);
                                    popupDialogFragment.setHeadlineText(getString(R.string.services));

                                    popupDialogFragment.show(ft, "expose_service_list_popup");
                                }
                            });
                        }
                    }
                }
            } ;
            listView.post(r);
        } else {
            if (moreRelLayout != null) {
	            moreRelLayout.setVisibility(View.GONE);
            }

        }

        // Restores the overlay after recreation when a popup is involved. The detail fragment is
        // searched only among the activity's top-level fragments; if it is found, it gets a new
        // dismissal listener. blurMe is then passed the saved snapshot, so the view is not drawn
        // again.
        if (shouldbeblurred && (isWrapperParentPopup||isParentPopup)) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            if (findFragment(fm.getFragments(), ExposePadServiceDetailFragment.class) != null) {
                ExposePadServiceDetailFragment fragment = findFragment(fm.getFragments(), ExposePadServiceDetailFragment.class);

                ExposePadServiceDetailFragment.OnDismissedListener dismissedListener = new ExposePadServiceDetailFragment.OnDismissedListener() {
                    @Override
                    public void onDismissed() {
                        if (imageViewForPopUpBlurring != null && completePopUpContainer != null) {
                            completePopUpContainer.removeView(imageViewForPopUpBlurring);
                            shouldbeblurred = false;
                        }

                    }
                };
                fragment.setOnDismissedListener(dismissedListener);
            }
            blurMe(blurredImage);
        }
        return rootView;
    }

    /**
     * Uses adapter and searchParameters, so it must run after onCreateView. It rebuilds the list
     * from the new accommodation and refreshes the rows.
     */
    public void updateServiceList(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
        serviceList = new ServiceList(accommodationDetail.getServices());
        adapter.setItems(serviceList);
        adapter.setVacancySearch(searchParameters.getVacancySearch());
        adapter.setDisplayServiceImage(true);
        adapter.notifyDataSetChanged();
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fields are kept in the ViewModel. The model objects also go into the saved-state Bundle,
        // for when the process is gone; the Bitmap does not.
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setServiceList(serviceList);
        viewModel.setSearchParameters(searchParameters);
        outState.putSerializable("accommodationDetail", accommodationDetail);
        outState.putSerializable("serviceList", serviceList);
        outState.putSerializable("searchParameters", searchParameters);
        viewModel.setShouldbeblurred(shouldbeblurred);
        viewModel.setBlurredImage(blurredImage);
    }

    /**
     * @return ExposePadServiceWrapperFragment or null
     */
    @Nullable
    private ExposePadServiceWrapperFragment getParentServiceWrapperFragment() {
        if (getParentFragment() instanceof ExposePadServiceWrapperFragment) {
            return (ExposePadServiceWrapperFragment) getParentFragment();
        } else {
            SearchWrapperFragment searchWrapper = DisplayUtil.getParentSearchWrapper(getActivity());
            SearchGridFragment searchGrid = findFragment(searchWrapper.getChildFragmentManager().getFragments(),
                    SearchGridFragment.class);
            if (searchGrid != null) {
                SearchExposeFragment searchExposeFragment = findFragment(searchGrid.getChildFragmentManager().getFragments(),
                        SearchExposeFragment.class);
                if (searchExposeFragment != null) {
                    ExposePadServiceWrapperFragment wrapper = findFragment(searchExposeFragment.getChildFragmentManager().getFragments(),
                            ExposePadServiceWrapperFragment.class);
                    if (wrapper != null) {
                        return wrapper;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first element that is an instance of the given class, or null for an empty list
     * or when nothing matches. The unchecked cast holds because only objects passing isInstance
     * are kept.
     */
    public <T> T findFragment(List listOfFragments, Class<T> sampleInstance){
        Object foundFragment = null;
        for(int i=0; i<listOfFragments.size();i++) {
            Object currentFragment = listOfFragments.get(i);
            if(sampleInstance.isInstance(currentFragment)){
                foundFragment = currentFragment;
                break;
            }
        }
        return (T) foundFragment;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    /**
     * With a null bitmap, the method snapshots the host view (the popup's view when the parent is
     * a popup, otherwise the wrapper's parent's view) through drawViewToBitmap with 8 and the grey
     * drawable. The unblurred bitmap goes to blurredImage for reuse. A blurred copy is added to
     * the popup container as a full-size ImageView, which the dismissal listeners remove.
     */
    public void blurMe(Bitmap bitmap) {
        ColorDrawable cd = new ColorDrawable(this.getResources().getColor(R.color.greyTransparent));

        if (getParentFragment() instanceof PopupDialogFragment) {
            if (bitmap == null) {
                bitmap = DisplayUtil.drawViewToBitmap(null, getParentFragment().getView(), 8, cd);
            }
            completePopUpContainer = (RelativeLayout) getParentFragment().getView().findViewById(R.id.fragment_popup_dialog_lin_layout);
        } else {
            if (bitmap == null) {
                bitmap = DisplayUtil.drawViewToBitmap(null, getParentServiceWrapperFragment().getParentFragment().getView(), 8, cd);
            }
            completePopUpContainer = (RelativeLayout) getParentServiceWrapperFragment().getParentFragment().getView().findViewById(R.id.fragment_popup_dialog_lin_layout);
        }

        blurredImage = bitmap;

        RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        Bitmap bitmapBlurred = DisplayUtil.fastblur(bitmap, 7);
        imageViewForPopUpBlurring = new ImageView(getActivity());
        imageViewForPopUpBlurring.setImageBitmap(bitmapBlurred);
        imageViewForPopUpBlurring.setScaleType(ImageView.ScaleType.FIT_XY);
        completePopUpContainer.addView(imageViewForPopUpBlurring, lpView);
        shouldbeblurred = true;
    }

	public void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }

	public void setSearchParameters(SearchParameters searchParameters) {
		this.searchParameters = searchParameters;
	}

    /**
     * Implemented by the host, which shows the given service; the listener is null when the list
     * is not inside a popup, and otherwise removes the blur overlay on dismissal.
     */
    public interface ServiceDetailDisplayer {
        void displayServiceDetail(ServiceDetail serviceDetail, ExposePadServiceDetailFragment.OnDismissedListener onDismissedListener);
    }
}
