/*
 * Arranges the service UI of one accommodation as child fragments: a service list, a full service
 * detail and a single-service preview. onCreateView chooses the layout mode and then builds or
 * restores the three children. onResume calls showChildContent, which shows detail and list side
 * by side when the layout has a detail container, the list alone when there is more than one
 * service, and the preview otherwise. List clicks reach showServiceDetail through the displayer
 * from createServiceDetailDisplayer, which either updates the side detail or opens a detail dialog
 * on the activity's fragment manager. The accommodation and search parameters survive recreation
 * through the view model and the saved-state Bundle.
 */
package com.garnolor.holidays.expose.services.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeServiceWrapperViewModel;
import com.garnolor.holidays.expose.PopupDialogFragment;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.expose.services.ExposeServiceListFragment;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HRSProgressIndicator;

/**
 * Decides, if the ServiceListFragment, ServiceDetailFragment or ServiceDetailPreviewFragment
 * can/should be shown and takes actions accordingly
 */

@SuppressWarnings({"ConstantConditions"})
public class ExposePadServiceWrapperFragment extends Fragment {
    private static final String TAG = ExposePadServiceWrapperFragment.class.getSimpleName();

    // The child instances are kept between calls, and each show method puts the stored object back
    // with replace instead of creating a new one.
    private ExposeServiceListFragment exposeServiceListFragment;
    private ExposePadServiceDetailFragment exposeServiceDetailFragment;
    private ExposePadServiceDetailPreviewFragment exposeServiceDetailPreviewFragment;
    // Null when the inflated layout has no detail container, and isServiceDetailContainerAvailable
    // uses this to tell the two-pane layout from the single-pane one.
    private FrameLayout serviceListContainerLayout;
    private FrameLayout serviceDetailContainerLayout;
    private SearchParameters searchParameters;

    // Progress views over the list and detail areas; the show methods hide them and getVacancy
    // makes them visible.
    private HRSProgressIndicator listDoodle;
    private HRSProgressIndicator detailDoodle;

    private AccommodationDetail accommodationDetail;

    // Starts true and is changed here only when restored from the view model in onCreateView;
    // onSaveInstanceState stores it back there.
    private boolean shouldDisplayAlternativePopupOnNotAvailable = true;
    // Set to true by showServiceDetailPreviewChildFragment; it is reset to false only when the
    // list fragment is already in the child manager and is shown again.
    private boolean detailPreviewShown;

    private ExposeServiceWrapperViewModel viewModel;

    // As in the preview fragment, the values live in fields rather than arguments, and
    // onCreateView restores them after recreation.
    public static ExposePadServiceWrapperFragment newInstance(AccommodationDetail accommodationDetail, SearchParameters searchParameters) {
        ExposePadServiceWrapperFragment exposeServiceWrapperFragment = new ExposePadServiceWrapperFragment();
        exposeServiceWrapperFragment.setAccommodationDetail(accommodationDetail);
        exposeServiceWrapperFragment.setSearchParameters(searchParameters);
        return exposeServiceWrapperFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment-scoped view model that keeps the accommodation, search parameters and popup
        // flag across configuration changes.
        viewModel = ViewModelProviders.of(this).get(ExposeServiceWrapperViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expose_service_wrapper, container, false);

        // Either container lookup can return null depending on the layout variant, but the list
        // container is used below without a check, so every layout has to contain it.
        serviceListContainerLayout = (FrameLayout) view.findViewById(R.id.fragment_expose_service_wrapper_list_container);
        serviceDetailContainerLayout = (FrameLayout) view.findViewById(R.id.fragment_expose_service_wrapper_detail_container);

        /**
         * If we are in PopupDialogFragment, the serviceDetailContainerLayout will not be displayed
         * and the serviceListContainerLayout should become big
         */
        if (getParentFragment() instanceof PopupDialogFragment) {
            // Inside a popup the detail area is set to GONE and the list gets weight 1, so it
            // takes the space the detail would have used.
            if (serviceDetailContainerLayout != null) {
                serviceDetailContainerLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                serviceDetailContainerLayout.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            serviceListContainerLayout.setLayoutParams(listLayoutParams);
        } else if (isServiceDetailContainerAvailable()) {
            // In the two-pane layout the detail container is made visible.
            serviceDetailContainerLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            serviceDetailContainerLayout.setVisibility(View.VISIBLE);
        }
        listDoodle = (HRSProgressIndicator) view.findViewById(R.id.fragment_expose_service_wrapper_list_doodle);
        detailDoodle = (HRSProgressIndicator) view.findViewById(R.id.fragment_expose_service_wrapper_detail_doodle);

        if (savedInstanceState != null) {
            // Restore last state; after the process was gone the view model is new and the Bundle
            // holds the values.
            if (viewModel.getAccommodationDetail() == null) {
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
                viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
            }
            // The fields always come from the view model, which was filled either by the last
            // onSaveInstanceState in this process or from the Bundle just above.
            this.accommodationDetail = viewModel.getAccommodationDetail();
            searchParameters = viewModel.getSearchParameters();
            shouldDisplayAlternativePopupOnNotAvailable = viewModel.isShouldDisplayAlternativePopupOnNotAvailable();

            FragmentManager fragmentManager = getChildFragmentManager();

            // The saved list fragment is looked up, but a fresh one is always created
            fragmentManager.getFragment(savedInstanceState, "exposeServiceListFragment");
            exposeServiceListFragment = ExposeServiceListFragment.newInstance(this.accommodationDetail, searchParameters);
            // The displayer exists only in memory, so every new list gets one that links its
            // clicks back to showServiceDetail.
            exposeServiceListFragment.setServiceDetailDisplayer(createServiceDetailDisplayer());

            // A saved detail child is reused; otherwise a new child shows the first service, which
            // requires getServices() to hold at least one entry or get(0) throws.
            if (fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailFragment") != null) {
                exposeServiceDetailFragment = (ExposePadServiceDetailFragment)
                        fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailFragment");
            } else {
                exposeServiceDetailFragment = ExposePadServiceDetailFragment.newInstance(this.accommodationDetail, this.accommodationDetail.getServices().get(0), false, this.accommodationDetail.getSpid(), searchParameters);
            }

            if (fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailPreviewFragment") != null) {
                exposeServiceDetailPreviewFragment = (ExposePadServiceDetailPreviewFragment)
                        fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailPreviewFragment");
            } else {
                exposeServiceDetailPreviewFragment = ExposePadServiceDetailPreviewFragment.newInstance(this.accommodationDetail, this.accommodationDetail.getServices().get(0), this.accommodationDetail.getSpid(), searchParameters);
            }

        } else {
            // These fields are null only on the first view creation; when the view is rebuilt
            // while this instance lives on, for example coming back from the back stack, the
            // existing children are kept.
            if (exposeServiceListFragment == null) {
                exposeServiceListFragment = ExposeServiceListFragment.newInstance(this.accommodationDetail, searchParameters);
                exposeServiceListFragment.setServiceDetailDisplayer(createServiceDetailDisplayer());
            }
            if (exposeServiceDetailFragment == null) {
                exposeServiceDetailFragment = ExposePadServiceDetailFragment.newInstance
                        (this.accommodationDetail, this.accommodationDetail.getServices().get(0), false, this.accommodationDetail.getSpid(), searchParameters);
            }

            if (exposeServiceDetailPreviewFragment == null) {
                exposeServiceDetailPreviewFragment = ExposePadServiceDetailPreviewFragment.newInstance
                        (this.accommodationDetail, this.accommodationDetail.getServices().get(0), this.accommodationDetail.getSpid(), searchParameters);
            }

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each time the fragment comes back the children are placed again
        // and refreshed with the current accommodation.
        showChildContent();
    }

    /**
     * This method takes the accommodation's service information and decides, which of the child fragments should be shown
     */
    public void showChildContent() {

        // Example: a layout without a detail container and 3 services shows the list; with 1
        // service it shows the preview; a layout with a detail container shows both, whatever the
        // count. With 0 services the preview branch runs, and its get(0) needs at least one
        // service.
        if (isServiceDetailContainerAvailable()) {
            showServiceDetailChildFragment(true);
            showServiceListChildFragment(true);
        } else if (accommodationDetail.getServices().size() > 1) {
            showServiceListChildFragment(true);
        } else {
            showServiceDetailPreviewChildFragment(true);
        }
    }

    /**
     * takes care of adding the child fragment, hiding the doodle, and passing the latest data to child
     *
     * @param baseDataHasChanged if accommodation detail has changed
     */
    private void showServiceListChildFragment(boolean baseDataHasChanged) {

        // If the list is already in the child manager, it is added again only when not attached,
        // and the new data goes in through updateServiceList; otherwise the data is set on the
        // instance before replace, so it is in place when the list is created.
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null
                && !getChildFragmentManager().getFragments().isEmpty()
                && getChildFragmentManager().getFragments().contains(exposeServiceListFragment)) {
            detailPreviewShown = false;
            if (!exposeServiceListFragment.isAdded()) {
                listDoodle.setVisibility(View.GONE);
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_expose_service_wrapper_list_container, exposeServiceListFragment);
                fragmentTransaction.commit();
            }
            if (baseDataHasChanged) {
                exposeServiceListFragment.updateServiceList(accommodationDetail);
            }
        } else {
            // A list removed by getVacancy also takes this branch and is placed again.
            listDoodle.setVisibility(View.GONE);
            if (baseDataHasChanged) {
                exposeServiceListFragment.setAccommodationDetail(accommodationDetail);
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace
                    (R.id.fragment_expose_service_wrapper_list_container, exposeServiceListFragment);
            fragmentTransaction.commit();
        }
    }

    private void showServiceDetailChildFragment(boolean baseDataHasChanged) {
        // When the detail child is present and has a view, it is refreshed with the service in the
        // new accommodation whose sid matches the one it shows, so the user's choice survives a
        // data change. Example: while showing sid B among A, B and C, the loop calls
        // showServiceDetail with the new B. If no sid matches, nothing is shown anew.
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null
                && !getChildFragmentManager().getFragments().isEmpty()
                && getChildFragmentManager().getFragments().contains(exposeServiceDetailFragment)) {
            if (detailDoodle != null) {
                detailDoodle.setVisibility(View.GONE);
            }
            if (exposeServiceDetailFragment.getView() != null) {
                exposeServiceDetailFragment.getView().setVisibility(View.VISIBLE);
                if (baseDataHasChanged) {
                    String sid = exposeServiceDetailFragment.getServiceDetail().getSid();
                    for (int i = 0; i < accommodationDetail.getServices().size(); i++) {

                        if (accommodationDetail.getServices().get(i).getSid().equals(sid)) {
                            exposeServiceDetailFragment.showServiceDetail(accommodationDetail.getServices().get(i));
                        }

                    }
                }
            }
        } else {
            // Not yet in the manager: the child is placed in the detail container and shows the
            // first service.
            detailDoodle.setVisibility(View.GONE);
            if (baseDataHasChanged) {
                exposeServiceDetailFragment.setServiceDetail(accommodationDetail.getServices().get(0));
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace
                    (R.id.fragment_expose_service_wrapper_detail_container, exposeServiceDetailFragment);
            fragmentTransaction.commit();
        }
    }

    private void showServiceDetailPreviewChildFragment(boolean baseDataHasChanged) {
        // Set before any check, so it is true even when the preview has no view yet.
        detailPreviewShown = true;
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null
                && !getChildFragmentManager().getFragments().isEmpty()
                && getChildFragmentManager().getFragments().contains(exposeServiceDetailPreviewFragment)) {
            // If the preview has no view yet, neither its visibility nor its data change in this
            // call.
            if (exposeServiceDetailPreviewFragment.getView() != null) {
                exposeServiceDetailPreviewFragment.getView().setVisibility(View.VISIBLE);
                listDoodle.setVisibility(View.GONE);
                if (baseDataHasChanged) {
                    exposeServiceDetailPreviewFragment.showServiceDetail(accommodationDetail.getServices().get(0));
                }
            }
        } else {
            if (baseDataHasChanged) {
                exposeServiceDetailPreviewFragment.setServiceDetail(accommodationDetail.getServices().get(0));
            }
            listDoodle.setVisibility(View.GONE);
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The preview goes into the list container and takes the list's place in the
            // single-pane layout.
            fragmentTransaction.replace(R.id.fragment_expose_service_wrapper_list_container, exposeServiceDetailPreviewFragment);

            fragmentTransaction.commit();
        }
    }

    // Finds the SearchExposeFragment either directly as the parent or, inside a popup, through the
    // popup's parent wrapper by calling this method on it recursively; any other chain gives null.
    public SearchExposeFragment getParentExposeFragment() {
        if (getParentFragment() instanceof SearchExposeFragment) {
            return (SearchExposeFragment) getParentFragment();
        } else if (getParentFragment() instanceof PopupDialogFragment) {
            PopupDialogFragment popupDialogFragment = (PopupDialogFragment) getParentFragment();
            if (popupDialogFragment.getParentFragment() instanceof ExposePadServiceWrapperFragment) {
                return ((ExposePadServiceWrapperFragment) popupDialogFragment.getParentFragment()).getParentExposeFragment();
            }
        }
        return null;
    }

    public void showServiceDetail(ServiceDetail serviceDetail, ExposePadServiceDetailFragment.OnDismissedListener onDismissedListener) {

        // Created lazily in case onCreateView has not run; this instance is used only for the
        // in-place path.
        if (exposeServiceDetailFragment == null) {
            exposeServiceDetailFragment = ExposePadServiceDetailFragment.newInstance(accommodationDetail, serviceDetail, false, accommodationDetail.getSpid(), searchParameters);
        }
        // The detail is updated in place only in the two-pane layout and only when no dismiss
        // listener is given; a listener always leads to the dialog.
        if (isServiceDetailContainerAvailable() && onDismissedListener == null) {
            exposeServiceDetailFragment.showServiceDetail(serviceDetail);
        } else {
            // The dialog goes on the activity's fragment manager with a back-stack entry, so Back
            // closes it; a new instance with true as its flag is created each time, which leaves
            // the side detail child unchanged.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(null);
            ExposePadServiceDetailFragment serviceDetailFragment = ExposePadServiceDetailFragment.newInstance(accommodationDetail, serviceDetail, true, accommodationDetail.getSpid(), searchParameters);
            serviceDetailFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
            serviceDetailFragment.setOnDismissedListener(onDismissedListener);
            serviceDetailFragment.show(ft, "expose_service_detail_popup");

            // The host activity is cast to HRSHActivity so that blurFromOutSide(true, 0) can be
            // called after the dialog is shown.
            HRSHActivity activity = (HRSHActivity) getActivity();
            if (activity != null) {
                activity.blurFromOutSide(true, 0);
            }
        }
    }

    /**
     * Hides everything and shows the progress doodle in list and detail fragment content
     */
    private void getVacancy() {
        // The list is removed rather than hidden, so the next showServiceListChildFragment takes
        // the branch that adds it again; the detail and preview stay added and only turn
        // invisible, and their show methods make their views visible again.
        if (exposeServiceListFragment != null && exposeServiceListFragment.isAdded()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(exposeServiceListFragment);
            fragmentTransaction.commit();
            if (listDoodle != null) {
                listDoodle.setVisibility(View.VISIBLE);
            }
        }
        if (exposeServiceDetailFragment != null && exposeServiceDetailFragment.isAdded()) {
            exposeServiceDetailFragment.getView().setVisibility(View.INVISIBLE);
            if (detailDoodle != null) {
                detailDoodle.setVisibility(View.VISIBLE);
            }
        }
        if (exposeServiceDetailPreviewFragment != null && exposeServiceDetailPreviewFragment.isAdded()) {
            exposeServiceDetailPreviewFragment.getView().setVisibility(View.INVISIBLE);
            if (listDoodle != null) {
                listDoodle.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Creates a ServiceDetailDisplayer, which shows the detail for a clicked list item,
     * either in the detail container or in a popup
     */
    private ExposeServiceListFragment.ServiceDetailDisplayer createServiceDetailDisplayer() {
        // The displayer is handed to each new list so that item clicks go to showServiceDetail
        // with the listener the list supplies.
        return new ExposeServiceListFragment.ServiceDetailDisplayer() {

            @Override
            public void displayServiceDetail(ServiceDetail serviceDetail, ExposePadServiceDetailFragment.OnDismissedListener onDismissedListener) {
                showServiceDetail(serviceDetail, onDismissedListener);
            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The Bundle keys must match those read in onCreateView; each child is saved only while
        // the child manager holds it, because putFragment accepts only fragments currently in this
        // manager.
        super.onSaveInstanceState(outState);
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setSearchParameters(searchParameters);
        viewModel.setShouldDisplayAlternativePopupOnNotAvailable(shouldDisplayAlternativePopupOnNotAvailable);
        outState.putSerializable("accommodationDetail", accommodationDetail);
        outState.putSerializable("searchParameters", searchParameters);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (exposeServiceListFragment != null && fragmentManager.getFragments() != null && fragmentManager.getFragments().contains(exposeServiceListFragment)) {
            fragmentManager.putFragment(outState, "exposeServiceListFragment", exposeServiceListFragment);
        }
        if (exposeServiceDetailFragment != null && fragmentManager.getFragments() != null && fragmentManager.getFragments().contains(exposeServiceDetailFragment)) {
            fragmentManager.putFragment(outState, "exposeServiceDetailFragment", exposeServiceDetailFragment);
        }
        if (exposeServiceDetailPreviewFragment != null && fragmentManager.getFragments() != null && fragmentManager.getFragments().contains(exposeServiceDetailPreviewFragment)) {
            fragmentManager.putFragment(outState, "exposeServiceDetailPreviewFragment", exposeServiceDetailPreviewFragment);
        }
    }


    public ExposePadServiceDetailFragment getExposeServiceDetailFragment() {
        return exposeServiceDetailFragment;
    }

    public ExposeServiceListFragment getExposeServiceListFragment() {
        return exposeServiceListFragment;
    }

    public ExposePadServiceDetailPreviewFragment getExposeServiceDetailPreviewFragment() {
        return exposeServiceDetailPreviewFragment;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    // Reflects the inflated layout, so it is only meaningful after onCreateView; before that the
    // container is null and the result is false.
    public boolean isServiceDetailContainerAvailable() {
        return serviceDetailContainerLayout != null;
    }

    public boolean isDetailPreviewShown() {
        return detailPreviewShown;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
