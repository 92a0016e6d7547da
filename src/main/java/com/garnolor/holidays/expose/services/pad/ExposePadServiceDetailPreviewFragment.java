/*
 * Shows one service in a preview area, with a button that asks the parent wrapper to open the full
 * service detail. The factory stores the accommodation, service, spId and search parameters in
 * plain fields. When the fragment is recreated, onCreateView reads them back from the view model,
 * or from the Bundle written in onSaveInstanceState when the view model is new. onStart places a
 * child detail fragment into the preview container once, and showServiceDetail forwards a new
 * service to whichever child sits there. The parent must be an ExposePadServiceWrapperFragment,
 * because the button click casts it to that type.
 */
package com.garnolor.holidays.expose.services.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposePadServiceDetailPreviewViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;

/**
 * This Fragment displays one Service in a preview, with a button that leads to the full service detail
 */

public class ExposePadServiceDetailPreviewFragment extends Fragment {
    /**
     * These values are set only through the setters, not through fragment arguments, so after
     * recreation they come back only through the view model or the saved-state Bundle in
     * onCreateView.
     */
    private ServiceDetail serviceDetail;
    private SearchParameters searchParameters;
    private String spId;
    Button moreButton;
    private AccommodationDetail accommodationDetail;
    /**
     * Scoped to this fragment, so it survives configuration changes but not the end of the
     * process; onCreate must have run before onCreateView reads it.
     */
    private ExposePadServiceDetailPreviewViewModel viewModel;

    /**
     * Filled only when restoring from saved state, either with the instance the child manager
     * restored under its key or with a new one; onSaveInstanceState writes it back under the same
     * key.
     */
    ExposePadServiceDetailFragment exposeServiceDetailFragment;

    /**
     * The factory does not use setArguments, so a fragment the system recreates without this
     * factory relies on onSaveInstanceState to get its values back.
     */
    public static ExposePadServiceDetailPreviewFragment newInstance
            (AccommodationDetail accommodationDetail,
             ServiceDetail serviceDetail,
             String spId,
             SearchParameters searchParameters) {
        ExposePadServiceDetailPreviewFragment exposeServiceDetailPreviewFragment = new ExposePadServiceDetailPreviewFragment();
        exposeServiceDetailPreviewFragment.setSpId(spId);
        exposeServiceDetailPreviewFragment.setAccommodationDetail(accommodationDetail);
        exposeServiceDetailPreviewFragment.setSearchParameters(searchParameters);
        exposeServiceDetailPreviewFragment.setServiceDetail(serviceDetail);
        return exposeServiceDetailPreviewFragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) returns the same instance for this fragment across
        // configuration changes, so rotation needs no Bundle reads.
        viewModel = ViewModelProviders.of(this).get(ExposePadServiceDetailPreviewViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation newInstance has already set the fields, so this block is skipped.
        if (savedInstanceState != null) {
            // After the process was gone the view model is new: the Bundle holds the values.
            if (viewModel.getServiceDetail() == null) {
                viewModel.setServiceDetail((ServiceDetail) savedInstanceState.getSerializable("serviceDetail"));
                viewModel.setSpId(savedInstanceState.getString("spId"));
                viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
            }
            // The fields are always refilled from the view model, which now holds either the
            // values from the last onSaveInstanceState in this process or the ones just read from
            // the Bundle.
            serviceDetail = viewModel.getServiceDetail();
            spId = viewModel.getSpId();
            searchParameters = viewModel.getSearchParameters();
            accommodationDetail = viewModel.getAccommodationDetail();

            FragmentManager fragmentManager = getChildFragmentManager();
            // getFragment returns the child restored under this key, or null when none was stored;
            // in that case a new child is built from the restored values.
            if (fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailFragment") != null) {
                exposeServiceDetailFragment = (ExposePadServiceDetailFragment) fragmentManager.getFragment(savedInstanceState, "exposeServiceDetailFragment");
            } else {
                exposeServiceDetailFragment = ExposePadServiceDetailFragment.newInstance(accommodationDetail, serviceDetail, false, spId, searchParameters);
            }
        }

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_expose_service_detail_preview, container, false);
        moreButton = (Button) view.findViewById(R.id.fragment_expose_service_detail_preview_more_button);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing a null listener lets the wrapper update its own detail container when it
                // has one; otherwise the wrapper opens a detail dialog.
                getParentServiceWrapperFragment().showServiceDetail(serviceDetail, null);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentManager fragmentManager = getChildFragmentManager();
        // A child is only put in the container when it holds none yet, so data shown through
        // showServiceDetail is kept across later starts.
        if (fragmentManager.findFragmentById(R.id.fragment_expose_service_detail_preview_container) == null) {
            // The new child is built from the current fields; commit is asynchronous, so
            // findFragmentById finds the child only after the transaction has run.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_expose_service_detail_preview_container,
                    ExposePadServiceDetailFragment.newInstance(accommodationDetail, serviceDetail, false, spId, searchParameters));
            fragmentTransaction.commit();
        }
    }

    /**
     * Forwards the service to the child in the preview container; until the child from onStart is
     * committed, findFragmentById returns null and the call does nothing.
     */
    public void showServiceDetail(ServiceDetail serviceDetail) {
        ExposePadServiceDetailFragment exposeServiceDetailFragment = (ExposePadServiceDetailFragment) getChildFragmentManager().
                findFragmentById(R.id.fragment_expose_service_detail_preview_container);
        if (exposeServiceDetailFragment != null) {
            exposeServiceDetailFragment.showServiceDetail(serviceDetail);
        }
    }

    /**
     * The cast is unchecked, so any parent other than an ExposePadServiceWrapperFragment throws
     * ClassCastException when the button is clicked.
     */
    public ExposePadServiceWrapperFragment getParentServiceWrapperFragment() {
        return (ExposePadServiceWrapperFragment) getParentFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Values go to the view model for configuration changes and to the Bundle for a restart
        // after the process ended; the four keys must match those read in onCreateView.
        viewModel.setServiceDetail(serviceDetail);
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setSearchParameters(searchParameters);
        viewModel.setSpId(spId);
        outState.putSerializable("serviceDetail", serviceDetail);
        outState.putString("spId", spId);
        outState.putSerializable("searchParameters", searchParameters);
        outState.putSerializable("accommodationDetail", accommodationDetail);

        FragmentManager fragmentManager = getChildFragmentManager();

        // putFragment accepts only fragments this manager currently holds, which is why the
        // contains check comes first.
        if (exposeServiceDetailFragment != null && fragmentManager.getFragments().contains(exposeServiceDetailFragment)) {
            fragmentManager.putFragment(outState, "exposeServiceDetailFragment", exposeServiceDetailFragment);
        }
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
